/*
 * Binds the verification scan layout, with a LinearLayout root, to thirteen typed child views.
 * Both inflate overloads create the view and pass it to bind. bind looks up the children by id in
 * constructor order and creates the binding only when none is missing. It throws on the first
 * missing view, so callers never see a binding with null fields.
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
import com.callevan.magicstature.view.NavigationBar;

public final class TiktokVerificationScanBinding implements ViewBinding {
  /**
   * Returned by getRoot. It has the LinearLayout type because bind casts the root view to that
   * class without checking it first.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agaLabel;

  @NonNull
  public final LinearLayout chooseCustomer;

  @NonNull
  public final ImageView code;

  @NonNull
  public final TextView customerName;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final TextView phoneLabel;

  @NonNull
  public final ImageView scan;

  @NonNull
  public final ImageView sexImage;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final TextView textExplain1;

  @NonNull
  public final TextView textExplain2;

  @NonNull
  public final TextView textExplain3;

  @NonNull
  public final TextView textExplain4;

  /**
   * Only bind calls this, so every field is guaranteed non-null.
   */
  private TiktokVerificationScanBinding(@NonNull LinearLayout rootView,
      @NonNull TextView agaLabel, @NonNull LinearLayout chooseCustomer, @NonNull ImageView code,
      @NonNull TextView customerName, @NonNull NavigationBar navigationBar,
      @NonNull TextView phoneLabel, @NonNull ImageView scan, @NonNull ImageView sexImage,
      @NonNull TextView storeName, @NonNull TextView textExplain1, @NonNull TextView textExplain2,
      @NonNull TextView textExplain3, @NonNull TextView textExplain4) {
    this.rootView = rootView;
    this.agaLabel = agaLabel;
    this.chooseCustomer = chooseCustomer;
    this.code = code;
    this.customerName = customerName;
    this.navigationBar = navigationBar;
    this.phoneLabel = phoneLabel;
    this.scan = scan;
    this.sexImage = sexImage;
    this.storeName = storeName;
    this.textExplain1 = textExplain1;
    this.textExplain2 = textExplain2;
    this.textExplain3 = textExplain3;
    this.textExplain4 = textExplain4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent. The layout_ attributes on the root are then dropped, and the caller
   * must give LayoutParams when adding the view.
   */
  @NonNull
  public static TiktokVerificationScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TiktokVerificationScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when parent is set, so the returned view is the layout's own
    // root. The optional attach is done by the next step.
    View root = inflater.inflate(R.layout.tiktok_verification_scan, parent, false);
    // parent must not be null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TiktokVerificationScanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // If several ids are absent, only the first one in this order shows up in the exception
    // message.
    missingId: {
      id = R.id.agaLabel;
      TextView agaLabel = ViewBindings.findChildViewById(rootView, id);
      if (agaLabel == null) {
        break missingId;
      }

      id = R.id.chooseCustomer;
      LinearLayout chooseCustomer = ViewBindings.findChildViewById(rootView, id);
      if (chooseCustomer == null) {
        break missingId;
      }

      // The view with this id must be an ImageView. findChildViewById returns a view of any class,
      // and the assignment to this local casts it.
      id = R.id.code;
      ImageView code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.customerName;
      TextView customerName = ViewBindings.findChildViewById(rootView, id);
      if (customerName == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      // The view must be the app's NavigationBar class, not merely a view with this id.
      NavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.phoneLabel;
      TextView phoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (phoneLabel == null) {
        break missingId;
      }

      id = R.id.scan;
      ImageView scan = ViewBindings.findChildViewById(rootView, id);
      if (scan == null) {
        break missingId;
      }

      id = R.id.sexImage;
      ImageView sexImage = ViewBindings.findChildViewById(rootView, id);
      if (sexImage == null) {
        break missingId;
      }

      id = R.id.storeName;
      TextView storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.textExplain1;
      TextView textExplain1 = ViewBindings.findChildViewById(rootView, id);
      if (textExplain1 == null) {
        break missingId;
      }

      id = R.id.textExplain2;
      TextView textExplain2 = ViewBindings.findChildViewById(rootView, id);
      if (textExplain2 == null) {
        break missingId;
      }

      id = R.id.textExplain3;
      TextView textExplain3 = ViewBindings.findChildViewById(rootView, id);
      if (textExplain3 == null) {
        break missingId;
      }

      id = R.id.textExplain4;
      TextView textExplain4 = ViewBindings.findChildViewById(rootView, id);
      if (textExplain4 == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups return non-null views.
      return new TiktokVerificationScanBinding((LinearLayout) rootView, agaLabel, chooseCustomer,
          code, customerName, navigationBar, phoneLabel, scan, sexImage, storeName, textExplain1,
          textExplain2, textExplain3, textExplain4);
    }
    // Example: if agaLabel is found but chooseCustomer is not, id is R.id.chooseCustomer and the
    // message names it as package:id/chooseCustomer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
