/*
 * Opens the order detail screen for a tapped ledger row by indexing realDataSource with the
 * adapter position, so that list must match the adapter's rows one for one.
 */
package com.callevan.magicstature.activity.mine

import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.callevan.magicstature.fragment.AssetsDetailedModel
import com.callevan.magicstature.fragment.LedgerListModel

class AssetsItemClickListener(private val activity: AccountAssetsActivity) : OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val entity = activity.realDataSource.get(position)
        if (activity.realDataSource.get(position).isHeader) {
            val headerEntity = entity as AssetsDetailedModel
        } else {
            // A non-header entry is cast to LedgerListModel and passed to the route under the key
            // "model".
            val model = entity as LedgerListModel
            ARouter.getInstance().build("/activity/AssetsOrderDetail").withObject("model", model)
                .navigation(activity);
        }
    }

}
