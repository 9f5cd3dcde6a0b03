/*
 * Binds item_ferris_whleel_news, a LinearLayout holding three TextViews, to typed fields. inflate
 * produces the view tree, and bind checks each child before calling the private constructor.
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

public final class ItemFerrisWhleelNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three text fields are final and set once in the constructor, and bind never passes a null,
   * so they stay valid for the binding's lifetime.
   */
  @NonNull
  public final TextView ferrisNewsMoney;

  @NonNull
  public final TextView ferrisNewsSubtitle;

  @NonNull
  public final TextView ferrisNewsTitle;

  private ItemFerrisWhleelNewsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ferrisNewsMoney, @NonNull TextView ferrisNewsSubtitle,
      @NonNull TextView ferrisNewsTitle) {
    this.rootView = rootView;
    this.ferrisNewsMoney = ferrisNewsMoney;
    this.ferrisNewsSubtitle = ferrisNewsSubtitle;
    this.ferrisNewsTitle = ferrisNewsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFerrisWhleelNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing; the caller adds getRoot() wherever it is
    // shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFerrisWhleelNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false gives the root layout params based on parent. The
    // addView below then needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_ferris_whleel_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFerrisWhleelNewsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.ferris_news_money;
      TextView ferrisNewsMoney = ViewBindings.findChildViewById(rootView, id);
      if (ferrisNewsMoney == null) {
        break missingId;
      }

      id = R.id.ferris_news_subtitle;
      TextView ferrisNewsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (ferrisNewsSubtitle == null) {
        break missingId;
      }

      id = R.id.ferris_news_title;
      TextView ferrisNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (ferrisNewsTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException, and only after
      // all three text views were found.
      return new ItemFerrisWhleelNewsBinding((LinearLayout) rootView, ferrisNewsMoney,
          ferrisNewsSubtitle, ferrisNewsTitle);
    }
    // If ferris_news_subtitle is absent, id is R.id.ferris_news_subtitle here and
    // ferris_news_title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
