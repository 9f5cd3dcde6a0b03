/*
 * Binds the activity_detection_result layout to typed fields, including a RecyclerView, a
 * NestedScrollView, an AppBarLayout, a custom SkinProblemLabel2View and a FrameLayout. inflate
 * creates the tree from the layout and passes its root to bind, which finds each child by id,
 * stops at the first one absent and throws a NullPointerException naming it. On success every
 * public field is set and, being final, stays so for the life of the object. main and getRoot both
 * yield the SafeRelativeLayout root.
 */
package com.callevan.skinexamine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.lihang.ShadowLayout;
import com.callevan.module_base.views.SafeRelativeLayout;
import com.callevan.skinexamine.R;
import com.callevan.skinexamine.view.SkinProblemLabel2View;

public final class ActivityDetectionResultBinding implements ViewBinding {
  /**
   * Same object as main; final, so getRoot always returns the view bind was given.
   */
  @NonNull
  private final SafeRelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final RecyclerView classifyRec;

  @NonNull
  public final AppCompatImageView customerSkinImg;

  @NonNull
  public final SkinProblemLabel2View customerSkinMaker;

  @NonNull
  public final FrameLayout detectionResultFragment;

  /**
   * Filled from the root view itself in bind, not from a child lookup.
   */
  @NonNull
  public final SafeRelativeLayout main;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ShadowLayout shareResult;

  @NonNull
  public final RelativeLayout titleLayout;

  /**
   * Only bind calls this, after every lookup succeeded; arguments are stored as given.
   */
  private ActivityDetectionResultBinding(@NonNull SafeRelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull AppCompatImageView back,
      @NonNull RecyclerView classifyRec, @NonNull AppCompatImageView customerSkinImg,
      @NonNull SkinProblemLabel2View customerSkinMaker,
      @NonNull FrameLayout detectionResultFragment, @NonNull SafeRelativeLayout main,
      @NonNull NestedScrollView nestedScrollView, @NonNull ShadowLayout shareResult,
      @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.back = back;
    this.classifyRec = classifyRec;
    this.customerSkinImg = customerSkinImg;
    this.customerSkinMaker = customerSkinMaker;
    this.detectionResultFragment = detectionResultFragment;
    this.main = main;
    this.nestedScrollView = nestedScrollView;
    this.shareResult = shareResult;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public SafeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetectionResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetectionResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false but a real parent keeps the parent's layout params on the root;
    // the manual addView below then attaches it at most once.
    View root = inflater.inflate(R.layout.activity_detection_result, parent, false);
    // Precondition: parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetectionResultBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept for the error message.
    int id;
    missingId: {
      // The order of lookups decides which id the error reports: if classifyRec and titleLayout
      // are both absent, the exception names classifyRec.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.classifyRec;
      RecyclerView classifyRec = ViewBindings.findChildViewById(rootView, id);
      if (classifyRec == null) {
        break missingId;
      }

      id = R.id.customerSkinImg;
      AppCompatImageView customerSkinImg = ViewBindings.findChildViewById(rootView, id);
      if (customerSkinImg == null) {
        break missingId;
      }

      id = R.id.customerSkinMaker;
      // A view with this id but of another class makes the assignment fail with ClassCastException
      // rather than with the missing-view error.
      SkinProblemLabel2View customerSkinMaker = ViewBindings.findChildViewById(rootView, id);
      if (customerSkinMaker == null) {
        break missingId;
      }

      id = R.id.detectionResultFragment;
      FrameLayout detectionResultFragment = ViewBindings.findChildViewById(rootView, id);
      if (detectionResultFragment == null) {
        break missingId;
      }

      // The root must be a SafeRelativeLayout; this cast runs before the remaining three lookups.
      SafeRelativeLayout main = (SafeRelativeLayout) rootView;

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.shareResult;
      ShadowLayout shareResult = ViewBindings.findChildViewById(rootView, id);
      if (shareResult == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The root is cast again for both the rootView and main arguments, so those two fields hold
      // one object.
      return new ActivityDetectionResultBinding((SafeRelativeLayout) rootView, appBarLayout, back,
          classifyRec, customerSkinImg, customerSkinMaker, detectionResultFragment,
          (SafeRelativeLayout) rootView, nestedScrollView, shareResult, titleLayout);
    }
    // Only reached via break, with id still set to the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
