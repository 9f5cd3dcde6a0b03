package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.NavigationBar;

/**
 * Holds the views of activity_mine_info. Both fields are non-null, because bind throws if either
 * one is missing.
 */
public final class ActivityMineInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final NavigationBar navigationBar;

  private ActivityMineInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView listView, @NonNull NavigationBar navigationBar) {
    this.rootView = rootView;
    this.listView = listView;
    this.navigationBar = navigationBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * This function is used to inflate the layout file activity_mine_info.xml and return a
   * ActivityMineInfoBinding object
   * 
   * @param inflater LayoutInflater: This is the LayoutInflater that will be used to inflate the
   * layout.
   * @param parent The parent view that the view hierarchy may be attached to.
   * @param attachToParent Whether the bindings' root view should be attached to the parent.
   * @return A new instance of the ActivityMineInfoBinding class.
   */
  @NonNull
  public static ActivityMineInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout root rather than the parent. The parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.activity_mine_info, parent, false);
    // A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * This function binds the views in the layout to the fields in the ActivityMineInfoBinding class
   * 
   * @param rootView The root view of the layout file that this class is binding to.
   * @return A ActivityMineInfoBinding object.
   */
  @NonNull
  public static ActivityMineInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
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

      // bind requires a ConstraintLayout root. Any other root type throws ClassCastException here,
      // after both lookups succeed.
      return new ActivityMineInfoBinding((ConstraintLayout) rootView, listView, navigationBar);
    }
    // Names the first id that was not found. If both views are missing, the error reports
    // listView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
