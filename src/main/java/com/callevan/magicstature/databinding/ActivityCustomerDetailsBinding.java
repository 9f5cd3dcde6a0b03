/*
 * Turns the activity_customer_details layout into one object that holds the root LinearLayout and
 * every child view with an ID listed here, each under its own type. Callers either use one of the
 * two inflate methods, which both end in bind, or hand an already inflated root straight to bind.
 * bind looks up each ID in turn below the root. It throws at the first ID it can't find, and only
 * when all are found does it pass them to the private constructor, which just stores them. The
 * fields are never reassigned, so the references stay tied to the view tree that bind received.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.donkingliang.labels.LabelsView;
import com.callevan.magicstature.R;
import com.callevan.magicstature.view.CornerView;
import com.callevan.magicstature.view.NavigationBar;

/**
 * Implements ViewBinding, so generic code can reach the root through getRoot. Each public field
 * below is named from a layout ID and typed with the class that the layout must create for that
 * ID.
 */
public final class ActivityCustomerDetailsBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. bind fills it by casting the view it is given, so it
   * is that same object and not a child of it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView a;

  @NonNull
  public final TextView addTags;

  @NonNull
  public final TextView agaLabel;

  @NonNull
  public final TextView consumeCount;

  @NonNull
  public final TextView contractCount;

  /**
   * contractRecords and contractRecords1 come from two separate IDs that are found independently,
   * and bind fails if either is absent. Each numbered run works the same way, such as
   * couponRecords and couponRecords1, orderRecords through orderRecords3, and serviceRecords
   * through serviceRecords2.
   */
  @NonNull
  public final LinearLayout contractRecords;

  @NonNull
  public final LinearLayout contractRecords1;

  @NonNull
  public final TextView couponCount;

  @NonNull
  public final LinearLayout couponRecords;

  @NonNull
  public final LinearLayout couponRecords1;

  @NonNull
  public final ScrollView customerDetails;

  @NonNull
  public final TextView customerName;

  /**
   * LabelsView comes from the com.donkingliang.labels library. The view created for this ID must
   * be that class or a subclass, because a different class makes the assignment in bind throw
   * ClassCastException. tagView further down has the same type.
   */
  @NonNull
  public final LabelsView customerTagView;

  @NonNull
  public final RelativeLayout customerWeightLayout;

  /**
   * CornerView is the app's own class from com.callevan.magicstature.view. dataBriefing,
   * healthRecords, relaBmiRate, relaFatRate, remark, serveRecords and tags share this type, so
   * each of those IDs must be a CornerView in the layout.
   */
  @NonNull
  public final CornerView dataBriefing;

  @NonNull
  public final LinearLayout edit;

  @NonNull
  public final LinearLayout follow;

  @NonNull
  public final LinearLayout followRecords;

  @NonNull
  public final CornerView healthRecords;

  @NonNull
  public final ImageView imageBmiRate;

  @NonNull
  public final ImageView imageFatRate;

  @NonNull
  public final ImageView imgDownWeight;

  @NonNull
  public final TextView inStoreDays;

  @NonNull
  public final LinearLayout introduceRecords;

  @NonNull
  public final LinearLayout introduceRecords1;

  @NonNull
  public final LinearLayout jumpDetailInfo;

  @NonNull
  public final TextView labelBmi;

  @NonNull
  public final TextView labelDownWeight;

  @NonNull
  public final TextView labelDownWeightUnit;

  @NonNull
  public final TextView labelFatRate;

  @NonNull
  public final TextView labelLastWeight;

  @NonNull
  public final TextView labelTime;

  @NonNull
  public final TextView labelWeight;

  @NonNull
  public final TextView lastConsumeTime;

  @NonNull
  public final TextView lastVisitTime;

  @NonNull
  public final LinearLayout layoutContent;

  /**
   * Declared as plain View, so bind accepts an element of any class for ID line1. line2, line3 and
   * line5 are typed the same way, but line4 is a LinearLayout and must be one.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final LinearLayout line4;

  @NonNull
  public final View line5;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final TextView magicBeanCount;

  @NonNull
  public final LinearLayout magicRecords;

  @NonNull
  public final LinearLayout magicRecords1;

  @NonNull
  public final TextView moneyCount;

  /**
   * NavigationBar is the app's own class. Like every field here it is only a reference: the
   * binding sets no text, listener or state on it.
   */
  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final LinearLayout orderRecords;

  @NonNull
  public final LinearLayout orderRecords1;

  @NonNull
  public final LinearLayout orderRecords2;

  @NonNull
  public final LinearLayout orderRecords3;

  /**
   * Typed as AppCompatTextView rather than TextView, so the view created for ID
   * periodOfTreatment_day must be an AppCompatTextView or a subclass for the assignment in bind to
   * succeed. periodOfTreatmentPhase is typed the same way, and periodOfTreatmentLayout likewise
   * must be a LinearLayoutCompat.
   */
  @NonNull
  public final AppCompatTextView periodOfTreatmentDay;

  @NonNull
  public final LinearLayoutCompat periodOfTreatmentLayout;

  @NonNull
  public final AppCompatTextView periodOfTreatmentPhase;

  @NonNull
  public final TextView personIntroduceCount;

  /**
   * phone is a LinearLayout rather than a text view. The TextView with the separate ID phoneLabel
   * is a field of its own.
   */
  @NonNull
  public final LinearLayout phone;

  @NonNull
  public final TextView phoneLabel;

  @NonNull
  public final TextView records;

  /**
   * The binding only holds this RecyclerView and attaches no adapter or layout manager.
   * RecyclerView shows no items until callers supply both.
   */
  @NonNull
  public final RecyclerView recordsRec;

  @NonNull
  public final CornerView relaBmiRate;

  @NonNull
  public final CornerView relaFatRate;

  @NonNull
  public final CornerView remark;

  @NonNull
  public final TextView remarkLabel;

  @NonNull
  public final TextView s;

  @NonNull
  public final TextView serve;

  @NonNull
  public final CornerView serveRecords;

  @NonNull
  public final LinearLayout serviceRecords;

  @NonNull
  public final LinearLayout serviceRecords1;

  @NonNull
  public final LinearLayout serviceRecords2;

  @NonNull
  public final ImageView sexImage;

  @NonNull
  public final TextView storeLabel;

  @NonNull
  public final LinearLayout tagListView;

  @NonNull
  public final LinearLayout tagTags;

  @NonNull
  public final LabelsView tagView;

  /**
   * tags, tagsList, tagsText, tagTags, tagView and tagListView are six distinct IDs with four
   * different types: CornerView, TextView, LinearLayout and LabelsView. Choosing the wrong one
   * compiles only when the types happen to match.
   */
  @NonNull
  public final CornerView tags;

  @NonNull
  public final TextView tagsList;

  @NonNull
  public final TextView tagsText;

  @NonNull
  public final TextView textBmiRate;

  /**
   * textBmiRate and textBmiRates differ only by a trailing s and map to the separate IDs
   * text_bmi_rate and text_bmi_rates. textFatRate and textFatRates follow the same pattern.
   */
  @NonNull
  public final TextView textBmiRates;

  @NonNull
  public final TextView textFatRate;

  @NonNull
  public final TextView textFatRates;

  @NonNull
  public final ImageView treatmentInImage;

  @NonNull
  public final ImageView treatmentOutImage;

  @NonNull
  public final ImageView treatmentTag;

  @NonNull
  public final ImageView vipTag;

  private ActivityCustomerDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView a,
      @NonNull TextView addTags, @NonNull TextView agaLabel, @NonNull TextView consumeCount,
      @NonNull TextView contractCount, @NonNull LinearLayout contractRecords,
      @NonNull LinearLayout contractRecords1, @NonNull TextView couponCount,
      @NonNull LinearLayout couponRecords, @NonNull LinearLayout couponRecords1,
      @NonNull ScrollView customerDetails, @NonNull TextView customerName,
      @NonNull LabelsView customerTagView, @NonNull RelativeLayout customerWeightLayout,
      @NonNull CornerView dataBriefing, @NonNull LinearLayout edit, @NonNull LinearLayout follow,
      @NonNull LinearLayout followRecords, @NonNull CornerView healthRecords,
      @NonNull ImageView imageBmiRate, @NonNull ImageView imageFatRate,
      @NonNull ImageView imgDownWeight, @NonNull TextView inStoreDays,
      @NonNull LinearLayout introduceRecords, @NonNull LinearLayout introduceRecords1,
      @NonNull LinearLayout jumpDetailInfo, @NonNull TextView labelBmi,
      @NonNull TextView labelDownWeight, @NonNull TextView labelDownWeightUnit,
      @NonNull TextView labelFatRate, @NonNull TextView labelLastWeight,
      @NonNull TextView labelTime, @NonNull TextView labelWeight,
      @NonNull TextView lastConsumeTime, @NonNull TextView lastVisitTime,
      @NonNull LinearLayout layoutContent, @NonNull View line1, @NonNull View line2,
      @NonNull View line3, @NonNull LinearLayout line4, @NonNull View line5,
      @NonNull LinearLayout ll2, @NonNull TextView magicBeanCount,
      @NonNull LinearLayout magicRecords, @NonNull LinearLayout magicRecords1,
      @NonNull TextView moneyCount, @NonNull NavigationBar navigationBar,
      @NonNull LinearLayout orderRecords, @NonNull LinearLayout orderRecords1,
      @NonNull LinearLayout orderRecords2, @NonNull LinearLayout orderRecords3,
      @NonNull AppCompatTextView periodOfTreatmentDay,
      @NonNull LinearLayoutCompat periodOfTreatmentLayout,
      @NonNull AppCompatTextView periodOfTreatmentPhase, @NonNull TextView personIntroduceCount,
      @NonNull LinearLayout phone, @NonNull TextView phoneLabel, @NonNull TextView records,
      @NonNull RecyclerView recordsRec, @NonNull CornerView relaBmiRate,
      @NonNull CornerView relaFatRate, @NonNull CornerView remark, @NonNull TextView remarkLabel,
      @NonNull TextView s, @NonNull TextView serve, @NonNull CornerView serveRecords,
      @NonNull LinearLayout serviceRecords, @NonNull LinearLayout serviceRecords1,
      @NonNull LinearLayout serviceRecords2, @NonNull ImageView sexImage,
      @NonNull TextView storeLabel, @NonNull LinearLayout tagListView,
      @NonNull LinearLayout tagTags, @NonNull LabelsView tagView, @NonNull CornerView tags,
      @NonNull TextView tagsList, @NonNull TextView tagsText, @NonNull TextView textBmiRate,
      @NonNull TextView textBmiRates, @NonNull TextView textFatRate, @NonNull TextView textFatRates,
      @NonNull ImageView treatmentInImage, @NonNull ImageView treatmentOutImage,
      @NonNull ImageView treatmentTag, @NonNull ImageView vipTag) {
    // Assignments only: nothing here checks an argument, changes a view or reads the layout.
    this.rootView = rootView;
    this.a = a;
    this.addTags = addTags;
    this.agaLabel = agaLabel;
    this.consumeCount = consumeCount;
    this.contractCount = contractCount;
    this.contractRecords = contractRecords;
    this.contractRecords1 = contractRecords1;
    this.couponCount = couponCount;
    this.couponRecords = couponRecords;
    this.couponRecords1 = couponRecords1;
    this.customerDetails = customerDetails;
    this.customerName = customerName;
    this.customerTagView = customerTagView;
    this.customerWeightLayout = customerWeightLayout;
    this.dataBriefing = dataBriefing;
    this.edit = edit;
    this.follow = follow;
    this.followRecords = followRecords;
    this.healthRecords = healthRecords;
    this.imageBmiRate = imageBmiRate;
    this.imageFatRate = imageFatRate;
    this.imgDownWeight = imgDownWeight;
    this.inStoreDays = inStoreDays;
    this.introduceRecords = introduceRecords;
    this.introduceRecords1 = introduceRecords1;
    this.jumpDetailInfo = jumpDetailInfo;
    this.labelBmi = labelBmi;
    this.labelDownWeight = labelDownWeight;
    this.labelDownWeightUnit = labelDownWeightUnit;
    this.labelFatRate = labelFatRate;
    this.labelLastWeight = labelLastWeight;
    this.labelTime = labelTime;
    this.labelWeight = labelWeight;
    this.lastConsumeTime = lastConsumeTime;
    this.lastVisitTime = lastVisitTime;
    this.layoutContent = layoutContent;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.ll2 = ll2;
    this.magicBeanCount = magicBeanCount;
    this.magicRecords = magicRecords;
    this.magicRecords1 = magicRecords1;
    this.moneyCount = moneyCount;
    this.navigationBar = navigationBar;
    this.orderRecords = orderRecords;
    this.orderRecords1 = orderRecords1;
    this.orderRecords2 = orderRecords2;
    this.orderRecords3 = orderRecords3;
    this.periodOfTreatmentDay = periodOfTreatmentDay;
    this.periodOfTreatmentLayout = periodOfTreatmentLayout;
    this.periodOfTreatmentPhase = periodOfTreatmentPhase;
    this.personIntroduceCount = personIntroduceCount;
    this.phone = phone;
    this.phoneLabel = phoneLabel;
    this.records = records;
    this.recordsRec = recordsRec;
    this.relaBmiRate = relaBmiRate;
    this.relaFatRate = relaFatRate;
    this.remark = remark;
    this.remarkLabel = remarkLabel;
    this.s = s;
    this.serve = serve;
    this.serveRecords = serveRecords;
    this.serviceRecords = serviceRecords;
    this.serviceRecords1 = serviceRecords1;
    this.serviceRecords2 = serviceRecords2;
    this.sexImage = sexImage;
    this.storeLabel = storeLabel;
    this.tagListView = tagListView;
    this.tagTags = tagTags;
    this.tagView = tagView;
    this.tags = tags;
    this.tagsList = tagsList;
    this.tagsText = tagsText;
    this.textBmiRate = textBmiRate;
    this.textBmiRates = textBmiRates;
    this.textFatRate = textFatRate;
    this.textFatRates = textFatRates;
    this.treatmentInImage = treatmentInImage;
    this.treatmentOutImage = treatmentOutImage;
    this.treatmentTag = treatmentTag;
    this.vipTag = vipTag;
  }

  /**
   * Returns the same LinearLayout that bind received, which is the view a caller would pass to
   * setContentView or add to a parent. It can't be null, because bind constructs only after its
   * cast succeeds.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching. With a null parent, LayoutInflater
   * does not apply the root element's layout_ attributes, so the root takes its layout params from
   * whoever adds it later, such as an activity's setContentView.
   */
  @NonNull
  public static ActivityCustomerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Because attachToParent is false, the three-argument form never touches the null parent.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot always false, so LayoutInflater returns the layout's own root
   * rather than the parent, and that root is what bind needs to cast. The parent is still passed
   * so the root's layout_ attributes are resolved against it. When attachToParent is true, parent
   * must be non-null, because the root is then added with addView.
   */
  @NonNull
  public static ActivityCustomerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here is fixed whatever attachToParent says; the flag only decides whether the addView
    // below runs.
    View root = inflater.inflate(R.layout.activity_customer_details, parent, false);
    if (attachToParent) {
      // addView keeps the layout params the inflater generated from the parent above, so the
      // root's layout_ attributes take effect inside this parent.
      parent.addView(root);
    }
    // bind runs after any addView, so if bind then throws for a missing ID, the root has already
    // been added to the parent.
    return bind(root);
  }

  /**
   * Can also be called on a root inflated elsewhere, provided it comes from this layout.
   * ViewBindings.findChildViewById searches the views below the given one. Its generic result is
   * cast to each declared local type, so an element of the wrong class fails with
   * ClassCastException rather than with the missing-view exception at the end.
   */
  @NonNull
  public static ActivityCustomerDetailsBinding bind(@NonNull View view) {
    // Every child view is required; the first one not found ends in an exception naming its ID.
    int id;
    // The labeled block is the single exit for failures: every null check breaks to the code after
    // its closing brace, and the only normal way out is the return at its end. id always holds the
    // ID of the lookup just tried, so after a break it names the view that was missing.
    missingId: {
      // Lookups run in the alphabetical order of the field names, so when several IDs are missing
      // the exception names the earliest one. For example, if both tagView and vipTag were
      // missing, tagView is the one reported.
      id = R.id.a;
      TextView a = ViewBindings.findChildViewById(view, id);
      if (a == null) {
        break missingId;
      }

      id = R.id.addTags;
      TextView addTags = ViewBindings.findChildViewById(view, id);
      if (addTags == null) {
        break missingId;
      }

      id = R.id.agaLabel;
      TextView agaLabel = ViewBindings.findChildViewById(view, id);
      if (agaLabel == null) {
        break missingId;
      }

      id = R.id.consumeCount;
      TextView consumeCount = ViewBindings.findChildViewById(view, id);
      if (consumeCount == null) {
        break missingId;
      }

      id = R.id.contractCount;
      TextView contractCount = ViewBindings.findChildViewById(view, id);
      if (contractCount == null) {
        break missingId;
      }

      id = R.id.contractRecords;
      LinearLayout contractRecords = ViewBindings.findChildViewById(view, id);
      if (contractRecords == null) {
        break missingId;
      }

      id = R.id.contractRecords1;
      LinearLayout contractRecords1 = ViewBindings.findChildViewById(view, id);
      if (contractRecords1 == null) {
        break missingId;
      }

      id = R.id.couponCount;
      TextView couponCount = ViewBindings.findChildViewById(view, id);
      if (couponCount == null) {
        break missingId;
      }

      id = R.id.couponRecords;
      LinearLayout couponRecords = ViewBindings.findChildViewById(view, id);
      if (couponRecords == null) {
        break missingId;
      }

      id = R.id.couponRecords1;
      LinearLayout couponRecords1 = ViewBindings.findChildViewById(view, id);
      if (couponRecords1 == null) {
        break missingId;
      }

      // Field names are the camel-case form of the layout IDs. For example, ID customer_details
      // becomes customerDetails and image_bmi_rate becomes imageBmiRate. Renaming an ID in the
      // layout renames both the R.id constant and the field.
      id = R.id.customer_details;
      ScrollView customerDetails = ViewBindings.findChildViewById(view, id);
      if (customerDetails == null) {
        break missingId;
      }

      id = R.id.customerName;
      TextView customerName = ViewBindings.findChildViewById(view, id);
      if (customerName == null) {
        break missingId;
      }

      id = R.id.customerTagView;
      LabelsView customerTagView = ViewBindings.findChildViewById(view, id);
      if (customerTagView == null) {
        break missingId;
      }

      // The ID uses underscores, so the field is customerWeightLayout, and the view must be a
      // RelativeLayout or a subclass.
      id = R.id.customer_weight_layout;
      RelativeLayout customerWeightLayout = ViewBindings.findChildViewById(view, id);
      if (customerWeightLayout == null) {
        break missingId;
      }

      id = R.id.dataBriefing;
      CornerView dataBriefing = ViewBindings.findChildViewById(view, id);
      if (dataBriefing == null) {
        break missingId;
      }

      id = R.id.edit;
      LinearLayout edit = ViewBindings.findChildViewById(view, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.follow;
      LinearLayout follow = ViewBindings.findChildViewById(view, id);
      if (follow == null) {
        break missingId;
      }

      id = R.id.followRecords;
      LinearLayout followRecords = ViewBindings.findChildViewById(view, id);
      if (followRecords == null) {
        break missingId;
      }

      id = R.id.healthRecords;
      CornerView healthRecords = ViewBindings.findChildViewById(view, id);
      if (healthRecords == null) {
        break missingId;
      }

      id = R.id.image_bmi_rate;
      ImageView imageBmiRate = ViewBindings.findChildViewById(view, id);
      if (imageBmiRate == null) {
        break missingId;
      }

      id = R.id.image_fat_rate;
      ImageView imageFatRate = ViewBindings.findChildViewById(view, id);
      if (imageFatRate == null) {
        break missingId;
      }

      id = R.id.img_down_weight;
      ImageView imgDownWeight = ViewBindings.findChildViewById(view, id);
      if (imgDownWeight == null) {
        break missingId;
      }

      id = R.id.inStoreDays;
      TextView inStoreDays = ViewBindings.findChildViewById(view, id);
      if (inStoreDays == null) {
        break missingId;
      }

      id = R.id.introduceRecords;
      LinearLayout introduceRecords = ViewBindings.findChildViewById(view, id);
      if (introduceRecords == null) {
        break missingId;
      }

      id = R.id.introduceRecords1;
      LinearLayout introduceRecords1 = ViewBindings.findChildViewById(view, id);
      if (introduceRecords1 == null) {
        break missingId;
      }

      id = R.id.jumpDetailInfo;
      LinearLayout jumpDetailInfo = ViewBindings.findChildViewById(view, id);
      if (jumpDetailInfo == null) {
        break missingId;
      }

      id = R.id.label_bmi;
      TextView labelBmi = ViewBindings.findChildViewById(view, id);
      if (labelBmi == null) {
        break missingId;
      }

      id = R.id.label_down_weight;
      TextView labelDownWeight = ViewBindings.findChildViewById(view, id);
      if (labelDownWeight == null) {
        break missingId;
      }

      id = R.id.label_down_weight_unit;
      TextView labelDownWeightUnit = ViewBindings.findChildViewById(view, id);
      if (labelDownWeightUnit == null) {
        break missingId;
      }

      id = R.id.label_fat_rate;
      TextView labelFatRate = ViewBindings.findChildViewById(view, id);
      if (labelFatRate == null) {
        break missingId;
      }

      id = R.id.label_last_weight;
      TextView labelLastWeight = ViewBindings.findChildViewById(view, id);
      if (labelLastWeight == null) {
        break missingId;
      }

      id = R.id.label_time;
      TextView labelTime = ViewBindings.findChildViewById(view, id);
      if (labelTime == null) {
        break missingId;
      }

      id = R.id.label_weight;
      TextView labelWeight = ViewBindings.findChildViewById(view, id);
      if (labelWeight == null) {
        break missingId;
      }

      id = R.id.lastConsumeTime;
      TextView lastConsumeTime = ViewBindings.findChildViewById(view, id);
      if (lastConsumeTime == null) {
        break missingId;
      }

      id = R.id.lastVisitTime;
      TextView lastVisitTime = ViewBindings.findChildViewById(view, id);
      if (lastVisitTime == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(view, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(view, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(view, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(view, id);
      if (line3 == null) {
        break missingId;
      }

      // Unlike the lookups for line1, line2, line3 and line5, this one expects a LinearLayout, so
      // the view for ID line4 must be of that class or a subclass.
      id = R.id.line4;
      LinearLayout line4 = ViewBindings.findChildViewById(view, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.line5;
      View line5 = ViewBindings.findChildViewById(view, id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = ViewBindings.findChildViewById(view, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.magicBeanCount;
      TextView magicBeanCount = ViewBindings.findChildViewById(view, id);
      if (magicBeanCount == null) {
        break missingId;
      }

      id = R.id.magicRecords;
      LinearLayout magicRecords = ViewBindings.findChildViewById(view, id);
      if (magicRecords == null) {
        break missingId;
      }

      id = R.id.magicRecords1;
      LinearLayout magicRecords1 = ViewBindings.findChildViewById(view, id);
      if (magicRecords1 == null) {
        break missingId;
      }

      id = R.id.moneyCount;
      TextView moneyCount = ViewBindings.findChildViewById(view, id);
      if (moneyCount == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      NavigationBar navigationBar = ViewBindings.findChildViewById(view, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.orderRecords;
      LinearLayout orderRecords = ViewBindings.findChildViewById(view, id);
      if (orderRecords == null) {
        break missingId;
      }

      id = R.id.orderRecords1;
      LinearLayout orderRecords1 = ViewBindings.findChildViewById(view, id);
      if (orderRecords1 == null) {
        break missingId;
      }

      id = R.id.orderRecords2;
      LinearLayout orderRecords2 = ViewBindings.findChildViewById(view, id);
      if (orderRecords2 == null) {
        break missingId;
      }

      id = R.id.orderRecords3;
      LinearLayout orderRecords3 = ViewBindings.findChildViewById(view, id);
      if (orderRecords3 == null) {
        break missingId;
      }

      // The ID mixes camel case with an underscore. The part after the underscore gets a capital
      // letter, giving periodOfTreatmentDay, and periodOfTreatment_phase below becomes
      // periodOfTreatmentPhase the same way.
      id = R.id.periodOfTreatment_day;
      AppCompatTextView periodOfTreatmentDay = ViewBindings.findChildViewById(view, id);
      if (periodOfTreatmentDay == null) {
        break missingId;
      }

      id = R.id.periodOfTreatmentLayout;
      LinearLayoutCompat periodOfTreatmentLayout = ViewBindings.findChildViewById(view, id);
      if (periodOfTreatmentLayout == null) {
        break missingId;
      }

      id = R.id.periodOfTreatment_phase;
      AppCompatTextView periodOfTreatmentPhase = ViewBindings.findChildViewById(view, id);
      if (periodOfTreatmentPhase == null) {
        break missingId;
      }

      id = R.id.personIntroduceCount;
      TextView personIntroduceCount = ViewBindings.findChildViewById(view, id);
      if (personIntroduceCount == null) {
        break missingId;
      }

      id = R.id.phone;
      LinearLayout phone = ViewBindings.findChildViewById(view, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phoneLabel;
      TextView phoneLabel = ViewBindings.findChildViewById(view, id);
      if (phoneLabel == null) {
        break missingId;
      }

      // records is a TextView and recordsRec is a RecyclerView, under separate IDs. They are
      // looked up one after the other because recordsRec sorts right after records.
      id = R.id.records;
      TextView records = ViewBindings.findChildViewById(view, id);
      if (records == null) {
        break missingId;
      }

      id = R.id.recordsRec;
      RecyclerView recordsRec = ViewBindings.findChildViewById(view, id);
      if (recordsRec == null) {
        break missingId;
      }

      id = R.id.rela_bmi_rate;
      CornerView relaBmiRate = ViewBindings.findChildViewById(view, id);
      if (relaBmiRate == null) {
        break missingId;
      }

      id = R.id.rela_fat_rate;
      CornerView relaFatRate = ViewBindings.findChildViewById(view, id);
      if (relaFatRate == null) {
        break missingId;
      }

      id = R.id.remark;
      CornerView remark = ViewBindings.findChildViewById(view, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.remarkLabel;
      TextView remarkLabel = ViewBindings.findChildViewById(view, id);
      if (remarkLabel == null) {
        break missingId;
      }

      id = R.id.s;
      TextView s = ViewBindings.findChildViewById(view, id);
      if (s == null) {
        break missingId;
      }

      id = R.id.serve;
      TextView serve = ViewBindings.findChildViewById(view, id);
      if (serve == null) {
        break missingId;
      }

      id = R.id.serveRecords;
      CornerView serveRecords = ViewBindings.findChildViewById(view, id);
      if (serveRecords == null) {
        break missingId;
      }

      id = R.id.serviceRecords;
      LinearLayout serviceRecords = ViewBindings.findChildViewById(view, id);
      if (serviceRecords == null) {
        break missingId;
      }

      id = R.id.serviceRecords1;
      LinearLayout serviceRecords1 = ViewBindings.findChildViewById(view, id);
      if (serviceRecords1 == null) {
        break missingId;
      }

      id = R.id.serviceRecords2;
      LinearLayout serviceRecords2 = ViewBindings.findChildViewById(view, id);
      if (serviceRecords2 == null) {
        break missingId;
      }

      id = R.id.sexImage;
      ImageView sexImage = ViewBindings.findChildViewById(view, id);
      if (sexImage == null) {
        break missingId;
      }

      id = R.id.storeLabel;
      TextView storeLabel = ViewBindings.findChildViewById(view, id);
      if (storeLabel == null) {
        break missingId;
      }

      id = R.id.tagListView;
      LinearLayout tagListView = ViewBindings.findChildViewById(view, id);
      if (tagListView == null) {
        break missingId;
      }

      id = R.id.tagTags;
      LinearLayout tagTags = ViewBindings.findChildViewById(view, id);
      if (tagTags == null) {
        break missingId;
      }

      id = R.id.tagView;
      LabelsView tagView = ViewBindings.findChildViewById(view, id);
      if (tagView == null) {
        break missingId;
      }

      id = R.id.tags;
      CornerView tags = ViewBindings.findChildViewById(view, id);
      if (tags == null) {
        break missingId;
      }

      id = R.id.tags_list;
      TextView tagsList = ViewBindings.findChildViewById(view, id);
      if (tagsList == null) {
        break missingId;
      }

      id = R.id.tagsText;
      TextView tagsText = ViewBindings.findChildViewById(view, id);
      if (tagsText == null) {
        break missingId;
      }

      id = R.id.text_bmi_rate;
      TextView textBmiRate = ViewBindings.findChildViewById(view, id);
      if (textBmiRate == null) {
        break missingId;
      }

      id = R.id.text_bmi_rates;
      TextView textBmiRates = ViewBindings.findChildViewById(view, id);
      if (textBmiRates == null) {
        break missingId;
      }

      id = R.id.text_fat_rate;
      TextView textFatRate = ViewBindings.findChildViewById(view, id);
      if (textFatRate == null) {
        break missingId;
      }

      id = R.id.text_fat_rates;
      TextView textFatRates = ViewBindings.findChildViewById(view, id);
      if (textFatRates == null) {
        break missingId;
      }

      id = R.id.treatmentInImage;
      ImageView treatmentInImage = ViewBindings.findChildViewById(view, id);
      if (treatmentInImage == null) {
        break missingId;
      }

      id = R.id.treatmentOutImage;
      ImageView treatmentOutImage = ViewBindings.findChildViewById(view, id);
      if (treatmentOutImage == null) {
        break missingId;
      }

      id = R.id.treatmentTag;
      ImageView treatmentTag = ViewBindings.findChildViewById(view, id);
      if (treatmentTag == null) {
        break missingId;
      }

      // This is the last lookup, so getting past its null check means every listed ID was found
      // with a non-null view.
      id = R.id.vipTag;
      ImageView vipTag = ViewBindings.findChildViewById(view, id);
      if (vipTag == null) {
        break missingId;
      }

      // The cast of view to LinearLayout happens only here, after all the lookups. A root of
      // another class that still holds every ID therefore fails with ClassCastException and not
      // with the missing-view exception. The arguments are passed in the same order as the
      // constructor's parameters.
      return new ActivityCustomerDetailsBinding((LinearLayout) view, a, addTags, agaLabel,
          consumeCount, contractCount, contractRecords, contractRecords1, couponCount,
          couponRecords, couponRecords1, customerDetails, customerName, customerTagView,
          customerWeightLayout, dataBriefing, edit, follow, followRecords, healthRecords,
          imageBmiRate, imageFatRate, imgDownWeight, inStoreDays, introduceRecords,
          introduceRecords1, jumpDetailInfo, labelBmi, labelDownWeight, labelDownWeightUnit,
          labelFatRate, labelLastWeight, labelTime, labelWeight, lastConsumeTime, lastVisitTime,
          layoutContent, line1, line2, line3, line4, line5, ll2, magicBeanCount, magicRecords,
          magicRecords1, moneyCount, navigationBar, orderRecords, orderRecords1, orderRecords2,
          orderRecords3, periodOfTreatmentDay, periodOfTreatmentLayout, periodOfTreatmentPhase,
          personIntroduceCount, phone, phoneLabel, records, recordsRec, relaBmiRate, relaFatRate,
          remark, remarkLabel, s, serve, serveRecords, serviceRecords, serviceRecords1,
          serviceRecords2, sexImage, storeLabel, tagListView, tagTags, tagView, tags, tagsList,
          tagsText, textBmiRate, textBmiRates, textFatRate, textFatRates, treatmentInImage,
          treatmentOutImage, treatmentTag, vipTag);
    }
    // Reached only through a break, with id still set to the failing lookup. getResourceName
    // returns the full name in package:type/entry form, such as
    // com.callevan.magicstature:id/vipTag, so the message shows exactly which layout ID is absent.
    String missingId = view.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and of both inflate methods never
    // receive a binding with unset fields. Nothing here catches the exception, so it reaches the
    // caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
