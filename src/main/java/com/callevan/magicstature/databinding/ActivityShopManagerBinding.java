/*
 * Binds the thirteen views of the activity_shop_manager layout to typed fields. The inflate
 * overloads create the layout and hand its root to bind. bind finds each view by ID in a fixed
 * order and throws on the first one absent. The private constructor runs only after every lookup
 * succeeds, so each field on an instance is non-null and belongs to the same root that getRoot
 * returns.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.NavigationBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityShopManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView areaLabel;

  @NonNull
  public final FrameLayout filterContent;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final FrameLayout maskBg;

  @NonNull
  public final FrameLayout maskBlack;

  /**
   * A ConstraintLayout Group, which applies its own visibility to the views it references in the
   * layout; it is found by ID like any other view.
   */
  @NonNull
  public final Group maskGroup;

  @NonNull
  public final NavigationBar navigationBar;

  /**
   * navigationBar and navigationBar2 share the NavigationBar type but come from different IDs, so
   * they are two distinct views.
   */
  @NonNull
  public final NavigationBar navigationBar2;

  /**
   * A SmartRefreshLayout from the scwang refresh library; its lookup is checked like every other
   * view.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final EditText searchContent;

  @NonNull
  public final TextView stateLabel;

  @NonNull
  public final TextView tips;

  /**
   * Only bind calls this, after all thirteen views are known to be non-null; the views are stored
   * without further checks.
   */
  private ActivityShopManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView areaLabel, @NonNull FrameLayout filterContent,
      @NonNull RecyclerView listView, @NonNull LinearLayout ll1, @NonNull FrameLayout maskBg,
      @NonNull FrameLayout maskBlack, @NonNull Group maskGroup,
      @NonNull NavigationBar navigationBar, @NonNull NavigationBar navigationBar2,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull EditText searchContent,
      @NonNull TextView stateLabel, @NonNull TextView tips) {
    this.rootView = rootView;
    this.areaLabel = areaLabel;
    this.filterContent = filterContent;
    this.listView = listView;
    this.ll1 = ll1;
    this.maskBg = maskBg;
    this.maskBlack = maskBlack;
    this.maskGroup = maskGroup;
    this.navigationBar = navigationBar;
    this.navigationBar2 = navigationBar2;
    this.refreshLayout = refreshLayout;
    this.searchContent = searchContent;
    this.stateLabel = stateLabel;
    this.tips = tips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so inflate returns the layout root instead of the parent. The
    // parent, when non-null, still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_shop_manager, parent, false);
    // attachToParent true with a null parent calls addView on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopManagerBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first view that is missing.
    int id;
    missingId: {
      // Checks run in declaration order, and the first failure ends the block. For example, if
      // maskGroup and tips are both absent, the break happens at maskGroup, the seventh lookup,
      // and tips is never searched.
      id = R.id.areaLabel;
      TextView areaLabel = ViewBindings.findChildViewById(rootView, id);
      if (areaLabel == null) {
        break missingId;
      }

      id = R.id.filterContent;
      FrameLayout filterContent = ViewBindings.findChildViewById(rootView, id);
      if (filterContent == null) {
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

      // If this lookup fails, the message names maskGroup, not any view it references.
      id = R.id.maskGroup;
      Group maskGroup = ViewBindings.findChildViewById(rootView, id);
      if (maskGroup == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      NavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.navigationBar2;
      NavigationBar navigationBar2 = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar2 == null) {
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

      id = R.id.stateLabel;
      TextView stateLabel = ViewBindings.findChildViewById(rootView, id);
      if (stateLabel == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the layout
      // root is not a ConstraintLayout.
      return new ActivityShopManagerBinding((ConstraintLayout) rootView, areaLabel, filterContent,
          listView, ll1, maskBg, maskBlack, maskGroup, navigationBar, navigationBar2, refreshLayout,
          searchContent, stateLabel, tips);
    }
    // id still holds the failed lookup's ID. getResourceName returns its package:type/entry form
    // for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
