/*
 * Confirms the finish dialog: it dismisses the dialog, then continues verification or commits with
 * type "2".
 */
package com.callevan.magicstature.activity.application.inventory

import android.app.Dialog
import android.view.View

class FinishConfirmListener(private val dialog: Dialog,
                            private val activity: StockInventoryNewActivity) : View.OnClickListener {
    override fun onClick(p0: View?) {
        dialog.dismiss()
        // With a model loaded, only verificationStatus 1 continues; any other status just closes
        // the dialog.
        if (activity.model != null) {
            if (activity.model!!.verificationStatus == 1) {
                activity.verificationContinue()
            }
        } else {
            activity.commitDta("2")
        }
    }

}
