/*
 * Holds typed references to the 24 required child views of the activity_contract layout, whose
 * root is a ConstraintLayout. Among them are two RecyclerViews, a SmartRefreshLayout, two
 * EditTexts, a NavigationBar, a CornerView and a constraint Group. Instances come only from bind,
 * reached directly or through either inflate overload. bind checks every view before calling the
 * private constructor, so each field of a returned binding is non-null. The fields are final and
 * set once, so a binding stays tied to the view tree it was built from, and inflating again yields
 * a new binding over new views.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.CornerView;
import com.callevan.magicstature.view.NavigationBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityContractBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, which returns it as a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView conditionListView;

  /**
   * Looked up by the resource ID confirm_button: field names take the camel-case form of
   * snake-case IDs, as also for ivClose, searchLayout and selectCondition.
   */
  @NonNull
  public final CornerView confirmButton;

  @NonNull
  public final TextView dayLabel;

  @NonNull
  public final TextView filter;

  @NonNull
  public final FrameLayout filterContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final FrameLayout maskBg;

  @NonNull
  public final FrameLayout maskBlack;

  /**
   * A ConstraintLayout Group rather than a container; it is still a View, so the same ID lookup as
   * for the others finds it.
   */
  @NonNull
  public final Group maskGroup;

  /**
   * Typed as a FrameLayout, unlike maskGroup, so the two are not interchangeable in code that uses
   * them.
   */
  @NonNull
  public final FrameLayout maskGroup2;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final TextView numberLabel;

  /**
   * A SmartRefreshLayout from the com.scwang library, which must be on the classpath for this
   * class to load.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView reset;

  @NonNull
  public final EditText searchContent;

  @NonNull
  public final EditText searchContent2;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final LinearLayout selectCondition;

  @NonNull
  public final TextView serverStateLabel;

  @NonNull
  public final TextView serverTypeLabel;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView title;

  /**
   * Private, so bind is the only way to build an instance, and the null checks there are the only
   * guard behind the NonNull fields.
   */
  private ActivityContractBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView conditionListView, @NonNull CornerView confirmButton,
      @NonNull TextView dayLabel, @NonNull TextView filter, @NonNull FrameLayout filterContent,
      @NonNull ImageView ivClose, @NonNull RecyclerView listView, @NonNull LinearLayout ll1,
      @NonNull FrameLayout maskBg, @NonNull FrameLayout maskBlack, @NonNull Group maskGroup,
      @NonNull FrameLayout maskGroup2, @NonNull NavigationBar navigationBar,
      @NonNull TextView numberLabel, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView reset, @NonNull EditText searchContent, @NonNull EditText searchContent2,
      @NonNull RelativeLayout searchLayout, @NonNull LinearLayout selectCondition,
      @NonNull TextView serverStateLabel, @NonNull TextView serverTypeLabel, @NonNull TextView tips,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.conditionListView = conditionListView;
    this.confirmButton = confirmButton;
    this.dayLabel = dayLabel;
    this.filter = filter;
    this.filterContent = filterContent;
    this.ivClose = ivClose;
    this.listView = listView;
    this.ll1 = ll1;
    this.maskBg = maskBg;
    this.maskBlack = maskBlack;
    this.maskGroup = maskGroup;
    this.maskGroup2 = maskGroup2;
    this.navigationBar = navigationBar;
    this.numberLabel = numberLabel;
    this.refreshLayout = refreshLayout;
    this.reset = reset;
    this.searchContent = searchContent;
    this.searchContent2 = searchContent2;
    this.searchLayout = searchLayout;
    this.selectCondition = selectCondition;
    this.serverStateLabel = serverStateLabel;
    this.serverTypeLabel = serverTypeLabel;
    this.tips = tips;
    this.title = title;
  }

  /**
   * Returns the same root that bind received, so a caller passing it to setContentView shows
   * exactly the views these fields refer to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContractBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no parent supplies layout params for the root and it is not
    // attached anywhere; the caller must add it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true: a given parent only supplies layout params
    // here, and the addView call attaches the root, so a null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContractBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup breaks out of this labelled block on failure, skipping the constructor call and
    // falling through to the exception code after the block; only a run with all 24 views found
    // reaches the return.
    missingId: {
      // id is updated before each lookup so that at a break it names the failing view; lookups run
      // in field order, so if both dayLabel and tips are missing, only dayLabel is reported.
      id = R.id.conditionListView;
      RecyclerView conditionListView = ViewBindings.findChildViewById(rootView, id);
      if (conditionListView == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      CornerView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.dayLabel;
      TextView dayLabel = ViewBindings.findChildViewById(rootView, id);
      if (dayLabel == null) {
        break missingId;
      }

      id = R.id.filter;
      TextView filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.filterContent;
      FrameLayout filterContent = ViewBindings.findChildViewById(rootView, id);
      if (filterContent == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.maskBg;
      FrameLayout maskBg = ViewBindings.findChildViewById(rootView, id);
      if (maskBg == null) {
        break missingId;
      }

      id = R.id.maskBlack;
      FrameLayout maskBlack = ViewBindings.findChildViewById(rootView, id);
      if (maskBlack == null) {
        break missingId;
      }

      id = R.id.maskGroup;
      Group maskGroup = ViewBindings.findChildViewById(rootView, id);
      if (maskGroup == null) {
        break missingId;
      }

      id = R.id.maskGroup2;
      FrameLayout maskGroup2 = ViewBindings.findChildViewById(rootView, id);
      if (maskGroup2 == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      NavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.numberLabel;
      TextView numberLabel = ViewBindings.findChildViewById(rootView, id);
      if (numberLabel == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.reset;
      TextView reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.searchContent;
      EditText searchContent = ViewBindings.findChildViewById(rootView, id);
      if (searchContent == null) {
        break missingId;
      }

      id = R.id.searchContent2;
      EditText searchContent2 = ViewBindings.findChildViewById(rootView, id);
      if (searchContent2 == null) {
        break missingId;
      }

      id = R.id.search_layout;
      RelativeLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.select_condition;
      LinearLayout selectCondition = ViewBindings.findChildViewById(rootView, id);
      if (selectCondition == null) {
        break missingId;
      }

      id = R.id.serverStateLabel;
      TextView serverStateLabel = ViewBindings.findChildViewById(rootView, id);
      if (serverStateLabel == null) {
        break missingId;
      }

      id = R.id.serverTypeLabel;
      TextView serverTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (serverTypeLabel == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new ActivityContractBinding((ConstraintLayout) rootView, conditionListView,
          confirmButton, dayLabel, filter, filterContent, ivClose, listView, ll1, maskBg, maskBlack,
          maskGroup, maskGroup2, navigationBar, numberLabel, refreshLayout, reset, searchContent,
          searchContent2, searchLayout, selectCondition, serverStateLabel, serverTypeLabel, tips,
          title);
    }
    // Turns the failing numeric ID into its resource name, so the NullPointerException message
    // says which view is missing, e.g. a name ending in id/maskBlack when maskBlack is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
