/*
 * Binds the item_punch_message_punch_info layout: under a LinearLayoutCompat root, two
 * AppCompatTextViews and one AppCompatImageView are looked up by id and kept in public final
 * fields. Either inflate overload inflates the layout and passes its root to bind, the only path
 * to the private constructor, so an instance always holds all three views. bind checks content,
 * time and typeImg in that order and throws at the first missing one.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;

public final class ItemPunchMessagePunchInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView itemPunchMessagePunchInfoContent;

  @NonNull
  public final AppCompatTextView itemPunchMessagePunchInfoTime;

  /**
   * Typed AppCompatImageView, so the id item_punchMessage_punchInfo_typeImg must resolve to that
   * class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView itemPunchMessagePunchInfoTypeImg;

  private ItemPunchMessagePunchInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView itemPunchMessagePunchInfoContent,
      @NonNull AppCompatTextView itemPunchMessagePunchInfoTime,
      @NonNull AppCompatImageView itemPunchMessagePunchInfoTypeImg) {
    this.rootView = rootView;
    this.itemPunchMessagePunchInfoContent = itemPunchMessagePunchInfoContent;
    this.itemPunchMessagePunchInfoTime = itemPunchMessagePunchInfoTime;
    this.itemPunchMessagePunchInfoTypeImg = itemPunchMessagePunchInfoTypeImg;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPunchMessagePunchInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root's layout_ attributes yield no
    // LayoutParams until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPunchMessagePunchInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here even when attachToParent is true; the addView below does the attaching,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_punch_message_punch_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPunchMessagePunchInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.item_punchMessage_punchInfo_content;
      AppCompatTextView itemPunchMessagePunchInfoContent = ViewBindings.findChildViewById(rootView, id);
      if (itemPunchMessagePunchInfoContent == null) {
        break missingId;
      }

      id = R.id.item_punchMessage_punchInfo_time;
      AppCompatTextView itemPunchMessagePunchInfoTime = ViewBindings.findChildViewById(rootView, id);
      if (itemPunchMessagePunchInfoTime == null) {
        break missingId;
      }

      // Checked last. For example, with content and time present but typeImg absent, id holds
      // typeImg's id when the break leaves the block.
      id = R.id.item_punchMessage_punchInfo_typeImg;
      AppCompatImageView itemPunchMessagePunchInfoTypeImg = ViewBindings.findChildViewById(rootView, id);
      if (itemPunchMessagePunchInfoTypeImg == null) {
        break missingId;
      }

      return new ItemPunchMessagePunchInfoBinding((LinearLayoutCompat) rootView,
          itemPunchMessagePunchInfoContent, itemPunchMessagePunchInfoTime,
          itemPunchMessagePunchInfoTypeImg);
    }
    // Callers see a NullPointerException whose message holds the full name, e.g.
    // "com.callevan.magicstature:id/item_punchMessage_punchInfo_typeImg".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
