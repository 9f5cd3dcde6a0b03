/*
 * Binds the main_group_child layout, whose CornerView root holds the TextViews customerNum,
 * groupMember and groupName and the ImageView flag. inflate builds the tree and passes it to bind.
 * bind resolves the four children in a fixed order, stops at the first absent one, and exposes the
 * root twice: through getRoot() and through the linMain field.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.CornerView;

public final class MainGroupChildBinding implements ViewBinding {
  @NonNull
  private final CornerView rootView;

  @NonNull
  public final TextView customerNum;

  @NonNull
  public final ImageView flag;

  @NonNull
  public final TextView groupMember;

  @NonNull
  public final TextView groupName;

  /**
   * This is the same object as rootView. bind fills it from the root itself and not by an id
   * lookup.
   */
  @NonNull
  public final CornerView linMain;

  private MainGroupChildBinding(@NonNull CornerView rootView, @NonNull TextView customerNum,
      @NonNull ImageView flag, @NonNull TextView groupMember, @NonNull TextView groupName,
      @NonNull CornerView linMain) {
    this.rootView = rootView;
    this.customerNum = customerNum;
    this.flag = flag;
    this.groupMember = groupMember;
    this.groupName = groupName;
    this.linMain = linMain;
  }

  @Override
  @NonNull
  public CornerView getRoot() {
    return rootView;
  }

  @NonNull
  public static MainGroupChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainGroupChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent but not attached, so parent only shapes the root's
    // layout params.
    View root = inflater.inflate(R.layout.main_group_child, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainGroupChildBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // The lookups run in order, so if both flag and groupName are missing, the error names flag,
    // the earlier one.
    missingId: {
      id = R.id.customerNum;
      TextView customerNum = ViewBindings.findChildViewById(rootView, id);
      if (customerNum == null) {
        break missingId;
      }

      id = R.id.flag;
      ImageView flag = ViewBindings.findChildViewById(rootView, id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.groupMember;
      TextView groupMember = ViewBindings.findChildViewById(rootView, id);
      if (groupMember == null) {
        break missingId;
      }

      id = R.id.groupName;
      TextView groupName = ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      // linMain is the root itself, so it needs no lookup and cannot be missing. The cast assumes
      // the root is a CornerView.
      CornerView linMain = (CornerView) rootView;

      return new MainGroupChildBinding((CornerView) rootView, customerNum, flag, groupMember,
          groupName, linMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
