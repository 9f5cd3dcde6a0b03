/*
 * Gives typed access to a cell whose LinearLayout root contains four TextViews and a
 * RelativeLayout. Both inflate overloads build the tree and defer to bind, which looks up the five
 * children in a fixed order. It returns a binding only when all are present, otherwise throwing
 * with the resource name of the first absent one.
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

public final class YejiChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView moneyUnit;

  @NonNull
  public final TextView month;

  @NonNull
  public final TextView num;

  /**
   * Typed as RelativeLayout, so the view with this id must be a RelativeLayout or a subclass;
   * anything else fails in bind with a ClassCastException.
   */
  @NonNull
  public final RelativeLayout rankBg;

  @NonNull
  public final TextView type;

  private YejiChildBinding(@NonNull LinearLayout rootView, @NonNull TextView moneyUnit,
      @NonNull TextView month, @NonNull TextView num, @NonNull RelativeLayout rankBg,
      @NonNull TextView type) {
    this.rootView = rootView;
    this.moneyUnit = moneyUnit;
    this.month = month;
    this.num = num;
    this.rankBg = rankBg;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YejiChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YejiChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout parameters for the root. Attachment is done by hand
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.yeji_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YejiChildBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be reported by name.
    int id;
    // Every found-check breaks out of this block on failure, skipping the return. With moneyUnit,
    // month and num found but rankBg missing, id is R.id.rank_bg when the exception is built.
    missingId: {
      id = R.id.moneyUnit;
      TextView moneyUnit = ViewBindings.findChildViewById(rootView, id);
      if (moneyUnit == null) {
        break missingId;
      }

      id = R.id.month;
      TextView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.rank_bg;
      RelativeLayout rankBg = ViewBindings.findChildViewById(rootView, id);
      if (rankBg == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // Throws a ClassCastException if rootView is not a LinearLayout.
      return new YejiChildBinding((LinearLayout) rootView, moneyUnit, month, num, rankBg, type);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
