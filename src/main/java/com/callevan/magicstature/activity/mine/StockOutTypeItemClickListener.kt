/*
 * When an entry in the type filter list is tapped, stores the position in vipTypeIndex, updates
 * typeLabel, reloads through requestData and hides maskGroup.
 */
package com.callevan.magicstature.activity.mine

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

class StockOutTypeItemClickListener(private val parent: StockOutTypeFilterConsumer): OnItemClickListener {
    
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        this.parent.activity.vipTypeIndex = position
        // Position 0 shows a fixed title rather than dataSource[0]; any other position shows the
        // tapped entry's text.
        this.parent.activity.vb.typeLabel.text = if (position == 0) "出库类型" else this.parent.dataSource[position]
        this.parent.activity.requestData(false, true)
        this.parent.activity.vb.maskGroup.visibility = View.INVISIBLE
    }
}
