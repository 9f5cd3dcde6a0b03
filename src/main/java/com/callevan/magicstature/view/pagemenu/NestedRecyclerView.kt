package com.callevan.magicstature.view.pagemenu

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView inside a scrolling page: while the finger is on it and it can still scroll in its
 * own direction, the outer scroll view does not take the gesture.
 */
class NestedRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                val lm = layoutManager
                val canScroll = if (lm != null && lm.canScrollHorizontally()) {
                    canScrollHorizontally(1) || canScrollHorizontally(-1)
                } else {
                    canScrollVertically(1) || canScrollVertically(-1)
                }
                parent?.requestDisallowInterceptTouchEvent(canScroll)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                parent?.requestDisallowInterceptTouchEvent(false)
            }
        }
        return super.dispatchTouchEvent(ev)
    }
}
