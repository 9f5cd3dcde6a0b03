/*
 * Works like ShowDialogClickListener: any click on the attached view calls activity.showDialog.
 */
package com.callevan.magicstature.activity.mine

import android.view.View

class ShowDialogSecondClickListener(private val activity: AccountAssetsActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.showDialog()
    }

}
