/*
 * Gives typed access to the views of one dialog layout: inflate builds the tree and passes its
 * root to bind, which finds each required child by ID in a fixed order and either returns a
 * binding or throws. All references are final and set once in the private constructor.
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
import com.callevan.magicstature.view.CornerView;

public final class DialogTiktokExplain2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CornerView cancel;

  @NonNull
  public final CornerView submit;

  @NonNull
  public final TextView subtitle;

  private DialogTiktokExplain2Binding(@NonNull LinearLayout rootView, @NonNull CornerView cancel,
      @NonNull CornerView submit, @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.submit = submit;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTiktokExplain2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTiktokExplain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends its layout params here; the root is attached by hand below, so bind
    // receives the layout root rather than the parent that inflating with attachToRoot true would
    // return.
    View root = inflater.inflate(R.layout.dialog_tiktok_explain2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTiktokExplain2Binding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup jumps to the shared error path, where id still holds the ID of the first
    // missing view.
    missingId: {
      id = R.id.cancel;
      CornerView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.submit;
      CornerView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      return new DialogTiktokExplain2Binding((LinearLayout) rootView, cancel, submit, subtitle);
    }
    // For example, a missing submit makes the message end with a name in package:type/entry form,
    // ending in id/submit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
