/*
 * Provides final references to a dialog's LinearLayout root, its deleteCancel and deleteOk
 * TextViews and the layoutContent LinearLayout. Callers either inflate the layout, optionally
 * attaching it to a parent, or call bind on a tree they already have; both paths end in bind,
 * which checks the three IDs in order and throws NullPointerException naming the first absent one.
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

public final class DialogTrendReplydeleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deleteCancel;

  @NonNull
  public final TextView deleteOk;

  @NonNull
  public final LinearLayout layoutContent;

  private DialogTrendReplydeleteBinding(@NonNull LinearLayout rootView,
      @NonNull TextView deleteCancel, @NonNull TextView deleteOk,
      @NonNull LinearLayout layoutContent) {
    this.rootView = rootView;
    this.deleteCancel = deleteCancel;
    this.deleteOk = deleteOk;
    this.layoutContent = layoutContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTrendReplydeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTrendReplydeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout's own root, which
    // bind needs; parent, when given, only contributes layout params.
    View root = inflater.inflate(R.layout.dialog_trend_replydelete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTrendReplydeleteBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return, so reaching the code after it means a lookup
    // failed and id holds that lookup's ID.
    missingId: {
      id = R.id.delete_cancel;
      TextView deleteCancel = ViewBindings.findChildViewById(rootView, id);
      if (deleteCancel == null) {
        break missingId;
      }

      id = R.id.delete_ok;
      TextView deleteOk = ViewBindings.findChildViewById(rootView, id);
      if (deleteOk == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout; any other root type throws ClassCastException here,
      // after all children were found.
      return new DialogTrendReplydeleteBinding((LinearLayout) rootView, deleteCancel, deleteOk,
          layoutContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
