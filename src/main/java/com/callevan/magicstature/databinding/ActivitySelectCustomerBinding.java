/*
 * Binds the activity_select_customer layout, rooted at a ConstraintLayout, to typed fields for
 * fourteen required views. These are a search EditText, a RecyclerView with a SmartRefreshLayout,
 * a navigation bar, three FrameLayouts, two RelativeLayouts, a LinearLayout, three TextViews and a
 * ConstraintLayout Group. inflate builds the tree and passes its root to bind. bind checks each ID
 * in order and either returns a fully populated binding or throws, naming the first ID it could
 * not find. The fields are final and set only by the private constructor, so none is null once a
 * binding exists.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.NavigationBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySelectCustomerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView choose;

  @NonNull
  public final FrameLayout filterContent;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final FrameLayout maskBg;

  @NonNull
  public final FrameLayout maskBlack;

  /**
   * A ConstraintLayout Group is a helper view whose visibility is applied to the views it
   * references, so changing it can affect several views at once.
   */
  @NonNull
  public final Group maskGroup;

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

  /**
   * Private; only bind calls it, with the fourteen views in lookup order.
   */
  private ActivitySelectCustomerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView choose, @NonNull FrameLayout filterContent, @NonNull RecyclerView listView,
      @NonNull LinearLayout llFilter, @NonNull FrameLayout maskBg, @NonNull FrameLayout maskBlack,
      @NonNull Group maskGroup, @NonNull NavigationBar navigationBar,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rl1,
      @NonNull EditText searchContent, @NonNull TextView selectShop,
      @NonNull RelativeLayout tipLayout, @NonNull TextView tvTipsString) {
    this.rootView = rootView;
    this.choose = choose;
    this.filterContent = filterContent;
    this.listView = listView;
    this.llFilter = llFilter;
    this.maskBg = maskBg;
    this.maskBlack = maskBlack;
    this.maskGroup = maskGroup;
    this.navigationBar = navigationBar;
    this.refreshLayout = refreshLayout;
    this.rl1 = rl1;
    this.searchContent = searchContent;
    this.selectShop = selectShop;
    this.tipLayout = tipLayout;
    this.tvTipsString = tvTipsString;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes are not resolved into layout
   * params.
   */
  @NonNull
  public static ActivitySelectCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded. When it is true, the root is added below instead, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_select_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also take a root inflated another way, provided it is a ConstraintLayout with all fourteen
   * IDs below it.
   */
  @NonNull
  public static ActivitySelectCustomerBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    // Example: with choose, filterContent and listView found but llFilter missing, the break
    // leaves id equal to R.id.llFilter. That name is reported even if later views are missing
    // too.
    missingId: {
      id = R.id.choose;
      TextView choose = ViewBindings.findChildViewById(rootView, id);
      if (choose == null) {
        break missingId;
      }

      id = R.id.filterContent;
      FrameLayout filterContent = ViewBindings.findChildViewById(rootView, id);
      if (filterContent == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.llFilter;
      LinearLayout llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.maskBg;
      FrameLayout maskBg = ViewBindings.findChildViewById(rootView, id);
      if (maskBg == null) {
        break missingId;
      }

      id = R.id.maskBlack;
      FrameLayout maskBlack = ViewBindings.findChildViewById(rootView, id);
      if (maskBlack == null) {
        break missingId;
      }

      id = R.id.maskGroup;
      // A Group is found by ID like any other view, so it must sit below the root under this ID or
      // bind fails here.
      Group maskGroup = ViewBindings.findChildViewById(rootView, id);
      if (maskGroup == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      NavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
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

      // Snake-case IDs such as select_shop and tip_layout back camel-case fields, and the error
      // message uses the ID spelling.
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

      // The cast to ConstraintLayout happens only once all fourteen lookups have succeeded.
      return new ActivitySelectCustomerBinding((ConstraintLayout) rootView, choose, filterContent,
          listView, llFilter, maskBg, maskBlack, maskGroup, navigationBar, refreshLayout, rl1,
          searchContent, selectShop, tipLayout, tvTipsString);
    }
    // getResourceName produces the package:id/name form. The unchecked NullPointerException makes
    // a layout that lacks a view fail here rather than at the first use of a field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
