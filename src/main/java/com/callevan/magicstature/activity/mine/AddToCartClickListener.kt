/*
 * Adds the product shown in WelfareMallGoodsDetailActivity to a cart saved through SpUtils as a
 * JSON array of WelfareGoodsDetailModel. The cart's key is the string stored under "phone". On
 * click it parses the saved list and, for goods type 0, copies the chosen SKU's fields onto the
 * activity's goodsDetailModel. It then merges the quantity into a matching entry or appends a new
 * one. It saves the list, dismisses the dialog, calls refreshCar and shows a toast.
 */
package com.callevan.magicstature.activity.mine

import android.app.Dialog
import android.util.Log
import android.view.View
import android.widget.TextView
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.callevan.magicstature.utils.SpUtils
import com.callevan.magicstature.utils.ToastUtils

class AddToCartClickListener(val activity: WelfareMallGoodsDetailActivity, val dialog: Dialog, val numberLabel: TextView) : View.OnClickListener {
    override fun onClick(p0: View?) {
        val gson = Gson()
        //查询购物车中的商品信息
        val ms = SpUtils.getInstance().getString("phone")
        val goodsStr = SpUtils.getInstance().getString(ms)
        val goodsStrList = mutableListOf<WelfareGoodsDetailModel>()
        var same = false
        Log.e("TAG", "goodsStr: " + goodsStr)
        // An empty stored string leaves the list empty, so the item is appended as new.
        if (goodsStr.length > 0) {
            val parser = JsonParser()
            val parse = parser.parse(goodsStr)
            val array = parse.asJsonArray
            for (item in array) {
                val gGson = gson.fromJson(item, WelfareGoodsDetailModel::class.java)
                goodsStrList.add(gGson)
            }
        }
        Log.e("TAG", "showSpecsDialog: " + activity.goodsSkuModel.goodsProductId)
        // Each SKU field is copied only when it is set (id above 0, non-empty string); unset
        // fields keep the detail model's own values.
        if (activity.goodsModel.type == 0) {
            if (activity.goodsSkuModel.goodsProductId > 0) {
                activity.goodsDetailModel.productOrPackageId = activity.goodsSkuModel.goodsProductId
            }

            if (activity.goodsSkuModel.coverUrl.length > 0) {
                activity.goodsDetailModel.coverUrl = activity.goodsSkuModel.coverUrl
            }

            if (activity.goodsSkuModel.title.length > 0) {
                activity.goodsDetailModel.title = activity.goodsSkuModel.title
            }

            if (activity.goodsSkuModel.salePrice.length > 0) {
                activity.goodsDetailModel.salePrice = activity.goodsSkuModel.salePrice
            }
        }
        for (item in goodsStrList) {
            // A match needs both goodsId and productOrPackageId equal. The model's buyNum is
            // added, not numberLabel's value: a stored 2 plus a model buyNum of 3 gives 5.
            if (item.goodsId == activity.goodsDetailModel.goodsId) {
                if (item.productOrPackageId == activity.goodsDetailModel.productOrPackageId) {
                    item.buyNum += activity.goodsDetailModel.buyNum
                    same = true
                }
            }
        }
        if (!same) {
            // toInt throws if the label text is not a whole number.
            activity.goodsDetailModel.buyNum = numberLabel.text.toString().toInt()
            goodsStrList.add(activity.goodsDetailModel)
            SpUtils.getInstance().put(ms, gson.toJson(goodsStrList))
            dialog.dismiss()
            activity.refreshCar()
            ToastUtils.show("商品加购成功")
        } else {
            SpUtils.getInstance().put(ms, gson.toJson(goodsStrList))
            dialog.dismiss()
            activity.refreshCar()
            ToastUtils.show("商品加购成功")
        }
    }
}
