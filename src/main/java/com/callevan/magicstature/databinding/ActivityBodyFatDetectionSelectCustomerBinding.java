/*
 * Holds the activity_body_fat_detection_select_customer layout's search field, refreshable list,
 * add and back controls, and title and count texts as final typed fields. bind checks each child
 * below the root in field order and throws, naming the first missing one. The inflate overloads
 * just build the tree and call bind. main and the private root are the same view.
 */
package com.callevan.magicstature.databinding;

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

import com.callevan.magicstature.R;
import com.callevan.module_base.views.SafeLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 体脂检测选择顾客
 */
public final class ActivityBodyFatDetectionSelectCustomerBinding implements ViewBinding {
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

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatEditText searchEdit;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Parameters follow field order; addCustomer, customerSumTotal and title are all
   * AppCompatTextView, so a positional mix-up between them would compile and bind the wrong views.
   */
  private ActivityBodyFatDetectionSelectCustomerBinding(@NonNull SafeLinearLayout rootView,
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
  public static ActivityBodyFatDetectionSelectCustomerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not apply the root's own layout_ attributes from the XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBodyFatDetectionSelectCustomerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled here, not by the inflater; when it is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.activity_body_fat_detection_select_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBodyFatDetectionSelectCustomerBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Checks run from addCustomer to title; the first null breaks out with id still set to the
    // view being searched.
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

      // main is the root cast to SafeLinearLayout rather than a searched child, so it cannot be
      // missing, but a root of another class throws ClassCastException.
      SafeLinearLayout main = (SafeLinearLayout) rootView;

      id = R.id.rec;
      RecyclerView rec = ViewBindings.findChildViewById(rootView, id);
      if (rec == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.searchEdit;
      // Declared AppCompatEditText, so the view at searchEdit must be that class or a subclass, or
      // the assignment throws ClassCastException.
      AppCompatEditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActivityBodyFatDetectionSelectCustomerBinding((SafeLinearLayout) rootView,
          addCustomer, back, customerSumTotal, main, rec, refreshLayout, searchEdit, title);
    }
    // The message is built from the resource name of id, so the exception shows the missing view's
    // package:id/name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
