/*
 * Binds the activity_customer_weight layout to typed fields. inflate builds the view tree and
 * hands its root to bind, which looks up each required child by id, in a fixed order, and stops at
 * the first one it cannot find. When every lookup succeeds, bind passes all of the views to the
 * private constructor in that same order. The resulting object holds final references that never
 * change after construction, so one instance belongs to exactly one view tree. bind can also be
 * called directly on a tree inflated elsewhere, provided its root is a RelativeLayout and it
 * contains every id checked here.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.CornerView;
import com.callevan.magicstature.view.NavigationBar;

/**
 * Instances exist only through bind, so every public field below is guaranteed non-null once an
 * object is returned.
 */
public final class ActivityCustomerWeightBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot. bind casts the passed view
   * to RelativeLayout, so any other root type fails at that cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, like achievementGray below, so only base View methods are available on it
   * without a cast.
   */
  @NonNull
  public final View achievementBlue;

  @NonNull
  public final View achievementGray;

  @NonNull
  public final NestedScrollView customerWeight;

  @NonNull
  public final FrameLayout customerWeightFramelayout;

  @NonNull
  public final CornerView dataBriefing;

  /**
   * editWeight is a TextView, while editWeight1 to editWeight3 below are ImageViews. The layout
   * must declare matching classes, or the assignment in bind fails.
   */
  @NonNull
  public final TextView editWeight;

  @NonNull
  public final ImageView editWeight1;

  @NonNull
  public final ImageView editWeight2;

  @NonNull
  public final ImageView editWeight3;

  @NonNull
  public final ImageView expandImg;

  @NonNull
  public final TextView expandText;

  @NonNull
  public final CornerView fatLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageFatRate;

  @NonNull
  public final ImageView imgDownWeight;

  @NonNull
  public final TextView initWeight;

  @NonNull
  public final TextView initWeightText;

  @NonNull
  public final TextView labelDownBmiUnit;

  @NonNull
  public final TextView labelDownWeight;

  @NonNull
  public final TextView labelDownWeightUnit;

  @NonNull
  public final CornerView linBtn;

  @NonNull
  public final LinearLayout linExpand;

  @NonNull
  public final LinearLayout linWeight;

  /**
   * Typed RelativeLayout, unlike linExpand and linWeight, which are LinearLayouts.
   */
  @NonNull
  public final RelativeLayout linWeightRecord;

  @NonNull
  public final LinearLayout linearFat;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final TextView newWeight;

  @NonNull
  public final TextView newWeightTime;

  /**
   * Typed LinearLayout, so ProgressBar methods such as setProgress are not available on this
   * field.
   */
  @NonNull
  public final LinearLayout progressBar;

  @NonNull
  public final TextView subWeight;

  @NonNull
  public final TextView subWeightInfo;

  @NonNull
  public final ImageView subWeightPercentage;

  @NonNull
  public final TextView subWeightPercentageText;

  @NonNull
  public final TextView targetWeight;

  @NonNull
  public final TextView targetWeightText;

  @NonNull
  public final TextView textCompare;

  @NonNull
  public final TextView textFatRate;

  @NonNull
  public final TextView titleWeight;

  @NonNull
  public final TextView titleWeightCompare;

  /**
   * This is the androidx ViewPager, so its pages come from a PagerAdapter that the caller sets;
   * this binding sets none.
   */
  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TextView weightComtime;

  @NonNull
  public final LinearLayout weightInfoLayout;

  @NonNull
  public final LinearLayout weightLayout;

  /**
   * This binding sets neither an adapter nor a layout manager, so the list shows nothing until the
   * caller supplies both.
   */
  @NonNull
  public final RecyclerView weightListView;

  @NonNull
  public final CornerView weightRecord;

  /**
   * The constructor is private, so every argument has already been null-checked by bind. Arguments
   * are positional and many share the type TextView. Reordering them here, or in the call inside
   * bind, still compiles but wires views to the wrong fields.
   */
  private ActivityCustomerWeightBinding(@NonNull RelativeLayout rootView,
      @NonNull View achievementBlue, @NonNull View achievementGray,
      @NonNull NestedScrollView customerWeight, @NonNull FrameLayout customerWeightFramelayout,
      @NonNull CornerView dataBriefing, @NonNull TextView editWeight,
      @NonNull ImageView editWeight1, @NonNull ImageView editWeight2,
      @NonNull ImageView editWeight3, @NonNull ImageView expandImg, @NonNull TextView expandText,
      @NonNull CornerView fatLayout, @NonNull FrameLayout frameLayout,
      @NonNull ImageView imageFatRate, @NonNull ImageView imgDownWeight,
      @NonNull TextView initWeight, @NonNull TextView initWeightText,
      @NonNull TextView labelDownBmiUnit, @NonNull TextView labelDownWeight,
      @NonNull TextView labelDownWeightUnit, @NonNull CornerView linBtn,
      @NonNull LinearLayout linExpand, @NonNull LinearLayout linWeight,
      @NonNull RelativeLayout linWeightRecord, @NonNull LinearLayout linearFat,
      @NonNull NavigationBar navigationBar, @NonNull TextView newWeight,
      @NonNull TextView newWeightTime, @NonNull LinearLayout progressBar,
      @NonNull TextView subWeight, @NonNull TextView subWeightInfo,
      @NonNull ImageView subWeightPercentage, @NonNull TextView subWeightPercentageText,
      @NonNull TextView targetWeight, @NonNull TextView targetWeightText,
      @NonNull TextView textCompare, @NonNull TextView textFatRate, @NonNull TextView titleWeight,
      @NonNull TextView titleWeightCompare, @NonNull ViewPager viewPager,
      @NonNull TextView weightComtime, @NonNull LinearLayout weightInfoLayout,
      @NonNull LinearLayout weightLayout, @NonNull RecyclerView weightListView,
      @NonNull CornerView weightRecord) {
    // Plain assignments with no copying or re-lookup, so each field refers to the same view object
    // that sits in the tree.
    this.rootView = rootView;
    this.achievementBlue = achievementBlue;
    this.achievementGray = achievementGray;
    this.customerWeight = customerWeight;
    this.customerWeightFramelayout = customerWeightFramelayout;
    this.dataBriefing = dataBriefing;
    this.editWeight = editWeight;
    this.editWeight1 = editWeight1;
    this.editWeight2 = editWeight2;
    this.editWeight3 = editWeight3;
    this.expandImg = expandImg;
    this.expandText = expandText;
    this.fatLayout = fatLayout;
    this.frameLayout = frameLayout;
    this.imageFatRate = imageFatRate;
    this.imgDownWeight = imgDownWeight;
    this.initWeight = initWeight;
    this.initWeightText = initWeightText;
    this.labelDownBmiUnit = labelDownBmiUnit;
    this.labelDownWeight = labelDownWeight;
    this.labelDownWeightUnit = labelDownWeightUnit;
    this.linBtn = linBtn;
    this.linExpand = linExpand;
    this.linWeight = linWeight;
    this.linWeightRecord = linWeightRecord;
    this.linearFat = linearFat;
    this.navigationBar = navigationBar;
    this.newWeight = newWeight;
    this.newWeightTime = newWeightTime;
    this.progressBar = progressBar;
    this.subWeight = subWeight;
    this.subWeightInfo = subWeightInfo;
    this.subWeightPercentage = subWeightPercentage;
    this.subWeightPercentageText = subWeightPercentageText;
    this.targetWeight = targetWeight;
    this.targetWeightText = targetWeightText;
    this.textCompare = textCompare;
    this.textFatRate = textFatRate;
    this.titleWeight = titleWeight;
    this.titleWeightCompare = titleWeightCompare;
    this.viewPager = viewPager;
    this.weightComtime = weightComtime;
    this.weightInfoLayout = weightInfoLayout;
    this.weightLayout = weightLayout;
    this.weightListView = weightListView;
    this.weightRecord = weightRecord;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout. Pass this to setContentView, or add
   * it to a container, to display the bound views.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root detached, so the root's layout_ attributes produce
   * no LayoutParams until the caller attaches it somewhere.
   */
  @NonNull
  public static ActivityCustomerWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. parent is passed only so the root gets LayoutParams
    // generated by that parent, and addView below performs the attach. Inflating with true would
    // return parent instead of the layout root, and bind would then receive the wrong view.
    View root = inflater.inflate(R.layout.activity_customer_weight, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced on the next
    // line.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a required id is missing, the root has already been added
    // to parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Works on any already inflated tree of this layout, for example one set with setContentView, so
   * callers need not inflate through this class.
   */
  @NonNull
  public static ActivityCustomerWeightBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    // Every lookup stores its id before searching, so a break leaves id on the first view not
    // found, and the code after the block reports it. Only a complete pass reaches the return
    // inside the block. Lookups run in constructor-argument order.
    missingId: {
      id = R.id.achievement_blue;
      // findChildViewById searches the children of rootView rather than matching rootView itself.
      // Its generic result is cast to the local's declared type, so a view with this id but an
      // incompatible class throws ClassCastException instead of counting as missing.
      View achievementBlue = ViewBindings.findChildViewById(rootView, id);
      if (achievementBlue == null) {
        break missingId;
      }

      id = R.id.achievement_gray;
      View achievementGray = ViewBindings.findChildViewById(rootView, id);
      if (achievementGray == null) {
        break missingId;
      }

      id = R.id.customerWeight;
      NestedScrollView customerWeight = ViewBindings.findChildViewById(rootView, id);
      if (customerWeight == null) {
        break missingId;
      }

      id = R.id.customerWeight_Framelayout;
      FrameLayout customerWeightFramelayout = ViewBindings.findChildViewById(rootView, id);
      if (customerWeightFramelayout == null) {
        break missingId;
      }

      id = R.id.dataBriefing;
      CornerView dataBriefing = ViewBindings.findChildViewById(rootView, id);
      if (dataBriefing == null) {
        break missingId;
      }

      id = R.id.editWeight;
      TextView editWeight = ViewBindings.findChildViewById(rootView, id);
      if (editWeight == null) {
        break missingId;
      }

      id = R.id.editWeight1;
      ImageView editWeight1 = ViewBindings.findChildViewById(rootView, id);
      if (editWeight1 == null) {
        break missingId;
      }

      id = R.id.editWeight2;
      ImageView editWeight2 = ViewBindings.findChildViewById(rootView, id);
      if (editWeight2 == null) {
        break missingId;
      }

      id = R.id.editWeight3;
      ImageView editWeight3 = ViewBindings.findChildViewById(rootView, id);
      if (editWeight3 == null) {
        break missingId;
      }

      // Example: if the layout lacks expand_img, the ten lookups above succeed, id is left at
      // R.id.expand_img, and the thrown message ends with id/expand_img.
      id = R.id.expand_img;
      ImageView expandImg = ViewBindings.findChildViewById(rootView, id);
      if (expandImg == null) {
        break missingId;
      }

      id = R.id.expand_text;
      TextView expandText = ViewBindings.findChildViewById(rootView, id);
      if (expandText == null) {
        break missingId;
      }

      id = R.id.fat_layout;
      CornerView fatLayout = ViewBindings.findChildViewById(rootView, id);
      if (fatLayout == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.image_fat_rate;
      ImageView imageFatRate = ViewBindings.findChildViewById(rootView, id);
      if (imageFatRate == null) {
        break missingId;
      }

      id = R.id.img_down_weight;
      ImageView imgDownWeight = ViewBindings.findChildViewById(rootView, id);
      if (imgDownWeight == null) {
        break missingId;
      }

      id = R.id.initWeight;
      TextView initWeight = ViewBindings.findChildViewById(rootView, id);
      if (initWeight == null) {
        break missingId;
      }

      id = R.id.initWeightText;
      TextView initWeightText = ViewBindings.findChildViewById(rootView, id);
      if (initWeightText == null) {
        break missingId;
      }

      id = R.id.label_down_bmi_unit;
      TextView labelDownBmiUnit = ViewBindings.findChildViewById(rootView, id);
      if (labelDownBmiUnit == null) {
        break missingId;
      }

      id = R.id.label_down_weight;
      TextView labelDownWeight = ViewBindings.findChildViewById(rootView, id);
      if (labelDownWeight == null) {
        break missingId;
      }

      id = R.id.label_down_weight_unit;
      TextView labelDownWeightUnit = ViewBindings.findChildViewById(rootView, id);
      if (labelDownWeightUnit == null) {
        break missingId;
      }

      id = R.id.lin_btn;
      CornerView linBtn = ViewBindings.findChildViewById(rootView, id);
      if (linBtn == null) {
        break missingId;
      }

      id = R.id.lin_expand;
      LinearLayout linExpand = ViewBindings.findChildViewById(rootView, id);
      if (linExpand == null) {
        break missingId;
      }

      id = R.id.lin_weight;
      LinearLayout linWeight = ViewBindings.findChildViewById(rootView, id);
      if (linWeight == null) {
        break missingId;
      }

      id = R.id.lin_weight_record;
      RelativeLayout linWeightRecord = ViewBindings.findChildViewById(rootView, id);
      if (linWeightRecord == null) {
        break missingId;
      }

      id = R.id.linear_fat;
      LinearLayout linearFat = ViewBindings.findChildViewById(rootView, id);
      if (linearFat == null) {
        break missingId;
      }

      // NavigationBar is a class of this app, so this lookup needs the layout to declare that
      // exact class, or a subclass of it, under this id.
      id = R.id.navigationBar;
      NavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.newWeight;
      TextView newWeight = ViewBindings.findChildViewById(rootView, id);
      if (newWeight == null) {
        break missingId;
      }

      id = R.id.newWeightTime;
      TextView newWeightTime = ViewBindings.findChildViewById(rootView, id);
      if (newWeightTime == null) {
        break missingId;
      }

      // Found as a LinearLayout. A real ProgressBar under this id would fail the assignment rather
      // than break out as missing.
      id = R.id.progressBar;
      LinearLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.subWeight;
      TextView subWeight = ViewBindings.findChildViewById(rootView, id);
      if (subWeight == null) {
        break missingId;
      }

      id = R.id.subWeightInfo;
      TextView subWeightInfo = ViewBindings.findChildViewById(rootView, id);
      if (subWeightInfo == null) {
        break missingId;
      }

      id = R.id.subWeightPercentage;
      ImageView subWeightPercentage = ViewBindings.findChildViewById(rootView, id);
      if (subWeightPercentage == null) {
        break missingId;
      }

      id = R.id.subWeightPercentageText;
      TextView subWeightPercentageText = ViewBindings.findChildViewById(rootView, id);
      if (subWeightPercentageText == null) {
        break missingId;
      }

      id = R.id.targetWeight;
      TextView targetWeight = ViewBindings.findChildViewById(rootView, id);
      if (targetWeight == null) {
        break missingId;
      }

      id = R.id.targetWeightText;
      TextView targetWeightText = ViewBindings.findChildViewById(rootView, id);
      if (targetWeightText == null) {
        break missingId;
      }

      id = R.id.text_compare;
      TextView textCompare = ViewBindings.findChildViewById(rootView, id);
      if (textCompare == null) {
        break missingId;
      }

      id = R.id.text_fat_rate;
      TextView textFatRate = ViewBindings.findChildViewById(rootView, id);
      if (textFatRate == null) {
        break missingId;
      }

      id = R.id.titleWeight;
      TextView titleWeight = ViewBindings.findChildViewById(rootView, id);
      if (titleWeight == null) {
        break missingId;
      }

      id = R.id.titleWeight_compare;
      TextView titleWeightCompare = ViewBindings.findChildViewById(rootView, id);
      if (titleWeightCompare == null) {
        break missingId;
      }

      // Found as the androidx ViewPager class, so a layout using a different pager class under
      // this id fails on assignment.
      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.weight_comtime;
      TextView weightComtime = ViewBindings.findChildViewById(rootView, id);
      if (weightComtime == null) {
        break missingId;
      }

      id = R.id.weight_info_layout;
      LinearLayout weightInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (weightInfoLayout == null) {
        break missingId;
      }

      id = R.id.weight_layout;
      LinearLayout weightLayout = ViewBindings.findChildViewById(rootView, id);
      if (weightLayout == null) {
        break missingId;
      }

      // Later lookups still depend on this one: a missing weightListView stops the pass before
      // weightRecord is checked.
      id = R.id.weightListView;
      RecyclerView weightListView = ViewBindings.findChildViewById(rootView, id);
      if (weightListView == null) {
        break missingId;
      }

      id = R.id.weightRecord;
      CornerView weightRecord = ViewBindings.findChildViewById(rootView, id);
      if (weightRecord == null) {
        break missingId;
      }

      // Reached only when all lookups found their views. The RelativeLayout cast of rootView
      // happens last, after every child check, so a wrong root type surfaces only once all
      // children are present.
      return new ActivityCustomerWeightBinding((RelativeLayout) rootView, achievementBlue,
          achievementGray, customerWeight, customerWeightFramelayout, dataBriefing, editWeight,
          editWeight1, editWeight2, editWeight3, expandImg, expandText, fatLayout, frameLayout,
          imageFatRate, imgDownWeight, initWeight, initWeightText, labelDownBmiUnit,
          labelDownWeight, labelDownWeightUnit, linBtn, linExpand, linWeight, linWeightRecord,
          linearFat, navigationBar, newWeight, newWeightTime, progressBar, subWeight, subWeightInfo,
          subWeightPercentage, subWeightPercentageText, targetWeight, targetWeightText, textCompare,
          textFatRate, titleWeight, titleWeightCompare, viewPager, weightComtime, weightInfoLayout,
          weightLayout, weightListView, weightRecord);
    }
    // Reached only through a break. getResourceName converts the numeric id into a
    // package:type/entry name, so the message identifies the entry, for example ending in
    // id/weightRecord when that was the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers receive either a fully bound object or an
    // exception, never a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
