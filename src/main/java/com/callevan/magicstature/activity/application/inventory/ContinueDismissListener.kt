/*
 * Click handler that only dismisses the dialog it was given, sending no request.
 */
package com.callevan.magicstature.activity.application.inventory

import android.app.Dialog
import android.view.View

internal class ContinueDismissListener(private val dialog: Dialog) : View.OnClickListener {

    override fun onClick(view: View) {
        this.dialog.dismiss()
    }
}
