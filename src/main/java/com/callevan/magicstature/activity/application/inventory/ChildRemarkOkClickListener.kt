/*
 * Confirms a remark edit for one child goods cell. Non-empty text is saved to the item with
 * newlines removed and shown in the cell, followed by a coloured trailing label. Empty text keeps
 * the dialog open and shows a toast.
 */
package com.callevan.magicstature.activity.application.inventory

import android.app.Dialog
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.EditText
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.databinding.LayoutChildGoodsCellBinding
import com.callevan.magicstature.utils.ToastUtils
import com.callevan.magicstature.utils.UIUtils

class ChildRemarkOkClickListener(
    private val remarkContent: EditText,
    private val dialog: Dialog,
    private val holder: ViewBindingCellViewHolder<LayoutChildGoodsCellBinding>,
    private val adapter: StockInventoryNewActivity.childGoodsAdapter,
    private val item: StockInventoryListModel
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if(remarkContent.text.isNotEmpty()){
            dialog.dismiss()
            holder.viewBinding.goodsCellDes.setTextColor(adapter.context.getColor(R.color.textColor333333))
            val content = UIUtils.removeNewLines(remarkContent.text.toString())
            item.remark = content
            // The label is appended after two spaces. For example, remark "ab" gives a 6-character
            // string whose label starts at index 4, so the span covers characters 4 to 6.
            val remark = "${item.remark}  修改"
            // lastIndexOf finds the appended label even when the remark itself contains the same
            // word, so only the trailing copy is coloured.
            val index = remark.lastIndexOf("修改")
            val spannableStringBuilder = SpannableStringBuilder(remark)
            val foregroundColorSpan = ForegroundColorSpan(adapter.context.getColor(R.color.color2B436B))
            // SPAN_INCLUSIVE_INCLUSIVE makes text inserted at either end of the span take its
            // colour as well.
            spannableStringBuilder.setSpan(foregroundColorSpan,index,spannableStringBuilder.length,Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            holder.viewBinding.goodsCellDes.text = spannableStringBuilder
        }else {
            ToastUtils.show("请输入备注说明")
        }
    }
}
