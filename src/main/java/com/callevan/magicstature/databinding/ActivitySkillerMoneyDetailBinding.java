/*
 * Binds the views of the activity_skiller_money_detail layout, a set of text fields plus a tab
 * strip and a pager, to final fields. inflate builds the tree from the layout and forwards its
 * root to bind, and bind can also be called directly on a tree already built. bind looks up eleven
 * ids in a fixed order. It returns a binding only when every view exists, else it throws with the
 * name of the first missing id.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.callevan.magicstature.R;
import com.callevan.magicstature.view.NavigationBar;

public final class ActivitySkillerMoneyDetailBinding implements ViewBinding {
  /**
   * The top view of this layout is a LinearLayout. bind casts to that type after all lookups
   * succeed, so a different root type fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView baseSalary;

  @NonNull
  public final TextView leaveMinusSalaryStr;

  @NonNull
  public final TextView moneyLabel;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final TextView salePerformance;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView serviceIncome;

  /**
   * tabView and viewPager are stored separately. Nothing in this binding connects the tabs to the
   * pager's pages.
   */
  @NonNull
  public final TabLayout tabView;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TextView visitIncomeStr;

  /**
   * Private, so every instance passes through bind's null checks before any field is set.
   */
  private ActivitySkillerMoneyDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView baseSalary, @NonNull TextView leaveMinusSalaryStr,
      @NonNull TextView moneyLabel, @NonNull TextView nameLabel,
      @NonNull NavigationBar navigationBar, @NonNull TextView salePerformance,
      @NonNull TextView save, @NonNull TextView serviceIncome, @NonNull TabLayout tabView,
      @NonNull ViewPager viewPager, @NonNull TextView visitIncomeStr) {
    this.rootView = rootView;
    this.baseSalary = baseSalary;
    this.leaveMinusSalaryStr = leaveMinusSalaryStr;
    this.moneyLabel = moneyLabel;
    this.nameLabel = nameLabel;
    this.navigationBar = navigationBar;
    this.salePerformance = salePerformance;
    this.save = save;
    this.serviceIncome = serviceIncome;
    this.tabView = tabView;
    this.viewPager = viewPager;
    this.visitIncomeStr = visitIncomeStr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySkillerMoneyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: null parent and no attaching, so the root's layout_ attributes get no
    // parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySkillerMoneyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes inflate return the layout root itself, which bind needs. Attaching
    // is then done by addView, and attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_skiller_money_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySkillerMoneyDetailBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.baseSalary;
      // findChildViewById looks only among rootView's descendants and returns null on no match,
      // which ends the block with id still set to this view's id.
      TextView baseSalary = ViewBindings.findChildViewById(rootView, id);
      if (baseSalary == null) {
        break missingId;
      }

      id = R.id.leaveMinusSalaryStr;
      TextView leaveMinusSalaryStr = ViewBindings.findChildViewById(rootView, id);
      if (leaveMinusSalaryStr == null) {
        break missingId;
      }

      id = R.id.moneyLabel;
      TextView moneyLabel = ViewBindings.findChildViewById(rootView, id);
      if (moneyLabel == null) {
        break missingId;
      }

      id = R.id.nameLabel;
      TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      NavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.salePerformance;
      TextView salePerformance = ViewBindings.findChildViewById(rootView, id);
      if (salePerformance == null) {
        break missingId;
      }

      // The same id name save is also looked up by the skiller editor binding. Here it must
      // resolve within this layout's own tree.
      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.serviceIncome;
      TextView serviceIncome = ViewBindings.findChildViewById(rootView, id);
      if (serviceIncome == null) {
        break missingId;
      }

      id = R.id.tabView;
      TabLayout tabView = ViewBindings.findChildViewById(rootView, id);
      if (tabView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.visitIncomeStr;
      TextView visitIncomeStr = ViewBindings.findChildViewById(rootView, id);
      if (visitIncomeStr == null) {
        break missingId;
      }

      // Only reachable once all eleven views were found. The cast relies on the layout root being
      // a LinearLayout.
      return new ActivitySkillerMoneyDetailBinding((LinearLayout) rootView, baseSalary,
          leaveMinusSalaryStr, moneyLabel, nameLabel, navigationBar, salePerformance, save,
          serviceIncome, tabView, viewPager, visitIncomeStr);
    }
    // Converts the failing id into a resource name such as <package>:id/baseSalary for the
    // exception message. The exception type is NullPointerException although no reference was
    // dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
