/*
 * Gives typed access to the five required views of the dialog_out_stock layout, rooted in a
 * LinearLayout. The inflate overloads create that layout and pass its root to bind. bind looks
 * each child up by id in field order and throws on the first one absent. Otherwise it passes them
 * all to the private constructor, which sets each final field once.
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

public final class DialogOutStockBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so another root type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final TextView msgText;

  @NonNull
  public final TextView remarkCancel;

  @NonNull
  public final TextView remarkOk;

  @NonNull
  public final TextView titleText;

  /**
   * Four of the five views are TextView, so keep the argument order in bind matched to this
   * parameter order; a swap would still compile.
   */
  private DialogOutStockBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutTitle, @NonNull TextView msgText,
      @NonNull TextView remarkCancel, @NonNull TextView remarkOk, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.msgText = msgText;
    this.remarkCancel = remarkCancel;
    this.remarkOk = remarkOk;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOutStockBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no layout params from a parent and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOutStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the returned view the layout root that bind must get; with attachToParent
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_out_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOutStockBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    // Lookups go layout_title, msg_text, remark_cancel, remark_ok, title_text. If both remark
    // buttons were missing, only remark_cancel would be named, since the first null ends the
    // block.
    missingId: {
      id = R.id.layout_title;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.msg_text;
      TextView msgText = ViewBindings.findChildViewById(rootView, id);
      if (msgText == null) {
        break missingId;
      }

      id = R.id.remark_cancel;
      TextView remarkCancel = ViewBindings.findChildViewById(rootView, id);
      if (remarkCancel == null) {
        break missingId;
      }

      id = R.id.remark_ok;
      TextView remarkOk = ViewBindings.findChildViewById(rootView, id);
      if (remarkOk == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only once all five lookups succeeded; the cast assumes the layout's root is a
      // LinearLayout.
      return new DialogOutStockBinding((LinearLayout) rootView, layoutTitle, msgText, remarkCancel,
          remarkOk, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
