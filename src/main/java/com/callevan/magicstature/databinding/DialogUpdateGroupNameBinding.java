/*
 * Gives typed access to a dialog layout under a LinearLayout root: cancel and commit TextViews, an
 * icon TextView, an EditText for input, a plain View named line and a CornerView named relRemark.
 * inflate builds the tree, adds it to a parent only when asked and passes its root to bind; bind
 * resolves the six children by ID in a fixed order and returns a binding only when every one
 * exists.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.CornerView;

public final class DialogUpdateGroupNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnCommit;

  @NonNull
  public final TextView icon;

  @NonNull
  public final EditText inputContent;

  /**
   * Typed as View, so bind accepts any view class under this ID.
   */
  @NonNull
  public final View line;

  @NonNull
  public final CornerView relRemark;

  private DialogUpdateGroupNameBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnCommit, @NonNull TextView icon,
      @NonNull EditText inputContent, @NonNull View line, @NonNull CornerView relRemark) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnCommit = btnCommit;
    this.icon = icon;
    this.inputContent = inputContent;
    this.line = line;
    this.relRemark = relRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateGroupNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateGroupNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root, not parent, is returned for binding; parent only
    // provides layout params.
    View root = inflater.inflate(R.layout.dialog_update_group_name, parent, false);
    // A null parent here throws NullPointerException when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateGroupNameBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each of the six lookups; when one returns null the block is left and the
    // message uses that id.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      TextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.icon;
      TextView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.input_content;
      // Because the generic lookup is cast at assignment, a view with this ID that is not an
      // EditText throws ClassCastException rather than being reported as missing.
      EditText inputContent = ViewBindings.findChildViewById(rootView, id);
      if (inputContent == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rel_remark;
      CornerView relRemark = ViewBindings.findChildViewById(rootView, id);
      if (relRemark == null) {
        break missingId;
      }

      return new DialogUpdateGroupNameBinding((LinearLayout) rootView, btnCancel, btnCommit, icon,
          inputContent, line, relRemark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
