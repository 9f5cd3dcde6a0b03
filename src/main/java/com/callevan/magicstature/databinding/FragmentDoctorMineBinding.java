/*
 * Binds the fragment_doctor_mine layout to typed references to its views. Either inflate overload
 * inflates the layout and passes the root to bind, which looks up each required child by id. Only
 * when every lookup succeeds does bind hand all the views to the private constructor, so callers
 * use fields instead of repeated findViewById calls. A missing child stops bind at the first
 * absent id and throws a NullPointerException naming that id, so a partly filled binding is never
 * returned. Instances share no state, and each bind call makes its own lookups.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.BadgeTextView;
import com.callevan.magicstature.view.CornerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Every view field is final and set once by the constructor, so a binding always points at the
 * views found in the tree given to bind. Binding a newly inflated tree needs a new instance.
 */
public final class FragmentDoctorMineBinding implements ViewBinding {
  /**
   * Exposed through getRoot. It is typed LinearLayout because bind casts the root it receives to
   * that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addReward;

  @NonNull
  public final LinearLayout adoptScheme;

  @NonNull
  public final TextView adoptText;

  /**
   * changeAccount and changeAccount2 are separate ids with different view classes. Both are
   * required, so removing either from the layout makes bind throw.
   */
  @NonNull
  public final ImageView changeAccount;

  @NonNull
  public final CornerView changeAccount2;

  @NonNull
  public final LinearLayout directSalesEstablish;

  @NonNull
  public final LinearLayout formulateScheme;

  @NonNull
  public final TextView formulateSchemeText;

  /**
   * img1 to img5 are looked up one by one under their own ids. None of them is optional.
   */
  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final ImageView img5;

  @NonNull
  public final LinearLayout inviteReward;

  @NonNull
  public final TextView jobName;

  @NonNull
  public final LinearLayout linCustomerService;

  @NonNull
  public final LinearLayout linData;

  /**
   * The lookup in bind searches the root's children, so mine_bg must be a descendant of the root.
   * An id placed on the root element itself would not be found.
   */
  @NonNull
  public final LinearLayout mineBg;

  @NonNull
  public final LinearLayout monthlyperformance;

  @NonNull
  public final TextView monthlyperformanceText;

  @NonNull
  public final LinearLayout monthlysalary;

  @NonNull
  public final TextView monthlysalaryText;

  @NonNull
  public final LinearLayout monthlytransactioncustomers;

  @NonNull
  public final TextView monthlytransactioncustomersText;

  @NonNull
  public final LinearLayout monthlytransactionorder;

  @NonNull
  public final TextView monthlytransactionorderText;

  @NonNull
  public final TextView moreRecommend;

  @NonNull
  public final LinearLayout mySetup;

  /**
   * The five BadgeTextView order fields are declared with that class, so views with these ids must
   * be BadgeTextView instances (or subclasses) in the layout.
   */
  @NonNull
  public final BadgeTextView order1;

  @NonNull
  public final BadgeTextView order2;

  @NonNull
  public final BadgeTextView order3;

  @NonNull
  public final BadgeTextView order4;

  @NonNull
  public final BadgeTextView order5;

  @NonNull
  public final LinearLayout orderBack;

  @NonNull
  public final LinearLayout orderCancel;

  @NonNull
  public final LinearLayout orderFinish;

  @NonNull
  public final LinearLayout orderNoPay;

  @NonNull
  public final LinearLayout orderNoSend;

  @NonNull
  public final LinearLayout platformRule;

  @NonNull
  public final LinearLayout receiveCustomer;

  @NonNull
  public final TextView receiveCustomerText;

  /**
   * Typed as the SmartRefreshLayout container from the refresh library. A view with this id of any
   * other class fails the typed assignment in bind.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleHelpCenter;

  @NonNull
  public final LinearLayout totalmagicbean;

  @NonNull
  public final TextView totalmagicbeanText;

  @NonNull
  public final ImageView userImage;

  @NonNull
  public final TextView userName;

  /**
   * Private, so only bind can create instances after all lookups pass. Arguments are matched by
   * position, and many parameters share a type (LinearLayout, TextView). Swapping two of them in
   * the call in bind would still compile but would wire the fields to the wrong views.
   */
  private FragmentDoctorMineBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addReward, @NonNull LinearLayout adoptScheme,
      @NonNull TextView adoptText, @NonNull ImageView changeAccount,
      @NonNull CornerView changeAccount2, @NonNull LinearLayout directSalesEstablish,
      @NonNull LinearLayout formulateScheme, @NonNull TextView formulateSchemeText,
      @NonNull ImageView img1, @NonNull ImageView img2, @NonNull ImageView img3,
      @NonNull ImageView img4, @NonNull ImageView img5, @NonNull LinearLayout inviteReward,
      @NonNull TextView jobName, @NonNull LinearLayout linCustomerService,
      @NonNull LinearLayout linData, @NonNull LinearLayout mineBg,
      @NonNull LinearLayout monthlyperformance, @NonNull TextView monthlyperformanceText,
      @NonNull LinearLayout monthlysalary, @NonNull TextView monthlysalaryText,
      @NonNull LinearLayout monthlytransactioncustomers,
      @NonNull TextView monthlytransactioncustomersText,
      @NonNull LinearLayout monthlytransactionorder, @NonNull TextView monthlytransactionorderText,
      @NonNull TextView moreRecommend, @NonNull LinearLayout mySetup, @NonNull BadgeTextView order1,
      @NonNull BadgeTextView order2, @NonNull BadgeTextView order3, @NonNull BadgeTextView order4,
      @NonNull BadgeTextView order5, @NonNull LinearLayout orderBack,
      @NonNull LinearLayout orderCancel, @NonNull LinearLayout orderFinish,
      @NonNull LinearLayout orderNoPay, @NonNull LinearLayout orderNoSend,
      @NonNull LinearLayout platformRule, @NonNull LinearLayout receiveCustomer,
      @NonNull TextView receiveCustomerText, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView title, @NonNull TextView titleHelpCenter,
      @NonNull LinearLayout totalmagicbean, @NonNull TextView totalmagicbeanText,
      @NonNull ImageView userImage, @NonNull TextView userName) {
    this.rootView = rootView;
    this.addReward = addReward;
    this.adoptScheme = adoptScheme;
    this.adoptText = adoptText;
    this.changeAccount = changeAccount;
    this.changeAccount2 = changeAccount2;
    this.directSalesEstablish = directSalesEstablish;
    this.formulateScheme = formulateScheme;
    this.formulateSchemeText = formulateSchemeText;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.img5 = img5;
    this.inviteReward = inviteReward;
    this.jobName = jobName;
    this.linCustomerService = linCustomerService;
    this.linData = linData;
    this.mineBg = mineBg;
    this.monthlyperformance = monthlyperformance;
    this.monthlyperformanceText = monthlyperformanceText;
    this.monthlysalary = monthlysalary;
    this.monthlysalaryText = monthlysalaryText;
    this.monthlytransactioncustomers = monthlytransactioncustomers;
    this.monthlytransactioncustomersText = monthlytransactioncustomersText;
    this.monthlytransactionorder = monthlytransactionorder;
    this.monthlytransactionorderText = monthlytransactionorderText;
    this.moreRecommend = moreRecommend;
    this.mySetup = mySetup;
    this.order1 = order1;
    this.order2 = order2;
    this.order3 = order3;
    this.order4 = order4;
    this.order5 = order5;
    this.orderBack = orderBack;
    this.orderCancel = orderCancel;
    this.orderFinish = orderFinish;
    this.orderNoPay = orderNoPay;
    this.orderNoSend = orderNoSend;
    this.platformRule = platformRule;
    this.receiveCustomer = receiveCustomer;
    this.receiveCustomerText = receiveCustomerText;
    this.refreshLayout = refreshLayout;
    this.title = title;
    this.titleHelpCenter = titleHelpCenter;
    this.totalmagicbean = totalmagicbean;
    this.totalmagicbeanText = totalmagicbeanText;
    this.userImage = userImage;
    this.userName = userName;
  }

  /**
   * Returns the exact view passed to bind. After the one-argument inflate, this root is not yet
   * attached to any parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root element's layout_ attributes have no parent to apply to.
   * The caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentDoctorMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with an optional parent and can attach the root to it. The result is always bound
   * through bind, so it throws the same way when a required id is absent.
   */
  @NonNull
  public static FragmentDoctorMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attaching is left to addView below because inflating with attach set to true would return
    // the parent rather than the layout root.
    View root = inflater.inflate(R.layout.fragment_doctor_mine, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, since addView is
    // called on it. A null parent with false is fine.
    if (attachToParent) {
      parent.addView(root);
    }
    // Bound after any attach, so a bind failure can leave the root already added to parent.
    return bind(root);
  }

  /**
   * Checks required views in a fixed order and reports only the first one that is missing; later
   * ids are never checked. For example, if img3 is absent, the lookups for add_reward through img2
   * succeed, id is left at R.id.img3, and img4 onward are skipped.
   */
  @NonNull
  public static FragmentDoctorMineBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Every failed check breaks out of this labeled block to the error path below it. The only
    // normal exit is the return inside, so code after the block runs only when a lookup returned
    // null.
    missingId: {
      // Assigning id before each lookup is what lets the error path name the failing view. A new
      // lookup must follow the same pattern, or a failure would report the previous id.
      id = R.id.add_reward;
      LinearLayout addReward = ViewBindings.findChildViewById(rootView, id);
      if (addReward == null) {
        break missingId;
      }

      id = R.id.adoptScheme;
      LinearLayout adoptScheme = ViewBindings.findChildViewById(rootView, id);
      if (adoptScheme == null) {
        break missingId;
      }

      id = R.id.adopt_text;
      TextView adoptText = ViewBindings.findChildViewById(rootView, id);
      if (adoptText == null) {
        break missingId;
      }

      id = R.id.changeAccount;
      ImageView changeAccount = ViewBindings.findChildViewById(rootView, id);
      if (changeAccount == null) {
        break missingId;
      }

      id = R.id.changeAccount2;
      // findChildViewById casts its result to the type of the local it is assigned to. A view with
      // this id but of a different class throws ClassCastException here instead of taking the null
      // path.
      CornerView changeAccount2 = ViewBindings.findChildViewById(rootView, id);
      if (changeAccount2 == null) {
        break missingId;
      }

      id = R.id.direct_sales_establish;
      LinearLayout directSalesEstablish = ViewBindings.findChildViewById(rootView, id);
      if (directSalesEstablish == null) {
        break missingId;
      }

      id = R.id.formulateScheme;
      LinearLayout formulateScheme = ViewBindings.findChildViewById(rootView, id);
      if (formulateScheme == null) {
        break missingId;
      }

      id = R.id.formulateScheme_text;
      TextView formulateSchemeText = ViewBindings.findChildViewById(rootView, id);
      if (formulateSchemeText == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img4;
      ImageView img4 = ViewBindings.findChildViewById(rootView, id);
      if (img4 == null) {
        break missingId;
      }

      id = R.id.img5;
      ImageView img5 = ViewBindings.findChildViewById(rootView, id);
      if (img5 == null) {
        break missingId;
      }

      id = R.id.invite_reward;
      LinearLayout inviteReward = ViewBindings.findChildViewById(rootView, id);
      if (inviteReward == null) {
        break missingId;
      }

      id = R.id.jobName;
      TextView jobName = ViewBindings.findChildViewById(rootView, id);
      if (jobName == null) {
        break missingId;
      }

      id = R.id.lin_customer_service;
      LinearLayout linCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (linCustomerService == null) {
        break missingId;
      }

      id = R.id.lin_data;
      LinearLayout linData = ViewBindings.findChildViewById(rootView, id);
      if (linData == null) {
        break missingId;
      }

      id = R.id.mine_bg;
      LinearLayout mineBg = ViewBindings.findChildViewById(rootView, id);
      if (mineBg == null) {
        break missingId;
      }

      id = R.id.monthlyperformance;
      LinearLayout monthlyperformance = ViewBindings.findChildViewById(rootView, id);
      if (monthlyperformance == null) {
        break missingId;
      }

      id = R.id.monthlyperformance_text;
      TextView monthlyperformanceText = ViewBindings.findChildViewById(rootView, id);
      if (monthlyperformanceText == null) {
        break missingId;
      }

      id = R.id.monthlysalary;
      LinearLayout monthlysalary = ViewBindings.findChildViewById(rootView, id);
      if (monthlysalary == null) {
        break missingId;
      }

      id = R.id.monthlysalary_text;
      TextView monthlysalaryText = ViewBindings.findChildViewById(rootView, id);
      if (monthlysalaryText == null) {
        break missingId;
      }

      id = R.id.monthlytransactioncustomers;
      LinearLayout monthlytransactioncustomers = ViewBindings.findChildViewById(rootView, id);
      if (monthlytransactioncustomers == null) {
        break missingId;
      }

      id = R.id.monthlytransactioncustomers_text;
      TextView monthlytransactioncustomersText = ViewBindings.findChildViewById(rootView, id);
      if (monthlytransactioncustomersText == null) {
        break missingId;
      }

      id = R.id.monthlytransactionorder;
      LinearLayout monthlytransactionorder = ViewBindings.findChildViewById(rootView, id);
      if (monthlytransactionorder == null) {
        break missingId;
      }

      id = R.id.monthlytransactionorder_text;
      TextView monthlytransactionorderText = ViewBindings.findChildViewById(rootView, id);
      if (monthlytransactionorderText == null) {
        break missingId;
      }

      id = R.id.more_recommend;
      TextView moreRecommend = ViewBindings.findChildViewById(rootView, id);
      if (moreRecommend == null) {
        break missingId;
      }

      id = R.id.my_setup;
      LinearLayout mySetup = ViewBindings.findChildViewById(rootView, id);
      if (mySetup == null) {
        break missingId;
      }

      // order1 to order5 are checked in ascending order, so when several are missing the
      // lowest-numbered one is the one reported.
      id = R.id.order1;
      BadgeTextView order1 = ViewBindings.findChildViewById(rootView, id);
      if (order1 == null) {
        break missingId;
      }

      id = R.id.order2;
      BadgeTextView order2 = ViewBindings.findChildViewById(rootView, id);
      if (order2 == null) {
        break missingId;
      }

      id = R.id.order3;
      BadgeTextView order3 = ViewBindings.findChildViewById(rootView, id);
      if (order3 == null) {
        break missingId;
      }

      id = R.id.order4;
      BadgeTextView order4 = ViewBindings.findChildViewById(rootView, id);
      if (order4 == null) {
        break missingId;
      }

      id = R.id.order5;
      BadgeTextView order5 = ViewBindings.findChildViewById(rootView, id);
      if (order5 == null) {
        break missingId;
      }

      id = R.id.order_back;
      LinearLayout orderBack = ViewBindings.findChildViewById(rootView, id);
      if (orderBack == null) {
        break missingId;
      }

      id = R.id.order_cancel;
      LinearLayout orderCancel = ViewBindings.findChildViewById(rootView, id);
      if (orderCancel == null) {
        break missingId;
      }

      id = R.id.order_finish;
      LinearLayout orderFinish = ViewBindings.findChildViewById(rootView, id);
      if (orderFinish == null) {
        break missingId;
      }

      id = R.id.order_no_pay;
      LinearLayout orderNoPay = ViewBindings.findChildViewById(rootView, id);
      if (orderNoPay == null) {
        break missingId;
      }

      id = R.id.order_no_send;
      LinearLayout orderNoSend = ViewBindings.findChildViewById(rootView, id);
      if (orderNoSend == null) {
        break missingId;
      }

      id = R.id.platform_rule;
      LinearLayout platformRule = ViewBindings.findChildViewById(rootView, id);
      if (platformRule == null) {
        break missingId;
      }

      id = R.id.receiveCustomer;
      LinearLayout receiveCustomer = ViewBindings.findChildViewById(rootView, id);
      if (receiveCustomer == null) {
        break missingId;
      }

      id = R.id.receiveCustomer_text;
      TextView receiveCustomerText = ViewBindings.findChildViewById(rootView, id);
      if (receiveCustomerText == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // The refresh container is required like every other view. A layout without refreshLayout
      // fails here even if all earlier lookups passed.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_help_center;
      TextView titleHelpCenter = ViewBindings.findChildViewById(rootView, id);
      if (titleHelpCenter == null) {
        break missingId;
      }

      id = R.id.totalmagicbean;
      LinearLayout totalmagicbean = ViewBindings.findChildViewById(rootView, id);
      if (totalmagicbean == null) {
        break missingId;
      }

      id = R.id.totalmagicbean_text;
      TextView totalmagicbeanText = ViewBindings.findChildViewById(rootView, id);
      if (totalmagicbeanText == null) {
        break missingId;
      }

      id = R.id.userImage;
      ImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      // This is the last check. Reaching the constructor call means every field below received a
      // non-null view.
      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view whose root is another class throws
      // ClassCastException rather than the missing-view error. The argument order must match the
      // constructor's parameter list exactly.
      return new FragmentDoctorMineBinding((LinearLayout) rootView, addReward, adoptScheme,
          adoptText, changeAccount, changeAccount2, directSalesEstablish, formulateScheme,
          formulateSchemeText, img1, img2, img3, img4, img5, inviteReward, jobName,
          linCustomerService, linData, mineBg, monthlyperformance, monthlyperformanceText,
          monthlysalary, monthlysalaryText, monthlytransactioncustomers,
          monthlytransactioncustomersText, monthlytransactionorder, monthlytransactionorderText,
          moreRecommend, mySetup, order1, order2, order3, order4, order5, orderBack, orderCancel,
          orderFinish, orderNoPay, orderNoSend, platformRule, receiveCustomer, receiveCustomerText,
          refreshLayout, title, titleHelpCenter, totalmagicbean, totalmagicbeanText, userImage,
          userName);
    }
    // Reached only through a break, with id holding the one lookup that failed. getResourceName
    // returns a name of the form package:id/entry, so a missing userName gives a message ending in
    // id/userName.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so callers of bind and inflate
    // never receive a binding with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
