/*
 * Binds the custom dialog layout, which has one required child container under its root. inflate
 * inflates the layout and hands the root to bind. bind looks up the container, casts the root, and
 * builds the binding, or throws naming the missing ID.
 */
package com.kongzue.dialogx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kongzue.dialogx.R;
import com.kongzue.dialogx.util.views.DialogXBaseRelativeLayout;
import com.kongzue.dialogx.util.views.MaxRelativeLayout;

public final class LayoutDialogxCustomBinding implements ViewBinding {
  @NonNull
  private final DialogXBaseRelativeLayout rootView;

  @NonNull
  public final MaxRelativeLayout boxCustom;

  @NonNull
  public final DialogXBaseRelativeLayout boxRoot;

  private LayoutDialogxCustomBinding(@NonNull DialogXBaseRelativeLayout rootView,
      @NonNull MaxRelativeLayout boxCustom, @NonNull DialogXBaseRelativeLayout boxRoot) {
    this.rootView = rootView;
    this.boxCustom = boxCustom;
    this.boxRoot = boxRoot;
  }

  @Override
  @NonNull
  public DialogXBaseRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogxCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogxCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dialogx_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only box_custom is searched, so it is the only ID that can appear in the failure message.
   */
  @NonNull
  public static LayoutDialogxCustomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.box_custom;
      MaxRelativeLayout boxCustom = ViewBindings.findChildViewById(rootView, id);
      if (boxCustom == null) {
        break missingId;
      }

      // The root is used directly as boxRoot; if it is not a DialogXBaseRelativeLayout, this cast
      // throws ClassCastException.
      DialogXBaseRelativeLayout boxRoot = (DialogXBaseRelativeLayout) rootView;

      return new LayoutDialogxCustomBinding((DialogXBaseRelativeLayout) rootView, boxCustom,
          boxRoot);
    }
    // Reached only when box_custom was not found, so id still holds R.id.box_custom.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
