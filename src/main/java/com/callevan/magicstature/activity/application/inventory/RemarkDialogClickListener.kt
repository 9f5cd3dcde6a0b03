/*
 * Opens the remark bottom sheet from the activity for one goods item, prefilled with its current
 * remark. Confirm goes to RemarkOkClickListener, which saves the remark and redraws goodsCellDes;
 * cancel goes to RemarkCancelClickListener. When goodsCellDes is null, the remark is still saved
 * but nothing is redrawn.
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

class RemarkDialogClickListener(
    private val activity: StockInventoryNewActivity,
    private val item: StockInventoryListModel,
    private val goodsCellDes: TextView?
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_remark_stock, null)
        val dialog = Dialog(activity, R.style.ActionSheetDialogStyle)
        val cancel = dialogView.findViewById<TextView>(R.id.remark_cancel)
        val modify = dialogView.findViewById<TextView>(R.id.remark_ok)
        val remarkContent = dialogView.findViewById<EditText>(R.id.remark_content)
        // Only a non-empty remark is copied in, so the field otherwise keeps its layout default.
        if(item.remark.isNotEmpty()){
            remarkContent.setText(item.remark)
        }
        modify.setOnClickListener(RemarkOkClickListener(remarkContent,dialog,goodsCellDes,activity,item))
        cancel.setOnClickListener(RemarkCancelClickListener(dialog))
        dialog.setContentView(dialogView)
        // Removing decor padding and setting full width, wrap-content height and bottom gravity
        // before show docks the sheet along the screen bottom.
        dialog.window?.decorView?.setPadding(0, 0, 0, 0)
        val dialogWindow = dialog.window
        dialogWindow?.attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
        dialogWindow?.attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialogWindow?.setGravity(Gravity.BOTTOM)
        dialog.show()
    }
}
