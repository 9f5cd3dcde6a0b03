/*
 * Handles a tap in the second spec row. It marks the tapped label selected and stores that
 * SizeValueModel as the activity's sku2. It then asks the server for the product matching all
 * current selections, and SecondSpecResponseCallback applies the reply.
 */
package com.callevan.magicstature.activity.mine

import android.widget.ImageView
import android.widget.TextView
import com.donkingliang.labels.LabelsView
import com.callevan.magicstature.service

class SecondSpecLabelClickListener(val activity: WelfareMallGoodsDetailActivity, val label2: LabelsView, val cover: ImageView, val num: TextView, val code: TextView, val numberLabel: TextView) : LabelsView.OnLabelClickListener {
    override fun onLabelClick(label: TextView?, data: Any?, position: Int) {
        label2.setSelects(position)
        activity.sku2 = activity.specsListModel.sizeValueTwo[position]
        val map = mutableMapOf<String, Any>()
        map["goodsId"] = activity.goodsDetailModel.goodsId

        // An id of 0 or less counts as not chosen and is left out of the request.
        if (activity.sku1.id > 0)
            map["sizeValueOneId"] = activity.sku1.id

        if (activity.sku2.id > 0)
            map["sizeValueTwoId"] = activity.sku2.id

        if (activity.sku3.id > 0)
            map["sizeValueThreeId"] = activity.sku3.id

        // The request still waits for sku1: choosing only a second-row value sends nothing.
        if (activity.sku1.id > 0)
            service.defineWelfareGoodsProduct(map).enqueue(SecondSpecResponseCallback(this))
    }
}
