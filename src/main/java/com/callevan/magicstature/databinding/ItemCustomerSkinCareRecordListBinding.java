/*
 * Binds the item_customer_skin_care_record_list layout: a LinearLayoutCompat root with three text
 * views whose fields are named for care date, care duration and care type. The inflate overloads
 * create the view tree, and bind turns it into a binding by finding each child once. After that,
 * callers set text through the public fields and hand getRoot to whatever container shows the row,
 * such as a list adapter.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;

public final class ItemCustomerSkinCareRecordListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Each field name is the camel-case form of its id, for example
   * item_customerSkinCareRecord_careDate becomes itemCustomerSkinCareRecordCareDate.
   */
  @NonNull
  public final AppCompatTextView itemCustomerSkinCareRecordCareDate;

  @NonNull
  public final AppCompatTextView itemCustomerSkinCareRecordCareDuration;

  @NonNull
  public final AppCompatTextView itemCustomerSkinCareRecordCareType;

  private ItemCustomerSkinCareRecordListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView itemCustomerSkinCareRecordCareDate,
      @NonNull AppCompatTextView itemCustomerSkinCareRecordCareDuration,
      @NonNull AppCompatTextView itemCustomerSkinCareRecordCareType) {
    this.rootView = rootView;
    this.itemCustomerSkinCareRecordCareDate = itemCustomerSkinCareRecordCareDate;
    this.itemCustomerSkinCareRecordCareDuration = itemCustomerSkinCareRecordCareDuration;
    this.itemCustomerSkinCareRecordCareType = itemCustomerSkinCareRecordCareType;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomerSkinCareRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container, so the root receives no layout params from one and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomerSkinCareRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when a parent is given, so the parent still supplies layout params
    // but the returned view is the layout root; attaching with the flag would return the parent
    // and break bind.
    View root = inflater.inflate(R.layout.item_customer_skin_care_record_list, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomerSkinCareRecordListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // A break here skips the return below and leaves id set to the failing id for the error
    // message.
    missingId: {
      id = R.id.item_customerSkinCareRecord_careDate;
      AppCompatTextView itemCustomerSkinCareRecordCareDate = ViewBindings.findChildViewById(rootView, id);
      if (itemCustomerSkinCareRecordCareDate == null) {
        break missingId;
      }

      id = R.id.item_customerSkinCareRecord_careDuration;
      AppCompatTextView itemCustomerSkinCareRecordCareDuration = ViewBindings.findChildViewById(rootView, id);
      if (itemCustomerSkinCareRecordCareDuration == null) {
        break missingId;
      }

      id = R.id.item_customerSkinCareRecord_careType;
      AppCompatTextView itemCustomerSkinCareRecordCareType = ViewBindings.findChildViewById(rootView, id);
      if (itemCustomerSkinCareRecordCareType == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayoutCompat, which holds when it is the
      // root this layout inflates; any other view type throws ClassCastException.
      return new ItemCustomerSkinCareRecordListBinding((LinearLayoutCompat) rootView,
          itemCustomerSkinCareRecordCareDate, itemCustomerSkinCareRecordCareDuration,
          itemCustomerSkinCareRecordCareType);
    }
    // Resolves the numeric id to its full resource name so the error names the view instead of
    // giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Produces e.g. "Missing required view with ID:
    // com.callevan.magicstature:id/item_customerSkinCareRecord_careDate".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
