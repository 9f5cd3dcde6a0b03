/*
 * Wraps another IRenderView and passes every call through except scaling. setVideoSize picks
 * centre crop for a video taller than it is wide and the default scale otherwise. A setScaleType
 * from outside is ignored, so that choice stays.
 */
package com.callevan.magicstature.view.widget.render;

import android.graphics.Bitmap;
import android.view.View;

import xyz.doikki.videoplayer.player.AbstractPlayer;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.render.IRenderView;

/**
 * Wraps DKPlayer's render view: a portrait video fills the screen (centre crop), a landscape one
 * keeps its own shape.
 */
public class TikTokRenderView implements IRenderView {

    private final IRenderView mProxyRenderView;

    /**
     * Package-private; TikTokRenderViewFactory builds it.
     */
    TikTokRenderView(IRenderView renderView) {
        this.mProxyRenderView = renderView;
    }

    @Override
    public void attachToPlayer(AbstractPlayer player) {
        mProxyRenderView.attachToPlayer(player);
    }

    @Override
    public void setVideoSize(int videoWidth, int videoHeight) {
        // A zero or negative size changes neither the size nor the scale.
        if (videoWidth > 0 && videoHeight > 0) {
            mProxyRenderView.setVideoSize(videoWidth, videoHeight);
            // 720x1280 is taller than wide, so it gets centre crop; 1280x720 and a square 720x720
            // both get the default scale.
            if (videoHeight > videoWidth) {
                mProxyRenderView.setScaleType(VideoView.SCREEN_SCALE_CENTER_CROP);
            } else {
                mProxyRenderView.setScaleType(VideoView.SCREEN_SCALE_DEFAULT);
            }
        }
    }

    @Override
    public void setVideoRotation(int degree) {
        mProxyRenderView.setVideoRotation(degree);
    }

    @Override
    public void setScaleType(int scaleType) {
        // The scale follows the video's shape (setVideoSize), not the caller.
    }

    @Override
    public View getView() {
        return mProxyRenderView.getView();
    }

    @Override
    public Bitmap doScreenShot() {
        return mProxyRenderView.doScreenShot();
    }

    @Override
    public void release() {
        mProxyRenderView.release();
    }
}
