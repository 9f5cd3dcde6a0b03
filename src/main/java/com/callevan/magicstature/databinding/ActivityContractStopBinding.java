/*
 * Turns the activity_contract_stop layout into typed references. inflate builds the view tree and
 * passes it to bind. bind looks up fifteen child views by resource ID and hands them, with the
 * root, to the private constructor. The resulting object exposes those views as final fields, and
 * getRoot returns the top view for use as content. Each field is resolved once, at bind time. If
 * any listed ID is missing from the layout, bind fails at once with an exception naming that ID,
 * so no caller ever receives a partly filled binding.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.CornerView;
import com.callevan.magicstature.view.NavigationBar;

/**
 * Instances come only from bind, because the constructor is private. Every field is final, so each
 * binding stays tied to the single tree it was built from.
 */
public final class ActivityContractStopBinding implements ViewBinding {
  /**
   * Returned through getRoot and typed as RelativeLayout because bind casts the root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView custom;

  @NonNull
  public final EditText editMonth;

  @NonNull
  public final TextView halfyear;

  @NonNull
  public final TextView hospital;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final TextView ninemonth;

  @NonNull
  public final TextView onemonth;

  @NonNull
  public final TextView oneyear;

  @NonNull
  public final TextView other;

  @NonNull
  public final TextView out;

  @NonNull
  public final TextView pregnant;

  @NonNull
  public final EditText remark;

  @NonNull
  public final CornerView submit;

  @NonNull
  public final TextView threemonth;

  @NonNull
  public final TextView travel;

  /**
   * Stores the views exactly as bind found them. It makes no checks of its own, so it relies on
   * bind having already rejected null lookups.
   */
  private ActivityContractStopBinding(@NonNull RelativeLayout rootView, @NonNull TextView custom,
      @NonNull EditText editMonth, @NonNull TextView halfyear, @NonNull TextView hospital,
      @NonNull NavigationBar navigationBar, @NonNull TextView ninemonth,
      @NonNull TextView onemonth, @NonNull TextView oneyear, @NonNull TextView other,
      @NonNull TextView out, @NonNull TextView pregnant, @NonNull EditText remark,
      @NonNull CornerView submit, @NonNull TextView threemonth, @NonNull TextView travel) {
    this.rootView = rootView;
    this.custom = custom;
    this.editMonth = editMonth;
    this.halfyear = halfyear;
    this.hospital = hospital;
    this.navigationBar = navigationBar;
    this.ninemonth = ninemonth;
    this.onemonth = onemonth;
    this.oneyear = oneyear;
    this.other = other;
    this.out = out;
    this.pregnant = pregnant;
    this.remark = remark;
    this.submit = submit;
    this.threemonth = threemonth;
    this.travel = travel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContractStopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no container to build params from, and the
    // tree is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContractStopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attaching, so the return value is the layout root
    // rather than the parent. The parent is still passed so it can supply layout params.
    View root = inflater.inflate(R.layout.activity_contract_stop, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContractStopBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // id is set before each lookup so that, after a break, it still holds the ID that failed. For
    // example, if R.id.hospital is absent, the first three lookups succeed and id equals
    // R.id.hospital when control reaches the throw.
    missingId: {
      id = R.id.custom;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself. The target type comes from the variable, so a view of another class under this ID
      // raises ClassCastException here instead of breaking out.
      TextView custom = ViewBindings.findChildViewById(rootView, id);
      if (custom == null) {
        break missingId;
      }

      id = R.id.edit_month;
      EditText editMonth = ViewBindings.findChildViewById(rootView, id);
      if (editMonth == null) {
        break missingId;
      }

      id = R.id.halfyear;
      TextView halfyear = ViewBindings.findChildViewById(rootView, id);
      if (halfyear == null) {
        break missingId;
      }

      id = R.id.hospital;
      TextView hospital = ViewBindings.findChildViewById(rootView, id);
      if (hospital == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      NavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.ninemonth;
      TextView ninemonth = ViewBindings.findChildViewById(rootView, id);
      if (ninemonth == null) {
        break missingId;
      }

      id = R.id.onemonth;
      TextView onemonth = ViewBindings.findChildViewById(rootView, id);
      if (onemonth == null) {
        break missingId;
      }

      id = R.id.oneyear;
      TextView oneyear = ViewBindings.findChildViewById(rootView, id);
      if (oneyear == null) {
        break missingId;
      }

      id = R.id.other;
      TextView other = ViewBindings.findChildViewById(rootView, id);
      if (other == null) {
        break missingId;
      }

      id = R.id.out;
      TextView out = ViewBindings.findChildViewById(rootView, id);
      if (out == null) {
        break missingId;
      }

      id = R.id.pregnant;
      TextView pregnant = ViewBindings.findChildViewById(rootView, id);
      if (pregnant == null) {
        break missingId;
      }

      id = R.id.remark;
      EditText remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.submit;
      CornerView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.threemonth;
      TextView threemonth = ViewBindings.findChildViewById(rootView, id);
      if (threemonth == null) {
        break missingId;
      }

      id = R.id.travel;
      TextView travel = ViewBindings.findChildViewById(rootView, id);
      if (travel == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ActivityContractStopBinding((RelativeLayout) rootView, custom, editMonth,
          halfyear, hospital, navigationBar, ninemonth, onemonth, oneyear, other, out, pregnant,
          remark, submit, threemonth, travel);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
