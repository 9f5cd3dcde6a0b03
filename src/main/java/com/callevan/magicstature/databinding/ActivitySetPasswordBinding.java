/*
 * Ties the set-password layout to typed references for eight views: two StateImageView toggles,
 * two EditText password fields, two LinearLayout containers, a NavigationBar and a TextView.
 * inflate builds the view from R.layout.activity_set_password and passes it to bind. bind looks up
 * each id in a fixed order and, only when all are found, casts the root to ConstraintLayout and
 * calls the private constructor. The first missing id ends the search with a NullPointerException
 * that names it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.NavigationBar;
import com.callevan.magicstature.view.StateImageView;

/**
 * All eight view fields are final, and through bind every one is non-null.
 */
public final class ActivitySetPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StateImageView eye1;

  @NonNull
  public final StateImageView eye2;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final TextView next;

  @NonNull
  public final EditText password1;

  @NonNull
  public final EditText password2;

  @NonNull
  public final LinearLayout passwordBg;

  @NonNull
  public final LinearLayout phoneBg;

  /**
   * Private, so instances exist only after bind has found every view. password1 and password2
   * share a type, so swapping them in the call would still compile.
   */
  private ActivitySetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull StateImageView eye1, @NonNull StateImageView eye2,
      @NonNull NavigationBar navigationBar, @NonNull TextView next, @NonNull EditText password1,
      @NonNull EditText password2, @NonNull LinearLayout passwordBg, @NonNull LinearLayout phoneBg) {
    this.rootView = rootView;
    this.eye1 = eye1;
    this.eye2 = eye2;
    this.navigationBar = navigationBar;
    this.next = next;
    this.password1 = password1;
    this.password2 = password2;
    this.passwordBg = passwordBg;
    this.phoneBg = phoneBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's own root rather than the
    // parent. The parent is used only for layout params and, when attachToParent is true, for
    // addView.
    View root = inflater.inflate(R.layout.activity_set_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetPasswordBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one ends the search with its id.
    int id;
    missingId: {
      // eye1 and eye2 must be StateImageView in the layout. A plain ImageView with these ids
      // causes ClassCastException rather than the missing-id error.
      id = R.id.eye1;
      StateImageView eye1 = ViewBindings.findChildViewById(rootView, id);
      if (eye1 == null) {
        break missingId;
      }

      id = R.id.eye2;
      StateImageView eye2 = ViewBindings.findChildViewById(rootView, id);
      if (eye2 == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      NavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      // Fields are declared as EditText, so any subclass of it in the layout is accepted.
      id = R.id.password1;
      EditText password1 = ViewBindings.findChildViewById(rootView, id);
      if (password1 == null) {
        break missingId;
      }

      id = R.id.password2;
      EditText password2 = ViewBindings.findChildViewById(rootView, id);
      if (password2 == null) {
        break missingId;
      }

      // Both backgrounds must be LinearLayout even though the root is a ConstraintLayout.
      id = R.id.passwordBg;
      LinearLayout passwordBg = ViewBindings.findChildViewById(rootView, id);
      if (passwordBg == null) {
        break missingId;
      }

      id = R.id.phoneBg;
      LinearLayout phoneBg = ViewBindings.findChildViewById(rootView, id);
      if (phoneBg == null) {
        break missingId;
      }

      // Runs only after all eight lookups pass. A root that is not a ConstraintLayout fails here
      // despite having every child.
      return new ActivitySetPasswordBinding((ConstraintLayout) rootView, eye1, eye2, navigationBar,
          next, password1, password2, passwordBg, phoneBg);
    }
    // For example, this yields "com.callevan.magicstature:id/eye1" when the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // inflate does not catch this, so the error surfaces from inflate as well as from bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
