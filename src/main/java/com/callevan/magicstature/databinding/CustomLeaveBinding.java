package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.CornerView;

/**
 * A view binding class for the custom_leave layout file. Provided members include the
 * following:
 * <ul>
 *   <li>Reference to the root view
 *   <li>Views that had IDs set on them in the XML
 * </ul>
 */
public final class CustomLeaveBinding implements ViewBinding {
  /**
   * The same view is returned by getRoot and, through the cast in bind, by customToastContainer.
   */
  @NonNull
  private final CornerView rootView;

  @NonNull
  public final CornerView customToastContainer;

  @NonNull
  public final TextView textMessage;

  /**
   * Only bind calls this, and only after every lookup succeeded, so no field is ever null.
   */
  private CustomLeaveBinding(@NonNull CornerView rootView,
      @NonNull CornerView customToastContainer, @NonNull TextView textMessage) {
    this.rootView = rootView;
    this.customToastContainer = customToastContainer;
    this.textMessage = textMessage;
  }

  @Override
  @NonNull
  public CornerView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomLeaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built for it, while attaching waits for
    // the next line. If attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.custom_leave, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return CustomLeaveBinding.bind(root);
  }

  @NonNull
  public static CustomLeaveBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below.
    int id;
    missingId: {
      // The container is the root itself, taken by cast rather than by lookup. A root that is not
      // a CornerView throws ClassCastException here.
      CornerView customToastContainer = (CornerView) rootView;

      id = R.id.text_message;
      TextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      return new CustomLeaveBinding((CornerView) rootView, customToastContainer, textMessage);
    }
    // id still holds the lookup that failed, so the message names that view as a
    // package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
