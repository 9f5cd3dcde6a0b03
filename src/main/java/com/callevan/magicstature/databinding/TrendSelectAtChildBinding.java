/*
 * Binds a list row rooted in a LinearLayout with two image views and three text views. bind
 * resolves the five children in declaration order and builds the binding only when all exist; any
 * gap ends in a NullPointerException naming the first missing id, so callers never see a partially
 * filled binding.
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

public final class TrendSelectAtChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView departmentLabel;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final ImageView stateImg;

  @NonNull
  public final TextView storeName;

  private TrendSelectAtChildBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatar,
      @NonNull TextView departmentLabel, @NonNull TextView nameLabel,
      @NonNull ImageView stateImg, @NonNull TextView storeName) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.departmentLabel = departmentLabel;
    this.nameLabel = nameLabel;
    this.stateImg = stateImg;
    this.storeName = storeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrendSelectAtChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrendSelectAtChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout params but never lets the inflater attach, so bind always
    // receives the row root; attaching, if asked, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.trend_select_at_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrendSelectAtChildBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // id is rewritten before each lookup so that, after any break, it names the view that was
      // just not found.
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.departmentLabel;
      TextView departmentLabel = ViewBindings.findChildViewById(rootView, id);
      if (departmentLabel == null) {
        break missingId;
      }

      id = R.id.nameLabel;
      TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      // stateImg is taken as an ImageView; if the layout declared another view class under this id
      // the assignment fails with ClassCastException rather than reaching the missing-id path.
      id = R.id.stateImg;
      ImageView stateImg = ViewBindings.findChildViewById(rootView, id);
      if (stateImg == null) {
        break missingId;
      }

      id = R.id.storeName;
      TextView storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      // Reached only when all five views exist.
      return new TrendSelectAtChildBinding((LinearLayout) rootView, avatar, departmentLabel,
          nameLabel, stateImg, storeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
