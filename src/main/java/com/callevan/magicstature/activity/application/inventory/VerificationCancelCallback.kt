/*
 * Handles the reply to a verification-cancel request. When a body arrives, it posts an Event with
 * message 0 on the default EventBus, shows the server's message and finishes the activity.
 */
package com.callevan.magicstature.activity.application.inventory

import com.callevan.magicstature.MSBaseModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.activity.application.reservegoods.Event
import com.callevan.magicstature.utils.ToastUtils
import org.greenrobot.eventbus.EventBus
import retrofit2.Call
import retrofit2.Response

class VerificationCancelCallback(private val activity: StockInventoryNewActivity)
    : NetworkCallback<MSBaseModel>() {
    override fun onResponse(call: Call<MSBaseModel>, response: Response<MSBaseModel>) {
        super.onResponse(call, response)
        val model = response.body()
        // A null body, as Retrofit returns for non-success responses, leaves the activity open and
        // posts no event.
        if(model != null){
            val event = Event()
            event.message = 0
            EventBus.getDefault().post(event)
            ToastUtils.show(model.msg)
            activity.finish()
        }
    }
}
