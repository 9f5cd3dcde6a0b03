/*
 * Binds the fifteen child views of the third exchange-goods layout, whose root is a LinearLayout,
 * to typed final fields. It has the same step images, step container, list, navigation bar, remark
 * field and store name as the exchange-goods binding. On top of those it holds arrowImage,
 * arrowImageDate, dateLabel, warehouseLabel and the linSelectDate and linSelectWarehouse
 * containers. Callers inflate the layout or pass an existing root to bind. bind finds every view
 * in a set order before building the binding and throws a NullPointerException naming the first
 * absent id.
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

/**
 * Its fields are a superset of those in ActivityOrderExchangeGoodsBinding, but the two classes
 * share no type beyond ViewBinding. Code that handles both layouts must therefore treat them
 * separately.
 */
public final class ActivityOrderExchangeGoodsThreeBinding implements ViewBinding {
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
   * Private; only bind calls it, and only after all fifteen lookups returned non-null views.
   */
  private ActivityOrderExchangeGoodsThreeBinding(@NonNull LinearLayout rootView,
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

  /**
   * Inflates with no parent and no attachment, so the root's XML layout params are not resolved
   * against a container.
   */
  @NonNull
  public static ActivityOrderExchangeGoodsThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderExchangeGoodsThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag stays false so the inflater returns the layout's root rather than the
    // parent, which is what bind expects. When attachToParent is true, parent must be non-null for
    // the addView call.
    View root = inflater.inflate(R.layout.activity_order_exchange_goods_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree contains all fifteen ids, not only a freshly inflated one. A
   * lookup whose view has the wrong class throws ClassCastException at its assignment rather than
   * breaking out.
   */
  @NonNull
  public static ActivityOrderExchangeGoodsThreeBinding bind(@NonNull View rootView) {
    // Lives outside the labeled block so the failing id survives the break and can be reported.
    int id;
    missingId: {
      // Each step assigns id before searching, so a break leaves id on the view that was not
      // found. For example, if arrowImage and arrowImageDate are found but dateLabel is not, id
      // equals R.id.dateLabel and that name appears in the exception.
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

      // These resource ids are snake case (lin_select_date, lin_select_warehouse, lin_step,
      // step1_img, store_name), while the fields are camelCase.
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

      // Reached only after every lookup succeeded. A root that is not a LinearLayout still fails
      // here with ClassCastException.
      return new ActivityOrderExchangeGoodsThreeBinding((LinearLayout) rootView, arrowImage,
          arrowImageDate, dateLabel, linSelectDate, linSelectWarehouse, linStep, listView,
          navigationBar, remark, step1Img, step2, step3, step4, storeName, warehouseLabel);
    }
    // getResourceName yields the package:id/entry form of the id and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so later missing ids are never reported; only the first one in
    // lookup order appears.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
