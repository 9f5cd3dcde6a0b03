/*
 * Handles a tap on the current-month filter by highlighting only timeMonth, then writing type code
 * 6 and a range onto outer.activity. The range starts at 00:00:00 on the first of the month that
 * holds currentTime. It ends at 00:00:00 on the first of the following month. Both bounds are
 * formatted as yyyy-MM-dd HH:mm:ss. The shared Calendar is set to currentTime, and it stays there
 * for both of its reads.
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

class MonthClickListener(private val outer: ShowOrderFilterClickListener,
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
        // Resetting all eight views first means a previously selected filter loses its highlight
        // before timeMonth gets the accent.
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
        timeMonth.setTextColor(Color.parseColor("#E07B2C"))
        timeMonth.setBackgroundResource(R.drawable.custom_select_button_noarmal)
        timeYear.setTextColor(normalColor)
        timeYear.setBackgroundResource(R.drawable.order_type_button_normal)

        outer.activity.currentOrderTimeType = 6
        // Another listener may have left the shared calendar on a different month, and both the
        // day number and the month length below must come from currentTime.
        calendar.time = currentTime
        val dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH)
        // For 10 June the offset is -9, giving 1 June at the start of the day.
        val monthStart = currentTime.start().add(-dayOfMonth+1)
        outer.activity.startTime = monthStart.format("yyyy-MM-dd HH:mm:ss")
        // The calendar is still on currentTime, so this is the current month's length, for example
        // 30 for June.
        val actualMaximum = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        // 1 June plus 30 gives 1 July 00:00:00, so endTime is the first moment of the next month
        // and not the last second of this one.
        val nextMonthStart = monthStart.add(actualMaximum)
        outer.activity.endTime = nextMonthStart.format("yyyy-MM-dd HH:mm:ss")
    }

}
