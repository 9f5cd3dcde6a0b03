/*
 * Holds typed references to the views of the trade_notification_cell layout, whose LinearLayout
 * root contains six content text views, a CornerView, name, store and time labels, a
 * RelativeLayout and a plain View. Both inflate overloads parse the layout and hand the root to
 * bind. bind looks up twelve children by ID in a fixed order and stops at the first one absent,
 * reporting that ID in the exception. The root itself is not looked up but cast, and serves as
 * both rootView and linMain.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.CornerView;

public final class TradeNotificationCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView content1;

  @NonNull
  public final TextView content2;

  @NonNull
  public final TextView content3;

  @NonNull
  public final TextView content4;

  @NonNull
  public final TextView content5;

  @NonNull
  public final CornerView cornerViewType14;

  /**
   * The same object as rootView, reachable directly as a public field under its layout ID, while
   * rootView is only returned through getRoot.
   */
  @NonNull
  public final LinearLayout linMain;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final RelativeLayout relaBottom;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final TextView timeLabel;

  /**
   * Typed as plain View, so a view of any widget type carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  private TradeNotificationCellBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull TextView content1, @NonNull TextView content2, @NonNull TextView content3,
      @NonNull TextView content4, @NonNull TextView content5,
      @NonNull CornerView cornerViewType14, @NonNull LinearLayout linMain,
      @NonNull TextView nameLabel, @NonNull RelativeLayout relaBottom,
      @NonNull TextView storeName, @NonNull TextView timeLabel, @NonNull View viewLine) {
    this.rootView = rootView;
    this.content = content;
    this.content1 = content1;
    this.content2 = content2;
    this.content3 = content3;
    this.content4 = content4;
    this.content5 = content5;
    this.cornerViewType14 = cornerViewType14;
    this.linMain = linMain;
    this.nameLabel = nameLabel;
    this.relaBottom = relaBottom;
    this.storeName = storeName;
    this.timeLabel = timeLabel;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeNotificationCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeNotificationCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params built from parent
    // but returns the root itself, not the parent. With attachToParent true the root is added
    // here, so parent must then be non-null.
    View root = inflater.inflate(R.layout.trade_notification_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeNotificationCellBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its ID for the error below.
    int id;
    missingId: {
      id = R.id.content;
      // Checks run top to bottom; if content3 and timeLabel were both missing, the exception would
      // name only content3, because the block is left at the first null.
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content1;
      TextView content1 = ViewBindings.findChildViewById(rootView, id);
      if (content1 == null) {
        break missingId;
      }

      id = R.id.content2;
      TextView content2 = ViewBindings.findChildViewById(rootView, id);
      if (content2 == null) {
        break missingId;
      }

      id = R.id.content3;
      TextView content3 = ViewBindings.findChildViewById(rootView, id);
      if (content3 == null) {
        break missingId;
      }

      id = R.id.content4;
      TextView content4 = ViewBindings.findChildViewById(rootView, id);
      if (content4 == null) {
        break missingId;
      }

      id = R.id.content5;
      TextView content5 = ViewBindings.findChildViewById(rootView, id);
      if (content5 == null) {
        break missingId;
      }

      id = R.id.cornerView_type14;
      CornerView cornerViewType14 = ViewBindings.findChildViewById(rootView, id);
      if (cornerViewType14 == null) {
        break missingId;
      }

      // No lookup here: findChildViewById searches only the root's children and their descendants,
      // so the root's own ID would never match. The cast throws ClassCastException if the layout's
      // root is not a LinearLayout.
      LinearLayout linMain = (LinearLayout) rootView;

      id = R.id.nameLabel;
      TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.rela_bottom;
      RelativeLayout relaBottom = ViewBindings.findChildViewById(rootView, id);
      if (relaBottom == null) {
        break missingId;
      }

      id = R.id.storeName;
      TextView storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.timeLabel;
      TextView timeLabel = ViewBindings.findChildViewById(rootView, id);
      if (timeLabel == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // rootView and linMain refer to the same LinearLayout, so that view is passed in twice.
      return new TradeNotificationCellBinding((LinearLayout) rootView, content, content1, content2,
          content3, content4, content5, cornerViewType14, linMain, nameLabel, relaBottom, storeName,
          timeLabel, viewLine);
    }
    // getResourceName turns the integer ID into its full resource name, for example one ending in
    // id/rela_bottom when that view is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
