/*
 * Turns the verification details layout into one object that holds its root and twenty-seven of
 * its child views, each typed to match the layout. Both inflate overloads end in bind, and a
 * caller can also hand an already inflated view straight to bind. bind looks up every view by id
 * in a fixed order and calls the private constructor only once all of them are found, so a binding
 * never exists with a null field. The references are final and never change after construction,
 * but the views they point to can still be changed.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.CornerView;
import com.callevan.magicstature.view.NavigationBar;

/**
 * Callers read the public fields directly instead of calling findViewById, so a field name here
 * has to match a view id in the layout.
 */
public final class TiktokVerificationDetailsBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot. Its type is LinearLayout because bind casts the
   * root view to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addButton;

  @NonNull
  public final TextView agaLabel;

  @NonNull
  public final TextView customerName;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout error;

  @NonNull
  public final ImageView goodsImage;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView goodsPrice;

  @NonNull
  public final ImageView groupTypeTag;

  @NonNull
  public final LinearLayout lin1;

  @NonNull
  public final LinearLayout lin2;

  @NonNull
  public final LinearLayout lin3;

  @NonNull
  public final LinearLayout lin4;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final ImageView minButton;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final TextView numLabel;

  @NonNull
  public final TextView orderExpiration;

  @NonNull
  public final TextView orderId;

  @NonNull
  public final TextView phoneLabel;

  @NonNull
  public final TextView residueNumber;

  @NonNull
  public final ImageView sexImage;

  @NonNull
  public final TextView showText;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final TextView totalNumber;

  @NonNull
  public final CornerView verificationButton;

  @NonNull
  public final TextView verificationNumber;

  /**
   * The constructor is private, so bind is the only way to get an instance, and bind passes
   * nothing it has not already checked for null.
   */
  private TiktokVerificationDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addButton, @NonNull TextView agaLabel, @NonNull TextView customerName,
      @NonNull View divider, @NonNull LinearLayout error, @NonNull ImageView goodsImage,
      @NonNull TextView goodsName, @NonNull TextView goodsPrice, @NonNull ImageView groupTypeTag,
      @NonNull LinearLayout lin1, @NonNull LinearLayout lin2, @NonNull LinearLayout lin3,
      @NonNull LinearLayout lin4, @NonNull LinearLayout ll2, @NonNull ImageView minButton,
      @NonNull NavigationBar navigationBar, @NonNull TextView numLabel,
      @NonNull TextView orderExpiration, @NonNull TextView orderId, @NonNull TextView phoneLabel,
      @NonNull TextView residueNumber, @NonNull ImageView sexImage, @NonNull TextView showText,
      @NonNull TextView storeName, @NonNull TextView totalNumber,
      @NonNull CornerView verificationButton, @NonNull TextView verificationNumber) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.agaLabel = agaLabel;
    this.customerName = customerName;
    this.divider = divider;
    this.error = error;
    this.goodsImage = goodsImage;
    this.goodsName = goodsName;
    this.goodsPrice = goodsPrice;
    this.groupTypeTag = groupTypeTag;
    this.lin1 = lin1;
    this.lin2 = lin2;
    this.lin3 = lin3;
    this.lin4 = lin4;
    this.ll2 = ll2;
    this.minButton = minButton;
    this.navigationBar = navigationBar;
    this.numLabel = numLabel;
    this.orderExpiration = orderExpiration;
    this.orderId = orderId;
    this.phoneLabel = phoneLabel;
    this.residueNumber = residueNumber;
    this.sexImage = sexImage;
    this.showText = showText;
    this.storeName = storeName;
    this.totalNumber = totalNumber;
    this.verificationButton = verificationButton;
    this.verificationNumber = verificationNumber;
  }

  /**
   * Returns the same view that was passed to bind, typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. Without a parent, the layout_ attributes on the layout's root element
   * are not turned into LayoutParams, so the caller must supply them when it adds the view
   * somewhere.
   */
  @NonNull
  public static TiktokVerificationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TiktokVerificationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when a parent is given. The parent only supplies
    // LayoutParams, and attaching is done separately below so that root stays the inflated layout
    // itself and not the parent.
    View root = inflater.inflate(R.layout.tiktok_verification_details, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException before bind is reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view that contains the required ids, whether it came from inflate or from
   * somewhere else. The root must also be a LinearLayout, or the cast at construction throws
   * ClassCastException.
   */
  @NonNull
  public static TiktokVerificationDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Ids are checked in the same order as the constructor parameters. When several views are
    // missing, only the first one in this order is reported.
    missingId: {
      id = R.id.addButton;
      // findChildViewById searches the views under rootView and returns null when the id is
      // absent. The result is cast to the declared local type, so a view of another class under
      // this id throws ClassCastException here.
      ImageView addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.agaLabel;
      TextView agaLabel = ViewBindings.findChildViewById(rootView, id);
      if (agaLabel == null) {
        break missingId;
      }

      id = R.id.customerName;
      TextView customerName = ViewBindings.findChildViewById(rootView, id);
      if (customerName == null) {
        break missingId;
      }

      id = R.id.divider;
      // divider is only required to be some View, so any widget with this id passes.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.error;
      LinearLayout error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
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

      id = R.id.lin2;
      LinearLayout lin2 = ViewBindings.findChildViewById(rootView, id);
      if (lin2 == null) {
        break missingId;
      }

      id = R.id.lin3;
      LinearLayout lin3 = ViewBindings.findChildViewById(rootView, id);
      if (lin3 == null) {
        break missingId;
      }

      id = R.id.lin4;
      LinearLayout lin4 = ViewBindings.findChildViewById(rootView, id);
      if (lin4 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.minButton;
      ImageView minButton = ViewBindings.findChildViewById(rootView, id);
      if (minButton == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      // The view with this id must be the app's own NavigationBar class, not just any view.
      NavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.numLabel;
      TextView numLabel = ViewBindings.findChildViewById(rootView, id);
      if (numLabel == null) {
        break missingId;
      }

      id = R.id.orderExpiration;
      TextView orderExpiration = ViewBindings.findChildViewById(rootView, id);
      if (orderExpiration == null) {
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

      id = R.id.residueNumber;
      TextView residueNumber = ViewBindings.findChildViewById(rootView, id);
      if (residueNumber == null) {
        break missingId;
      }

      id = R.id.sexImage;
      ImageView sexImage = ViewBindings.findChildViewById(rootView, id);
      if (sexImage == null) {
        break missingId;
      }

      id = R.id.showText;
      TextView showText = ViewBindings.findChildViewById(rootView, id);
      if (showText == null) {
        break missingId;
      }

      id = R.id.storeName;
      TextView storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.totalNumber;
      TextView totalNumber = ViewBindings.findChildViewById(rootView, id);
      if (totalNumber == null) {
        break missingId;
      }

      id = R.id.verificationButton;
      // The view with this id must be a CornerView. Another class fails the implicit cast on this
      // assignment.
      CornerView verificationButton = ViewBindings.findChildViewById(rootView, id);
      if (verificationButton == null) {
        break missingId;
      }

      id = R.id.verificationNumber;
      TextView verificationNumber = ViewBindings.findChildViewById(rootView, id);
      if (verificationNumber == null) {
        break missingId;
      }

      // This line is reached only when all twenty-seven lookups succeed, so every argument is
      // non-null.
      return new TiktokVerificationDetailsBinding((LinearLayout) rootView, addButton, agaLabel,
          customerName, divider, error, goodsImage, goodsName, goodsPrice, groupTypeTag, lin1,
          lin2, lin3, lin4, ll2, minButton, navigationBar, numLabel, orderExpiration, orderId,
          phoneLabel, residueNumber, sexImage, showText, storeName, totalNumber,
          verificationButton, verificationNumber);
    }
    // id still holds the failing lookup. For example, if every view up to goodsName is found and
    // goodsName is not, id is R.id.goodsName and the name comes back in the form
    // package:id/goodsName.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails fast with the resource name instead of returning a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
