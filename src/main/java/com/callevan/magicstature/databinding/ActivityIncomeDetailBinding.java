/*
 * Wraps the activity_income_detail layout by holding direct references to 26 required child views
 * beneath a ConstraintLayout root. The inflate overloads build the view tree and pass its root to
 * bind. bind looks up the children in the same order as the fields are declared, stops at the
 * first one missing, and reports that id in a NullPointerException. Only when every lookup
 * succeeds does it call the private constructor. So a holder either exists with all of its
 * references set, or it is not created at all.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.NavigationBar;

/**
 * Because the constructor is private and called only after all 26 null checks pass, no public
 * field here is ever null; code reading these fields needs no null checks of its own.
 */
public final class ActivityIncomeDetailBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; the 26 public fields are views found beneath this view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView afterSaleImage;

  @NonNull
  public final TextView afterSaleName;

  @NonNull
  public final TextView afterSaleOrderCode;

  @NonNull
  public final LinearLayout afterSall;

  @NonNull
  public final LinearLayout afterSallBg;

  @NonNull
  public final ScrollView bgView;

  @NonNull
  public final TextView contractId;

  @NonNull
  public final TextView incomeTime;

  @NonNull
  public final TextView incomeType;

  @NonNull
  public final LinearLayout linAfterSale;

  @NonNull
  public final LinearLayout linContract;

  @NonNull
  public final LinearLayout linOrderCode;

  @NonNull
  public final TextView moneyLabel;

  /**
   * Declared with a project view class rather than a platform widget; bind checks its type by the
   * same assignment that checks every other field.
   */
  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final LinearLayout orderDetail;

  @NonNull
  public final ImageView orderImage;

  @NonNull
  public final TextView orderName;

  @NonNull
  public final TextView relationOrderCode;

  @NonNull
  public final TextView skiller;

  @NonNull
  public final TextView timeTitle;

  @NonNull
  public final TextView timesLabel;

  @NonNull
  public final LinearLayout timesLabelBg;

  @NonNull
  public final TextView userName1;

  @NonNull
  public final LinearLayout userName1Bg;

  @NonNull
  public final TextView userName2;

  @NonNull
  public final LinearLayout userName2Bg;

  /**
   * The arguments are positional and many share a type, such as runs of TextView and LinearLayout.
   * Swapping two of the same type still compiles but binds each field to the wrong view. The
   * argument order in bind must therefore match this parameter list exactly.
   */
  private ActivityIncomeDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView afterSaleImage, @NonNull TextView afterSaleName,
      @NonNull TextView afterSaleOrderCode, @NonNull LinearLayout afterSall,
      @NonNull LinearLayout afterSallBg, @NonNull ScrollView bgView, @NonNull TextView contractId,
      @NonNull TextView incomeTime, @NonNull TextView incomeType, @NonNull LinearLayout linAfterSale,
      @NonNull LinearLayout linContract, @NonNull LinearLayout linOrderCode,
      @NonNull TextView moneyLabel, @NonNull NavigationBar navigationBar,
      @NonNull LinearLayout orderDetail, @NonNull ImageView orderImage,
      @NonNull TextView orderName, @NonNull TextView relationOrderCode,
      @NonNull TextView skiller, @NonNull TextView timeTitle, @NonNull TextView timesLabel,
      @NonNull LinearLayout timesLabelBg, @NonNull TextView userName1,
      @NonNull LinearLayout userName1Bg, @NonNull TextView userName2,
      @NonNull LinearLayout userName2Bg) {
    this.rootView = rootView;
    this.afterSaleImage = afterSaleImage;
    this.afterSaleName = afterSaleName;
    this.afterSaleOrderCode = afterSaleOrderCode;
    this.afterSall = afterSall;
    this.afterSallBg = afterSallBg;
    this.bgView = bgView;
    this.contractId = contractId;
    this.incomeTime = incomeTime;
    this.incomeType = incomeType;
    this.linAfterSale = linAfterSale;
    this.linContract = linContract;
    this.linOrderCode = linOrderCode;
    this.moneyLabel = moneyLabel;
    this.navigationBar = navigationBar;
    this.orderDetail = orderDetail;
    this.orderImage = orderImage;
    this.orderName = orderName;
    this.relationOrderCode = relationOrderCode;
    this.skiller = skiller;
    this.timeTitle = timeTitle;
    this.timesLabel = timesLabel;
    this.timesLabelBg = timesLabelBg;
    this.userName1 = userName1;
    this.userName1Bg = userName1Bg;
    this.userName2 = userName2;
    this.userName2Bg = userName2Bg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The typed return narrows ViewBinding's View to ConstraintLayout; this is the view to install
    // as the activity's content.
    return rootView;
  }

  @NonNull
  public static ActivityIncomeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIncomeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so its layout params apply, and attach stays false. This way
    // inflate returns the layout's own root, which bind requires, instead of the parent.
    View root = inflater.inflate(R.layout.activity_income_detail, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here, so callers asking to attach
      // must supply a container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIncomeDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing id is reported.
    int id;
    // Each step searches the tree beneath rootView, so bind performs up to 26 searches per call.
    // Keep the holder instead of binding the same view again. A break leaves id holding the view
    // that failed.
    missingId: {
      id = R.id.afterSaleImage;
      // findChildViewById is generic, and its result type comes from the declared variable. A view
      // that has this id but is not an ImageView throws ClassCastException on this assignment
      // rather than producing null, and the same holds for every lookup below.
      ImageView afterSaleImage = ViewBindings.findChildViewById(rootView, id);
      if (afterSaleImage == null) {
        break missingId;
      }

      id = R.id.afterSaleName;
      TextView afterSaleName = ViewBindings.findChildViewById(rootView, id);
      if (afterSaleName == null) {
        break missingId;
      }

      id = R.id.afterSaleOrderCode;
      TextView afterSaleOrderCode = ViewBindings.findChildViewById(rootView, id);
      if (afterSaleOrderCode == null) {
        break missingId;
      }

      id = R.id.afterSall;
      LinearLayout afterSall = ViewBindings.findChildViewById(rootView, id);
      if (afterSall == null) {
        break missingId;
      }

      id = R.id.afterSallBg;
      LinearLayout afterSallBg = ViewBindings.findChildViewById(rootView, id);
      if (afterSallBg == null) {
        break missingId;
      }

      id = R.id.bgView;
      ScrollView bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.contractId;
      TextView contractId = ViewBindings.findChildViewById(rootView, id);
      if (contractId == null) {
        break missingId;
      }

      id = R.id.incomeTime;
      TextView incomeTime = ViewBindings.findChildViewById(rootView, id);
      if (incomeTime == null) {
        break missingId;
      }

      id = R.id.incomeType;
      TextView incomeType = ViewBindings.findChildViewById(rootView, id);
      if (incomeType == null) {
        break missingId;
      }

      // These three ids are snake_case in R.id while the matching fields are camelCase. The
      // two names are linked only by these assignments, so renaming one side means updating this
      // step.
      id = R.id.lin_after_sale;
      LinearLayout linAfterSale = ViewBindings.findChildViewById(rootView, id);
      if (linAfterSale == null) {
        break missingId;
      }

      id = R.id.lin_contract;
      LinearLayout linContract = ViewBindings.findChildViewById(rootView, id);
      if (linContract == null) {
        break missingId;
      }

      id = R.id.lin_order_code;
      LinearLayout linOrderCode = ViewBindings.findChildViewById(rootView, id);
      if (linOrderCode == null) {
        break missingId;
      }

      id = R.id.moneyLabel;
      TextView moneyLabel = ViewBindings.findChildViewById(rootView, id);
      if (moneyLabel == null) {
        break missingId;
      }

      // A NavigationBar is required at this id; a plain view with the same id would fail the
      // assignment's type check instead of reaching the null check.
      id = R.id.navigationBar;
      NavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.orderDetail;
      LinearLayout orderDetail = ViewBindings.findChildViewById(rootView, id);
      if (orderDetail == null) {
        break missingId;
      }

      id = R.id.orderImage;
      ImageView orderImage = ViewBindings.findChildViewById(rootView, id);
      if (orderImage == null) {
        break missingId;
      }

      id = R.id.orderName;
      TextView orderName = ViewBindings.findChildViewById(rootView, id);
      if (orderName == null) {
        break missingId;
      }

      id = R.id.relationOrderCode;
      TextView relationOrderCode = ViewBindings.findChildViewById(rootView, id);
      if (relationOrderCode == null) {
        break missingId;
      }

      id = R.id.skiller;
      TextView skiller = ViewBindings.findChildViewById(rootView, id);
      if (skiller == null) {
        break missingId;
      }

      id = R.id.timeTitle;
      TextView timeTitle = ViewBindings.findChildViewById(rootView, id);
      if (timeTitle == null) {
        break missingId;
      }

      id = R.id.timesLabel;
      TextView timesLabel = ViewBindings.findChildViewById(rootView, id);
      if (timesLabel == null) {
        break missingId;
      }

      id = R.id.timesLabelBg;
      LinearLayout timesLabelBg = ViewBindings.findChildViewById(rootView, id);
      if (timesLabelBg == null) {
        break missingId;
      }

      id = R.id.userName1;
      TextView userName1 = ViewBindings.findChildViewById(rootView, id);
      if (userName1 == null) {
        break missingId;
      }

      id = R.id.userName1Bg;
      LinearLayout userName1Bg = ViewBindings.findChildViewById(rootView, id);
      if (userName1Bg == null) {
        break missingId;
      }

      id = R.id.userName2;
      TextView userName2 = ViewBindings.findChildViewById(rootView, id);
      if (userName2 == null) {
        break missingId;
      }

      id = R.id.userName2Bg;
      LinearLayout userName2Bg = ViewBindings.findChildViewById(rootView, id);
      if (userName2Bg == null) {
        break missingId;
      }

      // This succeeds only if rootView is a ConstraintLayout; the 26 arguments follow the
      // constructor's parameter order.
      return new ActivityIncomeDetailBinding((ConstraintLayout) rootView, afterSaleImage,
          afterSaleName, afterSaleOrderCode, afterSall, afterSallBg, bgView, contractId, incomeTime,
          incomeType, linAfterSale, linContract, linOrderCode, moneyLabel, navigationBar, orderDetail,
          orderImage, orderName, relationOrderCode, skiller, timeTitle, timesLabel, timesLabelBg,
          userName1, userName1Bg, userName2, userName2Bg);
    }
    // Example: if both bgView and userName2 are absent, the block exits at bgView because it is
    // looked up first, so the message names only ":id/bgView"; userName2 is never checked on that
    // call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
