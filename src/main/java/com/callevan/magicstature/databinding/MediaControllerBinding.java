/*
 * Binds the media controller layout, whose root is a LinearLayout, to typed fields for its image
 * buttons, seek bar, nested LinearLayouts and text views. inflate inflates without attaching,
 * optionally adds the root to the parent, then delegates to bind. bind resolves each required
 * child by id in a fixed order and stops at the first absent one, throwing with its resource name;
 * otherwise it builds the binding. One field, mediaControllerLl, is the root itself rather than a
 * looked-up child, so it and getRoot return the same view.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;

public final class MediaControllerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton actionChangeMode;

  @NonNull
  public final ImageButton actionRecord;

  @NonNull
  public final ImageButton actionTakePicture;

  @NonNull
  public final ImageButton fast;

  @NonNull
  public final ImageButton fastForward;

  @NonNull
  public final ImageButton fullscreen;

  /**
   * Holds the same object as rootView; bind assigns the root here instead of searching for it by
   * id.
   */
  @NonNull
  public final LinearLayout mediaControllerLl;

  @NonNull
  public final SeekBar mediaControllerProgress;

  @NonNull
  public final ImageButton pause;

  @NonNull
  public final ImageButton rewind;

  @NonNull
  public final LinearLayout seekBarContainer;

  @NonNull
  public final ImageButton slow;

  @NonNull
  public final TextView timeCurrent;

  @NonNull
  public final TextView totalTime;

  @NonNull
  public final TextView tvFps;

  @NonNull
  public final TextView tvKbps;

  @NonNull
  public final TextView tvRecordTime;

  @NonNull
  public final TextView tvSpeed;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private MediaControllerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton actionChangeMode, @NonNull ImageButton actionRecord,
      @NonNull ImageButton actionTakePicture, @NonNull ImageButton fast,
      @NonNull ImageButton fastForward, @NonNull ImageButton fullscreen,
      @NonNull LinearLayout mediaControllerLl, @NonNull SeekBar mediaControllerProgress,
      @NonNull ImageButton pause, @NonNull ImageButton rewind,
      @NonNull LinearLayout seekBarContainer, @NonNull ImageButton slow,
      @NonNull TextView timeCurrent, @NonNull TextView totalTime, @NonNull TextView tvFps,
      @NonNull TextView tvKbps, @NonNull TextView tvRecordTime, @NonNull TextView tvSpeed) {
    this.rootView = rootView;
    this.actionChangeMode = actionChangeMode;
    this.actionRecord = actionRecord;
    this.actionTakePicture = actionTakePicture;
    this.fast = fast;
    this.fastForward = fastForward;
    this.fullscreen = fullscreen;
    this.mediaControllerLl = mediaControllerLl;
    this.mediaControllerProgress = mediaControllerProgress;
    this.pause = pause;
    this.rewind = rewind;
    this.seekBarContainer = seekBarContainer;
    this.slow = slow;
    this.timeCurrent = timeCurrent;
    this.totalTime = totalTime;
    this.tvFps = tvFps;
    this.tvKbps = tvKbps;
    this.tvRecordTime = tvRecordTime;
    this.tvSpeed = tvSpeed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the root layout params from that parent.
    // The add is left to the next step, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.media_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaControllerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.action_change_mode;
      // The returned view takes the variable's type on assignment, so a view with this id of
      // another widget type throws ClassCastException instead of reaching the null check.
      ImageButton actionChangeMode = ViewBindings.findChildViewById(rootView, id);
      if (actionChangeMode == null) {
        break missingId;
      }

      id = R.id.action_record;
      ImageButton actionRecord = ViewBindings.findChildViewById(rootView, id);
      if (actionRecord == null) {
        break missingId;
      }

      id = R.id.action_take_picture;
      ImageButton actionTakePicture = ViewBindings.findChildViewById(rootView, id);
      if (actionTakePicture == null) {
        break missingId;
      }

      id = R.id.fast;
      ImageButton fast = ViewBindings.findChildViewById(rootView, id);
      if (fast == null) {
        break missingId;
      }

      id = R.id.fast_forward;
      ImageButton fastForward = ViewBindings.findChildViewById(rootView, id);
      if (fastForward == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageButton fullscreen = ViewBindings.findChildViewById(rootView, id);
      if (fullscreen == null) {
        break missingId;
      }

      // This field is filled with the root itself, so it needs no lookup and no null check. The
      // cast throws ClassCastException for a root of another type before the remaining children
      // are checked.
      LinearLayout mediaControllerLl = (LinearLayout) rootView;

      id = R.id.media_controller_progress;
      SeekBar mediaControllerProgress = ViewBindings.findChildViewById(rootView, id);
      if (mediaControllerProgress == null) {
        break missingId;
      }

      id = R.id.pause;
      ImageButton pause = ViewBindings.findChildViewById(rootView, id);
      if (pause == null) {
        break missingId;
      }

      id = R.id.rewind;
      ImageButton rewind = ViewBindings.findChildViewById(rootView, id);
      if (rewind == null) {
        break missingId;
      }

      id = R.id.seek_bar_container;
      // This lookup is typed as LinearLayout, so the view with this id must be a LinearLayout or
      // one of its subclasses.
      LinearLayout seekBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (seekBarContainer == null) {
        break missingId;
      }

      id = R.id.slow;
      ImageButton slow = ViewBindings.findChildViewById(rootView, id);
      if (slow == null) {
        break missingId;
      }

      id = R.id.time_current;
      TextView timeCurrent = ViewBindings.findChildViewById(rootView, id);
      if (timeCurrent == null) {
        break missingId;
      }

      id = R.id.total_time;
      TextView totalTime = ViewBindings.findChildViewById(rootView, id);
      if (totalTime == null) {
        break missingId;
      }

      id = R.id.tv_fps;
      TextView tvFps = ViewBindings.findChildViewById(rootView, id);
      if (tvFps == null) {
        break missingId;
      }

      id = R.id.tv_kbps;
      TextView tvKbps = ViewBindings.findChildViewById(rootView, id);
      if (tvKbps == null) {
        break missingId;
      }

      id = R.id.tv_record_time;
      TextView tvRecordTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordTime == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      // mediaControllerLl and the first argument are both rootView, so two fields reference the
      // same view.
      return new MediaControllerBinding((LinearLayout) rootView, actionChangeMode, actionRecord,
          actionTakePicture, fast, fastForward, fullscreen, mediaControllerLl,
          mediaControllerProgress, pause, rewind, seekBarContainer, slow, timeCurrent, totalTime,
          tvFps, tvKbps, tvRecordTime, tvSpeed);
    }
    // id holds the lookup that failed first. For example, if both tv_fps and tv_speed are absent,
    // only tv_fps is reported, because the chain stops at its first break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
