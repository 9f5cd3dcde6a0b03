/*
 * Holds typed references to the views of the activity_skiller_editor layout so callers reach them
 * without searching by id each time. An instance comes from inflate, which builds the view tree
 * and hands its root to bind, or from bind on a tree built elsewhere. bind looks up nine required
 * views in a fixed order and returns a binding only when all of them exist. Otherwise it throws,
 * naming the first id it could not find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.NavigationBar;

public final class ActivitySkillerEditorBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. bind casts its argument to ConstraintLayout, so a layout
   * with another root type fails with ClassCastException after the lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final LinearLayout headerBg;

  @NonNull
  public final LinearLayout linGroup;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView textHead;

  @NonNull
  public final ImageView userImage;

  /**
   * Private so instances come only from bind, which has already checked that none of these views
   * is null.
   */
  private ActivitySkillerEditorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrow, @NonNull TextView groupName, @NonNull LinearLayout headerBg,
      @NonNull LinearLayout linGroup, @NonNull RecyclerView listView,
      @NonNull NavigationBar navigationBar, @NonNull TextView save, @NonNull TextView textHead,
      @NonNull ImageView userImage) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.groupName = groupName;
    this.headerBg = headerBg;
    this.linGroup = linGroup;
    this.listView = listView;
    this.navigationBar = navigationBar;
    this.save = save;
    this.textHead = textHead;
    this.userImage = userImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySkillerEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent LayoutParams and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySkillerEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root rather than the parent, which
    // is what bind needs. Attaching is done separately by addView. When attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_skiller_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySkillerEditorBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.arrow;
      // findChildViewById searches below rootView, not rootView itself. It yields null when no
      // descendant has the id, which sends control to the error path.
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.groupName;
      TextView groupName = ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.headerBg;
      LinearLayout headerBg = ViewBindings.findChildViewById(rootView, id);
      if (headerBg == null) {
        break missingId;
      }

      id = R.id.lin_group;
      LinearLayout linGroup = ViewBindings.findChildViewById(rootView, id);
      if (linGroup == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      NavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.text_head;
      TextView textHead = ViewBindings.findChildViewById(rootView, id);
      if (textHead == null) {
        break missingId;
      }

      id = R.id.userImage;
      ImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      // Reached only when all nine lookups found their view, so every constructor argument is
      // non-null.
      return new ActivitySkillerEditorBinding((ConstraintLayout) rootView, arrow, groupName,
          headerBg, linGroup, listView, navigationBar, save, textHead, userImage);
    }
    // getResourceName turns the numeric id into a readable name such as <package>:id/arrow, and
    // the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
