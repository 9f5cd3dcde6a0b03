/*
 * Connects the layout R.layout.activity_healthy_recipes_result_edit, whose root is a
 * SafeLinearLayout, to typed fields for a back image, the rec list, a share text and a title
 * image. inflate produces the tree, bind checks each child and builds the object, and getRoot
 * returns the root to display.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.module_base.views.SafeLinearLayout;

public final class ActivityHealthyRecipesResultEditBinding implements ViewBinding {
  @NonNull
  private final SafeLinearLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  /**
   * Refers to the root view itself, so it is the same object getRoot returns.
   */
  @NonNull
  public final SafeLinearLayout main;

  @NonNull
  public final RecyclerView rec;

  @NonNull
  public final AppCompatTextView share;

  @NonNull
  public final AppCompatImageView titleImg;

  private ActivityHealthyRecipesResultEditBinding(@NonNull SafeLinearLayout rootView,
      @NonNull AppCompatImageView back, @NonNull SafeLinearLayout main, @NonNull RecyclerView rec,
      @NonNull AppCompatTextView share, @NonNull AppCompatImageView titleImg) {
    this.rootView = rootView;
    this.back = back;
    this.main = main;
    this.rec = rec;
    this.share = share;
    this.titleImg = titleImg;
  }

  @Override
  @NonNull
  public SafeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthyRecipesResultEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without layout parameters derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthyRecipesResultEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root; with true it would
    // return parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_healthy_recipes_result_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthyRecipesResultEditBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // main is cast rather than looked up, so the root must be a SafeLinearLayout or a
      // ClassCastException is raised here, before rec is searched.
      SafeLinearLayout main = (SafeLinearLayout) rootView;

      id = R.id.rec;
      RecyclerView rec = ViewBindings.findChildViewById(rootView, id);
      if (rec == null) {
        break missingId;
      }

      id = R.id.share;
      AppCompatTextView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.titleImg;
      AppCompatImageView titleImg = ViewBindings.findChildViewById(rootView, id);
      if (titleImg == null) {
        break missingId;
      }

      return new ActivityHealthyRecipesResultEditBinding((SafeLinearLayout) rootView, back, main,
          rec, share, titleImg);
    }
    // id holds whichever of back, rec, share or titleImg failed first; the lookups after it never
    // ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
