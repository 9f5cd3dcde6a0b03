/*
 * Connects the views of the fragment_manual_punching layout to typed fields. inflate builds the
 * view tree and passes its root to bind. bind looks up each of 21 child views by id, in a fixed
 * order, and either gives every view to the private constructor or throws naming the first id it
 * could not find. Callers get these views through the public final fields, and the root through
 * getRoot, without doing any lookups of their own.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;

/**
 * Instances come only from bind, so every public field is non-null once a caller holds a binding,
 * and no field changes for the binding's lifetime.
 */
public final class FragmentManualPunchingBinding implements ViewBinding {
  /**
   * Root of the inflated tree, typed as RelativeLayout because bind casts the view it receives to
   * that type; it stays private so callers reach it only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat doPunch;

  @NonNull
  public final LinearLayoutCompat inRangeLayout;

  @NonNull
  public final LinearLayoutCompat locatingLayout;

  @NonNull
  public final AppCompatTextView nowTime;

  @NonNull
  public final AppCompatImageView punchInRangeImg;

  @NonNull
  public final AppCompatTextView punchInRangeTip;

  /**
   * A RelativeLayout nested somewhere below the root, found by id like the other fields; it is a
   * different view from rootView.
   */
  @NonNull
  public final RelativeLayout punchLayout;

  @NonNull
  public final AppCompatTextView punchLocationInfo;

  @NonNull
  public final LinearLayoutCompat punchResultLayout;

  @NonNull
  public final AppCompatTextView punchShopName;

  @NonNull
  public final AppCompatTextView punchTimeTip;

  @NonNull
  public final AppCompatTextView punchType;

  @NonNull
  public final AppCompatTextView resultPunchShopName;

  @NonNull
  public final AppCompatTextView resultPunchTime;

  @NonNull
  public final AppCompatTextView resultTip;

  @NonNull
  public final AppCompatImageView resultTypeImg;

  @NonNull
  public final AppCompatTextView resultTypeTxt;

  @NonNull
  public final AppCompatTextView tipContent;

  @NonNull
  public final AppCompatTextView tipRemark;

  @NonNull
  public final AppCompatTextView tipTitle;

  @NonNull
  public final AppCompatTextView updateOffWork;

  /**
   * Takes the root followed by the 21 children in the same order bind finds them; it checks
   * nothing itself, so it relies on bind having already proved each argument non-null.
   */
  private FragmentManualPunchingBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat doPunch, @NonNull LinearLayoutCompat inRangeLayout,
      @NonNull LinearLayoutCompat locatingLayout, @NonNull AppCompatTextView nowTime,
      @NonNull AppCompatImageView punchInRangeImg, @NonNull AppCompatTextView punchInRangeTip,
      @NonNull RelativeLayout punchLayout, @NonNull AppCompatTextView punchLocationInfo,
      @NonNull LinearLayoutCompat punchResultLayout, @NonNull AppCompatTextView punchShopName,
      @NonNull AppCompatTextView punchTimeTip, @NonNull AppCompatTextView punchType,
      @NonNull AppCompatTextView resultPunchShopName, @NonNull AppCompatTextView resultPunchTime,
      @NonNull AppCompatTextView resultTip, @NonNull AppCompatImageView resultTypeImg,
      @NonNull AppCompatTextView resultTypeTxt, @NonNull AppCompatTextView tipContent,
      @NonNull AppCompatTextView tipRemark, @NonNull AppCompatTextView tipTitle,
      @NonNull AppCompatTextView updateOffWork) {
    this.rootView = rootView;
    this.doPunch = doPunch;
    this.inRangeLayout = inRangeLayout;
    this.locatingLayout = locatingLayout;
    this.nowTime = nowTime;
    this.punchInRangeImg = punchInRangeImg;
    this.punchInRangeTip = punchInRangeTip;
    this.punchLayout = punchLayout;
    this.punchLocationInfo = punchLocationInfo;
    this.punchResultLayout = punchResultLayout;
    this.punchShopName = punchShopName;
    this.punchTimeTip = punchTimeTip;
    this.punchType = punchType;
    this.resultPunchShopName = resultPunchShopName;
    this.resultPunchTime = resultPunchTime;
    this.resultTip = resultTip;
    this.resultTypeImg = resultTypeImg;
    this.resultTypeTxt = resultTypeTxt;
    this.tipContent = tipContent;
    this.tipRemark = tipRemark;
    this.tipTitle = tipTitle;
    this.updateOffWork = updateOffWork;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManualPunchingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to resolve the root's layout attributes
    // against, and the view stays detached until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManualPunchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params that suit the parent while
    // the method decides about attaching below. The inflater then always returns the inflated root
    // itself; with true it would return the parent, which bind could not use.
    View root = inflater.inflate(R.layout.fragment_manual_punching, parent, false);
    // When attachToParent is true, parent must be non-null; the root is added as the parent's last
    // child, and the binding is then made from that same root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManualPunchingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step puts its id into id before searching, so a break leaves id naming the failed view.
    // For example, if doPunch and inRangeLayout are found but locatingLayout is not, id holds
    // R.id.locatingLayout when the throw runs.
    missingId: {
      id = R.id.doPunch;
      // findChildViewById searches below rootView, not the root itself. The typed assignment
      // expects this id to be on a LinearLayoutCompat; a view of another class fails with a
      // ClassCastException rather than a null.
      LinearLayoutCompat doPunch = ViewBindings.findChildViewById(rootView, id);
      if (doPunch == null) {
        break missingId;
      }

      id = R.id.inRangeLayout;
      LinearLayoutCompat inRangeLayout = ViewBindings.findChildViewById(rootView, id);
      if (inRangeLayout == null) {
        break missingId;
      }

      id = R.id.locatingLayout;
      LinearLayoutCompat locatingLayout = ViewBindings.findChildViewById(rootView, id);
      if (locatingLayout == null) {
        break missingId;
      }

      id = R.id.nowTime;
      AppCompatTextView nowTime = ViewBindings.findChildViewById(rootView, id);
      if (nowTime == null) {
        break missingId;
      }

      id = R.id.punchInRangeImg;
      AppCompatImageView punchInRangeImg = ViewBindings.findChildViewById(rootView, id);
      if (punchInRangeImg == null) {
        break missingId;
      }

      id = R.id.punchInRangeTip;
      AppCompatTextView punchInRangeTip = ViewBindings.findChildViewById(rootView, id);
      if (punchInRangeTip == null) {
        break missingId;
      }

      id = R.id.punchLayout;
      RelativeLayout punchLayout = ViewBindings.findChildViewById(rootView, id);
      if (punchLayout == null) {
        break missingId;
      }

      id = R.id.punchLocationInfo;
      AppCompatTextView punchLocationInfo = ViewBindings.findChildViewById(rootView, id);
      if (punchLocationInfo == null) {
        break missingId;
      }

      id = R.id.punchResultLayout;
      LinearLayoutCompat punchResultLayout = ViewBindings.findChildViewById(rootView, id);
      if (punchResultLayout == null) {
        break missingId;
      }

      id = R.id.punchShopName;
      AppCompatTextView punchShopName = ViewBindings.findChildViewById(rootView, id);
      if (punchShopName == null) {
        break missingId;
      }

      id = R.id.punchTimeTip;
      AppCompatTextView punchTimeTip = ViewBindings.findChildViewById(rootView, id);
      if (punchTimeTip == null) {
        break missingId;
      }

      id = R.id.punchType;
      AppCompatTextView punchType = ViewBindings.findChildViewById(rootView, id);
      if (punchType == null) {
        break missingId;
      }

      id = R.id.resultPunchShopName;
      AppCompatTextView resultPunchShopName = ViewBindings.findChildViewById(rootView, id);
      if (resultPunchShopName == null) {
        break missingId;
      }

      id = R.id.resultPunchTime;
      AppCompatTextView resultPunchTime = ViewBindings.findChildViewById(rootView, id);
      if (resultPunchTime == null) {
        break missingId;
      }

      id = R.id.resultTip;
      AppCompatTextView resultTip = ViewBindings.findChildViewById(rootView, id);
      if (resultTip == null) {
        break missingId;
      }

      id = R.id.resultTypeImg;
      AppCompatImageView resultTypeImg = ViewBindings.findChildViewById(rootView, id);
      if (resultTypeImg == null) {
        break missingId;
      }

      id = R.id.resultTypeTxt;
      AppCompatTextView resultTypeTxt = ViewBindings.findChildViewById(rootView, id);
      if (resultTypeTxt == null) {
        break missingId;
      }

      id = R.id.tipContent;
      AppCompatTextView tipContent = ViewBindings.findChildViewById(rootView, id);
      if (tipContent == null) {
        break missingId;
      }

      id = R.id.tipRemark;
      AppCompatTextView tipRemark = ViewBindings.findChildViewById(rootView, id);
      if (tipRemark == null) {
        break missingId;
      }

      id = R.id.tipTitle;
      AppCompatTextView tipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tipTitle == null) {
        break missingId;
      }

      id = R.id.updateOffWork;
      AppCompatTextView updateOffWork = ViewBindings.findChildViewById(rootView, id);
      if (updateOffWork == null) {
        break missingId;
      }

      // Reached only after all 21 lookups succeed. The cast throws ClassCastException if bind is
      // given a root that is not a RelativeLayout.
      return new FragmentManualPunchingBinding((RelativeLayout) rootView, doPunch, inRangeLayout,
          locatingLayout, nowTime, punchInRangeImg, punchInRangeTip, punchLayout,
          punchLocationInfo, punchResultLayout, punchShopName, punchTimeTip, punchType,
          resultPunchShopName, resultPunchTime, resultTip, resultTypeImg, resultTypeTxt, tipContent,
          tipRemark, tipTitle, updateOffWork);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable, e.g. one ending in id/updateOffWork if only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of inflate and bind need no try block; a layout that
    // lacks any required id fails on its first bind, not later when a field is read.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
