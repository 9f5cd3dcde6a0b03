/*
 * Confirm handler of the finish-service dialog: the tap enqueues a finish request for the item's
 * id. The dialog is closed, the server's message shown and the owning fragment's list reloaded
 * only once that reply arrives.
 */
package com.callevan.magicstature.fragment

import android.app.Dialog
import android.view.View
import com.callevan.magicstature.MSBaseModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.service
import com.callevan.magicstature.showTips
import retrofit2.Call
import retrofit2.Response

/**
 * 服务完成弹窗的确定：marks the appointment as served, closes the dialog and reloads the list.
 */
internal class FinishServerClickListener(
    private val model: WorkItemModel,
    private val dialog: Dialog,
    private val provider: WorkSub1Fragment.ChildNodeProvider
) : View.OnClickListener {
    override fun onClick(v: View?) {
        service.finishService(model.id).enqueue(object : NetworkCallback<MSBaseModel>() {
            override fun onResponse(call: Call<MSBaseModel>, response: Response<MSBaseModel>) {
                super.onResponse(call, response)
                // With a non-2xx reply Retrofit's body is null, so the dialog stays open and no
                // reload happens.
                response.body()?.let {
                    dialog.dismiss()
                    showTips(it.msg)
                    provider.fragment.requestData(showLoading = true)
                }
            }
        })
    }
}
