/*
 * Binds the guide_item1 layout: a ConstraintLayout root with a plain View named padding and two
 * RelativeLayouts, rl1 and rl2. inflate creates the tree, and bind finds the three children by ID
 * before building the object, so all fields are set once and final.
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

public final class GuideItem1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a plain View, so only View methods are reachable through it.
   */
  @NonNull
  public final View padding;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rl2;

  private GuideItem1Binding(@NonNull ConstraintLayout rootView, @NonNull View padding,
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
  public static GuideItem1Binding inflate(@NonNull LayoutInflater inflater) {
    // Short form for callers with no container: nothing is attached and no parent layout params
    // are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach here, so it returns the guide_item1 root itself; attaching
    // happens only through the explicit addView below.
    View root = inflater.inflate(R.layout.guide_item1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideItem1Binding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its ID.
    int id;
    // The three lookups go padding, rl1, rl2, and the first null leaves the block with id still
    // set to that view's ID.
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

      // ClassCastException results if the root passed in is not a ConstraintLayout.
      return new GuideItem1Binding((ConstraintLayout) rootView, padding, rl1, rl2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
