/*
 * Binds the fragment_mine layout, whose root is a CoordinatorLayout, to twenty-eight typed fields
 * covering its app bar, toolbar, tab strip, pager, list and text views. Both inflate overloads
 * load R.layout.fragment_mine and pass the resulting tree to bind; callers with an existing tree
 * call bind directly. bind resolves each id in a fixed order and either returns a fully populated
 * instance or throws naming the first id it could not find. Once built, the binding only holds
 * references and exposes the root through getRoot.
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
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
 * Implements ViewBinding so generic code can fetch the root with getRoot. All fields are final and
 * assigned only by the private constructor, so a binding never switches to a different view after
 * construction.
 */
public final class FragmentMineBinding implements ViewBinding {
  /**
   * The root handed to bind, narrowed to CoordinatorLayout. If the layout's root were another
   * class, the cast in bind would throw ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final LinearLayout changeAccount;

  @NonNull
  public final CornerView editMessage;

  @NonNull
  public final CircleImageView headImage;

  @NonNull
  public final ImageView imageMore;

  @NonNull
  public final CornerView layoutIndictor;

  @NonNull
  public final LinearLayout layoutIntro;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final RelativeLayout layoutTopic;

  @NonNull
  public final ImageView mIvLoad;

  @NonNull
  public final ImageView mIvNormal;

  @NonNull
  public final Toolbar navigationBar;

  @NonNull
  public final RecyclerView pagemenu;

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
  public final TextView textIntroduces;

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
  public final CornerView viewLeftline;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final CornerView viewRightline;

  /**
   * Reachable only from bind, which has already checked each argument for null. The order of the
   * twenty-nine parameters must match bind's call exactly, since several share a type (TextView,
   * CornerView, ImageView, LinearLayout) and a mismatch would compile but bind the wrong view.
   */
  private FragmentMineBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarlayout, @NonNull LinearLayout changeAccount,
      @NonNull CornerView editMessage, @NonNull CircleImageView headImage,
      @NonNull ImageView imageMore, @NonNull CornerView layoutIndictor,
      @NonNull LinearLayout layoutIntro, @NonNull LinearLayout layoutTop,
      @NonNull RelativeLayout layoutTopic, @NonNull ImageView mIvLoad, @NonNull ImageView mIvNormal,
      @NonNull Toolbar navigationBar, @NonNull RecyclerView pagemenu, @NonNull TextView roleName,
      @NonNull TextView shopName, @NonNull TabLayout tabView, @NonNull TextView textCollect,
      @NonNull TextView textComment, @NonNull ExpandTextView textIntroduce,
      @NonNull TextView textIntroduces, @NonNull TextView textPraise, @NonNull TextView textRight,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull TextView toolbarTitle,
      @NonNull TextView username, @NonNull CornerView viewLeftline, @NonNull ViewPager viewPager,
      @NonNull CornerView viewRightline) {
    this.rootView = rootView;
    this.appbarlayout = appbarlayout;
    this.changeAccount = changeAccount;
    this.editMessage = editMessage;
    this.headImage = headImage;
    this.imageMore = imageMore;
    this.layoutIndictor = layoutIndictor;
    this.layoutIntro = layoutIntro;
    this.layoutTop = layoutTop;
    this.layoutTopic = layoutTopic;
    this.mIvLoad = mIvLoad;
    this.mIvNormal = mIvNormal;
    this.navigationBar = navigationBar;
    this.pagemenu = pagemenu;
    this.roleName = roleName;
    this.shopName = shopName;
    this.tabView = tabView;
    this.textCollect = textCollect;
    this.textComment = textComment;
    this.textIntroduce = textIntroduce;
    this.textIntroduces = textIntroduces;
    this.textPraise = textPraise;
    this.textRight = textRight;
    this.toolbarLayout = toolbarLayout;
    this.toolbarTitle = toolbarTitle;
    this.username = username;
    this.viewLeftline = viewLeftline;
    this.viewPager = viewPager;
    this.viewRightline = viewRightline;
  }

  /**
   * Returns the stored CoordinatorLayout itself, the same object bind was given.
   */
  @NonNull
  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to calling the three-argument form with a null parent and no attaching. The root's
   * layout_ attributes then have no parent to build LayoutParams from, so whoever adds the view
   * supplies them.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because parent.addView is called on it and
   * a null parent throws NullPointerException.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here in both cases, so inflate returns the layout's CoordinatorLayout
    // root rather than parent. The parent, when given, is still used to create LayoutParams for
    // that root.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // Adding the view after inflation, rather than through inflate, keeps root pointing at the
    // inflated tree for bind. addView without an index places it last among parent's children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each of the twenty-eight ids below rootView, stopping at the first that returns null.
   * For example, if head_image is missing, the lookups for appbarlayout, changeAccount and
   * edit_Message succeed, the fourth breaks out, and the exception names head_image. None of the
   * later ids are tried.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it still equals the id that failed. It lives
    // outside the block so the error path can read it.
    int id;
    // Every null check breaks out of this labeled block. Only a complete run returns from inside
    // it, so control reaches the code after the block solely when a view is missing.
    missingId: {
      id = R.id.appbarlayout;
      AppBarLayout appbarlayout = (AppBarLayout)ViewBindings.findChildViewById(rootView, id);
      if (appbarlayout == null) {
        break missingId;
      }

      id = R.id.changeAccount;
      LinearLayout changeAccount = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
      if (changeAccount == null) {
        break missingId;
      }

      id = R.id.edit_Message;
      CornerView editMessage = (CornerView)ViewBindings.findChildViewById(rootView, id);
      if (editMessage == null) {
        break missingId;
      }

      id = R.id.head_image;
      CircleImageView headImage = (CircleImageView)ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.image_more;
      ImageView imageMore = (ImageView)ViewBindings.findChildViewById(rootView, id);
      if (imageMore == null) {
        break missingId;
      }

      id = R.id.layout_indictor;
      CornerView layoutIndictor = (CornerView)ViewBindings.findChildViewById(rootView, id);
      if (layoutIndictor == null) {
        break missingId;
      }

      id = R.id.layout_intro;
      LinearLayout layoutIntro = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
      if (layoutIntro == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.layout_topic;
      RelativeLayout layoutTopic = (RelativeLayout)ViewBindings.findChildViewById(rootView, id);
      if (layoutTopic == null) {
        break missingId;
      }

      id = R.id.mIv_load;
      ImageView mIvLoad = (ImageView)ViewBindings.findChildViewById(rootView, id);
      if (mIvLoad == null) {
        break missingId;
      }

      id = R.id.mIv_normal;
      ImageView mIvNormal = (ImageView)ViewBindings.findChildViewById(rootView, id);
      if (mIvNormal == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      Toolbar navigationBar = (Toolbar)ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.pagemenu;
      RecyclerView pagemenu = (RecyclerView)ViewBindings.findChildViewById(rootView, id);
      if (pagemenu == null) {
        break missingId;
      }

      id = R.id.role_name;
      TextView roleName = (TextView)ViewBindings.findChildViewById(rootView, id);
      if (roleName == null) {
        break missingId;
      }

      id = R.id.shop_name;
      TextView shopName = (TextView)ViewBindings.findChildViewById(rootView, id);
      if (shopName == null) {
        break missingId;
      }

      id = R.id.tabView;
      TabLayout tabView = (TabLayout)ViewBindings.findChildViewById(rootView, id);
      if (tabView == null) {
        break missingId;
      }

      id = R.id.text_collect;
      TextView textCollect = (TextView)ViewBindings.findChildViewById(rootView, id);
      if (textCollect == null) {
        break missingId;
      }

      id = R.id.text_comment;
      TextView textComment = (TextView)ViewBindings.findChildViewById(rootView, id);
      if (textComment == null) {
        break missingId;
      }

      id = R.id.text_introduce;
      ExpandTextView textIntroduce = (ExpandTextView)ViewBindings.findChildViewById(rootView, id);
      if (textIntroduce == null) {
        break missingId;
      }

      id = R.id.text_introduces;
      TextView textIntroduces = (TextView)ViewBindings.findChildViewById(rootView, id);
      if (textIntroduces == null) {
        break missingId;
      }

      id = R.id.text_praise;
      TextView textPraise = (TextView)ViewBindings.findChildViewById(rootView, id);
      if (textPraise == null) {
        break missingId;
      }

      id = R.id.text_right;
      TextView textRight = (TextView)ViewBindings.findChildViewById(rootView, id);
      if (textRight == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      // A view found under this id that is not a CollapsingToolbarLayout throws ClassCastException
      // on this line, rather than being reported as missing. The same holds for each cast in this
      // method.
      CollapsingToolbarLayout toolbarLayout = (CollapsingToolbarLayout)ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = (TextView)ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = (TextView)ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      id = R.id.view_leftline;
      CornerView viewLeftline = (CornerView)ViewBindings.findChildViewById(rootView, id);
      if (viewLeftline == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = (ViewPager)ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_rightline;
      CornerView viewRightline = (CornerView)ViewBindings.findChildViewById(rootView, id);
      if (viewRightline == null) {
        break missingId;
      }

      // Runs only after all twenty-eight views were found. rootView is cast to CoordinatorLayout
      // at this point, after every child lookup.
      return new FragmentMineBinding((CoordinatorLayout) rootView, appbarlayout, changeAccount,
          editMessage, headImage, imageMore, layoutIndictor, layoutIntro, layoutTop, layoutTopic,
          mIvLoad, mIvNormal, navigationBar, pagemenu, roleName, shopName, tabView, textCollect,
          textComment, textIntroduce, textIntroduces, textPraise, textRight, toolbarLayout,
          toolbarTitle, username, viewLeftline, viewPager, viewRightline);
    }
    // Converts the failed id into its full resource name in package:type/entry form for the
    // message. A numeric id with no name would make getResourceName throw
    // Resources.NotFoundException here.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException carrying that name. The method has no
    // path that returns a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
