/*
 * Handles the reply to a cancel-order-result request. Any non-null body shows a success tip,
 * reloads the fragment's orders and posts an Event with message 1013 on the default EventBus.
 */
package com.callevan.magicstature.activity.application.trademanage.ordermanage

import com.callevan.magicstature.MSBaseModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.activity.application.reservegoods.Event
import com.callevan.magicstature.showTips
import org.greenrobot.eventbus.EventBus
import retrofit2.Call
import retrofit2.Response

/**
 * 取消订单结果网络请求回调
 *
 * @property fragment OrderManagerFragment
 */
internal class CancelOrderResultCallback(private val fragment: OrderManagerFragment2) :
    NetworkCallback<MSBaseModel>() {
    override fun onResponse(call: Call<MSBaseModel>, response: Response<MSBaseModel>) {
        super.onResponse(call, response)
        response.body()?.also {
            showTips("取消订单成功")
            fragment.requestData()
            val event = Event()
            // Subscribers get this event only when a body was received. Its fields are not checked
            // before posting.
            event.message = 1013
            EventBus.getDefault().post(event)
        }
    }
}
