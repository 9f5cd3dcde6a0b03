/*
 * Hides the store-picker mask when tapped, without changing the selected store.
 */
package com.callevan.magicstature.activity.mine

import android.view.View

class StoreMaskClickListener(private val activity: AccountAssetsActivity) : View.OnClickListener {

    override fun onClick(view: View?) {
        activity.vb.maskGroup.visibility = View.INVISIBLE
    }
}
