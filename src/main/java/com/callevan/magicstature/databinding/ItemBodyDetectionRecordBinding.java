/*
 * Binds the four text views of the item_body_detection_record layout: customer gender, customer
 * name, record code and record time. Callers use either inflate overload, which inflates
 * R.layout.item_body_detection_record and passes the root to bind, or call bind directly on a view
 * they already inflated. bind checks the four IDs in declaration order and returns a binding only
 * when every one resolves. The first missing ID aborts with a NullPointerException carrying its
 * resource name, so the public fields are never null on a returned object.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.skinexamine.view.CornerView;

/**
 * Binding for item_body_detection_record. The root type is the CornerView from
 * com.callevan.skinexamine.view, which is not the same class as the CornerView used by other bindings
 * in this package.
 */
public final class ItemBodyDetectionRecordBinding implements ViewBinding {
  /**
   * The layout root that getRoot returns. Its type must match the class named in the cast inside
   * bind.
   */
  @NonNull
  private final CornerView rootView;

  @NonNull
  public final AppCompatTextView itemBodyDetectionCustomerGender;

  @NonNull
  public final AppCompatTextView itemBodyDetectionCustomerName;

  @NonNull
  public final AppCompatTextView itemBodyDetectionRecordCode;

  @NonNull
  public final AppCompatTextView itemBodyDetectionRecordTime;

  /**
   * Only bind calls this, after its null checks, so all four text fields are non-null for the life
   * of the binding.
   */
  private ItemBodyDetectionRecordBinding(@NonNull CornerView rootView,
      @NonNull AppCompatTextView itemBodyDetectionCustomerGender,
      @NonNull AppCompatTextView itemBodyDetectionCustomerName,
      @NonNull AppCompatTextView itemBodyDetectionRecordCode,
      @NonNull AppCompatTextView itemBodyDetectionRecordTime) {
    this.rootView = rootView;
    this.itemBodyDetectionCustomerGender = itemBodyDetectionCustomerGender;
    this.itemBodyDetectionCustomerName = itemBodyDetectionCustomerName;
    this.itemBodyDetectionRecordCode = itemBodyDetectionRecordCode;
    this.itemBodyDetectionRecordTime = itemBodyDetectionRecordTime;
  }

  @Override
  @NonNull
  public CornerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBodyDetectionRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBodyDetectionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater size LayoutParams for that
    // parent while still returning the CornerView root that bind expects; a true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_body_detection_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBodyDetectionRecordBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block instead of nested ifs: each failed lookup breaks to the shared error path
    // below with id still set to the view that was missing.
    missingId: {
      id = R.id.item_bodyDetection_customerGender;
      // The local type fixes the expected class. If the view at this ID is not an
      // AppCompatTextView, the assignment throws ClassCastException instead of yielding null.
      AppCompatTextView itemBodyDetectionCustomerGender = ViewBindings.findChildViewById(rootView, id);
      if (itemBodyDetectionCustomerGender == null) {
        break missingId;
      }

      id = R.id.item_bodyDetection_customerName;
      AppCompatTextView itemBodyDetectionCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (itemBodyDetectionCustomerName == null) {
        break missingId;
      }

      id = R.id.item_bodyDetection_recordCode;
      AppCompatTextView itemBodyDetectionRecordCode = ViewBindings.findChildViewById(rootView, id);
      if (itemBodyDetectionRecordCode == null) {
        break missingId;
      }

      id = R.id.item_bodyDetection_recordTime;
      AppCompatTextView itemBodyDetectionRecordTime = ViewBindings.findChildViewById(rootView, id);
      if (itemBodyDetectionRecordTime == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is com.callevan.skinexamine.view.CornerView. A
      // different root class fails here with ClassCastException.
      return new ItemBodyDetectionRecordBinding((CornerView) rootView,
          itemBodyDetectionCustomerGender, itemBodyDetectionCustomerName,
          itemBodyDetectionRecordCode, itemBodyDetectionRecordTime);
    }
    // Converts the failing ID to its full resource name so the exception text shows which view the
    // layout lacks, for example the record-time view if only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
