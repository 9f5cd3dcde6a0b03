/*
 * Binds the confirmation screen's layout to typed, final fields so callers avoid repeated
 * findViewById calls. Both inflate overloads end in bind. bind looks up each of the sixteen
 * required child views by id and calls the private constructor only after every lookup succeeds. A
 * binding therefore never has an absent field; if a view is missing, bind throws and names the
 * first missing id instead. The layout's root must be a LinearLayout, and getRoot returns that
 * same view so it can be shown or added to a container.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.NavigationBar;

/**
 * ViewBinding for {@code activity_select_goods_confirm.xml}
 */
public final class ActivitySelectGoodsConfirmBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is typed as LinearLayout because bind casts
   * the layout root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView applyPerson;

  @NonNull
  public final ImageView commitBtn;

  @NonNull
  public final LinearLayout goodsNum;

  @NonNull
  public final TextView goodsTotalPrice;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView moneyLabel;

  @NonNull
  public final FrameLayout moreGoods;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final TextView numLabel;

  @NonNull
  public final ImageView productImg;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productNum;

  @NonNull
  public final EditText remark;

  @NonNull
  public final LinearLayout selectShop;

  @NonNull
  public final LinearLayout singleGoods;

  @NonNull
  public final TextView storeName;

  /**
   * Private so that instances come only from bind, after each argument has been checked non-null;
   * it only stores the references and performs no lookups.
   */
  private ActivitySelectGoodsConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull TextView applyPerson, @NonNull ImageView commitBtn, @NonNull LinearLayout goodsNum,
      @NonNull TextView goodsTotalPrice, @NonNull RecyclerView listView,
      @NonNull TextView moneyLabel, @NonNull FrameLayout moreGoods,
      @NonNull NavigationBar navigationBar, @NonNull TextView numLabel,
      @NonNull ImageView productImg, @NonNull TextView productName, @NonNull TextView productNum,
      @NonNull EditText remark, @NonNull LinearLayout selectShop, @NonNull LinearLayout singleGoods,
      @NonNull TextView storeName) {
    this.rootView = rootView;
    this.applyPerson = applyPerson;
    this.commitBtn = commitBtn;
    this.goodsNum = goodsNum;
    this.goodsTotalPrice = goodsTotalPrice;
    this.listView = listView;
    this.moneyLabel = moneyLabel;
    this.moreGoods = moreGoods;
    this.navigationBar = navigationBar;
    this.numLabel = numLabel;
    this.productImg = productImg;
    this.productName = productName;
    this.productNum = productNum;
    this.remark = remark;
    this.selectShop = selectShop;
    this.singleGoods = singleGoods;
    this.storeName = storeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view that was passed to bind; it contains every bound field, so this is the view
    // to put on screen.
    return rootView;
  }

  @NonNull
  public static ActivitySelectGoodsConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build LayoutParams from, so the root's
    // layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectGoodsConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater create LayoutParams for the root from the parent
    // and still return the root itself. Inflating with true would return the parent, which bind
    // could not cast or search correctly.
    View root = inflater.inflate(R.layout.activity_select_goods_confirm, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, because parent is dereferenced here. The
      // view is added after inflation, so the binding still wraps the root rather than the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectGoodsConfirmBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    // A failed lookup breaks out of this labeled block with id still set to that view's id, which
    // skips the constructor. For example, if listView is absent, the first four lookups pass and
    // id is left as R.id.listView for the error message. Only the first missing view in this order
    // is reported, even when later ones are also absent.
    missingId: {
      id = R.id.apply_person;
      // findChildViewById searches the views beneath rootView and returns null when no view has
      // this id; that null is the signal to stop.
      TextView applyPerson = ViewBindings.findChildViewById(rootView, id);
      if (applyPerson == null) {
        break missingId;
      }

      id = R.id.commitBtn;
      ImageView commitBtn = ViewBindings.findChildViewById(rootView, id);
      if (commitBtn == null) {
        break missingId;
      }

      id = R.id.goodsNum;
      LinearLayout goodsNum = ViewBindings.findChildViewById(rootView, id);
      if (goodsNum == null) {
        break missingId;
      }

      id = R.id.goodsTotalPrice;
      TextView goodsTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (goodsTotalPrice == null) {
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
      FrameLayout moreGoods = ViewBindings.findChildViewById(rootView, id);
      if (moreGoods == null) {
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

      id = R.id.product_img;
      ImageView productImg = ViewBindings.findChildViewById(rootView, id);
      if (productImg == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.product_num;
      TextView productNum = ViewBindings.findChildViewById(rootView, id);
      if (productNum == null) {
        break missingId;
      }

      id = R.id.remark;
      EditText remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.selectShop;
      LinearLayout selectShop = ViewBindings.findChildViewById(rootView, id);
      if (selectShop == null) {
        break missingId;
      }

      id = R.id.single_goods;
      LinearLayout singleGoods = ViewBindings.findChildViewById(rootView, id);
      if (singleGoods == null) {
        break missingId;
      }

      id = R.id.store_name;
      TextView storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed. The cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ActivitySelectGoodsConfirmBinding((LinearLayout) rootView, applyPerson, commitBtn,
          goodsNum, goodsTotalPrice, listView, moneyLabel, moreGoods, navigationBar, numLabel,
          productImg, productName, productNum, remark, selectShop, singleGoods, storeName);
    }
    // getResourceName turns the numeric id into its package:id/entry name so the message is
    // readable; in the example above it ends in id/listView.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means callers never receive a partially filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
