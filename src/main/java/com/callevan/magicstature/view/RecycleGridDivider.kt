/*
 * Item decoration for RecyclerView: getItemOffsets reserves the gaps and onDraw paints them. Grid
 * and staggered grid items reduce to a span index, a span size and whether they lie past the first
 * row, and setGridOffsets turns that into offsets along the cross axis and the main axis. A plain
 * linear list gets a gap only before each item after the first.
 */
package com.callevan.magicstature.view

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Gaps of space px between the cells of a grid (and between the rows of a plain list), none at
 * the outer edges, filled with the colour colorRes. Every column keeps the same width.
 */
class RecycleGridDivider(private val space: Int, private val colorRes: Int) : RecyclerView.ItemDecoration() {

    private val paint = Paint()
    private val bounds = Rect()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // An item being removed has no adapter position; it keeps zero offsets.
        if (position == RecyclerView.NO_POSITION) return
        // GridLayoutManager extends LinearLayoutManager, so it has to be matched before the
        // LinearLayoutManager branch.
        when (val lm = parent.layoutManager) {
            is GridLayoutManager -> {
                val spanCount = lm.spanCount
                val lookup = lm.spanSizeLookup
                val spanIndex = lookup.getSpanIndex(position, spanCount)
                val spanSize = lookup.getSpanSize(position)
                // Index of the row the item falls in; only rows after the first get a gap before
                // them.
                val row = lookup.getSpanGroupIndex(position, spanCount)
                setGridOffsets(outRect, lm.orientation, spanCount, spanIndex, spanSize, row > 0)
            }
            is StaggeredGridLayoutManager -> {
                val lp = view.layoutParams as StaggeredGridLayoutManager.LayoutParams
                val spanCount = lm.spanCount
                val spanIndex = if (lp.isFullSpan) 0 else lp.spanIndex
                // A full-span item covers every column: with 2 columns, index 0 and size 2 give
                // start 0 and end space - 2*space/2 = 0.
                val spanSize = if (lp.isFullSpan) spanCount else 1
                // The first spanCount adapter positions are taken as the first row.
                setGridOffsets(outRect, lm.orientation, spanCount, spanIndex, spanSize, position >= spanCount)
            }
            is LinearLayoutManager -> {
                if (position > 0) {
                    if (lm.orientation == RecyclerView.VERTICAL) outRect.top = space else outRect.left = space
                }
            }
        }
    }

    private fun setGridOffsets(outRect: Rect, orientation: Int, spanCount: Int, spanIndex: Int, spanSize: Int, notFirstRow: Boolean) {
        // Each column gives up the same share of the gaps, e.g. 3 columns and 20px: 0/14, 7/7, 14/0.
        val start = spanIndex * space / spanCount
        // Neighbouring cells always add up to one space, since the earlier cell's end is space -
        // k*space/spanCount and the next cell's start is k*space/spanCount. With 12px and 4
        // columns, a 2-wide cell at index 1 gets start 3 and end 12 - 36/4 = 3.
        val end = space - (spanIndex + spanSize) * space / spanCount
        val before = if (notFirstRow) space else 0
        if (orientation == RecyclerView.VERTICAL) {
            outRect.set(start, before, end, 0)
        } else {
            // In a horizontal grid the axes swap: columns stack top to bottom and rows run left to
            // right.
            outRect.set(before, start, 0, end)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // The colour is resolved from the resource on every draw, against the RecyclerView's
        // context.
        paint.color = ContextCompat.getColor(parent.context, colorRes)
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            // Decorated bounds are the child plus its offsets and margins. The four rects fill the
            // ring between those bounds and the child's own box: full-width strips above and
            // below, and side strips only between top and bottom, so the corners are not painted
            // twice.
            parent.getDecoratedBoundsWithMargins(child, bounds)
            val left = child.left.toFloat()
            val top = child.top.toFloat()
            val right = child.right.toFloat()
            val bottom = child.bottom.toFloat()
            c.drawRect(bounds.left.toFloat(), bounds.top.toFloat(), bounds.right.toFloat(), top, paint)
            c.drawRect(bounds.left.toFloat(), bottom, bounds.right.toFloat(), bounds.bottom.toFloat(), paint)
            c.drawRect(bounds.left.toFloat(), top, left, bottom, paint)
            c.drawRect(right, top, bounds.right.toFloat(), bottom, paint)
        }
    }
}
