/*
 * Binds the course-detail layout to typed references for its 21 child views. Callers get an
 * instance from an inflate overload, which inflates the layout and hands the root to bind, or by
 * passing an existing root straight to bind. bind resolves each required ID in a fixed order and
 * calls the private constructor only when all of them are found, so every field of an instance is
 * non-null. The first missing ID ends the lookup and is reported as a NullPointerException naming
 * that resource.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.callevan.magicstature.R;
import com.youth.banner.Banner;

public final class ActivityCourseDetailBinding implements ViewBinding {
  /**
   * Top-level view of the layout, exposed only through getRoot. bind casts the given root to
   * LinearLayout, so a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView courseName;

  @NonNull
  public final ImageView imgStoreStatus;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final TextView joinNum;

  @NonNull
  public final TextView joinStudy;

  @NonNull
  public final TextView learnPeopleNum;

  @NonNull
  public final TextView lessonNum;

  @NonNull
  public final LinearLayout linCollect;

  @NonNull
  public final ImageView playBtn;

  @NonNull
  public final FrameLayout relaVideoview;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * star1 to star5 are five separately required ImageViews. bind looks each one up on its own, so
   * losing any one of them fails the whole bind.
   */
  @NonNull
  public final ImageView star1;

  @NonNull
  public final ImageView star2;

  @NonNull
  public final ImageView star3;

  @NonNull
  public final ImageView star4;

  @NonNull
  public final ImageView star5;

  @NonNull
  public final TextView starLevel;

  @NonNull
  public final TabLayout tabView;

  @NonNull
  public final TextView textStoreStatus;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ActivityCourseDetailBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull TextView courseName, @NonNull ImageView imgStoreStatus, @NonNull ImageView ivThumb,
      @NonNull TextView joinNum, @NonNull TextView joinStudy, @NonNull TextView learnPeopleNum,
      @NonNull TextView lessonNum, @NonNull LinearLayout linCollect, @NonNull ImageView playBtn,
      @NonNull FrameLayout relaVideoview, @NonNull NestedScrollView scrollView,
      @NonNull ImageView star1, @NonNull ImageView star2, @NonNull ImageView star3,
      @NonNull ImageView star4, @NonNull ImageView star5, @NonNull TextView starLevel,
      @NonNull TabLayout tabView, @NonNull TextView textStoreStatus, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.banner = banner;
    this.courseName = courseName;
    this.imgStoreStatus = imgStoreStatus;
    this.ivThumb = ivThumb;
    this.joinNum = joinNum;
    this.joinStudy = joinStudy;
    this.learnPeopleNum = learnPeopleNum;
    this.lessonNum = lessonNum;
    this.linCollect = linCollect;
    this.playBtn = playBtn;
    this.relaVideoview = relaVideoview;
    this.scrollView = scrollView;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.star5 = star5;
    this.starLevel = starLevel;
    this.tabView = tabView;
    this.textStoreStatus = textStoreStatus;
    this.viewPager = viewPager;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to LinearLayout, so callers get the
   * concrete root without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets LayoutInflater build the root's layout
    // params from the parent's type. It still returns the inflated root itself rather than the
    // parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_course_detail, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID that was
    // not found.
    int id;
    // Each null lookup breaks out of this block, skipping the constructor and falling through to
    // the exception. For example, if banner and course_name resolve but img_store_status does not,
    // id is left at R.id.img_store_status.
    missingId: {
      id = R.id.banner;
      // The lookup's generic result is cast to the declared variable type. A view with this ID but
      // an incompatible class therefore fails with ClassCastException instead of yielding null.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.course_name;
      TextView courseName = ViewBindings.findChildViewById(rootView, id);
      if (courseName == null) {
        break missingId;
      }

      id = R.id.img_store_status;
      ImageView imgStoreStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStoreStatus == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      ImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.joinNum;
      TextView joinNum = ViewBindings.findChildViewById(rootView, id);
      if (joinNum == null) {
        break missingId;
      }

      id = R.id.joinStudy;
      TextView joinStudy = ViewBindings.findChildViewById(rootView, id);
      if (joinStudy == null) {
        break missingId;
      }

      id = R.id.learn_people_num;
      TextView learnPeopleNum = ViewBindings.findChildViewById(rootView, id);
      if (learnPeopleNum == null) {
        break missingId;
      }

      id = R.id.lessonNum;
      TextView lessonNum = ViewBindings.findChildViewById(rootView, id);
      if (lessonNum == null) {
        break missingId;
      }

      id = R.id.lin_collect;
      LinearLayout linCollect = ViewBindings.findChildViewById(rootView, id);
      if (linCollect == null) {
        break missingId;
      }

      id = R.id.play_btn;
      ImageView playBtn = ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.rela_videoview;
      FrameLayout relaVideoview = ViewBindings.findChildViewById(rootView, id);
      if (relaVideoview == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.star1;
      ImageView star1 = ViewBindings.findChildViewById(rootView, id);
      if (star1 == null) {
        break missingId;
      }

      id = R.id.star2;
      ImageView star2 = ViewBindings.findChildViewById(rootView, id);
      if (star2 == null) {
        break missingId;
      }

      id = R.id.star3;
      ImageView star3 = ViewBindings.findChildViewById(rootView, id);
      if (star3 == null) {
        break missingId;
      }

      id = R.id.star4;
      ImageView star4 = ViewBindings.findChildViewById(rootView, id);
      if (star4 == null) {
        break missingId;
      }

      id = R.id.star5;
      ImageView star5 = ViewBindings.findChildViewById(rootView, id);
      if (star5 == null) {
        break missingId;
      }

      id = R.id.starLevel;
      TextView starLevel = ViewBindings.findChildViewById(rootView, id);
      if (starLevel == null) {
        break missingId;
      }

      id = R.id.tabView;
      TabLayout tabView = ViewBindings.findChildViewById(rootView, id);
      if (tabView == null) {
        break missingId;
      }

      id = R.id.text_store_status;
      TextView textStoreStatus = ViewBindings.findChildViewById(rootView, id);
      if (textStoreStatus == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all 21 lookups succeed; argument order must match the constructor's
      // parameter order.
      return new ActivityCourseDetailBinding((LinearLayout) rootView, banner, courseName,
          imgStoreStatus, ivThumb, joinNum, joinStudy, learnPeopleNum, lessonNum, linCollect,
          playBtn, relaVideoview, scrollView, star1, star2, star3, star4, star5, starLevel, tabView,
          textStoreStatus, viewPager);
    }
    // Turns the numeric ID into its resource name, in the form package:id/name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID in lookup order is reported. Later IDs are not checked, so
    // restoring one view can reveal the next.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
