/*
 * Maps the dialog_go_to_wx layout to a LinearLayoutCompat root plus an AppCompatImageView and an
 * AppCompatTextView. The inflate overloads only produce the root view and delegate to bind. bind
 * resolves dialog_goToWx_go before dialog_goToWx_msg and constructs the binding once both are
 * present.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;

public final class DialogGoToWxBinding implements ViewBinding {
  /**
   * Returned by getRoot; the two child fields are views inside this tree, found by bind.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView dialogGoToWxGo;

  @NonNull
  public final AppCompatTextView dialogGoToWxMsg;

  private DialogGoToWxBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView dialogGoToWxGo, @NonNull AppCompatTextView dialogGoToWxMsg) {
    this.rootView = rootView;
    this.dialogGoToWxGo = dialogGoToWxGo;
    this.dialogGoToWxMsg = dialogGoToWxMsg;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoToWxBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the attach flag must stay false, since otherwise the overload below would
    // call addView on null.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoToWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_go_to_wx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoToWxBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.dialog_goToWx_go;
      AppCompatImageView dialogGoToWxGo = ViewBindings.findChildViewById(rootView, id);
      if (dialogGoToWxGo == null) {
        break missingId;
      }

      id = R.id.dialog_goToWx_msg;
      AppCompatTextView dialogGoToWxMsg = ViewBindings.findChildViewById(rootView, id);
      if (dialogGoToWxMsg == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayoutCompat; any other root class throws
      // ClassCastException even though both children were found.
      return new DialogGoToWxBinding((LinearLayoutCompat) rootView, dialogGoToWxGo, dialogGoToWxMsg);
    }
    // Reached only by a break, so id names the child that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
