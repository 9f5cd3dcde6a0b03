/*
 * Binds fragment_shop_comments: bind looks up ten views under a LinearLayout root, one id at a
 * time, and builds the binding only when every one is found. The views are six TextViews named
 * button1 to button6, a RecyclerView, a SmartRefreshLayout and two LinearLayouts. Lookups follow
 * the field order, so the first absent id in that order is the one reported, by resource name, in
 * a NullPointerException. inflate produces the tree and hands its root to bind, attaching it to a
 * parent only when asked.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentShopCommentsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView button1;

    @NonNull
    public final TextView button2;

    @NonNull
    public final TextView button3;

    @NonNull
    public final TextView button4;

    @NonNull
    public final TextView button5;

    @NonNull
    public final TextView button6;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final LinearLayout shortcutBg;

    @NonNull
    public final LinearLayout shortcutBg1;

    /**
     * Argument order must match the call in bind; button1 to button6 share one type, as do
     * shortcutBg and shortcutBg1, so swapping two of them compiles and silently binds the wrong
     * views.
     */
    private FragmentShopCommentsBinding(@NonNull LinearLayout rootView, @NonNull TextView button1,
                                @NonNull TextView button2, @NonNull TextView button3,
                                @NonNull TextView button4, @NonNull TextView button5,
                                @NonNull TextView button6, @NonNull RecyclerView listView,
                                @NonNull SmartRefreshLayout refreshLayout,
                                @NonNull LinearLayout shortcutBg,
                                @NonNull LinearLayout shortcutBg1) {
        this.rootView = rootView;
        this.button1 = button1;
        this.button2 = button2;
        this.button3 = button3;
        this.button4 = button4;
        this.button5 = button5;
        this.button6 = button6;
        this.listView = listView;
        this.refreshLayout = refreshLayout;
        this.shortcutBg = shortcutBg;
        this.shortcutBg1 = shortcutBg1;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same LinearLayout instance each time, the root of the tree all ten fields
        // point into.
        return rootView;
    }

    @NonNull
    public static FragmentShopCommentsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentShopCommentsBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // False is passed because attaching through the inflater would return parent instead of
        // the new root; a non-null parent still gives the root its layout parameters.
        View root = inflater.inflate(R.layout.fragment_shop_comments, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentShopCommentsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // For example, if button1 to button3 are found and button4 is not, id is R.id.button4
            // at the break, the remaining six lookups are skipped, and the message names button4.
            id = R.id.button1;
            TextView button1 = ViewBindings.findChildViewById(rootView, id);
            if (button1 == null) {
                break missingId;
            }

            id = R.id.button2;
            TextView button2 = ViewBindings.findChildViewById(rootView, id);
            if (button2 == null) {
                break missingId;
            }

            id = R.id.button3;
            TextView button3 = ViewBindings.findChildViewById(rootView, id);
            if (button3 == null) {
                break missingId;
            }

            id = R.id.button4;
            TextView button4 = ViewBindings.findChildViewById(rootView, id);
            if (button4 == null) {
                break missingId;
            }

            id = R.id.button5;
            TextView button5 = ViewBindings.findChildViewById(rootView, id);
            if (button5 == null) {
                break missingId;
            }

            id = R.id.button6;
            TextView button6 = ViewBindings.findChildViewById(rootView, id);
            if (button6 == null) {
                break missingId;
            }

            id = R.id.listView;
            RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            // Both the layout id and the field are refreshLayout here; other layouts in this
            // package spell a similar id refreshlayout, so ids are not interchangeable between
            // them.
            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.shortcutBg;
            LinearLayout shortcutBg = ViewBindings.findChildViewById(rootView, id);
            if (shortcutBg == null) {
                break missingId;
            }

            id = R.id.shortcutBg1;
            LinearLayout shortcutBg1 = ViewBindings.findChildViewById(rootView, id);
            if (shortcutBg1 == null) {
                break missingId;
            }

            // Reached only after all ten lookups succeed; a root that is not a LinearLayout then
            // throws ClassCastException rather than the NullPointerException below.
            return new FragmentShopCommentsBinding((LinearLayout) rootView, button1, button2,
                    button3, button4, button5, button6, listView, refreshLayout, shortcutBg,
                    shortcutBg1);
        }
        // getResourceName turns the saved numeric id into its full package:type/name form, so the
        // message names the view that was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
