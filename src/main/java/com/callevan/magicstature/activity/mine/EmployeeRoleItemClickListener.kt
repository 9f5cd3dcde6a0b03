/*
 * Opens the detail screen for a tapped row. It passes that row's entry from the activity's data
 * list and the edit role stored by the role callback, so the detail screen gets the same
 * permission level.
 */
package com.callevan.magicstature.activity.mine

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

class EmployeeRoleItemClickListener(private val callback: EmployeeRoleCallback) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        ARouter.getInstance().build("/activity/skillerDetail")
            .withObject("model", callback.activity.dataSource[position])
            .withInt("editRoleType", callback.activity.editRoleType)
            .navigation(callback.activity)
    }
}
