/*
 * Keeps direct references to the twenty-one child views of the select_customer_cell layout under a
 * CornerView root: text labels, images, four LinearLayout containers, a LabelsView for tags and
 * one plain View. Construction follows a single path. Either inflate or a root obtained elsewhere
 * reaches bind, which fetches each child by ID in a fixed order and calls the private constructor
 * only if none is missing. A missing child ends binding with a NullPointerException carrying that
 * ID's resource name. The references never change after construction, so one instance stays tied
 * to a single inflated layout.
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

public final class SelectCustomerCellBinding implements ViewBinding {
  @NonNull
  private final CornerView rootView;

  @NonNull
  public final TextView agaLabel;

  @NonNull
  public final TextView belong;

  @NonNull
  public final TextView belongShop;

  @NonNull
  public final TextView customerFrom;

  @NonNull
  public final ImageView headImage;

  /**
   * Filled from the ID layout_, not from an ID spelled like the field name.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout linCareBeauty;

  @NonNull
  public final LinearLayout linParnter;

  @NonNull
  public final TextView phoneLabel;

  @NonNull
  public final LinearLayout productBg;

  @NonNull
  public final TextView remarkLabel;

  @NonNull
  public final ImageView selectedButton;

  @NonNull
  public final ImageView sexImage;

  @NonNull
  public final TextView skiller1;

  @NonNull
  public final TextView skiller1Role;

  @NonNull
  public final TextView skiller2;

  @NonNull
  public final TextView skiller2Role;

  /**
   * LabelsView comes from the com.donkingliang.labels library; the view with ID tagView must be of
   * that type, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final LabelsView tagView;

  @NonNull
  public final TextView userName;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewline;

  @NonNull
  public final ImageView vipType;

  /**
   * Takes the root followed by the children in the same order bind looks them up; it is private,
   * so code outside the class cannot build a partially filled holder.
   */
  private SelectCustomerCellBinding(@NonNull CornerView rootView, @NonNull TextView agaLabel,
      @NonNull TextView belong, @NonNull TextView belongShop, @NonNull TextView customerFrom,
      @NonNull ImageView headImage, @NonNull LinearLayout layout,
      @NonNull LinearLayout linCareBeauty, @NonNull LinearLayout linParnter,
      @NonNull TextView phoneLabel, @NonNull LinearLayout productBg, @NonNull TextView remarkLabel,
      @NonNull ImageView selectedButton, @NonNull ImageView sexImage, @NonNull TextView skiller1,
      @NonNull TextView skiller1Role, @NonNull TextView skiller2, @NonNull TextView skiller2Role,
      @NonNull LabelsView tagView, @NonNull TextView userName, @NonNull View viewline,
      @NonNull ImageView vipType) {
    this.rootView = rootView;
    this.agaLabel = agaLabel;
    this.belong = belong;
    this.belongShop = belongShop;
    this.customerFrom = customerFrom;
    this.headImage = headImage;
    this.layout = layout;
    this.linCareBeauty = linCareBeauty;
    this.linParnter = linParnter;
    this.phoneLabel = phoneLabel;
    this.productBg = productBg;
    this.remarkLabel = remarkLabel;
    this.selectedButton = selectedButton;
    this.sexImage = sexImage;
    this.skiller1 = skiller1;
    this.skiller1Role = skiller1Role;
    this.skiller2 = skiller2;
    this.skiller2Role = skiller2Role;
    this.tagView = tagView;
    this.userName = userName;
    this.viewline = viewline;
    this.vipType = vipType;
  }

  @Override
  @NonNull
  public CornerView getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectCustomerCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and no attaching, so the root
    // comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectCustomerCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the return value is the cell root itself rather than the parent;
    // the parent, when given, only shapes the LayoutParams.
    View root = inflater.inflate(R.layout.select_customer_cell, parent, false);
    // Attaching requires a non-null parent; otherwise addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectCustomerCellBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so the code after the labeled block knows which view
    // was missing.
    int id;
    missingId: {
      // Twenty-one lookups follow in a fixed order; each assigns id first, so a break reports the
      // earliest absent ID even if later ones are absent too.
      id = R.id.agaLabel;
      TextView agaLabel = ViewBindings.findChildViewById(rootView, id);
      if (agaLabel == null) {
        break missingId;
      }

      id = R.id.belong;
      TextView belong = ViewBindings.findChildViewById(rootView, id);
      if (belong == null) {
        break missingId;
      }

      id = R.id.belong_shop;
      TextView belongShop = ViewBindings.findChildViewById(rootView, id);
      if (belongShop == null) {
        break missingId;
      }

      id = R.id.customerFrom;
      TextView customerFrom = ViewBindings.findChildViewById(rootView, id);
      if (customerFrom == null) {
        break missingId;
      }

      id = R.id.headImage;
      ImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.layout_;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.lin_care_beauty;
      LinearLayout linCareBeauty = ViewBindings.findChildViewById(rootView, id);
      if (linCareBeauty == null) {
        break missingId;
      }

      id = R.id.lin_parnter;
      LinearLayout linParnter = ViewBindings.findChildViewById(rootView, id);
      if (linParnter == null) {
        break missingId;
      }

      id = R.id.phoneLabel;
      TextView phoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (phoneLabel == null) {
        break missingId;
      }

      id = R.id.productBg;
      LinearLayout productBg = ViewBindings.findChildViewById(rootView, id);
      if (productBg == null) {
        break missingId;
      }

      id = R.id.remarkLabel;
      TextView remarkLabel = ViewBindings.findChildViewById(rootView, id);
      if (remarkLabel == null) {
        break missingId;
      }

      id = R.id.selectedButton;
      ImageView selectedButton = ViewBindings.findChildViewById(rootView, id);
      if (selectedButton == null) {
        break missingId;
      }

      id = R.id.sexImage;
      ImageView sexImage = ViewBindings.findChildViewById(rootView, id);
      if (sexImage == null) {
        break missingId;
      }

      id = R.id.skiller1;
      TextView skiller1 = ViewBindings.findChildViewById(rootView, id);
      if (skiller1 == null) {
        break missingId;
      }

      id = R.id.skiller1_role;
      TextView skiller1Role = ViewBindings.findChildViewById(rootView, id);
      if (skiller1Role == null) {
        break missingId;
      }

      id = R.id.skiller2;
      TextView skiller2 = ViewBindings.findChildViewById(rootView, id);
      if (skiller2 == null) {
        break missingId;
      }

      id = R.id.skiller2_role;
      TextView skiller2Role = ViewBindings.findChildViewById(rootView, id);
      if (skiller2Role == null) {
        break missingId;
      }

      id = R.id.tagView;
      // The generic lookup returns the view typed as the variable, here LabelsView.
      LabelsView tagView = ViewBindings.findChildViewById(rootView, id);
      if (tagView == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.viewline;
      View viewline = ViewBindings.findChildViewById(rootView, id);
      if (viewline == null) {
        break missingId;
      }

      id = R.id.vipType;
      ImageView vipType = ViewBindings.findChildViewById(rootView, id);
      if (vipType == null) {
        break missingId;
      }

      // Reached only after all twenty-one children were found; the root cast throws
      // ClassCastException if the root is not a CornerView.
      return new SelectCustomerCellBinding((CornerView) rootView, agaLabel, belong, belongShop,
          customerFrom, headImage, layout, linCareBeauty, linParnter, phoneLabel, productBg,
          remarkLabel, selectedButton, sexImage, skiller1, skiller1Role, skiller2, skiller2Role,
          tagView, userName, viewline, vipType);
    }
    // For example, if vipType is the only missing view, every earlier lookup succeeds and the
    // message ends with its resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
