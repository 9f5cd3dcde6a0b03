package com.callevan.magicstature.view;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 横向分页的网格布局：每页 rows 行 columns 列，按页从左到右排，一页宽等于 RecyclerView 的宽
 */
public class HorizontalPageLayoutManager extends RecyclerView.LayoutManager {

    private final int rows;
    private final int columns;
    private int offsetX = 0;

    public HorizontalPageLayoutManager(int rows, int columns) {
        this.rows = Math.max(1, rows);
        this.columns = Math.max(1, columns);
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollHorizontally() {
        return true;
    }

    private int pageWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    private int pageCount() {
        int perPage = rows * columns;
        return (getItemCount() + perPage - 1) / perPage;
    }

    private int totalWidth() {
        return pageCount() * pageWidth();
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            offsetX = 0;
            return;
        }
        offsetX = Math.max(0, Math.min(offsetX, totalWidth() - pageWidth()));
        fill(recycler);
    }

    private void fill(RecyclerView.Recycler recycler) {
        detachAndScrapAttachedViews(recycler);
        int pageWidth = pageWidth();
        int itemWidth = pageWidth / columns;
        int itemHeight = (getHeight() - getPaddingTop() - getPaddingBottom()) / rows;
        int perPage = rows * columns;
        for (int i = 0; i < getItemCount(); i++) {
            int page = i / perPage;
            int index = i % perPage;
            int left = getPaddingLeft() + page * pageWidth + (index % columns) * itemWidth - offsetX;
            int top = getPaddingTop() + (index / columns) * itemHeight;
            // 只摆放落在可见区域里的格子
            if (left + itemWidth <= 0 || left >= getWidth()) {
                continue;
            }
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, pageWidth - itemWidth, getHeight() - itemHeight);
            layoutDecorated(view, left, top, left + itemWidth, top + itemHeight);
        }
        for (RecyclerView.ViewHolder holder : recycler.getScrapList().toArray(new RecyclerView.ViewHolder[0])) {
            recycler.recycleView(holder.itemView);
        }
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int max = Math.max(0, totalWidth() - pageWidth());
        int target = Math.max(0, Math.min(offsetX + dx, max));
        int consumed = target - offsetX;
        offsetX = target;
        fill(recycler);
        return consumed;
    }

    @Override
    public int computeHorizontalScrollOffset(RecyclerView.State state) {
        return offsetX;
    }

    @Override
    public int computeHorizontalScrollRange(RecyclerView.State state) {
        return totalWidth();
    }

    @Override
    public int computeHorizontalScrollExtent(RecyclerView.State state) {
        return pageWidth();
    }
}
