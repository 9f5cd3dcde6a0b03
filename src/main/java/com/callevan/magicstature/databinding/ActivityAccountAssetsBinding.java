/*
 * Keeps typed references to the 23 required views of the activity_account_assets layout, among
 * them a RecyclerView, a SmartRefreshLayout, a ConstraintLayout Group and CornerView and
 * NavigationBar views. Both inflate overloads build the layout and pass its root to bind, which
 * looks each child up by id in a fixed order. Only when every lookup succeeds does bind call the
 * private constructor, which stores the views in public final fields. The first missing view
 * instead ends the search with an exception naming its id. Each instance is thus tied to one
 * inflated layout and never changes its references.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.CornerView;
import com.callevan.magicstature.view.NavigationBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityAccountAssetsBinding implements ViewBinding {
  /**
   * bind casts the root it receives to ConstraintLayout, so the layout's top element must be one,
   * or bind fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView annualStatistics;

  @NonNull
  public final ImageView arrowTitle;

  @NonNull
  public final LinearLayout changeShop;

  /**
   * Bound from the id corner_view, so an error for this view names corner_view, not cornerView.
   */
  @NonNull
  public final CornerView cornerView;

  @NonNull
  public final LinearLayout currentTime;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final FrameLayout filterContent;

  @NonNull
  public final AppCompatTextView incomeValue;

  /**
   * Bound from layout_empty. Like linStartEndTime (lin_start_end_time) and emptyText (empty_text),
   * its field name differs from its id.
   */
  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final LinearLayout linStartEndTime;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final FrameLayout maskBg;

  @NonNull
  public final FrameLayout maskBlack;

  /**
   * A ConstraintLayout Group is found by id like any other view here, so it is required as well.
   * bind stores the Group itself, not the views it refers to.
   */
  @NonNull
  public final Group maskGroup;

  @NonNull
  public final TextView monthLabel;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final AppCompatTextView outputValue;

  @NonNull
  public final AppCompatTextView realIncomeValue;

  /**
   * Its class comes from the SmartRefreshLayout library. The view under this id must be that class
   * or a subclass for the typed lookup to succeed.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView timeLabel;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final TextView totalMoney;

  @NonNull
  public final TextView typeLabel;

  /**
   * Parameters follow the same order as the fields and as the lookups in bind, and the call at the
   * end of bind must pass them in this order. Several share a type, so a swap would compile but
   * bind the wrong view.
   */
  private ActivityAccountAssetsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView annualStatistics, @NonNull ImageView arrowTitle,
      @NonNull LinearLayout changeShop, @NonNull CornerView cornerView,
      @NonNull LinearLayout currentTime, @NonNull TextView emptyText,
      @NonNull FrameLayout filterContent, @NonNull AppCompatTextView incomeValue,
      @NonNull LinearLayout layoutEmpty, @NonNull LinearLayout linStartEndTime,
      @NonNull RecyclerView listView, @NonNull FrameLayout maskBg, @NonNull FrameLayout maskBlack,
      @NonNull Group maskGroup, @NonNull TextView monthLabel, @NonNull NavigationBar navigationBar,
      @NonNull AppCompatTextView outputValue, @NonNull AppCompatTextView realIncomeValue,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView timeLabel,
      @NonNull TextView titleLabel, @NonNull TextView totalMoney, @NonNull TextView typeLabel) {
    this.rootView = rootView;
    this.annualStatistics = annualStatistics;
    this.arrowTitle = arrowTitle;
    this.changeShop = changeShop;
    this.cornerView = cornerView;
    this.currentTime = currentTime;
    this.emptyText = emptyText;
    this.filterContent = filterContent;
    this.incomeValue = incomeValue;
    this.layoutEmpty = layoutEmpty;
    this.linStartEndTime = linStartEndTime;
    this.listView = listView;
    this.maskBg = maskBg;
    this.maskBlack = maskBlack;
    this.maskGroup = maskGroup;
    this.monthLabel = monthLabel;
    this.navigationBar = navigationBar;
    this.outputValue = outputValue;
    this.realIncomeValue = realIncomeValue;
    this.refreshLayout = refreshLayout;
    this.timeLabel = timeLabel;
    this.titleLabel = titleLabel;
    this.totalMoney = totalMoney;
    this.typeLabel = typeLabel;
  }

  /**
   * Returns the root passed to bind, typed as ConstraintLayout rather than View, so callers need
   * no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountAssetsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a null parent with no attaching: the root comes back detached and without a
    // parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountAssetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only lends its layout params. addView below does the
    // attaching instead, which needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_account_assets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountAssetsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id is assigned before every lookup, so leaving the block early leaves it on the view that
    // was not found. The 23 lookups run in alphabetical field order. With emptyText and typeLabel
    // both missing, the search stops at empty_text, the sixth, and that is the only name reported.
    // Each typed assignment also checks the found view's class, so a view of another type under
    // the same id fails with ClassCastException, not this error.
    missingId: {
      id = R.id.annualStatistics;
      AppCompatTextView annualStatistics = ViewBindings.findChildViewById(rootView, id);
      if (annualStatistics == null) {
        break missingId;
      }

      id = R.id.arrowTitle;
      ImageView arrowTitle = ViewBindings.findChildViewById(rootView, id);
      if (arrowTitle == null) {
        break missingId;
      }

      id = R.id.changeShop;
      LinearLayout changeShop = ViewBindings.findChildViewById(rootView, id);
      if (changeShop == null) {
        break missingId;
      }

      id = R.id.corner_view;
      CornerView cornerView = ViewBindings.findChildViewById(rootView, id);
      if (cornerView == null) {
        break missingId;
      }

      id = R.id.currentTime;
      LinearLayout currentTime = ViewBindings.findChildViewById(rootView, id);
      if (currentTime == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.filterContent;
      FrameLayout filterContent = ViewBindings.findChildViewById(rootView, id);
      if (filterContent == null) {
        break missingId;
      }

      id = R.id.incomeValue;
      AppCompatTextView incomeValue = ViewBindings.findChildViewById(rootView, id);
      if (incomeValue == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.lin_start_end_time;
      LinearLayout linStartEndTime = ViewBindings.findChildViewById(rootView, id);
      if (linStartEndTime == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.maskBg;
      FrameLayout maskBg = ViewBindings.findChildViewById(rootView, id);
      if (maskBg == null) {
        break missingId;
      }

      id = R.id.maskBlack;
      FrameLayout maskBlack = ViewBindings.findChildViewById(rootView, id);
      if (maskBlack == null) {
        break missingId;
      }

      id = R.id.maskGroup;
      Group maskGroup = ViewBindings.findChildViewById(rootView, id);
      if (maskGroup == null) {
        break missingId;
      }

      id = R.id.monthLabel;
      TextView monthLabel = ViewBindings.findChildViewById(rootView, id);
      if (monthLabel == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      NavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.outputValue;
      AppCompatTextView outputValue = ViewBindings.findChildViewById(rootView, id);
      if (outputValue == null) {
        break missingId;
      }

      id = R.id.realIncomeValue;
      AppCompatTextView realIncomeValue = ViewBindings.findChildViewById(rootView, id);
      if (realIncomeValue == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.timeLabel;
      TextView timeLabel = ViewBindings.findChildViewById(rootView, id);
      if (timeLabel == null) {
        break missingId;
      }

      id = R.id.titleLabel;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      id = R.id.totalMoney;
      TextView totalMoney = ViewBindings.findChildViewById(rootView, id);
      if (totalMoney == null) {
        break missingId;
      }

      id = R.id.typeLabel;
      TextView typeLabel = ViewBindings.findChildViewById(rootView, id);
      if (typeLabel == null) {
        break missingId;
      }

      // Reached only when all 23 lookups returned non-null views, so every @NonNull field is
      // filled.
      return new ActivityAccountAssetsBinding((ConstraintLayout) rootView, annualStatistics,
          arrowTitle, changeShop, cornerView, currentTime, emptyText, filterContent, incomeValue,
          layoutEmpty, linStartEndTime, listView, maskBg, maskBlack, maskGroup, monthLabel,
          navigationBar, outputValue, realIncomeValue, refreshLayout, timeLabel, titleLabel,
          totalMoney, typeLabel);
    }
    // The id left from the block is turned into its full resource name, in package:id/entry form,
    // e.g. ending in id/empty_text. It is then thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
