/*
 * Shows the paper-stock dialog on the activity when tapped. Its confirm button is wired to
 * PaperStockDialogDismissListener, which only closes it.
 */
package com.callevan.magicstature.activity.application.inventory

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.callevan.magicstature.R

class PaperStockDialogClickListener(private val activity: StockInventoryNewActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_paperstock, null)
        // A new dialog in the action-sheet style is built on every tap.
        val dialog = Dialog(activity, R.style.ActionSheetDialogStyle)
        val modify = dialogView.findViewById<TextView>(R.id.pagerstock_ok)
        modify.setOnClickListener(PaperStockDialogDismissListener(dialog))
        dialog.setContentView(dialogView)
        dialog.show()
    }
}
