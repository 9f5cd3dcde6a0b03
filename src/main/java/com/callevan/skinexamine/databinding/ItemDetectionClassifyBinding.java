/*
 * Binds the item_detection_classify layout, rooted at a LinearLayoutCompat, to four typed views:
 * an icon, the layout around it, a stroke image and a name label. inflate creates the tree and
 * hands it to bind. bind finds each child by ID and builds the binding only when all four are
 * present, and otherwise throws with the first absent ID.
 */
package com.callevan.skinexamine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.skinexamine.R;

public final class ItemDetectionClassifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView detectionClassifyIcon;

  @NonNull
  public final RelativeLayout detectionClassifyIconLayout;

  @NonNull
  public final AppCompatImageView detectionClassifyIconStroke;

  @NonNull
  public final AppCompatTextView detectionClassifyName;

  private ItemDetectionClassifyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView detectionClassifyIcon,
      @NonNull RelativeLayout detectionClassifyIconLayout,
      @NonNull AppCompatImageView detectionClassifyIconStroke,
      @NonNull AppCompatTextView detectionClassifyName) {
    this.rootView = rootView;
    this.detectionClassifyIcon = detectionClassifyIcon;
    this.detectionClassifyIconLayout = detectionClassifyIconLayout;
    this.detectionClassifyIconStroke = detectionClassifyIconStroke;
    this.detectionClassifyName = detectionClassifyName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * With no parent the root gets no container-specific layout parameters until it is added
   * somewhere.
   */
  @NonNull
  public static ItemDetectionClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached and adds the root itself when asked; a true attachToParent with a null
   * parent fails at addView.
   */
  @NonNull
  public static ItemDetectionClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_detection_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order icon, icon layout, stroke, name, and that order decides which ID the
   * failure reports when several are absent.
   */
  @NonNull
  public static ItemDetectionClassifyBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first missing child view.
    int id;
    missingId: {
      // Resource IDs keep the layout's underscore, as in detectionClassify_icon, while the fields
      // drop it, as in detectionClassifyIcon.
      id = R.id.detectionClassify_icon;
      AppCompatImageView detectionClassifyIcon = ViewBindings.findChildViewById(rootView, id);
      if (detectionClassifyIcon == null) {
        break missingId;
      }

      id = R.id.detectionClassify_iconLayout;
      RelativeLayout detectionClassifyIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (detectionClassifyIconLayout == null) {
        break missingId;
      }

      id = R.id.detectionClassify_iconStroke;
      AppCompatImageView detectionClassifyIconStroke = ViewBindings.findChildViewById(rootView, id);
      if (detectionClassifyIconStroke == null) {
        break missingId;
      }

      id = R.id.detectionClassify_name;
      AppCompatTextView detectionClassifyName = ViewBindings.findChildViewById(rootView, id);
      if (detectionClassifyName == null) {
        break missingId;
      }

      // The root is cast only here, after every child check passes, so a wrong root type surfaces
      // as ClassCastException.
      return new ItemDetectionClassifyBinding((LinearLayoutCompat) rootView, detectionClassifyIcon,
          detectionClassifyIconLayout, detectionClassifyIconStroke, detectionClassifyName);
    }
    // Converts the ID left by the break into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
