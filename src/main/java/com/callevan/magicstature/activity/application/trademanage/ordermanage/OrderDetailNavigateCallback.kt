/*
 * Receives a welfare order's detail, stores it on the fragment and opens one of two screens
 * through ARouter depending on the order status. The fragment's root view is made visible first.
 * The stored model is what the chosen screen receives as its extra.
 */
package com.callevan.magicstature.activity.application.trademanage.ordermanage

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import retrofit2.Call
import retrofit2.Response

/**
 * 福利订单详情网络请求回调
 *
 * @param fragment OrderManagerFragment
 */
internal class OrderDetailNavigateCallback(private val fragment: OrderManagerFragment2) :
    NetworkCallback<MSModel<OrderDetailModel>>() {
    override fun onResponse(
        call: Call<MSModel<OrderDetailModel>>,
        response: Response<MSModel<OrderDetailModel>>
    ) {
        super.onResponse(call, response)
        response.body()?.also {
            // Both the body and its data must be non-null. Otherwise the fragment keeps its
            // previous detail model and no screen opens.
            it.data?.also { detail ->
                fragment.vb.root.visibility = View.VISIBLE
                fragment.welfareOrderDetailModel = detail
                // Status 5 opens the cancel-progress screen under the key "model". Every other
                // status, including unknown ones, opens the follow screen under the key
                // "detailModel".
                if (fragment.welfareOrderDetailModel.orderStatus == 5) {
                    ARouter.getInstance().build("/activity/WelfareOrderCancelProgress")
                        .withObject("model", fragment.welfareOrderDetailModel)
                        .navigation(fragment.context)
                } else {
                    ARouter.getInstance().build("/activity/WelfareOrderFollow")
                        .withObject("detailModel", fragment.welfareOrderDetailModel)
                        .navigation(fragment.context)
                }
            }
        }
    }
}
