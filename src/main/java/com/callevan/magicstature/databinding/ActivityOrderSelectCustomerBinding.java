/*
 * Gives typed access to the child views of the activity_order_select_customer layout, so callers
 * do not look up ids themselves. Callers get an instance in one of two ways: inflate builds the
 * layout and can attach it to a parent, or bind is applied to a view that was already inflated.
 * inflate always ends by calling bind. bind resolves twenty-one required children in a fixed order
 * and passes them to the private constructor, so every instance has all of its fields filled. If
 * any child is missing, bind throws rather than returning. getRoot exposes the top
 * ConstraintLayout.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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

/**
 * Implements ViewBinding so generic code can reach the root through getRoot(). Every view field is
 * final, so an instance never changes after bind builds it.
 */
public final class ActivityOrderSelectCustomerBinding implements ViewBinding {
  /**
   * The top view of the inflated layout. bind casts it to ConstraintLayout only after all lookups
   * have succeeded, so a layout with any other root type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addCustomer;

  @NonNull
  public final FrameLayout advanceFilterBg;

  @NonNull
  public final ImageView clearSearchContent;

  @NonNull
  public final TextView cornerAddCustomer;

  @NonNull
  public final FrameLayout filterContent;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final FrameLayout maskBg;

  @NonNull
  public final FrameLayout maskBlack;

  /**
   * A ConstraintLayout Group, which references other views by their ids. It is looked up and
   * required exactly like the plain views.
   */
  @NonNull
  public final Group maskGroup;

  @NonNull
  public final Group maskGroup2;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final LinearLayout noContent;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final EditText searchContent;

  @NonNull
  public final LinearLayout sourceBg;

  @NonNull
  public final TextView sourceLabel;

  @NonNull
  public final TextView tvTipsString;

  @NonNull
  public final LinearLayout vipTypeBg;

  @NonNull
  public final TextView vipTypeLabel;

  /**
   * Private, so bind is the only way to create an instance, and every reference passed in here has
   * already been checked as non-null.
   */
  private ActivityOrderSelectCustomerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addCustomer, @NonNull FrameLayout advanceFilterBg,
      @NonNull ImageView clearSearchContent, @NonNull TextView cornerAddCustomer,
      @NonNull FrameLayout filterContent, @NonNull RecyclerView listView,
      @NonNull LinearLayout ll1, @NonNull FrameLayout maskBg, @NonNull FrameLayout maskBlack,
      @NonNull Group maskGroup, @NonNull Group maskGroup2, @NonNull NavigationBar navigationBar,
      @NonNull LinearLayout noContent, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rl1, @NonNull EditText searchContent,
      @NonNull LinearLayout sourceBg, @NonNull TextView sourceLabel, @NonNull TextView tvTipsString,
      @NonNull LinearLayout vipTypeBg, @NonNull TextView vipTypeLabel) {
    this.rootView = rootView;
    this.addCustomer = addCustomer;
    this.advanceFilterBg = advanceFilterBg;
    this.clearSearchContent = clearSearchContent;
    this.cornerAddCustomer = cornerAddCustomer;
    this.filterContent = filterContent;
    this.listView = listView;
    this.ll1 = ll1;
    this.maskBg = maskBg;
    this.maskBlack = maskBlack;
    this.maskGroup = maskGroup;
    this.maskGroup2 = maskGroup2;
    this.navigationBar = navigationBar;
    this.noContent = noContent;
    this.refreshLayout = refreshLayout;
    this.rl1 = rl1;
    this.searchContent = searchContent;
    this.sourceBg = sourceBg;
    this.sourceLabel = sourceLabel;
    this.tvTipsString = tvTipsString;
    this.vipTypeBg = vipTypeBg;
    this.vipTypeLabel = vipTypeLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was handed to bind. When inflate was called with attachToParent
    // true, this view is already a child of that parent.
    return rootView;
  }

  @NonNull
  public static ActivityOrderSelectCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderSelectCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams from the parent
    // while still returning the inflated root itself. With true, the inflater would return parent
    // instead, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_order_select_customer, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated root, attached or not, goes through the same required-view checks as
    // any externally supplied view.
    return bind(root);
  }

  /**
   * Checks the children in field order and stops at the first absent one, so only that id is
   * reported. For example, if sourceBg and vipTypeLabel are both missing, the exception names
   * sourceBg. It works on any view whose subtree contains these ids, not only on views produced by
   * inflate.
   */
  @NonNull
  public static ActivityOrderSelectCustomerBinding bind(@NonNull View rootView) {
    // Leaving the block means a required child view was not found; id holds its id.
    int id;
    // Labels live in their own namespace, so this one does not clash with the String of the same
    // name declared after the block.
    missingId: {
      id = R.id.addCustomer;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself. Its generic result is cast to the declared type, so a view that has this id but a
      // different class throws ClassCastException.
      TextView addCustomer = ViewBindings.findChildViewById(rootView, id);
      if (addCustomer == null) {
        break missingId;
      }

      id = R.id.advanceFilterBg;
      FrameLayout advanceFilterBg = ViewBindings.findChildViewById(rootView, id);
      if (advanceFilterBg == null) {
        break missingId;
      }

      // The resource id is written with underscores (clear_search_content) while the field is
      // camelCase. The layout must match the id, not the field name.
      id = R.id.clear_search_content;
      ImageView clearSearchContent = ViewBindings.findChildViewById(rootView, id);
      if (clearSearchContent == null) {
        break missingId;
      }

      id = R.id.cornerAddCustomer;
      TextView cornerAddCustomer = ViewBindings.findChildViewById(rootView, id);
      if (cornerAddCustomer == null) {
        break missingId;
      }

      id = R.id.filterContent;
      FrameLayout filterContent = ViewBindings.findChildViewById(rootView, id);
      if (filterContent == null) {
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
      Group maskGroup = ViewBindings.findChildViewById(rootView, id);
      if (maskGroup == null) {
        break missingId;
      }

      id = R.id.maskGroup2;
      Group maskGroup2 = ViewBindings.findChildViewById(rootView, id);
      if (maskGroup2 == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      NavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.noContent;
      LinearLayout noContent = ViewBindings.findChildViewById(rootView, id);
      if (noContent == null) {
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

      id = R.id.tvTipsString;
      TextView tvTipsString = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsString == null) {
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

      // Reached only when all twenty-one lookups found a view.
      return new ActivityOrderSelectCustomerBinding((ConstraintLayout) rootView, addCustomer,
          advanceFilterBg, clearSearchContent, cornerAddCustomer, filterContent, listView, ll1,
          maskBg, maskBlack, maskGroup, maskGroup2, navigationBar, noContent, refreshLayout, rl1,
          searchContent, sourceBg, sourceLabel, tvTipsString, vipTypeBg, vipTypeLabel);
    }
    // Reached only through a break, since the block's success path returns. The name has the form
    // "package:type/entry", e.g. "com.callevan.magicstature:id/addCustomer" when addCustomer is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, keeps the @NonNull contract of bind and both
    // inflate methods. A layout that matches only partly never produces a binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
