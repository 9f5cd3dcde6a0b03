/*
 * Holds references to the views of the activity_work_punch layout, whose top view is a
 * SafeRelativeLayout. inflate builds the layout and passes its root to bind, which looks up each
 * required child by id in order and constructs the object only once all are found. A missing id
 * ends in an exception that names it, so no field of a returned instance is null. The root is
 * exposed twice, through getRoot and through the public field main, and both refer to the same
 * object.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.module_base.views.SafeRelativeLayout;

/**
 * Created only by bind, directly or via inflate; the final fields tie one instance to one inflated
 * view tree.
 */
public final class ActivityWorkPunchBinding implements ViewBinding {
  @NonNull
  private final SafeRelativeLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  /**
   * Same view as rootView: bind fills it by casting the root rather than by searching for it.
   */
  @NonNull
  public final SafeRelativeLayout main;

  @NonNull
  public final LinearLayoutCompat punch;

  @NonNull
  public final AppCompatImageView punchIcon;

  @NonNull
  public final LinearLayoutCompat punchRecord;

  @NonNull
  public final AppCompatImageView punchRecordIcon;

  @NonNull
  public final AppCompatTextView punchRecordTxt;

  @NonNull
  public final AppCompatTextView punchTxt;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final LinearLayoutCompat workPunchBottomMenu;

  @NonNull
  public final FrameLayout workPunchFrameLayout;

  /**
   * Stores the references unchanged; bind passes the root object for both rootView and main.
   */
  private ActivityWorkPunchBinding(@NonNull SafeRelativeLayout rootView,
      @NonNull AppCompatImageView back, @NonNull SafeRelativeLayout main,
      @NonNull LinearLayoutCompat punch, @NonNull AppCompatImageView punchIcon,
      @NonNull LinearLayoutCompat punchRecord, @NonNull AppCompatImageView punchRecordIcon,
      @NonNull AppCompatTextView punchRecordTxt, @NonNull AppCompatTextView punchTxt,
      @NonNull AppCompatTextView title, @NonNull RelativeLayout titleLayout,
      @NonNull LinearLayoutCompat workPunchBottomMenu, @NonNull FrameLayout workPunchFrameLayout) {
    this.rootView = rootView;
    this.back = back;
    this.main = main;
    this.punch = punch;
    this.punchIcon = punchIcon;
    this.punchRecord = punchRecord;
    this.punchRecordIcon = punchRecordIcon;
    this.punchRecordTxt = punchRecordTxt;
    this.punchTxt = punchTxt;
    this.title = title;
    this.titleLayout = titleLayout;
    this.workPunchBottomMenu = workPunchBottomMenu;
    this.workPunchFrameLayout = workPunchFrameLayout;
  }

  @Override
  @NonNull
  public SafeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkPunchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkPunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false so that inflate returns the layout root rather than the parent.
    // The parent, if given, only supplies suitable layout params, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_work_punch, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkPunchBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    missingId: {
      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // The root itself is the main view, and findChildViewById searches only the views below the
      // root, so the root is cast here instead of looked up. A root that is not a
      // SafeRelativeLayout fails with ClassCastException before punch is looked up.
      SafeRelativeLayout main = (SafeRelativeLayout) rootView;

      id = R.id.punch;
      LinearLayoutCompat punch = ViewBindings.findChildViewById(rootView, id);
      if (punch == null) {
        break missingId;
      }

      id = R.id.punch_icon;
      AppCompatImageView punchIcon = ViewBindings.findChildViewById(rootView, id);
      if (punchIcon == null) {
        break missingId;
      }

      id = R.id.punchRecord;
      LinearLayoutCompat punchRecord = ViewBindings.findChildViewById(rootView, id);
      if (punchRecord == null) {
        break missingId;
      }

      id = R.id.punchRecord_icon;
      AppCompatImageView punchRecordIcon = ViewBindings.findChildViewById(rootView, id);
      if (punchRecordIcon == null) {
        break missingId;
      }

      id = R.id.punchRecord_txt;
      AppCompatTextView punchRecordTxt = ViewBindings.findChildViewById(rootView, id);
      if (punchRecordTxt == null) {
        break missingId;
      }

      id = R.id.punch_txt;
      AppCompatTextView punchTxt = ViewBindings.findChildViewById(rootView, id);
      if (punchTxt == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.workPunch_bottomMenu;
      LinearLayoutCompat workPunchBottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (workPunchBottomMenu == null) {
        break missingId;
      }

      id = R.id.workPunch_frameLayout;
      FrameLayout workPunchFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (workPunchFrameLayout == null) {
        break missingId;
      }

      // Reached only when all eleven looked-up views were found; this cast of the same root
      // already succeeded above.
      return new ActivityWorkPunchBinding((SafeRelativeLayout) rootView, back, main, punch,
          punchIcon, punchRecord, punchRecordIcon, punchRecordTxt, punchTxt, title, titleLayout,
          workPunchBottomMenu, workPunchFrameLayout);
    }
    // Resolves the numeric id still held in id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning an object with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
