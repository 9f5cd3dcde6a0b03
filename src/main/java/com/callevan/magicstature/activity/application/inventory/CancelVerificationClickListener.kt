/*
 * Closes the given dialog, then sends a verification-cancel request for the activity's receipt
 * code.
 */
package com.callevan.magicstature.activity.application.inventory

import android.app.Dialog
import android.view.View
import com.callevan.magicstature.service

class CancelVerificationClickListener(private val documentcancel: Dialog,private val activity: StockInventoryNewActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        documentcancel.dismiss()
        // The request runs asynchronously, and VerificationCancelCallback handles the reply
        // against this same activity.
        service.verificationCancel(activity.model.pdReceiptCode).enqueue(VerificationCancelCallback(activity))
    }
}
