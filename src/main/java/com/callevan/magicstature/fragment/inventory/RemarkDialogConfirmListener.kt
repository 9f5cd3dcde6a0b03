/*
 * Handles the remark dialog's confirm. Non-empty input closes the dialog and is stored on the item
 * with newlines removed. The cell's description then shows the remark followed by a separately
 * coloured "修改" label. Empty input keeps the dialog open and shows a toast asking for a remark.
 */
package com.callevan.magicstature.fragment.inventory

import android.app.Dialog
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.callevan.magicstature.R
import com.callevan.magicstature.activity.application.inventory.StockInventoryListModel
import com.callevan.magicstature.utils.ToastUtils
import com.callevan.magicstature.utils.UIUtils

class RemarkDialogConfirmListener (
    private val remarkContent:EditText
    , private val dialogStock:Dialog
    , private val goodsCellDes: TextView?
    , private val fragment: StockInventoryGoodsListFragment
    , private val item: StockInventoryListModel
) : View.OnClickListener {
    override fun onClick(v: View) {
        if(remarkContent.text.isNotEmpty()){
            dialogStock.dismiss()
            goodsCellDes?.setTextColor(fragment.context?.getColor(R.color.textColor333333)!!)
            val str = UIUtils.removeNewLines(remarkContent.text.toString())
            item.remark = str
            // Two spaces separate remark and label. For example, remark "ab" gives "ab  修改", and
            // lastIndexOf finds the label at 4 even if the remark itself contains 修改.
            val text = item.remark + "  修改"
            //"修改"两字单独着色
            val index = text.lastIndexOf("修改")
            val cellDesStyle = SpannableStringBuilder(text)
            val color = fragment.context?.getColor(R.color.color2B436B)
            cellDesStyle.setSpan(
                ForegroundColorSpan(color!!)
                , index
                , cellDesStyle.length
                , Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            goodsCellDes?.setText(cellDesStyle)
        }else{
            ToastUtils.show("请输入备注说明")
        }
    }
}
