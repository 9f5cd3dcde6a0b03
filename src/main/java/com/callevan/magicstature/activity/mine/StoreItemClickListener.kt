/*
 * Applies a tapped store. The row position becomes storeIndex and indexes shops for storeId, so
 * the picker list must line up with shops. It then updates the title, refetches and hides the
 * mask.
 */
package com.callevan.magicstature.activity.mine

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

class StoreItemClickListener(private val consumer: StoreFilterConsumer<*>) : OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        consumer.activity.storeIndex = position
        consumer.activity.storeId = consumer.activity.shops.get(position).commonId
        consumer.activity.vb.titleLabel.text =
            if (position == 0) "全部门店" else consumer.dataSource.get(position)
        consumer.activity.requestData()
        consumer.activity.vb.maskGroup.visibility = View.INVISIBLE
    }
}
