/*
 * Binds the shop ranking layout to typed fields: a header image, a back image and a RecyclerView
 * list. inflate loads R.layout.activity_shop_rank and hands the root to bind. bind checks the
 * three ids in order and either returns a binding with every field non-null or throws on the first
 * id it cannot find.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.callevan.magicstature.R;

public final class ActivityShopRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView headerBg;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView listView;

  private ActivityShopRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView headerBg, @NonNull ImageView ivBack, @NonNull RecyclerView listView) {
    this.rootView = rootView;
    this.headerBg = headerBg;
    this.ivBack = ivBack;
    this.listView = listView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches the root; the optional parent only supplies
    // layout params, and the add happens in the next step only when asked.
    View root = inflater.inflate(R.layout.activity_shop_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopRankBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is updated before each lookup, so after a break it still holds the id that failed. If
    // only listView is absent, the error names R.id.listView after headerBg and ivBack were found.
    missingId: {
      id = R.id.headerBg;
      ImageView headerBg = rootView.findViewById(id);
      if (headerBg == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other root type throws ClassCastException at this
      // cast.
      return new ActivityShopRankBinding((ConstraintLayout) rootView, headerBg, ivBack, listView);
    }
    // Converts the failed id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
