package com.callevan.module_base.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowInsets;
import android.widget.RelativeLayout;

import androidx.core.view.ViewCompat;

import com.callevan.module_base.R;

/**
 * RelativeLayout that records the system-window insets and can pad itself by them; the insets are
 * re-read on attach, on inset dispatch and on every global layout of the window's root view.
 */
public class SafeRelativeLayout extends RelativeLayout {
    private boolean autoPaddingUnsafePath;
    private ViewTreeObserver.OnGlobalLayoutListener decorViewLayoutListener;
    private OnSafeInsetsChangeListener onSafeInsetsChangeListener;
    protected Rect unsafePlace;

    public interface OnSafeInsetsChangeListener {
        /**
         * Return true to let padding be applied (only when auto padding is on); false keeps the
         * current padding.
         */
        boolean onChange(Rect rect);
    }

    public SafeRelativeLayout(Context context) {
        super(context);
        this.autoPaddingUnsafePath = false;
        // Runs on every decor-view layout pass; getRootWindowInsets may be null, which paddingView
        // ignores.
        this.decorViewLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                SafeRelativeLayout safeRelativeLayout = SafeRelativeLayout.this;
                safeRelativeLayout.paddingView(safeRelativeLayout.getRootWindowInsets());
            }
        };
        init(context, (AttributeSet) null);
    }

    public SafeRelativeLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.autoPaddingUnsafePath = false;
        this.decorViewLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                SafeRelativeLayout safeRelativeLayout = SafeRelativeLayout.this;
                safeRelativeLayout.paddingView(safeRelativeLayout.getRootWindowInsets());
            }
        };
        init(context, attributeSet);
    }

    public SafeRelativeLayout(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.autoPaddingUnsafePath = false;
        this.decorViewLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                SafeRelativeLayout safeRelativeLayout = SafeRelativeLayout.this;
                safeRelativeLayout.paddingView(safeRelativeLayout.getRootWindowInsets());
            }
        };
        init(context, attributeSet);
    }

    public SafeRelativeLayout(Context context, AttributeSet attributeSet, int i, int i2) {
        super(context, attributeSet, i, i2);
        this.autoPaddingUnsafePath = false;
        this.decorViewLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                SafeRelativeLayout safeRelativeLayout = SafeRelativeLayout.this;
                safeRelativeLayout.paddingView(safeRelativeLayout.getRootWindowInsets());
            }
        };
        init(context, attributeSet);
    }

    private void init(Context context, AttributeSet attributeSet) {
        if (attributeSet != null) {
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.SafeRelativeLayout);
            // With no AttributeSet, auto padding stays false.
            this.autoPaddingUnsafePath = obtainStyledAttributes.getBoolean(R.styleable.SafeRelativeLayout_safePadding, false);
            obtainStyledAttributes.recycle();
        }
    }

    @Override
    protected boolean fitSystemWindows(Rect rect) {
        // Both this path and dispatchApplyWindowInsets may run; each rewrites unsafePlace, so the
        // latest call wins.
        paddingView(rect.left, rect.top, rect.right, rect.bottom);
        return super.fitSystemWindows(rect);
    }

    @Override
    public WindowInsets dispatchApplyWindowInsets(WindowInsets windowInsets) {
        paddingView(windowInsets.getSystemWindowInsetLeft(), windowInsets.getSystemWindowInsetTop(), windowInsets.getSystemWindowInsetRight(), windowInsets.getSystemWindowInsetBottom());
        return super.dispatchApplyWindowInsets(windowInsets);
    }

    public void paddingView(WindowInsets windowInsets) {
        if (windowInsets == null) {
            return;
        }
        paddingView(windowInsets.getSystemWindowInsetLeft(), windowInsets.getSystemWindowInsetTop(), windowInsets.getSystemWindowInsetRight(), windowInsets.getSystemWindowInsetBottom());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Mirrors the parent's fitsSystemWindows flag, then asks for insets again so they arrive
        // after attach.
        ViewCompat.setFitsSystemWindows(this, ViewCompat.getFitsSystemWindows((View) getParent()));
        ViewCompat.requestApplyInsets(this);
        // Leaves in edit mode; otherwise listens on the root view of the window this view is in.
        if (isInEditMode()) {
            return;
        }
        getRootView().getViewTreeObserver().addOnGlobalLayoutListener(this.decorViewLayoutListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removes the same instance added on attach, so the decor view stops calling this detached
        // view.
        if (this.decorViewLayoutListener != null) {
            getRootView().getViewTreeObserver().removeOnGlobalLayoutListener(this.decorViewLayoutListener);
        }
        super.onDetachedFromWindow();
    }

    // Stores the insets; pads only when auto padding is on and the listener (if any) agrees.
    private void paddingView(int i, int i2, int i3, int i4) {
        // Kept even when padding is skipped, e.g. a 24px status bar and 48px navigation bar give
        // Rect(0, 24, 0, 48).
        this.unsafePlace = new Rect(i, i2, i3, i4);
        OnSafeInsetsChangeListener onSafeInsetsChangeListener = this.onSafeInsetsChangeListener;
        if (onSafeInsetsChangeListener != null) {
            // The listener is consulted first; if it returns false, padding is not applied even
            // with auto padding on.
            if (onSafeInsetsChangeListener.onChange(this.unsafePlace) && this.autoPaddingUnsafePath) {
                setPadding(i, i2, i3, i4);
                return;
            }
            return;
        }
        if (this.autoPaddingUnsafePath) {
            setPadding(i, i2, i3, i4);
        }
    }

    public Rect getUnsafePlace() {
        return this.unsafePlace;
    }

    public OnSafeInsetsChangeListener getOnSafeInsetsChangeListener() {
        return this.onSafeInsetsChangeListener;
    }

    public SafeRelativeLayout setOnSafeInsetsChangeListener(OnSafeInsetsChangeListener onSafeInsetsChangeListener) {
        this.onSafeInsetsChangeListener = onSafeInsetsChangeListener;
        Rect unsafePlace = this.unsafePlace;
        if (unsafePlace != null && onSafeInsetsChangeListener != null) {
            // Replays the last insets at once; the return value is ignored here, so padding is not
            // changed.
            onSafeInsetsChangeListener.onChange(unsafePlace);
        }
        return this;
    }

    public boolean isAutoPaddingUnsafePath() {
        return this.autoPaddingUnsafePath;
    }

    public SafeRelativeLayout setAutoPaddingUnsafePath(boolean z) {
        // Takes effect on the next inset dispatch or decor layout; existing padding is not
        // cleared.
        this.autoPaddingUnsafePath = z;
        return this;
    }
}
