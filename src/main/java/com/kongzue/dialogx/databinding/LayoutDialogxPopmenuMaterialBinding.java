/*
 * Gives typed access to the views of the layout_dialogx_popmenu_material layout, whose root is
 * itself a DialogXBaseRelativeLayout. The root serves as both the binding root and boxRoot. bind
 * therefore looks up only three children (box_body, box_custom and listMenu) and throws a
 * NullPointerException naming the first one missing. Both inflate overloads inflate the layout and
 * attach it only on request, then delegate to bind.
 */
package com.kongzue.dialogx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kongzue.dialogx.R;
import com.kongzue.dialogx.util.views.DialogXBaseRelativeLayout;
import com.kongzue.dialogx.util.views.MaxRelativeLayout;
import com.kongzue.dialogx.util.views.PopMenuListView;

public final class LayoutDialogxPopmenuMaterialBinding implements ViewBinding {
  /**
   * After bind, this is the same object as boxRoot.
   */
  @NonNull
  private final DialogXBaseRelativeLayout rootView;

  @NonNull
  public final MaxRelativeLayout boxBody;

  @NonNull
  public final RelativeLayout boxCustom;

  @NonNull
  public final DialogXBaseRelativeLayout boxRoot;

  @NonNull
  public final PopMenuListView listMenu;

  private LayoutDialogxPopmenuMaterialBinding(@NonNull DialogXBaseRelativeLayout rootView,
      @NonNull MaxRelativeLayout boxBody, @NonNull RelativeLayout boxCustom,
      @NonNull DialogXBaseRelativeLayout boxRoot, @NonNull PopMenuListView listMenu) {
    this.rootView = rootView;
    this.boxBody = boxBody;
    this.boxCustom = boxCustom;
    this.boxRoot = boxRoot;
    this.listMenu = listMenu;
  }

  @Override
  @NonNull
  public DialogXBaseRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogxPopmenuMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogxPopmenuMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the layout root; if it attached, it
    // would return the parent, which bind cannot use.
    View root = inflater.inflate(R.layout.layout_dialogx_popmenu_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogxPopmenuMaterialBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // box_root is never looked up, so an early exit leaves id at box_body, box_custom or listMenu,
    // whichever lookup failed first.
    missingId: {
      id = R.id.box_body;
      MaxRelativeLayout boxBody = ViewBindings.findChildViewById(rootView, id);
      if (boxBody == null) {
        break missingId;
      }

      id = R.id.box_custom;
      RelativeLayout boxCustom = ViewBindings.findChildViewById(rootView, id);
      if (boxCustom == null) {
        break missingId;
      }

      // The root view itself is the box_root view.
      DialogXBaseRelativeLayout boxRoot = (DialogXBaseRelativeLayout) rootView;

      id = R.id.listMenu;
      PopMenuListView listMenu = ViewBindings.findChildViewById(rootView, id);
      if (listMenu == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a
      // DialogXBaseRelativeLayout.
      return new LayoutDialogxPopmenuMaterialBinding((DialogXBaseRelativeLayout) rootView, boxBody,
          boxCustom, boxRoot, listMenu);
    }
    // Reached only by a break, so id names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
