/*
 * Binds the activity_partner_set layout, a ConstraintLayout root with eight required views
 * including a save button, search field, refresh layout and list, to typed fields. Callers inflate
 * it through inflate or pass an inflated root to bind. bind checks each id in order and throws on
 * the first one that is absent, naming that id. It constructs the binding only when all eight are
 * found.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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

public final class ActivityPartnerSetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final ImageView clearSearchContent;

  @NonNull
  public final CornerView cornerView;

  @NonNull
  public final CornerView linSearch;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final EditText searchContent;

  /**
   * Private; bind is the only caller and supplies each view already confirmed non-null, in the
   * same order as the fields.
   */
  private ActivityPartnerSetBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnSave,
      @NonNull ImageView clearSearchContent, @NonNull CornerView cornerView,
      @NonNull CornerView linSearch, @NonNull RecyclerView listView,
      @NonNull NavigationBar navigationBar, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull EditText searchContent) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.clearSearchContent = clearSearchContent;
    this.cornerView = cornerView;
    this.linSearch = linSearch;
    this.listView = listView;
    this.navigationBar = navigationBar;
    this.refreshLayout = refreshLayout;
    this.searchContent = searchContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPartnerSetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes are ignored during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPartnerSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters here; false keeps attachment under the
    // attachToParent flag so bind gets the layout's root.
    View root = inflater.inflate(R.layout.activity_partner_set, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true ends in a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Missing views are reported in check order: with btn_save present and cornerView absent, id
   * remains R.id.cornerView when the block is left.
   */
  @NonNull
  public static ActivityPartnerSetBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_save;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.clear_search_content;
      ImageView clearSearchContent = ViewBindings.findChildViewById(rootView, id);
      if (clearSearchContent == null) {
        break missingId;
      }

      id = R.id.cornerView;
      // cornerView and linSearch share the CornerView type but are separate ids, and each must
      // exist.
      CornerView cornerView = ViewBindings.findChildViewById(rootView, id);
      if (cornerView == null) {
        break missingId;
      }

      id = R.id.lin_search;
      CornerView linSearch = ViewBindings.findChildViewById(rootView, id);
      if (linSearch == null) {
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

      // The root is cast to ConstraintLayout here, so a different root type throws a
      // ClassCastException.
      return new ActivityPartnerSetBinding((ConstraintLayout) rootView, btnSave, clearSearchContent,
          cornerView, linSearch, listView, navigationBar, refreshLayout, searchContent);
    }
    // id still holds the id of the lookup that failed, which getResourceName converts to its
    // package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
