/*
 * Click listener for the first spec row. It records the tapped value as the activity's sku1 and
 * asks the server for the matching product. The response goes to
 * WelfareMallGoodsDetailActivityShowSpecsDialog2Callback, which reads this listener's views to
 * update the dialog.
 */
package com.callevan.magicstature.activity.mine

import android.widget.ImageView
import android.widget.TextView
import com.donkingliang.labels.LabelsView
import com.callevan.magicstature.service

internal class WelfareMallGoodsDetailActivityShowSpecsDialog2(
    val activity: WelfareMallGoodsDetailActivity,
    val label1: LabelsView,
    val cover: ImageView,
    val num: TextView,
    val code: TextView,
    val numberLabel: TextView
) : LabelsView.OnLabelClickListener {
    override fun onLabelClick(label: TextView?, data: Any?, position: Int) {
        label1.setSelects(position)
        activity.sku1 = activity.specsListModel.sizeValueOne[position]
        // LinkedHashMap keeps goodsId first and adds only spec ids that are greater than zero.
        // With sku1 id 7 and sku2, sku3 ids 0, the map is goodsId plus sizeValueOneId=7.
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
        // No request is sent until a first-row value with a positive id is chosen.
        if (activity.sku1.id > 0) {
            service.defineWelfareGoodsProduct(map).enqueue(
                WelfareMallGoodsDetailActivityShowSpecsDialog2Callback(this)
            )
        }
    }

}
