/*
 * Holds ready references to the five required views of the contract_customer_child layout, under a
 * LinearLayout root. The inflate overloads create that tree and pass its root to bind. bind looks
 * up each child by id and keeps them as final fields, or throws a NullPointerException naming the
 * first id it cannot find.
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

public final class ContractCustomerChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView moneyUnit;

  @NonNull
  public final TextView month;

  @NonNull
  public final TextView num;

  @NonNull
  public final RelativeLayout rankBg;

  @NonNull
  public final TextView type;

  private ContractCustomerChildBinding(@NonNull LinearLayout rootView, @NonNull TextView moneyUnit,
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
  public static ContractCustomerChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContractCustomerChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching at inflate time makes the inflater return the layout root, which bind needs,
    // while the parent still supplies layout params; when attachToParent is true, the root is
    // added by hand and parent must be non-null.
    View root = inflater.inflate(R.layout.contract_customer_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContractCustomerChildBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so a break leaves it naming the missing view; if moneyUnit and
    // month exist but num does not, the message names R.id.num.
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
      RelativeLayout rankBg = ViewBindings.findChildViewById(rootView, id);
      if (rankBg == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // The root is cast only after all five children are found; a root that is not a LinearLayout
      // throws a ClassCastException here.
      return new ContractCustomerChildBinding((LinearLayout) rootView, moneyUnit, month, num,
          rankBg, type);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
