/*
 * Gives typed access to the dialog_welfare_order_cancel_reason layout, whose root is a CornerView
 * holding sixteen child views. These are five numbered LinearLayouts, five numbered ImageViews,
 * three more ImageViews, one more LinearLayout and two TextViews. Both inflate overloads inflate
 * that layout and call bind. bind resolves all sixteen children by id in a fixed order and builds
 * the instance only when each is present; otherwise it throws for the first missing id.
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

public final class DialogWelfareOrderCancelReasonBinding implements ViewBinding {
  /**
   * Typed as CornerView, so getRoot returns that type and bind must receive one.
   */
  @NonNull
  private final CornerView rootView;

  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final ImageView btnCommit;

  @NonNull
  public final ImageView cancelButton;

  @NonNull
  public final TextView editAddressButton;

  /**
   * The five numbered ImageViews and five numbered LinearLayouts are held as separate fields, not
   * arrays; each is found through its own id in bind.
   */
  @NonNull
  public final ImageView imgReason1;

  @NonNull
  public final ImageView imgReason2;

  @NonNull
  public final ImageView imgReason3;

  @NonNull
  public final ImageView imgReason4;

  @NonNull
  public final ImageView imgReason5;

  @NonNull
  public final LinearLayout linEditAddress;

  @NonNull
  public final LinearLayout linReason1;

  @NonNull
  public final LinearLayout linReason2;

  @NonNull
  public final LinearLayout linReason3;

  @NonNull
  public final LinearLayout linReason4;

  @NonNull
  public final LinearLayout linReason5;

  @NonNull
  public final TextView title;

  private DialogWelfareOrderCancelReasonBinding(@NonNull CornerView rootView,
      @NonNull ImageView btnCancel, @NonNull ImageView btnCommit, @NonNull ImageView cancelButton,
      @NonNull TextView editAddressButton, @NonNull ImageView imgReason1,
      @NonNull ImageView imgReason2, @NonNull ImageView imgReason3, @NonNull ImageView imgReason4,
      @NonNull ImageView imgReason5, @NonNull LinearLayout linEditAddress,
      @NonNull LinearLayout linReason1, @NonNull LinearLayout linReason2,
      @NonNull LinearLayout linReason3, @NonNull LinearLayout linReason4,
      @NonNull LinearLayout linReason5, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnCommit = btnCommit;
    this.cancelButton = cancelButton;
    this.editAddressButton = editAddressButton;
    this.imgReason1 = imgReason1;
    this.imgReason2 = imgReason2;
    this.imgReason3 = imgReason3;
    this.imgReason4 = imgReason4;
    this.imgReason5 = imgReason5;
    this.linEditAddress = linEditAddress;
    this.linReason1 = linReason1;
    this.linReason2 = linReason2;
    this.linReason3 = linReason3;
    this.linReason4 = linReason4;
    this.linReason5 = linReason5;
    this.title = title;
  }

  /**
   * Returns the CornerView given to bind, the same object the inflate overloads added to the
   * parent when attachment was requested.
   */
  @Override
  @NonNull
  public CornerView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWelfareOrderCancelReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWelfareOrderCancelReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that root is this layout's CornerView. With true the
    // inflater would return the parent instead, and bind's cast would fail.
    View root = inflater.inflate(R.layout.dialog_welfare_order_cancel_reason, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWelfareOrderCancelReasonBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // The sixteen lookups run in the listed order and stop at the first null. For example, if
    // img_reason3 and lin_reason2 are both absent, img_reason3 is reported because it is checked
    // earlier.
    missingId: {
      id = R.id.btn_cancel;
      ImageView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      ImageView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      ImageView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.editAddressButton;
      TextView editAddressButton = ViewBindings.findChildViewById(rootView, id);
      if (editAddressButton == null) {
        break missingId;
      }

      id = R.id.img_reason1;
      ImageView imgReason1 = ViewBindings.findChildViewById(rootView, id);
      if (imgReason1 == null) {
        break missingId;
      }

      id = R.id.img_reason2;
      ImageView imgReason2 = ViewBindings.findChildViewById(rootView, id);
      if (imgReason2 == null) {
        break missingId;
      }

      id = R.id.img_reason3;
      ImageView imgReason3 = ViewBindings.findChildViewById(rootView, id);
      if (imgReason3 == null) {
        break missingId;
      }

      id = R.id.img_reason4;
      ImageView imgReason4 = ViewBindings.findChildViewById(rootView, id);
      if (imgReason4 == null) {
        break missingId;
      }

      id = R.id.img_reason5;
      ImageView imgReason5 = ViewBindings.findChildViewById(rootView, id);
      if (imgReason5 == null) {
        break missingId;
      }

      id = R.id.lin_edit_address;
      LinearLayout linEditAddress = ViewBindings.findChildViewById(rootView, id);
      if (linEditAddress == null) {
        break missingId;
      }

      id = R.id.lin_reason1;
      LinearLayout linReason1 = ViewBindings.findChildViewById(rootView, id);
      if (linReason1 == null) {
        break missingId;
      }

      id = R.id.lin_reason2;
      LinearLayout linReason2 = ViewBindings.findChildViewById(rootView, id);
      if (linReason2 == null) {
        break missingId;
      }

      id = R.id.lin_reason3;
      LinearLayout linReason3 = ViewBindings.findChildViewById(rootView, id);
      if (linReason3 == null) {
        break missingId;
      }

      id = R.id.lin_reason4;
      LinearLayout linReason4 = ViewBindings.findChildViewById(rootView, id);
      if (linReason4 == null) {
        break missingId;
      }

      id = R.id.lin_reason5;
      LinearLayout linReason5 = ViewBindings.findChildViewById(rootView, id);
      if (linReason5 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast to CornerView means bind rejects any other root type with ClassCastException,
      // even if all sixteen children were found.
      return new DialogWelfareOrderCancelReasonBinding((CornerView) rootView, btnCancel, btnCommit,
          cancelButton, editAddressButton, imgReason1, imgReason2, imgReason3, imgReason4,
          imgReason5, linEditAddress, linReason1, linReason2, linReason3, linReason4, linReason5,
          title);
    }
    // Reached only by a break. id is the first missing child, and getResourceName gives its full
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
