/*
 * Binds the activity_select_at_person layout, whose top view is a ConstraintLayout, to typed
 * fields for ten required children. These are two RelativeLayouts, a search EditText with its
 * clear icon and a CornerView, a RecyclerView, a SmartRefreshLayout, a navigation bar, a TextView
 * and an included placeholder. inflate builds the tree and hands its root to bind, which checks
 * the IDs in order and builds the binding only if all are present. The placeholder is the one
 * child kept as a nested PlaceholderViewBinding rather than as a view.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.CornerView;
import com.callevan.magicstature.view.NavigationBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySelectAtPersonBinding implements ViewBinding {
  /**
   * getRoot narrows its return to ConstraintLayout, the type of this field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout bottomView;

  @NonNull
  public final ImageView clearSearchContent;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final NavigationBar navigationBar;

  /**
   * Holds a nested binding for the included layout, not the View found under R.id.placeholder.
   */
  @NonNull
  public final PlaceholderViewBinding placeholder;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout relSearch;

  @NonNull
  public final EditText searchContent;

  @NonNull
  public final CornerView searchLayout;

  @NonNull
  public final TextView selectAtPersonNum;

  /**
   * Private; bind passes the ten values here, with the placeholder already wrapped.
   */
  private ActivitySelectAtPersonBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout bottomView, @NonNull ImageView clearSearchContent,
      @NonNull RecyclerView listView, @NonNull NavigationBar navigationBar,
      @NonNull PlaceholderViewBinding placeholder, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout relSearch, @NonNull EditText searchContent,
      @NonNull CornerView searchLayout, @NonNull TextView selectAtPersonNum) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.clearSearchContent = clearSearchContent;
    this.listView = listView;
    this.navigationBar = navigationBar;
    this.placeholder = placeholder;
    this.refreshLayout = refreshLayout;
    this.relSearch = relSearch;
    this.searchContent = searchContent;
    this.searchLayout = searchLayout;
    this.selectAtPersonNum = selectAtPersonNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectAtPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectAtPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. If attachToParent is true, the root is added by hand, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_select_at_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectAtPersonBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.bottomView;
      RelativeLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.clear_search_content;
      ImageView clearSearchContent = ViewBindings.findChildViewById(rootView, id);
      if (clearSearchContent == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      NavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.placeholder;
      // Looked up as a plain View because only the nested binding is kept. A null here still
      // breaks with id set to R.id.placeholder.
      View placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }
      // Anything PlaceholderViewBinding.bind throws propagates from this line, before
      // refreshLayout and the later views are checked.
      PlaceholderViewBinding placeholderBinding = PlaceholderViewBinding.bind(placeholder);

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rel_search;
      RelativeLayout relSearch = ViewBindings.findChildViewById(rootView, id);
      if (relSearch == null) {
        break missingId;
      }

      id = R.id.searchContent;
      EditText searchContent = ViewBindings.findChildViewById(rootView, id);
      if (searchContent == null) {
        break missingId;
      }

      // findChildViewById returns the type of the local it is assigned to. A view of another class
      // under search_layout therefore throws ClassCastException here instead of taking the break.
      id = R.id.search_layout;
      CornerView searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.selectAtPersonNum;
      TextView selectAtPersonNum = ViewBindings.findChildViewById(rootView, id);
      if (selectAtPersonNum == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout only after all ten lookups succeed.
      return new ActivitySelectAtPersonBinding((ConstraintLayout) rootView, bottomView,
          clearSearchContent, listView, navigationBar, placeholderBinding, refreshLayout, relSearch,
          searchContent, searchLayout, selectAtPersonNum);
    }
    // Reports the first absent view in lookup order. For example, if bottomView is found and
    // clear_search_content is not, the message ends with id/clear_search_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
