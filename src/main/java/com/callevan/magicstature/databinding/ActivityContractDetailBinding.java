/*
 * Binds the views of the activity_contract_detail layout to typed final fields, so callers reach
 * them without their own findViewById calls. Callers get an instance from either inflate overload,
 * which builds the view tree and hands its root to bind, or from bind directly when the tree
 * already exists. bind looks up thirty views in a fixed order, and the private constructor runs
 * only once every one has been found, so no field of a returned binding is ever null. getRoot
 * returns the ConstraintLayout at the top of the tree, the view an activity would pass to
 * setContentView.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.callevan.magicstature.R;
import com.callevan.magicstature.view.CornerView;
import com.callevan.magicstature.view.NavigationBar;

public final class ActivityContractDetailBinding implements ViewBinding {
  /**
   * The root of the inflated tree. bind casts the view it is given to ConstraintLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below holds the view that bind found under the matching id. Ids in
   * snake_case become camelCase fields, for example R.id.btn_give becomes btnGive and
   * R.id.pause_question becomes pauseQuestion, while ids already in camelCase, such as stateLabel,
   * keep their spelling.
   */
  @NonNull
  public final TextView attationLabel;

  @NonNull
  public final TextView btnGive;

  @NonNull
  public final ImageView contractPauseImage;

  @NonNull
  public final TextView contractPauseLabel;

  @NonNull
  public final ImageView contractRestartImage;

  @NonNull
  public final TextView contractRestartLabel;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView flagGive;

  @NonNull
  public final TextView flagGive2;

  @NonNull
  public final LinearLayout follow;

  @NonNull
  public final ImageView goodsImage;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutDes;

  @NonNull
  public final LinearLayout layoutName;

  @NonNull
  public final LinearLayout layoutPause;

  @NonNull
  public final LinearLayout linContractDelay;

  @NonNull
  public final CornerView ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout message;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final LinearLayout pause;

  @NonNull
  public final TextView pauseQuestion;

  @NonNull
  public final TextView pauseRemark;

  @NonNull
  public final TextView pauseTime;

  @NonNull
  public final LinearLayout phone;

  @NonNull
  public final LinearLayout restart;

  @NonNull
  public final TextView stateLabel;

  @NonNull
  public final TabLayout tabView;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   * The constructor stores each argument as given and checks nothing itself.
   */
  private ActivityContractDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView attationLabel, @NonNull TextView btnGive,
      @NonNull ImageView contractPauseImage, @NonNull TextView contractPauseLabel,
      @NonNull ImageView contractRestartImage, @NonNull TextView contractRestartLabel,
      @NonNull TextView endTime, @NonNull TextView flagGive, @NonNull TextView flagGive2,
      @NonNull LinearLayout follow, @NonNull ImageView goodsImage, @NonNull TextView goodsName,
      @NonNull LinearLayout layoutContent, @NonNull LinearLayout layoutDes,
      @NonNull LinearLayout layoutName, @NonNull LinearLayout layoutPause,
      @NonNull LinearLayout linContractDelay, @NonNull CornerView ll1, @NonNull LinearLayout ll2,
      @NonNull LinearLayout message, @NonNull NavigationBar navigationBar,
      @NonNull LinearLayout pause, @NonNull TextView pauseQuestion, @NonNull TextView pauseRemark,
      @NonNull TextView pauseTime, @NonNull LinearLayout phone, @NonNull LinearLayout restart,
      @NonNull TextView stateLabel, @NonNull TabLayout tabView, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.attationLabel = attationLabel;
    this.btnGive = btnGive;
    this.contractPauseImage = contractPauseImage;
    this.contractPauseLabel = contractPauseLabel;
    this.contractRestartImage = contractRestartImage;
    this.contractRestartLabel = contractRestartLabel;
    this.endTime = endTime;
    this.flagGive = flagGive;
    this.flagGive2 = flagGive2;
    this.follow = follow;
    this.goodsImage = goodsImage;
    this.goodsName = goodsName;
    this.layoutContent = layoutContent;
    this.layoutDes = layoutDes;
    this.layoutName = layoutName;
    this.layoutPause = layoutPause;
    this.linContractDelay = linContractDelay;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.message = message;
    this.navigationBar = navigationBar;
    this.pause = pause;
    this.pauseQuestion = pauseQuestion;
    this.pauseRemark = pauseRemark;
    this.pauseTime = pauseTime;
    this.phone = phone;
    this.restart = restart;
    this.stateLabel = stateLabel;
    this.tabView = tabView;
    this.viewPager = viewPager;
  }

  /**
   * Returns the same ConstraintLayout on every call, the one bind was given. Every other field is
   * a view found beneath it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument inflate with no parent and no attaching. With no parent, the
   * inflater builds no layout params for the root, so the root's layout_ attributes take effect
   * only once the caller adds it to a container.
   */
  @NonNull
  public static ActivityContractDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attaching is requested, so parent only supplies
   * layout params, and the root is added with addView as a separate step. When attachToParent is
   * true, parent must be non-null, or addView throws NullPointerException.
   */
  @NonNull
  public static ActivityContractDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, which is the
    // view bind needs to cast to ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_contract_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view under rootView in the order the fields are declared, and the first
   * null lookup ends the search. When several views are missing, only the earliest in this order
   * is reported. On success it returns a new binding; on failure it throws and never returns null.
   */
  @NonNull
  public static ActivityContractDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labelled block lets thirty checks share one exit. A break skips the return at the end of
    // the block and lands on the throw after it.
    missingId: {
      // id is assigned before each lookup so that it still names the failed view after a break.
      // Swapping the two lines would report the previous view's id instead.
      id = R.id.attationLabel;
      TextView attationLabel = ViewBindings.findChildViewById(rootView, id);
      if (attationLabel == null) {
        break missingId;
      }

      id = R.id.btn_give;
      TextView btnGive = ViewBindings.findChildViewById(rootView, id);
      if (btnGive == null) {
        break missingId;
      }

      id = R.id.contractPauseImage;
      ImageView contractPauseImage = ViewBindings.findChildViewById(rootView, id);
      if (contractPauseImage == null) {
        break missingId;
      }

      id = R.id.contractPauseLabel;
      TextView contractPauseLabel = ViewBindings.findChildViewById(rootView, id);
      if (contractPauseLabel == null) {
        break missingId;
      }

      id = R.id.contractRestartImage;
      ImageView contractRestartImage = ViewBindings.findChildViewById(rootView, id);
      if (contractRestartImage == null) {
        break missingId;
      }

      id = R.id.contractRestartLabel;
      TextView contractRestartLabel = ViewBindings.findChildViewById(rootView, id);
      if (contractRestartLabel == null) {
        break missingId;
      }

      id = R.id.endTime;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      // Example: if the layout lacked flag_give, the seven lookups above succeed and id becomes
      // R.id.flag_give. The lookup then returns null, and the break jumps to the throw, whose
      // message names flag_give. flag_give2 and the later ids are never looked up.
      id = R.id.flag_give;
      TextView flagGive = ViewBindings.findChildViewById(rootView, id);
      if (flagGive == null) {
        break missingId;
      }

      id = R.id.flag_give2;
      TextView flagGive2 = ViewBindings.findChildViewById(rootView, id);
      if (flagGive2 == null) {
        break missingId;
      }

      id = R.id.follow;
      LinearLayout follow = ViewBindings.findChildViewById(rootView, id);
      if (follow == null) {
        break missingId;
      }

      id = R.id.goodsImage;
      ImageView goodsImage = ViewBindings.findChildViewById(rootView, id);
      if (goodsImage == null) {
        break missingId;
      }

      id = R.id.goodsName;
      TextView goodsName = ViewBindings.findChildViewById(rootView, id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_des;
      LinearLayout layoutDes = ViewBindings.findChildViewById(rootView, id);
      if (layoutDes == null) {
        break missingId;
      }

      id = R.id.layout_name;
      LinearLayout layoutName = ViewBindings.findChildViewById(rootView, id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.layout_pause;
      LinearLayout layoutPause = ViewBindings.findChildViewById(rootView, id);
      if (layoutPause == null) {
        break missingId;
      }

      id = R.id.lin_contract_delay;
      LinearLayout linContractDelay = ViewBindings.findChildViewById(rootView, id);
      if (linContractDelay == null) {
        break missingId;
      }

      // findChildViewById is generic, so assigning its result to a CornerView casts the found
      // view. A view with this id but of another class throws ClassCastException here instead of
      // taking the missing-view path.
      id = R.id.ll1;
      CornerView ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.message;
      LinearLayout message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      NavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.pause;
      LinearLayout pause = ViewBindings.findChildViewById(rootView, id);
      if (pause == null) {
        break missingId;
      }

      id = R.id.pause_question;
      TextView pauseQuestion = ViewBindings.findChildViewById(rootView, id);
      if (pauseQuestion == null) {
        break missingId;
      }

      id = R.id.pause_remark;
      TextView pauseRemark = ViewBindings.findChildViewById(rootView, id);
      if (pauseRemark == null) {
        break missingId;
      }

      id = R.id.pause_time;
      TextView pauseTime = ViewBindings.findChildViewById(rootView, id);
      if (pauseTime == null) {
        break missingId;
      }

      id = R.id.phone;
      LinearLayout phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.restart;
      LinearLayout restart = ViewBindings.findChildViewById(rootView, id);
      if (restart == null) {
        break missingId;
      }

      id = R.id.stateLabel;
      TextView stateLabel = ViewBindings.findChildViewById(rootView, id);
      if (stateLabel == null) {
        break missingId;
      }

      id = R.id.tabView;
      // The same cast applies to TabLayout and ViewPager below: the id must belong to a view of
      // that class, not merely exist.
      TabLayout tabView = ViewBindings.findChildViewById(rootView, id);
      if (tabView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all thirty lookups returned views. The cast assumes the top of the
      // layout is a ConstraintLayout; any other root type throws ClassCastException here.
      return new ActivityContractDetailBinding((ConstraintLayout) rootView, attationLabel, btnGive,
          contractPauseImage, contractPauseLabel, contractRestartImage, contractRestartLabel,
          endTime, flagGive, flagGive2, follow, goodsImage, goodsName, layoutContent, layoutDes,
          layoutName, layoutPause, linContractDelay, ll1, ll2, message, navigationBar, pause,
          pauseQuestion, pauseRemark, pauseTime, phone, restart, stateLabel, tabView, viewPager);
    }
    // Turns the numeric id into its full resource name for the message, for example
    // "com.callevan.magicstature:id/endTime".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a binding with a null field. The exception type
    // is NullPointerException even though nothing was dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
