/*
 * Click listener that only dismisses the dialog it was given.
 */
package com.callevan.magicstature.activity.trends

import android.app.Dialog
import android.view.View

class DeleteTrendCancelListener(private val dialog: Dialog) : View.OnClickListener {

    override fun onClick(v: View) {
        dialog.dismiss()
    }

}
