/*
 * Binds the enter_exit_goods_record_cell layout, giving typed access to its LinearLayout root and
 * seventeen child views: eleven TextView labels, an ImageView, a RecyclerView, three
 * RelativeLayout containers and the nested LinearLayout singleGoods. The inflate overloads hand
 * the new root to bind. bind resolves each child by id in a fixed order and constructs the binding
 * only when all are present. The first missing id stops the lookups and is reported by resource
 * name in a NullPointerException.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;

public final class EnterExitGoodsRecordCellBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; it is the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names follow the view ids with underscores turned into camel case, so ids that begin
   * with a capital, such as ClassLabel and NumLabel, give capitalised field names.
   */
  @NonNull
  public final TextView ClassLabel;

  @NonNull
  public final TextView NumLabel;

  @NonNull
  public final TextView enterExitDate;

  @NonNull
  public final ImageView goodsImage;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView goodsType;

  @NonNull
  public final RelativeLayout linSingleGoodsNumPrice;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final RelativeLayout moreGoods;

  @NonNull
  public final TextView receiptCode;

  @NonNull
  public final RelativeLayout relaRight;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView singleClassLabel;

  @NonNull
  public final LinearLayout singleGoods;

  @NonNull
  public final TextView singleNumLabel;

  @NonNull
  public final TextView type;

  @NonNull
  public final TextView warehouseName;

  /**
   * Takes the views in the same order as bind looks them up; as it only stores references, the
   * non-null guarantee on the fields comes from bind alone.
   */
  private EnterExitGoodsRecordCellBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ClassLabel, @NonNull TextView NumLabel, @NonNull TextView enterExitDate,
      @NonNull ImageView goodsImage, @NonNull TextView goodsName, @NonNull TextView goodsType,
      @NonNull RelativeLayout linSingleGoodsNumPrice, @NonNull RecyclerView listView,
      @NonNull RelativeLayout moreGoods, @NonNull TextView receiptCode,
      @NonNull RelativeLayout relaRight, @NonNull TextView remark,
      @NonNull TextView singleClassLabel, @NonNull LinearLayout singleGoods,
      @NonNull TextView singleNumLabel, @NonNull TextView type, @NonNull TextView warehouseName) {
    this.rootView = rootView;
    this.ClassLabel = ClassLabel;
    this.NumLabel = NumLabel;
    this.enterExitDate = enterExitDate;
    this.goodsImage = goodsImage;
    this.goodsName = goodsName;
    this.goodsType = goodsType;
    this.linSingleGoodsNumPrice = linSingleGoodsNumPrice;
    this.listView = listView;
    this.moreGoods = moreGoods;
    this.receiptCode = receiptCode;
    this.relaRight = relaRight;
    this.remark = remark;
    this.singleClassLabel = singleClassLabel;
    this.singleGoods = singleGoods;
    this.singleNumLabel = singleNumLabel;
    this.type = type;
    this.warehouseName = warehouseName;
  }

  /**
   * Returns the root as LinearLayout, narrowing the View return type of ViewBinding.getRoot.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent, so the root gets no layout params from a container until the caller adds it to one.
   */
  @NonNull
  public static EnterExitGoodsRecordCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterExitGoodsRecordCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root itself; attaching through
    // inflate would return parent instead.
    View root = inflater.inflate(R.layout.enter_exit_goods_record_cell, parent, false);
    // Needs a non-null parent when true; with null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterExitGoodsRecordCellBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in field-name order, capitals first; when several ids are missing, only the
      // first in this order is reported.
      id = R.id.ClassLabel;
      TextView ClassLabel = ViewBindings.findChildViewById(rootView, id);
      if (ClassLabel == null) {
        break missingId;
      }

      id = R.id.NumLabel;
      TextView NumLabel = ViewBindings.findChildViewById(rootView, id);
      if (NumLabel == null) {
        break missingId;
      }

      id = R.id.enterExitDate;
      TextView enterExitDate = ViewBindings.findChildViewById(rootView, id);
      if (enterExitDate == null) {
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

      id = R.id.goodsType;
      TextView goodsType = ViewBindings.findChildViewById(rootView, id);
      if (goodsType == null) {
        break missingId;
      }

      id = R.id.lin_single_goods_num_price;
      RelativeLayout linSingleGoodsNumPrice = ViewBindings.findChildViewById(rootView, id);
      if (linSingleGoodsNumPrice == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.more_goods;
      RelativeLayout moreGoods = ViewBindings.findChildViewById(rootView, id);
      if (moreGoods == null) {
        break missingId;
      }

      id = R.id.receiptCode;
      TextView receiptCode = ViewBindings.findChildViewById(rootView, id);
      if (receiptCode == null) {
        break missingId;
      }

      id = R.id.rela_right;
      RelativeLayout relaRight = ViewBindings.findChildViewById(rootView, id);
      if (relaRight == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.singleClassLabel;
      TextView singleClassLabel = ViewBindings.findChildViewById(rootView, id);
      if (singleClassLabel == null) {
        break missingId;
      }

      // A LinearLayout distinct from the root; the root itself is not matched by the search, so
      // this id must sit on a descendant.
      id = R.id.single_goods;
      LinearLayout singleGoods = ViewBindings.findChildViewById(rootView, id);
      if (singleGoods == null) {
        break missingId;
      }

      id = R.id.singleNumLabel;
      TextView singleNumLabel = ViewBindings.findChildViewById(rootView, id);
      if (singleNumLabel == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.warehouseName;
      TextView warehouseName = ViewBindings.findChildViewById(rootView, id);
      if (warehouseName == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed; the cast requires the root to be a
      // LinearLayout.
      return new EnterExitGoodsRecordCellBinding((LinearLayout) rootView, ClassLabel, NumLabel,
          enterExitDate, goodsImage, goodsName, goodsType, linSingleGoodsNumPrice, listView,
          moreGoods, receiptCode, relaRight, remark, singleClassLabel, singleGoods, singleNumLabel,
          type, warehouseName);
    }
    // E.g. if everything before single_goods is found but single_goods is missing, id holds its id
    // and the message ends with id/single_goods, the resource name rather than the field name
    // singleGoods.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
