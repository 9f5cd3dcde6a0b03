/*
 * Holds typed references to the views of the activity_forget_password layout under a
 * ConstraintLayout root: two EditTexts, two TextViews, two LinearLayouts and a NavigationBar.
 * inflate builds the root and passes it to bind. bind looks up each child in order and throws a
 * NullPointerException naming the first missing ID, so a returned binding has every field set.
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

public final class ActivityForgetPasswordBinding implements ViewBinding {
  /**
   * The root returned by getRoot(); every public field is a view found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText code;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final TextView next;

  @NonNull
  public final LinearLayout passwordBg;

  @NonNull
  public final EditText phone;

  @NonNull
  public final LinearLayout phoneBg;

  @NonNull
  public final TextView sendCode;

  /**
   * Private; bind calls it only after all seven lookups succeed.
   */
  private ActivityForgetPasswordBinding(@NonNull ConstraintLayout rootView, @NonNull EditText code,
      @NonNull NavigationBar navigationBar, @NonNull TextView next,
      @NonNull LinearLayout passwordBg, @NonNull EditText phone, @NonNull LinearLayout phoneBg,
      @NonNull TextView sendCode) {
    this.rootView = rootView;
    this.code = code;
    this.navigationBar = navigationBar;
    this.next = next;
    this.passwordBg = passwordBg;
    this.phone = phone;
    this.phoneBg = phoneBg;
    this.sendCode = sendCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand below rather than by the inflater, and parent is still
    // passed so the root gets its layout params. parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_forget_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Break target for every failed lookup. id is always set just before its lookup, so on a break
    // it names the view that was not found.
    missingId: {
      id = R.id.code;
      EditText code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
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

      id = R.id.passwordBg;
      LinearLayout passwordBg = ViewBindings.findChildViewById(rootView, id);
      if (passwordBg == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phoneBg;
      LinearLayout phoneBg = ViewBindings.findChildViewById(rootView, id);
      if (phoneBg == null) {
        break missingId;
      }

      id = R.id.sendCode;
      TextView sendCode = ViewBindings.findChildViewById(rootView, id);
      if (sendCode == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException at this cast.
      return new ActivityForgetPasswordBinding((ConstraintLayout) rootView, code, navigationBar,
          next, passwordBg, phone, phoneBg, sendCode);
    }
    // For example, a layout without sendCode reaches here with id set to R.id.sendCode, and the
    // message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
