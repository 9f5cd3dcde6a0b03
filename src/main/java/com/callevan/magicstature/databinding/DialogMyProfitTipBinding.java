/*
 * Gives typed access to the single required view of the dialog_my_profit_tip layout, whose root is
 * a LinearLayoutCompat. The inflate overloads create the layout and pass its root to bind. bind
 * finds the one image view by id, throws if it is absent, and otherwise builds an instance that
 * holds both views.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;

public final class DialogMyProfitTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView dialogMyProfitIKnow;

  private DialogMyProfitTipBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView dialogMyProfitIKnow) {
    this.rootView = rootView;
    this.dialogMyProfitIKnow = dialogMyProfitIKnow;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMyProfitTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMyProfitTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so that bind receives the layout root; attaching, if asked for,
    // uses addView and then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_my_profit_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMyProfitTipBinding bind(@NonNull View rootView) {
    // With only one view to find there is no labeled block: a missing view throws at once, naming
    // the resource.
    int id = R.id.dialog_myProfit_IKnow;
    AppCompatImageView dialogMyProfitIKnow = ViewBindings.findChildViewById(rootView, id);
    if (dialogMyProfitIKnow == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(id)));
    }

    // The cast assumes the layout's root is a LinearLayoutCompat.
    return new DialogMyProfitTipBinding((LinearLayoutCompat) rootView, dialogMyProfitIKnow);
  }
}
