/*
 * Gives typed access to item_get_praise: three ImageViews and three TextViews under a LinearLayout
 * root. inflate creates the tree and passes its root to bind. bind looks up the six children in
 * field order and only then builds the binding through the private constructor. Holding the
 * binding avoids repeating these lookups each time the views are used.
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

public final class ItemGetPraiseBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to LinearLayout and returned unchanged by
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final ImageView imageAvater;

  @NonNull
  public final ImageView imageDes;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textTime;

  private ItemGetPraiseBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnPlay,
      @NonNull ImageView imageAvater, @NonNull ImageView imageDes, @NonNull TextView textName,
      @NonNull TextView textSubtitle, @NonNull TextView textTime) {
    this.rootView = rootView;
    this.btnPlay = btnPlay;
    this.imageAvater = imageAvater;
    this.imageDes = imageDes;
    this.textName = textName;
    this.textSubtitle = textSubtitle;
    this.textTime = textTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGetPraiseBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are dropped at inflation, so the container
    // it is later added to decides its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGetPraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation through addView, so a true flag with a null parent
    // ends in NullPointerException.
    View root = inflater.inflate(R.layout.item_get_praise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGetPraiseBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.btn_play;
      ImageView btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.image_avater;
      ImageView imageAvater = ViewBindings.findChildViewById(rootView, id);
      if (imageAvater == null) {
        break missingId;
      }

      id = R.id.image_des;
      ImageView imageDes = ViewBindings.findChildViewById(rootView, id);
      if (imageDes == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_subtitle;
      TextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      // Built only when all six lookups succeed; a root of another class fails this LinearLayout
      // cast with ClassCastException.
      return new ItemGetPraiseBinding((LinearLayout) rootView, btnPlay, imageAvater, imageDes,
          textName, textSubtitle, textTime);
    }
    // For example, a layout lacking image_des and text_time leaves id at R.id.image_des, the first
    // of the two in lookup order, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
