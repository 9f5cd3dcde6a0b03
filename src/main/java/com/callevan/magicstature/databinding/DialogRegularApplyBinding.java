/*
 * Binds the dialog_regular_apply layout, rooted at a RelativeLayout, to eight typed child views:
 * two images, an image container, four text views and a content area. The inflate overloads build
 * the tree and delegate to bind. bind checks each child id in order and throws on the first
 * missing one; only then does it call the private constructor. Every public field is therefore
 * non-null once a binding exists.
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

public final class DialogRegularApplyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgPhoto;

  @NonNull
  public final LinearLayout layoutImag;

  @NonNull
  public final TextView regularJob;

  @NonNull
  public final TextView regularName;

  @NonNull
  public final TextView regularShop;

  @NonNull
  public final TextView regularTime;

  /**
   * A nested RelativeLayout found by id rela_content, distinct from the root returned by getRoot.
   */
  @NonNull
  public final RelativeLayout relaContent;

  private DialogRegularApplyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgClose,
      @NonNull ImageView imgPhoto, @NonNull LinearLayout layoutImag, @NonNull TextView regularJob,
      @NonNull TextView regularName, @NonNull TextView regularShop, @NonNull TextView regularTime,
      @NonNull RelativeLayout relaContent) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgPhoto = imgPhoto;
    this.layoutImag = layoutImag;
    this.regularJob = regularJob;
    this.regularName = regularName;
    this.regularShop = regularShop;
    this.regularTime = regularTime;
    this.relaContent = relaContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRegularApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no parent supplies layout params and the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRegularApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false in the inflater call and done by hand below, so the inflater
    // returns the layout's own root and bind receives it rather than the parent. attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_regular_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRegularApplyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The id is assigned before the lookup so a break leaves it pointing at the view that was
      // not found. For instance, a layout without img_photo yields a message naming img_photo,
      // even if later ids are also absent.
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_photo;
      ImageView imgPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoto == null) {
        break missingId;
      }

      id = R.id.layout_imag;
      // Typed as LinearLayout through inference; a different view class at layout_imag throws
      // ClassCastException instead of breaking out.
      LinearLayout layoutImag = ViewBindings.findChildViewById(rootView, id);
      if (layoutImag == null) {
        break missingId;
      }

      id = R.id.regular_job;
      TextView regularJob = ViewBindings.findChildViewById(rootView, id);
      if (regularJob == null) {
        break missingId;
      }

      id = R.id.regular_name;
      TextView regularName = ViewBindings.findChildViewById(rootView, id);
      if (regularName == null) {
        break missingId;
      }

      id = R.id.regular_shop;
      TextView regularShop = ViewBindings.findChildViewById(rootView, id);
      if (regularShop == null) {
        break missingId;
      }

      id = R.id.regular_time;
      TextView regularTime = ViewBindings.findChildViewById(rootView, id);
      if (regularTime == null) {
        break missingId;
      }

      id = R.id.rela_content;
      RelativeLayout relaContent = ViewBindings.findChildViewById(rootView, id);
      if (relaContent == null) {
        break missingId;
      }

      return new DialogRegularApplyBinding((RelativeLayout) rootView, imgClose, imgPhoto,
          layoutImag, regularJob, regularName, regularShop, regularTime, relaContent);
    }
    // Converts the id left by the break into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
