/*
 * Handles a tap in the third spec row. It marks the tapped label selected and stores that
 * SizeValueModel as the activity's sku3. It then asks the server for the product matching all
 * current selections, and SpecsThirdResponseCallback receives the reply.
 */
package com.callevan.magicstature.activity.mine

import android.widget.ImageView
import android.widget.TextView
import com.donkingliang.labels.LabelsView
import com.callevan.magicstature.service

class SpecsThirdLabelClickListener(
    val activity: WelfareMallGoodsDetailActivity,
    val label3: LabelsView,
    val cover: ImageView,
    val num: TextView,
    val code: TextView,
    val numberLabel: TextView
) : LabelsView.OnLabelClickListener {
    override fun onLabelClick(label: TextView?, data: Any?, position: Int) {
        label3.setSelects(position)
        activity.sku3 = activity.specsListModel.sizeValueThree[position]
        val map = mutableMapOf<String, Any>()
        map["goodsId"] = activity.goodsDetailModel.goodsId

        // An id of 0 or less counts as not chosen and is left out of the request.
        if (activity.sku1.id > 0)
            map["sizeValueOneId"] = activity.sku1.id

        if (activity.sku2.id > 0)
            map["sizeValueTwoId"] = activity.sku2.id

        if (activity.sku3.id > 0)
            map["sizeValueThreeId"] = activity.sku3.id

        // The request still waits for sku1: choosing only a third-row value sends nothing.
        if (activity.sku1.id > 0)
            service.defineWelfareGoodsProduct(map).enqueue(SpecsThirdResponseCallback(this))
    }
}
