/*
 * Gives typed fields for the dialog_invite_customers layout: a LinearLayoutCompat root with two
 * AppCompatImageViews, two AppCompatTextViews and a CircleImageView from the de.hdodenhof library.
 * Both inflate overloads funnel into bind, which resolves the five children one by one in a fixed
 * order and builds the binding only when all are found. The constructor is private and bind throws
 * on the first gap, so code holding an instance can use every field without null checks.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class DialogInviteCustomersBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView dialogInviteCustomersClose;

  @NonNull
  public final AppCompatImageView dialogInviteCustomersQrCode;

  @NonNull
  public final AppCompatTextView dialogInviteCustomersShopName;

  /**
   * Typed as CircleImageView, so the view under dialogInviteCustomers_userAvatar in the layout
   * must be that class or a subclass.
   */
  @NonNull
  public final CircleImageView dialogInviteCustomersUserAvatar;

  @NonNull
  public final AppCompatTextView dialogInviteCustomersUserName;

  private DialogInviteCustomersBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView dialogInviteCustomersClose,
      @NonNull AppCompatImageView dialogInviteCustomersQrCode,
      @NonNull AppCompatTextView dialogInviteCustomersShopName,
      @NonNull CircleImageView dialogInviteCustomersUserAvatar,
      @NonNull AppCompatTextView dialogInviteCustomersUserName) {
    this.rootView = rootView;
    this.dialogInviteCustomersClose = dialogInviteCustomersClose;
    this.dialogInviteCustomersQrCode = dialogInviteCustomersQrCode;
    this.dialogInviteCustomersShopName = dialogInviteCustomersShopName;
    this.dialogInviteCustomersUserAvatar = dialogInviteCustomersUserAvatar;
    this.dialogInviteCustomersUserName = dialogInviteCustomersUserName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInviteCustomersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInviteCustomersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated without attaching, so the returned view is the layout root itself, which is
    // what bind expects.
    View root = inflater.inflate(R.layout.dialog_invite_customers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInviteCustomersBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.dialogInviteCustomers_close;
      // The lookup searches below rootView and returns the view cast to the declared type, so a
      // view of the wrong class under this id fails with ClassCastException here, not with the
      // NullPointerException below.
      AppCompatImageView dialogInviteCustomersClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogInviteCustomersClose == null) {
        break missingId;
      }

      // Lookups run in field order; a missing close view stops the search before qrCode and the
      // later ids are tried.
      id = R.id.dialogInviteCustomers_qrCode;
      AppCompatImageView dialogInviteCustomersQrCode = ViewBindings.findChildViewById(rootView, id);
      if (dialogInviteCustomersQrCode == null) {
        break missingId;
      }

      id = R.id.dialogInviteCustomers_shopName;
      AppCompatTextView dialogInviteCustomersShopName = ViewBindings.findChildViewById(rootView, id);
      if (dialogInviteCustomersShopName == null) {
        break missingId;
      }

      id = R.id.dialogInviteCustomers_userAvatar;
      CircleImageView dialogInviteCustomersUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (dialogInviteCustomersUserAvatar == null) {
        break missingId;
      }

      id = R.id.dialogInviteCustomers_userName;
      AppCompatTextView dialogInviteCustomersUserName = ViewBindings.findChildViewById(rootView, id);
      if (dialogInviteCustomersUserName == null) {
        break missingId;
      }

      return new DialogInviteCustomersBinding((LinearLayoutCompat) rootView,
          dialogInviteCustomersClose, dialogInviteCustomersQrCode, dialogInviteCustomersShopName,
          dialogInviteCustomersUserAvatar, dialogInviteCustomersUserName);
    }
    // For example, if only dialogInviteCustomers_shopName is absent, the first two lookups
    // succeed, id is left at that id, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
