/*
 * Keeps one StockInventoryListModel's counted quantity in step with its input box. Each change
 * writes both the numeric afterNum and the raw afterNums string, then restyles the cell's text by
 * whether it is filled. The group and child positions are used only in a log line.
 */
package com.callevan.magicstature.fragment.inventory

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.widget.EditText
import com.callevan.magicstature.activity.application.inventory.StockInventoryListModel

//实际盘点的数量内容变化的监听
class GoodsCountTextWatcher(
    private val item:StockInventoryListModel
    , private val groupPosition: Int
    , private val childPosition: Int
    , private val goodsCellNum: EditText?
) : TextWatcher {
    override fun beforeTextChanged(
        s: CharSequence?
        , start: Int
        , count: Int
        , after: Int
    ) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if(s!!.isNotEmpty()){
            // toLong parses the whole field, so "12" gives afterNum 12 and afterNums "12".
            item.afterNum = s.toString().toLong()
            item.afterNums = s.toString()
            Log.e("eeeeeee", "${groupPosition*10+childPosition}")
            // Filled fields use 14sp text and empty ones 12sp; the colour is the same in both
            // branches.
            goodsCellNum?.textSize = 14f
            goodsCellNum?.setTextColor(Color.parseColor("#FF9A00"))
        }else{
            // -1 is the empty-field value for the numeric count, paired with "" for the string
            // form.
            item.afterNum = -1
            item.afterNums = ""
            goodsCellNum?.textSize = 12f
            goodsCellNum?.setTextColor(Color.parseColor("#FF9A00"))
        }
    }

    override fun afterTextChanged(s: Editable?) {
    }

}
