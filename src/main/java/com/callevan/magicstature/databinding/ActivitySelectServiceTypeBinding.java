/*
 * Binds the activity_select_service_type layout, a LinearLayout root with two required children: a
 * NavigationBar and a RecyclerView. inflate inflates the layout and delegates to bind, which finds
 * both children in order and throws a NullPointerException naming the first one that is absent.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.NavigationBar;

public final class ActivitySelectServiceTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final RecyclerView servicetypeRecycle;

  /**
   * Private, so the only way to get an instance is through bind, after both lookups have
   * succeeded.
   */
  private ActivitySelectServiceTypeBinding(@NonNull LinearLayout rootView,
      @NonNull NavigationBar navigationBar, @NonNull RecyclerView servicetypeRecycle) {
    this.rootView = rootView;
    this.navigationBar = navigationBar;
    this.servicetypeRecycle = servicetypeRecycle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectServiceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectServiceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it; params
    // still come from parent because it is passed to the inflater.
    View root = inflater.inflate(R.layout.activity_select_service_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectServiceTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Break jumps to the error path with id naming the failed lookup.
    missingId: {
      id = R.id.navigationBar;
      NavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.servicetype_recycle;
      RecyclerView servicetypeRecycle = ViewBindings.findChildViewById(rootView, id);
      if (servicetypeRecycle == null) {
        break missingId;
      }

      // Requires the layout's top element to be a LinearLayout; any other type throws
      // ClassCastException.
      return new ActivitySelectServiceTypeBinding((LinearLayout) rootView, navigationBar,
          servicetypeRecycle);
    }
    // Example: if servicetype_recycle is absent, navigationBar was found, id holds
    // R.id.servicetype_recycle, and the message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
