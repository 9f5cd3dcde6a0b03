/*
 * Builds and shows a new centered tips dialog on every click, inflated from dialog_assets_tips,
 * and its know button closes it through DismissClickListener.
 */
package com.callevan.magicstature.activity.mine

import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.callevan.magicstature.R

class AssetsTipsClickListener(private val activity: AccountAssetsActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        val contentView: View = LayoutInflater.from(activity).inflate(R.layout.dialog_assets_tips, null)
        val knowView = contentView.findViewById<TextView>(R.id.know)
        val dialog = Dialog(activity, R.style.ActionSheetDialogStyle)
        knowView.setOnClickListener(DismissClickListener(dialog))
        dialog.setContentView(contentView)
        // Because the dialog is cancelable, the back key also closes it.
        dialog.setCancelable(true)
        dialog.window?.setGravity(Gravity.CENTER)
        // Clearing the decor view padding and using wrap-content width and height let the dialog
        // take the size of its inflated content.
        dialog.window?.decorView?.setPadding(0, 0, 0, 0)
        val lp = dialog.window?.attributes
        lp?.width = ViewGroup.LayoutParams.WRAP_CONTENT
        lp?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog.show()
    }

}
