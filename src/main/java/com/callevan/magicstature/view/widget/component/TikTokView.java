/*
 * Builds one page's player area in code: a RelativeLayout holding a centred frame with id
 * video_framelayout, the layout_tiktok_controller views inflated on top, and a centred play image
 * added last, so it draws above both. As an IControlComponent it gets its ControlWrapper through
 * attach. Taps toggle play through that wrapper, and onPlayStateChanged shows the play image only
 * while paused; the other callbacks do nothing.
 */
package com.callevan.magicstature.view.widget.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.callevan.magicstature.R;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * One short-video page's player area: the frame the player is put into (video_framelayout), the
 * page's controls over it (layout_tiktok_controller, whose views TikTokAdapter's holder looks up)
 * and a play sign shown while the video is paused. A tap plays or pauses.
 */
public class TikTokView extends FrameLayout implements IControlComponent {

    private ControlWrapper mControlWrapper;
    private final ImageView mPlayBtn;

    public TikTokView(Context context) {
        this(context, null);
    }

    public TikTokView(Context context, AttributeSet attrs) {
        super(context, attrs);
        RelativeLayout container = new RelativeLayout(context);
        // The container fills this view, and the video frame fills the container.
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        FrameLayout videoFrame = new FrameLayout(context);
        videoFrame.setId(R.id.video_framelayout);
        RelativeLayout.LayoutParams frameParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        frameParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        container.addView(videoFrame, frameParams);
        // attachToRoot is true, so the controller's views become children of this FrameLayout
        // after the container and draw above the video frame.
        LayoutInflater.from(context).inflate(R.layout.layout_tiktok_controller, this, true);

        mPlayBtn = new ImageView(context);
        mPlayBtn.setImageResource(xyz.doikki.videocontroller.R.drawable.dkplayer_ic_action_play_arrow);
        mPlayBtn.setVisibility(GONE);
        // 60dp in pixels, truncated: at density 2.625, 157.5 becomes 157.
        int size = (int) (60 * getResources().getDisplayMetrics().density);
        addView(mPlayBtn, new LayoutParams(size, size, Gravity.CENTER));

        // A tap before attach does nothing, since the wrapper is still null.
        setOnClickListener(v -> {
            if (mControlWrapper != null) {
                mControlWrapper.togglePlay();
            }
        });
    }

    @Override
    public void attach(ControlWrapper controlWrapper) {
        mControlWrapper = controlWrapper;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
    }

    @Override
    public void onPlayStateChanged(int playState) {
        // Any state other than paused, such as playing, idle or error, hides the sign.
        mPlayBtn.setVisibility(playState == VideoView.STATE_PAUSED ? VISIBLE : GONE);
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
    }

    @Override
    public void setProgress(int duration, int position) {
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
    }
}
