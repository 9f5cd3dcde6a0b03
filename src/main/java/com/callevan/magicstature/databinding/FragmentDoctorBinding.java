/*
 * Binds the views of the fragment_doctor layout to typed public fields so callers reach them
 * without repeated lookups. Both inflate overloads build the view tree and pass its root to bind.
 * bind looks up each required child by ID in a fixed order and, only when every one is found,
 * builds the binding around the root cast to LinearLayout. A child not found stops construction
 * with a NullPointerException naming that resource. An instance holds only these view references
 * and no other state.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.callevan.magicstature.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentDoctorBinding implements ViewBinding {
  /**
   * The inflated layout's root, returned by getRoot; bind casts it to LinearLayout, so the
   * layout's root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clearSearchContent;

  @NonNull
  public final ImageView clearSearchCustomerContent;

  @NonNull
  public final TextView customer;

  @NonNull
  public final TextView doctor;

  @NonNull
  public final ImageView filter;

  @NonNull
  public final LinearLayout linCustomer;

  @NonNull
  public final LinearLayout linDoctor;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final EditText searchContent;

  @NonNull
  public final EditText searchCustomerContent;

  @NonNull
  public final TabLayout tabView;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances come only from bind, and only after every lookup has succeeded; that is
   * why each field can be marked non-null.
   */
  private FragmentDoctorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView clearSearchContent, @NonNull ImageView clearSearchCustomerContent,
      @NonNull TextView customer, @NonNull TextView doctor, @NonNull ImageView filter,
      @NonNull LinearLayout linCustomer, @NonNull LinearLayout linDoctor,
      @NonNull RecyclerView listView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rl1, @NonNull EditText searchContent,
      @NonNull EditText searchCustomerContent, @NonNull TabLayout tabView,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.clearSearchContent = clearSearchContent;
    this.clearSearchCustomerContent = clearSearchCustomerContent;
    this.customer = customer;
    this.doctor = doctor;
    this.filter = filter;
    this.linCustomer = linCustomer;
    this.linDoctor = linDoctor;
    this.listView = listView;
    this.refreshLayout = refreshLayout;
    this.rl1 = rl1;
    this.searchContent = searchContent;
    this.searchCustomerContent = searchCustomerContent;
    this.tabView = tabView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned view is the layout's own root rather than the
    // parent. When a parent is given, it still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_doctor, parent, false);
    // Attaching is done by hand afterwards; a true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDoctorBinding bind(@NonNull View rootView) {
    // Keeps the ID of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Any null lookup breaks out of this labeled block, skipping the return and falling through to
    // the throw below.
    missingId: {
      // Lookups run in declaration order, and the first absent view ends the search. If several
      // views are missing, only that first one is reported.
      id = R.id.clear_search_content;
      // findChildViewById searches beneath rootView and yields null when no view carries the ID.
      ImageView clearSearchContent = ViewBindings.findChildViewById(rootView, id);
      if (clearSearchContent == null) {
        break missingId;
      }

      id = R.id.clear_search_customer_content;
      ImageView clearSearchCustomerContent = ViewBindings.findChildViewById(rootView, id);
      if (clearSearchCustomerContent == null) {
        break missingId;
      }

      id = R.id.customer;
      TextView customer = ViewBindings.findChildViewById(rootView, id);
      if (customer == null) {
        break missingId;
      }

      id = R.id.doctor;
      TextView doctor = ViewBindings.findChildViewById(rootView, id);
      if (doctor == null) {
        break missingId;
      }

      id = R.id.filter;
      ImageView filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.lin_customer;
      LinearLayout linCustomer = ViewBindings.findChildViewById(rootView, id);
      if (linCustomer == null) {
        break missingId;
      }

      id = R.id.lin_doctor;
      LinearLayout linDoctor = ViewBindings.findChildViewById(rootView, id);
      if (linDoctor == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl1;
      RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.searchContent;
      EditText searchContent = ViewBindings.findChildViewById(rootView, id);
      if (searchContent == null) {
        break missingId;
      }

      id = R.id.searchCustomerContent;
      EditText searchCustomerContent = ViewBindings.findChildViewById(rootView, id);
      if (searchCustomerContent == null) {
        break missingId;
      }

      id = R.id.tabView;
      TabLayout tabView = ViewBindings.findChildViewById(rootView, id);
      if (tabView == null) {
        break missingId;
      }

      // Last required view; reaching the return below means all fourteen children were found.
      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentDoctorBinding((LinearLayout) rootView, clearSearchContent,
          clearSearchCustomerContent, customer, doctor, filter, linCustomer, linDoctor, listView,
          refreshLayout, rl1, searchContent, searchCustomerContent, tabView, viewPager);
    }
    // Turns the numeric ID into its full resource name. For example, if viewPager were absent, the
    // message would end with com.callevan.magicstature:id/viewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
