/*
 * Binds the trend_add layout, whose LinearLayout root contains a RelativeLayout, two
 * RecyclerViews, a NestedRecyclerView, a MentionEditText, a NestedScrollView, an ImageView, a
 * CornerView and two text views. inflate parses the layout and calls bind, and bind fetches each
 * of the ten children by ID in field order. If any of them is absent it throws with the name of
 * the first one missing; otherwise it returns a binding whose public fields the caller uses in
 * place of repeated findViewById calls.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.CornerView;
import com.callevan.magicstature.view.mention.edit.MentionEditText;
import com.callevan.magicstature.view.pagemenu.NestedRecyclerView;

public final class TrendAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout backgroundView;

  @NonNull
  public final RecyclerView classifyReycleview;

  @NonNull
  public final MentionEditText etContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView photoList;

  @NonNull
  public final CornerView publish;

  @NonNull
  public final NestedRecyclerView subjectRecycleview;

  @NonNull
  public final TextView textRight;

  @NonNull
  public final TextView tvTitle;

  private TrendAddBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout backgroundView, @NonNull RecyclerView classifyReycleview,
      @NonNull MentionEditText etContent, @NonNull ImageView ivBack,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView photoList,
      @NonNull CornerView publish, @NonNull NestedRecyclerView subjectRecycleview,
      @NonNull TextView textRight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.classifyReycleview = classifyReycleview;
    this.etContent = etContent;
    this.ivBack = ivBack;
    this.nestedScrollView = nestedScrollView;
    this.photoList = photoList;
    this.publish = publish;
    this.subjectRecycleview = subjectRecycleview;
    this.textRight = textRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrendAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrendAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build the root's layout params and returns the root itself.
    // Adding to parent happens below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.trend_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrendAddBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its ID for the error below.
    int id;
    missingId: {
      id = R.id.backgroundView;
      // findChildViewById calls findViewById on each child of the root, so views nested at any
      // depth, such as ones inside nestedScrollView, are found as well.
      RelativeLayout backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.classify_reycleview;
      RecyclerView classifyReycleview = ViewBindings.findChildViewById(rootView, id);
      if (classifyReycleview == null) {
        break missingId;
      }

      id = R.id.etContent;
      // The lookup's return type is inferred from this variable, so a view with ID etContent that
      // is not a MentionEditText causes a ClassCastException at this assignment instead of a null
      // result.
      MentionEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.photoList;
      RecyclerView photoList = ViewBindings.findChildViewById(rootView, id);
      if (photoList == null) {
        break missingId;
      }

      id = R.id.publish;
      CornerView publish = ViewBindings.findChildViewById(rootView, id);
      if (publish == null) {
        break missingId;
      }

      id = R.id.subject_recycleview;
      NestedRecyclerView subjectRecycleview = ViewBindings.findChildViewById(rootView, id);
      if (subjectRecycleview == null) {
        break missingId;
      }

      id = R.id.text_right;
      TextView textRight = ViewBindings.findChildViewById(rootView, id);
      if (textRight == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All ten lookups have succeeded at this point; the root must still be a LinearLayout or
      // this cast throws ClassCastException.
      return new TrendAddBinding((LinearLayout) rootView, backgroundView, classifyReycleview,
          etContent, ivBack, nestedScrollView, photoList, publish, subjectRecycleview, textRight,
          tvTitle);
    }
    // id still holds the last ID assigned before the break, so the message names exactly the view
    // that was missing, for example one ending in id/photoList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
