/*
 * Marks the today option as chosen among eight time option views and writes a time range into the
 * parent's activity. currentOrderTimeType becomes 1, and startTime and endTime become strings
 * produced by the project's start, add and format extensions, applied to the Date given at
 * construction. The other time listeners follow the same restyle-then-store pattern with their own
 * type codes and ranges.
 */
package com.callevan.magicstature.activity.mine

import android.graphics.Color
import android.util.Log
import android.view.View
import android.widget.TextView

import com.callevan.magicstature.R
import com.callevan.magicstature.add
import com.callevan.magicstature.format
import com.callevan.magicstature.start

import java.util.Date

/**
 * currentTime is fixed when the listener is built, so the range follows that Date and not the
 * moment of the click.
 */
class TimeTodayClickListener(private val parent:ShowOrderFilterClickListener, private val timeToTal:TextView,private val timeToday:TextView, private val timeYesterday:TextView, private  val  timeWeek:TextView, private  val  timeLastWeek:TextView, private val timeLastMonth:TextView, private val timeMonth:TextView, private val timeYear:TextView, private val currentTime:Date) : View.OnClickListener {

    override fun onClick(v: View?) {
        timeToTal.setTextColor(parent.activity.resources.getColor(R.color.textColor666666))
        timeToTal.setBackgroundResource(R.drawable.order_type_button_normal)

        timeToday.setTextColor(Color.parseColor("#E07B2C"))
        timeToday.setBackgroundResource(R.drawable.custom_select_button_noarmal)


        timeYesterday.setTextColor(parent.activity.resources.getColor(R.color.textColor666666))
        timeYesterday.setBackgroundResource(R.drawable.order_type_button_normal)

        timeWeek.setTextColor(parent.activity.resources.getColor(R.color.textColor666666))
        timeWeek.setBackgroundResource(R.drawable.order_type_button_normal)


        timeLastWeek.setTextColor(parent.activity.resources.getColor(R.color.textColor666666))
        timeLastWeek.setBackgroundResource(R.drawable.order_type_button_normal)

        timeLastMonth.setTextColor(parent.activity.resources.getColor(R.color.textColor666666))
        timeLastMonth.setBackgroundResource(R.drawable.order_type_button_normal)

        timeMonth.setTextColor(parent.activity.resources.getColor(R.color.textColor666666))
        timeMonth.setBackgroundResource(R.drawable.order_type_button_normal)

        timeYear.setTextColor(parent.activity.resources.getColor(R.color.textColor666666))
        timeYear.setBackgroundResource(R.drawable.order_type_button_normal)

        parent.activity.currentOrderTimeType = 1
        // The result of start() is the base for both bounds, so start and end are derived from the
        // same value.
        val date = currentTime.start()
        parent.activity.startTime = date.format("yyyy-MM-dd HH:mm:ss")
        // The end bound is the base moved by add(1); TimeYesterdayClickListener uses add(-1) for
        // its start and the base for its end, so today's start equals yesterday's end and the two
        // ranges meet without a gap.
        parent.activity.endTime = date.add(1).format("yyyy-MM-dd HH:mm:ss")

        // Both bounds are logged at error level under the tag "TAG" on every click.
        Log.e("TAG","startTime: ${parent.activity.startTime}")
        Log.e("TAG","endTime: ${parent.activity.endTime}")
    }
}
