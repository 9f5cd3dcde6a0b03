/*
 * Dismisses its dialog on any click, so one instance serves only that dialog.
 */
package com.callevan.magicstature.activity.mine

import android.app.Dialog
import android.view.View

internal class SaleDivideTipsDismissListener(private val dialog: Dialog)
    : View.OnClickListener {
    override fun onClick(v: View?) {dialog.dismiss()}
}
