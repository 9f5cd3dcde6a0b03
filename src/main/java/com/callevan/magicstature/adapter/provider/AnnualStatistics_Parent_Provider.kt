/*
 * Binds the first-level, per-year rows of the annual statistics tree list and toggles their month
 * children. The node adapter sends type-0 nodes here. convert fills the same three amount fields
 * as the child provider, with the same "0.0" rewrite, plus the year and a toggle label that reads
 * 收起 while the node is expanded and 展开 otherwise. A click on the row asks the owning adapter to
 * expand or collapse that node.
 */
package com.callevan.magicstature.adapter.provider

import android.graphics.Typeface
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.callevan.magicstature.R
import com.callevan.magicstature.data.Model_AnnualStatistics_List_Parent

/**
 * @PackageName: com.callevan.magicstature.adapter.provider
 * @ClassName: com.callevan.magicstature.adapter.provider.AnnualStatistics_Parent_Provider
 * @Describe: 「年度统计」列表中的「第一层」的Provider
 *
 */
class AnnualStatistics_Parent_Provider : BaseNodeProvider() {
    override val itemViewType: Int
        get() = 0
    override val layoutId: Int
        get() = R.layout.item_annual_statistics_parent

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val entity = item as Model_AnnualStatistics_List_Parent
        // Loaded from assets on each bind and shared by the three amount views.
        val typeface = Typeface.createFromAsset(context.assets, "DIN1451.ttf")

        //收入
        helper.getView<AppCompatTextView>(R.id.item_annualStatistics_parent_income)
            .typeface = typeface
        helper.setText(
            R.id.item_annualStatistics_parent_income,
            if (entity.totalIncome == "0.0") "0.00" else entity.totalIncome
        )
        //退款
        helper.getView<AppCompatTextView>(R.id.item_annualStatistics_parent_refund)
            .typeface = typeface
        helper.setText(
            R.id.item_annualStatistics_parent_refund,
            if (entity.totalExpenditure == "0.0") "0.00" else entity.totalExpenditure
        )
        //实收
        helper.getView<AppCompatTextView>(R.id.item_annualStatistics_parent_realIncome)
            .typeface = typeface
        helper.setText(
            R.id.item_annualStatistics_parent_realIncome,
            if (entity.totalRealIncome == "0.0") "0.00" else entity.totalRealIncome
        )
        //年份
        helper.setText(
            R.id.item_annualStatistics_parent_year,
            entity.year
        )
        //展开/收起
        helper.setText(
            R.id.item_annualStatistics_parent_toggle,
            if (entity.isExpanded) "收起" else "展开"
        )
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        // If getAdapter() returns null the click does nothing; otherwise the node at position
        // flips between expanded and collapsed.
        getAdapter()?.expandOrCollapse(position)
    }
}
