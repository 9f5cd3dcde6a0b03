/*
 * Wraps the activity_apply_goods_after layout, whose root is a ConstraintLayout, in an object that
 * exposes sixteen typed child views. These include a SmartRefreshLayout, a ConstraintLayout Group,
 * a RecyclerView and a plain View. Both inflate overloads produce the tree and hand it to bind.
 * bind checks each id in field order and builds the object only when all are present. A missing
 * child ends in a NullPointerException naming its id, and a root of another type ends in a
 * ClassCastException. All references are final and set once in the private constructor.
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
import com.callevan.magicstature.view.NavigationBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityApplyGoodsAfterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView add;

  @NonNull
  public final ImageView clearSearchContent;

  @NonNull
  public final TextView dayLabel;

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
   * A Group is a ConstraintLayout helper that draws nothing itself. Visibility or elevation set on
   * it is applied to the views it references in the layout, which can undo changes made to those
   * views one by one.
   */
  @NonNull
  public final Group maskGroup;

  @NonNull
  public final NavigationBar navigationBar;

  /**
   * Typed as the scwang SmartRefreshLayout. The view under this id in the layout must be that
   * class or a subclass for the lookup in bind to succeed.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final EditText searchContent;

  @NonNull
  public final TextView serverStateLabel;

  @NonNull
  public final TextView serverTypeLabel;

  /**
   * Held as a plain View, so only View members such as visibility are available without a cast.
   */
  @NonNull
  public final View topLine;

  /**
   * bind is the only caller. It passes the root and all sixteen children, and only after every
   * lookup has returned non-null.
   */
  private ActivityApplyGoodsAfterBinding(@NonNull ConstraintLayout rootView, @NonNull TextView add,
      @NonNull ImageView clearSearchContent, @NonNull TextView dayLabel,
      @NonNull FrameLayout filterContent, @NonNull RecyclerView listView, @NonNull LinearLayout ll1,
      @NonNull FrameLayout maskBg, @NonNull FrameLayout maskBlack, @NonNull Group maskGroup,
      @NonNull NavigationBar navigationBar, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rl1, @NonNull EditText searchContent,
      @NonNull TextView serverStateLabel, @NonNull TextView serverTypeLabel,
      @NonNull View topLine) {
    this.rootView = rootView;
    this.add = add;
    this.clearSearchContent = clearSearchContent;
    this.dayLabel = dayLabel;
    this.filterContent = filterContent;
    this.listView = listView;
    this.ll1 = ll1;
    this.maskBg = maskBg;
    this.maskBlack = maskBlack;
    this.maskGroup = maskGroup;
    this.navigationBar = navigationBar;
    this.refreshLayout = refreshLayout;
    this.rl1 = rl1;
    this.searchContent = searchContent;
    this.serverStateLabel = serverStateLabel;
    this.serverTypeLabel = serverTypeLabel;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyGoodsAfterBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached tree: no parent supplies layout params and the root is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyGoodsAfterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and calling addView separately keeps the inflated root,
    // rather than the parent, as the view given to bind. When attachToParent is true, parent must
    // not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_apply_goods_after, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyGoodsAfterBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the id of the first missing one is reported.
    int id;
    // Lookups run in the order of the fields. For example, if filterContent is absent, add,
    // clear_search_content and dayLabel are found first. The fourth lookup then returns null, so
    // id is R.id.filterContent when the block is left.
    missingId: {
      id = R.id.add;
      // findChildViewById returns the found view cast to the declared variable type. A view of
      // another class under this id fails here with ClassCastException, before the null check and
      // not through the missing-id path.
      TextView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.clear_search_content;
      ImageView clearSearchContent = ViewBindings.findChildViewById(rootView, id);
      if (clearSearchContent == null) {
        break missingId;
      }

      id = R.id.dayLabel;
      TextView dayLabel = ViewBindings.findChildViewById(rootView, id);
      if (dayLabel == null) {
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

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl1;
      RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.searchContent;
      EditText searchContent = ViewBindings.findChildViewById(rootView, id);
      if (searchContent == null) {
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

      id = R.id.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even when all sixteen
      // children were found.
      return new ActivityApplyGoodsAfterBinding((ConstraintLayout) rootView, add, clearSearchContent,
          dayLabel, filterContent, listView, ll1, maskBg, maskBlack, maskGroup, navigationBar,
          refreshLayout, rl1, searchContent, serverStateLabel, serverTypeLabel, topLine);
    }
    // The reported name has the package:id/entry form. A missing filterContent is reported with an
    // entry of filterContent, not with the field name of another view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
