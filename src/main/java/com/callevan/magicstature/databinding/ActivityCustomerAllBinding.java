/*
 * Binds the all-customers layout, rooted in a ConstraintLayout, to 25 typed child views: lists,
 * search fields, filter and mask containers, labels and a refresh layout. The inflate overloads
 * inflate the layout and forward the root to bind. bind resolves the 25 required IDs in a fixed
 * order and calls the private constructor only once all are found. Every field is therefore
 * non-null and final for the binding's lifetime. The first absent ID stops the lookup and is
 * reported by resource name in a NullPointerException.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.NavigationBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityCustomerAllBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout advanceBg;

  @NonNull
  public final FrameLayout advanceFilterBg;

  /**
   * conditionListView and listView are two separate RecyclerViews with their own IDs, and each
   * needs its own adapter from the caller.
   */
  @NonNull
  public final RecyclerView conditionListView;

  /**
   * An ImageView rather than a Button. It is bound like any other view, and any click handling
   * must be attached by the caller.
   */
  @NonNull
  public final ImageView confirmButton;

  @NonNull
  public final FrameLayout filterContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final FrameLayout maskBg;

  @NonNull
  public final FrameLayout maskBlack;

  /**
   * maskGroup and maskGroup2 are ConstraintLayout Group helpers, not containers. A Group draws
   * nothing itself and applies its visibility to the views it references in the layout, so showing
   * or hiding one changes several views at once.
   */
  @NonNull
  public final Group maskGroup;

  @NonNull
  public final Group maskGroup2;

  /**
   * Unlike maskGroup and maskGroup2, this is a FrameLayout. It is a real container, so changing
   * its visibility affects its own children, not referenced views.
   */
  @NonNull
  public final FrameLayout maskGroup3;

  @NonNull
  public final NavigationBar navigationBar;

  /**
   * bind only locates this SmartRefreshLayout; any refresh listener must be set by the caller.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView reset;

  /**
   * searchContent and searchContent2 are two separate EditTexts with distinct IDs, so code that
   * reads a search term has to pick the right one.
   */
  @NonNull
  public final EditText searchContent;

  @NonNull
  public final EditText searchContent2;

  @NonNull
  public final TextView selectCondition;

  @NonNull
  public final LinearLayout sourceBg;

  @NonNull
  public final TextView sourceLabel;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout vipTypeBg;

  @NonNull
  public final TextView vipTypeLabel;

  /**
   * Private, with bind as the only caller. bind supplies 26 arguments: the root, then the 25 child
   * views in declared field order.
   */
  private ActivityCustomerAllBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout advanceBg, @NonNull FrameLayout advanceFilterBg,
      @NonNull RecyclerView conditionListView, @NonNull ImageView confirmButton,
      @NonNull FrameLayout filterContent, @NonNull ImageView ivClose,
      @NonNull RecyclerView listView, @NonNull LinearLayout ll1, @NonNull FrameLayout maskBg,
      @NonNull FrameLayout maskBlack, @NonNull Group maskGroup, @NonNull Group maskGroup2,
      @NonNull FrameLayout maskGroup3, @NonNull NavigationBar navigationBar,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView reset,
      @NonNull EditText searchContent, @NonNull EditText searchContent2,
      @NonNull TextView selectCondition, @NonNull LinearLayout sourceBg,
      @NonNull TextView sourceLabel, @NonNull TextView tips, @NonNull TextView title,
      @NonNull LinearLayout vipTypeBg, @NonNull TextView vipTypeLabel) {
    this.rootView = rootView;
    this.advanceBg = advanceBg;
    this.advanceFilterBg = advanceFilterBg;
    this.conditionListView = conditionListView;
    this.confirmButton = confirmButton;
    this.filterContent = filterContent;
    this.ivClose = ivClose;
    this.listView = listView;
    this.ll1 = ll1;
    this.maskBg = maskBg;
    this.maskBlack = maskBlack;
    this.maskGroup = maskGroup;
    this.maskGroup2 = maskGroup2;
    this.maskGroup3 = maskGroup3;
    this.navigationBar = navigationBar;
    this.refreshLayout = refreshLayout;
    this.reset = reset;
    this.searchContent = searchContent;
    this.searchContent2 = searchContent2;
    this.selectCondition = selectCondition;
    this.sourceBg = sourceBg;
    this.sourceLabel = sourceLabel;
    this.tips = tips;
    this.title = title;
    this.vipTypeBg = vipTypeBg;
    this.vipTypeLabel = vipTypeLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returned as ConstraintLayout, narrowing ViewBinding's View return type, so callers need no
    // cast.
    return rootView;
  }

  @NonNull
  public static ActivityCustomerAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the layout's own top view, which bind requires. A
    // given parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_customer_all, parent, false);
    if (attachToParent) {
      // parent must be non-null here; a null parent with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerAllBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup below either succeeds or breaks out of this block. Traced: if the first 10 IDs,
    // through maskBlack, resolve but maskGroup is missing, id is left at R.id.maskGroup. The
    // remaining 14 lookups are then skipped and that ID is reported.
    missingId: {
      id = R.id.advanceBg;
      LinearLayout advanceBg = ViewBindings.findChildViewById(rootView, id);
      if (advanceBg == null) {
        break missingId;
      }

      id = R.id.advanceFilterBg;
      FrameLayout advanceFilterBg = ViewBindings.findChildViewById(rootView, id);
      if (advanceFilterBg == null) {
        break missingId;
      }

      id = R.id.conditionListView;
      RecyclerView conditionListView = ViewBindings.findChildViewById(rootView, id);
      if (conditionListView == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      ImageView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.filterContent;
      FrameLayout filterContent = ViewBindings.findChildViewById(rootView, id);
      if (filterContent == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.maskBg;
      FrameLayout maskBg = ViewBindings.findChildViewById(rootView, id);
      if (maskBg == null) {
        break missingId;
      }

      id = R.id.maskBlack;
      FrameLayout maskBlack = ViewBindings.findChildViewById(rootView, id);
      if (maskBlack == null) {
        break missingId;
      }

      id = R.id.maskGroup;
      // The view must be a ConstraintLayout Group. A view with this ID of another class throws
      // ClassCastException at this assignment instead of giving null.
      Group maskGroup = ViewBindings.findChildViewById(rootView, id);
      if (maskGroup == null) {
        break missingId;
      }

      id = R.id.maskGroup2;
      Group maskGroup2 = ViewBindings.findChildViewById(rootView, id);
      if (maskGroup2 == null) {
        break missingId;
      }

      id = R.id.maskGroup3;
      // Looked up as FrameLayout even though it shares the maskGroup naming with the two Groups
      // above. Changing its type in the layout needs the matching change here and in the field.
      FrameLayout maskGroup3 = ViewBindings.findChildViewById(rootView, id);
      if (maskGroup3 == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      NavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.reset;
      TextView reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.searchContent;
      EditText searchContent = ViewBindings.findChildViewById(rootView, id);
      if (searchContent == null) {
        break missingId;
      }

      id = R.id.searchContent2;
      EditText searchContent2 = ViewBindings.findChildViewById(rootView, id);
      if (searchContent2 == null) {
        break missingId;
      }

      id = R.id.select_condition;
      TextView selectCondition = ViewBindings.findChildViewById(rootView, id);
      if (selectCondition == null) {
        break missingId;
      }

      id = R.id.sourceBg;
      LinearLayout sourceBg = ViewBindings.findChildViewById(rootView, id);
      if (sourceBg == null) {
        break missingId;
      }

      id = R.id.sourceLabel;
      TextView sourceLabel = ViewBindings.findChildViewById(rootView, id);
      if (sourceLabel == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.vipTypeBg;
      LinearLayout vipTypeBg = ViewBindings.findChildViewById(rootView, id);
      if (vipTypeBg == null) {
        break missingId;
      }

      id = R.id.vipTypeLabel;
      TextView vipTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (vipTypeLabel == null) {
        break missingId;
      }

      // Reached only when all 25 lookups succeed. Arguments must stay in the constructor's
      // parameter order, because several neighbours share a type (searchContent and
      // searchContent2, for instance) and a swap would still compile.
      return new ActivityCustomerAllBinding((ConstraintLayout) rootView, advanceBg,
          advanceFilterBg, conditionListView, confirmButton, filterContent, ivClose, listView, ll1,
          maskBg, maskBlack, maskGroup, maskGroup2, maskGroup3, navigationBar, refreshLayout, reset,
          searchContent, searchContent2, selectCondition, sourceBg, sourceLabel, tips, title,
          vipTypeBg, vipTypeLabel);
    }
    // Produces the readable resource name for the ID left in id, such as R.id.maskGroup in the
    // trace above.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID in lookup order is reported; later ones may be missing too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
