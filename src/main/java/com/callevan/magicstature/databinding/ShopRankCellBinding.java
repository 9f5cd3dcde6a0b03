/*
 * Gives typed access to the rank-list cell laid out in R.layout.shop_rank_cell. Both inflate
 * overloads build the tree and call bind, which looks up seven child views under a RelativeLayout
 * root in a fixed order. If any is absent, bind throws with the first missing ID's name; otherwise
 * it passes the views to the private constructor, so every final field is non-null.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;

public final class ShopRankCellBinding implements ViewBinding {
  /**
   * bind casts its argument to RelativeLayout, so this layout's root element must be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout body;

  /**
   * 头像
   */
  @NonNull
  public final ImageView head;

  @NonNull
  public final TextView job;

  @NonNull
  public final TextView money;

  /**
   * 名字
   */
  @NonNull
  public final TextView name;

  /**
   * 排行
   */
  @NonNull
  public final TextView rank;

  /**
   * 排行图片
   */
  @NonNull
  public final ImageView rankImg;

  private ShopRankCellBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout body,
      @NonNull ImageView head, @NonNull TextView job, @NonNull TextView money, @NonNull TextView name,
      @NonNull TextView rank, @NonNull ImageView rankImg) {
    this.rootView = rootView;
    this.body = body;
    this.head = head;
    this.job = job;
    this.money = money;
    this.name = name;
    this.rank = rank;
    this.rankImg = rankImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopRankCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopRankCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters and false is always passed for attaching, so
    // the returned view is the cell root. The addView below attaches it when asked and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.shop_rank_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressWarnings("ResourceType")
  @NonNull
  public static ShopRankCellBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from body to rank_img, and the first null leaves the block with id still set. If
    // head and job were both missing, the message would name head.
    missingId: {
      id = R.id.body;
      LinearLayout body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.head;
      ImageView head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.job;
      TextView job = ViewBindings.findChildViewById(rootView, id);
      if (job == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rank;
      TextView rank = ViewBindings.findChildViewById(rootView, id);
      if (rank == null) {
        break missingId;
      }

      id = R.id.rank_img;
      ImageView rankImg = ViewBindings.findChildViewById(rootView, id);
      if (rankImg == null) {
        break missingId;
      }

      // job, money, name and rank are all TextViews, so this argument order must match the
      // constructor exactly; a swap would compile but wire the wrong views.
      return new ShopRankCellBinding((RelativeLayout) rootView, body, head, job, money, name, rank,
          rankImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
