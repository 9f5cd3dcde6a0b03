/*
 * Detaches a view from whatever ViewGroup holds it.
 */
package com.callevan.magicstature.utils;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

/**
 * 视频播放页用的工具方法。
 */
public class Utils {

    /**
     * 把 view 从它当前的父布局中移除，以便加到新的条目里。
     */
    public static void removeViewFormParent(View v) {
        if (v == null) return;
        ViewParent parent = v.getParent();
        // addView throws for a child that still has a parent, hence the detach; a null view or a
        // parent that is not a ViewGroup is left alone.
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(v);
        }
    }
}
