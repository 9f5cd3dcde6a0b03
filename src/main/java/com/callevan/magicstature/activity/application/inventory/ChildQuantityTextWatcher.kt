/*
 * Copies the quantity typed into a child goods cell into the item model as the text changes. It
 * also resizes that cell's number field: larger when something is entered, smaller when the field
 * is cleared.
 */
package com.callevan.magicstature.activity.application.inventory

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.databinding.LayoutChildGoodsCellBinding

class ChildQuantityTextWatcher(private val item: StockInventoryListModel,private val holder: ViewBindingCellViewHolder<LayoutChildGoodsCellBinding>): TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // s is force-unwrapped. Clearing the field sets afterNum to -1 and afterNums to the empty
        // string instead of parsing.
        if(s!!.isNotEmpty()){
            Log.d("dddddd",item.toString())
            // toLong throws NumberFormatException on text that is not a whole number, such as a
            // lone minus sign or a value past Long's range.
            item.afterNum = s.toString().toLong()
            item.afterNums = s.toString()
            holder.viewBinding.goodsCellNum.textSize = 14F
            // Both branches set the same colour, so only the text size (14 versus 12) tells a
            // filled field from an empty one.
            holder.viewBinding.goodsCellNum.setTextColor(Color.parseColor("#FF9A00"))
        }else {
            item.afterNum = -1
            item.afterNums = ""
            holder.viewBinding.goodsCellNum.textSize = 12F
            holder.viewBinding.goodsCellNum.setTextColor(Color.parseColor("#FF9A00"))
        }
    }

    override fun afterTextChanged(s: Editable?) {}
}
