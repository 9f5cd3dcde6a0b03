/*
 * Closes the paper-stock dialog it was given whenever its confirm button is tapped.
 */
package com.callevan.magicstature.activity.application.inventory

import android.app.Dialog
import android.view.View

class PaperStockDialogDismissListener(private val dialog: Dialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
