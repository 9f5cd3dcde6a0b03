/*
 * Closes the given dialog on click and ignores which view was clicked.
 */
package com.callevan.magicstature.activity.mine

import android.app.Dialog
import android.view.View

internal class GoodsTipsDismissListener(private val dialog: Dialog)
    : View.OnClickListener {
    override fun onClick(v: View?) {dialog.dismiss()}
}
