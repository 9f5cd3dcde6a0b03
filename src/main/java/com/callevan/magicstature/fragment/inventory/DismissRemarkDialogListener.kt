/*
 * Cancel handler for the remark dialog: dismisses it and leaves the item's remark untouched.
 */
package com.callevan.magicstature.fragment.inventory

import android.app.Dialog
import android.view.View

//点击取消,dialog消失
class DismissRemarkDialogListener(private val dialogStock:Dialog) : View.OnClickListener {
    override fun onClick(v: View) {
        dialogStock.dismiss()
    }
}
