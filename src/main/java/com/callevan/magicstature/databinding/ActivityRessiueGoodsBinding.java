/*
 * Holds typed references to the five required child views of the activity_ressiue_goods layout,
 * whose root is a ConstraintLayout. An instance comes from inflate, which builds the view tree and
 * hands its root to bind, or from bind called directly on a tree that is already inflated. bind
 * resolves each child by ID and runs the private constructor only after every lookup succeeds, so
 * each public field is set once and is never null.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.NavigationBar;

public final class ActivityRessiueGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView commitBtn;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final RecyclerView photoList;

  @NonNull
  public final EditText remark;

  private ActivityRessiueGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView commitBtn, @NonNull RecyclerView listView,
      @NonNull NavigationBar navigationBar, @NonNull RecyclerView photoList,
      @NonNull EditText remark) {
    this.rootView = rootView;
    this.commitBtn = commitBtn;
    this.listView = listView;
    this.navigationBar = navigationBar;
    this.photoList = photoList;
    this.remark = remark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRessiueGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to LayoutInflater.inflate lets parent supply layout parameters without attaching
   * the view. The view is added afterwards only when attachToParent is true, and in that case
   * parent must be non-null or addView throws NullPointerException.
   */
  @NonNull
  public static ActivityRessiueGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ressiue_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRessiueGoodsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // The labeled block holds the success path. A break jumps past the return to the throw below,
    // and id still holds the ID whose lookup failed.
    missingId: {
      id = R.id.commitBtn;
      ImageView commitBtn = ViewBindings.findChildViewById(rootView, id);
      if (commitBtn == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      NavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.photoList;
      RecyclerView photoList = ViewBindings.findChildViewById(rootView, id);
      if (photoList == null) {
        break missingId;
      }

      id = R.id.remark;
      EditText remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, even when all five children are found.
      return new ActivityRessiueGoodsBinding((ConstraintLayout) rootView, commitBtn, listView,
          navigationBar, photoList, remark);
    }
    // getResourceName returns the full package:type/entry form, so the message names the view by
    // its resource name rather than by its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
