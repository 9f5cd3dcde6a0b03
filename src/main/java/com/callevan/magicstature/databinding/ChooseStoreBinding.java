/*
 * Gives typed access to the eight required child views of the choose_store layout under its
 * LinearLayout root, among them a search EditText and a RecyclerView. The two inflate overloads
 * create the layout and hand its root to bind. bind resolves the eight ids in declaration order
 * and passes them to the private constructor, which only stores them. A missing id stops the
 * remaining lookups and surfaces as a NullPointerException naming that id.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.CornerView;

public final class ChooseStoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CornerView confirmButton;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout linConditionsWarehouse;

  @NonNull
  public final FrameLayout maskGroup4;

  @NonNull
  public final TextView resetWarehouse;

  @NonNull
  public final EditText searchShopContent;

  @NonNull
  public final TextView titleWarehouse;

  @NonNull
  public final RecyclerView warehouseListView;

  /**
   * Receives views that bind has already checked for null; being private, it leaves bind as the
   * only way to construct a binding.
   */
  private ChooseStoreBinding(@NonNull LinearLayout rootView, @NonNull CornerView confirmButton,
      @NonNull ImageView ivClose, @NonNull LinearLayout linConditionsWarehouse,
      @NonNull FrameLayout maskGroup4, @NonNull TextView resetWarehouse,
      @NonNull EditText searchShopContent, @NonNull TextView titleWarehouse,
      @NonNull RecyclerView warehouseListView) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.ivClose = ivClose;
    this.linConditionsWarehouse = linConditionsWarehouse;
    this.maskGroup4 = maskGroup4;
    this.resetWarehouse = resetWarehouse;
    this.searchShopContent = searchShopContent;
    this.titleWarehouse = titleWarehouse;
    this.warehouseListView = warehouseListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so that the returned root is the layout's own LinearLayout, which
   * bind casts. attachToParent true with a null parent throws NullPointerException from addView.
   */
  @NonNull
  public static ChooseStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.choose_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseStoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ids mix camelCase and snake_case names, and each must match the layout exactly, since
      // the R.id fields are generated from those names.
      id = R.id.confirmButton;
      CornerView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.lin_conditions_warehouse;
      LinearLayout linConditionsWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (linConditionsWarehouse == null) {
        break missingId;
      }

      id = R.id.maskGroup4;
      FrameLayout maskGroup4 = ViewBindings.findChildViewById(rootView, id);
      if (maskGroup4 == null) {
        break missingId;
      }

      id = R.id.reset_warehouse;
      TextView resetWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (resetWarehouse == null) {
        break missingId;
      }

      id = R.id.searchShopContent;
      EditText searchShopContent = ViewBindings.findChildViewById(rootView, id);
      if (searchShopContent == null) {
        break missingId;
      }

      id = R.id.title_warehouse;
      TextView titleWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (titleWarehouse == null) {
        break missingId;
      }

      id = R.id.warehouseListView;
      // The declared RecyclerView type fixes what the generic lookup must return, so a different
      // view class under warehouseListView fails with ClassCastException at this assignment.
      RecyclerView warehouseListView = ViewBindings.findChildViewById(rootView, id);
      if (warehouseListView == null) {
        break missingId;
      }

      return new ChooseStoreBinding((LinearLayout) rootView, confirmButton, ivClose,
          linConditionsWarehouse, maskGroup4, resetWarehouse, searchShopContent, titleWarehouse,
          warehouseListView);
    }
    // Only reachable via break; id still holds the last id tried, which is the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
