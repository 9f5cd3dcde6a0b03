/*
 * Holds typed references to six required children of activity_return_goods under a LinearLayout
 * root: arrowImage, the lin_select_type container, the listView RecyclerView, the NavigationBar,
 * and the tips and typeLabel text views. Both inflate overloads finish in bind, which looks up
 * every child by ID and builds the instance only when all six are found. As a result, each public
 * field is final and non-null for the life of the binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.NavigationBar;

public final class ActivityReturnGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final LinearLayout linSelectType;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView typeLabel;

  private ActivityReturnGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrowImage, @NonNull LinearLayout linSelectType,
      @NonNull RecyclerView listView, @NonNull NavigationBar navigationBar,
      @NonNull TextView tips, @NonNull TextView typeLabel) {
    this.rootView = rootView;
    this.arrowImage = arrowImage;
    this.linSelectType = linSelectType;
    this.listView = listView;
    this.navigationBar = navigationBar;
    this.tips = tips;
    this.typeLabel = typeLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReturnGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReturnGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops LayoutInflater from attaching the view, so parent only contributes layout
    // parameters. The view is added on the next line when attachToParent is true, and that
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_return_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReturnGoodsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // The labeled block keeps the success path together. Any break skips the return and falls
    // through to the throw, with id holding the ID that failed.
    missingId: {
      id = R.id.arrowImage;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      // The ID lin_select_type maps to the field linSelectType. The other IDs here are already
      // camel case and keep their form.
      id = R.id.lin_select_type;
      LinearLayout linSelectType = ViewBindings.findChildViewById(rootView, id);
      if (linSelectType == null) {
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

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.typeLabel;
      TextView typeLabel = ViewBindings.findChildViewById(rootView, id);
      if (typeLabel == null) {
        break missingId;
      }

      // Requires a LinearLayout root, or ClassCastException is thrown. tips and typeLabel are both
      // TextViews, so swapping their positions would compile but bind each field to the other
      // view.
      return new ActivityReturnGoodsBinding((LinearLayout) rootView, arrowImage, linSelectType,
          listView, navigationBar, tips, typeLabel);
    }
    // getResourceName gives the full resource name of the first missing child for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
