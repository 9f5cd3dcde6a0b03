/*
 * Handles the transfer dialog's second button: it closes the dialog and opens the same transfer
 * screen as the no-data branch, passing the activity's stored detail model.
 */
package com.callevan.magicstature.activity.mine

import android.app.Dialog
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter

class DiaodongDirectListener(private val owner: DiaodongDetailCallback, private val dialog: Dialog): View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
        ARouter.getInstance().build("/activity/CustomerTransfer")
            .withObject("detailModel", owner.listener.callback.activity.detailModel)
            .navigation(owner.listener.callback.activity)
    }
}
