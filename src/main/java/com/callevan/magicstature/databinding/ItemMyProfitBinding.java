/*
 * Binds one profit row: the item_my_profit layout is inflated, and its four AppCompatTextView
 * children plus one plain View are stored in public final fields next to the LinearLayoutCompat
 * root. Both inflate overloads end in bind, and bind is the only caller of the private
 * constructor, so each instance holds all five views. bind looks the ids up in a fixed order and
 * throws on the first absent one instead of returning a partial binding.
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

public final class ItemMyProfitBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView itemMyProfitAmount;

  @NonNull
  public final View itemMyProfitItemLine;

  @NonNull
  public final AppCompatTextView itemMyProfitTime;

  @NonNull
  public final AppCompatTextView itemMyProfitTitle;

  @NonNull
  public final AppCompatTextView itemMyProfitType;

  private ItemMyProfitBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView itemMyProfitAmount, @NonNull View itemMyProfitItemLine,
      @NonNull AppCompatTextView itemMyProfitTime, @NonNull AppCompatTextView itemMyProfitTitle,
      @NonNull AppCompatTextView itemMyProfitType) {
    this.rootView = rootView;
    this.itemMyProfitAmount = itemMyProfitAmount;
    this.itemMyProfitItemLine = itemMyProfitItemLine;
    this.itemMyProfitTime = itemMyProfitTime;
    this.itemMyProfitTitle = itemMyProfitTitle;
    this.itemMyProfitType = itemMyProfitType;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyProfitBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no LayoutParams for the root, so its layout_ sizes
    // stay unapplied until whatever adds the root supplies params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so the root gets LayoutParams of the parent's type
    // from its layout_ attributes; adding the root is left to the next step.
    View root = inflater.inflate(R.layout.item_my_profit, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyProfitBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.item_myProfit_amount;
      AppCompatTextView itemMyProfitAmount = ViewBindings.findChildViewById(rootView, id);
      if (itemMyProfitAmount == null) {
        break missingId;
      }

      id = R.id.item_myProfit_itemLine;
      View itemMyProfitItemLine = ViewBindings.findChildViewById(rootView, id);
      if (itemMyProfitItemLine == null) {
        break missingId;
      }

      id = R.id.item_myProfit_time;
      AppCompatTextView itemMyProfitTime = ViewBindings.findChildViewById(rootView, id);
      if (itemMyProfitTime == null) {
        break missingId;
      }

      id = R.id.item_myProfit_title;
      AppCompatTextView itemMyProfitTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemMyProfitTitle == null) {
        break missingId;
      }

      id = R.id.item_myProfit_type;
      AppCompatTextView itemMyProfitType = ViewBindings.findChildViewById(rootView, id);
      if (itemMyProfitType == null) {
        break missingId;
      }

      // The cast runs only after all five lookups succeed; a layout whose root is not a
      // LinearLayoutCompat fails here with ClassCastException rather than with the missing-view
      // message.
      return new ItemMyProfitBinding((LinearLayoutCompat) rootView, itemMyProfitAmount,
          itemMyProfitItemLine, itemMyProfitTime, itemMyProfitTitle, itemMyProfitType);
    }
    // Only the first missing id is reported, e.g. "com.callevan.magicstature:id/item_myProfit_time",
    // and later ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
