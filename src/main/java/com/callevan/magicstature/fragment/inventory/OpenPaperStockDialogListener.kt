/*
 * On click, inflates the paperstock layout into a new Dialog with ActionSheetDialogStyle and wires
 * its confirm button to DismissPaperStockDialogListener. It then shows the dialog, so every click
 * builds and shows a fresh one.
 */
package com.callevan.magicstature.fragment.inventory

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.callevan.magicstature.R

//打开paperstock弹窗
class OpenPaperStockDialogListener (private val fragment:StockInventoryGoodsListFragment): View.OnClickListener {
    override fun onClick(v: View) {
        val view :View = LayoutInflater.from(fragment.context).inflate(R.layout.dialog_paperstock,null)
        val dialog = Dialog(fragment.context!!,R.style.ActionSheetDialogStyle)
        view.findViewById<TextView>(R.id.pagerstock_ok).setOnClickListener(DismissPaperStockDialogListener(dialog))
        dialog.setContentView(view)
        dialog.show()
    }
}
