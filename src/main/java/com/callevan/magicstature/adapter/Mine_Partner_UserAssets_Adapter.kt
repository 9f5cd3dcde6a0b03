/*
 * Renders an assets ledger as a sectioned list, where header entries carry a day label and child
 * entries carry one ledger line. The section library calls convertHeader for headers and convert
 * for the rest, and each casts the entry to its own model. The list must therefore hold only
 * AssetsDetailedModel headers and LedgerListModel children, or a cast will throw.
 */
package com.callevan.magicstature.adapter

import android.graphics.Typeface
import android.widget.TextView
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.entity.SectionEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.callevan.magicstature.R
import com.callevan.magicstature.color
import com.callevan.magicstature.floatValue
import com.callevan.magicstature.fragment.mainpage.AssetsDetailedModel
import com.callevan.magicstature.fragment.mainpage.LedgerListModel

class Mine_Partner_UserAssets_Adapter(list: MutableList<SectionEntity>) :
    BaseSectionQuickAdapter<SectionEntity, BaseViewHolder>(
        R.layout.assets_parent_cell, R.layout.assets_child_cell, list
    ) {

    override fun convertHeader(holder: BaseViewHolder, item: SectionEntity) {
        val itemModel = item as AssetsDetailedModel
        holder.setText(R.id.timeLabel, itemModel.showDay)
    }

    override fun convert(helper: BaseViewHolder, item: SectionEntity) {
        val itemModel = item as LedgerListModel
        val layout = helper.itemView
        layout.findViewById<TextView>(R.id.nameLabel).text = itemModel.productName
        layout.findViewById<TextView>(R.id.typeLabel).text = itemModel.incomeTypeName
        layout.findViewById<TextView>(R.id.timeLabel).text = itemModel.shoeTime
        layout.findViewById<TextView>(R.id.accountLabel).text = itemModel.remainMoney
        layout.findViewById<TextView>(R.id.accountLabel).typeface =
            Typeface.createFromAsset(context.assets, "DIN1451.ttf")
        val moneyLabel = layout.findViewById<TextView>(R.id.moneyLabel)
        moneyLabel.typeface = Typeface.createFromAsset(context.assets, "DIN1451.ttf")
        // Amounts that parse above zero get a plus sign and the income colour, and zero or less
        // keep the given text. For example "15.00" shows as "+15.00", while "-3.00" or "0" shows
        // unchanged.
        if (itemModel.orderAmount.floatValue() > 0f) {
            //收入
            moneyLabel.setTextColor(0x333333.color())
            moneyLabel.text = "+" + itemModel.orderAmount
        } else {
            //支出
            moneyLabel.setTextColor(0xe02020.color())
            moneyLabel.text = itemModel.orderAmount
        }
    }
}
