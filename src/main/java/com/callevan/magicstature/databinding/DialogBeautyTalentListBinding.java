/*
 * Binds the dialog_beauty_talent_list layout to typed fields: two image views and a WebView under
 * a LinearLayoutCompat root. inflate builds the tree and passes the root to bind. bind looks up
 * the three children in order, throwing a NullPointerException with the first missing ID, and
 * stores the root itself in a fourth field. bind only finds the views and does not configure any
 * of them.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;

public final class DialogBeautyTalentListBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot and also stored in dialogChatMenuRootView.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView dialogBattleTalentListClose;

  @NonNull
  public final AppCompatImageView dialogBattleTalentListShowTheFullList;

  /**
   * Found by ID like the two images; nothing here sets it up or loads content into it, so that is
   * left to the caller.
   */
  @NonNull
  public final WebView dialogBattleTalentListWebView;

  /**
   * Filled with the root rather than a child, so it is the same instance getRoot returns.
   */
  @NonNull
  public final LinearLayoutCompat dialogChatMenuRootView;

  /**
   * Private, so instances come only from bind, after its null checks.
   */
  private DialogBeautyTalentListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView dialogBattleTalentListClose,
      @NonNull AppCompatImageView dialogBattleTalentListShowTheFullList,
      @NonNull WebView dialogBattleTalentListWebView,
      @NonNull LinearLayoutCompat dialogChatMenuRootView) {
    this.rootView = rootView;
    this.dialogBattleTalentListClose = dialogBattleTalentListClose;
    this.dialogBattleTalentListShowTheFullList = dialogBattleTalentListShowTheFullList;
    this.dialogBattleTalentListWebView = dialogBattleTalentListWebView;
    this.dialogChatMenuRootView = dialogChatMenuRootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBeautyTalentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBeautyTalentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; passing false makes the inflater return the
    // layout's own root for bind.
    View root = inflater.inflate(R.layout.dialog_beauty_talent_list, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBeautyTalentListBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // A failed lookup breaks out past the return with id still set to the ID tried. For example,
    // if the WebView is absent, both images are found and the message names
    // R.id.dialog_BattleTalentList_webView.
    missingId: {
      id = R.id.dialog_BattleTalentList_close;
      AppCompatImageView dialogBattleTalentListClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogBattleTalentListClose == null) {
        break missingId;
      }

      id = R.id.dialog_BattleTalentList_showTheFullList;
      AppCompatImageView dialogBattleTalentListShowTheFullList = ViewBindings.findChildViewById(rootView, id);
      if (dialogBattleTalentListShowTheFullList == null) {
        break missingId;
      }

      id = R.id.dialog_BattleTalentList_webView;
      WebView dialogBattleTalentListWebView = ViewBindings.findChildViewById(rootView, id);
      if (dialogBattleTalentListWebView == null) {
        break missingId;
      }

      // No lookup is needed for the root; a root that is not a LinearLayoutCompat throws
      // ClassCastException here.
      LinearLayoutCompat dialogChatMenuRootView = (LinearLayoutCompat) rootView;

      return new DialogBeautyTalentListBinding((LinearLayoutCompat) rootView,
          dialogBattleTalentListClose, dialogBattleTalentListShowTheFullList,
          dialogBattleTalentListWebView, dialogChatMenuRootView);
    }
    // Converts the failed numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
