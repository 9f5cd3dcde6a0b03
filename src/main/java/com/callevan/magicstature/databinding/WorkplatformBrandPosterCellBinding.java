/*
 * Binds the three child views of the workplatform_brand_poster_cell layout to non-null public
 * fields beneath a LinearLayout root. Callers use inflate to create and optionally attach the
 * tree, or call bind on an existing root. bind checks each id in turn and throws on the first
 * missing one, so a returned binding has every field set.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;

public final class WorkplatformBrandPosterCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView flagNew;

  /**
   * Typed as RelativeLayout, so the view under this id must be a RelativeLayout or a subclass. Any
   * other type fails with ClassCastException in bind.
   */
  @NonNull
  public final RelativeLayout moreShade;

  @NonNull
  public final ImageView poster;

  private WorkplatformBrandPosterCellBinding(@NonNull LinearLayout rootView,
      @NonNull TextView flagNew, @NonNull RelativeLayout moreShade, @NonNull ImageView poster) {
    this.rootView = rootView;
    this.flagNew = flagNew;
    this.moreShade = moreShade;
    this.poster = poster;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout_ attributes get no LayoutParams from a container
   * until the root is added somewhere.
   */
  @NonNull
  public static WorkplatformBrandPosterCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkplatformBrandPosterCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.workplatform_brand_poster_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkplatformBrandPosterCellBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.flag_new;
      TextView flagNew = ViewBindings.findChildViewById(rootView, id);
      if (flagNew == null) {
        break missingId;
      }

      id = R.id.more_shade;
      RelativeLayout moreShade = ViewBindings.findChildViewById(rootView, id);
      if (moreShade == null) {
        break missingId;
      }

      id = R.id.poster;
      ImageView poster = ViewBindings.findChildViewById(rootView, id);
      if (poster == null) {
        break missingId;
      }

      return new WorkplatformBrandPosterCellBinding((LinearLayout) rootView, flagNew, moreShade,
          poster);
    }
    // id still holds the value from the failed lookup here, so the message names the absent view,
    // such as one ending in id/poster.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
