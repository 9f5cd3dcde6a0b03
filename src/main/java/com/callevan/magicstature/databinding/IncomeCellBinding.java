/*
 * Wraps the income_cell layout, exposing as typed fields its goods image, its goods name and five
 * text views for income name, time, total, type and user name. inflate builds the tree and calls
 * bind, which resolves all seven children in a fixed order and creates the holder only when every
 * one is found. A caller can also bind a view inflated elsewhere, and any missing child aborts
 * with an exception naming it.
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

public final class IncomeCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView goodsImage;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView incomeName;

  @NonNull
  public final TextView incomeTime;

  @NonNull
  public final TextView incomeTotal;

  @NonNull
  public final TextView incomeType;

  @NonNull
  public final TextView userName;

  /**
   * The constructor is private, so instances come only from bind, which guarantees every field is
   * non-null.
   */
  private IncomeCellBinding(@NonNull LinearLayout rootView, @NonNull ImageView goodsImage,
      @NonNull TextView goodsName, @NonNull TextView incomeName, @NonNull TextView incomeTime,
      @NonNull TextView incomeTotal, @NonNull TextView incomeType, @NonNull TextView userName) {
    this.rootView = rootView;
    this.goodsImage = goodsImage;
    this.goodsName = goodsName;
    this.incomeName = incomeName;
    this.incomeTime = incomeTime;
    this.incomeTotal = incomeTotal;
    this.incomeType = incomeType;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncomeCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncomeCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the new view itself rather than the parent, so bind
    // receives the income_cell root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.income_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncomeCellBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id and then looks up the view, and the first null breaks out, so id names
    // that view. For example, with goodsImage and goodsName present but incomeName absent, the
    // error reports R.id.incomeName and the later IDs are never checked.
    missingId: {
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

      id = R.id.incomeName;
      TextView incomeName = ViewBindings.findChildViewById(rootView, id);
      if (incomeName == null) {
        break missingId;
      }

      id = R.id.incomeTime;
      TextView incomeTime = ViewBindings.findChildViewById(rootView, id);
      if (incomeTime == null) {
        break missingId;
      }

      id = R.id.incomeTotal;
      TextView incomeTotal = ViewBindings.findChildViewById(rootView, id);
      if (incomeTotal == null) {
        break missingId;
      }

      id = R.id.incomeType;
      TextView incomeType = ViewBindings.findChildViewById(rootView, id);
      if (incomeType == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      return new IncomeCellBinding((LinearLayout) rootView, goodsImage, goodsName, incomeName,
          incomeTime, incomeTotal, incomeType, userName);
    }
    // getResourceName converts the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
