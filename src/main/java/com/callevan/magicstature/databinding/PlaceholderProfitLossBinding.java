/*
 * Wraps the placeholder_profit_loss layout, a LinearLayout root with no bound children, so the
 * binding holds only the root. The inflate overloads load the layout and pass the root to bind,
 * which checks it for null and casts it.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.callevan.magicstature.R;

public final class PlaceholderProfitLossBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PlaceholderProfitLossBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceholderProfitLossBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceholderProfitLossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflated root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.placeholder_profit_loss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceholderProfitLossBinding bind(@NonNull View rootView) {
    // With no children to look up, this is the only check; a null view throws with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PlaceholderProfitLossBinding((LinearLayout) rootView);
  }
}
