package com.test.magictextview.link.interfaces

import android.view.View

/**
 * A clickable span that also shows a pressed state; SpanClickHelper presses it on touch down,
 * releases it when the finger leaves or lifts, and clicks it on a lift inside.
 */
interface IPressedSpan {
    fun setPressed(isSelected: Boolean)

    fun onClick(widget: View)
}
