/*
 * Applies the server's product lookup after a second-row spec tap, using the activity and views
 * held by the listener. A reply with a non-empty skuCode replaces goodsSkuModel and refreshes the
 * specs UI. A flag of 0 then only shows a toast. Otherwise the cover, price, code and quantity
 * label are filled from goodsSkuModel.
 */
package com.callevan.magicstature.activity.mine

import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.utils.ToastUtils
import retrofit2.Call
import retrofit2.Response

class SecondSpecResponseCallback(val listener: SecondSpecLabelClickListener) : NetworkCallback<MSModel<WelfareGoodsDetailModel>>() {
    override fun onResponse(call: Call<MSModel<WelfareGoodsDetailModel>>, response: Response<MSModel<WelfareGoodsDetailModel>>) {
        super.onResponse(call, response)
        if (response.body()?.data != null) {
            if (response.body()?.data!!.skuCode.length > 0) {
                listener.activity.goodsSkuModel = response.body()?.data!!
                listener.activity.refreshSpecsUi()
            }
            if (response.body()?.data!!.flag == 0) {
                ToastUtils.show("没有此规格商品")
            } else {
                //商品主图
                if (listener.activity.goodsSkuModel.images.size > 0) {
                    listener.cover.loadCorner(listener.activity.goodsSkuModel.images[0], 4F)
                }
                //商品售价
                listener.num.text = listener.activity.goodsSkuModel.salePrice.toString()
                //商品编码
                listener.code.text = "编号:" + listener.activity.goodsSkuModel.skuCode
                // The quantity goes back to 1 after each spec change that finds a product.
                listener.numberLabel.text = "1"
            }
        }
    }
}
