/*
 * Binds the views of the activity_customer_vip layout to typed fields, so callers use them without
 * their own ID lookups. The inflate overloads build the view tree from that layout and pass it to
 * bind, which can also wrap a tree created elsewhere. bind resolves thirteen child views by ID: a
 * RecyclerView, the navigation bar, the refresh layout, a HorizontalScrollView, the search
 * EditText, six shortcut TextViews, a LinearLayout and a tips TextView. It creates an instance
 * only when all of them are found. Every public field is therefore non-null on any instance, and a
 * missing view surfaces as a NullPointerException naming its resource.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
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

public final class ActivityCustomerVipBinding implements ViewBinding {
  /**
   * Private root returned by getRoot with the narrower ConstraintLayout type, so callers need no
   * cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final HorizontalScrollView sc1;

  @NonNull
  public final EditText searchContent;

  /**
   * shortcut1 through shortcut6 are six separate fields, and bind looks up and null-checks each
   * one on its own.
   */
  @NonNull
  public final TextView shortcut1;

  @NonNull
  public final TextView shortcut2;

  @NonNull
  public final TextView shortcut3;

  @NonNull
  public final TextView shortcut4;

  @NonNull
  public final TextView shortcut5;

  @NonNull
  public final TextView shortcut6;

  @NonNull
  public final LinearLayout shortcutBg;

  @NonNull
  public final TextView tips;

  /**
   * Private so that every instance passes through the null checks in bind first; arguments are
   * stored as given.
   */
  private ActivityCustomerVipBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView listView, @NonNull NavigationBar navigationBar,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull HorizontalScrollView sc1,
      @NonNull EditText searchContent, @NonNull TextView shortcut1, @NonNull TextView shortcut2,
      @NonNull TextView shortcut3, @NonNull TextView shortcut4, @NonNull TextView shortcut5,
      @NonNull TextView shortcut6, @NonNull LinearLayout shortcutBg, @NonNull TextView tips) {
    this.rootView = rootView;
    this.listView = listView;
    this.navigationBar = navigationBar;
    this.refreshLayout = refreshLayout;
    this.sc1 = sc1;
    this.searchContent = searchContent;
    this.shortcut1 = shortcut1;
    this.shortcut2 = shortcut2;
    this.shortcut3 = shortcut3;
    this.shortcut4 = shortcut4;
    this.shortcut5 = shortcut5;
    this.shortcut6 = shortcut6;
    this.shortcutBg = shortcutBg;
    this.tips = tips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static ActivityCustomerVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching with addView below keeps the return value as the inflated
    // root; a non-null parent still supplies its layout params during inflation.
    View root = inflater.inflate(R.layout.activity_customer_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerVipBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its resource name.
    int id;
    // Each break leaves the block with id set to the ID that was not found, skipping the
    // constructor. Lookups that come after a failure never run.
    missingId: {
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

      id = R.id.sc1;
      HorizontalScrollView sc1 = ViewBindings.findChildViewById(rootView, id);
      if (sc1 == null) {
        break missingId;
      }

      id = R.id.searchContent;
      EditText searchContent = ViewBindings.findChildViewById(rootView, id);
      if (searchContent == null) {
        break missingId;
      }

      id = R.id.shortcut1;
      TextView shortcut1 = ViewBindings.findChildViewById(rootView, id);
      if (shortcut1 == null) {
        break missingId;
      }

      id = R.id.shortcut2;
      TextView shortcut2 = ViewBindings.findChildViewById(rootView, id);
      if (shortcut2 == null) {
        break missingId;
      }

      id = R.id.shortcut3;
      TextView shortcut3 = ViewBindings.findChildViewById(rootView, id);
      if (shortcut3 == null) {
        break missingId;
      }

      id = R.id.shortcut4;
      TextView shortcut4 = ViewBindings.findChildViewById(rootView, id);
      if (shortcut4 == null) {
        break missingId;
      }

      id = R.id.shortcut5;
      TextView shortcut5 = ViewBindings.findChildViewById(rootView, id);
      if (shortcut5 == null) {
        break missingId;
      }

      id = R.id.shortcut6;
      TextView shortcut6 = ViewBindings.findChildViewById(rootView, id);
      if (shortcut6 == null) {
        break missingId;
      }

      id = R.id.shortcutBg;
      LinearLayout shortcutBg = ViewBindings.findChildViewById(rootView, id);
      if (shortcutBg == null) {
        break missingId;
      }

      // tips is the last check, so a layout missing both shortcut1 and tips reports shortcut1.
      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; otherwise this throws
      // ClassCastException even when every child was found.
      return new ActivityCustomerVipBinding((ConstraintLayout) rootView, listView, navigationBar,
          refreshLayout, sc1, searchContent, shortcut1, shortcut2, shortcut3, shortcut4, shortcut5,
          shortcut6, shortcutBg, tips);
    }
    // Reached only through a break. getResourceName turns the stored int ID into a readable
    // package:type/entry name for the message, so for an absent sc1 the message ends in id/sc1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
