/*
 * Binds the activity_edit_customer_weight layout. The inflate overloads inflate it and hand the
 * root to bind, which looks up sixteen children and keeps them as public final fields beside the
 * LinearLayout root. The children are TextViews, LinearLayouts, a NavigationBar and a LabelsView.
 * Lookups run in a fixed order and stop at the first missing one, which is reported by name in a
 * NullPointerException. A constructed binding therefore never holds a null view.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.donkingliang.labels.LabelsView;
import com.callevan.magicstature.R;
import com.callevan.magicstature.view.NavigationBar;

public final class ActivityEditCustomerWeightBinding implements ViewBinding {
  /**
   * Private; read through getRoot, which returns it typed as LinearLayout instead of plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView birthday;

  @NonNull
  public final TextView bodyHeight;

  @NonNull
  public final LinearLayout initWeight;

  @NonNull
  public final TextView initWeightText;

  @NonNull
  public final LinearLayout initWeightTime;

  @NonNull
  public final TextView initWeightTimeText;

  @NonNull
  public final LinearLayout linBirthday;

  /**
   * Bound from the id lin_body_height; the field uses the camel-case form, unlike linBirthday,
   * whose id is already linBirthday.
   */
  @NonNull
  public final LinearLayout linBodyHeight;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final LinearLayout newWeight;

  @NonNull
  public final TextView newWeightText;

  @NonNull
  public final LabelsView sexLabel;

  @NonNull
  public final LinearLayout targetWeight;

  @NonNull
  public final TextView targetWeightText;

  @NonNull
  public final LinearLayout targetWeightTime;

  @NonNull
  public final TextView targetWeightTimeText;

  /**
   * Parameters arrive in the order bind looks them up, which is also the field order. A new child
   * has to be added to the fields, this signature and the call in bind together.
   */
  private ActivityEditCustomerWeightBinding(@NonNull LinearLayout rootView,
      @NonNull TextView birthday, @NonNull TextView bodyHeight, @NonNull LinearLayout initWeight,
      @NonNull TextView initWeightText, @NonNull LinearLayout initWeightTime,
      @NonNull TextView initWeightTimeText, @NonNull LinearLayout linBirthday,
      @NonNull LinearLayout linBodyHeight, @NonNull NavigationBar navigationBar,
      @NonNull LinearLayout newWeight, @NonNull TextView newWeightText,
      @NonNull LabelsView sexLabel, @NonNull LinearLayout targetWeight,
      @NonNull TextView targetWeightText, @NonNull LinearLayout targetWeightTime,
      @NonNull TextView targetWeightTimeText) {
    this.rootView = rootView;
    this.birthday = birthday;
    this.bodyHeight = bodyHeight;
    this.initWeight = initWeight;
    this.initWeightText = initWeightText;
    this.initWeightTime = initWeightTime;
    this.initWeightTimeText = initWeightTimeText;
    this.linBirthday = linBirthday;
    this.linBodyHeight = linBodyHeight;
    this.navigationBar = navigationBar;
    this.newWeight = newWeight;
    this.newWeightText = newWeightText;
    this.sexLabel = sexLabel;
    this.targetWeight = targetWeight;
    this.targetWeightText = targetWeightText;
    this.targetWeightTime = targetWeightTime;
    this.targetWeightTimeText = targetWeightTimeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditCustomerWeightBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with a null parent and no attachment, so the
    // root's XML layout parameters are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditCustomerWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the root is added by hand, and a null parent
    // with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_edit_customer_weight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditCustomerWeightBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // First of sixteen lookups. If the layout lacks birthday, nothing else is checked and the
      // message names R.id.birthday.
      id = R.id.birthday;
      TextView birthday = ViewBindings.findChildViewById(rootView, id);
      if (birthday == null) {
        break missingId;
      }

      id = R.id.bodyHeight;
      TextView bodyHeight = ViewBindings.findChildViewById(rootView, id);
      if (bodyHeight == null) {
        break missingId;
      }

      id = R.id.initWeight;
      LinearLayout initWeight = ViewBindings.findChildViewById(rootView, id);
      if (initWeight == null) {
        break missingId;
      }

      id = R.id.initWeightText;
      TextView initWeightText = ViewBindings.findChildViewById(rootView, id);
      if (initWeightText == null) {
        break missingId;
      }

      id = R.id.initWeightTime;
      LinearLayout initWeightTime = ViewBindings.findChildViewById(rootView, id);
      if (initWeightTime == null) {
        break missingId;
      }

      id = R.id.initWeightTimeText;
      TextView initWeightTimeText = ViewBindings.findChildViewById(rootView, id);
      if (initWeightTimeText == null) {
        break missingId;
      }

      id = R.id.linBirthday;
      LinearLayout linBirthday = ViewBindings.findChildViewById(rootView, id);
      if (linBirthday == null) {
        break missingId;
      }

      // The id here is lin_body_height while the field is linBodyHeight, so an error message would
      // show lin_body_height.
      id = R.id.lin_body_height;
      LinearLayout linBodyHeight = ViewBindings.findChildViewById(rootView, id);
      if (linBodyHeight == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      NavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.newWeight;
      LinearLayout newWeight = ViewBindings.findChildViewById(rootView, id);
      if (newWeight == null) {
        break missingId;
      }

      id = R.id.newWeightText;
      TextView newWeightText = ViewBindings.findChildViewById(rootView, id);
      if (newWeightText == null) {
        break missingId;
      }

      // findChildViewById is generic, so a view of another class under this id would throw
      // ClassCastException when assigned to this LabelsView variable.
      id = R.id.sexLabel;
      LabelsView sexLabel = ViewBindings.findChildViewById(rootView, id);
      if (sexLabel == null) {
        break missingId;
      }

      id = R.id.targetWeight;
      LinearLayout targetWeight = ViewBindings.findChildViewById(rootView, id);
      if (targetWeight == null) {
        break missingId;
      }

      id = R.id.targetWeightText;
      TextView targetWeightText = ViewBindings.findChildViewById(rootView, id);
      if (targetWeightText == null) {
        break missingId;
      }

      id = R.id.targetWeightTime;
      LinearLayout targetWeightTime = ViewBindings.findChildViewById(rootView, id);
      if (targetWeightTime == null) {
        break missingId;
      }

      id = R.id.targetWeightTimeText;
      TextView targetWeightTimeText = ViewBindings.findChildViewById(rootView, id);
      if (targetWeightTimeText == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout root; any other type throws ClassCastException even
      // after all sixteen children are found.
      return new ActivityEditCustomerWeightBinding((LinearLayout) rootView, birthday, bodyHeight,
          initWeight, initWeightText, initWeightTime, initWeightTimeText, linBirthday,
          linBodyHeight, navigationBar, newWeight, newWeightText, sexLabel, targetWeight,
          targetWeightText, targetWeightTime, targetWeightTimeText);
    }
    // id is whichever lookup failed. For example, a layout with every view up to newWeight but no
    // newWeightText yields "Missing required view with ID: package:id/newWeightText".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
