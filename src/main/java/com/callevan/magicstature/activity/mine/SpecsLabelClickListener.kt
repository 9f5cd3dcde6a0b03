/*
 * Handles a tap on a value in the third spec row of the goods detail screen. It marks that label,
 * stores the value as the activity's sku3 and, once a first-row value is set, asks the server for
 * the product matching all chosen values. The reply updates the activity's goodsSkuModel and spec
 * row, then the cover, price, code and quantity views this listener was built with.
 */
package com.callevan.magicstature.activity.mine

import android.widget.ImageView
import android.widget.TextView
import com.donkingliang.labels.LabelsView
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.service
import com.callevan.magicstature.utils.ToastUtils
import retrofit2.Call
import retrofit2.Response

class SpecsLabelClickListener(
    private val activity: WelfareMallGoodsDetailActivity,
    private val label3: LabelsView,
    private val cover: ImageView,
    private val num: TextView,
    private val code: TextView,
    private val numberLabel: TextView,
) :
    LabelsView.OnLabelClickListener {

    override fun onLabelClick(label: TextView?, data: Any?, position: Int) {
        label3.setSelects(position)
        // position indexes sizeValueThree directly, so the labels must have been built from that
        // list in the same order.
        activity.sku3 = activity.specsListModel.sizeValueThree[position]
        val params = mutableMapOf<String, Any?>()
        params["goodsId"] = activity.goodsDetailModel.goodsId
        // Only ids above 0 go into the query, so a row with no chosen value is left out.
        if (activity.sku1.id > 0) {
            params["sizeValueOneId"] = activity.sku1.id
        }
        if (activity.sku2.id > 0) {
            params["sizeValueTwoId"] = activity.sku2.id
        }
        if (activity.sku3.id > 0) {
            params["sizeValueThreeId"] = activity.sku3.id
        }
        // Without a first-row value no request is sent, and the tap only changes the selection and
        // sku3.
        if (activity.sku1.id > 0) {
            service.defineWelfareGoodsProduct(params)
                .enqueue(object :
                    NetworkCallback<MSModel<WelfareGoodsDetailModel>>() {
                    override fun onResponse(
                        call: Call<MSModel<WelfareGoodsDetailModel>>,
                        response: Response<MSModel<WelfareGoodsDetailModel>>,
                    ) {
                        super.onResponse(call, response)
                        // An empty skuCode keeps the previous goodsSkuModel, and the views below
                        // then show that older product.
                        response.body()?.data?.let { d ->
                            if (d.skuCode.isNotEmpty()) {
                                activity.goodsSkuModel = d
                                activity.refreshSpecsUi()
                            }
                            // flag 0 only shows a toast; any other flag fills the views from
                            // goodsSkuModel and resets the quantity to 1.
                            if (d.flag == 0) {
                                ToastUtils.show("没有此规格商品")
                            } else {
                                if (activity.goodsSkuModel.images.size > 0) {
                                    cover.loadCorner(
                                        activity.goodsSkuModel.images[0],
                                        4f)
                                }
                                num.text = activity.goodsSkuModel.salePrice.toString()
                                code.text = "编号:${activity.goodsSkuModel.skuCode}"
                                numberLabel.text = "1"
                            }
                        }
                    }
                })
        }
    }
}
