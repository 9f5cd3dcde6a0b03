/*
 * Binds item_healthy_recipes_record, whose root is a CornerView from
 * com.callevan.skinexamine.view, to three AppCompatTextView fields. inflate builds the tree and
 * passes it to bind. bind checks each child before the private constructor runs, so a returned
 * binding has all three fields set.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.skinexamine.view.CornerView;

public final class ItemHealthyRecipesRecordBinding implements ViewBinding {
  /**
   * Typed as CornerView, so getRoot returns that class and callers can use it without a cast.
   */
  @NonNull
  private final CornerView rootView;

  @NonNull
  public final AppCompatTextView itemHealthyRecipesRecordDays;

  @NonNull
  public final AppCompatTextView itemHealthyRecipesRecordTime;

  @NonNull
  public final AppCompatTextView itemHealthyRecipesRecordType;

  private ItemHealthyRecipesRecordBinding(@NonNull CornerView rootView,
      @NonNull AppCompatTextView itemHealthyRecipesRecordDays,
      @NonNull AppCompatTextView itemHealthyRecipesRecordTime,
      @NonNull AppCompatTextView itemHealthyRecipesRecordType) {
    this.rootView = rootView;
    this.itemHealthyRecipesRecordDays = itemHealthyRecipesRecordDays;
    this.itemHealthyRecipesRecordTime = itemHealthyRecipesRecordTime;
    this.itemHealthyRecipesRecordType = itemHealthyRecipesRecordType;
  }

  @Override
  @NonNull
  public CornerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHealthyRecipesRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater drops the root's layout_ attributes; the container that later
    // adds it decides its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHealthyRecipesRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by the addView below, not by the inflater, and it requires a
    // non-null parent when true.
    View root = inflater.inflate(R.layout.item_healthy_recipes_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHealthyRecipesRecordBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The three lookups run in the order days, time, type; this order decides which id is
      // reported when more than one is missing.
      id = R.id.item_healthyRecipes_recordDays;
      AppCompatTextView itemHealthyRecipesRecordDays = ViewBindings.findChildViewById(rootView, id);
      if (itemHealthyRecipesRecordDays == null) {
        break missingId;
      }

      id = R.id.item_healthyRecipes_recordTime;
      AppCompatTextView itemHealthyRecipesRecordTime = ViewBindings.findChildViewById(rootView, id);
      if (itemHealthyRecipesRecordTime == null) {
        break missingId;
      }

      id = R.id.item_healthyRecipes_recordType;
      AppCompatTextView itemHealthyRecipesRecordType = ViewBindings.findChildViewById(rootView, id);
      if (itemHealthyRecipesRecordType == null) {
        break missingId;
      }

      // The cast requires the root to be a CornerView. Any other class fails here with
      // ClassCastException, after all three lookups have passed.
      return new ItemHealthyRecipesRecordBinding((CornerView) rootView,
          itemHealthyRecipesRecordDays, itemHealthyRecipesRecordTime, itemHealthyRecipesRecordType);
    }
    // If item_healthyRecipes_recordTime is absent, id keeps that value, and the message carries
    // its full package:type/entry name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
