/*
 * Binds the thirteen views of the poster search layout under a LinearLayout root, including an
 * EditText for the query, a RecyclerView, a SmartRefreshLayout, a LabelsView and a CornerView.
 * inflate inflates R.layout.activity_material_poster_search and passes the root to bind. bind
 * looks up each view by id in field order and only then calls the private constructor. The first
 * id found missing ends bind with a NullPointerException naming that resource, so every field of a
 * returned binding is set.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.donkingliang.labels.LabelsView;
import com.callevan.magicstature.R;
import com.callevan.magicstature.view.CornerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMaterialPosterSearchBinding implements ViewBinding {
  /**
   * Root of the search layout; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView a;

  @NonNull
  public final RelativeLayout backgroundView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ImageView clearSearchContent;

  @NonNull
  public final ImageView deleteHistory;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Declared as EditText here, while the poster binding types the same R.id.searchContent as
   * TextView, so each layout's view must match the type its own binding expects.
   */
  @NonNull
  public final EditText searchContent;

  @NonNull
  public final LinearLayout searchListView;

  @NonNull
  public final LabelsView searchTagView;

  @NonNull
  public final LinearLayout selectCondition;

  @NonNull
  public final CornerView tags;

  @NonNull
  public final TextView tagsList;

  /**
   * Private; only bind creates instances, and it supplies all thirteen views non-null.
   */
  private ActivityMaterialPosterSearchBinding(@NonNull LinearLayout rootView, @NonNull TextView a,
      @NonNull RelativeLayout backgroundView, @NonNull TextView cancel,
      @NonNull ImageView clearSearchContent, @NonNull ImageView deleteHistory,
      @NonNull RecyclerView listView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull EditText searchContent, @NonNull LinearLayout searchListView,
      @NonNull LabelsView searchTagView, @NonNull LinearLayout selectCondition,
      @NonNull CornerView tags, @NonNull TextView tagsList) {
    this.rootView = rootView;
    this.a = a;
    this.backgroundView = backgroundView;
    this.cancel = cancel;
    this.clearSearchContent = clearSearchContent;
    this.deleteHistory = deleteHistory;
    this.listView = listView;
    this.refreshLayout = refreshLayout;
    this.searchContent = searchContent;
    this.searchListView = searchListView;
    this.searchTagView = searchTagView;
    this.selectCondition = selectCondition;
    this.tags = tags;
    this.tagsList = tagsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaterialPosterSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaterialPosterSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is left to addView so bind gets this
    // layout's root rather than the parent.
    View root = inflater.inflate(R.layout.activity_material_poster_search, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaterialPosterSearchBinding bind(@NonNull View rootView) {
    // Breaks out to the error below as soon as a required view is missing.
    int id;
    // id is updated before every lookup, so after an early break it names the first view, in field
    // order, that was not found.
    missingId: {
      id = R.id.a;
      TextView a = ViewBindings.findChildViewById(rootView, id);
      if (a == null) {
        break missingId;
      }

      id = R.id.backgroundView;
      RelativeLayout backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.clear_search_content;
      ImageView clearSearchContent = ViewBindings.findChildViewById(rootView, id);
      if (clearSearchContent == null) {
        break missingId;
      }

      id = R.id.deleteHistory;
      ImageView deleteHistory = ViewBindings.findChildViewById(rootView, id);
      if (deleteHistory == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // Typed as SmartRefreshLayout; a view of another class under this id throws
      // ClassCastException at this assignment instead of breaking out.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.searchContent;
      EditText searchContent = ViewBindings.findChildViewById(rootView, id);
      if (searchContent == null) {
        break missingId;
      }

      id = R.id.searchListView;
      LinearLayout searchListView = ViewBindings.findChildViewById(rootView, id);
      if (searchListView == null) {
        break missingId;
      }

      id = R.id.searchTagView;
      LabelsView searchTagView = ViewBindings.findChildViewById(rootView, id);
      if (searchTagView == null) {
        break missingId;
      }

      id = R.id.select_condition;
      LinearLayout selectCondition = ViewBindings.findChildViewById(rootView, id);
      if (selectCondition == null) {
        break missingId;
      }

      id = R.id.tags;
      CornerView tags = ViewBindings.findChildViewById(rootView, id);
      if (tags == null) {
        break missingId;
      }

      // Last lookup; past this check every field has a view.
      id = R.id.tags_list;
      TextView tagsList = ViewBindings.findChildViewById(rootView, id);
      if (tagsList == null) {
        break missingId;
      }

      // Casting the root to LinearLayout fails with ClassCastException for any other root class.
      return new ActivityMaterialPosterSearchBinding((LinearLayout) rootView, a, backgroundView,
          cancel, clearSearchContent, deleteHistory, listView, refreshLayout, searchContent,
          searchListView, searchTagView, selectCondition, tags, tagsList);
    }
    // Turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a layout without one of these ids is caught when the binding is made,
    // not when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
