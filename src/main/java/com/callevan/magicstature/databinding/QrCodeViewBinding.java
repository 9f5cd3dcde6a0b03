/*
 * Binds the qr_code_view layout, whose LinearLayout root contains a RelativeLayout, two image
 * views and two text views. The inflate methods create the layout and route it through bind, which
 * resolves the five children by ID and constructs the binding only when all of them exist. A
 * missing child makes bind throw NullPointerException with that child's resource name.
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

import com.callevan.magicstature.R;

public final class QrCodeViewBinding implements ViewBinding {
  /**
   * Private root, handed out by getRoot; bind casts the root to LinearLayout before storing it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout mineManager;

  @NonNull
  public final ImageView qrImage;

  @NonNull
  public final ImageView userImage;

  @NonNull
  public final TextView userInfo;

  @NonNull
  public final TextView userName;

  private QrCodeViewBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout mineManager,
      @NonNull ImageView qrImage, @NonNull ImageView userImage, @NonNull TextView userInfo,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.mineManager = mineManager;
    this.qrImage = qrImage;
    this.userImage = userImage;
    this.userInfo = userInfo;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QrCodeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and returns a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrCodeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the call returns the layout root that bind needs; a given
    // parent still provides layout params.
    View root = inflater.inflate(R.layout.qr_code_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrCodeViewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.mineManager;
      // mineManager is a container (RelativeLayout), not a leaf view; the lookup only confirms it
      // exists and has that type.
      RelativeLayout mineManager = rootView.findViewById(id);
      if (mineManager == null) {
        break missingId;
      }

      id = R.id.qrImage;
      ImageView qrImage = rootView.findViewById(id);
      if (qrImage == null) {
        break missingId;
      }

      id = R.id.userImage;
      ImageView userImage = rootView.findViewById(id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.userInfo;
      TextView userInfo = rootView.findViewById(id);
      if (userInfo == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a LinearLayout, although every child
      // lookup succeeded.
      return new QrCodeViewBinding((LinearLayout) rootView, mineManager, qrImage, userImage,
          userInfo, userName);
    }
    // id is left at the failing lookup's value by the break, which yields the reported resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
