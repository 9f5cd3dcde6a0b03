/*
 * Callback contract for horizontal swipe gestures, one method per direction.
 */
package com.callevan.magicstature.activity.common;

public interface ImageTouch {
    void onSwipeLeft();
    void onSwipeRight();
}
