/*
 * Handles a tap on the this-year filter by highlighting only timeYear, then writing type code 7
 * and the calendar year's bounds onto outer.activity. Unlike the other listeners it takes no
 * currentTime. It reads the device clock at the moment of the tap instead. The year is taken from
 * the shared Calendar, and the two bounds are built as literal strings in the same yyyy-MM-dd
 * HH:mm:ss shape the other listeners produce.
 */
package com.callevan.magicstature.activity.mine

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.callevan.magicstature.R
import java.util.Calendar
import java.util.Date

class YearClickListener(private val outer: ShowOrderFilterClickListener,
                        private val timeToTal: TextView,
                        private val timeToday: TextView,
                        private val timeYesterday: TextView,
                        private val timeWeek: TextView,
                        private val timeLastWeek: TextView,
                        private val timeLastMonth: TextView,
                        private val timeMonth: TextView,
                        private val timeYear: TextView,
                        private val calendar: Calendar) : View.OnClickListener {

    override fun onClick(v: View) {
        // Every view goes back to the normal style first, so only timeYear shows the accent after
        // the tap.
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
        timeLastMonth.setTextColor(normalColor)
        timeLastMonth.setBackgroundResource(R.drawable.order_type_button_normal)
        timeMonth.setTextColor(normalColor)
        timeMonth.setBackgroundResource(R.drawable.order_type_button_normal)
        timeYear.setTextColor(Color.parseColor("#E07B2C"))
        timeYear.setBackgroundResource(R.drawable.custom_select_button_noarmal)

        outer.activity.currentOrderTimeType = 7
        // The shared calendar may still hold another listener's date (last month, in January the
        // previous year), so it is set to now first.
        calendar.time = Date()
        // The year comes from the tap time, so a screen left open across New Year picks up the new
        // year here, while the other listeners keep the currentTime they were given.
        val year = calendar.get(Calendar.YEAR)
        // The start is built as a string rather than with format, giving midnight on 1 January of
        // that year.
        outer.activity.startTime = "$year-01-01 00:00:00"
        // This range ends on the last second of 31 December, while the month and week listeners
        // end on the first moment of the next period.
        outer.activity.endTime = "$year-12-31 23:59:59"
    }

}
