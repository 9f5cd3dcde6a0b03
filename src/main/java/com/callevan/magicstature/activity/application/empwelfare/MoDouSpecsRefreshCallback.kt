/*
 * Handles a defineSize reply by copying its onlineCAppDetailVo into the detail activity and
 * redrawing the page and the dialog views passed in. It sets activity.goodsDetailModel, calls
 * refreshUi, loads the first image into goodsImage and writes the unit price into goodsMagicnum
 * and the page's price view. It also sets activity.insufficient and the matching image on
 * goodsChange. Unlike refreshUi, which only raises the flag, it sets insufficient back to 0 when
 * the price fits the balance. A missing body, data or detail object leaves everything unchanged.
 */
package com.callevan.magicstature.activity.application.empwelfare

import android.widget.ImageView
import android.widget.TextView

import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.loadCorner

import retrofit2.Call
import retrofit2.Response

class MoDouSpecsRefreshCallback(
    var activity: MoDouGoodsDetailActivity,
    var goodsImage: ImageView,
    var goodsMagicnum: TextView,
    var goodsChange: ImageView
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

        // A reply without a detail object leaves the activity and the views as they are.
        if (data.onlineCAppDetailVo != null) {
            activity.goodsDetailModel = data.onlineCAppDetailVo
            activity.refreshUi()
            // Loads the first image, with corner radius 7, into the dialog's cover.
            if ((activity.goodsDetailModel?.images?.size ?: 0) > 0) {
                with(goodsImage) {
                    loadCorner(
                        activity.goodsDetailModel?.images?.get(0)!!,
                        7f
                    )
                }
            }

            // The unit price is activePriceStr while activityRunning is 1 and salePriceStr
            // otherwise; it must parse as Int, and the balance must be non-null. Only a strictly
            // greater price counts: price 300 with balance 250 gives 1, and with balance 300 gives
            // 0.
            if (activity.goodsDetailModel?.activityRunning == 1) {
                goodsMagicnum.text = activity.goodsDetailModel?.activePriceStr
                activity.vb.goodsMagicnum.text = activity.goodsDetailModel?.activePriceStr
                //检查魔豆够不够
                if (activity.goodsDetailModel?.activePriceStr?.toInt()!! >   activity.goodsDetailModel?.magicBeanCount!!) {
                    //不够
                    activity.insufficient = 1

                    goodsChange.setBackgroundResource(R.drawable.confirm_magic_insufficient)
                } else {
                    //够
                    activity.insufficient = 0
                    goodsChange.setBackgroundResource(R.drawable.goods_detail_change)
                }

            } else {
                goodsMagicnum.text = activity.goodsDetailModel?.salePriceStr
                activity.vb.goodsMagicnum.text = activity.goodsDetailModel?.salePriceStr
                //检查魔豆够不够
                if (activity.goodsDetailModel?.salePriceStr?.toInt()!! >  activity.goodsDetailModel?.magicBeanCount!!) {
                    //不够
                    activity.insufficient = 1
                    goodsChange.setBackgroundResource(R.drawable.confirm_magic_insufficient)
                } else {
                    //够
                    activity.insufficient = 0
                    goodsChange.setBackgroundResource(R.drawable.goods_detail_change)
                }
            }

        }
    }
}
