/*
 * Binds the dialog_publish_trend layout, a LinearLayout root holding three ImageViews, to public
 * fields. Both inflate methods create the tree and pass it to bind. bind finds iv_close,
 * publishTrend and publishVideo in that order and builds the binding only after all three are
 * present.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;

public final class DialogPublishTrendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView publishTrend;

  @NonNull
  public final ImageView publishVideo;

  private DialogPublishTrendBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView publishTrend, @NonNull ImageView publishVideo) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.publishTrend = publishTrend;
    this.publishVideo = publishVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPublishTrendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPublishTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, with parent used only for layout params. addView then attaches the view
    // when attachToParent is true, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_publish_trend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPublishTrendBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Setting id before each lookup leaves the failing id in place after a break. If
      // publishTrend is missing, the later publishVideo lookup is never made.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.publishTrend;
      ImageView publishTrend = ViewBindings.findChildViewById(rootView, id);
      if (publishTrend == null) {
        break missingId;
      }

      id = R.id.publishVideo;
      ImageView publishVideo = ViewBindings.findChildViewById(rootView, id);
      if (publishVideo == null) {
        break missingId;
      }

      return new DialogPublishTrendBinding((LinearLayout) rootView, ivClose, publishTrend,
          publishVideo);
    }
    // Only reached via a break; the message carries the resource name, for example one ending in
    // id/iv_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
