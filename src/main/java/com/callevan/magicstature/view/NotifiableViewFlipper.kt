package com.callevan.magicstature.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ViewFlipper

/**
 * ViewFlipper that turns its pages by itself (every 3 s) and tells a listener after each turn,
 * so an indicator can follow displayedChild.
 */
class NotifiableViewFlipper @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewFlipper(context, attrs) {

    interface OnFlipListener {
        fun onShowPrevious(flipper: NotifiableViewFlipper?)
        fun onShowNext(flipper: NotifiableViewFlipper?)
    }

    private var onFlipListener: OnFlipListener? = null

    init {
        flipInterval = 3000
        isAutoStart = true
    }

    fun setOnFlipListener(listener: OnFlipListener?) {
        onFlipListener = listener
    }

    override fun showNext() {
        super.showNext()
        onFlipListener?.onShowNext(this)
    }

    override fun showPrevious() {
        super.showPrevious()
        onFlipListener?.onShowPrevious(this)
    }
}
