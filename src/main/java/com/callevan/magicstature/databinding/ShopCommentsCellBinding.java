/*
 * Wraps one inflated shop_comments_cell layout and exposes its thirteen child views and its
 * LinearLayout root as final, typed fields. Callers go through one of the inflate overloads or
 * call bind directly on an existing view. bind searches for every view in a fixed order and builds
 * the holder only when all thirteen are present. Otherwise it throws a NullPointerException whose
 * message carries the resource name of the first id that failed. The holder keeps references only;
 * it sets no text, images or adapters on the views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;

public final class ShopCommentsCellBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to LinearLayout; a root of another type fails with a
   * ClassCastException before any holder exists.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commentContentText;

  @NonNull
  public final TextView commentTime;

  @NonNull
  public final ImageView customerHead;

  @NonNull
  public final TextView customerName;

  /**
   * Only found here; no adapter or layout manager is set on this RecyclerView by the binding.
   */
  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final ImageView shopHead;

  @NonNull
  public final TextView shopName;

  /**
   * shopStar1 to shopStar5 come from the ids shop_star1 to shop_star5; the field names are
   * camelCase forms of those ids, which matters when searching the layout for them.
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
   * Found under the id starBg as a LinearLayout, so the layout must declare that id on a
   * LinearLayout or a subclass for the assignment to hold.
   */
  @NonNull
  public final LinearLayout starBg;

  /**
   * Private so that a holder exists only after bind has checked every view; the argument order
   * matches the field order.
   */
  private ShopCommentsCellBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commentContentText, @NonNull TextView commentTime,
      @NonNull ImageView customerHead, @NonNull TextView customerName,
      @NonNull RecyclerView listView, @NonNull ImageView shopHead, @NonNull TextView shopName,
      @NonNull ImageView shopStar1, @NonNull ImageView shopStar2, @NonNull ImageView shopStar3,
      @NonNull ImageView shopStar4, @NonNull ImageView shopStar5, @NonNull LinearLayout starBg) {
    this.rootView = rootView;
    this.commentContentText = commentContentText;
    this.commentTime = commentTime;
    this.customerHead = customerHead;
    this.customerName = customerName;
    this.listView = listView;
    this.shopHead = shopHead;
    this.shopName = shopName;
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
  public static ShopCommentsCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopCommentsCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent but never attaches during inflation; addView below attaches only
    // when asked, so the returned binding always wraps the cell root rather than parent. parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.shop_comments_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopCommentsCellBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    // The lookups run in a fixed order and id is overwritten before each one, so a break leaves id
    // naming exactly the view that was missing; later views are not searched at all.
    missingId: {
      id = R.id.commentContentText;
      TextView commentContentText = ViewBindings.findChildViewById(rootView, id);
      if (commentContentText == null) {
        break missingId;
      }

      id = R.id.commentTime;
      TextView commentTime = ViewBindings.findChildViewById(rootView, id);
      if (commentTime == null) {
        break missingId;
      }

      id = R.id.customerHead;
      ImageView customerHead = ViewBindings.findChildViewById(rootView, id);
      if (customerHead == null) {
        break missingId;
      }

      id = R.id.customerName;
      TextView customerName = ViewBindings.findChildViewById(rootView, id);
      if (customerName == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.shopHead;
      ImageView shopHead = ViewBindings.findChildViewById(rootView, id);
      if (shopHead == null) {
        break missingId;
      }

      id = R.id.shopName;
      TextView shopName = ViewBindings.findChildViewById(rootView, id);
      if (shopName == null) {
        break missingId;
      }

      // The star ids use underscores while the other ids here are camelCase; the lookups must use
      // the layout's own spelling.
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

      // Reached only after all thirteen lookups returned non-null views.
      return new ShopCommentsCellBinding((LinearLayout) rootView, commentContentText, commentTime,
          customerHead, customerName, listView, shopHead, shopName, shopStar1, shopStar2, shopStar3,
          shopStar4, shopStar5, starBg);
    }
    // Converts the numeric id left by the break into a readable resource name; if several views
    // are missing, only the first in lookup order appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
