/*
 * Binds fragment_sale_goods: bind looks up a SmartRefreshLayout and two RecyclerViews by id, in
 * that order, and builds the binding only if all three exist, casting the root to LinearLayout.
 * inflate produces the tree and passes its root to bind. The first missing id is turned into its
 * resource name and thrown in a NullPointerException.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentSaleGoodsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SmartRefreshLayout refreshlayout;

    @NonNull
    public final RecyclerView rvSaleGoods;

    @NonNull
    public final RecyclerView typeRecycleview;

    private FragmentSaleGoodsBinding(@NonNull LinearLayout rootView,
            @NonNull SmartRefreshLayout refreshlayout, @NonNull RecyclerView rvSaleGoods,
            @NonNull RecyclerView typeRecycleview) {
        this.rootView = rootView;
        this.refreshlayout = refreshlayout;
        this.rvSaleGoods = rvSaleGoods;
        this.typeRecycleview = typeRecycleview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSaleGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSaleGoodsBinding inflate(@NonNull LayoutInflater inflater,
                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // False is passed so the inflater returns the inflated root instead of parent; a non-null
        // parent still supplies layout parameters, and attaching happens below.
        View root = inflater.inflate(R.layout.fragment_sale_goods, parent, false);
        // attachToParent true with a null parent makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSaleGoodsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is updated before each lookup, so after a break it names the absent view; for
            // example, with refreshlayout present and rv_sale_goods absent, the message names
            // rv_sale_goods and type_recycleview is never looked up.
            id = R.id.refreshlayout;
            SmartRefreshLayout refreshlayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshlayout == null) {
                break missingId;
            }

            id = R.id.rv_sale_goods;
            RecyclerView rvSaleGoods = ViewBindings.findChildViewById(rootView, id);
            if (rvSaleGoods == null) {
                break missingId;
            }

            id = R.id.type_recycleview;
            RecyclerView typeRecycleview = ViewBindings.findChildViewById(rootView, id);
            if (typeRecycleview == null) {
                break missingId;
            }

            // A root that is not a LinearLayout passes all three lookups and then throws
            // ClassCastException here.
            return new FragmentSaleGoodsBinding((LinearLayout) rootView, refreshlayout, rvSaleGoods,
                    typeRecycleview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
