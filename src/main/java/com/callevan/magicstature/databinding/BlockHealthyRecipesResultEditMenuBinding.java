/*
 * Holds typed references to the block_healthy_recipes_result_edit_menu layout, whose root is a
 * LinearLayoutCompat with three required children: two image views and one text view. The inflate
 * overloads create that layout and pass its root to bind. bind looks up each child in order and
 * builds the holder only if all three are present. Otherwise it throws a NullPointerException
 * naming the first missing id. The fields are final and are set only in the private constructor.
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

public final class BlockHealthyRecipesResultEditMenuBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Non-null because bind refuses to construct the holder when this view is missing.
   */
  @NonNull
  public final AppCompatImageView blockHealthyRecipesResultEditMenuIcon;

  @NonNull
  public final AppCompatImageView blockHealthyRecipesResultEditMenuIconEdit;

  @NonNull
  public final AppCompatTextView blockHealthyRecipesResultEditMenuName;

  /**
   * Private, so bind is the only path to an instance and its null checks back these parameters.
   */
  private BlockHealthyRecipesResultEditMenuBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView blockHealthyRecipesResultEditMenuIcon,
      @NonNull AppCompatImageView blockHealthyRecipesResultEditMenuIconEdit,
      @NonNull AppCompatTextView blockHealthyRecipesResultEditMenuName) {
    this.rootView = rootView;
    this.blockHealthyRecipesResultEditMenuIcon = blockHealthyRecipesResultEditMenuIcon;
    this.blockHealthyRecipesResultEditMenuIconEdit = blockHealthyRecipesResultEditMenuIconEdit;
    this.blockHealthyRecipesResultEditMenuName = blockHealthyRecipesResultEditMenuName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attachment, so layout params on the root that need a parent are not
   * resolved.
   */
  @NonNull
  public static BlockHealthyRecipesResultEditMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockHealthyRecipesResultEditMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given false so it returns the layout root rather than the parent. The parent
    // only shapes the layout params, and attachment happens through addView below. A true
    // attachToParent with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.block_healthy_recipes_result_edit_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already inflated tree. A root that is not a LinearLayoutCompat fails with a
   * ClassCastException at construction, after the three lookups.
   */
  @NonNull
  public static BlockHealthyRecipesResultEditMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so a break carries the failing one. For example, if the icon
    // is found but iconEdit is not, id is R.id.block_healthyRecipesResultEditMenu_iconEdit.
    missingId: {
      id = R.id.block_healthyRecipesResultEditMenu_icon;
      // Assigning to an AppCompatImageView local adds a type check, so a different view class
      // under this id throws a ClassCastException rather than being reported as missing.
      AppCompatImageView blockHealthyRecipesResultEditMenuIcon = ViewBindings.findChildViewById(rootView, id);
      if (blockHealthyRecipesResultEditMenuIcon == null) {
        break missingId;
      }

      id = R.id.block_healthyRecipesResultEditMenu_iconEdit;
      AppCompatImageView blockHealthyRecipesResultEditMenuIconEdit = ViewBindings.findChildViewById(rootView, id);
      if (blockHealthyRecipesResultEditMenuIconEdit == null) {
        break missingId;
      }

      id = R.id.block_healthyRecipesResultEditMenu_name;
      AppCompatTextView blockHealthyRecipesResultEditMenuName = ViewBindings.findChildViewById(rootView, id);
      if (blockHealthyRecipesResultEditMenuName == null) {
        break missingId;
      }

      return new BlockHealthyRecipesResultEditMenuBinding((LinearLayoutCompat) rootView,
          blockHealthyRecipesResultEditMenuIcon, blockHealthyRecipesResultEditMenuIconEdit,
          blockHealthyRecipesResultEditMenuName);
    }
    // Turns the recorded id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
