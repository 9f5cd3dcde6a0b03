/*
 * Binds the customer_weight_curve layout, a ScrollView root holding a LineChart from the charting
 * library and a LinearLayout. inflate creates the tree and passes its root to bind. bind resolves
 * both ids, throws naming the first one absent, and otherwise returns a binding that exposes the
 * chart and layout as final fields.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.callevan.magicstature.R;

/**
 * Built only through bind, so both children are present in any instance.
 */
public final class CustomerWeightCurveBinding implements ViewBinding {
    /**
     * The layout root, cast to ScrollView in bind and returned with that type by getRoot.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final LineChart lineChart;

    @NonNull
    public final LinearLayout weightCurve;

    private CustomerWeightCurveBinding(@NonNull ScrollView rootView,
            @NonNull LineChart lineChart, @NonNull LinearLayout weightCurve) {
        this.rootView = rootView;
        this.lineChart = lineChart;
        this.weightCurve = weightCurve;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomerWeightCurveBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless inflation drops the root's layout_* attributes; the caller supplies layout
        // params when attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomerWeightCurveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attaching here keeps the ScrollView as the returned view, so bind searches this tree
        // rather than parent's.
        View root = inflater.inflate(R.layout.customer_weight_curve, parent, false);
        // attachToParent set to true needs a non-null parent, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomerWeightCurveBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first, so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.lineChart;
            // A view with id lineChart of another class throws ClassCastException here instead of
            // producing the missing-view message.
            LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
            if (lineChart == null) {
                break missingId;
            }

            id = R.id.weightCurve;
            LinearLayout weightCurve = ViewBindings.findChildViewById(rootView, id);
            if (weightCurve == null) {
                break missingId;
            }

            // ClassCastException results if the view passed to bind is not a ScrollView.
            return new CustomerWeightCurveBinding((ScrollView) rootView, lineChart, weightCurve);
        }
        // Example: if lineChart resolves but weightCurve does not, id is R.id.weightCurve, and the
        // message ends in id/weightCurve.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
