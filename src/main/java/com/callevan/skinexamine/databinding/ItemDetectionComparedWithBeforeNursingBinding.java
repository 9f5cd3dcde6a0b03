/*
 * Binds the item_detection_compared_with_before_nursing layout, rooted at a LinearLayoutCompat, to
 * an icon, a name label and a score label. inflate builds the tree and passes it to bind. bind
 * resolves all three children by ID before it builds the binding, and throws with the first ID it
 * could not find.
 */
package com.callevan.skinexamine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.skinexamine.R;

public final class ItemDetectionComparedWithBeforeNursingBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView detectionComparedIcon;

  @NonNull
  public final AppCompatTextView detectionComparedName;

  @NonNull
  public final AppCompatTextView detectionComparedScore;

  private ItemDetectionComparedWithBeforeNursingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView detectionComparedIcon,
      @NonNull AppCompatTextView detectionComparedName,
      @NonNull AppCompatTextView detectionComparedScore) {
    this.rootView = rootView;
    this.detectionComparedIcon = detectionComparedIcon;
    this.detectionComparedName = detectionComparedName;
    this.detectionComparedScore = detectionComparedScore;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetectionComparedWithBeforeNursingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; addView does so when attachToParent is true, which needs a
   * non-null parent.
   */
  @NonNull
  public static ItemDetectionComparedWithBeforeNursingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_detection_compared_with_before_nursing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns only when all three lookups succeed, so no public field of the result is null.
   */
  @NonNull
  public static ItemDetectionComparedWithBeforeNursingBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first missing child view.
    int id;
    missingId: {
      // id is updated before each lookup, so if the icon and name exist but the score does not,
      // the break leaves id at R.id.detectionCompared_score and the message names that view.
      id = R.id.detectionCompared_icon;
      AppCompatImageView detectionComparedIcon = ViewBindings.findChildViewById(rootView, id);
      if (detectionComparedIcon == null) {
        break missingId;
      }

      id = R.id.detectionCompared_name;
      AppCompatTextView detectionComparedName = ViewBindings.findChildViewById(rootView, id);
      if (detectionComparedName == null) {
        break missingId;
      }

      id = R.id.detectionCompared_score;
      AppCompatTextView detectionComparedScore = ViewBindings.findChildViewById(rootView, id);
      if (detectionComparedScore == null) {
        break missingId;
      }

      // The cast comes last, so a root of another type is detected only after all three children
      // are found.
      return new ItemDetectionComparedWithBeforeNursingBinding((LinearLayoutCompat) rootView,
          detectionComparedIcon, detectionComparedName, detectionComparedScore);
    }
    // Only the break path reaches here; the ID becomes its full resource name in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
