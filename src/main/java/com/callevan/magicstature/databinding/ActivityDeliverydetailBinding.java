/*
 * Wraps the activity_deliverydetail layout in an object that exposes its list and text views as
 * typed fields. inflate builds the tree, optionally adds it to a parent, and hands the root to
 * bind. bind resolves each child in a fixed order and constructs the binding only when none is
 * missing. Otherwise it throws an exception naming the first absent id.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.NavigationBar;

public final class ActivityDeliverydetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView deliveryRecycleview;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final TextView orderCopy;

  @NonNull
  public final TextView textAllnum;

  @NonNull
  public final TextView textLogiccompany;

  @NonNull
  public final TextView textLogicnum;

  /**
   * Only bind calls this, after every argument has been checked for null. Positional order matters
   * because four parameters are TextView.
   */
  private ActivityDeliverydetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView deliveryRecycleview, @NonNull NavigationBar navigationBar,
      @NonNull TextView orderCopy, @NonNull TextView textAllnum, @NonNull TextView textLogiccompany,
      @NonNull TextView textLogicnum) {
    this.rootView = rootView;
    this.deliveryRecycleview = deliveryRecycleview;
    this.navigationBar = navigationBar;
    this.orderCopy = orderCopy;
    this.textAllnum = textAllnum;
    this.textLogiccompany = textLogiccompany;
    this.textLogicnum = textLogicnum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeliverydetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeliverydetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout's root; a true
    // attachToParent then adds it to the parent, which must not be null in that case.
    View root = inflater.inflate(R.layout.activity_deliverydetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeliverydetailBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the exception.
    int id;
    missingId: {
      // The RecyclerView is only located here; its adapter and layout manager are not set by this
      // class.
      id = R.id.delivery_recycleview;
      RecyclerView deliveryRecycleview = ViewBindings.findChildViewById(rootView, id);
      if (deliveryRecycleview == null) {
        break missingId;
      }

      // R.id.navigationBar is also used by other layouts, but the search is limited to views under
      // this root, so it finds this layout's bar.
      id = R.id.navigationBar;
      NavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.order_copy;
      TextView orderCopy = ViewBindings.findChildViewById(rootView, id);
      if (orderCopy == null) {
        break missingId;
      }

      id = R.id.text_allnum;
      TextView textAllnum = ViewBindings.findChildViewById(rootView, id);
      if (textAllnum == null) {
        break missingId;
      }

      id = R.id.text_logiccompany;
      TextView textLogiccompany = ViewBindings.findChildViewById(rootView, id);
      if (textLogiccompany == null) {
        break missingId;
      }

      id = R.id.text_logicnum;
      TextView textLogicnum = ViewBindings.findChildViewById(rootView, id);
      if (textLogicnum == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws a ClassCastException even though every
      // child was found.
      return new ActivityDeliverydetailBinding((LinearLayout) rootView, deliveryRecycleview,
          navigationBar, orderCopy, textAllnum, textLogiccompany, textLogicnum);
    }
    // Reached only by a break, so id holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
