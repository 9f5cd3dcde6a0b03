/*
 * Binds the activity_task_detail layout: a LinearLayout root plus nineteen child views, mixing
 * CornerView and NavigationBar instances with plain TextViews and LinearLayouts. Callers can use
 * one of the two inflate methods, which both end in bind, or call bind directly on a root already
 * inflated from the same layout. bind resolves each child id in a fixed order and stops at the
 * first one not found, so an instance only exists when all nineteen references are present. The
 * references are final and are assigned once in the private constructor.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.CornerView;
import com.callevan.magicstature.view.NavigationBar;

public final class ActivityTaskDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayout rather
   * than plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CornerView btnDo;

  @NonNull
  public final CornerView cornerViewDay;

  @NonNull
  public final CornerView cornerViewTask;

  @NonNull
  public final TextView dayLabel;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final LinearLayout linEmployee;

  @NonNull
  public final LinearLayout linRelationMan;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final TextView relationEmployees;

  @NonNull
  public final TextView relationManName;

  @NonNull
  public final TextView relationManPhone;

  @NonNull
  public final TextView remarkLabel;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final CornerView statusColor;

  @NonNull
  public final TextView statusLabel;

  @NonNull
  public final TextView taskCatalogStr;

  @NonNull
  public final TextView taskPerson;

  @NonNull
  public final TextView taskRemark;

  @NonNull
  public final TextView titleLabel;

  /**
   * Takes the root and nineteen views in the same order bind resolves them. Because it is private,
   * it is only reached after every lookup has succeeded.
   */
  private ActivityTaskDetailBinding(@NonNull LinearLayout rootView, @NonNull CornerView btnDo,
      @NonNull CornerView cornerViewDay, @NonNull CornerView cornerViewTask,
      @NonNull TextView dayLabel, @NonNull TextView endTime, @NonNull LinearLayout linEmployee,
      @NonNull LinearLayout linRelationMan, @NonNull NavigationBar navigationBar,
      @NonNull TextView relationEmployees, @NonNull TextView relationManName,
      @NonNull TextView relationManPhone, @NonNull TextView remarkLabel,
      @NonNull TextView startTime, @NonNull CornerView statusColor, @NonNull TextView statusLabel,
      @NonNull TextView taskCatalogStr, @NonNull TextView taskPerson, @NonNull TextView taskRemark,
      @NonNull TextView titleLabel) {
    this.rootView = rootView;
    this.btnDo = btnDo;
    this.cornerViewDay = cornerViewDay;
    this.cornerViewTask = cornerViewTask;
    this.dayLabel = dayLabel;
    this.endTime = endTime;
    this.linEmployee = linEmployee;
    this.linRelationMan = linRelationMan;
    this.navigationBar = navigationBar;
    this.relationEmployees = relationEmployees;
    this.relationManName = relationManName;
    this.relationManPhone = relationManPhone;
    this.remarkLabel = remarkLabel;
    this.startTime = startTime;
    this.statusColor = statusColor;
    this.statusLabel = statusLabel;
    this.taskCatalogStr = taskCatalogStr;
    this.taskPerson = taskPerson;
    this.taskRemark = taskRemark;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without layout params derived from a
    // container, so the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can build layout params for the root. Attaching is
    // done separately below, so a true attachToParent with a null parent fails at addView rather
    // than inside the inflater.
    View root = inflater.inflate(R.layout.activity_task_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup so that, after a break, it names the view that was
    // missing. If btn_do exists but cornerViewDay does not, the sequence stops there and the
    // remaining seventeen ids are not checked.
    missingId: {
      // btn_do is the first check, so a root lacking all of these ids is reported as missing
      // btn_do.
      id = R.id.btn_do;
      CornerView btnDo = ViewBindings.findChildViewById(rootView, id);
      if (btnDo == null) {
        break missingId;
      }

      id = R.id.cornerViewDay;
      CornerView cornerViewDay = ViewBindings.findChildViewById(rootView, id);
      if (cornerViewDay == null) {
        break missingId;
      }

      id = R.id.cornerViewTask;
      CornerView cornerViewTask = ViewBindings.findChildViewById(rootView, id);
      if (cornerViewTask == null) {
        break missingId;
      }

      id = R.id.dayLabel;
      TextView dayLabel = ViewBindings.findChildViewById(rootView, id);
      if (dayLabel == null) {
        break missingId;
      }

      id = R.id.endTime;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      // The layout entries lin_employee, lin_relation_man, relation_man_name and
      // relation_man_phone differ from their camelCase fields, and the error text shows the layout
      // names.
      id = R.id.lin_employee;
      LinearLayout linEmployee = ViewBindings.findChildViewById(rootView, id);
      if (linEmployee == null) {
        break missingId;
      }

      id = R.id.lin_relation_man;
      LinearLayout linRelationMan = ViewBindings.findChildViewById(rootView, id);
      if (linRelationMan == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      NavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.relationEmployees;
      TextView relationEmployees = ViewBindings.findChildViewById(rootView, id);
      if (relationEmployees == null) {
        break missingId;
      }

      id = R.id.relation_man_name;
      TextView relationManName = ViewBindings.findChildViewById(rootView, id);
      if (relationManName == null) {
        break missingId;
      }

      id = R.id.relation_man_phone;
      TextView relationManPhone = ViewBindings.findChildViewById(rootView, id);
      if (relationManPhone == null) {
        break missingId;
      }

      id = R.id.remarkLabel;
      TextView remarkLabel = ViewBindings.findChildViewById(rootView, id);
      if (remarkLabel == null) {
        break missingId;
      }

      id = R.id.startTime;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.statusColor;
      CornerView statusColor = ViewBindings.findChildViewById(rootView, id);
      if (statusColor == null) {
        break missingId;
      }

      id = R.id.statusLabel;
      TextView statusLabel = ViewBindings.findChildViewById(rootView, id);
      if (statusLabel == null) {
        break missingId;
      }

      id = R.id.taskCatalogStr;
      TextView taskCatalogStr = ViewBindings.findChildViewById(rootView, id);
      if (taskCatalogStr == null) {
        break missingId;
      }

      id = R.id.taskPerson;
      TextView taskPerson = ViewBindings.findChildViewById(rootView, id);
      if (taskPerson == null) {
        break missingId;
      }

      id = R.id.taskRemark;
      TextView taskRemark = ViewBindings.findChildViewById(rootView, id);
      if (taskRemark == null) {
        break missingId;
      }

      id = R.id.titleLabel;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      // Reaching this return means all nineteen lookups were non-null. The cast then requires the
      // inflated root to be a LinearLayout, or a ClassCastException is thrown.
      return new ActivityTaskDetailBinding((LinearLayout) rootView, btnDo, cornerViewDay,
          cornerViewTask, dayLabel, endTime, linEmployee, linRelationMan, navigationBar,
          relationEmployees, relationManName, relationManPhone, remarkLabel, startTime, statusColor,
          statusLabel, taskCatalogStr, taskPerson, taskRemark, titleLabel);
    }
    // Only reached through a break. getResourceName converts the saved id into its
    // package:type/entry form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
