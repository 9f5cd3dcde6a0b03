/*
 * Provides an XPopupCallback in which each hook has an empty body, so a popup can be given a
 * callback that adds no reactions of its own.
 */
package com.callevan.magicstature.activity.trends

import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.XPopupCallback

/**
 * Every hook does nothing. onBackPressed returns false, which leaves back handling to the popup.
 */
class CommentPopupCallback : XPopupCallback {
    override fun onShow(popupView: BasePopupView?) {
    }

    override fun onDismiss(popupView: BasePopupView?) {
    }

    override fun beforeShow(popupView: BasePopupView?) {
    }

    override fun beforeDismiss(popupView: BasePopupView?) {

    }

    override fun onBackPressed(popupView: BasePopupView?): Boolean {
        return false
    }

    /**
     * height is reported on each keyboard change and discarded; no layout is adjusted here.
     */
    override fun onKeyBoardStateChanged(popupView: BasePopupView?, height: Int) {
    }

    /**
     * The drag amount, percent and direction are received and not used.
     */
    override fun onDrag(
        popupView: BasePopupView?,
        value: Int,
        percent: Float,
        upOrLeft: Boolean
    ) {
    }

    override fun onClickOutside(popupView: BasePopupView?) {
    }

    override fun onCreated(popupView: BasePopupView?) {
    }
}
