/*
 * Wraps one inflated shop_cell layout and gives typed access to its ten child views and its
 * RelativeLayout root. Both inflate overloads end in bind, which looks up each view by id in a
 * fixed order. It then either builds the holder or throws an exception naming the first id it
 * could not find. Every field is final and set once in the private constructor, so a holder never
 * changes which views it points at.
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

public final class ShopCellBinding implements ViewBinding {
  /**
   * Root of the shop_cell layout, returned by getRoot; bind casts the view it receives to
   * RelativeLayout, so a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView head;

  @NonNull
  public final ImageView head2;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView phone;

  @NonNull
  public final TextView shopAddress;

  @NonNull
  public final TextView shopBoss;

  @NonNull
  public final TextView shopManager;

  @NonNull
  public final TextView shopState;

  @NonNull
  public final TextView shopTarget;

  @NonNull
  public final TextView shopTotalNum;

  /**
   * Private, so instances come only from bind, after all ten views have been found non-null.
   */
  private ShopCellBinding(@NonNull RelativeLayout rootView, @NonNull ImageView head,
      @NonNull ImageView head2, @NonNull TextView name, @NonNull ImageView phone,
      @NonNull TextView shopAddress, @NonNull TextView shopBoss, @NonNull TextView shopManager,
      @NonNull TextView shopState, @NonNull TextView shopTarget, @NonNull TextView shopTotalNum) {
    this.rootView = rootView;
    this.head = head;
    this.head2 = head2;
    this.name = name;
    this.phone = phone;
    this.shopAddress = shopAddress;
    this.shopBoss = shopBoss;
    this.shopManager = shopManager;
    this.shopState = shopState;
    this.shopTarget = shopTarget;
    this.shopTotalNum = shopTotalNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopCellBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // without adding the view; addView then attaches it, so the binding still wraps the cell root.
    // Inflating with attach set to true would return parent instead. When attachToParent is true,
    // parent is dereferenced, so it must be non-null then.
    View root = inflater.inflate(R.layout.shop_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopCellBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    // Each step stores its id before searching, so a break leaves id holding the id that was not
    // found; if head is found but head2 is not, the message names head2 and the later views are
    // never searched.
    missingId: {
      id = R.id.head;
      ImageView head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.head2;
      ImageView head2 = ViewBindings.findChildViewById(rootView, id);
      if (head2 == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      ImageView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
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

      id = R.id.shopState;
      TextView shopState = ViewBindings.findChildViewById(rootView, id);
      if (shopState == null) {
        break missingId;
      }

      id = R.id.shopTarget;
      TextView shopTarget = ViewBindings.findChildViewById(rootView, id);
      if (shopTarget == null) {
        break missingId;
      }

      id = R.id.shopTotalNum;
      TextView shopTotalNum = ViewBindings.findChildViewById(rootView, id);
      if (shopTotalNum == null) {
        break missingId;
      }

      return new ShopCellBinding((RelativeLayout) rootView, head, head2, name, phone, shopAddress,
          shopBoss, shopManager, shopState, shopTarget, shopTotalNum);
    }
    // getResourceName turns the numeric id into its full resource name for the message; only the
    // first missing view, in the order above, is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
