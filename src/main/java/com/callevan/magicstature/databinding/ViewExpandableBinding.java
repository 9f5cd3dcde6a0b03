/*
 * Binds two TextViews from view_expandable, whose views are inflated straight into a caller's
 * container rather than under a root of their own. inflate attaches the layout to parent and then
 * binds parent itself, so getRoot returns that container.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;

public final class ViewExpandableBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView vExpansion;

  private ViewExpandableBinding(@NonNull View rootView, @NonNull TextView tvContent,
      @NonNull TextView vExpansion) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.vExpansion = vExpansion;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExpandableBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The check runs despite the annotation, because Java callers can still pass null; it fails
    // before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the new views to parent, so
    // bind(parent) finds them among parent's children.
    inflater.inflate(R.layout.view_expandable, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewExpandableBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with that view's id in id.
    int id;
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.v_expansion;
      TextView vExpansion = ViewBindings.findChildViewById(rootView, id);
      if (vExpansion == null) {
        break missingId;
      }

      // There is no cast, so rootView stays a plain View and any container holding both ids can be
      // bound.
      return new ViewExpandableBinding(rootView, tvContent, vExpansion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
