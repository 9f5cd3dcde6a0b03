/*
 * Binds the partner_select_customer_cell layout, rooted in a CornerView, to seven typed child
 * views so a list cell can be filled directly. inflate builds the view tree and passes its root to
 * bind, which looks up each child by ID. bind either returns a binding with all seven fields
 * non-null or throws on the first ID it cannot find.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.CornerView;

public final class PartnerSelectCustomerCellBinding implements ViewBinding {
  /**
   * The cell root; getRoot returns it typed as CornerView.
   */
  @NonNull
  private final CornerView rootView;

  @NonNull
  public final ImageView check;

  @NonNull
  public final ImageView head;

  @NonNull
  public final ImageView imgSex;

  @NonNull
  public final TextView jobLabel;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phoneLabel;

  @NonNull
  public final TextView textYear;

  private PartnerSelectCustomerCellBinding(@NonNull CornerView rootView, @NonNull ImageView check,
      @NonNull ImageView head, @NonNull ImageView imgSex, @NonNull TextView jobLabel,
      @NonNull TextView name, @NonNull TextView phoneLabel, @NonNull TextView textYear) {
    this.rootView = rootView;
    this.check = check;
    this.head = head;
    this.imgSex = imgSex;
    this.jobLabel = jobLabel;
    this.name = name;
    this.phoneLabel = phoneLabel;
    this.textYear = textYear;
  }

  @Override
  @NonNull
  public CornerView getRoot() {
    return rootView;
  }

  @NonNull
  public static PartnerSelectCustomerCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartnerSelectCustomerCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the cell's own root comes back, then attaches by hand when asked; a
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.partner_select_customer_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartnerSelectCustomerCellBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out here with id left on that child's ID, skipping the rest of the
    // lookups and the constructor.
    missingId: {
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

      // img_sex and text_year are underscored layout IDs that map to the camelCase fields imgSex
      // and textYear.
      id = R.id.img_sex;
      ImageView imgSex = ViewBindings.findChildViewById(rootView, id);
      if (imgSex == null) {
        break missingId;
      }

      id = R.id.jobLabel;
      TextView jobLabel = ViewBindings.findChildViewById(rootView, id);
      if (jobLabel == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phoneLabel;
      TextView phoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (phoneLabel == null) {
        break missingId;
      }

      id = R.id.text_year;
      TextView textYear = ViewBindings.findChildViewById(rootView, id);
      if (textYear == null) {
        break missingId;
      }

      // All seven views were found; the cast requires rootView to be a CornerView, or a
      // ClassCastException is thrown.
      return new PartnerSelectCustomerCellBinding((CornerView) rootView, check, head, imgSex,
          jobLabel, name, phoneLabel, textYear);
    }
    // Example: if check and head resolve but img_sex is missing, id is R.id.img_sex and the
    // message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
