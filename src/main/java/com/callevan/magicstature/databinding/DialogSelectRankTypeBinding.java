/*
 * Binds the dialog_select_rank_type layout: a RelativeLayout root with an ImageView closeButton, a
 * RecyclerView mRecyclerView and a TextView title. inflate creates the view tree and passes it to
 * bind, and bind is also open to callers that already have the root. bind finds the three children
 * one by one and returns a fully populated binding. If any child is missing it throws
 * NullPointerException, and the message carries the resource name of the first id not found.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;

public final class DialogSelectRankTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView title;

  private DialogSelectRankTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeButton, @NonNull RecyclerView mRecyclerView, @NonNull TextView title) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.mRecyclerView = mRecyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectRankTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the inflated root has no container layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectRankTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; attachment happens only through the addView
    // below, which dereferences parent, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_select_rank_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectRankTypeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order closeButton, mRecyclerView, title; the first null one breaks out
    // with id still set to it, and that id goes into the exception text.
    missingId: {
      id = R.id.closeButton;
      // ViewBindings.findChildViewById searches the root's descendants but not the root itself, so
      // these ids must sit on views below the RelativeLayout.
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the root view is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new DialogSelectRankTypeBinding((RelativeLayout) rootView, closeButton, mRecyclerView,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
