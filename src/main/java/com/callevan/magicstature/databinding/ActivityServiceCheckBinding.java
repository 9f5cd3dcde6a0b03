/*
 * Wraps the activity_service_check layout in typed, non-null references to 19 child views under a
 * ConstraintLayout root. inflate builds the tree and delegates to bind. bind looks up every child
 * in one fixed order and either returns a fully populated instance or throws, naming the first ID
 * it could not find. Callers use getRoot for the view to show and the public fields for each
 * widget. No field changes after construction.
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

public final class ActivityServiceCheckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView clearSearchContent;

  @NonNull
  public final RecyclerView conditionListView;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout lin1;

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
  public final LinearLayout selectCondition;

  @NonNull
  public final ImageView selectFlag;

  @NonNull
  public final TextView stateDoing;

  @NonNull
  public final TextView stateFinish;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final TabLayout tabView;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout view;

  @NonNull
  public final ViewPager viewPager;

  private ActivityServiceCheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView clearSearchContent, @NonNull RecyclerView conditionListView,
      @NonNull TextView confirmButton, @NonNull ImageView ivClose, @NonNull LinearLayout lin1,
      @NonNull FrameLayout maskGroup2, @NonNull NavigationBar navigationBar,
      @NonNull TextView reset, @NonNull EditText searchContent, @NonNull EditText searchContent2,
      @NonNull LinearLayout selectCondition, @NonNull ImageView selectFlag,
      @NonNull TextView stateDoing, @NonNull TextView stateFinish, @NonNull TextView storeName,
      @NonNull TabLayout tabView, @NonNull TextView title, @NonNull LinearLayout view,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.clearSearchContent = clearSearchContent;
    this.conditionListView = conditionListView;
    this.confirmButton = confirmButton;
    this.ivClose = ivClose;
    this.lin1 = lin1;
    this.maskGroup2 = maskGroup2;
    this.navigationBar = navigationBar;
    this.reset = reset;
    this.searchContent = searchContent;
    this.searchContent2 = searchContent2;
    this.selectCondition = selectCondition;
    this.selectFlag = selectFlag;
    this.stateDoing = stateDoing;
    this.stateFinish = stateFinish;
    this.storeName = storeName;
    this.tabView = tabView;
    this.title = title;
    this.view = view;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind was given, not a copy or a newly inflated view.
    return rootView;
  }

  @NonNull
  public static ActivityServiceCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating a detached tree: the parent is null and attachToParent is false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true, this method calls addView itself
    // before binding, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_service_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so an exception for a missing view is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityServiceCheckBinding bind(@NonNull View rootView) {
    // Holds the ID being searched. When a lookup returns null, control leaves the labeled block
    // with this still set, and the code after the block uses it for the error.
    int id;
    missingId: {
      id = R.id.clear_search_content;
      // findChildViewById returns null when no descendant of rootView has this ID. The break then
      // skips all remaining lookups.
      ImageView clearSearchContent = ViewBindings.findChildViewById(rootView, id);
      if (clearSearchContent == null) {
        break missingId;
      }

      id = R.id.conditionListView;
      RecyclerView conditionListView = ViewBindings.findChildViewById(rootView, id);
      if (conditionListView == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.lin1;
      LinearLayout lin1 = ViewBindings.findChildViewById(rootView, id);
      if (lin1 == null) {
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
      // searchContent and searchContent2 are separate IDs, and both are required. A layout that
      // drops either one makes bind throw.
      EditText searchContent = ViewBindings.findChildViewById(rootView, id);
      if (searchContent == null) {
        break missingId;
      }

      id = R.id.searchContent2;
      EditText searchContent2 = ViewBindings.findChildViewById(rootView, id);
      if (searchContent2 == null) {
        break missingId;
      }

      id = R.id.selectCondition;
      LinearLayout selectCondition = ViewBindings.findChildViewById(rootView, id);
      if (selectCondition == null) {
        break missingId;
      }

      id = R.id.selectFlag;
      ImageView selectFlag = ViewBindings.findChildViewById(rootView, id);
      if (selectFlag == null) {
        break missingId;
      }

      id = R.id.state_doing;
      TextView stateDoing = ViewBindings.findChildViewById(rootView, id);
      if (stateDoing == null) {
        break missingId;
      }

      id = R.id.state_finish;
      TextView stateFinish = ViewBindings.findChildViewById(rootView, id);
      if (stateFinish == null) {
        break missingId;
      }

      id = R.id.storeName;
      TextView storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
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

      id = R.id.view;
      // The field named view is a LinearLayout found under R.id.view, checked like the others.
      LinearLayout view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all 19 lookups returned non-null. Argument order must match the
      // constructor's parameter order, since several neighbours share a type and a swap would
      // still compile.
      return new ActivityServiceCheckBinding((ConstraintLayout) rootView, clearSearchContent,
          conditionListView, confirmButton, ivClose, lin1, maskGroup2, navigationBar, reset,
          searchContent, searchContent2, selectCondition, selectFlag, stateDoing, stateFinish,
          storeName, tabView, title, view, viewPager);
    }
    // Resolves the failing ID to its resource name, for example the name for R.id.tabView if that
    // was the first miss, and puts it in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
