/*
 * Binds the inflated activity_stock_inventory_edit_reason layout to typed public fields, so
 * callers reach its ten child views without doing their own lookups. Both inflate overloads end in
 * bind, and a caller holding an already inflated root can call bind directly. bind looks up each
 * view by id in a fixed order. It then either builds the immutable binding or throws with the name
 * of the first id it did not find. getRoot returns the ConstraintLayout under which all the fields
 * were found.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.NavigationBar;

public final class ActivityStockInventoryEditReasonBinding implements ViewBinding {
  /**
   * The root passed to bind, kept private and handed out only through getRoot; every public field
   * below was found under it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView finishRemarkButton;

  @NonNull
  public final TextView goodsNum;

  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final LinearLayout linButton;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView warehouseName;

  /**
   * Private, so instances come only from bind, after all ten lookups have returned non-null views.
   */
  private ActivityStockInventoryEditReasonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView finishRemarkButton, @NonNull TextView goodsNum, @NonNull LinearLayout lin,
      @NonNull LinearLayout linButton, @NonNull View line, @NonNull RecyclerView listView,
      @NonNull LinearLayout main, @NonNull NavigationBar navigationBar, @NonNull TextView remark,
      @NonNull TextView warehouseName) {
    this.rootView = rootView;
    this.finishRemarkButton = finishRemarkButton;
    this.goodsNum = goodsNum;
    this.lin = lin;
    this.linButton = linButton;
    this.line = line;
    this.listView = listView;
    this.main = main;
    this.navigationBar = navigationBar;
    this.remark = remark;
    this.warehouseName = warehouseName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStockInventoryEditReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is attached nowhere and gets no layout params from a
    // container; the caller must place getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStockInventoryEditReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so inflate returns the layout root rather than the
    // parent. The parent is still passed so the root's layout params are built for it. Calling
    // with true and a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_stock_inventory_edit_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStockInventoryEditReasonBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.finishRemarkButton;
      // findChildViewById searches only the children of rootView, so an id set on rootView itself
      // counts as missing, and a rootView that is not a ViewGroup fails at this first lookup.
      ImageView finishRemarkButton = ViewBindings.findChildViewById(rootView, id);
      if (finishRemarkButton == null) {
        break missingId;
      }

      id = R.id.goodsNum;
      TextView goodsNum = ViewBindings.findChildViewById(rootView, id);
      if (goodsNum == null) {
        break missingId;
      }

      id = R.id.lin;
      LinearLayout lin = ViewBindings.findChildViewById(rootView, id);
      if (lin == null) {
        break missingId;
      }

      id = R.id.lin_button;
      LinearLayout linButton = ViewBindings.findChildViewById(rootView, id);
      if (linButton == null) {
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

      id = R.id.main;
      LinearLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      NavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.warehouseName;
      TextView warehouseName = ViewBindings.findChildViewById(rootView, id);
      if (warehouseName == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast assumes the layout's top element is
      // a ConstraintLayout; any other root type throws ClassCastException here rather than the
      // missing-id error.
      return new ActivityStockInventoryEditReasonBinding((ConstraintLayout) rootView,
          finishRemarkButton, goodsNum, lin, linButton, line, listView, main, navigationBar, remark,
          warehouseName);
    }
    // id still holds the lookup that failed. For example, if lin_button is absent, the first three
    // lookups pass, id is set to R.id.lin_button, and the fourth returns null. The break then
    // lands here and gives a message ending in a name of the form package:id/lin_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
