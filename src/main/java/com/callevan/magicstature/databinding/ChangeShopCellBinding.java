/*
 * Binds the change_shop_cell layout: a RelativeLayout root with five required TextViews. inflate
 * creates the layout and forwards its root to bind, which resolves the five ids in a fixed order.
 * bind then either constructs the immutable binding or throws a NullPointerException naming the
 * first id it could not find.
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

public final class ChangeShopCellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView current;

  @NonNull
  public final TextView job;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView type1;

  @NonNull
  public final TextView type2;

  private ChangeShopCellBinding(@NonNull RelativeLayout rootView, @NonNull TextView current,
      @NonNull TextView job, @NonNull TextView name, @NonNull TextView type1,
      @NonNull TextView type2) {
    this.rootView = rootView;
    this.current = current;
    this.job = job;
    this.name = name;
    this.type1 = type1;
    this.type2 = type2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeShopCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeShopCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params from the parent without adding
    // it. A true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.change_shop_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeShopCellBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup. So when, say, job is absent, the break happens with id
    // still equal to R.id.job after current was found, and name, type1 and type2 are never looked
    // up.
    missingId: {
      id = R.id.current;
      TextView current = ViewBindings.findChildViewById(rootView, id);
      if (current == null) {
        break missingId;
      }

      id = R.id.job;
      TextView job = ViewBindings.findChildViewById(rootView, id);
      if (job == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.type1;
      TextView type1 = ViewBindings.findChildViewById(rootView, id);
      if (type1 == null) {
        break missingId;
      }

      id = R.id.type2;
      TextView type2 = ViewBindings.findChildViewById(rootView, id);
      if (type2 == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; rootView must actually be a RelativeLayout
      // or the cast throws.
      return new ChangeShopCellBinding((RelativeLayout) rootView, current, job, name, type1, type2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
