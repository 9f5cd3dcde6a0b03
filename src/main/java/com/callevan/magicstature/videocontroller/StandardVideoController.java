package com.callevan.magicstature.videocontroller;

import android.content.Context;
import android.util.AttributeSet;

import com.callevan.magicstature.videocontroller.component.TitleView;

import xyz.doikki.videoplayer.controller.IControlComponent;

/**
 * DKPlayer's standard controller (gestures, lock, loading, the default components), with the
 * course screen's direction shown as the title.
 */
public class StandardVideoController extends xyz.doikki.videocontroller.StandardVideoController {

    public StandardVideoController(Context context) {
        super(context);
    }

    public StandardVideoController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows the course's direction in every title bar added to this controller.
     */
    public void setDirection(String direction) {
        for (IControlComponent component : mControlComponents.keySet()) {
            if (component instanceof xyz.doikki.videocontroller.component.TitleView) {
                ((xyz.doikki.videocontroller.component.TitleView) component).setTitle(direction);
            }
        }
    }
}
