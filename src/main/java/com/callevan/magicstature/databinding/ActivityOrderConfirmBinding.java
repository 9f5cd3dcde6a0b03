/*
 * Holds direct references to the views of the order confirmation layout, so callers can use them
 * without looking each one up. The static inflate methods build the layout from
 * R.layout.activity_order_confirm and pass its root to bind. bind finds each required child by id
 * in a fixed order and, if all are found, hands them with the root to the private constructor,
 * which stores them in final fields. If any id is absent it throws a NullPointerException naming
 * the first missing id. The object holds no other state, and nothing changes after construction.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.donkingliang.labels.LabelsView;
import com.callevan.magicstature.R;
import com.callevan.magicstature.view.NavigationBar;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private;
 * every view field is final, so one binding stays tied to one inflated tree for its whole life.
 */
public final class ActivityOrderConfirmBinding implements ViewBinding {
  /**
   * Private so that it is reached only through getRoot; it is the same view object passed to bind,
   * now typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is non-null on any instance that exists, because bind returns only
   * after every lookup succeeds; callers can dereference them without checks.
   */
  @NonNull
  public final TextView activityPrice;

  @NonNull
  public final LinearLayout activityPriceTag;

  @NonNull
  public final TextView agaLabel;

  @NonNull
  public final ImageView arrowSelectProductionPerson;

  @NonNull
  public final LinearLayout belongLayout;

  /**
   * Typed as plain View, so only View members are reachable without a cast; the lookup in bind
   * does not narrow it further.
   */
  @NonNull
  public final View belongViewLine;

  /**
   * A LabelsView from the labels library; bind checks only that a view with this id exists and can
   * be assigned to this type.
   */
  @NonNull
  public final LabelsView cashPayLabel;

  @NonNull
  public final LinearLayoutCompat cashPayLayout;

  @NonNull
  public final TextView couponMoney;

  @NonNull
  public final TextView couponNum;

  @NonNull
  public final ImageView customBelong;

  @NonNull
  public final TextView discountMoney;

  @NonNull
  public final TextView giftLabel;

  @NonNull
  public final LinearLayout giftLayout;

  @NonNull
  public final TextView goodsGuige;

  @NonNull
  public final ImageView goodsImage;

  @NonNull
  public final ImageView goodsImage1;

  @NonNull
  public final ImageView goodsImage2;

  @NonNull
  public final ImageView goodsImage3;

  @NonNull
  public final LinearLayout goodsMore;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView goodsNum;

  @NonNull
  public final LinearLayout goodsOne;

  @NonNull
  public final TextView goodsPrice;

  @NonNull
  public final TextView goodsTotal;

  /**
   * Bound from the id icon_select_; the trailing underscore is dropped in the field name, so a
   * search for the field name will not find the id.
   */
  @NonNull
  public final ImageView iconSelect;

  @NonNull
  public final ImageView iconSelectSkiller;

  @NonNull
  public final LinearLayout layoutBelong;

  @NonNull
  public final LinearLayout layoutSkill;

  @NonNull
  public final LinearLayout linNoProductionPerson;

  @NonNull
  public final LinearLayout linParnter;

  /**
   * A RecyclerView; the binding only stores it and sets up nothing on it.
   */
  @NonNull
  public final RecyclerView listView2;

  @NonNull
  public final TextView makeOrderButton;

  @NonNull
  public final RelativeLayout mask;

  /**
   * A project view type; a view with this id that is not a NavigationBar fails with
   * ClassCastException in bind, not with the missing-view error.
   */
  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final TextView orderPerson;

  @NonNull
  public final TextView payMoney;

  @NonNull
  public final TextView personName;

  @NonNull
  public final TextView personPhone;

  @NonNull
  public final TextView phoneLabel;

  @NonNull
  public final TextView priceTag;

  @NonNull
  public final RelativeLayout relProductionPerson;

  /**
   * The only EditText among the fields, and so the only field whose declared type takes text
   * input.
   */
  @NonNull
  public final EditText remark;

  @NonNull
  public final ImageView sexImage;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final TextView skiller1;

  @NonNull
  public final TextView skiller2;

  @NonNull
  public final TextView skillerName;

  @NonNull
  public final TextView skillerText;

  @NonNull
  public final TextView skillerText2;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView totalMoney;

  @NonNull
  public final TextView userName;

  /**
   * Like belongViewLine, held as a plain View.
   */
  @NonNull
  public final View viewLine;

  /**
   * Parameters follow the same order as the fields and as the arguments in bind; many share the
   * type TextView, so swapping two of them would compile and silently bind the wrong views.
   */
  private ActivityOrderConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView activityPrice, @NonNull LinearLayout activityPriceTag,
      @NonNull TextView agaLabel, @NonNull ImageView arrowSelectProductionPerson,
      @NonNull LinearLayout belongLayout, @NonNull View belongViewLine,
      @NonNull LabelsView cashPayLabel, @NonNull LinearLayoutCompat cashPayLayout,
      @NonNull TextView couponMoney, @NonNull TextView couponNum, @NonNull ImageView customBelong,
      @NonNull TextView discountMoney, @NonNull TextView giftLabel, @NonNull LinearLayout giftLayout,
      @NonNull TextView goodsGuige, @NonNull ImageView goodsImage, @NonNull ImageView goodsImage1,
      @NonNull ImageView goodsImage2, @NonNull ImageView goodsImage3,
      @NonNull LinearLayout goodsMore, @NonNull TextView goodsName, @NonNull TextView goodsNum,
      @NonNull LinearLayout goodsOne, @NonNull TextView goodsPrice, @NonNull TextView goodsTotal,
      @NonNull ImageView iconSelect, @NonNull ImageView iconSelectSkiller,
      @NonNull LinearLayout layoutBelong, @NonNull LinearLayout layoutSkill,
      @NonNull LinearLayout linNoProductionPerson, @NonNull LinearLayout linParnter,
      @NonNull RecyclerView listView2, @NonNull TextView makeOrderButton, @NonNull RelativeLayout mask,
      @NonNull NavigationBar navigationBar, @NonNull TextView orderPerson,
      @NonNull TextView payMoney, @NonNull TextView personName, @NonNull TextView personPhone,
      @NonNull TextView phoneLabel, @NonNull TextView priceTag,
      @NonNull RelativeLayout relProductionPerson, @NonNull EditText remark,
      @NonNull ImageView sexImage, @NonNull TextView shopName, @NonNull TextView skiller1,
      @NonNull TextView skiller2, @NonNull TextView skillerName, @NonNull TextView skillerText,
      @NonNull TextView skillerText2, @NonNull TextView tips, @NonNull TextView totalMoney,
      @NonNull TextView userName, @NonNull View viewLine) {
    // Kept only for getRoot; the child fields are the views found under this same root.
    this.rootView = rootView;
    this.activityPrice = activityPrice;
    this.activityPriceTag = activityPriceTag;
    this.agaLabel = agaLabel;
    this.arrowSelectProductionPerson = arrowSelectProductionPerson;
    this.belongLayout = belongLayout;
    this.belongViewLine = belongViewLine;
    this.cashPayLabel = cashPayLabel;
    this.cashPayLayout = cashPayLayout;
    this.couponMoney = couponMoney;
    this.couponNum = couponNum;
    this.customBelong = customBelong;
    this.discountMoney = discountMoney;
    this.giftLabel = giftLabel;
    this.giftLayout = giftLayout;
    this.goodsGuige = goodsGuige;
    this.goodsImage = goodsImage;
    this.goodsImage1 = goodsImage1;
    this.goodsImage2 = goodsImage2;
    this.goodsImage3 = goodsImage3;
    this.goodsMore = goodsMore;
    this.goodsName = goodsName;
    this.goodsNum = goodsNum;
    this.goodsOne = goodsOne;
    this.goodsPrice = goodsPrice;
    this.goodsTotal = goodsTotal;
    this.iconSelect = iconSelect;
    this.iconSelectSkiller = iconSelectSkiller;
    this.layoutBelong = layoutBelong;
    this.layoutSkill = layoutSkill;
    this.linNoProductionPerson = linNoProductionPerson;
    this.linParnter = linParnter;
    this.listView2 = listView2;
    this.makeOrderButton = makeOrderButton;
    this.mask = mask;
    this.navigationBar = navigationBar;
    this.orderPerson = orderPerson;
    this.payMoney = payMoney;
    this.personName = personName;
    this.personPhone = personPhone;
    this.phoneLabel = phoneLabel;
    this.priceTag = priceTag;
    this.relProductionPerson = relProductionPerson;
    this.remark = remark;
    this.sexImage = sexImage;
    this.shopName = shopName;
    this.skiller1 = skiller1;
    this.skiller2 = skiller2;
    this.skillerName = skillerName;
    this.skillerText = skillerText;
    this.skillerText2 = skillerText2;
    this.tips = tips;
    this.totalMoney = totalMoney;
    this.userName = userName;
    this.viewLine = viewLine;
  }

  /**
   * Overrides the ViewBinding method with the narrower return type ConstraintLayout, so callers
   * get the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root's layout_ attributes from XML get no LayoutParams until the root
   * is added to some container.
   */
  @NonNull
  public static ActivityOrderConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null; with a null parent and true the call
   * fails at addView.
   */
  @NonNull
  public static ActivityOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams for the root
    // from the parent, while attaching is left to the next step.
    View root = inflater.inflate(R.layout.activity_order_confirm, parent, false);
    // Attaching here rather than in inflate keeps root as the inflated layout itself; with
    // attachToRoot true the inflater would return the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any exception from bind escapes here, after the root may already have been added to parent.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout and must contain a view for each of the 54 ids looked up
   * below; otherwise this throws instead of returning a partial binding.
   */
  @NonNull
  public static ActivityOrderConfirmBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block is left either by the return at its end or by a break; so the code after
    // the block runs only when some lookup found nothing.
    missingId: {
      // id is set before each lookup, so at a break it still holds the id that failed; the local
      // variables inside the block are not visible after it.
      id = R.id.activityPrice;
      // findChildViewById returns null when no view with the id exists under rootView; its result
      // type comes from the variable, so a view with a matching id but a wrong type fails here
      // with ClassCastException.
      TextView activityPrice = ViewBindings.findChildViewById(rootView, id);
      if (activityPrice == null) {
        break missingId;
      }

      id = R.id.activityPriceTag;
      LinearLayout activityPriceTag = ViewBindings.findChildViewById(rootView, id);
      if (activityPriceTag == null) {
        break missingId;
      }

      id = R.id.agaLabel;
      TextView agaLabel = ViewBindings.findChildViewById(rootView, id);
      if (agaLabel == null) {
        break missingId;
      }

      id = R.id.arrow_select_production_person;
      ImageView arrowSelectProductionPerson = ViewBindings.findChildViewById(rootView, id);
      if (arrowSelectProductionPerson == null) {
        break missingId;
      }

      id = R.id.belong_layout;
      LinearLayout belongLayout = ViewBindings.findChildViewById(rootView, id);
      if (belongLayout == null) {
        break missingId;
      }

      id = R.id.belong_view_line;
      View belongViewLine = ViewBindings.findChildViewById(rootView, id);
      if (belongViewLine == null) {
        break missingId;
      }

      id = R.id.cashPayLabel;
      LabelsView cashPayLabel = ViewBindings.findChildViewById(rootView, id);
      if (cashPayLabel == null) {
        break missingId;
      }

      id = R.id.cashPayLayout;
      LinearLayoutCompat cashPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (cashPayLayout == null) {
        break missingId;
      }

      id = R.id.couponMoney;
      TextView couponMoney = ViewBindings.findChildViewById(rootView, id);
      if (couponMoney == null) {
        break missingId;
      }

      id = R.id.couponNum;
      TextView couponNum = ViewBindings.findChildViewById(rootView, id);
      if (couponNum == null) {
        break missingId;
      }

      id = R.id.custom_belong;
      ImageView customBelong = ViewBindings.findChildViewById(rootView, id);
      if (customBelong == null) {
        break missingId;
      }

      id = R.id.discountMoney;
      TextView discountMoney = ViewBindings.findChildViewById(rootView, id);
      if (discountMoney == null) {
        break missingId;
      }

      id = R.id.giftLabel;
      TextView giftLabel = ViewBindings.findChildViewById(rootView, id);
      if (giftLabel == null) {
        break missingId;
      }

      id = R.id.giftLayout;
      LinearLayout giftLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftLayout == null) {
        break missingId;
      }

      id = R.id.goodsGuige;
      TextView goodsGuige = ViewBindings.findChildViewById(rootView, id);
      if (goodsGuige == null) {
        break missingId;
      }

      id = R.id.goodsImage;
      ImageView goodsImage = ViewBindings.findChildViewById(rootView, id);
      if (goodsImage == null) {
        break missingId;
      }

      id = R.id.goodsImage1;
      ImageView goodsImage1 = ViewBindings.findChildViewById(rootView, id);
      if (goodsImage1 == null) {
        break missingId;
      }

      id = R.id.goodsImage2;
      ImageView goodsImage2 = ViewBindings.findChildViewById(rootView, id);
      if (goodsImage2 == null) {
        break missingId;
      }

      id = R.id.goodsImage3;
      ImageView goodsImage3 = ViewBindings.findChildViewById(rootView, id);
      if (goodsImage3 == null) {
        break missingId;
      }

      id = R.id.goodsMore;
      LinearLayout goodsMore = ViewBindings.findChildViewById(rootView, id);
      if (goodsMore == null) {
        break missingId;
      }

      id = R.id.goodsName;
      TextView goodsName = ViewBindings.findChildViewById(rootView, id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.goodsNum;
      TextView goodsNum = ViewBindings.findChildViewById(rootView, id);
      if (goodsNum == null) {
        break missingId;
      }

      id = R.id.goodsOne;
      LinearLayout goodsOne = ViewBindings.findChildViewById(rootView, id);
      if (goodsOne == null) {
        break missingId;
      }

      id = R.id.goodsPrice;
      TextView goodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (goodsPrice == null) {
        break missingId;
      }

      id = R.id.goodsTotal;
      TextView goodsTotal = ViewBindings.findChildViewById(rootView, id);
      if (goodsTotal == null) {
        break missingId;
      }

      // Order of lookups decides which id is reported: if both icon_select_ and layout_belong are
      // absent, the error names icon_select_ because it is checked first.
      id = R.id.icon_select_;
      ImageView iconSelect = ViewBindings.findChildViewById(rootView, id);
      if (iconSelect == null) {
        break missingId;
      }

      id = R.id.icon_select_skiller;
      ImageView iconSelectSkiller = ViewBindings.findChildViewById(rootView, id);
      if (iconSelectSkiller == null) {
        break missingId;
      }

      id = R.id.layout_belong;
      LinearLayout layoutBelong = ViewBindings.findChildViewById(rootView, id);
      if (layoutBelong == null) {
        break missingId;
      }

      id = R.id.layout_skill;
      LinearLayout layoutSkill = ViewBindings.findChildViewById(rootView, id);
      if (layoutSkill == null) {
        break missingId;
      }

      // Field names are the ids in camel case, so lin_no_production_person becomes
      // linNoProductionPerson; a renamed id must be changed here, in the field and in the
      // constructor.
      id = R.id.lin_no_production_person;
      LinearLayout linNoProductionPerson = ViewBindings.findChildViewById(rootView, id);
      if (linNoProductionPerson == null) {
        break missingId;
      }

      id = R.id.lin_parnter;
      LinearLayout linParnter = ViewBindings.findChildViewById(rootView, id);
      if (linParnter == null) {
        break missingId;
      }

      id = R.id.listView2;
      RecyclerView listView2 = ViewBindings.findChildViewById(rootView, id);
      if (listView2 == null) {
        break missingId;
      }

      id = R.id.makeOrderButton;
      TextView makeOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (makeOrderButton == null) {
        break missingId;
      }

      id = R.id.mask;
      RelativeLayout mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      NavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.order_person;
      TextView orderPerson = ViewBindings.findChildViewById(rootView, id);
      if (orderPerson == null) {
        break missingId;
      }

      id = R.id.payMoney;
      TextView payMoney = ViewBindings.findChildViewById(rootView, id);
      if (payMoney == null) {
        break missingId;
      }

      id = R.id.personName;
      TextView personName = ViewBindings.findChildViewById(rootView, id);
      if (personName == null) {
        break missingId;
      }

      id = R.id.personPhone;
      TextView personPhone = ViewBindings.findChildViewById(rootView, id);
      if (personPhone == null) {
        break missingId;
      }

      id = R.id.phoneLabel;
      TextView phoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (phoneLabel == null) {
        break missingId;
      }

      id = R.id.priceTag;
      TextView priceTag = ViewBindings.findChildViewById(rootView, id);
      if (priceTag == null) {
        break missingId;
      }

      // The id rel_production_person is bound as relProductionPerson, a RelativeLayout, in the
      // same way as mask above.
      id = R.id.rel_production_person;
      RelativeLayout relProductionPerson = ViewBindings.findChildViewById(rootView, id);
      if (relProductionPerson == null) {
        break missingId;
      }

      id = R.id.remark;
      EditText remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.sexImage;
      ImageView sexImage = ViewBindings.findChildViewById(rootView, id);
      if (sexImage == null) {
        break missingId;
      }

      id = R.id.shopName;
      TextView shopName = ViewBindings.findChildViewById(rootView, id);
      if (shopName == null) {
        break missingId;
      }

      id = R.id.skiller1;
      TextView skiller1 = ViewBindings.findChildViewById(rootView, id);
      if (skiller1 == null) {
        break missingId;
      }

      id = R.id.skiller2;
      TextView skiller2 = ViewBindings.findChildViewById(rootView, id);
      if (skiller2 == null) {
        break missingId;
      }

      id = R.id.skillerName;
      TextView skillerName = ViewBindings.findChildViewById(rootView, id);
      if (skillerName == null) {
        break missingId;
      }

      id = R.id.skiller_text;
      TextView skillerText = ViewBindings.findChildViewById(rootView, id);
      if (skillerText == null) {
        break missingId;
      }

      id = R.id.skiller_text2;
      TextView skillerText2 = ViewBindings.findChildViewById(rootView, id);
      if (skillerText2 == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.totalMoney;
      TextView totalMoney = ViewBindings.findChildViewById(rootView, id);
      if (totalMoney == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Last of the 54 lookups; reaching the return below means every required view was found.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout; it is reached
      // only after every lookup has passed, so a missing id is reported before a wrong root type.
      return new ActivityOrderConfirmBinding((ConstraintLayout) rootView, activityPrice,
          activityPriceTag, agaLabel, arrowSelectProductionPerson, belongLayout, belongViewLine,
          cashPayLabel, cashPayLayout, couponMoney, couponNum, customBelong, discountMoney,
          giftLabel, giftLayout, goodsGuige, goodsImage, goodsImage1, goodsImage2, goodsImage3,
          goodsMore, goodsName, goodsNum, goodsOne, goodsPrice, goodsTotal, iconSelect,
          iconSelectSkiller, layoutBelong, layoutSkill, linNoProductionPerson, linParnter,
          listView2, makeOrderButton, mask, navigationBar, orderPerson, payMoney, personName,
          personPhone, phoneLabel, priceTag, relProductionPerson, remark, sexImage, shopName,
          skiller1, skiller2, skillerName, skillerText, skillerText2, tips, totalMoney, userName,
          viewLine);
    }
    // getResourceName returns a name of the form package:type/entry, so if goodsName is missing,
    // id holds R.id.goodsName and the name ends in id/goodsName.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that name, such as the one ending in
    // id/goodsName; the exception is unchecked and passes up through inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
