/*
 * Each time the view is clicked, shows a dialog built from dialog_paperstock in the adapter's
 * context; the dialog's pagerstock_ok view closes it.
 */
package com.callevan.magicstature.activity.application.inventory

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.callevan.magicstature.R

internal class ChildGoodsPaperStockClickListener(private val adapter: StockInventoryDetailActivity.childGoodsAdapter) : View.OnClickListener {
    override fun onClick(view: View) {
        val view1 : View = LayoutInflater.from(this.adapter.context).inflate(R.layout.dialog_paperstock, null)
        // A new dialog is built for every click, and the inner listener captures this instance, so
        // the OK tap closes the dialog it belongs to.
        val dialog : Dialog = Dialog(this.adapter.context, R.style.ActionSheetDialogStyle)
        view1.findViewById<TextView>(R.id.pagerstock_ok).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                dialog.dismiss()
            }
        })
        dialog.setContentView(view1)
        dialog.show()
    }
}
