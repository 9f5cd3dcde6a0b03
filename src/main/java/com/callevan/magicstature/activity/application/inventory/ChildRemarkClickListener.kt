/*
 * Opens a bottom sheet for editing the remark of one child goods item when its cell is tapped. The
 * sheet is prefilled with the current remark. Its confirm button passes the text field, dialog,
 * cell holder, adapter and item to ChildRemarkOkClickListener, which saves and redraws the remark;
 * cancel only dismisses.
 */
package com.callevan.magicstature.activity.application.inventory

import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.databinding.LayoutChildGoodsCellBinding

class ChildRemarkClickListener(
    private val adapter: StockInventoryNewActivity.childGoodsAdapter,
    private val item: StockInventoryListModel,
    private val holder: ViewBindingCellViewHolder<LayoutChildGoodsCellBinding>
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val dialogView = LayoutInflater.from(adapter.context).inflate(R.layout.dialog_remark_stock, null)
        val dialog = Dialog(adapter.context, R.style.ActionSheetDialogStyle)
        val cancel = dialogView.findViewById<TextView>(R.id.remark_cancel)
        val modify = dialogView.findViewById<TextView>(R.id.remark_ok)
        val remarkContent = dialogView.findViewById<EditText>(R.id.remark_content)
        // The field is prefilled only when a remark exists, so an empty remark leaves the layout's
        // default content in place.
        if(item.remark.isNotEmpty()){
            remarkContent.setText(item.remark)
        }
        modify.setOnClickListener(ChildRemarkOkClickListener(remarkContent,dialog,holder,adapter,item))
        cancel.setOnClickListener(ChildRemarkCancelClickListener(dialog))
        dialog.setContentView(dialogView)
        // Zero decor padding, a full-width and content-height window, and bottom gravity together
        // make the sheet span the screen edge to edge at the bottom.
        dialog.window?.decorView?.setPadding(0, 0, 0, 0)
        val dialogWindow = dialog.window
        dialogWindow?.attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
        dialogWindow?.attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialogWindow?.setGravity(Gravity.BOTTOM)
        dialog.show()
    }
}
