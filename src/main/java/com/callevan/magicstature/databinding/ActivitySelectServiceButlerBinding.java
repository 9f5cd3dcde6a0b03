/*
 * Gives typed access to eight child views of the activity_select_service_butler layout, whose root
 * is held as a RelativeLayout. Both inflate overloads inflate that layout and pass its root to
 * bind. bind fetches each view in a fixed order and throws on the first id it cannot find, so only
 * a complete set reaches the private constructor.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;

public final class ActivitySelectServiceButlerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The view at each of these ids must be an instance of the declared AppCompat or RecyclerView
   * class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final AppCompatTextView confirm;

  @NonNull
  public final AppCompatTextView managerSumTotal;

  @NonNull
  public final AppCompatImageView moreShop;

  @NonNull
  public final RecyclerView rec;

  @NonNull
  public final AppCompatEditText searchInput;

  @NonNull
  public final RelativeLayout selectShop;

  @NonNull
  public final AppCompatTextView shopName;

  /**
   * Private: bind is the only caller, and it passes only views it has already checked for null.
   */
  private ActivitySelectServiceButlerBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView back, @NonNull AppCompatTextView confirm,
      @NonNull AppCompatTextView managerSumTotal, @NonNull AppCompatImageView moreShop,
      @NonNull RecyclerView rec, @NonNull AppCompatEditText searchInput,
      @NonNull RelativeLayout selectShop, @NonNull AppCompatTextView shopName) {
    this.rootView = rootView;
    this.back = back;
    this.confirm = confirm;
    this.managerSumTotal = managerSumTotal;
    this.moreShop = moreShop;
    this.rec = rec;
    this.searchInput = searchInput;
    this.selectShop = selectShop;
    this.shopName = shopName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectServiceButlerBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent-less inflation: the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectServiceButlerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false still lets the inflater derive layout params from
    // it. parent must be non-null when attachToParent is true, because addView is then called on
    // it.
    View root = inflater.inflate(R.layout.activity_select_service_butler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectServiceButlerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break from this block jumps to the error path, with id set to the lookup that returned
    // null.
    missingId: {
      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.confirm;
      AppCompatTextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.managerSumTotal;
      AppCompatTextView managerSumTotal = ViewBindings.findChildViewById(rootView, id);
      if (managerSumTotal == null) {
        break missingId;
      }

      id = R.id.moreShop;
      AppCompatImageView moreShop = ViewBindings.findChildViewById(rootView, id);
      if (moreShop == null) {
        break missingId;
      }

      id = R.id.rec;
      RecyclerView rec = ViewBindings.findChildViewById(rootView, id);
      if (rec == null) {
        break missingId;
      }

      id = R.id.searchInput;
      AppCompatEditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.selectShop;
      RelativeLayout selectShop = ViewBindings.findChildViewById(rootView, id);
      if (selectShop == null) {
        break missingId;
      }

      id = R.id.shopName;
      AppCompatTextView shopName = ViewBindings.findChildViewById(rootView, id);
      if (shopName == null) {
        break missingId;
      }

      // The layout's top element must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivitySelectServiceButlerBinding((RelativeLayout) rootView, back, confirm,
          managerSumTotal, moreShop, rec, searchInput, selectShop, shopName);
    }
    // Example: if rec is missing, the four lookups before it succeed, id is R.id.rec, and the
    // message names that id. searchInput and the ids after it are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
