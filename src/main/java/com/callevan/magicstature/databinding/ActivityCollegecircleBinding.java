/*
 * Binds the colleague circle screen layout, whose root is a CoordinatorLayout, to typed final
 * fields for its app bar, toolbar, header, profile texts, tabs and pager. inflate creates
 * R.layout.activity_collegecircle and hands the root to bind, and bind can also be called on a
 * tree inflated elsewhere. bind finds each required id in turn and throws with the name of the
 * first one it cannot find. Only after all of them are found does it cast the root and call the
 * private constructor.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.callevan.magicstature.R;
import com.callevan.magicstature.view.CornerView;
import com.callevan.magicstature.view.ExpandTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Every field is final and non-null once an instance exists, since only bind constructs it and
 * only after every lookup has succeeded. The views include Material app bar and tab widgets, a
 * support ViewPager, a CircleImageView, and the app's CornerView and ExpandTextView types.
 */
public final class ActivityCollegecircleBinding implements ViewBinding {
  /**
   * Returned by getRoot; unlike the detail binding, no separate field refers to the root.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final ImageButton collegecircleBack;

  @NonNull
  public final CornerView editMessage;

  @NonNull
  public final CircleImageView headImage;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final RelativeLayout layoutTopic;

  @NonNull
  public final ImageView mIvLoad;

  @NonNull
  public final ImageView mIvNormal;

  @NonNull
  public final ImageView naviBack;

  @NonNull
  public final Toolbar navigationBar;

  @NonNull
  public final TextView roleName;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final TabLayout tabView;

  @NonNull
  public final TextView textCollect;

  @NonNull
  public final TextView textComment;

  @NonNull
  public final ExpandTextView textIntroduce;

  @NonNull
  public final TextView textPraise;

  @NonNull
  public final TextView textRight;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView username;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only bind calls this. Its argument list must stay in the same order as these parameters,
   * because several are TextViews or ImageViews that could be swapped without any compile error.
   */
  private ActivityCollegecircleBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarlayout, @NonNull ImageButton collegecircleBack,
      @NonNull CornerView editMessage, @NonNull CircleImageView headImage,
      @NonNull LinearLayout layoutTop, @NonNull RelativeLayout layoutTopic, @NonNull ImageView mIvLoad,
      @NonNull ImageView mIvNormal, @NonNull ImageView naviBack, @NonNull Toolbar navigationBar,
      @NonNull TextView roleName, @NonNull TextView shopName, @NonNull TabLayout tabView,
      @NonNull TextView textCollect, @NonNull TextView textComment,
      @NonNull ExpandTextView textIntroduce, @NonNull TextView textPraise,
      @NonNull TextView textRight, @NonNull CollapsingToolbarLayout toolbarLayout,
      @NonNull TextView toolbarTitle, @NonNull TextView username, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appbarlayout = appbarlayout;
    this.collegecircleBack = collegecircleBack;
    this.editMessage = editMessage;
    this.headImage = headImage;
    this.layoutTop = layoutTop;
    this.layoutTopic = layoutTopic;
    this.mIvLoad = mIvLoad;
    this.mIvNormal = mIvNormal;
    this.naviBack = naviBack;
    this.navigationBar = navigationBar;
    this.roleName = roleName;
    this.shopName = shopName;
    this.tabView = tabView;
    this.textCollect = textCollect;
    this.textComment = textComment;
    this.textIntroduce = textIntroduce;
    this.textPraise = textPraise;
    this.textRight = textRight;
    this.toolbarLayout = toolbarLayout;
    this.toolbarTitle = toolbarTitle;
    this.username = username;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollegecircleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, leaving the root without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollegecircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attach is always false, so the returned view is
    // the layout root itself.
    View root = inflater.inflate(R.layout.activity_collegecircle, parent, false);
    // With attachToParent true, a null parent fails at addView, so callers that attach must pass a
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a root that is a CoordinatorLayout with all twenty-two ids beneath it. It returns a
   * new binding on each call, but reuses the views already in the tree.
   */
  @NonNull
  public static ActivityCollegecircleBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Each id is stored before its lookup, so the id still holds the failing id when any check
      // breaks out of the block. The order here decides which view is named when several are
      // missing.
      id = R.id.appbarlayout;
      AppBarLayout appbarlayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarlayout == null) {
        break missingId;
      }

      id = R.id.collegecircle_back;
      ImageButton collegecircleBack = ViewBindings.findChildViewById(rootView, id);
      if (collegecircleBack == null) {
        break missingId;
      }

      // The resource name edit_Message keeps its capital M, while the field is editMessage; a
      // lookup by the lower-case name would not match this id.
      id = R.id.edit_Message;
      CornerView editMessage = ViewBindings.findChildViewById(rootView, id);
      if (editMessage == null) {
        break missingId;
      }

      id = R.id.head_image;
      CircleImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.layout_topic;
      RelativeLayout layoutTopic = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopic == null) {
        break missingId;
      }

      id = R.id.mIv_load;
      ImageView mIvLoad = ViewBindings.findChildViewById(rootView, id);
      if (mIvLoad == null) {
        break missingId;
      }

      id = R.id.mIv_normal;
      ImageView mIvNormal = ViewBindings.findChildViewById(rootView, id);
      if (mIvNormal == null) {
        break missingId;
      }

      id = R.id.navi_back;
      ImageView naviBack = ViewBindings.findChildViewById(rootView, id);
      if (naviBack == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      Toolbar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.role_name;
      TextView roleName = ViewBindings.findChildViewById(rootView, id);
      if (roleName == null) {
        break missingId;
      }

      id = R.id.shop_name;
      TextView shopName = ViewBindings.findChildViewById(rootView, id);
      if (shopName == null) {
        break missingId;
      }

      id = R.id.tabView;
      TabLayout tabView = ViewBindings.findChildViewById(rootView, id);
      if (tabView == null) {
        break missingId;
      }

      id = R.id.text_collect;
      TextView textCollect = ViewBindings.findChildViewById(rootView, id);
      if (textCollect == null) {
        break missingId;
      }

      id = R.id.text_comment;
      TextView textComment = ViewBindings.findChildViewById(rootView, id);
      if (textComment == null) {
        break missingId;
      }

      id = R.id.text_introduce;
      ExpandTextView textIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (textIntroduce == null) {
        break missingId;
      }

      id = R.id.text_praise;
      TextView textPraise = ViewBindings.findChildViewById(rootView, id);
      if (textPraise == null) {
        break missingId;
      }

      id = R.id.text_right;
      TextView textRight = ViewBindings.findChildViewById(rootView, id);
      if (textRight == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup. A root of the wrong type therefore fails
      // with a ClassCastException only when all ids are present; a missing id is reported first.
      return new ActivityCollegecircleBinding((CoordinatorLayout) rootView, appbarlayout,
          collegecircleBack, editMessage, headImage, layoutTop, layoutTopic, mIvLoad, mIvNormal,
          naviBack, navigationBar, roleName, shopName, tabView, textCollect, textComment,
          textIntroduce, textPraise, textRight, toolbarLayout, toolbarTitle, username, viewPager);
    }
    // Builds the message from the full resource name, so a missing tab strip is reported as
    // something like "com.callevan.magicstature:id/tabView".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, even though the cause is a view that is absent
    // from the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
