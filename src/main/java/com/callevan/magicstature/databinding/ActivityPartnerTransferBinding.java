/*
 * Holds typed references to the views of the activity_partner_transfer layout, whose root is a
 * ConstraintLayout. Either inflate overload creates the layout and hands its root to bind, and
 * bind can also be called on a view hierarchy inflated elsewhere. bind resolves eleven child views
 * by ID and calls the private constructor only after every lookup succeeds, so each public field
 * of an instance refers to a real view. A missing view is reported as a NullPointerException
 * naming its ID, never as a null field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.CornerView;
import com.callevan.magicstature.view.NavigationBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 伙伴转让
 */

public final class ActivityPartnerTransferBinding implements ViewBinding {
  /**
   * The layout root, kept as the concrete ConstraintLayout type so getRoot can return it without
   * callers having to cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView clearSearchContent;

  @NonNull
  public final ImageView commitBtn;

  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final CornerView linSearch;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final LinearLayout lookMoreCustomer;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final EditText searchContent;

  @NonNull
  public final TextView transferAmount;

  @NonNull
  public final TextView transferPerson;

  /**
   * Private, so instances come only from bind, after each argument has been checked for null.
   */
  private ActivityPartnerTransferBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView clearSearchContent, @NonNull ImageView commitBtn,
      @NonNull LinearLayout lin, @NonNull CornerView linSearch, @NonNull RecyclerView listView,
      @NonNull LinearLayout lookMoreCustomer, @NonNull NavigationBar navigationBar,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull EditText searchContent,
      @NonNull TextView transferAmount, @NonNull TextView transferPerson) {
    this.rootView = rootView;
    this.clearSearchContent = clearSearchContent;
    this.commitBtn = commitBtn;
    this.lin = lin;
    this.linSearch = linSearch;
    this.listView = listView;
    this.lookMoreCustomer = lookMoreCustomer;
    this.navigationBar = navigationBar;
    this.refreshLayout = refreshLayout;
    this.searchContent = searchContent;
    this.transferAmount = transferAmount;
    this.transferPerson = transferPerson;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPartnerTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not resolved against a container, and the
    // root is returned unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPartnerTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than parent, while a
    // non-null parent still supplies matching layout params; the view is attached separately
    // below, so bind always receives that root.
    View root = inflater.inflate(R.layout.activity_partner_transfer, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPartnerTransferBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on the first missing one, id holds its ID.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path below with id
    // still set; reaching the return inside it means no lookup failed.
    missingId: {
      // Lookups run in field order, so the first absent view decides the reported ID; for example,
      // if clear_search_content is present but commitBtn is not, id is R.id.commitBtn at the break
      // and the nine later views are never searched.
      id = R.id.clear_search_content;
      ImageView clearSearchContent = ViewBindings.findChildViewById(rootView, id);
      if (clearSearchContent == null) {
        break missingId;
      }

      id = R.id.commitBtn;
      ImageView commitBtn = ViewBindings.findChildViewById(rootView, id);
      if (commitBtn == null) {
        break missingId;
      }

      id = R.id.lin;
      LinearLayout lin = ViewBindings.findChildViewById(rootView, id);
      if (lin == null) {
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

      id = R.id.look_more_customer;
      LinearLayout lookMoreCustomer = ViewBindings.findChildViewById(rootView, id);
      if (lookMoreCustomer == null) {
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

      id = R.id.transfer_amount;
      TextView transferAmount = ViewBindings.findChildViewById(rootView, id);
      if (transferAmount == null) {
        break missingId;
      }

      id = R.id.transfer_person;
      TextView transferPerson = ViewBindings.findChildViewById(rootView, id);
      if (transferPerson == null) {
        break missingId;
      }

      // The cast assumes the bound view is itself a ConstraintLayout; a root of another type
      // throws ClassCastException even though every child was found.
      return new ActivityPartnerTransferBinding((ConstraintLayout) rootView, clearSearchContent,
          commitBtn, lin, linSearch, listView, lookMoreCustomer, navigationBar, refreshLayout,
          searchContent, transferAmount, transferPerson);
    }
    // Turns the numeric ID into its full resource name, in package:type/entry form, so the message
    // names the view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
