/*
 * Holds typed references to the nine children of the assets_child_cell layout, seven TextViews and
 * two LinearLayout containers under a RelativeLayout root. inflate builds the tree from that
 * resource and hands it to bind, which resolves the children one by one in a fixed order. Only
 * when all are found does the private constructor store them. Afterwards the fields stay fixed and
 * getRoot returns the root view.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;

/**
 * No public constructor: bind is the only path that produces an instance, so each field has passed
 * its null check.
 */
public final class AssetsChildCellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView accountLabel;

  @NonNull
  public final LinearLayout layoutMoneyLabel;

  @NonNull
  public final LinearLayout layoutName;

  @NonNull
  public final TextView moneyAccountLabel;

  @NonNull
  public final TextView moneyLabel;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final TextView textMoneyLabel;

  @NonNull
  public final TextView timeLabel;

  @NonNull
  public final TextView typeLabel;

  /**
   * Parameters follow the same order as the lookups in bind; two TextView arguments swapped in the
   * call would still compile.
   */
  private AssetsChildCellBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView accountLabel, @NonNull LinearLayout layoutMoneyLabel,
      @NonNull LinearLayout layoutName, @NonNull TextView moneyAccountLabel,
      @NonNull TextView moneyLabel, @NonNull TextView nameLabel, @NonNull TextView textMoneyLabel,
      @NonNull TextView timeLabel, @NonNull TextView typeLabel) {
    this.rootView = rootView;
    this.accountLabel = accountLabel;
    this.layoutMoneyLabel = layoutMoneyLabel;
    this.layoutName = layoutName;
    this.moneyAccountLabel = moneyAccountLabel;
    this.moneyLabel = moneyLabel;
    this.nameLabel = nameLabel;
    this.textMoneyLabel = textMoneyLabel;
    this.timeLabel = timeLabel;
    this.typeLabel = typeLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the returned root is detached and has no container layout params until the
   * caller adds it.
   */
  @NonNull
  public static AssetsChildCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches on its own; addView is called only for attachToParent true, and then
   * parent must not be null.
   */
  @NonNull
  public static AssetsChildCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.assets_child_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first child that cannot be found. For example, with accountLabel and
   * layoutMoneyLabel present but layoutName absent, the third step breaks out and
   * moneyAccountLabel onward are never searched. The root must be a RelativeLayout for the final
   * cast.
   */
  @NonNull
  public static AssetsChildCellBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.accountLabel;
      TextView accountLabel = ViewBindings.findChildViewById(rootView, id);
      if (accountLabel == null) {
        break missingId;
      }

      id = R.id.layout_moneyLabel;
      LinearLayout layoutMoneyLabel = ViewBindings.findChildViewById(rootView, id);
      if (layoutMoneyLabel == null) {
        break missingId;
      }

      id = R.id.layout_name;
      LinearLayout layoutName = ViewBindings.findChildViewById(rootView, id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.money_accountLabel;
      TextView moneyAccountLabel = ViewBindings.findChildViewById(rootView, id);
      if (moneyAccountLabel == null) {
        break missingId;
      }

      id = R.id.moneyLabel;
      TextView moneyLabel = ViewBindings.findChildViewById(rootView, id);
      if (moneyLabel == null) {
        break missingId;
      }

      id = R.id.nameLabel;
      TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.text_moneyLabel;
      TextView textMoneyLabel = ViewBindings.findChildViewById(rootView, id);
      if (textMoneyLabel == null) {
        break missingId;
      }

      id = R.id.timeLabel;
      TextView timeLabel = ViewBindings.findChildViewById(rootView, id);
      if (timeLabel == null) {
        break missingId;
      }

      id = R.id.typeLabel;
      TextView typeLabel = ViewBindings.findChildViewById(rootView, id);
      if (typeLabel == null) {
        break missingId;
      }

      return new AssetsChildCellBinding((RelativeLayout) rootView, accountLabel,
          layoutMoneyLabel, layoutName, moneyAccountLabel, moneyLabel, nameLabel, textMoneyLabel,
          timeLabel, typeLabel);
    }
    // The String local shares its name with the label without conflict, as Java keeps labels apart
    // from variable names; it holds the resource name of the ID last tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
