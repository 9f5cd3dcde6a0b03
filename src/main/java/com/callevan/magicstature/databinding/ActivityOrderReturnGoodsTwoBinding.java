/*
 * Binds the 18 child views of the activity_order_return_goods_two layout to typed final fields, so
 * an activity can reach them without lookups of its own. Both inflate methods create the layout
 * and then pass its root to bind, and bind can also be called directly on a view that is already
 * inflated. bind finds every required id under the root in a fixed order and builds the object
 * only if each one is present; otherwise it throws, naming the first id it could not find. A built
 * object holds no other state and its fields never change.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.NavigationBar;

public final class ActivityOrderReturnGoodsTwoBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot. bind casts the supplied root to LinearLayout, so the
   * top view of the layout must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is set once by the constructor from a bind in which every lookup succeeded,
   * so none is ever null and callers need no checks.
   */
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
  public final LinearLayout linStep2;

  @NonNull
  public final RelativeLayout linStepMohuan;

  @NonNull
  public final RelativeLayout linStepYijia;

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
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private ActivityOrderReturnGoodsTwoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrowImage, @NonNull ImageView arrowImageDate,
      @NonNull TextView dateLabel, @NonNull LinearLayout linSelectDate,
      @NonNull LinearLayout linSelectWarehouse, @NonNull LinearLayout linStep,
      @NonNull LinearLayout linStep2, @NonNull RelativeLayout linStepMohuan,
      @NonNull RelativeLayout linStepYijia, @NonNull RecyclerView listView,
      @NonNull NavigationBar navigationBar, @NonNull EditText remark, @NonNull ImageView step1Img,
      @NonNull ImageView step2, @NonNull ImageView step3, @NonNull ImageView step4,
      @NonNull TextView storeName, @NonNull TextView warehouseLabel) {
    this.rootView = rootView;
    this.arrowImage = arrowImage;
    this.arrowImageDate = arrowImageDate;
    this.dateLabel = dateLabel;
    this.linSelectDate = linSelectDate;
    this.linSelectWarehouse = linSelectWarehouse;
    this.linStep = linStep;
    this.linStep2 = linStep2;
    this.linStepMohuan = linStepMohuan;
    this.linStepYijia = linStepYijia;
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
    // Returns the same view that was passed to bind; after inflate, that is the inflated layout
    // root.
    return rootView;
  }

  @NonNull
  public static ActivityOrderReturnGoodsTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root gets no parent-specific layout params and is left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderReturnGoodsTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to
    // parent without adding the view yet, and the explicit addView below does the attaching. When
    // attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_order_return_goods_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs in both cases, so a layout that lacks a required id fails here even after the view
    // has been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityOrderReturnGoodsTwoBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.arrowImage;
      // Each step writes its id into id before searching, so after a break the variable holds
      // exactly the view that was not found. Because lookups stop at the first null, a root that
      // lacks both dateLabel and remark reports only dateLabel, which is checked first.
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

      id = R.id.lin_step2;
      LinearLayout linStep2 = ViewBindings.findChildViewById(rootView, id);
      if (linStep2 == null) {
        break missingId;
      }

      id = R.id.lin_step_mohuan;
      RelativeLayout linStepMohuan = ViewBindings.findChildViewById(rootView, id);
      if (linStepMohuan == null) {
        break missingId;
      }

      id = R.id.lin_step_yijia;
      RelativeLayout linStepYijia = ViewBindings.findChildViewById(rootView, id);
      if (linStepYijia == null) {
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

      // The cast happens only after all 18 lookups succeed, so a root that is not a LinearLayout
      // fails here with ClassCastException, not with the missing-view error.
      return new ActivityOrderReturnGoodsTwoBinding((LinearLayout) rootView, arrowImage,
          arrowImageDate, dateLabel, linSelectDate, linSelectWarehouse, linStep, linStep2,
          linStepMohuan, linStepYijia, listView, navigationBar, remark, step1Img, step2, step3,
          step4, storeName, warehouseLabel);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so a missing
    // warehouseLabel appears in the message with the entry name warehouseLabel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
