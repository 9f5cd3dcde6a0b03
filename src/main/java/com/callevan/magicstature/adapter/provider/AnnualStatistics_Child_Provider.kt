/*
 * Binds the second-level, per-month rows of the annual statistics tree list. The node adapter
 * routes a node here when its item type is 1. convert casts the node to
 * Model_AnnualStatistics_List_Child, applies the DIN1451 asset font to the three amount views, and
 * fills income, refund, real income and month.
 */
package com.callevan.magicstature.adapter.provider

import android.graphics.Typeface
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.callevan.magicstature.R
import com.callevan.magicstature.data.Model_AnnualStatistics_List_Child

/**
 * @PackageName: com.callevan.magicstature.adapter.provider
 * @ClassName: com.callevan.magicstature.adapter.provider.AnnualStatistics_Child_Provider
 * @Describe: 「年度统计」列表中的「第二层」的Provider
 *
 */
class AnnualStatistics_Child_Provider : BaseNodeProvider() {
    /**
     * Must differ from the parent provider's 0 and match the type the adapter assigns to month
     * nodes.
     */
    override val itemViewType: Int
        get() = 1
    override val layoutId: Int
        get() = R.layout.item_annual_statistics_child

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        // Any other node type reaching this provider throws ClassCastException.
        val entity = item as Model_AnnualStatistics_List_Child
        val typeface = Typeface.createFromAsset(context.assets, "DIN1451.ttf")

        //收入
        helper.getView<AppCompatTextView>(R.id.item_annualStatistics_child_income)
            .typeface = typeface
        // Only the exact string "0.0" is rewritten: "0.0" shows as "0.00", while "0" or "12.5"
        // pass through unchanged.
        helper.setText(
            R.id.item_annualStatistics_child_income,
            if (entity.totalIncome == "0.0") "0.00" else entity.totalIncome
        )
        //退款
        helper.getView<AppCompatTextView>(R.id.item_annualStatistics_child_refund)
            .typeface = typeface
        helper.setText(
            R.id.item_annualStatistics_child_refund,
            if (entity.totalExpenditure == "0.0") "0.00" else entity.totalExpenditure
        )
        //实收
        helper.getView<AppCompatTextView>(R.id.item_annualStatistics_child_realIncome)
            .typeface = typeface
        helper.setText(
            R.id.item_annualStatistics_child_realIncome,
            if (entity.totalRealIncome == "0.0") "0.00" else entity.totalRealIncome
        )
        //月份
        helper.setText(
            R.id.item_annualStatistics_child_month,
            entity.month
        )
    }
}
