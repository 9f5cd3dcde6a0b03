/*
 * Binds the dialog_send_discount_ticket layout. Its RelativeLayout root holds sixteen required
 * children: TextViews, one EditText, LinearLayouts and two CornerView instances. inflate creates
 * the tree and delegates to bind, and bind can also be called on an existing root. bind looks each
 * child up by id in a fixed order and, on the first miss, throws NullPointerException with that
 * id's resource name. The root is stored twice, as rootView and as the public field view, so view
 * and getRoot() refer to the same object.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.CornerView;

public final class DialogSendDiscountTicketBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelButton;

  /**
   * commitBtn and cornerView are typed as the project's CornerView; the lookup casts to that
   * class, so a different view type under those ids throws ClassCastException.
   */
  @NonNull
  public final CornerView commitBtn;

  @NonNull
  public final CornerView cornerView;

  @NonNull
  public final TextView customerNum;

  @NonNull
  public final LinearLayout linSelectCustomer;

  @NonNull
  public final TextView money1000;

  @NonNull
  public final TextView money800;

  @NonNull
  public final TextView moneyLabel1;

  @NonNull
  public final TextView moneyLabel2;

  @NonNull
  public final TextView moneyLabel3;

  @NonNull
  public final TextView moneyLabel5;

  @NonNull
  public final TextView moneySelf;

  /**
   * recentFeeEdtext is the only EditText in the binding; every other text field here is a
   * TextView.
   */
  @NonNull
  public final EditText recentFeeEdtext;

  @NonNull
  public final LinearLayout recentFeeLayout;

  @NonNull
  public final LinearLayout recentFeeLayout2;

  @NonNull
  public final TextView title;

  /**
   * view is not looked up by id; bind fills it with the root itself, so it is the same
   * RelativeLayout that getRoot() returns.
   */
  @NonNull
  public final RelativeLayout view;

  /**
   * Takes all seventeen public views plus the root; the order of the arguments must match the call
   * in bind, since several neighbouring parameters share the type TextView and a swap would still
   * compile.
   */
  private DialogSendDiscountTicketBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancelButton, @NonNull CornerView commitBtn,
      @NonNull CornerView cornerView, @NonNull TextView customerNum,
      @NonNull LinearLayout linSelectCustomer, @NonNull TextView money1000,
      @NonNull TextView money800, @NonNull TextView moneyLabel1, @NonNull TextView moneyLabel2,
      @NonNull TextView moneyLabel3, @NonNull TextView moneyLabel5, @NonNull TextView moneySelf,
      @NonNull EditText recentFeeEdtext, @NonNull LinearLayout recentFeeLayout,
      @NonNull LinearLayout recentFeeLayout2, @NonNull TextView title,
      @NonNull RelativeLayout view) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.commitBtn = commitBtn;
    this.cornerView = cornerView;
    this.customerNum = customerNum;
    this.linSelectCustomer = linSelectCustomer;
    this.money1000 = money1000;
    this.money800 = money800;
    this.moneyLabel1 = moneyLabel1;
    this.moneyLabel2 = moneyLabel2;
    this.moneyLabel3 = moneyLabel3;
    this.moneyLabel5 = moneyLabel5;
    this.moneySelf = moneySelf;
    this.recentFeeEdtext = recentFeeEdtext;
    this.recentFeeLayout = recentFeeLayout;
    this.recentFeeLayout2 = recentFeeLayout2;
    this.title = title;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSendDiscountTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment; the caller adds getRoot()
    // where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSendDiscountTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here; the addView below attaches only when attachToParent is true,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_send_discount_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSendDiscountTicketBinding bind(@NonNull View rootView) {
    int id;
    // The sixteen lookups run in a fixed order, from cancelButton through title, and each miss
    // breaks with id still set. For example, if both money_800 and title were absent, the break at
    // money_800 comes first and the message names money_800.
    missingId: {
      id = R.id.cancelButton;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.commitBtn;
      CornerView commitBtn = ViewBindings.findChildViewById(rootView, id);
      if (commitBtn == null) {
        break missingId;
      }

      // corner_view is a distinct id from commitBtn even though both resolve to CornerView, so
      // each must exist in the layout.
      id = R.id.corner_view;
      CornerView cornerView = ViewBindings.findChildViewById(rootView, id);
      if (cornerView == null) {
        break missingId;
      }

      id = R.id.customerNum;
      TextView customerNum = ViewBindings.findChildViewById(rootView, id);
      if (customerNum == null) {
        break missingId;
      }

      id = R.id.lin_select_customer;
      LinearLayout linSelectCustomer = ViewBindings.findChildViewById(rootView, id);
      if (linSelectCustomer == null) {
        break missingId;
      }

      // money_1000 and money_800 are separate required ids; their field names drop the underscore,
      // giving money1000 and money800.
      id = R.id.money_1000;
      TextView money1000 = ViewBindings.findChildViewById(rootView, id);
      if (money1000 == null) {
        break missingId;
      }

      id = R.id.money_800;
      TextView money800 = ViewBindings.findChildViewById(rootView, id);
      if (money800 == null) {
        break missingId;
      }

      id = R.id.moneyLabel1;
      TextView moneyLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (moneyLabel1 == null) {
        break missingId;
      }

      id = R.id.moneyLabel2;
      TextView moneyLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (moneyLabel2 == null) {
        break missingId;
      }

      id = R.id.moneyLabel3;
      TextView moneyLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (moneyLabel3 == null) {
        break missingId;
      }

      id = R.id.moneyLabel5;
      TextView moneyLabel5 = ViewBindings.findChildViewById(rootView, id);
      if (moneyLabel5 == null) {
        break missingId;
      }

      id = R.id.moneySelf;
      TextView moneySelf = ViewBindings.findChildViewById(rootView, id);
      if (moneySelf == null) {
        break missingId;
      }

      // The EditText lookup is checked like the others; a layout without recent_fee_edtext fails
      // here before the two layout lookups that follow.
      id = R.id.recent_fee_edtext;
      EditText recentFeeEdtext = ViewBindings.findChildViewById(rootView, id);
      if (recentFeeEdtext == null) {
        break missingId;
      }

      id = R.id.recent_fee_layout;
      LinearLayout recentFeeLayout = ViewBindings.findChildViewById(rootView, id);
      if (recentFeeLayout == null) {
        break missingId;
      }

      id = R.id.recent_fee_layout2;
      LinearLayout recentFeeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (recentFeeLayout2 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById never matches the root, so the root is taken directly; this
      // cast, like the one below, throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout view = (RelativeLayout) rootView;

      return new DialogSendDiscountTicketBinding((RelativeLayout) rootView, cancelButton, commitBtn,
          cornerView, customerNum, linSelectCustomer, money1000, money800, moneyLabel1, moneyLabel2,
          moneyLabel3, moneyLabel5, moneySelf, recentFeeEdtext, recentFeeLayout, recentFeeLayout2,
          title, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
