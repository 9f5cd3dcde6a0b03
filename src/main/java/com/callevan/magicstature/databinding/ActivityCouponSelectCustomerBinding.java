/*
 * Connects the activity_coupon_select_customer layout to typed references. inflate produces the
 * tree, bind finds fourteen required children, and getRoot returns the top ConstraintLayout. The
 * fields include a RecyclerView, a SmartRefreshLayout, an EditText, a CheckBox and several
 * containers. All are resolved once and held as final, so each later access is a plain field read
 * with no lookup. If any of the fourteen IDs is absent, bind throws, so no caller ever holds a
 * binding with a null field.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.callevan.magicstature.view.CornerView;
import com.callevan.magicstature.view.NavigationBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Each call to bind creates a new object. Binding the same tree twice therefore yields two objects
 * that point at the same views.
 */
public final class ActivityCouponSelectCustomerBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. The narrower type lets callers use ConstraintLayout methods
   * without casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView checkNum;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView clearSearchContent;

  @NonNull
  public final TextView commitBtn;

  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final EditText searchContent;

  @NonNull
  public final TextView selectShop;

  @NonNull
  public final RelativeLayout tipLayout;

  @NonNull
  public final TextView tvTipsString;

  @NonNull
  public final CornerView viewCommit;

  /**
   * Arguments are positional and several share a type, such as the TextViews and the
   * RelativeLayouts. Swapping two of them in the call from bind would still compile but would
   * silently mix up the fields.
   */
  private ActivityCouponSelectCustomerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView checkNum, @NonNull CheckBox checkbox,
      @NonNull ImageView clearSearchContent, @NonNull TextView commitBtn,
      @NonNull LinearLayout lin, @NonNull RecyclerView listView,
      @NonNull NavigationBar navigationBar, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rl1, @NonNull EditText searchContent,
      @NonNull TextView selectShop, @NonNull RelativeLayout tipLayout,
      @NonNull TextView tvTipsString, @NonNull CornerView viewCommit) {
    this.rootView = rootView;
    this.checkNum = checkNum;
    this.checkbox = checkbox;
    this.clearSearchContent = clearSearchContent;
    this.commitBtn = commitBtn;
    this.lin = lin;
    this.listView = listView;
    this.navigationBar = navigationBar;
    this.refreshLayout = refreshLayout;
    this.rl1 = rl1;
    this.searchContent = searchContent;
    this.selectShop = selectShop;
    this.tipLayout = tipLayout;
    this.tvTipsString = tvTipsString;
    this.viewCommit = viewCommit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponSelectCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes are not resolved against any container
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponSelectCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false. Attaching is done by addView below, so the return value is
    // always the layout root, not the parent.
    View root = inflater.inflate(R.layout.activity_coupon_select_customer, parent, false);
    // A true flag with a null parent fails here, because addView is called on parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponSelectCustomerBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // Lookups run in field order, and the first absent ID ends the block with id still set to it.
    // For example, a layout that lacks refreshLayout gets past the first seven lookups and reports
    // refreshLayout.
    missingId: {
      id = R.id.checkNum;
      TextView checkNum = ViewBindings.findChildViewById(rootView, id);
      if (checkNum == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.clear_search_content;
      // The variable type decides the cast. A view under this ID that is not an ImageView raises
      // ClassCastException at this assignment rather than breaking out.
      ImageView clearSearchContent = ViewBindings.findChildViewById(rootView, id);
      if (clearSearchContent == null) {
        break missingId;
      }

      id = R.id.commitBtn;
      TextView commitBtn = ViewBindings.findChildViewById(rootView, id);
      if (commitBtn == null) {
        break missingId;
      }

      id = R.id.lin;
      LinearLayout lin = ViewBindings.findChildViewById(rootView, id);
      if (lin == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      NavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // SmartRefreshLayout is found like any other view. Only its class has to match this
      // variable.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl1;
      RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.searchContent;
      EditText searchContent = ViewBindings.findChildViewById(rootView, id);
      if (searchContent == null) {
        break missingId;
      }

      id = R.id.select_shop;
      TextView selectShop = ViewBindings.findChildViewById(rootView, id);
      if (selectShop == null) {
        break missingId;
      }

      id = R.id.tip_layout;
      RelativeLayout tipLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipLayout == null) {
        break missingId;
      }

      id = R.id.tvTipsString;
      TextView tvTipsString = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsString == null) {
        break missingId;
      }

      id = R.id.viewCommit;
      CornerView viewCommit = ViewBindings.findChildViewById(rootView, id);
      if (viewCommit == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new ActivityCouponSelectCustomerBinding((ConstraintLayout) rootView, checkNum,
          checkbox, clearSearchContent, commitBtn, lin, listView, navigationBar, refreshLayout, rl1,
          searchContent, selectShop, tipLayout, tvTipsString, viewCommit);
    }
    // Converts the numeric ID to its resource name so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
