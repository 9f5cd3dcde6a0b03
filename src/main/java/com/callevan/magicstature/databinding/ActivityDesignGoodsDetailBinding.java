/*
 * Wraps the activity_design_goods_detail layout in an object with one typed field per required
 * child view. Those views are TextViews, ImageViews, nested layouts, a RecyclerView, a ViewPager
 * and a LabelsView from the com.donkingliang.labels library. inflate builds the tree from the
 * layout and passes its root to bind. bind checks each id in turn and either builds the binding or
 * throws a NullPointerException naming the first id it could not find. Instances are immutable:
 * every field is final and is set once by the private constructor.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.donkingliang.labels.LabelsView;
import com.callevan.magicstature.R;
import com.callevan.magicstature.view.NavigationBar;

public final class ActivityDesignGoodsDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind requires this top view to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activityDate;

  @NonNull
  public final TextView activityLabel;

  @NonNull
  public final TextView activityPrice;

  @NonNull
  public final TextView activityPrice1;

  /**
   * Declared as LinearLayout, so the view with this id in the layout must be a LinearLayout or one
   * of its subclasses, or binding fails on the cast.
   */
  @NonNull
  public final LinearLayout activityPriceTag;

  @NonNull
  public final TextView activityPriceUnit;

  @NonNull
  public final ImageView addButton;

  @NonNull
  public final TextView dayLabel;

  @NonNull
  public final TextView divider1;

  @NonNull
  public final TextView divider2;

  @NonNull
  public final ImageView goodsCover;

  @NonNull
  public final TextView goodsDetalLabel;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView goodsPriceUnit;

  @NonNull
  public final TextView goodsSelect;

  @NonNull
  public final TextView goodsSelectText;

  @NonNull
  public final TextView goodsServicePeriod;

  @NonNull
  public final TextView goodsUnit;

  @NonNull
  public final TextView hourLabel;

  @NonNull
  public final ImageView imgPreview;

  @NonNull
  public final LinearLayout linPreviewInfo;

  @NonNull
  public final LinearLayout linServiceTime;

  /**
   * Only a reference is stored; adapter, layout manager and data are supplied by whatever uses
   * this binding.
   */
  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final ImageView minButton;

  @NonNull
  public final TextView minutesLabel;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final TextView numLabel;

  /**
   * This is the androidx ViewPager, not ViewPager2; a ViewPager2 under this id would fail the cast
   * in bind.
   */
  @NonNull
  public final ViewPager photoViewPager;

  @NonNull
  public final TextView priceDiscount;

  @NonNull
  public final TextView priceDiscount2;

  @NonNull
  public final TextView priceSpecial;

  @NonNull
  public final TextView priceTag;

  @NonNull
  public final TextView priceUnit;

  @NonNull
  public final RelativeLayout relSpecialPrice;

  @NonNull
  public final TextView secondsLabel;

  @NonNull
  public final TextView shopImagesNum;

  @NonNull
  public final LinearLayout specs;

  /**
   * LabelsView comes from an external library, so that library must be on the classpath for this
   * class to load.
   */
  @NonNull
  public final LabelsView tagView;

  @NonNull
  public final TextView taocan;

  @NonNull
  public final RelativeLayout topView;

  /**
   * The only constructor and private, so each instance comes from bind with every view known to be
   * non-null. Parameters follow the same alphabetical order as the fields and lookups. Most of
   * them are TextView, so a wrong position in the call would compile and silently bind the wrong
   * view.
   */
  private ActivityDesignGoodsDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activityDate, @NonNull TextView activityLabel,
      @NonNull TextView activityPrice, @NonNull TextView activityPrice1,
      @NonNull LinearLayout activityPriceTag, @NonNull TextView activityPriceUnit,
      @NonNull ImageView addButton, @NonNull TextView dayLabel, @NonNull TextView divider1,
      @NonNull TextView divider2, @NonNull ImageView goodsCover, @NonNull TextView goodsDetalLabel,
      @NonNull TextView goodsName, @NonNull TextView goodsPriceUnit, @NonNull TextView goodsSelect,
      @NonNull TextView goodsSelectText, @NonNull TextView goodsServicePeriod,
      @NonNull TextView goodsUnit, @NonNull TextView hourLabel, @NonNull ImageView imgPreview,
      @NonNull LinearLayout linPreviewInfo, @NonNull LinearLayout linServiceTime,
      @NonNull RecyclerView listView, @NonNull ImageView minButton, @NonNull TextView minutesLabel,
      @NonNull NavigationBar navigationBar, @NonNull TextView numLabel,
      @NonNull ViewPager photoViewPager, @NonNull TextView priceDiscount,
      @NonNull TextView priceDiscount2, @NonNull TextView priceSpecial, @NonNull TextView priceTag,
      @NonNull TextView priceUnit, @NonNull RelativeLayout relSpecialPrice,
      @NonNull TextView secondsLabel, @NonNull TextView shopImagesNum, @NonNull LinearLayout specs,
      @NonNull LabelsView tagView, @NonNull TextView taocan, @NonNull RelativeLayout topView) {
    this.rootView = rootView;
    this.activityDate = activityDate;
    this.activityLabel = activityLabel;
    this.activityPrice = activityPrice;
    this.activityPrice1 = activityPrice1;
    this.activityPriceTag = activityPriceTag;
    this.activityPriceUnit = activityPriceUnit;
    this.addButton = addButton;
    this.dayLabel = dayLabel;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.goodsCover = goodsCover;
    this.goodsDetalLabel = goodsDetalLabel;
    this.goodsName = goodsName;
    this.goodsPriceUnit = goodsPriceUnit;
    this.goodsSelect = goodsSelect;
    this.goodsSelectText = goodsSelectText;
    this.goodsServicePeriod = goodsServicePeriod;
    this.goodsUnit = goodsUnit;
    this.hourLabel = hourLabel;
    this.imgPreview = imgPreview;
    this.linPreviewInfo = linPreviewInfo;
    this.linServiceTime = linServiceTime;
    this.listView = listView;
    this.minButton = minButton;
    this.minutesLabel = minutesLabel;
    this.navigationBar = navigationBar;
    this.numLabel = numLabel;
    this.photoViewPager = photoViewPager;
    this.priceDiscount = priceDiscount;
    this.priceDiscount2 = priceDiscount2;
    this.priceSpecial = priceSpecial;
    this.priceTag = priceTag;
    this.priceUnit = priceUnit;
    this.relSpecialPrice = relSpecialPrice;
    this.secondsLabel = secondsLabel;
    this.shopImagesNum = shopImagesNum;
    this.specs = specs;
    this.tagView = tagView;
    this.taocan = taocan;
    this.topView = topView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDesignGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDesignGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the layout's root is returned for bind. The parent is
    // passed only so the root gets layout parameters suited to it.
    View root = inflater.inflate(R.layout.activity_design_goods_detail, parent, false);
    // An explicit addView replaces the inflater's attach step. With attachToParent true, parent
    // must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDesignGoodsDetailBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the exception.
    int id;
    // Leaving this block by break is the only way to reach the throw after it; the block otherwise
    // always ends in the return.
    missingId: {
      // Lookups follow the fields in alphabetical order, which fixes which id is reported. For
      // example, if both dayLabel and topView are missing, dayLabel is checked first, so the
      // message names dayLabel.
      id = R.id.activity_date;
      TextView activityDate = ViewBindings.findChildViewById(rootView, id);
      if (activityDate == null) {
        break missingId;
      }

      id = R.id.activityLabel;
      TextView activityLabel = ViewBindings.findChildViewById(rootView, id);
      if (activityLabel == null) {
        break missingId;
      }

      id = R.id.activityPrice;
      TextView activityPrice = ViewBindings.findChildViewById(rootView, id);
      if (activityPrice == null) {
        break missingId;
      }

      // The id activity_price1 maps to the field activityPrice1: underscores are dropped and the
      // next letter is capitalised, while the digit stays.
      id = R.id.activity_price1;
      TextView activityPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (activityPrice1 == null) {
        break missingId;
      }

      id = R.id.activityPriceTag;
      LinearLayout activityPriceTag = ViewBindings.findChildViewById(rootView, id);
      if (activityPriceTag == null) {
        break missingId;
      }

      id = R.id.activity_price_unit;
      TextView activityPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (activityPriceUnit == null) {
        break missingId;
      }

      id = R.id.addButton;
      ImageView addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.dayLabel;
      TextView dayLabel = ViewBindings.findChildViewById(rootView, id);
      if (dayLabel == null) {
        break missingId;
      }

      // divider1 and divider2 are looked up as TextView, so plain View elements under these ids
      // would fail the cast on assignment.
      id = R.id.divider1;
      TextView divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      TextView divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.goodsCover;
      ImageView goodsCover = ViewBindings.findChildViewById(rootView, id);
      if (goodsCover == null) {
        break missingId;
      }

      id = R.id.goodsDetalLabel;
      TextView goodsDetalLabel = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetalLabel == null) {
        break missingId;
      }

      id = R.id.goodsName;
      TextView goodsName = ViewBindings.findChildViewById(rootView, id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.goodsPriceUnit;
      TextView goodsPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (goodsPriceUnit == null) {
        break missingId;
      }

      // goods_select and goods_select_text are separate ids that become goodsSelect and
      // goodsSelectText; both must be present.
      id = R.id.goods_select;
      TextView goodsSelect = ViewBindings.findChildViewById(rootView, id);
      if (goodsSelect == null) {
        break missingId;
      }

      id = R.id.goods_select_text;
      TextView goodsSelectText = ViewBindings.findChildViewById(rootView, id);
      if (goodsSelectText == null) {
        break missingId;
      }

      id = R.id.goodsServicePeriod;
      TextView goodsServicePeriod = ViewBindings.findChildViewById(rootView, id);
      if (goodsServicePeriod == null) {
        break missingId;
      }

      id = R.id.goodsUnit;
      TextView goodsUnit = ViewBindings.findChildViewById(rootView, id);
      if (goodsUnit == null) {
        break missingId;
      }

      id = R.id.hourLabel;
      TextView hourLabel = ViewBindings.findChildViewById(rootView, id);
      if (hourLabel == null) {
        break missingId;
      }

      id = R.id.img_preview;
      ImageView imgPreview = ViewBindings.findChildViewById(rootView, id);
      if (imgPreview == null) {
        break missingId;
      }

      id = R.id.lin_preview_info;
      LinearLayout linPreviewInfo = ViewBindings.findChildViewById(rootView, id);
      if (linPreviewInfo == null) {
        break missingId;
      }

      id = R.id.lin_service_time;
      LinearLayout linServiceTime = ViewBindings.findChildViewById(rootView, id);
      if (linServiceTime == null) {
        break missingId;
      }

      // A missing listView stops binding here, even though the views checked before it were
      // already found.
      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.minButton;
      ImageView minButton = ViewBindings.findChildViewById(rootView, id);
      if (minButton == null) {
        break missingId;
      }

      id = R.id.minutesLabel;
      TextView minutesLabel = ViewBindings.findChildViewById(rootView, id);
      if (minutesLabel == null) {
        break missingId;
      }

      // R.id.navigationBar is shared with other layouts; the lookup only searches under this root,
      // so it returns this layout's bar.
      id = R.id.navigationBar;
      NavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.numLabel;
      TextView numLabel = ViewBindings.findChildViewById(rootView, id);
      if (numLabel == null) {
        break missingId;
      }

      // The generic result is cast to ViewPager on assignment, so the view with this id must be
      // that class or a subclass of it.
      id = R.id.photoViewPager;
      ViewPager photoViewPager = ViewBindings.findChildViewById(rootView, id);
      if (photoViewPager == null) {
        break missingId;
      }

      id = R.id.price_discount;
      TextView priceDiscount = ViewBindings.findChildViewById(rootView, id);
      if (priceDiscount == null) {
        break missingId;
      }

      // price_discount and price_discount2 are both required, and each is checked in its own step.
      id = R.id.price_discount2;
      TextView priceDiscount2 = ViewBindings.findChildViewById(rootView, id);
      if (priceDiscount2 == null) {
        break missingId;
      }

      id = R.id.priceSpecial;
      TextView priceSpecial = ViewBindings.findChildViewById(rootView, id);
      if (priceSpecial == null) {
        break missingId;
      }

      id = R.id.priceTag;
      TextView priceTag = ViewBindings.findChildViewById(rootView, id);
      if (priceTag == null) {
        break missingId;
      }

      id = R.id.price_unit;
      TextView priceUnit = ViewBindings.findChildViewById(rootView, id);
      if (priceUnit == null) {
        break missingId;
      }

      id = R.id.relSpecialPrice;
      RelativeLayout relSpecialPrice = ViewBindings.findChildViewById(rootView, id);
      if (relSpecialPrice == null) {
        break missingId;
      }

      id = R.id.secondsLabel;
      TextView secondsLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondsLabel == null) {
        break missingId;
      }

      id = R.id.shopImagesNum;
      TextView shopImagesNum = ViewBindings.findChildViewById(rootView, id);
      if (shopImagesNum == null) {
        break missingId;
      }

      id = R.id.specs;
      LinearLayout specs = ViewBindings.findChildViewById(rootView, id);
      if (specs == null) {
        break missingId;
      }

      // The cast to LabelsView fails if the view with this id is of another class.
      id = R.id.tagView;
      LabelsView tagView = ViewBindings.findChildViewById(rootView, id);
      if (tagView == null) {
        break missingId;
      }

      id = R.id.taocan;
      TextView taocan = ViewBindings.findChildViewById(rootView, id);
      if (taocan == null) {
        break missingId;
      }

      // This is the last check; only after topView is found does bind create the object.
      id = R.id.topView;
      RelativeLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // Arguments match the constructor's positional order. If rootView is not a LinearLayout, the
      // cast throws a ClassCastException even though all children were found.
      return new ActivityDesignGoodsDetailBinding((LinearLayout) rootView, activityDate,
          activityLabel, activityPrice, activityPrice1, activityPriceTag, activityPriceUnit,
          addButton, dayLabel, divider1, divider2, goodsCover, goodsDetalLabel, goodsName,
          goodsPriceUnit, goodsSelect, goodsSelectText, goodsServicePeriod, goodsUnit, hourLabel,
          imgPreview, linPreviewInfo, linServiceTime, listView, minButton, minutesLabel,
          navigationBar, numLabel, photoViewPager, priceDiscount, priceDiscount2, priceSpecial,
          priceTag, priceUnit, relSpecialPrice, secondsLabel, shopImagesNum, specs, tagView, taocan,
          topView);
    }
    // Reached only by a break, so id holds the first lookup that returned null. getResourceName
    // gives its full name in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
