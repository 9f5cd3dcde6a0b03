/*
 * Keeps typed references to the views of the activity_employee_salary_detail layout. Both inflate
 * methods build the view tree and pass it to bind, and bind can also be called directly on a tree
 * that is already inflated. bind looks up five child views and either returns an instance with all
 * of them set or throws, so no field of a finished instance is null.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.NavigationBar;

public final class ActivityEmployeeSalaryDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final TextView save;

  @NonNull
  public final View topView;

  @NonNull
  public final WebView webView;

  private ActivityEmployeeSalaryDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView back, @NonNull NavigationBar navigationBar, @NonNull TextView save,
      @NonNull View topView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.back = back;
    this.navigationBar = navigationBar;
    this.save = save;
    this.topView = topView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmployeeSalaryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmployeeSalaryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false even when a parent is given. The parent still
    // supplies layout parameters for the root, the returned view is the layout root rather than
    // the parent, and attaching is left to the explicit addView call below.
    View root = inflater.inflate(R.layout.activity_employee_salary_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmployeeSalaryDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that it still holds the failing ID when a null result
      // breaks out of the labelled block. The first absent view, in this order, is the one
      // reported.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      NavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityEmployeeSalaryDetailBinding((LinearLayout) rootView, back, navigationBar,
          save, topView, webView);
    }
    // This line is reached only through a break. getResourceName turns the numeric ID into its
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
