/*
 * Dialog button handler that submits difference remarks. It closes the dialog and copies each
 * product's differencesReasons into that product's remark, after UIUtils.removeNewLines has
 * processed it. It then sends every product under "data", along with the receipt code, through
 * diffRemark. A reply with a body posts an Event with message 0, shows its msg and finishes the
 * activity.
 */
package com.callevan.magicstature.activity.application.inventory

import android.app.Dialog
import android.view.View
import com.google.gson.Gson
import com.callevan.magicstature.MSBaseModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.activity.application.reservegoods.Event
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.service
import com.callevan.magicstature.utils.ToastUtils
import com.callevan.magicstature.utils.UIUtils
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus
import retrofit2.Call
import retrofit2.Response

internal class RemarkClickListener(
    private val dialog: Dialog,
    private val activity: StockInventoryDetailActivity
) : View.OnClickListener {

    override fun onClick(view: View) {
        this.dialog.dismiss()
        val hashMap: LinkedHashMap<String, Any?> = LinkedHashMap()
        // The receipt code is sent under the key pdReceiptCode and is read from goodsModel, not
        // from detailModel.
        hashMap["pdReceiptCode"] = this.activity.goodsModel.receiptCode
        val arrayList: ArrayList<StockInventoryListModel> = ArrayList()
        // An empty goodsList gives size -1, so the loop is skipped and data is sent as an empty
        // list.
        val size: Int = this.activity.goodsList.size - 1
        for (i in IntProgression.fromClosedRange(0, size, 1)) {
            // Every entry must have a non-null productList.
            val it: Iterator<StockInventoryListModel> =
                this.activity.goodsList[i].productList!!.iterator()
            while (true) {
                if (!it.hasNext()) {
                    break
                } else {
                    val next: StockInventoryListModel = it.next()
                    val reason: String = UIUtils.removeNewLines(next.differencesReasons)
                    if (next != null) {
                        // next is the same object held in the activity's goodsList, so the new
                        // remark stays there even if the request fails.
                        next.remark = reason
                    }
                    // Unlike ContinueClickListener, this path checks no product field, so every
                    // product is sent.
                    arrayList.add(next)
                }
            }
        }
        hashMap["data"] = arrayList
        val json: String = Gson().toJson(hashMap as Map<String, Any>?)
        val body: RequestBody = json.toRequestBody("application/json; charset=UTF-8".toMediaType())
        this.activity.showLoading()
        service.diffRemark(
            body
        ).enqueue(object : NetworkCallback<MSBaseModel>() {

            override fun onResponse(call: Call<MSBaseModel>, response: Response<MSBaseModel>) {
                super.onResponse(call, response)
                val msBaseModel: MSBaseModel? = response.body()
                if (msBaseModel != null) {
                    val event: Event = Event()
                    event.message = 0
                    EventBus.getDefault().post(event)
                    ToastUtils.show(msBaseModel.msg)
                    this@RemarkClickListener.activity.finish()
                }
            }
        })
    }
}
