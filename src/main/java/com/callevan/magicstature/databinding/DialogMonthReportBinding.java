/*
 * Gives typed access to four views of the dialog_month_report layout, rooted in a RelativeLayout.
 * The inflate overloads create the layout without attaching it to a parent during inflation and
 * send its root to bind. bind finds each required child by id in a fixed order and throws with the
 * first missing one's name. Otherwise it builds an instance whose final fields point at those
 * views.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;

public final class DialogMonthReportBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so another root type fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout relaContent;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textTime;

  private DialogMonthReportBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgClose,
      @NonNull LinearLayout relaContent, @NonNull TextView textContent, @NonNull TextView textTime) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.relaContent = relaContent;
    this.textContent = textContent;
    this.textTime = textTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMonthReportBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated with no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMonthReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the returned view the layout root; the optional attach is done below with
    // addView.
    View root = inflater.inflate(R.layout.dialog_month_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMonthReportBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    // Lookups go img_close, rela_content, text_content, text_time. If text_content and text_time
    // were both missing, the message would name text_content, because the block exits at the first
    // null.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.rela_content;
      LinearLayout relaContent = ViewBindings.findChildViewById(rootView, id);
      if (relaContent == null) {
        break missingId;
      }

      id = R.id.text_content;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      // The cast to RelativeLayout assumes the layout's root type.
      return new DialogMonthReportBinding((RelativeLayout) rootView, imgClose, relaContent,
          textContent, textTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
