/*
 * Wraps the views of layout activity_after_sale in typed final fields, so callers read them
 * without doing their own id lookups. Either inflate overload builds the view tree and passes its
 * root to bind. bind looks up eight child views by id in a fixed order and calls the private
 * constructor only after every lookup has succeeded. A missing view stops the lookups at once with
 * a NullPointerException naming that id, so no instance ever holds a null field.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.NavigationBar;

public final class ActivityAfterSaleBinding implements ViewBinding {
  /**
   * The inflated root is kept private and reached through getRoot(). bind casts it to
   * ConstraintLayout, so a layout whose top element is another class fails there with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView bgView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final TextView orderCode;

  @NonNull
  public final TextView refundMoney;

  @NonNull
  public final TextView refundState;

  @NonNull
  public final TextView refundTime;

  @NonNull
  public final TextView refundWay;

  /**
   * Private, so bind is the only caller, and it passes only views it has already checked for null.
   */
  private ActivityAfterSaleBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView bgView, @NonNull RecyclerView listView,
      @NonNull NavigationBar navigationBar, @NonNull TextView orderCode,
      @NonNull TextView refundMoney, @NonNull TextView refundState, @NonNull TextView refundTime,
      @NonNull TextView refundWay) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.listView = listView;
    this.navigationBar = navigationBar;
    this.orderCode = orderCode;
    this.refundMoney = refundMoney;
    this.refundState = refundState;
    this.refundTime = refundTime;
    this.refundWay = refundWay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAfterSaleBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a standalone tree with no parent, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAfterSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. When a parent is given it only supplies layout
    // parameters, and adding the view is left to the step below.
    View root = inflater.inflate(R.layout.activity_after_sale, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly and a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAfterSaleBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bgView;
      // ViewBindings.findChildViewById searches the children of rootView rather than rootView
      // itself, and returns null when no child has the id.
      NestedScrollView bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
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

      id = R.id.orderCode;
      TextView orderCode = ViewBindings.findChildViewById(rootView, id);
      if (orderCode == null) {
        break missingId;
      }

      id = R.id.refundMoney;
      TextView refundMoney = ViewBindings.findChildViewById(rootView, id);
      if (refundMoney == null) {
        break missingId;
      }

      id = R.id.refundState;
      TextView refundState = ViewBindings.findChildViewById(rootView, id);
      if (refundState == null) {
        break missingId;
      }

      id = R.id.refundTime;
      TextView refundTime = ViewBindings.findChildViewById(rootView, id);
      if (refundTime == null) {
        break missingId;
      }

      id = R.id.refundWay;
      TextView refundWay = ViewBindings.findChildViewById(rootView, id);
      if (refundWay == null) {
        break missingId;
      }

      // Reached only when all eight lookups have returned a view. For example, a missing
      // refundState jumps past this return with id still set to R.id.refundState, and refundTime
      // and refundWay are never looked up.
      return new ActivityAfterSaleBinding((ConstraintLayout) rootView, bgView, listView,
          navigationBar, orderCode, refundMoney, refundState, refundTime, refundWay);
    }
    // getResourceName returns the full name, such as "com.callevan.magicstature:id/bgView", so the
    // message names the exact id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
