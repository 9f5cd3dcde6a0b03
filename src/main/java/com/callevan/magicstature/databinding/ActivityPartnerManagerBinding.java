/*
 * Binds the activity_partner_manager layout to typed references so callers reach its 25 child
 * views without looking them up again. Both inflate methods end in bind, and bind can also take a
 * root that was inflated elsewhere. bind looks up each required id in a fixed order and stops at
 * the first one it cannot find. It then reports that id by resource name in a
 * NullPointerException. Only when every lookup succeeds does it build the instance, which
 * afterwards holds just the final view references it was given.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.CornerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityPartnerManagerBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout before constructing, so a layout with any other root
   * type fails with a ClassCastException instead of producing this object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is non-null because bind reaches the constructor only after all lookups
   * have returned a view.
   */
  @NonNull
  public final ImageView addGroup;

  @NonNull
  public final ImageView arrowDown;

  @NonNull
  public final ImageView arrowTitle;

  @NonNull
  public final LinearLayout changeShop;

  @NonNull
  public final ImageView clearSearchContent;

  @NonNull
  public final TextView commitBtn;

  @NonNull
  public final RecyclerView conditionListView;

  @NonNull
  public final ImageView confirmButton;

  @NonNull
  public final CornerView cornerView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final CornerView linSearch;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final FrameLayout maskGroup2;

  @NonNull
  public final RelativeLayout navigationBar;

  @NonNull
  public final ImageView questionImage;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView reset;

  @NonNull
  public final EditText searchContent;

  @NonNull
  public final EditText searchContent2;

  @NonNull
  public final LinearLayout store;

  @NonNull
  public final TextView storeLabel;

  @NonNull
  public final LinearLayout tips;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleLabel;

  /**
   * Only bind calls this, passing arguments by position; many parameters share a type (eleven
   * ImageView, TextView or EditText groups), so reordering arguments here or in bind would still
   * compile but would wire the wrong views to fields.
   */
  private ActivityPartnerManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addGroup, @NonNull ImageView arrowDown, @NonNull ImageView arrowTitle,
      @NonNull LinearLayout changeShop, @NonNull ImageView clearSearchContent,
      @NonNull TextView commitBtn, @NonNull RecyclerView conditionListView,
      @NonNull ImageView confirmButton, @NonNull CornerView cornerView, @NonNull ImageView ivBack,
      @NonNull ImageView ivClose, @NonNull CornerView linSearch, @NonNull RecyclerView listView,
      @NonNull FrameLayout maskGroup2, @NonNull RelativeLayout navigationBar,
      @NonNull ImageView questionImage, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView reset, @NonNull EditText searchContent, @NonNull EditText searchContent2,
      @NonNull LinearLayout store, @NonNull TextView storeLabel, @NonNull LinearLayout tips,
      @NonNull TextView title, @NonNull TextView titleLabel) {
    this.rootView = rootView;
    this.addGroup = addGroup;
    this.arrowDown = arrowDown;
    this.arrowTitle = arrowTitle;
    this.changeShop = changeShop;
    this.clearSearchContent = clearSearchContent;
    this.commitBtn = commitBtn;
    this.conditionListView = conditionListView;
    this.confirmButton = confirmButton;
    this.cornerView = cornerView;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.linSearch = linSearch;
    this.listView = listView;
    this.maskGroup2 = maskGroup2;
    this.navigationBar = navigationBar;
    this.questionImage = questionImage;
    this.refreshLayout = refreshLayout;
    this.reset = reset;
    this.searchContent = searchContent;
    this.searchContent2 = searchContent2;
    this.store = store;
    this.storeLabel = storeLabel;
    this.tips = tips;
    this.title = title;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root passed to bind, so callers can hand it to setContentView or add it to
    // a parent themselves.
    return rootView;
  }

  @NonNull
  public static ActivityPartnerManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater cannot resolve the layout_ attributes on the root element, so
    // the root keeps default layout parameters until it is attached somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPartnerManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the inflater builds layout parameters that match it, while
    // false keeps the inflater from attaching the root; attaching is done by hand below so that
    // bind always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_partner_manager, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, so in that case parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first id missing in check order decides the message: if addGroup is found but arrowDown is
   * not, id is left at R.id.arrowDown, the block is exited, and the message names that id in the
   * package:id/arrowDown form.
   */
  @NonNull
  public static ActivityPartnerManagerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each break jumps straight past the return to the error path below, carrying whichever id was
    // assigned last.
    missingId: {
      id = R.id.addGroup;
      // findChildViewById searches only beneath rootView's children and returns null when the id
      // is absent, so a view whose id sits on the root itself is not matched.
      ImageView addGroup = ViewBindings.findChildViewById(rootView, id);
      if (addGroup == null) {
        break missingId;
      }

      id = R.id.arrowDown;
      ImageView arrowDown = ViewBindings.findChildViewById(rootView, id);
      if (arrowDown == null) {
        break missingId;
      }

      id = R.id.arrowTitle;
      ImageView arrowTitle = ViewBindings.findChildViewById(rootView, id);
      if (arrowTitle == null) {
        break missingId;
      }

      id = R.id.changeShop;
      LinearLayout changeShop = ViewBindings.findChildViewById(rootView, id);
      if (changeShop == null) {
        break missingId;
      }

      id = R.id.clear_search_content;
      ImageView clearSearchContent = ViewBindings.findChildViewById(rootView, id);
      if (clearSearchContent == null) {
        break missingId;
      }

      id = R.id.commitBtn;
      TextView commitBtn = ViewBindings.findChildViewById(rootView, id);
      if (commitBtn == null) {
        break missingId;
      }

      id = R.id.conditionListView;
      RecyclerView conditionListView = ViewBindings.findChildViewById(rootView, id);
      if (conditionListView == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      ImageView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.cornerView;
      CornerView cornerView = ViewBindings.findChildViewById(rootView, id);
      if (cornerView == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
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

      id = R.id.maskGroup2;
      FrameLayout maskGroup2 = ViewBindings.findChildViewById(rootView, id);
      if (maskGroup2 == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      RelativeLayout navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.question_image;
      ImageView questionImage = ViewBindings.findChildViewById(rootView, id);
      if (questionImage == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.reset;
      TextView reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.searchContent;
      EditText searchContent = ViewBindings.findChildViewById(rootView, id);
      if (searchContent == null) {
        break missingId;
      }

      id = R.id.searchContent2;
      // searchContent and searchContent2 are separate required EditText views; both must be
      // present even if only one is shown at a time.
      EditText searchContent2 = ViewBindings.findChildViewById(rootView, id);
      if (searchContent2 == null) {
        break missingId;
      }

      id = R.id.store;
      LinearLayout store = ViewBindings.findChildViewById(rootView, id);
      if (store == null) {
        break missingId;
      }

      id = R.id.storeLabel;
      TextView storeLabel = ViewBindings.findChildViewById(rootView, id);
      if (storeLabel == null) {
        break missingId;
      }

      id = R.id.tips;
      LinearLayout tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleLabel;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      // All 25 lookups succeeded here, so this is the only path that creates a binding.
      return new ActivityPartnerManagerBinding((ConstraintLayout) rootView, addGroup, arrowDown,
          arrowTitle, changeShop, clearSearchContent, commitBtn, conditionListView, confirmButton,
          cornerView, ivBack, ivClose, linSearch, listView, maskGroup2, navigationBar, questionImage,
          refreshLayout, reset, searchContent, searchContent2, store, storeLabel, tips, title,
          titleLabel);
    }
    // getResourceName turns the numeric id into a readable name and itself throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
