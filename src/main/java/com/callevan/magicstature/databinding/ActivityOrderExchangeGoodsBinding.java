/*
 * Binds the nine child views of the exchange-goods order layout, whose root is a LinearLayout, to
 * typed final fields. inflate creates the layout and passes its root to bind. bind looks up each
 * id in turn and constructs the binding only if every view exists; otherwise it throws a
 * NullPointerException naming the first missing id.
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

public final class ActivityOrderExchangeGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linStep;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final EditText remark;

  @NonNull
  public final ImageView step1Img;

  @NonNull
  public final ImageView step2;

  @NonNull
  public final ImageView step3;

  @NonNull
  public final ImageView step4;

  @NonNull
  public final TextView storeName;

  /**
   * Private; bind is the only caller and supplies views it has already checked for null.
   */
  private ActivityOrderExchangeGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linStep, @NonNull RecyclerView listView,
      @NonNull NavigationBar navigationBar, @NonNull EditText remark, @NonNull ImageView step1Img,
      @NonNull ImageView step2, @NonNull ImageView step3, @NonNull ImageView step4,
      @NonNull TextView storeName) {
    this.rootView = rootView;
    this.linStep = linStep;
    this.listView = listView;
    this.navigationBar = navigationBar;
    this.remark = remark;
    this.step1Img = step1Img;
    this.step2 = step2;
    this.step3 = step3;
    this.step4 = step4;
    this.storeName = storeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderExchangeGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Without attachment, parent only supplies layout params for the root. If attachToParent is
   * true, parent must be non-null since addView is called on it.
   */
  @NonNull
  public static ActivityOrderExchangeGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_order_exchange_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups stop at the first null. Because id is reassigned before each search, it names that
   * view when the block is left. For example, if lin_step and listView exist but navigationBar
   * does not, the message carries the resource name of R.id.navigationBar.
   */
  @NonNull
  public static ActivityOrderExchangeGoodsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The resources use snake case for these ids (lin_step, step1_img, store_name), while the
      // fields use camelCase.
      id = R.id.lin_step;
      LinearLayout linStep = ViewBindings.findChildViewById(rootView, id);
      if (linStep == null) {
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

      id = R.id.remark;
      EditText remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.step1_img;
      ImageView step1Img = ViewBindings.findChildViewById(rootView, id);
      if (step1Img == null) {
        break missingId;
      }

      id = R.id.step2;
      ImageView step2 = ViewBindings.findChildViewById(rootView, id);
      if (step2 == null) {
        break missingId;
      }

      id = R.id.step3;
      ImageView step3 = ViewBindings.findChildViewById(rootView, id);
      if (step3 == null) {
        break missingId;
      }

      id = R.id.step4;
      ImageView step4 = ViewBindings.findChildViewById(rootView, id);
      if (step4 == null) {
        break missingId;
      }

      id = R.id.store_name;
      TextView storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here even when
      // all children were found.
      return new ActivityOrderExchangeGoodsBinding((LinearLayout) rootView, linStep, listView,
          navigationBar, remark, step1Img, step2, step3, step4, storeName);
    }
    // Resolves the failing id to its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
