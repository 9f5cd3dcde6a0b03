/*
 * Binds the views of the activity_apply_select_goods_confirm layout to typed fields, so callers
 * reach them without repeated lookups. Either inflate overload creates the layout and passes its
 * root to bind. bind looks up twenty child views by ID in a fixed order and passes them to the
 * private constructor once all are found. The root must be a LinearLayout because bind casts it. A
 * binding is only built with every field filled; if a view is absent, bind throws instead of
 * returning a partial object.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.NavigationBar;

public final class ActivityApplySelectGoodsConfirmBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it already typed as LinearLayout
   * so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView applyPerson;

  @NonNull
  public final TextView applyTypeTitle;

  @NonNull
  public final TextView applyTypeTitle2;

  @NonNull
  public final TextView changeGoodsTips;

  @NonNull
  public final ImageView commitBtn;

  @NonNull
  public final EditText expressCompany;

  @NonNull
  public final EditText expressNumber;

  @NonNull
  public final LinearLayout linGoodsSpecs;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final RecyclerView listView2;

  @NonNull
  public final TextView moneyLabel;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final TextView personInfo;

  @NonNull
  public final RecyclerView photoList;

  @NonNull
  public final TextView reasonLabel;

  @NonNull
  public final LinearLayout reasonLin;

  @NonNull
  public final EditText remark;

  @NonNull
  public final LinearLayout selectShop;

  @NonNull
  public final TextView storeName;

  private ActivityApplySelectGoodsConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull TextView address, @NonNull TextView applyPerson, @NonNull TextView applyTypeTitle,
      @NonNull TextView applyTypeTitle2, @NonNull TextView changeGoodsTips,
      @NonNull ImageView commitBtn, @NonNull EditText expressCompany,
      @NonNull EditText expressNumber, @NonNull LinearLayout linGoodsSpecs,
      @NonNull RecyclerView listView, @NonNull RecyclerView listView2, @NonNull TextView moneyLabel,
      @NonNull NavigationBar navigationBar, @NonNull TextView personInfo,
      @NonNull RecyclerView photoList, @NonNull TextView reasonLabel,
      @NonNull LinearLayout reasonLin, @NonNull EditText remark, @NonNull LinearLayout selectShop,
      @NonNull TextView storeName) {
    this.rootView = rootView;
    this.address = address;
    this.applyPerson = applyPerson;
    this.applyTypeTitle = applyTypeTitle;
    this.applyTypeTitle2 = applyTypeTitle2;
    this.changeGoodsTips = changeGoodsTips;
    this.commitBtn = commitBtn;
    this.expressCompany = expressCompany;
    this.expressNumber = expressNumber;
    this.linGoodsSpecs = linGoodsSpecs;
    this.listView = listView;
    this.listView2 = listView2;
    this.moneyLabel = moneyLabel;
    this.navigationBar = navigationBar;
    this.personInfo = personInfo;
    this.photoList = photoList;
    this.reasonLabel = reasonLabel;
    this.reasonLin = reasonLin;
    this.remark = remark;
    this.selectShop = selectShop;
    this.storeName = storeName;
  }

  /**
   * Satisfies ViewBinding by returning the same view bind was given, narrowed to LinearLayout, so
   * it can be handed to setContentView or added to a parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attaching, so the root's XML layout parameters are not resolved
   * against any container.
   */
  @NonNull
  public static ActivityApplySelectGoodsConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplySelectGoodsConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false so the root, not the parent, is returned; the
    // parent is still passed so the root's XML layout parameters are generated for it.
    View root = inflater.inflate(R.layout.activity_apply_select_goods_confirm, parent, false);
    // Attaching is done by hand afterwards, so parent must be non-null whenever attachToParent is
    // true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplySelectGoodsConfirmBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out so its resource name can be reported.
    int id;
    // Labeled block: a missing view breaks out past the return to the error path below, and id
    // keeps the last ID that was tried.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first one in
      // this sequence is reported.
      id = R.id.address;
      // findChildViewById searches beneath rootView and returns null rather than throwing when
      // nothing matches; the check below turns that null into a break.
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.apply_person;
      TextView applyPerson = ViewBindings.findChildViewById(rootView, id);
      if (applyPerson == null) {
        break missingId;
      }

      id = R.id.apply_type_title;
      TextView applyTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (applyTypeTitle == null) {
        break missingId;
      }

      id = R.id.apply_type_title2;
      TextView applyTypeTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (applyTypeTitle2 == null) {
        break missingId;
      }

      id = R.id.change_goods_tips;
      TextView changeGoodsTips = ViewBindings.findChildViewById(rootView, id);
      if (changeGoodsTips == null) {
        break missingId;
      }

      id = R.id.commitBtn;
      // The generic lookup casts to the declared type at assignment, so a view of another class
      // under this ID fails with ClassCastException rather than returning null.
      ImageView commitBtn = ViewBindings.findChildViewById(rootView, id);
      if (commitBtn == null) {
        break missingId;
      }

      id = R.id.express_company;
      EditText expressCompany = ViewBindings.findChildViewById(rootView, id);
      if (expressCompany == null) {
        break missingId;
      }

      id = R.id.express_number;
      EditText expressNumber = ViewBindings.findChildViewById(rootView, id);
      if (expressNumber == null) {
        break missingId;
      }

      id = R.id.lin_goods_specs;
      LinearLayout linGoodsSpecs = ViewBindings.findChildViewById(rootView, id);
      if (linGoodsSpecs == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.listView2;
      RecyclerView listView2 = ViewBindings.findChildViewById(rootView, id);
      if (listView2 == null) {
        break missingId;
      }

      id = R.id.moneyLabel;
      TextView moneyLabel = ViewBindings.findChildViewById(rootView, id);
      if (moneyLabel == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      NavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.person_info;
      TextView personInfo = ViewBindings.findChildViewById(rootView, id);
      if (personInfo == null) {
        break missingId;
      }

      id = R.id.photoList;
      RecyclerView photoList = ViewBindings.findChildViewById(rootView, id);
      if (photoList == null) {
        break missingId;
      }

      id = R.id.reasonLabel;
      TextView reasonLabel = ViewBindings.findChildViewById(rootView, id);
      if (reasonLabel == null) {
        break missingId;
      }

      id = R.id.reason_lin;
      LinearLayout reasonLin = ViewBindings.findChildViewById(rootView, id);
      if (reasonLin == null) {
        break missingId;
      }

      id = R.id.remark;
      EditText remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.selectShop;
      LinearLayout selectShop = ViewBindings.findChildViewById(rootView, id);
      if (selectShop == null) {
        break missingId;
      }

      id = R.id.store_name;
      TextView storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded. The cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ActivityApplySelectGoodsConfirmBinding((LinearLayout) rootView, address,
          applyPerson, applyTypeTitle, applyTypeTitle2, changeGoodsTips, commitBtn, expressCompany,
          expressNumber, linGoodsSpecs, listView, listView2, moneyLabel, navigationBar, personInfo,
          photoList, reasonLabel, reasonLin, remark, selectShop, storeName);
    }
    // Example: if the layout lacks express_number, the seven lookups before it succeed and id is
    // left at R.id.express_number. Its full resource name is then built into the message below.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException signals that the layout does not contain a view this binding
    // requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
