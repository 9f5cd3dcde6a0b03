/*
 * Receives a welfare order's detail, stores it on the fragment and opens the address edit screen
 * with it under the key "model". OrderDetailNavigateCallback and QueryUpDownCallback write the
 * same fragment field, so the last reply to arrive sets it.
 */
package com.callevan.magicstature.activity.application.trademanage.ordermanage

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import retrofit2.Call
import retrofit2.Response

/**
 * 福利订单修改收货地址网络请求回调
 *
 * @property fragment OrderManagerFragment
 */
internal class WelfareOrderAddressCallback(private val fragment: OrderManagerFragment2) :
    NetworkCallback<MSModel<OrderDetailModel>>() {

    override fun onResponse(
        call: Call<MSModel<OrderDetailModel>>,
        response: Response<MSModel<OrderDetailModel>>
    ) {
        super.onResponse(call, response)
        response.body()?.also {
            // Only a non-null body with non-null data shows the root view and navigates. Otherwise
            // the stored detail stays unchanged.
            it.data?.also { detail ->
                fragment.vb.root.visibility = View.VISIBLE
                fragment.welfareOrderDetailModel = detail
                ARouter.getInstance().build("/activity/WelfareOrderAddressEdit")
                    .withObject("model", fragment.welfareOrderDetailModel)
                    .navigation(fragment.context)
            }
        }
    }
}
