/*
 * Binds nine views of the activity_contract_give layout to typed final fields, among them an
 * EditText, a RecyclerView and a SmartRefreshLayout, with the root held as a ConstraintLayout.
 * Both inflate overloads build the tree and pass its root to bind. bind checks each id in
 * declaration order and either fills every field or throws, so a returned binding has no null
 * field.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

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
 * Holds the root and the nine views found beneath it. Only bind creates an instance, through the
 * private constructor.
 */
public final class ActivityContractGiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnAddCustomer;

  @NonNull
  public final ImageView btnSave;

  @NonNull
  public final ImageView clearSearchContent;

  @NonNull
  public final CornerView linSearch;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout relBtn;

  @NonNull
  public final EditText searchContent;

  private ActivityContractGiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnAddCustomer, @NonNull ImageView btnSave,
      @NonNull ImageView clearSearchContent, @NonNull CornerView linSearch,
      @NonNull RecyclerView listView, @NonNull NavigationBar navigationBar,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout relBtn,
      @NonNull EditText searchContent) {
    this.rootView = rootView;
    this.btnAddCustomer = btnAddCustomer;
    this.btnSave = btnSave;
    this.clearSearchContent = clearSearchContent;
    this.linSearch = linSearch;
    this.listView = listView;
    this.navigationBar = navigationBar;
    this.refreshLayout = refreshLayout;
    this.relBtn = relBtn;
    this.searchContent = searchContent;
  }

  /**
   * Returns the same ConstraintLayout that bind received, on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContractGiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for layout params during inflation, because attachToRoot is always false.
   * A true attachToParent with a null parent makes addView throw NullPointerException.
   */
  @NonNull
  public static ActivityContractGiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_contract_give, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first id it cannot find. For example, if rel_btn and searchContent are both
   * absent, only rel_btn is named in the exception, because its check comes first.
   */
  @NonNull
  public static ActivityContractGiveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each id is stored before its lookup, so that after a break id still holds the one that
      // failed.
      id = R.id.btn_add_customer;
      ImageView btnAddCustomer = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCustomer == null) {
        break missingId;
      }

      id = R.id.btn_save;
      ImageView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.clear_search_content;
      ImageView clearSearchContent = ViewBindings.findChildViewById(rootView, id);
      if (clearSearchContent == null) {
        break missingId;
      }

      id = R.id.lin_search;
      CornerView linSearch = ViewBindings.findChildViewById(rootView, id);
      if (linSearch == null) {
        break missingId;
      }

      id = R.id.listView;
      // The generic lookup casts to RecyclerView at this assignment. A view with this id but of
      // another class gives ClassCastException, not the missing-view message.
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

      id = R.id.rel_btn;
      RelativeLayout relBtn = ViewBindings.findChildViewById(rootView, id);
      if (relBtn == null) {
        break missingId;
      }

      id = R.id.searchContent;
      EditText searchContent = ViewBindings.findChildViewById(rootView, id);
      if (searchContent == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The root itself must be a ConstraintLayout,
      // or this cast throws ClassCastException.
      return new ActivityContractGiveBinding((ConstraintLayout) rootView, btnAddCustomer, btnSave,
          clearSearchContent, linSearch, listView, navigationBar, refreshLayout, relBtn,
          searchContent);
    }
    // getResourceName yields "package:id/name", for example
    // "com.callevan.magicstature:id/searchContent", which goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
