/*
 * Snaps a horizontally scrolling RecyclerView to pages that are one scroll extent wide. The fling
 * listener and the scroll listener share startPage and currentPage. When a drag starts,
 * currentPage is saved as startPage. A fling aims one page away from startPage by the sign of
 * velocityX, and an idle stop between pages rounds to the nearest page and scrolls there smoothly.
 * currentPage changes, and the listener fires, only when the offset sits exactly on a page or when
 * updateLayoutManger or scrollToPosition set it; those two do nothing until setUpRecycleView has
 * stored the RecyclerView.
 */
package com.callevan.magicstature.view;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 让 RecyclerView 按整页横向滑动：松手后停到最近的一页，快速滑动翻到前一页或后一页，
 * 页码变化时通知 onPageChangeListener
 */
public class PagingScrollHelper {

    public interface onPageChangeListener {
        void onPageChange(int index);
    }

    private RecyclerView recyclerView;
    private onPageChangeListener listener;
    /**
     * The page the current drag started on; flings count from it, not from the half-scrolled
     * offset.
     */
    private int startPage = 0;
    private int currentPage = 0;

    public void setUpRecycleView(RecyclerView recycleView) {
        this.recyclerView = recycleView;
        recycleView.setOnFlingListener(new RecyclerView.OnFlingListener() {
            @Override
            public boolean onFling(int velocityX, int velocityY) {
                int width = pageWidth();
                // With no extent yet there are no pages, so false lets RecyclerView run its own
                // fling.
                if (width <= 0) {
                    return false;
                }
                // For example, startPage 2 gives page 3 for velocityX 1500, page 1 for -800 and
                // page 2 for 0; smoothScrollToPage clamps the result.
                int page = startPage + (velocityX > 0 ? 1 : velocityX < 0 ? -1 : 0);
                smoothScrollToPage(page);
                return true;
            }
        });
        recycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    startPage = currentPage;
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int width = pageWidth();
                    if (width <= 0) {
                        return;
                    }
                    int offset = rv.computeHorizontalScrollOffset();
                    // With width 1080, offset 1700 rounds to page 2 and 1500 to page 1; the smooth
                    // scroll then ends in another idle state, which lands exactly and takes the
                    // else branch.
                    int page = Math.round(offset / (float) width);
                    if (offset != page * width) {
                        smoothScrollToPage(page);
                    } else {
                        setCurrentPage(page);
                    }
                }
            }
        });
    }

    public void setOnPageChangeListener(onPageChangeListener listener) {
        this.listener = listener;
    }

    /** 换了布局或数据后重新从当前位置算页码 */
    public void updateLayoutManger() {
        if (recyclerView == null) {
            return;
        }
        int width = pageWidth();
        // Floor division, so offset 1700 with width 1080 gives page 1.
        int page = width > 0 ? recyclerView.computeHorizontalScrollOffset() / width : 0;
        startPage = page;
        setCurrentPage(page);
    }

    /** 直接跳到第 position 页 */
    public void scrollToPosition(int position) {
        if (recyclerView == null) {
            return;
        }
        int dx = position * pageWidth() - recyclerView.computeHorizontalScrollOffset();
        if (dx != 0) {
            recyclerView.scrollBy(dx, 0);
        }
        // A fling right after the jump counts from the new page.
        startPage = position;
        setCurrentPage(position);
    }

    private void smoothScrollToPage(int page) {
        int pages = pageCount();
        page = Math.max(0, Math.min(page, pages - 1));
        int dx = page * pageWidth() - recyclerView.computeHorizontalScrollOffset();
        // Already on the page means no scroll and hence no idle event, so the page is recorded
        // here.
        if (dx != 0) {
            recyclerView.smoothScrollBy(dx, 0);
        } else {
            setCurrentPage(page);
        }
    }

    private int pageWidth() {
        return recyclerView.computeHorizontalScrollExtent();
    }

    private int pageCount() {
        int width = pageWidth();
        // Rounds up: range 3300 with width 1080 gives 4 pages, so a partly filled last page can
        // still be reached.
        return width > 0 ? Math.max(1, (recyclerView.computeHorizontalScrollRange() + width - 1) / width) : 1;
    }

    private void setCurrentPage(int page) {
        // Repeats are ignored; since currentPage starts at 0, reaching page 0 first is never
        // reported.
        if (page != currentPage) {
            currentPage = page;
            if (listener != null) {
                listener.onPageChange(page);
            }
        }
    }
}
