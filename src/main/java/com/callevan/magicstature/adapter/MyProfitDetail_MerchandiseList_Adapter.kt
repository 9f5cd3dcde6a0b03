/*
 * Lists the products or packages behind a profit record, each with image, name, price, quantity,
 * split ratio and the employee's split amount. A refund flag fixed at construction hides every
 * row's bottom section and is exposed through isRefund.
 */
package com.callevan.magicstature.adapter

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.callevan.magicstature.R
import com.callevan.magicstature.data.Record
import com.callevan.magicstature.loadCorner

class MyProfitDetail_MerchandiseList_Adapter(list: MutableList<Record>, private val isRefund: Boolean) : BaseQuickAdapter<Record, BaseViewHolder>(
    R.layout.item_my_profit_detail_merchandise,
    list)
{

    fun isRefund(): Boolean {
        return isRefund
    }

    override fun convert(holder: BaseViewHolder, item: Record) {
        holder.getView<AppCompatImageView>(R.id.item_merchandiseList_commodityPicture).loadCorner(item.productOrPackageImageUrl, 8f)
        holder.setText(R.id.item_merchandiseList_commodityName, item.productOrPackageName)
        // Formatted to two decimals in the default locale, so 12.5 shows as "¥ 12.50".
        holder.setText(R.id.item_merchandiseList_commodityPrice, "¥ " + String.format("%.2f", item.productOrPackageMoney))
        holder.setText(R.id.item_merchandiseList_commodityNumber, "x" + item.productOrPackageNumber)
        // A fixedOrRatio of 0 labels the split as a fixed amount, and any other value prints
        // employeeRoyalty as it comes.
        if (item.fixedOrRatio == 0) {
            holder.setText(R.id.item_merchandiseList_proportion, "分账比例: 固定金额")
        } else {
            holder.setText(R.id.item_merchandiseList_proportion, "分账比例: " + item.employeeRoyalty)
        }
        holder.setText(R.id.item_merchandiseList_money, "分账金额: ¥" + String.format("%.2f", item.employeeIncome))
        // isRefund is the same for every row of one adapter, so recycled rows never need setting
        // back to visible.
        if (isRefund) {
            holder.getView<LinearLayoutCompat>(R.id.item_merchandiseList_bottomLayout).visibility = View.GONE
        }
    }
}
