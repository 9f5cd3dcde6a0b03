/*
 * Binds one layout resource to a typed holder of its fourteen named child views. Both inflate
 * methods build the view tree and pass it to bind. bind finds each child by ID and only then calls
 * the private constructor, so every field of a returned holder is set. getRoot hands back the root
 * LinearLayout for the caller to display. A missing child stops binding with a
 * NullPointerException that names its ID.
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

/**
 * All view fields are final and set once in the private constructor, so a holder can only come
 * from bind and never changes its views.
 */
public final class ActivityOnlyRetuenMoneySucessBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to LinearLayout, so a layout whose root is another type
   * fails with a ClassCastException in bind.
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

  /**
   * Takes the references exactly as bind found them and in bind's order; adding a view means
   * adding a field, a parameter here and a lookup in bind.
   */
  private ActivityOnlyRetuenMoneySucessBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backPersonCenter, @NonNull TextView customerBean,
      @NonNull LinearLayout linStep, @NonNull ImageView lookOrder,
      @NonNull NavigationBar navigationBar, @NonNull ImageView posPayQRImage,
      @NonNull LinearLayout posPaylayout, @NonNull TextView returnMoney,
      @NonNull TextView skiller1Bean, @NonNull TextView skiller1Yeji,
      @NonNull TextView skiller2Bean, @NonNull TextView skiller2Yeji, @NonNull ImageView step1Img,
      @NonNull ImageView step2) {
    this.rootView = rootView;
    this.backPersonCenter = backPersonCenter;
    this.customerBean = customerBean;
    this.linStep = linStep;
    this.lookOrder = lookOrder;
    this.navigationBar = navigationBar;
    this.posPayQRImage = posPayQRImage;
    this.posPaylayout = posPaylayout;
    this.returnMoney = returnMoney;
    this.skiller1Bean = skiller1Bean;
    this.skiller1Yeji = skiller1Yeji;
    this.skiller2Bean = skiller2Bean;
    this.skiller2Yeji = skiller2Yeji;
    this.step1Img = step1Img;
    this.step2 = step2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root object on every call, which is the view a screen shows.
    return rootView;
  }

  @NonNull
  public static ActivityOnlyRetuenMoneySucessBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the layout's root LayoutParams are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnlyRetuenMoneySucessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachment off, so root is the layout's own root and not the parent;
    // attaching by hand afterwards keeps bind working on the right view.
    View root = inflater.inflate(R.layout.activity_only_retuen_money_sucess, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnlyRetuenMoneySucessBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break from any check skips the return below and falls through to the throw, with id still
    // holding the ID that was not found.
    missingId: {
      id = R.id.back_person_center;
      // findChildViewById looks among the children of rootView, so the root itself is never
      // matched here.
      ImageView backPersonCenter = ViewBindings.findChildViewById(rootView, id);
      if (backPersonCenter == null) {
        break missingId;
      }

      id = R.id.customer_bean;
      TextView customerBean = ViewBindings.findChildViewById(rootView, id);
      if (customerBean == null) {
        break missingId;
      }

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

      id = R.id.return_money;
      TextView returnMoney = ViewBindings.findChildViewById(rootView, id);
      if (returnMoney == null) {
        break missingId;
      }

      id = R.id.skiller1_bean;
      TextView skiller1Bean = ViewBindings.findChildViewById(rootView, id);
      if (skiller1Bean == null) {
        break missingId;
      }

      id = R.id.skiller1_yeji;
      TextView skiller1Yeji = ViewBindings.findChildViewById(rootView, id);
      if (skiller1Yeji == null) {
        break missingId;
      }

      id = R.id.skiller2_bean;
      TextView skiller2Bean = ViewBindings.findChildViewById(rootView, id);
      if (skiller2Bean == null) {
        break missingId;
      }

      id = R.id.skiller2_yeji;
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

      // Reached only when all fourteen lookups succeed, so no argument passed here is null.
      return new ActivityOnlyRetuenMoneySucessBinding((LinearLayout) rootView, backPersonCenter,
          customerBean, linStep, lookOrder, navigationBar, posPayQRImage, posPaylayout, returnMoney,
          skiller1Bean, skiller1Yeji, skiller2Bean, skiller2Yeji, step1Img, step2);
    }
    // For example, if back_person_center and customer_bean are found but lin_step is not, id holds
    // the lin_step ID and this gives its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding either returns a complete holder or throws here, so callers never receive a partial
    // one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
