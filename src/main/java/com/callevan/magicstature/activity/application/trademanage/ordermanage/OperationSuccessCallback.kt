/*
 * Shared handler for order operations whose reply is only the base model. Any non-null body shows
 * a generic success tip and makes the fragment request its orders again.
 */
package com.callevan.magicstature.activity.application.trademanage.ordermanage

import com.callevan.magicstature.MSBaseModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.showTips
import retrofit2.Call
import retrofit2.Response

/**
 * 操作结果网络请求回调
 *
 * @property fragment OrderManagerFragment
 */
internal class OperationSuccessCallback(private val fragment: OrderManagerFragment2) :
    NetworkCallback<MSBaseModel>() {

    override fun onResponse(call: Call<MSBaseModel>, response: Response<MSBaseModel>) {
        super.onResponse(call, response)
        // Nothing inside the body is inspected; a non-null body is enough to count as success.
        response.body()?.also {
            showTips("操作成功")
            fragment.requestData()
        }
    }
}
