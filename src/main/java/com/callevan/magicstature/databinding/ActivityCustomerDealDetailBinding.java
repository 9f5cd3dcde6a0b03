/*
 * Maps the views of the activity_customer_deal_detail layout onto typed, final fields so callers
 * can reach them directly. Both inflate overloads build the view tree and pass it to bind, which
 * can also be called on a tree inflated elsewhere. bind looks up all twenty child views by id and
 * passes them, with the root, to the private constructor. A missing id, or a root that is not a
 * ConstraintLayout, makes bind throw rather than return a partly filled object.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.NavigationBar;

public final class ActivityCustomerDealDetailBinding implements ViewBinding {
  /**
   * Outermost view of the layout, exposed only through getRoot; bind casts it to ConstraintLayout,
   * so any other root type fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field is assigned once in the constructor and, because bind rejects missing
   * ids, is never null for a returned instance.
   */
  @NonNull
  public final NestedScrollView bgView;

  @NonNull
  public final ImageView customerImage;

  @NonNull
  public final TextView customerName;

  @NonNull
  public final TextView customerPhone;

  @NonNull
  public final LinearLayout linBeauty;

  @NonNull
  public final RecyclerView listView1;

  @NonNull
  public final RecyclerView listView2;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final TextView orderBuyTime;

  @NonNull
  public final TextView orderCode;

  @NonNull
  public final TextView orderDKMoney;

  @NonNull
  public final TextView orderPayTime;

  @NonNull
  public final TextView orderPayType;

  @NonNull
  public final TextView orderRealMoney;

  @NonNull
  public final TextView orderTotalMoney;

  @NonNull
  public final TextView orderYHMoney;

  @NonNull
  public final TextView skiller1;

  @NonNull
  public final TextView skiller1Money;

  @NonNull
  public final TextView skiller2;

  @NonNull
  public final TextView skiller2Money;

  /**
   * Private, so bind is the only way to get an instance, which keeps the non-null guarantee on
   * every field.
   */
  private ActivityCustomerDealDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView bgView, @NonNull ImageView customerImage,
      @NonNull TextView customerName, @NonNull TextView customerPhone,
      @NonNull LinearLayout linBeauty, @NonNull RecyclerView listView1,
      @NonNull RecyclerView listView2, @NonNull NavigationBar navigationBar,
      @NonNull TextView orderBuyTime, @NonNull TextView orderCode, @NonNull TextView orderDKMoney,
      @NonNull TextView orderPayTime, @NonNull TextView orderPayType,
      @NonNull TextView orderRealMoney, @NonNull TextView orderTotalMoney,
      @NonNull TextView orderYHMoney, @NonNull TextView skiller1, @NonNull TextView skiller1Money,
      @NonNull TextView skiller2, @NonNull TextView skiller2Money) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.customerImage = customerImage;
    this.customerName = customerName;
    this.customerPhone = customerPhone;
    this.linBeauty = linBeauty;
    this.listView1 = listView1;
    this.listView2 = listView2;
    this.navigationBar = navigationBar;
    this.orderBuyTime = orderBuyTime;
    this.orderCode = orderCode;
    this.orderDKMoney = orderDKMoney;
    this.orderPayTime = orderPayTime;
    this.orderPayType = orderPayType;
    this.orderRealMoney = orderRealMoney;
    this.orderTotalMoney = orderTotalMoney;
    this.orderYHMoney = orderYHMoney;
    this.skiller1 = skiller1;
    this.skiller1Money = skiller1Money;
    this.skiller2 = skiller2;
    this.skiller2Money = skiller2Money;
  }

  /**
   * Returns the same root that was inflated or passed to bind; callers typically hand it to
   * setContentView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Yields a detached tree: a null parent and no attachment, so the layout root's params are not
   * resolved against any parent.
   */
  @NonNull
  public static ActivityCustomerDealDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerDealDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, so parent only supplies layout params here
    // and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_customer_deal_detail, parent, false);
    // Attaching needs a non-null parent; calling with attachToParent true and a null parent fails
    // at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both freshly inflated and attached roots go through the same lookup, so inflate throws
    // exactly when bind would.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a ConstraintLayout holding all twenty ids, not only one
   * produced by inflate here.
   */
  @NonNull
  public static ActivityCustomerDealDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in a fixed order, so only the first absent id is reported even when several are
    // missing.
    missingId: {
      // id is set before each lookup so that, on a break, it still holds the id that was not
      // found.
      id = R.id.bgView;
      // findChildViewById searches the descendants of rootView; a view with the right id but an
      // unrelated class would fail on assignment rather than return null.
      NestedScrollView bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.customerImage;
      ImageView customerImage = ViewBindings.findChildViewById(rootView, id);
      if (customerImage == null) {
        break missingId;
      }

      id = R.id.customerName;
      TextView customerName = ViewBindings.findChildViewById(rootView, id);
      if (customerName == null) {
        break missingId;
      }

      id = R.id.customerPhone;
      TextView customerPhone = ViewBindings.findChildViewById(rootView, id);
      if (customerPhone == null) {
        break missingId;
      }

      // The resource id is lin_beauty while the field is linBeauty, so the error message shows the
      // layout's name, not the Java one.
      id = R.id.lin_beauty;
      LinearLayout linBeauty = ViewBindings.findChildViewById(rootView, id);
      if (linBeauty == null) {
        break missingId;
      }

      id = R.id.listView1;
      RecyclerView listView1 = ViewBindings.findChildViewById(rootView, id);
      if (listView1 == null) {
        break missingId;
      }

      id = R.id.listView2;
      RecyclerView listView2 = ViewBindings.findChildViewById(rootView, id);
      if (listView2 == null) {
        break missingId;
      }

      // NavigationBar is an app class, so the layout must declare that exact type under this id.
      id = R.id.navigationBar;
      NavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.orderBuyTime;
      TextView orderBuyTime = ViewBindings.findChildViewById(rootView, id);
      if (orderBuyTime == null) {
        break missingId;
      }

      id = R.id.orderCode;
      TextView orderCode = ViewBindings.findChildViewById(rootView, id);
      if (orderCode == null) {
        break missingId;
      }

      id = R.id.orderDKMoney;
      TextView orderDKMoney = ViewBindings.findChildViewById(rootView, id);
      if (orderDKMoney == null) {
        break missingId;
      }

      id = R.id.orderPayTime;
      TextView orderPayTime = ViewBindings.findChildViewById(rootView, id);
      if (orderPayTime == null) {
        break missingId;
      }

      id = R.id.orderPayType;
      TextView orderPayType = ViewBindings.findChildViewById(rootView, id);
      if (orderPayType == null) {
        break missingId;
      }

      id = R.id.orderRealMoney;
      TextView orderRealMoney = ViewBindings.findChildViewById(rootView, id);
      if (orderRealMoney == null) {
        break missingId;
      }

      id = R.id.orderTotalMoney;
      TextView orderTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (orderTotalMoney == null) {
        break missingId;
      }

      id = R.id.orderYHMoney;
      TextView orderYHMoney = ViewBindings.findChildViewById(rootView, id);
      if (orderYHMoney == null) {
        break missingId;
      }

      id = R.id.skiller1;
      TextView skiller1 = ViewBindings.findChildViewById(rootView, id);
      if (skiller1 == null) {
        break missingId;
      }

      id = R.id.skiller1Money;
      TextView skiller1Money = ViewBindings.findChildViewById(rootView, id);
      if (skiller1Money == null) {
        break missingId;
      }

      id = R.id.skiller2;
      TextView skiller2 = ViewBindings.findChildViewById(rootView, id);
      if (skiller2 == null) {
        break missingId;
      }

      id = R.id.skiller2Money;
      TextView skiller2Money = ViewBindings.findChildViewById(rootView, id);
      if (skiller2Money == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned a view; the cast is the last point that can
      // fail.
      return new ActivityCustomerDealDetailBinding((ConstraintLayout) rootView, bgView,
          customerImage, customerName, customerPhone, linBeauty, listView1, listView2, navigationBar,
          orderBuyTime, orderCode, orderDKMoney, orderPayTime, orderPayType, orderRealMoney,
          orderTotalMoney, orderYHMoney, skiller1, skiller1Money, skiller2, skiller2Money);
    }
    // getResourceName gives the full package:type/entry form, e.g. a missing customerName reports
    // something like com.callevan.magicstature:id/customerName.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers catching other exception types will not see a
    // missing-view failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
