/*
 * Collects the system-window insets from three paths: legacy fitSystemWindows,
 * dispatchApplyWindowInsets, and a global-layout listener on the window's root view. Each path
 * funnels into the private paddingView, which stores the insets in unsafePlace. Padding is applied
 * only when auto padding is on, either from the safePadding XML attribute or from
 * setAutoPaddingUnsafePath, and an optional OnSafeInsetsChangeListener can veto it by returning
 * false. The root-view listener is added in onAttachedToWindow and removed in
 * onDetachedFromWindow.
 */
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
    /**
     * False in every constructor until init reads the safePadding attribute, which happens only
     * when an AttributeSet is supplied.
     */
    private boolean autoPaddingUnsafePath;
    /**
     * Each instance creates its own listener, so the add in onAttachedToWindow and the remove in
     * onDetachedFromWindow refer to the same object.
     */
    private ViewTreeObserver.OnGlobalLayoutListener decorViewLayoutListener;
    private OnSafeInsetsChangeListener onSafeInsetsChangeListener;
    /**
     * Null until the first inset callback, then replaced by a new Rect on each update rather than
     * changed in place.
     */
    protected Rect unsafePlace;

    public interface OnSafeInsetsChangeListener {
        /**
         * Returning true allows padding with these insets, but the result has effect only while
         * auto padding is on.
         */
        boolean onChange(Rect rect);
    }

    public SafeRelativeLayout(Context context) {
        super(context);
        this.autoPaddingUnsafePath = false;
        this.decorViewLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                paddingView(getRootWindowInsets());
            }
        };
        // With a null AttributeSet, init skips attribute parsing, so auto padding stays off unless
        // it is enabled in code.
        init(context, null);
    }

    public SafeRelativeLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.autoPaddingUnsafePath = false;
        this.decorViewLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                paddingView(getRootWindowInsets());
            }
        };
        init(context, attributeSet);
    }

    public SafeRelativeLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.autoPaddingUnsafePath = false;
        this.decorViewLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                paddingView(getRootWindowInsets());
            }
        };
        init(context, attributeSet);
    }

    public SafeRelativeLayout(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
        this.autoPaddingUnsafePath = false;
        this.decorViewLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                paddingView(getRootWindowInsets());
            }
        };
        init(context, attributeSet);
    }

    private void init(Context context, AttributeSet attributeSet) {
        if (attributeSet != null) {
            // The styleable array holds a single attribute, so index 0 reads safePadding; recycle
            // must come after the read.
            TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.SafeRelativeLayout);
            this.autoPaddingUnsafePath = typedArray.getBoolean(R.styleable.SafeRelativeLayout_safePadding, false);
            typedArray.recycle();
        }
    }

    @Override
    protected boolean fitSystemWindows(Rect rect) {
        // For example, a Rect of (0, 63, 0, 126) is stored as-is and, with auto padding on, gives
        // top padding 63 and bottom padding 126 before super handles the rect.
        paddingView(rect.left, rect.top, rect.right, rect.bottom);
        return super.fitSystemWindows(rect);
    }

    @Override
    public WindowInsets dispatchApplyWindowInsets(WindowInsets windowInsets) {
        paddingView(windowInsets.getSystemWindowInsetLeft(), windowInsets.getSystemWindowInsetTop(), windowInsets.getSystemWindowInsetRight(), windowInsets.getSystemWindowInsetBottom());
        return super.dispatchApplyWindowInsets(windowInsets);
    }

    /**
     * getRootWindowInsets can return null, for instance before attach, so a null argument leaves
     * unsafePlace and padding untouched.
     */
    public void paddingView(WindowInsets windowInsets) {
        if (windowInsets == null) {
            return;
        }
        paddingView(windowInsets.getSystemWindowInsetLeft(), windowInsets.getSystemWindowInsetTop(), windowInsets.getSystemWindowInsetRight(), windowInsets.getSystemWindowInsetBottom());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Copies the parent's fitsSystemWindows flag, then requests a fresh inset pass so that
        // dispatchApplyWindowInsets runs for this view.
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
        if (this.decorViewLayoutListener != null) {
            // The removal runs before super, while the view still reaches the root whose observer
            // received the listener.
            getRootView().getViewTreeObserver().removeOnGlobalLayoutListener(this.decorViewLayoutListener);
        }
        super.onDetachedFromWindow();
    }

    // Stores the insets; pads only when auto padding is on and the listener (if any) agrees.
    private void paddingView(int left, int top, int right, int bottom) {
        this.unsafePlace = new Rect(left, top, right, bottom);
        if (this.onSafeInsetsChangeListener != null) {
            // onChange is called on every update, even when auto padding is off; for example, a
            // listener returning true while auto padding is false produces no padding.
            if (this.onSafeInsetsChangeListener.onChange(this.unsafePlace) && this.autoPaddingUnsafePath) {
                setPadding(left, top, right, bottom);
                return;
            }
            return;
        }
        if (this.autoPaddingUnsafePath) {
            setPadding(left, top, right, bottom);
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
        // A newly set listener immediately receives the stored insets, but its return value is
        // ignored here, so padding only changes on the next inset update.
        if (this.unsafePlace != null && onSafeInsetsChangeListener != null) {
            onSafeInsetsChangeListener.onChange(this.unsafePlace);
        }
        return this;
    }

    public boolean isAutoPaddingUnsafePath() {
        return this.autoPaddingUnsafePath;
    }

    public SafeRelativeLayout setAutoPaddingUnsafePath(boolean autoPaddingUnsafePath) {
        // Only the flag changes; the current padding stays as it is until the next inset callback
        // passes through paddingView.
        this.autoPaddingUnsafePath = autoPaddingUnsafePath;
        return this;
    }
}
