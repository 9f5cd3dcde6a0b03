/*
 * Holds typed references to twenty-one child views of one layout whose root is a LinearLayout,
 * among them a NavigationBar, an EditText and several TextViews, ImageViews and LinearLayouts.
 * Both inflate overloads build the tree from that layout and pass its root to bind. bind looks
 * each child up by id in a fixed order and hands them all to the private constructor. The first
 * absent child ends binding with an exception naming its resource, so a binding never holds a null
 * view.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.NavigationBar;

public final class TiktokVerificationCancelBinding implements ViewBinding {
  /**
   * Filled by casting the view passed to bind, so a layout whose root is not a LinearLayout fails
   * with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agaLabel;

  @NonNull
  public final LinearLayout chooseButton1;

  @NonNull
  public final LinearLayout chooseButton2;

  @NonNull
  public final TextView customerName;

  @NonNull
  public final TextView goodsGuige;

  @NonNull
  public final ImageView goodsImage;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView goodsNum;

  @NonNull
  public final TextView goodsPrice;

  @NonNull
  public final ImageView groupTypeTag;

  @NonNull
  public final LinearLayout lin1;

  @NonNull
  public final LinearLayout ll2;

  /**
   * A project view class; bind assigns the lookup result to this type, so a view with this id of
   * any other class throws ClassCastException at that assignment.
   */
  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final TextView orderId;

  @NonNull
  public final TextView phoneLabel;

  /**
   * The only child typed as EditText, so it is the one view here whose text the user can edit.
   */
  @NonNull
  public final EditText remark;

  @NonNull
  public final ImageView selectedTag1;

  @NonNull
  public final ImageView selectedTag2;

  @NonNull
  public final ImageView sexImage;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final TextView totalMoney;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private TiktokVerificationCancelBinding(@NonNull LinearLayout rootView,
      @NonNull TextView agaLabel, @NonNull LinearLayout chooseButton1,
      @NonNull LinearLayout chooseButton2, @NonNull TextView customerName,
      @NonNull TextView goodsGuige, @NonNull ImageView goodsImage, @NonNull TextView goodsName,
      @NonNull TextView goodsNum, @NonNull TextView goodsPrice, @NonNull ImageView groupTypeTag,
      @NonNull LinearLayout lin1, @NonNull LinearLayout ll2, @NonNull NavigationBar navigationBar,
      @NonNull TextView orderId, @NonNull TextView phoneLabel, @NonNull EditText remark,
      @NonNull ImageView selectedTag1, @NonNull ImageView selectedTag2,
      @NonNull ImageView sexImage, @NonNull TextView storeName, @NonNull TextView totalMoney) {
    this.rootView = rootView;
    this.agaLabel = agaLabel;
    this.chooseButton1 = chooseButton1;
    this.chooseButton2 = chooseButton2;
    this.customerName = customerName;
    this.goodsGuige = goodsGuige;
    this.goodsImage = goodsImage;
    this.goodsName = goodsName;
    this.goodsNum = goodsNum;
    this.goodsPrice = goodsPrice;
    this.groupTypeTag = groupTypeTag;
    this.lin1 = lin1;
    this.ll2 = ll2;
    this.navigationBar = navigationBar;
    this.orderId = orderId;
    this.phoneLabel = phoneLabel;
    this.remark = remark;
    this.selectedTag1 = selectedTag1;
    this.selectedTag2 = selectedTag2;
    this.sexImage = sexImage;
    this.storeName = storeName;
    this.totalMoney = totalMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and is not attached.
   */
  @NonNull
  public static TiktokVerificationCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation, since attach is passed as false. The
   * root is added with addView afterwards only when attachToParent is true, then bound.
   */
  @NonNull
  public static TiktokVerificationCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tiktok_verification_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs only a view whose descendants carry the ids below, so an already inflated view can be
   * bound again.
   */
  @NonNull
  public static TiktokVerificationCancelBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block and reports its id below.
    int id;
    // Each lookup first stores its id, so when a lookup returns null and breaks out, id names that
    // view. If the first twelve are found but navigationBar is not, id is R.id.navigationBar at
    // the break.
    missingId: {
      id = R.id.agaLabel;
      TextView agaLabel = ViewBindings.findChildViewById(rootView, id);
      if (agaLabel == null) {
        break missingId;
      }

      id = R.id.chooseButton1;
      LinearLayout chooseButton1 = ViewBindings.findChildViewById(rootView, id);
      if (chooseButton1 == null) {
        break missingId;
      }

      id = R.id.chooseButton2;
      LinearLayout chooseButton2 = ViewBindings.findChildViewById(rootView, id);
      if (chooseButton2 == null) {
        break missingId;
      }

      id = R.id.customerName;
      TextView customerName = ViewBindings.findChildViewById(rootView, id);
      if (customerName == null) {
        break missingId;
      }

      id = R.id.goodsGuige;
      TextView goodsGuige = ViewBindings.findChildViewById(rootView, id);
      if (goodsGuige == null) {
        break missingId;
      }

      id = R.id.goodsImage;
      ImageView goodsImage = ViewBindings.findChildViewById(rootView, id);
      if (goodsImage == null) {
        break missingId;
      }

      id = R.id.goodsName;
      TextView goodsName = ViewBindings.findChildViewById(rootView, id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.goodsNum;
      TextView goodsNum = ViewBindings.findChildViewById(rootView, id);
      if (goodsNum == null) {
        break missingId;
      }

      id = R.id.goodsPrice;
      TextView goodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (goodsPrice == null) {
        break missingId;
      }

      id = R.id.groupTypeTag;
      ImageView groupTypeTag = ViewBindings.findChildViewById(rootView, id);
      if (groupTypeTag == null) {
        break missingId;
      }

      id = R.id.lin1;
      LinearLayout lin1 = ViewBindings.findChildViewById(rootView, id);
      if (lin1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      NavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.orderId;
      TextView orderId = ViewBindings.findChildViewById(rootView, id);
      if (orderId == null) {
        break missingId;
      }

      id = R.id.phoneLabel;
      TextView phoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (phoneLabel == null) {
        break missingId;
      }

      id = R.id.remark;
      EditText remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.selectedTag1;
      ImageView selectedTag1 = ViewBindings.findChildViewById(rootView, id);
      if (selectedTag1 == null) {
        break missingId;
      }

      id = R.id.selectedTag2;
      ImageView selectedTag2 = ViewBindings.findChildViewById(rootView, id);
      if (selectedTag2 == null) {
        break missingId;
      }

      id = R.id.sexImage;
      ImageView sexImage = ViewBindings.findChildViewById(rootView, id);
      if (sexImage == null) {
        break missingId;
      }

      id = R.id.storeName;
      TextView storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.totalMoney;
      TextView totalMoney = ViewBindings.findChildViewById(rootView, id);
      if (totalMoney == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups returned non-null, so no field of the new
      // binding is null.
      return new TiktokVerificationCancelBinding((LinearLayout) rootView, agaLabel, chooseButton1,
          chooseButton2, customerName, goodsGuige, goodsImage, goodsName, goodsNum, goodsPrice,
          groupTypeTag, lin1, ll2, navigationBar, orderId, phoneLabel, remark, selectedTag1,
          selectedTag2, sexImage, storeName, totalMoney);
    }
    // Converts the failing numeric id to its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller gets either a complete binding or an exception, never a partly
    // filled one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
