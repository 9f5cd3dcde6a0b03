/*
 * Receives a shop order's detail, stores it on the fragment as shopOrderDetailModel and opens the
 * sales-type selection screen with that model as the "detailModel" extra.
 */
package com.callevan.magicstature.activity.application.trademanage.ordermanage

import com.alibaba.android.arouter.launcher.ARouter
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import retrofit2.Call
import retrofit2.Response
import android.view.View

/**
 * 商城订单详情网络请求回调
 *
 * @property fragment OrderManagerFragment
 */
internal class ShopOrderDetailCallback(private val fragment: OrderManagerFragment2) :
    NetworkCallback<MSModel<ShopOrderDetailModel>>() {

    override fun onResponse(
        call: Call<MSModel<ShopOrderDetailModel>>,
        response: Response<MSModel<ShopOrderDetailModel>>
    ) {
        super.onResponse(call, response)
        response.body()?.also {
            // With a null body or null data, the root view's visibility is left alone, the
            // previous shopOrderDetailModel is kept and no screen opens.
            it.data?.also { detail ->
                fragment.vb.root.visibility = View.VISIBLE
                fragment.shopOrderDetailModel = detail
                ARouter.getInstance().build("/activity/ShopOrderSelectSalesType")
                    .withObject("detailModel", fragment.shopOrderDetailModel)
                    .navigation(fragment.context)
            }
        }
    }
}
