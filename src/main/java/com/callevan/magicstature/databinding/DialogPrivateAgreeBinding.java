/*
 * Wraps the views of the dialog_private_agree layout so callers reach them as typed final fields
 * instead of repeated findViewById calls. Either inflate overload builds the view tree and hands
 * it to bind, or a caller with an already inflated tree calls bind directly. bind resolves nine
 * child ids in a fixed order and only then builds the immutable binding. The root must be a
 * RelativeLayout, and it is exposed twice: through getRoot and through the public view field.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.CornerView;

public final class DialogPrivateAgreeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView content3;

  @NonNull
  public final CornerView cornerView;

  @NonNull
  public final TextView exit;

  @NonNull
  public final ImageView know;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final TextView skip;

  @NonNull
  public final TextView skip2;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title1;

  /**
   * Same object as the root, not a separate child: bind fills it by casting rootView rather than
   * looking it up, so it can never be reported missing.
   */
  @NonNull
  public final RelativeLayout view;

  private DialogPrivateAgreeBinding(@NonNull RelativeLayout rootView, @NonNull TextView content3,
      @NonNull CornerView cornerView, @NonNull TextView exit, @NonNull ImageView know,
      @NonNull ScrollView scrollview, @NonNull TextView skip, @NonNull TextView skip2,
      @NonNull TextView title, @NonNull TextView title1, @NonNull RelativeLayout view) {
    this.rootView = rootView;
    this.content3 = content3;
    this.cornerView = cornerView;
    this.exit = exit;
    this.know = know;
    this.scrollview = scrollview;
    this.skip = skip;
    this.skip2 = skip2;
    this.title = title;
    this.title1 = title1;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivateAgreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivateAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that match it, while the false flag
    // keeps the view detached and makes the inflater return the layout's own root for bind.
    // Attaching happens below only when asked, so a null parent with attachToParent true fails at
    // addView with a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_private_agree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivateAgreeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Each id is stored before its lookup so that a break leaves the id of the failing lookup
      // behind for the error message. If both exit and skip are absent, only exit is reported,
      // because the block is left at the first gap.
      id = R.id.content3;
      // The result type is inferred from the local variable, so a view of another class under this
      // id fails with a ClassCastException instead of a break.
      TextView content3 = ViewBindings.findChildViewById(rootView, id);
      if (content3 == null) {
        break missingId;
      }

      id = R.id.corner_view;
      CornerView cornerView = ViewBindings.findChildViewById(rootView, id);
      if (cornerView == null) {
        break missingId;
      }

      id = R.id.exit;
      TextView exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.know;
      ImageView know = ViewBindings.findChildViewById(rootView, id);
      if (know == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.skip;
      TextView skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.skip2;
      TextView skip2 = ViewBindings.findChildViewById(rootView, id);
      if (skip2 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      RelativeLayout view = (RelativeLayout) rootView;

      return new DialogPrivateAgreeBinding((RelativeLayout) rootView, content3, cornerView, exit,
          know, scrollview, skip, skip2, title, title1, view);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, so the message ends with id/skip2 when skip2 is the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
