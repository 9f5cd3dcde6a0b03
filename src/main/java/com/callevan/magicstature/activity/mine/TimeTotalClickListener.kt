/*
 * Resets the time filter to its total option: all eight time views are restyled so only timeToTal
 * carries the highlight colour and selected background, currentOrderTimeType becomes 0, and both
 * bounds on the parent's activity are set to empty strings. Unlike the today and yesterday
 * listeners, it takes no Date and computes no range.
 */
package com.callevan.magicstature.activity.mine

import android.graphics.Color
import android.view.View
import android.widget.TextView

import com.callevan.magicstature.R

/**
 * All seven non-total views are passed so each one loses any earlier highlight; a new time option
 * would have to be added here as well as to every sibling time listener.
 */
class TimeTotalClickListener(private val parent:ShowOrderFilterClickListener,private   val timeToTal:TextView, private  val timeToday:TextView,
                             private val timeYesterday:TextView,
                             private  val  timeWeek:TextView,
                             private  val  timeLastWeek:TextView,
                             private val timeLastMonth:TextView,
                             private val timeMonth:TextView,
                             private val timeYear:TextView ) : View.OnClickListener {
    override fun onClick(v: View?) {
        timeToTal.setTextColor(Color.parseColor("#E07B2C"))
        timeToTal.setBackgroundResource(R.drawable.custom_select_button_noarmal)

        timeToday.setTextColor(parent.activity.resources.getColor(R.color.textColor666666))
        timeToday.setBackgroundResource(R.drawable.order_type_button_normal)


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

        parent.activity.currentOrderTimeType = 0
        // Both bounds are overwritten together, so no range left by a dated option stays alongside
        // type 0.
        parent.activity.startTime = ""
        parent.activity.endTime = ""
    }
}
