/*
 * Binds the activity_simple_play_video layout, whose root is a RelativeLayout. Both inflate paths
 * lead to bind, which looks up six required children beneath the root. bind also stores the root a
 * second time as main, then passes everything to the private constructor. Only the six looked-up
 * children can trigger the NullPointerException that names a missing id; main comes straight from
 * the root and is never searched for.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;

public final class ActivitySimplePlayVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final RelativeLayout ctrlLayout;

  /**
   * Refers to the same RelativeLayout as rootView, so getRoot() and main return one object.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final AppCompatImageView playBtn;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView progressTxt;

  @NonNull
  public final FrameLayout videoViewLayout;

  private ActivitySimplePlayVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView back, @NonNull RelativeLayout ctrlLayout,
      @NonNull RelativeLayout main, @NonNull AppCompatImageView playBtn,
      @NonNull ProgressBar progressBar, @NonNull AppCompatTextView progressTxt,
      @NonNull FrameLayout videoViewLayout) {
    this.rootView = rootView;
    this.back = back;
    this.ctrlLayout = ctrlLayout;
    this.main = main;
    this.playBtn = playBtn;
    this.progressBar = progressBar;
    this.progressTxt = progressTxt;
    this.videoViewLayout = videoViewLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySimplePlayVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySimplePlayVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the root rather than the parent; when
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_simple_play_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySimplePlayVideoBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one leaves the block
    // with its id still set.
    int id;
    missingId: {
      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.ctrlLayout;
      RelativeLayout ctrlLayout = ViewBindings.findChildViewById(rootView, id);
      if (ctrlLayout == null) {
        break missingId;
      }

      // The root layout itself is the "main" view.
      RelativeLayout main = (RelativeLayout) rootView;

      // Lookups resume after main; ids here use underscores while the fields are camel case, so
      // play_btn becomes playBtn.
      id = R.id.play_btn;
      AppCompatImageView playBtn = ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_txt;
      AppCompatTextView progressTxt = ViewBindings.findChildViewById(rootView, id);
      if (progressTxt == null) {
        break missingId;
      }

      id = R.id.videoViewLayout;
      FrameLayout videoViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoViewLayout == null) {
        break missingId;
      }

      // Both the rootView and main arguments are the same root cast to RelativeLayout; a root of
      // another type would already have failed at the main cast above.
      return new ActivitySimplePlayVideoBinding((RelativeLayout) rootView, back, ctrlLayout, main,
          playBtn, progressBar, progressTxt, videoViewLayout);
    }
    // Example: if progress_bar is absent, back, ctrlLayout and play_btn have passed, id holds
    // progress_bar's id, and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
