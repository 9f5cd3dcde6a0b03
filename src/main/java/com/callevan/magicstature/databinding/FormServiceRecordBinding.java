/*
 * Holds typed references to the six child views of the form_service_record layout: one editable
 * field among text labels, an image and a plain view. inflate creates the layout and passes the
 * new root to bind, and bind can also be called on a root inflated elsewhere. An instance exists
 * only after bind has found every child, so its fields are never null.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.callevan.magicstature.R;

public final class FormServiceRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final EditText contentLabel;

  @NonNull
  public final TextView nameLabel;

  /**
   * Typed only as View, so callers get no widget-specific methods through it.
   */
  @NonNull
  public final View space;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView valueLable;

  /**
   * Only bind calls this constructor, after checking each argument.
   */
  private FormServiceRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowImage,
      @NonNull EditText contentLabel, @NonNull TextView nameLabel, @NonNull View space,
      @NonNull TextView tips, @NonNull TextView valueLable) {
    this.rootView = rootView;
    this.arrowImage = arrowImage;
    this.contentLabel = contentLabel;
    this.nameLabel = nameLabel;
    this.space = space;
    this.tips = tips;
    this.valueLable = valueLable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormServiceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormServiceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout's own root, which bind needs; parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.form_service_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormServiceRecordBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its ID.
    int id;
    // Lookups run in field order; the first missing ID stays in id and ends the block, so only
    // that one is reported.
    missingId: {
      id = R.id.arrowImage;
      ImageView arrowImage = rootView.findViewById(id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.contentLabel;
      // A view with this ID that is not an EditText fails this assignment with ClassCastException
      // rather than giving null.
      EditText contentLabel = rootView.findViewById(id);
      if (contentLabel == null) {
        break missingId;
      }

      id = R.id.nameLabel;
      TextView nameLabel = rootView.findViewById(id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.space;
      View space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = rootView.findViewById(id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.valueLable;
      TextView valueLable = rootView.findViewById(id);
      if (valueLable == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout for this cast to succeed.
      return new FormServiceRecordBinding((LinearLayout) rootView, arrowImage, contentLabel,
          nameLabel, space, tips, valueLable);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
