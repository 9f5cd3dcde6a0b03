/*
 * Binds the fragment_erp layout to one object that holds a typed reference to each view the screen
 * code uses, so callers read fields instead of searching the view tree. Both inflate overloads
 * build the tree and pass its root to bind. bind looks up each id in a fixed order and hands every
 * result to the private constructor. Any absent id stops bind with a NullPointerException that
 * names the resource, so a returned binding never has a null field. The root must be a
 * FrameLayout, and an instance holds nothing but these view references, all fixed at construction.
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
import androidx.viewbinding.ViewBinding;

import com.callevan.magicstature.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Implementing ViewBinding lets generic helpers get the root view through getRoot without knowing
 * this class. The class is final and its only constructor is private, so every instance comes from
 * bind and has passed all of its lookups.
 */
public final class FragmentErpBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. It is the same object bind received, stored after
   * the cast to FrameLayout, so it is the top of the tree that all the public fields below were
   * found in.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView add;

  @NonNull
  public final ImageView advertisementImg;

  @NonNull
  public final ImageView arrowTitle;

  /**
   * Typed as the library's Banner class. bind casts the found view to this type, so a view with
   * this id of any other class makes bind throw ClassCastException instead of the missing-view
   * error.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout changeShop;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView contentLabel;

  @NonNull
  public final RelativeLayout contract;

  @NonNull
  public final RelativeLayout customer;

  @NonNull
  public final RelativeLayout income;

  @NonNull
  public final ImageView logo;

  /**
   * Like banner, this uses a library type. bind's cast requires the view with this id to be a
   * SmartRefreshLayout or a subclass of it.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Typed as plain View, so bind stores whatever view carries this id without a cast. Callers get
   * only View methods unless they cast it themselves. shopRank, staffRank, todayDeal,
   * vipEmployeeRank and vipStoreRank are bound the same way.
   */
  @NonNull
  public final View shopDeal;

  /**
   * Heads a group that also has Head, Money and Name views for slots 1 to 3, plus Area and Country
   * LinearLayouts that each have a Slider ImageView. staffRank, vipEmployeeRank and vipStoreRank
   * repeat this exact shape. Adding or removing a slot means editing the field, the constructor
   * parameter, the assignment, the lookup and the bind argument together.
   */
  @NonNull
  public final View shopRank;

  @NonNull
  public final ImageView shopRank1Head;

  @NonNull
  public final TextView shopRank1Money;

  @NonNull
  public final TextView shopRank1Name;

  @NonNull
  public final ImageView shopRank2Head;

  @NonNull
  public final TextView shopRank2Money;

  @NonNull
  public final TextView shopRank2Name;

  @NonNull
  public final ImageView shopRank3Head;

  @NonNull
  public final TextView shopRank3Money;

  @NonNull
  public final TextView shopRank3Name;

  /**
   * shopRankArea and shopRankCountry are LinearLayouts, and each is paired with its own Slider
   * ImageView. All four are required, so a layout that drops either toggle fails in bind.
   */
  @NonNull
  public final LinearLayout shopRankArea;

  @NonNull
  public final ImageView shopRankAreaSlider;

  @NonNull
  public final LinearLayout shopRankCountry;

  @NonNull
  public final ImageView shopRankCountrySlider;

  @NonNull
  public final View staffRank;

  @NonNull
  public final ImageView staffRank1Head;

  @NonNull
  public final TextView staffRank1Money;

  @NonNull
  public final TextView staffRank1Name;

  @NonNull
  public final ImageView staffRank2Head;

  @NonNull
  public final TextView staffRank2Money;

  @NonNull
  public final TextView staffRank2Name;

  @NonNull
  public final ImageView staffRank3Head;

  @NonNull
  public final TextView staffRank3Money;

  @NonNull
  public final TextView staffRank3Name;

  @NonNull
  public final LinearLayout staffRankArea;

  @NonNull
  public final ImageView staffRankAreaSlider;

  @NonNull
  public final LinearLayout staffRankCountry;

  @NonNull
  public final ImageView staffRankCountrySlider;

  @NonNull
  public final TextView titleLabel;

  /**
   * The today and yestoday fields come in matching pairs: AddNum, DealNum, GoodsMoney,
   * RefundMoney, SaleMoney, ServiceMoney, ServiceNum and VipNum. todayDeal, a plain View, has no
   * yestoday counterpart.
   */
  @NonNull
  public final TextView todayAddNum;

  @NonNull
  public final View todayDeal;

  @NonNull
  public final TextView todayDealNum;

  @NonNull
  public final TextView todayGoodsMoney;

  @NonNull
  public final TextView todayRefundMoney;

  @NonNull
  public final TextView todaySaleMoney;

  @NonNull
  public final TextView todayServiceMoney;

  @NonNull
  public final TextView todayServiceNum;

  @NonNull
  public final TextView todayVipNum;

  @NonNull
  public final TextView totalMoney;

  /**
   * Bound from R.id.update_dialog. The field name is the camelCase form of the underscored id, as
   * updateSure is of update_sure, so searching the layout for "updateDialog" finds nothing.
   */
  @NonNull
  public final RelativeLayout updateDialog;

  @NonNull
  public final ImageView updateSure;

  @NonNull
  public final TextView version;

  @NonNull
  public final View vipEmployeeRank;

  @NonNull
  public final ImageView vipEmployeeRank1Head;

  @NonNull
  public final TextView vipEmployeeRank1Money;

  @NonNull
  public final TextView vipEmployeeRank1Name;

  @NonNull
  public final ImageView vipEmployeeRank2Head;

  @NonNull
  public final TextView vipEmployeeRank2Money;

  @NonNull
  public final TextView vipEmployeeRank2Name;

  @NonNull
  public final ImageView vipEmployeeRank3Head;

  @NonNull
  public final TextView vipEmployeeRank3Money;

  @NonNull
  public final TextView vipEmployeeRank3Name;

  @NonNull
  public final LinearLayout vipEmployeeRankArea;

  @NonNull
  public final ImageView vipEmployeeRankAreaSlider;

  @NonNull
  public final LinearLayout vipEmployeeRankCountry;

  @NonNull
  public final ImageView vipEmployeeRankCountrySlider;

  @NonNull
  public final View vipStoreRank;

  @NonNull
  public final ImageView vipStoreRank1Head;

  @NonNull
  public final TextView vipStoreRank1Money;

  @NonNull
  public final TextView vipStoreRank1Name;

  @NonNull
  public final ImageView vipStoreRank2Head;

  @NonNull
  public final TextView vipStoreRank2Money;

  @NonNull
  public final TextView vipStoreRank2Name;

  @NonNull
  public final ImageView vipStoreRank3Head;

  @NonNull
  public final TextView vipStoreRank3Money;

  @NonNull
  public final TextView vipStoreRank3Name;

  @NonNull
  public final LinearLayout vipStoreRankArea;

  @NonNull
  public final ImageView vipStoreRankAreaSlider;

  @NonNull
  public final LinearLayout vipStoreRankCountry;

  @NonNull
  public final ImageView vipStoreRankCountrySlider;

  @NonNull
  public final RelativeLayout yeji;

  @NonNull
  public final TextView yestodayAddNum;

  @NonNull
  public final TextView yestodayDealNum;

  @NonNull
  public final TextView yestodayGoodsMoney;

  @NonNull
  public final TextView yestodayRefundMoney;

  @NonNull
  public final TextView yestodaySaleMoney;

  @NonNull
  public final TextView yestodayServiceMoney;

  @NonNull
  public final TextView yestodayServiceNum;

  @NonNull
  public final TextView yestodayVipNum;

  /**
   * Private, so only bind can create an instance, and only after every view is found. All
   * parameters are positional and many share a type; for example, dozens are TextView. Swapping
   * two arguments in bind's call would still compile but would put the wrong view into a field, so
   * the argument order there must match this list exactly.
   */
  private FragmentErpBinding(@NonNull FrameLayout rootView, @NonNull TextView add,
      @NonNull ImageView advertisementImg, @NonNull ImageView arrowTitle, @NonNull Banner banner,
      @NonNull LinearLayout changeShop, @NonNull TextView content, @NonNull TextView contentLabel,
      @NonNull RelativeLayout contract, @NonNull RelativeLayout customer,
      @NonNull RelativeLayout income, @NonNull ImageView logo,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull View shopDeal, @NonNull View shopRank,
      @NonNull ImageView shopRank1Head, @NonNull TextView shopRank1Money,
      @NonNull TextView shopRank1Name, @NonNull ImageView shopRank2Head,
      @NonNull TextView shopRank2Money, @NonNull TextView shopRank2Name,
      @NonNull ImageView shopRank3Head, @NonNull TextView shopRank3Money,
      @NonNull TextView shopRank3Name, @NonNull LinearLayout shopRankArea,
      @NonNull ImageView shopRankAreaSlider, @NonNull LinearLayout shopRankCountry,
      @NonNull ImageView shopRankCountrySlider, @NonNull View staffRank,
      @NonNull ImageView staffRank1Head, @NonNull TextView staffRank1Money,
      @NonNull TextView staffRank1Name, @NonNull ImageView staffRank2Head,
      @NonNull TextView staffRank2Money, @NonNull TextView staffRank2Name,
      @NonNull ImageView staffRank3Head, @NonNull TextView staffRank3Money,
      @NonNull TextView staffRank3Name, @NonNull LinearLayout staffRankArea,
      @NonNull ImageView staffRankAreaSlider, @NonNull LinearLayout staffRankCountry,
      @NonNull ImageView staffRankCountrySlider, @NonNull TextView titleLabel,
      @NonNull TextView todayAddNum, @NonNull View todayDeal, @NonNull TextView todayDealNum,
      @NonNull TextView todayGoodsMoney, @NonNull TextView todayRefundMoney,
      @NonNull TextView todaySaleMoney, @NonNull TextView todayServiceMoney,
      @NonNull TextView todayServiceNum, @NonNull TextView todayVipNum,
      @NonNull TextView totalMoney, @NonNull RelativeLayout updateDialog,
      @NonNull ImageView updateSure, @NonNull TextView version, @NonNull View vipEmployeeRank,
      @NonNull ImageView vipEmployeeRank1Head, @NonNull TextView vipEmployeeRank1Money,
      @NonNull TextView vipEmployeeRank1Name, @NonNull ImageView vipEmployeeRank2Head,
      @NonNull TextView vipEmployeeRank2Money, @NonNull TextView vipEmployeeRank2Name,
      @NonNull ImageView vipEmployeeRank3Head, @NonNull TextView vipEmployeeRank3Money,
      @NonNull TextView vipEmployeeRank3Name, @NonNull LinearLayout vipEmployeeRankArea,
      @NonNull ImageView vipEmployeeRankAreaSlider, @NonNull LinearLayout vipEmployeeRankCountry,
      @NonNull ImageView vipEmployeeRankCountrySlider, @NonNull View vipStoreRank,
      @NonNull ImageView vipStoreRank1Head, @NonNull TextView vipStoreRank1Money,
      @NonNull TextView vipStoreRank1Name, @NonNull ImageView vipStoreRank2Head,
      @NonNull TextView vipStoreRank2Money, @NonNull TextView vipStoreRank2Name,
      @NonNull ImageView vipStoreRank3Head, @NonNull TextView vipStoreRank3Money,
      @NonNull TextView vipStoreRank3Name, @NonNull LinearLayout vipStoreRankArea,
      @NonNull ImageView vipStoreRankAreaSlider, @NonNull LinearLayout vipStoreRankCountry,
      @NonNull ImageView vipStoreRankCountrySlider, @NonNull RelativeLayout yeji,
      @NonNull TextView yestodayAddNum, @NonNull TextView yestodayDealNum,
      @NonNull TextView yestodayGoodsMoney, @NonNull TextView yestodayRefundMoney,
      @NonNull TextView yestodaySaleMoney, @NonNull TextView yestodayServiceMoney,
      @NonNull TextView yestodayServiceNum, @NonNull TextView yestodayVipNum) {
    // Each assignment stores the reference it was given and copies nothing. A field and the view
    // in the tree are the same object, so changes made through a field appear on screen.
    this.rootView = rootView;
    this.add = add;
    this.advertisementImg = advertisementImg;
    this.arrowTitle = arrowTitle;
    this.banner = banner;
    this.changeShop = changeShop;
    this.content = content;
    this.contentLabel = contentLabel;
    this.contract = contract;
    this.customer = customer;
    this.income = income;
    this.logo = logo;
    this.refreshLayout = refreshLayout;
    this.shopDeal = shopDeal;
    this.shopRank = shopRank;
    this.shopRank1Head = shopRank1Head;
    this.shopRank1Money = shopRank1Money;
    this.shopRank1Name = shopRank1Name;
    this.shopRank2Head = shopRank2Head;
    this.shopRank2Money = shopRank2Money;
    this.shopRank2Name = shopRank2Name;
    this.shopRank3Head = shopRank3Head;
    this.shopRank3Money = shopRank3Money;
    this.shopRank3Name = shopRank3Name;
    this.shopRankArea = shopRankArea;
    this.shopRankAreaSlider = shopRankAreaSlider;
    this.shopRankCountry = shopRankCountry;
    this.shopRankCountrySlider = shopRankCountrySlider;
    this.staffRank = staffRank;
    this.staffRank1Head = staffRank1Head;
    this.staffRank1Money = staffRank1Money;
    this.staffRank1Name = staffRank1Name;
    this.staffRank2Head = staffRank2Head;
    this.staffRank2Money = staffRank2Money;
    this.staffRank2Name = staffRank2Name;
    this.staffRank3Head = staffRank3Head;
    this.staffRank3Money = staffRank3Money;
    this.staffRank3Name = staffRank3Name;
    this.staffRankArea = staffRankArea;
    this.staffRankAreaSlider = staffRankAreaSlider;
    this.staffRankCountry = staffRankCountry;
    this.staffRankCountrySlider = staffRankCountrySlider;
    this.titleLabel = titleLabel;
    this.todayAddNum = todayAddNum;
    this.todayDeal = todayDeal;
    this.todayDealNum = todayDealNum;
    this.todayGoodsMoney = todayGoodsMoney;
    this.todayRefundMoney = todayRefundMoney;
    this.todaySaleMoney = todaySaleMoney;
    this.todayServiceMoney = todayServiceMoney;
    this.todayServiceNum = todayServiceNum;
    this.todayVipNum = todayVipNum;
    this.totalMoney = totalMoney;
    this.updateDialog = updateDialog;
    this.updateSure = updateSure;
    this.version = version;
    this.vipEmployeeRank = vipEmployeeRank;
    this.vipEmployeeRank1Head = vipEmployeeRank1Head;
    this.vipEmployeeRank1Money = vipEmployeeRank1Money;
    this.vipEmployeeRank1Name = vipEmployeeRank1Name;
    this.vipEmployeeRank2Head = vipEmployeeRank2Head;
    this.vipEmployeeRank2Money = vipEmployeeRank2Money;
    this.vipEmployeeRank2Name = vipEmployeeRank2Name;
    this.vipEmployeeRank3Head = vipEmployeeRank3Head;
    this.vipEmployeeRank3Money = vipEmployeeRank3Money;
    this.vipEmployeeRank3Name = vipEmployeeRank3Name;
    this.vipEmployeeRankArea = vipEmployeeRankArea;
    this.vipEmployeeRankAreaSlider = vipEmployeeRankAreaSlider;
    this.vipEmployeeRankCountry = vipEmployeeRankCountry;
    this.vipEmployeeRankCountrySlider = vipEmployeeRankCountrySlider;
    this.vipStoreRank = vipStoreRank;
    this.vipStoreRank1Head = vipStoreRank1Head;
    this.vipStoreRank1Money = vipStoreRank1Money;
    this.vipStoreRank1Name = vipStoreRank1Name;
    this.vipStoreRank2Head = vipStoreRank2Head;
    this.vipStoreRank2Money = vipStoreRank2Money;
    this.vipStoreRank2Name = vipStoreRank2Name;
    this.vipStoreRank3Head = vipStoreRank3Head;
    this.vipStoreRank3Money = vipStoreRank3Money;
    this.vipStoreRank3Name = vipStoreRank3Name;
    this.vipStoreRankArea = vipStoreRankArea;
    this.vipStoreRankAreaSlider = vipStoreRankAreaSlider;
    this.vipStoreRankCountry = vipStoreRankCountry;
    this.vipStoreRankCountrySlider = vipStoreRankCountrySlider;
    this.yeji = yeji;
    this.yestodayAddNum = yestodayAddNum;
    this.yestodayDealNum = yestodayDealNum;
    this.yestodayGoodsMoney = yestodayGoodsMoney;
    this.yestodayRefundMoney = yestodayRefundMoney;
    this.yestodaySaleMoney = yestodaySaleMoney;
    this.yestodayServiceMoney = yestodayServiceMoney;
    this.yestodayServiceNum = yestodayServiceNum;
    this.yestodayVipNum = yestodayVipNum;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower FrameLayout return type, so callers can use
   * FrameLayout methods without a cast. It returns the object bind was given, not a new view.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching. Without a parent, the inflater has no container
   * to build layout params from, so the root element's layout attributes take effect only once
   * some container adds the root with params of its own.
   */
  @NonNull
  public static FragmentErpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. If attachToParent is true and parent is
   * null, the addView call throws a NullPointerException before bind runs.
   */
  @NonNull
  public static FragmentErpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when the caller asked for it. With
    // attachToRoot true, LayoutInflater.inflate returns the parent instead of the new root, and
    // bind would then search and cast the parent. Passing parent here still lets the inflater
    // build layout params for the root from its XML attributes.
    View root = inflater.inflate(R.layout.fragment_erp, parent, false);
    if (attachToParent) {
      // addView appends the root as the parent's last child. bind searches only the root's own
      // subtree, so attaching before bind does not change which views it finds.
      parent.addView(root);
    }
    // Returns the finished binding, or passes on bind's exception if a required view is absent.
    return bind(root);
  }

  /**
   * Works on any already built tree, not only one made by inflate, as long as every id is present
   * somewhere under rootView. rootView itself is cast to FrameLayout only in the final constructor
   * call, so a root of another class fails with ClassCastException, and only after every lookup
   * has succeeded.
   */
  @NonNull
  public static FragmentErpBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found is reported by its resource name.
    int id;
    // A labeled block acts as a single exit for failures. Each break jumps past the return to the
    // error code after the block, and id still holds the constant that failed. Finishing the block
    // normally is impossible because it ends in a return.
    missingId: {
      // id is set before each lookup, and that is what makes the error name correct. A new entry
      // that looked up its view without first setting id would report the previous view's id when
      // it failed.
      id = R.id.add;
      // findViewById searches rootView and its descendants and returns the first match it finds,
      // so if two views share an id, the other is never bound. If a view with this id exists but
      // is not a TextView, the cast throws ClassCastException instead of the missing-view error.
      TextView add = (TextView) rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

      id = R.id.advertisementImg;
      ImageView advertisementImg = (ImageView) rootView.findViewById(id);
      if (advertisementImg == null) {
        break missingId;
      }

      id = R.id.arrowTitle;
      ImageView arrowTitle = (ImageView) rootView.findViewById(id);
      if (arrowTitle == null) {
        break missingId;
      }

      // The cast to Banner runs right after the lookup and before the null check. A wrong class
      // therefore fails here, while a missing view passes the cast as null and takes the break.
      id = R.id.banner;
      Banner banner = (Banner) rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.changeShop;
      LinearLayout changeShop = (LinearLayout) rootView.findViewById(id);
      if (changeShop == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = (TextView) rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.contentLabel;
      TextView contentLabel = (TextView) rootView.findViewById(id);
      if (contentLabel == null) {
        break missingId;
      }

      id = R.id.contract;
      RelativeLayout contract = (RelativeLayout) rootView.findViewById(id);
      if (contract == null) {
        break missingId;
      }

      id = R.id.customer;
      RelativeLayout customer = (RelativeLayout) rootView.findViewById(id);
      if (customer == null) {
        break missingId;
      }

      id = R.id.income;
      RelativeLayout income = (RelativeLayout) rootView.findViewById(id);
      if (income == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = (ImageView) rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      // Casting to SmartRefreshLayout means the layout must use that class, or a subclass, for
      // this id.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.shopDeal;
      // No cast here, so any view class is accepted for shopDeal. Only absence can fail this step.
      View shopDeal = rootView.findViewById(id);
      if (shopDeal == null) {
        break missingId;
      }

      // Lookups run in a fixed order, and the first failure wins. For example, if both
      // shopRank1Head and yestodayVipNum were absent, the message would name shopRank1Head,
      // because it is checked earlier. A fix that adds one view can then reveal the next missing
      // one on the following run.
      id = R.id.shopRank;
      View shopRank = rootView.findViewById(id);
      if (shopRank == null) {
        break missingId;
      }

      id = R.id.shopRank1Head;
      ImageView shopRank1Head = (ImageView) rootView.findViewById(id);
      if (shopRank1Head == null) {
        break missingId;
      }

      id = R.id.shopRank1Money;
      TextView shopRank1Money = (TextView) rootView.findViewById(id);
      if (shopRank1Money == null) {
        break missingId;
      }

      id = R.id.shopRank1Name;
      TextView shopRank1Name = (TextView) rootView.findViewById(id);
      if (shopRank1Name == null) {
        break missingId;
      }

      id = R.id.shopRank2Head;
      ImageView shopRank2Head = (ImageView) rootView.findViewById(id);
      if (shopRank2Head == null) {
        break missingId;
      }

      id = R.id.shopRank2Money;
      TextView shopRank2Money = (TextView) rootView.findViewById(id);
      if (shopRank2Money == null) {
        break missingId;
      }

      id = R.id.shopRank2Name;
      TextView shopRank2Name = (TextView) rootView.findViewById(id);
      if (shopRank2Name == null) {
        break missingId;
      }

      id = R.id.shopRank3Head;
      ImageView shopRank3Head = (ImageView) rootView.findViewById(id);
      if (shopRank3Head == null) {
        break missingId;
      }

      id = R.id.shopRank3Money;
      TextView shopRank3Money = (TextView) rootView.findViewById(id);
      if (shopRank3Money == null) {
        break missingId;
      }

      id = R.id.shopRank3Name;
      TextView shopRank3Name = (TextView) rootView.findViewById(id);
      if (shopRank3Name == null) {
        break missingId;
      }

      // Area and Country toggles and their sliders are checked in the same order for each of the
      // four rank groups: Area, AreaSlider, Country, CountrySlider.
      id = R.id.shopRankArea;
      LinearLayout shopRankArea = (LinearLayout) rootView.findViewById(id);
      if (shopRankArea == null) {
        break missingId;
      }

      id = R.id.shopRankAreaSlider;
      ImageView shopRankAreaSlider = (ImageView) rootView.findViewById(id);
      if (shopRankAreaSlider == null) {
        break missingId;
      }

      id = R.id.shopRankCountry;
      LinearLayout shopRankCountry = (LinearLayout) rootView.findViewById(id);
      if (shopRankCountry == null) {
        break missingId;
      }

      id = R.id.shopRankCountrySlider;
      ImageView shopRankCountrySlider = (ImageView) rootView.findViewById(id);
      if (shopRankCountrySlider == null) {
        break missingId;
      }

      id = R.id.staffRank;
      View staffRank = rootView.findViewById(id);
      if (staffRank == null) {
        break missingId;
      }

      id = R.id.staffRank1Head;
      ImageView staffRank1Head = (ImageView) rootView.findViewById(id);
      if (staffRank1Head == null) {
        break missingId;
      }

      id = R.id.staffRank1Money;
      TextView staffRank1Money = (TextView) rootView.findViewById(id);
      if (staffRank1Money == null) {
        break missingId;
      }

      id = R.id.staffRank1Name;
      TextView staffRank1Name = (TextView) rootView.findViewById(id);
      if (staffRank1Name == null) {
        break missingId;
      }

      id = R.id.staffRank2Head;
      ImageView staffRank2Head = (ImageView) rootView.findViewById(id);
      if (staffRank2Head == null) {
        break missingId;
      }

      id = R.id.staffRank2Money;
      TextView staffRank2Money = (TextView) rootView.findViewById(id);
      if (staffRank2Money == null) {
        break missingId;
      }

      id = R.id.staffRank2Name;
      TextView staffRank2Name = (TextView) rootView.findViewById(id);
      if (staffRank2Name == null) {
        break missingId;
      }

      id = R.id.staffRank3Head;
      ImageView staffRank3Head = (ImageView) rootView.findViewById(id);
      if (staffRank3Head == null) {
        break missingId;
      }

      id = R.id.staffRank3Money;
      TextView staffRank3Money = (TextView) rootView.findViewById(id);
      if (staffRank3Money == null) {
        break missingId;
      }

      id = R.id.staffRank3Name;
      TextView staffRank3Name = (TextView) rootView.findViewById(id);
      if (staffRank3Name == null) {
        break missingId;
      }

      id = R.id.staffRankArea;
      LinearLayout staffRankArea = (LinearLayout) rootView.findViewById(id);
      if (staffRankArea == null) {
        break missingId;
      }

      id = R.id.staffRankAreaSlider;
      ImageView staffRankAreaSlider = (ImageView) rootView.findViewById(id);
      if (staffRankAreaSlider == null) {
        break missingId;
      }

      id = R.id.staffRankCountry;
      LinearLayout staffRankCountry = (LinearLayout) rootView.findViewById(id);
      if (staffRankCountry == null) {
        break missingId;
      }

      id = R.id.staffRankCountrySlider;
      ImageView staffRankCountrySlider = (ImageView) rootView.findViewById(id);
      if (staffRankCountrySlider == null) {
        break missingId;
      }

      id = R.id.titleLabel;
      TextView titleLabel = (TextView) rootView.findViewById(id);
      if (titleLabel == null) {
        break missingId;
      }

      id = R.id.todayAddNum;
      TextView todayAddNum = (TextView) rootView.findViewById(id);
      if (todayAddNum == null) {
        break missingId;
      }

      // todayDeal is the one plain View among the today entries and is not cast. The TextView
      // entries around it are, so a non-TextView under those ids throws ClassCastException.
      id = R.id.todayDeal;
      View todayDeal = rootView.findViewById(id);
      if (todayDeal == null) {
        break missingId;
      }

      id = R.id.todayDealNum;
      TextView todayDealNum = (TextView) rootView.findViewById(id);
      if (todayDealNum == null) {
        break missingId;
      }

      id = R.id.todayGoodsMoney;
      TextView todayGoodsMoney = (TextView) rootView.findViewById(id);
      if (todayGoodsMoney == null) {
        break missingId;
      }

      id = R.id.todayRefundMoney;
      TextView todayRefundMoney = (TextView) rootView.findViewById(id);
      if (todayRefundMoney == null) {
        break missingId;
      }

      id = R.id.todaySaleMoney;
      TextView todaySaleMoney = (TextView) rootView.findViewById(id);
      if (todaySaleMoney == null) {
        break missingId;
      }

      id = R.id.todayServiceMoney;
      TextView todayServiceMoney = (TextView) rootView.findViewById(id);
      if (todayServiceMoney == null) {
        break missingId;
      }

      id = R.id.todayServiceNum;
      TextView todayServiceNum = (TextView) rootView.findViewById(id);
      if (todayServiceNum == null) {
        break missingId;
      }

      id = R.id.todayVipNum;
      TextView todayVipNum = (TextView) rootView.findViewById(id);
      if (todayVipNum == null) {
        break missingId;
      }

      id = R.id.totalMoney;
      TextView totalMoney = (TextView) rootView.findViewById(id);
      if (totalMoney == null) {
        break missingId;
      }

      // The resource id keeps its underscore, while the local and the field use updateDialog.
      // Renaming the id in the layout renames the R.id constant, and this line must follow.
      id = R.id.update_dialog;
      RelativeLayout updateDialog = (RelativeLayout) rootView.findViewById(id);
      if (updateDialog == null) {
        break missingId;
      }

      id = R.id.update_sure;
      ImageView updateSure = (ImageView) rootView.findViewById(id);
      if (updateSure == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = (TextView) rootView.findViewById(id);
      if (version == null) {
        break missingId;
      }

      id = R.id.vipEmployeeRank;
      View vipEmployeeRank = rootView.findViewById(id);
      if (vipEmployeeRank == null) {
        break missingId;
      }

      id = R.id.vipEmployeeRank1Head;
      ImageView vipEmployeeRank1Head = (ImageView) rootView.findViewById(id);
      if (vipEmployeeRank1Head == null) {
        break missingId;
      }

      id = R.id.vipEmployeeRank1Money;
      TextView vipEmployeeRank1Money = (TextView) rootView.findViewById(id);
      if (vipEmployeeRank1Money == null) {
        break missingId;
      }

      id = R.id.vipEmployeeRank1Name;
      TextView vipEmployeeRank1Name = (TextView) rootView.findViewById(id);
      if (vipEmployeeRank1Name == null) {
        break missingId;
      }

      id = R.id.vipEmployeeRank2Head;
      ImageView vipEmployeeRank2Head = (ImageView) rootView.findViewById(id);
      if (vipEmployeeRank2Head == null) {
        break missingId;
      }

      id = R.id.vipEmployeeRank2Money;
      TextView vipEmployeeRank2Money = (TextView) rootView.findViewById(id);
      if (vipEmployeeRank2Money == null) {
        break missingId;
      }

      id = R.id.vipEmployeeRank2Name;
      TextView vipEmployeeRank2Name = (TextView) rootView.findViewById(id);
      if (vipEmployeeRank2Name == null) {
        break missingId;
      }

      id = R.id.vipEmployeeRank3Head;
      ImageView vipEmployeeRank3Head = (ImageView) rootView.findViewById(id);
      if (vipEmployeeRank3Head == null) {
        break missingId;
      }

      id = R.id.vipEmployeeRank3Money;
      TextView vipEmployeeRank3Money = (TextView) rootView.findViewById(id);
      if (vipEmployeeRank3Money == null) {
        break missingId;
      }

      id = R.id.vipEmployeeRank3Name;
      TextView vipEmployeeRank3Name = (TextView) rootView.findViewById(id);
      if (vipEmployeeRank3Name == null) {
        break missingId;
      }

      id = R.id.vipEmployeeRankArea;
      LinearLayout vipEmployeeRankArea = (LinearLayout) rootView.findViewById(id);
      if (vipEmployeeRankArea == null) {
        break missingId;
      }

      id = R.id.vipEmployeeRankAreaSlider;
      ImageView vipEmployeeRankAreaSlider = (ImageView) rootView.findViewById(id);
      if (vipEmployeeRankAreaSlider == null) {
        break missingId;
      }

      id = R.id.vipEmployeeRankCountry;
      LinearLayout vipEmployeeRankCountry = (LinearLayout) rootView.findViewById(id);
      if (vipEmployeeRankCountry == null) {
        break missingId;
      }

      id = R.id.vipEmployeeRankCountrySlider;
      ImageView vipEmployeeRankCountrySlider = (ImageView) rootView.findViewById(id);
      if (vipEmployeeRankCountrySlider == null) {
        break missingId;
      }

      // The vipStoreRank group repeats the vipEmployeeRank sequence: container, three
      // Head/Money/Name slots, then Area, AreaSlider, Country and CountrySlider.
      id = R.id.vipStoreRank;
      View vipStoreRank = rootView.findViewById(id);
      if (vipStoreRank == null) {
        break missingId;
      }

      id = R.id.vipStoreRank1Head;
      ImageView vipStoreRank1Head = (ImageView) rootView.findViewById(id);
      if (vipStoreRank1Head == null) {
        break missingId;
      }

      id = R.id.vipStoreRank1Money;
      TextView vipStoreRank1Money = (TextView) rootView.findViewById(id);
      if (vipStoreRank1Money == null) {
        break missingId;
      }

      id = R.id.vipStoreRank1Name;
      TextView vipStoreRank1Name = (TextView) rootView.findViewById(id);
      if (vipStoreRank1Name == null) {
        break missingId;
      }

      id = R.id.vipStoreRank2Head;
      ImageView vipStoreRank2Head = (ImageView) rootView.findViewById(id);
      if (vipStoreRank2Head == null) {
        break missingId;
      }

      id = R.id.vipStoreRank2Money;
      TextView vipStoreRank2Money = (TextView) rootView.findViewById(id);
      if (vipStoreRank2Money == null) {
        break missingId;
      }

      id = R.id.vipStoreRank2Name;
      TextView vipStoreRank2Name = (TextView) rootView.findViewById(id);
      if (vipStoreRank2Name == null) {
        break missingId;
      }

      id = R.id.vipStoreRank3Head;
      ImageView vipStoreRank3Head = (ImageView) rootView.findViewById(id);
      if (vipStoreRank3Head == null) {
        break missingId;
      }

      id = R.id.vipStoreRank3Money;
      TextView vipStoreRank3Money = (TextView) rootView.findViewById(id);
      if (vipStoreRank3Money == null) {
        break missingId;
      }

      id = R.id.vipStoreRank3Name;
      TextView vipStoreRank3Name = (TextView) rootView.findViewById(id);
      if (vipStoreRank3Name == null) {
        break missingId;
      }

      id = R.id.vipStoreRankArea;
      LinearLayout vipStoreRankArea = (LinearLayout) rootView.findViewById(id);
      if (vipStoreRankArea == null) {
        break missingId;
      }

      id = R.id.vipStoreRankAreaSlider;
      ImageView vipStoreRankAreaSlider = (ImageView) rootView.findViewById(id);
      if (vipStoreRankAreaSlider == null) {
        break missingId;
      }

      id = R.id.vipStoreRankCountry;
      LinearLayout vipStoreRankCountry = (LinearLayout) rootView.findViewById(id);
      if (vipStoreRankCountry == null) {
        break missingId;
      }

      id = R.id.vipStoreRankCountrySlider;
      ImageView vipStoreRankCountrySlider = (ImageView) rootView.findViewById(id);
      if (vipStoreRankCountrySlider == null) {
        break missingId;
      }

      id = R.id.yeji;
      RelativeLayout yeji = (RelativeLayout) rootView.findViewById(id);
      if (yeji == null) {
        break missingId;
      }

      id = R.id.yestodayAddNum;
      TextView yestodayAddNum = (TextView) rootView.findViewById(id);
      if (yestodayAddNum == null) {
        break missingId;
      }

      id = R.id.yestodayDealNum;
      TextView yestodayDealNum = (TextView) rootView.findViewById(id);
      if (yestodayDealNum == null) {
        break missingId;
      }

      id = R.id.yestodayGoodsMoney;
      TextView yestodayGoodsMoney = (TextView) rootView.findViewById(id);
      if (yestodayGoodsMoney == null) {
        break missingId;
      }

      id = R.id.yestodayRefundMoney;
      TextView yestodayRefundMoney = (TextView) rootView.findViewById(id);
      if (yestodayRefundMoney == null) {
        break missingId;
      }

      id = R.id.yestodaySaleMoney;
      TextView yestodaySaleMoney = (TextView) rootView.findViewById(id);
      if (yestodaySaleMoney == null) {
        break missingId;
      }

      id = R.id.yestodayServiceMoney;
      TextView yestodayServiceMoney = (TextView) rootView.findViewById(id);
      if (yestodayServiceMoney == null) {
        break missingId;
      }

      id = R.id.yestodayServiceNum;
      TextView yestodayServiceNum = (TextView) rootView.findViewById(id);
      if (yestodayServiceNum == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return below means every local is non-null, which is
      // the precondition the constructor's @NonNull parameters rely on.
      id = R.id.yestodayVipNum;
      TextView yestodayVipNum = (TextView) rootView.findViewById(id);
      if (yestodayVipNum == null) {
        break missingId;
      }

      // The FrameLayout cast of rootView happens here, after all lookups. The arguments follow the
      // constructor's parameter order one for one, with rootView first.
      return new FragmentErpBinding((FrameLayout) rootView, add, advertisementImg, arrowTitle,
          banner, changeShop, content, contentLabel, contract, customer, income, logo,
          refreshLayout, shopDeal, shopRank, shopRank1Head, shopRank1Money, shopRank1Name,
          shopRank2Head, shopRank2Money, shopRank2Name, shopRank3Head, shopRank3Money,
          shopRank3Name, shopRankArea, shopRankAreaSlider, shopRankCountry, shopRankCountrySlider,
          staffRank, staffRank1Head, staffRank1Money, staffRank1Name, staffRank2Head,
          staffRank2Money, staffRank2Name, staffRank3Head, staffRank3Money, staffRank3Name,
          staffRankArea, staffRankAreaSlider, staffRankCountry, staffRankCountrySlider, titleLabel,
          todayAddNum, todayDeal, todayDealNum, todayGoodsMoney, todayRefundMoney, todaySaleMoney,
          todayServiceMoney, todayServiceNum, todayVipNum, totalMoney, updateDialog, updateSure,
          version, vipEmployeeRank, vipEmployeeRank1Head, vipEmployeeRank1Money, vipEmployeeRank1Name,
          vipEmployeeRank2Head, vipEmployeeRank2Money, vipEmployeeRank2Name, vipEmployeeRank3Head,
          vipEmployeeRank3Money, vipEmployeeRank3Name, vipEmployeeRankArea, vipEmployeeRankAreaSlider,
          vipEmployeeRankCountry, vipEmployeeRankCountrySlider, vipStoreRank, vipStoreRank1Head,
          vipStoreRank1Money, vipStoreRank1Name, vipStoreRank2Head, vipStoreRank2Money,
          vipStoreRank2Name, vipStoreRank3Head, vipStoreRank3Money, vipStoreRank3Name,
          vipStoreRankArea, vipStoreRankAreaSlider, vipStoreRankCountry, vipStoreRankCountrySlider,
          yeji, yestodayAddNum, yestodayDealNum, yestodayGoodsMoney, yestodayRefundMoney,
          yestodaySaleMoney, yestodayServiceMoney, yestodayServiceNum, yestodayVipNum);
    }
    // getResourceName gives the full package:type/entry form. For example, if the add view is
    // absent, this yields "com.callevan.magicstature:id/add".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so no partly filled binding ever escapes. bind never returns
    // null, which keeps its @NonNull promise, and callers that catch this exception get the
    // failing view's full resource name in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
