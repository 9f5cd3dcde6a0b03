/*
 * Wraps the view tree of the fragment_detection_classify layout in typed references, so callers
 * reach its eight named child views without repeated lookups. Callers either use inflate, which
 * builds the tree and hands it to bind, or call bind on a tree that is already inflated. bind
 * finds every child by ID and only then calls the private constructor. After that the object keeps
 * fixed references to that one tree.
 */
package com.callevan.skinexamine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.skinexamine.R;

public final class FragmentDetectionClassifyBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind casts the given view to this type, so the
   * layout's top element must be a LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView careMsg;

  @NonNull
  public final AppCompatTextView careName;

  @NonNull
  public final AppCompatImageView recommendImg;

  @NonNull
  public final AppCompatTextView recommendName;

  @NonNull
  public final AppCompatTextView skinScore;

  @NonNull
  public final LinearLayoutCompat skinScoreLayout;

  /**
   * Typed as a plain View, so the lookup accepts any view class found at this ID.
   */
  @NonNull
  public final View skinScoreProgress;

  @NonNull
  public final AppCompatTextView suggestion;

  private FragmentDetectionClassifyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView careMsg, @NonNull AppCompatTextView careName,
      @NonNull AppCompatImageView recommendImg, @NonNull AppCompatTextView recommendName,
      @NonNull AppCompatTextView skinScore, @NonNull LinearLayoutCompat skinScoreLayout,
      @NonNull View skinScoreProgress, @NonNull AppCompatTextView suggestion) {
    this.rootView = rootView;
    this.careMsg = careMsg;
    this.careName = careName;
    this.recommendImg = recommendImg;
    this.recommendName = recommendName;
    this.skinScore = skinScore;
    this.skinScoreLayout = skinScoreLayout;
    this.skinScoreProgress = skinScoreProgress;
    this.suggestion = suggestion;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetectionClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only guides how the root's layout parameters are built, because inflation is always
   * unattached and addView attaches afterwards; attachToParent true needs a non-null parent.
   */
  @NonNull
  public static FragmentDetectionClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_detection_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children in a fixed order and returns only when all are found, so a returned
   * binding never holds a null view.
   */
  @NonNull
  public static FragmentDetectionClassifyBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first missing child view.
    int id;
    missingId: {
      // id is set before each lookup so a break leaves it naming the view not found: with careMsg
      // present and careName absent, the block exits at the second check with id equal to
      // R.id.careName.
      id = R.id.careMsg;
      AppCompatTextView careMsg = ViewBindings.findChildViewById(rootView, id);
      if (careMsg == null) {
        break missingId;
      }

      id = R.id.careName;
      AppCompatTextView careName = ViewBindings.findChildViewById(rootView, id);
      if (careName == null) {
        break missingId;
      }

      id = R.id.recommendImg;
      AppCompatImageView recommendImg = ViewBindings.findChildViewById(rootView, id);
      if (recommendImg == null) {
        break missingId;
      }

      id = R.id.recommendName;
      AppCompatTextView recommendName = ViewBindings.findChildViewById(rootView, id);
      if (recommendName == null) {
        break missingId;
      }

      id = R.id.skinScore;
      AppCompatTextView skinScore = ViewBindings.findChildViewById(rootView, id);
      if (skinScore == null) {
        break missingId;
      }

      id = R.id.skinScoreLayout;
      LinearLayoutCompat skinScoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (skinScoreLayout == null) {
        break missingId;
      }

      id = R.id.skinScoreProgress;
      View skinScoreProgress = ViewBindings.findChildViewById(rootView, id);
      if (skinScoreProgress == null) {
        break missingId;
      }

      id = R.id.suggestion;
      AppCompatTextView suggestion = ViewBindings.findChildViewById(rootView, id);
      if (suggestion == null) {
        break missingId;
      }

      // The cast runs only after every child is found, so a root of another type fails with
      // ClassCastException instead of the missing-view message.
      return new FragmentDetectionClassifyBinding((LinearLayoutCompat) rootView, careMsg, careName,
          recommendImg, recommendName, skinScore, skinScoreLayout, skinScoreProgress, suggestion);
    }
    // Reached only through a break; getResourceName turns the numeric ID into the resource's full
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
