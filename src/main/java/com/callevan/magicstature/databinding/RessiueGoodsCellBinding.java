/*
 * Binds the children of the ressiue_goods_cell layout to typed fields: a LinearLayout root holding
 * a checkbox, text views, an editable count and image views. inflate builds the tree and passes
 * its root to bind. bind finds the seven children in a fixed order and hands them to the private
 * constructor, or it throws a NullPointerException naming the first id it cannot find.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;

public final class RessiueGoodsCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView add;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView goodsCode;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final ImageView img;

  /**
   * Editable here, whereas the field of the same name in ReturnGoodsCellBinding is a plain
   * TextView, so code serving both cells can treat it only as a TextView.
   */
  @NonNull
  public final EditText receiveNum;

  @NonNull
  public final ImageView reduce;

  private RessiueGoodsCellBinding(@NonNull LinearLayout rootView, @NonNull ImageView add,
      @NonNull CheckBox checkbox, @NonNull TextView goodsCode, @NonNull TextView goodsName,
      @NonNull ImageView img, @NonNull EditText receiveNum, @NonNull ImageView reduce) {
    this.rootView = rootView;
    this.add = add;
    this.checkbox = checkbox;
    this.goodsCode = goodsCode;
    this.goodsName = goodsName;
    this.img = img;
    this.receiveNum = receiveNum;
    this.reduce = reduce;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RessiueGoodsCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RessiueGoodsCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only LayoutParams; attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.ressiue_goods_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RessiueGoodsCellBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // The search stops at the first null. If checkbox is missing, goodsCode and the later ids are
    // never looked up and the message names checkbox.
    missingId: {
      id = R.id.add;
      ImageView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.goodsCode;
      TextView goodsCode = ViewBindings.findChildViewById(rootView, id);
      if (goodsCode == null) {
        break missingId;
      }

      id = R.id.goodsName;
      TextView goodsName = ViewBindings.findChildViewById(rootView, id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.receive_num;
      EditText receiveNum = ViewBindings.findChildViewById(rootView, id);
      if (receiveNum == null) {
        break missingId;
      }

      id = R.id.reduce;
      ImageView reduce = ViewBindings.findChildViewById(rootView, id);
      if (reduce == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws after every lookup has succeeded.
      return new RessiueGoodsCellBinding((LinearLayout) rootView, add, checkbox, goodsCode,
          goodsName, img, receiveNum, reduce);
    }
    // id is the one whose lookup just failed, since nothing reassigns it after the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
