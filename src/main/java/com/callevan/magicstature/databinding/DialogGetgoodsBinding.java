/*
 * Binds the dialog_getgoods layout, whose RelativeLayout root holds an ImageView, a LinearLayout
 * and a TextView, to public fields. A caller inflates it with an inflate overload or hands an
 * inflated root to bind. bind checks the three children in the order img_close, rela_content,
 * text_content and throws for the first one not found, leaving later ones unchecked.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;

public final class DialogGetgoodsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout relaContent;

  @NonNull
  public final TextView textContent;

  private DialogGetgoodsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgClose,
      @NonNull LinearLayout relaContent, @NonNull TextView textContent) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.relaContent = relaContent;
    this.textContent = textContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGetgoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGetgoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_getgoods, parent, false);
    // Inflation never attaches by itself, so bind always receives the dialog's root; attaching is
    // done here only on request and needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGetgoodsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.rela_content;
      LinearLayout relaContent = ViewBindings.findChildViewById(rootView, id);
      if (relaContent == null) {
        break missingId;
      }

      id = R.id.text_content;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      return new DialogGetgoodsBinding((RelativeLayout) rootView, imgClose, relaContent,
          textContent);
    }
    // id holds whichever lookup failed, so a missing text_content yields a resource name of the
    // form package:id/text_content in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
