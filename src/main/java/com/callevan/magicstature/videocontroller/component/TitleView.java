package com.callevan.magicstature.videocontroller.component;

import android.content.Context;
import android.util.AttributeSet;

/**
 * DKPlayer's title bar (back button, title, time and battery, shown in full screen).
 */
public class TitleView extends xyz.doikki.videocontroller.component.TitleView {

    public TitleView(Context context) {
        super(context);
    }

    public TitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
