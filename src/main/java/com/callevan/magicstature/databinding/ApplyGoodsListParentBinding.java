/*
 * Binds the apply_goods_list_parent layout: a LinearLayout root holding a RecyclerView and an
 * order-code TextView. inflate builds the layout, and bind resolves both children by id. bind
 * throws with the resource name of the first child that is missing.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;

public final class ApplyGoodsListParentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The nested RecyclerView is only exposed here; the binding sets no adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView orderCode;

  private ApplyGoodsListParentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView listView, @NonNull TextView orderCode) {
    this.rootView = rootView;
    this.listView = listView;
    this.orderCode = orderCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplyGoodsListParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the root, not parent, is returned, then adds it to parent when
   * attachToParent is true; that case needs a non-null parent.
   */
  @NonNull
  public static ApplyGoodsListParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.apply_goods_list_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplyGoodsListParentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a break reports the view that is missing.
    int id;
    // listView is checked before orderCode, so if both are absent the message names listView.
    missingId: {
      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.orderCode;
      TextView orderCode = ViewBindings.findChildViewById(rootView, id);
      if (orderCode == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new ApplyGoodsListParentBinding((LinearLayout) rootView, listView, orderCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
