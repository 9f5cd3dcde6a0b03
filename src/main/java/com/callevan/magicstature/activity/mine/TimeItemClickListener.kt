/*
 * On a time pick, stores dayNumIndex, labels the choice, reloads with isRefresh set and hides
 * maskGroup; position 0 uses the fixed all-times text instead of the list entry.
 */
package com.callevan.magicstature.activity.mine

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

internal class TimeItemClickListener(private val owner: TimeClickConsumer<*>) : OnItemClickListener {
  override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
    owner.activity.dayNumIndex = position
    owner.activity.vb.dayLabel.text = if (position == 0) "全部时间" else owner.dataSource[position] as CharSequence?
    owner.activity.requestData(isRefresh = true)
    owner.activity.vb.maskGroup.visibility = View.INVISIBLE
  }
}
