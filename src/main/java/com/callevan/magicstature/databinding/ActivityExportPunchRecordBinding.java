/*
 * Keeps typed references to the views of the activity_export_punch_record layout, whose root is a
 * SafeLinearLayout. The inflate overloads build the tree and pass it to bind. bind resolves nine
 * child views by ID and reuses the root itself as the main field. It either returns an instance
 * with every field set or throws a NullPointerException naming the first child ID it could not
 * find.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.CornerView;
import com.callevan.module_base.views.SafeLinearLayout;

public final class ActivityExportPunchRecordBinding implements ViewBinding {
  @NonNull
  private final SafeLinearLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final AppCompatTextView export;

  @NonNull
  public final CornerView exportReport;

  /**
   * main is the same object as rootView and is exposed both as this field and through getRoot.
   */
  @NonNull
  public final SafeLinearLayout main;

  @NonNull
  public final AppCompatTextView punchType;

  @NonNull
  public final RelativeLayout punchTypeLayout;

  @NonNull
  public final AppCompatTextView timeRange;

  @NonNull
  public final RelativeLayout timeRangeLayout;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final RelativeLayout titleLayout;

  private ActivityExportPunchRecordBinding(@NonNull SafeLinearLayout rootView,
      @NonNull AppCompatImageView back, @NonNull AppCompatTextView export,
      @NonNull CornerView exportReport, @NonNull SafeLinearLayout main,
      @NonNull AppCompatTextView punchType, @NonNull RelativeLayout punchTypeLayout,
      @NonNull AppCompatTextView timeRange, @NonNull RelativeLayout timeRangeLayout,
      @NonNull AppCompatTextView title, @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.back = back;
    this.export = export;
    this.exportReport = exportReport;
    this.main = main;
    this.punchType = punchType;
    this.punchTypeLayout = punchTypeLayout;
    this.timeRange = timeRange;
    this.timeRangeLayout = timeRangeLayout;
    this.title = title;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public SafeLinearLayout getRoot() {
    // This returns the same object that the main field holds.
    return rootView;
  }

  @NonNull
  public static ActivityExportPunchRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExportPunchRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflated root is returned rather than the parent, and the
    // parent only supplies layout parameters. Attaching is done by the addView call when it is
    // requested.
    View root = inflater.inflate(R.layout.activity_export_punch_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExportPunchRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id records the ID of each lookup before it runs, so a null result that breaks out of the
      // block leaves the failing ID available for the exception message.
      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.export;
      AppCompatTextView export = ViewBindings.findChildViewById(rootView, id);
      if (export == null) {
        break missingId;
      }

      id = R.id.exportReport;
      CornerView exportReport = ViewBindings.findChildViewById(rootView, id);
      if (exportReport == null) {
        break missingId;
      }

      // The root view itself is the "main" layout.
      SafeLinearLayout main = (SafeLinearLayout) rootView;

      // main needed no lookup: findChildViewById searches the root's children, not the root
      // itself, so it is taken directly from the root cast above. That cast does not set id, and a
      // root that is not a SafeLinearLayout would fail with ClassCastException there rather than
      // the missing-view exception.
      id = R.id.punchType;
      AppCompatTextView punchType = ViewBindings.findChildViewById(rootView, id);
      if (punchType == null) {
        break missingId;
      }

      id = R.id.punchType_layout;
      RelativeLayout punchTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (punchTypeLayout == null) {
        break missingId;
      }

      id = R.id.timeRange;
      AppCompatTextView timeRange = ViewBindings.findChildViewById(rootView, id);
      if (timeRange == null) {
        break missingId;
      }

      id = R.id.timeRange_layout;
      RelativeLayout timeRangeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeRangeLayout == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The root is cast to SafeLinearLayout a second time here for the rootView argument, so
      // rootView and main refer to the same view.
      return new ActivityExportPunchRecordBinding((SafeLinearLayout) rootView, back, export,
          exportReport, main, punchType, punchTypeLayout, timeRange, timeRangeLayout, title,
          titleLayout);
    }
    // This code is reached only through a break, and id holds the child ID whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
