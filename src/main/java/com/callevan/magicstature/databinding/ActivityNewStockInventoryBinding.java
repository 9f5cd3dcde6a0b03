/*
 * Binds the activity_new_stock_inventory layout into one object with twenty-six typed view fields.
 * The two inflate methods differ only in whether a parent supplies layout params and receives the
 * view. Both end in bind, which walks the ids in a fixed order. bind creates the holder only when
 * every lookup succeeds, and otherwise throws a NullPointerException naming the first id it could
 * not find. The root is held as a ConstraintLayout. It contains both list and empty-state
 * containers, edit and finish controls, a select-all checkbox and a sticky header layout, all of
 * which are resolved together.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.donkingliang.groupedadapter.widget.StickyHeaderLayout;
import com.callevan.magicstature.R;
import com.callevan.magicstature.view.NavigationBar;

public final class ActivityNewStockInventoryBinding implements ViewBinding {
  /**
   * This is the layout's top view, cast to ConstraintLayout in bind, and it is the object returned
   * by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final TextView btnFinish;

  @NonNull
  public final TextView btnSelectGoods;

  @NonNull
  public final TextView cancelButton;

  /**
   * checkboxAll is bound to checkbox_all and typed as CheckBox, so the layout must place a
   * CheckBox or a subclass under that id.
   */
  @NonNull
  public final CheckBox checkboxAll;

  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final TextView finishButton;

  @NonNull
  public final ImageView finishEditButton;

  @NonNull
  public final ImageView finishRemarkButton;

  @NonNull
  public final TextView goodsNum;

  @NonNull
  public final RecyclerView goodsRecycleview;

  /**
   * layoutContent and layoutEmpty are separate fields bound to layout_content and layout_empty.
   * Both must exist in the layout even if only one is visible at a time, because bind requires
   * each of them.
   */
  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final LinearLayout linButton;

  /**
   * main is bound to R.id.main and is a LinearLayout below the root, not the root itself.
   * findChildViewById never matches the view it starts from, so the root cannot serve as main.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final TextView newStar;

  @NonNull
  public final EditText remark;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final TextView startStock;

  /**
   * stickyLayout is bound to sticky_layout and comes from the groupedadapter library, so the
   * layout must use that library's StickyHeaderLayout under the id.
   */
  @NonNull
  public final StickyHeaderLayout stickyLayout;

  @NonNull
  public final RecyclerView typeRecycleview;

  /**
   * viewLine is typed as plain View, so any view type under view_line satisfies bind.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final TextView warehouseName;

  /**
   * Twenty-six views plus the root are passed in the same order that bind looks them up. The
   * constructor is private, so the only way to get an instance is through bind.
   */
  private ActivityNewStockInventoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowImage, @NonNull TextView btnEdit, @NonNull TextView btnFinish,
      @NonNull TextView btnSelectGoods, @NonNull TextView cancelButton,
      @NonNull CheckBox checkboxAll, @NonNull ImageView deleteButton,
      @NonNull TextView finishButton, @NonNull ImageView finishEditButton,
      @NonNull ImageView finishRemarkButton, @NonNull TextView goodsNum,
      @NonNull RecyclerView goodsRecycleview, @NonNull LinearLayout layoutContent,
      @NonNull LinearLayout layoutEmpty, @NonNull LinearLayout lin, @NonNull LinearLayout linButton,
      @NonNull LinearLayout main, @NonNull NavigationBar navigationBar, @NonNull TextView newStar,
      @NonNull EditText remark, @NonNull TextView saveButton, @NonNull TextView startStock,
      @NonNull StickyHeaderLayout stickyLayout, @NonNull RecyclerView typeRecycleview,
      @NonNull View viewLine, @NonNull TextView warehouseName) {
    this.rootView = rootView;
    this.arrowImage = arrowImage;
    this.btnEdit = btnEdit;
    this.btnFinish = btnFinish;
    this.btnSelectGoods = btnSelectGoods;
    this.cancelButton = cancelButton;
    this.checkboxAll = checkboxAll;
    this.deleteButton = deleteButton;
    this.finishButton = finishButton;
    this.finishEditButton = finishEditButton;
    this.finishRemarkButton = finishRemarkButton;
    this.goodsNum = goodsNum;
    this.goodsRecycleview = goodsRecycleview;
    this.layoutContent = layoutContent;
    this.layoutEmpty = layoutEmpty;
    this.lin = lin;
    this.linButton = linButton;
    this.main = main;
    this.navigationBar = navigationBar;
    this.newStar = newStar;
    this.remark = remark;
    this.saveButton = saveButton;
    this.startStock = startStock;
    this.stickyLayout = stickyLayout;
    this.typeRecycleview = typeRecycleview;
    this.viewLine = viewLine;
    this.warehouseName = warehouseName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewStockInventoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with attach false leaves the root unattached and without parent layout
    // params. The caller then places getRoot where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewStockInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps inflate's return value as the inflated root. Passing true would
    // make it return parent, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.activity_new_stock_inventory, parent, false);
    // Attaching after inflation adds the root as the parent's last child. A true flag with a null
    // parent fails on this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewStockInventoryBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported in the exception below.
    int id;
    // Each id is stored in id before its lookup. When the block is left early, id still holds the
    // one that failed, and the code after the block reads it.
    missingId: {
      id = R.id.arrowImage;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      TextView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btn_finish;
      TextView btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.btn_select_goods;
      TextView btnSelectGoods = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectGoods == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // CheckBox is a TextView subclass, yet this lookup is typed as CheckBox. A plain TextView
      // left under checkbox_all would not satisfy the assignment.
      id = R.id.checkbox_all;
      CheckBox checkboxAll = ViewBindings.findChildViewById(rootView, id);
      if (checkboxAll == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      ImageView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.finishButton;
      TextView finishButton = ViewBindings.findChildViewById(rootView, id);
      if (finishButton == null) {
        break missingId;
      }

      id = R.id.finishEditButton;
      ImageView finishEditButton = ViewBindings.findChildViewById(rootView, id);
      if (finishEditButton == null) {
        break missingId;
      }

      id = R.id.finishRemarkButton;
      ImageView finishRemarkButton = ViewBindings.findChildViewById(rootView, id);
      if (finishRemarkButton == null) {
        break missingId;
      }

      id = R.id.goodsNum;
      TextView goodsNum = ViewBindings.findChildViewById(rootView, id);
      if (goodsNum == null) {
        break missingId;
      }

      id = R.id.goods_recycleview;
      RecyclerView goodsRecycleview = ViewBindings.findChildViewById(rootView, id);
      if (goodsRecycleview == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      // The lookups run in field order, so if both layout_empty and sticky_layout are missing, the
      // exception names only layout_empty. Removing a view from the layout shows one failure at a
      // time.
      id = R.id.layout_empty;
      LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.lin;
      LinearLayout lin = ViewBindings.findChildViewById(rootView, id);
      if (lin == null) {
        break missingId;
      }

      id = R.id.lin_button;
      LinearLayout linButton = ViewBindings.findChildViewById(rootView, id);
      if (linButton == null) {
        break missingId;
      }

      id = R.id.main;
      LinearLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      NavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.new_star;
      TextView newStar = ViewBindings.findChildViewById(rootView, id);
      if (newStar == null) {
        break missingId;
      }

      id = R.id.remark;
      EditText remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.saveButton;
      TextView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.start_stock;
      TextView startStock = ViewBindings.findChildViewById(rootView, id);
      if (startStock == null) {
        break missingId;
      }

      // The generic lookup returns StickyHeaderLayout directly, so the view under sticky_layout
      // must be of that type.
      id = R.id.sticky_layout;
      StickyHeaderLayout stickyLayout = ViewBindings.findChildViewById(rootView, id);
      if (stickyLayout == null) {
        break missingId;
      }

      id = R.id.type_recycleview;
      RecyclerView typeRecycleview = ViewBindings.findChildViewById(rootView, id);
      if (typeRecycleview == null) {
        break missingId;
      }

      // Only presence is checked for view_line, since its type is plain View.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.warehouseName;
      TextView warehouseName = ViewBindings.findChildViewById(rootView, id);
      if (warehouseName == null) {
        break missingId;
      }

      // This line is reached only after all twenty-six lookups return views. The ConstraintLayout
      // cast assumes the layout's top view has that type; any other type throws ClassCastException
      // here, before any field is set.
      return new ActivityNewStockInventoryBinding((ConstraintLayout) rootView, arrowImage, btnEdit,
          btnFinish, btnSelectGoods, cancelButton, checkboxAll, deleteButton, finishButton,
          finishEditButton, finishRemarkButton, goodsNum, goodsRecycleview, layoutContent,
          layoutEmpty, lin, linButton, main, navigationBar, newStar, remark, saveButton, startStock,
          stickyLayout, typeRecycleview, viewLine, warehouseName);
    }
    // getResourceName gives the full package:id/entry form. For example, a missing warehouseName
    // gives a message ending in :id/warehouseName.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException reports a layout that does not match this binding's fields, not a
    // null argument, and it is thrown before any holder exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
