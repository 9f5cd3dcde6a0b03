/*
 * Gives typed access to the 47 child views of the fragment_customer_advance_filter layout, whose
 * root must be a RelativeLayout. A binding is made either by inflating the layout through one of
 * the two inflate methods or by passing an existing root to bind. Both paths end in bind, which
 * looks up every child id in a fixed order and stops at the first one absent. The found views go
 * to the private constructor, which copies them into final public fields. Callers then read and
 * change those views directly; nothing here holds filter values or checks what is typed into them.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.CornerView;

/**
 * Instances come only from bind, since the constructor is private; each field is final and set
 * once, so a binding keeps the same view objects for its whole life.
 */
public final class FragmentCustomerAdvanceFilterBinding implements ViewBinding {
  /**
   * Returned by getRoot, typed as RelativeLayout rather than the plain View of the ViewBinding
   * contract.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Paired EditTexts such as buyCountMin and buyCountMax, feeCountMin and feeCountMax, magicNumMin
   * and magicNumMax, numForBuyMin and numForBuyMax, and totalForBuyMin and totalForBuyMax are
   * bound one by one. Nothing here checks that their text is numeric, non-empty, or ordered, so
   * code reading them must handle all three.
   */
  @NonNull
  public final EditText buyCountMax;

  @NonNull
  public final EditText buyCountMin;

  /**
   * The five customerView containers are separate fields, not an array. Code that treats them as a
   * group must name all five, and adding a sixth needs a new id, field, constructor parameter and
   * lookup.
   */
  @NonNull
  public final LinearLayout customerView1;

  @NonNull
  public final LinearLayout customerView2;

  @NonNull
  public final LinearLayout customerView3;

  @NonNull
  public final LinearLayout customerView4;

  @NonNull
  public final LinearLayout customerView5;

  /**
   * CornerView is the app's own view class from its view package; done and reset are bound as that
   * type, not as a platform widget.
   */
  @NonNull
  public final CornerView done;

  @NonNull
  public final TextView endDate;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final EditText feeCountMax;

  @NonNull
  public final EditText feeCountMin;

  @NonNull
  public final TextView feeFiveToTen;

  @NonNull
  public final LinearLayout feeNumLayout;

  @NonNull
  public final TextView feeNumTotal;

  @NonNull
  public final TextView feeTotal;

  @NonNull
  public final LinearLayout feeTotalLayout;

  @NonNull
  public final TextView feeTotalTag3;

  @NonNull
  public final TextView feeTotalTag4;

  /**
   * Six filterBg containers numbered from zero to five; like the customerView fields they are
   * individual fields with no shared collection.
   */
  @NonNull
  public final LinearLayout filterBg0;

  @NonNull
  public final LinearLayout filterBg1;

  @NonNull
  public final LinearLayout filterBg2;

  @NonNull
  public final LinearLayout filterBg3;

  @NonNull
  public final LinearLayout filterBg4;

  @NonNull
  public final LinearLayout filterBg5;

  @NonNull
  public final LinearLayout isSupreme;

  @NonNull
  public final TextView magicBean;

  @NonNull
  public final EditText magicNumMax;

  @NonNull
  public final EditText magicNumMin;

  @NonNull
  public final EditText monthForBuy;

  @NonNull
  public final EditText numForBuyMax;

  @NonNull
  public final EditText numForBuyMin;

  @NonNull
  public final EditText recentFeeEdtext;

  @NonNull
  public final LinearLayout recentFeeLayout;

  @NonNull
  public final TextView recentFeeThreeMonth;

  @NonNull
  public final TextView recentFeeTotal;

  @NonNull
  public final LinearLayout registerEndTime;

  @NonNull
  public final TextView registerLastMonth;

  @NonNull
  public final LinearLayout registerStartTime;

  @NonNull
  public final LinearLayout registerTime;

  @NonNull
  public final TextView registerTotal;

  @NonNull
  public final CornerView reset;

  @NonNull
  public final TextView startDate;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView supremeTotal;

  @NonNull
  public final EditText totalForBuyMax;

  @NonNull
  public final EditText totalForBuyMin;

  /**
   * The argument order in bind's final call must match this parameter list exactly. Many
   * neighbouring parameters share a type, so swapping two of them still compiles and quietly binds
   * the wrong views to fields.
   */
  private FragmentCustomerAdvanceFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText buyCountMax, @NonNull EditText buyCountMin,
      @NonNull LinearLayout customerView1, @NonNull LinearLayout customerView2,
      @NonNull LinearLayout customerView3, @NonNull LinearLayout customerView4,
      @NonNull LinearLayout customerView5, @NonNull CornerView done, @NonNull TextView endDate,
      @NonNull TextView endTime, @NonNull EditText feeCountMax, @NonNull EditText feeCountMin,
      @NonNull TextView feeFiveToTen, @NonNull LinearLayout feeNumLayout,
      @NonNull TextView feeNumTotal, @NonNull TextView feeTotal,
      @NonNull LinearLayout feeTotalLayout, @NonNull TextView feeTotalTag3,
      @NonNull TextView feeTotalTag4, @NonNull LinearLayout filterBg0,
      @NonNull LinearLayout filterBg1, @NonNull LinearLayout filterBg2,
      @NonNull LinearLayout filterBg3, @NonNull LinearLayout filterBg4,
      @NonNull LinearLayout filterBg5, @NonNull LinearLayout isSupreme,
      @NonNull TextView magicBean, @NonNull EditText magicNumMax,
      @NonNull EditText magicNumMin, @NonNull EditText monthForBuy,
      @NonNull EditText numForBuyMax, @NonNull EditText numForBuyMin,
      @NonNull EditText recentFeeEdtext, @NonNull LinearLayout recentFeeLayout,
      @NonNull TextView recentFeeThreeMonth, @NonNull TextView recentFeeTotal,
      @NonNull LinearLayout registerEndTime, @NonNull TextView registerLastMonth,
      @NonNull LinearLayout registerStartTime, @NonNull LinearLayout registerTime,
      @NonNull TextView registerTotal, @NonNull CornerView reset,
      @NonNull TextView startDate, @NonNull TextView startTime,
      @NonNull TextView supremeTotal, @NonNull EditText totalForBuyMax,
      @NonNull EditText totalForBuyMin) {
    // Plain field copies; no view is changed, measured or given listeners while the binding is
    // built.
    this.rootView = rootView;
    this.buyCountMax = buyCountMax;
    this.buyCountMin = buyCountMin;
    this.customerView1 = customerView1;
    this.customerView2 = customerView2;
    this.customerView3 = customerView3;
    this.customerView4 = customerView4;
    this.customerView5 = customerView5;
    this.done = done;
    this.endDate = endDate;
    this.endTime = endTime;
    this.feeCountMax = feeCountMax;
    this.feeCountMin = feeCountMin;
    this.feeFiveToTen = feeFiveToTen;
    this.feeNumLayout = feeNumLayout;
    this.feeNumTotal = feeNumTotal;
    this.feeTotal = feeTotal;
    this.feeTotalLayout = feeTotalLayout;
    this.feeTotalTag3 = feeTotalTag3;
    this.feeTotalTag4 = feeTotalTag4;
    this.filterBg0 = filterBg0;
    this.filterBg1 = filterBg1;
    this.filterBg2 = filterBg2;
    this.filterBg3 = filterBg3;
    this.filterBg4 = filterBg4;
    this.filterBg5 = filterBg5;
    this.isSupreme = isSupreme;
    this.magicBean = magicBean;
    this.magicNumMax = magicNumMax;
    this.magicNumMin = magicNumMin;
    this.monthForBuy = monthForBuy;
    this.numForBuyMax = numForBuyMax;
    this.numForBuyMin = numForBuyMin;
    this.recentFeeEdtext = recentFeeEdtext;
    this.recentFeeLayout = recentFeeLayout;
    this.recentFeeThreeMonth = recentFeeThreeMonth;
    this.recentFeeTotal = recentFeeTotal;
    this.registerEndTime = registerEndTime;
    this.registerLastMonth = registerLastMonth;
    this.registerStartTime = registerStartTime;
    this.registerTime = registerTime;
    this.registerTotal = registerTotal;
    this.reset = reset;
    this.startDate = startDate;
    this.startTime = startTime;
    this.supremeTotal = supremeTotal;
    this.totalForBuyMax = totalForBuyMax;
    this.totalForBuyMin = totalForBuyMin;
  }

  /**
   * Returns the same RelativeLayout that bind received, so getRoot always refers to the inflated
   * layout's own root, not to any parent it was added to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomerAdvanceFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root lacks parent layout params until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerAdvanceFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attaching is refused here so inflate
    // returns the layout root rather than the parent, which bind requires.
    View root = inflater.inflate(R.layout.fragment_customer_advance_filter, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, and that case requires a non-null parent.
      parent.addView(root);
    }
    // Both inflate paths and direct callers share this single lookup routine, so a missing view
    // fails the same way whichever entry point was used.
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerAdvanceFilterBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives a break and can be turned into
    // the error message below.
    int id;
    // A break from any step jumps past the return to the throw, and the remaining ids are never
    // searched.
    missingId: {
      id = R.id.buy_count_max;
      // The lookup is generic, so the cast to EditText happens at this assignment. An element with
      // the right id but an incompatible class throws ClassCastException here, not the
      // missing-view error.
      EditText buyCountMax = ViewBindings.findChildViewById(rootView, id);
      if (buyCountMax == null) {
        break missingId;
      }

      id = R.id.buy_count_min;
      EditText buyCountMin = ViewBindings.findChildViewById(rootView, id);
      if (buyCountMin == null) {
        break missingId;
      }

      id = R.id.customerView1;
      LinearLayout customerView1 = ViewBindings.findChildViewById(rootView, id);
      if (customerView1 == null) {
        break missingId;
      }

      id = R.id.customerView2;
      LinearLayout customerView2 = ViewBindings.findChildViewById(rootView, id);
      if (customerView2 == null) {
        break missingId;
      }

      id = R.id.customerView3;
      LinearLayout customerView3 = ViewBindings.findChildViewById(rootView, id);
      if (customerView3 == null) {
        break missingId;
      }

      id = R.id.customerView4;
      LinearLayout customerView4 = ViewBindings.findChildViewById(rootView, id);
      if (customerView4 == null) {
        break missingId;
      }

      id = R.id.customerView5;
      LinearLayout customerView5 = ViewBindings.findChildViewById(rootView, id);
      if (customerView5 == null) {
        break missingId;
      }

      id = R.id.done;
      // Same typed lookup for the custom CornerView class; a layout element of another class with
      // the done id fails at this line with ClassCastException.
      CornerView done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      // Lookups run in this fixed sequence and only the first miss is reported. For example, if
      // both end_date and reset are absent, the message names end_date because it is checked
      // earlier.
      id = R.id.end_date;
      TextView endDate = ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.endTime;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.fee_count_max;
      EditText feeCountMax = ViewBindings.findChildViewById(rootView, id);
      if (feeCountMax == null) {
        break missingId;
      }

      id = R.id.fee_count_min;
      EditText feeCountMin = ViewBindings.findChildViewById(rootView, id);
      if (feeCountMin == null) {
        break missingId;
      }

      id = R.id.fee_five_to_ten;
      TextView feeFiveToTen = ViewBindings.findChildViewById(rootView, id);
      if (feeFiveToTen == null) {
        break missingId;
      }

      id = R.id.fee_num_layout;
      LinearLayout feeNumLayout = ViewBindings.findChildViewById(rootView, id);
      if (feeNumLayout == null) {
        break missingId;
      }

      id = R.id.fee_num_total;
      TextView feeNumTotal = ViewBindings.findChildViewById(rootView, id);
      if (feeNumTotal == null) {
        break missingId;
      }

      id = R.id.fee_total;
      TextView feeTotal = ViewBindings.findChildViewById(rootView, id);
      if (feeTotal == null) {
        break missingId;
      }

      id = R.id.fee_total_layout;
      LinearLayout feeTotalLayout = ViewBindings.findChildViewById(rootView, id);
      if (feeTotalLayout == null) {
        break missingId;
      }

      id = R.id.fee_total_tag3;
      TextView feeTotalTag3 = ViewBindings.findChildViewById(rootView, id);
      if (feeTotalTag3 == null) {
        break missingId;
      }

      id = R.id.fee_total_tag4;
      TextView feeTotalTag4 = ViewBindings.findChildViewById(rootView, id);
      if (feeTotalTag4 == null) {
        break missingId;
      }

      id = R.id.filterBg0;
      LinearLayout filterBg0 = ViewBindings.findChildViewById(rootView, id);
      if (filterBg0 == null) {
        break missingId;
      }

      id = R.id.filterBg1;
      LinearLayout filterBg1 = ViewBindings.findChildViewById(rootView, id);
      if (filterBg1 == null) {
        break missingId;
      }

      id = R.id.filterBg2;
      LinearLayout filterBg2 = ViewBindings.findChildViewById(rootView, id);
      if (filterBg2 == null) {
        break missingId;
      }

      id = R.id.filterBg3;
      LinearLayout filterBg3 = ViewBindings.findChildViewById(rootView, id);
      if (filterBg3 == null) {
        break missingId;
      }

      id = R.id.filterBg4;
      LinearLayout filterBg4 = ViewBindings.findChildViewById(rootView, id);
      if (filterBg4 == null) {
        break missingId;
      }

      id = R.id.filterBg5;
      LinearLayout filterBg5 = ViewBindings.findChildViewById(rootView, id);
      if (filterBg5 == null) {
        break missingId;
      }

      // Bound as a LinearLayout container, not as a flag; its state is read from the view, since
      // this class keeps no boolean for it.
      id = R.id.isSupreme;
      LinearLayout isSupreme = ViewBindings.findChildViewById(rootView, id);
      if (isSupreme == null) {
        break missingId;
      }

      id = R.id.magic_bean;
      TextView magicBean = ViewBindings.findChildViewById(rootView, id);
      if (magicBean == null) {
        break missingId;
      }

      id = R.id.magic_num_max;
      EditText magicNumMax = ViewBindings.findChildViewById(rootView, id);
      if (magicNumMax == null) {
        break missingId;
      }

      id = R.id.magic_num_min;
      EditText magicNumMin = ViewBindings.findChildViewById(rootView, id);
      if (magicNumMin == null) {
        break missingId;
      }

      id = R.id.monthForBuy;
      EditText monthForBuy = ViewBindings.findChildViewById(rootView, id);
      if (monthForBuy == null) {
        break missingId;
      }

      id = R.id.numForBuyMax;
      EditText numForBuyMax = ViewBindings.findChildViewById(rootView, id);
      if (numForBuyMax == null) {
        break missingId;
      }

      id = R.id.numForBuyMin;
      EditText numForBuyMin = ViewBindings.findChildViewById(rootView, id);
      if (numForBuyMin == null) {
        break missingId;
      }

      id = R.id.recent_fee_edtext;
      EditText recentFeeEdtext = ViewBindings.findChildViewById(rootView, id);
      if (recentFeeEdtext == null) {
        break missingId;
      }

      id = R.id.recent_fee_layout;
      LinearLayout recentFeeLayout = ViewBindings.findChildViewById(rootView, id);
      if (recentFeeLayout == null) {
        break missingId;
      }

      id = R.id.recent_fee_three_month;
      TextView recentFeeThreeMonth = ViewBindings.findChildViewById(rootView, id);
      if (recentFeeThreeMonth == null) {
        break missingId;
      }

      id = R.id.recent_fee_total;
      TextView recentFeeTotal = ViewBindings.findChildViewById(rootView, id);
      if (recentFeeTotal == null) {
        break missingId;
      }

      id = R.id.register_end_time;
      LinearLayout registerEndTime = ViewBindings.findChildViewById(rootView, id);
      if (registerEndTime == null) {
        break missingId;
      }

      id = R.id.register_last_month;
      TextView registerLastMonth = ViewBindings.findChildViewById(rootView, id);
      if (registerLastMonth == null) {
        break missingId;
      }

      id = R.id.register_start_time;
      LinearLayout registerStartTime = ViewBindings.findChildViewById(rootView, id);
      if (registerStartTime == null) {
        break missingId;
      }

      id = R.id.register_time;
      LinearLayout registerTime = ViewBindings.findChildViewById(rootView, id);
      if (registerTime == null) {
        break missingId;
      }

      id = R.id.register_total;
      TextView registerTotal = ViewBindings.findChildViewById(rootView, id);
      if (registerTotal == null) {
        break missingId;
      }

      id = R.id.reset;
      CornerView reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.start_date;
      TextView startDate = ViewBindings.findChildViewById(rootView, id);
      if (startDate == null) {
        break missingId;
      }

      id = R.id.startTime;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.supreme_total;
      TextView supremeTotal = ViewBindings.findChildViewById(rootView, id);
      if (supremeTotal == null) {
        break missingId;
      }

      id = R.id.totalForBuyMax;
      EditText totalForBuyMax = ViewBindings.findChildViewById(rootView, id);
      if (totalForBuyMax == null) {
        break missingId;
      }

      id = R.id.totalForBuyMin;
      EditText totalForBuyMin = ViewBindings.findChildViewById(rootView, id);
      if (totalForBuyMin == null) {
        break missingId;
      }

      // Reached only when all 47 lookups succeeded. The cast still fails with ClassCastException
      // if the given root is not a RelativeLayout.
      return new FragmentCustomerAdvanceFilterBinding((RelativeLayout) rootView, buyCountMax,
          buyCountMin, customerView1, customerView2, customerView3, customerView4, customerView5,
          done, endDate, endTime, feeCountMax, feeCountMin, feeFiveToTen, feeNumLayout, feeNumTotal,
          feeTotal, feeTotalLayout, feeTotalTag3, feeTotalTag4, filterBg0, filterBg1, filterBg2,
          filterBg3, filterBg4, filterBg5, isSupreme, magicBean, magicNumMax, magicNumMin,
          monthForBuy, numForBuyMax, numForBuyMin, recentFeeEdtext, recentFeeLayout,
          recentFeeThreeMonth, recentFeeTotal, registerEndTime, registerLastMonth,
          registerStartTime, registerTime, registerTotal, reset, startDate, startTime,
          supremeTotal, totalForBuyMax, totalForBuyMin);
    }
    // getResourceName turns id into package:type/entry text, so a missing reset view yields a
    // message ending in id/reset.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends in this exception instead of a binding with null fields, so callers
    // never get a partly filled object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
