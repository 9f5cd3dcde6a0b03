/*
 * Binds one month's statistics into a row of the annual statistics child layout; the adapter holds
 * no state beyond the list it is given.
 */
package com.callevan.magicstature.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.callevan.magicstature.R
import com.callevan.magicstature.data.Model_AnnualStatistics_List_Child

class AnnualStatistics_Child_Adapter(list: MutableList<Model_AnnualStatistics_List_Child>): BaseQuickAdapter<Model_AnnualStatistics_List_Child, BaseViewHolder>(R.layout.item_annual_statistics_child, list) {

    override fun convert(holder: BaseViewHolder, item: Model_AnnualStatistics_List_Child) {
        holder.apply {
            // The month gets the 月 suffix, so month 3 shows as "3月"; the three totals below are
            // written exactly as they arrive.
            setText(R.id.item_annualStatistics_child_month, "${item.month}月")
            setText(R.id.item_annualStatistics_child_income, item.totalIncome)
            // totalExpenditure fills the view whose ID names it refund.
            setText(R.id.item_annualStatistics_child_refund, item.totalExpenditure)
            setText(R.id.item_annualStatistics_child_realIncome, item.totalRealIncome)
        }
    }
}
