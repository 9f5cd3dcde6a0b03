/*
 * Turns raw touch events into left or right swipe callbacks. onTouch feeds every event to a
 * GestureDetector, whose fling handler classifies the gesture and forwards it to the ImageTouch
 * given to the constructor.
 */
package com.callevan.magicstature.activity.common;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class SwipeTouchListener implements View.OnTouchListener {
    private GestureDetector gestureDetector;
    private ImageTouch mImageTouch;

    public SwipeTouchListener(Context context, ImageTouch imageTouch) {
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                float diffX = e2.getX() - e1.getX();
                float diffY = e2.getY() - e1.getY();

                // 判断是否是横向滑动
                if (Math.abs(diffX) > Math.abs(diffY) && Math.abs(diffX) > 100) {
                    if (diffX > 0) {
                        // 滑向右边
                        onSwipeRight();
                    } else {
                        // 滑向左边
                        onSwipeLeft();
                    }
                    return true;
                }
                return false;
            }
        });
        mImageTouch = imageTouch;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }

    private void onSwipeRight() {
        mImageTouch.onSwipeRight();
    }

    private void onSwipeLeft() {
        mImageTouch.onSwipeLeft();
    }
}
