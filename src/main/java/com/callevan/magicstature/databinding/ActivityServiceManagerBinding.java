/*
 * Gives typed access to the 14 required views of the activity_service_manager layout, rooted in a
 * ConstraintLayout. A caller gets an instance from inflate, which creates the tree, or from bind,
 * which wraps an existing tree. In both cases bind checks every ID in a fixed sequence. It builds
 * the object only when all are present, and otherwise throws naming the first absent ID. The
 * fields never change after construction.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.callevan.magicstature.R;
import com.callevan.magicstature.view.NavigationBar;

public final class ActivityServiceManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appointCalendar;

  @NonNull
  public final RecyclerView conditionListView;

  @NonNull
  public final ImageView confirmButton;

  @NonNull
  public final ImageView createserviceorder;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout linSearch;

  @NonNull
  public final FrameLayout maskGroup2;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final TextView reset;

  @NonNull
  public final EditText searchContent;

  @NonNull
  public final EditText searchContent2;

  @NonNull
  public final TabLayout tabView;

  @NonNull
  public final TextView title;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private constructor, reachable only from bind once every argument is known to be non-null.
   */
  private ActivityServiceManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView appointCalendar, @NonNull RecyclerView conditionListView,
      @NonNull ImageView confirmButton, @NonNull ImageView createserviceorder,
      @NonNull ImageView ivClose, @NonNull LinearLayout linSearch, @NonNull FrameLayout maskGroup2,
      @NonNull NavigationBar navigationBar, @NonNull TextView reset,
      @NonNull EditText searchContent, @NonNull EditText searchContent2,
      @NonNull TabLayout tabView, @NonNull TextView title, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appointCalendar = appointCalendar;
    this.conditionListView = conditionListView;
    this.confirmButton = confirmButton;
    this.createserviceorder = createserviceorder;
    this.ivClose = ivClose;
    this.linSearch = linSearch;
    this.maskGroup2 = maskGroup2;
    this.navigationBar = navigationBar;
    this.reset = reset;
    this.searchContent = searchContent;
    this.searchContent2 = searchContent2;
    this.tabView = tabView;
    this.title = title;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches. The parent only supplies layout params.
    // Attaching, when requested, is done with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_service_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceManagerBinding bind(@NonNull View rootView) {
    // Outlives the labeled block so the failure path can report which ID was missing.
    int id;
    missingId: {
      id = R.id.appoint_calendar;
      TextView appointCalendar = ViewBindings.findChildViewById(rootView, id);
      if (appointCalendar == null) {
        break missingId;
      }

      id = R.id.conditionListView;
      RecyclerView conditionListView = ViewBindings.findChildViewById(rootView, id);
      if (conditionListView == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      // Here confirm_button is bound as an ImageView. The lookup result is cast to the declared
      // type, so the view in the layout must be an ImageView or a subclass, or a
      // ClassCastException is thrown.
      ImageView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.createserviceorder;
      // Same null check as every lookup. For example, if createserviceorder is absent, id stays
      // R.id.createserviceorder and the checks for iv_close onward never run.
      ImageView createserviceorder = ViewBindings.findChildViewById(rootView, id);
      if (createserviceorder == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.lin_search;
      LinearLayout linSearch = ViewBindings.findChildViewById(rootView, id);
      if (linSearch == null) {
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

      id = R.id.tabView;
      TabLayout tabView = ViewBindings.findChildViewById(rootView, id);
      if (tabView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all 14 views are found. The arguments must stay in constructor order,
      // because several share a type and a swap would still compile.
      return new ActivityServiceManagerBinding((ConstraintLayout) rootView, appointCalendar,
          conditionListView, confirmButton, createserviceorder, ivClose, linSearch, maskGroup2,
          navigationBar, reset, searchContent, searchContent2, tabView, title, viewPager);
    }
    // Converts the remembered numeric ID to its resource name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
