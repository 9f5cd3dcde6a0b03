/*
 * Binds the views of the employee order detail layout into one object of final, non-null fields,
 * so callers can read each view without looking it up again. Callers get an instance through
 * `inflate` or `bind`. `inflate` builds the view tree from the layout resource, attaches it to a
 * parent if asked, and then hands the root to `bind`. `bind` looks up every required child by id
 * in a fixed order. It either returns a complete binding or throws naming the first id it could
 * not find. The binding holds no state besides these references, and it sets no text, listener or
 * visibility itself.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.CornerView;

/**
 * Every field is final and is assigned once in the private constructor, so a binding never points
 * at views from two different inflations.
 */
public final class ActivityEmployeeOrderDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through `getRoot`. It is the same object that `bind` received
   * and cast to `LinearLayout`.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout deliveryType;

  @NonNull
  public final TextView employAddress;

  @NonNull
  public final TextView employName;

  @NonNull
  public final LinearLayout getgoodsLayout;

  @NonNull
  public final LinearLayout giveGoodsaddress;

  @NonNull
  public final ImageView imageHead;

  @NonNull
  public final ImageView imageLeft;

  @NonNull
  public final RelativeLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutDeliveryType;

  /**
   * Declared as the app's own `CornerView`, so the view with this id in the layout must be that
   * class or a subclass. Otherwise the typed assignment in `bind` throws `ClassCastException`
   * instead of reporting a missing view.
   */
  @NonNull
  public final CornerView layoutEmployee;

  @NonNull
  public final LinearLayout layoutGive2leave;

  @NonNull
  public final LinearLayout layoutGiveleave;

  @NonNull
  public final CornerView layoutLogistics;

  @NonNull
  public final LinearLayout layoutMagicnum;

  @NonNull
  public final LinearLayout layoutMoney;

  @NonNull
  public final TextView logicCopy;

  @NonNull
  public final LinearLayout modouOrderBtn;

  @NonNull
  public final TextView orderCompany;

  @NonNull
  public final TextView orderCopy;

  @NonNull
  public final TextView orderDetailDele;

  @NonNull
  public final TextView textCompanynum;

  @NonNull
  public final TextView textGuest2leave;

  @NonNull
  public final TextView textGuestleave;

  @NonNull
  public final TextView textModouOrder;

  @NonNull
  public final TextView textNum;

  @NonNull
  public final TextView textOrderaddress;

  @NonNull
  public final TextView textOrderdowntime;

  @NonNull
  public final TextView textOrdermessage;

  @NonNull
  public final TextView textOrdernum;

  @NonNull
  public final TextView textPaytime;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textTotal2magicnum;

  @NonNull
  public final TextView textTotalmagicnum;

  /**
   * This is the AppCompat `Toolbar`, not `android.widget.Toolbar`, so the layout must declare the
   * AppCompat class under this id or `bind` fails on the cast.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Typed as plain `View`, so any view class under this id satisfies the lookup. Only its absence
   * makes `bind` fail.
   */
  @NonNull
  public final View viewBottomline;

  @NonNull
  public final View viewLine;

  /**
   * Private, so `bind` is the only caller, and it passes only references it has already checked
   * for null. Many parameters share the type `TextView`, so passing two of them in swapped order
   * would still compile and wire the wrong views.
   */
  private ActivityEmployeeOrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout deliveryType, @NonNull TextView employAddress,
      @NonNull TextView employName, @NonNull LinearLayout getgoodsLayout,
      @NonNull LinearLayout giveGoodsaddress, @NonNull ImageView imageHead,
      @NonNull ImageView imageLeft, @NonNull RelativeLayout layoutBottom,
      @NonNull LinearLayout layoutDeliveryType, @NonNull CornerView layoutEmployee,
      @NonNull LinearLayout layoutGive2leave, @NonNull LinearLayout layoutGiveleave,
      @NonNull CornerView layoutLogistics, @NonNull LinearLayout layoutMagicnum,
      @NonNull LinearLayout layoutMoney, @NonNull TextView logicCopy,
      @NonNull LinearLayout modouOrderBtn, @NonNull TextView orderCompany,
      @NonNull TextView orderCopy, @NonNull TextView orderDetailDele,
      @NonNull TextView textCompanynum, @NonNull TextView textGuest2leave,
      @NonNull TextView textGuestleave, @NonNull TextView textModouOrder, @NonNull TextView textNum,
      @NonNull TextView textOrderaddress, @NonNull TextView textOrderdowntime,
      @NonNull TextView textOrdermessage, @NonNull TextView textOrdernum,
      @NonNull TextView textPaytime, @NonNull TextView textPrice, @NonNull TextView textTitle,
      @NonNull TextView textTotal2magicnum, @NonNull TextView textTotalmagicnum,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle, @NonNull View viewBottomline,
      @NonNull View viewLine) {
    // Each field takes the parameter of the same name. If a parameter is added or reordered, the
    // argument list in `bind` has to change in step with it.
    this.rootView = rootView;
    this.deliveryType = deliveryType;
    this.employAddress = employAddress;
    this.employName = employName;
    this.getgoodsLayout = getgoodsLayout;
    this.giveGoodsaddress = giveGoodsaddress;
    this.imageHead = imageHead;
    this.imageLeft = imageLeft;
    this.layoutBottom = layoutBottom;
    this.layoutDeliveryType = layoutDeliveryType;
    this.layoutEmployee = layoutEmployee;
    this.layoutGive2leave = layoutGive2leave;
    this.layoutGiveleave = layoutGiveleave;
    this.layoutLogistics = layoutLogistics;
    this.layoutMagicnum = layoutMagicnum;
    this.layoutMoney = layoutMoney;
    this.logicCopy = logicCopy;
    this.modouOrderBtn = modouOrderBtn;
    this.orderCompany = orderCompany;
    this.orderCopy = orderCopy;
    this.orderDetailDele = orderDetailDele;
    this.textCompanynum = textCompanynum;
    this.textGuest2leave = textGuest2leave;
    this.textGuestleave = textGuestleave;
    this.textModouOrder = textModouOrder;
    this.textNum = textNum;
    this.textOrderaddress = textOrderaddress;
    this.textOrderdowntime = textOrderdowntime;
    this.textOrdermessage = textOrdermessage;
    this.textOrdernum = textOrdernum;
    this.textPaytime = textPaytime;
    this.textPrice = textPrice;
    this.textTitle = textTitle;
    this.textTotal2magicnum = textTotal2magicnum;
    this.textTotalmagicnum = textTotalmagicnum;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.viewBottomline = viewBottomline;
    this.viewLine = viewLine;
  }

  /**
   * Returns the root as a `LinearLayout`, narrower than the `View` that `ViewBinding` requires.
   * This is the view an activity would pass to `setContentView`.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityEmployeeOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * `parent` may be null only when `attachToParent` is false. With true and a null parent,
   * `parent.addView` throws `NullPointerException` after inflation has already happened.
   */
  @NonNull
  public static ActivityEmployeeOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes `false` even when attaching. `LayoutInflater.inflate` with `true` returns the parent
    // rather than the new root, but `bind` needs the inflated root itself. Passing `parent` still
    // lets the inflater build layout params for it.
    View root = inflater.inflate(R.layout.activity_employee_order_detail, parent, false);
    // Attaching by hand after inflation gives the same result as attaching during inflation, while
    // keeping `root` as the inflated layout.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so a missing view is reported even though the root has
    // already been added to `parent`.
    return bind(root);
  }

  /**
   * Builds the binding from an already inflated root. The root must be a `LinearLayout` and must
   * contain all 38 ids looked up below. On the first id that is absent it throws
   * `NullPointerException` and returns nothing partial.
   */
  @NonNull
  public static ActivityEmployeeOrderDetailBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by resource name.
    int id;
    // The labeled block lets each null check jump straight to the error reporting after it,
    // instead of repeating the throw 38 times. The only normal exit from the block is the
    // `return`.
    missingId: {
      // Lookups run in a fixed order, so when several ids are missing only the first one in this
      // sequence is reported, here `delivery_type`.
      id = R.id.delivery_type;
      LinearLayout deliveryType = ViewBindings.findChildViewById(rootView, id);
      if (deliveryType == null) {
        break missingId;
      }

      id = R.id.employ_address;
      TextView employAddress = ViewBindings.findChildViewById(rootView, id);
      if (employAddress == null) {
        break missingId;
      }

      id = R.id.employ_name;
      TextView employName = ViewBindings.findChildViewById(rootView, id);
      if (employName == null) {
        break missingId;
      }

      id = R.id.getgoods_layout;
      LinearLayout getgoodsLayout = ViewBindings.findChildViewById(rootView, id);
      if (getgoodsLayout == null) {
        break missingId;
      }

      id = R.id.give_goodsaddress;
      LinearLayout giveGoodsaddress = ViewBindings.findChildViewById(rootView, id);
      if (giveGoodsaddress == null) {
        break missingId;
      }

      id = R.id.image_head;
      ImageView imageHead = ViewBindings.findChildViewById(rootView, id);
      if (imageHead == null) {
        break missingId;
      }

      id = R.id.image_left;
      ImageView imageLeft = ViewBindings.findChildViewById(rootView, id);
      if (imageLeft == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      RelativeLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_delivery_type;
      LinearLayout layoutDeliveryType = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeliveryType == null) {
        break missingId;
      }

      id = R.id.layout_employee;
      // The lookup is generic, so the cast to `CornerView` happens on this assignment. A view of
      // another class under this id fails here with `ClassCastException`, not with the
      // missing-view message.
      CornerView layoutEmployee = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmployee == null) {
        break missingId;
      }

      id = R.id.layout_give2leave;
      LinearLayout layoutGive2leave = ViewBindings.findChildViewById(rootView, id);
      if (layoutGive2leave == null) {
        break missingId;
      }

      id = R.id.layout_giveleave;
      LinearLayout layoutGiveleave = ViewBindings.findChildViewById(rootView, id);
      if (layoutGiveleave == null) {
        break missingId;
      }

      id = R.id.layout_logistics;
      CornerView layoutLogistics = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogistics == null) {
        break missingId;
      }

      id = R.id.layout_magicnum;
      LinearLayout layoutMagicnum = ViewBindings.findChildViewById(rootView, id);
      if (layoutMagicnum == null) {
        break missingId;
      }

      id = R.id.layout_money;
      LinearLayout layoutMoney = ViewBindings.findChildViewById(rootView, id);
      if (layoutMoney == null) {
        break missingId;
      }

      id = R.id.logic_copy;
      TextView logicCopy = ViewBindings.findChildViewById(rootView, id);
      if (logicCopy == null) {
        break missingId;
      }

      id = R.id.modou_order_btn;
      LinearLayout modouOrderBtn = ViewBindings.findChildViewById(rootView, id);
      if (modouOrderBtn == null) {
        break missingId;
      }

      id = R.id.order_company;
      TextView orderCompany = ViewBindings.findChildViewById(rootView, id);
      if (orderCompany == null) {
        break missingId;
      }

      id = R.id.order_copy;
      TextView orderCopy = ViewBindings.findChildViewById(rootView, id);
      if (orderCopy == null) {
        break missingId;
      }

      id = R.id.order_detail_dele;
      TextView orderDetailDele = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailDele == null) {
        break missingId;
      }

      id = R.id.text_companynum;
      TextView textCompanynum = ViewBindings.findChildViewById(rootView, id);
      if (textCompanynum == null) {
        break missingId;
      }

      id = R.id.text_guest2leave;
      TextView textGuest2leave = ViewBindings.findChildViewById(rootView, id);
      if (textGuest2leave == null) {
        break missingId;
      }

      id = R.id.text_guestleave;
      TextView textGuestleave = ViewBindings.findChildViewById(rootView, id);
      if (textGuestleave == null) {
        break missingId;
      }

      id = R.id.text_modou_order;
      TextView textModouOrder = ViewBindings.findChildViewById(rootView, id);
      if (textModouOrder == null) {
        break missingId;
      }

      id = R.id.text_num;
      TextView textNum = ViewBindings.findChildViewById(rootView, id);
      if (textNum == null) {
        break missingId;
      }

      id = R.id.text_orderaddress;
      TextView textOrderaddress = ViewBindings.findChildViewById(rootView, id);
      if (textOrderaddress == null) {
        break missingId;
      }

      id = R.id.text_orderdowntime;
      TextView textOrderdowntime = ViewBindings.findChildViewById(rootView, id);
      if (textOrderdowntime == null) {
        break missingId;
      }

      id = R.id.text_ordermessage;
      TextView textOrdermessage = ViewBindings.findChildViewById(rootView, id);
      if (textOrdermessage == null) {
        break missingId;
      }

      id = R.id.text_ordernum;
      TextView textOrdernum = ViewBindings.findChildViewById(rootView, id);
      if (textOrdernum == null) {
        break missingId;
      }

      id = R.id.text_paytime;
      TextView textPaytime = ViewBindings.findChildViewById(rootView, id);
      if (textPaytime == null) {
        break missingId;
      }

      id = R.id.text_price;
      TextView textPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_total2magicnum;
      TextView textTotal2magicnum = ViewBindings.findChildViewById(rootView, id);
      if (textTotal2magicnum == null) {
        break missingId;
      }

      id = R.id.text_totalmagicnum;
      TextView textTotalmagicnum = ViewBindings.findChildViewById(rootView, id);
      if (textTotalmagicnum == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The same cast rule applies to `Toolbar`. A framework `android.widget.Toolbar` under this
      // id would pass the null check and then fail the cast.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.view_bottomline;
      View viewBottomline = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomline == null) {
        break missingId;
      }

      // This is the last required lookup. Reaching the `return` means all 38 references are
      // non-null.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast without a check, so binding a tree whose root is not a `LinearLayout`
      // throws `ClassCastException` even when every child was found.
      return new ActivityEmployeeOrderDetailBinding((LinearLayout) rootView, deliveryType,
          employAddress, employName, getgoodsLayout, giveGoodsaddress, imageHead, imageLeft,
          layoutBottom, layoutDeliveryType, layoutEmployee, layoutGive2leave, layoutGiveleave,
          layoutLogistics, layoutMagicnum, layoutMoney, logicCopy, modouOrderBtn, orderCompany,
          orderCopy, orderDetailDele, textCompanynum, textGuest2leave, textGuestleave,
          textModouOrder, textNum, textOrderaddress, textOrderdowntime, textOrdermessage,
          textOrdernum, textPaytime, textPrice, textTitle, textTotal2magicnum, textTotalmagicnum,
          toolbar, toolbarTitle, viewBottomline, viewLine);
    }
    // Reached only through a `break`, with `id` still holding the failed lookup. For example, if
    // `employ_name` is absent, `id` is `R.id.employ_name` and `getResourceName` yields the
    // package-qualified name `<package>:id/employ_name`.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a `NullPointerException` carrying the resource name, so the crash
    // points at the layout id and not at some later use of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
