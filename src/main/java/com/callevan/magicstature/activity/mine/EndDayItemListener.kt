/*
 * On a day-wheel scroll, rebuilds the end date from all three wheels' current items as year-MM-DD,
 * shows it in endDate and stores it under "createTimeEnd" in advanceInfoDialog.
 */
package com.callevan.magicstature.activity.mine

import com.contrarywind.listener.OnItemSelectedListener

class EndDayItemListener(private val parent: EndDateClickListener): OnItemSelectedListener {
    
    override fun onItemSelected(index: Int) {
        val year = parent.activity.startYear + parent.year.currentItem
        // Items are zero-based, so item 2 gives month 3, padded to "03", while item 10 gives "11".
        val month = if (parent.month.currentItem + 1 < 10) "0" + (parent.month.currentItem + 1) else "" + (parent.month.currentItem + 1)
        val day = if (parent.day.currentItem + 1 < 10) "0" + (parent.day.currentItem + 1) else "" + (parent.day.currentItem + 1)
        val dateString = "$year-$month-$day"
        parent.endDate.text = dateString
        parent.activity.advanceInfoDialog["createTimeEnd"] = dateString
    }
}
