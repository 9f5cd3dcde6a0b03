/*
 * Binds the dialog_alert_common_title layout. Its root must be a RelativeLayout holding the
 * TextViews content, know and title, a View with id line and a CornerView with id corner_view.
 * inflate builds the tree and calls bind, which looks up these five children and then builds the
 * binding, or throws a NullPointerException naming the first id that is absent. The view field is
 * the root itself rather than a looked-up child.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.CornerView;

public final class DialogAlertCommonTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final CornerView cornerView;

  @NonNull
  public final TextView know;

  @NonNull
  public final View line;

  @NonNull
  public final TextView title;

  /**
   * Holds the same object as rootView, so view and getRoot() are interchangeable.
   */
  @NonNull
  public final RelativeLayout view;

  private DialogAlertCommonTitleBinding(@NonNull RelativeLayout rootView, @NonNull TextView content,
      @NonNull CornerView cornerView, @NonNull TextView know, @NonNull View line,
      @NonNull TextView title, @NonNull RelativeLayout view) {
    this.rootView = rootView;
    this.content = content;
    this.cornerView = cornerView;
    this.know = know;
    this.line = line;
    this.title = title;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlertCommonTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlertCommonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_alert_common_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlertCommonTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.corner_view;
      // The lookup result is typed as CornerView. If the view with this id is some other class,
      // the assignment fails with a ClassCastException instead of the missing-view error.
      CornerView cornerView = ViewBindings.findChildViewById(rootView, id);
      if (cornerView == null) {
        break missingId;
      }

      id = R.id.know;
      TextView know = ViewBindings.findChildViewById(rootView, id);
      if (know == null) {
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

      // Not searched for, because findChildViewById only looks below rootView. The root is cast
      // and reused for view, and this cast also throws ClassCastException if the root is not a
      // RelativeLayout.
      RelativeLayout view = (RelativeLayout) rootView;

      return new DialogAlertCommonTitleBinding((RelativeLayout) rootView, content, cornerView, know,
          line, title, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
