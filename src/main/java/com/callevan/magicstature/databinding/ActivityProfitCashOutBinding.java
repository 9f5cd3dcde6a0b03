/*
 * Gives typed access to the activity_profit_cash_out layout: its LinearLayout root and eighteen
 * required descendants, held in final public fields. Creation goes through inflate, which builds
 * the tree without letting the inflater attach it. bind then looks up each id in turn, aborts with
 * an exception on the first one that is absent, and calls the private constructor only after every
 * lookup succeeds. The resulting holder cannot change and does no further work after it is built.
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

import com.callevan.magicstature.R;

public final class ActivityProfitCashOutBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; its static type is LinearLayout because bind casts the bound
   * view to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aliAcount;

  @NonNull
  public final LinearLayout bean;

  @NonNull
  public final ImageView btnCash;

  @NonNull
  public final TextView cashMoney;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linAlipayAccount;

  @NonNull
  public final LinearLayout linCashout;

  /**
   * A plain View field, so whatever widget carries this id is accepted as long as it exists.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout moneyLin;

  @NonNull
  public final LinearLayout profit;

  @NonNull
  public final TextView profitMoney;

  @NonNull
  public final TextView question;

  @NonNull
  public final ImageView questionImage;

  @NonNull
  public final TextView recevieMoney;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView totalBeanNum;

  @NonNull
  public final TextView withdrawalMoney;

  private ActivityProfitCashOutBinding(@NonNull LinearLayout rootView, @NonNull TextView aliAcount,
      @NonNull LinearLayout bean, @NonNull ImageView btnCash, @NonNull TextView cashMoney,
      @NonNull ImageView ivBack, @NonNull LinearLayout linAlipayAccount,
      @NonNull LinearLayout linCashout, @NonNull View line, @NonNull LinearLayout moneyLin,
      @NonNull LinearLayout profit, @NonNull TextView profitMoney, @NonNull TextView question,
      @NonNull ImageView questionImage, @NonNull TextView recevieMoney, @NonNull TextView tips,
      @NonNull TextView title, @NonNull TextView totalBeanNum,
      @NonNull TextView withdrawalMoney) {
    this.rootView = rootView;
    this.aliAcount = aliAcount;
    this.bean = bean;
    this.btnCash = btnCash;
    this.cashMoney = cashMoney;
    this.ivBack = ivBack;
    this.linAlipayAccount = linAlipayAccount;
    this.linCashout = linCashout;
    this.line = line;
    this.moneyLin = moneyLin;
    this.profit = profit;
    this.profitMoney = profitMoney;
    this.question = question;
    this.questionImage = questionImage;
    this.recevieMoney = recevieMoney;
    this.tips = tips;
    this.title = title;
    this.totalBeanNum = totalBeanNum;
    this.withdrawalMoney = withdrawalMoney;
  }

  /**
   * Gives back the exact root that bind received, with no copy or lookup.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the result detached; layout params from a container are not
   * applied.
   */
  @NonNull
  public static ActivityProfitCashOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent fails on the addView call, so callers must pair true
   * with a real container.
   */
  @NonNull
  public static ActivityProfitCashOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching is requested, so the inflater returns the layout root
    // rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.activity_profit_cash_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's LinearLayout root; any other view class fails on the cast once
   * every lookup has succeeded.
   */
  @NonNull
  public static ActivityProfitCashOutBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, on a break, it still holds the id that was not found.
    int id;
    // Every failed lookup jumps past the return to the shared error code after this block.
    missingId: {
      id = R.id.ali_acount;
      // Returns null when no descendant of rootView has the id, and that null is what triggers the
      // break.
      TextView aliAcount = ViewBindings.findChildViewById(rootView, id);
      if (aliAcount == null) {
        break missingId;
      }

      id = R.id.bean;
      LinearLayout bean = ViewBindings.findChildViewById(rootView, id);
      if (bean == null) {
        break missingId;
      }

      id = R.id.btn_cash;
      ImageView btnCash = ViewBindings.findChildViewById(rootView, id);
      if (btnCash == null) {
        break missingId;
      }

      id = R.id.cash_money;
      TextView cashMoney = ViewBindings.findChildViewById(rootView, id);
      if (cashMoney == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.lin_alipay_account;
      LinearLayout linAlipayAccount = ViewBindings.findChildViewById(rootView, id);
      if (linAlipayAccount == null) {
        break missingId;
      }

      id = R.id.lin_cashout;
      LinearLayout linCashout = ViewBindings.findChildViewById(rootView, id);
      if (linCashout == null) {
        break missingId;
      }

      // Any widget with this id satisfies the lookup, since the declared type is plain View.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.money_lin;
      LinearLayout moneyLin = ViewBindings.findChildViewById(rootView, id);
      if (moneyLin == null) {
        break missingId;
      }

      id = R.id.profit;
      LinearLayout profit = ViewBindings.findChildViewById(rootView, id);
      if (profit == null) {
        break missingId;
      }

      id = R.id.profitMoney;
      TextView profitMoney = ViewBindings.findChildViewById(rootView, id);
      if (profitMoney == null) {
        break missingId;
      }

      id = R.id.question;
      TextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      id = R.id.question_image;
      ImageView questionImage = ViewBindings.findChildViewById(rootView, id);
      if (questionImage == null) {
        break missingId;
      }

      // With eighteen lookups in a fixed order, a layout missing both recevie_money and title is
      // reported as missing recevie_money, because that lookup comes first.
      id = R.id.recevie_money;
      TextView recevieMoney = ViewBindings.findChildViewById(rootView, id);
      if (recevieMoney == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.totalBeanNum;
      TextView totalBeanNum = ViewBindings.findChildViewById(rootView, id);
      if (totalBeanNum == null) {
        break missingId;
      }

      id = R.id.withdrawalMoney;
      TextView withdrawalMoney = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalMoney == null) {
        break missingId;
      }

      // Only reached once all eighteen views are present; arguments follow the constructor's
      // parameter order exactly.
      return new ActivityProfitCashOutBinding((LinearLayout) rootView, aliAcount, bean, btnCash,
          cashMoney, ivBack, linAlipayAccount, linCashout, line, moneyLin, profit, profitMoney,
          question, questionImage, recevieMoney, tips, title, totalBeanNum, withdrawalMoney);
    }
    // Maps the failing numeric id to its package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here stops a partly bound holder from ever reaching the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
