/*
 * Holds typed references to the views of the customer details layout, so callers reach them
 * through final fields instead of repeated ID lookups. The inflate overloads build the view tree
 * from R.layout.activity_customer_details_info, attach it to a parent only when asked, and hand
 * the root to bind. bind looks up each required ID beneath that root in a fixed order. Once all
 * are found, it passes them with the root to the private constructor; the first missing ID stops
 * it with an exception naming that ID. An instance cannot change once built, and its root must be
 * a LinearLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.donkingliang.labels.LabelsView;
import com.callevan.magicstature.R;
import com.callevan.magicstature.view.CornerView;
import com.callevan.magicstature.view.NavigationBar;

/**
 * Every field is final and non-null, and fields are filled only through bind, so an instance
 * either exposes all forty-four child views or is never created.
 */
public final class ActivityCustomerDetailsInfoBinding implements ViewBinding {
  /**
   * Private, so outside code reaches the root only through getRoot; it is the very view given to
   * bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView agaLabel;

  @NonNull
  public final TextView age;

  @NonNull
  public final TextView birthday;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView culture;

  @NonNull
  public final ScrollView customerDetails;

  @NonNull
  public final TextView customerName;

  /**
   * Custom types such as CornerView, NavigationBar and LabelsView are cast when bind assigns the
   * lookup result. A layout that gives this ID a different view class therefore fails there with
   * ClassCastException, not with the missing-view exception.
   */
  @NonNull
  public final CornerView detailsInfo;

  @NonNull
  public final TextView edit;

  @NonNull
  public final TextView founder;

  @NonNull
  public final TextView group;

  @NonNull
  public final TextView groupLabel;

  @NonNull
  public final TextView health;

  @NonNull
  public final TextView height;

  @NonNull
  public final TextView hobbies;

  @NonNull
  public final TextView income;

  @NonNull
  public final TextView initialWeight;

  @NonNull
  public final TextView introducer;

  @NonNull
  public final TextView job;

  @NonNull
  public final LinearLayout linBirthday;

  @NonNull
  public final TextView marital;

  @NonNull
  public final TextView name;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final TextView nowWeight;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView phoneLabel;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView remarkLabel;

  @NonNull
  public final TextView s;

  @NonNull
  public final TextView sex;

  @NonNull
  public final ImageView sexImage;

  @NonNull
  public final TextView source;

  @NonNull
  public final TextView store;

  @NonNull
  public final TextView storeLabel;

  @NonNull
  public final LabelsView tagView;

  @NonNull
  public final TextView targetWeight;

  @NonNull
  public final ImageView treatmentImage;

  @NonNull
  public final ImageView treatmentTag;

  @NonNull
  public final TextView updatePeople;

  @NonNull
  public final CornerView updateRemark;

  @NonNull
  public final TextView updateTime;

  @NonNull
  public final ImageView vipTag;

  @NonNull
  public final TextView waist;

  /**
   * Private, so bind is the only way to create an instance. The argument order must match the call
   * in bind: most neighbours share the TextView type, so a swap would still compile but wire
   * fields to the wrong views.
   */
  private ActivityCustomerDetailsInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull TextView agaLabel, @NonNull TextView age, @NonNull TextView birthday,
      @NonNull TextView createTime, @NonNull TextView culture, @NonNull ScrollView customerDetails,
      @NonNull TextView customerName, @NonNull CornerView detailsInfo, @NonNull TextView edit,
      @NonNull TextView founder, @NonNull TextView group, @NonNull TextView groupLabel,
      @NonNull TextView health, @NonNull TextView height, @NonNull TextView hobbies,
      @NonNull TextView income, @NonNull TextView initialWeight, @NonNull TextView introducer,
      @NonNull TextView job, @NonNull LinearLayout linBirthday, @NonNull TextView marital,
      @NonNull TextView name, @NonNull NavigationBar navigationBar, @NonNull TextView nowWeight,
      @NonNull TextView phone, @NonNull TextView phoneLabel, @NonNull TextView remark,
      @NonNull TextView remarkLabel, @NonNull TextView s, @NonNull TextView sex,
      @NonNull ImageView sexImage, @NonNull TextView source, @NonNull TextView store,
      @NonNull TextView storeLabel, @NonNull LabelsView tagView, @NonNull TextView targetWeight,
      @NonNull ImageView treatmentImage, @NonNull ImageView treatmentTag,
      @NonNull TextView updatePeople, @NonNull CornerView updateRemark,
      @NonNull TextView updateTime, @NonNull ImageView vipTag, @NonNull TextView waist) {
    this.rootView = rootView;
    this.address = address;
    this.agaLabel = agaLabel;
    this.age = age;
    this.birthday = birthday;
    this.createTime = createTime;
    this.culture = culture;
    this.customerDetails = customerDetails;
    this.customerName = customerName;
    this.detailsInfo = detailsInfo;
    this.edit = edit;
    this.founder = founder;
    this.group = group;
    this.groupLabel = groupLabel;
    this.health = health;
    this.height = height;
    this.hobbies = hobbies;
    this.income = income;
    this.initialWeight = initialWeight;
    this.introducer = introducer;
    this.job = job;
    this.linBirthday = linBirthday;
    this.marital = marital;
    this.name = name;
    this.navigationBar = navigationBar;
    this.nowWeight = nowWeight;
    this.phone = phone;
    this.phoneLabel = phoneLabel;
    this.remark = remark;
    this.remarkLabel = remarkLabel;
    this.s = s;
    this.sex = sex;
    this.sexImage = sexImage;
    this.source = source;
    this.store = store;
    this.storeLabel = storeLabel;
    this.tagView = tagView;
    this.targetWeight = targetWeight;
    this.treatmentImage = treatmentImage;
    this.treatmentTag = treatmentTag;
    this.updatePeople = updatePeople;
    this.updateRemark = updateRemark;
    this.updateTime = updateTime;
    this.vipTag = vipTag;
    this.waist = waist;
  }

  /**
   * Returns the same LinearLayout handed to bind, which for the inflate overloads is the newly
   * inflated layout root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes from the XML have no container to build
   * LayoutParams from, and the view stays detached.
   */
  @NonNull
  public static ActivityCustomerDetailsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerDetailsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given. The parent still supplies
    // LayoutParams, but inflate then returns the new root rather than the parent, and the new root
    // is the view bind needs.
    View root = inflater.inflate(R.layout.activity_customer_details_info, parent, false);
    // Attaching needs a non-null parent; true with a null parent throws NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflated trees go through the same checks as any other root, so a layout lacking a view
    // fails at this call rather than at a later field access.
    return bind(root);
  }

  /**
   * Works on any view tree that carries these IDs, not only one from inflate. The checks run in
   * the order listed, so when two views are missing the exception reports the earlier one.
   */
  @NonNull
  public static ActivityCustomerDetailsInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each failed check leaves the labeled block with id still holding the failing ID. For
    // example, if address and agaLabel are found but age is not, id equals R.id.age when control
    // reaches the exception code, and the later lookups never run.
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.agaLabel;
      TextView agaLabel = ViewBindings.findChildViewById(rootView, id);
      if (agaLabel == null) {
        break missingId;
      }

      id = R.id.age;
      TextView age = ViewBindings.findChildViewById(rootView, id);
      if (age == null) {
        break missingId;
      }

      id = R.id.birthday;
      TextView birthday = ViewBindings.findChildViewById(rootView, id);
      if (birthday == null) {
        break missingId;
      }

      id = R.id.createTime;
      TextView createTime = ViewBindings.findChildViewById(rootView, id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.culture;
      TextView culture = ViewBindings.findChildViewById(rootView, id);
      if (culture == null) {
        break missingId;
      }

      // The underscored layout ID customer_details feeds the camel-case field customerDetails, as
      // lin_birthday does for linBirthday.
      id = R.id.customer_details;
      ScrollView customerDetails = ViewBindings.findChildViewById(rootView, id);
      if (customerDetails == null) {
        break missingId;
      }

      id = R.id.customerName;
      TextView customerName = ViewBindings.findChildViewById(rootView, id);
      if (customerName == null) {
        break missingId;
      }

      id = R.id.detailsInfo;
      CornerView detailsInfo = ViewBindings.findChildViewById(rootView, id);
      if (detailsInfo == null) {
        break missingId;
      }

      id = R.id.edit;
      TextView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.founder;
      TextView founder = ViewBindings.findChildViewById(rootView, id);
      if (founder == null) {
        break missingId;
      }

      id = R.id.group;
      TextView group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.groupLabel;
      TextView groupLabel = ViewBindings.findChildViewById(rootView, id);
      if (groupLabel == null) {
        break missingId;
      }

      id = R.id.health;
      TextView health = ViewBindings.findChildViewById(rootView, id);
      if (health == null) {
        break missingId;
      }

      id = R.id.height;
      TextView height = ViewBindings.findChildViewById(rootView, id);
      if (height == null) {
        break missingId;
      }

      id = R.id.hobbies;
      TextView hobbies = ViewBindings.findChildViewById(rootView, id);
      if (hobbies == null) {
        break missingId;
      }

      id = R.id.income;
      TextView income = ViewBindings.findChildViewById(rootView, id);
      if (income == null) {
        break missingId;
      }

      id = R.id.initialWeight;
      TextView initialWeight = ViewBindings.findChildViewById(rootView, id);
      if (initialWeight == null) {
        break missingId;
      }

      id = R.id.introducer;
      TextView introducer = ViewBindings.findChildViewById(rootView, id);
      if (introducer == null) {
        break missingId;
      }

      id = R.id.job;
      TextView job = ViewBindings.findChildViewById(rootView, id);
      if (job == null) {
        break missingId;
      }

      id = R.id.lin_birthday;
      LinearLayout linBirthday = ViewBindings.findChildViewById(rootView, id);
      if (linBirthday == null) {
        break missingId;
      }

      id = R.id.marital;
      TextView marital = ViewBindings.findChildViewById(rootView, id);
      if (marital == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      NavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.nowWeight;
      TextView nowWeight = ViewBindings.findChildViewById(rootView, id);
      if (nowWeight == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phoneLabel;
      TextView phoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (phoneLabel == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.remarkLabel;
      TextView remarkLabel = ViewBindings.findChildViewById(rootView, id);
      if (remarkLabel == null) {
        break missingId;
      }

      id = R.id.s;
      TextView s = ViewBindings.findChildViewById(rootView, id);
      if (s == null) {
        break missingId;
      }

      id = R.id.sex;
      TextView sex = ViewBindings.findChildViewById(rootView, id);
      if (sex == null) {
        break missingId;
      }

      id = R.id.sexImage;
      ImageView sexImage = ViewBindings.findChildViewById(rootView, id);
      if (sexImage == null) {
        break missingId;
      }

      id = R.id.source;
      TextView source = ViewBindings.findChildViewById(rootView, id);
      if (source == null) {
        break missingId;
      }

      id = R.id.store;
      TextView store = ViewBindings.findChildViewById(rootView, id);
      if (store == null) {
        break missingId;
      }

      id = R.id.storeLabel;
      TextView storeLabel = ViewBindings.findChildViewById(rootView, id);
      if (storeLabel == null) {
        break missingId;
      }

      id = R.id.tagView;
      LabelsView tagView = ViewBindings.findChildViewById(rootView, id);
      if (tagView == null) {
        break missingId;
      }

      id = R.id.targetWeight;
      TextView targetWeight = ViewBindings.findChildViewById(rootView, id);
      if (targetWeight == null) {
        break missingId;
      }

      id = R.id.treatmentImage;
      ImageView treatmentImage = ViewBindings.findChildViewById(rootView, id);
      if (treatmentImage == null) {
        break missingId;
      }

      id = R.id.treatmentTag;
      ImageView treatmentTag = ViewBindings.findChildViewById(rootView, id);
      if (treatmentTag == null) {
        break missingId;
      }

      id = R.id.updatePeople;
      TextView updatePeople = ViewBindings.findChildViewById(rootView, id);
      if (updatePeople == null) {
        break missingId;
      }

      id = R.id.updateRemark;
      CornerView updateRemark = ViewBindings.findChildViewById(rootView, id);
      if (updateRemark == null) {
        break missingId;
      }

      id = R.id.updateTime;
      TextView updateTime = ViewBindings.findChildViewById(rootView, id);
      if (updateTime == null) {
        break missingId;
      }

      id = R.id.vipTag;
      ImageView vipTag = ViewBindings.findChildViewById(rootView, id);
      if (vipTag == null) {
        break missingId;
      }

      // This is the last check; getting past it means every child view was found.
      id = R.id.waist;
      TextView waist = ViewBindings.findChildViewById(rootView, id);
      if (waist == null) {
        break missingId;
      }

      // Reached only when all lookups succeed, so every argument is non-null. The cast assumes the
      // root is a LinearLayout and throws ClassCastException for any other root type.
      return new ActivityCustomerDetailsInfoBinding((LinearLayout) rootView, address, agaLabel,
          age, birthday, createTime, culture, customerDetails, customerName, detailsInfo, edit,
          founder, group, groupLabel, health, height, hobbies, income, initialWeight, introducer,
          job, linBirthday, marital, name, navigationBar, nowWeight, phone, phoneLabel, remark,
          remarkLabel, s, sex, sexImage, source, store, storeLabel, tagView, targetWeight,
          treatmentImage, treatmentTag, updatePeople, updateRemark, updateTime, vipTag, waist);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // names the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException carrying that name; if only the last
    // lookup fails, the message ends in id/waist.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
