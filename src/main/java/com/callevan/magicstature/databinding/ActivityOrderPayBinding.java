/*
 * Binds the views of the activity_order_pay layout to typed final fields, so callers reach them
 * without their own lookups. Both inflate overloads end in bind. bind looks up 24 ids below the
 * root in a fixed order and builds the binding only when every one is found. The first absent id
 * ends the lookup and is named in a NullPointerException. Because the constructor is private and
 * only bind calls it, every binding holds a full set of non-null views, and getRoot returns the
 * LinearLayout they sit under.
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
import com.callevan.magicstature.view.NavigationBar;

public final class ActivityOrderPayBinding implements ViewBinding {
  /**
   * The inflated layout's top view, kept private and exposed only through getRoot as the
   * ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView aliPayQRImage;

  @NonNull
  public final ImageView check1;

  @NonNull
  public final ImageView check2;

  @NonNull
  public final ImageView check3;

  @NonNull
  public final LinearLayout customerScan;

  @NonNull
  public final ImageView customerScanImg;

  @NonNull
  public final TextView customerScanText;

  /**
   * Holds the view whose id is layout; bind looks it up with R.id.layout and stores it under this
   * name.
   */
  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout linCustomerScan;

  @NonNull
  public final LinearLayout linScanCustomer;

  @NonNull
  public final LinearLayout ll1;

  /**
   * Typed as the project's NavigationBar, so whatever sits under id navigationBar must be of that
   * class when bind assigns it.
   */
  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final RelativeLayout payLin;

  @NonNull
  public final TextView payMoney;

  /**
   * Typed as the project's CornerView; the view under id pay_pay_more must be of that class.
   */
  @NonNull
  public final CornerView payPayMore;

  @NonNull
  public final LinearLayout posPay;

  @NonNull
  public final ImageView posPayQRImage;

  @NonNull
  public final LinearLayout scanCustomer;

  @NonNull
  public final ImageView scanCustomerImg;

  @NonNull
  public final TextView scanCustomerText;

  @NonNull
  public final LinearLayout view1;

  @NonNull
  public final LinearLayout view2;

  @NonNull
  public final LinearLayout view3;

  @NonNull
  public final ImageView weixinPayQRImage;

  /**
   * Stores each view exactly as bind found it, with no checks of its own, and relies on bind
   * having rejected nulls before this call.
   */
  private ActivityOrderPayBinding(@NonNull LinearLayout rootView, @NonNull ImageView aliPayQRImage,
      @NonNull ImageView check1, @NonNull ImageView check2, @NonNull ImageView check3,
      @NonNull LinearLayout customerScan, @NonNull ImageView customerScanImg,
      @NonNull TextView customerScanText, @NonNull LinearLayout layout2,
      @NonNull LinearLayout linCustomerScan, @NonNull LinearLayout linScanCustomer,
      @NonNull LinearLayout ll1, @NonNull NavigationBar navigationBar,
      @NonNull RelativeLayout payLin, @NonNull TextView payMoney, @NonNull CornerView payPayMore,
      @NonNull LinearLayout posPay, @NonNull ImageView posPayQRImage,
      @NonNull LinearLayout scanCustomer, @NonNull ImageView scanCustomerImg,
      @NonNull TextView scanCustomerText, @NonNull LinearLayout view1, @NonNull LinearLayout view2,
      @NonNull LinearLayout view3, @NonNull ImageView weixinPayQRImage) {
    this.rootView = rootView;
    this.aliPayQRImage = aliPayQRImage;
    this.check1 = check1;
    this.check2 = check2;
    this.check3 = check3;
    this.customerScan = customerScan;
    this.customerScanImg = customerScanImg;
    this.customerScanText = customerScanText;
    this.layout2 = layout2;
    this.linCustomerScan = linCustomerScan;
    this.linScanCustomer = linScanCustomer;
    this.ll1 = ll1;
    this.navigationBar = navigationBar;
    this.payLin = payLin;
    this.payMoney = payMoney;
    this.payPayMore = payPayMore;
    this.posPay = posPay;
    this.posPayQRImage = posPayQRImage;
    this.scanCustomer = scanCustomer;
    this.scanCustomerImg = scanCustomerImg;
    this.scanCustomerText = scanCustomerText;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.weixinPayQRImage = weixinPayQRImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderPayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from the XML are dropped and the view is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout parameters for that container.
    // Attach is always false so the inflater returns the layout root rather than the parent;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_order_pay, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws while the root is already inside the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityOrderPayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The lookups run in declaration order, and that order decides which id is reported. For
    // example, with check1 and view2 both absent, id still holds R.id.check1 when the block is
    // left, so only check1 is named.
    missingId: {
      id = R.id.aliPayQRImage;
      // findChildViewById searches the root's children and their descendants, not the root itself.
      // It returns null when the id is absent or the root is not a ViewGroup.
      ImageView aliPayQRImage = ViewBindings.findChildViewById(rootView, id);
      if (aliPayQRImage == null) {
        break missingId;
      }

      id = R.id.check1;
      ImageView check1 = ViewBindings.findChildViewById(rootView, id);
      if (check1 == null) {
        break missingId;
      }

      id = R.id.check2;
      ImageView check2 = ViewBindings.findChildViewById(rootView, id);
      if (check2 == null) {
        break missingId;
      }

      id = R.id.check3;
      ImageView check3 = ViewBindings.findChildViewById(rootView, id);
      if (check3 == null) {
        break missingId;
      }

      id = R.id.customer_scan;
      LinearLayout customerScan = ViewBindings.findChildViewById(rootView, id);
      if (customerScan == null) {
        break missingId;
      }

      id = R.id.customer_scan_img;
      ImageView customerScanImg = ViewBindings.findChildViewById(rootView, id);
      if (customerScanImg == null) {
        break missingId;
      }

      id = R.id.customer_scan_text;
      TextView customerScanText = ViewBindings.findChildViewById(rootView, id);
      if (customerScanText == null) {
        break missingId;
      }

      // The id layout goes into the local and field named layout2.
      id = R.id.layout;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.lin_customer_scan;
      LinearLayout linCustomerScan = ViewBindings.findChildViewById(rootView, id);
      if (linCustomerScan == null) {
        break missingId;
      }

      id = R.id.lin_scan_customer;
      LinearLayout linScanCustomer = ViewBindings.findChildViewById(rootView, id);
      if (linScanCustomer == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      // The generic result is cast to NavigationBar on assignment. A view of another class under
      // this id therefore throws ClassCastException instead of leaving the block.
      NavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.pay_lin;
      RelativeLayout payLin = ViewBindings.findChildViewById(rootView, id);
      if (payLin == null) {
        break missingId;
      }

      id = R.id.payMoney;
      TextView payMoney = ViewBindings.findChildViewById(rootView, id);
      if (payMoney == null) {
        break missingId;
      }

      id = R.id.pay_pay_more;
      CornerView payPayMore = ViewBindings.findChildViewById(rootView, id);
      if (payPayMore == null) {
        break missingId;
      }

      id = R.id.posPay;
      LinearLayout posPay = ViewBindings.findChildViewById(rootView, id);
      if (posPay == null) {
        break missingId;
      }

      id = R.id.posPayQRImage;
      ImageView posPayQRImage = ViewBindings.findChildViewById(rootView, id);
      if (posPayQRImage == null) {
        break missingId;
      }

      id = R.id.scan_customer;
      LinearLayout scanCustomer = ViewBindings.findChildViewById(rootView, id);
      if (scanCustomer == null) {
        break missingId;
      }

      id = R.id.scan_customer_img;
      ImageView scanCustomerImg = ViewBindings.findChildViewById(rootView, id);
      if (scanCustomerImg == null) {
        break missingId;
      }

      id = R.id.scan_customer_text;
      TextView scanCustomerText = ViewBindings.findChildViewById(rootView, id);
      if (scanCustomerText == null) {
        break missingId;
      }

      id = R.id.view1;
      LinearLayout view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      LinearLayout view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      LinearLayout view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.weixinPayQRImage;
      ImageView weixinPayQRImage = ViewBindings.findChildViewById(rootView, id);
      if (weixinPayQRImage == null) {
        break missingId;
      }

      // Reached only after all 24 lookups succeed. The cast requires the layout's top view to be a
      // LinearLayout.
      return new ActivityOrderPayBinding((LinearLayout) rootView, aliPayQRImage, check1, check2,
          check3, customerScan, customerScanImg, customerScanText, layout2, linCustomerScan,
          linScanCustomer, ll1, navigationBar, payLin, payMoney, payPayMore, posPay, posPayQRImage,
          scanCustomer, scanCustomerImg, scanCustomerText, view1, view2, view3, weixinPayQRImage);
    }
    // getResourceName gives the package:type/name form for the message, e.g.
    // com.callevan.magicstature:id/check2.
    String missingId = rootView.getResources().getResourceName(id);
    // The binding is never partly built: either every field is set or this exception ends the
    // call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
