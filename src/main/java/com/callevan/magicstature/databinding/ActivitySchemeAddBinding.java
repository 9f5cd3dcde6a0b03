/*
 * Gives typed access to the twelve required views of the scheme add layout. A caller either
 * inflates through one of the inflate overloads, which build the tree and pass its root to bind,
 * or calls bind on a tree it already has. bind looks up each id in turn and either returns an
 * instance holding all twelve references or throws naming the first id it could not find. No
 * static state is kept, so every inflate creates a new tree and a new binding.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.CornerView;
import com.callevan.magicstature.view.NavigationBar;

public final class ActivitySchemeAddBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView auditName;

    public final TextView auditRemark;

    public final TextView auditTime;

    /**
     * btnCommit and navigationBar use classes from the app's view package. The layout must declare
     * those classes, or subclasses of them, at these ids.
     */
    public final CornerView btnCommit;

    /**
     * edText and edtextRemark are separate ids with similar names. Both are EditText, so swapping
     * them in the layout raises no error.
     */
    public final EditText edText;

    public final EditText edtextRemark;

    public final LinearLayout linRejectInfo;

    public final NavigationBar navigationBar;

    public final TextView planNum;

    public final LinearLayout selectTime;

    public final TextView staffName;

    public final TextView timeLabel;

    /**
     * Parameters are positional and long runs share a type. If an argument in bind's call is
     * reordered, the code still compiles but binds the wrong view, so the call must follow this
     * order.
     */
    private ActivitySchemeAddBinding(LinearLayout rootView, TextView auditName, TextView auditRemark,
                                     TextView auditTime, CornerView btnCommit, EditText edText, EditText edtextRemark,
                                     LinearLayout linRejectInfo, NavigationBar navigationBar, TextView planNum,
                                     LinearLayout selectTime, TextView staffName, TextView timeLabel) {
        this.rootView = rootView;
        this.auditName = auditName;
        this.auditRemark = auditRemark;
        this.auditTime = auditTime;
        this.btnCommit = btnCommit;
        this.edText = edText;
        this.edtextRemark = edtextRemark;
        this.linRejectInfo = linRejectInfo;
        this.navigationBar = navigationBar;
        this.planNum = planNum;
        this.selectTime = selectTime;
        this.staffName = staffName;
        this.timeLabel = timeLabel;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivitySchemeAddBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySchemeAddBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                   boolean attachToParent) {
        // attachToRoot is false here even when attaching, because true would return the parent,
        // and bind would then search from the wrong view. Calling with attachToParent true and a
        // null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_scheme_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySchemeAddBinding bind(View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Assigning id before each lookup keeps it equal to the view being searched, so a
            // break leaves the failing id for the message. For example, if auditTime is missing,
            // id holds R.id.auditTime and btn_commit onward are never searched.
            id = R.id.auditName;
            TextView auditName = ViewBindings.findChildViewById(rootView, id);
            if (auditName == null) {
                break missingId;
            }

            id = R.id.auditRemark;
            TextView auditRemark = ViewBindings.findChildViewById(rootView, id);
            if (auditRemark == null) {
                break missingId;
            }

            id = R.id.auditTime;
            TextView auditTime = ViewBindings.findChildViewById(rootView, id);
            if (auditTime == null) {
                break missingId;
            }

            id = R.id.btn_commit;
            CornerView btnCommit = ViewBindings.findChildViewById(rootView, id);
            if (btnCommit == null) {
                break missingId;
            }

            id = R.id.edText;
            EditText edText = ViewBindings.findChildViewById(rootView, id);
            if (edText == null) {
                break missingId;
            }

            id = R.id.edtext_remark;
            EditText edtextRemark = ViewBindings.findChildViewById(rootView, id);
            if (edtextRemark == null) {
                break missingId;
            }

            id = R.id.lin_reject_info;
            LinearLayout linRejectInfo = ViewBindings.findChildViewById(rootView, id);
            if (linRejectInfo == null) {
                break missingId;
            }

            id = R.id.navigationBar;
            NavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
            if (navigationBar == null) {
                break missingId;
            }

            id = R.id.planNum;
            TextView planNum = ViewBindings.findChildViewById(rootView, id);
            if (planNum == null) {
                break missingId;
            }

            id = R.id.selectTime;
            LinearLayout selectTime = ViewBindings.findChildViewById(rootView, id);
            if (selectTime == null) {
                break missingId;
            }

            id = R.id.staffName;
            TextView staffName = ViewBindings.findChildViewById(rootView, id);
            if (staffName == null) {
                break missingId;
            }

            id = R.id.timeLabel;
            TextView timeLabel = ViewBindings.findChildViewById(rootView, id);
            if (timeLabel == null) {
                break missingId;
            }

            // Runs only when all twelve lookups found a view. The root cast throws
            // ClassCastException if the layout's root is not a LinearLayout.
            return new ActivitySchemeAddBinding((LinearLayout) rootView, auditName, auditRemark,
                    auditTime, btnCommit, edText, edtextRemark, linRejectInfo, navigationBar, planNum,
                    selectTime, staffName, timeLabel);
        }
        // Reached only through a break. getResourceName turns the int id into its full resource
        // name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
