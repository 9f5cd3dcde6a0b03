/*
 * Handles the reply to a cancel-order request: when a body arrives, it closes the dialog it was
 * given and asks the fragment to request its order data again.
 */
package com.callevan.magicstature.activity.application.trademanage.ordermanage

import android.app.Dialog
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import retrofit2.Call
import retrofit2.Response

/**
 * 取消订单网络请求回调
 *
 * @property dialog 请求成功后关闭的对话框
 * @property fragment OrderManagerFragment
 */
internal class CancelOrderCallback(
    private val dialog: Dialog,
    private val fragment: OrderManagerFragment2
) :
    NetworkCallback<MSModel<WelfareOrderCancelModel>>() {
    override fun onResponse(
        call: Call<MSModel<WelfareOrderCancelModel>>,
        response: Response<MSModel<WelfareOrderCancelModel>>
    ) {
        super.onResponse(call, response)
        // If the body is null, the dialog stays open and the list is not reloaded. The
        // WelfareOrderCancelModel inside the body is never read.
        response.body()?.also {
            dialog.dismiss()
            fragment.requestData()
        }
    }
}
