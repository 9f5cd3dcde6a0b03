/*
 * Binds the follow_up_type_cell layout, whose root is itself a CornerView, to typed fields. The
 * inflate overloads inflate the layout and hand it to bind. Bind casts the root, finds the name
 * label by ID and returns an instance, or throws naming the label's ID when it is not found.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.CornerView;

public final class FollowUpTypeCellBinding implements ViewBinding {
  @NonNull
  private final CornerView rootView;

  @NonNull
  public final CornerView cornerView;

  @NonNull
  public final TextView nameLabel;

  private FollowUpTypeCellBinding(@NonNull CornerView rootView, @NonNull CornerView cornerView,
      @NonNull TextView nameLabel) {
    this.rootView = rootView;
    this.cornerView = cornerView;
    this.nameLabel = nameLabel;
  }

  @Override
  @NonNull
  public CornerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowUpTypeCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowUpTypeCellBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.follow_up_type_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowUpTypeCellBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // cornerView is the root view itself, cast, so cornerView and getRoot() refer to the same
      // object. A root of any other type fails here with ClassCastException before the label
      // lookup runs.
      CornerView cornerView = (CornerView) rootView;

      id = R.id.nameLabel;
      TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      return new FollowUpTypeCellBinding((CornerView) rootView, cornerView, nameLabel);
    }
    // This is reached only through the break above, so id still holds R.id.nameLabel and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
