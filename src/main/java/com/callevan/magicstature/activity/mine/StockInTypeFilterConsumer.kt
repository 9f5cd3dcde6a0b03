/*
 * Attaches a StockInTypeItemClickListener to the filter adapter it is given, passing itself so
 * that the listener can reach both the activity and the list of type names.
 */
package com.callevan.magicstature.activity.mine

import com.callevan.magicstature.fragment.CenterFilterFragment
import io.reactivex.rxjava3.functions.Consumer
import com.callevan.magicstature.activity.application.inventory.StockInRecordActivity

class StockInTypeFilterConsumer(val activity: StockInRecordActivity, val dataSource: ArrayList<String>): Consumer<CenterFilterFragment.CenterFilterAdapter> {
    
    override fun accept(t: CenterFilterFragment.CenterFilterAdapter) {
        t.setOnItemClickListener(StockInTypeItemClickListener(this))
    }
}
