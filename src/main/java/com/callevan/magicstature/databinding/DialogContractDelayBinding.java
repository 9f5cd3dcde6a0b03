/*
 * Binds the dialog_contract_delay layout: a RelativeLayout root with views cancel, commit,
 * corner_view, dateLabel, leave_time, lin_time, remarkLabel, subtitle and title. inflate builds
 * the tree and passes its root to bind. bind resolves those nine child ids in a fixed order and
 * fails on the first absent one, so a returned binding always has every field set.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.CornerView;

public final class DialogContractDelayBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView commit;

  @NonNull
  public final CornerView cornerView;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final TextView leaveTime;

  @NonNull
  public final LinearLayout linTime;

  @NonNull
  public final EditText remarkLabel;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Refers to the same object as rootView; bind fills it from the cast root, not from a child
   * lookup.
   */
  @NonNull
  public final RelativeLayout view;

  private DialogContractDelayBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancel,
      @NonNull TextView commit, @NonNull CornerView cornerView, @NonNull TextView dateLabel,
      @NonNull TextView leaveTime, @NonNull LinearLayout linTime, @NonNull EditText remarkLabel,
      @NonNull TextView subtitle, @NonNull TextView title, @NonNull RelativeLayout view) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.commit = commit;
    this.cornerView = cornerView;
    this.dateLabel = dateLabel;
    this.leaveTime = leaveTime;
    this.linTime = linTime;
    this.remarkLabel = remarkLabel;
    this.subtitle = subtitle;
    this.title = title;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContractDelayBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent and no attachment, leaving the caller
    // to place getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContractDelayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's root even when parent is non-null, and
    // bind depends on that. Attachment is done explicitly next.
    View root = inflater.inflate(R.layout.dialog_contract_delay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContractDelayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order of lookups matters only for which id is reported, because the first null result
    // ends the search. For example, if cancel and commit resolve but corner_view does not, id is
    // R.id.corner_view and the later six ids are not looked up.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.commit;
      TextView commit = ViewBindings.findChildViewById(rootView, id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.corner_view;
      CornerView cornerView = ViewBindings.findChildViewById(rootView, id);
      if (cornerView == null) {
        break missingId;
      }

      id = R.id.dateLabel;
      TextView dateLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateLabel == null) {
        break missingId;
      }

      id = R.id.leave_time;
      TextView leaveTime = ViewBindings.findChildViewById(rootView, id);
      if (leaveTime == null) {
        break missingId;
      }

      id = R.id.lin_time;
      LinearLayout linTime = ViewBindings.findChildViewById(rootView, id);
      if (linTime == null) {
        break missingId;
      }

      id = R.id.remarkLabel;
      EditText remarkLabel = ViewBindings.findChildViewById(rootView, id);
      if (remarkLabel == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException rather than with
      // the missing-view exception.
      RelativeLayout view = (RelativeLayout) rootView;

      return new DialogContractDelayBinding((RelativeLayout) rootView, cancel, commit, cornerView,
          dateLabel, leaveTime, linTime, remarkLabel, subtitle, title, view);
    }
    // For a missing leave_time, the message ends in "com.callevan.magicstature:id/leave_time".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a layout lacking any required id is refused before any
    // @NonNull field could hold null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
