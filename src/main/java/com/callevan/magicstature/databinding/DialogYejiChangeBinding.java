/*
 * Binds the dialog_yeji_change layout, whose RelativeLayout root holds an ok text view and six
 * tips text views. Both inflate overloads end in bind, which looks up the seven child ids in order
 * and throws with the resource name of the first missing one. Only after all of them are found is
 * the root cast and stored, both as rootView and as the public field view, before the immutable
 * binding is built.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;

public final class DialogYejiChangeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView ok;

  @NonNull
  public final TextView tips1;

  @NonNull
  public final TextView tips2;

  @NonNull
  public final TextView tips3;

  @NonNull
  public final TextView tips4;

  @NonNull
  public final TextView tips5;

  @NonNull
  public final TextView tips6;

  /**
   * Not a child lookup: bind stores the root itself here, so view and getRoot return the same
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout view;

  private DialogYejiChangeBinding(@NonNull RelativeLayout rootView, @NonNull TextView ok,
      @NonNull TextView tips1, @NonNull TextView tips2, @NonNull TextView tips3,
      @NonNull TextView tips4, @NonNull TextView tips5, @NonNull TextView tips6,
      @NonNull RelativeLayout view) {
    this.rootView = rootView;
    this.ok = ok;
    this.tips1 = tips1;
    this.tips2 = tips2;
    this.tips3 = tips3;
    this.tips4 = tips4;
    this.tips5 = tips5;
    this.tips6 = tips6;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogYejiChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogYejiChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false while still passing parent gives parent-based layout
    // params. The view is added only if attachToParent is true, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_yeji_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogYejiChangeBinding bind(@NonNull View rootView) {
    // Each id is written to this variable before its lookup, so on a break it names the first
    // missing view. For example, a missing tips4 is reported even if tips5 and tips6 are also
    // absent.
    int id;
    missingId: {
      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.tips1;
      TextView tips1 = ViewBindings.findChildViewById(rootView, id);
      if (tips1 == null) {
        break missingId;
      }

      id = R.id.tips2;
      TextView tips2 = ViewBindings.findChildViewById(rootView, id);
      if (tips2 == null) {
        break missingId;
      }

      id = R.id.tips3;
      TextView tips3 = ViewBindings.findChildViewById(rootView, id);
      if (tips3 == null) {
        break missingId;
      }

      id = R.id.tips4;
      TextView tips4 = ViewBindings.findChildViewById(rootView, id);
      if (tips4 == null) {
        break missingId;
      }

      id = R.id.tips5;
      TextView tips5 = ViewBindings.findChildViewById(rootView, id);
      if (tips5 == null) {
        break missingId;
      }

      id = R.id.tips6;
      TextView tips6 = ViewBindings.findChildViewById(rootView, id);
      if (tips6 == null) {
        break missingId;
      }

      // This step runs only after all seven children are found. The root needs no lookup, so it
      // cannot be the missing view, but a non-RelativeLayout root throws a ClassCastException at
      // this point.
      RelativeLayout view = (RelativeLayout) rootView;

      return new DialogYejiChangeBinding((RelativeLayout) rootView, ok, tips1, tips2, tips3, tips4,
          tips5, tips6, view);
    }
    // The numeric id becomes a full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
