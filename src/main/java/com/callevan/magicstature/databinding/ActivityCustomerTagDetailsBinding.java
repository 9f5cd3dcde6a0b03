/*
 * Holds typed references to the six views of the activity_customer_tag_details layout, among them
 * the addTags row, the btnSend label, the commentContent field, and a list with its refresh
 * layout. Each inflate overload produces the root and defers to bind, the only caller of the
 * private constructor. bind accepts the tree only when every id resolves. The root is expected to
 * be a ConstraintLayout.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.NavigationBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityCustomerTagDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout addTags;

  @NonNull
  public final TextView btnSend;

  @NonNull
  public final EditText commentContent;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivityCustomerTagDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addTags, @NonNull TextView btnSend, @NonNull EditText commentContent,
      @NonNull RecyclerView listView, @NonNull NavigationBar navigationBar,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.addTags = addTags;
    this.btnSend = btnSend;
    this.commentContent = commentContent;
    this.listView = listView;
    this.navigationBar = navigationBar;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerTagDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with attach false yields a detached root with no parent-derived layout
    // params; the caller has to place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerTagDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_customer_tag_details, parent, false);
    // Attaching here instead of through inflate keeps root pointing at the inflated layout, since
    // inflate with attachToRoot true returns the parent. The flag needs a non-null parent, or
    // addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerTagDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each id is written to id before its lookup, so whichever lookup fails first leaves its own
    // id behind. If addTags and btnSend resolve but commentContent does not, the message names
    // commentContent and the remaining three views go unchecked.
    missingId: {
      id = R.id.addTags;
      LinearLayout addTags = ViewBindings.findChildViewById(rootView, id);
      if (addTags == null) {
        break missingId;
      }

      id = R.id.btnSend;
      TextView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.commentContent;
      EditText commentContent = ViewBindings.findChildViewById(rootView, id);
      if (commentContent == null) {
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

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was handed a root that is not a
      // ConstraintLayout, even when all six children were found.
      return new ActivityCustomerTagDetailsBinding((ConstraintLayout) rootView, addTags, btnSend,
          commentContent, listView, navigationBar, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
