/*
 * Binds a small report cell whose root is a LinearLayout and exposes its five named children.
 * inflate creates the layout without attaching it, optionally adds it to the parent, and passes it
 * to bind. bind either finds every child by id or throws, naming the first id it cannot find.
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

public final class MessageSimpleReportCellBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView compare;

    /**
     * A LinearLayout found by the id lin_compare, not the root. It is distinct from rootView even
     * though both are LinearLayouts.
     */
    @NonNull
    public final LinearLayout linCompare;

    @NonNull
    public final TextView numLabel;

    @NonNull
    public final TextView titleLabel;

    @NonNull
    public final ImageView trend;

    /**
     * Callable only from bind. Its arguments come in the same order as the lookups there.
     */
    private MessageSimpleReportCellBinding(@NonNull LinearLayout rootView,
                                           @NonNull TextView compare, @NonNull LinearLayout linCompare,
                                           @NonNull TextView numLabel, @NonNull TextView titleLabel,
                                           @NonNull ImageView trend) {
        this.rootView = rootView;
        this.compare = compare;
        this.linCompare = linCompare;
        this.numLabel = numLabel;
        this.titleLabel = titleLabel;
        this.trend = trend;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MessageSimpleReportCellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation passes false for attachToRoot and adds the view manually, so the returned root is
     * the cell itself. A true flag needs a non-null parent.
     */
    @NonNull
    public static MessageSimpleReportCellBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.message_simple_report_cell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The five children are checked in order: compare, lin_compare, numLabel, titleLabel, trend.
     * Only the first one missing is reported.
     */
    @NonNull
    public static MessageSimpleReportCellBinding bind(@NonNull View rootView) {
        // A missing child leaves the block with its id, which is reported below.
        int id;
        missingId: {
            id = R.id.compare;
            TextView compare = ViewBindings.findChildViewById(rootView, id);
            if (compare == null) {
                break missingId;
            }

            id = R.id.lin_compare;
            LinearLayout linCompare = ViewBindings.findChildViewById(rootView, id);
            if (linCompare == null) {
                break missingId;
            }

            id = R.id.numLabel;
            TextView numLabel = ViewBindings.findChildViewById(rootView, id);
            if (numLabel == null) {
                break missingId;
            }

            id = R.id.titleLabel;
            TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
            if (titleLabel == null) {
                break missingId;
            }

            id = R.id.trend;
            ImageView trend = ViewBindings.findChildViewById(rootView, id);
            if (trend == null) {
                break missingId;
            }

            // The root is cast only here, after all lookups succeed. A non-LinearLayout root
            // therefore fails with a ClassCastException rather than the missing-view exception.
            return new MessageSimpleReportCellBinding((LinearLayout) rootView, compare, linCompare,
                    numLabel, titleLabel, trend);
        }
        // The numeric id is turned into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
