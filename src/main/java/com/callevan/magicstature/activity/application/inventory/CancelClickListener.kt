/*
 * Dialog button handler that closes the dialog and sends verificationCancel for the activity's
 * goodsModel.receiptCode. A reply with a body shows its msg, posts an Event with message 0 on the
 * default EventBus and finishes the activity.
 */
package com.callevan.magicstature.activity.application.inventory

import android.app.Dialog
import android.view.View
import com.callevan.magicstature.MSBaseModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.activity.application.reservegoods.Event
import com.callevan.magicstature.service
import com.callevan.magicstature.utils.ToastUtils
import org.greenrobot.eventbus.EventBus
import retrofit2.Call
import retrofit2.Response

internal class CancelClickListener(
    private val dialog: Dialog,
    private val activity: StockInventoryDetailActivity
) : View.OnClickListener {

    override fun onClick(view: View) {
        // The dialog is dismissed before the request is sent, so after a failed request or a null
        // body the dialog is already gone and the activity stays open.
        this.dialog.dismiss()
        service.verificationCancel(this.activity.goodsModel.receiptCode).enqueue(object : NetworkCallback<MSBaseModel>() {

            override fun onResponse(call: Call<MSBaseModel>, response: Response<MSBaseModel>) {
                super.onResponse(call, response)
                val msBaseModel: MSBaseModel? = response.body()
                if (msBaseModel != null) {
                    ToastUtils.show(msBaseModel.msg)
                    val event: Event = Event()
                    event.message = 0
                    EventBus.getDefault().post(event)
                    this@CancelClickListener.activity.finish()
                }
            }
        })
    }
}
