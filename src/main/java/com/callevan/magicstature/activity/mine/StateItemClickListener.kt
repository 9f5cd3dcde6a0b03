/*
 * On a state pick, stores the index on the activity, updates the label, reloads with isRefresh set
 * and hides maskGroup.
 */
package com.callevan.magicstature.activity.mine

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

import java.util.ArrayList

internal class StateItemClickListener(private val owner: StateClickConsumer<*>) :
    OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        owner.activity.serverStateIndex = position
        owner.activity.vb.serverStateLabel.text =
            if (position == 0) "全部状态" else (owner.dataSource.element as ArrayList<String>)[position]
        owner.activity.requestData(isRefresh = true)
        owner.activity.vb.maskGroup.visibility = View.INVISIBLE
    }
}
