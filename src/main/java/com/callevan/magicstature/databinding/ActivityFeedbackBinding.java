/*
 * Keeps typed references to the three required child views of the activity_feedback layout, whose
 * root is a ConstraintLayout. The inflate overloads produce the tree and pass it to bind. bind
 * either returns an instance with every field set or throws a NullPointerException that names the
 * first absent ID.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.NavigationBar;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView commit;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final NavigationBar navigationBar;

  private ActivityFeedbackBinding(@NonNull ConstraintLayout rootView, @NonNull TextView commit,
      @NonNull EditText etContent, @NonNull NavigationBar navigationBar) {
    this.rootView = rootView;
    this.commit = commit;
    this.etContent = etContent;
    this.navigationBar = navigationBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root is returned, with the parent supplying only
    // layout parameters. Attaching happens through addView when it is requested, and that requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it names the view whose lookup
      // returned null. The lookups run in the order commit, etContent, navigationBar.
      id = R.id.commit;
      TextView commit = ViewBindings.findChildViewById(rootView, id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.etContent;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      NavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, matching the type that getRoot
      // returns.
      return new ActivityFeedbackBinding((ConstraintLayout) rootView, commit, etContent,
          navigationBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
