/*
 * Binds the partner_manager_cell layout, exposing a group name, two change labels and two parallel
 * sets of avatar, name and type-name views. Inflation passes through inflate to bind, and bind
 * alone also works on an existing root. bind finds each view by ID beneath the RelativeLayout root
 * and builds the object only when all nine were present; a missing one ends binding with an
 * exception naming its resource. The public fields are final, so one binding always refers to the
 * views of a single inflated root.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.callevan.magicstature.R;

public final class PartnerManagerCellBinding implements ViewBinding {
  /**
   * Exposed only via getRoot; typed RelativeLayout to match the cast applied in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView changedParnter1;

  @NonNull
  public final TextView changedParnter2;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final ImageView skiller1Avatar;

  @NonNull
  public final TextView skiller1Name;

  @NonNull
  public final TextView skiller1TypeName;

  @NonNull
  public final ImageView skiller2Avatar;

  @NonNull
  public final TextView skiller2Name;

  @NonNull
  public final TextView skiller2TypeName;

  private PartnerManagerCellBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView changedParnter1, @NonNull TextView changedParnter2,
      @NonNull TextView groupName, @NonNull ImageView skiller1Avatar,
      @NonNull TextView skiller1Name, @NonNull TextView skiller1TypeName,
      @NonNull ImageView skiller2Avatar, @NonNull TextView skiller2Name,
      @NonNull TextView skiller2TypeName) {
    this.rootView = rootView;
    this.changedParnter1 = changedParnter1;
    this.changedParnter2 = changedParnter2;
    this.groupName = groupName;
    this.skiller1Avatar = skiller1Avatar;
    this.skiller1Name = skiller1Name;
    this.skiller1TypeName = skiller1TypeName;
    this.skiller2Avatar = skiller2Avatar;
    this.skiller2Name = skiller2Name;
    this.skiller2TypeName = skiller2TypeName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartnerManagerCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent and no attaching, for callers that place the root themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartnerManagerCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the layout root; attaching to the
    // parent, when requested, is done afterwards so bind still receives that root.
    View root = inflater.inflate(R.layout.partner_manager_cell, parent, false);
    if (attachToParent) {
      // A true attachToParent assumes a non-null parent here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartnerManagerCellBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups run in field order, so if several views are absent the first of these IDs is the
      // one reported.
      id = R.id.changedParnter1;
      TextView changedParnter1 = rootView.findViewById(id);
      if (changedParnter1 == null) {
        break missingId;
      }

      id = R.id.changedParnter2;
      TextView changedParnter2 = rootView.findViewById(id);
      if (changedParnter2 == null) {
        break missingId;
      }

      id = R.id.groupName;
      TextView groupName = rootView.findViewById(id);
      if (groupName == null) {
        break missingId;
      }

      // The two skiller groups use parallel IDs ending in 1 and 2; each of the six views is
      // checked separately, so either group being incomplete stops binding.
      id = R.id.skiller1Avatar;
      ImageView skiller1Avatar = rootView.findViewById(id);
      if (skiller1Avatar == null) {
        break missingId;
      }

      id = R.id.skiller1Name;
      TextView skiller1Name = rootView.findViewById(id);
      if (skiller1Name == null) {
        break missingId;
      }

      id = R.id.skiller1TypeName;
      TextView skiller1TypeName = rootView.findViewById(id);
      if (skiller1TypeName == null) {
        break missingId;
      }

      id = R.id.skiller2Avatar;
      ImageView skiller2Avatar = rootView.findViewById(id);
      if (skiller2Avatar == null) {
        break missingId;
      }

      id = R.id.skiller2Name;
      TextView skiller2Name = rootView.findViewById(id);
      if (skiller2Name == null) {
        break missingId;
      }

      id = R.id.skiller2TypeName;
      TextView skiller2TypeName = rootView.findViewById(id);
      if (skiller2TypeName == null) {
        break missingId;
      }

      // All nine children were found by this point; casting the root throws ClassCastException if
      // it is not a RelativeLayout.
      return new PartnerManagerCellBinding((RelativeLayout) rootView, changedParnter1,
          changedParnter2, groupName, skiller1Avatar, skiller1Name, skiller1TypeName,
          skiller2Avatar, skiller2Name, skiller2TypeName);
    }
    // Only reachable through a break, with id still holding the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
