/*
 * Wraps a layout whose LinearLayout root holds a RecyclerView, a nested LinearLayout, a plain View
 * and three TextViews, each exposed as a typed field. Either inflate overload builds the tree and
 * calls bind, which resolves the six children in order. If any cannot be found, bind throws and
 * names the first absent one; otherwise it returns a binding over all of them.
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

public final class YejiFatherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView child;

  @NonNull
  public final TextView expand;

  @NonNull
  public final LinearLayout group;

  /**
   * Declared as plain View, so a view of any type with this id satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView year;

  @NonNull
  public final TextView yejiNum;

  private YejiFatherBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView child,
      @NonNull TextView expand, @NonNull LinearLayout group, @NonNull View line,
      @NonNull TextView year, @NonNull TextView yejiNum) {
    this.rootView = rootView;
    this.child = child;
    this.expand = expand;
    this.group = group;
    this.line = line;
    this.year = year;
    this.yejiNum = yejiNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YejiFatherBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the result is detached and its root's layout attributes are not
    // resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YejiFatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with false gives the root its layout parameters without
    // attaching it. Adding it below requires parent to be non-null.
    View root = inflater.inflate(R.layout.yeji_father, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YejiFatherBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be reported by name.
    int id;
    // Lookups go child, expand, group, line, year, yeji_num. A break on group, for instance,
    // leaves id at R.id.group, and the code after the block turns it into a resource name for the
    // message.
    missingId: {
      id = R.id.child;
      RecyclerView child = ViewBindings.findChildViewById(rootView, id);
      if (child == null) {
        break missingId;
      }

      id = R.id.expand;
      TextView expand = ViewBindings.findChildViewById(rootView, id);
      if (expand == null) {
        break missingId;
      }

      id = R.id.group;
      LinearLayout group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.year;
      TextView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      id = R.id.yeji_num;
      TextView yejiNum = ViewBindings.findChildViewById(rootView, id);
      if (yejiNum == null) {
        break missingId;
      }

      // Casting requires rootView to be a LinearLayout.
      return new YejiFatherBinding((LinearLayout) rootView, child, expand, group, line, year,
          yejiNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
