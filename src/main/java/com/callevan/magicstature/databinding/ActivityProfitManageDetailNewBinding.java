/*
 * Gives typed access to the 25 views of the activity_profit_manage_detail_new layout, which
 * include a coordinator layout, a nested scroll view, a tab strip with a ViewPager, copy buttons
 * and several labels. Both inflate methods create the layout and pass its root to bind. bind looks
 * up each required id in a fixed order and builds the binding through the private constructor only
 * when every view exists. If any view is missing, no object is returned and a NullPointerException
 * naming the first missing id is thrown. Every public field of a constructed binding is therefore
 * set and non-null.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.callevan.magicstature.R;
import com.callevan.magicstature.view.CornerView;
import com.callevan.magicstature.view.NavigationBar;

public final class ActivityProfitManageDetailNewBinding implements ViewBinding {
  /**
   * Top element of the layout; bind casts the incoming view to ConstraintLayout, so a different
   * root type fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView copyAddress;

  @NonNull
  public final TextView copyEmail;

  @NonNull
  public final CornerView cornerBtn;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView eMailLabel;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout linData;

  @NonNull
  public final LinearLayout linState5Mail;

  @NonNull
  public final LinearLayout linState5Pager;

  /**
   * line and line1 are both held as plain View, so only View methods can be called on them without
   * a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final TextView phoneLabel;

  @NonNull
  public final TextView profitAmount;

  @NonNull
  public final TextView profitAmount2;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Looked up independently of viewPager; bind does not connect the tab strip to the pager, so any
   * linking between them has to be done by the code that uses this binding.
   */
  @NonNull
  public final TabLayout tabView;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final TextView verificationStatus;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TextView warehouseName;

  /**
   * Private so the only path to an instance is bind, which passes a value only after checking it
   * is non-null; each argument is copied into the field of the same name.
   */
  private ActivityProfitManageDetailNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView address, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull TextView copyAddress, @NonNull TextView copyEmail, @NonNull CornerView cornerBtn,
      @NonNull TextView createTime, @NonNull TextView eMailLabel, @NonNull ImageView img,
      @NonNull LinearLayout linData, @NonNull LinearLayout linState5Mail,
      @NonNull LinearLayout linState5Pager, @NonNull View line, @NonNull View line1,
      @NonNull TextView nameLabel, @NonNull NavigationBar navigationBar,
      @NonNull TextView phoneLabel, @NonNull TextView profitAmount, @NonNull TextView profitAmount2,
      @NonNull NestedScrollView scrollView, @NonNull TabLayout tabView, @NonNull TextView text,
      @NonNull TextView titleLabel, @NonNull TextView verificationStatus,
      @NonNull ViewPager viewPager, @NonNull TextView warehouseName) {
    this.rootView = rootView;
    this.address = address;
    this.coordinatorLayout = coordinatorLayout;
    this.copyAddress = copyAddress;
    this.copyEmail = copyEmail;
    this.cornerBtn = cornerBtn;
    this.createTime = createTime;
    this.eMailLabel = eMailLabel;
    this.img = img;
    this.linData = linData;
    this.linState5Mail = linState5Mail;
    this.linState5Pager = linState5Pager;
    this.line = line;
    this.line1 = line1;
    this.nameLabel = nameLabel;
    this.navigationBar = navigationBar;
    this.phoneLabel = phoneLabel;
    this.profitAmount = profitAmount;
    this.profitAmount2 = profitAmount2;
    this.scrollView = scrollView;
    this.tabView = tabView;
    this.text = text;
    this.titleLabel = titleLabel;
    this.verificationStatus = verificationStatus;
    this.viewPager = viewPager;
    this.warehouseName = warehouseName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout given to bind, the single view to place in a window or
    // container.
    return rootView;
  }

  @NonNull
  public static ActivityProfitManageDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are not turned into LayoutParams
    // and the view stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfitManageDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToRoot false lets the inflater derive LayoutParams from parent
    // without adding the view. The addView below runs only when attachToParent is true, and it
    // needs a non-null parent then.
    View root = inflater.inflate(R.layout.activity_profit_manage_detail_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path goes through bind, so a layout missing a required id fails here in the
    // same way as a direct bind on an existing view.
    return bind(root);
  }

  @NonNull
  public static ActivityProfitManageDetailNewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // Only the first missing id in this order is reported. For example, if everything up to
    // copy_email is found but corner_btn is not, id holds R.id.corner_btn on leaving the block; if
    // both tabView and viewPager were absent, only tabView would be named.
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.copy_address;
      TextView copyAddress = ViewBindings.findChildViewById(rootView, id);
      if (copyAddress == null) {
        break missingId;
      }

      id = R.id.copy_email;
      TextView copyEmail = ViewBindings.findChildViewById(rootView, id);
      if (copyEmail == null) {
        break missingId;
      }

      id = R.id.corner_btn;
      CornerView cornerBtn = ViewBindings.findChildViewById(rootView, id);
      if (cornerBtn == null) {
        break missingId;
      }

      id = R.id.createTime;
      TextView createTime = ViewBindings.findChildViewById(rootView, id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.eMailLabel;
      TextView eMailLabel = ViewBindings.findChildViewById(rootView, id);
      if (eMailLabel == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.lin_data;
      LinearLayout linData = ViewBindings.findChildViewById(rootView, id);
      if (linData == null) {
        break missingId;
      }

      id = R.id.lin_state5_mail;
      LinearLayout linState5Mail = ViewBindings.findChildViewById(rootView, id);
      if (linState5Mail == null) {
        break missingId;
      }

      id = R.id.lin_state5_pager;
      LinearLayout linState5Pager = ViewBindings.findChildViewById(rootView, id);
      if (linState5Pager == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.nameLabel;
      TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      NavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.phoneLabel;
      TextView phoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (phoneLabel == null) {
        break missingId;
      }

      id = R.id.profitAmount;
      TextView profitAmount = ViewBindings.findChildViewById(rootView, id);
      if (profitAmount == null) {
        break missingId;
      }

      id = R.id.profitAmount2;
      TextView profitAmount2 = ViewBindings.findChildViewById(rootView, id);
      if (profitAmount2 == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tabView;
      TabLayout tabView = ViewBindings.findChildViewById(rootView, id);
      if (tabView == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.titleLabel;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      id = R.id.verificationStatus;
      TextView verificationStatus = ViewBindings.findChildViewById(rootView, id);
      if (verificationStatus == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.warehouseName;
      TextView warehouseName = ViewBindings.findChildViewById(rootView, id);
      if (warehouseName == null) {
        break missingId;
      }

      // Reached only when all 25 lookups returned a view. The root itself is not searched by id
      // but cast directly to ConstraintLayout.
      return new ActivityProfitManageDetailNewBinding((ConstraintLayout) rootView, address,
          coordinatorLayout, copyAddress, copyEmail, cornerBtn, createTime, eMailLabel, img,
          linData, linState5Mail, linState5Pager, line, line1, nameLabel, navigationBar, phoneLabel,
          profitAmount, profitAmount2, scrollView, tabView, text, titleLabel, verificationStatus,
          viewPager, warehouseName);
    }
    // getResourceName converts the numeric id into its package:type/entry name, ending in
    // id/corner_btn in the example above, so the message identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning means callers never get a binding with an unset field;
    // the failure surfaces when binding happens, not when a view is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
