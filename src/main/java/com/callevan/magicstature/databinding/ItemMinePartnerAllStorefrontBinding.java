/*
 * Binds the item_mine_partner_all_storefront layout to typed references: a LinearLayoutCompat
 * root, a nested LinearLayoutCompat and five AppCompatTextView children. Both inflate overloads
 * create the layout and pass its root to bind. bind can also be used on a view that already
 * exists, and it resolves every child by ID before the private constructor runs. Callers then read
 * the public final fields directly and use getRoot to place the whole item.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;

public final class ItemMinePartnerAllStorefrontBinding implements ViewBinding {
  /**
   * Typed as LinearLayoutCompat, so getRoot hands callers that type without a cast.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat itemMinePartnerAllStorefrontManagerLayout;

  @NonNull
  public final AppCompatTextView itemMinePartnerAllStorefrontStoreAddress;

  @NonNull
  public final AppCompatTextView itemMinePartnerAllStorefrontStoreBossInfo;

  @NonNull
  public final AppCompatTextView itemMinePartnerAllStorefrontStoreEmployee;

  @NonNull
  public final AppCompatTextView itemMinePartnerAllStorefrontStoreName;

  @NonNull
  public final AppCompatTextView itemMinePartnerAllStorefrontStoreQRCord;

  /**
   * Only bind calls this, after checking each argument for null, so the constructor assigns
   * without further checks.
   */
  private ItemMinePartnerAllStorefrontBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat itemMinePartnerAllStorefrontManagerLayout,
      @NonNull AppCompatTextView itemMinePartnerAllStorefrontStoreAddress,
      @NonNull AppCompatTextView itemMinePartnerAllStorefrontStoreBossInfo,
      @NonNull AppCompatTextView itemMinePartnerAllStorefrontStoreEmployee,
      @NonNull AppCompatTextView itemMinePartnerAllStorefrontStoreName,
      @NonNull AppCompatTextView itemMinePartnerAllStorefrontStoreQRCord) {
    this.rootView = rootView;
    this.itemMinePartnerAllStorefrontManagerLayout = itemMinePartnerAllStorefrontManagerLayout;
    this.itemMinePartnerAllStorefrontStoreAddress = itemMinePartnerAllStorefrontStoreAddress;
    this.itemMinePartnerAllStorefrontStoreBossInfo = itemMinePartnerAllStorefrontStoreBossInfo;
    this.itemMinePartnerAllStorefrontStoreEmployee = itemMinePartnerAllStorefrontStoreEmployee;
    this.itemMinePartnerAllStorefrontStoreName = itemMinePartnerAllStorefrontStoreName;
    this.itemMinePartnerAllStorefrontStoreQRCord = itemMinePartnerAllStorefrontStoreQRCord;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMinePartnerAllStorefrontBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is attached nowhere and receives no layout params from a
    // container; the caller adds it to a hierarchy later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMinePartnerAllStorefrontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the view is added by hand below, and a
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_mine_partner_all_storefront, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMinePartnerAllStorefrontBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Any null lookup breaks to the throw after this block, with id left at the ID that failed;
    // the six lookups run in alphabetical order of ID name, so a layout lacking storeBossInfo and
    // storeName reports item_minePartner_allStorefront_storeBossInfo.
    missingId: {
      id = R.id.item_minePartner_allStorefront_managerLayout;
      // The declared type also acts as a cast: a view with this ID that is not a
      // LinearLayoutCompat throws ClassCastException here rather than being reported as missing.
      LinearLayoutCompat itemMinePartnerAllStorefrontManagerLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemMinePartnerAllStorefrontManagerLayout == null) {
        break missingId;
      }

      id = R.id.item_minePartner_allStorefront_storeAddress;
      AppCompatTextView itemMinePartnerAllStorefrontStoreAddress = ViewBindings.findChildViewById(rootView, id);
      if (itemMinePartnerAllStorefrontStoreAddress == null) {
        break missingId;
      }

      id = R.id.item_minePartner_allStorefront_storeBossInfo;
      AppCompatTextView itemMinePartnerAllStorefrontStoreBossInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemMinePartnerAllStorefrontStoreBossInfo == null) {
        break missingId;
      }

      id = R.id.item_minePartner_allStorefront_storeEmployee;
      AppCompatTextView itemMinePartnerAllStorefrontStoreEmployee = ViewBindings.findChildViewById(rootView, id);
      if (itemMinePartnerAllStorefrontStoreEmployee == null) {
        break missingId;
      }

      id = R.id.item_minePartner_allStorefront_storeName;
      AppCompatTextView itemMinePartnerAllStorefrontStoreName = ViewBindings.findChildViewById(rootView, id);
      if (itemMinePartnerAllStorefrontStoreName == null) {
        break missingId;
      }

      id = R.id.item_minePartner_allStorefront_storeQRCord;
      AppCompatTextView itemMinePartnerAllStorefrontStoreQRCord = ViewBindings.findChildViewById(rootView, id);
      if (itemMinePartnerAllStorefrontStoreQRCord == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind receives a view that is not a
      // LinearLayoutCompat.
      return new ItemMinePartnerAllStorefrontBinding((LinearLayoutCompat) rootView,
          itemMinePartnerAllStorefrontManagerLayout, itemMinePartnerAllStorefrontStoreAddress,
          itemMinePartnerAllStorefrontStoreBossInfo, itemMinePartnerAllStorefrontStoreEmployee,
          itemMinePartnerAllStorefrontStoreName, itemMinePartnerAllStorefrontStoreQRCord);
    }
    // Builds the message from the ID's resource name; this line is reached only after a break,
    // never after the return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
