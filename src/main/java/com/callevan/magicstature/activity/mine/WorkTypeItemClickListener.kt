/*
 * Applies a business type filter choice the same way as the state filter, but reads labels through
 * the consumer's reference, so it sees whichever list is current when the tap happens.
 */
package com.callevan.magicstature.activity.mine

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

class WorkTypeItemClickListener (private val consumer: WorkTypeFilterConsumer) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        consumer.activity.workTypeIndex = position
        consumer.activity.vb.workTypeLabel.text = if (position == 0) "业务类型" else consumer.dataSource.element[position]
        consumer.activity.requestData(false,true)
        consumer.activity.vb.maskGroup.visibility = View.INVISIBLE
    }
}
