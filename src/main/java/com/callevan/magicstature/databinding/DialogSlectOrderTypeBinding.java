/*
 * Binds the dialog_slect_order_type layout, whose root is a LinearLayout, to four required
 * TextView children. inflate creates the layout and hands it to bind. bind checks the four ids in
 * order and throws for the first one missing, so a returned binding always has all four.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.callevan.magicstature.R;

public final class DialogSlectOrderTypeBinding implements ViewBinding {
  /**
   * Typed LinearLayout because bind casts the root to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView orderCustom;

  @NonNull
  public final TextView orderEmploee;

  @NonNull
  public final TextView orderEmploeeFuli;

  @NonNull
  public final TextView orderMine;

  private DialogSlectOrderTypeBinding(@NonNull LinearLayout rootView, @NonNull TextView orderCustom,
      @NonNull TextView orderEmploee, @NonNull TextView orderEmploeeFuli,
      @NonNull TextView orderMine) {
    this.rootView = rootView;
    this.orderCustom = orderCustom;
    this.orderEmploee = orderEmploee;
    this.orderEmploeeFuli = orderEmploeeFuli;
    this.orderMine = orderMine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSlectOrderTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only shapes layout params while inflating. attachToParent set to true needs a non-null
   * parent, since addView is called on it.
   */
  @NonNull
  public static DialogSlectOrderTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_slect_order_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSlectOrderTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run in field order, so the earliest missing id is the one reported.
    missingId: {
      id = R.id.order_custom;
      TextView orderCustom = rootView.findViewById(id);
      if (orderCustom == null) {
        break missingId;
      }

      id = R.id.order_emploee;
      TextView orderEmploee = rootView.findViewById(id);
      if (orderEmploee == null) {
        break missingId;
      }

      id = R.id.order_emploee_fuli;
      TextView orderEmploeeFuli = rootView.findViewById(id);
      if (orderEmploeeFuli == null) {
        break missingId;
      }

      id = R.id.order_mine;
      TextView orderMine = rootView.findViewById(id);
      if (orderMine == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new DialogSlectOrderTypeBinding((LinearLayout) rootView, orderCustom, orderEmploee,
          orderEmploeeFuli, orderMine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
