/*
 * Binds the activity_customer_write_follow layout to typed fields. inflate builds the tree
 * detached and passes its root to bind, which looks up each required child by id and builds the
 * binding only if all of them are found. The root must be a ConstraintLayout, and a missing child
 * ends in a NullPointerException naming its id.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class ActivityCustomerWriteFollowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView commit;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView followType;

  @NonNull
  public final LinearLayout followTypeBg;

  @NonNull
  public final LinearLayout linType;

  /**
   * No adapter or layout manager is set by this binding; the caller must supply both before any
   * rows appear.
   */
  @NonNull
  public final RecyclerView listViewType;

  @NonNull
  public final NavigationBar navigationBar;

  /**
   * Arguments are positional and match the lookup order in bind. Several share the type TextView
   * or LinearLayout, so swapping two of them still compiles but binds the wrong views.
   */
  private ActivityCustomerWriteFollowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView commit, @NonNull EditText etContent, @NonNull TextView followType,
      @NonNull LinearLayout followTypeBg, @NonNull LinearLayout linType,
      @NonNull RecyclerView listViewType, @NonNull NavigationBar navigationBar) {
    this.rootView = rootView;
    this.commit = commit;
    this.etContent = etContent;
    this.followType = followType;
    this.followTypeBg = followTypeBg;
    this.linType = linType;
    this.listViewType = listViewType;
    this.navigationBar = navigationBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerWriteFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // The root stays detached, and no parent LayoutParams are generated for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerWriteFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here. The attach happens in addView below, so bind always
    // receives the layout root rather than parent.
    View root = inflater.inflate(R.layout.activity_customer_write_follow, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerWriteFollowBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    // Example: if listView_type is absent, the five earlier lookups succeed, id stays at
    // R.id.listView_type, and the message ends with id/listView_type.
    missingId: {
      id = R.id.commit;
      TextView commit = ViewBindings.findChildViewById(rootView, id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.etContent;
      // Assigned as EditText, so a plain TextView under this id throws ClassCastException rather
      // than counting as missing.
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.followType;
      TextView followType = ViewBindings.findChildViewById(rootView, id);
      if (followType == null) {
        break missingId;
      }

      id = R.id.followTypeBg;
      LinearLayout followTypeBg = ViewBindings.findChildViewById(rootView, id);
      if (followTypeBg == null) {
        break missingId;
      }

      id = R.id.linType;
      LinearLayout linType = ViewBindings.findChildViewById(rootView, id);
      if (linType == null) {
        break missingId;
      }

      id = R.id.listView_type;
      RecyclerView listViewType = ViewBindings.findChildViewById(rootView, id);
      if (listViewType == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      NavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      // Reached only after every child is found. The ConstraintLayout cast fails here if the tree
      // has a different root class.
      return new ActivityCustomerWriteFollowBinding((ConstraintLayout) rootView, commit, etContent,
          followType, followTypeBg, linType, listViewType, navigationBar);
    }
    // Only a break reaches this point, and it turns the stored id into its resource name for the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
