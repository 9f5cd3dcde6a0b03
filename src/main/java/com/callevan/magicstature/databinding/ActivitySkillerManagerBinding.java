/*
 * Gives typed access to the views of the activity_skiller_manager layout: a list with a refresh
 * container, a search field, filter labels, two navigation bars and a set of mask views. Callers
 * obtain it through inflate, which inflates the layout and passes the root on, or through bind on
 * an existing tree. bind checks sixteen required ids one after another and builds the binding only
 * if every one resolves. The first id that is absent is reported by name in a
 * NullPointerException. All fields are final and assigned once, so the binding is a fixed snapshot
 * of the tree it was bound to.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.NavigationBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySkillerManagerBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts the given view to ConstraintLayout, so the layout's top
   * element must be one or a ClassCastException follows.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView add;

  @NonNull
  public final ImageView clearSearchContent;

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
   * A ConstraintLayout Group draws nothing itself. Changing its visibility applies the change to
   * every view it references in the layout.
   */
  @NonNull
  public final Group maskGroup;

  @NonNull
  public final NavigationBar navigationBar;

  /**
   * A second NavigationBar under its own id. Both bars are required and each is looked up
   * independently.
   */
  @NonNull
  public final NavigationBar navigationBar2;

  /**
   * Container from the SmartRefresh library that holds the refreshable content. The binding only
   * stores the reference.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final EditText searchContent;

  @NonNull
  public final TextView skillerStateLabel;

  @NonNull
  public final TextView storeLabel;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView workTypeLabel;

  /**
   * Private, so the only route to an instance is bind, after all sixteen lookups have returned
   * non-null views.
   */
  private ActivitySkillerManagerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView add,
      @NonNull ImageView clearSearchContent, @NonNull FrameLayout filterContent,
      @NonNull RecyclerView listView, @NonNull LinearLayout ll1, @NonNull FrameLayout maskBg,
      @NonNull FrameLayout maskBlack, @NonNull Group maskGroup, @NonNull NavigationBar navigationBar,
      @NonNull NavigationBar navigationBar2, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull EditText searchContent, @NonNull TextView skillerStateLabel,
      @NonNull TextView storeLabel, @NonNull TextView tips, @NonNull TextView workTypeLabel) {
    this.rootView = rootView;
    this.add = add;
    this.clearSearchContent = clearSearchContent;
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
    this.skillerStateLabel = skillerStateLabel;
    this.storeLabel = storeLabel;
    this.tips = tips;
    this.workTypeLabel = workTypeLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySkillerManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the returned root has no
    // parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySkillerManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root instead of the parent. Attaching, when
    // asked, is a separate addView call, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_skiller_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySkillerManagerBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.add;
      // Each search covers rootView's descendants only. If an id occurs more than once, the first
      // match found is returned.
      ImageView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      // The field name differs from the layout id clear_search_content, so searching the layout
      // XML for clearSearchContent will not find the view.
      id = R.id.clear_search_content;
      ImageView clearSearchContent = ViewBindings.findChildViewById(rootView, id);
      if (clearSearchContent == null) {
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
      // A Group is itself a View in the hierarchy, so it is found and required like the others.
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

      id = R.id.skillerStateLabel;
      TextView skillerStateLabel = ViewBindings.findChildViewById(rootView, id);
      if (skillerStateLabel == null) {
        break missingId;
      }

      id = R.id.storeLabel;
      TextView storeLabel = ViewBindings.findChildViewById(rootView, id);
      if (storeLabel == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.workTypeLabel;
      TextView workTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (workTypeLabel == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block. The order of arguments must match the
      // constructor's parameter order, since several share a type.
      return new ActivitySkillerManagerBinding((ConstraintLayout) rootView, add, clearSearchContent,
          filterContent, listView, ll1, maskBg, maskBlack, maskGroup, navigationBar, navigationBar2,
          refreshLayout, searchContent, skillerStateLabel, storeLabel, tips, workTypeLabel);
    }
    // Turns the numeric id left by the failing lookup into a name such as <package>:id/add, so the
    // message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
