/*
 * Wraps the item_server_edit_cell layout: inflate builds the view tree and hands its root to bind,
 * which looks up the two required child views by ID and stores them with the root in final fields.
 * A missing child stops binding with a NullPointerException naming the absent ID, so a returned
 * binding always holds non-null views.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;

public final class ItemServerEditCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemServerBack;

  @NonNull
  public final TextView itemTextServer;

  private ItemServerEditCellBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemServerBack, @NonNull TextView itemTextServer) {
    this.rootView = rootView;
    this.itemServerBack = itemServerBack;
    this.itemTextServer = itemTextServer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServerEditCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServerEditCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the call returns the new item root
    // rather than the parent. The parent, when given, only supplies layout params, and it must be
    // non-null if attachToParent is true because addView is called on it.
    View root = inflater.inflate(R.layout.item_server_edit_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServerEditCellBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_server_back;
      LinearLayout itemServerBack = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemServerBack == null) {
        break missingId;
      }

      id = R.id.item_text_server;
      TextView itemTextServer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemTextServer == null) {
        break missingId;
      }

      return new ItemServerEditCellBinding((LinearLayout) rootView, itemServerBack, itemTextServer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
