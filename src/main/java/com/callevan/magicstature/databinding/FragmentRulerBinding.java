/*
 * Binds the fragment_ruler layout, whose RelativeLayout root also fills the maskBg field. inflate
 * builds the tree and hands its root to bind, which resolves six child views by id in a fixed
 * order. Only when all are found does it build the object, with maskBg set to the root itself, so
 * maskBg and getRoot() return the same instance. A missing id ends the lookups at once and is
 * reported by resource name through a NullPointerException.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.DecimalScaleRulerView;

public final class FragmentRulerBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView cancel;

    @NonNull
    public final LinearLayout content;

    @NonNull
    public final TextView done;

    /**
     * Has no id of its own; it holds the same object as rootView, so anything set through maskBg,
     * such as a background, visibility or a listener, acts on the whole tree.
     */
    @NonNull
    public final RelativeLayout maskBg;

    @NonNull
    public final DecimalScaleRulerView ruler;

    @NonNull
    public final TextView titleLabel;

    @NonNull
    public final TextView valueLable;

    private FragmentRulerBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancel,
            @NonNull LinearLayout content, @NonNull TextView done,
            @NonNull RelativeLayout maskBg, @NonNull DecimalScaleRulerView ruler,
            @NonNull TextView titleLabel, @NonNull TextView valueLable) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.content = content;
        this.done = done;
        this.maskBg = maskBg;
        this.ruler = ruler;
        this.titleLabel = titleLabel;
        this.valueLable = valueLable;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRulerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRulerBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // False keeps the inflater returning the inflated root rather than parent, which bind
        // needs; a non-null parent still provides layout parameters, and attaching is done by hand
        // below.
        View root = inflater.inflate(R.layout.fragment_ruler, parent, false);
        // With attachToParent true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRulerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.cancel;
            TextView cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.content;
            LinearLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.done;
            TextView done = ViewBindings.findChildViewById(rootView, id);
            if (done == null) {
                break missingId;
            }

            // The mask background is the root view itself
            RelativeLayout maskBg = (RelativeLayout) rootView;

            // If the root is not a RelativeLayout, the cast just above has already thrown
            // ClassCastException, after cancel, content and done were found but before ruler is
            // looked up.
            id = R.id.ruler;
            DecimalScaleRulerView ruler = ViewBindings.findChildViewById(rootView, id);
            if (ruler == null) {
                break missingId;
            }

            id = R.id.titleLabel;
            TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
            if (titleLabel == null) {
                break missingId;
            }

            id = R.id.valueLable;
            TextView valueLable = ViewBindings.findChildViewById(rootView, id);
            if (valueLable == null) {
                break missingId;
            }

            return new FragmentRulerBinding((RelativeLayout) rootView, cancel, content, done,
                    maskBg, ruler, titleLabel, valueLable);
        }
        // maskBg sets no id, so a failure here can only name one of the six child ids, whichever
        // was assigned last before the break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
