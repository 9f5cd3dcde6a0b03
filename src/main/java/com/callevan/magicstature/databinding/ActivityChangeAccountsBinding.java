/*
 * Binds the activity_change_accounts layout, a LinearLayout root with a RecyclerView and a
 * NavigationBar, to final fields. inflate creates the view tree and passes its root to bind. bind
 * looks up both children in order and returns a binding only when both exist, and otherwise throws
 * naming the missing id.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.NavigationBar;

public final class ActivityChangeAccountsBinding implements ViewBinding {
  /**
   * Typed LinearLayout to match the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by the id changeaccount_recycleview. The field name is derived from that id, so renaming
   * the id in the layout changes this field's name.
   */
  @NonNull
  public final RecyclerView changeaccountRecycleview;

  @NonNull
  public final NavigationBar navigationBar;

  private ActivityChangeAccountsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView changeaccountRecycleview, @NonNull NavigationBar navigationBar) {
    this.rootView = rootView;
    this.changeaccountRecycleview = changeaccountRecycleview;
    this.navigationBar = navigationBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root. Attaching happens afterwards
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_change_accounts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeAccountsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // The id is assigned before each lookup, so the break leaves id on the view that was null. If
    // changeaccount_recycleview is absent, navigationBar is never looked up.
    missingId: {
      id = R.id.changeaccount_recycleview;
      RecyclerView changeaccountRecycleview = ViewBindings.findChildViewById(rootView, id);
      if (changeaccountRecycleview == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      NavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      return new ActivityChangeAccountsBinding((LinearLayout) rootView, changeaccountRecycleview,
          navigationBar);
    }
    // Only reached by a break. It names the missing view by resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
