/*
 * Binds the five child views of the global_recycler_item_inner layout to public final fields on a
 * holder rooted at a RelativeLayout: two TextViews, two plain Views and a nested RelativeLayout.
 * inflate creates the view tree and hands it to bind, and bind can also wrap a tree inflated
 * elsewhere. Lookups run in the order date, dot, left_view, rela_layout, right_view and stop at
 * the first absent view, so a returned instance never has a null field.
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

 public final class GlobalRecyclerItemInnerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView dot;

  @NonNull
  public final View leftView;

  @NonNull
  public final RelativeLayout relaLayout;

  @NonNull
  public final View rightView;

  private GlobalRecyclerItemInnerBinding(@NonNull RelativeLayout rootView, @NonNull TextView date,
      @NonNull TextView dot, @NonNull View leftView, @NonNull RelativeLayout relaLayout,
      @NonNull View rightView) {
    this.rootView = rootView;
    this.date = date;
    this.dot = dot;
    this.leftView = leftView;
    this.relaLayout = relaLayout;
    this.rightView = rightView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalRecyclerItemInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalRecyclerItemInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.global_recycler_item_inner, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException; passing a parent with false only lets the inflater build LayoutParams
    // for the root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalRecyclerItemInnerBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view's ID is reported below.
    int id;
    missingId: {
      // Worked case: if date and dot are found but left_view is not, id holds R.id.left_view at
      // the break, so the message names left_view and the last two lookups never run.
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.dot;
      TextView dot = ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.left_view;
      View leftView = ViewBindings.findChildViewById(rootView, id);
      if (leftView == null) {
        break missingId;
      }

      id = R.id.rela_layout;
      RelativeLayout relaLayout = ViewBindings.findChildViewById(rootView, id);
      if (relaLayout == null) {
        break missingId;
      }

      id = R.id.right_view;
      View rightView = ViewBindings.findChildViewById(rootView, id);
      if (rightView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was given a root that is not a RelativeLayout,
      // even after all five lookups succeeded.
      return new GlobalRecyclerItemInnerBinding((RelativeLayout) rootView, date, dot, leftView,
          relaLayout, rightView);
    }
    // getResourceName returns the full package:type/entry name; it throws
    // Resources.NotFoundException if the ID is unknown to the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
