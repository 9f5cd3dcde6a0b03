/*
 * Binds the customer selection layout, whose root is a SafeLinearLayout rather than a relative
 * layout. inflate builds R.layout.activity_skin_select_customer and hands the root to bind. bind
 * checks seven ids in order: addCustomer, back, customerSumTotal, rec, refreshLayout, searchEdit
 * and title. It builds the binding only when all seven are found; otherwise it throws a
 * NullPointerException naming the first missing one. The search field, list, refresh container and
 * count text are exposed as public final fields for the screen to wire up.
 */
package com.callevan.skinexamine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.module_base.views.SafeLinearLayout;
import com.callevan.skinexamine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySkinSelectCustomerBinding implements ViewBinding {
  /**
   * Same object as main; getRoot returns it typed as SafeLinearLayout.
   */
  @NonNull
  private final SafeLinearLayout rootView;

  @NonNull
  public final AppCompatTextView addCustomer;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final AppCompatTextView customerSumTotal;

  @NonNull
  public final SafeLinearLayout main;

  @NonNull
  public final RecyclerView rec;

  /**
   * Typed as SmartRefreshLayout from the scwang refresh library, so the layout must use that class
   * under this id or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatEditText searchEdit;

  @NonNull
  public final AppCompatTextView title;

  private ActivitySkinSelectCustomerBinding(@NonNull SafeLinearLayout rootView,
      @NonNull AppCompatTextView addCustomer, @NonNull AppCompatImageView back,
      @NonNull AppCompatTextView customerSumTotal, @NonNull SafeLinearLayout main,
      @NonNull RecyclerView rec, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull AppCompatEditText searchEdit, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.addCustomer = addCustomer;
    this.back = back;
    this.customerSumTotal = customerSumTotal;
    this.main = main;
    this.rec = rec;
    this.refreshLayout = refreshLayout;
    this.searchEdit = searchEdit;
    this.title = title;
  }

  @Override
  @NonNull
  public SafeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySkinSelectCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySkinSelectCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout root; the parent, if any, only
    // provides layout params.
    View root = inflater.inflate(R.layout.activity_skin_select_customer, parent, false);
    // With attachToParent true, the parent is used directly and must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySkinSelectCustomerBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here with id still set to that view's id; e.g. if searchEdit is
    // absent but all earlier views exist, the error names R.id.searchEdit.
    missingId: {
      id = R.id.addCustomer;
      AppCompatTextView addCustomer = ViewBindings.findChildViewById(rootView, id);
      if (addCustomer == null) {
        break missingId;
      }

      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.customerSumTotal;
      AppCompatTextView customerSumTotal = ViewBindings.findChildViewById(rootView, id);
      if (customerSumTotal == null) {
        break missingId;
      }

      // main is the root itself, cast to SafeLinearLayout rather than looked up, so a root of
      // another class throws ClassCastException instead of the missing-id error.
      SafeLinearLayout main = (SafeLinearLayout) rootView;

      id = R.id.rec;
      RecyclerView rec = ViewBindings.findChildViewById(rootView, id);
      if (rec == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // Like every lookup here, this searches the root's child views and yields null when the id
      // is absent.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.searchEdit;
      AppCompatEditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActivitySkinSelectCustomerBinding((SafeLinearLayout) rootView, addCustomer, back,
          customerSumTotal, main, rec, refreshLayout, searchEdit, title);
    }
    // The numeric id is turned into its full resource name so the message shows which layout entry
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
