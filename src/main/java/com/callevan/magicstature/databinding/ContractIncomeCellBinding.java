/*
 * Binds the nine named child views of the contract_income_cell layout, under a LinearLayout root,
 * to final public fields, two of which are DottedLineView instances from the project's view
 * package. Both inflate methods funnel into bind. bind looks up the children by id in a fixed
 * order and either returns a binding holding all nine or throws a NullPointerException naming the
 * first id not found. The binding keeps no state beyond these view references.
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
import com.callevan.magicstature.view.DottedLineView;

public final class ContractIncomeCellBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to LinearLayout, so if the layout's root changes
   * type, binding fails at that cast rather than at a lookup.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView day;

  @NonNull
  public final TextView hour;

  @NonNull
  public final TextView incomeBody;

  @NonNull
  public final TextView incomeMoney;

  @NonNull
  public final RelativeLayout incomeMoneyLayout;

  @NonNull
  public final TextView incomeStorename;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final DottedLineView viewLine;

  @NonNull
  public final DottedLineView viewLine2;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is ever null.
   */
  private ContractIncomeCellBinding(@NonNull LinearLayout rootView, @NonNull TextView day,
      @NonNull TextView hour, @NonNull TextView incomeBody, @NonNull TextView incomeMoney,
      @NonNull RelativeLayout incomeMoneyLayout, @NonNull TextView incomeStorename,
      @NonNull LinearLayout layoutContent, @NonNull DottedLineView viewLine,
      @NonNull DottedLineView viewLine2) {
    this.rootView = rootView;
    this.day = day;
    this.hour = hour;
    this.incomeBody = incomeBody;
    this.incomeMoney = incomeMoney;
    this.incomeMoneyLayout = incomeMoneyLayout;
    this.incomeStorename = incomeStorename;
    this.layoutContent = layoutContent;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContractIncomeCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment; the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContractIncomeCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.contract_income_cell, parent, false);
    // Attaching here rather than in the inflater keeps the return value the cell root; with a null
    // parent this line throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContractIncomeCellBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block used as an early exit: the first null lookup breaks out and leaves id at
    // that view's id. viewLine and viewLine2 share one type, so they are told apart only by id,
    // and swapping R.id.view_line with R.id.view_line2 would swap the two fields without any
    // error.
    missingId: {
      id = R.id.day;
      TextView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.hour;
      TextView hour = ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.income_body;
      TextView incomeBody = ViewBindings.findChildViewById(rootView, id);
      if (incomeBody == null) {
        break missingId;
      }

      id = R.id.income_money;
      TextView incomeMoney = ViewBindings.findChildViewById(rootView, id);
      if (incomeMoney == null) {
        break missingId;
      }

      id = R.id.income_money_layout;
      RelativeLayout incomeMoneyLayout = ViewBindings.findChildViewById(rootView, id);
      if (incomeMoneyLayout == null) {
        break missingId;
      }

      id = R.id.income_storename;
      TextView incomeStorename = ViewBindings.findChildViewById(rootView, id);
      if (incomeStorename == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.view_line;
      DottedLineView viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line2;
      DottedLineView viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      return new ContractIncomeCellBinding((LinearLayout) rootView, day, hour, incomeBody,
          incomeMoney, incomeMoneyLayout, incomeStorename, layoutContent, viewLine, viewLine2);
    }
    // Only reached after a break; the resource name, not the raw integer, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
