/*
 * Stand-in for GroupedRecyclerViewAdapter's StickyHeaderLayout (library not served here): a
 * FrameLayout around the RecyclerView of a GroupedRecyclerViewAdapter. While the list scrolls it
 * keeps the header of the group at the top pinned above the list (pushed up by the next header),
 * and reports each change of that group to the listener (-1 when none is pinned, at the list's
 * start).
 */
package com.donkingliang.groupedadapter.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;

public class StickyHeaderLayout extends FrameLayout {
    private RecyclerView recyclerView;
    private RecyclerView.Adapter<?> observed;
    private BaseViewHolder stickyHolder;
    private int stickyGroup = -1;
    private OnStickyChangedListener onStickyChangedListener;

    private final RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            post(() -> updateSticky(true));
        }
    };

    public StickyHeaderLayout(Context context) {
        super(context);
    }

    public StickyHeaderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        if (recyclerView == null && child instanceof RecyclerView) {
            recyclerView = (RecyclerView) child;
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView rv, int dx, int dy) {
                    updateSticky(false);
                }
            });
            recyclerView.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> updateSticky(false));
        }
    }

    public void setOnStickyChangedListener(OnStickyChangedListener listener) {
        this.onStickyChangedListener = listener;
    }

    private void updateSticky(boolean rebind) {
        if (recyclerView == null || !(recyclerView.getAdapter() instanceof GroupedRecyclerViewAdapter)) {
            return;
        }
        GroupedRecyclerViewAdapter adapter = (GroupedRecyclerViewAdapter) recyclerView.getAdapter();
        if (observed != adapter) {
            if (observed != null) {
                observed.unregisterAdapterDataObserver(observer);
            }
            adapter.registerAdapterDataObserver(observer);
            observed = adapter;
            rebind = true;
        }
        int group = -1;
        View first = recyclerView.getChildCount() > 0 ? recyclerView.getChildAt(0) : null;
        int firstPosition = first == null ? RecyclerView.NO_POSITION : recyclerView.getChildAdapterPosition(first);
        if (firstPosition != RecyclerView.NO_POSITION && !(firstPosition == 0 && first.getTop() >= 0)) {
            int g = adapter.getGroupPositionForPosition(firstPosition);
            if (g >= 0 && adapter.hasHeader(g)) {
                group = g;
            }
        }
        if (group != stickyGroup || rebind) {
            showHeader(adapter, group);
        }
        if (group != stickyGroup) {
            int old = stickyGroup;
            stickyGroup = group;
            if (onStickyChangedListener != null) {
                onStickyChangedListener.onStickyChanged(old, group);
            }
        }
        pushUp(adapter, group);
    }

    private void showHeader(GroupedRecyclerViewAdapter adapter, int group) {
        if (group < 0) {
            if (stickyHolder != null) {
                stickyHolder.itemView.setVisibility(GONE);
            }
            return;
        }
        if (stickyHolder == null) {
            stickyHolder = adapter.onCreateViewHolder(this, GroupedRecyclerViewAdapter.TYPE_HEADER);
            stickyHolder.itemView.setClickable(true);
            addView(stickyHolder.itemView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        stickyHolder.itemView.setVisibility(VISIBLE);
        adapter.onBindHeaderViewHolder(stickyHolder, group);
    }

    /** 下一组的组头顶上来时，把吸顶的组头往上推 */
    private void pushUp(GroupedRecyclerViewAdapter adapter, int group) {
        if (stickyHolder == null || group < 0) {
            return;
        }
        float translation = 0;
        int nextHeader = adapter.getPositionForGroupHeader(group + 1);
        if (nextHeader >= 0) {
            RecyclerView.ViewHolder next = recyclerView.findViewHolderForAdapterPosition(nextHeader);
            if (next != null) {
                int height = stickyHolder.itemView.getHeight();
                translation = Math.min(0, next.itemView.getTop() - height);
            }
        }
        stickyHolder.itemView.setTranslationY(translation);
    }

    /** 吸顶的组变了：旧组、新组（没有吸顶时为 -1） */
    public interface OnStickyChangedListener {
        void onStickyChanged(int oldStickyGroup, int newStickyGroup);
    }
}
