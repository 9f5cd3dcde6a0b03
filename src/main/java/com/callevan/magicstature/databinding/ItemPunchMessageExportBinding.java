/*
 * Binds the item_punch_message_export layout: under a LinearLayoutCompat root, two
 * AppCompatTextViews and one CornerView from the app's view package are found by id and stored in
 * public final fields. Inflation in either overload ends in bind, and bind is the only caller of
 * the private constructor, so all three fields are set in every instance. bind fails on the first
 * id it cannot find, checking in the order content, shareToWChat, time.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.CornerView;

public final class ItemPunchMessageExportBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView itemPunchMessageExportContent;

  /**
   * Typed as CornerView, so the lookup in bind casts to that class on assignment; a view of
   * another class under this id throws ClassCastException there.
   */
  @NonNull
  public final CornerView itemPunchMessageExportShareToWChat;

  @NonNull
  public final AppCompatTextView itemPunchMessageExportTime;

  private ItemPunchMessageExportBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView itemPunchMessageExportContent,
      @NonNull CornerView itemPunchMessageExportShareToWChat,
      @NonNull AppCompatTextView itemPunchMessageExportTime) {
    this.rootView = rootView;
    this.itemPunchMessageExportContent = itemPunchMessageExportContent;
    this.itemPunchMessageExportShareToWChat = itemPunchMessageExportShareToWChat;
    this.itemPunchMessageExportTime = itemPunchMessageExportTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPunchMessageExportBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root's layout_ attributes unused until a container adds the
    // root with its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPunchMessageExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_punch_message_export, parent, false);
    // attachToParent true needs a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPunchMessageExportBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.item_punchMessage_export_content;
      AppCompatTextView itemPunchMessageExportContent = ViewBindings.findChildViewById(rootView, id);
      if (itemPunchMessageExportContent == null) {
        break missingId;
      }

      // Only reached when the content view exists; with content and this view both absent the
      // message names content.
      id = R.id.item_punchMessage_export_shareToWChat;
      CornerView itemPunchMessageExportShareToWChat = ViewBindings.findChildViewById(rootView, id);
      if (itemPunchMessageExportShareToWChat == null) {
        break missingId;
      }

      id = R.id.item_punchMessage_export_time;
      AppCompatTextView itemPunchMessageExportTime = ViewBindings.findChildViewById(rootView, id);
      if (itemPunchMessageExportTime == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the unchecked cast requires the layout root
      // to be a LinearLayoutCompat.
      return new ItemPunchMessageExportBinding((LinearLayoutCompat) rootView,
          itemPunchMessageExportContent, itemPunchMessageExportShareToWChat,
          itemPunchMessageExportTime);
    }
    // Names the first missing id, e.g. "com.callevan.magicstature:id/item_punchMessage_export_time"
    // when only the time view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
