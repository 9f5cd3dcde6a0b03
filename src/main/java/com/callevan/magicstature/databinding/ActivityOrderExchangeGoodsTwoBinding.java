/*
 * Binds the views of the order-exchange layout to typed, final fields so callers can use them
 * without their own lookups. Callers get an instance from inflate, which builds the view tree from
 * the layout resource and hands its root to bind, or they call bind directly on a tree they
 * already hold. bind fetches each required child by id in a fixed order. It either passes all of
 * them to the private constructor or throws on the first one that is absent, and the fields never
 * change afterwards.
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

public final class ActivityOrderExchangeGoodsTwoBinding implements ViewBinding {
  /**
   * Top of the tree, exposed only through getRoot; bind casts it to LinearLayout, so any other
   * root type fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final ImageView arrowImageDate;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final LinearLayout linSelectDate;

  @NonNull
  public final LinearLayout linSelectWarehouse;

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

  @NonNull
  public final TextView warehouseLabel;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ActivityOrderExchangeGoodsTwoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrowImage, @NonNull ImageView arrowImageDate,
      @NonNull TextView dateLabel, @NonNull LinearLayout linSelectDate,
      @NonNull LinearLayout linSelectWarehouse, @NonNull LinearLayout linStep,
      @NonNull RecyclerView listView, @NonNull NavigationBar navigationBar,
      @NonNull EditText remark, @NonNull ImageView step1Img, @NonNull ImageView step2,
      @NonNull ImageView step3, @NonNull ImageView step4, @NonNull TextView storeName,
      @NonNull TextView warehouseLabel) {
    this.rootView = rootView;
    this.arrowImage = arrowImage;
    this.arrowImageDate = arrowImageDate;
    this.dateLabel = dateLabel;
    this.linSelectDate = linSelectDate;
    this.linSelectWarehouse = linSelectWarehouse;
    this.linStep = linStep;
    this.listView = listView;
    this.navigationBar = navigationBar;
    this.remark = remark;
    this.step1Img = step1Img;
    this.step2 = step2;
    this.step3 = step3;
    this.step4 = step4;
    this.storeName = storeName;
    this.warehouseLabel = warehouseLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderExchangeGoodsTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the caller must add getRoot to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderExchangeGoodsTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the call returns the layout's own root rather than parent;
    // parent only supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_order_exchange_goods_two, parent, false);
    // Passing true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout that lacks a required id fails here with the exception thrown by bind.
    return bind(root);
  }

  @NonNull
  public static ActivityOrderExchangeGoodsTwoBinding bind(@NonNull View rootView) {
    // Looks up each required child view; on the first missing one, reports its resource name.
    int id;
    // Each failed lookup breaks straight to the error path; because id is assigned before every
    // lookup, after a break it still holds the id that was not found.
    missingId: {
      id = R.id.arrowImage;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.arrowImageDate;
      ImageView arrowImageDate = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageDate == null) {
        break missingId;
      }

      id = R.id.dateLabel;
      TextView dateLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateLabel == null) {
        break missingId;
      }

      id = R.id.lin_select_date;
      LinearLayout linSelectDate = ViewBindings.findChildViewById(rootView, id);
      if (linSelectDate == null) {
        break missingId;
      }

      id = R.id.lin_select_warehouse;
      LinearLayout linSelectWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (linSelectWarehouse == null) {
        break missingId;
      }

      id = R.id.lin_step;
      LinearLayout linStep = ViewBindings.findChildViewById(rootView, id);
      if (linStep == null) {
        break missingId;
      }

      // Order matters for reporting: if listView and navigationBar were both absent, the break
      // here fires first and only listView is named.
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

      id = R.id.warehouseLabel;
      TextView warehouseLabel = ViewBindings.findChildViewById(rootView, id);
      if (warehouseLabel == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned a view.
      return new ActivityOrderExchangeGoodsTwoBinding((LinearLayout) rootView, arrowImage,
          arrowImageDate, dateLabel, linSelectDate, linSelectWarehouse, linStep, listView,
          navigationBar, remark, step1Img, step2, step3, step4, storeName, warehouseLabel);
    }
    // Turns the numeric id into its full resource name, for example one ending in ":id/remark", so
    // the message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers need no try block, and a layout without a required view fails at
    // binding time rather than later, when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
