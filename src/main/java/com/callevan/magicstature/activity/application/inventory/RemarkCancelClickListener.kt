/*
 * Closes the remark dialog without touching the item, discarding any text typed.
 */
package com.callevan.magicstature.activity.application.inventory

import android.app.Dialog
import android.view.View

class RemarkCancelClickListener (private val dialog: Dialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
