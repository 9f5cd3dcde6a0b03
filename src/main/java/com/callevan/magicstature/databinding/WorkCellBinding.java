/*
 * Binds the work_cell layout, rooted at a CornerView, to typed references for twenty-six child
 * views. Both inflate overloads build the layout and pass its root to bind. bind resolves every
 * child by id in a fixed order, stops at the first one missing, and calls the private constructor
 * only when all are found. As a result, no field on a returned binding is null, and because the
 * fields are final, a binding stays tied to the one view tree it was made from.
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
import com.callevan.magicstature.view.CornerView;

public final class WorkCellBinding implements ViewBinding {
  /**
   * Holds the exact object passed to bind, after a cast to CornerView; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final CornerView rootView;

  @NonNull
  public final TextView age;

  @NonNull
  public final TextView callButton;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView cancelReserve;

  @NonNull
  public final TextView commentButton;

  @NonNull
  public final TextView confirmPerson;

  @NonNull
  public final TextView confirmTime;

  @NonNull
  public final TextView finishServer;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView kfOnline;

  @NonNull
  public final LinearLayout layoutBack;

  /**
   * layoutConfirm and ll3 are RelativeLayout, while layoutBack, ll1 and ll2 are LinearLayout. The
   * lookup in bind is generic, so the checked cast happens where its result is assigned; if the
   * layout changes one of these classes, ClassCastException is thrown there, in bind, rather than
   * later at use.
   */
  @NonNull
  public final RelativeLayout layoutConfirm;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final RelativeLayout ll3;

  @NonNull
  public final TextView recordButton;

  @NonNull
  public final TextView sex;

  @NonNull
  public final TextView share;

  @NonNull
  public final TextView statusLabel;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userPhone;

  /**
   * view0, view1 and view2 are requested as plain View, so any widget class satisfies their
   * lookups, but only View methods are reachable without a cast.
   */
  @NonNull
  public final View view0;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final TextView viewRecordButton;

  /**
   * Private; bind passes arguments in this same order. Most parameters are TextView, so swapping
   * two adjacent arguments would still compile and silently bind each field to the other view.
   */
  private WorkCellBinding(@NonNull CornerView rootView, @NonNull TextView age,
      @NonNull TextView callButton, @NonNull TextView cancelButton, @NonNull TextView cancelReserve,
      @NonNull TextView commentButton, @NonNull TextView confirmPerson,
      @NonNull TextView confirmTime, @NonNull TextView finishServer,
      @NonNull ImageView headImage, @NonNull TextView info, @NonNull TextView kfOnline,
      @NonNull LinearLayout layoutBack, @NonNull RelativeLayout layoutConfirm,
      @NonNull LinearLayout ll1, @NonNull LinearLayout ll2, @NonNull RelativeLayout ll3,
      @NonNull TextView recordButton, @NonNull TextView sex, @NonNull TextView share,
      @NonNull TextView statusLabel, @NonNull TextView userName, @NonNull TextView userPhone,
      @NonNull View view0, @NonNull View view1, @NonNull View view2,
      @NonNull TextView viewRecordButton) {
    this.rootView = rootView;
    this.age = age;
    this.callButton = callButton;
    this.cancelButton = cancelButton;
    this.cancelReserve = cancelReserve;
    this.commentButton = commentButton;
    this.confirmPerson = confirmPerson;
    this.confirmTime = confirmTime;
    this.finishServer = finishServer;
    this.headImage = headImage;
    this.info = info;
    this.kfOnline = kfOnline;
    this.layoutBack = layoutBack;
    this.layoutConfirm = layoutConfirm;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.recordButton = recordButton;
    this.sex = sex;
    this.share = share;
    this.statusLabel = statusLabel;
    this.userName = userName;
    this.userPhone = userPhone;
    this.view0 = view0;
    this.view1 = view1;
    this.view2 = view2;
    this.viewRecordButton = viewRecordButton;
  }

  @Override
  @NonNull
  public CornerView getRoot() {
    // Covariant override of ViewBinding.getRoot, so callers get the CornerView type without
    // casting.
    return rootView;
  }

  @NonNull
  public static WorkCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always returns the cell itself because attach is false; a supplied parent only
    // provides layout params.
    View root = inflater.inflate(R.layout.work_cell, parent, false);
    if (attachToParent) {
      // Only this call attaches, so attachToParent true with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkCellBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is reassigned before every lookup, so a break leaves it naming the view that failed. For
    // example, if every view through info resolves but kfOnline does not, the block exits with id
    // equal to R.id.kfOnline, and no later lookups run.
    missingId: {
      id = R.id.age;
      TextView age = ViewBindings.findChildViewById(rootView, id);
      if (age == null) {
        break missingId;
      }

      id = R.id.callButton;
      TextView callButton = ViewBindings.findChildViewById(rootView, id);
      if (callButton == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // The resource id is spelled cancel_reserve while the field is cancelReserve; if this lookup
      // fails, the message uses the id spelling. The same applies to confirm_person, confirm_time,
      // finish_server, layout_back and layout_confirm.
      id = R.id.cancel_reserve;
      TextView cancelReserve = ViewBindings.findChildViewById(rootView, id);
      if (cancelReserve == null) {
        break missingId;
      }

      id = R.id.commentButton;
      TextView commentButton = ViewBindings.findChildViewById(rootView, id);
      if (commentButton == null) {
        break missingId;
      }

      id = R.id.confirm_person;
      TextView confirmPerson = ViewBindings.findChildViewById(rootView, id);
      if (confirmPerson == null) {
        break missingId;
      }

      id = R.id.confirm_time;
      TextView confirmTime = ViewBindings.findChildViewById(rootView, id);
      if (confirmTime == null) {
        break missingId;
      }

      id = R.id.finish_server;
      TextView finishServer = ViewBindings.findChildViewById(rootView, id);
      if (finishServer == null) {
        break missingId;
      }

      id = R.id.headImage;
      ImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.kfOnline;
      TextView kfOnline = ViewBindings.findChildViewById(rootView, id);
      if (kfOnline == null) {
        break missingId;
      }

      id = R.id.layout_back;
      LinearLayout layoutBack = ViewBindings.findChildViewById(rootView, id);
      if (layoutBack == null) {
        break missingId;
      }

      id = R.id.layout_confirm;
      RelativeLayout layoutConfirm = ViewBindings.findChildViewById(rootView, id);
      if (layoutConfirm == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll3;
      RelativeLayout ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.recordButton;
      TextView recordButton = ViewBindings.findChildViewById(rootView, id);
      if (recordButton == null) {
        break missingId;
      }

      id = R.id.sex;
      TextView sex = ViewBindings.findChildViewById(rootView, id);
      if (sex == null) {
        break missingId;
      }

      id = R.id.share;
      TextView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.statusLabel;
      TextView statusLabel = ViewBindings.findChildViewById(rootView, id);
      if (statusLabel == null) {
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

      // Requested as View, so this lookup and the next two fail only when the id is absent, never
      // because of the view's class.
      id = R.id.view0;
      View view0 = ViewBindings.findChildViewById(rootView, id);
      if (view0 == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.viewRecordButton;
      TextView viewRecordButton = ViewBindings.findChildViewById(rootView, id);
      if (viewRecordButton == null) {
        break missingId;
      }

      // Reached only after all twenty-six lookups succeed, so every argument is non-null.
      return new WorkCellBinding((CornerView) rootView, age, callButton, cancelButton, cancelReserve,
          commentButton, confirmPerson, confirmTime, finishServer, headImage, info, kfOnline,
          layoutBack, layoutConfirm, ll1, ll2, ll3, recordButton, sex, share, statusLabel, userName,
          userPhone, view0, view1, view2, viewRecordButton);
    }
    // Reached only through a break; getResourceName expands the stored id into its full
    // package:id/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
