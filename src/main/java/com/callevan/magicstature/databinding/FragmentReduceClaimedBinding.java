/*
 * Binds the fragment_reduce_claimed layout: inflate creates the view tree and passes its root to
 * bind, which looks up a TextView, a RecyclerView and a SmartRefreshLayout by id and builds the
 * binding only when all three are found. The first absent id stops the lookups and is reported by
 * resource name in a NullPointerException, and the root must be a LinearLayout or the final cast
 * throws ClassCastException.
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

public final class FragmentReduceClaimedBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView dataNum;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    private FragmentReduceClaimedBinding(@NonNull LinearLayout rootView, @NonNull TextView dataNum,
                                @NonNull RecyclerView listView,
                                @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.dataNum = dataNum;
        this.listView = listView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentReduceClaimedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentReduceClaimedBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // False is passed so the inflater returns the inflated root rather than parent; attaching
        // happens just below, and a non-null parent still gives the root its layout parameters.
        View root = inflater.inflate(R.layout.fragment_reduce_claimed, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true; with parent null this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentReduceClaimedBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id keeps the last id tried, so the message after the block names the view that was
            // missing; for example, with data_num and listView present but refreshLayout absent,
            // it names refreshLayout.
            id = R.id.data_num;
            TextView dataNum = ViewBindings.findChildViewById(rootView, id);
            if (dataNum == null) {
                break missingId;
            }

            id = R.id.listView;
            RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            return new FragmentReduceClaimedBinding((LinearLayout) rootView, dataNum, listView,
                    refreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
