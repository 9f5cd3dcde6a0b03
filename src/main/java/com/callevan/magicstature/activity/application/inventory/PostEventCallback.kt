/*
 * Retrofit callback for StockInventoryDetailActivity. On a reply with a body it shows "操作成功",
 * posts an Event with message 0 on the default EventBus and finishes the activity. A null body
 * changes nothing.
 */
package com.callevan.magicstature.activity.application.inventory

import com.callevan.magicstature.MSBaseModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.activity.application.reservegoods.Event
import com.callevan.magicstature.showTips
import org.greenrobot.eventbus.EventBus
import retrofit2.Call
import retrofit2.Response

class PostEventCallback(private val activity: StockInventoryDetailActivity) : NetworkCallback<MSBaseModel>() {

    override fun onResponse(call: Call<MSBaseModel>, response: Response<MSBaseModel>) {
        super.onResponse(call, response)
        if (response.body() != null) {
            showTips("操作成功")
            val event: Event = Event()
            event.message = 0
            EventBus.getDefault().post(event)
            this.activity.finish()
        }
    }
}
