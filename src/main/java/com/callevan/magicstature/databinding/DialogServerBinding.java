/*
 * Binds the dialog_server layout: a LinearLayout root with three TextViews, allServer,
 * noWriteServer and writeServer. The inflate overloads build the tree and delegate to bind, which
 * is also usable on an existing root. bind resolves the three views by id in a fixed order and
 * returns a binding with final fields. If a view is absent it throws NullPointerException naming
 * the first missing id, so either every field is set or no binding is returned.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;

public final class DialogServerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allServer;

  @NonNull
  public final TextView noWriteServer;

  @NonNull
  public final TextView writeServer;

  private DialogServerBinding(@NonNull LinearLayout rootView, @NonNull TextView allServer,
      @NonNull TextView noWriteServer, @NonNull TextView writeServer) {
    this.rootView = rootView;
    this.allServer = allServer;
    this.noWriteServer = noWriteServer;
    this.writeServer = writeServer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogServerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below rather than the inflater; attachToParent true with a
    // null parent would fail there.
    View root = inflater.inflate(R.layout.dialog_server, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogServerBinding bind(@NonNull View rootView) {
    int id;
    // Order is all_server, no_write_server, write_server; id tracks the current one, so the
    // exception reports whichever failed first in that sequence.
    missingId: {
      id = R.id.all_server;
      TextView allServer = ViewBindings.findChildViewById(rootView, id);
      if (allServer == null) {
        break missingId;
      }

      // no_write_server and write_server are separate ids; both are required, and neither lookup
      // depends on the other.
      id = R.id.no_write_server;
      TextView noWriteServer = ViewBindings.findChildViewById(rootView, id);
      if (noWriteServer == null) {
        break missingId;
      }

      id = R.id.write_server;
      TextView writeServer = ViewBindings.findChildViewById(rootView, id);
      if (writeServer == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogServerBinding((LinearLayout) rootView, allServer, noWriteServer,
          writeServer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
