/*
 * Rebuilds the start date when the day wheel settles. The year is the year wheel's index plus the
 * activity's startYear, and month and day are their wheel indices plus one, padded to two digits.
 * For example, indices 3, 0 and 8 with startYear 2020 give 2023-01-09.
 */
package com.callevan.magicstature.activity.mine

import com.contrarywind.listener.OnItemSelectedListener

internal class ShowDialogClick6DayListener(var owner: ShowDialogClick6) : OnItemSelectedListener {
    override fun onItemSelected(p0: Int) {
        val year: String = (owner.year.currentItem + owner.activity.startYear).toString()
        val month: String = if ((owner.month.currentItem + 1) < 10)
            "0" + (owner.month.currentItem + 1).toString()
        else
            (owner.month.currentItem + 1).toString()
        val day: String = if ((owner.day.currentItem + 1) < 10)
            "0" + (owner.day.currentItem + 1).toString()
        else
            (owner.day.currentItem + 1).toString()
        val time = "$year-$month-$day"
        owner.tvStartTime.element.text = time
        owner.activity.startTime = time
    }
}
