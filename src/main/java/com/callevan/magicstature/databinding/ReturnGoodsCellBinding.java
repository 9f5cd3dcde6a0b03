/*
 * Binds the children of the return_goods_cell layout to typed fields on a LinearLayout root.
 * Compared with the ressiue_goods_cell binding, it adds an editable returnNum and a tag text view,
 * and its receiveNum is read-only. inflate builds the tree and passes its root to bind. bind looks
 * up nine children in a fixed order and either builds the binding or throws a NullPointerException
 * naming the first missing id.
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

public final class ReturnGoodsCellBinding implements ViewBinding {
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
   * A TextView here, not an EditText, so the count shown under receive_num cannot be typed into;
   * the editable count in this cell is returnNum.
   */
  @NonNull
  public final TextView receiveNum;

  @NonNull
  public final ImageView reduce;

  @NonNull
  public final EditText returnNum;

  @NonNull
  public final TextView tag;

  private ReturnGoodsCellBinding(@NonNull LinearLayout rootView, @NonNull ImageView add,
      @NonNull CheckBox checkbox, @NonNull TextView goodsCode, @NonNull TextView goodsName,
      @NonNull ImageView img, @NonNull TextView receiveNum, @NonNull ImageView reduce,
      @NonNull EditText returnNum, @NonNull TextView tag) {
    this.rootView = rootView;
    this.add = add;
    this.checkbox = checkbox;
    this.goodsCode = goodsCode;
    this.goodsName = goodsName;
    this.img = img;
    this.receiveNum = receiveNum;
    this.reduce = reduce;
    this.returnNum = returnNum;
    this.tag = tag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReturnGoodsCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReturnGoodsCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root LayoutParams from that parent and
    // makes inflate return the cell root itself.
    View root = inflater.inflate(R.layout.return_goods_cell, parent, false);
    // attachToParent may be true only with a non-null parent, and a failed bind then leaves the
    // root already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReturnGoodsCellBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // Control leaves this block early only by a break, so the throw below runs only after a lookup
    // returns null.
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
      TextView receiveNum = ViewBindings.findChildViewById(rootView, id);
      if (receiveNum == null) {
        break missingId;
      }

      id = R.id.reduce;
      ImageView reduce = ViewBindings.findChildViewById(rootView, id);
      if (reduce == null) {
        break missingId;
      }

      // Looked up after reduce and before tag, so if return_num and tag are both absent, the
      // exception names return_num.
      id = R.id.return_num;
      EditText returnNum = ViewBindings.findChildViewById(rootView, id);
      if (returnNum == null) {
        break missingId;
      }

      id = R.id.tag;
      TextView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed. The arguments must match the
      // constructor's order, where receiveNum comes before returnNum.
      return new ReturnGoodsCellBinding((LinearLayout) rootView, add, checkbox, goodsCode, goodsName,
          img, receiveNum, reduce, returnNum, tag);
    }
    // id holds the id of the failed lookup, because each id is set just before its search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
