/*
 * Wraps a cell layout whose root is a CornerView, exposing its six child views as final fields.
 * Both inflate overloads load the layout and pass its root to bind, which finds each child and
 * builds the binding; bind also works alone on a view inflated elsewhere.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.CornerView;

public final class PartnerSetSkillerCell2Binding implements ViewBinding {
  @NonNull
  private final CornerView rootView;

  @NonNull
  public final ImageView check;

  @NonNull
  public final ImageView head;

  @NonNull
  public final TextView jobLabel;

  @NonNull
  public final TextView jobState;

  @NonNull
  public final TextView jobType;

  @NonNull
  public final TextView name;

  private PartnerSetSkillerCell2Binding(@NonNull CornerView rootView, @NonNull ImageView check,
      @NonNull ImageView head, @NonNull TextView jobLabel, @NonNull TextView jobState,
      @NonNull TextView jobType, @NonNull TextView name) {
    this.rootView = rootView;
    this.check = check;
    this.head = head;
    this.jobLabel = jobLabel;
    this.jobState = jobState;
    this.jobType = jobType;
    this.name = name;
  }

  @Override
  @NonNull
  public CornerView getRoot() {
    return rootView;
  }

  @NonNull
  public static PartnerSetSkillerCell2Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout parameters unresolved until it joins a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartnerSetSkillerCell2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root, which bind needs; the parent
    // only supplies layout parameters.
    View root = inflater.inflate(R.layout.partner_set_skiller_cell2, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, as addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartnerSetSkillerCell2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // When the block is left by break, id holds the ID just tried: if check is found but head is
    // not, the message names head.
    missingId: {
      id = R.id.check;
      ImageView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.head;
      ImageView head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.jobLabel;
      TextView jobLabel = ViewBindings.findChildViewById(rootView, id);
      if (jobLabel == null) {
        break missingId;
      }

      id = R.id.jobState;
      TextView jobState = ViewBindings.findChildViewById(rootView, id);
      if (jobState == null) {
        break missingId;
      }

      id = R.id.jobType;
      TextView jobType = ViewBindings.findChildViewById(rootView, id);
      if (jobType == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Reached only when all six children exist; the root must be a CornerView or this cast
      // throws ClassCastException.
      return new PartnerSetSkillerCell2Binding((CornerView) rootView, check, head, jobLabel,
          jobState, jobType, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
