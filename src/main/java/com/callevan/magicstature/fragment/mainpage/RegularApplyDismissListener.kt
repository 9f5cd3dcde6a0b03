/*
 * Click handler that only dismisses the fragment's regular_apply dialog, when one is set.
 */
package com.callevan.magicstature.fragment.mainpage

import android.view.View

class RegularApplyDismissListener(private val fragment: WorkPlatformFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.regular_apply?.dismiss()
    }

}
