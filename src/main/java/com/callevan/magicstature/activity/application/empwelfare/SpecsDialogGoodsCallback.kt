/*
 * Handles the reply that arrives after a spec is switched in the specs dialog and pushes the
 * returned goods detail into both the dialog's views and the hosting activity. When the payload is
 * present, it re-enables the two exchange buttons, stores the detail on the activity and calls
 * refreshUi. It then rebuilds the first spec label row, and the third row if there is one, greying
 * out values and reselecting the values whose ids match the detail. Last, it compares the price
 * with the bean count to set the activity's insufficient flag and both button backgrounds.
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
 * 规格弹窗中切换规格后的商品详情回调
 */
class SpecsDialogGoodsCallback(
    private val goodsChange: Ref.ObjectRef<ImageView>,
    private val activity: MoDouGoodsDetailActivity,
    private val goodsImage: ImageView,
    private val name1: TextView,
    private val label1: LabelsView,
    private val name3: TextView,
    private val label3: LabelsView,
    private val goodsMagicnum: TextView,
    private val goodsAllmagicnum: TextView
) : NetworkCallback<MSModel<DefineModel?>>() {

    override fun onResponse(
        call: Call<MSModel<DefineModel?>>,
        response: Response<MSModel<DefineModel?>>
    ) {
        super.onResponse(call, response)
        // A null body or null data leaves every view untouched, including whatever enabled state
        // the buttons had before.
        val data = response.body()?.data
        if (data!=null){
            // The dialog button is read through the Ref at reply time, so it is whatever view the
            // ref holds now; both buttons are enabled here even if the detail turns out null and
            // they are disabled again below.
            goodsChange.element.isClickable = true
            goodsChange.element.isEnabled = true
            goodsChange.element.isFocusable = true
            activity.vb.imgChangeMagic.isClickable = true
            activity.vb.imgChangeMagic.isEnabled = true
            activity.vb.imgChangeMagic.isFocusable = true
            if (data.onlineCAppDetailVo!=null) {
                // The model is replaced before refreshUi so the activity redraws from the new
                // spec; every later read in this method goes through activity.goodsDetailModel.
                activity.goodsDetailModel = data.onlineCAppDetailVo
                activity.refreshUi()
                if ((activity.goodsDetailModel?.images?.size ?: 0) > 0) {
                    // Only the first image is shown, with corner radius 7f; an empty or null image
                    // list keeps the old picture.
                    goodsImage.loadCorner(
                        activity.goodsDetailModel?.images?.get(0)!!,
                        7f
                    )
                }
                // The row title comes from the activity's specsListModel, not from this reply;
                // get(0) throws if sizeListOne is empty.
                name1.text = activity.specsListModel?.sizeListOne?.get(0)?.sizeName
                val list1: List<SizeValue> = data.sizeValueOne!!
                // map is used only for its side effect of changing the values in place; trimming
                // before padding keeps the spaces from piling up, so " Red " becomes "   Red   "
                // and not "    Red    ".
                list1.map { it.valueName = it.valueName.trim() }
                list1.map { it.valueName = "   " + it.valueName + "   " }
                // The lambda styles each label and returns the text to show: ash == 1 marks a
                // value as unavailable (disabled, grey, struck through, stroke_line background),
                // and any other value stays clickable.
                label1.setLabels(list1) { view, position, data ->
                    if (data.ash == 1) {
                        view.isClickable = false
                        view.isEnabled = false
                        view.isFocusable = false
                        label1.getChildAt(position).setBackgroundResource(R.drawable.stroke_line)
                        view.setTextColor(activity.resources.getColor(R.color.colorDBDBDB))
                        // Assigning flags replaces all other paint flags with strike-through alone
                        // rather than adding it.
                        view.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                    } else {
                        view.isClickable = true
                        view.isEnabled = true
                        view.isFocusable = true
                    }
                    data.valueName
                }
                // Each value whose id matches sizeValueOneId is selected and stored as sku1; if no
                // id matches, sku1 keeps its earlier value.
                list1.forEachIndexed { index, sizeValue ->
                    if (activity.goodsDetailModel != null && sizeValue.id == activity.goodsDetailModel!!.sizeValueOneId) {
                        label1.setSelects(index)
                        activity.sku1 = list1[index]
                    }
                }
                // The third row is rebuilt only when the activity's sizeListThree is non-empty,
                // and data.sizeValueThree must then be non-null.
                if (activity.specsListModel?.sizeListThree != null && activity.specsListModel?.sizeListThree?.size!! > 0) {
                    name3.text = activity.specsListModel?.sizeListThree?.get(0)?.sizeName
                    val list3: List<SizeValue> = data.sizeValueThree!!
                    list3.map { it.valueName = it.valueName.trim() }
                    list3.map { it.valueName = "   " + it.valueName + "   " }
                    label3.setLabels(list3) { view, position, data ->
                        if (data.ash == 1) {
                            view.isClickable = false
                            view.isEnabled = false
                            view.isFocusable = false
                            label3.getChildAt(position).setBackgroundResource(R.drawable.stroke_line)
                            view.setTextColor(activity.resources.getColor(R.color.colorDBDBDB))
                            view.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                        } else {
                            view.isClickable = true
                            view.isEnabled = true
                            view.isFocusable = true
                        }
                        data.valueName
                    }
                    list3.forEachIndexed { index, sizeValue ->
                        if (activity.goodsDetailModel != null && sizeValue.id == activity.goodsDetailModel!!.sizeValueThreeId) {
                            label3.setSelects(index)
                            activity.sku3 = list3[index]
                        }
                    }
                }
                // activityRunning == 1 uses activePriceStr, and any other value uses salePriceStr.
                if (activity.goodsDetailModel != null && activity.goodsDetailModel!!.activityRunning == 1) {
                    goodsMagicnum.text = activity.goodsDetailModel?.activePriceStr
                    goodsAllmagicnum.text = activity.goodsDetailModel?.activePriceStr
                    activity.vb.goodsMagicnum.text = activity.goodsDetailModel?.activePriceStr
                    // The price string must parse as an integer or parseInt throws; for example,
                    // price "120" with magicBeanCount 100 gives insufficient = 1, and "80" gives
                    // 0.
                    if (activity.goodsDetailModel?.activePriceStr?.let { Integer.parseInt(it) }!! > activity.goodsDetailModel?.magicBeanCount!!
                    ) {
                        activity.insufficient = 1
                        goodsChange.element.setBackgroundResource(R.drawable.confirm_magic_insufficient)
                        activity.vb.imgChangeMagic.setBackgroundResource(R.drawable.confirm_magic_insufficient)

                    } else {
                        activity.insufficient = 0
                        goodsChange.element.setBackgroundResource(R.drawable.goods_detail_change)
                        activity.vb.imgChangeMagic.setBackgroundResource(R.drawable.goods_detail_change)
                    }
                }else{
                    goodsMagicnum.text = activity.goodsDetailModel?.salePriceStr
                    goodsAllmagicnum.text = activity.goodsDetailModel?.salePriceStr
                    activity.vb.goodsMagicnum.text = activity.goodsDetailModel?.salePriceStr
                    if (activity.goodsDetailModel?.salePriceStr?.let { Integer.parseInt(it) }!! > activity.goodsDetailModel?.magicBeanCount!!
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
                // A reply without a detail disables both exchange buttons and leaves the labels
                // and prices as they were.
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
