/*
 * Binds the layout_type_cell layout: it finds an ImageView and a TextView by id under a
 * LinearLayout root and exposes that root a second time as typeLayout. Both inflate overloads end
 * in bind, which returns the filled holder or throws naming the first missing id.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;

public final class LayoutTypeCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView typeImage;

  /**
   * Holds the same object that getRoot returns, so changes made through either reference affect
   * the same view.
   */
  @NonNull
  public final LinearLayout typeLayout;

  @NonNull
  public final TextView typeText;

  private LayoutTypeCellBinding(@NonNull LinearLayout rootView, @NonNull ImageView typeImage,
      @NonNull LinearLayout typeLayout, @NonNull TextView typeText) {
    this.rootView = rootView;
    this.typeImage = typeImage;
    this.typeLayout = typeLayout;
    this.typeText = typeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTypeCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attach false, so the root stays detached and has no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTypeCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the return value the layout root; it is added to parent below only when
    // asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_type_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTypeCellBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // findChildViewById searches only the children of rootView, so the root could not be found by
    // id and is taken by cast instead.
    missingId: {
      id = R.id.type_image;
      ImageView typeImage = ViewBindings.findChildViewById(rootView, id);
      if (typeImage == null) {
        break missingId;
      }

      // The root layout itself serves as the type layout.
      LinearLayout typeLayout = (LinearLayout) rootView;

      // type_text is checked after type_image, so when both are absent only type_image is
      // reported.
      id = R.id.type_text;
      TextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      // The root is cast twice, for rootView and for typeLayout; a non-LinearLayout root fails
      // with ClassCastException at the earlier cast.
      return new LayoutTypeCellBinding((LinearLayout) rootView, typeImage, typeLayout, typeText);
    }
    // Reached only through a break; getResourceName turns the int id into its package:id/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
