/*
 * Binds the activity_apply_goods_confirm layout to typed references to its child views. Each
 * inflate overload builds the view tree and passes its root to bind. bind looks up each required
 * child by id and calls the private constructor only when all of them are found. A layout that
 * lacks any of these ids makes bind throw rather than return a partly filled object, so every
 * field of an existing instance is non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.NavigationBar;

public final class ActivityApplyGoodsConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linPingzheng;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final RecyclerView photoList;

  @NonNull
  public final TextView receiveButton;

  /**
   * Typed as EditText, so callers can read and change its input; if the layout gives R.id.remark a
   * view of another type, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EditText remark;

  @NonNull
  public final TextView time;

  @NonNull
  public final View viewPingzheng;

  @NonNull
  public final View viewPingzheng1;

  @NonNull
  public final TextView warehouseName;

  private ActivityApplyGoodsConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linPingzheng, @NonNull RecyclerView listView,
      @NonNull NavigationBar navigationBar, @NonNull RecyclerView photoList,
      @NonNull TextView receiveButton, @NonNull EditText remark, @NonNull TextView time,
      @NonNull View viewPingzheng, @NonNull View viewPingzheng1, @NonNull TextView warehouseName) {
    this.rootView = rootView;
    this.linPingzheng = linPingzheng;
    this.listView = listView;
    this.navigationBar = navigationBar;
    this.photoList = photoList;
    this.receiveButton = receiveButton;
    this.remark = remark;
    this.time = time;
    this.viewPingzheng = viewPingzheng;
    this.viewPingzheng1 = viewPingzheng1;
    this.warehouseName = warehouseName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyGoodsConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against any container, and
    // the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyGoodsConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with attachment it would return parent
    // rather than the layout's own root; parent only supplies layout parameters here. Passing
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_apply_goods_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyGoodsConfirmBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the lookup
    // and its id is reported below.
    int id;
    // A failed lookup breaks out of this labeled block and skips the constructor, leaving id
    // holding the id that was not found.
    missingId: {
      id = R.id.lin_pingzheng;
      LinearLayout linPingzheng = ViewBindings.findChildViewById(rootView, id);
      if (linPingzheng == null) {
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

      id = R.id.photoList;
      RecyclerView photoList = ViewBindings.findChildViewById(rootView, id);
      if (photoList == null) {
        break missingId;
      }

      id = R.id.receiveButton;
      TextView receiveButton = ViewBindings.findChildViewById(rootView, id);
      if (receiveButton == null) {
        break missingId;
      }

      id = R.id.remark;
      EditText remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.view_pingzheng;
      View viewPingzheng = ViewBindings.findChildViewById(rootView, id);
      if (viewPingzheng == null) {
        break missingId;
      }

      id = R.id.view_pingzheng1;
      View viewPingzheng1 = ViewBindings.findChildViewById(rootView, id);
      if (viewPingzheng1 == null) {
        break missingId;
      }

      id = R.id.warehouseName;
      TextView warehouseName = ViewBindings.findChildViewById(rootView, id);
      if (warehouseName == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new ActivityApplyGoodsConfirmBinding((LinearLayout) rootView, linPingzheng, listView,
          navigationBar, photoList, receiveButton, remark, time, viewPingzheng, viewPingzheng1,
          warehouseName);
    }
    // For example, if every view before remark is found and remark is absent, id is R.id.remark
    // here, and the message ends with its full resource name, of the form <package>:id/remark.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
