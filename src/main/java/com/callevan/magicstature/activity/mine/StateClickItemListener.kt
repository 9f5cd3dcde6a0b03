/*
 * Applies a click in the state filter list. It stores the position as stateIndex and sets the
 * state label: position 0 gets a fixed default text, any other position i gets
 * owner.dataSource[i]. It then reloads data with loading shown and hides the mask.
 */
package com.callevan.magicstature.activity.mine

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

class StateClickItemListener(private val owner: ShopStateClickConsumer<*>): OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        owner.activity.stateIndex = i
        owner.activity.vb.stateLabel.text = if (i == 0) "上架状态" else owner.dataSource[i]
        owner.activity.requestData(showLoading = true)
        owner.activity.vb.maskGroup.visibility = View.INVISIBLE
    }
}
