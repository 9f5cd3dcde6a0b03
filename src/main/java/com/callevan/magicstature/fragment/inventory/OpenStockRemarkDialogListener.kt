/*
 * Opens a remark editor for one inventory item as a full-width dialog at the bottom of the screen.
 * Each click inflates a new dialog and pre-fills it with the item's existing remark. It hands
 * confirm to RemarkDialogConfirmListener and cancel to DismissRemarkDialogListener. Only confirm
 * writes back, updating both the item and the cell's description view.
 */
package com.callevan.magicstature.fragment.inventory

import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.callevan.magicstature.R
import com.callevan.magicstature.activity.application.inventory.StockInventoryListModel

//打开盘点商品的备注弹窗
class OpenStockRemarkDialogListener
    (private val fragment:StockInventoryGoodsListFragment
     , private val item:StockInventoryListModel
     , private val goodsCellDes:TextView?)
    : View.OnClickListener {

    override fun onClick(v: View?) {
        val view = LayoutInflater.from(fragment.context).inflate(R.layout.dialog_remark_stock,null)
        // A new Dialog per click means nothing from an earlier, cancelled edit carries over except
        // what is already saved in item.remark.
        val dialog = Dialog(fragment.context!!,R.style.ActionSheetDialogStyle)
        val cancel = view.findViewById<TextView>(R.id.remark_cancel)
        val ok = view.findViewById<TextView>(R.id.remark_ok)
        val remarkContent = view.findViewById<EditText>(R.id.remark_content)
        //如果item的备注不为空,将其设置给编辑框
        if(item.remark.isNotEmpty()){
            remarkContent.setText(item.remark)
        }
        // The confirm listener gets this same EditText and dialog, so it reads the typed text and
        // closes exactly this dialog.
        ok.setOnClickListener(RemarkDialogConfirmListener(remarkContent,dialog,goodsCellDes,fragment,item))
        cancel.setOnClickListener(DismissRemarkDialogListener(dialog))
        dialog.setContentView(view)
        // No padding, MATCH_PARENT width, WRAP_CONTENT height and bottom gravity make a full-width
        // bottom sheet; set after setContentView.
        dialog.window?.decorView?.setPadding(0,0,0,0)
        dialog.window?.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
        dialog.window?.attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog.window?.setGravity(Gravity.BOTTOM)
        dialog.show()
    }

}
