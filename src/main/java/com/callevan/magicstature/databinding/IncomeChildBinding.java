/*
 * Wraps the income_child layout, exposing four text views for money unit, month, number and type,
 * plus the rank_bg RelativeLayout. inflate creates the view tree and delegates to bind, which
 * checks all five children in order and builds the holder only when each one exists.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;

public final class IncomeChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView moneyUnit;

  @NonNull
  public final TextView month;

  @NonNull
  public final TextView num;

  /**
   * This field is bound from the view with ID rank_bg; the field name is that ID in camel case.
   */
  @NonNull
  public final RelativeLayout rankBg;

  @NonNull
  public final TextView type;

  private IncomeChildBinding(@NonNull LinearLayout rootView, @NonNull TextView moneyUnit,
      @NonNull TextView month, @NonNull TextView num, @NonNull RelativeLayout rankBg,
      @NonNull TextView type) {
    this.rootView = rootView;
    this.moneyUnit = moneyUnit;
    this.month = month;
    this.num = num;
    this.rankBg = rankBg;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncomeChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncomeChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is left to addView below, which needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.income_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncomeChildBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.moneyUnit;
      TextView moneyUnit = ViewBindings.findChildViewById(rootView, id);
      if (moneyUnit == null) {
        break missingId;
      }

      id = R.id.month;
      TextView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.rank_bg;
      // The lookup is typed by the assignment, so a view with this ID that is not a RelativeLayout
      // throws ClassCastException rather than breaking out.
      RelativeLayout rankBg = ViewBindings.findChildViewById(rootView, id);
      if (rankBg == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      return new IncomeChildBinding((LinearLayout) rootView, moneyUnit, month, num, rankBg, type);
    }
    // Control reaches here only through a break, so id is the first of the five IDs whose lookup
    // returned null. For example, it is R.id.num when moneyUnit and month were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
