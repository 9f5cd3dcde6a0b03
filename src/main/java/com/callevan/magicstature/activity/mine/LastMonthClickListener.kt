/*
 * Handles a tap on the last-month filter by restyling the eight time-range TextViews so only
 * timeLastMonth is highlighted, then writing type code 5, a startTime and an endTime onto
 * outer.activity. The range runs from the first moment of the previous month to the first moment
 * of the current month, both formatted as yyyy-MM-dd HH:mm:ss. The Calendar passed in is shared
 * with other listeners, so onClick sets its time before each read, and it is left holding a date
 * in the previous month.
 */
package com.callevan.magicstature.activity.mine

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.callevan.magicstature.R
import com.callevan.magicstature.add
import com.callevan.magicstature.format
import com.callevan.magicstature.start
import java.util.Calendar
import java.util.Date

class LastMonthClickListener(private val outer: ShowOrderFilterClickListener,
                             private val timeToTal: TextView,
                             private val timeToday: TextView,
                             private val timeYesterday: TextView,
                             private val timeWeek: TextView,
                             private val timeLastWeek: TextView,
                             private val timeLastMonth: TextView,
                             private val timeMonth: TextView,
                             private val timeYear: TextView,
                             private val calendar: Calendar,
                             private val currentTime: Date) : View.OnClickListener {

    override fun onClick(v: View) {
        // Every tap first puts all eight views back to the normal color and background, so
        // whichever filter was highlighted before loses it, and only timeLastMonth then gets the
        // accent.
        val normalColor = ContextCompat.getColor(v.context, R.color.textColor666666)
        timeToTal.setTextColor(normalColor)
        timeToTal.setBackgroundResource(R.drawable.order_type_button_normal)
        timeToday.setTextColor(normalColor)
        timeToday.setBackgroundResource(R.drawable.order_type_button_normal)
        timeYesterday.setTextColor(normalColor)
        timeYesterday.setBackgroundResource(R.drawable.order_type_button_normal)
        timeWeek.setTextColor(normalColor)
        timeWeek.setBackgroundResource(R.drawable.order_type_button_normal)
        timeLastWeek.setTextColor(normalColor)
        timeLastWeek.setBackgroundResource(R.drawable.order_type_button_normal)
        timeLastMonth.setTextColor(Color.parseColor("#E07B2C"))
        timeLastMonth.setBackgroundResource(R.drawable.custom_select_button_noarmal)
        timeMonth.setTextColor(normalColor)
        timeMonth.setBackgroundResource(R.drawable.order_type_button_normal)
        timeYear.setTextColor(normalColor)
        timeYear.setBackgroundResource(R.drawable.order_type_button_normal)

        outer.activity.currentOrderTimeType = 5
        // The shared calendar may hold a date left by another listener, and DAY_OF_MONTH below
        // must come from today.
        calendar.time = currentTime
        val dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH)
        // Step back into the previous month, then to its first day
        var lastMonthStart = currentTime.start().add(-dayOfMonth-1-1)
        // For 15 March in a non-leap year the offset is -17, which lands on 26 February; pointing
        // the calendar there lets the next step read 26 and apply -25 to reach 1 February.
        calendar.time = lastMonthStart
        lastMonthStart = lastMonthStart.add(-calendar.get(Calendar.DAY_OF_MONTH)+1)
        outer.activity.startTime = lastMonthStart.format("yyyy-MM-dd HH:mm:ss")
        // The calendar still holds the date in the previous month, so this is that month's length
        // (28 in the example); reading it after resetting the calendar to today would give the
        // current month's length instead.
        val actualMaximum = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        // The first of last month plus its length gives the first of the current month, so endTime
        // is 1 March 00:00:00 in the example.
        val thisMonthStart = lastMonthStart.add(actualMaximum)
        outer.activity.endTime = thisMonthStart.format("yyyy-MM-dd HH:mm:ss")
    }

}
