/*
 * Holds typed references to the nine TextViews of the fragment_contract_basic_info layout under a
 * LinearLayout root. The static inflate methods create the view tree and pass its root to bind.
 * bind resolves every child by id in a fixed order and either returns a fully populated instance
 * or throws before any instance exists. None of the public final fields can be null, since the
 * only constructor is private and is reached only from bind.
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

public final class FragmentContractBasicInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView belonggroup;

  @NonNull
  public final TextView contractCode;

  @NonNull
  public final TextView contractGuest;

  @NonNull
  public final TextView expirationDate;

  @NonNull
  public final TextView orderCode;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final TextView textBelonggroup;

  private FragmentContractBasicInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView belonggroup, @NonNull TextView contractCode,
      @NonNull TextView contractGuest, @NonNull TextView expirationDate,
      @NonNull TextView orderCode, @NonNull TextView price, @NonNull TextView startTime,
      @NonNull TextView storeName, @NonNull TextView textBelonggroup) {
    this.rootView = rootView;
    this.belonggroup = belonggroup;
    this.contractCode = contractCode;
    this.contractGuest = contractGuest;
    this.expirationDate = expirationDate;
    this.orderCode = orderCode;
    this.price = price;
    this.startTime = startTime;
    this.storeName = storeName;
    this.textBelonggroup = textBelonggroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContractBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload for callers with no container; the root is inflated detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContractBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_contract_basic_info, parent, false);
    // Added after inflation rather than by the inflater, so bind always receives the layout root;
    // with attachToParent true the caller must supply a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContractBasicInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup first stores its id in id, so a break leaves id naming the view that failed. For
    // example, if belonggroup and contractCode are found but contractGuest is not, id holds
    // R.id.contractGuest when control drops to the throw below. The return at the end of the block
    // is reached only when all nine lookups succeed.
    missingId: {
      id = R.id.belonggroup;
      TextView belonggroup = ViewBindings.findChildViewById(rootView, id);
      if (belonggroup == null) {
        break missingId;
      }

      id = R.id.contractCode;
      TextView contractCode = ViewBindings.findChildViewById(rootView, id);
      if (contractCode == null) {
        break missingId;
      }

      id = R.id.contractGuest;
      TextView contractGuest = ViewBindings.findChildViewById(rootView, id);
      if (contractGuest == null) {
        break missingId;
      }

      id = R.id.expirationDate;
      TextView expirationDate = ViewBindings.findChildViewById(rootView, id);
      if (expirationDate == null) {
        break missingId;
      }

      id = R.id.orderCode;
      TextView orderCode = ViewBindings.findChildViewById(rootView, id);
      if (orderCode == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.startTime;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.storeName;
      TextView storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.text_belonggroup;
      TextView textBelonggroup = ViewBindings.findChildViewById(rootView, id);
      if (textBelonggroup == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a different root type would fail
      // here with a ClassCastException rather than the missing-view error.
      return new FragmentContractBasicInfoBinding((LinearLayout) rootView, belonggroup,
          contractCode, contractGuest, expirationDate, orderCode, price, startTime, storeName,
          textBelonggroup);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
