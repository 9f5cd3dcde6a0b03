/*
 * Binds the views of the activity_customer_transfer_select_in_group layout to typed fields, so
 * callers reach them without their own ID lookups. Both inflate overloads build the view tree from
 * that layout and pass it to bind, and bind can also wrap a tree inflated elsewhere. bind resolves
 * eleven child views by ID and creates an instance only when all of them are found, so every
 * public field is non-null on any instance. A missing view instead raises a NullPointerException
 * that names its resource. The fields are final and set once in the private constructor, so a
 * binding keeps the tree it was built from.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.CornerView;
import com.callevan.magicstature.view.NavigationBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityCustomerTransferSelectInGroupBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot, which narrows the
   * return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clearSearchContent;

  @NonNull
  public final CornerView commitBtn;

  @NonNull
  public final TextView customerCount;

  @NonNull
  public final ImageView imageShop;

  @NonNull
  public final CornerView linSearch;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final EditText searchContent;

  @NonNull
  public final LinearLayout shopLayout;

  @NonNull
  public final TextView shopname;

  /**
   * Private so that instances come only from bind, after each argument has passed its null check.
   */
  private ActivityCustomerTransferSelectInGroupBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView clearSearchContent, @NonNull CornerView commitBtn,
      @NonNull TextView customerCount, @NonNull ImageView imageShop, @NonNull CornerView linSearch,
      @NonNull RecyclerView listView, @NonNull NavigationBar navigationBar,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull EditText searchContent,
      @NonNull LinearLayout shopLayout, @NonNull TextView shopname) {
    this.rootView = rootView;
    this.clearSearchContent = clearSearchContent;
    this.commitBtn = commitBtn;
    this.customerCount = customerCount;
    this.imageShop = imageShop;
    this.linSearch = linSearch;
    this.listView = listView;
    this.navigationBar = navigationBar;
    this.refreshLayout = refreshLayout;
    this.searchContent = searchContent;
    this.shopLayout = shopLayout;
    this.shopname = shopname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent, so the root view gets no layout params from a container and
   * is not attached.
   */
  @NonNull
  public static ActivityCustomerTransferSelectInGroupBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerTransferSelectInGroupBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the attach flag fixed at false still lets a non-null parent supply layout
    // params, and it returns the inflated root rather than the parent, which is what bind needs;
    // the explicit addView below then attaches the root when requested.
    View root = inflater.inflate(R.layout.activity_customer_transfer_select_in_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerTransferSelectInGroupBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its resource name.
    int id;
    // The labeled block lets each failed lookup jump straight past the constructor call. id keeps
    // the ID of the lookup that failed, so the checks run in this fixed order and only the first
    // missing view is named.
    missingId: {
      id = R.id.clear_search_content;
      ImageView clearSearchContent = ViewBindings.findChildViewById(rootView, id);
      if (clearSearchContent == null) {
        break missingId;
      }

      id = R.id.commitBtn;
      CornerView commitBtn = ViewBindings.findChildViewById(rootView, id);
      if (commitBtn == null) {
        break missingId;
      }

      id = R.id.customerCount;
      TextView customerCount = ViewBindings.findChildViewById(rootView, id);
      if (customerCount == null) {
        break missingId;
      }

      id = R.id.image_shop;
      ImageView imageShop = ViewBindings.findChildViewById(rootView, id);
      if (imageShop == null) {
        break missingId;
      }

      id = R.id.lin_search;
      CornerView linSearch = ViewBindings.findChildViewById(rootView, id);
      if (linSearch == null) {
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
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.searchContent;
      EditText searchContent = ViewBindings.findChildViewById(rootView, id);
      if (searchContent == null) {
        break missingId;
      }

      id = R.id.shop_layout;
      LinearLayout shopLayout = ViewBindings.findChildViewById(rootView, id);
      if (shopLayout == null) {
        break missingId;
      }

      id = R.id.shopname;
      TextView shopname = ViewBindings.findChildViewById(rootView, id);
      if (shopname == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // ClassCastException rather than a missing-view error.
      return new ActivityCustomerTransferSelectInGroupBinding((LinearLayout) rootView,
          clearSearchContent, commitBtn, customerCount, imageShop, linSearch, listView,
          navigationBar, refreshLayout, searchContent, shopLayout, shopname);
    }
    // Reached only through a break. For example, if commitBtn is absent, id still holds
    // R.id.commitBtn and the message ends with its name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
