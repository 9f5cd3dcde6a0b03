/*
 * Wraps the item_annual_statistics_parent layout, a LinearLayoutCompat root with five
 * AppCompatTextView children, in one object whose fields are all non-null. Both inflate overloads
 * create the tree from the layout and delegate to bind, which also serves callers that already
 * hold an inflated root. bind checks the children one at a time and stops at the first missing
 * one, throwing with that view's resource name.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;

public final class ItemAnnualStatisticsParentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView itemAnnualStatisticsParentIncome;

  @NonNull
  public final AppCompatTextView itemAnnualStatisticsParentRealIncome;

  @NonNull
  public final AppCompatTextView itemAnnualStatisticsParentRefund;

  @NonNull
  public final AppCompatTextView itemAnnualStatisticsParentToggle;

  @NonNull
  public final AppCompatTextView itemAnnualStatisticsParentYear;

  private ItemAnnualStatisticsParentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView itemAnnualStatisticsParentIncome,
      @NonNull AppCompatTextView itemAnnualStatisticsParentRealIncome,
      @NonNull AppCompatTextView itemAnnualStatisticsParentRefund,
      @NonNull AppCompatTextView itemAnnualStatisticsParentToggle,
      @NonNull AppCompatTextView itemAnnualStatisticsParentYear) {
    this.rootView = rootView;
    this.itemAnnualStatisticsParentIncome = itemAnnualStatisticsParentIncome;
    this.itemAnnualStatisticsParentRealIncome = itemAnnualStatisticsParentRealIncome;
    this.itemAnnualStatisticsParentRefund = itemAnnualStatisticsParentRefund;
    this.itemAnnualStatisticsParentToggle = itemAnnualStatisticsParentToggle;
    this.itemAnnualStatisticsParentYear = itemAnnualStatisticsParentYear;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnnualStatisticsParentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the caller to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnnualStatisticsParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView gives the same result as attaching
    // directly, while still letting parent supply layout parameters. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_annual_statistics_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnnualStatisticsParentBinding bind(@NonNull View rootView) {
    int id;
    // Order of checks is income, real income, refund, toggle, year. If only the toggle view is
    // absent, the first three lookups succeed, id becomes
    // R.id.item_annualStatistics_parent_toggle, and the break carries that id to the exception.
    missingId: {
      id = R.id.item_annualStatistics_parent_income;
      AppCompatTextView itemAnnualStatisticsParentIncome = ViewBindings.findChildViewById(rootView, id);
      if (itemAnnualStatisticsParentIncome == null) {
        break missingId;
      }

      id = R.id.item_annualStatistics_parent_realIncome;
      AppCompatTextView itemAnnualStatisticsParentRealIncome = ViewBindings.findChildViewById(rootView, id);
      if (itemAnnualStatisticsParentRealIncome == null) {
        break missingId;
      }

      id = R.id.item_annualStatistics_parent_refund;
      AppCompatTextView itemAnnualStatisticsParentRefund = ViewBindings.findChildViewById(rootView, id);
      if (itemAnnualStatisticsParentRefund == null) {
        break missingId;
      }

      id = R.id.item_annualStatistics_parent_toggle;
      AppCompatTextView itemAnnualStatisticsParentToggle = ViewBindings.findChildViewById(rootView, id);
      if (itemAnnualStatisticsParentToggle == null) {
        break missingId;
      }

      id = R.id.item_annualStatistics_parent_year;
      // Last lookup; passing it means every required child exists under rootView.
      AppCompatTextView itemAnnualStatisticsParentYear = ViewBindings.findChildViewById(rootView, id);
      if (itemAnnualStatisticsParentYear == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat, so bind only accepts a root of that type; anything
      // else throws ClassCastException before a binding is built.
      return new ItemAnnualStatisticsParentBinding((LinearLayoutCompat) rootView,
          itemAnnualStatisticsParentIncome, itemAnnualStatisticsParentRealIncome,
          itemAnnualStatisticsParentRefund, itemAnnualStatisticsParentToggle,
          itemAnnualStatisticsParentYear);
    }
    // Only reached after a break. The id left from the failed lookup is turned into its resource
    // name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
