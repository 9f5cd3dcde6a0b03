/*
 * Implements every XPopupCallback method with an empty body, so a popup can be given a callback
 * that reacts to nothing. onBackPressed returns false, which leaves the back key to the popup's
 * own handling.
 */
package com.callevan.magicstature.activity.trends

import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.XPopupCallback

class EmptyPopupCallback : XPopupCallback {
    override fun onShow(popupView: BasePopupView?) {
    }

    override fun onDismiss(popupView: BasePopupView?) {
    }

    override fun onBackPressed(popupView: BasePopupView?): Boolean {
        return false
    }

    override fun beforeShow(popupView: BasePopupView?) {
    }

    override fun onKeyBoardStateChanged(popupView: BasePopupView?, height: Int) {
    }

    override fun onClickOutside(popupView: BasePopupView?) {
    }

    override fun onCreated(popupView: BasePopupView?) {

    }

    override fun onDrag(popupView: BasePopupView?, value: Int, percent: Float, upOrLeft: Boolean) {
    }

    override fun beforeDismiss(popupView: BasePopupView?) {
    }
}
