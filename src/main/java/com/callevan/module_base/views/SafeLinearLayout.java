/*
 * Tracks the system-window insets and, when the safePadding attribute is set, pads itself by them.
 * The insets arrive through fitSystemWindows, through dispatchApplyWindowInsets, and through the
 * root view's global-layout listener, which rereads the root window insets. All three paths go
 * through the private paddingView. It stores the insets in unsafePlace for subclasses and applies
 * them as padding only when auto padding is on. The listener is added when the view is attached
 * and removed when it is detached.
 */
package com.callevan.module_base.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowInsets;
import android.widget.LinearLayout;

import androidx.core.view.ViewCompat;

import com.callevan.module_base.R;

/**
 * LinearLayout counterpart of {@link SafeRelativeLayout}: records the system-window insets and,
 * with safePadding, pads itself by them; the insets are re-read on attach, on inset dispatch and
 * on every global layout of the window's root view.
 */
public class SafeLinearLayout extends LinearLayout {
    /**
     * Stays false for the one-argument constructor, which never calls init, so such a view only
     * records insets.
     */
    private boolean autoPaddingUnsafePath = false;
    /**
     * Held in a field so that the same instance added in onAttachedToWindow can be removed in
     * onDetachedFromWindow.
     */
    private final ViewTreeObserver.OnGlobalLayoutListener decorViewLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            paddingView(getRootWindowInsets());
        }
    };
    /**
     * A new Rect is stored on each update, so one read earlier keeps its old values.
     */
    protected Rect unsafePlace;

    public SafeLinearLayout(Context context) {
        super(context);
    }

    public SafeLinearLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init(context, attributeSet);
    }

    public SafeLinearLayout(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        init(context, attributeSet);
    }

    private void init(Context context, AttributeSet attributeSet) {
        if (attributeSet != null) {
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.SafeLinearLayout);
            // Read from the safePadding attribute, false when absent.
            this.autoPaddingUnsafePath = obtainStyledAttributes.getBoolean(R.styleable.SafeLinearLayout_safePadding, false);
            obtainStyledAttributes.recycle();
        }
    }

    @Override
    protected boolean fitSystemWindows(Rect rect) {
        // Insets are recorded before super handles them.
        paddingView(rect.left, rect.top, rect.right, rect.bottom);
        return super.fitSystemWindows(rect);
    }

    @Override
    public WindowInsets dispatchApplyWindowInsets(WindowInsets windowInsets) {
        // Records the system-window insets before super passes them on to the children.
        paddingView(windowInsets.getSystemWindowInsetLeft(), windowInsets.getSystemWindowInsetTop(), windowInsets.getSystemWindowInsetRight(), windowInsets.getSystemWindowInsetBottom());
        return super.dispatchApplyWindowInsets(windowInsets);
    }

    public void paddingView(WindowInsets windowInsets) {
        // getRootWindowInsets returns null while the view is not attached, so the layout listener
        // may pass null here.
        if (windowInsets == null) {
            return;
        }
        paddingView(windowInsets.getSystemWindowInsetLeft(), windowInsets.getSystemWindowInsetTop(), windowInsets.getSystemWindowInsetRight(), windowInsets.getSystemWindowInsetBottom());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Copies the parent's fitsSystemWindows setting, then asks for a new insets pass so the
        // dispatch path runs again after attach.
        ViewCompat.setFitsSystemWindows(this, ViewCompat.getFitsSystemWindows((View) getParent()));
        ViewCompat.requestApplyInsets(this);
        // In the layout editor it returns before registering with the root's view tree.
        if (isInEditMode()) {
            return;
        }
        getRootView().getViewTreeObserver().addOnGlobalLayoutListener(this.decorViewLayoutListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removes the listener instance registered on attach, so the root's observer no longer
        // calls into this view.
        getRootView().getViewTreeObserver().removeOnGlobalLayoutListener(this.decorViewLayoutListener);
        super.onDetachedFromWindow();
    }

    // Stores the insets; pads only when auto padding is on.
    private void paddingView(int i, int i2, int i3, int i4) {
        // Stores left, top, right and bottom insets, e.g. a 63px status bar and a 126px navigation
        // bar give 0,63,0,126.
        this.unsafePlace = new Rect(i, i2, i3, i4);
        if (this.autoPaddingUnsafePath) {
            // Replaces any padding set in XML. Setting the same values again doesn't request a new
            // layout, so the repeated calls from global layouts settle.
            setPadding(i, i2, i3, i4);
        }
    }
}
