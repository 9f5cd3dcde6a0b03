/*
 * Binds the toolbar_scanner layout, whose root is a platform android.widget.Toolbar holding an
 * album button, a back image button and a title text view. The inflate methods inflate the layout
 * and pass it to bind, which finds the three children by ID and reuses the root itself as the
 * toolbar field. Binding succeeds only when all three children are present; otherwise bind throws
 * NullPointerException naming the missing resource.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.callevan.magicstature.R;

public final class ToolbarScannerBinding implements ViewBinding {
  /**
   * Private root behind getRoot; it is the same object as the public toolbar field.
   */
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Button btnAlbum;

  @NonNull
  public final ImageButton btnBack;

  /**
   * Set to the root view, not found by a lookup, so it duplicates what getRoot returns.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtTitle;

  private ToolbarScannerBinding(@NonNull Toolbar rootView, @NonNull Button btnAlbum,
      @NonNull ImageButton btnBack, @NonNull Toolbar toolbar, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnAlbum = btnAlbum;
    this.btnBack = btnBack;
    this.toolbar = toolbar;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the Toolbar root, which bind then casts; a parent
    // only supplies layout params here.
    View root = inflater.inflate(R.layout.toolbar_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarScannerBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_album;
      Button btnAlbum = rootView.findViewById(id);
      if (btnAlbum == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageButton btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      // The toolbar is the root itself, so no ID is looked up; id keeps the previous value, and
      // this cast throws ClassCastException if the root is not an android.widget.Toolbar.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast twice, so rootView and toolbar end up referring to the same Toolbar.
      return new ToolbarScannerBinding((Toolbar) rootView, btnAlbum, btnBack, toolbar, txtTitle);
    }
    // A break leaves id at btn_album, btn_back or txt_title; the toolbar step above can never
    // cause this branch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
