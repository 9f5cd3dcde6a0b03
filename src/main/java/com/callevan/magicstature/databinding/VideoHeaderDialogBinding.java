/*
 * Holds typed references to the seven child views of the video_header_dialog layout, so callers
 * reach them without doing their own lookups. Either inflate overload builds the view tree and
 * hands it to bind. bind finds the children by id in a fixed order, casts the root to LinearLayout
 * and passes everything to the private constructor. Each reference is final and set once, so a
 * binding always points at the tree it was bound to; a new tree needs a new call to bind.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;

public final class VideoHeaderDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView headerImgAvater;

  @NonNull
  public final RelativeLayout headerRelaFull;

  @NonNull
  public final AppCompatTextView headerTextContent;

  @NonNull
  public final TextView headerTextExpand;

  @NonNull
  public final AppCompatTextView headerTextFullContent;

  @NonNull
  public final TextView headerTextName;

  @NonNull
  public final TextView headerTextTime;

  /**
   * Private, so instances come only from bind, and bind calls it only after every lookup has
   * returned non-null.
   */
  private VideoHeaderDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView headerImgAvater, @NonNull RelativeLayout headerRelaFull,
      @NonNull AppCompatTextView headerTextContent, @NonNull TextView headerTextExpand,
      @NonNull AppCompatTextView headerTextFullContent, @NonNull TextView headerTextName,
      @NonNull TextView headerTextTime) {
    this.rootView = rootView;
    this.headerImgAvater = headerImgAvater;
    this.headerRelaFull = headerRelaFull;
    this.headerTextContent = headerTextContent;
    this.headerTextExpand = headerTextExpand;
    this.headerTextFullContent = headerTextFullContent;
    this.headerTextName = headerTextName;
    this.headerTextTime = headerTextTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view that was given to bind, already typed as LinearLayout; after inflate this
    // is the layout's own root, never the parent passed in.
    return rootView;
  }

  @NonNull
  public static VideoHeaderDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the layout root gets no
    // LayoutParams from a container and the caller must add getRoot() to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoHeaderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes can become LayoutParams; false
    // keeps inflate returning the layout root rather than parent, and attaching is then done by
    // hand. With attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.video_header_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds the layout root whether or not it was attached, so the lookups search the same tree
    // either way.
    return bind(root);
  }

  @NonNull
  public static VideoHeaderDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with that view's id in id.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing the exception names the
      // earliest one here.
      id = R.id.header_img_avater;
      ImageView headerImgAvater = ViewBindings.findChildViewById(rootView, id);
      if (headerImgAvater == null) {
        break missingId;
      }

      id = R.id.header_rela_full;
      RelativeLayout headerRelaFull = ViewBindings.findChildViewById(rootView, id);
      if (headerRelaFull == null) {
        break missingId;
      }

      id = R.id.header_text_content;
      AppCompatTextView headerTextContent = ViewBindings.findChildViewById(rootView, id);
      if (headerTextContent == null) {
        break missingId;
      }

      id = R.id.header_text_expand;
      TextView headerTextExpand = ViewBindings.findChildViewById(rootView, id);
      if (headerTextExpand == null) {
        break missingId;
      }

      id = R.id.header_text_full_content;
      AppCompatTextView headerTextFullContent = ViewBindings.findChildViewById(rootView, id);
      if (headerTextFullContent == null) {
        break missingId;
      }

      id = R.id.header_text_name;
      TextView headerTextName = ViewBindings.findChildViewById(rootView, id);
      if (headerTextName == null) {
        break missingId;
      }

      id = R.id.header_text_time;
      TextView headerTextTime = ViewBindings.findChildViewById(rootView, id);
      if (headerTextTime == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here, after all seven lookups have passed.
      return new VideoHeaderDialogBinding((LinearLayout) rootView, headerImgAvater,
          headerRelaFull, headerTextContent, headerTextExpand, headerTextFullContent,
          headerTextName, headerTextTime);
    }
    // getResourceName gives the full package:type/entry form, so a missing header_text_time yields
    // a message ending in id/header_text_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
