/*
 * Handles a defineSize reply for the spec dialog. It enables the dialog's and the page's purchase
 * buttons, copies onlineCAppDetailVo into activity.goodsDetailModel, calls refreshUi and rebuilds
 * the level-two and level-one labels from the reply's value lists. The level names still come from
 * activity.specsListModel, which it does not update. Matching values are preselected into
 * activity.sku2 and sku1, and level three is left alone. The unit price then fills three views and
 * sets activity.insufficient and both button images. A missing body or data changes nothing, and a
 * reply without the detail object disables both buttons.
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

import retrofit2.Call
import retrofit2.Response

/**
 * Holds the dialog views and the activity that the reply is written into; whoever enqueues this
 * callback supplies all of them.
 */
class MoDouSpecsSelectCallback(    //增加点击事件
    var goodsChange: ImageView,
    var activity: MoDouGoodsDetailActivity,
    var goodsImage: ImageView,
    var name2: TextView,
    var label2: LabelsView,
    var name1: TextView,
    var label1: LabelsView,
    var goodsMagicnum: TextView,
    var goodsAllmagicnum: TextView
) : NetworkCallback<MSModel<DefineModel>>() {
    override fun onResponse(call: Call<MSModel<DefineModel>>, response: Response<MSModel<DefineModel>>) {
        super.onResponse(call, response)
        val model = response.body()
        var data: DefineModel? = null
        if (model != null) {
            data = model.data
        }
        if (data == null)
            return
        // Both buttons are enabled before the detail object is checked; the final else disables
        // them again when that object is missing.
        with(goodsChange) {
            isClickable = true
            isEnabled = true
            isFocusable = true
        }
        with(activity.vb.imgChangeMagic) {
            isClickable = true
            isEnabled = true
            isFocusable = true
        }
        if (data.onlineCAppDetailVo != null) {
            // Replaced before refreshUi, which reads it.
            activity.goodsDetailModel = data.onlineCAppDetailVo
            activity.refreshUi()
            //刷新图片
            if ((activity.goodsDetailModel?.images?.size ?: 0) > 0) {
                // Loads the first image, with corner radius 4, into the dialog's cover.
                with(goodsImage) {
                    loadCorner(
                        activity.goodsDetailModel?.images?.get(0)!!,
                        4f
                    )
                }
            }
            //规格2
            name2.text = activity.specsListModel?.sizeListTwo?.get(0)?.sizeName
            // name2 takes the first level-two name from activity.specsListModel, so that list must
            // hold an entry if it is non-null. The values come from the reply, whose sizeValueTwo
            // must be non-null.
            val labelsSpec2 = data.sizeValueTwo!!
            //修剪空格
            labelsSpec2.forEach {
                // Trimming before padding keeps three spaces per side: "  L " becomes "L" and then
                // "   L   ". The reply's objects are changed in place.
                it.valueName = it.valueName.trim()
            }
            //增加空格
            labelsSpec2.forEach {
                it.valueName="   "+it.valueName+"   "
            }
            // Labels with ash 1 are disabled, outlined through the child view at their position
            // and struck through. Every element must be non-null, and the padded name is the label
            // text in both cases.
            label2.setLabels(labelsSpec2, object : LabelsView.LabelTextProvider<SizeValue?> {
                override fun getLabelText(label: TextView?, position: Int, data: SizeValue?): CharSequence {
                    if (data!!.ash == 1) {
                        with(label!!) {
                            isClickable = false
                            isEnabled = false
                            isFocusable = false
                        }
                        label2.getChildAt(position).setBackgroundResource(R.drawable.stroke_line)
                        label.setTextColor(activity.resources.getColor(R.color.colorDBDBDB))
                        label.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                    } else {
                        with(label!!) {
                            isClickable = true
                            isEnabled = true
                            isFocusable = true
                        }
                    }
                    return data.valueName
                }
            })
            //选中规格2
            labelsSpec2.forEachIndexed { index, sizeValueTwoModel ->
                activity.goodsDetailModel?.apply {
                    // Compared with the sizeValueTwoId of the detail just copied in, so the
                    // reply's own stored choice is selected. With no match, activity.sku2 keeps
                    // its earlier value.
                    if (sizeValueTwoModel.id == sizeValueTwoId) {
                        label2.setSelects(index)
                        activity.sku2 = labelsSpec2[index]
                    }
                }
            }


            //规格1
            name1.text = activity.specsListModel?.sizeListOne?.get(0)?.sizeName
            // Same steps for level one, using the reply's sizeValueOne and writing activity.sku1.
            val labelsSpec1 = data.sizeValueOne!!
            labelsSpec1.forEach {
                it.valueName = it.valueName.trim()
            }
            //增加空格
            labelsSpec1.forEach {
                it.valueName="   "+it.valueName+"   "
            }
            label1.setLabels(labelsSpec1, object : LabelsView.LabelTextProvider<SizeValue?> {
                override fun getLabelText(label: TextView?, position: Int, data: SizeValue?): CharSequence {
                    if (data!!.ash == 1) {
                        with(label!!) {
                            isClickable = false
                            isEnabled = false
                            isFocusable = false
                        }
                        label1.getChildAt(position).setBackgroundResource(R.drawable.stroke_line)
                        label.setTextColor(activity.resources.getColor(R.color.colorDBDBDB))
                        label.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                    } else {
                        with(label!!) {
                            isClickable = true
                            isEnabled = true
                            isFocusable = true
                        }
                    }
                    return data.valueName
                }
            })
            //选中规格1
            labelsSpec1.forEachIndexed { index, sizeValueOneModel ->
                activity.goodsDetailModel?.apply {
                    if (sizeValueOneModel.id == sizeValueOneId) {
                        label1.setSelects(index)
                        activity.sku1 = labelsSpec1[index]
                    }
                }
            }


            //更改标签文字
            if (activity.goodsDetailModel?.activityRunning == 1) {
                // The dialog unit price, the dialog total and the page price all receive one
                // unit's price, so the dialog total is set to a single unit whatever count the
                // dialog shows. For example, price "120" with balance 100 sets insufficient to 1
                // and puts the insufficient image on both buttons, while balance 120 sets 0 and
                // the normal image.
                goodsMagicnum.text = activity.goodsDetailModel?.activePriceStr
                goodsAllmagicnum.text = activity.goodsDetailModel?.activePriceStr
                activity.vb.goodsMagicnum.text = activity.goodsDetailModel?.activePriceStr
                //检查魔豆够不够
                if (activity.goodsDetailModel?.activePriceStr?.toInt()!! >  activity.goodsDetailModel?.magicBeanCount!!) {
                    //不够
                    activity.insufficient = 1
                    goodsChange
                        .setBackgroundResource(R.drawable.confirm_magic_insufficient)
                    activity.vb.imgChangeMagic
                        .setBackgroundResource(R.drawable.confirm_magic_insufficient)
                } else {
                    //够
                    activity.insufficient = 0
                    goodsChange
                        .setBackgroundResource(R.drawable.goods_detail_change)
                    activity.vb.imgChangeMagic
                        .setBackgroundResource(R.drawable.goods_detail_change)
                }
            } else {
                // Same branch using salePriceStr, which must parse as Int; the balance must be
                // non-null here too.
                goodsMagicnum.text = activity.goodsDetailModel?.salePriceStr
                goodsAllmagicnum.text = activity.goodsDetailModel?.salePriceStr
                activity.vb.goodsMagicnum.text = activity.goodsDetailModel?.salePriceStr
                //检查魔豆够不够
                if (activity.goodsDetailModel?.salePriceStr?.toInt()!! >   activity.goodsDetailModel?.magicBeanCount!!) {
                    //不够
                    activity.insufficient = 1
                    goodsChange
                        .setBackgroundResource(R.drawable.confirm_magic_insufficient)
                    activity.vb.imgChangeMagic
                        .setBackgroundResource(R.drawable.confirm_magic_insufficient)
                } else {
                    //够
                    activity.insufficient = 0
                    goodsChange
                        .setBackgroundResource(R.drawable.goods_detail_change)
                    activity.vb.imgChangeMagic
                        .setBackgroundResource(R.drawable.goods_detail_change)
                }
            }

        } else {
            // Without a detail object, both buttons are disabled and the dialog keeps the labels
            // and prices it already shows.
            with(goodsChange) {
                isClickable = false
                isEnabled = false
                isFocusable = false
            }
            with(activity.vb.imgChangeMagic) {
                isClickable = false
                isEnabled = false
                isFocusable = false
            }
        }
    }
}
