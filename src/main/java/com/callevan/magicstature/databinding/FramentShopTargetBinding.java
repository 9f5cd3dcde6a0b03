/*
 * Wraps an inflated frament_shop_target layout so callers reach its RecyclerView and its no-data
 * RelativeLayout as typed fields instead of repeated ID lookups. Both inflate overloads lead into
 * bind. bind resolves each child in a fixed order and either builds the holder or throws, naming
 * the first absent ID. The layout root must be a LinearLayout, because bind casts to it.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;

 public final class FramentShopTargetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final RelativeLayout relNoData;

  /**
   * Private, so every instance comes from bind, after both lookups have returned non-null views.
   */
  private FramentShopTargetBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView listView, @NonNull RelativeLayout relNoData) {
    this.rootView = rootView;
    this.listView = listView;
    this.relNoData = relNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FramentShopTargetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater creates no LayoutParams from a container, so the root's
    // layout_ attributes are not applied; use the three-argument form when the future parent is
    // known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FramentShopTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view below keeps the returned view as the layout root;
    // inflating with attachToRoot true would return the parent instead.
    View root = inflater.inflate(R.layout.frament_shop_target, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FramentShopTargetBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view's ID is reported below.
    int id;
    missingId: {
      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.rel_no_data;
      RelativeLayout relNoData = ViewBindings.findChildViewById(rootView, id);
      if (relNoData == null) {
        break missingId;
      }

      return new FramentShopTargetBinding((LinearLayout) rootView, listView, relNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
