/*
 * Binds the delay dialog layout to typed fields: cancel and commit text views, a CornerView, a
 * date label, a time LinearLayout, a title, and the root itself as the view field. inflate loads
 * R.layout.dialog_emoloyee_delay_normal and passes the root to bind. bind looks up six children by
 * id in order, then reuses the root for the seventh field. It returns a binding with every field
 * non-null, or throws naming the first id it cannot find.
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

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.CornerView;

public final class DialogEmoloyeeDelayNormalBinding implements ViewBinding {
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
  public final LinearLayout linTime;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout view;

  private DialogEmoloyeeDelayNormalBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancel, @NonNull TextView commit, @NonNull CornerView cornerView,
      @NonNull TextView dateLabel, @NonNull LinearLayout linTime, @NonNull TextView title,
      @NonNull RelativeLayout view) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.commit = commit;
    this.cornerView = cornerView;
    this.dateLabel = dateLabel;
    this.linTime = linTime;
    this.title = title;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEmoloyeeDelayNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEmoloyeeDelayNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater; if attachToParent is true, the parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.dialog_emoloyee_delay_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEmoloyeeDelayNormalBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookups run in field order and stop at the first null, with id still holding that view's id.
    // For example, if lin_time is missing, cancel through dateLabel are found, title is never
    // looked up, and the error names lin_time.
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.commit;
      TextView commit = rootView.findViewById(id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.corner_view;
      // The XML id is corner_view although the field is cornerView; the same mapping applies to
      // lin_time and linTime.
      CornerView cornerView = rootView.findViewById(id);
      if (cornerView == null) {
        break missingId;
      }

      id = R.id.dateLabel;
      TextView dateLabel = rootView.findViewById(id);
      if (dateLabel == null) {
        break missingId;
      }

      id = R.id.lin_time;
      LinearLayout linTime = rootView.findViewById(id);
      if (linTime == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reuses the root rather than calling findViewById, so this field needs no null check and
      // cannot cause the missing-view error.
      RelativeLayout view = (RelativeLayout) rootView;

      // The root must be a RelativeLayout; any other root type throws ClassCastException at this
      // cast or at the one above.
      return new DialogEmoloyeeDelayNormalBinding((RelativeLayout) rootView, cancel, commit,
          cornerView, dateLabel, linTime, title, view);
    }
    // Only the six child lookups can reach this point, so id names one of them.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
