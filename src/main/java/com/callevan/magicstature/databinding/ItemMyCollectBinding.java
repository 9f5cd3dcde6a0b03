/*
 * Binds the item_my_collect layout to typed references: a LinearLayout root, three ImageView
 * children and three TextView children. The inflate overloads create the layout and delegate to
 * bind, which finds all six children by ID before the private constructor runs, so a binding is
 * returned only with every field set.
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

public final class ItemMyCollectBinding implements ViewBinding {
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

  private ItemMyCollectBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnPlay,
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
  public static ItemMyCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is attached nowhere, so the caller must add getRoot() to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the step below adds the root only when asked, and then
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_my_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyCollectBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // A null lookup breaks to the throw with id set to that ID; since btn_play is tried first, a
    // layout missing both btn_play and text_time reports btn_play.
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

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemMyCollectBinding((LinearLayout) rootView, btnPlay, imageAvater, imageDes,
          textName, textSubtitle, textTime);
    }
    // Reached only through a break; getResourceName turns id into its package:type/name form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
