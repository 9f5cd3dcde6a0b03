/*
 * Binds the activity_remark layout: an EditText, a NavigationBar and two TextViews, held under a
 * ConstraintLayout root. bind looks up each id in turn and throws a NullPointerException naming
 * the first one it cannot find. inflate always goes through bind, attaching to the parent only
 * afterwards through addView.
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

public final class ActivityRemarkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as EditText, so the view at etContent must be an EditText or a subclass for bind to
   * succeed.
   */
  @NonNull
  public final EditText etContent;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView save;

  private ActivityRemarkBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etContent,
      @NonNull NavigationBar navigationBar, @NonNull TextView num, @NonNull TextView save) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.navigationBar = navigationBar;
    this.num = num;
    this.save = save;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true calls addView on parent, so parent must be non-null in that case; it is
   * passed to the inflater only for LayoutParams.
   */
  @NonNull
  public static ActivityRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRemarkBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run etContent, navigationBar, num, save. If num and save are both absent, the break
    // at num leaves id on R.id.num, so only that name is reported.
    missingId: {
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

      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout, or it throws
      // ClassCastException after all lookups have passed.
      return new ActivityRemarkBinding((ConstraintLayout) rootView, etContent, navigationBar, num,
          save);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
