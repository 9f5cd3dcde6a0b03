/*
 * Holds typed references to the views of the order_selected_goods_cell layout, whose root is a
 * LinearLayout, so callers can read and update a row's text, images, buttons and tag list without
 * repeated lookups. Callers get an instance from inflate, which inflates the layout and passes its
 * root to bind, or by calling bind on a view already inflated from that layout. bind resolves all
 * eighteen child views by ID. It either builds the object with every one of them or throws, so
 * each public field is non-null once an instance exists. All fields are final, so a binding stays
 * tied to one view tree for its whole life.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.donkingliang.labels.LabelsView;
import com.callevan.magicstature.R;

public final class OrderSelectedGoodsCellBinding implements ViewBinding {
  /**
   * The view given to bind, kept private and exposed only through getRoot; it is the whole row to
   * add to a container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activityPrice;

  @NonNull
  public final LinearLayout activityPriceTag;

  @NonNull
  public final ImageView addButton;

  @NonNull
  public final HorizontalScrollView goodSize;

  @NonNull
  public final ImageView goodsImage;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView goodsPrice;

  @NonNull
  public final TextView goodsSaleNumber;

  @NonNull
  public final TextView goodsSpecs;

  @NonNull
  public final TextView goodsStock;

  @NonNull
  public final TextView goodsUnit;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ImageView minButton;

  @NonNull
  public final TextView numLabel;

  @NonNull
  public final TextView priceDiscount;

  @NonNull
  public final TextView priceTag;

  @NonNull
  public final LinearLayout stackView;

  /**
   * tagView is a LabelsView from a labels library; a view of another class under R.id.tagView
   * fails with a ClassCastException when bind assigns it.
   */
  @NonNull
  public final LabelsView tagView;

  /**
   * Only bind calls this private constructor, and only after every lookup succeeded, which is what
   * keeps the non-null annotations on the fields true.
   */
  private OrderSelectedGoodsCellBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activityPrice, @NonNull LinearLayout activityPriceTag,
      @NonNull ImageView addButton, @NonNull HorizontalScrollView goodSize,
      @NonNull ImageView goodsImage, @NonNull TextView goodsName, @NonNull TextView goodsPrice,
      @NonNull TextView goodsSaleNumber, @NonNull TextView goodsSpecs,
      @NonNull TextView goodsStock, @NonNull TextView goodsUnit, @NonNull LinearLayout main,
      @NonNull ImageView minButton, @NonNull TextView numLabel, @NonNull TextView priceDiscount,
      @NonNull TextView priceTag, @NonNull LinearLayout stackView, @NonNull LabelsView tagView) {
    this.rootView = rootView;
    this.activityPrice = activityPrice;
    this.activityPriceTag = activityPriceTag;
    this.addButton = addButton;
    this.goodSize = goodSize;
    this.goodsImage = goodsImage;
    this.goodsName = goodsName;
    this.goodsPrice = goodsPrice;
    this.goodsSaleNumber = goodsSaleNumber;
    this.goodsSpecs = goodsSpecs;
    this.goodsStock = goodsStock;
    this.goodsUnit = goodsUnit;
    this.main = main;
    this.minButton = minButton;
    this.numLabel = numLabel;
    this.priceDiscount = priceDiscount;
    this.priceTag = priceTag;
    this.stackView = stackView;
    this.tagView = tagView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root gets no layout params built from a container and stays
   * detached.
   */
  @NonNull
  public static OrderSelectedGoodsCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderSelectedGoodsCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so LayoutInflater can build the root's layout params from its
    // layout_ attributes. Attach is always false here because attaching with true would return the
    // parent; attaching by hand below keeps the row's own root as what bind receives.
    View root = inflater.inflate(R.layout.order_selected_goods_cell, parent, false);
    // Precondition: attachToParent set to true needs a non-null parent, since addView is called on
    // it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the LinearLayout root of order_selected_goods_cell, because it is cast to
   * that type once all lookups pass.
   */
  @NonNull
  public static OrderSelectedGoodsCellBinding bind(@NonNull View rootView) {
    // id always holds the ID currently being looked up, so after a break it names the first view
    // that was not found.
    int id;
    // Any failed lookup breaks out of this labelled block, which skips the remaining lookups and
    // the constructor and falls through to the exception below.
    missingId: {
      id = R.id.activityPrice;
      // findChildViewById searches the views beneath rootView and returns null when none carries
      // the ID.
      TextView activityPrice = ViewBindings.findChildViewById(rootView, id);
      if (activityPrice == null) {
        break missingId;
      }

      id = R.id.activityPriceTag;
      LinearLayout activityPriceTag = ViewBindings.findChildViewById(rootView, id);
      if (activityPriceTag == null) {
        break missingId;
      }

      id = R.id.addButton;
      ImageView addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.goodSize;
      HorizontalScrollView goodSize = ViewBindings.findChildViewById(rootView, id);
      if (goodSize == null) {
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

      id = R.id.goodsSaleNumber;
      TextView goodsSaleNumber = ViewBindings.findChildViewById(rootView, id);
      if (goodsSaleNumber == null) {
        break missingId;
      }

      id = R.id.goodsSpecs;
      TextView goodsSpecs = ViewBindings.findChildViewById(rootView, id);
      if (goodsSpecs == null) {
        break missingId;
      }

      id = R.id.goodsStock;
      TextView goodsStock = ViewBindings.findChildViewById(rootView, id);
      if (goodsStock == null) {
        break missingId;
      }

      id = R.id.goodsUnit;
      TextView goodsUnit = ViewBindings.findChildViewById(rootView, id);
      if (goodsUnit == null) {
        break missingId;
      }

      id = R.id.main;
      LinearLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.minButton;
      ImageView minButton = ViewBindings.findChildViewById(rootView, id);
      if (minButton == null) {
        break missingId;
      }

      id = R.id.numLabel;
      TextView numLabel = ViewBindings.findChildViewById(rootView, id);
      if (numLabel == null) {
        break missingId;
      }

      // The layout ID is price_discount while the field is priceDiscount; renaming the ID in the
      // layout breaks this reference at compile time.
      id = R.id.price_discount;
      TextView priceDiscount = ViewBindings.findChildViewById(rootView, id);
      if (priceDiscount == null) {
        break missingId;
      }

      id = R.id.priceTag;
      TextView priceTag = ViewBindings.findChildViewById(rootView, id);
      if (priceTag == null) {
        break missingId;
      }

      id = R.id.stackView;
      LinearLayout stackView = ViewBindings.findChildViewById(rootView, id);
      if (stackView == null) {
        break missingId;
      }

      id = R.id.tagView;
      LabelsView tagView = ViewBindings.findChildViewById(rootView, id);
      if (tagView == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null; the cast throws a
      // ClassCastException if the root is not a LinearLayout.
      return new OrderSelectedGoodsCellBinding((LinearLayout) rootView, activityPrice,
          activityPriceTag, addButton, goodSize, goodsImage, goodsName, goodsPrice,
          goodsSaleNumber, goodsSpecs, goodsStock, goodsUnit, main, minButton, numLabel,
          priceDiscount, priceTag, stackView, tagView);
    }
    // getResourceName turns the integer ID into its package:type/entry name for the message. For
    // example, if the first four lookups succeed and goodsImage is absent, id is still
    // R.id.goodsImage, so the message ends with its id/goodsImage entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
