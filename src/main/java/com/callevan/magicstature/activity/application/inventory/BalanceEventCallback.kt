/*
 * Handles a reply for StockInventoryDetailActivity. When the body is present it shows "操作成功",
 * posts an Event on the default EventBus and finishes the activity. A null body does nothing here.
 */
package com.callevan.magicstature.activity.application.inventory

import com.callevan.magicstature.MSBaseModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.activity.application.reservegoods.Event
import com.callevan.magicstature.showTips
import org.greenrobot.eventbus.EventBus
import retrofit2.Call
import retrofit2.Response

class BalanceEventCallback(private val activity: StockInventoryDetailActivity) : NetworkCallback<MSBaseModel>() {

    override fun onResponse(call: Call<MSBaseModel>, response: Response<MSBaseModel>) {
        super.onResponse(call, response)
        if (response.body() != null) {
            showTips("操作成功")
            // The message is 2 only when goodsModel.balanceStatusStr equals "有盈亏" exactly; any
            // other text posts 1.
            if (this.activity.goodsModel.balanceStatusStr == "有盈亏") {
                val event: Event = Event()
                event.message = 2
                EventBus.getDefault().post(event)
            } else {
                val event: Event = Event()
                event.message = 1
                EventBus.getDefault().post(event)
            }
            this.activity.finish()
        }
    }
}
