/*
 * Holds typed references to the views of the activity_material_trend_search layout, so callers
 * reach them without repeated id lookups. inflate builds the view tree from the layout, optionally
 * adds it to a parent, then hands the root to bind. bind looks up each required child by id in a
 * fixed order and passes them all to the private constructor, or throws a NullPointerException
 * naming the first id it cannot find. The root must be a LinearLayout, and it serves both as the
 * binding's root and as the layoutSearch field.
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

public final class ActivityMaterialTrendSearchBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot and the same object that layoutSearch holds.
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
  public final LinearLayout layoutSearch;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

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
   * Private, so instances only come from bind, which passes only views it has already checked for
   * null; the references are stored as given.
   */
  private ActivityMaterialTrendSearchBinding(@NonNull LinearLayout rootView, @NonNull TextView a,
      @NonNull RelativeLayout backgroundView, @NonNull TextView cancel,
      @NonNull ImageView clearSearchContent, @NonNull ImageView deleteHistory,
      @NonNull LinearLayout layoutSearch, @NonNull View line, @NonNull RecyclerView listView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull EditText searchContent,
      @NonNull LinearLayout searchListView, @NonNull LabelsView searchTagView,
      @NonNull LinearLayout selectCondition, @NonNull CornerView tags, @NonNull TextView tagsList) {
    this.rootView = rootView;
    this.a = a;
    this.backgroundView = backgroundView;
    this.cancel = cancel;
    this.clearSearchContent = clearSearchContent;
    this.deleteHistory = deleteHistory;
    this.layoutSearch = layoutSearch;
    this.line = line;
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
  public static ActivityMaterialTrendSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the returned root has no parent and no layout params from one until
    // the caller places it.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and returns a binding object for it.
   * 
   * @param inflater The LayoutInflater object that can be used to inflate any views defined in the
   * layout XML file.
   * @param parent The parent view that the generated view may be attached to.
   * @param attachToParent Whether the generated view should be attached to the parent.
   * @return A new instance of the ActivityMaterialTrendSearchBinding class.
   */
  @NonNull
  public static ActivityMaterialTrendSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params; attaching
    // is done by addView below, so a true attachToParent with a null parent fails with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_material_trend_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * This function binds the views in the given layout to a new ActivityMaterialTrendSearchBinding
   * object
   * 
   * @param rootView The root view of the inflated layout.
   * @return a ActivityMaterialTrendSearchBinding object.
   */
  @NonNull
  public static ActivityMaterialTrendSearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error code;
    // id is set before each lookup so that, after a break, it still holds the id that was not
    // found.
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

      // The root itself is this layout, so it is not looked up; the cast throws ClassCastException
      // if the layout's root is not a LinearLayout.
      LinearLayout layoutSearch = (LinearLayout) rootView;

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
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

      id = R.id.tags_list;
      TextView tagsList = ViewBindings.findChildViewById(rootView, id);
      if (tagsList == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null; the root is cast again here, so
      // the rootView field and layoutSearch refer to the same view.
      return new ActivityMaterialTrendSearchBinding((LinearLayout) rootView, a, backgroundView,
          cancel, clearSearchContent, deleteHistory, layoutSearch, line, listView, refreshLayout,
          searchContent, searchListView, searchTagView, selectCondition, tags, tagsList);
    }
    // Only reached through a break, and only the first missing view in lookup order is reported;
    // for a missing refresh layout the message reads "Missing required view with ID: " followed by
    // a name of the form package:id/refreshLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
