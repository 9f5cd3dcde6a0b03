/*
 * Binds the activity_change_customer_result layout to final fields: an ImageView, three TextViews
 * and a NavigationBar under a LinearLayout root. inflate creates the tree and passes it to bind.
 * bind finds the five children in a fixed order and returns a binding only when none is missing.
 * On the first absent view it throws a NullPointerException whose message holds that view's
 * resource name.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.NavigationBar;

public final class ActivityChangeCustomerResultBinding implements ViewBinding {
  /**
   * Typed LinearLayout because bind casts the root to that type, and any other root type fails
   * with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView customerCount;

  /**
   * inName and outName are separate TextViews bound from in_name and out_name, and bind requires
   * both.
   */
  @NonNull
  public final TextView inName;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final TextView outName;

  private ActivityChangeCustomerResultBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnBack, @NonNull TextView customerCount, @NonNull TextView inName,
      @NonNull NavigationBar navigationBar, @NonNull TextView outName) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.customerCount = customerCount;
    this.inName = inName;
    this.navigationBar = navigationBar;
    this.outName = outName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeCustomerResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root's layout attributes from XML are not applied
    // as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeCustomerResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the layout root is returned. When attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_change_customer_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeCustomerResultBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // Lookups follow the order btn_back, customerCount, in_name, navigationBar, out_name, and id
    // is set before each one. For example, if in_name is missing, two lookups succeed, the third
    // breaks with id holding in_name, and navigationBar and out_name are not searched.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.customerCount;
      TextView customerCount = ViewBindings.findChildViewById(rootView, id);
      if (customerCount == null) {
        break missingId;
      }

      id = R.id.in_name;
      TextView inName = ViewBindings.findChildViewById(rootView, id);
      if (inName == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      NavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.out_name;
      TextView outName = ViewBindings.findChildViewById(rootView, id);
      if (outName == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views.
      return new ActivityChangeCustomerResultBinding((LinearLayout) rootView, btnBack,
          customerCount, inName, navigationBar, outName);
    }
    // Only a break reaches here. It reports the missing view by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
