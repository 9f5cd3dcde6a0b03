/*
 * Gives typed access to the second form of an unfinished profit row. Its LinearLayout root holds a
 * CornerView, two amount texts, status, time, remark, tips, title, a receive control that is a
 * TextView and a closing label. The inflate overloads inflate the row detached, add it to the
 * parent only on request, and hand it to bind. bind resolves all ten children by ID in a fixed
 * order and aborts with a NullPointerException at the first missing one. The result is a holder
 * whose fields are all final and non-null.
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
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.CornerView;

public final class ProfitNoFinishCell2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * CornerView is a custom view class of this app, so the layout must use that class under this ID
   * for the field type to match.
   */
  @NonNull
  public final CornerView cornerView;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView lastLabel;

  @NonNull
  public final TextView profitAmount;

  @NonNull
  public final TextView profitAmount2;

  /**
   * Declared as a TextView, so the layout entry under this ID must be a TextView or a subclass of
   * it, whatever it is styled to look like.
   */
  @NonNull
  public final TextView receiveButton;

  @NonNull
  public final TextView remarkLabel;

  @NonNull
  public final TextView statusLabel;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView title;

  private ProfitNoFinishCell2Binding(@NonNull LinearLayout rootView,
      @NonNull CornerView cornerView, @NonNull TextView createTime, @NonNull TextView lastLabel,
      @NonNull TextView profitAmount, @NonNull TextView profitAmount2,
      @NonNull TextView receiveButton, @NonNull TextView remarkLabel,
      @NonNull TextView statusLabel, @NonNull TextView tips, @NonNull TextView title) {
    this.rootView = rootView;
    this.cornerView = cornerView;
    this.createTime = createTime;
    this.lastLabel = lastLabel;
    this.profitAmount = profitAmount;
    this.profitAmount2 = profitAmount2;
    this.receiveButton = receiveButton;
    this.remarkLabel = remarkLabel;
    this.statusLabel = statusLabel;
    this.tips = tips;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfitNoFinishCell2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfitNoFinishCell2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root returned here is this layout's own root, not the parent, because attach is false.
    // The parent is used only for layout parameters.
    View root = inflater.inflate(R.layout.profit_no_finish_cell2, parent, false);
    if (attachToParent) {
      // Fails with NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfitNoFinishCell2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and its ID is reported below.
    int id;
    // Lookups follow declaration order, starting with cornerView. When several views are absent,
    // the earliest in this order is the one named. For example, missing statusLabel and title
    // yields an error about statusLabel.
    missingId: {
      id = R.id.cornerView;
      CornerView cornerView = ViewBindings.findChildViewById(rootView, id);
      if (cornerView == null) {
        break missingId;
      }

      id = R.id.createTime;
      TextView createTime = ViewBindings.findChildViewById(rootView, id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.lastLabel;
      TextView lastLabel = ViewBindings.findChildViewById(rootView, id);
      if (lastLabel == null) {
        break missingId;
      }

      id = R.id.profitAmount;
      TextView profitAmount = ViewBindings.findChildViewById(rootView, id);
      if (profitAmount == null) {
        break missingId;
      }

      // Looked up separately from profitAmount, so the layout needs both IDs even if one of them
      // is hidden.
      id = R.id.profitAmount2;
      TextView profitAmount2 = ViewBindings.findChildViewById(rootView, id);
      if (profitAmount2 == null) {
        break missingId;
      }

      id = R.id.receiveButton;
      TextView receiveButton = ViewBindings.findChildViewById(rootView, id);
      if (receiveButton == null) {
        break missingId;
      }

      id = R.id.remarkLabel;
      TextView remarkLabel = ViewBindings.findChildViewById(rootView, id);
      if (remarkLabel == null) {
        break missingId;
      }

      id = R.id.statusLabel;
      TextView statusLabel = ViewBindings.findChildViewById(rootView, id);
      if (statusLabel == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all ten lookups are non-null. A root that is not a LinearLayout makes
      // this cast throw ClassCastException.
      return new ProfitNoFinishCell2Binding((LinearLayout) rootView, cornerView, createTime,
          lastLabel, profitAmount, profitAmount2, receiveButton, remarkLabel, statusLabel, tips,
          title);
    }
    // id still carries the failing ID, and getResourceName turns it into a readable resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
