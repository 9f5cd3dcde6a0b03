/*
 * Handles taps on buttons inside rows of the fragment's shop order list, using the row model at
 * the tapped position. The receive button asks for confirmation, then calls the confirm-receive
 * API; if the response has a body, it shows a tip and makes the fragment reload its data. The pay
 * button copies the order code and payable fee into a PayModel and routes it to the order payment
 * screen.
 */
package com.callevan.magicstature.activity.mine

import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.kongzue.dialog.util.DialogSettings
import com.kongzue.dialog.v3.MessageDialog
import com.callevan.magicstature.MSBaseModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.activity.erp.PayModel
import com.callevan.magicstature.service
import com.callevan.magicstature.showTips

import retrofit2.Call
import retrofit2.Response

class ShopOrderManagerItemChildClickListener(
    private val fragment: ShopOrderManagerFragment
) : OnItemChildClickListener {
    override fun onItemChildClick(
        adapter: BaseQuickAdapter<Any, BaseViewHolder>,
        view: View,
        position: Int
    ) {
        // Assumes the entry at this position is a ShopOrderItemModel; any other type makes the
        // cast throw.
        val shopOrderItemModel = fragment.dataSource[position] as ShopOrderItemModel
        when (view.id) {
            R.id.expressButton -> {

            }

            R.id.receiveButton -> {
                // Throws if the fragment is not attached to an AppCompatActivity at tap time.
                MessageDialog.build(fragment.activity as AppCompatActivity)
                    .setTitle("确认收货吗？")
                    .setMessage("")
                    .setCancelButton("取消")
                    .setOnOkButtonClickListener { _, _ ->
                        service.confirmReceive(shopOrderItemModel.orderCode)
                            .enqueue(object : NetworkCallback<MSBaseModel>() {
                                override fun onResponse(
                                    call: Call<MSBaseModel>,
                                    response: Response<MSBaseModel>
                                ) {
                                    // Runs the shared base handling before this screen's own
                                    // success check.
                                    super.onResponse(call, response)
                                    // Retrofit leaves body null on non-2xx responses, so only a
                                    // parsed success body shows the tip and reloads.
                                    response.body()?.let {
                                        showTips("确认收货成功")
                                        // Reloads with isRefresh set, so the list shows the
                                        // order's new state.
                                        fragment.requestData(isRefresh = true)
                                    }
                                }
                            })
                        false
                    }
                    .setStyle(DialogSettings.STYLE.STYLE_IOS)
                    .show()
            }

            R.id.payButton -> {
                val payModel = PayModel()
                payModel.orderCode = shopOrderItemModel.orderCode
                payModel.payableFee = shopOrderItemModel.payableFee
                // withObject serializes the PayModel through ARouter's SerializationService, which
                // the payment screen reads back under the key "model".
                ARouter.getInstance()
                    .build("/activity/orderPay")
                    .withObject("model", payModel)
                    .navigation(fragment.context)
            }

        }
    }
}
