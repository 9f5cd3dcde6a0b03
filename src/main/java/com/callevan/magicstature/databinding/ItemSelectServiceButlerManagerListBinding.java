/*
 * Binds item_select_service_butler_manager_list, a CornerView root holding two AppCompatImageViews
 * and three AppCompatTextViews. The static inflate methods inflate the layout detached, optionally
 * add it to a parent, and pass the root to bind. bind looks up the five children in a fixed order
 * and stops at the first absent one with a NullPointerException naming it. Otherwise it builds the
 * binding, whose getRoot returns the CornerView.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.CornerView;

public final class ItemSelectServiceButlerManagerListBinding implements ViewBinding {
  /**
   * Exposed only through getRoot with the CornerView type; bind's final cast enforces that type.
   */
  @NonNull
  private final CornerView rootView;

  @NonNull
  public final AppCompatImageView itemSelectServiceButlerManagerAvatar;

  @NonNull
  public final AppCompatTextView itemSelectServiceButlerManagerBelongingStore;

  @NonNull
  public final AppCompatTextView itemSelectServiceButlerManagerClientNum;

  @NonNull
  public final AppCompatTextView itemSelectServiceButlerManagerName;

  @NonNull
  public final AppCompatImageView itemSelectServiceButlerManagerSelected;

  /**
   * Reached only from bind, with all five views already verified non-null.
   */
  private ItemSelectServiceButlerManagerListBinding(@NonNull CornerView rootView,
      @NonNull AppCompatImageView itemSelectServiceButlerManagerAvatar,
      @NonNull AppCompatTextView itemSelectServiceButlerManagerBelongingStore,
      @NonNull AppCompatTextView itemSelectServiceButlerManagerClientNum,
      @NonNull AppCompatTextView itemSelectServiceButlerManagerName,
      @NonNull AppCompatImageView itemSelectServiceButlerManagerSelected) {
    this.rootView = rootView;
    this.itemSelectServiceButlerManagerAvatar = itemSelectServiceButlerManagerAvatar;
    this.itemSelectServiceButlerManagerBelongingStore = itemSelectServiceButlerManagerBelongingStore;
    this.itemSelectServiceButlerManagerClientNum = itemSelectServiceButlerManagerClientNum;
    this.itemSelectServiceButlerManagerName = itemSelectServiceButlerManagerName;
    this.itemSelectServiceButlerManagerSelected = itemSelectServiceButlerManagerSelected;
  }

  @NonNull
  @Override
  public CornerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectServiceButlerManagerListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, so the root gets no container-derived
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectServiceButlerManagerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the CornerView root, not parent; otherwise bind would
    // search the parent and cast it.
    View root = inflater.inflate(R.layout.item_select_service_butler_manager_list, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectServiceButlerManagerListBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // The R.id constants mix camelCase and underscores (managerAvatar versus
    // manager_belongingStore), while the field names are uniform. When tracing a failure message,
    // match it against the id constant, not the field name.
    missingId: {
      id = R.id.item_selectServiceButler_managerAvatar;
      AppCompatImageView itemSelectServiceButlerManagerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemSelectServiceButlerManagerAvatar == null) {
        break missingId;
      }

      id = R.id.item_selectServiceButler_manager_belongingStore;
      AppCompatTextView itemSelectServiceButlerManagerBelongingStore = ViewBindings.findChildViewById(rootView, id);
      if (itemSelectServiceButlerManagerBelongingStore == null) {
        break missingId;
      }

      id = R.id.item_selectServiceButler_manager_clientNum;
      AppCompatTextView itemSelectServiceButlerManagerClientNum = ViewBindings.findChildViewById(rootView, id);
      if (itemSelectServiceButlerManagerClientNum == null) {
        break missingId;
      }

      id = R.id.item_selectServiceButler_managerName;
      AppCompatTextView itemSelectServiceButlerManagerName = ViewBindings.findChildViewById(rootView, id);
      if (itemSelectServiceButlerManagerName == null) {
        break missingId;
      }

      // Checked last. If only this view is absent, the four earlier ones are found and then
      // discarded, and the message ends in ":id/item_selectServiceButler_manager_selected".
      id = R.id.item_selectServiceButler_manager_selected;
      AppCompatImageView itemSelectServiceButlerManagerSelected = ViewBindings.findChildViewById(rootView, id);
      if (itemSelectServiceButlerManagerSelected == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root element is not a CornerView.
      return new ItemSelectServiceButlerManagerListBinding((CornerView) rootView,
          itemSelectServiceButlerManagerAvatar, itemSelectServiceButlerManagerBelongingStore,
          itemSelectServiceButlerManagerClientNum, itemSelectServiceButlerManagerName,
          itemSelectServiceButlerManagerSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
