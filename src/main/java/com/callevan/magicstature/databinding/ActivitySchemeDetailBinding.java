/*
 * Binds the scheme detail layout to a fixed set of forty typed view references, so screen code can
 * reach them without its own id lookups. inflate builds the tree from the scheme detail layout,
 * optionally adds it to a parent, and hands the root to bind. bind looks up every required child
 * in a fixed sequence, throws with the resource name of the first one not found, and builds the
 * instance only when all forty are present. The instance holds no other state: getRoot returns the
 * top LinearLayout, and each public final field points to one view inside that same tree.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.CornerView;

public final class ActivitySchemeDetailBinding implements ViewBinding {
    /**
     * Typed as LinearLayout because bind casts the inflated root to it. It is kept private and
     * reached through getRoot.
     */
    private final LinearLayout rootView;

    public final LinearLayout addSolution;

    public final TextView ageLabel;

    public final TextView bodyFatCalculatorNum;

    /**
     * The names ending in Lin (bodyFatCalculatorNumLin, ecgCardNumLin, ecgPatchNumLin,
     * healthNumLin, nutritionNumLin, regimenNumLin) are LinearLayout ids separate from their
     * TextView counterparts. bind requires each of them independently.
     */
    public final LinearLayout bodyFatCalculatorNumLin;

    /**
     * CornerView comes from the app's own view package. bind checks its type only through the
     * implicit cast at assignment, so the layout element must be that class or a subclass.
     */
    public final CornerView btnEdit;

    public final LinearLayout container;

    public final TextView dateLabel;

    public final TextView ecgCardNum;

    public final LinearLayout ecgCardNumLin;

    public final TextView ecgPatchNum;

    public final LinearLayout ecgPatchNumLin;

    /**
     * gender is the only ImageView among the fields.
     */
    public final ImageView gender;

    public final TextView healthName;

    public final TextView healthNum;

    public final LinearLayout healthNumLin;

    public final TextView history;

    public final CornerView indicator;

    /**
     * lin1 through lin4 are CornerView, not LinearLayout, even though they share a prefix with
     * linButton and linNurse. A layout that declares them as another view type makes bind throw
     * ClassCastException.
     */
    public final CornerView lin1;

    public final CornerView lin2;

    public final CornerView lin3;

    public final CornerView lin4;

    public final LinearLayout linButton;

    public final LinearLayout linNurse;

    public final TextView nameLabel;

    public final TextView nourishName;

    public final TextView nutritionNum;

    public final LinearLayout nutritionNumLin;

    public final TextView otherNum;

    public final LinearLayout otherReportLin;

    /**
     * phone is typed LinearLayout, not TextView, so code that calls setText on this field will not
     * compile.
     */
    public final LinearLayout phone;

    public final TextView planNum;

    /**
     * planNum and planNum2 are distinct ids. Both must exist, and neither stands in for the other.
     */
    public final TextView planNum2;

    public final TextView receiptCode;

    public final TextView regimenNum;

    public final LinearLayout regimenNumLin;

    public final TextView serverPlan;

    public final TextView serverSituation;

    public final TextView serverTime;

    public final TextView statusLabel;

    public final LinearLayout videoView;

    /**
     * Arguments are positional, and many neighbours share a type: runs of TextView and the four
     * CornerView lin fields. Swapping two of them in bind's call still compiles but binds the
     * wrong view, so the call must keep this order.
     */
    private ActivitySchemeDetailBinding(LinearLayout rootView, LinearLayout addSolution,
                                        TextView ageLabel, TextView bodyFatCalculatorNum, LinearLayout bodyFatCalculatorNumLin,
                                        CornerView btnEdit, LinearLayout container, TextView dateLabel, TextView ecgCardNum,
                                        LinearLayout ecgCardNumLin, TextView ecgPatchNum, LinearLayout ecgPatchNumLin,
                                        ImageView gender, TextView healthName, TextView healthNum, LinearLayout healthNumLin,
                                        TextView history, CornerView indicator, CornerView lin1, CornerView lin2,
                                        CornerView lin3, CornerView lin4, LinearLayout linButton, LinearLayout linNurse,
                                        TextView nameLabel, TextView nourishName, TextView nutritionNum,
                                        LinearLayout nutritionNumLin, TextView otherNum, LinearLayout otherReportLin,
                                        LinearLayout phone, TextView planNum, TextView planNum2, TextView receiptCode,
                                        TextView regimenNum, LinearLayout regimenNumLin, TextView serverPlan,
                                        TextView serverSituation, TextView serverTime, TextView statusLabel,
                                        LinearLayout videoView) {
        this.rootView = rootView;
        this.addSolution = addSolution;
        this.ageLabel = ageLabel;
        this.bodyFatCalculatorNum = bodyFatCalculatorNum;
        this.bodyFatCalculatorNumLin = bodyFatCalculatorNumLin;
        this.btnEdit = btnEdit;
        this.container = container;
        this.dateLabel = dateLabel;
        this.ecgCardNum = ecgCardNum;
        this.ecgCardNumLin = ecgCardNumLin;
        this.ecgPatchNum = ecgPatchNum;
        this.ecgPatchNumLin = ecgPatchNumLin;
        this.gender = gender;
        this.healthName = healthName;
        this.healthNum = healthNum;
        this.healthNumLin = healthNumLin;
        this.history = history;
        this.indicator = indicator;
        this.lin1 = lin1;
        this.lin2 = lin2;
        this.lin3 = lin3;
        this.lin4 = lin4;
        this.linButton = linButton;
        this.linNurse = linNurse;
        this.nameLabel = nameLabel;
        this.nourishName = nourishName;
        this.nutritionNum = nutritionNum;
        this.nutritionNumLin = nutritionNumLin;
        this.otherNum = otherNum;
        this.otherReportLin = otherReportLin;
        this.phone = phone;
        this.planNum = planNum;
        this.planNum2 = planNum2;
        this.receiptCode = receiptCode;
        this.regimenNum = regimenNum;
        this.regimenNumLin = regimenNumLin;
        this.serverPlan = serverPlan;
        this.serverSituation = serverSituation;
        this.serverTime = serverTime;
        this.statusLabel = statusLabel;
        this.videoView = videoView;
    }

    /**
     * Returns the same object bind cast from its argument, so getRoot() is identical to the view
     * passed to bind.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivitySchemeDetailBinding inflate(LayoutInflater inflater) {
        // With a null parent and no attach, the inflated root gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    public static ActivitySchemeDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                      boolean attachToParent) {
        // When a parent is given, it is used only to build the root's layout params. Attaching is
        // left to the explicit addView so that bind always receives the inflated root rather than
        // the parent.
        View root = inflater.inflate(R.layout.activity_scheme_detail, parent, false);
        // Calling with attachToParent true and a null parent throws NullPointerException from
        // addView, before any binding happens.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Can also bind a tree inflated elsewhere, provided its root is a LinearLayout and it contains
     * all forty ids with matching types. A type mismatch shows up as ClassCastException, not the
     * NullPointerException used for absent views.
     */
    public static ActivitySchemeDetailBinding bind(View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // findChildViewById searches below rootView only, so the root's own id never counts as
            // one of these children. A null result means the id is absent from the tree.
            id = R.id.addSolution;
            LinearLayout addSolution = ViewBindings.findChildViewById(rootView, id);
            if (addSolution == null) {
                break missingId;
            }

            id = R.id.ageLabel;
            TextView ageLabel = ViewBindings.findChildViewById(rootView, id);
            if (ageLabel == null) {
                break missingId;
            }

            id = R.id.bodyFatCalculatorNum;
            TextView bodyFatCalculatorNum = ViewBindings.findChildViewById(rootView, id);
            if (bodyFatCalculatorNum == null) {
                break missingId;
            }

            id = R.id.bodyFatCalculatorNumLin;
            LinearLayout bodyFatCalculatorNumLin = ViewBindings.findChildViewById(rootView, id);
            if (bodyFatCalculatorNumLin == null) {
                break missingId;
            }

            id = R.id.btn_edit;
            CornerView btnEdit = ViewBindings.findChildViewById(rootView, id);
            if (btnEdit == null) {
                break missingId;
            }

            id = R.id.container;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.dateLabel;
            TextView dateLabel = ViewBindings.findChildViewById(rootView, id);
            if (dateLabel == null) {
                break missingId;
            }

            id = R.id.ecgCardNum;
            TextView ecgCardNum = ViewBindings.findChildViewById(rootView, id);
            if (ecgCardNum == null) {
                break missingId;
            }

            id = R.id.ecgCardNumLin;
            LinearLayout ecgCardNumLin = ViewBindings.findChildViewById(rootView, id);
            if (ecgCardNumLin == null) {
                break missingId;
            }

            id = R.id.ecgPatchNum;
            TextView ecgPatchNum = ViewBindings.findChildViewById(rootView, id);
            if (ecgPatchNum == null) {
                break missingId;
            }

            id = R.id.ecgPatchNumLin;
            LinearLayout ecgPatchNumLin = ViewBindings.findChildViewById(rootView, id);
            if (ecgPatchNumLin == null) {
                break missingId;
            }

            id = R.id.gender;
            ImageView gender = ViewBindings.findChildViewById(rootView, id);
            if (gender == null) {
                break missingId;
            }

            id = R.id.healthName;
            TextView healthName = ViewBindings.findChildViewById(rootView, id);
            if (healthName == null) {
                break missingId;
            }

            id = R.id.healthNum;
            TextView healthNum = ViewBindings.findChildViewById(rootView, id);
            if (healthNum == null) {
                break missingId;
            }

            id = R.id.healthNumLin;
            LinearLayout healthNumLin = ViewBindings.findChildViewById(rootView, id);
            if (healthNumLin == null) {
                break missingId;
            }

            id = R.id.history;
            TextView history = ViewBindings.findChildViewById(rootView, id);
            if (history == null) {
                break missingId;
            }

            id = R.id.indicator;
            CornerView indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            // Every lookup overwrites id before searching, which lets the code after the block
            // report the exact id that failed. A lookup added without that assignment would report
            // the previous id instead.
            id = R.id.lin1;
            CornerView lin1 = ViewBindings.findChildViewById(rootView, id);
            if (lin1 == null) {
                break missingId;
            }

            id = R.id.lin2;
            CornerView lin2 = ViewBindings.findChildViewById(rootView, id);
            if (lin2 == null) {
                break missingId;
            }

            id = R.id.lin3;
            CornerView lin3 = ViewBindings.findChildViewById(rootView, id);
            if (lin3 == null) {
                break missingId;
            }

            id = R.id.lin4;
            CornerView lin4 = ViewBindings.findChildViewById(rootView, id);
            if (lin4 == null) {
                break missingId;
            }

            id = R.id.linButton;
            LinearLayout linButton = ViewBindings.findChildViewById(rootView, id);
            if (linButton == null) {
                break missingId;
            }

            id = R.id.lin_nurse;
            LinearLayout linNurse = ViewBindings.findChildViewById(rootView, id);
            if (linNurse == null) {
                break missingId;
            }

            id = R.id.nameLabel;
            TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
            if (nameLabel == null) {
                break missingId;
            }

            id = R.id.nourishName;
            TextView nourishName = ViewBindings.findChildViewById(rootView, id);
            if (nourishName == null) {
                break missingId;
            }

            id = R.id.nutritionNum;
            TextView nutritionNum = ViewBindings.findChildViewById(rootView, id);
            if (nutritionNum == null) {
                break missingId;
            }

            id = R.id.nutritionNumLin;
            LinearLayout nutritionNumLin = ViewBindings.findChildViewById(rootView, id);
            if (nutritionNumLin == null) {
                break missingId;
            }

            id = R.id.otherNum;
            TextView otherNum = ViewBindings.findChildViewById(rootView, id);
            if (otherNum == null) {
                break missingId;
            }

            id = R.id.otherReportLin;
            LinearLayout otherReportLin = ViewBindings.findChildViewById(rootView, id);
            if (otherReportLin == null) {
                break missingId;
            }

            id = R.id.phone;
            LinearLayout phone = ViewBindings.findChildViewById(rootView, id);
            if (phone == null) {
                break missingId;
            }

            id = R.id.planNum;
            TextView planNum = ViewBindings.findChildViewById(rootView, id);
            if (planNum == null) {
                break missingId;
            }

            id = R.id.planNum2;
            TextView planNum2 = ViewBindings.findChildViewById(rootView, id);
            if (planNum2 == null) {
                break missingId;
            }

            id = R.id.receiptCode;
            TextView receiptCode = ViewBindings.findChildViewById(rootView, id);
            if (receiptCode == null) {
                break missingId;
            }

            id = R.id.regimenNum;
            TextView regimenNum = ViewBindings.findChildViewById(rootView, id);
            if (regimenNum == null) {
                break missingId;
            }

            id = R.id.regimenNumLin;
            LinearLayout regimenNumLin = ViewBindings.findChildViewById(rootView, id);
            if (regimenNumLin == null) {
                break missingId;
            }

            id = R.id.serverPlan;
            TextView serverPlan = ViewBindings.findChildViewById(rootView, id);
            if (serverPlan == null) {
                break missingId;
            }

            id = R.id.serverSituation;
            TextView serverSituation = ViewBindings.findChildViewById(rootView, id);
            if (serverSituation == null) {
                break missingId;
            }

            id = R.id.serverTime;
            TextView serverTime = ViewBindings.findChildViewById(rootView, id);
            if (serverTime == null) {
                break missingId;
            }

            // Each step runs only if all earlier ones succeeded. For example, if statusLabel and
            // videoView are both missing, the break happens at statusLabel and videoView is never
            // looked up.
            id = R.id.statusLabel;
            TextView statusLabel = ViewBindings.findChildViewById(rootView, id);
            if (statusLabel == null) {
                break missingId;
            }

            id = R.id.videoView;
            LinearLayout videoView = ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) {
                break missingId;
            }

            // Reached only after all forty lookups return non-null. The root's type is checked
            // only here, so a non-LinearLayout root with every child present still fails at this
            // point with ClassCastException.
            return new ActivitySchemeDetailBinding((LinearLayout) rootView, addSolution, ageLabel,
                    bodyFatCalculatorNum, bodyFatCalculatorNumLin, btnEdit, container, dateLabel,
                    ecgCardNum, ecgCardNumLin, ecgPatchNum, ecgPatchNumLin, gender, healthName,
                    healthNum, healthNumLin, history, indicator, lin1, lin2, lin3, lin4, linButton,
                    linNurse, nameLabel, nourishName, nutritionNum, nutritionNumLin, otherNum,
                    otherReportLin, phone, planNum, planNum2, receiptCode, regimenNum,
                    regimenNumLin, serverPlan, serverSituation, serverTime, statusLabel, videoView);
        }
        // Only the break path arrives here. getResourceName gives the full package:id/entry name,
        // so a missing serverTime is reported with the entry serverTime at the end of the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is an unchecked NullPointerException, so callers of inflate and bind are
        // not forced to catch it. Views already found are discarded.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
