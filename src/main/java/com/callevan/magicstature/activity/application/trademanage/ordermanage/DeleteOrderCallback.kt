/*
 * Handles the reply to a delete-order request. A non-null body shows a deletion tip and asks the
 * fragment to request its order data again.
 */
package com.callevan.magicstature.activity.application.trademanage.ordermanage

import com.callevan.magicstature.MSBaseModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.showTips
import retrofit2.Call
import retrofit2.Response

/**
 * 删除订单网络请求回调
 *
 * @property fragment OrderManagerFragment
 */
internal class DeleteOrderCallback(private val fragment: OrderManagerFragment2) :
    NetworkCallback<MSBaseModel>() {
    override fun onResponse(call: Call<MSBaseModel>, response: Response<MSBaseModel>) {
        super.onResponse(call, response)
        // A null body skips both the tip and the reload.
        response.body()?.also {
            showTips("删除订单成功")
            fragment.requestData()
        }
    }
}
