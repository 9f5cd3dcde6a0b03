/*
 * Binds the activity_apply_selected_goods_list layout, whose root must be a ConstraintLayout, to
 * three typed fields. The inflate overloads create the layout and pass its root to bind. bind
 * finds goodsNum, listView and navigationBar in that order and builds the binding only when all
 * three exist; otherwise it throws, naming the first missing ID.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.NavigationBar;

public final class ActivityApplySelectedGoodsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView goodsNum;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final NavigationBar navigationBar;

  /**
   * Private: instances come only from bind, after every view has been confirmed non-null.
   */
  private ActivityApplySelectedGoodsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView goodsNum, @NonNull RecyclerView listView,
      @NonNull NavigationBar navigationBar) {
    this.rootView = rootView;
    this.goodsNum = goodsNum;
    this.listView = listView;
    this.navigationBar = navigationBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplySelectedGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplySelectedGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters but never attached here; asking to attach with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_apply_selected_goods_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplySelectedGoodsListBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out so its resource name can be reported.
    int id;
    missingId: {
      // Example: if goodsNum is found but listView is not, id ends at R.id.listView and the
      // message names listView; navigationBar is never looked up.
      id = R.id.goodsNum;
      TextView goodsNum = ViewBindings.findChildViewById(rootView, id);
      if (goodsNum == null) {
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

      // The cast assumes a ConstraintLayout root and throws ClassCastException otherwise.
      return new ActivityApplySelectedGoodsListBinding((ConstraintLayout) rootView, goodsNum,
          listView, navigationBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
