/*
 * Closes the held specs dialog when the clicked view is tapped.
 */
package com.callevan.magicstature.activity.mine

import android.app.Dialog
import android.view.View

internal class SpecsDialogCancelClickListener(private val dialog: Dialog) :
    View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
    }
}
