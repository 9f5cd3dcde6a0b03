/*
 * Binds the item_custom_service layout: a LinearLayout root with two text views and a nested
 * RecyclerView. The inflate overloads inflate the layout and pass its root to bind, which resolves
 * the three IDs in order and builds the binding only when each lookup succeeds. On the first miss
 * bind throws a NullPointerException naming that ID. The binding only exposes the RecyclerView and
 * sets neither an adapter nor a layout manager on it.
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

public final class ItemCustomServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView operationShopnum;

  @NonNull
  public final TextView operationTime;

  /**
   * The nested list's RecyclerView. It is exposed as is, so the caller must supply the adapter and
   * layout manager before it can show rows.
   */
  @NonNull
  public final RecyclerView recordRecycleview;

  private ItemCustomServiceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView operationShopnum, @NonNull TextView operationTime,
      @NonNull RecyclerView recordRecycleview) {
    this.rootView = rootView;
    this.operationShopnum = operationShopnum;
    this.operationTime = operationTime;
    this.recordRecycleview = recordRecycleview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the item root that bind expects; attaching,
    // when requested, is done by addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_custom_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomServiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.operation_shopnum;
      TextView operationShopnum = ViewBindings.findChildViewById(rootView, id);
      if (operationShopnum == null) {
        break missingId;
      }

      id = R.id.operation_time;
      TextView operationTime = ViewBindings.findChildViewById(rootView, id);
      if (operationTime == null) {
        break missingId;
      }

      id = R.id.record_recycleview;
      // The RecyclerView local type is the class bind expects. A different class at
      // record_recycleview throws ClassCastException on assignment.
      RecyclerView recordRecycleview = ViewBindings.findChildViewById(rootView, id);
      if (recordRecycleview == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root class fails here with
      // ClassCastException after all three lookups have passed.
      return new ItemCustomServiceBinding((LinearLayout) rootView, operationShopnum, operationTime,
          recordRecycleview);
    }
    // id still holds the ID that caused the break, so the message names the first view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
