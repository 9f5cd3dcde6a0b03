/*
 * Closes the dialog given at construction whenever the view it is attached to is clicked.
 */
package com.callevan.magicstature.activity.mine

import android.app.Dialog
import android.view.View

class DismissDialogClickListener(private val dialog: Dialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
