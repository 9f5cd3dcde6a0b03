/*
 * Dismisses the dialog given at construction whenever the view it is attached to is tapped.
 */
package com.callevan.magicstature.activity.application.inventory

import android.app.Dialog
import android.view.View

class ChildPaperStockDismissListener (private val dialog: Dialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
