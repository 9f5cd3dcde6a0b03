/*
 * Handles the server reply to an inventory submission from StockInventoryNewActivity. When a body
 * arrives, it shows the server message and posts an Event with message 0 on the default EventBus
 * for subscribers, then closes or reloads the screen.
 */
package com.callevan.magicstature.activity.application.inventory

import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.activity.application.reservegoods.Event
import com.callevan.magicstature.utils.ToastUtils
import org.greenrobot.eventbus.EventBus
import retrofit2.Call
import retrofit2.Response

class CommitCallback(private val type: String,
                     private val activity: StockInventoryNewActivity) :
        NetworkCallback<MSModel<CompleteBean>>() {
    override fun onResponse(call: Call<MSModel<CompleteBean>>, response: Response<MSModel<CompleteBean>>) {
        super.onResponse(call, response)
        val msModel = response.body()
        if (msModel != null) {
            ToastUtils.show(msModel.msg)
            val event = Event()
            event.message = 0
            EventBus.getDefault().post(event)
            // Type "2" closes the activity. Any other type reloads goods for the returned receipt
            // code, with "0" as the second argument.
            if (type == "2") {
                activity.finish()
            } else {
                activity.requestGoodsData(msModel.data?.receiptCode!!, "0")
            }
        }
    }

}
