/*
 * Binds one inflated list item to typed references to its eight child views: six text views, one
 * image view and one linear layout. Either inflate overload inflates the item layout and passes
 * the root to bind. bind looks up every child by ID and stops with an exception at the first one
 * it cannot find. A successful bind yields an object that holds the root and all children as final
 * fields for its whole lifetime.
 */
package com.callevan.skinexamine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.skinexamine.R;
import com.callevan.skinexamine.view.CornerView;

/**
 * Instances are created only through bind, so once one exists, every public view field holds a
 * found view.
 */
public final class ItemSkinSelectCustomerBinding implements ViewBinding {
  @NonNull
  private final CornerView rootView;

  @NonNull
  public final AppCompatTextView itemSelectCustomerCustomerAge;

  @NonNull
  public final AppCompatImageView itemSelectCustomerCustomerGender;

  @NonNull
  public final AppCompatTextView itemSelectCustomerCustomerLoseWeight;

  @NonNull
  public final LinearLayoutCompat itemSelectCustomerCustomerLoseWeightLayout;

  @NonNull
  public final AppCompatTextView itemSelectCustomerCustomerManager;

  @NonNull
  public final AppCompatTextView itemSelectCustomerCustomerName;

  @NonNull
  public final AppCompatTextView itemSelectCustomerCustomerPhone;

  @NonNull
  public final AppCompatTextView itemSelectCustomerCustomerStore;

  private ItemSkinSelectCustomerBinding(@NonNull CornerView rootView,
      @NonNull AppCompatTextView itemSelectCustomerCustomerAge,
      @NonNull AppCompatImageView itemSelectCustomerCustomerGender,
      @NonNull AppCompatTextView itemSelectCustomerCustomerLoseWeight,
      @NonNull LinearLayoutCompat itemSelectCustomerCustomerLoseWeightLayout,
      @NonNull AppCompatTextView itemSelectCustomerCustomerManager,
      @NonNull AppCompatTextView itemSelectCustomerCustomerName,
      @NonNull AppCompatTextView itemSelectCustomerCustomerPhone,
      @NonNull AppCompatTextView itemSelectCustomerCustomerStore) {
    this.rootView = rootView;
    this.itemSelectCustomerCustomerAge = itemSelectCustomerCustomerAge;
    this.itemSelectCustomerCustomerGender = itemSelectCustomerCustomerGender;
    this.itemSelectCustomerCustomerLoseWeight = itemSelectCustomerCustomerLoseWeight;
    this.itemSelectCustomerCustomerLoseWeightLayout = itemSelectCustomerCustomerLoseWeightLayout;
    this.itemSelectCustomerCustomerManager = itemSelectCustomerCustomerManager;
    this.itemSelectCustomerCustomerName = itemSelectCustomerCustomerName;
    this.itemSelectCustomerCustomerPhone = itemSelectCustomerCustomerPhone;
    this.itemSelectCustomerCustomerStore = itemSelectCustomerCustomerStore;
  }

  @Override
  @NonNull
  public CornerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkinSelectCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkinSelectCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with a constant false lets the inflater build layout params from the parent
    // while attachment is done explicitly below; when attachToParent is true, parent must be
    // non-null or the addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.item_skin_select_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkinSelectCustomerBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after a break it still holds the ID of the
    // view that was not found.
    int id;
    missingId: {
      id = R.id.itemSelectCustomer_customerAge;
      AppCompatTextView itemSelectCustomerCustomerAge = ViewBindings.findChildViewById(rootView, id);
      // Lookups run in a fixed order and stop at the first missing view; for example, if the
      // gender view is absent, the block is left with id set to its ID and the later lookups never
      // run.
      if (itemSelectCustomerCustomerAge == null) {
        break missingId;
      }

      id = R.id.itemSelectCustomer_customerGender;
      AppCompatImageView itemSelectCustomerCustomerGender = ViewBindings.findChildViewById(rootView, id);
      if (itemSelectCustomerCustomerGender == null) {
        break missingId;
      }

      id = R.id.itemSelectCustomer_customerLoseWeight;
      AppCompatTextView itemSelectCustomerCustomerLoseWeight = ViewBindings.findChildViewById(rootView, id);
      if (itemSelectCustomerCustomerLoseWeight == null) {
        break missingId;
      }

      id = R.id.itemSelectCustomer_customerLoseWeightLayout;
      LinearLayoutCompat itemSelectCustomerCustomerLoseWeightLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemSelectCustomerCustomerLoseWeightLayout == null) {
        break missingId;
      }

      id = R.id.itemSelectCustomer_customerManager;
      AppCompatTextView itemSelectCustomerCustomerManager = ViewBindings.findChildViewById(rootView, id);
      if (itemSelectCustomerCustomerManager == null) {
        break missingId;
      }

      id = R.id.itemSelectCustomer_customerName;
      AppCompatTextView itemSelectCustomerCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (itemSelectCustomerCustomerName == null) {
        break missingId;
      }

      id = R.id.itemSelectCustomer_customerPhone;
      AppCompatTextView itemSelectCustomerCustomerPhone = ViewBindings.findChildViewById(rootView, id);
      if (itemSelectCustomerCustomerPhone == null) {
        break missingId;
      }

      id = R.id.itemSelectCustomer_customerStore;
      AppCompatTextView itemSelectCustomerCustomerStore = ViewBindings.findChildViewById(rootView, id);
      if (itemSelectCustomerCustomerStore == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view.
      return new ItemSkinSelectCustomerBinding((CornerView) rootView, itemSelectCustomerCustomerAge,
          itemSelectCustomerCustomerGender, itemSelectCustomerCustomerLoseWeight,
          itemSelectCustomerCustomerLoseWeightLayout, itemSelectCustomerCustomerManager,
          itemSelectCustomerCustomerName, itemSelectCustomerCustomerPhone,
          itemSelectCustomerCustomerStore);
    }
    // Turns the failing numeric ID into its resource name for the exception message, so the
    // message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
