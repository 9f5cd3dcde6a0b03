/*
 * Gives typed references to the views that bind finds in the activity_modify_password layout:
 * three EditText, three LinearLayout, three StateImageView, two TextView and one NavigationBar.
 * inflate builds the tree and hands it to bind. bind looks each id up in order and throws naming
 * the first one absent; otherwise it passes every view to the private constructor, which stores
 * them in final fields.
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

public final class ActivityModifyPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * StateImageView and NavigationBar come from the app's own view package. Their fields, the
   * constructor and bind must all change if the layout switches those elements to another class.
   */
  @NonNull
  public final StateImageView eye;

  @NonNull
  public final StateImageView eye1;

  @NonNull
  public final StateImageView eye2;

  @NonNull
  public final TextView forgetPassword;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final TextView next;

  @NonNull
  public final LinearLayout oriPasswordBg;

  /**
   * password, password1 and password2 are separate ids, so bind fails if the layout drops any one
   * of them.
   */
  @NonNull
  public final EditText password;

  @NonNull
  public final EditText password1;

  @NonNull
  public final LinearLayout password1Bg;

  @NonNull
  public final EditText password2;

  @NonNull
  public final LinearLayout password2Bg;

  /**
   * Private and reached only from bind, which supplies every argument non-null and in this order.
   */
  private ActivityModifyPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull StateImageView eye, @NonNull StateImageView eye1, @NonNull StateImageView eye2,
      @NonNull TextView forgetPassword, @NonNull NavigationBar navigationBar,
      @NonNull TextView next, @NonNull LinearLayout oriPasswordBg, @NonNull EditText password,
      @NonNull EditText password1, @NonNull LinearLayout password1Bg,
      @NonNull EditText password2, @NonNull LinearLayout password2Bg) {
    this.rootView = rootView;
    this.eye = eye;
    this.eye1 = eye1;
    this.eye2 = eye2;
    this.forgetPassword = forgetPassword;
    this.navigationBar = navigationBar;
    this.next = next;
    this.oriPasswordBg = oriPasswordBg;
    this.password = password;
    this.password1 = password1;
    this.password1Bg = password1Bg;
    this.password2 = password2;
    this.password2Bg = password2Bg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent. The root is added to parent before bind runs, so
   * a missing id throws after the attach has happened.
   */
  @NonNull
  public static ActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_modify_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout; the cast runs only after all twelve lookups succeed.
   */
  @NonNull
  public static ActivityModifyPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A failed lookup breaks out of this block with id set to the failing id. The block ends in
    // the return, which is the only way out without a break.
    missingId: {
      id = R.id.eye;
      StateImageView eye = ViewBindings.findChildViewById(rootView, id);
      if (eye == null) {
        break missingId;
      }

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

      id = R.id.forgetPassword;
      TextView forgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (forgetPassword == null) {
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

      id = R.id.oriPasswordBg;
      LinearLayout oriPasswordBg = ViewBindings.findChildViewById(rootView, id);
      if (oriPasswordBg == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.password1;
      EditText password1 = ViewBindings.findChildViewById(rootView, id);
      if (password1 == null) {
        break missingId;
      }

      id = R.id.password1Bg;
      LinearLayout password1Bg = ViewBindings.findChildViewById(rootView, id);
      if (password1Bg == null) {
        break missingId;
      }

      id = R.id.password2;
      EditText password2 = ViewBindings.findChildViewById(rootView, id);
      if (password2 == null) {
        break missingId;
      }

      id = R.id.password2Bg;
      LinearLayout password2Bg = ViewBindings.findChildViewById(rootView, id);
      if (password2Bg == null) {
        break missingId;
      }

      return new ActivityModifyPasswordBinding((ConstraintLayout) rootView, eye, eye1, eye2,
          forgetPassword, navigationBar, next, oriPasswordBg, password, password1, password1Bg,
          password2, password2Bg);
    }
    // getResourceName gives the id's package:type/name form, so a layout without password2Bg, for
    // example, yields a message ending in id/password2Bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
