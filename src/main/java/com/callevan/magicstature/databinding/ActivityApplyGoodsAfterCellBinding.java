/*
 * Binds the activity_apply_goods_after_cell layout, rooted in a LinearLayout, to twenty typed
 * child views. Among them are a nested RecyclerView, the singleGoods group with its own class and
 * number labels, and the moreGoods container. Both inflate overloads end in bind, which searches
 * for each id in field order and calls the private constructor only after all twenty are found.
 * bind requires every one of these views to exist in the tree, whichever of them are visible. A
 * missing view makes bind throw a NullPointerException naming its resource id.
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

public final class ActivityApplyGoodsAfterCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field name keeps the capital letter of its id, R.id.ClassLabel. Renaming the id in the
   * layout changes this field name too.
   */
  @NonNull
  public final TextView ClassLabel;

  /**
   * Same capitalised naming as ClassLabel, taken from R.id.NumLabel.
   */
  @NonNull
  public final TextView NumLabel;

  @NonNull
  public final TextView applyCode;

  @NonNull
  public final TextView applyName;

  @NonNull
  public final TextView applyTime;

  @NonNull
  public final ImageView goodsImage;

  /**
   * bind only looks this list up. No adapter or layout manager is set on it here, and a
   * RecyclerView without a layout manager lays out no items.
   */
  @NonNull
  public final RecyclerView goodsList;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView goodsSpecial;

  @NonNull
  public final TextView goodsType;

  /**
   * Typed as RelativeLayout despite the lin prefix in its name. The field type follows the view
   * class in the layout, not the name.
   */
  @NonNull
  public final RelativeLayout linSingleGoodsNumPrice;

  @NonNull
  public final RelativeLayout moreGoods;

  @NonNull
  public final RelativeLayout relaRight;

  @NonNull
  public final TextView requireReceiptCode;

  @NonNull
  public final TextView singleClassLabel;

  /**
   * The lookup in bind must find this view as well as moreGoods. Setting visibility to GONE on
   * either one still leaves it findable, but removing either from the layout makes bind throw.
   */
  @NonNull
  public final LinearLayout singleGoods;

  @NonNull
  public final TextView singleNumLabel;

  @NonNull
  public final TextView stateLabel;

  @NonNull
  public final TextView stockName;

  @NonNull
  public final TextView typeLabel;

  /**
   * Private, with the root first and then the twenty children in field order. The call in bind
   * must keep the same order, because many neighbouring parameters share the type TextView and a
   * swap would still compile.
   */
  private ActivityApplyGoodsAfterCellBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ClassLabel, @NonNull TextView NumLabel, @NonNull TextView applyCode,
      @NonNull TextView applyName, @NonNull TextView applyTime, @NonNull ImageView goodsImage,
      @NonNull RecyclerView goodsList, @NonNull TextView goodsName, @NonNull TextView goodsSpecial,
      @NonNull TextView goodsType, @NonNull RelativeLayout linSingleGoodsNumPrice,
      @NonNull RelativeLayout moreGoods, @NonNull RelativeLayout relaRight,
      @NonNull TextView requireReceiptCode, @NonNull TextView singleClassLabel,
      @NonNull LinearLayout singleGoods, @NonNull TextView singleNumLabel,
      @NonNull TextView stateLabel, @NonNull TextView stockName, @NonNull TextView typeLabel) {
    this.rootView = rootView;
    this.ClassLabel = ClassLabel;
    this.NumLabel = NumLabel;
    this.applyCode = applyCode;
    this.applyName = applyName;
    this.applyTime = applyTime;
    this.goodsImage = goodsImage;
    this.goodsList = goodsList;
    this.goodsName = goodsName;
    this.goodsSpecial = goodsSpecial;
    this.goodsType = goodsType;
    this.linSingleGoodsNumPrice = linSingleGoodsNumPrice;
    this.moreGoods = moreGoods;
    this.relaRight = relaRight;
    this.requireReceiptCode = requireReceiptCode;
    this.singleClassLabel = singleClassLabel;
    this.singleGoods = singleGoods;
    this.singleNumLabel = singleNumLabel;
    this.stateLabel = stateLabel;
    this.stockName = stockName;
    this.typeLabel = typeLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyGoodsAfterCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes are not turned into layout params and
    // the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyGoodsAfterCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to create layout params during inflation. Attaching is done by addView,
    // so the binding's root is always the inflated LinearLayout. With attachToParent true, a null
    // parent causes a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_apply_goods_after_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyGoodsAfterCellBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the id of the first missing one is reported.
    int id;
    // The two capitalised ids are looked up first, then the rest in field order. For example, if
    // goods_special is absent, the first eight lookups succeed through goodsName. The ninth
    // returns null and leaves the block with id equal to R.id.goods_special.
    missingId: {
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

      id = R.id.apply_code;
      TextView applyCode = ViewBindings.findChildViewById(rootView, id);
      if (applyCode == null) {
        break missingId;
      }

      id = R.id.apply_name;
      TextView applyName = ViewBindings.findChildViewById(rootView, id);
      if (applyName == null) {
        break missingId;
      }

      id = R.id.apply_time;
      TextView applyTime = ViewBindings.findChildViewById(rootView, id);
      if (applyTime == null) {
        break missingId;
      }

      id = R.id.goodsImage;
      // The view under goodsImage must be an ImageView or a subclass. Otherwise the cast on
      // assignment throws ClassCastException before the null check runs.
      ImageView goodsImage = ViewBindings.findChildViewById(rootView, id);
      if (goodsImage == null) {
        break missingId;
      }

      id = R.id.goodsList;
      RecyclerView goodsList = ViewBindings.findChildViewById(rootView, id);
      if (goodsList == null) {
        break missingId;
      }

      id = R.id.goodsName;
      TextView goodsName = ViewBindings.findChildViewById(rootView, id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.goods_special;
      TextView goodsSpecial = ViewBindings.findChildViewById(rootView, id);
      if (goodsSpecial == null) {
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

      id = R.id.more_goods;
      RelativeLayout moreGoods = ViewBindings.findChildViewById(rootView, id);
      if (moreGoods == null) {
        break missingId;
      }

      id = R.id.rela_right;
      RelativeLayout relaRight = ViewBindings.findChildViewById(rootView, id);
      if (relaRight == null) {
        break missingId;
      }

      id = R.id.requireReceiptCode;
      TextView requireReceiptCode = ViewBindings.findChildViewById(rootView, id);
      if (requireReceiptCode == null) {
        break missingId;
      }

      id = R.id.singleClassLabel;
      TextView singleClassLabel = ViewBindings.findChildViewById(rootView, id);
      if (singleClassLabel == null) {
        break missingId;
      }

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

      id = R.id.stateLabel;
      TextView stateLabel = ViewBindings.findChildViewById(rootView, id);
      if (stateLabel == null) {
        break missingId;
      }

      id = R.id.stock_name;
      TextView stockName = ViewBindings.findChildViewById(rootView, id);
      if (stockName == null) {
        break missingId;
      }

      id = R.id.typeLabel;
      TextView typeLabel = ViewBindings.findChildViewById(rootView, id);
      if (typeLabel == null) {
        break missingId;
      }

      // The cast of rootView fails with ClassCastException if the layout root is not a
      // LinearLayout, after all twenty child lookups have already succeeded.
      return new ActivityApplyGoodsAfterCellBinding((LinearLayout) rootView, ClassLabel, NumLabel,
          applyCode, applyName, applyTime, goodsImage, goodsList, goodsName, goodsSpecial,
          goodsType, linSingleGoodsNumPrice, moreGoods, relaRight, requireReceiptCode,
          singleClassLabel, singleGoods, singleNumLabel, stateLabel, stockName, typeLabel);
    }
    // A missing stock_name produces a message ending in ":id/stock_name". The failure is not
    // caught here, so the exception is all the caller receives.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
