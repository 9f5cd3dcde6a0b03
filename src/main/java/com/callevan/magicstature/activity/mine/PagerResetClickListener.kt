/*
 * Calls initPager2 on the parent's activity, then dismisses the given dialog, so the pager reset
 * runs before the dialog closes.
 */
package com.callevan.magicstature.activity.mine

import android.app.Dialog
import android.view.View

class PagerResetClickListener (private val parent:ShowOrderFilterClickListener,private val dialog: Dialog) : View.OnClickListener{
    override fun onClick(v: View?) {
        parent.activity.initPager2()
        dialog.dismiss()
    }

}
