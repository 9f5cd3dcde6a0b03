/*
 * Closes the leave dialog without sending any request, so the employee stays unchanged.
 */
package com.callevan.magicstature.activity.mine

import android.app.Dialog
import android.view.View

class LeaveCancelListener(private val dialog: Dialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
