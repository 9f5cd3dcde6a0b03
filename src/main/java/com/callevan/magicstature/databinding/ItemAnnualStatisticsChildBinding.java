/*
 * Gives typed access to one row of the item_annual_statistics_child layout: a LinearLayoutCompat
 * root and four AppCompatTextView children. inflate builds the view tree and hands it to bind,
 * which resolves each child by id in a fixed order. The first id that finds no view is reported by
 * its resource name in a NullPointerException, so bind never returns a partly filled binding.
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

public final class ItemAnnualStatisticsChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView itemAnnualStatisticsChildIncome;

  @NonNull
  public final AppCompatTextView itemAnnualStatisticsChildMonth;

  @NonNull
  public final AppCompatTextView itemAnnualStatisticsChildRealIncome;

  @NonNull
  public final AppCompatTextView itemAnnualStatisticsChildRefund;

  private ItemAnnualStatisticsChildBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView itemAnnualStatisticsChildIncome,
      @NonNull AppCompatTextView itemAnnualStatisticsChildMonth,
      @NonNull AppCompatTextView itemAnnualStatisticsChildRealIncome,
      @NonNull AppCompatTextView itemAnnualStatisticsChildRefund) {
    this.rootView = rootView;
    this.itemAnnualStatisticsChildIncome = itemAnnualStatisticsChildIncome;
    this.itemAnnualStatisticsChildMonth = itemAnnualStatisticsChildMonth;
    this.itemAnnualStatisticsChildRealIncome = itemAnnualStatisticsChildRealIncome;
    this.itemAnnualStatisticsChildRefund = itemAnnualStatisticsChildRefund;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnnualStatisticsChildBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout parameters and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnnualStatisticsChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only shapes the root's layout parameters.
    // Adding the view happens on the next line, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_annual_statistics_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnnualStatisticsChildBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run income, month, real income, refund; id always holds the id of the most recent
    // lookup, so breaking out of this block leaves it pointing at the missing view.
    missingId: {
      id = R.id.item_annualStatistics_child_income;
      AppCompatTextView itemAnnualStatisticsChildIncome = ViewBindings.findChildViewById(rootView, id);
      if (itemAnnualStatisticsChildIncome == null) {
        break missingId;
      }

      id = R.id.item_annualStatistics_child_month;
      AppCompatTextView itemAnnualStatisticsChildMonth = ViewBindings.findChildViewById(rootView, id);
      if (itemAnnualStatisticsChildMonth == null) {
        break missingId;
      }

      id = R.id.item_annualStatistics_child_realIncome;
      AppCompatTextView itemAnnualStatisticsChildRealIncome = ViewBindings.findChildViewById(rootView, id);
      if (itemAnnualStatisticsChildRealIncome == null) {
        break missingId;
      }

      id = R.id.item_annualStatistics_child_refund;
      AppCompatTextView itemAnnualStatisticsChildRefund = ViewBindings.findChildViewById(rootView, id);
      if (itemAnnualStatisticsChildRefund == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The cast needs the root to be a
      // LinearLayoutCompat, otherwise a ClassCastException is thrown.
      return new ItemAnnualStatisticsChildBinding((LinearLayoutCompat) rootView,
          itemAnnualStatisticsChildIncome, itemAnnualStatisticsChildMonth,
          itemAnnualStatisticsChildRealIncome, itemAnnualStatisticsChildRefund);
    }
    // getResourceName turns the numeric id into its full resource name so the exception message
    // identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
