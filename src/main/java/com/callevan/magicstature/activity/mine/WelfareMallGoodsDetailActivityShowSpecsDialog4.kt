/*
 * Click listener for the second spec row. It stores the tapped value as sku2 and requests the
 * product that fits the chosen spec ids. WelfareMallGoodsDetailActivityShowSpecsDialog4Callback
 * receives the response.
 */
package com.callevan.magicstature.activity.mine

import android.widget.ImageView
import android.widget.TextView
import com.donkingliang.labels.LabelsView
import com.callevan.magicstature.service

internal class WelfareMallGoodsDetailActivityShowSpecsDialog4(
    val activity: WelfareMallGoodsDetailActivity,
    val label2: LabelsView,
    val cover: ImageView,
    val num: TextView,
    val code: TextView,
    val numberLabel: TextView
) : LabelsView.OnLabelClickListener {
    override fun onLabelClick(label: TextView?, data: Any?, position: Int) {
        label2.setSelects(position)
        activity.sku2 = activity.specsListModel.sizeValueTwo[position]
        // goodsId plus each positive spec id. With ids 7, 3 and 0, the map is goodsId,
        // sizeValueOneId=7, sizeValueTwoId=3.
        val map: MutableMap<String, Any> = LinkedHashMap()
        map["goodsId"] = activity.goodsDetailModel.goodsId
        if (activity.sku1.id > 0) {
            map["sizeValueOneId"] = activity.sku1.id
        }
        if (activity.sku2.id > 0) {
            map["sizeValueTwoId"] = activity.sku2.id
        }
        if (activity.sku3.id > 0) {
            map["sizeValueThreeId"] = activity.sku3.id
        }
        // The gate is sku1, not sku2. Tapping this row before any first-row value is chosen
        // changes sku2 but sends nothing.
        if (activity.sku1.id > 0) {
            service.defineWelfareGoodsProduct(map).enqueue(
                WelfareMallGoodsDetailActivityShowSpecsDialog4Callback(this)
            )
        }
    }

}
