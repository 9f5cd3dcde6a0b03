/*
 * Gives typed access to the eleven views of the item_appoint_cell layout, including two nested
 * LinearLayouts and a DottedLineView, under a LinearLayout root. inflate creates the tree from the
 * layout and passes it to bind. bind resolves every child by id in a fixed order and returns a
 * binding only when all of them are found. Otherwise it throws a NullPointerException naming the
 * first missing id.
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
import com.callevan.magicstature.view.DottedLineView;

public final class ItemAppointCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appointTime;

  @NonNull
  public final TextView bodyPosition;

  @NonNull
  public final LinearLayout layoutStaff;

  @NonNull
  public final LinearLayout linGoodsTitle;

  @NonNull
  public final TextView serverType;

  @NonNull
  public final TextView sfaffAge;

  @NonNull
  public final TextView sfaffSex;

  @NonNull
  public final TextView staffname;

  @NonNull
  public final TextView textHousekeep;

  @NonNull
  public final TextView title;

  /**
   * Custom DottedLineView from this app; bind's lookup is generic, so the view at view_line must
   * actually be of this type or the assignment fails with ClassCastException.
   */
  @NonNull
  public final DottedLineView viewLine;

  private ItemAppointCellBinding(@NonNull LinearLayout rootView, @NonNull TextView appointTime,
      @NonNull TextView bodyPosition, @NonNull LinearLayout layoutStaff,
      @NonNull LinearLayout linGoodsTitle, @NonNull TextView serverType, @NonNull TextView sfaffAge,
      @NonNull TextView sfaffSex, @NonNull TextView staffname, @NonNull TextView textHousekeep,
      @NonNull TextView title, @NonNull DottedLineView viewLine) {
    this.rootView = rootView;
    this.appointTime = appointTime;
    this.bodyPosition = bodyPosition;
    this.layoutStaff = layoutStaff;
    this.linGoodsTitle = linGoodsTitle;
    this.serverType = serverType;
    this.sfaffAge = sfaffAge;
    this.sfaffSex = sfaffSex;
    this.staffname = staffname;
    this.textHousekeep = textHousekeep;
    this.title = title;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppointCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppointCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only provides layout parameters here; attaching happens separately
    // below and requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_appoint_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppointCellBinding bind(@NonNull View rootView) {
    int id;
    // findChildViewById searches the root's descendants, so a view found here can sit at any
    // depth, including inside layout_staff or lin_goods_title. The checks run from appoint_time
    // through view_line, and id holds the id of the current lookup so a break reports exactly that
    // view.
    missingId: {
      id = R.id.appoint_time;
      TextView appointTime = ViewBindings.findChildViewById(rootView, id);
      if (appointTime == null) {
        break missingId;
      }

      id = R.id.body_position;
      TextView bodyPosition = ViewBindings.findChildViewById(rootView, id);
      if (bodyPosition == null) {
        break missingId;
      }

      id = R.id.layout_staff;
      LinearLayout layoutStaff = ViewBindings.findChildViewById(rootView, id);
      if (layoutStaff == null) {
        break missingId;
      }

      id = R.id.lin_goods_title;
      LinearLayout linGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (linGoodsTitle == null) {
        break missingId;
      }

      id = R.id.server_type;
      TextView serverType = ViewBindings.findChildViewById(rootView, id);
      if (serverType == null) {
        break missingId;
      }

      id = R.id.sfaff_age;
      TextView sfaffAge = ViewBindings.findChildViewById(rootView, id);
      if (sfaffAge == null) {
        break missingId;
      }

      id = R.id.sfaff_sex;
      TextView sfaffSex = ViewBindings.findChildViewById(rootView, id);
      if (sfaffSex == null) {
        break missingId;
      }

      id = R.id.staffname;
      TextView staffname = ViewBindings.findChildViewById(rootView, id);
      if (staffname == null) {
        break missingId;
      }

      id = R.id.text_housekeep;
      TextView textHousekeep = ViewBindings.findChildViewById(rootView, id);
      if (textHousekeep == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Final lookup; if view_line is the only missing view, the ten lookups before it succeed and
      // id equals R.id.view_line at the exception.
      id = R.id.view_line;
      DottedLineView viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the root must be a LinearLayout for the
      // cast to succeed.
      return new ItemAppointCellBinding((LinearLayout) rootView, appointTime, bodyPosition,
          layoutStaff, linGoodsTitle, serverType, sfaffAge, sfaffSex, staffname, textHousekeep,
          title, viewLine);
    }
    // Converts the failing numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
