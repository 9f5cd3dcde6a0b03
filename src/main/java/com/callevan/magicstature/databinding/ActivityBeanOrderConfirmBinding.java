/*
 * Holds typed references to the views of the activity_bean_order_confirm layout, so callers reach
 * them without repeated lookups or casts. Either inflate overload creates the view tree and hands
 * its root to bind, which searches for each of the eighteen required children by id in a fixed
 * order. The binding is built only if every search succeeds; otherwise bind throws a
 * NullPointerException naming the first id it could not find. All references are final and set
 * once in the private constructor, which only bind calls, so bind is the single path to an
 * instance.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.NavigationBar;

public final class ActivityBeanOrderConfirmBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to that type, which lets getRoot return
   * the narrower type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addButton;

  @NonNull
  public final ImageView goodsCover;

  @NonNull
  public final TextView goodsMagicnum;

  @NonNull
  public final TextView goodsNameLabel;

  @NonNull
  public final ImageView imgChangeMagic;

  @NonNull
  public final LinearLayout layoutAddButton;

  @NonNull
  public final LinearLayout layutMinButton;

  @NonNull
  public final ImageView minButton;

  @NonNull
  public final TextView mymagicnum;

  /**
   * Declared with the custom NavigationBar class, so the element with this id must be a
   * NavigationBar or subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final TextView numLabel;

  @NonNull
  public final TextView orderAddress;

  @NonNull
  public final TextView orderNameinfo;

  @NonNull
  public final TextView orderShopname;

  /**
   * The only editable field in this binding; the element with id remark must be an EditText or
   * subclass for bind to succeed.
   */
  @NonNull
  public final EditText remark;

  @NonNull
  public final TextView total1magicnum;

  @NonNull
  public final TextView total2magicnum;

  @NonNull
  public final TextView total3magicnum;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityBeanOrderConfirmBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView addButton, @NonNull ImageView goodsCover, @NonNull TextView goodsMagicnum,
      @NonNull TextView goodsNameLabel, @NonNull ImageView imgChangeMagic,
      @NonNull LinearLayout layoutAddButton, @NonNull LinearLayout layutMinButton,
      @NonNull ImageView minButton, @NonNull TextView mymagicnum,
      @NonNull NavigationBar navigationBar, @NonNull TextView numLabel,
      @NonNull TextView orderAddress, @NonNull TextView orderNameinfo,
      @NonNull TextView orderShopname, @NonNull EditText remark, @NonNull TextView total1magicnum,
      @NonNull TextView total2magicnum, @NonNull TextView total3magicnum) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.goodsCover = goodsCover;
    this.goodsMagicnum = goodsMagicnum;
    this.goodsNameLabel = goodsNameLabel;
    this.imgChangeMagic = imgChangeMagic;
    this.layoutAddButton = layoutAddButton;
    this.layutMinButton = layutMinButton;
    this.minButton = minButton;
    this.mymagicnum = mymagicnum;
    this.navigationBar = navigationBar;
    this.numLabel = numLabel;
    this.orderAddress = orderAddress;
    this.orderNameinfo = orderNameinfo;
    this.orderShopname = orderShopname;
    this.remark = remark;
    this.total1magicnum = total1magicnum;
    this.total2magicnum = total2magicnum;
    this.total3magicnum = total3magicnum;
  }

  /**
   * Overrides the ViewBinding method with a covariant RelativeLayout return type, so callers can
   * use RelativeLayout methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no layout params from a parent and is not attached
   * anywhere; the caller must add it to a window or view group.
   */
  @NonNull
  public static ActivityBeanOrderConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBeanOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because with true the inflater returns parent
    // instead of the new root, and bind needs the root; parent is still used to build the root's
    // layout params.
    View root = inflater.inflate(R.layout.activity_bean_order_confirm, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout, a RelativeLayout, with every required id somewhere
   * in the subtrees of its children.
   */
  @NonNull
  public static ActivityBeanOrderConfirmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.addButton;
      // findChildViewById searches rootView's children and their descendants, not rootView itself;
      // its generic return type means a view of the wrong class throws ClassCastException at this
      // assignment rather than yielding null.
      ImageView addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.goodsCover;
      ImageView goodsCover = ViewBindings.findChildViewById(rootView, id);
      if (goodsCover == null) {
        break missingId;
      }

      id = R.id.goods_magicnum;
      TextView goodsMagicnum = ViewBindings.findChildViewById(rootView, id);
      if (goodsMagicnum == null) {
        break missingId;
      }

      id = R.id.goodsNameLabel;
      TextView goodsNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (goodsNameLabel == null) {
        break missingId;
      }

      id = R.id.img_change_magic;
      ImageView imgChangeMagic = ViewBindings.findChildViewById(rootView, id);
      if (imgChangeMagic == null) {
        break missingId;
      }

      id = R.id.layout_addButton;
      LinearLayout layoutAddButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddButton == null) {
        break missingId;
      }

      id = R.id.layut_minButton;
      LinearLayout layutMinButton = ViewBindings.findChildViewById(rootView, id);
      if (layutMinButton == null) {
        break missingId;
      }

      id = R.id.minButton;
      ImageView minButton = ViewBindings.findChildViewById(rootView, id);
      if (minButton == null) {
        break missingId;
      }

      id = R.id.mymagicnum;
      TextView mymagicnum = ViewBindings.findChildViewById(rootView, id);
      if (mymagicnum == null) {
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

      id = R.id.order_address;
      TextView orderAddress = ViewBindings.findChildViewById(rootView, id);
      if (orderAddress == null) {
        break missingId;
      }

      id = R.id.order_nameinfo;
      TextView orderNameinfo = ViewBindings.findChildViewById(rootView, id);
      if (orderNameinfo == null) {
        break missingId;
      }

      id = R.id.order_shopname;
      TextView orderShopname = ViewBindings.findChildViewById(rootView, id);
      if (orderShopname == null) {
        break missingId;
      }

      id = R.id.remark;
      EditText remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.total1magicnum;
      TextView total1magicnum = ViewBindings.findChildViewById(rootView, id);
      if (total1magicnum == null) {
        break missingId;
      }

      id = R.id.total2magicnum;
      TextView total2magicnum = ViewBindings.findChildViewById(rootView, id);
      if (total2magicnum == null) {
        break missingId;
      }

      id = R.id.total3magicnum;
      TextView total3magicnum = ViewBindings.findChildViewById(rootView, id);
      if (total3magicnum == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned a view; the cast throws ClassCastException
      // if the root is not a RelativeLayout.
      return new ActivityBeanOrderConfirmBinding((RelativeLayout) rootView, addButton, goodsCover,
          goodsMagicnum, goodsNameLabel, imgChangeMagic, layoutAddButton, layutMinButton, minButton,
          mymagicnum, navigationBar, numLabel, orderAddress, orderNameinfo, orderShopname, remark,
          total1magicnum, total2magicnum, total3magicnum);
    }
    // Converts the numeric id to its resource name, for example com.callevan.magicstature:id/remark,
    // so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if goodsCover is absent, id still holds R.id.goodsCover from its last
    // assignment, so the message names that view and none of the sixteen later ids are searched
    // for.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
