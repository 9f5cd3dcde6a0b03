/*
 * Binds the activity_customer_auto_detail layout, rooted in a ConstraintLayout, exposing des, the
 * listView RecyclerView, the ll1 LinearLayout, the navigation bar and tips. inflate produces the
 * view tree and always routes it through bind. Instances are therefore created in one place, and
 * every exposed field is non-null once construction returns.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.NavigationBar;

public final class ActivityCustomerAutoDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView des;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final TextView tips;

  private ActivityCustomerAutoDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView des, @NonNull RecyclerView listView, @NonNull LinearLayout ll1,
      @NonNull NavigationBar navigationBar, @NonNull TextView tips) {
    this.rootView = rootView;
    this.des = des;
    this.listView = listView;
    this.ll1 = ll1;
    this.navigationBar = navigationBar;
    this.tips = tips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerAutoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerAutoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here with attach false lets the inflater use the parent's layout parameters
    // for the root, while the explicit addView decides whether it is attached. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_customer_auto_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerAutoDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // All five ids must be found under rootView. A layout that lacks any of them, such as one
    // without tips, makes bind throw instead of returning a partly filled binding.
    missingId: {
      id = R.id.des;
      TextView des = rootView.findViewById(id);
      if (des == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      NavigationBar navigationBar = rootView.findViewById(id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = rootView.findViewById(id);
      if (tips == null) {
        break missingId;
      }

      // The root cast requires the inflated or supplied view to be a ConstraintLayout. Calling
      // bind on a view of another type throws ClassCastException even when every child is present.
      return new ActivityCustomerAutoDetailBinding((ConstraintLayout) rootView, des, listView, ll1,
          navigationBar, tips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
