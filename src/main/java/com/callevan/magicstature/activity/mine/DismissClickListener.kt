/*
 * Dismisses the dialog it was built with when the attached view is clicked.
 */
package com.callevan.magicstature.activity.mine

import android.app.Dialog
import android.view.View

class DismissClickListener(private var dialog: Dialog) : View.OnClickListener {

    override fun onClick(v: View?) {
        dialog.dismiss()
    }

}
