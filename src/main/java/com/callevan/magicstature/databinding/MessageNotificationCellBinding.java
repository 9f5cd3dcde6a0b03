/*
 * Wraps an inflated notification-cell layout whose root is a LinearLayout and exposes typed
 * references to its text labels, images, CornerView badges and RelativeLayout rows. Both inflate
 * overloads inflate the layout resource without attaching it, optionally add it to the parent, and
 * then call bind. bind looks up every required child by id in a fixed order. It either builds the
 * binding from all of them or throws on the first id it cannot find, so a returned binding never
 * holds a null view. The root is stored twice, as rootView and as linMain, so both always point to
 * the same object.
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
 * Instances are created only through bind, directly or through inflate, because the constructor is
 * private. Each field is final and set once, so a binding stays tied to the one view tree it was
 * built from.
 */
public final class MessageNotificationCellBinding implements ViewBinding {
  /**
   * Private, and read only through getRoot. It is the same object as linMain, since bind passes
   * the cast root view for both arguments.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView CustomerBirthdayContent;

  @NonNull
  public final TextView CustomerBirthdayTitle;

  @NonNull
  public final TextView CustomerCouponExpireContent;

  @NonNull
  public final TextView CustomerCouponExpireTime;

  @NonNull
  public final TextView CustomerCouponExpireTitle;

  @NonNull
  public final TextView NewCustomerContent;

  @NonNull
  public final TextView couponCustomerNameLabel;

  @NonNull
  public final TextView couponMoneyLabel;

  @NonNull
  public final TextView couponNameLabel;

  /**
   * Assigned from findChildViewById, whose generic result is cast to the declared type. If the
   * layout puts a view of another class under this id, bind fails with a ClassCastException
   * instead of the missing-view exception.
   */
  @NonNull
  public final CornerView couponNotification;

  @NonNull
  public final TextView couponOperationTime;

  @NonNull
  public final TextView couponPerson;

  @NonNull
  public final TextView couponStoreName;

  @NonNull
  public final TextView couponTimeLabel;

  @NonNull
  public final CornerView customerBirthdayNotification;

  @NonNull
  public final CornerView customerCouponExpireNotification;

  @NonNull
  public final TextView customerDealContent;

  @NonNull
  public final TextView customerMoneyLabel;

  @NonNull
  public final TextView customerNameLabel;

  @NonNull
  public final TextView customerNameLabelCustomerWeight;

  @NonNull
  public final TextView customerNameLabelNewCustomer;

  @NonNull
  public final TextView customerNameLabelVip;

  /**
   * The four icons are separate fields, each found by its own id, so showing or hiding them is
   * done view by view rather than through a list.
   */
  @NonNull
  public final ImageView customerWeightIcon1;

  @NonNull
  public final ImageView customerWeightIcon2;

  @NonNull
  public final ImageView customerWeightIcon3;

  @NonNull
  public final ImageView customerWeightIcon4;

  @NonNull
  public final TextView customerWeightLabel;

  @NonNull
  public final CornerView customerWeightNotification;

  /**
   * The go* and skipOrderDetail fields are typed as RelativeLayout. Changing a row's container
   * class in the layout requires changing its type here and in bind together, or the cast in bind
   * fails.
   */
  @NonNull
  public final RelativeLayout goCustomerBirthday;

  @NonNull
  public final RelativeLayout goCustomerWeight;

  @NonNull
  public final RelativeLayout goNewCustomer;

  @NonNull
  public final RelativeLayout goVip;

  /**
   * Not found by id: bind fills it with the root view itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout linMain;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final CornerView newCustomerNotification;

  @NonNull
  public final TextView newCustomerTitle;

  @NonNull
  public final CornerView newDealNotification;

  @NonNull
  public final TextView newVipContent;

  @NonNull
  public final CornerView newVipNotification;

  @NonNull
  public final TextView newVipTitle;

  @NonNull
  public final RelativeLayout skipOrderDetail;

  @NonNull
  public final TextView timeLabel;

  @NonNull
  public final TextView timeLabelCustomerBirthday;

  @NonNull
  public final TextView timeLabelCustomerWeight;

  @NonNull
  public final TextView timeLabelNewCustomer;

  @NonNull
  public final TextView timeLabelVip;

  @NonNull
  public final TextView titleCustomerWeight;

  /**
   * The parameter order must match the argument list in bind exactly. Because many parameters
   * share the TextView type, swapping two of them still compiles but puts views in the wrong
   * fields.
   */
  private MessageNotificationCellBinding(@NonNull LinearLayout rootView,
      @NonNull TextView CustomerBirthdayContent, @NonNull TextView CustomerBirthdayTitle,
      @NonNull TextView CustomerCouponExpireContent, @NonNull TextView CustomerCouponExpireTime,
      @NonNull TextView CustomerCouponExpireTitle, @NonNull TextView NewCustomerContent,
      @NonNull TextView couponCustomerNameLabel, @NonNull TextView couponMoneyLabel,
      @NonNull TextView couponNameLabel, @NonNull CornerView couponNotification,
      @NonNull TextView couponOperationTime, @NonNull TextView couponPerson,
      @NonNull TextView couponStoreName, @NonNull TextView couponTimeLabel,
      @NonNull CornerView customerBirthdayNotification,
      @NonNull CornerView customerCouponExpireNotification,
      @NonNull TextView customerDealContent, @NonNull TextView customerMoneyLabel,
      @NonNull TextView customerNameLabel, @NonNull TextView customerNameLabelCustomerWeight,
      @NonNull TextView customerNameLabelNewCustomer, @NonNull TextView customerNameLabelVip,
      @NonNull ImageView customerWeightIcon1, @NonNull ImageView customerWeightIcon2,
      @NonNull ImageView customerWeightIcon3, @NonNull ImageView customerWeightIcon4,
      @NonNull TextView customerWeightLabel, @NonNull CornerView customerWeightNotification,
      @NonNull RelativeLayout goCustomerBirthday, @NonNull RelativeLayout goCustomerWeight,
      @NonNull RelativeLayout goNewCustomer, @NonNull RelativeLayout goVip,
      @NonNull LinearLayout linMain, @NonNull TextView nameLabel,
      @NonNull CornerView newCustomerNotification, @NonNull TextView newCustomerTitle,
      @NonNull CornerView newDealNotification, @NonNull TextView newVipContent,
      @NonNull CornerView newVipNotification, @NonNull TextView newVipTitle,
      @NonNull RelativeLayout skipOrderDetail, @NonNull TextView timeLabel,
      @NonNull TextView timeLabelCustomerBirthday, @NonNull TextView timeLabelCustomerWeight,
      @NonNull TextView timeLabelNewCustomer, @NonNull TextView timeLabelVip,
      @NonNull TextView titleCustomerWeight) {
    // Stores the references as given. The constructor does no null or type checks, because bind
    // has already checked every child before calling it.
    this.rootView = rootView;
    this.CustomerBirthdayContent = CustomerBirthdayContent;
    this.CustomerBirthdayTitle = CustomerBirthdayTitle;
    this.CustomerCouponExpireContent = CustomerCouponExpireContent;
    this.CustomerCouponExpireTime = CustomerCouponExpireTime;
    this.CustomerCouponExpireTitle = CustomerCouponExpireTitle;
    this.NewCustomerContent = NewCustomerContent;
    this.couponCustomerNameLabel = couponCustomerNameLabel;
    this.couponMoneyLabel = couponMoneyLabel;
    this.couponNameLabel = couponNameLabel;
    this.couponNotification = couponNotification;
    this.couponOperationTime = couponOperationTime;
    this.couponPerson = couponPerson;
    this.couponStoreName = couponStoreName;
    this.couponTimeLabel = couponTimeLabel;
    this.customerBirthdayNotification = customerBirthdayNotification;
    this.customerCouponExpireNotification = customerCouponExpireNotification;
    this.customerDealContent = customerDealContent;
    this.customerMoneyLabel = customerMoneyLabel;
    this.customerNameLabel = customerNameLabel;
    this.customerNameLabelCustomerWeight = customerNameLabelCustomerWeight;
    this.customerNameLabelNewCustomer = customerNameLabelNewCustomer;
    this.customerNameLabelVip = customerNameLabelVip;
    this.customerWeightIcon1 = customerWeightIcon1;
    this.customerWeightIcon2 = customerWeightIcon2;
    this.customerWeightIcon3 = customerWeightIcon3;
    this.customerWeightIcon4 = customerWeightIcon4;
    this.customerWeightLabel = customerWeightLabel;
    this.customerWeightNotification = customerWeightNotification;
    this.goCustomerBirthday = goCustomerBirthday;
    this.goCustomerWeight = goCustomerWeight;
    this.goNewCustomer = goNewCustomer;
    this.goVip = goVip;
    this.linMain = linMain;
    this.nameLabel = nameLabel;
    this.newCustomerNotification = newCustomerNotification;
    this.newCustomerTitle = newCustomerTitle;
    this.newDealNotification = newDealNotification;
    this.newVipContent = newVipContent;
    this.newVipNotification = newVipNotification;
    this.newVipTitle = newVipTitle;
    this.skipOrderDetail = skipOrderDetail;
    this.timeLabel = timeLabel;
    this.timeLabelCustomerBirthday = timeLabelCustomerBirthday;
    this.timeLabelCustomerWeight = timeLabelCustomerWeight;
    this.timeLabelNewCustomer = timeLabelNewCustomer;
    this.timeLabelVip = timeLabelVip;
    this.titleCustomerWeight = titleCustomerWeight;
  }

  /**
   * The return type is narrowed from View to LinearLayout, so callers can use LinearLayout methods
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent. Under LayoutInflater's rules, the root element's layout_* attributes then
   * have no parent to build LayoutParams from and are not applied.
   */
  @NonNull
  public static MessageNotificationCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true needs a non-null parent, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static MessageNotificationCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attachToRoot, so the inflated layout root is what gets
    // returned. When parent is non-null, it is still used to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.message_notification_cell, parent, false);
    // Attaching is done here, after inflation, so the same root view is both added to parent and
    // handed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    // The inflated root goes straight to bind, so a layout missing any required id fails at
    // inflation time instead of later.
    return bind(root);
  }

  /**
   * rootView must be the root of this cell layout, and a later cast requires it to be a
   * LinearLayout. Each child is found with ViewBindings.findChildViewById under rootView. Only the
   * first missing id, in lookup order, is reported; for example, if both couponPerson and
   * timeLabel were absent, the message would name couponPerson.
   */
  @NonNull
  public static MessageNotificationCellBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id, which is reported below.
    int id;
    // Each successful lookup falls through to the next. Only the return inside the block avoids
    // the throw after it.
    missingId: {
      // id is reassigned before every lookup, so at a break it always holds the id that just
      // failed.
      id = R.id.CustomerBirthdayContent;
      TextView CustomerBirthdayContent = ViewBindings.findChildViewById(rootView, id);
      if (CustomerBirthdayContent == null) {
        break missingId;
      }

      id = R.id.CustomerBirthdayTitle;
      TextView CustomerBirthdayTitle = ViewBindings.findChildViewById(rootView, id);
      if (CustomerBirthdayTitle == null) {
        break missingId;
      }

      // The resource ids keep their own spelling, such as CustomerCouponExpire_Content, while the
      // field names drop the underscores. The id must match the layout XML, not the field name.
      id = R.id.CustomerCouponExpire_Content;
      TextView CustomerCouponExpireContent = ViewBindings.findChildViewById(rootView, id);
      if (CustomerCouponExpireContent == null) {
        break missingId;
      }

      id = R.id.CustomerCouponExpire_Time;
      TextView CustomerCouponExpireTime = ViewBindings.findChildViewById(rootView, id);
      if (CustomerCouponExpireTime == null) {
        break missingId;
      }

      id = R.id.CustomerCouponExpire_Title;
      TextView CustomerCouponExpireTitle = ViewBindings.findChildViewById(rootView, id);
      if (CustomerCouponExpireTitle == null) {
        break missingId;
      }

      id = R.id.NewCustomerContent;
      TextView NewCustomerContent = ViewBindings.findChildViewById(rootView, id);
      if (NewCustomerContent == null) {
        break missingId;
      }

      id = R.id.couponCustomerNameLabel;
      TextView couponCustomerNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (couponCustomerNameLabel == null) {
        break missingId;
      }

      id = R.id.couponMoneyLabel;
      TextView couponMoneyLabel = ViewBindings.findChildViewById(rootView, id);
      if (couponMoneyLabel == null) {
        break missingId;
      }

      id = R.id.couponNameLabel;
      TextView couponNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (couponNameLabel == null) {
        break missingId;
      }

      // CornerView is a project view class. The layout must declare this id with that class or a
      // subclass for the assignment cast to succeed.
      id = R.id.coupon_notification;
      CornerView couponNotification = ViewBindings.findChildViewById(rootView, id);
      if (couponNotification == null) {
        break missingId;
      }

      id = R.id.couponOperationTime;
      TextView couponOperationTime = ViewBindings.findChildViewById(rootView, id);
      if (couponOperationTime == null) {
        break missingId;
      }

      id = R.id.couponPerson;
      TextView couponPerson = ViewBindings.findChildViewById(rootView, id);
      if (couponPerson == null) {
        break missingId;
      }

      id = R.id.couponStoreName;
      TextView couponStoreName = ViewBindings.findChildViewById(rootView, id);
      if (couponStoreName == null) {
        break missingId;
      }

      id = R.id.couponTimeLabel;
      TextView couponTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (couponTimeLabel == null) {
        break missingId;
      }

      id = R.id.customer_birthday_notification;
      CornerView customerBirthdayNotification = ViewBindings.findChildViewById(rootView, id);
      if (customerBirthdayNotification == null) {
        break missingId;
      }

      id = R.id.customer_coupon_expire_notification;
      CornerView customerCouponExpireNotification = ViewBindings.findChildViewById(rootView, id);
      if (customerCouponExpireNotification == null) {
        break missingId;
      }

      id = R.id.customer_deal_content;
      TextView customerDealContent = ViewBindings.findChildViewById(rootView, id);
      if (customerDealContent == null) {
        break missingId;
      }

      id = R.id.customerMoneyLabel;
      TextView customerMoneyLabel = ViewBindings.findChildViewById(rootView, id);
      if (customerMoneyLabel == null) {
        break missingId;
      }

      id = R.id.customerNameLabel;
      TextView customerNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (customerNameLabel == null) {
        break missingId;
      }

      id = R.id.customerNameLabelCustomerWeight;
      TextView customerNameLabelCustomerWeight = ViewBindings.findChildViewById(rootView, id);
      if (customerNameLabelCustomerWeight == null) {
        break missingId;
      }

      id = R.id.customerNameLabelNewCustomer;
      TextView customerNameLabelNewCustomer = ViewBindings.findChildViewById(rootView, id);
      if (customerNameLabelNewCustomer == null) {
        break missingId;
      }

      id = R.id.customerNameLabelVip;
      TextView customerNameLabelVip = ViewBindings.findChildViewById(rootView, id);
      if (customerNameLabelVip == null) {
        break missingId;
      }

      // The four icon ids are checked one after another. A layout with fewer than four icons fails
      // on the first absent index.
      id = R.id.customer_weight_icon1;
      ImageView customerWeightIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (customerWeightIcon1 == null) {
        break missingId;
      }

      id = R.id.customer_weight_icon2;
      ImageView customerWeightIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (customerWeightIcon2 == null) {
        break missingId;
      }

      id = R.id.customer_weight_icon3;
      ImageView customerWeightIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (customerWeightIcon3 == null) {
        break missingId;
      }

      id = R.id.customer_weight_icon4;
      ImageView customerWeightIcon4 = ViewBindings.findChildViewById(rootView, id);
      if (customerWeightIcon4 == null) {
        break missingId;
      }

      id = R.id.customerWeightLabel;
      TextView customerWeightLabel = ViewBindings.findChildViewById(rootView, id);
      if (customerWeightLabel == null) {
        break missingId;
      }

      id = R.id.customer_weight_notification;
      CornerView customerWeightNotification = ViewBindings.findChildViewById(rootView, id);
      if (customerWeightNotification == null) {
        break missingId;
      }

      id = R.id.goCustomerBirthday;
      RelativeLayout goCustomerBirthday = ViewBindings.findChildViewById(rootView, id);
      if (goCustomerBirthday == null) {
        break missingId;
      }

      id = R.id.goCustomerWeight;
      RelativeLayout goCustomerWeight = ViewBindings.findChildViewById(rootView, id);
      if (goCustomerWeight == null) {
        break missingId;
      }

      id = R.id.goNewCustomer;
      RelativeLayout goNewCustomer = ViewBindings.findChildViewById(rootView, id);
      if (goNewCustomer == null) {
        break missingId;
      }

      id = R.id.goVip;
      RelativeLayout goVip = ViewBindings.findChildViewById(rootView, id);
      if (goVip == null) {
        break missingId;
      }

      // No id check happens here. If rootView is not a LinearLayout, the cast throws a
      // ClassCastException after all the lookups above it have already succeeded.
      LinearLayout linMain = (LinearLayout) rootView;

      id = R.id.nameLabel;
      TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.new_customer_notification;
      CornerView newCustomerNotification = ViewBindings.findChildViewById(rootView, id);
      if (newCustomerNotification == null) {
        break missingId;
      }

      id = R.id.newCustomerTitle;
      TextView newCustomerTitle = ViewBindings.findChildViewById(rootView, id);
      if (newCustomerTitle == null) {
        break missingId;
      }

      id = R.id.new_deal_notification;
      CornerView newDealNotification = ViewBindings.findChildViewById(rootView, id);
      if (newDealNotification == null) {
        break missingId;
      }

      id = R.id.new_vip_content;
      TextView newVipContent = ViewBindings.findChildViewById(rootView, id);
      if (newVipContent == null) {
        break missingId;
      }

      id = R.id.new_vip_notification;
      CornerView newVipNotification = ViewBindings.findChildViewById(rootView, id);
      if (newVipNotification == null) {
        break missingId;
      }

      id = R.id.new_vip_title;
      TextView newVipTitle = ViewBindings.findChildViewById(rootView, id);
      if (newVipTitle == null) {
        break missingId;
      }

      id = R.id.skipOrderDetail;
      RelativeLayout skipOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (skipOrderDetail == null) {
        break missingId;
      }

      id = R.id.timeLabel;
      TextView timeLabel = ViewBindings.findChildViewById(rootView, id);
      if (timeLabel == null) {
        break missingId;
      }

      id = R.id.timeLabelCustomerBirthday;
      TextView timeLabelCustomerBirthday = ViewBindings.findChildViewById(rootView, id);
      if (timeLabelCustomerBirthday == null) {
        break missingId;
      }

      id = R.id.timeLabelCustomerWeight;
      TextView timeLabelCustomerWeight = ViewBindings.findChildViewById(rootView, id);
      if (timeLabelCustomerWeight == null) {
        break missingId;
      }

      id = R.id.timeLabelNewCustomer;
      TextView timeLabelNewCustomer = ViewBindings.findChildViewById(rootView, id);
      if (timeLabelNewCustomer == null) {
        break missingId;
      }

      id = R.id.timeLabelVip;
      TextView timeLabelVip = ViewBindings.findChildViewById(rootView, id);
      if (timeLabelVip == null) {
        break missingId;
      }

      id = R.id.titleCustomerWeight;
      TextView titleCustomerWeight = ViewBindings.findChildViewById(rootView, id);
      if (titleCustomerWeight == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, and linMain is the same object, so both
      // constructor slots receive one reference.
      return new MessageNotificationCellBinding((LinearLayout) rootView, CustomerBirthdayContent,
          CustomerBirthdayTitle, CustomerCouponExpireContent, CustomerCouponExpireTime,
          CustomerCouponExpireTitle, NewCustomerContent, couponCustomerNameLabel, couponMoneyLabel,
          couponNameLabel, couponNotification, couponOperationTime, couponPerson, couponStoreName,
          couponTimeLabel, customerBirthdayNotification, customerCouponExpireNotification,
          customerDealContent, customerMoneyLabel, customerNameLabel,
          customerNameLabelCustomerWeight, customerNameLabelNewCustomer, customerNameLabelVip,
          customerWeightIcon1, customerWeightIcon2, customerWeightIcon3, customerWeightIcon4,
          customerWeightLabel, customerWeightNotification, goCustomerBirthday, goCustomerWeight,
          goNewCustomer, goVip, linMain, nameLabel, newCustomerNotification, newCustomerTitle,
          newDealNotification, newVipContent, newVipNotification, newVipTitle, skipOrderDetail,
          timeLabel, timeLabelCustomerBirthday, timeLabelCustomerWeight, timeLabelNewCustomer,
          timeLabelVip, titleCustomerWeight);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the missing view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported by throwing, not by returning null, which keeps the @NonNull contract of
    // bind and of both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
