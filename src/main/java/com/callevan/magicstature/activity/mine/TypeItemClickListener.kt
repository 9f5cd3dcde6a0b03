/*
 * On a type pick, stores serverTypeIndex, shows the picked entry or the fixed type placeholder for
 * position 0, reloads with isRefresh set and hides maskGroup; the list is read from the ref at
 * click time.
 */
package com.callevan.magicstature.activity.mine

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

internal class TypeItemClickListener(private val owner: TypeClickConsumer<*>) : OnItemClickListener {
  override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
    owner.activity.serverTypeIndex = position
    owner.activity.vb.serverTypeLabel.text = if (position == 0) "售后类型" else owner.dataSource.element[position]
    owner.activity.requestData(isRefresh = true)
    owner.activity.vb.maskGroup.visibility = View.INVISIBLE
  }
}
