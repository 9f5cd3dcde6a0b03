/*
 * Binds the skiller_comments_cell layout: a LinearLayout root holding eighteen required children.
 * They are eight TextViews, eight ImageViews (five of them shopStar1 to shopStar5), the
 * RecyclerView listView and the LinearLayout starBg. inflate builds the tree, and bind walks the
 * IDs in alphabetical order of field name, breaking out at the first absent one. Only a complete
 * set reaches the private constructor, which keeps every field non-null for the object's lifetime.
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

public final class SkillerCommentsCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commentContentText;

  @NonNull
  public final ImageView commentFace;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final TextView commentTime;

  @NonNull
  public final ImageView customerHead;

  @NonNull
  public final TextView customerName;

  @NonNull
  public final TextView goodRate;

  @NonNull
  public final TextView jobName;

  /**
   * The only RecyclerView among the fields; bind locates it but sets nothing on it.
   */
  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView serviceName;

  /**
   * The five star views are separate fields, each found under its own shop_starN ID. bind treats
   * each as required, so a layout with only four stars fails on shop_star5.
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

  @NonNull
  public final ImageView skillerHead;

  @NonNull
  public final TextView skillerName;

  @NonNull
  public final LinearLayout starBg;

  /**
   * Private, so instances come only from bind; parameters follow bind's lookup order.
   */
  private SkillerCommentsCellBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commentContentText, @NonNull ImageView commentFace,
      @NonNull TextView commentText, @NonNull TextView commentTime, @NonNull ImageView customerHead,
      @NonNull TextView customerName, @NonNull TextView goodRate, @NonNull TextView jobName,
      @NonNull RecyclerView listView, @NonNull TextView serviceName, @NonNull ImageView shopStar1,
      @NonNull ImageView shopStar2, @NonNull ImageView shopStar3, @NonNull ImageView shopStar4,
      @NonNull ImageView shopStar5, @NonNull ImageView skillerHead, @NonNull TextView skillerName,
      @NonNull LinearLayout starBg) {
    this.rootView = rootView;
    this.commentContentText = commentContentText;
    this.commentFace = commentFace;
    this.commentText = commentText;
    this.commentTime = commentTime;
    this.customerHead = customerHead;
    this.customerName = customerName;
    this.goodRate = goodRate;
    this.jobName = jobName;
    this.listView = listView;
    this.serviceName = serviceName;
    this.shopStar1 = shopStar1;
    this.shopStar2 = shopStar2;
    this.shopStar3 = shopStar3;
    this.shopStar4 = shopStar4;
    this.shopStar5 = shopStar5;
    this.skillerHead = skillerHead;
    this.skillerName = skillerName;
    this.starBg = starBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkillerCommentsCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout_ attributes go unused
    // and the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkillerCommentsCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the LinearLayout root; with true the inflater would
    // return parent instead, and bind would search the wrong view. The explicit addView below
    // gives the same attachment while keeping the root in hand.
    View root = inflater.inflate(R.layout.skiller_comments_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkillerCommentsCellBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.commentContentText;
      // The generic result is cast to the declared type, so a view of another class under this ID
      // throws ClassCastException here, before any missing-ID check.
      TextView commentContentText = ViewBindings.findChildViewById(rootView, id);
      if (commentContentText == null) {
        break missingId;
      }

      id = R.id.commentFace;
      ImageView commentFace = ViewBindings.findChildViewById(rootView, id);
      if (commentFace == null) {
        break missingId;
      }

      id = R.id.commentText;
      TextView commentText = ViewBindings.findChildViewById(rootView, id);
      if (commentText == null) {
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

      id = R.id.goodRate;
      TextView goodRate = ViewBindings.findChildViewById(rootView, id);
      if (goodRate == null) {
        break missingId;
      }

      id = R.id.jobName;
      TextView jobName = ViewBindings.findChildViewById(rootView, id);
      if (jobName == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.serviceName;
      TextView serviceName = ViewBindings.findChildViewById(rootView, id);
      if (serviceName == null) {
        break missingId;
      }

      // Resource IDs use underscores (shop_star1) while fields use camel case (shopStar1); an
      // error message names the resource entry.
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

      id = R.id.skillerHead;
      ImageView skillerHead = ViewBindings.findChildViewById(rootView, id);
      if (skillerHead == null) {
        break missingId;
      }

      id = R.id.skillerName;
      TextView skillerName = ViewBindings.findChildViewById(rootView, id);
      if (skillerName == null) {
        break missingId;
      }

      id = R.id.starBg;
      LinearLayout starBg = ViewBindings.findChildViewById(rootView, id);
      if (starBg == null) {
        break missingId;
      }

      // The root cast is last, after all eighteen lookups; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new SkillerCommentsCellBinding((LinearLayout) rootView, commentContentText,
          commentFace, commentText, commentTime, customerHead, customerName, goodRate, jobName,
          listView, serviceName, shopStar1, shopStar2, shopStar3, shopStar4, shopStar5, skillerHead,
          skillerName, starBg);
    }
    // id holds the first failed lookup. With both goodRate and starBg missing, only goodRate is
    // named, and starBg is reported only once goodRate is present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
