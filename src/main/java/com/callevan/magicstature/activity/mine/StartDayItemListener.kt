/*
 * On a day-wheel scroll, rebuilds the start date from all three wheels' current items as
 * year-MM-DD, shows it in startDate and stores it under "createTimeStart" in advanceInfoDialog.
 */
package com.callevan.magicstature.activity.mine

import com.contrarywind.listener.OnItemSelectedListener

class StartDayItemListener(private val parent: StartDateClickListener): OnItemSelectedListener {
    
    override fun onItemSelected(index: Int) {
        val year = parent.activity.startYear + parent.year.currentItem
        val month = if (parent.month.currentItem + 1 < 10) "0" + (parent.month.currentItem + 1) else "" + (parent.month.currentItem + 1)
        // Items are zero-based, so item 4 gives day 5, padded to "05", while item 11 gives "12".
        val day = if (parent.day.currentItem + 1 < 10) "0" + (parent.day.currentItem + 1) else "" + (parent.day.currentItem + 1)
        val dateString = "$year-$month-$day"
        parent.startDate.text = dateString
        parent.activity.advanceInfoDialog["createTimeStart"] = dateString
    }
}
