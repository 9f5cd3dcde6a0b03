/*
 * Binds the stock_inventory_warehouse_cell layout. inflate builds the view tree and passes its
 * root to bind, which looks up the image and title children by id and stores them with the
 * LinearLayout root in a new instance. bind throws NullPointerException naming the first id it
 * cannot find, so an instance always holds both children.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;

/**
 * A view binding class for the layout file R.layout.stock_inventory_warehouse_cell.
 */
public final class StockInventoryWarehouseCellBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView title;

    /**
     * Private; only bind calls it, after both lookups returned non-null.
     */
    private StockInventoryWarehouseCellBinding(@NonNull LinearLayout rootView, @NonNull ImageView image, @NonNull TextView title) {
        this.rootView = rootView;
        this.image = image;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StockInventoryWarehouseCellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StockInventoryWarehouseCellBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the layout root is returned; it is added to parent
        // only when attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.stock_inventory_warehouse_cell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StockInventoryWarehouseCellBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run image then title; whichever fails first leaves its id here for the exception
        // message.
        missingId:
        {
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a LinearLayout.
            return new StockInventoryWarehouseCellBinding((LinearLayout) rootView, image, title);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
