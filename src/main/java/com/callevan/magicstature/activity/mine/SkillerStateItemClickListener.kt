/*
 * Applies a state filter choice: it stores the picked index on the activity, updates the label,
 * calls requestData(false, true) and hides the mask group.
 */
package com.callevan.magicstature.activity.mine

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

class SkillerStateItemClickListener (private val consumer: SkillerStateFilterConsumer) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        consumer.activity.skillerStateIndex = position
        // Index 0 shows a fixed label instead of the list entry.
        consumer.activity.vb.skillerStateLabel.text = if (position == 0) "全部" else consumer.dataSource[position]
        consumer.activity.requestData(false,true)
        consumer.activity.vb.maskGroup.visibility = View.INVISIBLE
    }
}
