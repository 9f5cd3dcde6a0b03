/*
 * Binds the activity_address layout, whose root is a ConstraintLayout. inflate produces the view
 * tree and passes it to bind, which looks up five child views by id in a fixed order. If all are
 * present, they are handed to the private constructor; at the first one missing, bind stops and
 * throws a NullPointerException naming that id.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.NavigationBar;

public final class ActivityAddressBinding implements ViewBinding {
  /**
   * bind casts its argument to ConstraintLayout, so a tree with any other root class fails with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText addressDetail;

  @NonNull
  public final RelativeLayout areaSelector;

  @NonNull
  public final TextView location;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final TextView save;

  private ActivityAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText addressDetail, @NonNull RelativeLayout areaSelector,
      @NonNull TextView location, @NonNull NavigationBar navigationBar, @NonNull TextView save) {
    this.rootView = rootView;
    this.addressDetail = addressDetail;
    this.areaSelector = areaSelector;
    this.location = location;
    this.navigationBar = navigationBar;
    this.save = save;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout's own root comes back. Attaching to parent, which
    // must then be non-null, happens only when requested.
    View root = inflater.inflate(R.layout.activity_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.addressDetail;
      EditText addressDetail = ViewBindings.findChildViewById(rootView, id);
      if (addressDetail == null) {
        break missingId;
      }

      // areaSelector is typed RelativeLayout; a different class under this id in the layout throws
      // ClassCastException here.
      id = R.id.areaSelector;
      RelativeLayout areaSelector = ViewBindings.findChildViewById(rootView, id);
      if (areaSelector == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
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

      // The arguments follow the constructor order; location and save are both TextViews, so
      // swapping them would compile but bind the wrong view.
      return new ActivityAddressBinding((ConstraintLayout) rootView, addressDetail, areaSelector,
          location, navigationBar, save);
    }
    // Reached only through a break, so id names the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
