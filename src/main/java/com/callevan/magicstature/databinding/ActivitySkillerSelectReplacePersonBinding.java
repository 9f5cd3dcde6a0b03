/*
 * Collects the views of the activity_skiller_select_replace_person layout into final, typed
 * fields: a searchable list inside a refresh container, a shop header, a count label and a commit
 * button. Instances come from inflate, which inflates the layout and calls bind on the root, or
 * from bind on a tree already in place. bind resolves eleven required ids in sequence and
 * constructs the binding only if all are present. Otherwise it throws a NullPointerException
 * carrying the name of the first absent id.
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

public final class ActivitySkillerSelectReplacePersonBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the incoming view to LinearLayout, so the layout must use that
   * as its top element.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clearSearchContent;

  @NonNull
  public final TextView commitBtn;

  @NonNull
  public final TextView customerCount;

  @NonNull
  public final ImageView imageShop;

  /**
   * Declared as the app's own CornerView type. If the layout declares lin_search as a different
   * class, the assignment from findChildViewById fails with ClassCastException at bind time.
   */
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
   * Private, so fields are set only with views bind has already checked for null.
   */
  private ActivitySkillerSelectReplacePersonBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView clearSearchContent, @NonNull TextView commitBtn,
      @NonNull TextView customerCount, @NonNull ImageView imageShop,
      @NonNull CornerView linSearch, @NonNull RecyclerView listView,
      @NonNull NavigationBar navigationBar, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull EditText searchContent, @NonNull LinearLayout shopLayout,
      @NonNull TextView shopname) {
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

  @NonNull
  public static ActivitySkillerSelectReplacePersonBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload for a detached tree: no parent, nothing attached, and the root receives no parent
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySkillerSelectReplacePersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not the parent. A true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_skiller_select_replace_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySkillerSelectReplacePersonBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.clear_search_content;
      // Lookups search rootView's descendants, not rootView itself. Each null result leaves the
      // block with id naming the view that was not found.
      ImageView clearSearchContent = ViewBindings.findChildViewById(rootView, id);
      if (clearSearchContent == null) {
        break missingId;
      }

      id = R.id.commitBtn;
      TextView commitBtn = ViewBindings.findChildViewById(rootView, id);
      if (commitBtn == null) {
        break missingId;
      }

      id = R.id.customerCount;
      TextView customerCount = ViewBindings.findChildViewById(rootView, id);
      if (customerCount == null) {
        break missingId;
      }

      // Layout ids image_shop, lin_search and shop_layout use underscores, while their fields use
      // camel case, so a search by field name will not find them in the XML.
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

      // Reached only after all eleven lookups succeeded. Several arguments share the types
      // TextView and ImageView, so their order must match the constructor exactly.
      return new ActivitySkillerSelectReplacePersonBinding((LinearLayout) rootView,
          clearSearchContent, commitBtn, customerCount, imageShop, linSearch, listView,
          navigationBar, refreshLayout, searchContent, shopLayout, shopname);
    }
    // getResourceName maps the id kept from the failed lookup to a name like
    // <package>:id/commitBtn, which the message appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
