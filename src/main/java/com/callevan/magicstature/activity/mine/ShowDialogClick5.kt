/*
 * Click handler that highlights thisYear and resets the other four controls. It then builds a
 * one-year span ending today as yyyy-MM-dd strings and stores them in the activity's endTime and
 * startTime. The labels are filled from those activity fields afterwards, so the text and the
 * stored values cannot differ.
 */
package com.callevan.magicstature.activity.mine

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.callevan.magicstature.R
import kotlin.jvm.internal.Ref
import java.util.Calendar

internal class ShowDialogClick5(
    private val activity: AccountAssetsActivity,
    private val lastMonth: Ref.ObjectRef<TextView>,
    private val lastThreeMonth: Ref.ObjectRef<TextView>,
    private val thisYear: Ref.ObjectRef<TextView>,
    private val tvStartTime: Ref.ObjectRef<TextView>,
    private val tvEndTime: Ref.ObjectRef<TextView>
) : View.OnClickListener {
    override fun onClick(v: View?) {
        lastMonth.element.setTextColor(Color.parseColor("#666666"))
        lastMonth.element.setBackgroundResource(R.drawable.order_type_button_normal)

        lastThreeMonth.element.setTextColor(Color.parseColor("#666666"))
        lastThreeMonth.element.setBackgroundResource(R.drawable.order_type_button_normal)

        thisYear.element.setTextColor(Color.parseColor("#E07B2C"))
        thisYear.element.setBackgroundResource(R.drawable.custom_select_button_noarmal)

        tvStartTime.element.setTextColor(Color.parseColor("#666666"))
        tvStartTime.element.setBackgroundResource(R.drawable.order_type_button_normal)

        tvEndTime.element.setTextColor(Color.parseColor("#666666"))
        tvEndTime.element.setBackgroundResource(R.drawable.order_type_button_normal)
        //改变时间
        val calender = Calendar.getInstance()
        // Calendar.MONTH counts from 0, hence the +1, while the day of month and the year are used
        // as returned.
        val day = calender[Calendar.DAY_OF_MONTH]
        val month = calender[Calendar.MONTH] + 1
        val year = calender[Calendar.YEAR]
        // String templates do not pad, so the four branches only decide which of month and day
        // need a leading zero. For example, on 5 March 2024 the first branch gives endTime
        // 2024-03-05 and startTime 2023-03-05. On 15 November 2024 the last branch gives
        // 2024-11-15 and 2023-11-15.
        if (month < 10 && day < 10) {
            activity.endTime = "$year-0$month-0$day"
            activity.startTime = "${year - 1}-0$month-0$day"
        } else if (month >= 10 && day < 10) {
            activity.endTime = "$year-$month-0$day"
            activity.startTime = "${year - 1}-$month-0$day"
        } else if (month < 10 && day >= 10) {
            activity.endTime = "$year-0$month-$day"
            activity.startTime = "${year - 1}-0$month-$day"
        } else {
            activity.endTime = "$year-$month-$day"
            activity.startTime = "${year - 1}-$month-$day"
        }
        tvStartTime.element.text = activity.startTime
        tvEndTime.element.text = activity.endTime
    }
}
