/*
 * Wraps a cell layout with a RelativeLayout root and exposes its nine child views, text and image
 * alike, as final fields. Both inflate overloads load the layout and pass its root to bind, which
 * finds each child in a fixed order and builds the binding only when every one exists; bind also
 * works alone on a view inflated elsewhere.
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
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;

public final class PartnerSetSkillerCellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView ageLabel;

  @NonNull
  public final ImageView check;

  @NonNull
  public final ImageView head;

  @NonNull
  public final TextView jobState;

  @NonNull
  public final TextView jobType;

  @NonNull
  public final TextView joinTime;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView sexImage;

  @NonNull
  public final TextView shopName;

  private PartnerSetSkillerCellBinding(@NonNull RelativeLayout rootView, @NonNull TextView ageLabel,
      @NonNull ImageView check, @NonNull ImageView head, @NonNull TextView jobState,
      @NonNull TextView jobType, @NonNull TextView joinTime, @NonNull TextView name,
      @NonNull ImageView sexImage, @NonNull TextView shopName) {
    this.rootView = rootView;
    this.ageLabel = ageLabel;
    this.check = check;
    this.head = head;
    this.jobState = jobState;
    this.jobType = jobType;
    this.joinTime = joinTime;
    this.name = name;
    this.sexImage = sexImage;
    this.shopName = shopName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartnerSetSkillerCellBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root's layout parameters stay unresolved until it is
    // placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartnerSetSkillerCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root; with true, LayoutInflater
    // returns the parent and bind would search the wrong view.
    View root = inflater.inflate(R.layout.partner_set_skiller_cell, parent, false);
    if (attachToParent) {
      // Setting attachToParent true with a null parent fails here, since addView is called on the
      // parent directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartnerSetSkillerCellBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run from ageLabel to shopName; if both joinTime and sexImage are absent, the break
    // after joinTime leaves id on joinTime, so only that one is named.
    missingId: {
      id = R.id.ageLabel;
      TextView ageLabel = ViewBindings.findChildViewById(rootView, id);
      if (ageLabel == null) {
        break missingId;
      }

      id = R.id.check;
      ImageView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.head;
      ImageView head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.jobState;
      TextView jobState = ViewBindings.findChildViewById(rootView, id);
      if (jobState == null) {
        break missingId;
      }

      id = R.id.jobType;
      TextView jobType = ViewBindings.findChildViewById(rootView, id);
      if (jobType == null) {
        break missingId;
      }

      id = R.id.joinTime;
      TextView joinTime = ViewBindings.findChildViewById(rootView, id);
      if (joinTime == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.sexImage;
      ImageView sexImage = ViewBindings.findChildViewById(rootView, id);
      if (sexImage == null) {
        break missingId;
      }

      id = R.id.shopName;
      TextView shopName = ViewBindings.findChildViewById(rootView, id);
      if (shopName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type throws ClassCastException even after all
      // nine children were found.
      return new PartnerSetSkillerCellBinding((RelativeLayout) rootView, ageLabel, check, head,
          jobState, jobType, joinTime, name, sexImage, shopName);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
