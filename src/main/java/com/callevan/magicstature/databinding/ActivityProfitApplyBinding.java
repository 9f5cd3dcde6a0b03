/*
 * Gives typed access to the views of the activity_profit_apply layout: a LinearLayout root plus
 * twenty-two required descendants, each held in a final public field instead of being looked up by
 * id again. Control runs inflate, then bind, then the private constructor. inflate builds the view
 * tree, and bind finds every required child by id and either builds the holder or throws. The
 * constructor only stores what bind has already checked, so a finished instance never has a null
 * field and never changes afterwards.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;

public final class ActivityProfitApplyBinding implements ViewBinding {
  /**
   * The inflated layout's top view, kept private and reached only through getRoot, whose return
   * type narrows the interface's View to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView commitBtn;

  @NonNull
  public final TextView copyEmail;

  @NonNull
  public final TextView email;

  @NonNull
  public final ImageView expandImg;

  @NonNull
  public final TextView expandText;

  @NonNull
  public final RelativeLayout headerBg;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout lin1;

  @NonNull
  public final LinearLayout lin2;

  @NonNull
  public final LinearLayout lin3;

  @NonNull
  public final LinearLayout lin4;

  @NonNull
  public final LinearLayout linExpand;

  @NonNull
  public final LinearLayout linType;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView lookAddress;

  @NonNull
  public final TextView moneyLabel;

  @NonNull
  public final RecyclerView photoList;

  @NonNull
  public final RecyclerView photoList2;

  @NonNull
  public final TextView titleExpress;

  @NonNull
  public final TextView titleFapiao;

  @NonNull
  public final TextView type0;

  @NonNull
  public final TextView type1;

  /**
   * Private, so bind is the only way to get an instance and no argument can be null; the arguments
   * arrive in the same order in which bind looks the views up.
   */
  private ActivityProfitApplyBinding(@NonNull LinearLayout rootView, @NonNull ImageView commitBtn,
      @NonNull TextView copyEmail, @NonNull TextView email, @NonNull ImageView expandImg,
      @NonNull TextView expandText, @NonNull RelativeLayout headerBg, @NonNull ImageView ivBack,
      @NonNull LinearLayout lin1, @NonNull LinearLayout lin2, @NonNull LinearLayout lin3,
      @NonNull LinearLayout lin4, @NonNull LinearLayout linExpand, @NonNull LinearLayout linType,
      @NonNull RecyclerView listView, @NonNull TextView lookAddress, @NonNull TextView moneyLabel,
      @NonNull RecyclerView photoList, @NonNull RecyclerView photoList2,
      @NonNull TextView titleExpress, @NonNull TextView titleFapiao, @NonNull TextView type0,
      @NonNull TextView type1) {
    this.rootView = rootView;
    this.commitBtn = commitBtn;
    this.copyEmail = copyEmail;
    this.email = email;
    this.expandImg = expandImg;
    this.expandText = expandText;
    this.headerBg = headerBg;
    this.ivBack = ivBack;
    this.lin1 = lin1;
    this.lin2 = lin2;
    this.lin3 = lin3;
    this.lin4 = lin4;
    this.linExpand = linExpand;
    this.linType = linType;
    this.listView = listView;
    this.lookAddress = lookAddress;
    this.moneyLabel = moneyLabel;
    this.photoList = photoList;
    this.photoList2 = photoList2;
    this.titleExpress = titleExpress;
    this.titleFapiao = titleFapiao;
    this.type0 = type0;
    this.type1 = type1;
  }

  /**
   * Returns the same object on every call, namely the view that was passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no layout params from a container and is left unattached;
   * the caller must place it somewhere itself.
   */
  @NonNull
  public static ActivityProfitApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it is dereferenced to add the
   * root; a null parent with true ends in a NullPointerException.
   */
  @NonNull
  public static ActivityProfitApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent; parent is still passed so that the root's layout params are generated from it.
    View root = inflater.inflate(R.layout.activity_profit_apply, parent, false);
    // Attaching by hand after inflation keeps bind working on the layout's root, which bind casts
    // to LinearLayout.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view inflated from this layout; rootView itself must be a LinearLayout, or the
   * cast before the constructor call throws ClassCastException.
   */
  @NonNull
  public static ActivityProfitApplyBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names exactly the view
    // that was absent.
    int id;
    // The labelled block is an early exit: any failed lookup breaks to the error path below, and
    // only a complete set of views reaches the return inside it.
    missingId: {
      id = R.id.commitBtn;
      // findChildViewById searches beneath rootView and returns null when nothing has the id; a
      // view of a different class with this id fails with ClassCastException on assignment.
      ImageView commitBtn = ViewBindings.findChildViewById(rootView, id);
      if (commitBtn == null) {
        break missingId;
      }

      id = R.id.copy_email;
      TextView copyEmail = ViewBindings.findChildViewById(rootView, id);
      if (copyEmail == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.expand_img;
      ImageView expandImg = ViewBindings.findChildViewById(rootView, id);
      if (expandImg == null) {
        break missingId;
      }

      id = R.id.expand_text;
      TextView expandText = ViewBindings.findChildViewById(rootView, id);
      if (expandText == null) {
        break missingId;
      }

      id = R.id.headerBg;
      RelativeLayout headerBg = ViewBindings.findChildViewById(rootView, id);
      if (headerBg == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.lin1;
      LinearLayout lin1 = ViewBindings.findChildViewById(rootView, id);
      if (lin1 == null) {
        break missingId;
      }

      id = R.id.lin2;
      LinearLayout lin2 = ViewBindings.findChildViewById(rootView, id);
      if (lin2 == null) {
        break missingId;
      }

      id = R.id.lin3;
      LinearLayout lin3 = ViewBindings.findChildViewById(rootView, id);
      if (lin3 == null) {
        break missingId;
      }

      id = R.id.lin4;
      LinearLayout lin4 = ViewBindings.findChildViewById(rootView, id);
      if (lin4 == null) {
        break missingId;
      }

      id = R.id.lin_expand;
      LinearLayout linExpand = ViewBindings.findChildViewById(rootView, id);
      if (linExpand == null) {
        break missingId;
      }

      id = R.id.lin_type;
      LinearLayout linType = ViewBindings.findChildViewById(rootView, id);
      if (linType == null) {
        break missingId;
      }

      // The lookups run in field order, so when several ids are absent the error reports the
      // earliest one; if both listView and type1 were missing, the message would name listView.
      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.look_address;
      TextView lookAddress = ViewBindings.findChildViewById(rootView, id);
      if (lookAddress == null) {
        break missingId;
      }

      id = R.id.moneyLabel;
      TextView moneyLabel = ViewBindings.findChildViewById(rootView, id);
      if (moneyLabel == null) {
        break missingId;
      }

      id = R.id.photoList;
      RecyclerView photoList = ViewBindings.findChildViewById(rootView, id);
      if (photoList == null) {
        break missingId;
      }

      id = R.id.photoList2;
      RecyclerView photoList2 = ViewBindings.findChildViewById(rootView, id);
      if (photoList2 == null) {
        break missingId;
      }

      id = R.id.title_express;
      TextView titleExpress = ViewBindings.findChildViewById(rootView, id);
      if (titleExpress == null) {
        break missingId;
      }

      id = R.id.title_fapiao;
      TextView titleFapiao = ViewBindings.findChildViewById(rootView, id);
      if (titleFapiao == null) {
        break missingId;
      }

      id = R.id.type0;
      TextView type0 = ViewBindings.findChildViewById(rootView, id);
      if (type0 == null) {
        break missingId;
      }

      id = R.id.type1;
      TextView type1 = ViewBindings.findChildViewById(rootView, id);
      if (type1 == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups succeed; the cast is the point where a root that
      // is not a LinearLayout fails.
      return new ActivityProfitApplyBinding((LinearLayout) rootView, commitBtn, copyEmail, email,
          expandImg, expandText, headerBg, ivBack, lin1, lin2, lin3, lin4, linExpand, linType,
          listView, lookAddress, moneyLabel, photoList, photoList2, titleExpress, titleFapiao,
          type0, type1);
    }
    // getResourceName turns the numeric id into its full package:id/name form, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers of bind and inflate never get a partly
    // bound holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
