/*
 * Binds fragment_service_check: bind resolves seven views under a LinearLayout root, checking each
 * for null in declaration order. The views are a CheckBox, two RecyclerViews, two TextViews, a
 * LinearLayout and a CornerView. Only when all seven resolve does bind call the private
 * constructor, so every public field is non-null; otherwise the first missing id is named in a
 * NullPointerException. inflate creates the tree and feeds its root to bind.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.CornerView;

/**
 * Each field is final and set once in the constructor, so it keeps referring to the view found at
 * bind time even if the tree is later changed.
 */
public final class FragmentServiceCheckBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox checkbox;

    @NonNull
    public final RecyclerView classifyList;

    @NonNull
    public final TextView classifyName;

    @NonNull
    public final TextView commitBtn;

    @NonNull
    public final LinearLayout lin;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final CornerView viewCommit;

    /**
     * Arguments are stored in the order bind passes them; classifyList and listView share a type,
     * as do classifyName and commitBtn, so swapping either pair still compiles but binds the wrong
     * views.
     */
    private FragmentServiceCheckBinding(@NonNull LinearLayout rootView,
            @NonNull CheckBox checkbox, @NonNull RecyclerView classifyList,
            @NonNull TextView classifyName, @NonNull TextView commitBtn,
            @NonNull LinearLayout lin, @NonNull RecyclerView listView,
            @NonNull CornerView viewCommit) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.classifyList = classifyList;
        this.classifyName = classifyName;
        this.commitBtn = commitBtn;
        this.lin = lin;
        this.listView = listView;
        this.viewCommit = viewCommit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentServiceCheckBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentServiceCheckBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // False keeps the return value the inflated root rather than parent, which bind needs;
        // attaching is done separately below.
        View root = inflater.inflate(R.layout.fragment_service_check, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true, otherwise this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentServiceCheckBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.checkbox;
            // The result type comes from the variable; a view with this id of a different class
            // throws ClassCastException on assignment instead of failing the null check.
            CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) {
                break missingId;
            }

            id = R.id.classifyList;
            RecyclerView classifyList = ViewBindings.findChildViewById(rootView, id);
            if (classifyList == null) {
                break missingId;
            }

            id = R.id.classifyName;
            TextView classifyName = ViewBindings.findChildViewById(rootView, id);
            if (classifyName == null) {
                break missingId;
            }

            id = R.id.commitBtn;
            TextView commitBtn = ViewBindings.findChildViewById(rootView, id);
            if (commitBtn == null) {
                break missingId;
            }

            id = R.id.lin;
            LinearLayout lin = ViewBindings.findChildViewById(rootView, id);
            if (lin == null) {
                break missingId;
            }

            id = R.id.listView;
            RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            id = R.id.viewCommit;
            CornerView viewCommit = ViewBindings.findChildViewById(rootView, id);
            if (viewCommit == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after all seven lookups pass, so a wrong root
            // type shows up here as ClassCastException.
            return new FragmentServiceCheckBinding((LinearLayout) rootView, checkbox, classifyList,
                    classifyName, commitBtn, lin, listView, viewCommit);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Reached only through a break, when id holds the first id, in lookup order, that had no
        // view; for example, a layout lacking both lin and viewCommit reports lin.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
