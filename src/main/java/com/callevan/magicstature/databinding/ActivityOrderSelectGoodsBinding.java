/*
 * Gives typed access to the nineteen required child views of the activity_order_select_goods
 * layout. Callers either inflate the layout through one of the two inflate methods, which always
 * finish in bind, or call bind directly on a view inflated elsewhere. bind finds each child in a
 * fixed order and builds the instance through the private constructor only when all nineteen are
 * present. Otherwise it throws with the resource name of the first missing id. Once built, the
 * binding only hands out its final references and the ConstraintLayout root.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.CornerView;
import com.callevan.magicstature.view.NavigationBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Instances are immutable: every view field is final and set once by the constructor.
 */
public final class ActivityOrderSelectGoodsBinding implements ViewBinding {
  /**
   * Returned by getRoot. Its ConstraintLayout type comes from the cast in bind, which runs after
   * every child lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A view from the com.youth.banner library. It is required like every other child, so a layout
   * without an element of this id and class fails in bind.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final RelativeLayout bottomView;

  @NonNull
  public final ImageView cart;

  /**
   * CornerView is the app's own view class. The lookup checks its id and type, nothing more.
   */
  @NonNull
  public final CornerView cartBg;

  @NonNull
  public final RecyclerView classifyListView;

  @NonNull
  public final TextView classifyName;

  @NonNull
  public final LinearLayout clearLin;

  @NonNull
  public final ImageView clearSearchContent;

  /**
   * Declared as plain View, so any view class carrying the id line_view satisfies the lookup
   * without a cast failure.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final RelativeLayout mask;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final TextView numLabel;

  @NonNull
  public final TextView payButton;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout relSearch;

  @NonNull
  public final EditText searchContent;

  @NonNull
  public final RecyclerView selectedListView;

  @NonNull
  public final TextView totalPriceButton;

  /**
   * Private, so the only instances are those bind creates after confirming that every argument is
   * non-null.
   */
  private ActivityOrderSelectGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner banner, @NonNull RelativeLayout bottomView, @NonNull ImageView cart,
      @NonNull CornerView cartBg, @NonNull RecyclerView classifyListView,
      @NonNull TextView classifyName, @NonNull LinearLayout clearLin,
      @NonNull ImageView clearSearchContent, @NonNull View lineView,
      @NonNull RecyclerView listView, @NonNull RelativeLayout mask,
      @NonNull NavigationBar navigationBar, @NonNull TextView numLabel,
      @NonNull TextView payButton, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout relSearch, @NonNull EditText searchContent,
      @NonNull RecyclerView selectedListView, @NonNull TextView totalPriceButton) {
    this.rootView = rootView;
    this.banner = banner;
    this.bottomView = bottomView;
    this.cart = cart;
    this.cartBg = cartBg;
    this.classifyListView = classifyListView;
    this.classifyName = classifyName;
    this.clearLin = clearLin;
    this.clearSearchContent = clearSearchContent;
    this.lineView = lineView;
    this.listView = listView;
    this.mask = mask;
    this.navigationBar = navigationBar;
    this.numLabel = numLabel;
    this.payButton = payButton;
    this.refreshLayout = refreshLayout;
    this.relSearch = relSearch;
    this.searchContent = searchContent;
    this.selectedListView = selectedListView;
    this.totalPriceButton = totalPriceButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderSelectGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root receives no parent-derived LayoutParams and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderSelectGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent with attachToRoot false makes the inflater size the root from the parent's
    // LayoutParams while still returning the root, which is the view bind needs to search.
    View root = inflater.inflate(R.layout.activity_order_select_goods, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attached or not, the root is validated the same way as a view passed to bind from outside.
    return bind(root);
  }

  /**
   * Stops at the first missing child in field order and reports only that one. For example, if
   * mask and totalPriceButton are both absent, the message names mask. Children are searched below
   * rootView, never rootView itself.
   */
  @NonNull
  public static ActivityOrderSelectGoodsBinding bind(@NonNull View rootView) {
    // Leaving the block means a required child view was not found; id holds its id.
    int id;
    missingId: {
      id = R.id.banner;
      // The lookup's type argument is inferred from the variable, so an element with this id but
      // another class causes a ClassCastException rather than a null.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bottomView;
      RelativeLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.cart;
      ImageView cart = ViewBindings.findChildViewById(rootView, id);
      if (cart == null) {
        break missingId;
      }

      id = R.id.cartBg;
      CornerView cartBg = ViewBindings.findChildViewById(rootView, id);
      if (cartBg == null) {
        break missingId;
      }

      id = R.id.classifyListView;
      RecyclerView classifyListView = ViewBindings.findChildViewById(rootView, id);
      if (classifyListView == null) {
        break missingId;
      }

      id = R.id.classifyName;
      TextView classifyName = ViewBindings.findChildViewById(rootView, id);
      if (classifyName == null) {
        break missingId;
      }

      // Ids containing underscores map to camelCase fields here and below: clear_lin, line_view
      // and rel_search fill clearLin, lineView and relSearch.
      id = R.id.clear_lin;
      LinearLayout clearLin = ViewBindings.findChildViewById(rootView, id);
      if (clearLin == null) {
        break missingId;
      }

      id = R.id.clear_search_content;
      ImageView clearSearchContent = ViewBindings.findChildViewById(rootView, id);
      if (clearSearchContent == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.mask;
      RelativeLayout mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      NavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.numLabel;
      TextView numLabel = ViewBindings.findChildViewById(rootView, id);
      if (numLabel == null) {
        break missingId;
      }

      id = R.id.payButton;
      TextView payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rel_search;
      RelativeLayout relSearch = ViewBindings.findChildViewById(rootView, id);
      if (relSearch == null) {
        break missingId;
      }

      id = R.id.searchContent;
      EditText searchContent = ViewBindings.findChildViewById(rootView, id);
      if (searchContent == null) {
        break missingId;
      }

      id = R.id.selectedListView;
      RecyclerView selectedListView = ViewBindings.findChildViewById(rootView, id);
      if (selectedListView == null) {
        break missingId;
      }

      id = R.id.totalPriceButton;
      TextView totalPriceButton = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceButton == null) {
        break missingId;
      }

      // Runs only when all nineteen lookups succeeded, and casts the root, which requires the
      // layout's top element to be a ConstraintLayout.
      return new ActivityOrderSelectGoodsBinding((ConstraintLayout) rootView, banner, bottomView,
          cart, cartBg, classifyListView, classifyName, clearLin, clearSearchContent, lineView,
          listView, mask, navigationBar, numLabel, payButton, refreshLayout, relSearch,
          searchContent, selectedListView, totalPriceButton);
    }
    // Only reached after a break, because the success path returns. For a missing cart view the
    // message ends with "com.callevan.magicstature:id/cart".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps bind and both inflate methods from ever returning null or a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
