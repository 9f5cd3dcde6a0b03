/*
 * Binds the activity_add_group layout. inflate turns the layout into views and passes the root to
 * bind, which looks up six child views by id and builds the binding around the LinearLayout root.
 * The first id not found stops the lookups and throws a NullPointerException naming it.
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

public final class ActivityAddGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CornerView btnCommit;

  @NonNull
  public final EditText groupName;

  @NonNull
  public final LinearLayout linEmployee;

  @NonNull
  public final LinearLayout linStore;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final TextView storeName;

  private ActivityAddGroupBinding(@NonNull LinearLayout rootView, @NonNull CornerView btnCommit,
      @NonNull EditText groupName, @NonNull LinearLayout linEmployee,
      @NonNull LinearLayout linStore, @NonNull TextView nameLabel, @NonNull TextView storeName) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.groupName = groupName;
    this.linEmployee = linEmployee;
    this.linStore = linStore;
    this.nameLabel = nameLabel;
    this.storeName = storeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attachToRoot is false so that the layout root is
    // returned. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_add_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddGroupBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so that a missing view can be named in the exception.
    int id;
    missingId: {
      // btnCommit is typed as CornerView, a view class from this app. Any other class under
      // btn_commit makes this assignment throw ClassCastException.
      id = R.id.btn_commit;
      CornerView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.groupName;
      EditText groupName = ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.lin_employee;
      LinearLayout linEmployee = ViewBindings.findChildViewById(rootView, id);
      if (linEmployee == null) {
        break missingId;
      }

      // This id is written linStore, while its neighbour is lin_employee. The lookup only succeeds
      // if the layout uses this exact spelling.
      id = R.id.linStore;
      LinearLayout linStore = ViewBindings.findChildViewById(rootView, id);
      if (linStore == null) {
        break missingId;
      }

      id = R.id.nameLabel;
      TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.storeName;
      TextView storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      // linEmployee and linStore share a type, so swapping them here would compile but would bind
      // the wrong layout.
      return new ActivityAddGroupBinding((LinearLayout) rootView, btnCommit, groupName, linEmployee,
          linStore, nameLabel, storeName);
    }
    // Reached only via break, with id still set to the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
