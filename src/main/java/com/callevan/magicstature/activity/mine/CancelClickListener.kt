package com.callevan.magicstature.activity.mine

import android.app.Dialog
import android.view.View

/**
 * The filter dialog's close button (ShowOrderFilterClickListener): dismisses the dialog and leaves
 * the current filter as it is.
 */
class CancelClickListener(private val dialog: Dialog) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.dismiss()
    }
}
