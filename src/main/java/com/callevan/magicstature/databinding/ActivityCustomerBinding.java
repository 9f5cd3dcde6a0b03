/*
 * Wraps the views of the activity_customer layout in one immutable object so callers read typed,
 * non-null fields instead of looking views up themselves. Both inflate overloads build the
 * hierarchy and pass its root to bind. bind finds each of the fifteen required views by id in a
 * fixed order, then builds the binding from all of them or throws on the first one that is absent.
 * getRoot returns the ConstraintLayout that every bound view sits under.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.NavigationBar;

public final class ActivityCustomerBinding implements ViewBinding {
  /**
   * Kept private, so callers reach it only through getRoot; bind casts the given root to this type
   * after every child lookup has succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView add;

  @NonNull
  public final LinearLayout all;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final LinearLayout normal;

  @NonNull
  public final TextView num1;

  @NonNull
  public final TextView num2;

  @NonNull
  public final TextView num3;

  @NonNull
  public final TextView num4;

  @NonNull
  public final TextView num5;

  @NonNull
  public final LinearLayout shortcut1;

  @NonNull
  public final LinearLayout shortcut2;

  @NonNull
  public final LinearLayout shortcut3;

  @NonNull
  public final LinearLayout shortcut4;

  @NonNull
  public final LinearLayout shortcut5;

  @NonNull
  public final LinearLayout vip;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null;
   * the constructor only stores them.
   */
  private ActivityCustomerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView add,
      @NonNull LinearLayout all, @NonNull NavigationBar navigationBar,
      @NonNull LinearLayout normal, @NonNull TextView num1, @NonNull TextView num2,
      @NonNull TextView num3, @NonNull TextView num4, @NonNull TextView num5,
      @NonNull LinearLayout shortcut1, @NonNull LinearLayout shortcut2,
      @NonNull LinearLayout shortcut3, @NonNull LinearLayout shortcut4,
      @NonNull LinearLayout shortcut5, @NonNull LinearLayout vip) {
    this.rootView = rootView;
    this.add = add;
    this.all = all;
    this.navigationBar = navigationBar;
    this.normal = normal;
    this.num1 = num1;
    this.num2 = num2;
    this.num3 = num3;
    this.num4 = num4;
    this.num5 = num5;
    this.shortcut1 = shortcut1;
    this.shortcut2 = shortcut2;
    this.shortcut3 = shortcut3;
    this.shortcut4 = shortcut4;
    this.shortcut5 = shortcut5;
    this.vip = vip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout's root attributes that need a parent to become LayoutParams are
   * dropped, and the view is not attached anywhere.
   */
  @NonNull
  public static ActivityCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's LayoutParams are built against it, but attaching is done
    // separately. If attachToRoot were true, LayoutInflater would return the parent instead, and
    // bind would be searching the wrong view.
    View root = inflater.inflate(R.layout.activity_customer, parent, false);
    // Passing true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches the views below rootView. If a view exists but has a different class than
   * the local's type, assigning it fails with ClassCastException, not with the missing-view error.
   */
  @NonNull
  public static ActivityCustomerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The success path returns from inside this block, so the lines after it run only after a
    // break. At that point id still holds the id whose lookup failed.
    missingId: {
      id = R.id.add;
      ImageView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.all;
      LinearLayout all = ViewBindings.findChildViewById(rootView, id);
      if (all == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      NavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.normal;
      LinearLayout normal = ViewBindings.findChildViewById(rootView, id);
      if (normal == null) {
        break missingId;
      }

      // The order of these checks decides the message. If num2 and vip were both absent, num2 is
      // found first, so the exception names only num2.
      id = R.id.num1;
      TextView num1 = ViewBindings.findChildViewById(rootView, id);
      if (num1 == null) {
        break missingId;
      }

      id = R.id.num2;
      TextView num2 = ViewBindings.findChildViewById(rootView, id);
      if (num2 == null) {
        break missingId;
      }

      id = R.id.num3;
      TextView num3 = ViewBindings.findChildViewById(rootView, id);
      if (num3 == null) {
        break missingId;
      }

      id = R.id.num4;
      TextView num4 = ViewBindings.findChildViewById(rootView, id);
      if (num4 == null) {
        break missingId;
      }

      id = R.id.num5;
      TextView num5 = ViewBindings.findChildViewById(rootView, id);
      if (num5 == null) {
        break missingId;
      }

      id = R.id.shortcut1;
      LinearLayout shortcut1 = ViewBindings.findChildViewById(rootView, id);
      if (shortcut1 == null) {
        break missingId;
      }

      id = R.id.shortcut2;
      LinearLayout shortcut2 = ViewBindings.findChildViewById(rootView, id);
      if (shortcut2 == null) {
        break missingId;
      }

      id = R.id.shortcut3;
      LinearLayout shortcut3 = ViewBindings.findChildViewById(rootView, id);
      if (shortcut3 == null) {
        break missingId;
      }

      id = R.id.shortcut4;
      LinearLayout shortcut4 = ViewBindings.findChildViewById(rootView, id);
      if (shortcut4 == null) {
        break missingId;
      }

      id = R.id.shortcut5;
      LinearLayout shortcut5 = ViewBindings.findChildViewById(rootView, id);
      if (shortcut5 == null) {
        break missingId;
      }

      id = R.id.vip;
      LinearLayout vip = ViewBindings.findChildViewById(rootView, id);
      if (vip == null) {
        break missingId;
      }

      // This assumes the layout's root is a ConstraintLayout. Any other root class fails here with
      // ClassCastException, even though every child was found.
      return new ActivityCustomerBinding((ConstraintLayout) rootView, add, all, navigationBar,
          normal, num1, num2, num3, num4, num5, shortcut1, shortcut2, shortcut3, shortcut4,
          shortcut5, vip);
    }
    // getResourceName returns the name in package:type/entry form, so a missing vip is reported
    // with a name ending in :id/vip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
