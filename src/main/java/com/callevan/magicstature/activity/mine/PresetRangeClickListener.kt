/*
 * Applies the last-month preset. It highlights lastMonth and gives the other presets and the start
 * and end labels the normal style. It then computes the first and last days of the previous
 * calendar month and writes them as yyyy-MM-dd to activity.startTime, activity.endTime and the two
 * labels.
 */
package com.callevan.magicstature.activity.mine

import android.graphics.Color
import android.view.View
import android.widget.TextView

import com.callevan.magicstature.R
import com.callevan.magicstature.add
import com.callevan.magicstature.format
import com.callevan.magicstature.start

import java.util.Calendar
import java.util.Date

import kotlin.jvm.internal.Ref

class PresetRangeClickListener(
    private val activity: AccountAssetsActivity,
    private val lastMonth: Ref.ObjectRef<TextView>,
    private val lastThreeMonth: Ref.ObjectRef<TextView>,
    private val thisYear: Ref.ObjectRef<TextView>,
    private val tvStartTime: Ref.ObjectRef<TextView>,
    private val tvEndTime: Ref.ObjectRef<TextView>
) : View.OnClickListener {

    override fun onClick(v: View?) {
        lastMonth.element.setTextColor(Color.parseColor("#E07B2C"))
        lastMonth.element.setBackgroundResource(R.drawable.custom_select_button_noarmal)
        lastThreeMonth.element.setTextColor(Color.parseColor("#666666"))
        lastThreeMonth.element.setBackgroundResource(R.drawable.order_type_button_normal)
        thisYear.element.setTextColor(Color.parseColor("#666666"))
        thisYear.element.setBackgroundResource(R.drawable.order_type_button_normal)
        tvStartTime.element.setTextColor(Color.parseColor("#666666"))
        tvStartTime.element.setBackgroundResource(R.drawable.order_type_button_normal)
        tvEndTime.element.setTextColor(Color.parseColor("#666666"))
        tvEndTime.element.setBackgroundResource(R.drawable.order_type_button_normal)
        val date = Date()
        val cal = Calendar.getInstance()
        cal.time = date
        // dayNum is today's day of the month. Stepping back dayNum plus 2 days from the start of
        // today lands two days before the end of the previous month, for example Feb 26 when
        // starting from March 15.
        val dayNum = cal[Calendar.DAY_OF_MONTH]
        val enDate = date.start().add(-dayNum - 2)
        // cal is moved to enDate so that both the day of the month used for start and the maximum
        // in dayMax refer to the previous month.
        cal.time = enDate
        //上月第一天
        val start = enDate.add(-cal[Calendar.DAY_OF_MONTH] + 1)
        val dayMax = cal.getActualMaximum(Calendar.DAY_OF_MONTH)
        // Taking add as a day offset: on the 15th of a month after a 28-day February, enDate is
        // Feb 26 and start is Feb 1. The end date is start plus 27, which is the last day of
        // February.
        activity.startTime = start.format("yyyy-MM-dd")
        // The end date is derived twice, once for the field and once for the label, both from the
        // same start and dayMax.
        activity.endTime = start.add(dayMax - 1).format("yyyy-MM-dd")
        tvStartTime.element.text = start.format("yyyy-MM-dd")
        tvEndTime.element.text = start.add(dayMax - 1).format("yyyy-MM-dd")
    }

}
