/*
 * Wraps the fragment_child_ferriswheel layout in an object whose public final fields point at
 * thirty-four of its child views, and whose getRoot returns the RelativeLayout at the top of the
 * tree. Both inflate overloads create the tree from the layout resource and pass its root to bind,
 * and bind can also be called directly on a tree inflated elsewhere. bind resolves every id in
 * turn and throws on the first one it cannot find, so a binding never exists with a null field.
 * Beyond these references the class holds no state and does no work on the views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.CornerView;

public final class FragmentChildFerriswheelBinding implements ViewBinding {
  /**
   * Root of the layout, private and reachable only through getRoot; bind's cast requires it to be
   * a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView ferrisDay;

  @NonNull
  public final TextView ferrisHour;

  @NonNull
  public final ImageView ferrisImageAd;

  @NonNull
  public final TextView ferrisMinutes;

  @NonNull
  public final TextView ferrisRule;

  @NonNull
  public final TextView ferrisSecond;

  @NonNull
  public final ImageView ferrisStatus;

  @NonNull
  public final ImageView ivFerriswheel;

  @NonNull
  public final LinearLayout layoutBack;

  @NonNull
  public final RelativeLayout layoutChange;

  @NonNull
  public final RelativeLayout layoutChangeAd;

  @NonNull
  public final RelativeLayout layoutCountdown;

  @NonNull
  public final LinearLayout layoutFerris;

  @NonNull
  public final LinearLayout layoutFerrises;

  @NonNull
  public final LinearLayout layoutList;

  @NonNull
  public final LinearLayout layoutMagicnum;

  @NonNull
  public final LinearLayout layoutOtherReward;

  /**
   * Declared as the app's CornerView class, so the view inflated with this id must be a CornerView
   * or a subclass for bind to succeed.
   */
  @NonNull
  public final CornerView layoutSearch;

  @NonNull
  public final LinearLayout layoutSign;

  @NonNull
  public final LinearLayout layoutToolbar;

  @NonNull
  public final TextView linkDay;

  @NonNull
  public final LinearLayout linkSign;

  /**
   * One of four RecyclerView references; the binding only stores them and attaches no adapter or
   * layout manager to any of them.
   */
  @NonNull
  public final RecyclerView listSign;

  @NonNull
  public final TextView magicCount;

  @NonNull
  public final RecyclerView newsRecycleview;

  @NonNull
  public final RecyclerView recycleCourselist;

  @NonNull
  public final RecyclerView recycleTasklist;

  @NonNull
  public final TextView text2Subtitle;

  @NonNull
  public final TextView text2Title;

  @NonNull
  public final TextView textCountdown;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Typed as plain View, so a view of any class with this id satisfies bind.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private, so bind is the only way to build an instance, and it does so only after every lookup
   * has returned a view; arguments are stored unchanged in the same order as the fields.
   */
  private FragmentChildFerriswheelBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView ferrisDay, @NonNull TextView ferrisHour, @NonNull ImageView ferrisImageAd,
      @NonNull TextView ferrisMinutes, @NonNull TextView ferrisRule, @NonNull TextView ferrisSecond,
      @NonNull ImageView ferrisStatus, @NonNull ImageView ivFerriswheel,
      @NonNull LinearLayout layoutBack, @NonNull RelativeLayout layoutChange,
      @NonNull RelativeLayout layoutChangeAd, @NonNull RelativeLayout layoutCountdown,
      @NonNull LinearLayout layoutFerris, @NonNull LinearLayout layoutFerrises,
      @NonNull LinearLayout layoutList, @NonNull LinearLayout layoutMagicnum,
      @NonNull LinearLayout layoutOtherReward, @NonNull CornerView layoutSearch,
      @NonNull LinearLayout layoutSign, @NonNull LinearLayout layoutToolbar,
      @NonNull TextView linkDay, @NonNull LinearLayout linkSign, @NonNull RecyclerView listSign,
      @NonNull TextView magicCount, @NonNull RecyclerView newsRecycleview,
      @NonNull RecyclerView recycleCourselist, @NonNull RecyclerView recycleTasklist,
      @NonNull TextView text2Subtitle, @NonNull TextView text2Title, @NonNull TextView textCountdown,
      @NonNull TextView textSubtitle, @NonNull TextView textTitle, @NonNull Toolbar toolbar,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ferrisDay = ferrisDay;
    this.ferrisHour = ferrisHour;
    this.ferrisImageAd = ferrisImageAd;
    this.ferrisMinutes = ferrisMinutes;
    this.ferrisRule = ferrisRule;
    this.ferrisSecond = ferrisSecond;
    this.ferrisStatus = ferrisStatus;
    this.ivFerriswheel = ivFerriswheel;
    this.layoutBack = layoutBack;
    this.layoutChange = layoutChange;
    this.layoutChangeAd = layoutChangeAd;
    this.layoutCountdown = layoutCountdown;
    this.layoutFerris = layoutFerris;
    this.layoutFerrises = layoutFerrises;
    this.layoutList = layoutList;
    this.layoutMagicnum = layoutMagicnum;
    this.layoutOtherReward = layoutOtherReward;
    this.layoutSearch = layoutSearch;
    this.layoutSign = layoutSign;
    this.layoutToolbar = layoutToolbar;
    this.linkDay = linkDay;
    this.linkSign = linkSign;
    this.listSign = listSign;
    this.magicCount = magicCount;
    this.newsRecycleview = newsRecycleview;
    this.recycleCourselist = recycleCourselist;
    this.recycleTasklist = recycleTasklist;
    this.text2Subtitle = text2Subtitle;
    this.text2Title = text2Title;
    this.textCountdown = textCountdown;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
    this.toolbar = toolbar;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChildFerriswheelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent-derived LayoutParams and is not attached
    // anywhere until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChildFerriswheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams for the root; attaching is
    // always false here and is handled below.
    View root = inflater.inflate(R.layout.fragment_child_ferriswheel, parent, false);
    // Adding the root here, instead of inflating with true, keeps root as the inflated view
    // itself, because inflating with true returns the parent rather than the new root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChildFerriswheelBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Every step sets id before its lookup, so a break leaves id pointing at the view that was not
    // found; for example, if layout_search is missing, the seventeen lookups before it succeed and
    // the message names layout_search.
    missingId: {
      id = R.id.ferris_day;
      // findChildViewById looks through rootView's children and their descendants, skipping
      // rootView itself, and yields null if rootView is not a ViewGroup; its generic result is
      // cast at the assignment, so a wrong view class throws ClassCastException instead of taking
      // the null branch.
      TextView ferrisDay = ViewBindings.findChildViewById(rootView, id);
      if (ferrisDay == null) {
        break missingId;
      }

      id = R.id.ferris_hour;
      TextView ferrisHour = ViewBindings.findChildViewById(rootView, id);
      if (ferrisHour == null) {
        break missingId;
      }

      id = R.id.ferris_image_ad;
      ImageView ferrisImageAd = ViewBindings.findChildViewById(rootView, id);
      if (ferrisImageAd == null) {
        break missingId;
      }

      id = R.id.ferris_minutes;
      TextView ferrisMinutes = ViewBindings.findChildViewById(rootView, id);
      if (ferrisMinutes == null) {
        break missingId;
      }

      id = R.id.ferris_rule;
      TextView ferrisRule = ViewBindings.findChildViewById(rootView, id);
      if (ferrisRule == null) {
        break missingId;
      }

      id = R.id.ferris_second;
      TextView ferrisSecond = ViewBindings.findChildViewById(rootView, id);
      if (ferrisSecond == null) {
        break missingId;
      }

      id = R.id.ferris_status;
      ImageView ferrisStatus = ViewBindings.findChildViewById(rootView, id);
      if (ferrisStatus == null) {
        break missingId;
      }

      id = R.id.iv_ferriswheel;
      ImageView ivFerriswheel = ViewBindings.findChildViewById(rootView, id);
      if (ivFerriswheel == null) {
        break missingId;
      }

      id = R.id.layout_back;
      LinearLayout layoutBack = ViewBindings.findChildViewById(rootView, id);
      if (layoutBack == null) {
        break missingId;
      }

      id = R.id.layout_change;
      RelativeLayout layoutChange = ViewBindings.findChildViewById(rootView, id);
      if (layoutChange == null) {
        break missingId;
      }

      id = R.id.layout_change_ad;
      RelativeLayout layoutChangeAd = ViewBindings.findChildViewById(rootView, id);
      if (layoutChangeAd == null) {
        break missingId;
      }

      id = R.id.layout_countdown;
      RelativeLayout layoutCountdown = ViewBindings.findChildViewById(rootView, id);
      if (layoutCountdown == null) {
        break missingId;
      }

      id = R.id.layout_ferris;
      LinearLayout layoutFerris = ViewBindings.findChildViewById(rootView, id);
      if (layoutFerris == null) {
        break missingId;
      }

      id = R.id.layout_ferrises;
      LinearLayout layoutFerrises = ViewBindings.findChildViewById(rootView, id);
      if (layoutFerrises == null) {
        break missingId;
      }

      id = R.id.layout_list;
      LinearLayout layoutList = ViewBindings.findChildViewById(rootView, id);
      if (layoutList == null) {
        break missingId;
      }

      id = R.id.layout_magicnum;
      LinearLayout layoutMagicnum = ViewBindings.findChildViewById(rootView, id);
      if (layoutMagicnum == null) {
        break missingId;
      }

      id = R.id.layout_other_reward;
      LinearLayout layoutOtherReward = ViewBindings.findChildViewById(rootView, id);
      if (layoutOtherReward == null) {
        break missingId;
      }

      id = R.id.layout_search;
      // Assigning to CornerView is where the class of the view with this id is checked, so any
      // other class fails here with ClassCastException.
      CornerView layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.layout_sign;
      LinearLayout layoutSign = ViewBindings.findChildViewById(rootView, id);
      if (layoutSign == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      LinearLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.link_day;
      TextView linkDay = ViewBindings.findChildViewById(rootView, id);
      if (linkDay == null) {
        break missingId;
      }

      id = R.id.link_sign;
      LinearLayout linkSign = ViewBindings.findChildViewById(rootView, id);
      if (linkSign == null) {
        break missingId;
      }

      id = R.id.list_sign;
      RecyclerView listSign = ViewBindings.findChildViewById(rootView, id);
      if (listSign == null) {
        break missingId;
      }

      id = R.id.magic_count;
      TextView magicCount = ViewBindings.findChildViewById(rootView, id);
      if (magicCount == null) {
        break missingId;
      }

      id = R.id.news_recycleview;
      RecyclerView newsRecycleview = ViewBindings.findChildViewById(rootView, id);
      if (newsRecycleview == null) {
        break missingId;
      }

      id = R.id.recycle_courselist;
      RecyclerView recycleCourselist = ViewBindings.findChildViewById(rootView, id);
      if (recycleCourselist == null) {
        break missingId;
      }

      id = R.id.recycle_tasklist;
      RecyclerView recycleTasklist = ViewBindings.findChildViewById(rootView, id);
      if (recycleTasklist == null) {
        break missingId;
      }

      id = R.id.text2_subtitle;
      TextView text2Subtitle = ViewBindings.findChildViewById(rootView, id);
      if (text2Subtitle == null) {
        break missingId;
      }

      id = R.id.text2_title;
      TextView text2Title = ViewBindings.findChildViewById(rootView, id);
      if (text2Title == null) {
        break missingId;
      }

      id = R.id.text_countdown;
      TextView textCountdown = ViewBindings.findChildViewById(rootView, id);
      if (textCountdown == null) {
        break missingId;
      }

      id = R.id.text_subtitle;
      TextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // This Toolbar is the AppCompat class, so the view with this id must be that type or extend
      // it.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_line;
      // The lookup only needs some view with this id, since the declared type is View.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all thirty-four lookups succeeded; the cast requires the root of the
      // passed tree to be a RelativeLayout.
      return new FragmentChildFerriswheelBinding((RelativeLayout) rootView, ferrisDay, ferrisHour,
          ferrisImageAd, ferrisMinutes, ferrisRule, ferrisSecond, ferrisStatus, ivFerriswheel,
          layoutBack, layoutChange, layoutChangeAd, layoutCountdown, layoutFerris, layoutFerrises,
          layoutList, layoutMagicnum, layoutOtherReward, layoutSearch, layoutSign, layoutToolbar,
          linkDay, linkSign, listSign, magicCount, newsRecycleview, recycleCourselist,
          recycleTasklist, text2Subtitle, text2Title, textCountdown, textSubtitle, textTitle,
          toolbar, viewLine);
    }
    // Resolves the numeric id into its full resource name, for instance one ending in
    // id/layout_search, so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown unchecked and not caught in this class, so it reaches whoever called bind or either
    // inflate overload.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
