/*
 * Holds the views of the item_store_employee layout, whose root must be a CornerView from the
 * skinexamine view package. bind casts the root to that type and finds the avatar, gender, name
 * and phone children, and inflate creates the tree before delegating to bind. Every public field
 * is final and set once, so a binding stays tied to the one view tree it was made from.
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
import com.callevan.skinexamine.view.CornerView;

/**
 * 店铺员工列表item
 */
public final class ItemStoreEmployeeBinding implements ViewBinding {
  @NonNull
  private final CornerView rootView;

  @NonNull
  public final AppCompatImageView itemStoreEmployeeAvatar;

  @NonNull
  public final AppCompatImageView itemStoreEmployeeGender;

  @NonNull
  public final AppCompatTextView itemStoreEmployeeName;

  @NonNull
  public final AppCompatTextView itemStoreEmployeePhone;

  private ItemStoreEmployeeBinding(@NonNull CornerView rootView,
      @NonNull AppCompatImageView itemStoreEmployeeAvatar,
      @NonNull AppCompatImageView itemStoreEmployeeGender,
      @NonNull AppCompatTextView itemStoreEmployeeName,
      @NonNull AppCompatTextView itemStoreEmployeePhone) {
    this.rootView = rootView;
    this.itemStoreEmployeeAvatar = itemStoreEmployeeAvatar;
    this.itemStoreEmployeeGender = itemStoreEmployeeGender;
    this.itemStoreEmployeeName = itemStoreEmployeeName;
    this.itemStoreEmployeePhone = itemStoreEmployeePhone;
  }

  @Override
  @NonNull
  public CornerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreEmployeeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater creates no layout params for the root, so the root's layout_
    // attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_store_employee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreEmployeeBinding bind(@NonNull View rootView) {
    // id always holds the last ID tried, so when a lookup returns null the break leaves it
    // pointing at that view; lookups run in a fixed order and only the first missing one is
    // reported. Example: if avatar and gender are found but name is not, id is
    // R.id.item_storeEmployee_name and the message ends with that resource's full name.
    int id;
    missingId: {
      id = R.id.item_storeEmployee_avatar;
      AppCompatImageView itemStoreEmployeeAvatar =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemStoreEmployeeAvatar == null) {
        break missingId;
      }

      id = R.id.item_storeEmployee_gender;
      AppCompatImageView itemStoreEmployeeGender =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemStoreEmployeeGender == null) {
        break missingId;
      }

      id = R.id.item_storeEmployee_name;
      AppCompatTextView itemStoreEmployeeName =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemStoreEmployeeName == null) {
        break missingId;
      }

      id = R.id.item_storeEmployee_phone;
      AppCompatTextView itemStoreEmployeePhone =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemStoreEmployeePhone == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout root is not this CornerView type, rather
      // than the NullPointerException used for missing children.
      return new ItemStoreEmployeeBinding((CornerView) rootView, itemStoreEmployeeAvatar,
          itemStoreEmployeeGender, itemStoreEmployeeName, itemStoreEmployeePhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
