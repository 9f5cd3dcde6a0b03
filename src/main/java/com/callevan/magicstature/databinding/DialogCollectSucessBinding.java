/*
 * Binds the dialog_collect_sucess layout, whose root is a RelativeLayout. The root holds a
 * CornerView, an ImageView and a TextView. inflate creates the views and passes the root to bind.
 * bind resolves the three children by id and throws, naming the first one missing. The view field
 * is the root itself rather than a looked-up child.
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
import com.callevan.magicstature.view.CornerView;

public final class DialogCollectSucessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CornerView cornerView;

  @NonNull
  public final ImageView know;

  @NonNull
  public final TextView title1;

  @NonNull
  public final RelativeLayout view;

  private DialogCollectSucessBinding(@NonNull RelativeLayout rootView,
      @NonNull CornerView cornerView, @NonNull ImageView know, @NonNull TextView title1,
      @NonNull RelativeLayout view) {
    this.rootView = rootView;
    this.cornerView = cornerView;
    this.know = know;
    this.title1 = title1;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCollectSucessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is unattached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCollectSucessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params. With attachToRoot false, inflate returns this layout's
    // root, and attaching is done by addView.
    View root = inflater.inflate(R.layout.dialog_collect_sucess, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCollectSucessBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it holds the failing id. A found
      // corner_view with a missing know reports know.
      id = R.id.corner_view;
      CornerView cornerView = ViewBindings.findChildViewById(rootView, id);
      if (cornerView == null) {
        break missingId;
      }

      id = R.id.know;
      ImageView know = ViewBindings.findChildViewById(rootView, id);
      if (know == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      // view is the root itself, cast to RelativeLayout rather than searched for, so it can never
      // be the missing view. A root of another type throws ClassCastException here.
      RelativeLayout view = (RelativeLayout) rootView;

      return new DialogCollectSucessBinding((RelativeLayout) rootView, cornerView, know, title1,
          view);
    }
    // Converts the id into a readable resource name for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
