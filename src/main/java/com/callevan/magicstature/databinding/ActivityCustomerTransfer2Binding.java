/*
 * Wraps the activity_customer_transfer2 layout, whose root is a RelativeLayout, in eleven typed
 * fields. They cover a back image, batch transfer and change manager controls, customer count
 * labels, a shop picker, a search input and the rec list. inflate creates the tree and defers to
 * bind, which resolves each id in declaration order. Only when all eleven resolve does bind call
 * the private constructor, so no field of a returned binding is null. A failed lookup instead
 * aborts with an exception naming that id.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;

public final class ActivityCustomerTransfer2Binding implements ViewBinding {
  /**
   * Kept private and returned by getRoot typed as RelativeLayout, so callers get the root without
   * casting.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final AppCompatTextView batchTransfer;

  @NonNull
  public final AppCompatTextView changeManager;

  @NonNull
  public final LinearLayoutCompat changeManagerLayout;

  @NonNull
  public final AppCompatTextView customerSumTotal;

  @NonNull
  public final AppCompatTextView isSelectedClientSumTotal;

  @NonNull
  public final AppCompatImageView moreShop;

  @NonNull
  public final RecyclerView rec;

  @NonNull
  public final AppCompatEditText searchInput;

  /**
   * Has the same type as the root, but it is a separate child found by its own id under rootView,
   * not the root itself.
   */
  @NonNull
  public final RelativeLayout selectShop;

  @NonNull
  public final AppCompatTextView shopName;

  private ActivityCustomerTransfer2Binding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView back, @NonNull AppCompatTextView batchTransfer,
      @NonNull AppCompatTextView changeManager,
      @NonNull LinearLayoutCompat changeManagerLayout,
      @NonNull AppCompatTextView customerSumTotal,
      @NonNull AppCompatTextView isSelectedClientSumTotal,
      @NonNull AppCompatImageView moreShop, @NonNull RecyclerView rec,
      @NonNull AppCompatEditText searchInput, @NonNull RelativeLayout selectShop,
      @NonNull AppCompatTextView shopName) {
    this.rootView = rootView;
    this.back = back;
    this.batchTransfer = batchTransfer;
    this.changeManager = changeManager;
    this.changeManagerLayout = changeManagerLayout;
    this.customerSumTotal = customerSumTotal;
    this.isSelectedClientSumTotal = isSelectedClientSumTotal;
    this.moreShop = moreShop;
    this.rec = rec;
    this.searchInput = searchInput;
    this.selectShop = selectShop;
    this.shopName = shopName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerTransfer2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is detached and gets no parent layout params; the caller must place
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerTransfer2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view equal to the layout's root, which bind
    // requires, while a non-null parent still supplies its layout params. attachToParent true with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_customer_transfer2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerTransfer2Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The checks run from back to shopName. If the first six resolve but moreShop is missing, id
    // holds the moreShop id at the break, and rec, searchInput, selectShop and shopName are never
    // searched.
    missingId: {
      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.batchTransfer;
      AppCompatTextView batchTransfer = ViewBindings.findChildViewById(rootView, id);
      if (batchTransfer == null) {
        break missingId;
      }

      id = R.id.changeManager;
      AppCompatTextView changeManager = ViewBindings.findChildViewById(rootView, id);
      if (changeManager == null) {
        break missingId;
      }

      id = R.id.changeManagerLayout;
      LinearLayoutCompat changeManagerLayout = ViewBindings.findChildViewById(rootView, id);
      if (changeManagerLayout == null) {
        break missingId;
      }

      id = R.id.customerSumTotal;
      AppCompatTextView customerSumTotal = ViewBindings.findChildViewById(rootView, id);
      if (customerSumTotal == null) {
        break missingId;
      }

      id = R.id.isSelectedClientSumTotal;
      AppCompatTextView isSelectedClientSumTotal = ViewBindings.findChildViewById(rootView, id);
      if (isSelectedClientSumTotal == null) {
        break missingId;
      }

      id = R.id.moreShop;
      AppCompatImageView moreShop = ViewBindings.findChildViewById(rootView, id);
      if (moreShop == null) {
        break missingId;
      }

      id = R.id.rec;
      RecyclerView rec = ViewBindings.findChildViewById(rootView, id);
      if (rec == null) {
        break missingId;
      }

      id = R.id.searchInput;
      AppCompatEditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.selectShop;
      RelativeLayout selectShop = ViewBindings.findChildViewById(rootView, id);
      if (selectShop == null) {
        break missingId;
      }

      id = R.id.shopName;
      AppCompatTextView shopName = ViewBindings.findChildViewById(rootView, id);
      if (shopName == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the cast to RelativeLayout throws
      // ClassCastException for any other root type.
      return new ActivityCustomerTransfer2Binding((RelativeLayout) rootView, back, batchTransfer,
          changeManager, changeManagerLayout, customerSumTotal, isSelectedClientSumTotal,
          moreShop, rec, searchInput, selectShop, shopName);
    }
    // The numeric id is turned into a full resource name, so the exception reports which of the
    // eleven views is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
