/*
 * Binds the activity_privacy_policy2 layout, a ConstraintLayout root with the back image, a plain
 * View lineView, a RelativeLayout named navigationBar and a ScrollView named phoneBg. inflate
 * builds the tree and routes it to bind. bind finds the four children by id and either builds the
 * holder or throws, naming the first absent one.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.callevan.magicstature.R;

public final class ActivityPrivacyPolicy2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final View lineView;

  /**
   * Unlike the other bindings here, navigationBar is typed as a RelativeLayout, so callers get
   * only RelativeLayout methods on it.
   */
  @NonNull
  public final RelativeLayout navigationBar;

  @NonNull
  public final ScrollView phoneBg;

  private ActivityPrivacyPolicy2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull View lineView, @NonNull RelativeLayout navigationBar,
      @NonNull ScrollView phoneBg) {
    this.rootView = rootView;
    this.back = back;
    this.lineView = lineView;
    this.navigationBar = navigationBar;
    this.phoneBg = phoneBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyPolicy2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyPolicy2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own. Attachment happens only through addView when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_privacy_policy2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyPolicy2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      // The id is line_view while the field is lineView. The lookup uses the id, so renaming the
      // field alone does not change what is bound.
      id = R.id.line_view;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      RelativeLayout navigationBar = rootView.findViewById(id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.phoneBg;
      ScrollView phoneBg = rootView.findViewById(id);
      if (phoneBg == null) {
        break missingId;
      }

      return new ActivityPrivacyPolicy2Binding((ConstraintLayout) rootView, back, lineView,
          navigationBar, phoneBg);
    }
    // id holds whichever of back, line_view, navigationBar or phoneBg was checked last, which is
    // the first one that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
