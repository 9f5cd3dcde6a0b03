/*
 * Turns the activity_setting layout into one object that holds typed references to its root
 * RelativeLayout and 22 required child views, so callers never look views up by id themselves.
 * Callers use inflate, which builds the view tree and hands it to bind, or call bind directly on a
 * tree that already exists. bind finds every child, and a binding exists only once all of them are
 * present. If any one is absent, bind throws before a binding is built, so every public field of a
 * constructed instance refers to a real view inside the root.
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
import com.callevan.magicstature.view.NavigationBar;

/**
 * Instances are immutable and hold no state apart from the view references. The only way to create
 * one is through bind.
 */
public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout about;

  @NonNull
  public final TextView cache;

  @NonNull
  public final RelativeLayout checkNewVersion;

  @NonNull
  public final RelativeLayout clearCache;

  @NonNull
  public final LinearLayout info;

  @NonNull
  public final TextView introduction;

  @NonNull
  public final RelativeLayout introductionCell;

  /**
   * The layout id is spelled life_back, with an underscore, while the field is camel case. Search
   * the XML for the id form.
   */
  @NonNull
  public final RelativeLayout lifeBack;

  @NonNull
  public final RelativeLayout lifeCell;

  @NonNull
  public final TextView lifePhoto;

  @NonNull
  public final ImageView lifePhotoImage;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView login;

  @NonNull
  public final RelativeLayout mineInfoCell;

  @NonNull
  public final RelativeLayout modifyPassword;

  /**
   * An app-specific view type rather than a platform widget. The layout must declare exactly this
   * class at that id, or the lookup in bind fails its cast.
   */
  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final RelativeLayout privacy;

  @NonNull
  public final RelativeLayout userArgument;

  @NonNull
  public final ImageView userImage;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userPhone;

  @NonNull
  public final TextView version;

  private ActivitySettingBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout about,
      @NonNull TextView cache, @NonNull RelativeLayout checkNewVersion,
      @NonNull RelativeLayout clearCache, @NonNull LinearLayout info,
      @NonNull TextView introduction, @NonNull RelativeLayout introductionCell,
      @NonNull RelativeLayout lifeBack, @NonNull RelativeLayout lifeCell,
      @NonNull TextView lifePhoto, @NonNull ImageView lifePhotoImage, @NonNull LinearLayout llTop,
      @NonNull TextView login, @NonNull RelativeLayout mineInfoCell,
      @NonNull RelativeLayout modifyPassword, @NonNull NavigationBar navigationBar,
      @NonNull RelativeLayout privacy, @NonNull RelativeLayout userArgument,
      @NonNull ImageView userImage, @NonNull TextView userName, @NonNull TextView userPhone,
      @NonNull TextView version) {
    this.rootView = rootView;
    this.about = about;
    this.cache = cache;
    this.checkNewVersion = checkNewVersion;
    this.clearCache = clearCache;
    this.info = info;
    this.introduction = introduction;
    this.introductionCell = introductionCell;
    this.lifeBack = lifeBack;
    this.lifeCell = lifeCell;
    this.lifePhoto = lifePhoto;
    this.lifePhotoImage = lifePhotoImage;
    this.llTop = llTop;
    this.login = login;
    this.mineInfoCell = mineInfoCell;
    this.modifyPassword = modifyPassword;
    this.navigationBar = navigationBar;
    this.privacy = privacy;
    this.userArgument = userArgument;
    this.userImage = userImage;
    this.userName = userName;
    this.userPhone = userPhone;
    this.version = version;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root that was inflated or bound, not a copy.
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from its XML layout_* attributes. The
    // caller must attach getRoot() itself, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here even when a parent is given. The parent is used only to build the
    // root's layout params. Attaching during inflate would make LayoutInflater return the parent
    // instead of the layout root, and bind needs the root.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation. A true attachToParent therefore requires a
      // non-null parent.
      parent.addView(root);
    }
    // bind then checks that the freshly inflated tree has every required id.
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // A break out of this labeled block skips the constructor call and falls through to the throw.
    // At that point, id still holds the id whose lookup failed. Children are checked in the
    // alphabetical order of their field names, not their layout order.
    missingId: {
      id = R.id.about;
      RelativeLayout about = ViewBindings.findChildViewById(rootView, id);
      if (about == null) {
        break missingId;
      }

      id = R.id.cache;
      TextView cache = ViewBindings.findChildViewById(rootView, id);
      if (cache == null) {
        break missingId;
      }

      id = R.id.checkNewVersion;
      RelativeLayout checkNewVersion = ViewBindings.findChildViewById(rootView, id);
      if (checkNewVersion == null) {
        break missingId;
      }

      id = R.id.clearCache;
      RelativeLayout clearCache = ViewBindings.findChildViewById(rootView, id);
      if (clearCache == null) {
        break missingId;
      }

      id = R.id.info;
      LinearLayout info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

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

      // Uses the underscore form of the id, life_back, which then feeds the camel-case field
      // lifeBack.
      id = R.id.life_back;
      RelativeLayout lifeBack = ViewBindings.findChildViewById(rootView, id);
      if (lifeBack == null) {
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

      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.login;
      TextView login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.mineInfoCell;
      RelativeLayout mineInfoCell = ViewBindings.findChildViewById(rootView, id);
      if (mineInfoCell == null) {
        break missingId;
      }

      id = R.id.modifyPassword;
      RelativeLayout modifyPassword = ViewBindings.findChildViewById(rootView, id);
      if (modifyPassword == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      // findChildViewById is generic, so the assignment casts the result. A view of a different
      // type at this id throws ClassCastException instead of the missing-view error below.
      NavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.privacy;
      RelativeLayout privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.userArgument;
      RelativeLayout userArgument = ViewBindings.findChildViewById(rootView, id);
      if (userArgument == null) {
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

      id = R.id.version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeed. The cast requires the bound view itself to be a
      // RelativeLayout, whatever its children.
      return new ActivitySettingBinding((RelativeLayout) rootView, about, cache, checkNewVersion,
          clearCache, info, introduction, introductionCell, lifeBack, lifeCell, lifePhoto,
          lifePhotoImage, llTop, login, mineInfoCell, modifyPassword, navigationBar, privacy,
          userArgument, userImage, userName, userPhone, version);
    }
    // getResourceName yields the package:type/entry form. If about is found but cache is not, id
    // is R.id.cache and the message ends with "com.callevan.magicstature:id/cache".
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException rather than returning null, so a layout that has drifted from
    // this class fails as soon as it is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
