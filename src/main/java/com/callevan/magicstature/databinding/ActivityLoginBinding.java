/*
 * Holds typed references to the views of the login layout so callers skip repeated id lookups.
 * inflate builds the layout from R.layout.activity_login without attaching it, then hands the new
 * tree to bind. bind finds each required child by id in a fixed order and passes all of them to
 * the private constructor. A binding exists only when all fourteen views were found; otherwise
 * bind throws before any object is made. The fields are final, so they point at the same views for
 * the binding's whole life.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.CountDownView;
import com.callevan.magicstature.view.StateImageView;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot and typed as ConstraintLayout because
   * bind casts the root view to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final LinearLayout checkboxLin;

  @NonNull
  public final StateImageView eye;

  @NonNull
  public final TextView forgetPassword;

  @NonNull
  public final TextView login;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final EditText password;

  @NonNull
  public final LinearLayout passwordBg;

  @NonNull
  public final EditText phone;

  @NonNull
  public final LinearLayout phoneBg;

  @NonNull
  public final TextView sologon;

  @NonNull
  public final CountDownView timeView;

  @NonNull
  public final TextView tipsContent;

  @NonNull
  public final TextView userAgreement;

  /**
   * Private so instances come only from bind, after every view has been checked non-null; the
   * arguments follow the field order.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkbox,
      @NonNull LinearLayout checkboxLin, @NonNull StateImageView eye,
      @NonNull TextView forgetPassword, @NonNull TextView login, @NonNull ImageView logo,
      @NonNull EditText password, @NonNull LinearLayout passwordBg, @NonNull EditText phone,
      @NonNull LinearLayout phoneBg, @NonNull TextView sologon, @NonNull CountDownView timeView,
      @NonNull TextView tipsContent, @NonNull TextView userAgreement) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.checkboxLin = checkboxLin;
    this.eye = eye;
    this.forgetPassword = forgetPassword;
    this.login = login;
    this.logo = logo;
    this.password = password;
    this.passwordBg = passwordBg;
    this.phone = phone;
    this.phoneBg = phoneBg;
    this.sologon = sologon;
    this.timeView = timeView;
    this.tipsContent = tipsContent;
    this.userAgreement = userAgreement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and nothing attached, so the caller must place the returned
    // root view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it. Attaching is left
    // to the addView below because an attaching inflate returns the parent instead of this
    // layout's own root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that carries the login layout's ids, not only one made by inflate.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Breaks out to the error below as soon as a required view is missing.
    int id;
    // id is set before each lookup, so when the block is left early it still holds the id that
    // failed; with several views missing, the one checked first is reported.
    missingId: {
      id = R.id.checkbox;
      // findChildViewById looks only among the root's descendants and returns null when no view
      // has this id. Its generic result is checked against CheckBox on assignment, so a view of
      // another class under this id throws ClassCastException here instead of breaking out.
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.checkbox_lin;
      LinearLayout checkboxLin = ViewBindings.findChildViewById(rootView, id);
      if (checkboxLin == null) {
        break missingId;
      }

      id = R.id.eye;
      StateImageView eye = ViewBindings.findChildViewById(rootView, id);
      if (eye == null) {
        break missingId;
      }

      id = R.id.forgetPassword;
      TextView forgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (forgetPassword == null) {
        break missingId;
      }

      id = R.id.login;
      TextView login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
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

      id = R.id.sologon;
      TextView sologon = ViewBindings.findChildViewById(rootView, id);
      if (sologon == null) {
        break missingId;
      }

      id = R.id.timeView;
      CountDownView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      id = R.id.tips_content;
      TextView tipsContent = ViewBindings.findChildViewById(rootView, id);
      if (tipsContent == null) {
        break missingId;
      }

      id = R.id.user_agreement;
      TextView userAgreement = ViewBindings.findChildViewById(rootView, id);
      if (userAgreement == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The cast needs the layout's top element
      // to be a ConstraintLayout; any other root class throws ClassCastException here.
      return new ActivityLoginBinding((ConstraintLayout) rootView, checkbox, checkboxLin, eye,
          forgetPassword, login, logo, password, passwordBg, phone, phoneBg, sologon, timeView,
          tipsContent, userAgreement);
    }
    // getResourceName turns the failing id into its full name, of the form package:id/entry, so
    // the message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a layout missing one of these views is caught when the binding is made,
    // not later when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
