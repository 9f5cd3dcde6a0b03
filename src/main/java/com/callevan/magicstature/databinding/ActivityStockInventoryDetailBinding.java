/*
 * Gives typed access to the 32 required child views of the activity_stock_inventory_detail layout,
 * whose root is a ConstraintLayout. Inflation through either inflate method ends in bind, which
 * searches the root for each id in turn. It builds an instance only when every search finds a
 * view, and otherwise throws naming the first id not found. Fields are assigned once in the
 * private constructor, so one binding matches one inflated tree for its whole life. Some ids
 * shared with the cell layout bind to different widget types here; deleteButton, for example, is
 * an ImageView.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.callevan.magicstature.R;
import com.callevan.magicstature.view.NavigationBar;

/**
 * Implements ViewBinding only through getRoot; all other access goes through the public fields.
 */
public final class ActivityStockInventoryDetailBinding implements ViewBinding {
  /**
   * Top of the view tree; it stays private and is reachable only by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields from here on are public, final and non-null once construction finishes, since bind
   * passes the constructor only views it has checked.
   */
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final LinearLayout cancelLayout;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView cancelTime;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final TextView finishButton;

  @NonNull
  public final ImageView finishEditButton;

  @NonNull
  public final ImageView finishRemarkButton;

  @NonNull
  public final TextView goodsNum;

  @NonNull
  public final ImageView imageProcess;

  @NonNull
  public final LinearLayout layoutProcess;

  @NonNull
  public final LinearLayout layoutTab;

  @NonNull
  public final LinearLayout linButton;

  @NonNull
  public final LinearLayout linData;

  @NonNull
  public final LinearLayout linGoodsTitle;

  /**
   * Typed as plain View, so any widget carrying this id is accepted without a cast failure;
   * tabLine works the same way.
   */
  @NonNull
  public final View line;

  /**
   * Declared with a class from the app's view package. A view with this id of any other type makes
   * the lookup fail with ClassCastException.
   */
  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final TextView pdManName;

  @NonNull
  public final TextView pdReceiptCode;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final TextView startStock;

  @NonNull
  public final View tabLine;

  @NonNull
  public final TabLayout tabView;

  @NonNull
  public final TextView titlbar;

  @NonNull
  public final TextView verificationStatus;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TextView warehouseName;

  /**
   * Only bind calls this; it copies each reference into its field with no checks of its own.
   */
  private ActivityStockInventoryDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbarlayout, @NonNull TextView cancelButton,
      @NonNull LinearLayout cancelLayout, @NonNull TextView cancelText,
      @NonNull TextView cancelTime, @NonNull CheckBox checkbox,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull TextView createTime,
      @NonNull ImageView deleteButton, @NonNull TextView finishButton,
      @NonNull ImageView finishEditButton, @NonNull ImageView finishRemarkButton,
      @NonNull TextView goodsNum, @NonNull ImageView imageProcess,
      @NonNull LinearLayout layoutProcess, @NonNull LinearLayout layoutTab,
      @NonNull LinearLayout linButton, @NonNull LinearLayout linData,
      @NonNull LinearLayout linGoodsTitle, @NonNull View line, @NonNull NavigationBar navigationBar,
      @NonNull TextView pdManName, @NonNull TextView pdReceiptCode, @NonNull TextView remark,
      @NonNull TextView saveButton, @NonNull TextView startStock, @NonNull View tabLine,
      @NonNull TabLayout tabView, @NonNull TextView titlbar, @NonNull TextView verificationStatus,
      @NonNull ViewPager viewPager, @NonNull TextView warehouseName) {
    this.rootView = rootView;
    this.appbarlayout = appbarlayout;
    this.cancelButton = cancelButton;
    this.cancelLayout = cancelLayout;
    this.cancelText = cancelText;
    this.cancelTime = cancelTime;
    this.checkbox = checkbox;
    this.coordinatorLayout = coordinatorLayout;
    this.createTime = createTime;
    this.deleteButton = deleteButton;
    this.finishButton = finishButton;
    this.finishEditButton = finishEditButton;
    this.finishRemarkButton = finishRemarkButton;
    this.goodsNum = goodsNum;
    this.imageProcess = imageProcess;
    this.layoutProcess = layoutProcess;
    this.layoutTab = layoutTab;
    this.linButton = linButton;
    this.linData = linData;
    this.linGoodsTitle = linGoodsTitle;
    this.line = line;
    this.navigationBar = navigationBar;
    this.pdManName = pdManName;
    this.pdReceiptCode = pdReceiptCode;
    this.remark = remark;
    this.saveButton = saveButton;
    this.startStock = startStock;
    this.tabLine = tabLine;
    this.tabView = tabView;
    this.titlbar = titlbar;
    this.verificationStatus = verificationStatus;
    this.viewPager = viewPager;
    this.warehouseName = warehouseName;
  }

  /**
   * Covariant override that returns ConstraintLayout instead of View, so the root type is known to
   * callers without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets default layout params and stays detached until the caller
   * adds it.
   */
  @NonNull
  public static ActivityStockInventoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStockInventoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false whatever the caller asked, since true would make inflate return the
    // parent instead of the new root. When a parent is given, it still shapes the root's layout
    // params.
    View root = inflater.inflate(R.layout.activity_stock_inventory_detail, parent, false);
    // Needs a non-null parent whenever attachToParent is true; addView places the root after the
    // parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStockInventoryDetailBinding bind(@NonNull View rootView) {
    // Lives outside the block so the code after it can read which lookup failed.
    int id;
    // Each step sets id before searching, so a break leaves id equal to the view not found. For
    // example, if checkbox is absent, the five earlier lookups pass and id is R.id.checkbox at the
    // break, so the exception names checkbox.
    missingId: {
      id = R.id.appbarlayout;
      AppBarLayout appbarlayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarlayout == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.cancel_layout;
      LinearLayout cancelLayout = ViewBindings.findChildViewById(rootView, id);
      if (cancelLayout == null) {
        break missingId;
      }

      id = R.id.cancel_text;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.cancelTime;
      TextView cancelTime = ViewBindings.findChildViewById(rootView, id);
      if (cancelTime == null) {
        break missingId;
      }

      id = R.id.checkbox;
      // A match that is not a CheckBox throws ClassCastException on this assignment instead of
      // reaching the break.
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      // The search covers the whole subtree under the root's children, so views nested in inner
      // containers are found too; the root itself is not matched.
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.createTime;
      TextView createTime = ViewBindings.findChildViewById(rootView, id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      ImageView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.finishButton;
      TextView finishButton = ViewBindings.findChildViewById(rootView, id);
      if (finishButton == null) {
        break missingId;
      }

      id = R.id.finishEditButton;
      ImageView finishEditButton = ViewBindings.findChildViewById(rootView, id);
      if (finishEditButton == null) {
        break missingId;
      }

      id = R.id.finishRemarkButton;
      ImageView finishRemarkButton = ViewBindings.findChildViewById(rootView, id);
      if (finishRemarkButton == null) {
        break missingId;
      }

      id = R.id.goodsNum;
      TextView goodsNum = ViewBindings.findChildViewById(rootView, id);
      if (goodsNum == null) {
        break missingId;
      }

      id = R.id.image_process;
      ImageView imageProcess = ViewBindings.findChildViewById(rootView, id);
      if (imageProcess == null) {
        break missingId;
      }

      id = R.id.layout_process;
      LinearLayout layoutProcess = ViewBindings.findChildViewById(rootView, id);
      if (layoutProcess == null) {
        break missingId;
      }

      id = R.id.layout_tab;
      LinearLayout layoutTab = ViewBindings.findChildViewById(rootView, id);
      if (layoutTab == null) {
        break missingId;
      }

      id = R.id.lin_button;
      LinearLayout linButton = ViewBindings.findChildViewById(rootView, id);
      if (linButton == null) {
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
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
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

      id = R.id.remark;
      TextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.saveButton;
      TextView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.start_stock;
      TextView startStock = ViewBindings.findChildViewById(rootView, id);
      if (startStock == null) {
        break missingId;
      }

      id = R.id.tab_line;
      View tabLine = ViewBindings.findChildViewById(rootView, id);
      if (tabLine == null) {
        break missingId;
      }

      id = R.id.tabView;
      // TabLayout and ViewPager are looked up independently, and nothing here links the tabs to
      // the pager; that wiring is left to the code using this binding.
      TabLayout tabView = ViewBindings.findChildViewById(rootView, id);
      if (tabView == null) {
        break missingId;
      }

      id = R.id.titlbar;
      TextView titlbar = ViewBindings.findChildViewById(rootView, id);
      if (titlbar == null) {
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

      // The cast needs the root passed to bind to be a ConstraintLayout. Any other root type fails
      // here only after all 32 lookups have passed.
      return new ActivityStockInventoryDetailBinding((ConstraintLayout) rootView, appbarlayout,
          cancelButton, cancelLayout, cancelText, cancelTime, checkbox, coordinatorLayout,
          createTime, deleteButton, finishButton, finishEditButton, finishRemarkButton, goodsNum,
          imageProcess, layoutProcess, layoutTab, linButton, linData, linGoodsTitle, line,
          navigationBar, pdManName, pdReceiptCode, remark, saveButton, startStock, tabLine, tabView,
          titlbar, verificationStatus, viewPager, warehouseName);
    }
    // Only reached by a break. The message carries the full resource name, e.g.
    // com.callevan.magicstature:id/appbarlayout when the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps bind from ever returning null, matching its @NonNull annotation.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
