/*
 * Wraps the fragment_punch_record layout so callers reach its views through typed final fields
 * instead of repeated id lookups. Callers either inflate the layout, which hands the new view tree
 * to bind, or call bind on a tree they already hold. bind resolves every required view by id and
 * only then calls the private constructor, so a built object never holds a null field. The lookups
 * run in a fixed order and stop at the first absent id, which is reported by resource name in a
 * NullPointerException. Each field points into the tree held by rootView, so the binding is only
 * as current as that tree.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.callevan.magicstature.R;
import com.callevan.magicstature.view.CalendarLinearLayout;
import com.callevan.magicstature.view.CornerView;

/**
 * Holds one final reference per required view; all are set once in the constructor and never
 * reassigned, so each keeps pointing at the view found when bind ran.
 */
public final class FragmentPunchRecordBinding implements ViewBinding {
    /**
     * Kept private and typed as LinearLayoutCompat, the type bind casts the root to; callers reach
     * it only through getRoot, which the ViewBinding interface requires.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final CalendarLinearLayout calendarContentView;

    @NonNull
    public final CalendarLayout calendarLayout;

    @NonNull
    public final AppCompatTextView calendarTimeTxt;

    @NonNull
    public final CalendarView calendarView;

    @NonNull
    public final AppCompatImageView contentExpandStateImg;

    @NonNull
    public final CornerView exportReport;

    @NonNull
    public final LinearLayoutCompat punchInfoLayout;

    @NonNull
    public final AppCompatTextView punchTimeEndWork;

    @NonNull
    public final AppCompatTextView punchTimeStartWork;

    @NonNull
    public final AppCompatTextView punchTypeEndWork;

    @NonNull
    public final AppCompatTextView punchTypeStartWork;

    @NonNull
    public final AppCompatTextView timeTxtPerch;

    @NonNull
    public final AppCompatTextView workTimeEnd;

    @NonNull
    public final AppCompatTextView workTimeEndPerch;

    @NonNull
    public final AppCompatTextView workTimeStart;

    @NonNull
    public final AppCompatTextView workTimeStartPerch;

    /**
     * Private, so bind is the only way in, and bind null-checks every argument before calling; the
     * constructor itself stores the arguments as given with no checks of its own.
     */
    private FragmentPunchRecordBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull CalendarLinearLayout calendarContentView,
            @NonNull CalendarLayout calendarLayout,
            @NonNull AppCompatTextView calendarTimeTxt,
            @NonNull CalendarView calendarView,
            @NonNull AppCompatImageView contentExpandStateImg,
            @NonNull CornerView exportReport,
            @NonNull LinearLayoutCompat punchInfoLayout,
            @NonNull AppCompatTextView punchTimeEndWork,
            @NonNull AppCompatTextView punchTimeStartWork,
            @NonNull AppCompatTextView punchTypeEndWork,
            @NonNull AppCompatTextView punchTypeStartWork,
            @NonNull AppCompatTextView timeTxtPerch,
            @NonNull AppCompatTextView workTimeEnd,
            @NonNull AppCompatTextView workTimeEndPerch,
            @NonNull AppCompatTextView workTimeStart,
            @NonNull AppCompatTextView workTimeStartPerch) {
        this.rootView = rootView;
        this.calendarContentView = calendarContentView;
        this.calendarLayout = calendarLayout;
        this.calendarTimeTxt = calendarTimeTxt;
        this.calendarView = calendarView;
        this.contentExpandStateImg = contentExpandStateImg;
        this.exportReport = exportReport;
        this.punchInfoLayout = punchInfoLayout;
        this.punchTimeEndWork = punchTimeEndWork;
        this.punchTimeStartWork = punchTimeStartWork;
        this.punchTypeEndWork = punchTypeEndWork;
        this.punchTypeStartWork = punchTypeStartWork;
        this.timeTxtPerch = timeTxtPerch;
        this.workTimeEnd = workTimeEnd;
        this.workTimeEndPerch = workTimeEndPerch;
        this.workTimeStart = workTimeStart;
        this.workTimeStartPerch = workTimeStartPerch;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        // Returns the same root instance on every call, the top of the tree that contains every
        // view held in the fields.
        return rootView;
    }

    @NonNull
    public static FragmentPunchRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout parameters from a container and is
        // not attached; the caller must add getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPunchRecordBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // False is always passed because inflate with attachToRoot true returns the parent rather
        // than the inflated root, and bind must receive the root; a non-null parent still supplies
        // the root's layout parameters.
        View root = inflater.inflate(R.layout.fragment_punch_record, parent, false);
        // attachToParent true needs a non-null parent; with parent null, addView is called on null
        // and throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPunchRecordBinding bind(@NonNull View rootView) {
        // id is set before each lookup so that, when a break leaves the block, it still holds the
        // id that failed and the code after the block can name it.
        int id;
        // Every missing view breaks out of this labeled block to the throw below; reaching the
        // return inside means all 16 lookups succeeded.
        missingId: {
            id = R.id.calendarContentView;
            // The view's type is taken from the variable it is assigned to; if the view with this
            // id has some other class, the assignment throws ClassCastException instead of going
            // through the null check.
            CalendarLinearLayout calendarContentView = ViewBindings.findChildViewById(rootView, id);
            if (calendarContentView == null) {
                break missingId;
            }

            id = R.id.calendarLayout;
            // Lookups stop at the first absent view; for example, if calendarContentView is found
            // but calendarLayout is not, id is R.id.calendarLayout at the break and the remaining
            // 14 lookups never run.
            CalendarLayout calendarLayout = ViewBindings.findChildViewById(rootView, id);
            if (calendarLayout == null) {
                break missingId;
            }

            id = R.id.calendarTimeTxt;
            AppCompatTextView calendarTimeTxt = ViewBindings.findChildViewById(rootView, id);
            if (calendarTimeTxt == null) {
                break missingId;
            }

            id = R.id.calendarView;
            CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
            if (calendarView == null) {
                break missingId;
            }

            id = R.id.contentExpandStateImg;
            AppCompatImageView contentExpandStateImg = ViewBindings.findChildViewById(rootView, id);
            if (contentExpandStateImg == null) {
                break missingId;
            }

            id = R.id.exportReport;
            CornerView exportReport = ViewBindings.findChildViewById(rootView, id);
            if (exportReport == null) {
                break missingId;
            }

            id = R.id.punchInfoLayout;
            LinearLayoutCompat punchInfoLayout = ViewBindings.findChildViewById(rootView, id);
            if (punchInfoLayout == null) {
                break missingId;
            }

            // The layout ids use underscores (punchTime_endWork) while the field is camel case
            // (punchTimeEndWork), so a search for the field name in the layout file will not find
            // the id.
            id = R.id.punchTime_endWork;
            AppCompatTextView punchTimeEndWork = ViewBindings.findChildViewById(rootView, id);
            if (punchTimeEndWork == null) {
                break missingId;
            }

            id = R.id.punchTime_startWork;
            AppCompatTextView punchTimeStartWork = ViewBindings.findChildViewById(rootView, id);
            if (punchTimeStartWork == null) {
                break missingId;
            }

            id = R.id.punchType_endWork;
            AppCompatTextView punchTypeEndWork = ViewBindings.findChildViewById(rootView, id);
            if (punchTypeEndWork == null) {
                break missingId;
            }

            id = R.id.punchType_startWork;
            AppCompatTextView punchTypeStartWork = ViewBindings.findChildViewById(rootView, id);
            if (punchTypeStartWork == null) {
                break missingId;
            }

            id = R.id.timeTxtPerch;
            AppCompatTextView timeTxtPerch = ViewBindings.findChildViewById(rootView, id);
            if (timeTxtPerch == null) {
                break missingId;
            }

            id = R.id.workTime_end;
            AppCompatTextView workTimeEnd = ViewBindings.findChildViewById(rootView, id);
            if (workTimeEnd == null) {
                break missingId;
            }

            id = R.id.workTime_end_perch;
            AppCompatTextView workTimeEndPerch = ViewBindings.findChildViewById(rootView, id);
            if (workTimeEndPerch == null) {
                break missingId;
            }

            id = R.id.workTime_start;
            AppCompatTextView workTimeStart = ViewBindings.findChildViewById(rootView, id);
            if (workTimeStart == null) {
                break missingId;
            }

            id = R.id.workTime_start_perch;
            AppCompatTextView workTimeStartPerch = ViewBindings.findChildViewById(rootView, id);
            if (workTimeStartPerch == null) {
                break missingId;
            }

            // The root is cast to LinearLayoutCompat only after all child lookups pass, so a tree
            // with another root type fails here with ClassCastException, not with the
            // NullPointerException below.
            return new FragmentPunchRecordBinding((LinearLayoutCompat) rootView, calendarContentView,
                    calendarLayout, calendarTimeTxt, calendarView, contentExpandStateImg, exportReport,
                    punchInfoLayout, punchTimeEndWork, punchTimeStartWork, punchTypeEndWork,
                    punchTypeStartWork, timeTxtPerch, workTimeEnd, workTimeEndPerch, workTimeStart,
                    workTimeStartPerch);
        }
        // Converts the numeric id to its full resource name. For example, R.id.calendarView gives
        // "com.callevan.magicstature:id/calendarView", so the message reads "Missing required view
        // with ID: com.callevan.magicstature:id/calendarView".
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is signalled as a NullPointerException even though nothing was dereferenced,
        // so callers that catch a failed bind must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
