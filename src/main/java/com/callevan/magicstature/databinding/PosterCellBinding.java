/*
 * Gives typed access to every view of one poster list cell whose root is a LinearLayout: author
 * avatar, name, time, text, labels, image, image list, video area and the like and share counts.
 * Callers either inflate the poster cell layout through one of the inflate overloads, which hand
 * the new root to bind, or call bind directly on a view already inflated, such as one recycled by
 * a list. bind resolves the twelve child views by ID in a fixed order and stops at the first one
 * missing. The finished holder keeps final references only, so a caller can keep it with the row
 * and skip repeated lookups.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.donkingliang.labels.LabelsView;
import com.callevan.magicstature.R;

/**
 * Each public field is resolved once in bind and is guaranteed non-null once construction
 * succeeds.
 */
public final class PosterCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView clickLikeNum;

  @NonNull
  public final TextView contentLabel;

  @NonNull
  public final ImageView img;

  @NonNull
  public final RecyclerView imgList;

  @NonNull
  public final LabelsView label;

  @NonNull
  public final LinearLayout linShare;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView shareNum;

  @NonNull
  public final TextView timeStr;

  @NonNull
  public final RelativeLayout videoLayout;

  @NonNull
  public final AppCompatImageView videoThumbnail;

  /**
   * Private so that the only way to get an instance is through bind, which has already checked
   * every argument.
   */
  private PosterCellBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatar,
      @NonNull TextView clickLikeNum, @NonNull TextView contentLabel, @NonNull ImageView img,
      @NonNull RecyclerView imgList, @NonNull LabelsView label, @NonNull LinearLayout linShare,
      @NonNull TextView name, @NonNull TextView shareNum, @NonNull TextView timeStr,
      @NonNull RelativeLayout videoLayout, @NonNull AppCompatImageView videoThumbnail) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.clickLikeNum = clickLikeNum;
    this.contentLabel = contentLabel;
    this.img = img;
    this.imgList = imgList;
    this.label = label;
    this.linShare = linShare;
    this.name = name;
    this.shareNum = shareNum;
    this.timeStr = timeStr;
    this.videoLayout = videoLayout;
    this.videoThumbnail = videoThumbnail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PosterCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PosterCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as this layout's root instead of the
    // parent. The parent still supplies layout parameters, and the optional attach happens by hand
    // afterwards.
    View root = inflater.inflate(R.layout.poster_cell, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PosterCellBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and its ID is reported below.
    int id;
    // Lookups run in declaration order, and each one overwrites id before searching. When two
    // views are missing, say img and timeStr, only img is reported, because the block is left at
    // the first null.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.clickLikeNum;
      TextView clickLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (clickLikeNum == null) {
        break missingId;
      }

      id = R.id.contentLabel;
      TextView contentLabel = ViewBindings.findChildViewById(rootView, id);
      if (contentLabel == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.imgList;
      // The RecyclerView is only located here; its adapter and layout manager are left for the
      // caller to set.
      RecyclerView imgList = ViewBindings.findChildViewById(rootView, id);
      if (imgList == null) {
        break missingId;
      }

      id = R.id.label;
      // LabelsView comes from an external library, so the layout must declare that exact class
      // under this ID or the lookup's result will not fit the field type.
      LabelsView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.lin_share;
      LinearLayout linShare = ViewBindings.findChildViewById(rootView, id);
      if (linShare == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.shareNum;
      TextView shareNum = ViewBindings.findChildViewById(rootView, id);
      if (shareNum == null) {
        break missingId;
      }

      id = R.id.timeStr;
      TextView timeStr = ViewBindings.findChildViewById(rootView, id);
      if (timeStr == null) {
        break missingId;
      }

      id = R.id.videoLayout;
      RelativeLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      id = R.id.videoThumbnail;
      AppCompatImageView videoThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (videoThumbnail == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The root cast throws ClassCastException if
      // bind is given a view whose root is not a LinearLayout.
      return new PosterCellBinding((LinearLayout) rootView, avatar, clickLikeNum, contentLabel,
          img, imgList, label, linShare, name, shareNum, timeStr, videoLayout, videoThumbnail);
    }
    // getResourceName turns the failing numeric ID into its package, type and entry name, so the
    // message reads like a layout reference rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
