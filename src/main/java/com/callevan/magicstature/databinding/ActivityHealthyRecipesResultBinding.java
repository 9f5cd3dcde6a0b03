/*
 * Connects the healthy recipes result layout to typed fields: back and titleImg images, ask and
 * requirements texts, the contentLayout and supplementLayout sections, and the rec list. Either
 * inflate overload builds the tree from R.layout.activity_healthy_recipes_result, and bind
 * collects the seven children found by id plus the root. The private constructor stores them once
 * in final fields, and callers reach the views only through the returned object.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;

public final class ActivityHealthyRecipesResultBinding implements ViewBinding {
  /**
   * Returned by getRoot; main refers to this same RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView ask;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final LinearLayoutCompat contentLayout;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RecyclerView rec;

  @NonNull
  public final AppCompatTextView requirements;

  @NonNull
  public final LinearLayoutCompat supplementLayout;

  @NonNull
  public final AppCompatImageView titleImg;

  /**
   * Arguments arrive in the order bind passes them, and rootView and main are the same object.
   */
  private ActivityHealthyRecipesResultBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView ask, @NonNull AppCompatImageView back,
      @NonNull LinearLayoutCompat contentLayout, @NonNull RelativeLayout main,
      @NonNull RecyclerView rec, @NonNull AppCompatTextView requirements,
      @NonNull LinearLayoutCompat supplementLayout, @NonNull AppCompatImageView titleImg) {
    this.rootView = rootView;
    this.ask = ask;
    this.back = back;
    this.contentLayout = contentLayout;
    this.main = main;
    this.rec = rec;
    this.requirements = requirements;
    this.supplementLayout = supplementLayout;
    this.titleImg = titleImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthyRecipesResultBinding inflate(@NonNull LayoutInflater inflater) {
    // A shortcut for an unparented inflation, the same as calling inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthyRecipesResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_healthy_recipes_result, parent, false);
    // The root is added only after inflation so that bind receives root, not parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthyRecipesResultBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // The seven lookups run in the order ask, back, contentLayout, rec, requirements,
    // supplementLayout, titleImg; if both rec and titleImg were absent, only rec would be
    // reported, because the block is left at the first break.
    missingId: {
      id = R.id.ask;
      AppCompatTextView ask = ViewBindings.findChildViewById(rootView, id);
      if (ask == null) {
        break missingId;
      }

      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayoutCompat contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // main is taken from the root instead of searched for, since findChildViewById looks only
      // below rootView and would never return the root itself.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.rec;
      RecyclerView rec = ViewBindings.findChildViewById(rootView, id);
      if (rec == null) {
        break missingId;
      }

      id = R.id.requirements;
      AppCompatTextView requirements = ViewBindings.findChildViewById(rootView, id);
      if (requirements == null) {
        break missingId;
      }

      id = R.id.supplementLayout;
      LinearLayoutCompat supplementLayout = ViewBindings.findChildViewById(rootView, id);
      if (supplementLayout == null) {
        break missingId;
      }

      id = R.id.titleImg;
      AppCompatImageView titleImg = ViewBindings.findChildViewById(rootView, id);
      if (titleImg == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout throws a ClassCastException if the layout's top view
      // has another type, even after every child was found.
      return new ActivityHealthyRecipesResultBinding((RelativeLayout) rootView, ask, back,
          contentLayout, main, rec, requirements, supplementLayout, titleImg);
    }
    // Reached only through a break; an absent requirements view, for example, yields a message
    // ending in id/requirements.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
