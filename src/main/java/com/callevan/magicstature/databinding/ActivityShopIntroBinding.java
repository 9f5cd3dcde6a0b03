/*
 * Binds the four views of the activity_shop_intro layout to typed fields. inflate builds the
 * layout with attachToRoot false and passes the root to bind. bind checks etContent,
 * navigationBar, num and save in turn and either throws on the first missing one or returns a
 * fully populated instance.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.NavigationBar;

public final class ActivityShopIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Editable text field; it is an EditText, unlike num and save, which are TextView fields.
   */
  @NonNull
  public final EditText etContent;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView save;

  /**
   * Private; only bind calls it, after confirming each view is present.
   */
  private ActivityShopIntroBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etContent,
      @NonNull NavigationBar navigationBar, @NonNull TextView num, @NonNull TextView save) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.navigationBar = navigationBar;
    this.num = num;
    this.save = save;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root itself, so bind receives the view it searches.
    View root = inflater.inflate(R.layout.activity_shop_intro, parent, false);
    // Requires a non-null parent when attachToParent is true; addView on null throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopIntroBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first view that is missing.
    int id;
    missingId: {
      // Order matters for error reporting: with num and save both absent, the block breaks at num
      // and the message names it.
      id = R.id.etContent;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      NavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with another root type throws
      // ClassCastException here.
      return new ActivityShopIntroBinding((ConstraintLayout) rootView, etContent, navigationBar,
          num, save);
    }
    // Converts the last ID tried, the missing one, into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
