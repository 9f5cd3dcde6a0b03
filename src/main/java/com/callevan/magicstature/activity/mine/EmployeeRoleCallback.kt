/*
 * Handles the role response for the employee list. It stores the edit role on the activity and
 * builds a fresh adapter over the activity's data list, so each response replaces the previous
 * adapter and its listeners.
 */
package com.callevan.magicstature.activity.mine

import androidx.recyclerview.widget.RecyclerView
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import retrofit2.Call
import retrofit2.Response

class EmployeeRoleCallback(val activity: SkillerManagerActivity) : NetworkCallback<MSModel<EmployeeRoleModel>>() {
    override fun onResponse(call: Call<MSModel<EmployeeRoleModel>>, response: Response<MSModel<EmployeeRoleModel>>) {
        super.onResponse(call, response)
        val body = response.body()?.data
        body?.let {
            activity.editRoleType = it.editRole
            val adapter = SkillerManagerActivity.SkillerManagerAdapter(activity.dataSource, activity.editRoleType)
            val listView:RecyclerView = activity.vb.listView
            listView.adapter = adapter
            adapter.setOnItemClickListener(EmployeeRoleItemClickListener(this))
            // Only these three button ids raise child clicks, and the child click listener tells
            // them apart by id.
            adapter.addChildClickViewIds(R.id.diaodongButton, R.id.leaveButton, R.id.editButton)
            adapter.setOnItemChildClickListener(EmployeeRoleItemChildClickListener(this))
            adapter.setEmptyView(R.layout.placeholder_view)
        }
    }
}
