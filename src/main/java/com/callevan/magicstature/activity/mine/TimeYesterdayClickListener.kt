/*
 * Marks the yesterday option as chosen among eight time option views, stores 2 in
 * currentOrderTimeType, and writes startTime and endTime from the Date given at construction using
 * the project's start, add and format extensions.
 */
package com.callevan.magicstature.activity.mine

import android.graphics.Color
import android.view.View
import android.widget.TextView

import com.callevan.magicstature.R
import com.callevan.magicstature.add
import com.callevan.magicstature.format
import com.callevan.magicstature.start

import java.util.Date

/**
 * currentTime is captured when the listener is built, so the range follows that Date and not the
 * click time.
 */
class TimeYesterdayClickListener(private val parent:ShowOrderFilterClickListener, private val timeToTal:TextView,private val timeToday:TextView, private val timeYesterday:TextView, private  val  timeWeek:TextView, private  val  timeLastWeek:TextView, private val timeLastMonth:TextView, private val timeMonth:TextView, private val timeYear:TextView, private val currentTime:Date) : View.OnClickListener {
    override fun onClick(v: View?) {
        timeToTal.setTextColor(parent.activity.resources.getColor(R.color.textColor666666))
        timeToTal.setBackgroundResource(R.drawable.order_type_button_normal)

        timeToday.setTextColor(parent.activity.resources.getColor(R.color.textColor666666))
        timeToday.setBackgroundResource(R.drawable.order_type_button_normal)

        timeYesterday.setTextColor(Color.parseColor("#E07B2C"))
        timeYesterday.setBackgroundResource(R.drawable.custom_select_button_noarmal)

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

        parent.activity.currentOrderTimeType = 2
        // This base value is shared by both bounds, so they cannot drift apart between the two
        // format calls.
        val date = currentTime.start()
        // The start is the base moved by add(-1), mirroring the add(1) end bound in
        // TimeTodayClickListener.
        parent.activity.startTime = date.add(-1).format("yyyy-MM-dd HH:mm:ss")
        // The end is the unshifted base, which is the same string TimeTodayClickListener writes as
        // its start.
        parent.activity.endTime = date.format("yyyy-MM-dd HH:mm:ss")
    }
}
