/*
 * Binds the activity_apply_select_goods_confirm2 layout, rooted at a LinearLayout, to nineteen
 * typed final fields, among them three EditText fields and three RecyclerViews. Both inflate
 * overloads produce the view tree and hand its root to bind. bind looks up each required id in a
 * fixed order and then either constructs the binding or throws, naming the first absent id.
 * Callers read the public fields directly; the private root is reached only through getRoot.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.NavigationBar;

public final class ActivityApplySelectGoodsConfirm2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView applyPerson;

  @NonNull
  public final TextView applyTypeTitle;

  /**
   * Bound to R.id.apply_type_title2, an id separate from apply_type_title; bind requires both.
   */
  @NonNull
  public final TextView applyTypeTitle2;

  @NonNull
  public final TextView changeGoodsTips;

  /**
   * Typed as TextView, so the widget with id commitBtn only needs to be a TextView or a subclass.
   */
  @NonNull
  public final TextView commitBtn;

  /**
   * expressCompany, expressNumber and remark are EditText fields. bind throws ClassCastException
   * if any of those ids belongs to a view of another type.
   */
  @NonNull
  public final EditText expressCompany;

  @NonNull
  public final EditText expressNumber;

  @NonNull
  public final LinearLayout linGoodsSpecs;

  @NonNull
  public final RecyclerView listView;

  /**
   * Looked up by R.id.listView2, which is distinct from R.id.listView; both lists are required.
   */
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
  public final TextView storeName;

  /**
   * Private and called only from bind, after all nineteen lookups have returned non-null.
   * Parameter order matches the lookup order in bind.
   */
  private ActivityApplySelectGoodsConfirm2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView address, @NonNull TextView applyPerson, @NonNull TextView applyTypeTitle,
      @NonNull TextView applyTypeTitle2, @NonNull TextView changeGoodsTips,
      @NonNull TextView commitBtn, @NonNull EditText expressCompany,
      @NonNull EditText expressNumber, @NonNull LinearLayout linGoodsSpecs,
      @NonNull RecyclerView listView, @NonNull RecyclerView listView2,
      @NonNull TextView moneyLabel, @NonNull NavigationBar navigationBar,
      @NonNull TextView personInfo, @NonNull RecyclerView photoList, @NonNull TextView reasonLabel,
      @NonNull LinearLayout reasonLin, @NonNull EditText remark, @NonNull TextView storeName) {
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
    this.storeName = storeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplySelectGoodsConfirm2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params apply and the root stays detached
    // until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplySelectGoodsConfirm2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root that bind expects rather than
    // the parent. parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_apply_select_goods_confirm2, parent, false);
    // Requires a non-null parent whenever attachToParent is true; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplySelectGoodsConfirm2Binding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // Labeled block: the first failed lookup breaks out with id still set to its resource id. For
    // example, if express_company is missing, six lookups succeed, id holds R.id.express_company,
    // and the twelve later views are skipped.
    missingId: {
      id = R.id.address;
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
      TextView commitBtn = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.store_name;
      TextView storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded. The cast requires the layout's top-level
      // element to be a LinearLayout, else a ClassCastException is thrown here.
      return new ActivityApplySelectGoodsConfirm2Binding((LinearLayout) rootView, address,
          applyPerson, applyTypeTitle, applyTypeTitle2, changeGoodsTips, commitBtn, expressCompany,
          expressNumber, linGoodsSpecs, listView, listView2, moneyLabel, navigationBar, personInfo,
          photoList, reasonLabel, reasonLin, remark, storeName);
    }
    // Reached only through a break. getResourceName turns the failing id into a package:type/entry
    // name, which the thrown exception's message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
