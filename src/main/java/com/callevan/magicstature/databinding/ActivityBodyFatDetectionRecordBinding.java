/*
 * Exposes the views of the activity_body_fat_detection_record layout (back button, list, refresh
 * layout and total text) as final typed fields, so callers do not repeat lookups. Both inflate
 * overloads build the view tree and pass it to bind. bind searches below the root for each
 * required child and either returns a complete binding or throws on the first child it cannot
 * find.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 体脂检测记录
 */
public final class ActivityBodyFatDetectionRecordBinding implements ViewBinding {
  @NonNull
  private final SafeLinearLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final SafeLinearLayout main;

  @NonNull
  public final RecyclerView rec;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView total;

  private ActivityBodyFatDetectionRecordBinding(@NonNull SafeLinearLayout rootView,
      @NonNull AppCompatImageView back, @NonNull SafeLinearLayout main,
      @NonNull RecyclerView rec, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull AppCompatTextView total) {
    this.rootView = rootView;
    this.back = back;
    this.main = main;
    this.rec = rec;
    this.refreshLayout = refreshLayout;
    this.total = total;
  }

  @Override
  @NonNull
  public SafeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBodyFatDetectionRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBodyFatDetectionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that parent only supplies layout params, and attaching is done by hand
    // below; this means parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_body_fat_detection_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBodyFatDetectionRecordBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Each step sets id before searching, so a break leaves id on the failed view; if rec and
    // total are both absent, rec is checked first and is the one reported.
    missingId: {
      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // main is not a child lookup but the root itself, so a root of another class fails this cast
      // with ClassCastException instead of the missing-view error.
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

      id = R.id.total;
      AppCompatTextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      return new ActivityBodyFatDetectionRecordBinding((SafeLinearLayout) rootView, back, main, rec,
          refreshLayout, total);
    }
    // getResourceName turns the int id into its package:type/entry form, so a missing total yields
    // a message ending in id/total.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
