/*
 * Binds the ten required views of the activity_customer_change_select_person layout to final
 * fields under a ConstraintLayout root. Besides plain widgets, these include a RecyclerView, a
 * SmartRefreshLayout, and the project's CornerView and NavigationBar. inflate produces the
 * hierarchy and passes its root to bind. bind resolves each id in declaration order and builds the
 * binding, or throws on the first id it cannot find.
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

public final class ActivityCustomerChangeSelectPersonBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root it is given to ConstraintLayout once all children are
   * found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView clearSearchContent;

  /**
   * The id commitBtn is bound as an ImageView here but as a TextView in
   * ActivityCustomerChangeBinding. The class given here must match the view declared in this
   * layout, not in the other one.
   */
  @NonNull
  public final ImageView commitBtn;

  @NonNull
  public final LinearLayout lin;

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
  public final TextView transferAmount;

  @NonNull
  public final TextView transferPerson;

  /**
   * Private; bind supplies every argument only after each lookup has returned a non-null view.
   */
  private ActivityCustomerChangeSelectPersonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView clearSearchContent, @NonNull ImageView commitBtn,
      @NonNull LinearLayout lin, @NonNull CornerView linSearch, @NonNull RecyclerView listView,
      @NonNull NavigationBar navigationBar, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull EditText searchContent, @NonNull TextView transferAmount,
      @NonNull TextView transferPerson) {
    this.rootView = rootView;
    this.clearSearchContent = clearSearchContent;
    this.commitBtn = commitBtn;
    this.lin = lin;
    this.linSearch = linSearch;
    this.listView = listView;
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

  /**
   * Inflates without a parent, so the root gets no parent-based LayoutParams and stays unattached.
   */
  @NonNull
  public static ActivityCustomerChangeSelectPersonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerChangeSelectPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout's root, which bind
    // needs. When asked, attaching happens in the next step.
    View root = inflater.inflate(R.layout.activity_customer_change_select_person, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A view found under an id but of another class than the local's type fails with
   * ClassCastException at that assignment. Only an absent id leads to the missing-view exception.
   */
  @NonNull
  public static ActivityCustomerChangeSelectPersonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Every successful path returns inside the block; breaking out leaves id set to the first
    // lookup that came back null.
    missingId: {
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

      // lin_search is typed as CornerView, so the layout must declare that class or a subclass at
      // this id.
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

      // The refresh container comes from the SmartRefreshLayout library and is looked up like any
      // other view, so the layout must declare it under this id.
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

      // A root that is not a ConstraintLayout makes this cast fail after all ten lookups have
      // passed.
      return new ActivityCustomerChangeSelectPersonBinding((ConstraintLayout) rootView,
          clearSearchContent, commitBtn, lin, linSearch, listView, navigationBar, refreshLayout,
          searchContent, transferAmount, transferPerson);
    }
    // The message carries the resource name in package:type/entry form, e.g. ending in
    // :id/searchContent when that field is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
