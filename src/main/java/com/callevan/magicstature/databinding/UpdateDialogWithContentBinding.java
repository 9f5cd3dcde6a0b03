/*
 * Binds an update dialog layout rooted in a RelativeLayout, exposing text views, two image views
 * and a container field. bind looks up five children in order and throws naming the first missing
 * id; the sixth field, updateDialog, is taken from the root rather than looked up, so it can never
 * be the reported missing view. rootView and updateDialog then refer to one object.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;

public final class UpdateDialogWithContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView contentLabel;

  @NonNull
  public final ImageView logo;

  /**
   * Same object that getRoot returns, so changing its visibility or layout also changes the root.
   */
  @NonNull
  public final RelativeLayout updateDialog;

  @NonNull
  public final ImageView updateSure;

  @NonNull
  public final TextView version;

  private UpdateDialogWithContentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView content, @NonNull TextView contentLabel, @NonNull ImageView logo,
      @NonNull RelativeLayout updateDialog, @NonNull ImageView updateSure,
      @NonNull TextView version) {
    this.rootView = rootView;
    this.content = content;
    this.contentLabel = contentLabel;
    this.logo = logo;
    this.updateDialog = updateDialog;
    this.updateSure = updateSure;
    this.version = version;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateDialogWithContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateDialogWithContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout params only; the inflater never attaches, so bind receives the
    // dialog root, and the optional addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.update_dialog_with_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateDialogWithContentBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // id tracks the current lookup; a break carries it to the throw below, and the return inside
      // the block skips that throw.
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.contentLabel;
      TextView contentLabel = ViewBindings.findChildViewById(rootView, id);
      if (contentLabel == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // The dialog container is the root view itself.
      RelativeLayout updateDialog = (RelativeLayout) rootView;

      id = R.id.update_sure;
      ImageView updateSure = ViewBindings.findChildViewById(rootView, id);
      if (updateSure == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      // The root is cast twice, once above for updateDialog and once here; both require the layout
      // root to be a RelativeLayout.
      return new UpdateDialogWithContentBinding((RelativeLayout) rootView, content, contentLabel,
          logo, updateDialog, updateSure, version);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the name from getResourceName, for example one ending id/update_sure
    // when that image is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
