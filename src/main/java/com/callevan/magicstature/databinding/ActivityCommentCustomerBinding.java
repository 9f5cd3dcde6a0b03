/*
 * Gives typed access to the views of the activity_comment_customer layout, whose root is a
 * ConstraintLayout. Both inflate overloads inflate that layout and pass the root to bind. bind
 * checks ten children by id, in order, and builds the binding only when all of them are present;
 * otherwise it throws, naming the first missing id. The fields are final and set once, so callers
 * always see the view objects found at bind time.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.NavigationBar;

/**
 * Only bind creates instances, since the constructor is private, and every public field is
 * non-null afterwards.
 */
public final class ActivityCommentCustomerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText contentTextView;

  @NonNull
  public final ImageView customerImage;

  @NonNull
  public final TextView customerName;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final TextView login;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final LinearLayout starBg;

  @NonNull
  public final TextView starMeanLabel;

  /**
   * Declared as a plain View, so bind accepts a view of any class under the vline id.
   */
  @NonNull
  public final View vline;

  private ActivityCommentCustomerBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText contentTextView, @NonNull ImageView customerImage,
      @NonNull TextView customerName, @NonNull RecyclerView listView, @NonNull LinearLayout ll1,
      @NonNull TextView login, @NonNull NavigationBar navigationBar, @NonNull LinearLayout starBg,
      @NonNull TextView starMeanLabel, @NonNull View vline) {
    this.rootView = rootView;
    this.contentTextView = contentTextView;
    this.customerImage = customerImage;
    this.customerName = customerName;
    this.listView = listView;
    this.ll1 = ll1;
    this.login = login;
    this.navigationBar = navigationBar;
    this.starBg = starBg;
    this.starMeanLabel = starMeanLabel;
    this.vline = vline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view given to bind, typed as ConstraintLayout because bind casts it before
    // construction.
    return rootView;
  }

  @NonNull
  public static ActivityCommentCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params, and the add happens below. With
    // attachToParent true and a null parent, addView fails.
    View root = inflater.inflate(R.layout.activity_comment_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentCustomerBinding bind(@NonNull View rootView) {
    // Any required view that is missing breaks out to the error below.
    int id;
    // id is overwritten before every lookup, so on a break it names the view that came back null.
    // contentTextView is checked first, so when several views are missing, the earliest one in
    // this order is reported.
    missingId: {
      id = R.id.contentTextView;
      EditText contentTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.customerImage;
      ImageView customerImage = ViewBindings.findChildViewById(rootView, id);
      if (customerImage == null) {
        break missingId;
      }

      id = R.id.customerName;
      TextView customerName = ViewBindings.findChildViewById(rootView, id);
      if (customerName == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.login;
      TextView login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      // If a view found under navigationBar is not a NavigationBar, this line throws
      // ClassCastException rather than the missing-view error.
      NavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.starBg;
      LinearLayout starBg = ViewBindings.findChildViewById(rootView, id);
      if (starBg == null) {
        break missingId;
      }

      id = R.id.starMeanLabel;
      TextView starMeanLabel = ViewBindings.findChildViewById(rootView, id);
      if (starMeanLabel == null) {
        break missingId;
      }

      id = R.id.vline;
      View vline = ViewBindings.findChildViewById(rootView, id);
      if (vline == null) {
        break missingId;
      }

      // The root is cast only after all ten lookups succeed, so a root of another type that has
      // every child still throws ClassCastException here.
      return new ActivityCommentCustomerBinding((ConstraintLayout) rootView, contentTextView,
          customerImage, customerName, listView, ll1, login, navigationBar, starBg, starMeanLabel,
          vline);
    }
    // The message carries the full resource name; for example, an absent starBg gives a message
    // ending in id/starBg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
