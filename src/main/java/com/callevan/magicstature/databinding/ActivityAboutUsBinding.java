/*
 * Keeps typed references to the five required views of the activity_about_us layout, including a
 * NavigationBar view. inflate builds the layout and defers to bind, which looks each child up by
 * id in a fixed order. bind then either returns a new instance holding them and the
 * ConstraintLayout root, or throws for the first one missing.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.NavigationBar;

public final class ActivityAboutUsBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout because bind casts the root it is given; any other root type fails
   * there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView introduction;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final TextView privacy;

  @NonNull
  public final TextView userAgreement;

  private ActivityAboutUsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView introduction, @NonNull ImageView logo, @NonNull NavigationBar navigationBar,
      @NonNull TextView privacy, @NonNull TextView userAgreement) {
    this.rootView = rootView;
    this.introduction = introduction;
    this.logo = logo;
    this.navigationBar = navigationBar;
    this.privacy = privacy;
    this.userAgreement = userAgreement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root is returned detached and built without a parent's
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Lookups run in the order below, introduction through userAgreement. With logo and privacy
    // both absent, only logo's name reaches the message.
    missingId: {
      id = R.id.introduction;
      TextView introduction = ViewBindings.findChildViewById(rootView, id);
      if (introduction == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      NavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.privacy;
      TextView privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      // The field userAgreement is bound from the id user_agreement, so the message for this view
      // shows user_agreement.
      id = R.id.user_agreement;
      TextView userAgreement = ViewBindings.findChildViewById(rootView, id);
      if (userAgreement == null) {
        break missingId;
      }

      return new ActivityAboutUsBinding((ConstraintLayout) rootView, introduction, logo,
          navigationBar, privacy, userAgreement);
    }
    // The NullPointerException carries the resource name of the id held when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
