/*
 * Binds the fourteen views of the poster preview layout under a LinearLayout root, among them a
 * PhotoView, a ViewPager, a ProgressBar and two CornerView views. inflate inflates
 * R.layout.activity_material_poster_preview without attaching and hands the root to bind. bind
 * looks each view up by id in field order and builds the binding only when all are present. Any
 * absent id stops bind with a NullPointerException carrying that id's resource name, so callers
 * get either every field set or no binding.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.github.chrisbanes.photoview.PhotoView;
import com.callevan.magicstature.R;
import com.callevan.magicstature.view.CornerView;

public final class ActivityMaterialPosterPreviewBinding implements ViewBinding {
  /**
   * Top view of the preview layout; bind casts it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout back;

  @NonNull
  public final CornerView download;

  @NonNull
  public final TextView downloadNum;

  @NonNull
  public final LinearLayout downloadProgressBar;

  /**
   * Declared as AppCompatTextView, so the layout must supply that class or a subclass under this
   * id for bind to succeed.
   */
  @NonNull
  public final AppCompatTextView indexTxt;

  @NonNull
  public final ImageView leftLabel;

  @NonNull
  public final TextView materialName;

  @NonNull
  public final CornerView openAlbum;

  @NonNull
  public final LinearLayout orderRecords2;

  /**
   * Typed as the PhotoView library class; a plain ImageView with this id would make bind fail.
   */
  @NonNull
  public final PhotoView photoview;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressBarText;

  @NonNull
  public final ImageView rightLabel;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Private: bind is the only caller, and it passes views already checked non-null, in field
   * order.
   */
  private ActivityMaterialPosterPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout back, @NonNull CornerView download, @NonNull TextView downloadNum,
      @NonNull LinearLayout downloadProgressBar, @NonNull AppCompatTextView indexTxt,
      @NonNull ImageView leftLabel, @NonNull TextView materialName,
      @NonNull CornerView openAlbum, @NonNull LinearLayout orderRecords2,
      @NonNull PhotoView photoview, @NonNull ProgressBar progressBar,
      @NonNull TextView progressBarText, @NonNull ImageView rightLabel,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.back = back;
    this.download = download;
    this.downloadNum = downloadNum;
    this.downloadProgressBar = downloadProgressBar;
    this.indexTxt = indexTxt;
    this.leftLabel = leftLabel;
    this.materialName = materialName;
    this.openAlbum = openAlbum;
    this.orderRecords2 = orderRecords2;
    this.photoview = photoview;
    this.progressBar = progressBar;
    this.progressBarText = progressBarText;
    this.rightLabel = rightLabel;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaterialPosterPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller must add the returned root to a window or view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaterialPosterPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is fixed to false here because LayoutInflater returns the parent when it
    // attaches, and bind needs this layout's own root.
    View root = inflater.inflate(R.layout.activity_material_poster_preview, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaterialPosterPreviewBinding bind(@NonNull View rootView) {
    // Breaks out to the error below as soon as a required view is missing.
    int id;
    // id holds the id of the lookup in progress; after an early break it is the missing one.
    missingId: {
      id = R.id.back;
      RelativeLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.download;
      CornerView download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.downloadNum;
      TextView downloadNum = ViewBindings.findChildViewById(rootView, id);
      if (downloadNum == null) {
        break missingId;
      }

      id = R.id.downloadProgressBar;
      LinearLayout downloadProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgressBar == null) {
        break missingId;
      }

      id = R.id.indexTxt;
      AppCompatTextView indexTxt = ViewBindings.findChildViewById(rootView, id);
      if (indexTxt == null) {
        break missingId;
      }

      id = R.id.leftLabel;
      ImageView leftLabel = ViewBindings.findChildViewById(rootView, id);
      if (leftLabel == null) {
        break missingId;
      }

      id = R.id.materialName;
      TextView materialName = ViewBindings.findChildViewById(rootView, id);
      if (materialName == null) {
        break missingId;
      }

      id = R.id.openAlbum;
      CornerView openAlbum = ViewBindings.findChildViewById(rootView, id);
      if (openAlbum == null) {
        break missingId;
      }

      id = R.id.orderRecords2;
      LinearLayout orderRecords2 = ViewBindings.findChildViewById(rootView, id);
      if (orderRecords2 == null) {
        break missingId;
      }

      id = R.id.photoview;
      // The assignment checks the found view's class, so a view of another type under this id
      // throws ClassCastException rather than breaking out.
      PhotoView photoview = ViewBindings.findChildViewById(rootView, id);
      if (photoview == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBarText;
      TextView progressBarText = ViewBindings.findChildViewById(rootView, id);
      if (progressBarText == null) {
        break missingId;
      }

      id = R.id.rightLabel;
      ImageView rightLabel = ViewBindings.findChildViewById(rootView, id);
      if (rightLabel == null) {
        break missingId;
      }

      // Last lookup; reaching the constructor below means all fourteen views exist.
      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root class fails here.
      return new ActivityMaterialPosterPreviewBinding((LinearLayout) rootView, back, download,
          downloadNum, downloadProgressBar, indexTxt, leftLabel, materialName, openAlbum,
          orderRecords2, photoview, progressBar, progressBarText, rightLabel, viewpager);
    }
    // getResourceName gives a readable name for the failing id, used in the message below.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails here, at bind time, rather than when a field is first read.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
