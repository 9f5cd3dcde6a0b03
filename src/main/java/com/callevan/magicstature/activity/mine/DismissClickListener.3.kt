package com.callevan.magicstature.activity.mine

import android.app.Dialog
import android.view.View

/**
 * Closes the given dialog on any click and does nothing else.
 */
class DismissClickListener(val dialog: Dialog) : View.OnClickListener {
    override fun onClick(p0: View?) {
        dialog.dismiss()
    }
}
