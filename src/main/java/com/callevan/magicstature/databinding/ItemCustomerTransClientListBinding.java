/*
 * Binds the item_customer_trans_client_list layout, whose root is a CornerView holding seven text
 * views and two image views. The two inflate overloads create the view tree and pass its root to
 * bind. bind checks the nine child ids in a fixed order and builds the binding only when all are
 * present, so every public field is non-null. Callers fill the fields and use getRoot as the row
 * view.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.CornerView;

/**
 * Instances come only from inflate or bind, because the constructor is private and accepts only
 * views that have already been found.
 */
public final class ItemCustomerTransClientListBinding implements ViewBinding {
  @NonNull
  private final CornerView rootView;

  /**
   * Field names are camel-case forms of the ids: item_customerTrans_client_oldManager becomes
   * itemCustomerTransClientOldManager, and item_customerTrans_client_belongingStore becomes
   * itemCustomerTransClientBelongingStore.
   */
  @NonNull
  public final AppCompatTextView itemCustomerTransClientAge;

  @NonNull
  public final AppCompatTextView itemCustomerTransClientBelongingStore;

  @NonNull
  public final AppCompatTextView itemCustomerTransClientChangeManager;

  @NonNull
  public final AppCompatTextView itemCustomerTransClientManager;

  @NonNull
  public final AppCompatTextView itemCustomerTransClientName;

  @NonNull
  public final AppCompatTextView itemCustomerTransClientOldManager;

  @NonNull
  public final AppCompatTextView itemCustomerTransClientPhone;

  /**
   * This field and the sex field are image views, while the other seven children are text views,
   * so callers set images on these two and text on the rest.
   */
  @NonNull
  public final AppCompatImageView itemCustomerTransClientSelected;

  @NonNull
  public final AppCompatImageView itemCustomerTransClientSex;

  private ItemCustomerTransClientListBinding(@NonNull CornerView rootView,
      @NonNull AppCompatTextView itemCustomerTransClientAge,
      @NonNull AppCompatTextView itemCustomerTransClientBelongingStore,
      @NonNull AppCompatTextView itemCustomerTransClientChangeManager,
      @NonNull AppCompatTextView itemCustomerTransClientManager,
      @NonNull AppCompatTextView itemCustomerTransClientName,
      @NonNull AppCompatTextView itemCustomerTransClientOldManager,
      @NonNull AppCompatTextView itemCustomerTransClientPhone,
      @NonNull AppCompatImageView itemCustomerTransClientSelected,
      @NonNull AppCompatImageView itemCustomerTransClientSex) {
    this.rootView = rootView;
    this.itemCustomerTransClientAge = itemCustomerTransClientAge;
    this.itemCustomerTransClientBelongingStore = itemCustomerTransClientBelongingStore;
    this.itemCustomerTransClientChangeManager = itemCustomerTransClientChangeManager;
    this.itemCustomerTransClientManager = itemCustomerTransClientManager;
    this.itemCustomerTransClientName = itemCustomerTransClientName;
    this.itemCustomerTransClientOldManager = itemCustomerTransClientOldManager;
    this.itemCustomerTransClientPhone = itemCustomerTransClientPhone;
    this.itemCustomerTransClientSelected = itemCustomerTransClientSelected;
    this.itemCustomerTransClientSex = itemCustomerTransClientSex;
  }

  @Override
  @NonNull
  public CornerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomerTransClientListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomerTransClientListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the CornerView root; inflating with attach true
    // would return the parent instead, and bind would fail on it.
    View root = inflater.inflate(R.layout.item_customer_trans_client_list, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomerTransClientListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // Lookups run in alphabetical order of the ids. If both phone and sex are missing, for
    // example, phone is checked first and is the id reported, because the first failed check
    // breaks out immediately.
    missingId: {
      // id is reassigned before each lookup, so after a break it names exactly the child that was
      // missing.
      id = R.id.item_customerTrans_client_age;
      AppCompatTextView itemCustomerTransClientAge = ViewBindings.findChildViewById(rootView, id);
      if (itemCustomerTransClientAge == null) {
        break missingId;
      }

      id = R.id.item_customerTrans_client_belongingStore;
      AppCompatTextView itemCustomerTransClientBelongingStore = ViewBindings.findChildViewById(rootView, id);
      if (itemCustomerTransClientBelongingStore == null) {
        break missingId;
      }

      id = R.id.item_customerTrans_client_changeManager;
      AppCompatTextView itemCustomerTransClientChangeManager = ViewBindings.findChildViewById(rootView, id);
      if (itemCustomerTransClientChangeManager == null) {
        break missingId;
      }

      id = R.id.item_customerTrans_client_manager;
      AppCompatTextView itemCustomerTransClientManager = ViewBindings.findChildViewById(rootView, id);
      if (itemCustomerTransClientManager == null) {
        break missingId;
      }

      id = R.id.item_customerTrans_client_name;
      AppCompatTextView itemCustomerTransClientName = ViewBindings.findChildViewById(rootView, id);
      if (itemCustomerTransClientName == null) {
        break missingId;
      }

      id = R.id.item_customerTrans_client_oldManager;
      AppCompatTextView itemCustomerTransClientOldManager = ViewBindings.findChildViewById(rootView, id);
      if (itemCustomerTransClientOldManager == null) {
        break missingId;
      }

      id = R.id.item_customerTrans_client_phone;
      AppCompatTextView itemCustomerTransClientPhone = ViewBindings.findChildViewById(rootView, id);
      if (itemCustomerTransClientPhone == null) {
        break missingId;
      }

      // Lookup is by id only; the declared type AppCompatImageView is not checked at this step.
      id = R.id.item_customerTrans_client_selected;
      AppCompatImageView itemCustomerTransClientSelected = ViewBindings.findChildViewById(rootView, id);
      if (itemCustomerTransClientSelected == null) {
        break missingId;
      }

      id = R.id.item_customerTrans_client_sex;
      AppCompatImageView itemCustomerTransClientSex = ViewBindings.findChildViewById(rootView, id);
      if (itemCustomerTransClientSex == null) {
        break missingId;
      }

      // The cast requires the bound view to be a CornerView, and the arguments must follow the
      // constructor's parameter order, because neighbouring parameters share a type and a swap
      // would still compile.
      return new ItemCustomerTransClientListBinding((CornerView) rootView,
          itemCustomerTransClientAge, itemCustomerTransClientBelongingStore,
          itemCustomerTransClientChangeManager, itemCustomerTransClientManager,
          itemCustomerTransClientName, itemCustomerTransClientOldManager,
          itemCustomerTransClientPhone, itemCustomerTransClientSelected, itemCustomerTransClientSex);
    }
    // Produces e.g. "Missing required view with ID:
    // com.callevan.magicstature:id/item_customerTrans_client_age".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so the message names one missing id even when several are
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
