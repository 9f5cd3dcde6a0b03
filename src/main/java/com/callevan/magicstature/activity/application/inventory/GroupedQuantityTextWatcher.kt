/*
 * Works like the child-cell quantity handling, but for a cell addressed by group and child
 * position, with the number field passed in and possibly null.
 */
package com.callevan.magicstature.activity.application.inventory

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.widget.EditText

class GroupedQuantityTextWatcher(private val item: StockInventoryListModel, private val groupPosition: Int,
                                 private val childPosition: Int, private val goodsCellNum:EditText?): TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // s is force-unwrapped. An empty field sets afterNum to -1 and afterNums to empty;
        // otherwise the text must parse as a Long, or toLong throws.
        if(s!!.isNotEmpty()){
            item.afterNum = s.toString().toLong()
            item.afterNums = s.toString()
            // The logged key is ten times the group plus the child; group 2, child 3 gives 23. It
            // stays distinct only while child positions are below 10.
            Log.e("eeeeeee", (10 * groupPosition + childPosition).toString())
            goodsCellNum?.textSize = 14F
            goodsCellNum?.setTextColor(Color.parseColor("#FF9A00"))
        }else {
            item.afterNum = -1
            item.afterNums = ""
            goodsCellNum?.textSize = 12F
            goodsCellNum?.setTextColor(Color.parseColor("#FF9A00"))
        }
    }

    override fun afterTextChanged(s: Editable?) {}
}
