/*
 * Callback for a spec-combination product query: it stores the answer on the activity and shows
 * the product's first image, price and code. It follows the same rules as the reply handling in
 * the third-row label listener but leaves the quantity as it is.
 */
package com.callevan.magicstature.activity.mine

import android.widget.ImageView
import android.widget.TextView
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.utils.ToastUtils
import retrofit2.Call
import retrofit2.Response

class SpecsSkuInfoCallback(
    private val activity: WelfareMallGoodsDetailActivity,
    private val cover: ImageView,
    private val num: TextView,
    private val code: TextView,
) :
    NetworkCallback<MSModel<WelfareGoodsDetailModel>>() {

    override fun onResponse(
        call: Call<MSModel<WelfareGoodsDetailModel>>,
        response: Response<MSModel<WelfareGoodsDetailModel>>,
    ) {
        super.onResponse(call, response)
        // An empty skuCode keeps the activity's current goodsSkuModel; flag 0 only toasts, and any
        // other flag fills the views from goodsSkuModel.
        response.body()?.data?.let { d ->
            if (d.skuCode.isNotEmpty()) {
                activity.goodsSkuModel = d
                activity.refreshSpecsUi()
            }
            if (d.flag == 0) {
                ToastUtils.show("该商品暂时缺货")
            } else {
                if (activity.goodsSkuModel.images.size > 0) {
                    cover.loadCorner(
                        activity.goodsSkuModel.images[0],
                        4f)
                }
                num.text = activity.goodsSkuModel.salePrice.toString()
                code.text = "编号:${activity.goodsSkuModel.skuCode}"
            }
        }
    }
}
