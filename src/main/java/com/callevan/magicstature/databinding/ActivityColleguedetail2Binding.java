/*
 * Builds typed references to the views of the activity_colleguedetail2 layout, so callers can
 * reach them without doing their own lookups. Either inflate overload inflates the layout and
 * passes its root to bind. bind finds each required child by id in a fixed order and hands them to
 * the private constructor. A missing child ends in an exception naming its id, and no lookup is
 * repeated after construction.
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
import com.callevan.magicstature.view.CornerView;

/**
 * Only bind creates instances, since the constructor is private, and every public field is final
 * and non-null once built.
 */
public final class ActivityColleguedetail2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CornerView btnNormal;

  @NonNull
  public final RecyclerView detailRecycleview;

  @NonNull
  public final ImageView imgAvater;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout layoutNormal;

  /**
   * Not looked up by id: bind casts the root itself, so this field and getRoot return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout linMain;

  @NonNull
  public final ImageView picImage;

  @NonNull
  public final TextView textCollect;

  @NonNull
  public final TextView textComment;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textPraise;

  @NonNull
  public final TextView textRight;

  @NonNull
  public final TextView textShare;

  private ActivityColleguedetail2Binding(@NonNull LinearLayout rootView,
      @NonNull CornerView btnNormal, @NonNull RecyclerView detailRecycleview,
      @NonNull ImageView imgAvater, @NonNull ImageView ivBack, @NonNull LinearLayout layoutNormal,
      @NonNull LinearLayout linMain, @NonNull ImageView picImage, @NonNull TextView textCollect,
      @NonNull TextView textComment, @NonNull TextView textName, @NonNull TextView textPraise,
      @NonNull TextView textRight, @NonNull TextView textShare) {
    this.rootView = rootView;
    this.btnNormal = btnNormal;
    this.detailRecycleview = detailRecycleview;
    this.imgAvater = imgAvater;
    this.ivBack = ivBack;
    this.layoutNormal = layoutNormal;
    this.linMain = linMain;
    this.picImage = picImage;
    this.textCollect = textCollect;
    this.textComment = textComment;
    this.textName = textName;
    this.textPraise = textPraise;
    this.textRight = textRight;
    this.textShare = textShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root given to bind, whether it came from inflate or from the caller.
    return rootView;
  }

  @NonNull
  public static ActivityColleguedetail2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityColleguedetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent only supplies layout params, and the view is added
    // afterwards. When attachToParent is true, parent must be non-null, or addView fails.
    View root = inflater.inflate(R.layout.activity_colleguedetail2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityColleguedetail2Binding bind(@NonNull View rootView) {
    // Any required view that is missing breaks out to the error below.
    int id;
    // Each lookup first stores its id, so after a break id still holds the view that came back
    // null and the message names it. Lookups stop at the first failure, so only the earliest
    // absent view in this order is reported.
    missingId: {
      id = R.id.btn_normal;
      // findChildViewById searches below rootView. If a view has this id but is not a CornerView,
      // this assignment throws ClassCastException instead of the missing-view error.
      CornerView btnNormal = ViewBindings.findChildViewById(rootView, id);
      if (btnNormal == null) {
        break missingId;
      }

      id = R.id.detail_recycleview;
      RecyclerView detailRecycleview = ViewBindings.findChildViewById(rootView, id);
      if (detailRecycleview == null) {
        break missingId;
      }

      id = R.id.img_avater;
      ImageView imgAvater = ViewBindings.findChildViewById(rootView, id);
      if (imgAvater == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_normal;
      LinearLayout layoutNormal = ViewBindings.findChildViewById(rootView, id);
      if (layoutNormal == null) {
        break missingId;
      }

      // Because of this cast, a root that is not a LinearLayout throws ClassCastException before
      // the remaining lookups run.
      LinearLayout linMain = (LinearLayout) rootView;

      id = R.id.pic_image;
      ImageView picImage = ViewBindings.findChildViewById(rootView, id);
      if (picImage == null) {
        break missingId;
      }

      id = R.id.text_collect;
      TextView textCollect = ViewBindings.findChildViewById(rootView, id);
      if (textCollect == null) {
        break missingId;
      }

      id = R.id.text_comment;
      TextView textComment = ViewBindings.findChildViewById(rootView, id);
      if (textComment == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_praise;
      TextView textPraise = ViewBindings.findChildViewById(rootView, id);
      if (textPraise == null) {
        break missingId;
      }

      id = R.id.text_right;
      TextView textRight = ViewBindings.findChildViewById(rootView, id);
      if (textRight == null) {
        break missingId;
      }

      id = R.id.text_share;
      TextView textShare = ViewBindings.findChildViewById(rootView, id);
      if (textShare == null) {
        break missingId;
      }

      return new ActivityColleguedetail2Binding((LinearLayout) rootView, btnNormal,
          detailRecycleview, imgAvater, ivBack, layoutNormal, linMain, picImage, textCollect,
          textComment, textName, textPraise, textRight, textShare);
    }
    // getResourceName returns the package:type/entry form, so a missing btn_normal gives a message
    // ending in id/btn_normal.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
