/*
 * Builds the whole control layer of a short-video page in code and exposes its parts only through
 * ids, for the adapter to find and fill. Children are stacked in this order: a full-size cover, a
 * centred play sign, a hidden full-screen button below centre, the action column at bottom right
 * and the author block at bottom left; later ones draw on top. The player attaches its
 * ControlWrapper, a tap on this view toggles play through it, and onPlayStateChanged switches the
 * cover and the play sign.
 */
package com.callevan.magicstature.view.widget.videoview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.callevan.magicstature.R;

import de.hdodenhof.circleimageview.CircleImageView;
import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * The controls over one short-video page: the cover until the video plays, a play sign while it
 * is paused, the author (avatar, name, text) at the bottom and the praise, comment, collect,
 * share, delete and full-screen buttons on the right. A tap plays or pauses. The adapter fills
 * the views, found by their videoController_* ids.
 */
public class TikTokCtrlView extends FrameLayout implements IControlComponent {

    /**
     * Set by attach; it is null until then, so a tap before that does nothing.
     */
    public ControlWrapper mControlWrapper;

    private final AppCompatImageView mThumb;
    private final AppCompatImageView mPlayBtn;

    public TikTokCtrlView(Context context) {
        this(context, null);
    }

    public TikTokCtrlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Cover image, cropped to fill. It shows when the state is idle and hides once the video
        // plays or pauses.
        mThumb = new AppCompatImageView(context);
        mThumb.setId(R.id.videoController_video_thumb);
        mThumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(mThumb, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));

        mPlayBtn = new AppCompatImageView(context);
        mPlayBtn.setId(R.id.videoController_play_btn);
        mPlayBtn.setImageResource(xyz.doikki.videocontroller.R.drawable.dkplayer_ic_action_play_arrow);
        // Hidden until onPlayStateChanged reports paused.
        mPlayBtn.setVisibility(GONE);
        addView(mPlayBtn, new LayoutParams(dp(60), dp(60), Gravity.CENTER));

        AppCompatImageView fullScreen = new AppCompatImageView(context);
        fullScreen.setId(R.id.videoController_video_full);
        fullScreen.setImageResource(xyz.doikki.videocontroller.R.drawable.dkplayer_ic_action_fullscreen);
        // Created hidden, and this class never changes its visibility, so showing it is left to
        // the code that finds it by id.
        fullScreen.setVisibility(GONE);
        LayoutParams fullParams = new LayoutParams(dp(36), dp(36), Gravity.CENTER);
        // With centre gravity, the 150dp top margin moves the button down from the middle, below
        // the play sign.
        fullParams.topMargin = dp(150);
        addView(fullScreen, fullParams);

        // Right column: avatar and the action buttons, each with its count below.
        LinearLayout actions = new LinearLayout(context);
        actions.setOrientation(LinearLayout.VERTICAL);
        actions.setGravity(Gravity.CENTER_HORIZONTAL);
        CircleImageView avatar = new CircleImageView(context);
        avatar.setId(R.id.videoController_video_avatar);
        actions.addView(avatar, new LinearLayout.LayoutParams(dp(48), dp(48)));
        // Praise and collect pass 0 as the image, so addAction sets no picture for them.
        addAction(actions, R.id.videoController_praise, 0, R.id.videoController_text_praise, "点赞");
        addAction(actions, R.id.videoController_openComment, android.R.drawable.sym_action_chat, R.id.videoController_text_comment, "评论");
        addAction(actions, R.id.videoController_collect, 0, R.id.videoController_text_collect, "收藏");
        addAction(actions, R.id.videoController_share, android.R.drawable.ic_menu_share, R.id.videoController_text_share, "分享");
        // The delete button has no label under it, unlike the actions above.
        AppCompatImageView delete = new AppCompatImageView(context);
        delete.setId(R.id.videoController_delete);
        delete.setImageResource(android.R.drawable.ic_menu_delete);
        LinearLayout.LayoutParams deleteParams = new LinearLayout.LayoutParams(dp(32), dp(32));
        deleteParams.topMargin = dp(16);
        actions.addView(delete, deleteParams);
        // The column sits at the bottom right, 12dp from the side and 80dp up from the bottom.
        LayoutParams actionsParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.BOTTOM);
        actionsParams.setMargins(0, 0, dp(12), dp(80));
        addView(actions, actionsParams);

        // Bottom left: the author's name and the post's text.
        LinearLayout author = new LinearLayout(context);
        author.setOrientation(LinearLayout.VERTICAL);
        AppCompatTextView name = text(R.id.videoController_video_name, 16);
        name.setTypeface(Typeface.DEFAULT_BOLD);
        author.addView(name);
        AppCompatTextView content = text(R.id.videoController_video_content, 14);
        author.addView(content);
        LayoutParams authorParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        // The 80dp right margin leaves room for the action column. The 60dp bottom margin puts
        // this block lower than the column's 80dp.
        authorParams.setMargins(dp(12), 0, dp(80), dp(60));
        addView(author, authorParams);

        setOnClickListener(v -> {
            if (mControlWrapper != null) {
                mControlWrapper.togglePlay();
            }
        });
    }

    /**
     * Adds one action: a 36dp image 16dp below the previous view, then a label in 12sp white text.
     * The label starts as the given word, such as 点赞.
     */
    private void addAction(LinearLayout column, int imageId, int imageRes, int textId, String label) {
        AppCompatImageView image = new AppCompatImageView(getContext());
        image.setId(imageId);
        if (imageRes != 0) {
            image.setImageResource(imageRes);
        }
        LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(dp(36), dp(36));
        imageParams.topMargin = dp(16);
        column.addView(image, imageParams);
        AppCompatTextView text = text(textId, 12);
        text.setText(label);
        column.addView(text);
    }

    /**
     * White text sized in sp, so it follows the user's font scale.
     */
    private AppCompatTextView text(int id, int sizeSp) {
        AppCompatTextView text = new AppCompatTextView(getContext());
        text.setId(id);
        text.setTextColor(Color.WHITE);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        return text;
    }

    /**
     * dp to pixels, rounded to the nearest pixel: 60dp at density 2.625 is 157.5, plus 0.5 gives
     * 158.
     */
    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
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
        // Idle shows the cover, playing hides both views, and paused shows only the play sign.
        switch (playState) {
            case VideoView.STATE_IDLE:
                mThumb.setVisibility(VISIBLE);
                mPlayBtn.setVisibility(GONE);
                break;
            case VideoView.STATE_PLAYING:
                mThumb.setVisibility(GONE);
                mPlayBtn.setVisibility(GONE);
                break;
            case VideoView.STATE_PAUSED:
                mThumb.setVisibility(GONE);
                mPlayBtn.setVisibility(VISIBLE);
                break;
            // Any other state leaves both views as they were. For example, the cover stays up
            // while the video prepares after idle.
            default:
                break;
        }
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
