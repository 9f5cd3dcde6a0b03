/*
 * Binds the select_parnter_cell layout, whose RelativeLayout root holds two ImageViews and two
 * TextViews. bind looks them up by ID, head first and work last. It either returns a fully
 * populated instance or throws with the resource name of the first absent ID. The class is
 * separate from SelectPartnerCellBinding, which binds a different layout with different children.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;

public final class SelectParnterCellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView head;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView parnterSelectState;

  @NonNull
  public final TextView work;

  /**
   * Private; reached only from bind once all four children are found.
   */
  private SelectParnterCellBinding(@NonNull RelativeLayout rootView, @NonNull ImageView head,
      @NonNull TextView name, @NonNull ImageView parnterSelectState, @NonNull TextView work) {
    this.rootView = rootView;
    this.head = head;
    this.name = name;
    this.parnterSelectState = parnterSelectState;
    this.work = work;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectParnterCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectParnterCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the cell root; the parent only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.select_parnter_cell, parent, false);
    // Requires a non-null parent whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectParnterCellBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID being searched, so after a break it names the view that was absent.
    missingId: {
      id = R.id.head;
      ImageView head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.parnter_select_state;
      ImageView parnterSelectState = ViewBindings.findChildViewById(rootView, id);
      if (parnterSelectState == null) {
        break missingId;
      }

      id = R.id.work;
      TextView work = ViewBindings.findChildViewById(rootView, id);
      if (work == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new SelectParnterCellBinding((RelativeLayout) rootView, head, name, parnterSelectState,
          work);
    }
    // If parnter_select_state is missing, the message ends with its package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
