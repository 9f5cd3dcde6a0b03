/*
 * Binds layout item_receivelist: the root LinearLayout plus sixteen child views (ten TextViews,
 * three nested LinearLayouts, a RecyclerView, an ImageView and one plain View), each kept in a
 * public final field. inflate creates the hierarchy and hands its root to bind. bind looks the
 * children up by id in field order and builds the instance through the private constructor only
 * when every one is found. A missing child stops binding with a NullPointerException carrying that
 * id's resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;

public final class ItemReceivelistBinding implements ViewBinding {
  /**
   * Reachable only through getRoot, which returns it typed as LinearLayout rather than plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView customConfirmtime;

  @NonNull
  public final TextView customReceiveperson;

  @NonNull
  public final TextView customReceivetime;

  @NonNull
  public final TextView customReducenum;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final LinearLayout linSingleGoodsNumPrice;

  /**
   * Only the RecyclerView itself is bound here; nothing in this class gives it an adapter or
   * layout manager.
   */
  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView moneyLabel;

  @NonNull
  public final LinearLayout moreGoods;

  @NonNull
  public final TextView numLabel;

  @NonNull
  public final ImageView reduceImage;

  @NonNull
  public final LinearLayout singleGoods;

  @NonNull
  public final TextView singleMoneyLabel;

  @NonNull
  public final TextView singleNumLabel;

  @NonNull
  public final TextView sourceLabel;

  /**
   * Typed as plain View, so bind accepts any widget carrying id view_bottomline, while every other
   * field requires its exact class.
   */
  @NonNull
  public final View viewBottomline;

  /**
   * Private, so instances come only from bind, which has checked every argument for null before
   * calling it.
   */
  private ItemReceivelistBinding(@NonNull LinearLayout rootView,
      @NonNull TextView customConfirmtime, @NonNull TextView customReceiveperson,
      @NonNull TextView customReceivetime, @NonNull TextView customReducenum,
      @NonNull TextView goodsName, @NonNull LinearLayout linSingleGoodsNumPrice,
      @NonNull RecyclerView listView, @NonNull TextView moneyLabel, @NonNull LinearLayout moreGoods,
      @NonNull TextView numLabel, @NonNull ImageView reduceImage, @NonNull LinearLayout singleGoods,
      @NonNull TextView singleMoneyLabel, @NonNull TextView singleNumLabel,
      @NonNull TextView sourceLabel, @NonNull View viewBottomline) {
    this.rootView = rootView;
    this.customConfirmtime = customConfirmtime;
    this.customReceiveperson = customReceiveperson;
    this.customReceivetime = customReceivetime;
    this.customReducenum = customReducenum;
    this.goodsName = goodsName;
    this.linSingleGoodsNumPrice = linSingleGoodsNumPrice;
    this.listView = listView;
    this.moneyLabel = moneyLabel;
    this.moreGoods = moreGoods;
    this.numLabel = numLabel;
    this.reduceImage = reduceImage;
    this.singleGoods = singleGoods;
    this.singleMoneyLabel = singleMoneyLabel;
    this.singleNumLabel = singleNumLabel;
    this.sourceLabel = sourceLabel;
    this.viewBottomline = viewBottomline;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReceivelistBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceivelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the root's LayoutParams; nothing is attached at this step,
    // so the returned View is always the item root that bind expects.
    View root = inflater.inflate(R.layout.item_receivelist, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceivelistBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Sixteen lookups run in the listed order, and each failure jumps to the message below with id
    // still set. For example, if listView and sourceLabel are both absent, only listView is
    // reported because it is checked first.
    missingId: {
      id = R.id.custom_confirmtime;
      // findChildViewById returns the view cast to the declared local type, so a view with the
      // right id but another class throws ClassCastException at this assignment rather than the
      // NullPointerException below.
      TextView customConfirmtime = ViewBindings.findChildViewById(rootView, id);
      if (customConfirmtime == null) {
        break missingId;
      }

      id = R.id.custom_receiveperson;
      TextView customReceiveperson = ViewBindings.findChildViewById(rootView, id);
      if (customReceiveperson == null) {
        break missingId;
      }

      id = R.id.custom_receivetime;
      TextView customReceivetime = ViewBindings.findChildViewById(rootView, id);
      if (customReceivetime == null) {
        break missingId;
      }

      id = R.id.custom_reducenum;
      TextView customReducenum = ViewBindings.findChildViewById(rootView, id);
      if (customReducenum == null) {
        break missingId;
      }

      id = R.id.goodsName;
      TextView goodsName = ViewBindings.findChildViewById(rootView, id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.lin_single_goods_num_price;
      LinearLayout linSingleGoodsNumPrice = ViewBindings.findChildViewById(rootView, id);
      if (linSingleGoodsNumPrice == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.moneyLabel;
      TextView moneyLabel = ViewBindings.findChildViewById(rootView, id);
      if (moneyLabel == null) {
        break missingId;
      }

      id = R.id.more_goods;
      LinearLayout moreGoods = ViewBindings.findChildViewById(rootView, id);
      if (moreGoods == null) {
        break missingId;
      }

      id = R.id.numLabel;
      TextView numLabel = ViewBindings.findChildViewById(rootView, id);
      if (numLabel == null) {
        break missingId;
      }

      id = R.id.reduceImage;
      ImageView reduceImage = ViewBindings.findChildViewById(rootView, id);
      if (reduceImage == null) {
        break missingId;
      }

      id = R.id.single_goods;
      LinearLayout singleGoods = ViewBindings.findChildViewById(rootView, id);
      if (singleGoods == null) {
        break missingId;
      }

      id = R.id.singleMoneyLabel;
      TextView singleMoneyLabel = ViewBindings.findChildViewById(rootView, id);
      if (singleMoneyLabel == null) {
        break missingId;
      }

      id = R.id.singleNumLabel;
      TextView singleNumLabel = ViewBindings.findChildViewById(rootView, id);
      if (singleNumLabel == null) {
        break missingId;
      }

      id = R.id.sourceLabel;
      TextView sourceLabel = ViewBindings.findChildViewById(rootView, id);
      if (sourceLabel == null) {
        break missingId;
      }

      id = R.id.view_bottomline;
      // Any View subclass passes this check, because the local is declared as View.
      View viewBottomline = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomline == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so a layout whose top element is not a LinearLayout fails
      // here, after all sixteen child lookups have succeeded.
      return new ItemReceivelistBinding((LinearLayout) rootView, customConfirmtime,
          customReceiveperson, customReceivetime, customReducenum, goodsName,
          linSingleGoodsNumPrice, listView, moneyLabel, moreGoods, numLabel, reduceImage,
          singleGoods, singleMoneyLabel, singleNumLabel, sourceLabel, viewBottomline);
    }
    // Turns the last assigned id into its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
