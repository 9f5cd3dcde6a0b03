/*
 * Gives typed access to the technician cell laid out in R.layout.shop_skiller_cell, whose root
 * must be a LinearLayout. The inflate overloads build the tree and call bind, which fetches the
 * name label, five star ImageViews and the star background by ID and passes them to the private
 * constructor. A missing ID makes bind throw with that ID's resource name, so a returned binding
 * has all seven child fields set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;

/**
 * 技师信息
 */
public final class ShopSkillerCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * 技师名字
   */
  @NonNull
  public final TextView name;

  /**
   * shopStar1 to shopStar5 are five separate fields, taken from IDs shop_star1 to shop_star5, not
   * an array. Code that updates the stars has to address each one by name.
   */
  @NonNull
  public final ImageView shopStar1;

  @NonNull
  public final ImageView shopStar2;

  @NonNull
  public final ImageView shopStar3;

  @NonNull
  public final ImageView shopStar4;

  @NonNull
  public final ImageView shopStar5;

  /**
   * 技师评星背景
   */
  @NonNull
  public final LinearLayout starBg;

  private ShopSkillerCellBinding(@NonNull LinearLayout rootView, @NonNull TextView name,
      @NonNull ImageView shopStar1, @NonNull ImageView shopStar2, @NonNull ImageView shopStar3,
      @NonNull ImageView shopStar4, @NonNull ImageView shopStar5, @NonNull LinearLayout starBg) {
    this.rootView = rootView;
    this.name = name;
    this.shopStar1 = shopStar1;
    this.shopStar2 = shopStar2;
    this.shopStar3 = shopStar3;
    this.shopStar4 = shopStar4;
    this.shopStar5 = shopStar5;
    this.starBg = starBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopSkillerCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopSkillerCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters here. Attachment happens through
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.shop_skiller_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressWarnings("ResourceType")
  @NonNull
  public static ShopSkillerCellBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a null result breaks out with id naming the missing
    // view. With shop_star3 and starBg both absent, the error names shop_star3.
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.shop_star1;
      ImageView shopStar1 = ViewBindings.findChildViewById(rootView, id);
      if (shopStar1 == null) {
        break missingId;
      }

      id = R.id.shop_star2;
      ImageView shopStar2 = ViewBindings.findChildViewById(rootView, id);
      if (shopStar2 == null) {
        break missingId;
      }

      id = R.id.shop_star3;
      ImageView shopStar3 = ViewBindings.findChildViewById(rootView, id);
      if (shopStar3 == null) {
        break missingId;
      }

      id = R.id.shop_star4;
      ImageView shopStar4 = ViewBindings.findChildViewById(rootView, id);
      if (shopStar4 == null) {
        break missingId;
      }

      id = R.id.shop_star5;
      ImageView shopStar5 = ViewBindings.findChildViewById(rootView, id);
      if (shopStar5 == null) {
        break missingId;
      }

      id = R.id.starBg;
      LinearLayout starBg = ViewBindings.findChildViewById(rootView, id);
      if (starBg == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The five star arguments share the ImageView
      // type, so reordering them would compile yet put stars in the wrong slots.
      return new ShopSkillerCellBinding((LinearLayout) rootView, name, shopStar1, shopStar2,
          shopStar3, shopStar4, shopStar5, starBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
