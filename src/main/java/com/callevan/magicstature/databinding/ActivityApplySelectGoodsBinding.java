/*
 * Binds the activity_apply_select_goods layout, rooted at a ConstraintLayout, to twenty-two typed
 * final fields. Widget types include RecyclerView, EditText, the app's CornerView and
 * NavigationBar, and SmartRefreshLayout. inflate creates the tree and passes its root to bind.
 * bind resolves each required id in a fixed order and then either builds the binding through the
 * private constructor or throws with the name of the first missing id. The fields are set once and
 * never reassigned, so the binding stays tied to the tree it was created from.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.CornerView;
import com.callevan.magicstature.view.NavigationBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityApplySelectGoodsBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot as a ConstraintLayout rather than the plain View of the
   * interface.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout bottomView;

  @NonNull
  public final ImageView cart;

  /**
   * cartBg and searchLayout are typed as CornerView, so the views with ids cartBg and
   * search_layout must be that class or a subclass for bind to succeed.
   */
  @NonNull
  public final CornerView cartBg;

  @NonNull
  public final RecyclerView classifyListView;

  @NonNull
  public final TextView classifyName;

  @NonNull
  public final RelativeLayout clearLin;

  @NonNull
  public final ImageView clearSearchContent;

  /**
   * Typed as AppCompatTextView rather than TextView, so the view with id confirmBut must be that
   * class or a subclass.
   */
  @NonNull
  public final AppCompatTextView confirmBut;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final RelativeLayout mask;

  @NonNull
  public final NavigationBar navigationBar;

  /**
   * Bound to R.id.num_classfiy, as numGoodsNum is bound to R.id.num_goods_num; underscored ids
   * appear here in camel case.
   */
  @NonNull
  public final TextView numClassfiy;

  @NonNull
  public final TextView numGoodsNum;

  @NonNull
  public final TextView numLabel;

  @NonNull
  public final ImageView payButton2;

  /**
   * Comes from the SmartRefreshLayout library. The view with id refreshLayout must be of that
   * type.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout relSearch;

  @NonNull
  public final EditText searchContent;

  @NonNull
  public final CornerView searchLayout;

  @NonNull
  public final RecyclerView selectedListView;

  @NonNull
  public final TextView topTip;

  @NonNull
  public final TextView totalPriceButton;

  /**
   * Private, with parameters in the same order as bind's lookups. Only bind calls it, after each
   * of the twenty-two lookups has returned non-null, so none of these fields holds null.
   */
  private ActivityApplySelectGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout bottomView, @NonNull ImageView cart, @NonNull CornerView cartBg,
      @NonNull RecyclerView classifyListView, @NonNull TextView classifyName,
      @NonNull RelativeLayout clearLin, @NonNull ImageView clearSearchContent,
      @NonNull AppCompatTextView confirmBut, @NonNull RecyclerView listView,
      @NonNull RelativeLayout mask, @NonNull NavigationBar navigationBar,
      @NonNull TextView numClassfiy, @NonNull TextView numGoodsNum, @NonNull TextView numLabel,
      @NonNull ImageView payButton2, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout relSearch, @NonNull EditText searchContent,
      @NonNull CornerView searchLayout, @NonNull RecyclerView selectedListView,
      @NonNull TextView topTip, @NonNull TextView totalPriceButton) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.cart = cart;
    this.cartBg = cartBg;
    this.classifyListView = classifyListView;
    this.classifyName = classifyName;
    this.clearLin = clearLin;
    this.clearSearchContent = clearSearchContent;
    this.confirmBut = confirmBut;
    this.listView = listView;
    this.mask = mask;
    this.navigationBar = navigationBar;
    this.numClassfiy = numClassfiy;
    this.numGoodsNum = numGoodsNum;
    this.numLabel = numLabel;
    this.payButton2 = payButton2;
    this.refreshLayout = refreshLayout;
    this.relSearch = relSearch;
    this.searchContent = searchContent;
    this.searchLayout = searchLayout;
    this.selectedListView = selectedListView;
    this.topTip = topTip;
    this.totalPriceButton = totalPriceButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplySelectGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params apply and nothing is attached; the
    // caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplySelectGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root, which bind needs,
    // instead of the parent. parent only contributes layout params.
    View root = inflater.inflate(R.layout.activity_apply_select_goods, parent, false);
    // attachToParent true with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplySelectGoodsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // Labeled block: the first null lookup breaks out with id still holding its resource id. For
    // example, if rel_search is missing, the sixteen lookups before it succeed, id stays
    // R.id.rel_search, and the five views after it are never searched.
    missingId: {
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

      id = R.id.clear_lin;
      RelativeLayout clearLin = ViewBindings.findChildViewById(rootView, id);
      if (clearLin == null) {
        break missingId;
      }

      id = R.id.clear_search_content;
      ImageView clearSearchContent = ViewBindings.findChildViewById(rootView, id);
      if (clearSearchContent == null) {
        break missingId;
      }

      id = R.id.confirmBut;
      AppCompatTextView confirmBut = ViewBindings.findChildViewById(rootView, id);
      if (confirmBut == null) {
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

      id = R.id.num_classfiy;
      TextView numClassfiy = ViewBindings.findChildViewById(rootView, id);
      if (numClassfiy == null) {
        break missingId;
      }

      id = R.id.num_goods_num;
      TextView numGoodsNum = ViewBindings.findChildViewById(rootView, id);
      if (numGoodsNum == null) {
        break missingId;
      }

      id = R.id.numLabel;
      TextView numLabel = ViewBindings.findChildViewById(rootView, id);
      if (numLabel == null) {
        break missingId;
      }

      id = R.id.payButton2;
      ImageView payButton2 = ViewBindings.findChildViewById(rootView, id);
      if (payButton2 == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // The generic lookup casts at this assignment. A view that has this id but is not a
      // SmartRefreshLayout throws ClassCastException here rather than taking the missing-view path
      // below.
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

      id = R.id.search_layout;
      CornerView searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.selectedListView;
      RecyclerView selectedListView = ViewBindings.findChildViewById(rootView, id);
      if (selectedListView == null) {
        break missingId;
      }

      id = R.id.top_tip;
      TextView topTip = ViewBindings.findChildViewById(rootView, id);
      if (topTip == null) {
        break missingId;
      }

      id = R.id.totalPriceButton;
      TextView totalPriceButton = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceButton == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the layout's top-level element
      // to be a ConstraintLayout.
      return new ActivityApplySelectGoodsBinding((ConstraintLayout) rootView, bottomView, cart,
          cartBg, classifyListView, classifyName, clearLin, clearSearchContent, confirmBut, listView,
          mask, navigationBar, numClassfiy, numGoodsNum, numLabel, payButton2, refreshLayout,
          relSearch, searchContent, searchLayout, selectedListView, topTip, totalPriceButton);
    }
    // Reached only through a break. getResourceName maps the failing id to its package:type/entry
    // name, which the thrown exception's message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
