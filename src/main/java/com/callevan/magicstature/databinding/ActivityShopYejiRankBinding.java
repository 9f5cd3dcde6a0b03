/*
 * Holds typed references to the views of the activity_shop_yeji_rank layout under a
 * ConstraintLayout root. Inflating through either overload or calling bind directly leads to the
 * same check. bind looks up eight required children in a fixed order and builds the binding only
 * if every one is present. The first child found missing is reported by resource name in a
 * NullPointerException, and the later ones are not searched.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;

public final class ActivityShopYejiRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout head;

  @NonNull
  public final ImageView headerBg;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as plain View, so any kind of view carrying the line id satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView moneyLabel;

  @NonNull
  public final TextView monthLabel;

  @NonNull
  public final TextView title;

  private ActivityShopYejiRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout head, @NonNull ImageView headerBg, @NonNull ImageView ivBack,
      @NonNull View line, @NonNull RecyclerView listView, @NonNull TextView moneyLabel,
      @NonNull TextView monthLabel, @NonNull TextView title) {
    this.rootView = rootView;
    this.head = head;
    this.headerBg = headerBg;
    this.ivBack = ivBack;
    this.line = line;
    this.listView = listView;
    this.moneyLabel = moneyLabel;
    this.monthLabel = monthLabel;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopYejiRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment, the same as calling the three-argument
    // inflate with null and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopYejiRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the root detached even when a parent is given; parent then only shapes
    // its layout params.
    View root = inflater.inflate(R.layout.activity_shop_yeji_rank, parent, false);
    if (attachToParent) {
      // Attaching by hand requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopYejiRankBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one leaves the block
    // with its id still set.
    int id;
    missingId: {
      id = R.id.head;
      RelativeLayout head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.headerBg;
      ImageView headerBg = ViewBindings.findChildViewById(rootView, id);
      if (headerBg == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.moneyLabel;
      TextView moneyLabel = ViewBindings.findChildViewById(rootView, id);
      if (moneyLabel == null) {
        break missingId;
      }

      id = R.id.monthLabel;
      TextView monthLabel = ViewBindings.findChildViewById(rootView, id);
      if (monthLabel == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All eight children were found; the constructor stores them in its parameter order, and the
      // root must be a ConstraintLayout for this cast.
      return new ActivityShopYejiRankBinding((ConstraintLayout) rootView, head, headerBg, ivBack,
          line, listView, moneyLabel, monthLabel, title);
    }
    // Example: with ivBack absent, head and headerBg have passed, id holds ivBack's id, and line
    // onwards are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
