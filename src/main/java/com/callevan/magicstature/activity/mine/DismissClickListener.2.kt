package com.callevan.magicstature.activity.mine

import android.app.Dialog
import android.view.View

class DismissClickListener(private val dialog: Dialog) : View.OnClickListener {

    /**
     * Closes the dialog and leaves all selections and activity state as they were.
     */
    override fun onClick(view: View?) {
        dialog.dismiss()
    }
}
