/*
 * Binds the fragment_m_selector layout, a RelativeLayout root holding cancel and done text views,
 * a title, a LinearLayout content area and a RecyclerView. inflate builds the tree and hands it to
 * bind. bind looks up each child by id in a fixed order and throws a NullPointerException naming
 * the first one that is absent. The root is exposed twice, through getRoot and through the maskBg
 * field, because both refer to the same view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;

public final class FragmentMSelectorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView done;

  @NonNull
  public final RecyclerView listView;

  /**
   * Same object as rootView; bind assigns it from the root rather than finding it by id.
   */
  @NonNull
  public final RelativeLayout maskBg;

  @NonNull
  public final TextView titleLabel;

  private FragmentMSelectorBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancel,
      @NonNull LinearLayout content, @NonNull TextView done, @NonNull RecyclerView listView,
      @NonNull RelativeLayout maskBg, @NonNull TextView titleLabel) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.content = content;
    this.done = done;
    this.listView = listView;
    this.maskBg = maskBg;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, which bind needs even when the
    // caller asks to attach.
    View root = inflater.inflate(R.layout.fragment_m_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMSelectorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.done;
      TextView done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // maskBg is the root itself, which findChildViewById would not match because it searches
      // only descendants. So it is taken by a cast and needs no id check.
      RelativeLayout maskBg = (RelativeLayout) rootView;

      id = R.id.titleLabel;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      // Both casts assume the root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new FragmentMSelectorBinding((RelativeLayout) rootView, cancel, content, done,
          listView, maskBg, titleLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
