/*
 * Binds the dialog_skin_share layout by finding its four LinearLayoutCompat children by ID once
 * and exposing them as final fields. Both inflate overloads inflate the layout and then hand the
 * root to bind. bind checks each child in turn and throws on the first missing one, so a returned
 * binding has every field set.
 */
package com.callevan.skinexamine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.skinexamine.R;

public final class DialogSkinShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat dialogClose;

  @NonNull
  public final LinearLayoutCompat dialogDownLoad;

  @NonNull
  public final LinearLayoutCompat dialogShareToCircle;

  @NonNull
  public final LinearLayoutCompat dialogShareToFriend;

  private DialogSkinShareBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat dialogClose, @NonNull LinearLayoutCompat dialogDownLoad,
      @NonNull LinearLayoutCompat dialogShareToCircle,
      @NonNull LinearLayoutCompat dialogShareToFriend) {
    this.rootView = rootView;
    this.dialogClose = dialogClose;
    this.dialogDownLoad = dialogDownLoad;
    this.dialogShareToCircle = dialogShareToCircle;
    this.dialogShareToFriend = dialogShareToFriend;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSkinShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the inflated root is neither attached nor given layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSkinShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent, which is what bind needs; attaching is then done by hand.
    View root = inflater.inflate(R.layout.dialog_skin_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSkinShareBinding bind(@NonNull View rootView) {
    // Holds the ID of the most recent lookup so the code after the labeled block can report which
    // view was absent.
    int id;
    // Lookups run in the order close, download, circle, friend, and a null result breaks out past
    // the constructor call, so only the first missing ID is reported.
    missingId: {
      id = R.id.dialog_close;
      LinearLayoutCompat dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.dialog_downLoad;
      LinearLayoutCompat dialogDownLoad = ViewBindings.findChildViewById(rootView, id);
      if (dialogDownLoad == null) {
        break missingId;
      }

      id = R.id.dialog_shareToCircle;
      LinearLayoutCompat dialogShareToCircle = ViewBindings.findChildViewById(rootView, id);
      if (dialogShareToCircle == null) {
        break missingId;
      }

      id = R.id.dialog_shareToFriend;
      LinearLayoutCompat dialogShareToFriend = ViewBindings.findChildViewById(rootView, id);
      if (dialogShareToFriend == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayoutCompat.
      return new DialogSkinShareBinding((LinearLayoutCompat) rootView, dialogClose,
          dialogDownLoad, dialogShareToCircle, dialogShareToFriend);
    }
    // Turns the numeric ID into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
