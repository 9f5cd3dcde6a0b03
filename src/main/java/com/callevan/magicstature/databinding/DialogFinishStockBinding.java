/*
 * Gives typed access to the views of the dialog_finish_stock layout: a LinearLayout root holding
 * the finish_cancel and finish_ok TextViews and a nested LinearLayout. Both inflate overloads end
 * in bind, which finds each child by id and only then calls the private constructor, so an
 * instance exists only when every field is non-null.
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

public final class DialogFinishStockBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the view it is given to LinearLayout, so
   * a layout whose root is another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView finishCancel;

  @NonNull
  public final TextView finishOk;

  @NonNull
  public final LinearLayout layoutContent;

  private DialogFinishStockBinding(@NonNull LinearLayout rootView,
      @NonNull TextView finishCancel, @NonNull TextView finishOk,
      @NonNull LinearLayout layoutContent) {
    this.rootView = rootView;
    this.finishCancel = finishCancel;
    this.finishOk = finishOk;
    this.layoutContent = layoutContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFinishStockBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFinishStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag passed to the inflater is always false, so the layout's own root comes back rather
    // than the parent; when attachToParent is true it is added by hand, which throws
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.dialog_finish_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFinishStockBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.finish_cancel;
      TextView finishCancel = ViewBindings.findChildViewById(rootView, id);
      if (finishCancel == null) {
        break missingId;
      }

      id = R.id.finish_ok;
      TextView finishOk = ViewBindings.findChildViewById(rootView, id);
      if (finishOk == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      return new DialogFinishStockBinding((LinearLayout) rootView, finishCancel, finishOk,
          layoutContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
