/*
 * Gives typed access to the work_month_rank_page_cell layout, a LinearLayout root with four
 * ImageViews and four TextViews. The inflate overloads build the layout and pass its root to bind.
 * bind looks up the eight children in a fixed order, throws on the first absent one, and otherwise
 * calls the private constructor, so a returned binding never holds a null reference.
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

public final class WorkMonthRankPageCellBinding implements ViewBinding {
  /**
   * Cast from the inflated root in bind; a layout rooted at another class fails with
   * ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * flower, goldLabel, img and rankImg are ImageView; the checked cast happens where bind assigns
   * each lookup result, so a class change in the layout fails in bind.
   */
  @NonNull
  public final ImageView flower;

  @NonNull
  public final ImageView goldLabel;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView moneyLabel;

  @NonNull
  public final ImageView rankImg;

  @NonNull
  public final TextView rankText;

  @NonNull
  public final TextView storeCount;

  @NonNull
  public final TextView storeName;

  /**
   * Private; bind passes arguments in this order. Several adjacent parameters share a type, so a
   * swap compiles but binds the wrong views.
   */
  private WorkMonthRankPageCellBinding(@NonNull LinearLayout rootView, @NonNull ImageView flower,
      @NonNull ImageView goldLabel, @NonNull ImageView img, @NonNull TextView moneyLabel,
      @NonNull ImageView rankImg, @NonNull TextView rankText, @NonNull TextView storeCount,
      @NonNull TextView storeName) {
    this.rootView = rootView;
    this.flower = flower;
    this.goldLabel = goldLabel;
    this.img = img;
    this.moneyLabel = moneyLabel;
    this.rankImg = rankImg;
    this.rankText = rankText;
    this.storeCount = storeCount;
    this.storeName = storeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkMonthRankPageCellBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkMonthRankPageCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the cell itself; addView below attaches only on
    // request and throws if parent is null.
    View root = inflater.inflate(R.layout.work_month_rank_page_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkMonthRankPageCellBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so a break leaves it naming the failing view. For example, if
    // flower, goldLabel and img resolve but moneyLabel does not, id is R.id.moneyLabel and the
    // later lookups are skipped.
    missingId: {
      id = R.id.flower;
      ImageView flower = ViewBindings.findChildViewById(rootView, id);
      if (flower == null) {
        break missingId;
      }

      id = R.id.goldLabel;
      ImageView goldLabel = ViewBindings.findChildViewById(rootView, id);
      if (goldLabel == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.moneyLabel;
      TextView moneyLabel = ViewBindings.findChildViewById(rootView, id);
      if (moneyLabel == null) {
        break missingId;
      }

      // The resource id is spelled rank_img and the next one rank_text, while the fields are
      // rankImg and rankText; an error message uses the id spelling.
      id = R.id.rank_img;
      ImageView rankImg = ViewBindings.findChildViewById(rootView, id);
      if (rankImg == null) {
        break missingId;
      }

      id = R.id.rank_text;
      TextView rankText = ViewBindings.findChildViewById(rootView, id);
      if (rankText == null) {
        break missingId;
      }

      id = R.id.storeCount;
      TextView storeCount = ViewBindings.findChildViewById(rootView, id);
      if (storeCount == null) {
        break missingId;
      }

      id = R.id.storeName;
      TextView storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      // Reached only when all eight lookups return non-null, so every constructor argument is set.
      return new WorkMonthRankPageCellBinding((LinearLayout) rootView, flower, goldLabel, img,
          moneyLabel, rankImg, rankText, storeCount, storeName);
    }
    // Turns the id left by the break into its full resource name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
