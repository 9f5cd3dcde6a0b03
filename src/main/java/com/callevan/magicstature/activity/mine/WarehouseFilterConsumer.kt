/*
 * Attaches a WarehouseItemClickListener to the warehouse adapter it is given; no list is passed,
 * because the listener reads warehouseData from the activity.
 */
package com.callevan.magicstature.activity.mine

import com.callevan.magicstature.fragment.WareHouseFragment
import io.reactivex.rxjava3.functions.Consumer
import com.callevan.magicstature.activity.application.inventory.StockInRecordActivity

class WarehouseFilterConsumer(val activity: StockInRecordActivity): Consumer<WareHouseFragment.CenterFilterAdapter> {
    
    override fun accept(t: WareHouseFragment.CenterFilterAdapter) {
        t.setOnItemClickListener(WarehouseItemClickListener(this))
    }
}
