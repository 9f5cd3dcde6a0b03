/*
 * Binds the activity_store_qrcode layout, whose root is a RelativeLayout, to seven required child
 * views: two AppCompatImageViews, four AppCompatTextViews and a nested RelativeLayout. Either
 * inflate overload creates the root and passes it to bind. bind finds back, qrCode, save, share,
 * storeName, tip and titleLayout in that order and builds the binding only when all of them are
 * found. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;

public final class ActivityStoreQrcodeBinding implements ViewBinding {
  /**
   * This is the root passed to bind; titleLayout has the same type but is a separate child found
   * by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final AppCompatImageView qrCode;

  @NonNull
  public final AppCompatTextView save;

  @NonNull
  public final AppCompatTextView share;

  @NonNull
  public final AppCompatTextView storeName;

  @NonNull
  public final AppCompatTextView tip;

  @NonNull
  public final RelativeLayout titleLayout;

  /**
   * Four consecutive parameters are AppCompatTextViews, so a reordered argument list in bind would
   * compile yet assign views to the wrong fields.
   */
  private ActivityStoreQrcodeBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView back, @NonNull AppCompatImageView qrCode,
      @NonNull AppCompatTextView save, @NonNull AppCompatTextView share,
      @NonNull AppCompatTextView storeName, @NonNull AppCompatTextView tip,
      @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.back = back;
    this.qrCode = qrCode;
    this.save = save;
    this.share = share;
    this.storeName = storeName;
    this.tip = tip;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root's layout_ attributes produce no layout params yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated RelativeLayout instead of the parent.
    View root = inflater.inflate(R.layout.activity_store_qrcode, parent, false);
    // Requires a non-null parent whenever the flag is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreQrcodeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The checks run in field order, so with several views absent, the error reports the earliest
    // one, starting from back.
    missingId: {
      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.qrCode;
      AppCompatImageView qrCode = ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.save;
      AppCompatTextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.share;
      AppCompatTextView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.storeName;
      AppCompatTextView storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.tip;
      AppCompatTextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      // titleLayout is looked up among the root's descendants like the other views; the root
      // itself is never matched by this search.
      id = R.id.titleLayout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The root cast is checked only at runtime; a root of another type fails here with
      // ClassCastException.
      return new ActivityStoreQrcodeBinding((RelativeLayout) rootView, back, qrCode, save, share,
          storeName, tip, titleLayout);
    }
    // Turns the failing int id into its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
