/*
 * Binds the skiller_group_cell layout, whose root is a CornerView, to eight required children:
 * seven TextViews and the LinearLayout linSelectPerson. inflate creates the views and passes the
 * root to bind, which looks each child up in alphabetical order of field name and throws on the
 * first one absent. The private constructor runs only with a full set, so no field is ever null.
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

public final class SkillerGroupCellBinding implements ViewBinding {
  /**
   * Held as a CornerView so getRoot can return it without a cast; bind casts the passed root to
   * that class.
   */
  @NonNull
  private final CornerView rootView;

  @NonNull
  public final TextView customerNum;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final TextView leftPart;

  @NonNull
  public final LinearLayout linSelectPerson;

  @NonNull
  public final TextView personName;

  @NonNull
  public final TextView rightPart;

  @NonNull
  public final TextView skiller1;

  @NonNull
  public final TextView skiller2;

  /**
   * Private, leaving bind's checks as the only path to an instance.
   */
  private SkillerGroupCellBinding(@NonNull CornerView rootView, @NonNull TextView customerNum,
      @NonNull TextView groupName, @NonNull TextView leftPart,
      @NonNull LinearLayout linSelectPerson, @NonNull TextView personName,
      @NonNull TextView rightPart, @NonNull TextView skiller1, @NonNull TextView skiller2) {
    this.rootView = rootView;
    this.customerNum = customerNum;
    this.groupName = groupName;
    this.leftPart = leftPart;
    this.linSelectPerson = linSelectPerson;
    this.personName = personName;
    this.rightPart = rightPart;
    this.skiller1 = skiller1;
    this.skiller2 = skiller2;
  }

  @Override
  @NonNull
  public CornerView getRoot() {
    return rootView;
  }

  @NonNull
  public static SkillerGroupCellBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes produce no layout parameters and nothing is
    // attached; the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkillerGroupCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the returned view as the CornerView itself. addView below then
    // attaches it only when asked, and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.skiller_group_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkillerGroupCellBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.customerNum;
      TextView customerNum = ViewBindings.findChildViewById(rootView, id);
      if (customerNum == null) {
        break missingId;
      }

      id = R.id.groupName;
      TextView groupName = ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      // Three IDs here use underscores (left_part, lin_select_person, right_part) that differ from
      // their field names; a missing one is reported as, for example, id/left_part.
      id = R.id.left_part;
      TextView leftPart = ViewBindings.findChildViewById(rootView, id);
      if (leftPart == null) {
        break missingId;
      }

      id = R.id.lin_select_person;
      LinearLayout linSelectPerson = ViewBindings.findChildViewById(rootView, id);
      if (linSelectPerson == null) {
        break missingId;
      }

      id = R.id.personName;
      TextView personName = ViewBindings.findChildViewById(rootView, id);
      if (personName == null) {
        break missingId;
      }

      id = R.id.right_part;
      TextView rightPart = ViewBindings.findChildViewById(rootView, id);
      if (rightPart == null) {
        break missingId;
      }

      id = R.id.skiller1;
      TextView skiller1 = ViewBindings.findChildViewById(rootView, id);
      if (skiller1 == null) {
        break missingId;
      }

      id = R.id.skiller2;
      TextView skiller2 = ViewBindings.findChildViewById(rootView, id);
      if (skiller2 == null) {
        break missingId;
      }

      // Cast only after the eight lookups pass; a root of any other class throws
      // ClassCastException here rather than the missing-view error.
      return new SkillerGroupCellBinding((CornerView) rootView, customerNum, groupName, leftPart,
          linSelectPerson, personName, rightPart, skiller1, skiller2);
    }
    // Only the first failed ID is reported: if skiller1 and skiller2 are both missing, the message
    // names skiller1 alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
