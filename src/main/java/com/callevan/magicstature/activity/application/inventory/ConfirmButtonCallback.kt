/*
 * Retrofit callback for StockInventoryDetailActivity that shows "操作成功" and finishes the activity
 * when the reply has a body. It posts no EventBus event, and a null body does nothing.
 */
package com.callevan.magicstature.activity.application.inventory

import com.callevan.magicstature.MSBaseModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.showTips
import retrofit2.Call
import retrofit2.Response

class ConfirmButtonCallback(private val activity: StockInventoryDetailActivity) : NetworkCallback<MSBaseModel>() {

    override fun onResponse(call: Call<MSBaseModel>, response: Response<MSBaseModel>) {
        super.onResponse(call, response)
        if (response.body() != null) {
            showTips("操作成功")
            this.activity.finish()
        }
    }
}
