/*
 * Gives typed access to the two required views of the dialog_paperstock layout, rooted in a
 * LinearLayout. The inflate overloads create the layout and pass its root to bind. bind finds both
 * children by id and throws, naming the first missing one, if either is absent. Otherwise it
 * builds an instance holding them.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;

public final class DialogPaperstockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final TextView pagerstockOk;

  private DialogPaperstockBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutContent, @NonNull TextView pagerstockOk) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.pagerstockOk = pagerstockOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaperstockBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without parent layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaperstockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so bind gets the layout root; attaching with
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_paperstock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaperstockBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    // layout_content is checked first, so if both views are missing the message names
    // layout_content, not pagerstock_ok.
    missingId: {
      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.pagerstock_ok;
      TextView pagerstockOk = ViewBindings.findChildViewById(rootView, id);
      if (pagerstockOk == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout.
      return new DialogPaperstockBinding((LinearLayout) rootView, layoutContent, pagerstockOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
