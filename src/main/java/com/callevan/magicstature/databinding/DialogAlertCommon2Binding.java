/*
 * Binds the dialog_alert_common2 layout, whose LinearLayout root must contain four views with ids
 * cancel, commit, line and title. inflate produces the tree and delegates to bind. bind looks each
 * id up below the root and either builds the binding with all four references or throws, naming
 * the first absent id.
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

public final class DialogAlertCommon2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView commit;

  @NonNull
  public final View line;

  @NonNull
  public final TextView title;

  /**
   * cancel and commit are both TextView, so only the order of the arguments in bind's constructor
   * call keeps each field pointing at the right view.
   */
  private DialogAlertCommon2Binding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView commit, @NonNull View line, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.commit = commit;
    this.line = line;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlertCommon2Binding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned unattached and without layout params from a parent; callers must add it
    // to a container themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlertCommon2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_alert_common2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlertCommon2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is checked in the order cancel, commit, line, title. A missing one ends the block
    // early with id still holding it.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.commit;
      TextView commit = ViewBindings.findChildViewById(rootView, id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogAlertCommon2Binding((LinearLayout) rootView, cancel, commit, line, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
