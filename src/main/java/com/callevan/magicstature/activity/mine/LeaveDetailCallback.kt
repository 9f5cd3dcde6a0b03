/*
 * Receives an employee's detail after the leave button is tapped and decides whether the leave can
 * go ahead. The detail is stored on the activity for the dialog listeners. Unlike the transfer
 * flow, only customer data blocks the leave. In that case a dialog offers to move the customers or
 * to cancel, and no leave request is sent. With no customers, the leave request is sent at once.
 */
package com.callevan.magicstature.activity.mine

import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.TextView
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.service
import retrofit2.Call
import retrofit2.Response

class LeaveDetailCallback(val listener: EmployeeRoleItemChildClickListener) : NetworkCallback<MSModel<SkillerDetailModel>>() {
    override fun onResponse(call: Call<MSModel<SkillerDetailModel>>, response: Response<MSModel<SkillerDetailModel>>) {
        super.onResponse(call, response)

        val body = response.body()?.data
        body?.let {
            listener.callback.activity.detailModel = it

            // contractData is not checked here, so an employee with contracts but customerData 0
            // goes straight to the leave request.
            if (listener.callback.activity.detailModel.customerData > 0) {
                val dialogView = LayoutInflater.from(listener.callback.activity).inflate(R.layout.dialog_alert_common_title2, null)

                val commit: TextView = dialogView.findViewById(R.id.commit)
                val content: TextView = dialogView.findViewById(R.id.content)
                val title: TextView = dialogView.findViewById(R.id.title)
                val cancel: TextView = dialogView.findViewById(R.id.cancel)
                title.text = "温馨提示"
                content.text = "该员工名下存在客户数据，需要转走后才可办理离职"
                commit.text = "转客户"
                cancel.text = "取消"

                val dialog = Dialog(listener.callback.activity, R.style.ActionSheetDialogStyle)

                commit.setOnClickListener(LeaveCommitListener(this, dialog))
                cancel.setOnClickListener(LeaveCancelListener(dialog))

                dialog.setContentView(dialogView)
                dialog.setCancelable(true)
                dialog.window?.setGravity(Gravity.CENTER)
                dialog.window?.decorView?.setPadding(0, 0, 0, 0)
                dialog.window?.attributes?.width = WindowManager.LayoutParams.WRAP_CONTENT
                dialog.window?.attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT
                dialog.show()
            } else {
                // The request body carries only the employee id. Its reply goes to
                // LeaveConfirmCallback, which refreshes the list.
                val map: MutableMap<String, Any> = mutableMapOf()
                map["employeeId"] = listener.callback.activity.detailModel.employeeId
                service.leave(map).enqueue(LeaveConfirmCallback(this))
            }
        }
    }
}
