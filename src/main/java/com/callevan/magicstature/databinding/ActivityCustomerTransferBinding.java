/*
 * Binds the activity_customer_transfer layout, rooted at a LinearLayout, to seventeen typed views.
 * These are the btnSave text view, a CornerView, five lin_ rows, a list, a navigation bar, the
 * new_ and old_ value labels and a work type label. inflate builds the tree and hands its root to
 * bind, which resolves the ids in declaration order. bind calls the private constructor only when
 * all seventeen are present. The first absent id stops the search and is reported by name in a
 * NullPointerException.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.CornerView;
import com.callevan.magicstature.view.NavigationBar;

public final class ActivityCustomerTransferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final CornerView cornerView;

  @NonNull
  public final LinearLayout linNewGroup;

  @NonNull
  public final LinearLayout linNewJob;

  @NonNull
  public final LinearLayout linNewRole;

  @NonNull
  public final LinearLayout linNewStore;

  @NonNull
  public final LinearLayout linWorkType;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final TextView newGroup;

  @NonNull
  public final TextView newJob;

  @NonNull
  public final TextView newRole;

  @NonNull
  public final TextView newStoreName;

  @NonNull
  public final TextView oldJob;

  @NonNull
  public final TextView oldRole;

  @NonNull
  public final TextView oldStoreName;

  @NonNull
  public final TextView workTypeLabel;

  /**
   * Takes the root plus seventeen view arguments in field order. bind is its only caller, so the
   * argument order there must match this signature; a misordered call would silently swap
   * same-typed neighbours such as newJob and newRole.
   */
  private ActivityCustomerTransferBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnSave, @NonNull CornerView cornerView,
      @NonNull LinearLayout linNewGroup, @NonNull LinearLayout linNewJob,
      @NonNull LinearLayout linNewRole, @NonNull LinearLayout linNewStore,
      @NonNull LinearLayout linWorkType, @NonNull RecyclerView listView,
      @NonNull NavigationBar navigationBar, @NonNull TextView newGroup, @NonNull TextView newJob,
      @NonNull TextView newRole, @NonNull TextView newStoreName, @NonNull TextView oldJob,
      @NonNull TextView oldRole, @NonNull TextView oldStoreName, @NonNull TextView workTypeLabel) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.cornerView = cornerView;
    this.linNewGroup = linNewGroup;
    this.linNewJob = linNewJob;
    this.linNewRole = linNewRole;
    this.linNewStore = linNewStore;
    this.linWorkType = linWorkType;
    this.listView = listView;
    this.navigationBar = navigationBar;
    this.newGroup = newGroup;
    this.newJob = newJob;
    this.newRole = newRole;
    this.newStoreName = newStoreName;
    this.oldJob = oldJob;
    this.oldRole = oldRole;
    this.oldStoreName = oldStoreName;
    this.workTypeLabel = workTypeLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the layout's own LinearLayout, not the parent that
    // inflate returns when attaching. The parent, if any, still sets the root's layout params.
    // addView below does the attaching and throws if the flag is true and parent is null.
    View root = inflater.inflate(R.layout.activity_customer_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerTransferBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in declaration order and stop at the first miss. For example, if btn_save,
    // cornerView and lin_new_group resolve but lin_new_job does not, id leaves the block set to
    // the lin_new_job id and the other thirteen views are not searched.
    missingId: {
      // Resource ids here mix snake_case (btn_save, lin_new_group) with camelCase (cornerView,
      // listView, workTypeLabel). The fields are camelCase either way, so an error message shows
      // the resource spelling, not the field name.
      id = R.id.btn_save;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cornerView;
      CornerView cornerView = ViewBindings.findChildViewById(rootView, id);
      if (cornerView == null) {
        break missingId;
      }

      id = R.id.lin_new_group;
      LinearLayout linNewGroup = ViewBindings.findChildViewById(rootView, id);
      if (linNewGroup == null) {
        break missingId;
      }

      id = R.id.lin_new_job;
      LinearLayout linNewJob = ViewBindings.findChildViewById(rootView, id);
      if (linNewJob == null) {
        break missingId;
      }

      id = R.id.lin_new_role;
      LinearLayout linNewRole = ViewBindings.findChildViewById(rootView, id);
      if (linNewRole == null) {
        break missingId;
      }

      id = R.id.lin_new_store;
      LinearLayout linNewStore = ViewBindings.findChildViewById(rootView, id);
      if (linNewStore == null) {
        break missingId;
      }

      id = R.id.lin_work_type;
      LinearLayout linWorkType = ViewBindings.findChildViewById(rootView, id);
      if (linWorkType == null) {
        break missingId;
      }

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

      id = R.id.new_group;
      TextView newGroup = ViewBindings.findChildViewById(rootView, id);
      if (newGroup == null) {
        break missingId;
      }

      id = R.id.new_job;
      TextView newJob = ViewBindings.findChildViewById(rootView, id);
      if (newJob == null) {
        break missingId;
      }

      id = R.id.new_role;
      TextView newRole = ViewBindings.findChildViewById(rootView, id);
      if (newRole == null) {
        break missingId;
      }

      id = R.id.new_store_name;
      TextView newStoreName = ViewBindings.findChildViewById(rootView, id);
      if (newStoreName == null) {
        break missingId;
      }

      id = R.id.old_job;
      TextView oldJob = ViewBindings.findChildViewById(rootView, id);
      if (oldJob == null) {
        break missingId;
      }

      id = R.id.old_role;
      TextView oldRole = ViewBindings.findChildViewById(rootView, id);
      if (oldRole == null) {
        break missingId;
      }

      id = R.id.old_store_name;
      TextView oldStoreName = ViewBindings.findChildViewById(rootView, id);
      if (oldStoreName == null) {
        break missingId;
      }

      id = R.id.workTypeLabel;
      TextView workTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (workTypeLabel == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed; casting the root to LinearLayout throws
      // ClassCastException for any other root type.
      return new ActivityCustomerTransferBinding((LinearLayout) rootView, btnSave, cornerView,
          linNewGroup, linNewJob, linNewRole, linNewStore, linWorkType, listView, navigationBar,
          newGroup, newJob, newRole, newStoreName, oldJob, oldRole, oldStoreName, workTypeLabel);
    }
    // getResourceName gives the full resource name, so the message shows the id's resource
    // spelling, such as a name ending in lin_new_job, rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
