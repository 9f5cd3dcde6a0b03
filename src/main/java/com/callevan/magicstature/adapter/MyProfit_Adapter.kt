/*
 * Shows income entries with title, state and time, and draws the amount in a font loaded from the
 * app's assets. The entry's incomeType chooses the amount's sign and colour.
 */
package com.callevan.magicstature.adapter

import android.graphics.Color
import android.graphics.Typeface
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.callevan.magicstature.R
import com.callevan.magicstature.data.IncomeDetail

class MyProfit_Adapter(list: MutableList<IncomeDetail>) :
    BaseQuickAdapter<IncomeDetail, BaseViewHolder>(
        R.layout.item_my_profit, list
    ) {

    override fun convert(holder: BaseViewHolder, item: IncomeDetail) {
        holder.setText(R.id.item_myProfit_title, item.productName)
        holder.setText(R.id.item_myProfit_type, item.stateName)
        holder.setText(R.id.item_myProfit_time, item.transactionTime)
        val myProfit_amount = holder.getView<AppCompatTextView>(R.id.item_myProfit_amount)
        myProfit_amount.typeface = Typeface.createFromAsset(context.assets, "DIN1451.ttf")
        // incomeType 1 is shown as an outgoing amount with a minus sign, so 8.5 becomes "-¥ 8.50",
        // and every other type shows "¥ 8.50". Both branches set the colour, so recycled rows
        // never keep the wrong one.
        if (item.incomeType == 1) {
            myProfit_amount.setTextColor(Color.parseColor("#E02020"))
            myProfit_amount.text = "-¥ " + String.format("%.2f", item.incomeManey)
        } else {
            myProfit_amount.setTextColor(Color.parseColor("#333333"))
            myProfit_amount.text = "¥ " + String.format("%.2f", item.incomeManey)
        }
    }
}
