/*
 * Binds the item_auditprocess layout, a LinearLayout root holding a nested LinearLayout, three
 * TextViews, an ImageView and a generic View, into one object with non-null fields. inflate builds
 * the tree and delegates to bind, which resolves the six children by id in turn. The first child
 * that cannot be found aborts binding with a NullPointerException carrying its resource name.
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

public final class ItemAuditprocessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final TextView step1Des;

  @NonNull
  public final TextView step1Text;

  @NonNull
  public final ImageView stepImg;

  /**
   * Declared as View rather than a specific widget, so bind accepts whatever view type step_line
   * has in the layout.
   */
  @NonNull
  public final View stepLine;

  @NonNull
  public final TextView stepName;

  private ItemAuditprocessBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lin,
      @NonNull TextView step1Des, @NonNull TextView step1Text, @NonNull ImageView stepImg,
      @NonNull View stepLine, @NonNull TextView stepName) {
    this.rootView = rootView;
    this.lin = lin;
    this.step1Des = step1Des;
    this.step1Text = step1Text;
    this.stepImg = stepImg;
    this.stepLine = stepLine;
    this.stepName = stepName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuditprocessBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuditprocessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView keeps parent's layout parameters while leaving
    // attachment to the flag; a null parent with the flag true fails at addView.
    View root = inflater.inflate(R.layout.item_auditprocess, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuditprocessBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run lin, step1_des, step1_text, step_img, step_line, step_name. For example, if
    // step_img is missing, the first three succeed and id is R.id.step_img when control leaves the
    // block.
    missingId: {
      id = R.id.lin;
      LinearLayout lin = ViewBindings.findChildViewById(rootView, id);
      if (lin == null) {
        break missingId;
      }

      id = R.id.step1_des;
      TextView step1Des = ViewBindings.findChildViewById(rootView, id);
      if (step1Des == null) {
        break missingId;
      }

      id = R.id.step1_text;
      TextView step1Text = ViewBindings.findChildViewById(rootView, id);
      if (step1Text == null) {
        break missingId;
      }

      id = R.id.step_img;
      ImageView stepImg = ViewBindings.findChildViewById(rootView, id);
      if (stepImg == null) {
        break missingId;
      }

      id = R.id.step_line;
      View stepLine = ViewBindings.findChildViewById(rootView, id);
      if (stepLine == null) {
        break missingId;
      }

      id = R.id.step_name;
      TextView stepName = ViewBindings.findChildViewById(rootView, id);
      if (stepName == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; the nested lin is a separate child, not the root.
      return new ItemAuditprocessBinding((LinearLayout) rootView, lin, step1Des, step1Text, stepImg,
          stepLine, stepName);
    }
    // Only runs after a break, with id naming the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
