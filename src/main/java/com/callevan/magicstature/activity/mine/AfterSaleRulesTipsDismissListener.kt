/*
 * Dismisses the dialog passed in whenever the view it is set on is clicked.
 */
package com.callevan.magicstature.activity.mine

import android.app.Dialog
import android.view.View

internal class AfterSaleRulesTipsDismissListener(private val dialog: Dialog)
    : View.OnClickListener {
    override fun onClick(v: View?) {dialog.dismiss()}
}
