/*
 * Binds the activity_claim_record layout's nine required views to typed fields under a
 * LinearLayout root. Both inflate overloads build the tree and pass its root to bind. bind looks
 * up each id in turn and either hands all nine views to the private constructor or throws, naming
 * the first id that is missing. Several fields come from underscored ids: claim_recordlist,
 * layout_proudctlist, order_message and receive_productlist become claimRecordlist,
 * layoutProudctlist, orderMessage and receiveProductlist. The other ids match their field names.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.CornerView;
import com.callevan.magicstature.view.NavigationBar;

public final class ActivityClaimRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the view under claim_recordlist, typed as the app's CornerView; the view under that id
   * must be that type.
   */
  @NonNull
  public final CornerView claimRecordlist;

  @NonNull
  public final TextView customerName;

  @NonNull
  public final TextView customerPhone;

  /**
   * The spelling Proudct follows the layout_proudctlist id; correcting it in one place only breaks
   * the lookup or callers.
   */
  @NonNull
  public final LinearLayout layoutProudctlist;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final TextView orderMessage;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final TextView orderTime;

  @NonNull
  public final TextView receiveProductlist;

  /**
   * Takes the nine views in lookup order and stores them unchanged; being private, it is only
   * reachable through bind.
   */
  private ActivityClaimRecordBinding(@NonNull LinearLayout rootView,
      @NonNull CornerView claimRecordlist, @NonNull TextView customerName,
      @NonNull TextView customerPhone, @NonNull LinearLayout layoutProudctlist,
      @NonNull NavigationBar navigationBar, @NonNull TextView orderMessage,
      @NonNull TextView orderNumber, @NonNull TextView orderTime,
      @NonNull TextView receiveProductlist) {
    this.rootView = rootView;
    this.claimRecordlist = claimRecordlist;
    this.customerName = customerName;
    this.customerPhone = customerPhone;
    this.layoutProudctlist = layoutProudctlist;
    this.navigationBar = navigationBar;
    this.orderMessage = orderMessage;
    this.orderNumber = orderNumber;
    this.orderTime = orderTime;
    this.receiveProductlist = receiveProductlist;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClaimRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClaimRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, since an attaching inflate would return parent instead of the
    // new root; addView below attaches instead, and needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_claim_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClaimRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break leaves id holding the id of the view that
      // was null.
      id = R.id.claim_recordlist;
      CornerView claimRecordlist = ViewBindings.findChildViewById(rootView, id);
      if (claimRecordlist == null) {
        break missingId;
      }

      id = R.id.customerName;
      TextView customerName = ViewBindings.findChildViewById(rootView, id);
      if (customerName == null) {
        break missingId;
      }

      id = R.id.customerPhone;
      TextView customerPhone = ViewBindings.findChildViewById(rootView, id);
      if (customerPhone == null) {
        break missingId;
      }

      id = R.id.layout_proudctlist;
      LinearLayout layoutProudctlist = ViewBindings.findChildViewById(rootView, id);
      if (layoutProudctlist == null) {
        break missingId;
      }

      // Suppose customerName and orderTime are both absent: the break happens at customerName, so
      // orderTime is never looked up or reported.
      id = R.id.navigationBar;
      NavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      // order_message is the layout id for the orderMessage field; renaming it in the layout alone
      // makes this lookup fail.
      id = R.id.order_message;
      TextView orderMessage = ViewBindings.findChildViewById(rootView, id);
      if (orderMessage == null) {
        break missingId;
      }

      id = R.id.orderNumber;
      TextView orderNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderNumber == null) {
        break missingId;
      }

      id = R.id.orderTime;
      TextView orderTime = ViewBindings.findChildViewById(rootView, id);
      if (orderTime == null) {
        break missingId;
      }

      // Last lookup; a layout missing only receive_productlist gets through the eight checks above
      // and fails here.
      id = R.id.receive_productlist;
      TextView receiveProductlist = ViewBindings.findChildViewById(rootView, id);
      if (receiveProductlist == null) {
        break missingId;
      }

      // All nine lookups succeeded, so every field of the new binding is non-null.
      return new ActivityClaimRecordBinding((LinearLayout) rootView, claimRecordlist, customerName,
          customerPhone, layoutProudctlist, navigationBar, orderMessage, orderNumber, orderTime,
          receiveProductlist);
    }
    // getResourceName gives the package:id/name form of id, e.g. one ending in id/orderTime, so
    // the thrown message names the layout id rather than a bare int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
