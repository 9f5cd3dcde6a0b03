/*
 * Binds the guide_item4 layout, which adds a CornerView named enter to the padding view and the
 * RelativeLayouts rl1 and rl2 also seen in the other guide item layouts, all under a
 * ConstraintLayout root. Instances come from inflate or bind, and bind builds one only after all
 * four children turn up.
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
import com.callevan.magicstature.view.CornerView;

public final class GuideItem4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as CornerView; a view under this ID of another type fails with ClassCastException at
   * lookup.
   */
  @NonNull
  public final CornerView enter;

  @NonNull
  public final View padding;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rl2;

  /**
   * Private; bind passes the four checked children plus the root.
   */
  private GuideItem4Binding(@NonNull ConstraintLayout rootView, @NonNull CornerView enter,
      @NonNull View padding, @NonNull RelativeLayout rl1, @NonNull RelativeLayout rl2) {
    this.rootView = rootView;
    this.enter = enter;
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
  public static GuideItem4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideItem4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflate makes the call return the new root, which bind needs, instead
    // of parent.
    View root = inflater.inflate(R.layout.guide_item4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideItem4Binding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its ID.
    int id;
    // enter is checked first, so when enter and padding are both missing the message names enter.
    missingId: {
      id = R.id.enter;
      CornerView enter = rootView.findViewById(id);
      if (enter == null) {
        break missingId;
      }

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

      // Requires a ConstraintLayout root; otherwise the cast throws ClassCastException.
      return new GuideItem4Binding((ConstraintLayout) rootView, enter, padding, rl1, rl2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
