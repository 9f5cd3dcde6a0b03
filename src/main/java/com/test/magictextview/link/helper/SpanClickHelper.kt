/*
 * Tracks one press on an IPressedSpan across a touch gesture. On down it finds the span under the
 * finger, marks it pressed and selects its text. On move it drops the span once the finger leaves
 * it. On up it clicks the span if it is still held. mPressedSpan carries the span from one event
 * to the next, so every event of a gesture must reach this same instance in order.
 */
package com.test.magictextview.link.helper

import android.text.Selection
import android.text.Spannable
import android.util.Log
import android.view.MotionEvent
import android.widget.TextView
import com.test.magictextview.link.interfaces.IPressedSpan

class SpanClickHelper {
    private var mPressedSpan: IPressedSpan? = null
    fun onTouchEvent(textView: TextView, spannable: Spannable, event: MotionEvent): Boolean {
        return when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                mPressedSpan = getPressedSpan(textView, spannable, event)
                if (mPressedSpan != null) {
                    mPressedSpan!!.setPressed(true)
                    Selection.setSelection(
                        spannable,
                        spannable.getSpanStart(mPressedSpan),
                        spannable.getSpanEnd(mPressedSpan)
                    )
                }
                // The result reports whether the down landed on a span.
                mPressedSpan != null
            }
            MotionEvent.ACTION_MOVE -> {
                val touchedSpan = getPressedSpan(textView, spannable, event)
                // A move that stays over the same span keeps it pressed, and leaving it cancels
                // the click, so a later up does nothing.
                if (mPressedSpan != null && touchedSpan != mPressedSpan) {
                    mPressedSpan!!.setPressed(false)
                    mPressedSpan = null
                    Selection.removeSelection(spannable)
                }
                mPressedSpan != null
            }
            MotionEvent.ACTION_UP -> {
                val ret = if (mPressedSpan != null) {
                    mPressedSpan!!.setPressed(false)
                    mPressedSpan!!.onClick(textView)
                    true
                } else {
                    false
                }
                mPressedSpan = null
                Selection.removeSelection(spannable)
                ret
            }
            else -> {
                // Other actions, such as cancel, clear the pressed look and the selection but
                // leave mPressedSpan set until the next down or up replaces it.
                if (mPressedSpan != null) {
                    mPressedSpan!!.setPressed(false)
                }
                Selection.removeSelection(spannable)
                false
            }
        }
    }

    private fun getPressedSpan(
        textView: TextView,
        spannable: Spannable,
        event: MotionEvent
    ): IPressedSpan? {
        val x = event.x.toInt()
        val y = event.y.toInt()
        // Maps the touch point into layout coordinates by removing the padding and adding the
        // scroll offset.
        val x2 = x - textView.totalPaddingLeft
        val y2 = y - textView.totalPaddingTop
        val x3 = x2 + textView.scrollX
        val y3 = y2 + textView.scrollY
        val layout = textView.layout
        val line = layout.getLineForVertical(y3)
        try {
            var off = layout.getOffsetForHorizontal(line, x3.toFloat())
            // A touch past either end of a line would still map to that line's nearest offset, so
            // it is set to -1 so that it is not taken for the span at the line's edge.
            if (x3.toFloat() < layout.getLineLeft(line)
                || x3.toFloat() > layout.getLineRight(line)
            ) {
                off = -1
            }
            val spans = spannable.getSpans(off, off, IPressedSpan::class.java)
            // When spans overlap at the offset, the first one returned is used.
            return if (spans.isEmpty()) null else spans[0]
        } catch (e: IndexOutOfBoundsException) {
            Log.d(this.toString(), "getPressedSpan", e)
        }
        return null
    }
}
