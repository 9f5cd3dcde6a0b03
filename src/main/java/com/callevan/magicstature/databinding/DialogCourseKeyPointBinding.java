/*
 * Binds the dialog_course_key_point layout: a RelativeLayout root with a closeButton image view
 * and a keyPoint text view. inflate builds the tree and gives its root to bind. bind finds
 * closeButton, then keyPoint, and creates the binding only when both exist; a missing one stops
 * the search and raises an exception naming its id.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;

public final class DialogCourseKeyPointBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView keyPoint;

  private DialogCourseKeyPointBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeButton, @NonNull TextView keyPoint) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.keyPoint = keyPoint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCourseKeyPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCourseKeyPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the call return the layout root, not parent, so bind
    // receives the view that holds the two ids. addView then attaches it only when asked.
    View root = inflater.inflate(R.layout.dialog_course_key_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCourseKeyPointBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.keyPoint;
      TextView keyPoint = ViewBindings.findChildViewById(rootView, id);
      if (keyPoint == null) {
        break missingId;
      }

      // The root is cast without a lookup, so it must be a RelativeLayout.
      return new DialogCourseKeyPointBinding((RelativeLayout) rootView, closeButton, keyPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
