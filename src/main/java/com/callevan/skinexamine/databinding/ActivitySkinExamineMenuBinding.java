/*
 * Binds the skin examine menu layout. inflate builds R.layout.activity_skin_examine_menu and
 * passes its root to bind, which finds back, photographicDetection, title and titleLayout by id
 * and reuses the root as main. A binding is built only when all four views are present; otherwise
 * bind throws a NullPointerException naming the first missing id.
 */
package com.callevan.skinexamine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.module_base.views.SafeRelativeLayout;
import com.callevan.skinexamine.R;

public final class ActivitySkinExamineMenuBinding implements ViewBinding {
  @NonNull
  private final SafeRelativeLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final SafeRelativeLayout main;

  @NonNull
  public final AppCompatButton photographicDetection;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final RelativeLayout titleLayout;

  private ActivitySkinExamineMenuBinding(@NonNull SafeRelativeLayout rootView,
      @NonNull AppCompatImageView back, @NonNull SafeRelativeLayout main,
      @NonNull AppCompatButton photographicDetection, @NonNull AppCompatTextView title,
      @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.back = back;
    this.main = main;
    this.photographicDetection = photographicDetection;
    this.title = title;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public SafeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySkinExamineMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySkinExamineMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, so the value passed to
    // bind is the layout root and not the parent.
    View root = inflater.inflate(R.layout.activity_skin_examine_menu, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySkinExamineMenuBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the failed view; for
    // example, a layout with back and photographicDetection but no title reports R.id.title.
    missingId: {
      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // The root doubles as main; the cast throws ClassCastException if it is not a
      // SafeRelativeLayout.
      SafeRelativeLayout main = (SafeRelativeLayout) rootView;

      id = R.id.photographicDetection;
      AppCompatButton photographicDetection = ViewBindings.findChildViewById(rootView, id);
      if (photographicDetection == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      return new ActivitySkinExamineMenuBinding((SafeRelativeLayout) rootView, back, main,
          photographicDetection, title, titleLayout);
    }
    // The full resource name of the missing id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
