package com.callevan.magicstature.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

/**
 * 底部导航栏: a row of {@link TabBarItem}s. A tap on an item selects it, unselects the others and
 * tells the delegate which item and at which index (the item's place among the bar's children).
 * The screens remove the tabs the user may not see, so indexes follow the tabs that are left.
 */
public class TabBar extends LinearLayout implements View.OnClickListener {

    /**
     * Tab selected when the bar is inflated: the workbench, which the main screen opens first
     * (it unselects it itself when it opens another tab); a bar without it selects its first tab.
     */
    private static final String DEFAULT_TAG = "workplatform";

    public interface TabBarDelegate {
        void didClickItem(TabBarItem item, int index);
    }

    private TabBarDelegate delegate;

    public TabBar(Context context) {
        super(context);
        init();
    }

    public TabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    public TabBarDelegate getDelegate() {
        return delegate;
    }

    public void setDelegate(TabBarDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof TabBarItem) {
            child.setOnClickListener(this);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        View selected = findViewWithTag(DEFAULT_TAG);
        if (selected == null || selected.getParent() != this) {
            selected = getChildCount() > 0 ? getChildAt(0) : null;
        }
        if (selected != null) {
            selected.setSelected(true);
        }
    }

    /** Selects the tapped item; also called by screens to switch tabs from code. */
    @Override
    public void onClick(View v) {
        if (!(v instanceof TabBarItem)) {
            return;
        }
        int index = indexOfChild(v);
        if (index < 0) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setSelected(child == v);
        }
        if (delegate != null) {
            delegate.didClickItem((TabBarItem) v, index);
        }
    }
}
