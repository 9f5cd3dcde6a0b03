/*
 * Handles a tap on the this-week filter by highlighting only timeWeek, then writing type code 3
 * and a seven-day range onto outer.activity. The range runs from 00:00:00 on this week's Monday to
 * 00:00:00 on the following Monday, both formatted as yyyy-MM-dd HH:mm:ss. Unlike its sibling
 * listeners it takes no Calendar. It builds a fresh one on each tap, so it neither reads nor
 * changes the shared one.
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

class WeekClickListener(private val outer: ShowOrderFilterClickListener,
                        private val timeToTal: TextView, private val timeToday: TextView,
                        private val timeYesterday: TextView, private val timeWeek: TextView,
                        private val timeLastWeek: TextView, private val timeLastMonth: TextView,
                        private val timeMonth: TextView, private val timeYear: TextView,
                        private val currentTime: Date) : View.OnClickListener {

    override fun onClick(v: View) {
        // All eight views are reset before timeWeek alone gets the accent color and selected
        // background.
        val normalColor = ContextCompat.getColor(v.context, R.color.textColor666666)
        timeToTal.setTextColor(normalColor)
        timeToTal.setBackgroundResource(R.drawable.order_type_button_normal)
        timeToday.setTextColor(normalColor)
        timeToday.setBackgroundResource(R.drawable.order_type_button_normal)
        timeYesterday.setTextColor(normalColor)
        timeYesterday.setBackgroundResource(R.drawable.order_type_button_normal)
        timeWeek.setTextColor(Color.parseColor("#E07B2C"))
        timeWeek.setBackgroundResource(R.drawable.custom_select_button_noarmal)
        timeLastWeek.setTextColor(normalColor)
        timeLastWeek.setBackgroundResource(R.drawable.order_type_button_normal)
        timeLastMonth.setTextColor(normalColor)
        timeLastMonth.setBackgroundResource(R.drawable.order_type_button_normal)
        timeMonth.setTextColor(normalColor)
        timeMonth.setBackgroundResource(R.drawable.order_type_button_normal)
        timeYear.setTextColor(normalColor)
        timeYear.setBackgroundResource(R.drawable.order_type_button_normal)

        outer.activity.currentOrderTimeType = 3
        // A new Calendar set to currentTime keeps this read independent of whatever date other
        // listeners left in theirs.
        val tempCurrentTime = Calendar.getInstance().apply { time = currentTime }
        var dayOfWeek = tempCurrentTime.get(Calendar.DAY_OF_WEEK)
        // Monday = 1 ... Sunday = 7
        dayOfWeek =if (dayOfWeek==1) 7 else dayOfWeek-1
        // On a Sunday dayOfWeek becomes 7 and the offset is -6; on a Monday it is 1 and the offset
        // is 0, so the start of today is used.
        val currentTime1 = currentTime.start().add(-dayOfWeek+1)
        outer.activity.startTime = currentTime1.format("yyyy-MM-dd HH:mm:ss")
        // Seven days after this Monday is next Monday at 00:00:00, the first moment after the
        // current week.
        outer.activity.endTime = currentTime1.add(7).format("yyyy-MM-dd HH:mm:ss")
    }

}
