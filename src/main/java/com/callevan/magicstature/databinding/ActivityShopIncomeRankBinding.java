/*
 * Binds the eight views of the activity_shop_income_rank layout to typed fields. Both inflate
 * overloads end in bind, which finds each view by ID in declaration order. bind stops at the first
 * view it cannot find and reports its resource name in a NullPointerException. Only when all are
 * found does it cast the root to ConstraintLayout and call the private constructor, so getRoot and
 * every public field are non-null on any instance.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;

public final class ActivityShopIncomeRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout head;

  @NonNull
  public final ImageView headerBg;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed only as View, so any view class carrying the line ID passes the lookup; callers get no
   * subtype-specific methods without their own cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView moneyLabel;

  @NonNull
  public final TextView monthLabel;

  @NonNull
  public final TextView title;

  /**
   * Stores views that bind has already checked, so no argument can be null here.
   */
  private ActivityShopIncomeRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout head, @NonNull ImageView headerBg, @NonNull ImageView ivBack,
      @NonNull View line, @NonNull RecyclerView listView, @NonNull TextView moneyLabel,
      @NonNull TextView monthLabel, @NonNull TextView title) {
    this.rootView = rootView;
    this.head = head;
    this.headerBg = headerBg;
    this.ivBack = ivBack;
    this.line = line;
    this.listView = listView;
    this.moneyLabel = moneyLabel;
    this.monthLabel = monthLabel;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopIncomeRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopIncomeRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, which bind and
    // getRoot rely on. The parent, if given, still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_shop_income_rank, parent, false);
    // A true attachToParent needs a non-null parent; otherwise addView runs on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopIncomeRankBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in declaration order. If line and title are both absent, the block breaks at
      // line, the fourth check, and title is never searched for.
      id = R.id.head;
      RelativeLayout head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.headerBg;
      ImageView headerBg = ViewBindings.findChildViewById(rootView, id);
      if (headerBg == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.line;
      // As a plain View, line gives findChildViewById no target type to cast to, so it returns the
      // found view unchanged.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.moneyLabel;
      TextView moneyLabel = ViewBindings.findChildViewById(rootView, id);
      if (moneyLabel == null) {
        break missingId;
      }

      id = R.id.monthLabel;
      TextView monthLabel = ViewBindings.findChildViewById(rootView, id);
      if (monthLabel == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null; the cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new ActivityShopIncomeRankBinding((ConstraintLayout) rootView, head, headerBg, ivBack,
          line, listView, moneyLabel, monthLabel, title);
    }
    // id holds the ID of the failed lookup. getResourceName gives its package:type/entry name,
    // which the message appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
