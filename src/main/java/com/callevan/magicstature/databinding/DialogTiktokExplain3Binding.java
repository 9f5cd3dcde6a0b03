/*
 * Holds typed references to one dialog layout's views: an ImageView button, a title, and three
 * numbered subtitle and three numbered content TextViews under a LinearLayout root. inflate
 * creates the tree detached and hands its root to bind, which resolves all eight children in a
 * fixed order and stops at the first that is absent. The private constructor only stores what bind
 * found, so a binding exists only when every view was present.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;

public final class DialogTiktokExplain3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView button;

  @NonNull
  public final TextView content1;

  @NonNull
  public final TextView content2;

  @NonNull
  public final TextView content3;

  @NonNull
  public final TextView subtitle1;

  @NonNull
  public final TextView subtitle2;

  @NonNull
  public final TextView subtitle3;

  @NonNull
  public final TextView title;

  private DialogTiktokExplain3Binding(@NonNull LinearLayout rootView, @NonNull ImageView button,
      @NonNull TextView content1, @NonNull TextView content2, @NonNull TextView content3,
      @NonNull TextView subtitle1, @NonNull TextView subtitle2, @NonNull TextView subtitle3,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.button = button;
    this.content1 = content1;
    this.content2 = content2;
    this.content3 = content3;
    this.subtitle1 = subtitle1;
    this.subtitle2 = subtitle2;
    this.subtitle3 = subtitle3;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTiktokExplain3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTiktokExplain3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false still applies the parent's layout params to
    // the root, while the explicit addView below keeps the result a binding of the layout's own
    // root.
    View root = inflater.inflate(R.layout.dialog_tiktok_explain3, parent, false);
    // With a null parent this branch throws NullPointerException, so attaching requires a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTiktokExplain3Binding bind(@NonNull View rootView) {
    int id;
    // The label gives all eight checks one exit; id is updated before each lookup, so on exit it
    // names the view that was not found.
    missingId: {
      id = R.id.button;
      ImageView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.content1;
      TextView content1 = ViewBindings.findChildViewById(rootView, id);
      if (content1 == null) {
        break missingId;
      }

      id = R.id.content2;
      TextView content2 = ViewBindings.findChildViewById(rootView, id);
      if (content2 == null) {
        break missingId;
      }

      id = R.id.content3;
      TextView content3 = ViewBindings.findChildViewById(rootView, id);
      if (content3 == null) {
        break missingId;
      }

      id = R.id.subtitle1;
      TextView subtitle1 = ViewBindings.findChildViewById(rootView, id);
      if (subtitle1 == null) {
        break missingId;
      }

      id = R.id.subtitle2;
      TextView subtitle2 = ViewBindings.findChildViewById(rootView, id);
      if (subtitle2 == null) {
        break missingId;
      }

      id = R.id.subtitle3;
      TextView subtitle3 = ViewBindings.findChildViewById(rootView, id);
      if (subtitle3 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast comes last: a root that is not a LinearLayout throws ClassCastException only
      // after all eight lookups succeed.
      return new DialogTiktokExplain3Binding((LinearLayout) rootView, button, content1, content2,
          content3, subtitle1, subtitle2, subtitle3, title);
    }
    // Lookup stops at the first gap, so if content3 and title are both absent only content3 is
    // reported, with a name ending in id/content3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
