/*
 * Gives typed access to eight views of the activity_select_shop layout, held under a LinearLayout
 * root. Both inflate overloads inflate the layout and hand the result to bind. bind looks each id
 * up in a fixed order and stops with a NullPointerException at the first one missing, so a binding
 * exists only when all eight views were found.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.CornerView;

public final class ActivitySelectShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Uses CornerView from the app's view package; the view at confirm_button_warehouse must be that
   * class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final CornerView confirmButtonWarehouse;

  @NonNull
  public final ImageView ivCloseWarehouse;

  @NonNull
  public final LinearLayout linConditionsWarehouse;

  /**
   * Typed as FrameLayout, so bind needs the view at maskGroup4 to be a FrameLayout or a subclass
   * of it.
   */
  @NonNull
  public final FrameLayout maskGroup4;

  @NonNull
  public final TextView resetWarehouse;

  @NonNull
  public final EditText searchShopContent;

  @NonNull
  public final TextView titleWarehouse;

  @NonNull
  public final RecyclerView warehouseListView;

  /**
   * Private; bind supplies every argument only after checking that each one is non-null.
   */
  private ActivitySelectShopBinding(@NonNull LinearLayout rootView,
      @NonNull CornerView confirmButtonWarehouse, @NonNull ImageView ivCloseWarehouse,
      @NonNull LinearLayout linConditionsWarehouse, @NonNull FrameLayout maskGroup4,
      @NonNull TextView resetWarehouse, @NonNull EditText searchShopContent,
      @NonNull TextView titleWarehouse, @NonNull RecyclerView warehouseListView) {
    this.rootView = rootView;
    this.confirmButtonWarehouse = confirmButtonWarehouse;
    this.ivCloseWarehouse = ivCloseWarehouse;
    this.linConditionsWarehouse = linConditionsWarehouse;
    this.maskGroup4 = maskGroup4;
    this.resetWarehouse = resetWarehouse;
    this.searchShopContent = searchShopContent;
    this.titleWarehouse = titleWarehouse;
    this.warehouseListView = warehouseListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params and the caller must
    // attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed to the inflater for layout params but attached only below. parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_select_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectShopBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any break exits to the error path with id left at the lookup that returned null.
    missingId: {
      id = R.id.confirm_button_warehouse;
      CornerView confirmButtonWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (confirmButtonWarehouse == null) {
        break missingId;
      }

      id = R.id.iv_close_warehouse;
      ImageView ivCloseWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseWarehouse == null) {
        break missingId;
      }

      id = R.id.lin_conditions_warehouse;
      LinearLayout linConditionsWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (linConditionsWarehouse == null) {
        break missingId;
      }

      id = R.id.maskGroup4;
      FrameLayout maskGroup4 = ViewBindings.findChildViewById(rootView, id);
      if (maskGroup4 == null) {
        break missingId;
      }

      id = R.id.reset_warehouse;
      TextView resetWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (resetWarehouse == null) {
        break missingId;
      }

      id = R.id.searchShopContent;
      EditText searchShopContent = ViewBindings.findChildViewById(rootView, id);
      if (searchShopContent == null) {
        break missingId;
      }

      id = R.id.title_warehouse;
      TextView titleWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (titleWarehouse == null) {
        break missingId;
      }

      id = R.id.warehouseListView;
      RecyclerView warehouseListView = ViewBindings.findChildViewById(rootView, id);
      if (warehouseListView == null) {
        break missingId;
      }

      // The layout's top element must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivitySelectShopBinding((LinearLayout) rootView, confirmButtonWarehouse,
          ivCloseWarehouse, linConditionsWarehouse, maskGroup4, resetWarehouse, searchShopContent,
          titleWarehouse, warehouseListView);
    }
    // Example: if searchShopContent is the first missing view, the five lookups before it succeed,
    // id holds R.id.searchShopContent, and the message ends with that name; title_warehouse and
    // warehouseListView are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
