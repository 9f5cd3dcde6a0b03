/*
 * Gives typed access to the dialog_partner_tips layout, whose root is the app's CornerView and
 * which has one required image view. The inflate overloads create the layout and pass its root to
 * bind. bind finds that view by id and throws if it is absent.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.CornerView;

public final class DialogPartnerTipsBinding implements ViewBinding {
  @NonNull
  private final CornerView rootView;

  @NonNull
  public final ImageView know;

  private DialogPartnerTipsBinding(@NonNull CornerView rootView, @NonNull ImageView know) {
    this.rootView = rootView;
    this.know = know;
  }

  @Override
  @NonNull
  public CornerView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPartnerTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPartnerTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the returned view the layout root; with attachToParent true, parent must
    // be non-null.
    View root = inflater.inflate(R.layout.dialog_partner_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPartnerTipsBinding bind(@NonNull View rootView) {
    // Only one view is needed, so a missing one throws right away with its resource name and no
    // labeled block is used.
    int id = R.id.know;
    ImageView know = ViewBindings.findChildViewById(rootView, id);
    if (know == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(id)));
    }

    // The cast assumes the layout's root is a CornerView.
    return new DialogPartnerTipsBinding((CornerView) rootView, know);
  }
}
