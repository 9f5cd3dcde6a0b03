/*
 * Confirms the start-stocktake dialog: it dismisses it, then asks the activity to commit with type
 * "1".
 */
package com.callevan.magicstature.activity.application.inventory

import android.app.Dialog
import android.view.View

class StartStockCommitListener(private val dialog: Dialog,
                               private val activity: StockInventoryNewActivity) : View.OnClickListener {
    override fun onClick(p0: View?) {
        dialog.dismiss()
        activity.commitDta("1")
    }
}
