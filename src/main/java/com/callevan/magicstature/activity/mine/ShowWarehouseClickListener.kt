/*
 * Swaps the conditions panel for the warehouse panel and binds a fresh adapter over the activity's
 * warehouseData. Tapping a row flips that model's isSelected and redraws the whole list.
 */
package com.callevan.magicstature.activity.mine

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

internal class ShowWarehouseClickListener(private val activity: StockInventoryManageActivity): View.OnClickListener {
    override fun onClick(view: View) {
        activity.vb.linConditions.visibility = View.GONE
        activity.vb.linConditionsWarehouse.visibility = View.VISIBLE
        val mWarehouseAdapter =
            QueryStockActivity.WarehouseAdapter(activity.warehouseData)
        activity.vb.warehouseListView.adapter = mWarehouseAdapter
        mWarehouseAdapter.setOnItemClickListener(object: OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
                // The activity's own list is changed in place, so selections stay after the panel
                // is reopened and the activity reads them directly.
                val model = activity.warehouseData[i]
                model.isSelected = !model.isSelected
                adapter.notifyDataSetChanged()
            }
        })
    }

}
