/*
 * The constructor registers the helper on the root view's layout observer. On every layout pass it
 * compares the window's visible height with the root view's full height. A 500-pixel gap decides
 * open or closed, kept in a single flag, so every listener is told once per change and not on each
 * layout.
 */
package com.callevan.magicstature.utils;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.LinkedList;
import java.util.List;

/**
 * 监听软键盘的弹起和收起：根布局可见区域比整体高度少了较多时视为软键盘打开。
 */
public class SoftKeyboardStateHelper implements ViewTreeObserver.OnGlobalLayoutListener {

    public interface SoftKeyboardStateListener {
        void onSoftKeyboardOpened(int keyboardHeightInPx);

        void onSoftKeyboardClosed();
    }

    private final List<SoftKeyboardStateListener> listeners = new LinkedList<>();
    private final View activityRootView;
    /**
     * Starts false, so a keyboard already open when the helper is built is reported on the first
     * layout pass.
     */
    private boolean isSoftKeyboardOpened;

    public SoftKeyboardStateHelper(View activityRootView) {
        this.activityRootView = activityRootView;
        activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        final Rect r = new Rect();
        activityRootView.getWindowVisibleDisplayFrame(r);
        // Example: a root 2400 px tall with a visible frame of 1500 px gives 900, which is passed
        // on as the keyboard height.
        final int heightDiff = activityRootView.getRootView().getHeight() - (r.bottom - r.top);
        // A gap of exactly 500 matches neither branch, so the state stays as it was.
        if (!isSoftKeyboardOpened && heightDiff > 500) {
            isSoftKeyboardOpened = true;
            for (SoftKeyboardStateListener listener : listeners) {
                if (listener != null) listener.onSoftKeyboardOpened(heightDiff);
            }
        } else if (isSoftKeyboardOpened && heightDiff < 500) {
            isSoftKeyboardOpened = false;
            for (SoftKeyboardStateListener listener : listeners) {
                if (listener != null) listener.onSoftKeyboardClosed();
            }
        }
    }

    public void addSoftKeyboardStateListener(SoftKeyboardStateListener listener) {
        // Listeners added later hear only later changes, and one added twice is called twice.
        listeners.add(listener);
    }
}
