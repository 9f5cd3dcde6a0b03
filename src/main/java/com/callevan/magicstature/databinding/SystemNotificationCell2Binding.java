/*
 * Wraps one inflated system_notification_cell2 row, whose root is a LinearLayout, and holds typed
 * references to 51 of its child views so callers can reach them without their own lookups. Control
 * always ends in bind: the two inflate overloads inflate the layout and pass the new root to it.
 * bind looks up each required id in a fixed order and stops at the first one it cannot find, then
 * throws. The private constructor only runs once every lookup has succeeded, so a returned binding
 * never holds a null view.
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

/**
 * Every reference is final and assigned once in the constructor, so it stays fixed for the
 * binding's lifetime. If the layout is inflated again, it needs a new binding, because the old one
 * keeps pointing at the first view tree.
 */
public final class SystemNotificationCell2Binding implements ViewBinding {
  /**
   * The root handed to bind, cast to LinearLayout. It is the same object as linMain, because bind
   * passes rootView twice: once as the root and once as that field.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is filled by bind from a child lookup whose null result aborts
   * binding, so callers can use them without null checks.
   */
  @NonNull
  public final TextView CustomerBirthdayContent;

  @NonNull
  public final TextView CustomerBirthdayTitle;

  /**
   * CornerView fields hold the app's own view type. bind's generic lookup casts to it, so a view
   * under this id of another class fails with ClassCastException rather than a missing-view error.
   */
  @NonNull
  public final CornerView beRegularNotification;

  @NonNull
  public final CornerView beingRegularNotification;

  @NonNull
  public final CornerView checkNoNotification;

  @NonNull
  public final CornerView checkYesNotification;

  @NonNull
  public final TextView colleagueCause;

  @NonNull
  public final TextView colleagueContent;

  @NonNull
  public final TextView colleagueContentYes;

  @NonNull
  public final TextView colleagueRemark;

  @NonNull
  public final TextView colleagueResult;

  @NonNull
  public final TextView contentLabel;

  @NonNull
  public final TextView contentLabelCheckYes;

  @NonNull
  public final TextView contentLabelFeedBack;

  @NonNull
  public final TextView contentLabelFestival;

  @NonNull
  public final TextView contentLabelRegularBeing;

  @NonNull
  public final TextView contentWelcome;

  @NonNull
  public final CornerView customerBirthdayNotification;

  @NonNull
  public final TextView employeeName;

  @NonNull
  public final TextView entryTime;

  @NonNull
  public final CornerView feedBackNotification;

  @NonNull
  public final TextView feedbackLabel;

  @NonNull
  public final CornerView festivalNotification;

  @NonNull
  public final RelativeLayout festivalSkip;

  @NonNull
  public final RelativeLayout go;

  @NonNull
  public final ImageView imgFestival;

  @NonNull
  public final ImageView imgRegular;

  /**
   * Not looked up by id: bind fills it from the root itself, so linMain == getRoot() for every
   * instance.
   */
  @NonNull
  public final LinearLayout linMain;

  @NonNull
  public final LinearLayout linSkip;

  @NonNull
  public final LinearLayout linSkipDeal;

  @NonNull
  public final LinearLayout look;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final TextView nameLabelCheckYes;

  @NonNull
  public final TextView nameLabelFeedBack;

  @NonNull
  public final TextView nameLabelFestival;

  @NonNull
  public final TextView nameLabelRegular;

  @NonNull
  public final TextView nameLabelRegularBeing;

  @NonNull
  public final TextView nameLabelWelcome;

  @NonNull
  public final TextView publishTime;

  @NonNull
  public final TextView publishTimeYes;

  @NonNull
  public final TextView skipTitle;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final TextView timeLabel;

  @NonNull
  public final TextView timeLabelCheckYes;

  @NonNull
  public final TextView timeLabelCustomerBirthday;

  @NonNull
  public final TextView timeLabelFeedBack;

  @NonNull
  public final TextView timeLabelFestival;

  @NonNull
  public final TextView timeLabelRegular;

  @NonNull
  public final TextView timeLabelRegularBeing;

  @NonNull
  public final TextView timeLabelWelcome;

  @NonNull
  public final CornerView welcomeNotification;

  /**
   * Private so that bind is the only way to build an instance; bind calls this only after all 50
   * child lookups have returned non-null.
   */
  private SystemNotificationCell2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView CustomerBirthdayContent, @NonNull TextView CustomerBirthdayTitle,
      @NonNull CornerView beRegularNotification, @NonNull CornerView beingRegularNotification,
      @NonNull CornerView checkNoNotification, @NonNull CornerView checkYesNotification,
      @NonNull TextView colleagueCause, @NonNull TextView colleagueContent,
      @NonNull TextView colleagueContentYes, @NonNull TextView colleagueRemark,
      @NonNull TextView colleagueResult, @NonNull TextView contentLabel,
      @NonNull TextView contentLabelCheckYes, @NonNull TextView contentLabelFeedBack,
      @NonNull TextView contentLabelFestival, @NonNull TextView contentLabelRegularBeing,
      @NonNull TextView contentWelcome, @NonNull CornerView customerBirthdayNotification,
      @NonNull TextView employeeName, @NonNull TextView entryTime,
      @NonNull CornerView feedBackNotification, @NonNull TextView feedbackLabel,
      @NonNull CornerView festivalNotification, @NonNull RelativeLayout festivalSkip,
      @NonNull RelativeLayout go, @NonNull ImageView imgFestival, @NonNull ImageView imgRegular,
      @NonNull LinearLayout linMain, @NonNull LinearLayout linSkip,
      @NonNull LinearLayout linSkipDeal, @NonNull LinearLayout look, @NonNull TextView nameLabel,
      @NonNull TextView nameLabelCheckYes, @NonNull TextView nameLabelFeedBack,
      @NonNull TextView nameLabelFestival, @NonNull TextView nameLabelRegular,
      @NonNull TextView nameLabelRegularBeing, @NonNull TextView nameLabelWelcome,
      @NonNull TextView publishTime, @NonNull TextView publishTimeYes, @NonNull TextView skipTitle,
      @NonNull TextView storeName, @NonNull TextView timeLabel,
      @NonNull TextView timeLabelCheckYes, @NonNull TextView timeLabelCustomerBirthday,
      @NonNull TextView timeLabelFeedBack, @NonNull TextView timeLabelFestival,
      @NonNull TextView timeLabelRegular, @NonNull TextView timeLabelRegularBeing,
      @NonNull TextView timeLabelWelcome, @NonNull CornerView welcomeNotification) {
    // Plain field stores in declaration order. A parameter's position in the long list must match
    // bind's call exactly, because many neighbours share the TextView type and a swap would still
    // compile.
    this.rootView = rootView;
    this.CustomerBirthdayContent = CustomerBirthdayContent;
    this.CustomerBirthdayTitle = CustomerBirthdayTitle;
    this.beRegularNotification = beRegularNotification;
    this.beingRegularNotification = beingRegularNotification;
    this.checkNoNotification = checkNoNotification;
    this.checkYesNotification = checkYesNotification;
    this.colleagueCause = colleagueCause;
    this.colleagueContent = colleagueContent;
    this.colleagueContentYes = colleagueContentYes;
    this.colleagueRemark = colleagueRemark;
    this.colleagueResult = colleagueResult;
    this.contentLabel = contentLabel;
    this.contentLabelCheckYes = contentLabelCheckYes;
    this.contentLabelFeedBack = contentLabelFeedBack;
    this.contentLabelFestival = contentLabelFestival;
    this.contentLabelRegularBeing = contentLabelRegularBeing;
    this.contentWelcome = contentWelcome;
    this.customerBirthdayNotification = customerBirthdayNotification;
    this.employeeName = employeeName;
    this.entryTime = entryTime;
    this.feedBackNotification = feedBackNotification;
    this.feedbackLabel = feedbackLabel;
    this.festivalNotification = festivalNotification;
    this.festivalSkip = festivalSkip;
    this.go = go;
    this.imgFestival = imgFestival;
    this.imgRegular = imgRegular;
    this.linMain = linMain;
    this.linSkip = linSkip;
    this.linSkipDeal = linSkipDeal;
    this.look = look;
    this.nameLabel = nameLabel;
    this.nameLabelCheckYes = nameLabelCheckYes;
    this.nameLabelFeedBack = nameLabelFeedBack;
    this.nameLabelFestival = nameLabelFestival;
    this.nameLabelRegular = nameLabelRegular;
    this.nameLabelRegularBeing = nameLabelRegularBeing;
    this.nameLabelWelcome = nameLabelWelcome;
    this.publishTime = publishTime;
    this.publishTimeYes = publishTimeYes;
    this.skipTitle = skipTitle;
    this.storeName = storeName;
    this.timeLabel = timeLabel;
    this.timeLabelCheckYes = timeLabelCheckYes;
    this.timeLabelCustomerBirthday = timeLabelCustomerBirthday;
    this.timeLabelFeedBack = timeLabelFeedBack;
    this.timeLabelFestival = timeLabelFestival;
    this.timeLabelRegular = timeLabelRegular;
    this.timeLabelRegularBeing = timeLabelRegularBeing;
    this.timeLabelWelcome = timeLabelWelcome;
    this.welcomeNotification = welcomeNotification;
  }

  /**
   * Returns the LinearLayout, the narrower type, instead of a plain View, so callers can use
   * LinearLayout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The new root then has no layout params from a
   * parent, which suits a caller that adds or positions it itself.
   */
  @NonNull
  public static SystemNotificationCell2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, since it is dereferenced for addView. With
   * parent given and attachToParent false, the parent only supplies layout params, and the caller
   * must add the root later.
   */
  @NonNull
  public static SystemNotificationCell2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to LayoutInflater lets it build layout params from parent's type without
    // attaching. That way inflate returns the layout's own root, not the parent, and bind receives
    // the LinearLayout it expects.
    View root = inflater.inflate(R.layout.system_notification_cell2, parent, false);
    // Attaching by hand after inflation gives the same result as inflating with attach set to
    // true, while keeping root as the inflated view.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path goes through bind, so the missing-view checks are applied to freshly
    // inflated views as well.
    return bind(root);
  }

  /**
   * Works on a root inflated elsewhere, such as in a list adapter. rootView must be a
   * LinearLayout, or the casts near the end throw ClassCastException. Each required id is looked
   * up among its descendants; a lookup returning null ends the search and reports that id. For
   * example, if the first two lookups succeed but be_regular_notification is absent, id is left as
   * R.id.be_regular_notification, and the later 47 lookups never run.
   */
  @NonNull
  public static SystemNotificationCell2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labelled block lets each failed lookup jump straight to the error code below. The only
    // normal way out of the block is the return at its end.
    missingId: {
      // id is assigned before its lookup in every step, so when a break happens it still holds the
      // id that failed, and the code after the block can name it.
      id = R.id.CustomerBirthdayContent;
      // findChildViewById is generic, so the result is cast to the variable's declared type. A
      // view with the right id but the wrong class throws ClassCastException here rather than
      // being reported as missing.
      TextView CustomerBirthdayContent = ViewBindings.findChildViewById(rootView, id);
      // A null result means no descendant carries this id; every later step repeats this check.
      if (CustomerBirthdayContent == null) {
        break missingId;
      }

      id = R.id.CustomerBirthdayTitle;
      TextView CustomerBirthdayTitle = ViewBindings.findChildViewById(rootView, id);
      if (CustomerBirthdayTitle == null) {
        break missingId;
      }

      id = R.id.be_regular_notification;
      CornerView beRegularNotification = ViewBindings.findChildViewById(rootView, id);
      if (beRegularNotification == null) {
        break missingId;
      }

      id = R.id.being_regular_notification;
      CornerView beingRegularNotification = ViewBindings.findChildViewById(rootView, id);
      if (beingRegularNotification == null) {
        break missingId;
      }

      id = R.id.check_no_notification;
      CornerView checkNoNotification = ViewBindings.findChildViewById(rootView, id);
      if (checkNoNotification == null) {
        break missingId;
      }

      id = R.id.check_yes_notification;
      CornerView checkYesNotification = ViewBindings.findChildViewById(rootView, id);
      if (checkYesNotification == null) {
        break missingId;
      }

      id = R.id.colleagueCause;
      TextView colleagueCause = ViewBindings.findChildViewById(rootView, id);
      if (colleagueCause == null) {
        break missingId;
      }

      id = R.id.colleagueContent;
      TextView colleagueContent = ViewBindings.findChildViewById(rootView, id);
      if (colleagueContent == null) {
        break missingId;
      }

      id = R.id.colleagueContentYes;
      TextView colleagueContentYes = ViewBindings.findChildViewById(rootView, id);
      if (colleagueContentYes == null) {
        break missingId;
      }

      id = R.id.colleagueRemark;
      TextView colleagueRemark = ViewBindings.findChildViewById(rootView, id);
      if (colleagueRemark == null) {
        break missingId;
      }

      id = R.id.colleagueResult;
      TextView colleagueResult = ViewBindings.findChildViewById(rootView, id);
      if (colleagueResult == null) {
        break missingId;
      }

      id = R.id.contentLabel;
      TextView contentLabel = ViewBindings.findChildViewById(rootView, id);
      if (contentLabel == null) {
        break missingId;
      }

      id = R.id.contentLabelCheckYes;
      TextView contentLabelCheckYes = ViewBindings.findChildViewById(rootView, id);
      if (contentLabelCheckYes == null) {
        break missingId;
      }

      id = R.id.contentLabelFeedBack;
      TextView contentLabelFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (contentLabelFeedBack == null) {
        break missingId;
      }

      id = R.id.contentLabelFestival;
      TextView contentLabelFestival = ViewBindings.findChildViewById(rootView, id);
      if (contentLabelFestival == null) {
        break missingId;
      }

      id = R.id.contentLabelRegularBeing;
      TextView contentLabelRegularBeing = ViewBindings.findChildViewById(rootView, id);
      if (contentLabelRegularBeing == null) {
        break missingId;
      }

      id = R.id.contentWelcome;
      TextView contentWelcome = ViewBindings.findChildViewById(rootView, id);
      if (contentWelcome == null) {
        break missingId;
      }

      id = R.id.customer_birthday_notification;
      CornerView customerBirthdayNotification = ViewBindings.findChildViewById(rootView, id);
      if (customerBirthdayNotification == null) {
        break missingId;
      }

      id = R.id.employeeName;
      TextView employeeName = ViewBindings.findChildViewById(rootView, id);
      if (employeeName == null) {
        break missingId;
      }

      id = R.id.entryTime;
      TextView entryTime = ViewBindings.findChildViewById(rootView, id);
      if (entryTime == null) {
        break missingId;
      }

      id = R.id.feed_back_notification;
      CornerView feedBackNotification = ViewBindings.findChildViewById(rootView, id);
      if (feedBackNotification == null) {
        break missingId;
      }

      id = R.id.feedbackLabel;
      TextView feedbackLabel = ViewBindings.findChildViewById(rootView, id);
      if (feedbackLabel == null) {
        break missingId;
      }

      id = R.id.festival_notification;
      CornerView festivalNotification = ViewBindings.findChildViewById(rootView, id);
      if (festivalNotification == null) {
        break missingId;
      }

      id = R.id.festival_skip;
      RelativeLayout festivalSkip = ViewBindings.findChildViewById(rootView, id);
      if (festivalSkip == null) {
        break missingId;
      }

      id = R.id.go;
      RelativeLayout go = ViewBindings.findChildViewById(rootView, id);
      if (go == null) {
        break missingId;
      }

      id = R.id.img_Festival;
      ImageView imgFestival = ViewBindings.findChildViewById(rootView, id);
      if (imgFestival == null) {
        break missingId;
      }

      id = R.id.img_regular;
      ImageView imgRegular = ViewBindings.findChildViewById(rootView, id);
      if (imgRegular == null) {
        break missingId;
      }

      // The root is reused as linMain instead of being looked up by id. findChildViewById looks
      // among the root's children, so the root itself would not be matched, and no null check is
      // needed because rootView is non-null.
      LinearLayout linMain = (LinearLayout) rootView;

      // Lookups resume after linMain in the same pattern, keeping the field order used by the
      // constructor.
      id = R.id.lin_skip;
      LinearLayout linSkip = ViewBindings.findChildViewById(rootView, id);
      if (linSkip == null) {
        break missingId;
      }

      id = R.id.lin_skip_deal;
      LinearLayout linSkipDeal = ViewBindings.findChildViewById(rootView, id);
      if (linSkipDeal == null) {
        break missingId;
      }

      id = R.id.look;
      LinearLayout look = ViewBindings.findChildViewById(rootView, id);
      if (look == null) {
        break missingId;
      }

      id = R.id.nameLabel;
      TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.nameLabelCheckYes;
      TextView nameLabelCheckYes = ViewBindings.findChildViewById(rootView, id);
      if (nameLabelCheckYes == null) {
        break missingId;
      }

      id = R.id.nameLabelFeedBack;
      TextView nameLabelFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (nameLabelFeedBack == null) {
        break missingId;
      }

      id = R.id.nameLabelFestival;
      TextView nameLabelFestival = ViewBindings.findChildViewById(rootView, id);
      if (nameLabelFestival == null) {
        break missingId;
      }

      id = R.id.nameLabelRegular;
      TextView nameLabelRegular = ViewBindings.findChildViewById(rootView, id);
      if (nameLabelRegular == null) {
        break missingId;
      }

      id = R.id.nameLabelRegularBeing;
      TextView nameLabelRegularBeing = ViewBindings.findChildViewById(rootView, id);
      if (nameLabelRegularBeing == null) {
        break missingId;
      }

      id = R.id.nameLabelWelcome;
      TextView nameLabelWelcome = ViewBindings.findChildViewById(rootView, id);
      if (nameLabelWelcome == null) {
        break missingId;
      }

      id = R.id.publishTime;
      TextView publishTime = ViewBindings.findChildViewById(rootView, id);
      if (publishTime == null) {
        break missingId;
      }

      id = R.id.publishTimeYes;
      TextView publishTimeYes = ViewBindings.findChildViewById(rootView, id);
      if (publishTimeYes == null) {
        break missingId;
      }

      id = R.id.skip_title;
      TextView skipTitle = ViewBindings.findChildViewById(rootView, id);
      if (skipTitle == null) {
        break missingId;
      }

      id = R.id.storeName;
      TextView storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.timeLabel;
      TextView timeLabel = ViewBindings.findChildViewById(rootView, id);
      if (timeLabel == null) {
        break missingId;
      }

      id = R.id.timeLabelCheckYes;
      TextView timeLabelCheckYes = ViewBindings.findChildViewById(rootView, id);
      if (timeLabelCheckYes == null) {
        break missingId;
      }

      id = R.id.timeLabelCustomerBirthday;
      TextView timeLabelCustomerBirthday = ViewBindings.findChildViewById(rootView, id);
      if (timeLabelCustomerBirthday == null) {
        break missingId;
      }

      id = R.id.timeLabelFeedBack;
      TextView timeLabelFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (timeLabelFeedBack == null) {
        break missingId;
      }

      id = R.id.timeLabelFestival;
      TextView timeLabelFestival = ViewBindings.findChildViewById(rootView, id);
      if (timeLabelFestival == null) {
        break missingId;
      }

      id = R.id.timeLabelRegular;
      TextView timeLabelRegular = ViewBindings.findChildViewById(rootView, id);
      if (timeLabelRegular == null) {
        break missingId;
      }

      id = R.id.timeLabelRegularBeing;
      TextView timeLabelRegularBeing = ViewBindings.findChildViewById(rootView, id);
      if (timeLabelRegularBeing == null) {
        break missingId;
      }

      id = R.id.timeLabelWelcome;
      TextView timeLabelWelcome = ViewBindings.findChildViewById(rootView, id);
      if (timeLabelWelcome == null) {
        break missingId;
      }

      // This is the last lookup; only when it succeeds does control reach the return.
      id = R.id.welcome_notification;
      CornerView welcomeNotification = ViewBindings.findChildViewById(rootView, id);
      if (welcomeNotification == null) {
        break missingId;
      }

      // Reached only when all 50 lookups are non-null. The argument order must line up with the
      // constructor's parameter list one-for-one.
      return new SystemNotificationCell2Binding((LinearLayout) rootView, CustomerBirthdayContent,
          CustomerBirthdayTitle, beRegularNotification, beingRegularNotification,
          checkNoNotification, checkYesNotification, colleagueCause, colleagueContent,
          colleagueContentYes, colleagueRemark, colleagueResult, contentLabel,
          contentLabelCheckYes, contentLabelFeedBack, contentLabelFestival, contentLabelRegularBeing,
          contentWelcome, customerBirthdayNotification, employeeName, entryTime,
          feedBackNotification, feedbackLabel, festivalNotification, festivalSkip, go, imgFestival,
          imgRegular, linMain, linSkip, linSkipDeal, look, nameLabel, nameLabelCheckYes,
          nameLabelFeedBack, nameLabelFestival, nameLabelRegular, nameLabelRegularBeing,
          nameLabelWelcome, publishTime, publishTimeYes, skipTitle, storeName, timeLabel,
          timeLabelCheckYes, timeLabelCustomerBirthday, timeLabelFeedBack, timeLabelFestival,
          timeLabelRegular, timeLabelRegularBeing, timeLabelWelcome, welcomeNotification);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form, such as ...:id/lin_skip, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as a NullPointerException, not returned as null. Callers therefore get
    // either a complete binding or an exception, never a partial one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
