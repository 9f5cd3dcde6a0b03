/*
 * Makes the horizontal ViewPager page vertically with two matching tricks. Touch events reach the
 * base class with x and y swapped, so an up or down drag reads as a sideways one. The page
 * transformer then undoes each page's sideways offset and moves it vertically instead.
 * dispatchTouchEvent sees every gesture before any paging and reports a wide leftward swipe.
 * unableScroll stops interception, the pager's own touch handling and the swipe report until
 * enableScroll.
 */
package com.callevan.magicstature.view.widget.videoview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager that pages up and down. Scrolling can be switched off (while the comment list is
 * open), and a swipe to the left is reported to the OnLeftDraggedListener.
 */
public class VerticalViewPager extends ViewPager {

    /**
     * Told when the user swipes from right to left.
     */
    public interface OnLeftDraggedListener {
        void onLeftDragged();
    }

    /**
     * Checked by both touch paths and by the left-swipe test, so turning it off stops paging and
     * swipe reports alike.
     */
    private boolean mScrollEnabled = true;
    private OnLeftDraggedListener mOnLeftDraggedListener;
    private final int mTouchSlop;
    private float mDownX;
    private float mDownY;

    public VerticalViewPager(Context context) {
        this(context, null);
    }

    public VerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Base distance for the left-swipe test, which needs three times this.
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // Passing true makes the pager draw pages from last to first, so earlier pages draw on
        // top.
        setPageTransformer(true, new VerticalPageTransformer());
        // No over-scroll glow at the first or last page.
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    public void unableScroll() {
        mScrollEnabled = false;
    }

    public void enableScroll() {
        mScrollEnabled = true;
    }

    public void setOnLeftDraggedListener(OnLeftDraggedListener listener) {
        mOnLeftDraggedListener = listener;
    }

    private static class VerticalPageTransformer implements PageTransformer {
        @Override
        public void transformPage(@NonNull View page, float position) {
            // Pages more than one page away from the current one are made invisible.
            if (position < -1 || position > 1) {
                page.setAlpha(0f);
            } else {
                page.setAlpha(1f);
                // Cancels the horizontal slide and moves the page vertically instead.
                page.setTranslationX(page.getWidth() * -position);
                // At position 0.5 on a 1080x1920 page, translationX is -540, which cancels the
                // pager's 540-pixel slide, and translationY is 960, half a page down.
                page.setTranslationY(position * page.getHeight());
            }
        }
    }

    /** Swaps the touch's x and y so the horizontal pager reacts to vertical moves. */
    private MotionEvent swapXY(MotionEvent ev) {
        // Scales proportionally rather than swapping raw values: on 1080x1920, a touch at (108,
        // 1440) becomes (810, 192). A point three quarters of the way down becomes three quarters
        // of the way across. The event is changed in place and returned.
        float width = getWidth();
        float height = getHeight();
        float newX = (ev.getY() / height) * width;
        float newY = (ev.getX() / width) * height;
        ev.setLocation(newX, newY);
        return ev;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // These are raw coordinates, since the swaps happen only later, inside
                // super.dispatchTouchEvent.
                mDownX = ev.getX();
                mDownY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
                float dx = ev.getX() - mDownX;
                float dy = ev.getY() - mDownY;
                // Reports only a move left of more than three touch slops whose sideways distance
                // is over twice the vertical one. With a slop of 24, dx -100 and dy 30 qualify,
                // but dx -100 and dy 60 do not.
                if (mScrollEnabled && mOnLeftDraggedListener != null
                        && dx < -mTouchSlop * 3 && Math.abs(dx) > Math.abs(dy) * 2) {
                    mOnLeftDraggedListener.onLeftDragged();
                }
                break;
            default:
                break;
        }
        // The swipe is reported in addition to normal dispatch, not instead of it.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When off, the pager never takes a gesture and touches go on to the children.
        if (!mScrollEnabled) {
            return false;
        }
        // Swapped for the base check, then swapped again, which restores the real coordinates for
        // the children that receive the event next.
        boolean intercepted = super.onInterceptTouchEvent(swapXY(ev));
        swapXY(ev);
        return intercepted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!mScrollEnabled) {
            return false;
        }
        // The base class pages on the swapped event, so a vertical drag moves the pages.
        return super.onTouchEvent(swapXY(ev));
    }
}
