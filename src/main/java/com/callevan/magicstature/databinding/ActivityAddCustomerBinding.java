/*
 * Binds the activity_add_customer layout to typed view references. inflate turns the layout
 * resource into a view tree and hands its root to bind, which finds each required child by id and
 * passes them all to the private constructor. The resulting object holds the root LinearLayout
 * plus one final field per child, so callers read views as fields instead of repeating id lookups.
 * bind is all-or-nothing: the first child it cannot find stops the lookups and raises a
 * NullPointerException naming that id, so a partly filled binding is never returned.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.donkingliang.labels.LabelsView;
import com.callevan.magicstature.R;
import com.callevan.magicstature.view.NavigationBar;

/**
 * Implements ViewBinding by exposing the LinearLayout root through getRoot. Instances can only
 * come from bind, because the constructor is private.
 */
public final class ActivityAddCustomerBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is typed LinearLayout because bind casts the view it receives to
   * that class, so binding a tree whose root is any other class throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is final and is set once in the constructor. Its declared class must
   * match the class the layout declares under the matching id, because the typed assignment in
   * bind casts the found view and throws ClassCastException on a mismatch.
   */
  @NonNull
  public final EditText addressDetail;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView birthday;

  @NonNull
  public final TextView birthdayTag;

  @NonNull
  public final TextView bodyHeight;

  @NonNull
  public final TextView bodyWaistline;

  @NonNull
  public final TextView careEmployeeName;

  @NonNull
  public final EditText customerName;

  @NonNull
  public final EditText customerPhone;

  @NonNull
  public final TextView districtName;

  @NonNull
  public final TextView educationbackground;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final TextView health;

  @NonNull
  public final TextView heightTag;

  @NonNull
  public final EditText income;

  @NonNull
  public final TextView introduction;

  @NonNull
  public final LinearLayout linBirthday;

  @NonNull
  public final LinearLayout linBodyHeight;

  @NonNull
  public final LinearLayout linBodyWaistline;

  @NonNull
  public final LinearLayout linDistrict;

  @NonNull
  public final LinearLayout linEducationbackground;

  @NonNull
  public final LinearLayout linGroup;

  @NonNull
  public final LinearLayout linHealth;

  @NonNull
  public final LinearLayout linInfoMore;

  @NonNull
  public final LinearLayout linLkhManager;

  @NonNull
  public final LinearLayout linOccupiedInventory;

  @NonNull
  public final LinearLayout linRelax;

  @NonNull
  public final LinearLayout linShowMore;

  @NonNull
  public final LinearLayout linStartWeight;

  @NonNull
  public final LinearLayout linTargetWeight;

  /**
   * LabelsView comes from the external labels library. bind finds it by id exactly as it finds the
   * platform widgets, and the binding does not configure it.
   */
  @NonNull
  public final LabelsView marryLabel;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final TextView occupiedInventory;

  @NonNull
  public final TextView relax;

  @NonNull
  public final EditText remark;

  @NonNull
  public final RelativeLayout selectIntroduction;

  @NonNull
  public final ImageView selectIntroductionTag;

  @NonNull
  public final LabelsView sexLabel;

  @NonNull
  public final TextView startWeight;

  @NonNull
  public final TextView startWeightTag;

  @NonNull
  public final TextView targetWeight;

  @NonNull
  public final TextView textBelonggroup;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView tipsContent;

  @NonNull
  public final TextView waistlineTag;

  private ActivityAddCustomerBinding(@NonNull LinearLayout rootView,
      @NonNull EditText addressDetail, @NonNull ImageView arrow, @NonNull TextView birthday,
      @NonNull TextView birthdayTag, @NonNull TextView bodyHeight,
      @NonNull TextView bodyWaistline, @NonNull TextView careEmployeeName,
      @NonNull EditText customerName, @NonNull EditText customerPhone,
      @NonNull TextView districtName, @NonNull TextView educationbackground,
      @NonNull TextView groupName, @NonNull TextView health, @NonNull TextView heightTag,
      @NonNull EditText income, @NonNull TextView introduction, @NonNull LinearLayout linBirthday,
      @NonNull LinearLayout linBodyHeight, @NonNull LinearLayout linBodyWaistline,
      @NonNull LinearLayout linDistrict, @NonNull LinearLayout linEducationbackground,
      @NonNull LinearLayout linGroup, @NonNull LinearLayout linHealth,
      @NonNull LinearLayout linInfoMore, @NonNull LinearLayout linLkhManager,
      @NonNull LinearLayout linOccupiedInventory, @NonNull LinearLayout linRelax,
      @NonNull LinearLayout linShowMore, @NonNull LinearLayout linStartWeight,
      @NonNull LinearLayout linTargetWeight, @NonNull LabelsView marryLabel,
      @NonNull NavigationBar navigationBar, @NonNull TextView occupiedInventory,
      @NonNull TextView relax, @NonNull EditText remark,
      @NonNull RelativeLayout selectIntroduction, @NonNull ImageView selectIntroductionTag,
      @NonNull LabelsView sexLabel, @NonNull TextView startWeight,
      @NonNull TextView startWeightTag, @NonNull TextView targetWeight,
      @NonNull TextView textBelonggroup, @NonNull TextView tips, @NonNull TextView tipsContent,
      @NonNull TextView waistlineTag) {
    this.rootView = rootView;
    this.addressDetail = addressDetail;
    this.arrow = arrow;
    this.birthday = birthday;
    this.birthdayTag = birthdayTag;
    this.bodyHeight = bodyHeight;
    this.bodyWaistline = bodyWaistline;
    this.careEmployeeName = careEmployeeName;
    this.customerName = customerName;
    this.customerPhone = customerPhone;
    this.districtName = districtName;
    this.educationbackground = educationbackground;
    this.groupName = groupName;
    this.health = health;
    this.heightTag = heightTag;
    this.income = income;
    this.introduction = introduction;
    this.linBirthday = linBirthday;
    this.linBodyHeight = linBodyHeight;
    this.linBodyWaistline = linBodyWaistline;
    this.linDistrict = linDistrict;
    this.linEducationbackground = linEducationbackground;
    this.linGroup = linGroup;
    this.linHealth = linHealth;
    this.linInfoMore = linInfoMore;
    this.linLkhManager = linLkhManager;
    this.linOccupiedInventory = linOccupiedInventory;
    this.linRelax = linRelax;
    this.linShowMore = linShowMore;
    this.linStartWeight = linStartWeight;
    this.linTargetWeight = linTargetWeight;
    this.marryLabel = marryLabel;
    this.navigationBar = navigationBar;
    this.occupiedInventory = occupiedInventory;
    this.relax = relax;
    this.remark = remark;
    this.selectIntroduction = selectIntroduction;
    this.selectIntroductionTag = selectIntroductionTag;
    this.sexLabel = sexLabel;
    this.startWeight = startWeight;
    this.startWeightTag = startWeightTag;
    this.targetWeight = targetWeight;
    this.textBelonggroup = textBelonggroup;
    this.tips = tips;
    this.tipsContent = tipsContent;
    this.waistlineTag = waistlineTag;
  }

  /**
   * Returns the same view object bind received, narrowed to LinearLayout, for as long as the
   * binding lives.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent. The root is inflated without parent layout params and is left
   * detached, so the caller must attach getRoot() itself.
   */
  @NonNull
  public static ActivityAddCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because addView is
   * called on it directly.
   */
  @NonNull
  public static ActivityAddCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that its layout params are applied to the root. attachToRoot is
    // false so that inflate returns the layout's own root rather than the parent; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.activity_add_customer, parent, false);
    // Attaching happens before bind runs. If bind then throws for a missing view, the root has
    // already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a LinearLayout that contains every required id, whether
   * the tree was inflated here or obtained elsewhere. The lookups run in a fixed order and stop at
   * the first one that returns null.
   */
  @NonNull
  public static ActivityAddCustomerBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so that a missing view can be named in the exception.
    int id;
    // The labelled block is the single exit for failures. Each null check does break missingId,
    // which skips the constructor call and lands on the exception code after the block, while the
    // success path returns from inside the block.
    missingId: {
      // Example: if addressDetail and arrow are found but birthday is not, id still holds
      // R.id.birthday when the third check breaks. The error then names birthday, and the lookups
      // from birthdayTag onward never run.
      id = R.id.addressDetail;
      // ViewBindings.findChildViewById searches the views inside rootView for the id and returns
      // null when none matches. The generic result is then cast to the declared variable type.
      EditText addressDetail = ViewBindings.findChildViewById(rootView, id);
      if (addressDetail == null) {
        break missingId;
      }

      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.birthday;
      TextView birthday = ViewBindings.findChildViewById(rootView, id);
      if (birthday == null) {
        break missingId;
      }

      id = R.id.birthdayTag;
      TextView birthdayTag = ViewBindings.findChildViewById(rootView, id);
      if (birthdayTag == null) {
        break missingId;
      }

      id = R.id.bodyHeight;
      TextView bodyHeight = ViewBindings.findChildViewById(rootView, id);
      if (bodyHeight == null) {
        break missingId;
      }

      id = R.id.bodyWaistline;
      TextView bodyWaistline = ViewBindings.findChildViewById(rootView, id);
      if (bodyWaistline == null) {
        break missingId;
      }

      id = R.id.careEmployeeName;
      TextView careEmployeeName = ViewBindings.findChildViewById(rootView, id);
      if (careEmployeeName == null) {
        break missingId;
      }

      id = R.id.customerName;
      EditText customerName = ViewBindings.findChildViewById(rootView, id);
      if (customerName == null) {
        break missingId;
      }

      id = R.id.customerPhone;
      EditText customerPhone = ViewBindings.findChildViewById(rootView, id);
      if (customerPhone == null) {
        break missingId;
      }

      id = R.id.districtName;
      TextView districtName = ViewBindings.findChildViewById(rootView, id);
      if (districtName == null) {
        break missingId;
      }

      id = R.id.educationbackground;
      TextView educationbackground = ViewBindings.findChildViewById(rootView, id);
      if (educationbackground == null) {
        break missingId;
      }

      id = R.id.groupName;
      TextView groupName = ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.health;
      TextView health = ViewBindings.findChildViewById(rootView, id);
      if (health == null) {
        break missingId;
      }

      id = R.id.heightTag;
      TextView heightTag = ViewBindings.findChildViewById(rootView, id);
      if (heightTag == null) {
        break missingId;
      }

      id = R.id.income;
      EditText income = ViewBindings.findChildViewById(rootView, id);
      if (income == null) {
        break missingId;
      }

      id = R.id.introduction;
      TextView introduction = ViewBindings.findChildViewById(rootView, id);
      if (introduction == null) {
        break missingId;
      }

      // From here on, several ids use underscores, such as lin_birthday for the field linBirthday.
      // The id name, not the field name, is what must exist in the layout.
      id = R.id.lin_birthday;
      LinearLayout linBirthday = ViewBindings.findChildViewById(rootView, id);
      if (linBirthday == null) {
        break missingId;
      }

      id = R.id.lin_body_height;
      LinearLayout linBodyHeight = ViewBindings.findChildViewById(rootView, id);
      if (linBodyHeight == null) {
        break missingId;
      }

      id = R.id.lin_body_waistline;
      LinearLayout linBodyWaistline = ViewBindings.findChildViewById(rootView, id);
      if (linBodyWaistline == null) {
        break missingId;
      }

      id = R.id.lin_district;
      LinearLayout linDistrict = ViewBindings.findChildViewById(rootView, id);
      if (linDistrict == null) {
        break missingId;
      }

      id = R.id.lin_educationbackground;
      LinearLayout linEducationbackground = ViewBindings.findChildViewById(rootView, id);
      if (linEducationbackground == null) {
        break missingId;
      }

      id = R.id.lin_group;
      LinearLayout linGroup = ViewBindings.findChildViewById(rootView, id);
      if (linGroup == null) {
        break missingId;
      }

      id = R.id.lin_health;
      LinearLayout linHealth = ViewBindings.findChildViewById(rootView, id);
      if (linHealth == null) {
        break missingId;
      }

      id = R.id.lin_info_more;
      LinearLayout linInfoMore = ViewBindings.findChildViewById(rootView, id);
      if (linInfoMore == null) {
        break missingId;
      }

      id = R.id.lin_lkh_manager;
      LinearLayout linLkhManager = ViewBindings.findChildViewById(rootView, id);
      if (linLkhManager == null) {
        break missingId;
      }

      id = R.id.lin_occupiedInventory;
      LinearLayout linOccupiedInventory = ViewBindings.findChildViewById(rootView, id);
      if (linOccupiedInventory == null) {
        break missingId;
      }

      id = R.id.lin_relax;
      LinearLayout linRelax = ViewBindings.findChildViewById(rootView, id);
      if (linRelax == null) {
        break missingId;
      }

      id = R.id.lin_show_more;
      LinearLayout linShowMore = ViewBindings.findChildViewById(rootView, id);
      if (linShowMore == null) {
        break missingId;
      }

      id = R.id.lin_start_weight;
      LinearLayout linStartWeight = ViewBindings.findChildViewById(rootView, id);
      if (linStartWeight == null) {
        break missingId;
      }

      id = R.id.lin_target_weight;
      LinearLayout linTargetWeight = ViewBindings.findChildViewById(rootView, id);
      if (linTargetWeight == null) {
        break missingId;
      }

      // A failed lookup here is reported like any other missing view, even though the class comes
      // from an external library.
      id = R.id.marryLabel;
      LabelsView marryLabel = ViewBindings.findChildViewById(rootView, id);
      if (marryLabel == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      NavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.occupiedInventory;
      TextView occupiedInventory = ViewBindings.findChildViewById(rootView, id);
      if (occupiedInventory == null) {
        break missingId;
      }

      id = R.id.relax;
      TextView relax = ViewBindings.findChildViewById(rootView, id);
      if (relax == null) {
        break missingId;
      }

      id = R.id.remark;
      EditText remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      // select_introduction is bound as a RelativeLayout and select_introduction_tag as an
      // ImageView. If the layout changes either class, the result is a ClassCastException at these
      // assignments rather than the missing-view error.
      id = R.id.select_introduction;
      RelativeLayout selectIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (selectIntroduction == null) {
        break missingId;
      }

      id = R.id.select_introduction_tag;
      ImageView selectIntroductionTag = ViewBindings.findChildViewById(rootView, id);
      if (selectIntroductionTag == null) {
        break missingId;
      }

      id = R.id.sexLabel;
      LabelsView sexLabel = ViewBindings.findChildViewById(rootView, id);
      if (sexLabel == null) {
        break missingId;
      }

      id = R.id.startWeight;
      TextView startWeight = ViewBindings.findChildViewById(rootView, id);
      if (startWeight == null) {
        break missingId;
      }

      id = R.id.startWeightTag;
      TextView startWeightTag = ViewBindings.findChildViewById(rootView, id);
      if (startWeightTag == null) {
        break missingId;
      }

      // The id target_weight feeds the field targetWeight, while its neighbour startWeight uses
      // its id unchanged. Both naming styles must be kept exactly as written here when the layout
      // is edited.
      id = R.id.target_weight;
      TextView targetWeight = ViewBindings.findChildViewById(rootView, id);
      if (targetWeight == null) {
        break missingId;
      }

      id = R.id.text_belonggroup;
      TextView textBelonggroup = ViewBindings.findChildViewById(rootView, id);
      if (textBelonggroup == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.tips_content;
      TextView tipsContent = ViewBindings.findChildViewById(rootView, id);
      if (tipsContent == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the constructor call below means all 45 required views
      // were found.
      id = R.id.waistlineTag;
      TextView waistlineTag = ViewBindings.findChildViewById(rootView, id);
      if (waistlineTag == null) {
        break missingId;
      }

      // The argument order must match the constructor parameters exactly. Many parameters share
      // the type TextView or LinearLayout, so a swapped pair would still compile but would bind
      // the wrong view.
      return new ActivityAddCustomerBinding((LinearLayout) rootView, addressDetail, arrow, birthday,
          birthdayTag, bodyHeight, bodyWaistline, careEmployeeName, customerName, customerPhone,
          districtName, educationbackground, groupName, health, heightTag, income, introduction,
          linBirthday, linBodyHeight, linBodyWaistline, linDistrict, linEducationbackground,
          linGroup, linHealth, linInfoMore, linLkhManager, linOccupiedInventory, linRelax,
          linShowMore, linStartWeight, linTargetWeight, marryLabel, navigationBar, occupiedInventory,
          relax, remark, selectIntroduction, selectIntroductionTag, sexLabel, startWeight,
          startWeightTag, targetWeight, textBelonggroup, tips, tipsContent, waistlineTag);
    }
    // Reached only through a break, so id names the first missing view. getResourceName turns it
    // into the package:type/entry form, for example ending in id/birthday.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull result, so callers never receive a
    // binding with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
