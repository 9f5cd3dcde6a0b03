/*
 * Binds the item_modou_orderlist layout to typed references for its seventeen required children
 * under a LinearLayout root. The children are image views, text views, nested RelativeLayout and
 * LinearLayout containers, and one plain View. The inflate overloads create the layout and pass
 * its root to bind, which resolves every child by ID in a fixed order and only then calls the
 * private constructor. A missing child stops bind with a NullPointerException naming the ID, so
 * any binding returned has all seventeen fields set.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;

public final class ItemModouOrderlistBinding implements ViewBinding {
  /**
   * The inflated or bound view itself; getRoot returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageModou;

  @NonNull
  public final TextView modouOrderAllnum;

  @NonNull
  public final ImageView modouOrderHead;

  @NonNull
  public final TextView modouOrderNum;

  @NonNull
  public final TextView modouOrderTitle;

  @NonNull
  public final TextView modouOrderTitle2;

  @NonNull
  public final TextView modouOrderType;

  @NonNull
  public final LinearLayout orderAgainLayout;

  @NonNull
  public final RelativeLayout orderBottom;

  @NonNull
  public final RelativeLayout orderContentLayout;

  @NonNull
  public final LinearLayout orderDeleteLayout;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final RelativeLayout orderTitleLayout;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final TextView textAgain;

  @NonNull
  public final TextView textDelete;

  /**
   * Declared as plain View, so any view type carrying the view_line ID is accepted.
   */
  @NonNull
  public final View viewLine;

  /**
   * Takes eighteen parameters in the same order bind passes them; both sides are positional, so
   * reordering one without the other would swap same-typed references such as the TextViews with
   * no compile error.
   */
  private ItemModouOrderlistBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageModou,
      @NonNull TextView modouOrderAllnum, @NonNull ImageView modouOrderHead,
      @NonNull TextView modouOrderNum, @NonNull TextView modouOrderTitle,
      @NonNull TextView modouOrderTitle2, @NonNull TextView modouOrderType,
      @NonNull LinearLayout orderAgainLayout, @NonNull RelativeLayout orderBottom,
      @NonNull RelativeLayout orderContentLayout, @NonNull LinearLayout orderDeleteLayout,
      @NonNull TextView orderStatus, @NonNull RelativeLayout orderTitleLayout,
      @NonNull TextView storeName, @NonNull TextView textAgain, @NonNull TextView textDelete,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.imageModou = imageModou;
    this.modouOrderAllnum = modouOrderAllnum;
    this.modouOrderHead = modouOrderHead;
    this.modouOrderNum = modouOrderNum;
    this.modouOrderTitle = modouOrderTitle;
    this.modouOrderTitle2 = modouOrderTitle2;
    this.modouOrderType = modouOrderType;
    this.orderAgainLayout = orderAgainLayout;
    this.orderBottom = orderBottom;
    this.orderContentLayout = orderContentLayout;
    this.orderDeleteLayout = orderDeleteLayout;
    this.orderStatus = orderStatus;
    this.orderTitleLayout = orderTitleLayout;
    this.storeName = storeName;
    this.textAgain = textAgain;
    this.textDelete = textDelete;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemModouOrderlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root is returned detached and without container-derived
    // layout params, ready for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemModouOrderlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled below instead of by the inflater; parent is still passed so the
    // root's layout params can be built, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_modou_orderlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemModouOrderlistBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Each null result breaks out of this block to the throw, with id still the ID just tried;
    // lookups go in alphabetical order of ID name, so with order_status and store_name both
    // absent, order_status is reported.
    missingId: {
      id = R.id.image_modou;
      // The assignment type doubles as a check: a view with this ID that is not an ImageView
      // throws ClassCastException instead of being reported as missing.
      ImageView imageModou = ViewBindings.findChildViewById(rootView, id);
      if (imageModou == null) {
        break missingId;
      }

      id = R.id.modou_order_allnum;
      TextView modouOrderAllnum = ViewBindings.findChildViewById(rootView, id);
      if (modouOrderAllnum == null) {
        break missingId;
      }

      id = R.id.modou_order_head;
      ImageView modouOrderHead = ViewBindings.findChildViewById(rootView, id);
      if (modouOrderHead == null) {
        break missingId;
      }

      id = R.id.modou_order_num;
      TextView modouOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (modouOrderNum == null) {
        break missingId;
      }

      id = R.id.modou_order_title;
      TextView modouOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (modouOrderTitle == null) {
        break missingId;
      }

      // modou_order_title2 is a separate ID from modou_order_title, and both must be present for
      // bind to succeed.
      id = R.id.modou_order_title2;
      TextView modouOrderTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (modouOrderTitle2 == null) {
        break missingId;
      }

      id = R.id.modou_order_type;
      TextView modouOrderType = ViewBindings.findChildViewById(rootView, id);
      if (modouOrderType == null) {
        break missingId;
      }

      id = R.id.order_again_layout;
      LinearLayout orderAgainLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderAgainLayout == null) {
        break missingId;
      }

      id = R.id.order_bottom;
      RelativeLayout orderBottom = ViewBindings.findChildViewById(rootView, id);
      if (orderBottom == null) {
        break missingId;
      }

      id = R.id.order_content_layout;
      RelativeLayout orderContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderContentLayout == null) {
        break missingId;
      }

      id = R.id.order_delete_layout;
      LinearLayout orderDeleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderDeleteLayout == null) {
        break missingId;
      }

      id = R.id.order_status;
      TextView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.order_title_layout;
      RelativeLayout orderTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderTitleLayout == null) {
        break missingId;
      }

      id = R.id.store_name;
      TextView storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.text_again;
      TextView textAgain = ViewBindings.findChildViewById(rootView, id);
      if (textAgain == null) {
        break missingId;
      }

      id = R.id.text_delete;
      TextView textDelete = ViewBindings.findChildViewById(rootView, id);
      if (textDelete == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Because viewLine is typed View, this lookup fails only when no view carries the ID at all.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was given a root that is not a LinearLayout,
      // even after all seventeen children were found.
      return new ItemModouOrderlistBinding((LinearLayout) rootView, imageModou, modouOrderAllnum,
          modouOrderHead, modouOrderNum, modouOrderTitle, modouOrderTitle2, modouOrderType,
          orderAgainLayout, orderBottom, orderContentLayout, orderDeleteLayout, orderStatus,
          orderTitleLayout, storeName, textAgain, textDelete, viewLine);
    }
    // getResourceName yields the ID's package:type/name form and throws
    // Resources.NotFoundException if the ID is unknown to the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
