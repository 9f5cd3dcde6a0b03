/*
 * Wraps one inflated layout_child_goods_cell view tree and exposes its twenty-seven named child
 * views as final fields, so callers read them without repeated lookups. Control runs from inflate
 * to bind to the private constructor. inflate creates the tree, bind resolves every required ID
 * under the root and stops at the first one that is absent, and the constructor only stores the
 * references it is given. Instances share no state: each binding points into exactly the tree it
 * was bound to, and getRoot hands back that tree's top view.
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

public final class LayoutChildGoodsCellBinding implements ViewBinding {
  /**
   * Top LinearLayout of the bound tree; it is kept private and reached through getRoot, which
   * returns it with its concrete type rather than as a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView goodsCellDes;

  /**
   * One of two EditText fields, the other being stockEditQues; the field holds the view object
   * itself, so text read or set through it is what the screen shows.
   */
  @NonNull
  public final EditText goodsCellNum;

  @NonNull
  public final TextView goodsCellNums;

  @NonNull
  public final ImageView goodsImage;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutDes;

  @NonNull
  public final LinearLayout layoutFinan;

  @NonNull
  public final LinearLayout layoutFooter;

  @NonNull
  public final LinearLayout layoutGoods;

  @NonNull
  public final LinearLayout layoutStock;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final EditText stockEditQues;

  @NonNull
  public final LinearLayout stockLayout;

  @NonNull
  public final TextView stockNum;

  @NonNull
  public final TextView stockText;

  @NonNull
  public final TextView textDiffence;

  @NonNull
  public final TextView textFinan;

  @NonNull
  public final TextView textFinanprocess;

  @NonNull
  public final TextView textFinanremark;

  @NonNull
  public final TextView textGoodsname;

  @NonNull
  public final TextView textSpecial;

  @NonNull
  public final TextView textStock;

  @NonNull
  public final TextView textStockNum;

  @NonNull
  public final TextView textStockState;

  @NonNull
  public final TextView textStockremark;

  /**
   * Typed as plain View, so the assignment accepts whatever widget carries view_goods_line, where
   * every other field needs a matching class.
   */
  @NonNull
  public final View viewGoodsLine;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so none of the
   * stored references is null.
   */
  private LayoutChildGoodsCellBinding(@NonNull LinearLayout rootView, @NonNull TextView goodsCellDes,
      @NonNull EditText goodsCellNum, @NonNull TextView goodsCellNums,
      @NonNull ImageView goodsImage, @NonNull ImageView image, @NonNull LinearLayout layoutContent,
      @NonNull LinearLayout layoutDes, @NonNull LinearLayout layoutFinan,
      @NonNull LinearLayout layoutFooter, @NonNull LinearLayout layoutGoods,
      @NonNull LinearLayout layoutStock, @NonNull LinearLayout rightLayout,
      @NonNull EditText stockEditQues, @NonNull LinearLayout stockLayout,
      @NonNull TextView stockNum, @NonNull TextView stockText, @NonNull TextView textDiffence,
      @NonNull TextView textFinan, @NonNull TextView textFinanprocess,
      @NonNull TextView textFinanremark, @NonNull TextView textGoodsname,
      @NonNull TextView textSpecial, @NonNull TextView textStock, @NonNull TextView textStockNum,
      @NonNull TextView textStockState, @NonNull TextView textStockremark,
      @NonNull View viewGoodsLine) {
    this.rootView = rootView;
    this.goodsCellDes = goodsCellDes;
    this.goodsCellNum = goodsCellNum;
    this.goodsCellNums = goodsCellNums;
    this.goodsImage = goodsImage;
    this.image = image;
    this.layoutContent = layoutContent;
    this.layoutDes = layoutDes;
    this.layoutFinan = layoutFinan;
    this.layoutFooter = layoutFooter;
    this.layoutGoods = layoutGoods;
    this.layoutStock = layoutStock;
    this.rightLayout = rightLayout;
    this.stockEditQues = stockEditQues;
    this.stockLayout = stockLayout;
    this.stockNum = stockNum;
    this.stockText = stockText;
    this.textDiffence = textDiffence;
    this.textFinan = textFinan;
    this.textFinanprocess = textFinanprocess;
    this.textFinanremark = textFinanremark;
    this.textGoodsname = textGoodsname;
    this.textSpecial = textSpecial;
    this.textStock = textStock;
    this.textStockNum = textStockNum;
    this.textStockState = textStockState;
    this.textStockremark = textStockremark;
    this.viewGoodsLine = viewGoodsLine;
  }

  /**
   * Returns the same LinearLayout on every call; when inflate did not attach it, this is the view
   * the caller must add to a screen or container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout parameters from a
   * container until other code places it.
   */
  @NonNull
  public static LayoutChildGoodsCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always uses attachToRoot false, so the parent only supplies layout parameters. The
   * root is then added here through addView when attachToParent is true, which needs a non-null
   * parent. Either way the caller gets the binding back, not the parent.
   */
  @NonNull
  public static LayoutChildGoodsCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_child_goods_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChildGoodsCellBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the exception below, naming its ID.
    int id;
    // The lookups run in a fixed order and id is overwritten before each one, so at a break it
    // still holds the ID that failed. For example, if goods_cell_des is found but goods_cell_num
    // is not, the block exits at the second lookup and the message names goods_cell_num.
    missingId: {
      id = R.id.goods_cell_des;
      // ViewBindings.findChildViewById searches beneath rootView and the result is taken as the
      // declared type; a view with the right ID but an incompatible class fails here with
      // ClassCastException rather than later when the field is used.
      TextView goodsCellDes = ViewBindings.findChildViewById(rootView, id);
      if (goodsCellDes == null) {
        break missingId;
      }

      id = R.id.goods_cell_num;
      EditText goodsCellNum = ViewBindings.findChildViewById(rootView, id);
      if (goodsCellNum == null) {
        break missingId;
      }

      id = R.id.goods_cell_nums;
      TextView goodsCellNums = ViewBindings.findChildViewById(rootView, id);
      if (goodsCellNums == null) {
        break missingId;
      }

      id = R.id.goods_image;
      ImageView goodsImage = ViewBindings.findChildViewById(rootView, id);
      if (goodsImage == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_des;
      LinearLayout layoutDes = ViewBindings.findChildViewById(rootView, id);
      if (layoutDes == null) {
        break missingId;
      }

      id = R.id.layout_finan;
      LinearLayout layoutFinan = ViewBindings.findChildViewById(rootView, id);
      if (layoutFinan == null) {
        break missingId;
      }

      id = R.id.layout_footer;
      LinearLayout layoutFooter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFooter == null) {
        break missingId;
      }

      id = R.id.layout_goods;
      LinearLayout layoutGoods = ViewBindings.findChildViewById(rootView, id);
      if (layoutGoods == null) {
        break missingId;
      }

      id = R.id.layout_stock;
      LinearLayout layoutStock = ViewBindings.findChildViewById(rootView, id);
      if (layoutStock == null) {
        break missingId;
      }

      id = R.id.right_layout;
      LinearLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.stock_edit_ques;
      EditText stockEditQues = ViewBindings.findChildViewById(rootView, id);
      if (stockEditQues == null) {
        break missingId;
      }

      id = R.id.stock_layout;
      LinearLayout stockLayout = ViewBindings.findChildViewById(rootView, id);
      if (stockLayout == null) {
        break missingId;
      }

      id = R.id.stock_num;
      TextView stockNum = ViewBindings.findChildViewById(rootView, id);
      if (stockNum == null) {
        break missingId;
      }

      id = R.id.stock_text;
      TextView stockText = ViewBindings.findChildViewById(rootView, id);
      if (stockText == null) {
        break missingId;
      }

      id = R.id.text_diffence;
      TextView textDiffence = ViewBindings.findChildViewById(rootView, id);
      if (textDiffence == null) {
        break missingId;
      }

      id = R.id.text_finan;
      TextView textFinan = ViewBindings.findChildViewById(rootView, id);
      if (textFinan == null) {
        break missingId;
      }

      id = R.id.text_finanprocess;
      TextView textFinanprocess = ViewBindings.findChildViewById(rootView, id);
      if (textFinanprocess == null) {
        break missingId;
      }

      id = R.id.text_finanremark;
      TextView textFinanremark = ViewBindings.findChildViewById(rootView, id);
      if (textFinanremark == null) {
        break missingId;
      }

      id = R.id.text_goodsname;
      TextView textGoodsname = ViewBindings.findChildViewById(rootView, id);
      if (textGoodsname == null) {
        break missingId;
      }

      id = R.id.text_special;
      TextView textSpecial = ViewBindings.findChildViewById(rootView, id);
      if (textSpecial == null) {
        break missingId;
      }

      id = R.id.text_stock;
      TextView textStock = ViewBindings.findChildViewById(rootView, id);
      if (textStock == null) {
        break missingId;
      }

      id = R.id.text_stock_num;
      TextView textStockNum = ViewBindings.findChildViewById(rootView, id);
      if (textStockNum == null) {
        break missingId;
      }

      id = R.id.text_stock_state;
      TextView textStockState = ViewBindings.findChildViewById(rootView, id);
      if (textStockState == null) {
        break missingId;
      }

      id = R.id.text_stockremark;
      TextView textStockremark = ViewBindings.findChildViewById(rootView, id);
      if (textStockremark == null) {
        break missingId;
      }

      id = R.id.view_goods_line;
      View viewGoodsLine = ViewBindings.findChildViewById(rootView, id);
      if (viewGoodsLine == null) {
        break missingId;
      }

      // Reached only when all 27 lookups returned non-null; the cast requires the root itself to
      // be a LinearLayout, or ClassCastException is thrown.
      return new LayoutChildGoodsCellBinding((LinearLayout) rootView, goodsCellDes, goodsCellNum,
          goodsCellNums, goodsImage, image, layoutContent, layoutDes, layoutFinan, layoutFooter,
          layoutGoods, layoutStock, rightLayout, stockEditQues, stockLayout, stockNum, stockText,
          textDiffence, textFinan, textFinanprocess, textFinanremark, textGoodsname, textSpecial,
          textStock, textStockNum, textStockState, textStockremark, viewGoodsLine);
    }
    // getResourceName turns the numeric ID left in id into its readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Any missing view makes bind throw, so a layout lacking one of these IDs fails as soon as it
    // is bound rather than when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
