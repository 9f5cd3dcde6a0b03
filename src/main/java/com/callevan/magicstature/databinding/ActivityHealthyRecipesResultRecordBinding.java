/*
 * Connects the record screen's layout R.layout.activity_healthy_recipes_result_record to typed
 * fields: a SafeLinearLayout root, a back image, the rec list and a SmartRefreshLayout. Callers
 * inflate or bind once and then work with the final fields, while getRoot supplies the view to
 * display.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.module_base.views.SafeLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityHealthyRecipesResultRecordBinding implements ViewBinding {
  @NonNull
  private final SafeLinearLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final SafeLinearLayout main;

  @NonNull
  public final RecyclerView rec;

  /**
   * Found by its own id, separately from rec, and bind requires both to be present.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivityHealthyRecipesResultRecordBinding(@NonNull SafeLinearLayout rootView,
      @NonNull AppCompatImageView back, @NonNull SafeLinearLayout main, @NonNull RecyclerView rec,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.back = back;
    this.main = main;
    this.rec = rec;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SafeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthyRecipesResultRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthyRecipesResultRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is returned rather than parent because attachToRoot is false; parent, when
    // given, only provides layout parameters.
    View root = inflater.inflate(R.layout.activity_healthy_recipes_result_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthyRecipesResultRecordBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // The lookup order is back, rec, refreshLayout, and main is skipped because it is the root
    // itself.
    missingId: {
      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      SafeLinearLayout main = (SafeLinearLayout) rootView;

      id = R.id.rec;
      RecyclerView rec = ViewBindings.findChildViewById(rootView, id);
      if (rec == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The first argument and main are the same root, cast to SafeLinearLayout twice.
      return new ActivityHealthyRecipesResultRecordBinding((SafeLinearLayout) rootView, back, main,
          rec, refreshLayout);
    }
    // An absent refreshLayout, for example, gives a message ending in id/refreshLayout; a missing
    // view always raises this exception, and bind never returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
