/*
 * Dismisses its given dialog on any click; OpenPaperStockDialogListener wires it to the paperstock
 * confirm button.
 */
package com.callevan.magicstature.fragment.inventory

import android.app.Dialog
import android.view.View

//paperstock弹窗确定按钮的监听,关闭弹窗
class DismissPaperStockDialogListener (private val dialogPaperstock: Dialog) : View.OnClickListener {
    override fun onClick(v: View) {
        dialogPaperstock.dismiss()
    }

}
