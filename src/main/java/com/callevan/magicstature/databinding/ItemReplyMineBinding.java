/*
 * Wraps a LinearLayout root from item_reply_mine together with three ImageViews and four TextViews
 * found under it. inflate builds the view tree and passes its root to bind. bind collects the
 * seven children in a fixed order and constructs the binding only when none is missing; a missing
 * one aborts with a NullPointerException naming its id.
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

public final class ItemReplyMineBinding implements ViewBinding {
  /**
   * Exposed through getRoot with the LinearLayout type; bind's cast is what guarantees that type.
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
  public final TextView textDes;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textTime;

  /**
   * Called only from bind, after every child lookup has returned non-null.
   */
  private ItemReplyMineBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnPlay,
      @NonNull ImageView imageAvater, @NonNull ImageView imageDes, @NonNull TextView textDes,
      @NonNull TextView textName, @NonNull TextView textSubtitle, @NonNull TextView textTime) {
    this.rootView = rootView;
    this.btnPlay = btnPlay;
    this.imageAvater = imageAvater;
    this.imageDes = imageDes;
    this.textDes = textDes;
    this.textName = textName;
    this.textSubtitle = textSubtitle;
    this.textTime = textTime;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReplyMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the root's layout attributes get no container to be
    // resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReplyMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind always receives the item root even when a parent is
    // supplied. Attachment, if asked for, happens next via addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_reply_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReplyMineBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each break leaves id at the failing lookup. For example, if image_des is absent, btn_play
    // and image_avater are already found but are dropped, and the exception names image_des.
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

      id = R.id.text_des;
      TextView textDes = ViewBindings.findChildViewById(rootView, id);
      if (textDes == null) {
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

      // Reached only when all seven views exist; throws ClassCastException here if the root is not
      // a LinearLayout.
      return new ItemReplyMineBinding((LinearLayout) rootView, btnPlay, imageAvater, imageDes,
          textDes, textName, textSubtitle, textTime);
    }
    // The resource name comes from the root's Resources, so the message shows the full
    // package:id/entry form of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
