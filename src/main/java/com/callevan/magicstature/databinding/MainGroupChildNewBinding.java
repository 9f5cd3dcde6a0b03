/*
 * Binds the main_group_child_new layout: a LinearLayout root holding the ImageView flag and the
 * TextViews groupMember and groupName. Each inflate overload creates the tree and calls bind. bind
 * checks the three children in order and throws for the first one absent. The root is exposed both
 * by getRoot() and as linMain.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;

public final class MainGroupChildNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView flag;

  @NonNull
  public final TextView groupMember;

  @NonNull
  public final TextView groupName;

  /**
   * Refers to the same view as rootView; bind assigns it from the root instead of searching for an
   * id.
   */
  @NonNull
  public final LinearLayout linMain;

  private MainGroupChildNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView flag,
      @NonNull TextView groupMember, @NonNull TextView groupName,
      @NonNull LinearLayout linMain) {
    this.rootView = rootView;
    this.flag = flag;
    this.groupMember = groupMember;
    this.groupName = groupName;
    this.linMain = linMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainGroupChildNewBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainGroupChildNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root, which bind needs;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.main_group_child_new, parent, false);
    // This branch requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainGroupChildNewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.flag;
      ImageView flag = ViewBindings.findChildViewById(rootView, id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.groupMember;
      TextView groupMember = ViewBindings.findChildViewById(rootView, id);
      if (groupMember == null) {
        break missingId;
      }

      id = R.id.groupName;
      TextView groupName = ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      // Taken straight from the root, so there is no null check, and no id is set for the error
      // message.
      LinearLayout linMain = (LinearLayout) rootView;

      return new MainGroupChildNewBinding((LinearLayout) rootView, flag, groupMember, groupName,
          linMain);
    }
    // id holds the failing lookup. If groupMember is missing, flag was found and the message names
    // groupMember.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
