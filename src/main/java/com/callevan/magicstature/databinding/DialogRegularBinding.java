/*
 * Binds the dialog_regular layout, whose root is a CornerView, to seven children: six TextViews
 * and the rela_time RelativeLayout. Inflation goes through the two inflate overloads into bind,
 * and bind can also take a tree inflated elsewhere. bind checks the ids in a set order and throws
 * a NullPointerException naming the first absent one. The root is cast to CornerView at the end,
 * so a root of another class fails with a ClassCastException.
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

public final class DialogRegularBinding implements ViewBinding {
  /**
   * Typed as CornerView so getRoot returns that type and callers need no cast.
   */
  @NonNull
  private final CornerView rootView;

  @NonNull
  public final TextView dialogRegularCancel;

  @NonNull
  public final TextView dialogRegularConfirm;

  @NonNull
  public final TextView dialogRegularTime;

  @NonNull
  public final TextView regularLasttime;

  @NonNull
  public final RelativeLayout relaTime;

  @NonNull
  public final TextView textRegular;

  @NonNull
  public final TextView textTime;

  private DialogRegularBinding(@NonNull CornerView rootView,
      @NonNull TextView dialogRegularCancel, @NonNull TextView dialogRegularConfirm,
      @NonNull TextView dialogRegularTime, @NonNull TextView regularLasttime,
      @NonNull RelativeLayout relaTime, @NonNull TextView textRegular, @NonNull TextView textTime) {
    this.rootView = rootView;
    this.dialogRegularCancel = dialogRegularCancel;
    this.dialogRegularConfirm = dialogRegularConfirm;
    this.dialogRegularTime = dialogRegularTime;
    this.regularLasttime = regularLasttime;
    this.relaTime = relaTime;
    this.textRegular = textRegular;
    this.textTime = textTime;
  }

  @Override
  @NonNull
  public CornerView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRegularBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRegularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than the parent, which is
    // what bind needs; parent still shapes the layout params.
    View root = inflater.inflate(R.layout.dialog_regular, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRegularBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Each assignment to id comes before its lookup. So when dialog_regular_time is missing, the
      // message names it, and text_regular and text_time are never searched.
      id = R.id.dialog_regular_cancel;
      TextView dialogRegularCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogRegularCancel == null) {
        break missingId;
      }

      id = R.id.dialog_regular_confirm;
      TextView dialogRegularConfirm = ViewBindings.findChildViewById(rootView, id);
      if (dialogRegularConfirm == null) {
        break missingId;
      }

      id = R.id.dialog_regular_time;
      TextView dialogRegularTime = ViewBindings.findChildViewById(rootView, id);
      if (dialogRegularTime == null) {
        break missingId;
      }

      id = R.id.regular_lasttime;
      TextView regularLasttime = ViewBindings.findChildViewById(rootView, id);
      if (regularLasttime == null) {
        break missingId;
      }

      id = R.id.rela_time;
      RelativeLayout relaTime = ViewBindings.findChildViewById(rootView, id);
      if (relaTime == null) {
        break missingId;
      }

      id = R.id.text_regular;
      TextView textRegular = ViewBindings.findChildViewById(rootView, id);
      if (textRegular == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      // Only reached when all seven lookups returned views; the cast needs the inflated root to be
      // a CornerView.
      return new DialogRegularBinding((CornerView) rootView, dialogRegularCancel,
          dialogRegularConfirm, dialogRegularTime, regularLasttime, relaTime, textRegular,
          textTime);
    }
    // getResourceName gives the full name of the last id assigned, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
