/*
 * Binds the activity_store_employees layout, whose root is a SafeLinearLayout, to typed fields for
 * four required child views plus the root itself. Either inflate overload hands the new root to
 * bind. bind looks up back, rec, refreshLayout and title by id and stops with a
 * NullPointerException naming the first missing one. main is not looked up; it is the root cast to
 * its type, so main, rootView and getRoot all refer to one object.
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

public final class ActivityStoreEmployeesBinding implements ViewBinding {
  @NonNull
  private final SafeLinearLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  /**
   * Refers to the same object as rootView and getRoot, not to a separate child view.
   */
  @NonNull
  public final SafeLinearLayout main;

  @NonNull
  public final RecyclerView rec;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Private; reached only from bind once every lookup has succeeded.
   */
  private ActivityStoreEmployeesBinding(@NonNull SafeLinearLayout rootView,
      @NonNull AppCompatImageView back, @NonNull SafeLinearLayout main, @NonNull RecyclerView rec,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.back = back;
    this.main = main;
    this.rec = rec;
    this.refreshLayout = refreshLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public SafeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreEmployeesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout params for the root are not created at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreEmployeesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the SafeLinearLayout root itself, which bind then
    // casts.
    View root = inflater.inflate(R.layout.activity_store_employees, parent, false);
    // A true flag requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreEmployeesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is updated before each lookup, so after a break it names the view that failed.
    missingId: {
      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // main is the root view, and findChildViewById searches only below the root, so the root is
      // taken by a cast instead of a lookup. No null check is needed, but a root of another type
      // throws ClassCastException here, before rec is looked up.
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

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The same root reference is passed twice, once as rootView and once as main.
      return new ActivityStoreEmployeesBinding((SafeLinearLayout) rootView, back, main, rec,
          refreshLayout, title);
    }
    // getResourceName gives the readable name of the id left by the break, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
