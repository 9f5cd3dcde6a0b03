/*
 * Runs a two-step buy-again flow. The outer reply delivers the order detail, which is stored on
 * the fragment and sent as JSON to queryUpDown, and the inner reply decides the outcome. If
 * buyAgain is 0, a centered alert says the goods are off the shelf. Otherwise every order element
 * becomes a WelfareGoodsDetailModel, with package contents copied, and the list opens the
 * order-confirm screen. The fragment's welfareOrderDetailModel is also written by the other
 * welfare detail callbacks.
 */
package com.callevan.magicstature.activity.application.trademanage.ordermanage

import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.service
import com.callevan.magicstature.activity.application.empwelfare.WelfareGoodsDetailModel
import com.callevan.magicstature.activity.application.empwelfare.packageDetailVoList
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Response
import java.util.ArrayList
import java.util.LinkedHashMap

/**
 * 查询商品是否上下架的网络请求回调
 *
 * @property fragment [OrderManagerFragment]
 */
internal class QueryUpDownCallback(private val fragment: OrderManagerFragment2) :
        NetworkCallback<MSModel<OrderDetailModel>>() {
    override fun onResponse(
            call: Call<MSModel<OrderDetailModel>>,
            response: Response<MSModel<OrderDetailModel>>
    ) {
        super.onResponse(call, response)
        response.body()?.also { model ->
            model.data?.also { detail ->
                fragment.vb.root.visibility = View.VISIBLE
                fragment.welfareOrderDetailModel = detail
                // A LinkedHashMap keeps orderCodes ahead of orderList in the serialized JSON.
                val json: MutableMap<String, Any?> = LinkedHashMap()
                json["orderCodes"] = fragment.welfareOrderDetailModel.orderCode
                json["orderList"] = fragment.welfareOrderDetailModel.orderElementList
                // Gson turns the map into a string, which is sent with an explicit UTF-8 JSON
                // media type.
                val body =
                        Gson().toJson(json).toRequestBody("application/json; charset=UTF-8".toMediaType())
                // The nested callback runs later, on the queryUpDown reply, and reads the fragment
                // again at that time. That is why fragment.context is checked inside it.
                service.queryUpDown(body).enqueue(
                        object : NetworkCallback<MSModel<WelfareUpDownModel>>() {
                            override fun onResponse(call: Call<MSModel<WelfareUpDownModel>>, response: Response<MSModel<WelfareUpDownModel>>) {
                                super.onResponse(call, response)
                                response.body()?.also {
                                    val upDownModel = it.data
                                    // Data present with buyAgain 0 shows the alert. Data present
                                    // with any other buyAgain value goes to the confirm screen.
                                    // Null data does neither.
                                    if (upDownModel != null && upDownModel.buyAgain == 0) {
                                        // Without a context, neither the inflater nor the dialog
                                        // can be built, so the alert is skipped and nothing else
                                        // happens.
                                        if (fragment.context == null) return@also
                                        val view: View =
                                                LayoutInflater.from(fragment.context)
                                                    .inflate(R.layout.dialog_alert_common, null)
                                        val title = view.findViewById<TextView>(R.id.title)
                                        val commit = view.findViewById<TextView>(R.id.commit)
                                        title.text = "商品已下架不能购买，看看其他商品吧"
                                        commit.text = "确定"

                                        // The cast requires the fragment's context to be an
                                        // AppCompatActivity. Any other Context type throws
                                        // ClassCastException here.
                                        val dialog =
                                                Dialog(fragment.context as AppCompatActivity, R.style.ActionSheetDialogStyle)
                                        // The single button only closes the dialog.
                                        // setCancelable(true) below also lets the back key dismiss
                                        // it.
                                        commit.setOnClickListener {
                                            dialog.dismiss()
                                        }
                                        dialog.setContentView(view)
                                        dialog.setCancelable(true)
                                        val window = dialog.window
                                        window?.setGravity(Gravity.CENTER)
                                        // Clearing the decor padding and using WRAP_CONTENT for
                                        // both sizes fits the window to the inflated layout.
                                        window?.decorView?.setPadding(0, 0, 0, 0)
                                        window?.attributes?.width = WindowManager.LayoutParams.WRAP_CONTENT
                                        window?.attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT

                                        dialog.show()
                                    } else if (upDownModel != null) {
                                        val goodsList: ArrayList<WelfareGoodsDetailModel> = arrayListOf()
                                        // The goods come from the inner reply's orderElementList,
                                        // not from the detail stored on the fragment. The non-null
                                        // body and the upDownModel check above back the two !!
                                        // operators.
                                        response.body()!!.data!!.orderElementList.forEach { orderElement ->
                                            val goodsInfo = WelfareGoodsDetailModel()
                                            goodsInfo.productOrPackageId = orderElement.commodityId
                                            goodsInfo.buyNum = orderElement.buyNum
                                            goodsInfo.type = orderElement.commodityType
                                            goodsInfo.coverUrl = orderElement.commodityCoverUrl
                                            goodsInfo.title = orderElement.commodityName
                                            goodsInfo.salePrice = orderElement.unitPrice
                                            goodsInfo.stock = orderElement.stock
                                            // The quantity is capped at stock. For example, buyNum
                                            // 5 with stock 3 becomes 3, and with stock 0 it
                                            // becomes 0.
                                            if (orderElement.buyNum >= orderElement.stock) {
                                                goodsInfo.buyNum = orderElement.stock
                                            }
                                            // Only elements with a non-empty package list get
                                            // packageDetailVoList set. Other elements keep
                                            // whatever the new model starts with.
                                            if (orderElement.packageElementList != null && orderElement.packageElementList!!.isNotEmpty()) {
                                                val packageDetailVoList: ArrayList<packageDetailVoList> = arrayListOf()
                                                orderElement.packageElementList!!.forEach { it ->
                                                    val detail = packageDetailVoList()
                                                    // Each package item's productServer fields are
                                                    // copied into the matching commodity fields, along
                                                    // with its unit price and quantity.
                                                    detail.commodityId = it.productServerId
                                                    detail.commodityName = it.productServerName
                                                    detail.commodityType = it.productServerType
                                                    detail.coverUrl = it.productServerCoverUrl
                                                    detail.price = it.unitPrice
                                                    detail.commodityNum = it.productServerNum
                                                    packageDetailVoList.add(detail)
                                                }
                                                goodsInfo.packageDetailVoList = packageDetailVoList
                                            }
                                            goodsList.add(goodsInfo)
                                        }
                                        // The list travels as the "selectedGoods" extra, and
                                        // navigation() is called here without the fragment's
                                        // context.
                                        ARouter.getInstance().build("/activity/WelfareOrderConfirm").withObject(
                                                "selectedGoods", goodsList
                                        ).navigation()
                                    }
                                }
                            }
                        }
                )
            }
        }
    }
}
