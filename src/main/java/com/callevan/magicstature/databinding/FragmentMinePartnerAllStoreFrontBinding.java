/*
 * Binds the inflated fragment_mine_partner_all_store_front layout to typed fields, so callers
 * reach its views without findViewById. Both inflate overloads build the view tree and pass its
 * root to bind. bind looks up three descendants by id and hands them, with the root, to the
 * private constructor. If any id is absent, bind throws a NullPointerException naming it, so it
 * never returns a half-filled binding. The fields are final, so a binding stays tied to the one
 * tree it was built from.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMinePartnerAllStoreFrontBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView minePartnerAllStoreFrontRecyclerView;

  @NonNull
  public final SmartRefreshLayout minePartnerAllStoreFrontRefreshLayout;

  @NonNull
  public final AppCompatTextView minePartnerAllStoreFrontStoreCount;

  private FragmentMinePartnerAllStoreFrontBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView minePartnerAllStoreFrontRecyclerView,
      @NonNull SmartRefreshLayout minePartnerAllStoreFrontRefreshLayout,
      @NonNull AppCompatTextView minePartnerAllStoreFrontStoreCount) {
    this.rootView = rootView;
    this.minePartnerAllStoreFrontRecyclerView = minePartnerAllStoreFrontRecyclerView;
    this.minePartnerAllStoreFrontRefreshLayout = minePartnerAllStoreFrontRefreshLayout;
    this.minePartnerAllStoreFrontStoreCount = minePartnerAllStoreFrontStoreCount;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMinePartnerAllStoreFrontBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not resolved against any container, so
    // whoever adds getRoot() to a parent must supply the layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMinePartnerAllStoreFrontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for that parent without
    // attaching the view. The addView below does the attaching, so attachToParent true with a null
    // parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_mine_partner_all_store_front, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMinePartnerAllStoreFrontBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      id = R.id.minePartner_allStoreFront_recyclerView;
      // The generic lookup is cast to the local's declared type, so a view with this id but
      // another class fails here with ClassCastException rather than taking the missing-view
      // branch.
      RecyclerView minePartnerAllStoreFrontRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (minePartnerAllStoreFrontRecyclerView == null) {
        break missingId;
      }

      id = R.id.minePartner_allStoreFront_refreshLayout;
      SmartRefreshLayout minePartnerAllStoreFrontRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (minePartnerAllStoreFrontRefreshLayout == null) {
        break missingId;
      }

      id = R.id.minePartner_allStoreFront_storeCount;
      AppCompatTextView minePartnerAllStoreFrontStoreCount = ViewBindings.findChildViewById(rootView, id);
      if (minePartnerAllStoreFrontStoreCount == null) {
        break missingId;
      }

      return new FragmentMinePartnerAllStoreFrontBinding((LinearLayoutCompat) rootView,
          minePartnerAllStoreFrontRecyclerView, minePartnerAllStoreFrontRefreshLayout,
          minePartnerAllStoreFrontStoreCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
