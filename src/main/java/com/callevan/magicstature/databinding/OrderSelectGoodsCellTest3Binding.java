/*
 * Wraps the inflated order_select_goods_cell_test3 layout and exposes its seventeen required child
 * views as final fields. A caller either inflates through one of the two inflate overloads, which
 * both end in bind, or calls bind on a root it has already inflated. bind resolves each id in turn
 * and fails fast with a NullPointerException naming the first missing view. The binding is built
 * only when every view is present. The layout root must be a RelativeLayout, which getRoot hands
 * back unchanged.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.donkingliang.labels.LabelsView;
import com.callevan.magicstature.R;

/**
 * Each instance is produced by bind, so every public view reference is non-null and stays fixed
 * for the binding's lifetime.
 */
public final class OrderSelectGoodsCellTest3Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; its RelativeLayout type comes from the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView activityPrice;

  @NonNull
  public final ImageView addButton;

  @NonNull
  public final TextView goPersonal;

  /**
   * A HorizontalScrollView, so whatever the layout places inside it can be scrolled sideways when
   * it is wider than the cell.
   */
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

  /**
   * An EditText here, unlike the TextView bound to numLabel in OrderSelectGoodsCellTestBinding, so
   * this view takes keyboard input.
   */
  @NonNull
  public final EditText numLabel;

  @NonNull
  public final TextView priceDiscount;

  @NonNull
  public final LinearLayout stackView;

  /**
   * Typed as the library's LabelsView; the layout must declare that class under this id, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LabelsView tagView;

  /**
   * Private, and fed only by bind once each argument has been found.
   */
  private OrderSelectGoodsCellTest3Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView activityPrice, @NonNull ImageView addButton, @NonNull TextView goPersonal,
      @NonNull HorizontalScrollView goodSize, @NonNull ImageView goodsImage,
      @NonNull TextView goodsName, @NonNull TextView goodsPrice, @NonNull TextView goodsSaleNumber,
      @NonNull TextView goodsSpecs, @NonNull TextView goodsStock, @NonNull TextView goodsUnit,
      @NonNull LinearLayout main, @NonNull ImageView minButton, @NonNull EditText numLabel,
      @NonNull TextView priceDiscount, @NonNull LinearLayout stackView,
      @NonNull LabelsView tagView) {
    this.rootView = rootView;
    this.activityPrice = activityPrice;
    this.addButton = addButton;
    this.goPersonal = goPersonal;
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
    this.stackView = stackView;
    this.tagView = tagView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view bind received; callers that inflated without attaching must add this
    // view to a parent themselves.
    return rootView;
  }

  @NonNull
  public static OrderSelectGoodsCellTest3Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout parameters are dropped and the returned view is
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderSelectGoodsCellTest3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root instead of parent; parent is still passed so
    // the root gets layout parameters suited to it.
    View root = inflater.inflate(R.layout.order_select_goods_cell_test3, parent, false);
    // Attachment happens here rather than in inflate, which requires a non-null parent whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderSelectGoodsCellTest3Binding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id still held in `id`.
    int id;
    missingId: {
      // The layout id is activity_price while the field is activityPrice; renaming the id in the
      // layout means changing this R.id constant to match.
      id = R.id.activity_price;
      // Lookups run in a fixed order, so if several views are missing, the error names only the
      // earliest one, starting with this one.
      TextView activityPrice = ViewBindings.findChildViewById(rootView, id);
      if (activityPrice == null) {
        break missingId;
      }

      id = R.id.addButton;
      ImageView addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.goPersonal;
      TextView goPersonal = ViewBindings.findChildViewById(rootView, id);
      if (goPersonal == null) {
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
      EditText numLabel = ViewBindings.findChildViewById(rootView, id);
      if (numLabel == null) {
        break missingId;
      }

      // Another snake_case id mapped to a camelCase field: price_discount becomes priceDiscount.
      id = R.id.price_discount;
      TextView priceDiscount = ViewBindings.findChildViewById(rootView, id);
      if (priceDiscount == null) {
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

      // Runs only after all seventeen lookups succeed; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new OrderSelectGoodsCellTest3Binding((RelativeLayout) rootView, activityPrice,
          addButton, goPersonal, goodSize, goodsImage, goodsName, goodsPrice, goodsSaleNumber,
          goodsSpecs, goodsStock, goodsUnit, main, minButton, numLabel, priceDiscount, stackView,
          tagView);
    }
    // The resource name has the form package:id/entry, so a layout with no goodsSpecs view yields
    // a message ending in id/goodsSpecs.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps bind's @NonNull return contract: no partially bound object is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
