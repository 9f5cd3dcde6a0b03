/*
 * Binds the main_group_parent layout, a CornerView root with the TextView employeeName and the
 * RecyclerView listView. inflate builds the tree and hands it to bind. bind looks up both
 * children, throws naming the first one missing, and stores the root both as rootView and as the
 * parent field.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.CornerView;

public final class MainGroupParentBinding implements ViewBinding {
  @NonNull
  private final CornerView rootView;

  @NonNull
  public final TextView employeeName;

  @NonNull
  public final RecyclerView listView;

  /**
   * Holds the same CornerView as rootView. It is unrelated to the parent argument of inflate.
   */
  @NonNull
  public final CornerView parent;

  private MainGroupParentBinding(@NonNull CornerView rootView, @NonNull TextView employeeName,
      @NonNull RecyclerView listView, @NonNull CornerView parent) {
    this.rootView = rootView;
    this.employeeName = employeeName;
    this.listView = listView;
    this.parent = parent;
  }

  @Override
  @NonNull
  public CornerView getRoot() {
    return rootView;
  }

  @NonNull
  public static MainGroupParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainGroupParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root takes parent's layout params only.
    View root = inflater.inflate(R.layout.main_group_parent, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainGroupParentBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.employeeName;
      TextView employeeName = ViewBindings.findChildViewById(rootView, id);
      if (employeeName == null) {
        break missingId;
      }

      id = R.id.listView;
      // listView is typed as RecyclerView, so a view with this id of another class fails here with
      // ClassCastException.
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // The root itself fills this field, so it needs no lookup and cannot be missing.
      CornerView parent = (CornerView) rootView;

      return new MainGroupParentBinding((CornerView) rootView, employeeName, listView, parent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
