/*
 * Binds nine child views of welfare_address_cell, whose root is the app's CornerView. The inflate
 * overloads create the tree and pass it to bind, which resolves each id in a fixed sequence. bind
 * stops at the first absent view with a NullPointerException naming it. When all resolve, the root
 * is cast to CornerView and handed with the children to the private constructor, so getRoot
 * returns a CornerView without callers casting.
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

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.CornerView;

public final class WelfareAddressCellBinding implements ViewBinding {
  /**
   * Typed as CornerView, the layout's root, so getRoot can return it without a cast.
   */
  @NonNull
  private final CornerView rootView;

  @NonNull
  public final TextView addressDetail;

  @NonNull
  public final ImageView btnEdit;

  @NonNull
  public final TextView deleteButton;

  @NonNull
  public final ImageView imgSelected;

  @NonNull
  public final LinearLayout linName;

  @NonNull
  public final LinearLayout linSetDefault;

  /**
   * A plain View, so bind accepts any view type under R.id.line without a type cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phone;

  /**
   * Private, so only bind creates instances, and only once all nine children are found.
   */
  private WelfareAddressCellBinding(@NonNull CornerView rootView, @NonNull TextView addressDetail,
      @NonNull ImageView btnEdit, @NonNull TextView deleteButton, @NonNull ImageView imgSelected,
      @NonNull LinearLayout linName, @NonNull LinearLayout linSetDefault, @NonNull View line,
      @NonNull TextView name, @NonNull TextView phone) {
    this.rootView = rootView;
    this.addressDetail = addressDetail;
    this.btnEdit = btnEdit;
    this.deleteButton = deleteButton;
    this.imgSelected = imgSelected;
    this.linName = linName;
    this.linSetDefault = linSetDefault;
    this.line = line;
    this.name = name;
    this.phone = phone;
  }

  @Override
  @NonNull
  public CornerView getRoot() {
    return rootView;
  }

  @NonNull
  public static WelfareAddressCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; the CornerView root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelfareAddressCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the CornerView root rather than parent; with attachToParent
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.welfare_address_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelfareAddressCellBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with that view's id in id.
    int id;
    missingId: {
      // The lookups go in this order, so with several views missing the earliest one in this list
      // is reported.
      id = R.id.addressDetail;
      TextView addressDetail = ViewBindings.findChildViewById(rootView, id);
      if (addressDetail == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      ImageView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      TextView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.img_selected;
      ImageView imgSelected = ViewBindings.findChildViewById(rootView, id);
      if (imgSelected == null) {
        break missingId;
      }

      // R.id.lin_name is the same constant WeightNotificationCellBinding looks up, but here the
      // search covers only this cell's tree.
      id = R.id.lin_name;
      LinearLayout linName = ViewBindings.findChildViewById(rootView, id);
      if (linName == null) {
        break missingId;
      }

      id = R.id.lin_set_default;
      LinearLayout linSetDefault = ViewBindings.findChildViewById(rootView, id);
      if (linSetDefault == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      // If the layout root is not a CornerView, this cast throws ClassCastException after all nine
      // lookups have passed.
      return new WelfareAddressCellBinding((CornerView) rootView, addressDetail, btnEdit,
          deleteButton, imgSelected, linName, linSetDefault, line, name, phone);
    }
    // getResourceName turns the stored id into its full name, so a missing phone gives a message
    // ending in id/phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
