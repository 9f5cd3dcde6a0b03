/*
 * Holds direct references to the views of the activity_mine_manager layout: a ConstraintLayout
 * root containing a navigation bar, a user image, name and phone texts, and four RelativeLayout
 * cells plus further text and image views. inflate creates the tree, optionally attaches it to a
 * parent, then calls bind. bind resolves eleven child ids in a fixed order and either constructs
 * the binding or throws a NullPointerException naming the first id it cannot find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.NavigationBar;

public final class ActivityMineManagerBinding implements ViewBinding {
  /**
   * The layout's root view, returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView introduction;

  @NonNull
  public final RelativeLayout introductionCell;

  @NonNull
  public final RelativeLayout lifeCell;

  @NonNull
  public final TextView lifePhoto;

  @NonNull
  public final ImageView lifePhotoImage;

  @NonNull
  public final RelativeLayout mineInfoCell;

  @NonNull
  public final RelativeLayout modifyPswCell;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final ImageView userImage;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userPhone;

  /**
   * Private and without checks: bind is its only caller and passes only views it has confirmed are
   * non-null.
   */
  private ActivityMineManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView introduction, @NonNull RelativeLayout introductionCell,
      @NonNull RelativeLayout lifeCell, @NonNull TextView lifePhoto,
      @NonNull ImageView lifePhotoImage, @NonNull RelativeLayout mineInfoCell,
      @NonNull RelativeLayout modifyPswCell, @NonNull NavigationBar navigationBar,
      @NonNull ImageView userImage, @NonNull TextView userName, @NonNull TextView userPhone) {
    this.rootView = rootView;
    this.introduction = introduction;
    this.introductionCell = introductionCell;
    this.lifeCell = lifeCell;
    this.lifePhoto = lifePhoto;
    this.lifePhotoImage = lifePhotoImage;
    this.mineInfoCell = mineInfoCell;
    this.modifyPswCell = modifyPswCell;
    this.navigationBar = navigationBar;
    this.userImage = userImage;
    this.userName = userName;
    this.userPhone = userPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the returned root stays detached until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here; the actual attachment is
    // the addView call, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_mine_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineManagerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Each id is assigned before its lookup, so after a break id names the missing view and all
    // later lookups are skipped.
    missingId: {
      id = R.id.introduction;
      TextView introduction = ViewBindings.findChildViewById(rootView, id);
      if (introduction == null) {
        break missingId;
      }

      id = R.id.introductionCell;
      RelativeLayout introductionCell = ViewBindings.findChildViewById(rootView, id);
      if (introductionCell == null) {
        break missingId;
      }

      id = R.id.lifeCell;
      RelativeLayout lifeCell = ViewBindings.findChildViewById(rootView, id);
      if (lifeCell == null) {
        break missingId;
      }

      id = R.id.lifePhoto;
      TextView lifePhoto = ViewBindings.findChildViewById(rootView, id);
      if (lifePhoto == null) {
        break missingId;
      }

      id = R.id.lifePhotoImage;
      ImageView lifePhotoImage = ViewBindings.findChildViewById(rootView, id);
      if (lifePhotoImage == null) {
        break missingId;
      }

      id = R.id.mineInfoCell;
      RelativeLayout mineInfoCell = ViewBindings.findChildViewById(rootView, id);
      if (mineInfoCell == null) {
        break missingId;
      }

      id = R.id.modifyPswCell;
      RelativeLayout modifyPswCell = ViewBindings.findChildViewById(rootView, id);
      if (modifyPswCell == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      NavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.userImage;
      ImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.userPhone;
      TextView userPhone = ViewBindings.findChildViewById(rootView, id);
      if (userPhone == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null; the cast throws ClassCastException
      // for any root that is not a ConstraintLayout.
      return new ActivityMineManagerBinding((ConstraintLayout) rootView, introduction,
          introductionCell, lifeCell, lifePhoto, lifePhotoImage, mineInfoCell, modifyPswCell,
          navigationBar, userImage, userName, userPhone);
    }
    // For example, if userImage were absent, the break leaves id at R.id.userImage and the
    // exception text reads "Missing required view with ID: " followed by a name of the form
    // package:id/userImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
