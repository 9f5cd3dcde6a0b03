/*
 * Exposes the listView, navigationBar and save views of the activity_customer_tags_edit layout
 * with their own types. inflate builds the tree, and bind resolves the three ids in order. bind
 * builds the holder only when all three exist; otherwise it throws with the first missing id's
 * name. The root has to be a ConstraintLayout for the cast in bind.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.NavigationBar;

public final class ActivityCustomerTagsEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final TextView save;

  /**
   * Private and reached only from bind, so its arguments have already been null-checked there.
   */
  private ActivityCustomerTagsEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView listView, @NonNull NavigationBar navigationBar, @NonNull TextView save) {
    this.rootView = rootView;
    this.listView = listView;
    this.navigationBar = navigationBar;
    this.save = save;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerTagsEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerTagsEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, when given, only supplies layout params at this point. Attachment is left to the
    // branch below, so the returned root stays the layout itself.
    View root = inflater.inflate(R.layout.activity_customer_tags_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerTagsEditBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      NavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      // All three lookups passed. rootView is cast, not looked up again, so any root type other
      // than ConstraintLayout fails here with ClassCastException.
      return new ActivityCustomerTagsEditBinding((ConstraintLayout) rootView, listView,
          navigationBar, save);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
