/*
 * Lets this scroll view take a nested child's scroll before the child does. It absorbs downward
 * drags until its own offset reaches mHeaderHeight, and upward drags once the child is at its top.
 */
package com.callevan.magicstature.activity.application.dataai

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
     * At the default of 0 the downward branch never fires.
     */
    var mHeaderHeight: Int = 0

    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        // 向下滚动
        if (dy > 0 && scrollY < mHeaderHeight) {
            // E.g. header 300, scrollY 100, dy 40: this view moves to 140 and the child gets
            // nothing.
            scrollBy(0, dy)
            // 由本控件消耗该滚动距离
            consumed[1] = dy
        }
        // 向上滚动，且target不能再向上滚动
        else  if (dy < 0 && scrollY > 0 && !target.canScrollVertically(-1)) {
            scrollBy(0, dy)
            // 由本控件消耗该滚动距离
            consumed[1] = dy
        }
    }
}
