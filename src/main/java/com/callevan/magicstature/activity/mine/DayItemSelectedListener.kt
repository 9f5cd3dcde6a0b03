/*
 * Rebuilds the end date from all three wheels of its ShowDialogTimeClickListener whenever the day
 * wheel settles, writing it to both the end-time label and the activity's endTime. Each part is a
 * zero-based index plus one, zero-padded: year index 14, month index 0 and day index 4 give
 * 2024-01-05.
 */
package com.callevan.magicstature.activity.mine

import android.widget.TextView
import com.contrarywind.listener.OnItemSelectedListener

class DayItemSelectedListener(private val listener: ShowDialogTimeClickListener) :
    OnItemSelectedListener {
    override fun onItemSelected(index: Int) {
        val year = (listener.year.currentItem + listener.activity.startYear).toString()
        val month = if (listener.month.currentItem + 1 < 10) {
            "0" + (listener.month.currentItem + 1).toString()
        } else {
            (listener.month.currentItem + 1).toString()
        }
        val day = if (listener.day.currentItem + 1 < 10) {
            "0" + (listener.day.currentItem + 1).toString()
        } else {
            (listener.day.currentItem + 1).toString()
        }
        (listener.tvEndTime.element as TextView).setText(
            "$year-$month-$day"
        )
        listener.activity.endTime = "$year-$month-$day".toString()
    }
}
