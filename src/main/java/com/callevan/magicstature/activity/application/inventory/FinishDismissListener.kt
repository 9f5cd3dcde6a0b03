/*
 * Cancels the finish dialog by dismissing it, with no other effect.
 */
package com.callevan.magicstature.activity.application.inventory

import android.app.Dialog
import android.view.View

class FinishDismissListener(private val dialog: Dialog) : View.OnClickListener{
    override fun onClick(p0: View?) {
        dialog.dismiss()
    }

}
