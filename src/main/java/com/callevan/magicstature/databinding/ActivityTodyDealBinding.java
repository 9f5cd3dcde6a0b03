/*
 * Binds the activity_tody_deal layout, whose ConstraintLayout root holds twenty referenced
 * children. These include the calendarView FrameLayout, date labels with preButton and nextButton
 * LinearLayouts, and Num and Money TextView pairs for goods, refund, sale and service plus
 * totalMoney. They also include a RelativeLayout, a HorizontalScrollView, a MyScrollView, a
 * RecyclerView and a NavigationBar. The two inflate methods inflate the layout and forward its
 * root to bind, which can also be used on an already inflated root. bind fetches every child by id
 * in a fixed order and returns an instance only when none is missing.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.activity.application.dataai.MyScrollView;
import com.callevan.magicstature.view.NavigationBar;

public final class ActivityTodyDealBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot with its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout calendarView;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final TextView goodsMoney;

  @NonNull
  public final TextView goodsNum;

  @NonNull
  public final HorizontalScrollView hScrollView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final NavigationBar navigationBar;

  /**
   * nextButton and preButton are LinearLayouts rather than Button widgets, so click handling must
   * be attached to the layouts themselves.
   */
  @NonNull
  public final LinearLayout nextButton;

  @NonNull
  public final TextView nextDateLabel;

  @NonNull
  public final LinearLayout preButton;

  @NonNull
  public final TextView preDateLabel;

  @NonNull
  public final TextView refundMoney;

  @NonNull
  public final TextView refundNum;

  @NonNull
  public final RelativeLayout rlDateBg;

  @NonNull
  public final TextView saleMoney;

  @NonNull
  public final TextView saleNum;

  @NonNull
  public final MyScrollView scrollView;

  @NonNull
  public final TextView serviceMoney;

  @NonNull
  public final TextView serviceNum;

  @NonNull
  public final TextView totalMoney;

  /**
   * Private, so instances exist only after bind has resolved all twenty views; the arguments
   * follow the lookup order.
   */
  private ActivityTodyDealBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout calendarView, @NonNull TextView dateLabel, @NonNull TextView goodsMoney,
      @NonNull TextView goodsNum, @NonNull HorizontalScrollView hScrollView,
      @NonNull RecyclerView listView, @NonNull NavigationBar navigationBar,
      @NonNull LinearLayout nextButton, @NonNull TextView nextDateLabel,
      @NonNull LinearLayout preButton, @NonNull TextView preDateLabel,
      @NonNull TextView refundMoney, @NonNull TextView refundNum, @NonNull RelativeLayout rlDateBg,
      @NonNull TextView saleMoney, @NonNull TextView saleNum, @NonNull MyScrollView scrollView,
      @NonNull TextView serviceMoney, @NonNull TextView serviceNum, @NonNull TextView totalMoney) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.dateLabel = dateLabel;
    this.goodsMoney = goodsMoney;
    this.goodsNum = goodsNum;
    this.hScrollView = hScrollView;
    this.listView = listView;
    this.navigationBar = navigationBar;
    this.nextButton = nextButton;
    this.nextDateLabel = nextDateLabel;
    this.preButton = preButton;
    this.preDateLabel = preDateLabel;
    this.refundMoney = refundMoney;
    this.refundNum = refundNum;
    this.rlDateBg = rlDateBg;
    this.saleMoney = saleMoney;
    this.saleNum = saleNum;
    this.scrollView = scrollView;
    this.serviceMoney = serviceMoney;
    this.serviceNum = serviceNum;
    this.totalMoney = totalMoney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root passed to the constructor, typed as ConstraintLayout rather than the
    // View the interface declares.
    return rootView;
  }

  @NonNull
  public static ActivityTodyDealBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the returned root is detached and carries no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTodyDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that parent only feeds layout params. The addView below does
    // the attaching when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_tody_deal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTodyDealBinding bind(@NonNull View rootView) {
    int id;
    // id is rewritten before every lookup, leaving the failing id in place when a break exits the
    // block. If calendarView, dateLabel and goodsMoney resolve but goodsNum does not, the
    // exception names goodsNum and the sixteen later views are skipped.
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

      id = R.id.goodsMoney;
      TextView goodsMoney = ViewBindings.findChildViewById(rootView, id);
      if (goodsMoney == null) {
        break missingId;
      }

      id = R.id.goodsNum;
      TextView goodsNum = ViewBindings.findChildViewById(rootView, id);
      if (goodsNum == null) {
        break missingId;
      }

      id = R.id.hScrollView;
      HorizontalScrollView hScrollView = ViewBindings.findChildViewById(rootView, id);
      if (hScrollView == null) {
        break missingId;
      }

      id = R.id.listView;
      // listView is a RecyclerView, which shows items only once it has an adapter and a layout
      // manager; neither is set here.
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.navigationBar;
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

      id = R.id.refundMoney;
      TextView refundMoney = ViewBindings.findChildViewById(rootView, id);
      if (refundMoney == null) {
        break missingId;
      }

      id = R.id.refundNum;
      TextView refundNum = ViewBindings.findChildViewById(rootView, id);
      if (refundNum == null) {
        break missingId;
      }

      id = R.id.rlDateBg;
      RelativeLayout rlDateBg = ViewBindings.findChildViewById(rootView, id);
      if (rlDateBg == null) {
        break missingId;
      }

      id = R.id.saleMoney;
      TextView saleMoney = ViewBindings.findChildViewById(rootView, id);
      if (saleMoney == null) {
        break missingId;
      }

      id = R.id.saleNum;
      TextView saleNum = ViewBindings.findChildViewById(rootView, id);
      if (saleNum == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // The found view is cast to the local's declared type on assignment. So a scrollView entry
      // that is not a MyScrollView throws ClassCastException rather than producing null.
      MyScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.serviceMoney;
      TextView serviceMoney = ViewBindings.findChildViewById(rootView, id);
      if (serviceMoney == null) {
        break missingId;
      }

      id = R.id.serviceNum;
      TextView serviceNum = ViewBindings.findChildViewById(rootView, id);
      if (serviceNum == null) {
        break missingId;
      }

      // totalMoney is the last lookup, so its absence is reported only after all nineteen earlier
      // views were found.
      id = R.id.totalMoney;
      TextView totalMoney = ViewBindings.findChildViewById(rootView, id);
      if (totalMoney == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout; any other root type throws ClassCastException
      // here.
      return new ActivityTodyDealBinding((ConstraintLayout) rootView, calendarView, dateLabel,
          goodsMoney, goodsNum, hScrollView, listView, navigationBar, nextButton, nextDateLabel,
          preButton, preDateLabel, refundMoney, refundNum, rlDateBg, saleMoney, saleNum, scrollView,
          serviceMoney, serviceNum, totalMoney);
    }
    // Reached only through a break. getResourceName renders the saved id as package:type/entry for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
