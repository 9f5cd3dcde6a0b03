/*
 * Wraps the inflated stock_inventory_goods_cells layout in an object whose public final fields
 * hold its child views, each looked up once by resource id. The two inflate overloads build the
 * view tree and hand its root to bind. bind can also be called directly on a tree inflated
 * elsewhere. It resolves each required child in a fixed order and throws on the first one that is
 * absent. The private constructor only stores what bind found, so every instance holds non-null
 * references to all eighteen child views plus the root.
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

/**
 * A view binding class for the layout file R.layout.stock_inventory_goods_cells.
 */
public final class StockInventoryGoodsCellsBinding implements ViewBinding {
    /**
     * The layout root, kept private and exposed through getRoot; bind fills it by casting the
     * given view to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView actualInventory;
    @NonNull
    public final TextView differencesReasons;
    @NonNull
    public final EditText edtextRemark;
    /**
     * The only EditText among the children, so it is the one editable text field this binding
     * exposes.
     */
    @NonNull
    public final TextView fianceStatus;
    @NonNull
    public final TextView financeRemark;
    @NonNull
    public final ImageView goodsCover;
    @NonNull
    public final TextView goodsMoney;
    @NonNull
    public final TextView goodsName;
    @NonNull
    public final TextView goodsPrice;
    @NonNull
    public final ImageView imgIcon;
    @NonNull
    public final TextView inventory;
    @NonNull
    public final TextView onTheWayInventory;
    @NonNull
    public final TextView realInventory;
    @NonNull
    public final TextView realInventoryNum;

    @NonNull
    public final TextView remark;

    @NonNull
    public final TextView skuCode;
    /**
     * Typed as plain View, so a view of any class carrying the view_line id satisfies the lookup
     * in bind.
     */
    @NonNull
    public final View viewLine;
    @NonNull
    public final TextView warehouseRemark;

    /**
     * Private, so instances only come from bind, after every lookup has returned non-null; the
     * constructor itself checks nothing.
     */
    private StockInventoryGoodsCellsBinding(@NonNull LinearLayout rootView,
                                            @NonNull TextView actualInventory, @NonNull TextView differencesReasons,
                                            @NonNull EditText edtextRemark, @NonNull TextView fianceStatus,
                                            @NonNull TextView financeRemark, @NonNull ImageView goodsCover,
                                            @NonNull TextView goodsMoney, @NonNull TextView goodsName,
                                            @NonNull TextView goodsPrice, @NonNull ImageView imgIcon,
                                            @NonNull TextView inventory, @NonNull TextView onTheWayInventory,
                                            @NonNull TextView realInventory, @NonNull TextView realInventoryNum,
                                            @NonNull TextView remark, @NonNull TextView skuCode,
                                            @NonNull View viewLine, @NonNull TextView warehouseRemark) {
        this.rootView = rootView;
        this.actualInventory = actualInventory;
        this.differencesReasons = differencesReasons;
        this.edtextRemark = edtextRemark;
        this.fianceStatus = fianceStatus;
        this.financeRemark = financeRemark;
        this.goodsCover = goodsCover;
        this.goodsMoney = goodsMoney;
        this.goodsName = goodsName;
        this.goodsPrice = goodsPrice;
        this.imgIcon = imgIcon;
        this.inventory = inventory;
        this.onTheWayInventory = onTheWayInventory;
        this.realInventory = realInventory;
        this.realInventoryNum = realInventoryNum;
        this.remark = remark;
        this.skuCode = skuCode;
        this.viewLine = viewLine;
        this.warehouseRemark = warehouseRemark;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout parameters from a container; same as
     * inflate(inflater, null, false).
     */
    @NonNull
    public static StockInventoryGoodsCellsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StockInventoryGoodsCellsBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, so the returned view is the layout root itself
        // rather than the parent; passing parent still lets the inflater build layout parameters
        // that suit it. When attachToParent is true, parent must be non-null because addView is
        // then called on it.
        View root = inflater.inflate(R.layout.stock_inventory_goods_cells, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attaching, so if a child is missing the root has already been added
        // to parent when the exception is thrown.
        return bind(root);
    }

    @NonNull
    public static StockInventoryGoodsCellsBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after any break it still holds the id of the
        // lookup that failed, which the throw below turns into a readable name.
        int id;
        // Each step sets id, looks up the child, and breaks out of the block on null; reaching the
        // return means all eighteen lookups succeeded. Because they run in this order, only the
        // first missing id is reported.
        missingId:
        {
            id = R.id.actualInventory;
            TextView actualInventory = ViewBindings.findChildViewById(rootView, id);
            if (actualInventory == null) {
                break missingId;
            }

            id = R.id.differencesReasons;
            TextView differencesReasons = ViewBindings.findChildViewById(rootView, id);
            if (differencesReasons == null) {
                break missingId;
            }

            // Lookups use layout ids, which do not always match field names: edtext_remark,
            // goods_money, goods_price, img_icon, realInventory_num and view_line feed camel-case
            // fields, so renaming an id in the layout means changing the matching lookup here.
            id = R.id.edtext_remark;
            EditText edtextRemark = ViewBindings.findChildViewById(rootView, id);
            if (edtextRemark == null) {
                break missingId;
            }

            id = R.id.fianceStatus;
            TextView fianceStatus = ViewBindings.findChildViewById(rootView, id);
            if (fianceStatus == null) {
                break missingId;
            }

            id = R.id.financeRemark;
            TextView financeRemark = ViewBindings.findChildViewById(rootView, id);
            if (financeRemark == null) {
                break missingId;
            }

            id = R.id.goodsCover;
            ImageView goodsCover = ViewBindings.findChildViewById(rootView, id);
            if (goodsCover == null) {
                break missingId;
            }

            // Example: if the layout lacks goods_money, the first six lookups succeed, this one
            // returns null, the break leaves id equal to R.id.goods_money, and the exception
            // message ends with that id's full resource name.
            id = R.id.goods_money;
            TextView goodsMoney = ViewBindings.findChildViewById(rootView, id);
            if (goodsMoney == null) {
                break missingId;
            }

            id = R.id.goodsName;
            TextView goodsName = ViewBindings.findChildViewById(rootView, id);
            if (goodsName == null) {
                break missingId;
            }

            id = R.id.goods_price;
            TextView goodsPrice = ViewBindings.findChildViewById(rootView, id);
            if (goodsPrice == null) {
                break missingId;
            }

            id = R.id.img_icon;
            ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgIcon == null) {
                break missingId;
            }

            id = R.id.inventory;
            TextView inventory = ViewBindings.findChildViewById(rootView, id);
            if (inventory == null) {
                break missingId;
            }

            id = R.id.onTheWayInventory;
            TextView onTheWayInventory = ViewBindings.findChildViewById(rootView, id);
            if (onTheWayInventory == null) {
                break missingId;
            }

            id = R.id.realInventory;
            TextView realInventory = ViewBindings.findChildViewById(rootView, id);
            if (realInventory == null) {
                break missingId;
            }

            id = R.id.realInventory_num;
            TextView realInventoryNum = ViewBindings.findChildViewById(rootView, id);
            if (realInventoryNum == null) {
                break missingId;
            }

            id = R.id.remark;
            TextView remark = ViewBindings.findChildViewById(rootView, id);
            if (remark == null) {
                break missingId;
            }


            id = R.id.skuCode;
            TextView skuCode = ViewBindings.findChildViewById(rootView, id);
            if (skuCode == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            id = R.id.warehouseRemark;
            TextView warehouseRemark = ViewBindings.findChildViewById(rootView, id);
            if (warehouseRemark == null) {
                break missingId;
            }

            // Arguments are positional and most share the type TextView, so a swapped pair would
            // still compile and bind the wrong views; the order must follow the constructor's
            // parameter list. The cast throws ClassCastException if the given root is not a
            // LinearLayout.
            return new StockInventoryGoodsCellsBinding((LinearLayout) rootView, actualInventory,
                    differencesReasons, edtextRemark, fianceStatus, financeRemark, goodsCover, goodsMoney,
                    goodsName, goodsPrice, imgIcon, inventory, onTheWayInventory, realInventory,
                    realInventoryNum, remark, skuCode, viewLine, warehouseRemark);
        }
        // Reached only through a break; getResourceName turns the integer id into its full
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
