/*
 * Holds typed references to the views of the activity_customer_normal layout, so callers can reach
 * them without doing their own lookups. inflate builds the view tree from that layout and passes
 * its root to bind. bind looks up each required child id in a fixed order and throws as soon as
 * one is absent, so a returned object always has every field set. The root itself comes back
 * through getRoot and must be a ConstraintLayout. All fields are final and set once in the private
 * constructor, so inflate and bind are the only ways to get an instance.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.NavigationBar;

/**
 * Every public field stays non-null for the life of an instance, because bind builds an instance
 * only after every lookup has succeeded. The views belong to whichever tree rootView heads, so two
 * instances made from two inflations share no views.
 */
public final class ActivityCustomerNormalBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is typed as ConstraintLayout because bind
   * casts the root it receives before calling the constructor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout calendarView;

  @NonNull
  public final RelativeLayout chartBg;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final TextView healthCountPeople;

  @NonNull
  public final TextView healthCountPeople1;

  @NonNull
  public final TextView healthPartialWeightCount;

  /**
   * Declared as plain View, like the other fields ending in View, so bind accepts whatever widget
   * type the layout uses for this id.
   */
  @NonNull
  public final View healthView;

  @NonNull
  public final TextView healthjujianCountPeople1;

  @NonNull
  public final View healthjujianView;

  @NonNull
  public final TextView jianfeiPeople;

  @NonNull
  public final TextView jianfeiPeople1;

  @NonNull
  public final View jianfeiView;

  @NonNull
  public final TextView jujianPeople;

  @NonNull
  public final TextView jujianPeople1;

  @NonNull
  public final View jujianView;

  @NonNull
  public final LinearLayout linHealthCount;

  @NonNull
  public final LinearLayout linHealthCount2;

  @NonNull
  public final LinearLayout linHealthPartialWeightCount;

  @NonNull
  public final LinearLayout linHealthjujianCount2;

  @NonNull
  public final LinearLayout linMeirong;

  @NonNull
  public final LinearLayout linMeirong2;

  @NonNull
  public final LinearLayout linPreservationCount;

  @NonNull
  public final LinearLayout linPreservationCount2;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final TextView meirongPeople;

  @NonNull
  public final TextView meirongPeople1;

  @NonNull
  public final View meirongView;

  /**
   * bind fills this through an unchecked generic lookup, so the layout element with this id must
   * be a NavigationBar or a subclass, or bind fails with ClassCastException at that point.
   */
  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final LinearLayout nextButton;

  @NonNull
  public final TextView nextDateLabel;

  @NonNull
  public final LinearLayout preButton;

  @NonNull
  public final TextView preDateLabel;

  @NonNull
  public final TextView preservationCountPeople;

  @NonNull
  public final TextView preservationCountPeople1;

  @NonNull
  public final View preservationView;

  @NonNull
  public final RelativeLayout rlDateBg;

  @NonNull
  public final TextView totalPeople;

  @NonNull
  public final TextView tv1;

  /**
   * Private, so an instance exists only after bind has found every view. The parameters follow the
   * field order, and each is stored as passed, with no copying or checks.
   */
  private ActivityCustomerNormalBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout calendarView, @NonNull RelativeLayout chartBg,
      @NonNull TextView dateLabel, @NonNull TextView healthCountPeople,
      @NonNull TextView healthCountPeople1, @NonNull TextView healthPartialWeightCount,
      @NonNull View healthView, @NonNull TextView healthjujianCountPeople1,
      @NonNull View healthjujianView, @NonNull TextView jianfeiPeople,
      @NonNull TextView jianfeiPeople1, @NonNull View jianfeiView, @NonNull TextView jujianPeople,
      @NonNull TextView jujianPeople1, @NonNull View jujianView,
      @NonNull LinearLayout linHealthCount, @NonNull LinearLayout linHealthCount2,
      @NonNull LinearLayout linHealthPartialWeightCount,
      @NonNull LinearLayout linHealthjujianCount2, @NonNull LinearLayout linMeirong,
      @NonNull LinearLayout linMeirong2, @NonNull LinearLayout linPreservationCount,
      @NonNull LinearLayout linPreservationCount2, @NonNull LinearLayout ll1,
      @NonNull LinearLayout ll2, @NonNull TextView meirongPeople, @NonNull TextView meirongPeople1,
      @NonNull View meirongView, @NonNull NavigationBar navigationBar,
      @NonNull LinearLayout nextButton, @NonNull TextView nextDateLabel,
      @NonNull LinearLayout preButton, @NonNull TextView preDateLabel,
      @NonNull TextView preservationCountPeople, @NonNull TextView preservationCountPeople1,
      @NonNull View preservationView, @NonNull RelativeLayout rlDateBg, @NonNull TextView totalPeople,
      @NonNull TextView tv1) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.chartBg = chartBg;
    this.dateLabel = dateLabel;
    this.healthCountPeople = healthCountPeople;
    this.healthCountPeople1 = healthCountPeople1;
    this.healthPartialWeightCount = healthPartialWeightCount;
    this.healthView = healthView;
    this.healthjujianCountPeople1 = healthjujianCountPeople1;
    this.healthjujianView = healthjujianView;
    this.jianfeiPeople = jianfeiPeople;
    this.jianfeiPeople1 = jianfeiPeople1;
    this.jianfeiView = jianfeiView;
    this.jujianPeople = jujianPeople;
    this.jujianPeople1 = jujianPeople1;
    this.jujianView = jujianView;
    this.linHealthCount = linHealthCount;
    this.linHealthCount2 = linHealthCount2;
    this.linHealthPartialWeightCount = linHealthPartialWeightCount;
    this.linHealthjujianCount2 = linHealthjujianCount2;
    this.linMeirong = linMeirong;
    this.linMeirong2 = linMeirong2;
    this.linPreservationCount = linPreservationCount;
    this.linPreservationCount2 = linPreservationCount2;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.meirongPeople = meirongPeople;
    this.meirongPeople1 = meirongPeople1;
    this.meirongView = meirongView;
    this.navigationBar = navigationBar;
    this.nextButton = nextButton;
    this.nextDateLabel = nextDateLabel;
    this.preButton = preButton;
    this.preDateLabel = preDateLabel;
    this.preservationCountPeople = preservationCountPeople;
    this.preservationCountPeople1 = preservationCountPeople1;
    this.preservationView = preservationView;
    this.rlDateBg = rlDateBg;
    this.totalPeople = totalPeople;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params for the
    // root, and makes inflate return the new root rather than the parent. Attaching afterwards
    // with addView keeps that root as the view handed to bind.
    View root = inflater.inflate(R.layout.activity_customer_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if an id is missing the exception comes after the
    // root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerNormalBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still set, for the error below.
    int id;
    // Each step sets id before its lookup and breaks out on null, so the lookups stop at the first
    // absent view and the rest are never tried. The order decides which id is reported: if
    // calendarView and chartBg are both absent, only calendarView is named in the message.
    missingId: {
      id = R.id.calendarView;
      // ViewBindings.findChildViewById returns null when rootView is not a ViewGroup, so a bare
      // non-container root fails here and is reported as missing calendarView.
      FrameLayout calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.chartBg;
      RelativeLayout chartBg = ViewBindings.findChildViewById(rootView, id);
      if (chartBg == null) {
        break missingId;
      }

      id = R.id.dateLabel;
      TextView dateLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateLabel == null) {
        break missingId;
      }

      id = R.id.healthCountPeople;
      TextView healthCountPeople = ViewBindings.findChildViewById(rootView, id);
      if (healthCountPeople == null) {
        break missingId;
      }

      id = R.id.healthCountPeople1;
      TextView healthCountPeople1 = ViewBindings.findChildViewById(rootView, id);
      if (healthCountPeople1 == null) {
        break missingId;
      }

      id = R.id.healthPartialWeightCount;
      TextView healthPartialWeightCount = ViewBindings.findChildViewById(rootView, id);
      if (healthPartialWeightCount == null) {
        break missingId;
      }

      id = R.id.healthView;
      View healthView = ViewBindings.findChildViewById(rootView, id);
      if (healthView == null) {
        break missingId;
      }

      id = R.id.healthjujianCountPeople1;
      TextView healthjujianCountPeople1 = ViewBindings.findChildViewById(rootView, id);
      if (healthjujianCountPeople1 == null) {
        break missingId;
      }

      id = R.id.healthjujianView;
      View healthjujianView = ViewBindings.findChildViewById(rootView, id);
      if (healthjujianView == null) {
        break missingId;
      }

      id = R.id.jianfeiPeople;
      TextView jianfeiPeople = ViewBindings.findChildViewById(rootView, id);
      if (jianfeiPeople == null) {
        break missingId;
      }

      id = R.id.jianfeiPeople1;
      TextView jianfeiPeople1 = ViewBindings.findChildViewById(rootView, id);
      if (jianfeiPeople1 == null) {
        break missingId;
      }

      id = R.id.jianfeiView;
      View jianfeiView = ViewBindings.findChildViewById(rootView, id);
      if (jianfeiView == null) {
        break missingId;
      }

      id = R.id.jujianPeople;
      TextView jujianPeople = ViewBindings.findChildViewById(rootView, id);
      if (jujianPeople == null) {
        break missingId;
      }

      id = R.id.jujianPeople1;
      TextView jujianPeople1 = ViewBindings.findChildViewById(rootView, id);
      if (jujianPeople1 == null) {
        break missingId;
      }

      id = R.id.jujianView;
      View jujianView = ViewBindings.findChildViewById(rootView, id);
      if (jujianView == null) {
        break missingId;
      }

      // Resource ids and field names differ in form here: lin_health_count maps to linHealthCount,
      // while linPreservationCount further down has no underscore in its id. Renaming an id in the
      // layout means renaming the R.id reference in this method to match.
      id = R.id.lin_health_count;
      LinearLayout linHealthCount = ViewBindings.findChildViewById(rootView, id);
      if (linHealthCount == null) {
        break missingId;
      }

      id = R.id.lin_healthCount2;
      LinearLayout linHealthCount2 = ViewBindings.findChildViewById(rootView, id);
      if (linHealthCount2 == null) {
        break missingId;
      }

      id = R.id.lin_healthPartialWeightCount;
      LinearLayout linHealthPartialWeightCount = ViewBindings.findChildViewById(rootView, id);
      if (linHealthPartialWeightCount == null) {
        break missingId;
      }

      id = R.id.lin_healthjujianCount2;
      LinearLayout linHealthjujianCount2 = ViewBindings.findChildViewById(rootView, id);
      if (linHealthjujianCount2 == null) {
        break missingId;
      }

      id = R.id.lin_meirong;
      LinearLayout linMeirong = ViewBindings.findChildViewById(rootView, id);
      if (linMeirong == null) {
        break missingId;
      }

      id = R.id.lin_meirong2;
      LinearLayout linMeirong2 = ViewBindings.findChildViewById(rootView, id);
      if (linMeirong2 == null) {
        break missingId;
      }

      id = R.id.linPreservationCount;
      LinearLayout linPreservationCount = ViewBindings.findChildViewById(rootView, id);
      if (linPreservationCount == null) {
        break missingId;
      }

      id = R.id.lin_preservationCount2;
      LinearLayout linPreservationCount2 = ViewBindings.findChildViewById(rootView, id);
      if (linPreservationCount2 == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.meirongPeople;
      TextView meirongPeople = ViewBindings.findChildViewById(rootView, id);
      if (meirongPeople == null) {
        break missingId;
      }

      id = R.id.meirongPeople1;
      TextView meirongPeople1 = ViewBindings.findChildViewById(rootView, id);
      if (meirongPeople1 == null) {
        break missingId;
      }

      id = R.id.meirongView;
      View meirongView = ViewBindings.findChildViewById(rootView, id);
      if (meirongView == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      // The generic lookup casts to NavigationBar at this assignment, so a layout element of
      // another type with this id throws ClassCastException here, not NullPointerException.
      NavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.nextButton;
      LinearLayout nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.nextDateLabel;
      TextView nextDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (nextDateLabel == null) {
        break missingId;
      }

      id = R.id.preButton;
      LinearLayout preButton = ViewBindings.findChildViewById(rootView, id);
      if (preButton == null) {
        break missingId;
      }

      id = R.id.preDateLabel;
      TextView preDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (preDateLabel == null) {
        break missingId;
      }

      id = R.id.preservationCountPeople;
      TextView preservationCountPeople = ViewBindings.findChildViewById(rootView, id);
      if (preservationCountPeople == null) {
        break missingId;
      }

      id = R.id.preservationCountPeople1;
      TextView preservationCountPeople1 = ViewBindings.findChildViewById(rootView, id);
      if (preservationCountPeople1 == null) {
        break missingId;
      }

      id = R.id.preservationView;
      View preservationView = ViewBindings.findChildViewById(rootView, id);
      if (preservationView == null) {
        break missingId;
      }

      id = R.id.rlDateBg;
      RelativeLayout rlDateBg = ViewBindings.findChildViewById(rootView, id);
      if (rlDateBg == null) {
        break missingId;
      }

      id = R.id.totalPeople;
      TextView totalPeople = ViewBindings.findChildViewById(rootView, id);
      if (totalPeople == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      // Reached only when all 40 lookups returned non-null. The arguments must follow the
      // constructor's parameter order exactly: many neighbouring parameters share a type, such as
      // TextView or LinearLayout, so swapping two of them would still compile and would silently
      // bind the wrong views.
      return new ActivityCustomerNormalBinding((ConstraintLayout) rootView, calendarView, chartBg,
          dateLabel, healthCountPeople, healthCountPeople1, healthPartialWeightCount, healthView,
          healthjujianCountPeople1, healthjujianView, jianfeiPeople, jianfeiPeople1, jianfeiView,
          jujianPeople, jujianPeople1, jujianView, linHealthCount, linHealthCount2,
          linHealthPartialWeightCount, linHealthjujianCount2, linMeirong, linMeirong2,
          linPreservationCount, linPreservationCount2, ll1, ll2, meirongPeople, meirongPeople1,
          meirongView, navigationBar, nextButton, nextDateLabel, preButton, preDateLabel,
          preservationCountPeople, preservationCountPeople1, preservationView, rlDateBg, totalPeople,
          tv1);
    }
    // getResourceName turns the last id that was tried into its full package:type/entry name, so a
    // missing tv1 yields a message ending in :id/tv1 instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
