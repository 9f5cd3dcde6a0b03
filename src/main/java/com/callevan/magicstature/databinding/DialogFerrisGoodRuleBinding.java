/*
 * Maps the dialog_ferris_good_rule layout, which has a RelativeLayout root, onto a close image, a
 * LinearLayout named rela_content and a nested RelativeLayout named rela_layout. inflate feeds a
 * fresh tree to bind. bind checks the three ids in that order and throws on the first absent one.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;

public final class DialogFerrisGoodRuleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout relaContent;

  @NonNull
  public final RelativeLayout relaLayout;

  private DialogFerrisGoodRuleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgClose, @NonNull LinearLayout relaContent,
      @NonNull RelativeLayout relaLayout) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.relaContent = relaContent;
    this.relaLayout = relaLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFerrisGoodRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFerrisGoodRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is this layout's RelativeLayout whatever the
    // parent type.
    View root = inflater.inflate(R.layout.dialog_ferris_good_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFerrisGoodRuleBinding bind(@NonNull View rootView) {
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

      id = R.id.rela_layout;
      // findChildViewById searches only below the root, so rela_layout must be a descendant and
      // cannot be the root itself.
      RelativeLayout relaLayout = ViewBindings.findChildViewById(rootView, id);
      if (relaLayout == null) {
        break missingId;
      }

      // The root cast assumes a RelativeLayout; a layout with another root type fails here with
      // ClassCastException.
      return new DialogFerrisGoodRuleBinding((RelativeLayout) rootView, imgClose, relaContent,
          relaLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
