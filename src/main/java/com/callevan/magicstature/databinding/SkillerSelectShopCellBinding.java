/*
 * Binds seven children of the skiller_select_shop_cell layout, all ImageView or TextView, plus its
 * RelativeLayout root, to public final fields. inflate creates the tree and defers to bind, which
 * resolves each child. Only when all are present does bind build the instance through the private
 * constructor; otherwise it throws with the missing ID's name.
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

public final class SkillerSelectShopCellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView check;

  @NonNull
  public final ImageView head;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView shopAddress;

  @NonNull
  public final TextView shopBoss;

  @NonNull
  public final TextView shopManager;

  @NonNull
  public final TextView shopTotalNum;

  private SkillerSelectShopCellBinding(@NonNull RelativeLayout rootView, @NonNull ImageView check,
      @NonNull ImageView head, @NonNull TextView name, @NonNull TextView shopAddress,
      @NonNull TextView shopBoss, @NonNull TextView shopManager, @NonNull TextView shopTotalNum) {
    this.rootView = rootView;
    this.check = check;
    this.head = head;
    this.name = name;
    this.shopAddress = shopAddress;
    this.shopBoss = shopBoss;
    this.shopManager = shopManager;
    this.shopTotalNum = shopTotalNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not turned into layout params, and nothing
   * is attached.
   */
  @NonNull
  public static SkillerSelectShopCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkillerSelectShopCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the view is added by hand below, so a null
    // parent with true would fail at addView.
    View root = inflater.inflate(R.layout.skiller_select_shop_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkillerSelectShopCellBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its ID.
    int id;
    // Each lookup breaks out of this labeled block on the first null, skipping the remaining
    // lookups and the constructor call.
    missingId: {
      id = R.id.check;
      ImageView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.head;
      ImageView head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.shopAddress;
      TextView shopAddress = ViewBindings.findChildViewById(rootView, id);
      if (shopAddress == null) {
        break missingId;
      }

      id = R.id.shopBoss;
      TextView shopBoss = ViewBindings.findChildViewById(rootView, id);
      if (shopBoss == null) {
        break missingId;
      }

      id = R.id.shopManager;
      TextView shopManager = ViewBindings.findChildViewById(rootView, id);
      if (shopManager == null) {
        break missingId;
      }

      id = R.id.shopTotalNum;
      TextView shopTotalNum = ViewBindings.findChildViewById(rootView, id);
      if (shopTotalNum == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so bind works only on a view of that class; any other
      // root type throws ClassCastException here.
      return new SkillerSelectShopCellBinding((RelativeLayout) rootView, check, head, name,
          shopAddress, shopBoss, shopManager, shopTotalNum);
    }
    // Reached only after a break. The exception is a NullPointerException carrying the resource
    // name, e.g. ending in :id/shopBoss when that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
