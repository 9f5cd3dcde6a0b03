/*
 * Ignores year-wheel changes, so the end date updates only when the month or day changes.
 */
package com.callevan.magicstature.activity.mine

import com.contrarywind.listener.OnItemSelectedListener

class YearItemSelectedListener(private val listener: ShowDialogTimeClickListener) :
    OnItemSelectedListener {
    override fun onItemSelected(index: Int) {

    }
}
