/*
 * Wraps the views of layout activity_after_select_goods2 in twenty-two typed final fields. The
 * types are platform widgets, RecyclerView, the custom CornerView and NavigationBar, and the
 * library's StickyHeaderLayout. inflate builds the tree and passes its root to bind. bind looks up
 * each view by id in declaration order and builds the binding only if none is missing. Otherwise
 * it throws a NullPointerException naming the first absent id, so every field of a constructed
 * instance refers to a real view inside getRoot().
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.donkingliang.groupedadapter.widget.StickyHeaderLayout;
import com.callevan.magicstature.R;
import com.callevan.magicstature.view.CornerView;
import com.callevan.magicstature.view.NavigationBar;

public final class ActivityAfterSelectGoods2Binding implements ViewBinding {
  /**
   * Private, and reached only through getRoot(). bind casts the inflated root to ConstraintLayout,
   * so a layout with a different top element fails with ClassCastException before the constructor
   * runs.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout bottomView;

  @NonNull
  public final ImageView cart;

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

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final RelativeLayout mask;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final TextView numClassfiy;

  @NonNull
  public final TextView numGoodsNum;

  @NonNull
  public final TextView numLabel;

  @NonNull
  public final TextView payButton;

  @NonNull
  public final RelativeLayout relSearch;

  @NonNull
  public final RelativeLayout relaEmpty;

  @NonNull
  public final EditText searchContent;

  @NonNull
  public final CornerView searchLayout;

  @NonNull
  public final RecyclerView selectedListView;

  @NonNull
  public final StickyHeaderLayout stickyLayout;

  @NonNull
  public final TextView topTip;

  @NonNull
  public final TextView totalPriceButton;

  /**
   * The constructor only stores references and does no checks of its own. It is private, so bind
   * stays the only path, and bind checks each argument for null beforehand.
   */
  private ActivityAfterSelectGoods2Binding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout bottomView, @NonNull ImageView cart, @NonNull CornerView cartBg,
      @NonNull RecyclerView classifyListView, @NonNull TextView classifyName,
      @NonNull RelativeLayout clearLin, @NonNull ImageView clearSearchContent,
      @NonNull RecyclerView listView, @NonNull RelativeLayout mask,
      @NonNull NavigationBar navigationBar, @NonNull TextView numClassfiy,
      @NonNull TextView numGoodsNum, @NonNull TextView numLabel, @NonNull TextView payButton,
      @NonNull RelativeLayout relSearch, @NonNull RelativeLayout relaEmpty,
      @NonNull EditText searchContent, @NonNull CornerView searchLayout,
      @NonNull RecyclerView selectedListView, @NonNull StickyHeaderLayout stickyLayout,
      @NonNull TextView topTip, @NonNull TextView totalPriceButton) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.cart = cart;
    this.cartBg = cartBg;
    this.classifyListView = classifyListView;
    this.classifyName = classifyName;
    this.clearLin = clearLin;
    this.clearSearchContent = clearSearchContent;
    this.listView = listView;
    this.mask = mask;
    this.navigationBar = navigationBar;
    this.numClassfiy = numClassfiy;
    this.numGoodsNum = numGoodsNum;
    this.numLabel = numLabel;
    this.payButton = payButton;
    this.relSearch = relSearch;
    this.relaEmpty = relaEmpty;
    this.searchContent = searchContent;
    this.searchLayout = searchLayout;
    this.selectedListView = selectedListView;
    this.stickyLayout = stickyLayout;
    this.topTip = topTip;
    this.totalPriceButton = totalPriceButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAfterSelectGoods2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is built without a container and without layout
    // parameters from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAfterSelectGoods2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through the inflater is always refused. A given parent only shapes the layout
    // parameters, and the add step below does the attaching.
    View root = inflater.inflate(R.layout.activity_after_select_goods2, parent, false);
    // With attachToParent true, parent must not be null, because addView on a null reference
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAfterSelectGoods2Binding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bottomView;
      // findChildViewById is generic, so the result is cast to the declared type at this
      // assignment. A view with this id but of another class throws ClassCastException instead of
      // being reported as missing.
      RelativeLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      // Example: if the layout has bottomView but no cart, id is R.id.cart when the break happens,
      // and the exception names cart. The remaining twenty lookups never run.
      id = R.id.cart;
      ImageView cart = ViewBindings.findChildViewById(rootView, id);
      if (cart == null) {
        break missingId;
      }

      id = R.id.cartBg;
      // The custom CornerView type is checked through the same generic cast, so a plain view under
      // id cartBg would fail here.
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

      // The resource id is written with underscores, while the field name is camel case. The
      // message reports the id's own name, clear_lin, not the field name.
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
      // R.id.navigationBar is also used by other layouts. Because the search stays under this
      // rootView, a view with the same id elsewhere never matches.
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

      id = R.id.payButton;
      TextView payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.rel_search;
      RelativeLayout relSearch = ViewBindings.findChildViewById(rootView, id);
      if (relSearch == null) {
        break missingId;
      }

      id = R.id.rela_empty;
      RelativeLayout relaEmpty = ViewBindings.findChildViewById(rootView, id);
      if (relaEmpty == null) {
        break missingId;
      }

      id = R.id.searchContent;
      // Typed as EditText, so callers can read and change the entered text through this field
      // without a cast of their own.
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

      id = R.id.sticky_layout;
      // StickyHeaderLayout comes from the grouped adapter library, and the lookup treats it like
      // any other view.
      StickyHeaderLayout stickyLayout = ViewBindings.findChildViewById(rootView, id);
      if (stickyLayout == null) {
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

      // Only reached after all twenty-two lookups found a view. The argument order must match the
      // constructor's parameter order, because several adjacent parameters share a type and a swap
      // would still compile.
      return new ActivityAfterSelectGoods2Binding((ConstraintLayout) rootView, bottomView, cart,
          cartBg, classifyListView, classifyName, clearLin, clearSearchContent, listView, mask,
          navigationBar, numClassfiy, numGoodsNum, numLabel, payButton, relSearch, relaEmpty,
          searchContent, searchLayout, selectedListView, stickyLayout, topTip, totalPriceButton);
    }
    // The message carries the full resource name, such as
    // "com.callevan.magicstature:id/sticky_layout", taken from the last id assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
