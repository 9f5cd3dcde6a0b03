/*
 * Receives an employee's detail after the transfer button is tapped and decides where the transfer
 * flow goes next. The detail is stored on the activity, and the dialog listeners read it from
 * there later. If the employee has contract or customer data, a centered dialog offers two routes,
 * each handled by its own listener that dismisses the dialog first. Otherwise the app goes
 * straight to the transfer screen.
 */
package com.callevan.magicstature.activity.mine

import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import retrofit2.Call
import retrofit2.Response

class DiaodongDetailCallback(val listener: EmployeeRoleItemChildClickListener) : NetworkCallback<MSModel<SkillerDetailModel>>() {
    override fun onResponse(call: Call<MSModel<SkillerDetailModel>>, response: Response<MSModel<SkillerDetailModel>>) {
        super.onResponse(call, response)

        val body = response.body()?.data
        // A null body or null data ends here with nothing shown, so the tap has no visible effect.
        body?.let {
            listener.callback.activity.detailModel = it

            // Either count above zero brings up the prompt. For example, contractData 0 and
            // customerData 3 shows it, while both at 0 skips it.
            if (listener.callback.activity.detailModel.contractData > 0 || listener.callback.activity.detailModel.customerData > 0) {
                val dialogView = LayoutInflater.from(listener.callback.activity).inflate(R.layout.dialog_alert_common_title2, null)
                val commit: TextView = dialogView.findViewById(R.id.commit)
                val content: TextView = dialogView.findViewById(R.id.content)
                val title: TextView = dialogView.findViewById(R.id.title)
                val cancel: TextView = dialogView.findViewById(R.id.cancel)
                title.text = "温馨提示"
                content.text = "有客户归属于该员工，是否将客户数据转移给其他员工"
                commit.text = "转客户"
                cancel.text = "直接调动"

                val dialog = Dialog(listener.callback.activity, R.style.ActionSheetDialogStyle)

                // Both listeners get this callback so they can reach the activity through
                // listener.callback.activity when they are clicked.
                commit.setOnClickListener(DiaodongCommitListener(this, dialog))
                cancel.setOnClickListener(DiaodongDirectListener(this, dialog))

                dialog.setContentView(dialogView)
                dialog.setCancelable(true)
                dialog.window?.setGravity(Gravity.CENTER)
                dialog.window?.decorView?.setPadding(0, 0, 0, 0)
                dialog.window?.attributes?.width = WindowManager.LayoutParams.WRAP_CONTENT
                dialog.window?.attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT
                dialog.show()
            } else {
                ARouter.getInstance().build("/activity/CustomerTransfer")
                    .withObject("detailModel", listener.callback.activity.detailModel)
                    .navigation(listener.callback.activity)
            }
        }
    }
}
