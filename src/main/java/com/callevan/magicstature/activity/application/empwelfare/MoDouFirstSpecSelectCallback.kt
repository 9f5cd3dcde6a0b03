/*
 * Handles the reply to a goods-detail request by copying the returned detail onto the activity and
 * redrawing the spec labels, the price and the exchange buttons. When both the body and its data
 * are non-null, it re-enables both exchange buttons. If the detail is present, it stores it, calls
 * refreshUi, loads the first image and rebuilds the second and third spec label groups,
 * reselecting the values whose ids match the detail. It then compares the price with
 * magicBeanCount to set activity.insufficient and the button background. A reply without detail
 * disables both buttons instead.
 */
package com.callevan.magicstature.activity.application.empwelfare

import android.graphics.Paint
import android.widget.ImageView
import android.widget.TextView

import com.donkingliang.labels.LabelsView
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.loadCorner

import kotlin.jvm.internal.Ref

import retrofit2.Call
import retrofit2.Response

/**
 * goodsChange is a Ref.ObjectRef, so the ImageView is read from element when the response arrives
 * rather than fixed at construction.
 */
class MoDouFirstSpecSelectCallback(
    private val goodsChange: Ref.ObjectRef<ImageView>,
    private val activity: MoDouGoodsDetailActivity,
    private val goodsImage: ImageView?,
    private val name2: TextView,
    private val label2: LabelsView,
    private val name3: TextView,
    private val label3: LabelsView,
    private val goodsMagicnum: TextView,
    private val goodsAllmagicnum: TextView
) : NetworkCallback<MSModel<DefineModel?>?>() {
    override fun onResponse(
        call: Call<MSModel<DefineModel?>?>,
        response: Response<MSModel<DefineModel?>?>
    ) {
        // Base NetworkCallback handling runs first; nothing below runs if the body or its data is
        // null.
        super.onResponse(call, response)
        response.body()?.data?.let {
            // The buttons are turned on as soon as any data arrives; the else branch at the end
            // turns them off again when the detail is missing.
            goodsChange.element.isClickable = true
            goodsChange.element.isEnabled = true
            goodsChange.element.isFocusable = true
            activity.vb.imgChangeMagic.isClickable = true
            activity.vb.imgChangeMagic.isEnabled = true
            activity.vb.imgChangeMagic.isFocusable = true
            if (it.onlineCAppDetailVo != null) {
                //获取商品详情信息
                activity.goodsDetailModel = it.onlineCAppDetailVo

                // Called after goodsDetailModel is assigned, so refreshUi reads the new detail.
                activity.refreshUi()

                // A null or empty images list leaves the image untouched.
                if ((activity.goodsDetailModel?.images?.size ?: 0) > 0) {
                    // Only the first image is shown; goodsImage!! throws if no ImageView was
                    // passed and images is non-empty.
                    goodsImage!!.loadCorner(activity.goodsDetailModel?.images?.get(0)!!, 7f)
                }

                // The header name comes from the activity's specsListModel, but the values come
                // from this response's sizeValueTwo, which must then be non-null or labels!!
                // throws.
                if (activity.specsListModel?.sizeListTwo != null && (activity.specsListModel?.sizeListTwo?.size
                        ?: 0) > 0
                ) {
                    name2.text = activity.specsListModel?.sizeListTwo?.get(0)?.sizeName
                    val labels = it.sizeValueTwo
                    // Trimming before padding keeps the text from growing: "   Red   " trims to
                    // "Red" and is padded back to "   Red   ".
                    for (d in labels!!) {
                        d.valueName = d.valueName.trim()
                    }
                    for (d in labels) {
                        d.valueName = "   " + d.valueName + "   "
                    }
                    label2.setLabels(labels,
                        LabelsView.OnLabelTextProvider<SizeValue> { p0, position, data ->
                            if (data.ash == 1) {
                                p0.isClickable = false
                                p0.isEnabled = false
                                p0.isFocusable = false
                                label2.getChildAt(position)
                                    .setBackgroundResource(R.drawable.stroke_line)
                                p0.setTextColor(activity.resources.getColor(R.color.colorDBDBDB))
                                // This sets the paint flags to exactly STRIKE_THRU_TEXT_FLAG
                                // rather than adding it to the existing flags.
                                p0.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                            } else {
                                p0.isClickable = true
                                p0.isEnabled = true
                                p0.isFocusable = true
                            }
                            // The padded name is returned as the label text.
                            data.valueName
                        })
                    // Selects the label whose id equals sizeValueTwoId and stores it as sku2. With
                    // no match, the selection and sku2 stay unchanged; with several matches, the
                    // last one wins.
                    for ((index, element) in labels.withIndex()) {
                        if (element.id == activity.goodsDetailModel?.sizeValueTwoId) {
                            label2.setSelects(index)
                            activity.sku2 = labels[index]
                        }
                    }
                }
                // Same steps for the third spec, using sizeListThree, sizeValueThree,
                // sizeValueThreeId and sku3.
                if (activity.specsListModel?.sizeListThree != null && (activity.specsListModel?.sizeListThree?.size
                        ?: 0) > 0
                ) {
                    name3.text = activity.specsListModel?.sizeListThree?.get(0)?.sizeName
                    val labels = it.sizeValueThree
                    for (d in labels!!) {
                        d.valueName = d.valueName.trim()
                    }
                    for (d in labels) {
                        d.valueName = "   " + d.valueName + "   "
                    }
                    label3.setLabels(labels,
                        LabelsView.OnLabelTextProvider<SizeValue> { p0, position, data ->
                            if (data.ash == 1) {
                                p0.isClickable = false
                                p0.isEnabled = false
                                p0.isFocusable = false
                                label3.getChildAt(position)
                                    .setBackgroundResource(R.drawable.stroke_line)
                                p0.setTextColor(activity.resources.getColor(R.color.colorDBDBDB))
                                p0.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                            } else {
                                p0.isClickable = true
                                p0.isEnabled = true
                                p0.isFocusable = true
                            }
                            data.valueName
                        })
                    for ((index, element) in labels.withIndex()) {
                        if (element.id == activity.goodsDetailModel?.sizeValueThreeId) {
                            label3.setSelects(index)
                            activity.sku3 = labels[index]
                        }
                    }
                }
                // activityRunning == 1 shows activePriceStr on all three price views; any other
                // value shows salePriceStr.
                if (activity.goodsDetailModel?.activityRunning == 1) {
                    goodsMagicnum.text = activity.goodsDetailModel?.activePriceStr
                    goodsAllmagicnum.text = activity.goodsDetailModel?.activePriceStr
                    activity.vb.goodsMagicnum.text = activity.goodsDetailModel?.activePriceStr
                    // The price string is parsed with toInt and compared with magicBeanCount. For
                    // example, "300" against 250 beans gives insufficient = 1, while "250" gives
                    // 0. A null price or count throws at !!, and non-numeric text throws
                    // NumberFormatException.
                    if (activity.goodsDetailModel?.activePriceStr?.toInt()!! > activity.goodsDetailModel?.magicBeanCount!!
                    ) {
                        activity.insufficient = 1
                        goodsChange.element.setBackgroundResource(R.drawable.confirm_magic_insufficient)
                        activity.vb.imgChangeMagic.setBackgroundResource(R.drawable.confirm_magic_insufficient)
                    } else {
                        activity.insufficient = 0
                        goodsChange.element.setBackgroundResource(R.drawable.goods_detail_change)
                        activity.vb.imgChangeMagic.setBackgroundResource(R.drawable.goods_detail_change)
                    }
                } else {
                    goodsMagicnum.text = activity.goodsDetailModel?.salePriceStr
                    goodsAllmagicnum.text = activity.goodsDetailModel?.salePriceStr
                    activity.vb.goodsMagicnum.text = activity.goodsDetailModel?.salePriceStr
                    // Same comparison as the running-activity branch, made on the sale price.
                    if (activity.goodsDetailModel?.salePriceStr?.toInt()!! > activity.goodsDetailModel?.magicBeanCount!!
                    ) {
                        activity.insufficient = 1
                        goodsChange.element.setBackgroundResource(R.drawable.confirm_magic_insufficient)
                        activity.vb.imgChangeMagic.setBackgroundResource(R.drawable.confirm_magic_insufficient)
                    } else {
                        activity.insufficient = 0
                        goodsChange.element.setBackgroundResource(R.drawable.goods_detail_change)
                        activity.vb.imgChangeMagic.setBackgroundResource(R.drawable.goods_detail_change)
                    }
                }
            } else {
                // A reply without detail undoes the enabling done at the top, so neither exchange
                // button can be pressed.
                goodsChange.element.isClickable = false
                goodsChange.element.isEnabled = false
                goodsChange.element.isFocusable = false
                activity.vb.imgChangeMagic.isClickable = false
                activity.vb.imgChangeMagic.isEnabled = false
                activity.vb.imgChangeMagic.isFocusable = false
            }
        }
    }
}
