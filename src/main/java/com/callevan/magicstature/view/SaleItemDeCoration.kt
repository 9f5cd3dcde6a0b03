/*
 * Both grid managers reduce an item to a span index and a span count, and the same four
 * assignments then place the spacing. Any other layout manager gets fixed offsets.
 */
package com.callevan.magicstature.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Spacing for the two-column waterfall lists: space px round every card and between the
 * columns (half on each side of the middle), none for full-width rows such as a header.
 */
open class SaleItemDeCoration(private val space: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val lm = parent.layoutManager
        val spanCount: Int
        val spanIndex: Int
        when (lm) {
            is StaggeredGridLayoutManager -> {
                val lp = view.layoutParams as StaggeredGridLayoutManager.LayoutParams
                // Returning here leaves outRect untouched, so a full-span row gets no spacing.
                if (lp.isFullSpan) return
                spanCount = lm.spanCount
                spanIndex = lp.spanIndex
            }
            is GridLayoutManager -> {
                val position = parent.getChildAdapterPosition(view)
                if (position == RecyclerView.NO_POSITION) return
                // In a GridLayoutManager, an item whose span size fills every column counts as
                // full width.
                if (lm.spanSizeLookup.getSpanSize(position) == lm.spanCount) return
                spanCount = lm.spanCount
                spanIndex = lm.spanSizeLookup.getSpanIndex(position, spanCount)
            }
            else -> {
                outRect.set(space, space / 2, space, space / 2)
                return
            }
        }
        // With space 20 and 2 columns, index 0 gets left 20 and right 10 and index 1 gets left 10
        // and right 20, so the middle gap is 20. An odd space such as 15 gives 7 + 7 in the
        // middle.
        outRect.left = if (spanIndex == 0) space else space / 2
        outRect.right = if (spanIndex == spanCount - 1) space else space / 2
        outRect.top = space / 2
        outRect.bottom = space / 2
    }
}
