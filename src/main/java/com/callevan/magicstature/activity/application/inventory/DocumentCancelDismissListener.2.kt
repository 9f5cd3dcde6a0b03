package com.callevan.magicstature.activity.application.inventory

import android.app.Dialog
import android.view.View

/**
 * Closes the cancel confirmation without sending the cancel request.
 */
class DocumentCancelDismissListener(private val documentcancel: Dialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        documentcancel.dismiss()
    }
}
