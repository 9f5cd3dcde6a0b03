/*
 * Applies the SKU lookup made when a spec dialog opens. An answer with a non-empty skuCode
 * replaces the activity's goodsSkuModel and refreshes its spec summary. Flag 0 then shows an
 * out-of-stock toast, and any other flag fills the cover, price and code views. Unlike the
 * per-pick callbacks, this one leaves the quantity view as it is.
 */
package com.callevan.magicstature.activity.application.empwelfare

import android.widget.ImageView
import android.widget.TextView
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.utils.ToastUtils
import retrofit2.Call
import retrofit2.Response

class SpecsDialog2InitialSkuCallback internal constructor(
    private val activity: WelfareMallGoodsDetailActivity,
    private val cover:ImageView?,
    private val num:TextView,
    private val code:TextView
): NetworkCallback<MSModel<WelfareGoodsDetailModel>>() {

    override fun onResponse(call: Call<MSModel<WelfareGoodsDetailModel>>, response: Response<MSModel<WelfareGoodsDetailModel>>) {
        super.onResponse(call, response)
        //获取sku
        val model=response.body()?.data
        if (model!=null){
            if (model.skuCode.isNotEmpty()){
                activity.goodsSkuModel=model
                activity.refreshSpecsUi()
            }
            if (model.flag==0){
                ToastUtils.show("该商品暂时缺货")
            }else {
                // The views read the activity's stored SKU, which an empty skuCode leaves
                // unchanged.
                if (activity.goodsSkuModel.images.isNotEmpty()) {
                    cover!!.loadCorner(activity.goodsSkuModel.images[0], 4f)
                }
                num.text = "${activity.goodsSkuModel.salePrice}"
                code.text = "编号:${activity.goodsSkuModel.skuCode}"
            }

        }

    }

}
