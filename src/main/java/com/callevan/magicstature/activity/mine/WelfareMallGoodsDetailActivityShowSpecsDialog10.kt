/*
 * Handles the confirm button of the specs dialog for WelfareMallGoodsDetailActivity, using the
 * quantity typed in numberLabel. With flag 1 it merges the goods into a cart list kept as JSON in
 * SpUtils under the user's phone value, then refreshes the activity's cart. With any other flag it
 * sends the goods to the order confirm route. For type 0 goods, both paths first copy the chosen
 * SKU's fields from goodsSkuModel into goodsDetailModel.
 */
package com.callevan.magicstature.activity.mine

import android.app.Dialog
import android.util.Log
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import com.callevan.magicstature.utils.SpUtils
import com.callevan.magicstature.utils.ToastUtils

internal class WelfareMallGoodsDetailActivityShowSpecsDialog10(
    private val activity: WelfareMallGoodsDetailActivity,
    private val numberLabel: TextView,
    private val flag: Int,
    private val dialog: Dialog
) : View.OnClickListener {
    override fun onClick(v: View) {
        // toInt throws NumberFormatException if the label text is not a plain integer.
        activity.goodsDetailModel.buyNum = numberLabel.text.toString().toInt()
        if (flag == 1) {
            val gson = Gson()
            // The cart key is the stored phone value, so each phone number keeps its own list.
            val phone = SpUtils.getInstance().getString("phone")
            val goodsStr = SpUtils.getInstance().getString(phone)
            var isSave = false
            val goodsModels = ArrayList<WelfareGoodsDetailModel>()
            Log.e("TAG", "goodsStr: $goodsStr")
            // An empty stored string skips parsing, so the list starts empty and the goods are
            // appended as the first entry.
            if (goodsStr.isNotEmpty()) {
                val array: JsonArray = JsonParser().parse(goodsStr).asJsonArray
                for (jsonElement in array) {
                    goodsModels.add(
                        gson.fromJson(jsonElement, WelfareGoodsDetailModel::class.java)
                    )
                }
            }
            Log.e("TAG", "showSpecsDialog: ${activity.goodsSkuModel.goodsProductId}")
            // Only the product id and cover are copied here. Title and price are left as they are,
            // unlike in the order path below.
            if (activity.goodsModel.type == 0) {
                if (activity.goodsSkuModel.goodsProductId > 0) {
                    activity.goodsDetailModel.productOrPackageId =
                        activity.goodsSkuModel.goodsProductId
                }
                if (activity.goodsSkuModel.coverUrl.isNotEmpty()) {
                    activity.goodsDetailModel.coverUrl = activity.goodsSkuModel.coverUrl
                }
            }
            // An entry matches on both goodsId and productOrPackageId, so the same goods in
            // another SKU is a separate entry. A stored buyNum of 2 plus a new 3 gives 5. There is
            // no break, so every matching entry is increased.
            for (saveModel in goodsModels) {
                if (saveModel.goodsId == activity.goodsDetailModel.goodsId && saveModel.productOrPackageId == activity.goodsDetailModel.productOrPackageId) {
                    isSave = true
                    val allBuyNum: Int = saveModel.buyNum + activity.goodsDetailModel.buyNum
                    saveModel.buyNum = allBuyNum
                }
            }
            // Both branches write the whole list back, dismiss the dialog, refresh the cart and
            // show the same toast. They differ only in whether a new entry is appended.
            if (isSave) {
                SpUtils.getInstance().put(phone, gson.toJson(goodsModels))
                dialog.dismiss()
                activity.refreshCar()
                ToastUtils.show("商品加购成功")
            } else {
                goodsModels.add(activity.goodsDetailModel)
                SpUtils.getInstance().put(phone, gson.toJson(goodsModels))
                dialog.dismiss()
                activity.refreshCar()
                ToastUtils.show("商品加购成功")
            }
        } else {
            // A positive product id and non-empty cover, title and price from the selected SKU
            // override the goods detail before the order is built.
            if (activity.goodsModel.type == 0) {
                if (activity.goodsSkuModel.goodsProductId > 0) {
                    activity.goodsDetailModel.productOrPackageId =
                        activity.goodsSkuModel.goodsProductId
                }
                if (activity.goodsSkuModel.coverUrl.isNotEmpty()) {
                    activity.goodsDetailModel.coverUrl = activity.goodsSkuModel.coverUrl
                }
                if (activity.goodsSkuModel.title.isNotEmpty()) {
                    activity.goodsDetailModel.title = activity.goodsSkuModel.title
                }
                if (activity.goodsSkuModel.salePrice.isNotEmpty()) {
                    activity.goodsDetailModel.salePrice = activity.goodsSkuModel.salePrice
                }
            }
            // withObject goes through ARouter serialization; the target reads it back as
            // goodsModel, as the injector above does for this activity.
            ARouter.getInstance().build("/activity/WelfareOrderConfirm")
                .withObject("goodsModel", activity.goodsDetailModel)
                .withString("source", activity.source).navigation()
            dialog.dismiss()
        }
    }
}
