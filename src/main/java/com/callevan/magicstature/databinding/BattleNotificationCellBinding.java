/*
 * Holds typed references to the views of the battle_notification_cell layout, whose root is a
 * LinearLayout. The inflate overloads create the tree from that layout and hand its root to bind.
 * bind looks up twenty-one child ids in order, then takes the root itself as linMain, and builds
 * the holder only when every lookup succeeds. Otherwise it throws a NullPointerException naming
 * the first missing id. All fields are set once in the private constructor and are not reassigned
 * afterwards.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.CornerView;

public final class BattleNotificationCellBinding implements ViewBinding {
  /**
   * This is the same object as linMain. getRoot returns it already typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public fields are final and non-null because bind checks each lookup before construction. They
   * stay bound to the views found at that time.
   */
  @NonNull
  public final ImageView beautyEmployeeHead;

  @NonNull
  public final TextView beautyEmployeeName;

  @NonNull
  public final TextView beautyJobName;

  @NonNull
  public final ImageView careEmployeeHead;

  @NonNull
  public final TextView careEmployeeName;

  @NonNull
  public final TextView careJobName;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView content2;

  @NonNull
  public final CornerView cornerViewType14;

  @NonNull
  public final CornerView cornerViewType15;

  @NonNull
  public final ImageView employeeHead;

  @NonNull
  public final TextView employeeName;

  @NonNull
  public final TextView employeeWorkType;

  @NonNull
  public final LinearLayout linBeauty;

  @NonNull
  public final LinearLayout linCare;

  /**
   * Comes from the root rather than from a child lookup, so linMain and getRoot() refer to one
   * view. A change made through either one affects both.
   */
  @NonNull
  public final LinearLayout linMain;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final TextView nameLabel2;

  /**
   * The declared type is the androidx.legacy Space. If the layout puts another class under this
   * id, the assignment in bind throws a ClassCastException instead of reporting the view as
   * missing.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final TextView timeLabel;

  @NonNull
  public final TextView timeLabel2;

  private BattleNotificationCellBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView beautyEmployeeHead, @NonNull TextView beautyEmployeeName,
      @NonNull TextView beautyJobName, @NonNull ImageView careEmployeeHead,
      @NonNull TextView careEmployeeName, @NonNull TextView careJobName, @NonNull TextView content,
      @NonNull TextView content2, @NonNull CornerView cornerViewType14,
      @NonNull CornerView cornerViewType15, @NonNull ImageView employeeHead,
      @NonNull TextView employeeName, @NonNull TextView employeeWorkType,
      @NonNull LinearLayout linBeauty, @NonNull LinearLayout linCare, @NonNull LinearLayout linMain,
      @NonNull TextView nameLabel, @NonNull TextView nameLabel2, @NonNull Space space,
      @NonNull TextView storeName, @NonNull TextView timeLabel, @NonNull TextView timeLabel2) {
    this.rootView = rootView;
    this.beautyEmployeeHead = beautyEmployeeHead;
    this.beautyEmployeeName = beautyEmployeeName;
    this.beautyJobName = beautyJobName;
    this.careEmployeeHead = careEmployeeHead;
    this.careEmployeeName = careEmployeeName;
    this.careJobName = careJobName;
    this.content = content;
    this.content2 = content2;
    this.cornerViewType14 = cornerViewType14;
    this.cornerViewType15 = cornerViewType15;
    this.employeeHead = employeeHead;
    this.employeeName = employeeName;
    this.employeeWorkType = employeeWorkType;
    this.linBeauty = linBeauty;
    this.linCare = linCare;
    this.linMain = linMain;
    this.nameLabel = nameLabel;
    this.nameLabel2 = nameLabel2;
    this.space = space;
    this.storeName = storeName;
    this.timeLabel = timeLabel;
    this.timeLabel2 = timeLabel2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attachment, so parent-dependent layout params on the root
   * are not applied.
   */
  @NonNull
  public static BattleNotificationCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BattleNotificationCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater so that the call returns the layout root and not the parent,
    // while the parent still supplies layout params. Attachment is done by addView below, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.battle_notification_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects rootView to be a LinearLayout with all required descendants present. The type of the
   * root is checked by the cast at the linMain step, before the remaining lookups.
   */
  @NonNull
  public static BattleNotificationCellBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id tracks the lookup in progress, so a break leaves the failing id in it. For example, if
    // everything up to lin_care is found but nameLabel is missing, id is R.id.nameLabel and the
    // message reports that id.
    missingId: {
      id = R.id.beautyEmployeeHead;
      ImageView beautyEmployeeHead = ViewBindings.findChildViewById(rootView, id);
      if (beautyEmployeeHead == null) {
        break missingId;
      }

      id = R.id.beautyEmployeeName;
      TextView beautyEmployeeName = ViewBindings.findChildViewById(rootView, id);
      if (beautyEmployeeName == null) {
        break missingId;
      }

      id = R.id.beautyJobName;
      TextView beautyJobName = ViewBindings.findChildViewById(rootView, id);
      if (beautyJobName == null) {
        break missingId;
      }

      id = R.id.careEmployeeHead;
      ImageView careEmployeeHead = ViewBindings.findChildViewById(rootView, id);
      if (careEmployeeHead == null) {
        break missingId;
      }

      id = R.id.careEmployeeName;
      TextView careEmployeeName = ViewBindings.findChildViewById(rootView, id);
      if (careEmployeeName == null) {
        break missingId;
      }

      id = R.id.careJobName;
      TextView careJobName = ViewBindings.findChildViewById(rootView, id);
      if (careJobName == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content2;
      TextView content2 = ViewBindings.findChildViewById(rootView, id);
      if (content2 == null) {
        break missingId;
      }

      id = R.id.cornerView_type14;
      CornerView cornerViewType14 = ViewBindings.findChildViewById(rootView, id);
      if (cornerViewType14 == null) {
        break missingId;
      }

      id = R.id.cornerView_type15;
      CornerView cornerViewType15 = ViewBindings.findChildViewById(rootView, id);
      if (cornerViewType15 == null) {
        break missingId;
      }

      id = R.id.employeeHead;
      ImageView employeeHead = ViewBindings.findChildViewById(rootView, id);
      if (employeeHead == null) {
        break missingId;
      }

      id = R.id.employeeName;
      TextView employeeName = ViewBindings.findChildViewById(rootView, id);
      if (employeeName == null) {
        break missingId;
      }

      id = R.id.employeeWorkType;
      TextView employeeWorkType = ViewBindings.findChildViewById(rootView, id);
      if (employeeWorkType == null) {
        break missingId;
      }

      id = R.id.lin_beauty;
      LinearLayout linBeauty = ViewBindings.findChildViewById(rootView, id);
      if (linBeauty == null) {
        break missingId;
      }

      id = R.id.lin_care;
      LinearLayout linCare = ViewBindings.findChildViewById(rootView, id);
      if (linCare == null) {
        break missingId;
      }

      // There is no lookup or null check here, and id is not updated. A root that is not a
      // LinearLayout throws a ClassCastException on this line, before nameLabel and the later ids
      // are looked up.
      LinearLayout linMain = (LinearLayout) rootView;

      id = R.id.nameLabel;
      TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.nameLabel2;
      TextView nameLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel2 == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.storeName;
      TextView storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.timeLabel;
      TextView timeLabel = ViewBindings.findChildViewById(rootView, id);
      if (timeLabel == null) {
        break missingId;
      }

      id = R.id.timeLabel2;
      TextView timeLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (timeLabel2 == null) {
        break missingId;
      }

      // This is reached only after all twenty-one lookups and the root cast have succeeded.
      return new BattleNotificationCellBinding((LinearLayout) rootView, beautyEmployeeHead,
          beautyEmployeeName, beautyJobName, careEmployeeHead, careEmployeeName, careJobName,
          content, content2, cornerViewType14, cornerViewType15, employeeHead, employeeName,
          employeeWorkType, linBeauty, linCare, linMain, nameLabel, nameLabel2, space, storeName,
          timeLabel, timeLabel2);
    }
    // Converts the recorded id into its package:type/entry name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
