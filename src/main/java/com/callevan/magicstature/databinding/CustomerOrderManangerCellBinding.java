/*
 * Binds the customer_order_mananger_cell layout, whose LinearLayout root holds twenty required
 * child views: text labels, images, nested layouts and one nested RecyclerView. Both inflate
 * overloads build the tree and hand its root to bind. bind resolves all twenty ids in a fixed
 * order and throws naming the first one it cannot find. When all are present, bind passes them
 * positionally to the private constructor, which fixes them in public final fields for the caller
 * to fill with data.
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

/**
 * Construction goes only through bind, so any instance has all twenty children present.
 */
public final class CustomerOrderManangerCellBinding implements ViewBinding {
    /**
     * Private and returned through getRoot; bind casts the incoming view to LinearLayout to fill
     * it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView customerName;

    @NonNull
    public final TextView customerPhone;

    @NonNull
    public final ImageView goodsImage;

    @NonNull
    public final TextView goodsName;

    @NonNull
    public final TextView goodsPrice;

    @NonNull
    public final LinearLayout linSingleGoodsNumPrice;

    /**
     * bind only locates this nested list; nothing here sets an adapter or layout manager, so the
     * owner must set both before it shows any items.
     */
    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final LinearLayout moneyInfo;

    @NonNull
    public final TextView moneyLabel;

    /**
     * Both moreGoods and singleGoods are required, so the layout must contain both; nothing in
     * this class changes either one's visibility.
     */
    @NonNull
    public final RelativeLayout moreGoods;

    @NonNull
    public final TextView numLabel;

    /**
     * A separate LinearLayout from rootView even though both have the same type: lookups search
     * below the root, so the root's own id would never match here.
     */
    @NonNull
    public final LinearLayout orderCell;

    /**
     * returnMoney and returnMoney1 are distinct ids, each looked up and checked on its own, so
     * both must exist.
     */
    @NonNull
    public final TextView returnMoney;

    @NonNull
    public final TextView returnMoney1;

    @NonNull
    public final RelativeLayout singleGoods;

    @NonNull
    public final TextView singleMoneyLabel;

    @NonNull
    public final TextView singleNumLabel;

    @NonNull
    public final TextView sourceLabel;

    @NonNull
    public final ImageView storeIcon;

    @NonNull
    public final TextView storeName;

    /**
     * Parameters follow the field order, and bind passes its arguments by position. Twelve of them
     * are TextViews, so swapping two of those in either list would still compile but would bind
     * each field to the wrong view.
     */
    private CustomerOrderManangerCellBinding(@NonNull LinearLayout rootView,
            @NonNull TextView customerName, @NonNull TextView customerPhone,
            @NonNull ImageView goodsImage, @NonNull TextView goodsName,
            @NonNull TextView goodsPrice, @NonNull LinearLayout linSingleGoodsNumPrice,
            @NonNull RecyclerView listView, @NonNull LinearLayout moneyInfo,
            @NonNull TextView moneyLabel, @NonNull RelativeLayout moreGoods,
            @NonNull TextView numLabel, @NonNull LinearLayout orderCell,
            @NonNull TextView returnMoney, @NonNull TextView returnMoney1,
            @NonNull RelativeLayout singleGoods, @NonNull TextView singleMoneyLabel,
            @NonNull TextView singleNumLabel, @NonNull TextView sourceLabel,
            @NonNull ImageView storeIcon, @NonNull TextView storeName) {
        this.rootView = rootView;
        this.customerName = customerName;
        this.customerPhone = customerPhone;
        this.goodsImage = goodsImage;
        this.goodsName = goodsName;
        this.goodsPrice = goodsPrice;
        this.linSingleGoodsNumPrice = linSingleGoodsNumPrice;
        this.listView = listView;
        this.moneyInfo = moneyInfo;
        this.moneyLabel = moneyLabel;
        this.moreGoods = moreGoods;
        this.numLabel = numLabel;
        this.orderCell = orderCell;
        this.returnMoney = returnMoney;
        this.returnMoney1 = returnMoney1;
        this.singleGoods = singleGoods;
        this.singleMoneyLabel = singleMoneyLabel;
        this.singleNumLabel = singleNumLabel;
        this.sourceLabel = sourceLabel;
        this.storeIcon = storeIcon;
        this.storeName = storeName;
    }

    /**
     * Typed as LinearLayout so callers can use the root without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root's layout_* attributes are not applied until the
     * caller adds the view with its own layout params.
     */
    @NonNull
    public static CustomerOrderManangerCellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomerOrderManangerCellBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps LayoutInflater from attaching the view and returning the parent; parent
        // still supplies layout params, and attaching is done below so that bind receives the
        // inflated root.
        View root = inflater.inflate(R.layout.customer_order_mananger_cell, parent, false);
        // Requires a non-null parent when attachToParent is true; otherwise addView is called on
        // null and throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomerOrderManangerCellBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first, so a missing view can be reported by name.
        int id;
        // Every failed lookup breaks out of this block to the throw below it; the only normal exit
        // is the return at its end.
        missingId: {
            // findChildViewById searches rootView's descendants; checks stop at the first null, so
            // later ids go unchecked once one is missing.
            id = R.id.customerName;
            TextView customerName = ViewBindings.findChildViewById(rootView, id);
            if (customerName == null) {
                break missingId;
            }

            id = R.id.customerPhone;
            TextView customerPhone = ViewBindings.findChildViewById(rootView, id);
            if (customerPhone == null) {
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

            id = R.id.goodsPrice;
            TextView goodsPrice = ViewBindings.findChildViewById(rootView, id);
            if (goodsPrice == null) {
                break missingId;
            }

            id = R.id.lin_single_goods_num_price;
            LinearLayout linSingleGoodsNumPrice = ViewBindings.findChildViewById(rootView, id);
            if (linSingleGoodsNumPrice == null) {
                break missingId;
            }

            // The result type is inferred from the assignment, so a view with this id that is not
            // a RecyclerView throws ClassCastException here instead of reaching the missing-view
            // error.
            id = R.id.listView;
            RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            id = R.id.moneyInfo;
            LinearLayout moneyInfo = ViewBindings.findChildViewById(rootView, id);
            if (moneyInfo == null) {
                break missingId;
            }

            id = R.id.moneyLabel;
            TextView moneyLabel = ViewBindings.findChildViewById(rootView, id);
            if (moneyLabel == null) {
                break missingId;
            }

            id = R.id.more_goods;
            RelativeLayout moreGoods = ViewBindings.findChildViewById(rootView, id);
            if (moreGoods == null) {
                break missingId;
            }

            id = R.id.numLabel;
            TextView numLabel = ViewBindings.findChildViewById(rootView, id);
            if (numLabel == null) {
                break missingId;
            }

            id = R.id.orderCell;
            LinearLayout orderCell = ViewBindings.findChildViewById(rootView, id);
            if (orderCell == null) {
                break missingId;
            }

            id = R.id.returnMoney;
            TextView returnMoney = ViewBindings.findChildViewById(rootView, id);
            if (returnMoney == null) {
                break missingId;
            }

            id = R.id.returnMoney1;
            TextView returnMoney1 = ViewBindings.findChildViewById(rootView, id);
            if (returnMoney1 == null) {
                break missingId;
            }

            id = R.id.single_goods;
            RelativeLayout singleGoods = ViewBindings.findChildViewById(rootView, id);
            if (singleGoods == null) {
                break missingId;
            }

            id = R.id.singleMoneyLabel;
            TextView singleMoneyLabel = ViewBindings.findChildViewById(rootView, id);
            if (singleMoneyLabel == null) {
                break missingId;
            }

            id = R.id.singleNumLabel;
            TextView singleNumLabel = ViewBindings.findChildViewById(rootView, id);
            if (singleNumLabel == null) {
                break missingId;
            }

            id = R.id.sourceLabel;
            TextView sourceLabel = ViewBindings.findChildViewById(rootView, id);
            if (sourceLabel == null) {
                break missingId;
            }

            id = R.id.storeIcon;
            ImageView storeIcon = ViewBindings.findChildViewById(rootView, id);
            if (storeIcon == null) {
                break missingId;
            }

            id = R.id.store_name;
            TextView storeName = ViewBindings.findChildViewById(rootView, id);
            if (storeName == null) {
                break missingId;
            }

            // The cast requires the bound view to be the layout's LinearLayout root; any other
            // view type throws ClassCastException after all twenty lookups have passed.
            return new CustomerOrderManangerCellBinding((LinearLayout) rootView, customerName,
                    customerPhone, goodsImage, goodsName, goodsPrice, linSingleGoodsNumPrice,
                    listView, moneyInfo, moneyLabel, moreGoods, numLabel, orderCell, returnMoney,
                    returnMoney1, singleGoods, singleMoneyLabel, singleNumLabel, sourceLabel,
                    storeIcon, storeName);
        }
        // Example: if every lookup before more_goods succeeds and more_goods is absent, id holds
        // R.id.more_goods, and the message ends in id/more_goods, the resource entry name rather
        // than the field name moreGoods.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception carries the resolved name, so the failure points at the layout entry
        // instead of surfacing as a null dereference later.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
