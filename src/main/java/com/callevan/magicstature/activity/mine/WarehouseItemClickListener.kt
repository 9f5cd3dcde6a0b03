/*
 * When a warehouse entry is tapped, stores warehouseData[position] as selectedWareHouse, updates
 * serverStateLabel, reloads through requestData and hides maskGroup.
 */
package com.callevan.magicstature.activity.mine

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

class WarehouseItemClickListener(private val parent: WarehouseFilterConsumer): OnItemClickListener {
    
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The selection is set so it is in place before requestData runs.
        this.parent.activity.selectedWareHouse = this.parent.activity.warehouseData[position]
        // Position 0 shows a fixed label rather than warehouseData[0].warehouseName, yet
        // selectedWareHouse above still takes warehouseData[0].
        this.parent.activity.vb.serverStateLabel.text = if (position == 0) "全部仓库" else this.parent.activity.warehouseData[position].warehouseName
        this.parent.activity.requestData(false, true)
        this.parent.activity.vb.maskGroup.visibility = View.INVISIBLE
    }
}
