/*
 * Handles the leave dialog's confirm button: it closes the dialog and opens the customer
 * reassignment screen with the detail model the leave callback stored on the activity.
 */
package com.callevan.magicstature.activity.mine

import android.app.Dialog
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter

class LeaveCommitListener(private val owner: LeaveDetailCallback, private val dialog: Dialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
        ARouter.getInstance().build("/activity/CustomerChangeTo")
            .withObject("detailModel", owner.listener.callback.activity.detailModel)
            .navigation(owner.listener.callback.activity)
    }
}
