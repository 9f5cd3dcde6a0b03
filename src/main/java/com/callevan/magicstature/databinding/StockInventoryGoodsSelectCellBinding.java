/*
 * Binds the stock_inventory_goods_select_cell layout, exposing twelve child views: text views, two
 * editable fields, a checkbox, two images and two LinearLayout containers. The inflate methods
 * inflate the layout and hand the root to bind; bind can also be used directly on an existing
 * root. bind resolves each child by ID under the LinearLayout root and constructs the binding only
 * when every lookup succeeds, so none of the public fields is null. The first absent ID, in the
 * order checked, becomes the message of a NullPointerException.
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

import com.callevan.magicstature.R;

public final class StockInventoryGoodsSelectCellBinding implements ViewBinding {
  /**
   * Private root behind getRoot; bind casts the root to LinearLayout before passing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actualInventory;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView goodsCover;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final LinearLayout linRealInventory;

  @NonNull
  public final LinearLayout linStockNum;

  @NonNull
  public final TextView realInventory;

  @NonNull
  public final EditText remark;

  @NonNull
  public final TextView remarkStr;

  @NonNull
  public final TextView skuCode;

  @NonNull
  public final EditText stockNum;

  private StockInventoryGoodsSelectCellBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actualInventory, @NonNull CheckBox checkbox, @NonNull ImageView goodsCover,
      @NonNull TextView goodsName, @NonNull ImageView imgIcon,
      @NonNull LinearLayout linRealInventory, @NonNull LinearLayout linStockNum,
      @NonNull TextView realInventory, @NonNull EditText remark, @NonNull TextView remarkStr,
      @NonNull TextView skuCode, @NonNull EditText stockNum) {
    this.rootView = rootView;
    this.actualInventory = actualInventory;
    this.checkbox = checkbox;
    this.goodsCover = goodsCover;
    this.goodsName = goodsName;
    this.imgIcon = imgIcon;
    this.linRealInventory = linRealInventory;
    this.linStockNum = linStockNum;
    this.realInventory = realInventory;
    this.remark = remark;
    this.remarkStr = remarkStr;
    this.skuCode = skuCode;
    this.stockNum = stockNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockInventoryGoodsSelectCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockInventoryGoodsSelectCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout root, which bind needs for its lookups;
    // attaching is left to the step below.
    View root = inflater.inflate(R.layout.stock_inventory_goods_select_cell, parent, false);
    if (attachToParent) {
      // This call needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockInventoryGoodsSelectCellBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.actualInventory;
      TextView actualInventory = rootView.findViewById(id);
      if (actualInventory == null) {
        break missingId;
      }

      // The view with this ID must be a CheckBox, because the typed assignment casts the found
      // view and throws ClassCastException otherwise.
      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.goodsCover;
      ImageView goodsCover = rootView.findViewById(id);
      if (goodsCover == null) {
        break missingId;
      }

      id = R.id.goodsName;
      TextView goodsName = rootView.findViewById(id);
      if (goodsName == null) {
        break missingId;
      }

      // Several IDs in this layout are snake case (img_icon, lin_realInventory, lin_stock_num,
      // stock_num) while the fields are camel case; each lookup names the resource ID, not the
      // field.
      id = R.id.img_icon;
      ImageView imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.lin_realInventory;
      LinearLayout linRealInventory = rootView.findViewById(id);
      if (linRealInventory == null) {
        break missingId;
      }

      id = R.id.lin_stock_num;
      LinearLayout linStockNum = rootView.findViewById(id);
      if (linStockNum == null) {
        break missingId;
      }

      id = R.id.realInventory;
      TextView realInventory = rootView.findViewById(id);
      if (realInventory == null) {
        break missingId;
      }

      id = R.id.remark;
      // remark and stockNum are bound as EditText, so the layout's views with those IDs must be
      // editable text fields.
      EditText remark = rootView.findViewById(id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.remarkStr;
      TextView remarkStr = rootView.findViewById(id);
      if (remarkStr == null) {
        break missingId;
      }

      id = R.id.skuCode;
      TextView skuCode = rootView.findViewById(id);
      if (skuCode == null) {
        break missingId;
      }

      id = R.id.stock_num;
      EditText stockNum = rootView.findViewById(id);
      if (stockNum == null) {
        break missingId;
      }

      // All twelve children exist here; the root cast throws ClassCastException if the layout root
      // is not a LinearLayout.
      return new StockInventoryGoodsSelectCellBinding((LinearLayout) rootView, actualInventory,
          checkbox, goodsCover, goodsName, imgIcon, linRealInventory, linStockNum, realInventory,
          remark, remarkStr, skuCode, stockNum);
    }
    // id holds the ID from the lookup that triggered the break, giving the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
