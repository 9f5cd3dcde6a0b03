/*
 * Binds the stock_tab_item layout, whose RelativeLayout root holds one required TextView with id
 * tv_top_item. inflate builds the tree and delegates to bind. bind throws NullPointerException
 * naming that id when it is absent, so tvTopItem is never null once an instance exists.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;

/**
 * A view binding class for the layout file R.layout.stock_tab_item.
 */
public final class StockTabItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TextView tvTopItem;

    /**
     * Private; only bind calls it, after the single lookup has succeeded.
     */
    private StockTabItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvTopItem) {
        this.rootView = rootView;
        this.tvTopItem = tvTopItem;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StockTabItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StockTabItemBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the returned view is the RelativeLayout itself; a
        // given parent only shapes its layout parameters unless attachToParent adds it.
        View root = inflater.inflate(R.layout.stock_tab_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StockTabItemBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // With a single child to check, id already names the missing view whenever the break
            // runs.
            id = R.id.tv_top_item;
            TextView tvTopItem = ViewBindings.findChildViewById(rootView, id);
            if (tvTopItem == null) {
                break missingId;
            }

            // The cast requires the root view to be a RelativeLayout and throws ClassCastException
            // otherwise.
            return new StockTabItemBinding((RelativeLayout) rootView, tvTopItem);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
