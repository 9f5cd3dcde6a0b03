/*
 * Gives typed access to the views of the activity_shop_detail layout without repeated ID lookups.
 * Either inflate overload builds the layout and hands its root to bind. bind looks up fourteen
 * views by ID in a fixed order and calls the private constructor only after every lookup succeeds,
 * so an instance exists only when all views were found. getRoot returns the same root view the
 * lookups ran against.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.callevan.magicstature.R;
import com.callevan.magicstature.view.CornerView;

public final class ActivityShopDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed only through getRoot; it is typed as ConstraintLayout
   * because bind casts the root to that type before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and non-null once construction ends, because bind passes a view
   * only after its lookup returned non-null. Field names follow the layout IDs, so btn_edit
   * becomes btnEdit.
   */
  @NonNull
  public final CornerView btnEdit;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final ImageView phone;

  /**
   * photoViewPager and viewPager come from two different IDs and so are separate views; code using
   * them must not swap one for the other.
   */
  @NonNull
  public final ViewPager photoViewPager;

  @NonNull
  public final TextView shopAddress;

  @NonNull
  public final TextView shopImagesNum;

  @NonNull
  public final CornerView shopImagesNumSuper;

  @NonNull
  public final LinearLayout shopInfo;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final ImageView shopShangjiaStatus;

  @NonNull
  public final ImageView shopYingyeStatus;

  @NonNull
  public final TabLayout tabView;

  @NonNull
  public final RelativeLayout topView;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so bind is the only way to get an instance; the views are stored as given, with no
   * second check.
   */
  private ActivityShopDetailBinding(@NonNull ConstraintLayout rootView, @NonNull CornerView btnEdit,
      @NonNull RecyclerView listView, @NonNull ImageView phone, @NonNull ViewPager photoViewPager,
      @NonNull TextView shopAddress, @NonNull TextView shopImagesNum,
      @NonNull CornerView shopImagesNumSuper, @NonNull LinearLayout shopInfo,
      @NonNull TextView shopName, @NonNull ImageView shopShangjiaStatus,
      @NonNull ImageView shopYingyeStatus, @NonNull TabLayout tabView,
      @NonNull RelativeLayout topView, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.listView = listView;
    this.phone = phone;
    this.photoViewPager = photoViewPager;
    this.shopAddress = shopAddress;
    this.shopImagesNum = shopImagesNum;
    this.shopImagesNumSuper = shopImagesNumSuper;
    this.shopInfo = shopInfo;
    this.shopName = shopName;
    this.shopShangjiaStatus = shopShangjiaStatus;
    this.shopYingyeStatus = shopYingyeStatus;
    this.tabView = tabView;
    this.topView = topView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root gets no layout params from a parent until it is attached
   * somewhere.
   */
  @NonNull
  public static ActivityShopDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than the
    // parent, which is the view bind needs. A non-null parent still supplies layout params for the
    // root.
    View root = inflater.inflate(R.layout.activity_shop_detail, parent, false);
    // A true attachToParent requires a non-null parent; with a null parent, addView is called on
    // null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout from activity_shop_detail. If it is another type, the cast
   * at the end throws ClassCastException even after every lookup has succeeded.
   */
  @NonNull
  public static ActivityShopDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first view that is missing.
    int id;
    missingId: {
      // The lookup order decides which ID is reported. If both phone and viewPager are absent, the
      // block stops at phone, the third lookup, and never reaches viewPager.
      id = R.id.btn_edit;
      CornerView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.phone;
      ImageView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.photoViewPager;
      ViewPager photoViewPager = ViewBindings.findChildViewById(rootView, id);
      if (photoViewPager == null) {
        break missingId;
      }

      id = R.id.shopAddress;
      TextView shopAddress = ViewBindings.findChildViewById(rootView, id);
      if (shopAddress == null) {
        break missingId;
      }

      id = R.id.shopImagesNum;
      TextView shopImagesNum = ViewBindings.findChildViewById(rootView, id);
      if (shopImagesNum == null) {
        break missingId;
      }

      id = R.id.shopImagesNumSuper;
      CornerView shopImagesNumSuper = ViewBindings.findChildViewById(rootView, id);
      if (shopImagesNumSuper == null) {
        break missingId;
      }

      id = R.id.shopInfo;
      LinearLayout shopInfo = ViewBindings.findChildViewById(rootView, id);
      if (shopInfo == null) {
        break missingId;
      }

      id = R.id.shopName;
      TextView shopName = ViewBindings.findChildViewById(rootView, id);
      if (shopName == null) {
        break missingId;
      }

      id = R.id.shop_shangjia_status;
      ImageView shopShangjiaStatus = ViewBindings.findChildViewById(rootView, id);
      if (shopShangjiaStatus == null) {
        break missingId;
      }

      id = R.id.shop_yingye_status;
      ImageView shopYingyeStatus = ViewBindings.findChildViewById(rootView, id);
      if (shopYingyeStatus == null) {
        break missingId;
      }

      id = R.id.tabView;
      TabLayout tabView = ViewBindings.findChildViewById(rootView, id);
      if (tabView == null) {
        break missingId;
      }

      id = R.id.topView;
      RelativeLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded, so no constructor argument can be null.
      return new ActivityShopDetailBinding((ConstraintLayout) rootView, btnEdit, listView, phone,
          photoViewPager, shopAddress, shopImagesNum, shopImagesNumSuper, shopInfo, shopName,
          shopShangjiaStatus, shopYingyeStatus, tabView, topView, viewPager);
    }
    // id still holds the ID whose lookup failed; getResourceName turns it into the
    // package:type/entry form, ending in id/phone in the example above, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
