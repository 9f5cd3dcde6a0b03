/*
 * Connects the healthy recipes start layout, a RelativeLayout holding a back image and a start
 * text, to typed fields. inflate builds the tree from R.layout.activity_healthy_recipes_main, and
 * bind resolves the children and returns the object that callers use instead of findViewById.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;

public final class ActivityHealthyRecipesMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  /**
   * The same object as the root view, because the layout's root itself carries the main id.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final AppCompatTextView start;

  private ActivityHealthyRecipesMainBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView back, @NonNull RelativeLayout main,
      @NonNull AppCompatTextView start) {
    this.rootView = rootView;
    this.back = back;
    this.main = main;
    this.start = start;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthyRecipesMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthyRecipesMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attachment is done explicitly so that bind
    // always gets the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_healthy_recipes_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthyRecipesMainBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // main needs no lookup because it is rootView cast to RelativeLayout, so it can never be
      // missing, only the wrong type.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.start;
      AppCompatTextView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      return new ActivityHealthyRecipesMainBinding((RelativeLayout) rootView, back, main, start);
    }
    // Runs only after a break, with id naming back or start, whichever was checked first and not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
