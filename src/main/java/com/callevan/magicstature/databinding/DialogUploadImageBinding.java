/*
 * Gives typed access to the dialog_upload_image layout, whose RelativeLayout root holds a
 * CornerView, a RecyclerView and three TextViews. inflate creates the layout and hands it to bind,
 * and bind alone checks the children and builds the instance. A child missing from the layout
 * makes bind throw instead of returning a partial binding.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.CornerView;

public final class DialogUploadImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CornerView cornerView;

  @NonNull
  public final TextView know;

  @NonNull
  public final RecyclerView photoList;

  @NonNull
  public final TextView piao;

  @NonNull
  public final TextView title;

  /**
   * Not looked up by id: bind fills it with the root itself, so it and getRoot() return the same
   * object.
   */
  @NonNull
  public final RelativeLayout view;

  private DialogUploadImageBinding(@NonNull RelativeLayout rootView,
      @NonNull CornerView cornerView, @NonNull TextView know, @NonNull RecyclerView photoList,
      @NonNull TextView piao, @NonNull TextView title, @NonNull RelativeLayout view) {
    this.rootView = rootView;
    this.cornerView = cornerView;
    this.know = know;
    this.photoList = photoList;
    this.piao = piao;
    this.title = title;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUploadImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root gets no layout params from a
    // container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUploadImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because the inflater would then return the
    // parent. Adding the view by hand keeps root pointing at the layout's own top view.
    View root = inflater.inflate(R.layout.dialog_upload_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUploadImageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // Each failed lookup breaks out with id still set to that child, skipping the later lookups;
    // only a full run reaches the return.
    missingId: {
      id = R.id.corner_view;
      CornerView cornerView = ViewBindings.findChildViewById(rootView, id);
      if (cornerView == null) {
        break missingId;
      }

      id = R.id.know;
      TextView know = ViewBindings.findChildViewById(rootView, id);
      if (know == null) {
        break missingId;
      }

      id = R.id.photoList;
      RecyclerView photoList = ViewBindings.findChildViewById(rootView, id);
      if (photoList == null) {
        break missingId;
      }

      id = R.id.piao;
      TextView piao = ViewBindings.findChildViewById(rootView, id);
      if (piao == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // No lookup is needed here, so this cast is where a root that is not a RelativeLayout fails.
      RelativeLayout view = (RelativeLayout) rootView;

      return new DialogUploadImageBinding((RelativeLayout) rootView, cornerView, know, photoList,
          piao, title, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
