/*
 * Click listener that dismisses the dialog it was constructed with, whatever view was clicked.
 */
package com.callevan.magicstature.activity.mine

import android.app.Dialog
import android.view.View

internal class IncomeRulesTipsDismissListener(private val dialog: Dialog)
    : View.OnClickListener {
    override fun onClick(v: View?) {dialog.dismiss()}
}
