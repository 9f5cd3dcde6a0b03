/*
 * Binds the salary_store_cell layout, with a LinearLayout root, to six typed view fields. Both
 * inflate overloads end in bind, which resolves children by id in a fixed order and stops at the
 * first one it cannot find. A missing view produces a NullPointerException naming that id.
 * Otherwise bind calls the private constructor with all views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;

public final class SalaryStoreCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView districtName;

  @NonNull
  public final TextView employeeNum;

  @NonNull
  public final TextView moneyLabel;

  @NonNull
  public final ImageView rankImg;

  @NonNull
  public final TextView rankText;

  @NonNull
  public final TextView storeName;

  /**
   * Private, so only bind creates instances, and only once all six children were found.
   */
  private SalaryStoreCellBinding(@NonNull LinearLayout rootView, @NonNull TextView districtName,
      @NonNull TextView employeeNum, @NonNull TextView moneyLabel, @NonNull ImageView rankImg,
      @NonNull TextView rankText, @NonNull TextView storeName) {
    this.rootView = rootView;
    this.districtName = districtName;
    this.employeeNum = employeeNum;
    this.moneyLabel = moneyLabel;
    this.rankImg = rankImg;
    this.rankText = rankText;
    this.storeName = storeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SalaryStoreCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SalaryStoreCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to the code below. parent here only shapes the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.salary_store_cell, parent, false);
    // Needs a non-null parent when true. Otherwise addView on null throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SalaryStoreCellBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it identifies the missing view.
    int id;
    missingId: {
      id = R.id.districtName;
      TextView districtName = ViewBindings.findChildViewById(rootView, id);
      if (districtName == null) {
        break missingId;
      }

      id = R.id.employeeNum;
      TextView employeeNum = ViewBindings.findChildViewById(rootView, id);
      if (employeeNum == null) {
        break missingId;
      }

      id = R.id.moneyLabel;
      TextView moneyLabel = ViewBindings.findChildViewById(rootView, id);
      if (moneyLabel == null) {
        break missingId;
      }

      id = R.id.rank_img;
      ImageView rankImg = ViewBindings.findChildViewById(rootView, id);
      if (rankImg == null) {
        break missingId;
      }

      id = R.id.rank_text;
      TextView rankText = ViewBindings.findChildViewById(rootView, id);
      if (rankText == null) {
        break missingId;
      }

      id = R.id.storeName;
      TextView storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      // ClassCastException results if the layout's root is not a LinearLayout, even though every
      // child was found.
      return new SalaryStoreCellBinding((LinearLayout) rootView, districtName, employeeNum,
          moneyLabel, rankImg, rankText, storeName);
    }
    // Runs only after a break and converts the id into its resource name for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
