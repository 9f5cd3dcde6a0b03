/*
 * Gives typed access to the thirteen child views of the order_select_goods_cell_test2 layout,
 * whose root is a RelativeLayout. The two inflate methods inflate that layout, optionally add it
 * to a parent, and then call bind; bind can also be called alone on a root inflated elsewhere.
 * bind looks up each child on the root, stops at the first one that is absent, and otherwise
 * passes every reference to the private constructor, so the public fields are never null on a
 * returned instance. The view types here include an EditText, a HorizontalScrollView and nested
 * LinearLayouts as well as text and image views.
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

import com.callevan.magicstature.R;

public final class OrderSelectGoodsCellTest2Binding implements ViewBinding {
  /**
   * Private and returned by getRoot; its RelativeLayout type matches the cast made in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addButton;

  @NonNull
  public final TextView goPersonal;

  @NonNull
  public final HorizontalScrollView goodSize;

  @NonNull
  public final ImageView goodsImage;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView goodsPrice;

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
  public final EditText numLabel;

  @NonNull
  public final LinearLayout stackView;

  private OrderSelectGoodsCellTest2Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView addButton, @NonNull TextView goPersonal,
      @NonNull HorizontalScrollView goodSize, @NonNull ImageView goodsImage,
      @NonNull TextView goodsName, @NonNull TextView goodsPrice, @NonNull TextView goodsSpecs,
      @NonNull TextView goodsStock, @NonNull TextView goodsUnit, @NonNull LinearLayout main,
      @NonNull ImageView minButton, @NonNull EditText numLabel, @NonNull LinearLayout stackView) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.goPersonal = goPersonal;
    this.goodSize = goodSize;
    this.goodsImage = goodsImage;
    this.goodsName = goodsName;
    this.goodsPrice = goodsPrice;
    this.goodsSpecs = goodsSpecs;
    this.goodsStock = goodsStock;
    this.goodsUnit = goodsUnit;
    this.main = main;
    this.minButton = minButton;
    this.numLabel = numLabel;
    this.stackView = stackView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderSelectGoodsCellTest2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root carries no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderSelectGoodsCellTest2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout root itself, which is
    // what bind expects; attaching, if asked for, follows as a separate step.
    View root = inflater.inflate(R.layout.order_select_goods_cell_test2, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true fails here, since addView is
      // invoked on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderSelectGoodsCellTest2Binding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.addButton;
      ImageView addButton = rootView.findViewById(id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.goPersonal;
      TextView goPersonal = rootView.findViewById(id);
      if (goPersonal == null) {
        break missingId;
      }

      id = R.id.goodSize;
      // findViewById is generic, so each assignment casts to the declared type; a view with this
      // ID that is not a HorizontalScrollView throws ClassCastException rather than being reported
      // as missing.
      HorizontalScrollView goodSize = rootView.findViewById(id);
      if (goodSize == null) {
        break missingId;
      }

      id = R.id.goodsImage;
      ImageView goodsImage = rootView.findViewById(id);
      if (goodsImage == null) {
        break missingId;
      }

      id = R.id.goodsName;
      TextView goodsName = rootView.findViewById(id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.goodsPrice;
      TextView goodsPrice = rootView.findViewById(id);
      if (goodsPrice == null) {
        break missingId;
      }

      id = R.id.goodsSpecs;
      TextView goodsSpecs = rootView.findViewById(id);
      if (goodsSpecs == null) {
        break missingId;
      }

      id = R.id.goodsStock;
      TextView goodsStock = rootView.findViewById(id);
      if (goodsStock == null) {
        break missingId;
      }

      id = R.id.goodsUnit;
      TextView goodsUnit = rootView.findViewById(id);
      if (goodsUnit == null) {
        break missingId;
      }

      id = R.id.main;
      LinearLayout main = rootView.findViewById(id);
      if (main == null) {
        break missingId;
      }

      id = R.id.minButton;
      ImageView minButton = rootView.findViewById(id);
      if (minButton == null) {
        break missingId;
      }

      id = R.id.numLabel;
      // numLabel is bound as an EditText, so the layout's view with ID numLabel has to be an
      // EditText or a subclass for this assignment to succeed.
      EditText numLabel = rootView.findViewById(id);
      if (numLabel == null) {
        break missingId;
      }

      id = R.id.stackView;
      LinearLayout stackView = rootView.findViewById(id);
      if (stackView == null) {
        break missingId;
      }

      // Runs only after all thirteen lookups succeeded; the root is cast to RelativeLayout, which
      // throws if the layout root is of another type.
      return new OrderSelectGoodsCellTest2Binding((RelativeLayout) rootView, addButton, goPersonal,
          goodSize, goodsImage, goodsName, goodsPrice, goodsSpecs, goodsStock, goodsUnit, main,
          minButton, numLabel, stackView);
    }
    // id still holds the ID of the lookup that broke out of the block, so the message names the
    // first absent view in the order checked above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
