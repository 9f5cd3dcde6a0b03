/*
 * Applies a SKU lookup reply using the activity and views passed in directly. A reply with a
 * non-empty skuCode replaces goodsSkuModel and refreshes the specs UI. A flag of 0 then shows an
 * out-of-stock toast. Otherwise the cover, price and code are filled from goodsSkuModel, and the
 * quantity label is left unchanged.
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

class SpecsSkuResponseCallback(val activity: WelfareMallGoodsDetailActivity, val cover: ImageView, val num: TextView, val code: TextView) : NetworkCallback<MSModel<WelfareGoodsDetailModel>>() {
    override fun onResponse(call: Call<MSModel<WelfareGoodsDetailModel>>, response: Response<MSModel<WelfareGoodsDetailModel>>) {
        super.onResponse(call, response)
        if (response.body()?.data != null) {
            if (response.body()?.data!!.skuCode.length > 0) {
                activity.goodsSkuModel = response.body()?.data!!
                activity.refreshSpecsUi()
            }
            if (response.body()?.data!!.flag == 0) {
                ToastUtils.show("该商品暂时缺货")
            } else {
                //商品主图
                if (activity.goodsSkuModel.images.size > 0) {
                    cover.loadCorner(activity.goodsSkuModel.images[0], 4F)
                }
                //商品售价
                num.text = activity.goodsSkuModel.salePrice.toString()
                //商品编码
                code.text = "编号:" + activity.goodsSkuModel.skuCode
            }
        }
    }
}
