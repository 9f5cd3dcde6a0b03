/*
 * Handles a tap on the last-week filter by highlighting only timeLastWeek, then writing type code
 * 4 and a Monday-to-Monday range onto outer.activity. It finds this week's Monday from the day of
 * the week and the start of currentTime's day. startTime is the Monday seven days earlier and
 * endTime is this Monday, both formatted as yyyy-MM-dd HH:mm:ss. Weeks are taken to begin on
 * Monday whatever the Calendar's locale settings are. The shared Calendar is set to currentTime
 * before it is read.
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

class LastWeekClickListener(private val outer: ShowOrderFilterClickListener,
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
        // All eight views go back to the normal style before timeLastWeek alone gets the accent,
        // so only one filter looks selected after any tap.
        val normalColor = ContextCompat.getColor(v.context, R.color.textColor666666)
        timeToTal.setTextColor(normalColor)
        timeToTal.setBackgroundResource(R.drawable.order_type_button_normal)
        timeToday.setTextColor(normalColor)
        timeToday.setBackgroundResource(R.drawable.order_type_button_normal)
        timeYesterday.setTextColor(normalColor)
        timeYesterday.setBackgroundResource(R.drawable.order_type_button_normal)
        timeWeek.setTextColor(normalColor)
        timeWeek.setBackgroundResource(R.drawable.order_type_button_normal)
        timeLastWeek.setTextColor(Color.parseColor("#E07B2C"))
        timeLastWeek.setBackgroundResource(R.drawable.custom_select_button_noarmal)
        timeLastMonth.setTextColor(normalColor)
        timeLastMonth.setBackgroundResource(R.drawable.order_type_button_normal)
        timeMonth.setTextColor(normalColor)
        timeMonth.setBackgroundResource(R.drawable.order_type_button_normal)
        timeYear.setTextColor(normalColor)
        timeYear.setBackgroundResource(R.drawable.order_type_button_normal)

        outer.activity.currentOrderTimeType = 4
        // Another listener may have left the shared calendar on a different date, and DAY_OF_WEEK
        // must be today's.
        calendar.time = currentTime
        // Calendar numbers Sunday as 1, so mondayBasedDay moves it to 7 and shifts the other days
        // down by one.
        val dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)
        // Monday = 1 ... Sunday = 7
        val mondayBasedDay = if (dayOfWeek == 1) 7 else dayOfWeek - 1
        // For a Wednesday, mondayBasedDay is 3 and the offset to this week's Monday is -2.
        val thisWeekMonday = currentTime.start().add(-mondayBasedDay+1)
        // On a Sunday mondayBasedDay is 7 and the offset is -6, so this week's Monday is six days
        // back and startTime is thirteen days back at 00:00:00.
        outer.activity.startTime = thisWeekMonday.add(-7).format("yyyy-MM-dd HH:mm:ss")
        // endTime is the first moment of this week's Monday, so the range covers exactly the seven
        // days before the current week.
        outer.activity.endTime = thisWeekMonday.format("yyyy-MM-dd HH:mm:ss")
    }

}
