/*
 * Adds nothing to DKPlayer's completion view; its two constructors only forward to the parent, so
 * it can be built in code or inflated from XML.
 */
package com.callevan.magicstature.videocontroller.component;

import android.content.Context;
import android.util.AttributeSet;

/**
 * DKPlayer's end-of-playback view with its replay button.
 */
public class CompleteView extends xyz.doikki.videocontroller.component.CompleteView {

    public CompleteView(Context context) {
        super(context);
    }

    public CompleteView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
