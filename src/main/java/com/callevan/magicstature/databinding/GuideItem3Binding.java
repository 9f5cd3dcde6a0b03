/*
 * Wraps an inflated guide_item3 layout, exposing the padding view and the RelativeLayouts rl1 and
 * rl2 beneath a ConstraintLayout root. bind does the work: it searches the root for each child in
 * turn and, once all three exist, passes them with the cast root to the private constructor.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.callevan.magicstature.R;

public final class GuideItem3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View padding;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rl2;

  /**
   * Arguments arrive already checked by bind, so the fields are set once and stay non-null.
   */
  private GuideItem3Binding(@NonNull ConstraintLayout rootView, @NonNull View padding,
      @NonNull RelativeLayout rl1, @NonNull RelativeLayout rl2) {
    this.rootView = rootView;
    this.padding = padding;
    this.rl1 = rl1;
    this.rl2 = rl2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideItem3Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideItem3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.guide_item3, parent, false);
    // addView is called on parent directly, so attaching needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideItem3Binding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its ID.
    int id;
    // Leaving this labelled block is how a missing view skips the constructor call and falls
    // through to the throw below.
    missingId: {
      id = R.id.padding;
      View padding = rootView.findViewById(id);
      if (padding == null) {
        break missingId;
      }

      id = R.id.rl1;
      RelativeLayout rl1 = rootView.findViewById(id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.rl2;
      RelativeLayout rl2 = rootView.findViewById(id);
      if (rl2 == null) {
        break missingId;
      }

      return new GuideItem3Binding((ConstraintLayout) rootView, padding, rl1, rl2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown that names only the first missing ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
