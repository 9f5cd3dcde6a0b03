/*
 * Shows a paper-stock dialog, using the child-goods adapter's context, whenever its view is
 * tapped. The dialog's confirm button only closes it, through ChildPaperStockDismissListener.
 */
package com.callevan.magicstature.activity.application.inventory

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.callevan.magicstature.R

class ChildPaperStockClickListener(private val adapter: StockInventoryNewActivity.childGoodsAdapter) : View.OnClickListener {
    override fun onClick(v: View?) {
        // A new view and dialog are built on every tap, so nothing carries over from one tap to
        // the next.
        val dialogView = LayoutInflater.from(adapter.context).inflate(R.layout.dialog_paperstock, null)
        val dialog = Dialog(adapter.context, R.style.ActionSheetDialogStyle)
        val modify = dialogView.findViewById<TextView>(R.id.pagerstock_ok)
        modify.setOnClickListener(ChildPaperStockDismissListener(dialog))
        dialog.setContentView(dialogView)
        dialog.show()
    }
}
