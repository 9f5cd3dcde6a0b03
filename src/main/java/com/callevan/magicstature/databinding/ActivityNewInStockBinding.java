/*
 * Holds typed references to the views of the activity_new_in_stock layout, so callers don't have
 * to look them up by id again. Both inflate methods build the layout and pass its top view to
 * bind. bind looks up ten child views by id in a fixed order and creates the holder only when
 * every one is found; otherwise it throws and names the first absent id. getRoot returns the top
 * view, which bind casts to LinearLayout.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.NavigationBar;

public final class ActivityNewInStockBinding implements ViewBinding {
  /**
   * getRoot returns this view as a LinearLayout, which lets the caller use LinearLayout methods
   * without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final TextView confirmInStork;

  @NonNull
  public final EditText editRemark;

  @NonNull
  public final RecyclerView goodsRec;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final AppCompatTextView selectInStorkGoods;

  /**
   * The four text fields come from the underscore ids text_classify, text_goodsList, text_operator
   * and text_time, not from camel-case ids.
   */
  @NonNull
  public final TextView textClassify;

  @NonNull
  public final TextView textGoodsList;

  @NonNull
  public final TextView textOperator;

  @NonNull
  public final TextView textTime;

  /**
   * The constructor is private, so instances come only from bind, after each of the ten lookups
   * has returned a non-null view.
   */
  private ActivityNewInStockBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowImage,
      @NonNull TextView confirmInStork, @NonNull EditText editRemark,
      @NonNull RecyclerView goodsRec, @NonNull NavigationBar navigationBar,
      @NonNull AppCompatTextView selectInStorkGoods, @NonNull TextView textClassify,
      @NonNull TextView textGoodsList, @NonNull TextView textOperator,
      @NonNull TextView textTime) {
    this.rootView = rootView;
    this.arrowImage = arrowImage;
    this.confirmInStork = confirmInStork;
    this.editRemark = editRemark;
    this.goodsRec = goodsRec;
    this.navigationBar = navigationBar;
    this.selectInStorkGoods = selectInStorkGoods;
    this.textClassify = textClassify;
    this.textGoodsList = textGoodsList;
    this.textOperator = textOperator;
    this.textTime = textTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewInStockBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root gets no layout params from a parent and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewInStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its LayoutParams apply to the root, and false makes inflate return the
    // layout's own root rather than parent. Attaching by hand below means bind always receives
    // that root.
    View root = inflater.inflate(R.layout.activity_new_in_stock, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewInStockBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.arrowImage;
      // findChildViewById searches only the views below rootView, so an id carried by rootView
      // itself does not match here.
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.confirmInStork;
      TextView confirmInStork = ViewBindings.findChildViewById(rootView, id);
      if (confirmInStork == null) {
        break missingId;
      }

      id = R.id.editRemark;
      EditText editRemark = ViewBindings.findChildViewById(rootView, id);
      if (editRemark == null) {
        break missingId;
      }

      id = R.id.goodsRec;
      RecyclerView goodsRec = ViewBindings.findChildViewById(rootView, id);
      if (goodsRec == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      NavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.selectInStorkGoods;
      AppCompatTextView selectInStorkGoods = ViewBindings.findChildViewById(rootView, id);
      if (selectInStorkGoods == null) {
        break missingId;
      }

      id = R.id.text_classify;
      TextView textClassify = ViewBindings.findChildViewById(rootView, id);
      if (textClassify == null) {
        break missingId;
      }

      id = R.id.text_goodsList;
      TextView textGoodsList = ViewBindings.findChildViewById(rootView, id);
      if (textGoodsList == null) {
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

      // This line runs only after all ten lookups succeed. The cast assumes the layout's top view
      // is a LinearLayout; any other type throws ClassCastException here.
      return new ActivityNewInStockBinding((LinearLayout) rootView, arrowImage, confirmInStork,
          editRemark, goodsRec, navigationBar, selectInStorkGoods, textClassify, textGoodsList,
          textOperator, textTime);
    }
    // getResourceName returns the full name as package:id/entry. For example, a missing goodsRec
    // gives a message that ends in :id/goodsRec.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
