/*
 * Gives typed access to the ten views of the activity_new_out_stock layout. Either inflate path
 * creates the hierarchy and hands its top view to bind. bind resolves each child id in turn and
 * stops at the first one that is absent, reporting it in a NullPointerException. On success it
 * returns one immutable holder whose getRoot is the top view cast to LinearLayout.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.NavigationBar;

public final class ActivityNewOutStockBinding implements ViewBinding {
  /**
   * This is the same object given to bind, so getRoot and the hierarchy the caller attached refer
   * to one view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final EditText editRemark;

  /**
   * linButton is bound to lin_button and is the only bound child that is itself a LinearLayout.
   */
  @NonNull
  public final LinearLayout linButton;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final RecyclerView productRecycleview;

  @NonNull
  public final TextView startOutstock;

  @NonNull
  public final TextView textClassify;

  /**
   * textGoodslist is bound to the id text_goodslist, spelled in lowercase, so the id in the layout
   * must match that spelling exactly.
   */
  @NonNull
  public final TextView textGoodslist;

  @NonNull
  public final TextView textOperator;

  @NonNull
  public final TextView textTime;

  /**
   * Only bind calls this constructor, so every field is non-null from construction on and is never
   * reassigned.
   */
  private ActivityNewOutStockBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowImage,
      @NonNull EditText editRemark, @NonNull LinearLayout linButton,
      @NonNull NavigationBar navigationBar, @NonNull RecyclerView productRecycleview,
      @NonNull TextView startOutstock, @NonNull TextView textClassify,
      @NonNull TextView textGoodslist, @NonNull TextView textOperator,
      @NonNull TextView textTime) {
    this.rootView = rootView;
    this.arrowImage = arrowImage;
    this.editRemark = editRemark;
    this.linButton = linButton;
    this.navigationBar = navigationBar;
    this.productRecycleview = productRecycleview;
    this.startOutstock = startOutstock;
    this.textClassify = textClassify;
    this.textGoodslist = textGoodslist;
    this.textOperator = textOperator;
    this.textTime = textTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewOutStockBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the attach branch below is skipped and no parent
    // is ever touched.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewOutStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the return value as the layout's root even when a
    // parent is given. The parent is used only to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_new_out_stock, parent, false);
    // Calling addView on a null parent fails, so a caller that passes true must also pass a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewOutStockBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.arrowImage;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      // The lookups run in field order, so if both edit_remark and text_time are missing, only
      // edit_remark is named in the exception.
      id = R.id.edit_remark;
      EditText editRemark = ViewBindings.findChildViewById(rootView, id);
      if (editRemark == null) {
        break missingId;
      }

      id = R.id.lin_button;
      LinearLayout linButton = ViewBindings.findChildViewById(rootView, id);
      if (linButton == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      NavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      // The result is typed as RecyclerView, so the view under product_recycleview has to be one;
      // the assignment casts it without any check.
      id = R.id.product_recycleview;
      RecyclerView productRecycleview = ViewBindings.findChildViewById(rootView, id);
      if (productRecycleview == null) {
        break missingId;
      }

      id = R.id.start_outstock;
      TextView startOutstock = ViewBindings.findChildViewById(rootView, id);
      if (startOutstock == null) {
        break missingId;
      }

      id = R.id.text_classify;
      TextView textClassify = ViewBindings.findChildViewById(rootView, id);
      if (textClassify == null) {
        break missingId;
      }

      id = R.id.text_goodslist;
      TextView textGoodslist = ViewBindings.findChildViewById(rootView, id);
      if (textGoodslist == null) {
        break missingId;
      }

      id = R.id.text_operator;
      TextView textOperator = ViewBindings.findChildViewById(rootView, id);
      if (textOperator == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all ten children are found, so a wrong
      // top-level type surfaces here rather than as a missing id.
      return new ActivityNewOutStockBinding((LinearLayout) rootView, arrowImage, editRemark,
          linButton, navigationBar, productRecycleview, startOutstock, textClassify, textGoodslist,
          textOperator, textTime);
    }
    // getResourceName turns the int id back into its package:id/name form, so the message names
    // the layout id, such as start_outstock, and not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
