/*
 * Binds the activity_apply_goods_list layout to typed final fields so callers reach its twelve
 * required views without their own lookups. Either inflate overload builds the view tree and hands
 * its root to bind. bind resolves each id in a fixed order and then either constructs the binding
 * or throws, naming the first id it could not find. The private constructor sets every field once,
 * so a binding reflects the tree as it was when bind ran.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.NavigationBar;

public final class ActivityApplyGoodsListBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is private and reached through getRoot, which narrows the
   * ViewBinding return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actualFee;

  @NonNull
  public final TextView applyGoodsNum;

  @NonNull
  public final LinearLayout count;

  @NonNull
  public final TextView discountFee;

  /**
   * Bound to R.id.goods_count. Underscored ids appear as camel-case fields, as linGiveGoodsList
   * and listViewGive do below.
   */
  @NonNull
  public final TextView goodsCount;

  @NonNull
  public final RelativeLayout linGiveGoodsList;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final RecyclerView listViewGive;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final TextView payableFee;

  @NonNull
  public final TextView readyGoodsNum;

  @NonNull
  public final TextView totalAmount;

  /**
   * Private, so in this code instances come only from bind, after every lookup has returned
   * non-null. Parameters follow the same order as the lookups in bind.
   */
  private ActivityApplyGoodsListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actualFee, @NonNull TextView applyGoodsNum, @NonNull LinearLayout count,
      @NonNull TextView discountFee, @NonNull TextView goodsCount,
      @NonNull RelativeLayout linGiveGoodsList, @NonNull RecyclerView listView,
      @NonNull RecyclerView listViewGive, @NonNull NavigationBar navigationBar,
      @NonNull TextView payableFee, @NonNull TextView readyGoodsNum, @NonNull TextView totalAmount) {
    this.rootView = rootView;
    this.actualFee = actualFee;
    this.applyGoodsNum = applyGoodsNum;
    this.count = count;
    this.discountFee = discountFee;
    this.goodsCount = goodsCount;
    this.linGiveGoodsList = linGiveGoodsList;
    this.listView = listView;
    this.listViewGive = listViewGive;
    this.navigationBar = navigationBar;
    this.payableFee = payableFee;
    this.readyGoodsNum = readyGoodsNum;
    this.totalAmount = totalAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so parent only supplies layout params.
    // That way bind receives the layout's own root rather than the parent that inflate would
    // otherwise return.
    View root = inflater.inflate(R.layout.activity_apply_goods_list, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyGoodsListBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // Labeled block: a failed lookup breaks out with id still holding that lookup's resource id,
    // which skips the remaining lookups and the constructor. For example, if goods_count is
    // absent, the first four lookups succeed, id is left as R.id.goods_count, and the seven later
    // views are never searched.
    missingId: {
      id = R.id.actualFee;
      TextView actualFee = ViewBindings.findChildViewById(rootView, id);
      if (actualFee == null) {
        break missingId;
      }

      id = R.id.applyGoodsNum;
      TextView applyGoodsNum = ViewBindings.findChildViewById(rootView, id);
      if (applyGoodsNum == null) {
        break missingId;
      }

      id = R.id.count;
      LinearLayout count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.discountFee;
      TextView discountFee = ViewBindings.findChildViewById(rootView, id);
      if (discountFee == null) {
        break missingId;
      }

      id = R.id.goods_count;
      TextView goodsCount = ViewBindings.findChildViewById(rootView, id);
      if (goodsCount == null) {
        break missingId;
      }

      id = R.id.lin_give_goods_list;
      RelativeLayout linGiveGoodsList = ViewBindings.findChildViewById(rootView, id);
      if (linGiveGoodsList == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.listView_give;
      RecyclerView listViewGive = ViewBindings.findChildViewById(rootView, id);
      if (listViewGive == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      NavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.payableFee;
      TextView payableFee = ViewBindings.findChildViewById(rootView, id);
      if (payableFee == null) {
        break missingId;
      }

      id = R.id.readyGoodsNum;
      TextView readyGoodsNum = ViewBindings.findChildViewById(rootView, id);
      if (readyGoodsNum == null) {
        break missingId;
      }

      id = R.id.totalAmount;
      TextView totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast requires the layout's top-level
      // element to be a LinearLayout; otherwise a ClassCastException is thrown here.
      return new ActivityApplyGoodsListBinding((LinearLayout) rootView, actualFee, applyGoodsNum,
          count, discountFee, goodsCount, linGiveGoodsList, listView, listViewGive, navigationBar,
          payableFee, readyGoodsNum, totalAmount);
    }
    // Reached only through a break, so id is the first missing view's id, and getResourceName
    // turns it into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
