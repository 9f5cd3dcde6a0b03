/*
 * Inflates the add_tags_name layout and hands back its views as typed, final fields, so callers
 * need no lookups of their own. Both inflate overloads end in bind. bind finds six child views by
 * ID in a fixed order and builds the instance only when every one is present. The first absent ID
 * ends the search and is reported by its resource name in a NullPointerException. The root stays
 * private and is reached through getRoot.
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

public final class AddTagsNameBinding implements ViewBinding {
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

  @NonNull
  public final View line;

  /**
   * Typed as the app's own CornerView, so the view with ID rel_remark must be of that class, or
   * the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final CornerView relRemark;

  private AddTagsNameBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnCommit, @NonNull TextView icon, @NonNull EditText inputContent,
      @NonNull View line, @NonNull CornerView relRemark) {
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
  public static AddTagsNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddTagsNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout parameters from it; attaching is left to the
    // addView below, so the root is added at most once.
    View root = inflater.inflate(R.layout.add_tags_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddTagsNameBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can report it.
    int id;
    // Each failed lookup breaks out of this block with id still set to that view's ID; the code
    // after the block runs only through such a break, because full success returns inside it.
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

      // The cast needs the layout's root to be a LinearLayout; any other root type throws a
      // ClassCastException here.
      return new AddTagsNameBinding((LinearLayout) rootView, btnCancel, btnCommit, icon,
          inputContent, line, relRemark);
    }
    // getResourceName turns the numeric ID into its full resource name, so a missing btn_commit
    // gives a message ending in id/btn_commit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
