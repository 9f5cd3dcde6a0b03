/*
 * Holds typed references to the views of the fragment_crash_income layout, so callers can reach
 * them without repeated lookups. Callers either inflate the layout through one of the two inflate
 * methods or pass an already inflated root to bind. Both paths end in bind, which looks up each
 * required child by id in a fixed order and hands them all to the private constructor. If an id is
 * absent, the lookups stop there and a NullPointerException names that resource. The root is cast
 * to LinearLayout, so the layout's top element must be one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentCrashIncomeBinding implements ViewBinding {
  /**
   * Private and returned only through getRoot, which narrows ViewBinding's View return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aliAcount;

  @NonNull
  public final LinearLayout bottomTip;

  @NonNull
  public final ImageView btnCash;

  @NonNull
  public final TextView cashMoney;

  @NonNull
  public final TextView cumulativeIncome;

  @NonNull
  public final ImageView go;

  @NonNull
  public final LinearLayout linAlipayAccount;

  @NonNull
  public final LinearLayout linCashout;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView nameLbel;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field of a constructed
   * binding is ever null.
   */
  private FragmentCrashIncomeBinding(@NonNull LinearLayout rootView, @NonNull TextView aliAcount,
      @NonNull LinearLayout bottomTip, @NonNull ImageView btnCash, @NonNull TextView cashMoney,
      @NonNull TextView cumulativeIncome, @NonNull ImageView go,
      @NonNull LinearLayout linAlipayAccount, @NonNull LinearLayout linCashout,
      @NonNull RecyclerView listView, @NonNull TextView nameLbel,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.aliAcount = aliAcount;
    this.bottomTip = bottomTip;
    this.btnCash = btnCash;
    this.cashMoney = cashMoney;
    this.cumulativeIncome = cumulativeIncome;
    this.go = go;
    this.linAlipayAccount = linAlipayAccount;
    this.linCashout = linCashout;
    this.listView = listView;
    this.nameLbel = nameLbel;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCrashIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a parent and is not added anywhere, so
    // the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCrashIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always refused here, even when a parent is given, because inflating with
    // attach set returns the parent instead of the layout's own root, and bind needs that root.
    View root = inflater.inflate(R.layout.fragment_crash_income, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCrashIncomeBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id into id before searching, so breaking out of this labeled block
    // leaves id holding the first view that was not found.
    missingId: {
      id = R.id.ali_acount;
      // The search looks below rootView for the id and returns null when nothing matches, which is
      // what triggers the break.
      TextView aliAcount = ViewBindings.findChildViewById(rootView, id);
      if (aliAcount == null) {
        break missingId;
      }

      id = R.id.bottom_tip;
      LinearLayout bottomTip = ViewBindings.findChildViewById(rootView, id);
      if (bottomTip == null) {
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

      id = R.id.cumulativeIncome;
      TextView cumulativeIncome = ViewBindings.findChildViewById(rootView, id);
      if (cumulativeIncome == null) {
        break missingId;
      }

      id = R.id.go;
      ImageView go = ViewBindings.findChildViewById(rootView, id);
      if (go == null) {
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

      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.nameLbel;
      TextView nameLbel = ViewBindings.findChildViewById(rootView, id);
      if (nameLbel == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a LinearLayout; any other root type fails here with
      // ClassCastException even though every child was found.
      return new FragmentCrashIncomeBinding((LinearLayout) rootView, aliAcount, bottomTip, btnCash,
          cashMoney, cumulativeIncome, go, linAlipayAccount, linCashout, listView, nameLbel,
          refreshLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry text, so a missing go view
    // yields a message ending in id/go.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
