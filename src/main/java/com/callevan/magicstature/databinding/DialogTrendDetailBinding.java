/*
 * Wraps a dialog layout with a LinearLayout root and four CornerView children. inflate builds the
 * tree detached from any parent, attaches it only when asked, and hands the root to bind; bind
 * looks up layoutCancel, layoutCopy, layoutDelete and layoutReply in that order and returns a
 * binding only if all four exist, otherwise it throws naming the first missing ID.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.CornerView;

public final class DialogTrendDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CornerView layoutCancel;

  @NonNull
  public final CornerView layoutCopy;

  @NonNull
  public final CornerView layoutDelete;

  @NonNull
  public final CornerView layoutReply;

  private DialogTrendDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CornerView layoutCancel, @NonNull CornerView layoutCopy,
      @NonNull CornerView layoutDelete, @NonNull CornerView layoutReply) {
    this.rootView = rootView;
    this.layoutCancel = layoutCancel;
    this.layoutCopy = layoutCopy;
    this.layoutDelete = layoutDelete;
    this.layoutReply = layoutReply;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTrendDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTrendDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's root, not parent; parent still shapes
    // the root's layout params.
    View root = inflater.inflate(R.layout.dialog_trend_detail, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null; a null parent with attachToParent true throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTrendDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_cancel;
      // findChildViewById searches the root's children and their descendants, not rootView itself,
      // so an ID placed on the root element does not satisfy this lookup, and a root that is not a
      // ViewGroup makes every lookup fail, so the first ID is reported.
      CornerView layoutCancel = ViewBindings.findChildViewById(rootView, id);
      if (layoutCancel == null) {
        break missingId;
      }

      id = R.id.layout_copy;
      CornerView layoutCopy = ViewBindings.findChildViewById(rootView, id);
      if (layoutCopy == null) {
        break missingId;
      }

      id = R.id.layout_delete;
      CornerView layoutDelete = ViewBindings.findChildViewById(rootView, id);
      if (layoutDelete == null) {
        break missingId;
      }

      id = R.id.layout_reply;
      CornerView layoutReply = ViewBindings.findChildViewById(rootView, id);
      if (layoutReply == null) {
        break missingId;
      }

      return new DialogTrendDetailBinding((LinearLayout) rootView, layoutCancel, layoutCopy,
          layoutDelete, layoutReply);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
