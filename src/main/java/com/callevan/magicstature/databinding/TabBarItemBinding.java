/*
 * Gives typed access to the four child views of the tab_bar_item layout. Both inflate overloads
 * end in bind, which looks up every child by id and builds the object only when all are present,
 * so a returned binding has no null field.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.BadgeTextView;

public final class TabBarItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final ImageView image;

  @NonNull
  public final BadgeTextView numLabel;

  @NonNull
  public final TextView text;

  private TabBarItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView badge,
      @NonNull ImageView image, @NonNull BadgeTextView numLabel, @NonNull TextView text) {
    this.rootView = rootView;
    this.badge = badge;
    this.image = image;
    this.numLabel = numLabel;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabBarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabBarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching still gives the root layout params for that
    // parent, and it returns the item's own root, which bind needs. attachToParent true with a
    // null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.tab_bar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabBarItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.badge;
      ImageView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.numLabel;
      BadgeTextView numLabel = ViewBindings.findChildViewById(rootView, id);
      if (numLabel == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, even though
      // every lookup succeeded.
      return new TabBarItemBinding((ConstraintLayout) rootView, badge, image, numLabel, text);
    }
    // Example: if badge and image are found but numLabel is not, id still holds R.id.numLabel and
    // the message names that resource, such as package:id/numLabel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
