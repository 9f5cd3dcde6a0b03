/*
 * Binds the activity_stock_in_record_detail layout by resolving twenty views under a
 * ConstraintLayout root, among them an AppBarLayout, a CoordinatorLayout, a NestedScrollView and a
 * RecyclerView, and storing them in final fields. inflate creates the hierarchy and hands the root
 * to bind; bind can also wrap a view inflated elsewhere. Lookups run in a fixed order. The first
 * absent view stops them and raises an error naming its ID, so an instance either holds every view
 * or is never created.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.callevan.magicstature.R;
import com.callevan.magicstature.view.NavigationBar;

/**
 * Shares field names such as listView, navigationBar and title with the stock-in record binding.
 * R.id values are shared across layouts, so the same ID constants serve both, each resolved under
 * its own root.
 */
public final class ActivityStockInRecordDetailBinding implements ViewBinding {
  /**
   * The root given to bind and returned by getRoot; coordinatorLayout is one of its descendants,
   * not the root itself.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView createTimeTitle;

  @NonNull
  public final TextView goodsNum;

  /**
   * Bound from image_right; underscored IDs such as lin_data and lin_goods_title likewise become
   * camel-case fields.
   */
  @NonNull
  public final ImageView imageRight;

  @NonNull
  public final LinearLayout linData;

  @NonNull
  public final LinearLayout linGoodsTitle;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final TextView pdManName;

  @NonNull
  public final TextView pdReceiptCode;

  @NonNull
  public final TextView pdReceiptCodeTitle;

  @NonNull
  public final TextView relevantReceiptCode;

  @NonNull
  public final TextView remark;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView verificationStatus;

  @NonNull
  public final TextView warehouseName;

  /**
   * Private so that bind is the single place instances are made, which guarantees all twenty
   * arguments were found non-null.
   */
  private ActivityStockInRecordDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbarlayout, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull TextView createTime, @NonNull TextView createTimeTitle, @NonNull TextView goodsNum,
      @NonNull ImageView imageRight, @NonNull LinearLayout linData,
      @NonNull LinearLayout linGoodsTitle, @NonNull View line, @NonNull RecyclerView listView,
      @NonNull NavigationBar navigationBar, @NonNull TextView pdManName,
      @NonNull TextView pdReceiptCode, @NonNull TextView pdReceiptCodeTitle,
      @NonNull TextView relevantReceiptCode, @NonNull TextView remark,
      @NonNull NestedScrollView scrollView, @NonNull TextView title,
      @NonNull TextView verificationStatus, @NonNull TextView warehouseName) {
    this.rootView = rootView;
    this.appbarlayout = appbarlayout;
    this.coordinatorLayout = coordinatorLayout;
    this.createTime = createTime;
    this.createTimeTitle = createTimeTitle;
    this.goodsNum = goodsNum;
    this.imageRight = imageRight;
    this.linData = linData;
    this.linGoodsTitle = linGoodsTitle;
    this.line = line;
    this.listView = listView;
    this.navigationBar = navigationBar;
    this.pdManName = pdManName;
    this.pdReceiptCode = pdReceiptCode;
    this.pdReceiptCodeTitle = pdReceiptCodeTitle;
    this.relevantReceiptCode = relevantReceiptCode;
    this.remark = remark;
    this.scrollView = scrollView;
    this.title = title;
    this.verificationStatus = verificationStatus;
    this.warehouseName = warehouseName;
  }

  /**
   * Always the ConstraintLayout given to bind; it is never looked up again.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to the three-argument form with no parent and no attachment, so the caller must add
   * getRoot to a hierarchy itself.
   */
  @NonNull
  public static ActivityStockInRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a parent, the inflater can build LayoutParams from the root's layout_ attributes. Passing
   * attachToParent true with a null parent throws from addView.
   */
  @NonNull
  public static ActivityStockInRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater call because with attachToRoot true it would return
    // the parent, while bind needs the layout's own root.
    View root = inflater.inflate(R.layout.activity_stock_in_record_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are looked up in the order listed, so when several are missing the error names only the
   * first. rootView must also be a ConstraintLayout, and it is cast only after every lookup
   * succeeds.
   */
  @NonNull
  public static ActivityStockInRecordDetailBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block at the first missing view; its ID is reported below.
    int id;
    // For a layout lacking both remark and title, the checks break at remark, because it is looked
    // up earlier, and title is never examined.
    missingId: {
      id = R.id.appbarlayout;
      AppBarLayout appbarlayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarlayout == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.createTime;
      TextView createTime = ViewBindings.findChildViewById(rootView, id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.createTimeTitle;
      TextView createTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (createTimeTitle == null) {
        break missingId;
      }

      id = R.id.goodsNum;
      TextView goodsNum = ViewBindings.findChildViewById(rootView, id);
      if (goodsNum == null) {
        break missingId;
      }

      id = R.id.image_right;
      ImageView imageRight = ViewBindings.findChildViewById(rootView, id);
      if (imageRight == null) {
        break missingId;
      }

      id = R.id.lin_data;
      LinearLayout linData = ViewBindings.findChildViewById(rootView, id);
      if (linData == null) {
        break missingId;
      }

      id = R.id.lin_goods_title;
      LinearLayout linGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (linGoodsTitle == null) {
        break missingId;
      }

      id = R.id.line;
      // Typed as View, so any view class under R.id.line is accepted here. For the typed lookups,
      // a view of a different class would throw ClassCastException at the assignment instead.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      NavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.pdManName;
      TextView pdManName = ViewBindings.findChildViewById(rootView, id);
      if (pdManName == null) {
        break missingId;
      }

      id = R.id.pdReceiptCode;
      TextView pdReceiptCode = ViewBindings.findChildViewById(rootView, id);
      if (pdReceiptCode == null) {
        break missingId;
      }

      id = R.id.pdReceiptCodeTitle;
      TextView pdReceiptCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (pdReceiptCodeTitle == null) {
        break missingId;
      }

      id = R.id.relevantReceiptCode;
      TextView relevantReceiptCode = ViewBindings.findChildViewById(rootView, id);
      if (relevantReceiptCode == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.verificationStatus;
      TextView verificationStatus = ViewBindings.findChildViewById(rootView, id);
      if (verificationStatus == null) {
        break missingId;
      }

      id = R.id.warehouseName;
      TextView warehouseName = ViewBindings.findChildViewById(rootView, id);
      if (warehouseName == null) {
        break missingId;
      }

      // All twenty lookups passed; the root cast to ConstraintLayout is the last step that can
      // fail.
      return new ActivityStockInRecordDetailBinding((ConstraintLayout) rootView, appbarlayout,
          coordinatorLayout, createTime, createTimeTitle, goodsNum, imageRight, linData,
          linGoodsTitle, line, listView, navigationBar, pdManName, pdReceiptCode, pdReceiptCodeTitle,
          relevantReceiptCode, remark, scrollView, title, verificationStatus, warehouseName);
    }
    // Converts the failing numeric ID to its package:id/entry resource name, for example ending in
    // id/image_right if that image is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined to that name by concat, and the exception propagates
    // to whoever called bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
