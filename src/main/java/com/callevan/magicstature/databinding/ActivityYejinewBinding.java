/*
 * Holds references to the views of the activity_yejinew layout: ten required children under a
 * ConstraintLayout root. inflate builds the layout and hands its root to bind, which looks the
 * children up by id in a fixed order and constructs the object only once every one is found. If
 * any id is missing, bind throws a NullPointerException carrying that view's resource name, so no
 * field of a returned instance is null. getRoot returns the same root view that bind received.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.NavigationBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Instances come only from bind; each one is tied to the single view tree it was bound to.
 */
public final class ActivityYejinewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView clearSearchContent;

  @NonNull
  public final TextView filter;

  @NonNull
  public final TextView incomeCount;

  @NonNull
  public final LinearLayout linData;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView monthLabel;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final RelativeLayout placeholder;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final EditText searchContent;

  /**
   * Only stores the references; bind has already checked each one for null.
   */
  private ActivityYejinewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView clearSearchContent, @NonNull TextView filter,
      @NonNull TextView incomeCount, @NonNull LinearLayout linData,
      @NonNull RecyclerView listView, @NonNull TextView monthLabel,
      @NonNull NavigationBar navigationBar, @NonNull RelativeLayout placeholder,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull EditText searchContent) {
    this.rootView = rootView;
    this.clearSearchContent = clearSearchContent;
    this.filter = filter;
    this.incomeCount = incomeCount;
    this.linData = linData;
    this.listView = listView;
    this.monthLabel = monthLabel;
    this.navigationBar = navigationBar;
    this.placeholder = placeholder;
    this.refreshLayout = refreshLayout;
    this.searchContent = searchContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYejinewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYejinewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root instead of the parent, which bind
    // needs; the parent only shapes layout params.
    View root = inflater.inflate(R.layout.activity_yejinew, parent, false);
    // attachToParent true with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYejinewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    missingId: {
      id = R.id.clear_search_content;
      ImageView clearSearchContent = ViewBindings.findChildViewById(rootView, id);
      if (clearSearchContent == null) {
        break missingId;
      }

      id = R.id.filter;
      TextView filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.incomeCount;
      TextView incomeCount = ViewBindings.findChildViewById(rootView, id);
      if (incomeCount == null) {
        break missingId;
      }

      id = R.id.lin_data;
      LinearLayout linData = ViewBindings.findChildViewById(rootView, id);
      if (linData == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.monthLabel;
      TextView monthLabel = ViewBindings.findChildViewById(rootView, id);
      if (monthLabel == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      NavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.placeholder;
      RelativeLayout placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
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

      // Reached only after all ten lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ActivityYejinewBinding((ConstraintLayout) rootView, clearSearchContent, filter,
          incomeCount, linData, listView, monthLabel, navigationBar, placeholder, refreshLayout,
          searchContent);
    }
    // Resolves the kept id to a full resource name so the error names the view rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning an object with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
