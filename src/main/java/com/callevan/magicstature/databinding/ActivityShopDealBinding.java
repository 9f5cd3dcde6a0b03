/*
 * Turns the activity_shop_deal layout into one object that holds typed references to its root
 * ConstraintLayout and 28 required child views. The views include a FrameLayout, two LinearLayout
 * buttons with their date labels, a RelativeLayout, two LinearLayout containers and many TextView
 * labels. Callers either inflate the layout, which feeds the new tree to bind, or call bind on a
 * tree they already have. bind looks up every child before it builds anything. The first absent id
 * aborts with an exception, so a constructed instance never holds a null field. Its fields are
 * fixed once created, and the view objects they refer to are the ones the activity changes.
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
 * Immutable holder. Only bind creates instances, and it does so only once every referenced view
 * has been found.
 */
public final class ActivityShopDealBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout calendarView;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final TextView dieyiNumLabel;

  @NonNull
  public final TextView goodsDealLabel;

  @NonNull
  public final TextView jianfeiNewLabel;

  @NonNull
  public final TextView jianfeiNumLabel;

  @NonNull
  public final TextView jujianNumLabel;

  @NonNull
  public final LinearLayout linHealthLostWeightIsVipNumberOfPeople;

  @NonNull
  public final LinearLayout linPreservationIsVipNumberOfPeople;

  @NonNull
  public final TextView lostWeightYangShengNewLabel;

  @NonNull
  public final TextView meirongNewLabel;

  @NonNull
  public final TextView meirongNumLabel;

  @NonNull
  public final TextView meirongTitle;

  @NonNull
  public final TextView meirongTitle2;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final LinearLayout nextButton;

  @NonNull
  public final TextView nextDateLabel;

  @NonNull
  public final TextView operationText;

  @NonNull
  public final TextView operationText2;

  @NonNull
  public final LinearLayout preButton;

  @NonNull
  public final TextView preDateLabel;

  @NonNull
  public final RelativeLayout rlDateBg;

  @NonNull
  public final TextView serviceDealLabel;

  @NonNull
  public final TextView serviceNumLabel;

  @NonNull
  public final TextView userDealLabel;

  @NonNull
  public final TextView userNewLabel;

  @NonNull
  public final TextView vipNewLabel;

  @NonNull
  public final TextView yangshengNewLabel;

  /**
   * Private, and reached only from the end of bind. The argument order must match the field list
   * one for one, because several neighbouring parameters share the TextView type and would compile
   * if swapped.
   */
  private ActivityShopDealBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout calendarView, @NonNull TextView dateLabel, @NonNull TextView dieyiNumLabel,
      @NonNull TextView goodsDealLabel, @NonNull TextView jianfeiNewLabel,
      @NonNull TextView jianfeiNumLabel, @NonNull TextView jujianNumLabel,
      @NonNull LinearLayout linHealthLostWeightIsVipNumberOfPeople,
      @NonNull LinearLayout linPreservationIsVipNumberOfPeople,
      @NonNull TextView lostWeightYangShengNewLabel, @NonNull TextView meirongNewLabel,
      @NonNull TextView meirongNumLabel, @NonNull TextView meirongTitle,
      @NonNull TextView meirongTitle2, @NonNull NavigationBar navigationBar,
      @NonNull LinearLayout nextButton, @NonNull TextView nextDateLabel,
      @NonNull TextView operationText, @NonNull TextView operationText2,
      @NonNull LinearLayout preButton, @NonNull TextView preDateLabel,
      @NonNull RelativeLayout rlDateBg, @NonNull TextView serviceDealLabel,
      @NonNull TextView serviceNumLabel, @NonNull TextView userDealLabel,
      @NonNull TextView userNewLabel, @NonNull TextView vipNewLabel,
      @NonNull TextView yangshengNewLabel) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.dateLabel = dateLabel;
    this.dieyiNumLabel = dieyiNumLabel;
    this.goodsDealLabel = goodsDealLabel;
    this.jianfeiNewLabel = jianfeiNewLabel;
    this.jianfeiNumLabel = jianfeiNumLabel;
    this.jujianNumLabel = jujianNumLabel;
    this.linHealthLostWeightIsVipNumberOfPeople = linHealthLostWeightIsVipNumberOfPeople;
    this.linPreservationIsVipNumberOfPeople = linPreservationIsVipNumberOfPeople;
    this.lostWeightYangShengNewLabel = lostWeightYangShengNewLabel;
    this.meirongNewLabel = meirongNewLabel;
    this.meirongNumLabel = meirongNumLabel;
    this.meirongTitle = meirongTitle;
    this.meirongTitle2 = meirongTitle2;
    this.navigationBar = navigationBar;
    this.nextButton = nextButton;
    this.nextDateLabel = nextDateLabel;
    this.operationText = operationText;
    this.operationText2 = operationText2;
    this.preButton = preButton;
    this.preDateLabel = preDateLabel;
    this.rlDateBg = rlDateBg;
    this.serviceDealLabel = serviceDealLabel;
    this.serviceNumLabel = serviceNumLabel;
    this.userDealLabel = userDealLabel;
    this.userNewLabel = userNewLabel;
    this.vipNewLabel = vipNewLabel;
    this.yangshengNewLabel = yangshengNewLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that bind received, which is the view to set as content or to add to a
    // container.
    return rootView;
  }

  @NonNull
  public static ActivityShopDealBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the layout_* attributes on the root. The caller must
    // attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, even when a parent is given. The parent is used only to
    // derive the root's layout params. Attaching here would make LayoutInflater return the parent
    // instead of the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_shop_deal, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation. A true attachToParent therefore requires a
      // non-null parent.
      parent.addView(root);
    }
    // Hands the inflated tree to bind, so inflate fails the same way bind does if an id is absent.
    return bind(root);
  }

  @NonNull
  public static ActivityShopDealBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out of this block with id still set to the id just tried. Control
    // then skips the constructor and reaches the throw. Lookups run in the alphabetical order of
    // the field names, so only the first missing id in that order is reported.
    missingId: {
      id = R.id.calendarView;
      FrameLayout calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.dateLabel;
      TextView dateLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateLabel == null) {
        break missingId;
      }

      id = R.id.dieyiNumLabel;
      TextView dieyiNumLabel = ViewBindings.findChildViewById(rootView, id);
      if (dieyiNumLabel == null) {
        break missingId;
      }

      id = R.id.goodsDealLabel;
      TextView goodsDealLabel = ViewBindings.findChildViewById(rootView, id);
      if (goodsDealLabel == null) {
        break missingId;
      }

      id = R.id.jianfeiNewLabel;
      TextView jianfeiNewLabel = ViewBindings.findChildViewById(rootView, id);
      if (jianfeiNewLabel == null) {
        break missingId;
      }

      id = R.id.jianfeiNumLabel;
      TextView jianfeiNumLabel = ViewBindings.findChildViewById(rootView, id);
      if (jianfeiNumLabel == null) {
        break missingId;
      }

      id = R.id.jujianNumLabel;
      TextView jujianNumLabel = ViewBindings.findChildViewById(rootView, id);
      if (jujianNumLabel == null) {
        break missingId;
      }

      // The underscore form of the id is used here, and its result is stored under the camel-case
      // local that becomes the field.
      id = R.id.lin_healthLostWeightIsVipNumberOfPeople;
      LinearLayout linHealthLostWeightIsVipNumberOfPeople = ViewBindings.findChildViewById(rootView, id);
      if (linHealthLostWeightIsVipNumberOfPeople == null) {
        break missingId;
      }

      id = R.id.lin_preservationIsVipNumberOfPeople;
      LinearLayout linPreservationIsVipNumberOfPeople = ViewBindings.findChildViewById(rootView, id);
      if (linPreservationIsVipNumberOfPeople == null) {
        break missingId;
      }

      id = R.id.lostWeightYangShengNewLabel;
      TextView lostWeightYangShengNewLabel = ViewBindings.findChildViewById(rootView, id);
      if (lostWeightYangShengNewLabel == null) {
        break missingId;
      }

      id = R.id.meirongNewLabel;
      TextView meirongNewLabel = ViewBindings.findChildViewById(rootView, id);
      if (meirongNewLabel == null) {
        break missingId;
      }

      id = R.id.meirongNumLabel;
      TextView meirongNumLabel = ViewBindings.findChildViewById(rootView, id);
      if (meirongNumLabel == null) {
        break missingId;
      }

      id = R.id.meirongTitle;
      TextView meirongTitle = ViewBindings.findChildViewById(rootView, id);
      if (meirongTitle == null) {
        break missingId;
      }

      id = R.id.meirongTitle2;
      TextView meirongTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (meirongTitle2 == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      // findChildViewById is generic, so storing the result casts it. A view of another type at
      // this id throws ClassCastException rather than the missing-view error.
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

      id = R.id.operationText;
      TextView operationText = ViewBindings.findChildViewById(rootView, id);
      if (operationText == null) {
        break missingId;
      }

      id = R.id.operationText2;
      TextView operationText2 = ViewBindings.findChildViewById(rootView, id);
      if (operationText2 == null) {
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

      id = R.id.rlDateBg;
      RelativeLayout rlDateBg = ViewBindings.findChildViewById(rootView, id);
      if (rlDateBg == null) {
        break missingId;
      }

      id = R.id.serviceDealLabel;
      TextView serviceDealLabel = ViewBindings.findChildViewById(rootView, id);
      if (serviceDealLabel == null) {
        break missingId;
      }

      id = R.id.serviceNumLabel;
      TextView serviceNumLabel = ViewBindings.findChildViewById(rootView, id);
      if (serviceNumLabel == null) {
        break missingId;
      }

      id = R.id.userDealLabel;
      TextView userDealLabel = ViewBindings.findChildViewById(rootView, id);
      if (userDealLabel == null) {
        break missingId;
      }

      id = R.id.userNewLabel;
      TextView userNewLabel = ViewBindings.findChildViewById(rootView, id);
      if (userNewLabel == null) {
        break missingId;
      }

      id = R.id.vipNewLabel;
      TextView vipNewLabel = ViewBindings.findChildViewById(rootView, id);
      if (vipNewLabel == null) {
        break missingId;
      }

      id = R.id.yangshengNewLabel;
      TextView yangshengNewLabel = ViewBindings.findChildViewById(rootView, id);
      if (yangshengNewLabel == null) {
        break missingId;
      }

      // Reached only after all 28 lookups returned non-null. The cast requires the bound root
      // itself to be a ConstraintLayout.
      return new ActivityShopDealBinding((ConstraintLayout) rootView, calendarView, dateLabel,
          dieyiNumLabel, goodsDealLabel, jianfeiNewLabel, jianfeiNumLabel, jujianNumLabel,
          linHealthLostWeightIsVipNumberOfPeople, linPreservationIsVipNumberOfPeople,
          lostWeightYangShengNewLabel, meirongNewLabel, meirongNumLabel, meirongTitle, meirongTitle2,
          navigationBar, nextButton, nextDateLabel, operationText, operationText2, preButton,
          preDateLabel, rlDateBg, serviceDealLabel, serviceNumLabel, userDealLabel, userNewLabel,
          vipNewLabel, yangshengNewLabel);
    }
    // getResourceName gives package:type/entry. For example, if the lookups up to jianfeiNewLabel
    // succeed and jianfeiNumLabel fails, the message ends with
    // "com.callevan.magicstature:id/jianfeiNumLabel".
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a layout that lacks any required id fails as soon as it
    // is bound rather than later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
