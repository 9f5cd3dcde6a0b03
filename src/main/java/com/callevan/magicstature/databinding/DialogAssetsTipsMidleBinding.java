/*
 * Binds the dialog_assets_tips_midle layout, which has the same field names and types as the
 * dialog_assets_tips binding but is inflated from its own layout resource. inflate builds the tree
 * and passes the root to bind. bind looks up eight required children by ID in order, then reuses
 * the RelativeLayout root as the view field. If a child is absent, bind throws a
 * NullPointerException naming the first missing ID.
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
import com.callevan.magicstature.view.CornerView;

public final class DialogAssetsTipsMidleBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot and also stored as view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView content2;

  @NonNull
  public final CornerView cornerView;

  @NonNull
  public final TextView know;

  /**
   * Declared as plain View, so any view class with this ID passes the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  /**
   * Filled by bind with the root itself rather than a child, so it is the same instance getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout view;

  /**
   * Private, so only bind creates instances, after checking every child for null.
   */
  private DialogAssetsTipsMidleBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView content, @NonNull TextView content2, @NonNull CornerView cornerView,
      @NonNull TextView know, @NonNull View line, @NonNull TextView title,
      @NonNull TextView title1, @NonNull TextView title2, @NonNull RelativeLayout view) {
    this.rootView = rootView;
    this.content = content;
    this.content2 = content2;
    this.cornerView = cornerView;
    this.know = know;
    this.line = line;
    this.title = title;
    this.title1 = title1;
    this.title2 = title2;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAssetsTipsMidleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAssetsTipsMidleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params; with false the inflater returns
    // the layout's own root, which bind searches.
    View root = inflater.inflate(R.layout.dialog_assets_tips_midle, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAssetsTipsMidleBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // A failed lookup breaks out past the return, with id still set to the ID just tried. For
    // example, if title2 is missing, the first seven lookups succeed and the message names
    // R.id.title2.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content2;
      TextView content2 = ViewBindings.findChildViewById(rootView, id);
      if (content2 == null) {
        break missingId;
      }

      id = R.id.corner_view;
      CornerView cornerView = ViewBindings.findChildViewById(rootView, id);
      if (cornerView == null) {
        break missingId;
      }

      id = R.id.know;
      TextView know = ViewBindings.findChildViewById(rootView, id);
      if (know == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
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

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      // The root needs no null check; if it is not a RelativeLayout, this cast throws
      // ClassCastException before the constructor runs.
      RelativeLayout view = (RelativeLayout) rootView;

      return new DialogAssetsTipsMidleBinding((RelativeLayout) rootView, content, content2,
          cornerView, know, line, title, title1, title2, view);
    }
    // Converts the failed numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
