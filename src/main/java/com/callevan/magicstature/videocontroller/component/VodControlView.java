package com.callevan.magicstature.videocontroller.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * DKPlayer's on-demand controls (play, progress, times, full screen), whose full-screen button
 * a screen can hide.
 */
public class VodControlView extends xyz.doikki.videocontroller.component.VodControlView {

    public VodControlView(Context context) {
        super(context);
    }

    public VodControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * true hides the full-screen button, false shows it again.
     */
    public void hideFullscreen(boolean hide) {
        View fullscreen = findViewById(xyz.doikki.videocontroller.R.id.fullscreen);
        if (fullscreen != null) {
            fullscreen.setVisibility(hide ? View.GONE : View.VISIBLE);
        }
    }
}
