/*
 * Applies the server's product answer for a first-row spec choice to the activity and dialog.
 */
package com.callevan.magicstature.activity.mine

import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.utils.ToastUtils
import retrofit2.Call
import retrofit2.Response

internal class WelfareMallGoodsDetailActivityShowSpecsDialog2Callback(
   private val parent: WelfareMallGoodsDetailActivityShowSpecsDialog2
) : NetworkCallback<MSModel<WelfareGoodsDetailModel?>?>() {
    override fun onResponse(
        call: Call<MSModel<WelfareGoodsDetailModel?>?>,
        response: Response<MSModel<WelfareGoodsDetailModel?>?>
    ) {
        super.onResponse(call, response)
        // A null body or null data leaves the activity and dialog unchanged.
        val data: WelfareGoodsDetailModel? = response.body()?.data
        if (null != data) {
            // The activity's SKU is replaced and refreshSpecsUi called only when the answer
            // carries a SKU code. Otherwise the fields below are filled from the SKU already
            // stored.
            if (data.skuCode.isNotEmpty()) {
                parent.activity.goodsSkuModel = data
                parent.activity.refreshSpecsUi()
            }
            // flag 0 means no product exists for this spec combination; the toast says so and the
            // dialog fields stay as they were.
            if (0 == data.flag) {
                ToastUtils.show("没有此规格商品")
            } else {
                if (parent.activity.goodsSkuModel.images.isNotEmpty()) {
                    // The first image is loaded with corner value 4f, then the price, the prefixed
                    // SKU code and a quantity reset to 1 are shown.
                    parent.cover.loadCorner(parent.activity.goodsSkuModel.images[0], 4f)
                }
                parent.num.text = parent.activity.goodsSkuModel.salePrice.toString()
                parent.code.text = "编号:" + parent.activity.goodsSkuModel.skuCode
                parent.numberLabel.text = "1"
            }
        }
    }
}
