/*
 * Exposes the dialog_mall_goods_service layout as a LinearLayout root with an ImageView and a
 * RecyclerView. Callers inflate or bind it; bind finds cancelButton first and listView second and
 * builds the binding only when both exist.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;

public final class DialogMallGoodsServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cancelButton;

  /**
   * Only the view is bound here; no adapter or layout manager is set by this class.
   */
  @NonNull
  public final RecyclerView listView;

  private DialogMallGoodsServiceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cancelButton, @NonNull RecyclerView listView) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.listView = listView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMallGoodsServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent and without attaching, so the nullable parent is
    // never touched on this path.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMallGoodsServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_mall_goods_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMallGoodsServiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.cancelButton;
      ImageView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // Reached only with both children found; the cast to LinearLayout still requires the layout
      // root to be that type.
      return new DialogMallGoodsServiceBinding((LinearLayout) rootView, cancelButton, listView);
    }
    // Here id is cancelButton or listView, whichever lookup broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
