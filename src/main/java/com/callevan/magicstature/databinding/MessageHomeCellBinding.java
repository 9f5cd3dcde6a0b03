/*
 * Binds the message cell layout, a RelativeLayout root with text views, an image and a nested
 * LinearLayout, to typed fields. inflate inflates without attaching, optionally adds the root to
 * the parent, and calls bind. bind checks the six children in field order, stopping at the first
 * missing one and throwing with its resource name; otherwise it builds the binding. A binding that
 * bind returns has every field set to a view of the declared type.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;

public final class MessageHomeCellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final TextView titleLabel;

  /**
   * Typed as a plain TextView, so any TextView subclass declared for this id also binds, unlike
   * the BadgeTextView field of the same name in MessageCellBinding.
   */
  @NonNull
  public final TextView tvNum;

  private MessageHomeCellBinding(@NonNull RelativeLayout rootView, @NonNull TextView content,
      @NonNull TextView createTime, @NonNull ImageView image, @NonNull LinearLayout lin,
      @NonNull TextView titleLabel, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.content = content;
    this.createTime = createTime;
    this.image = image;
    this.lin = lin;
    this.titleLabel = titleLabel;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageHomeCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageHomeCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. The following add needs it to be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.message_home_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageHomeCellBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each step records the id before looking it up, so a break always leaves id naming the view
    // that was absent.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.createTime;
      TextView createTime = ViewBindings.findChildViewById(rootView, id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.lin;
      // Narrowed to LinearLayout on assignment, so a view with this id of another container type
      // throws ClassCastException.
      LinearLayout lin = ViewBindings.findChildViewById(rootView, id);
      if (lin == null) {
        break missingId;
      }

      id = R.id.titleLabel;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // Runs only after all six lookups succeed; the cast throws ClassCastException if the root is
      // not a RelativeLayout.
      return new MessageHomeCellBinding((RelativeLayout) rootView, content, createTime, image, lin,
          titleLabel, tvNum);
    }
    // Produces a name of the form package:id/createTime for the failing id, which is then placed
    // in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
