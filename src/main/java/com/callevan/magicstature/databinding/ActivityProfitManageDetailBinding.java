/*
 * Holds typed references to the views of the activity_profit_manage_detail layout. inflate creates
 * the tree and passes it to bind, or bind is called on an existing tree. bind resolves each
 * required id below the root in order and only then calls the private constructor, so every public
 * field is non-null once an instance exists. The root must be a ConstraintLayout, and a failed
 * lookup ends in a NullPointerException that names the first absent id.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.callevan.magicstature.R;
import com.callevan.magicstature.view.NavigationBar;

/**
 * Fields are final and set once, so an instance describes exactly one tree; a newly inflated tree
 * needs a new instance.
 */
public final class ActivityProfitManageDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final RelativeLayout imgStep;

  @NonNull
  public final LinearLayout linData;

  @NonNull
  public final LinearLayout linStep;

  /**
   * Declared as plain View, so any view class with this id satisfies the lookup; the same holds
   * for line1 and view1 to view3.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  /**
   * As a project view class, the view with this id must be a NavigationBar or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final TextView profitAmount;

  @NonNull
  public final TextView profitAmount2;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView step1;

  @NonNull
  public final TextView step1Text;

  @NonNull
  public final ImageView step2;

  @NonNull
  public final TextView step2Text;

  @NonNull
  public final ImageView step3;

  @NonNull
  public final TextView step3Text;

  @NonNull
  public final ImageView step4;

  @NonNull
  public final TextView step4Text;

  @NonNull
  public final TabLayout tabView;

  @NonNull
  public final TextView verificationStatus;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TextView warehouseName;

  /**
   * Only bind calls this, and it passes views it has already checked for null, which is what backs
   * the NonNull annotations on the fields.
   */
  private ActivityProfitManageDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull TextView createTime,
      @NonNull RelativeLayout imgStep, @NonNull LinearLayout linData, @NonNull LinearLayout linStep,
      @NonNull View line, @NonNull View line1, @NonNull NavigationBar navigationBar,
      @NonNull TextView profitAmount, @NonNull TextView profitAmount2,
      @NonNull NestedScrollView scrollView, @NonNull ImageView step1, @NonNull TextView step1Text,
      @NonNull ImageView step2, @NonNull TextView step2Text, @NonNull ImageView step3,
      @NonNull TextView step3Text, @NonNull ImageView step4, @NonNull TextView step4Text,
      @NonNull TabLayout tabView, @NonNull TextView verificationStatus, @NonNull View view1,
      @NonNull View view2, @NonNull View view3, @NonNull ViewPager viewPager,
      @NonNull TextView warehouseName) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.createTime = createTime;
    this.imgStep = imgStep;
    this.linData = linData;
    this.linStep = linStep;
    this.line = line;
    this.line1 = line1;
    this.navigationBar = navigationBar;
    this.profitAmount = profitAmount;
    this.profitAmount2 = profitAmount2;
    this.scrollView = scrollView;
    this.step1 = step1;
    this.step1Text = step1Text;
    this.step2 = step2;
    this.step2Text = step2Text;
    this.step3 = step3;
    this.step3Text = step3Text;
    this.step4 = step4;
    this.step4Text = step4Text;
    this.tabView = tabView;
    this.verificationStatus = verificationStatus;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.viewPager = viewPager;
    this.warehouseName = warehouseName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root handed to bind, already cast to ConstraintLayout there.
    return rootView;
  }

  @NonNull
  public static ActivityProfitManageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not converted to LayoutParams at inflation
    // time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfitManageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the call returns the layout's own root; with true it would
    // return parent, and bind would receive parent instead of the layout root.
    View root = inflater.inflate(R.layout.activity_profit_manage_detail, parent, false);
    // parent must not be null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a failed lookup throws with root already added to parent.
    return bind(root);
  }

  /**
   * Ids are checked in the order written, and the first one not found ends the search, so the
   * error names one view even when several are absent.
   */
  @NonNull
  public static ActivityProfitManageDetailBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with id holding the missing view's id.
    int id;
    missingId: {
      // findChildViewById looks inside rootView, not at rootView itself. Its result is cast to the
      // declared local type, so a coordinatorLayout id on a view of another class throws
      // ClassCastException instead of being reported as missing.
      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.createTime;
      TextView createTime = ViewBindings.findChildViewById(rootView, id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.img_step;
      RelativeLayout imgStep = ViewBindings.findChildViewById(rootView, id);
      if (imgStep == null) {
        break missingId;
      }

      id = R.id.lin_data;
      LinearLayout linData = ViewBindings.findChildViewById(rootView, id);
      if (linData == null) {
        break missingId;
      }

      id = R.id.lin_step;
      LinearLayout linStep = ViewBindings.findChildViewById(rootView, id);
      if (linStep == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      NavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.profitAmount;
      TextView profitAmount = ViewBindings.findChildViewById(rootView, id);
      if (profitAmount == null) {
        break missingId;
      }

      id = R.id.profitAmount2;
      TextView profitAmount2 = ViewBindings.findChildViewById(rootView, id);
      if (profitAmount2 == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.step1;
      ImageView step1 = ViewBindings.findChildViewById(rootView, id);
      if (step1 == null) {
        break missingId;
      }

      id = R.id.step1_text;
      TextView step1Text = ViewBindings.findChildViewById(rootView, id);
      if (step1Text == null) {
        break missingId;
      }

      id = R.id.step2;
      ImageView step2 = ViewBindings.findChildViewById(rootView, id);
      if (step2 == null) {
        break missingId;
      }

      id = R.id.step2_text;
      TextView step2Text = ViewBindings.findChildViewById(rootView, id);
      if (step2Text == null) {
        break missingId;
      }

      id = R.id.step3;
      ImageView step3 = ViewBindings.findChildViewById(rootView, id);
      if (step3 == null) {
        break missingId;
      }

      id = R.id.step3_text;
      TextView step3Text = ViewBindings.findChildViewById(rootView, id);
      if (step3Text == null) {
        break missingId;
      }

      id = R.id.step4;
      ImageView step4 = ViewBindings.findChildViewById(rootView, id);
      if (step4 == null) {
        break missingId;
      }

      id = R.id.step4_text;
      TextView step4Text = ViewBindings.findChildViewById(rootView, id);
      if (step4Text == null) {
        break missingId;
      }

      id = R.id.tabView;
      TabLayout tabView = ViewBindings.findChildViewById(rootView, id);
      if (tabView == null) {
        break missingId;
      }

      id = R.id.verificationStatus;
      TextView verificationStatus = ViewBindings.findChildViewById(rootView, id);
      if (verificationStatus == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.warehouseName;
      TextView warehouseName = ViewBindings.findChildViewById(rootView, id);
      if (warehouseName == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the root is not a ConstraintLayout, even after
      // every child lookup has passed.
      return new ActivityProfitManageDetailBinding((ConstraintLayout) rootView, coordinatorLayout,
          createTime, imgStep, linData, linStep, line, line1, navigationBar, profitAmount,
          profitAmount2, scrollView, step1, step1Text, step2, step2Text, step3, step3Text, step4,
          step4Text, tabView, verificationStatus, view1, view2, view3, viewPager, warehouseName);
    }
    // Reached only by a break, so id holds the first absent view's id. getResourceName gives
    // package:type/entry form; for example, a missing step3_text yields
    // "com.callevan.magicstature:id/step3_text".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the guarantee that a returned binding never has a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
