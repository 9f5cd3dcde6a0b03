/*
 * Gives typed access to the three views of the activity_same_service layout, whose root is a
 * LinearLayout. inflate creates the tree and calls bind, which finds each view by id, in
 * declaration order, and throws for the first one not found.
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
import com.callevan.magicstature.view.NavigationBar;

public final class ActivitySameServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final TextView sameText;

  @NonNull
  public final RecyclerView sameserviceRecycle;

  /**
   * Called only from bind, with all three views already found.
   */
  private ActivitySameServiceBinding(@NonNull LinearLayout rootView,
      @NonNull NavigationBar navigationBar, @NonNull TextView sameText,
      @NonNull RecyclerView sameserviceRecycle) {
    this.rootView = rootView;
    this.navigationBar = navigationBar;
    this.sameText = sameText;
    this.sameserviceRecycle = sameserviceRecycle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySameServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySameServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout root, not parent; parent only supplies the root's
    // layout params.
    View root = inflater.inflate(R.layout.activity_same_service, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySameServiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it naming the missing view.
      id = R.id.navigationBar;
      NavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.same_text;
      TextView sameText = ViewBindings.findChildViewById(rootView, id);
      if (sameText == null) {
        break missingId;
      }

      id = R.id.sameservice_recycle;
      RecyclerView sameserviceRecycle = ViewBindings.findChildViewById(rootView, id);
      if (sameserviceRecycle == null) {
        break missingId;
      }

      // Reached only when all three views exist; the root must be a LinearLayout or the cast
      // throws.
      return new ActivitySameServiceBinding((LinearLayout) rootView, navigationBar, sameText,
          sameserviceRecycle);
    }
    // For example, if same_text is absent, id still holds R.id.same_text and the message names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
