/*
 * Inflates or wraps the gride_mall_tags2 layout, a FrameLayout root with one TextView called tag.
 * Both inflate overloads pass the root to bind, which returns the binding when tag is found and
 * otherwise throws NullPointerException naming the ID.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;

/**
 * Holds direct references to the views in R.layout.gride_mall_tags2: one goods class tag of the mall.
 */
public final class GrideMallTags2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tag;

  private GrideMallTags2Binding(@NonNull FrameLayout rootView, @NonNull TextView tag) {
    this.rootView = rootView;
    this.tag = tag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GrideMallTags2Binding inflate(@NonNull LayoutInflater inflater) {
    // The root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrideMallTags2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.gride_mall_tags2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrideMallTags2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tag is the only required child, so the block can fail only on this one lookup.
      id = R.id.tag;
      TextView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new GrideMallTags2Binding((FrameLayout) rootView, tag);
    }
    // id can only be R.id.tag here, so the message always names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
