/*
 * On a month-wheel scroll, resizes the day wheel to the chosen month's length, then rebuilds the
 * start date as year-MM-DD, shows it in startDate and stores it under "createTimeStart" in
 * advanceInfoDialog. The month's length comes from list_big and list_little, and any month found
 * in neither list is handled as February.
 */
package com.callevan.magicstature.activity.mine

import android.util.Log
import com.bigkoo.pickerview.adapter.NumericWheelAdapter
import com.contrarywind.listener.OnItemSelectedListener

class StartMonthItemListener(private val parent: StartDateClickListener): OnItemSelectedListener {
    
    override fun onItemSelected(index: Int) {
        val year = parent.activity.startYear + parent.year.currentItem
        val month = if (parent.month.currentItem + 1 < 10) "0" + (parent.month.currentItem + 1) else "" + (parent.month.currentItem + 1)
        // Gregorian rule, traced: 2000 divides by 400, so it is leap (29 days); 1900 divides by
        // 100 but not 400, so it is not (28); 2024 divides by 4 only, so it is leap.
        val is_leap_year = (year % 4 == 0 && year % 100 != 0 || year % 400 == 0)
        // The lists hold month numbers as strings, so the 1-based month is turned into a string
        // before the lookup; a big month's days run up to activity.endDay.
        if (parent.list_big.contains("" + (parent.month.currentItem + 1))) {
            Log.e("TAG", "showDialog: 大月")
            parent.day.adapter = NumericWheelAdapter(parent.activity.startDay, parent.activity.endDay)
        } else if (parent.list_little.contains("" + (parent.month.currentItem + 1))) {
            Log.e("TAG", "showDialog: 小月")
            parent.day.adapter = NumericWheelAdapter(parent.activity.startDay, 30)
        } else {
            if (is_leap_year) {
                Log.e("TAG", "showDialog: 润年二月")
                parent.day.adapter = NumericWheelAdapter(parent.activity.startDay, 29)
            } else {
                Log.e("TAG", "showDialog: 平年二月")
                parent.day.adapter = NumericWheelAdapter(parent.activity.startDay, 28)
            }
        }
        // The date is built after the day range is set, so a day past the new month's end (31
        // after moving to a 30-day month) falls back to its last day.
        parent.day.currentItem = minOf(parent.day.currentItem, parent.day.adapter.itemsCount - 1)
        val day = if (parent.day.currentItem + 1 < 10) "0" + (parent.day.currentItem + 1) else "" + (parent.day.currentItem + 1)
        val dateString = "$year-$month-$day"
        parent.startDate.text = dateString
        parent.activity.advanceInfoDialog["createTimeStart"] = dateString
    }
}
