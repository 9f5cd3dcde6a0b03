/*
 * Handles the confirm button of the transfer dialog: it closes the dialog, then opens the customer
 * reassignment screen with the detail model the activity holds at click time.
 */
package com.callevan.magicstature.activity.mine

import android.app.Dialog
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter

class DiaodongCommitListener(private val owner: DiaodongDetailCallback, private val dialog: Dialog): View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
        ARouter.getInstance().build("/activity/CustomerChangeTo")
            .withObject("detailModel", owner.listener.callback.activity.detailModel)
            .navigation(owner.listener.callback.activity)
    }
}
