/*
 * Holds typed references to sixteen required child views of
 * activity_retuen_goods_and_money_sucess, under a LinearLayout root: image, text and layout views,
 * the step images, the skiller1 and skiller2 text views, and the NavigationBar. Both inflate
 * overloads end in bind, which resolves the children one after another and passes all of them to
 * the private constructor, so a built instance holds no null field. bind stops at its first failed
 * lookup, so only one missing child is reported even when several are absent.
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
import com.callevan.magicstature.view.NavigationBar;

public final class ActivityRetuenGoodsAndMoneySucessBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as the LinearLayout type that
   * bind cast it to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backPersonCenter;

  @NonNull
  public final TextView customerBean;

  @NonNull
  public final LinearLayout linStep;

  @NonNull
  public final ImageView lookOrder;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final ImageView posPayQRImage;

  @NonNull
  public final LinearLayout posPaylayout;

  @NonNull
  public final TextView productIn;

  @NonNull
  public final TextView returnMoney;

  @NonNull
  public final TextView skiller1Bean;

  @NonNull
  public final TextView skiller1Yeji;

  @NonNull
  public final TextView skiller2Bean;

  @NonNull
  public final TextView skiller2Yeji;

  @NonNull
  public final ImageView step1Img;

  @NonNull
  public final ImageView step2;

  @NonNull
  public final ImageView step3;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument against null.
   */
  private ActivityRetuenGoodsAndMoneySucessBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backPersonCenter, @NonNull TextView customerBean,
      @NonNull LinearLayout linStep, @NonNull ImageView lookOrder,
      @NonNull NavigationBar navigationBar, @NonNull ImageView posPayQRImage,
      @NonNull LinearLayout posPaylayout, @NonNull TextView productIn, @NonNull TextView returnMoney,
      @NonNull TextView skiller1Bean, @NonNull TextView skiller1Yeji,
      @NonNull TextView skiller2Bean, @NonNull TextView skiller2Yeji, @NonNull ImageView step1Img,
      @NonNull ImageView step2, @NonNull ImageView step3) {
    this.rootView = rootView;
    this.backPersonCenter = backPersonCenter;
    this.customerBean = customerBean;
    this.linStep = linStep;
    this.lookOrder = lookOrder;
    this.navigationBar = navigationBar;
    this.posPayQRImage = posPayQRImage;
    this.posPaylayout = posPaylayout;
    this.productIn = productIn;
    this.returnMoney = returnMoney;
    this.skiller1Bean = skiller1Bean;
    this.skiller1Yeji = skiller1Yeji;
    this.skiller2Bean = skiller2Bean;
    this.skiller2Yeji = skiller2Yeji;
    this.step1Img = step1Img;
    this.step2 = step2;
    this.step3 = step3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's own layout parameters from the layout file are not
   * turned into LayoutParams until it is added to a container.
   */
  @NonNull
  public static ActivityRetuenGoodsAndMoneySucessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRetuenGoodsAndMoneySucessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps LayoutInflater from attaching the view, so parent only supplies layout
    // parameters. The next lines attach the view only when it is requested, and then parent must
    // not be null.
    View root = inflater.inflate(R.layout.activity_retuen_goods_and_money_sucess, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRetuenGoodsAndMoneySucessBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // Lookups run in field order. For example, if both customerBean and step3 are absent, the
    // block breaks at customerBean, the exception names that ID, and step3 is never searched for.
    missingId: {
      id = R.id.backPersonCenter;
      ImageView backPersonCenter = ViewBindings.findChildViewById(rootView, id);
      if (backPersonCenter == null) {
        break missingId;
      }

      id = R.id.customerBean;
      TextView customerBean = ViewBindings.findChildViewById(rootView, id);
      if (customerBean == null) {
        break missingId;
      }

      // Field names are the resource IDs in camel case: lin_step becomes linStep, and below
      // pos_paylayout becomes posPaylayout and step1_img becomes step1Img, while IDs such as
      // lookOrder keep their form.
      id = R.id.lin_step;
      LinearLayout linStep = ViewBindings.findChildViewById(rootView, id);
      if (linStep == null) {
        break missingId;
      }

      id = R.id.lookOrder;
      ImageView lookOrder = ViewBindings.findChildViewById(rootView, id);
      if (lookOrder == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      NavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.posPayQRImage;
      ImageView posPayQRImage = ViewBindings.findChildViewById(rootView, id);
      if (posPayQRImage == null) {
        break missingId;
      }

      id = R.id.pos_paylayout;
      LinearLayout posPaylayout = ViewBindings.findChildViewById(rootView, id);
      if (posPaylayout == null) {
        break missingId;
      }

      id = R.id.product_in;
      TextView productIn = ViewBindings.findChildViewById(rootView, id);
      if (productIn == null) {
        break missingId;
      }

      id = R.id.returnMoney;
      TextView returnMoney = ViewBindings.findChildViewById(rootView, id);
      if (returnMoney == null) {
        break missingId;
      }

      id = R.id.skiller1Bean;
      TextView skiller1Bean = ViewBindings.findChildViewById(rootView, id);
      if (skiller1Bean == null) {
        break missingId;
      }

      id = R.id.skiller1Yeji;
      TextView skiller1Yeji = ViewBindings.findChildViewById(rootView, id);
      if (skiller1Yeji == null) {
        break missingId;
      }

      id = R.id.skiller2Bean;
      TextView skiller2Bean = ViewBindings.findChildViewById(rootView, id);
      if (skiller2Bean == null) {
        break missingId;
      }

      id = R.id.skiller2Yeji;
      TextView skiller2Yeji = ViewBindings.findChildViewById(rootView, id);
      if (skiller2Yeji == null) {
        break missingId;
      }

      id = R.id.step1_img;
      ImageView step1Img = ViewBindings.findChildViewById(rootView, id);
      if (step1Img == null) {
        break missingId;
      }

      id = R.id.step2;
      ImageView step2 = ViewBindings.findChildViewById(rootView, id);
      if (step2 == null) {
        break missingId;
      }

      id = R.id.step3;
      ImageView step3 = ViewBindings.findChildViewById(rootView, id);
      if (step3 == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. Arguments must follow the constructor's parameter
      // order: many of them share a type, such as the six TextViews, so a swap would still compile
      // but assign the wrong view to a field.
      return new ActivityRetuenGoodsAndMoneySucessBinding((LinearLayout) rootView,
          backPersonCenter, customerBean, linStep, lookOrder, navigationBar, posPayQRImage,
          posPaylayout, productIn, returnMoney, skiller1Bean, skiller1Yeji, skiller2Bean,
          skiller2Yeji, step1Img, step2, step3);
    }
    // Reached only through a break, with id holding the first missing child. getResourceName turns
    // it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
