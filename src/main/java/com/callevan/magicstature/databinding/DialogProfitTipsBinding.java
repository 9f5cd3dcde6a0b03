/*
 * Binds the dialog_profit_tips layout, whose root is a RelativeLayout, to eight typed fields.
 * Callers either inflate the layout through one of the two inflate methods, which both end in
 * bind, or pass an existing tree to bind. bind looks up seven children one by one, stops at the
 * first id it cannot find and throws a NullPointerException naming that id. A binding object
 * therefore exists only when every view was found.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.CornerView;

public final class DialogProfitTipsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView content2;

  @NonNull
  public final CornerView cornerView;

  @NonNull
  public final ImageView know;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  /**
   * Holds the root RelativeLayout again rather than a child view; bind fills it by casting
   * rootView, so it is the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout view;

  private DialogProfitTipsBinding(@NonNull RelativeLayout rootView, @NonNull TextView content,
      @NonNull TextView content2, @NonNull CornerView cornerView, @NonNull ImageView know,
      @NonNull TextView title, @NonNull TextView title1, @NonNull TextView title2,
      @NonNull RelativeLayout view) {
    this.rootView = rootView;
    this.content = content;
    this.content2 = content2;
    this.cornerView = cornerView;
    this.know = know;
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
  public static DialogProfitTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProfitTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false here: the parent only supplies layout params, and the
    // optional addView below does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_profit_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProfitTipsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in this fixed order. With content2 and title2 both absent, the thrown message
      // names content2, because the block is left at the first null.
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
      ImageView know = ViewBindings.findChildViewById(rootView, id);
      if (know == null) {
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

      // A root that is not a RelativeLayout fails here with a ClassCastException, after all seven
      // lookups have succeeded.
      RelativeLayout view = (RelativeLayout) rootView;

      return new DialogProfitTipsBinding((RelativeLayout) rootView, content, content2, cornerView,
          know, title, title1, title2, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
