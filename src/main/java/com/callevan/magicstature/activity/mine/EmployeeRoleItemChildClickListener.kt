/*
 * Dispatches taps on a row's three buttons. Each path first fetches the employee's detail by id.
 * The transfer and leave paths hand the result to their own callbacks, which keep this listener so
 * they can reach the activity. The edit path stores the detail on the activity and opens the
 * editor.
 */
package com.callevan.magicstature.activity.mine

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.activity.work.SkillerItemModel
import com.callevan.magicstature.service
import com.callevan.magicstature.utils.SpUtils
import com.callevan.magicstature.utils.ToastUtils
import retrofit2.Call
import retrofit2.Response

class EmployeeRoleItemChildClickListener(val callback: EmployeeRoleCallback) : OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The position indexes the activity's data list, which is the same list the adapter was
        // built over. The cast throws if an entry is not a SkillerItemModel.
        val model = callback.activity.dataSource[position] as SkillerItemModel
        if (view.id == R.id.diaodongButton) {
            service.skillerDetail(model.employeeId).enqueue(DiaodongDetailCallback(this))
        } else if (view.id == R.id.leaveButton) {
            service.skillerDetail(model.employeeId).enqueue(LeaveDetailCallback(this))
        } else if (view.id == R.id.editButton) {
            val updateEmployee = SpUtils.getInstance().getInt("updateEmployee")
            // Only a stored value of 1 allows editing; any other value shows a toast and sends no
            // request.
            if (updateEmployee == 1) {
                service.skillerDetail(model.employeeId).enqueue(object : NetworkCallback<MSModel<SkillerDetailModel>>() {
                    override fun onResponse(call: Call<MSModel<SkillerDetailModel>>, response: Response<MSModel<SkillerDetailModel>>) {
                        super.onResponse(call, response)
                        val body = response.body()?.data
                        body?.let {
                            callback.activity.detailModel = it
                            // Request code 1 starts the editor for a result, so its outcome comes
                            // back to the activity with that code.
                            ARouter.getInstance().build("/activity/skillerEditor")
                                .withObject("detailModel", callback.activity.detailModel)
                                .navigation(callback.activity, 1)
                        }
                    }
                })
            } else {
                ToastUtils.show("没有该权限")
            }
        }
    }
}
