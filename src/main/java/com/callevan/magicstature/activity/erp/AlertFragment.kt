/*
 * Base for full-screen dialogs. A subclass fills its view by overriding initData, which runs once
 * the view exists. The dialog window is stretched to match its parent on every resume. A caller
 * can set dismissBlock to react after dismiss() is called.
 */
package com.callevan.magicstature.activity.erp

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.callevan.magicstature.R

open class AlertFragment: DialogFragment() {

    var dismissBlock: (() -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Dialog_FullScreen)
    }

    override fun onResume() {
        // Assumes the dialog and its window exist by onResume; either being null throws here.
        val window = dialog!!.window
        val attrs = window!!.attributes
        attrs.width = ViewGroup.LayoutParams.MATCH_PARENT
        attrs.height = ViewGroup.LayoutParams.MATCH_PARENT
        dialog!!.window!!.attributes = attrs
        super.onResume()
    }

    /**
     * The callback fires only on calls to this method, after the dialog is gone.
     */
    override fun dismiss() {
        super.dismiss()
        dismissBlock?.invoke()
    }



    open fun initData() {}

}
