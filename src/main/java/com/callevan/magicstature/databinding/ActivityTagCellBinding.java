/*
 * Holds direct references to the root LinearLayout and six child views of the activity_tag_cell
 * layout. Both inflate overloads inflate that layout and pass the root to bind. bind finds every
 * child by id and either returns a fully populated instance or throws, naming the first absent
 * view.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;

public final class ActivityTagCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clickLikeFlag;

  @NonNull
  public final TextView deleteButton;

  @NonNull
  public final LinearLayout likeInfo;

  @NonNull
  public final TextView likeNum;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView stateNme;

  private ActivityTagCellBinding(@NonNull LinearLayout rootView, @NonNull ImageView clickLikeFlag,
      @NonNull TextView deleteButton, @NonNull LinearLayout likeInfo, @NonNull TextView likeNum,
      @NonNull TextView productName, @NonNull TextView stateNme) {
    this.rootView = rootView;
    this.clickLikeFlag = clickLikeFlag;
    this.deleteButton = deleteButton;
    this.likeInfo = likeInfo;
    this.likeNum = likeNum;
    this.productName = productName;
    this.stateNme = stateNme;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTagCellBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the returned root is detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTagCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so parent only supplies layout params. The addView below
    // does any attaching, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_tag_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTagCellBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves the first missing id in id. For
    // example, if likeInfo is absent, the message names it, and likeNum, product_name and stateNme
    // are never checked.
    missingId: {
      id = R.id.clickLikeFlag;
      ImageView clickLikeFlag = ViewBindings.findChildViewById(rootView, id);
      if (clickLikeFlag == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      TextView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.likeInfo;
      LinearLayout likeInfo = ViewBindings.findChildViewById(rootView, id);
      if (likeInfo == null) {
        break missingId;
      }

      id = R.id.likeNum;
      TextView likeNum = ViewBindings.findChildViewById(rootView, id);
      if (likeNum == null) {
        break missingId;
      }

      // The layout entry is product_name rather than productName, and that underscored name is
      // what an error message would show.
      id = R.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.stateNme;
      TextView stateNme = ViewBindings.findChildViewById(rootView, id);
      if (stateNme == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException here.
      return new ActivityTagCellBinding((LinearLayout) rootView, clickLikeFlag, deleteButton,
          likeInfo, likeNum, productName, stateNme);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
