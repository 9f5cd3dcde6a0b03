/*
 * Binds a layout rooted in a LinearLayout that holds ten child views, among them a
 * MentionEditText, a CornerView, a NestedScrollView, two RecyclerViews and a NestedRecyclerView.
 * Both inflate overloads feed bind, which resolves the children by id in field order, stops at the
 * first that is absent and throws with its resource name, and otherwise passes every view to the
 * private constructor. The fields are public and final, so callers reach each view directly after
 * binding.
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

public final class VideoAddBinding implements ViewBinding {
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
  public final CornerView publish;

  /**
   * Typed as NestedRecyclerView rather than RecyclerView, so the layout must declare that class or
   * a subclass under subject_recycleview.
   */
  @NonNull
  public final NestedRecyclerView subjectRecycleview;

  @NonNull
  public final TextView textRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RecyclerView videoList;

  private VideoAddBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout backgroundView, @NonNull RecyclerView classifyReycleview,
      @NonNull MentionEditText etContent, @NonNull ImageView ivBack,
      @NonNull NestedScrollView nestedScrollView, @NonNull CornerView publish,
      @NonNull NestedRecyclerView subjectRecycleview, @NonNull TextView textRight,
      @NonNull TextView tvTitle, @NonNull RecyclerView videoList) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.classifyReycleview = classifyReycleview;
    this.etContent = etContent;
    this.ivBack = ivBack;
    this.nestedScrollView = nestedScrollView;
    this.publish = publish;
    this.subjectRecycleview = subjectRecycleview;
    this.textRight = textRight;
    this.tvTitle = tvTitle;
    this.videoList = videoList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout params from the XML are not generated; use the
    // three-argument overload when the target container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params; attachment is done separately below so the root view, not
    // the parent, is passed to bind.
    View root = inflater.inflate(R.layout.video_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoAddBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // Each lookup first stores its id so the failure path can report it; for example, if only
      // etContent is missing, backgroundView and classify_reycleview succeed, the third break
      // fires and the message names etContent.
      id = R.id.backgroundView;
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
      // findChildViewById is generic, so the cast to MentionEditText happens at this assignment; a
      // plain EditText in the layout would throw ClassCastException here instead of being reported
      // as missing.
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

      id = R.id.videoList;
      RecyclerView videoList = ViewBindings.findChildViewById(rootView, id);
      if (videoList == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the root must be a LinearLayout or this cast
      // throws.
      return new VideoAddBinding((LinearLayout) rootView, backgroundView, classifyReycleview,
          etContent, ivBack, nestedScrollView, publish, subjectRecycleview, textRight, tvTitle,
          videoList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
