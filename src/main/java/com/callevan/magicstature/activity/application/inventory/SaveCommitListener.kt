/*
 * Confirms the save dialog: it dismisses it, then asks the activity to commit with type "2".
 */
package com.callevan.magicstature.activity.application.inventory

import android.app.Dialog
import android.view.View

class SaveCommitListener(val dialog: Dialog,
                         val activity: StockInventoryNewActivity): View.OnClickListener {
    override fun onClick(p0: View?) {
        dialog.dismiss()
        activity.commitDta("2")
    }

}
