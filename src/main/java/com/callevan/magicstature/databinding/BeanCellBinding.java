/*
 * Holds typed references to the bean_cell layout: a RelativeLayout root with five required
 * children. The inflate overloads create that layout and pass the root to bind. bind looks up each
 * child in a fixed order and builds the holder, or throws a NullPointerException naming the first
 * id it could not find.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;

public final class BeanCellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so any view class under this id is accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView orderCode;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  private BeanCellBinding(@NonNull RelativeLayout rootView, @NonNull View line,
      @NonNull TextView num, @NonNull TextView orderCode, @NonNull TextView time,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.line = line;
    this.num = num;
    this.orderCode = orderCode;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BeanCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent forced to false, so the returned root is the layout's own. The
   * parent only supplies layout params. If attachToParent is true, parent must be non-null for
   * addView.
   */
  @NonNull
  public static BeanCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bean_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a RelativeLayout root, which is checked by the cast only after all five lookups
   * succeed.
   */
  @NonNull
  public static BeanCellBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // For example, if line and num are found but order_code is missing, id holds R.id.order_code
    // at the break, and the message names that id.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.order_code;
      TextView orderCode = ViewBindings.findChildViewById(rootView, id);
      if (orderCode == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new BeanCellBinding((RelativeLayout) rootView, line, num, orderCode, time, title);
    }
    // getResourceName gives the package:type/entry form of the recorded id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
