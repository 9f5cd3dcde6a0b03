/*
 * Gives typed access to the dialog_upload_progress layout: a RelativeLayout root holding a
 * MyCircleProgress and a CornerView. Either inflate overload inflates the layout and passes it to
 * bind. bind finds both children by id and throws if either is absent, so every instance holds two
 * non-null children.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.CornerView;
import com.callevan.magicstature.view.MyCircleProgress;

public final class DialogUploadProgressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyCircleProgress progressCircular;

  @NonNull
  public final CornerView progressLin;

  private DialogUploadProgressBinding(@NonNull RelativeLayout rootView,
      @NonNull MyCircleProgress progressCircular, @NonNull CornerView progressLin) {
    this.rootView = rootView;
    this.progressCircular = progressCircular;
    this.progressLin = progressLin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUploadProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUploadProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout's root. When
    // attaching is asked for, addView does it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_upload_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUploadProgressBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // progress_circular is checked before progressLin, so if both are missing the message names
    // progress_circular.
    missingId: {
      id = R.id.progress_circular;
      MyCircleProgress progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.progressLin;
      CornerView progressLin = ViewBindings.findChildViewById(rootView, id);
      if (progressLin == null) {
        break missingId;
      }

      // The view passed to bind must be a RelativeLayout for this cast to succeed.
      return new DialogUploadProgressBinding((RelativeLayout) rootView, progressCircular,
          progressLin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
