/*
 * A NestedScrollView that takes over a nested child's vertical scrolling. It hides a header of
 * mHeaderHeight pixels first, and brings the header back once the child is at its top.
 */
package com.callevan.magicstature.activity.erp

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.widget.NestedScrollView

class MyScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    /**
     * Header height in pixels. At the default of 0, downward scrolls are never taken from the
     * child.
     */
    var mHeaderHeight = 0

    // Consume the scroll itself while the header is being hidden or shown again
    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        // Example: mHeaderHeight 200, scrollY 150, dy 30. This view scrolls by 30 and reports all
        // 30 consumed, so the child does not move.
        val hiddenTop = dy > 0 && scrollY < mHeaderHeight
        val showTop = dy < 0 && scrollY > 0 && !target.canScrollVertically(-1)

        if (hiddenTop || showTop) {
            scrollBy(0, dy)
            consumed[1] = dy
        }
    }
}
