/*
 * Binds the layout_trenddetail_header layout, whose LinearLayout root contains twelve named views:
 * six TextViews, a ViewPager, an ImageView, and two LinearLayout and two RelativeLayout
 * containers. Inflation hands the root to bind. bind looks up each id in a fixed order and creates
 * the holder only when all twelve exist, otherwise throwing with the first missing id's name.
 * Nothing here sets adapters, listeners or text; the holder only exposes the found views.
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
import androidx.viewpager.widget.ViewPager;

import com.callevan.magicstature.R;

public final class LayoutTrenddetailHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bannerItemText;

  @NonNull
  public final TextView detailHeaderCommentnum;

  @NonNull
  public final TextView detailHeaderCreate;

  @NonNull
  public final LinearLayout detailHeaderLayout;

  @NonNull
  public final TextView detailHeaderTitle;

  /**
   * The ViewPager is exposed as found in the layout; this holder attaches no adapter or page
   * listener to it.
   */
  @NonNull
  public final ViewPager detailHeaderViewpager;

  @NonNull
  public final ImageView imageLook;

  @NonNull
  public final RelativeLayout layoutBanner;

  @NonNull
  public final LinearLayout layoutLook;

  /**
   * RelativeLayout like layoutBanner; the holder does not populate either container.
   */
  @NonNull
  public final RelativeLayout pointLayout;

  @NonNull
  public final TextView textDes;

  @NonNull
  public final TextView textTitle;

  /**
   * Six parameters share the TextView type and are matched by position only, so bind must pass
   * them in this exact order or text would land in the wrong views.
   */
  private LayoutTrenddetailHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bannerItemText, @NonNull TextView detailHeaderCommentnum,
      @NonNull TextView detailHeaderCreate, @NonNull LinearLayout detailHeaderLayout,
      @NonNull TextView detailHeaderTitle, @NonNull ViewPager detailHeaderViewpager,
      @NonNull ImageView imageLook, @NonNull RelativeLayout layoutBanner,
      @NonNull LinearLayout layoutLook, @NonNull RelativeLayout pointLayout,
      @NonNull TextView textDes, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.bannerItemText = bannerItemText;
    this.detailHeaderCommentnum = detailHeaderCommentnum;
    this.detailHeaderCreate = detailHeaderCreate;
    this.detailHeaderLayout = detailHeaderLayout;
    this.detailHeaderTitle = detailHeaderTitle;
    this.detailHeaderViewpager = detailHeaderViewpager;
    this.imageLook = imageLook;
    this.layoutBanner = layoutBanner;
    this.layoutLook = layoutLook;
    this.pointLayout = pointLayout;
    this.textDes = textDes;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTrenddetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attach false, so the root stays detached and has no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTrenddetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params while attach false keeps the return value the layout root;
    // attaching is done below only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_trenddetail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTrenddetailHeaderBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups stop at the first null; if detail_header_viewpager is absent, the five earlier
    // lookups succeed, the six later ones never run, and only that id is reported.
    missingId: {
      id = R.id.banner_item_text;
      // The result is cast to the declared type on assignment, so a view with this id but an
      // unrelated class throws ClassCastException instead of yielding null.
      TextView bannerItemText = ViewBindings.findChildViewById(rootView, id);
      if (bannerItemText == null) {
        break missingId;
      }

      id = R.id.detail_header_commentnum;
      TextView detailHeaderCommentnum = ViewBindings.findChildViewById(rootView, id);
      if (detailHeaderCommentnum == null) {
        break missingId;
      }

      id = R.id.detail_header_create;
      TextView detailHeaderCreate = ViewBindings.findChildViewById(rootView, id);
      if (detailHeaderCreate == null) {
        break missingId;
      }

      id = R.id.detail_header_layout;
      LinearLayout detailHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailHeaderLayout == null) {
        break missingId;
      }

      id = R.id.detail_header_title;
      TextView detailHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (detailHeaderTitle == null) {
        break missingId;
      }

      id = R.id.detail_header_viewpager;
      ViewPager detailHeaderViewpager = ViewBindings.findChildViewById(rootView, id);
      if (detailHeaderViewpager == null) {
        break missingId;
      }

      id = R.id.image_look;
      ImageView imageLook = ViewBindings.findChildViewById(rootView, id);
      if (imageLook == null) {
        break missingId;
      }

      id = R.id.layout_banner;
      RelativeLayout layoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutBanner == null) {
        break missingId;
      }

      id = R.id.layout_look;
      LinearLayout layoutLook = ViewBindings.findChildViewById(rootView, id);
      if (layoutLook == null) {
        break missingId;
      }

      id = R.id.point_layout;
      RelativeLayout pointLayout = ViewBindings.findChildViewById(rootView, id);
      if (pointLayout == null) {
        break missingId;
      }

      id = R.id.text_des;
      TextView textDes = ViewBindings.findChildViewById(rootView, id);
      if (textDes == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only when all twelve views were found; the cast requires the layout root to be a
      // LinearLayout.
      return new LayoutTrenddetailHeaderBinding((LinearLayout) rootView, bannerItemText,
          detailHeaderCommentnum, detailHeaderCreate, detailHeaderLayout, detailHeaderTitle,
          detailHeaderViewpager, imageLook, layoutBanner, layoutLook, pointLayout, textDes,
          textTitle);
    }
    // getResourceName converts the int id into its package:id/entry name for the message; it runs
    // only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
