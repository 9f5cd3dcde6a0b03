/*
 * Dialog button handler that submits the counted quantities. It closes the dialog, copies every
 * product from the activity's goodsList into a JSON body together with the warehouse, the remark
 * text and the receipt code, and sends it with verificationContinue. If any product has empty
 * afterNums, it shows a toast and sends nothing. A reply with a body shows its msg, posts an Event
 * with message 0 and finishes the activity.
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
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus
import retrofit2.Call
import retrofit2.Response

internal class ContinueClickListener(
    private val dialog: Dialog,
    private val activity: StockInventoryDetailActivity
) : View.OnClickListener {

    override fun onClick(view: View) {
        // The dialog closes before validation runs, so a refused submission still leaves it
        // closed.
        this.dialog.dismiss()
        val hashMap: LinkedHashMap<String, Any?> = LinkedHashMap()
        hashMap["warehouseId"] = this.activity.goodsModel.warehouseId
        hashMap["buttonType"] = "2"
        hashMap["remark"] = this.activity.vb.remark.text.toString()
        val arrayList: ArrayList<StockInventoryListModel> = ArrayList()
        // For an empty goodsList, size is -1 and the closed range 0..-1 is empty, so products is
        // sent as an empty list.
        val size: Int = this.activity.goodsList.size - 1
        for (i in IntProgression.fromClosedRange(0, size, 1)) {
            val productList: List<StockInventoryListModel> =
                this.activity.goodsList[i].productList!!
            val it: Iterator<StockInventoryListModel> = productList.iterator()
            while (true) {
                if (!it.hasNext()) {
                    break
                } else {
                    val next: StockInventoryListModel = it.next()
                    // The first product with empty afterNums aborts the whole submission: the
                    // products collected so far are discarded and no request is sent.
                    if (next.afterNums.length > 0) {
                        arrayList.add(next)
                    } else {
                        ToastUtils.show("请输入实际库存")
                        return
                    }
                }
            }
        }
        hashMap["products"] = arrayList
        // Taken from detailModel, which holds a default instance until the details reply has
        // arrived.
        hashMap["receiptCode"] = this.activity.detailModel.pdReceiptCode
        // Gson writes the keys in the LinkedHashMap's insertion order: warehouseId, buttonType,
        // remark, products, receiptCode.
        val json: String = Gson().toJson(hashMap as Map<String, Any>?)
        val body: RequestBody = json.toRequestBody("application/json; charset=UTF-8".toMediaType())
        this.activity.showLoading()
        service.verificationContinue(
            body
        ).enqueue(object : NetworkCallback<MSBaseModel>() {

            override fun onResponse(call: Call<MSBaseModel>, response: Response<MSBaseModel>) {
                super.onResponse(call, response)
                val msBaseModel: MSBaseModel? = response.body()
                if (msBaseModel != null) {
                    ToastUtils.show(msBaseModel.msg)
                    val event: Event = Event()
                    event.message = 0
                    EventBus.getDefault().post(event)
                    this@ContinueClickListener.activity.finish()
                }
            }
        })
    }
}
