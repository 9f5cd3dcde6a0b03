/*
 * Applies a tapped store filter row to the employee manager screen. It saves the index and the
 * shop's commonId, sets the filter label, reloads the data and hides the mask.
 */
package com.callevan.magicstature.activity.mine

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.callevan.magicstature.fragment.ErpShopModel

class SkillerStoreItemClickListener (private val consumer: SkillerStoreFilterConsumer) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        consumer.activity.storeIndex = position
        // position indexes both shops and dataSource, so the two lists must keep the same order.
        val shop = consumer.activity.shops[position] as ErpShopModel
        consumer.activity.storeId = shop.commonId
        // Row 0 shows the fixed filter title, while any other row shows its own label.
        consumer.activity.vb.storeLabel.text = if (position == 0) "门店筛选" else consumer.dataSource[position]
        consumer.activity.requestData(false,true)
        consumer.activity.vb.maskGroup.visibility = View.INVISIBLE
    }
}
