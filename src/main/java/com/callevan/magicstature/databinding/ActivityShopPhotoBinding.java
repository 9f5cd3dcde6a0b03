/*
 * Gives typed access to the views of the activity_shop_photo layout, whose root is a
 * ConstraintLayout. Callers can use either inflate overload or pass an existing root to bind, and
 * every route ends in bind. bind finds eight required children beneath the root and passes them,
 * with the root, to the private constructor. The fields are final and set once, so a binding never
 * changes which views it points to. Any absent child ends binding with a NullPointerException
 * naming that child's id.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.NavigationBar;

public final class ActivityShopPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView cover;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final RelativeLayout mask;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final ViewPager photoViewPager;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView shopImagesNum;

  /**
   * Private, so bind is the only way to build an instance, and each child field has passed a null
   * check before it gets here.
   */
  private ActivityShopPhotoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull TextView cover, @NonNull RecyclerView listView, @NonNull RelativeLayout mask,
      @NonNull NavigationBar navigationBar, @NonNull ViewPager photoViewPager,
      @NonNull TextView save, @NonNull TextView shopImagesNum) {
    this.rootView = rootView;
    this.back = back;
    this.cover = cover;
    this.listView = listView;
    this.mask = mask;
    this.navigationBar = navigationBar;
    this.photoViewPager = photoViewPager;
    this.save = save;
    this.shopImagesNum = shopImagesNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no layout params to give the root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the new root itself; parent, if given,
    // only supplies layout params, and attaching is left to the check below.
    View root = inflater.inflate(R.layout.activity_shop_photo, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopPhotoBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one leaves the block
    // with its id still set.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cover;
      TextView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.mask;
      RelativeLayout mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      NavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.photoViewPager;
      ViewPager photoViewPager = ViewBindings.findChildViewById(rootView, id);
      if (photoViewPager == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.shopImagesNum;
      TextView shopImagesNum = ViewBindings.findChildViewById(rootView, id);
      if (shopImagesNum == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view; the cast requires the layout's root to
      // be a ConstraintLayout, or a ClassCastException is thrown instead of the missing-view
      // error.
      return new ActivityShopPhotoBinding((ConstraintLayout) rootView, back, cover, listView, mask,
          navigationBar, photoViewPager, save, shopImagesNum);
    }
    // Example: with both cover and save absent, id still holds cover's id because cover is checked
    // first, so only cover is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
