/*
 * Binds the dialog_ferris_sign layout, whose root LinearLayout is exposed twice, through getRoot
 * and as layoutSign, alongside a sign image and two texts. bind looks up image_sign,
 * text_ferris_num and text_sign by id and fails with a NullPointerException naming the first
 * absent one. inflate only builds the tree before handing it to bind.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;

public final class DialogFerrisSignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageSign;

  /**
   * Always the same object as rootView, so changes made through either reference affect one view.
   */
  @NonNull
  public final LinearLayout layoutSign;

  @NonNull
  public final TextView textFerrisNum;

  @NonNull
  public final TextView textSign;

  private DialogFerrisSignBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageSign,
      @NonNull LinearLayout layoutSign, @NonNull TextView textFerrisNum,
      @NonNull TextView textSign) {
    this.rootView = rootView;
    this.imageSign = imageSign;
    this.layoutSign = layoutSign;
    this.textFerrisNum = textFerrisNum;
    this.textSign = textSign;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFerrisSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFerrisSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_ferris_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root, never the parent, because inflate was told not to attach.
    return bind(root);
  }

  @NonNull
  public static DialogFerrisSignBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // These lookups search only the root's descendants, which is why layoutSign is taken from
      // the root directly rather than looked up.
      id = R.id.image_sign;
      ImageView imageSign = ViewBindings.findChildViewById(rootView, id);
      if (imageSign == null) {
        break missingId;
      }

      // The root view itself is the sign layout.
      LinearLayout layoutSign = (LinearLayout) rootView;

      id = R.id.text_ferris_num;
      TextView textFerrisNum = ViewBindings.findChildViewById(rootView, id);
      if (textFerrisNum == null) {
        break missingId;
      }

      id = R.id.text_sign;
      TextView textSign = ViewBindings.findChildViewById(rootView, id);
      if (textSign == null) {
        break missingId;
      }

      return new DialogFerrisSignBinding((LinearLayout) rootView, imageSign, layoutSign,
          textFerrisNum, textSign);
    }
    // id holds one of the three looked-up ids here. The sign layout can never be the reported id,
    // since it is not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
