/*
 * Holds ready references to the views of the communication_video_cell layout, so callers can fill
 * and wire a cell without searching the tree again. Both inflate overloads build the tree from the
 * layout and pass its root to bind. bind looks up each required child by id and throws a
 * NullPointerException naming the first id it cannot find. The root must be a CornerView, and bind
 * stores that same root as layoutCorner, so getRoot() and layoutCorner return one object. Every
 * field is final and set once in the private constructor, so a binding always refers to the tree
 * it was bound to.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.CornerView;

public final class CommunicationVideoCellBinding implements ViewBinding {
  /**
   * Top of the bound tree and the value of getRoot; bind also stores this same instance in
   * layoutCorner.
   */
  @NonNull
  private final CornerView rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final TextView employeeName;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageHalf;

  @NonNull
  public final RelativeLayout layoutBottom;

  /**
   * Not found by id: bind assigns the root view itself here, so any change made through this field
   * affects the whole cell.
   */
  @NonNull
  public final CornerView layoutCorner;

  @NonNull
  public final FrameLayout layoutFrame;

  @NonNull
  public final TextView praiseText;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final RelativeLayout relaLayout;

  @NonNull
  public final TextView textDraft;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, which has already rejected every null view before
   * calling this.
   */
  private CommunicationVideoCellBinding(@NonNull CornerView rootView, @NonNull ImageView avatar,
      @NonNull ImageView btnPlay, @NonNull TextView employeeName, @NonNull ImageView image,
      @NonNull ImageView imageHalf, @NonNull RelativeLayout layoutBottom,
      @NonNull CornerView layoutCorner, @NonNull FrameLayout layoutFrame,
      @NonNull TextView praiseText, @NonNull RelativeLayout rel,
      @NonNull RelativeLayout relaLayout, @NonNull TextView textDraft, @NonNull TextView title) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.btnPlay = btnPlay;
    this.employeeName = employeeName;
    this.image = image;
    this.imageHalf = imageHalf;
    this.layoutBottom = layoutBottom;
    this.layoutCorner = layoutCorner;
    this.layoutFrame = layoutFrame;
    this.praiseText = praiseText;
    this.rel = rel;
    this.relaLayout = relaLayout;
    this.textDraft = textDraft;
    this.title = title;
  }

  @Override
  @NonNull
  public CornerView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to turn the root's layout attributes into layout
   * params; whoever adds the root later must supply suitable params.
   */
  @NonNull
  public static CommunicationVideoCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunicationVideoCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed so the parent only supplies layout params and the inflater returns
    // the layout's own root, not the parent, which is what bind needs. Attaching is then done by
    // hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.communication_video_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunicationVideoCellBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the id before its lookup, so when a view is missing and the block is left,
    // id still names that view, and only the first missing id in this order is reported. For
    // example, if avatar and btn_play are found but employeeName is not, the third check breaks
    // with id equal to R.id.employeeName.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.btn_play;
      ImageView btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.employeeName;
      TextView employeeName = ViewBindings.findChildViewById(rootView, id);
      if (employeeName == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_half;
      ImageView imageHalf = ViewBindings.findChildViewById(rootView, id);
      if (imageHalf == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      RelativeLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      // Cast instead of looked up, so a root of any other type fails here with a
      // ClassCastException rather than a missing-id error.
      CornerView layoutCorner = (CornerView) rootView;

      id = R.id.layout_frame;
      FrameLayout layoutFrame = ViewBindings.findChildViewById(rootView, id);
      if (layoutFrame == null) {
        break missingId;
      }

      id = R.id.praise_text;
      TextView praiseText = ViewBindings.findChildViewById(rootView, id);
      if (praiseText == null) {
        break missingId;
      }

      id = R.id.rel;
      RelativeLayout rel = ViewBindings.findChildViewById(rootView, id);
      if (rel == null) {
        break missingId;
      }

      id = R.id.rela_layout;
      RelativeLayout relaLayout = ViewBindings.findChildViewById(rootView, id);
      if (relaLayout == null) {
        break missingId;
      }

      id = R.id.text_draft;
      TextView textDraft = ViewBindings.findChildViewById(rootView, id);
      if (textDraft == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new CommunicationVideoCellBinding((CornerView) rootView, avatar, btnPlay, employeeName,
          image, imageHalf, layoutBottom, layoutCorner, layoutFrame, praiseText, rel, relaLayout,
          textDraft, title);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
