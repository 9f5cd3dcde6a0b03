/*
 * Binds the account-cell layout item_change_accounts2_cell: two text views, an image, a linear
 * layout and a label view. Both inflate overloads inflate that layout and defer to bind, which
 * resolves the five IDs in order and constructs the binding only when all are present. A missing
 * ID produces a NullPointerException naming it, so every public field of a returned binding is
 * non-null.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.donkingliang.labels.LabelsView;
import com.callevan.magicstature.R;
import com.callevan.magicstature.view.CornerView;

/**
 * Binding for item_change_accounts2_cell. The root is com.callevan.magicstature.view.CornerView, and
 * tagView is a LabelsView from the labels library.
 */
public final class ItemChangeAccounts2CellBinding implements ViewBinding {
  /**
   * Private root that getRoot exposes with its CornerView type, so callers can use its methods
   * without casting.
   */
  @NonNull
  private final CornerView rootView;

  @NonNull
  public final TextView changeName;

  @NonNull
  public final TextView changePhone;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final LinearLayout linCurrentAccount;

  @NonNull
  public final LabelsView tagView;

  /**
   * Private, so instances exist only through bind after every view passed the null check.
   */
  private ItemChangeAccounts2CellBinding(@NonNull CornerView rootView,
      @NonNull TextView changeName, @NonNull TextView changePhone, @NonNull ImageView headImage,
      @NonNull LinearLayout linCurrentAccount, @NonNull LabelsView tagView) {
    this.rootView = rootView;
    this.changeName = changeName;
    this.changePhone = changePhone;
    this.headImage = headImage;
    this.linCurrentAccount = linCurrentAccount;
    this.tagView = tagView;
  }

  @Override
  @NonNull
  public CornerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChangeAccounts2CellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChangeAccounts2CellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this call returns the cell root instead of the parent. Attaching is
    // done by addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_change_accounts2_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChangeAccounts2CellBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before each lookup lets the shared error path report the exact ID that broke
      // out of the block.
      id = R.id.change_name;
      TextView changeName = ViewBindings.findChildViewById(rootView, id);
      if (changeName == null) {
        break missingId;
      }

      id = R.id.change_phone;
      TextView changePhone = ViewBindings.findChildViewById(rootView, id);
      if (changePhone == null) {
        break missingId;
      }

      id = R.id.head_image;
      ImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.lin_current_account;
      LinearLayout linCurrentAccount = ViewBindings.findChildViewById(rootView, id);
      if (linCurrentAccount == null) {
        break missingId;
      }

      id = R.id.tagView;
      // The local type makes LabelsView the expected class; another widget at this ID throws
      // ClassCastException on assignment.
      LabelsView tagView = ViewBindings.findChildViewById(rootView, id);
      if (tagView == null) {
        break missingId;
      }

      // Requires the layout root to be com.callevan.magicstature.view.CornerView. Any other class
      // throws ClassCastException at this cast.
      return new ItemChangeAccounts2CellBinding((CornerView) rootView, changeName, changePhone,
          headImage, linCurrentAccount, tagView);
    }
    // The error path is reached only by a break, so id always names the first missing view. For
    // example, if head_image is absent, lin_current_account and tagView are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
