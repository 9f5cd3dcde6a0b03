/*
 * Binds one step entry of the item_apply_detail layout: an ImageView, a generic View and a
 * TextView under a LinearLayout root. inflate creates the tree and bind fills the fields, throwing
 * with the resource name of the first child it cannot find.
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

public final class ItemApplyDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView stepImg;

  /**
   * Typed as a plain View, so any widget type can sit at step_line in the layout without breaking
   * bind.
   */
  @NonNull
  public final View stepLine;

  @NonNull
  public final TextView stepName;

  private ItemApplyDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView stepImg,
      @NonNull View stepLine, @NonNull TextView stepName) {
    this.rootView = rootView;
    this.stepImg = stepImg;
    this.stepLine = stepLine;
    this.stepName = stepName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApplyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApplyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is false here regardless of attachToParent; attaching is done by addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_apply_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApplyDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id naming that view; for example, a missing step_line
    // leaves id equal to R.id.step_line.
    missingId: {
      id = R.id.step_img;
      ImageView stepImg = ViewBindings.findChildViewById(rootView, id);
      if (stepImg == null) {
        break missingId;
      }

      id = R.id.step_line;
      View stepLine = ViewBindings.findChildViewById(rootView, id);
      if (stepLine == null) {
        break missingId;
      }

      id = R.id.step_name;
      TextView stepName = ViewBindings.findChildViewById(rootView, id);
      if (stepName == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new ItemApplyDetailBinding((LinearLayout) rootView, stepImg, stepLine, stepName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
