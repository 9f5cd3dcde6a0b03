/*
 * Holds direct references to the twenty child views of the customer_cell layout and to its
 * CornerView root, so callers reach each view without repeated lookups. An instance comes either
 * from inflate, which inflates R.layout.customer_cell and hands the result to bind, or from bind
 * called on an already inflated view. bind looks up every child by ID in a fixed order and either
 * passes all of them to the private constructor or throws, naming the first ID it could not find.
 * All fields are final, so the references stay fixed for the life of the binding.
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

import com.donkingliang.labels.LabelsView;
import com.callevan.magicstature.R;
import com.callevan.magicstature.view.CornerView;

public final class CustomerCellBinding implements ViewBinding {
  /**
   * The root is kept as a CornerView because bind casts the top view to that type, and getRoot
   * returns it under that type.
   */
  @NonNull
  private final CornerView rootView;

  @NonNull
  public final ImageView beautyVip;

  @NonNull
  public final ImageView check;

  @NonNull
  public final TextView courseIn;

  @NonNull
  public final CornerView courseOut;

  @NonNull
  public final TextView customerInfo;

  @NonNull
  public final LinearLayout customerList;

  @NonNull
  public final TextView customerName;

  @NonNull
  public final TextView lastVisitTimeFormat;

  @NonNull
  public final TextView moneyCount;

  @NonNull
  public final TextView phoneLabel;

  @NonNull
  public final CornerView remark;

  @NonNull
  public final TextView remarkLabel;

  @NonNull
  public final TextView remarkLabel1;

  @NonNull
  public final CornerView showRemark;

  @NonNull
  public final TextView storeLabel;

  @NonNull
  public final LabelsView tagView;

  @NonNull
  public final ImageView treatmentTag;

  @NonNull
  public final TextView vipLabel;

  @NonNull
  public final CornerView vipTypeBg;

  @NonNull
  public final ImageView weightVip;

  /**
   * Private, so the only caller is bind, and bind calls it only after every lookup returned a
   * view; no field of a built binding is null.
   */
  private CustomerCellBinding(@NonNull CornerView rootView, @NonNull ImageView beautyVip,
      @NonNull ImageView check, @NonNull TextView courseIn, @NonNull CornerView courseOut,
      @NonNull TextView customerInfo, @NonNull LinearLayout customerList,
      @NonNull TextView customerName, @NonNull TextView lastVisitTimeFormat,
      @NonNull TextView moneyCount, @NonNull TextView phoneLabel, @NonNull CornerView remark,
      @NonNull TextView remarkLabel, @NonNull TextView remarkLabel1, @NonNull CornerView showRemark,
      @NonNull TextView storeLabel, @NonNull LabelsView tagView, @NonNull ImageView treatmentTag,
      @NonNull TextView vipLabel, @NonNull CornerView vipTypeBg, @NonNull ImageView weightVip) {
    this.rootView = rootView;
    this.beautyVip = beautyVip;
    this.check = check;
    this.courseIn = courseIn;
    this.courseOut = courseOut;
    this.customerInfo = customerInfo;
    this.customerList = customerList;
    this.customerName = customerName;
    this.lastVisitTimeFormat = lastVisitTimeFormat;
    this.moneyCount = moneyCount;
    this.phoneLabel = phoneLabel;
    this.remark = remark;
    this.remarkLabel = remarkLabel;
    this.remarkLabel1 = remarkLabel1;
    this.showRemark = showRemark;
    this.storeLabel = storeLabel;
    this.tagView = tagView;
    this.treatmentTag = treatmentTag;
    this.vipLabel = vipLabel;
    this.vipTypeBg = vipTypeBg;
    this.weightVip = weightVip;
  }

  /**
   * Satisfies ViewBinding with a narrower return type, so callers get the CornerView without
   * casting.
   */
  @Override
  @NonNull
  public CornerView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's XML layout parameters are not resolved against any container and
   * nothing is attached.
   */
  @NonNull
  public static CustomerCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the addView call below is made
   * on it.
   */
  @NonNull
  public static CustomerCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the return value as the inflated root; attaching
    // here would make LayoutInflater return the parent instead, which bind would then search and
    // cast. Passing parent still lets the inflater build fitting layout parameters.
    View root = inflater.inflate(R.layout.customer_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view that is a CornerView containing all twenty IDs; a missing child ends in the
   * exception below, and a root of another type fails at the cast.
   */
  @NonNull
  public static CustomerCellBinding bind(@NonNull View rootView) {
    // Looks up each child view in order; the first one missing is reported by its ID.
    int id;
    // Each break skips the return and lands on the throw after the block, and id still holds the
    // ID that was just tried, so the message names exactly that view.
    missingId: {
      id = R.id.beautyVip;
      ImageView beautyVip = ViewBindings.findChildViewById(rootView, id);
      if (beautyVip == null) {
        break missingId;
      }

      id = R.id.check;
      ImageView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.courseIn;
      TextView courseIn = ViewBindings.findChildViewById(rootView, id);
      if (courseIn == null) {
        break missingId;
      }

      id = R.id.courseOut;
      CornerView courseOut = ViewBindings.findChildViewById(rootView, id);
      if (courseOut == null) {
        break missingId;
      }

      id = R.id.customerInfo;
      TextView customerInfo = ViewBindings.findChildViewById(rootView, id);
      if (customerInfo == null) {
        break missingId;
      }

      id = R.id.customerList;
      LinearLayout customerList = ViewBindings.findChildViewById(rootView, id);
      if (customerList == null) {
        break missingId;
      }

      id = R.id.customerName;
      TextView customerName = ViewBindings.findChildViewById(rootView, id);
      if (customerName == null) {
        break missingId;
      }

      id = R.id.lastVisitTimeFormat;
      TextView lastVisitTimeFormat = ViewBindings.findChildViewById(rootView, id);
      if (lastVisitTimeFormat == null) {
        break missingId;
      }

      id = R.id.moneyCount;
      TextView moneyCount = ViewBindings.findChildViewById(rootView, id);
      if (moneyCount == null) {
        break missingId;
      }

      id = R.id.phoneLabel;
      TextView phoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (phoneLabel == null) {
        break missingId;
      }

      id = R.id.remark;
      CornerView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.remarkLabel;
      TextView remarkLabel = ViewBindings.findChildViewById(rootView, id);
      if (remarkLabel == null) {
        break missingId;
      }

      id = R.id.remarkLabel1;
      TextView remarkLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (remarkLabel1 == null) {
        break missingId;
      }

      id = R.id.showRemark;
      CornerView showRemark = ViewBindings.findChildViewById(rootView, id);
      if (showRemark == null) {
        break missingId;
      }

      id = R.id.storeLabel;
      TextView storeLabel = ViewBindings.findChildViewById(rootView, id);
      if (storeLabel == null) {
        break missingId;
      }

      id = R.id.tagView;
      LabelsView tagView = ViewBindings.findChildViewById(rootView, id);
      if (tagView == null) {
        break missingId;
      }

      id = R.id.treatmentTag;
      ImageView treatmentTag = ViewBindings.findChildViewById(rootView, id);
      if (treatmentTag == null) {
        break missingId;
      }

      id = R.id.vipLabel;
      TextView vipLabel = ViewBindings.findChildViewById(rootView, id);
      if (vipLabel == null) {
        break missingId;
      }

      id = R.id.vipTypeBg;
      CornerView vipTypeBg = ViewBindings.findChildViewById(rootView, id);
      if (vipTypeBg == null) {
        break missingId;
      }

      id = R.id.weightVip;
      ImageView weightVip = ViewBindings.findChildViewById(rootView, id);
      if (weightVip == null) {
        break missingId;
      }

      // The cast runs only after every child was found, so a root of the wrong type surfaces as a
      // ClassCastException rather than a missing-ID message.
      return new CustomerCellBinding((CornerView) rootView, beautyVip, check, courseIn, courseOut,
          customerInfo, customerList, customerName, lastVisitTimeFormat, moneyCount, phoneLabel,
          remark, remarkLabel, remarkLabel1, showRemark, storeLabel, tagView, treatmentTag, vipLabel,
          vipTypeBg, weightVip);
    }
    // getResourceName gives the full name in package:type/entry form, so if beautyVip is found but
    // check is not, id equals R.id.check and the message ends with the resource name of that ID,
    // for example one ending in :id/check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
