/*
 * Handles a confirm-receipt reply just as ConfirmReceiptCallback does, but reloads through
 * requestData(false, true) instead of the no-argument call.
 */
package com.callevan.magicstature.activity.application.trademanage.ordermanage

import com.callevan.magicstature.MSBaseModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.showTips
import retrofit2.Call
import retrofit2.Response

/**
 * 确认收货网络请求回调
 *
 * @property fragment OrderManagerFragment
 */
internal class ConfirmReceiptReloadCallback(private val fragment: OrderManagerFragment2) :
        NetworkCallback<MSBaseModel>() {

    override fun onResponse(call: Call<MSBaseModel>, response: Response<MSBaseModel>) {
        super.onResponse(call, response)
        response.body()?.also {
            showTips("确认收货成功")
            // These two arguments are the only difference from ConfirmReceiptCallback. Their
            // effect is decided inside OrderManagerFragment2.requestData.
            fragment.requestData(false,true)
        }
    }
}
