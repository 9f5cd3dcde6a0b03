/*
 * Gives typed access to every view in the fragment_mine2 layout, so a screen can reach its views
 * through one object instead of repeated id lookups. The two inflate methods build the view tree
 * and pass its root to bind. bind looks up each expected id in a fixed order and stops at the
 * first one it cannot find, throwing a NullPointerException that names that id. When every lookup
 * succeeds, bind hands all the views to the private constructor, which stores them in final
 * fields. Nothing changes after construction, and getRoot returns the same root view that bind was
 * given.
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
import com.callevan.magicstature.view.BadgeTextView;
import com.callevan.magicstature.view.CornerView;
import com.callevan.magicstature.view.StateImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * A finished binding always holds a non-null reference for every field, because bind creates one
 * only after all of its lookups succeed. Each view is therefore usable as soon as inflate or bind
 * returns, with no null checks needed.
 */
public final class FragmentMine2Binding implements ViewBinding {
  /**
   * Typed as FrameLayout rather than View because bind casts the root it receives to FrameLayout;
   * it stays private and is exposed only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Most public fields are containers (RelativeLayout or LinearLayout) or plain TextView and
   * ImageView widgets. Their names match the layout ids in camel case, so apply_goods becomes
   * applyGoods.
   */
  @NonNull
  public final RelativeLayout applyGoods;

  @NonNull
  public final LinearLayout bean;

  @NonNull
  public final ImageView changeAccount;

  /**
   * CornerView is a custom view type in the app's own view package, used here and for cornerView1,
   * relGoodsStock and showCode; bind checks only its id and class, nothing about its state.
   */
  @NonNull
  public final CornerView changeAccount2;

  @NonNull
  public final RelativeLayout commentManager;

  @NonNull
  public final CornerView cornerView1;

  /**
   * StateImageView comes from the same view package; the field carries that exact type, so its own
   * methods can be called without a cast.
   */
  @NonNull
  public final StateImageView eye;

  @NonNull
  public final LinearLayout goSetting;

  @NonNull
  public final RelativeLayout help;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final ImageView img5;

  @NonNull
  public final LinearLayout income;

  @NonNull
  public final TextView incomeText;

  @NonNull
  public final TextView jobName;

  @NonNull
  public final LinearLayout lin1;

  @NonNull
  public final LinearLayout lin2;

  @NonNull
  public final LinearLayout lin3;

  @NonNull
  public final LinearLayout linApplyGoodsMall;

  @NonNull
  public final LinearLayout linBeanMall;

  @NonNull
  public final LinearLayout linCommentManage;

  @NonNull
  public final LinearLayout linCustomerService;

  @NonNull
  public final LinearLayout linData;

  @NonNull
  public final LinearLayout linEmployeeManage;

  /**
   * linEmpty, linEmpty2 and linEmpty3 share one type and similar names, so mixing them up when
   * editing the constructor or the call in bind would still compile.
   */
  @NonNull
  public final LinearLayout linEmpty;

  @NonNull
  public final LinearLayout linEmpty2;

  @NonNull
  public final LinearLayout linEmpty3;

  @NonNull
  public final LinearLayout linGoodsIn;

  @NonNull
  public final LinearLayout linGoodsOut;

  @NonNull
  public final LinearLayout linParnterManage;

  @NonNull
  public final LinearLayout linStockPandian;

  @NonNull
  public final LinearLayout linStockQuery;

  @NonNull
  public final LinearLayout linStoreManage;

  @NonNull
  public final LinearLayout linTitleGoodsStock;

  @NonNull
  public final LinearLayout linWelfareMall;

  @NonNull
  public final LinearLayout linYingkuiManage;

  @NonNull
  public final LinearLayout linYingkuiManage2;

  @NonNull
  public final LinearLayout linYingkuiManage3;

  @NonNull
  public final TextView moneyYesterday;

  /**
   * The five order fields are BadgeTextView, a custom TextView type from the view package; they
   * are distinct from the orderBack through orderNoSend LinearLayouts declared just after them.
   */
  @NonNull
  public final BadgeTextView order1;

  @NonNull
  public final BadgeTextView order2;

  @NonNull
  public final BadgeTextView order3;

  @NonNull
  public final BadgeTextView order4;

  @NonNull
  public final BadgeTextView order5;

  @NonNull
  public final LinearLayout orderBack;

  @NonNull
  public final LinearLayout orderCancel;

  @NonNull
  public final LinearLayout orderFinish;

  @NonNull
  public final LinearLayout orderNoPay;

  @NonNull
  public final LinearLayout orderNoSend;

  @NonNull
  public final RelativeLayout partnerManager;

  @NonNull
  public final LinearLayout profit;

  @NonNull
  public final TextView profitText;

  /**
   * SmartRefreshLayout comes from the SmartRefreshLayout library rather than the platform, so the
   * layout must declare that exact class under this id for bind to succeed.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout relEye;

  @NonNull
  public final CornerView relGoodsStock;

  @NonNull
  public final RelativeLayout shop;

  @NonNull
  public final RelativeLayout shopManager;

  @NonNull
  public final CornerView showCode;

  @NonNull
  public final LinearLayout showCodeBtn;

  @NonNull
  public final RelativeLayout staffManager;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView titleGoodsStock;

  @NonNull
  public final TextView titleHelpCenter;

  @NonNull
  public final TextView titleMall;

  @NonNull
  public final TextView titleShopManage;

  @NonNull
  public final TextView totalBeanNum;

  @NonNull
  public final TextView totalMoney;

  @NonNull
  public final TextView tuoke;

  @NonNull
  public final ImageView userImage;

  @NonNull
  public final TextView userName;

  @NonNull
  public final RelativeLayout welfare;

  @NonNull
  public final LinearLayout yeji;

  @NonNull
  public final TextView yejiText;

  /**
   * Only bind calls this constructor, after every lookup has succeeded, so it does no checks of
   * its own. Its parameter list must stay in the same order as the argument list in bind. Many
   * neighbouring parameters share a type, so a swap such as lin1 and lin2 compiles fine but binds
   * each field to the other view.
   */
  private FragmentMine2Binding(@NonNull FrameLayout rootView, @NonNull RelativeLayout applyGoods,
      @NonNull LinearLayout bean, @NonNull ImageView changeAccount,
      @NonNull CornerView changeAccount2, @NonNull RelativeLayout commentManager,
      @NonNull CornerView cornerView1, @NonNull StateImageView eye,
      @NonNull LinearLayout goSetting, @NonNull RelativeLayout help, @NonNull ImageView img1,
      @NonNull ImageView img2, @NonNull ImageView img3, @NonNull ImageView img4,
      @NonNull ImageView img5, @NonNull LinearLayout income, @NonNull TextView incomeText,
      @NonNull TextView jobName, @NonNull LinearLayout lin1, @NonNull LinearLayout lin2,
      @NonNull LinearLayout lin3, @NonNull LinearLayout linApplyGoodsMall,
      @NonNull LinearLayout linBeanMall, @NonNull LinearLayout linCommentManage,
      @NonNull LinearLayout linCustomerService, @NonNull LinearLayout linData,
      @NonNull LinearLayout linEmployeeManage, @NonNull LinearLayout linEmpty,
      @NonNull LinearLayout linEmpty2, @NonNull LinearLayout linEmpty3,
      @NonNull LinearLayout linGoodsIn, @NonNull LinearLayout linGoodsOut,
      @NonNull LinearLayout linParnterManage, @NonNull LinearLayout linStockPandian,
      @NonNull LinearLayout linStockQuery, @NonNull LinearLayout linStoreManage,
      @NonNull LinearLayout linTitleGoodsStock, @NonNull LinearLayout linWelfareMall,
      @NonNull LinearLayout linYingkuiManage, @NonNull LinearLayout linYingkuiManage2,
      @NonNull LinearLayout linYingkuiManage3, @NonNull TextView moneyYesterday,
      @NonNull BadgeTextView order1, @NonNull BadgeTextView order2, @NonNull BadgeTextView order3,
      @NonNull BadgeTextView order4, @NonNull BadgeTextView order5, @NonNull LinearLayout orderBack,
      @NonNull LinearLayout orderCancel, @NonNull LinearLayout orderFinish,
      @NonNull LinearLayout orderNoPay, @NonNull LinearLayout orderNoSend,
      @NonNull RelativeLayout partnerManager, @NonNull LinearLayout profit,
      @NonNull TextView profitText, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout relEye, @NonNull CornerView relGoodsStock, @NonNull RelativeLayout shop,
      @NonNull RelativeLayout shopManager, @NonNull CornerView showCode,
      @NonNull LinearLayout showCodeBtn, @NonNull RelativeLayout staffManager,
      @NonNull TextView time, @NonNull TextView titleGoodsStock, @NonNull TextView titleHelpCenter,
      @NonNull TextView titleMall, @NonNull TextView titleShopManage, @NonNull TextView totalBeanNum,
      @NonNull TextView totalMoney, @NonNull TextView tuoke, @NonNull ImageView userImage,
      @NonNull TextView userName, @NonNull RelativeLayout welfare, @NonNull LinearLayout yeji,
      @NonNull TextView yejiText) {
    // Each assignment copies a reference only. The binding adds no listeners and holds no other
    // state, so the views stay owned by their view hierarchy.
    this.rootView = rootView;
    this.applyGoods = applyGoods;
    this.bean = bean;
    this.changeAccount = changeAccount;
    this.changeAccount2 = changeAccount2;
    this.commentManager = commentManager;
    this.cornerView1 = cornerView1;
    this.eye = eye;
    this.goSetting = goSetting;
    this.help = help;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.img5 = img5;
    this.income = income;
    this.incomeText = incomeText;
    this.jobName = jobName;
    this.lin1 = lin1;
    this.lin2 = lin2;
    this.lin3 = lin3;
    this.linApplyGoodsMall = linApplyGoodsMall;
    this.linBeanMall = linBeanMall;
    this.linCommentManage = linCommentManage;
    this.linCustomerService = linCustomerService;
    this.linData = linData;
    this.linEmployeeManage = linEmployeeManage;
    this.linEmpty = linEmpty;
    this.linEmpty2 = linEmpty2;
    this.linEmpty3 = linEmpty3;
    this.linGoodsIn = linGoodsIn;
    this.linGoodsOut = linGoodsOut;
    this.linParnterManage = linParnterManage;
    this.linStockPandian = linStockPandian;
    this.linStockQuery = linStockQuery;
    this.linStoreManage = linStoreManage;
    this.linTitleGoodsStock = linTitleGoodsStock;
    this.linWelfareMall = linWelfareMall;
    this.linYingkuiManage = linYingkuiManage;
    this.linYingkuiManage2 = linYingkuiManage2;
    this.linYingkuiManage3 = linYingkuiManage3;
    this.moneyYesterday = moneyYesterday;
    this.order1 = order1;
    this.order2 = order2;
    this.order3 = order3;
    this.order4 = order4;
    this.order5 = order5;
    this.orderBack = orderBack;
    this.orderCancel = orderCancel;
    this.orderFinish = orderFinish;
    this.orderNoPay = orderNoPay;
    this.orderNoSend = orderNoSend;
    this.partnerManager = partnerManager;
    this.profit = profit;
    this.profitText = profitText;
    this.refreshLayout = refreshLayout;
    this.relEye = relEye;
    this.relGoodsStock = relGoodsStock;
    this.shop = shop;
    this.shopManager = shopManager;
    this.showCode = showCode;
    this.showCodeBtn = showCodeBtn;
    this.staffManager = staffManager;
    this.time = time;
    this.titleGoodsStock = titleGoodsStock;
    this.titleHelpCenter = titleHelpCenter;
    this.titleMall = titleMall;
    this.titleShopManage = titleShopManage;
    this.totalBeanNum = totalBeanNum;
    this.totalMoney = totalMoney;
    this.tuoke = tuoke;
    this.userImage = userImage;
    this.userName = userName;
    this.welfare = welfare;
    this.yeji = yeji;
    this.yejiText = yejiText;
  }

  /**
   * Fulfils the ViewBinding contract while narrowing the return type to FrameLayout, so callers
   * get the concrete root without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The root's layout_ attributes are then not
   * resolved against any parent, which matters if the result is later added to a container by
   * hand.
   */
  @NonNull
  public static FragmentMine2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, is passed to the inflater so it can build suitable layout params for
   * the root. When attachToParent is true the caller must supply a non-null parent, because the
   * code calls addView on it directly.
   */
  @NonNull
  public static FragmentMine2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to inflate is always false, so the call returns the layout's own root
    // rather than the parent. That root is what bind needs to cast and search.
    View root = inflater.inflate(R.layout.fragment_mine2, parent, false);
    // Attaching happens by hand here, before bind runs, so a binding returned from this path
    // already sits in the parent's hierarchy. If bind then throws for a missing id, the root stays
    // added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any failure to find a required id surfaces here as the NullPointerException thrown by bind.
    return bind(root);
  }

  /**
   * Accepts a root from any source, not only from inflate. The root must contain every listed id
   * and must itself be a FrameLayout, or the cast before construction throws ClassCastException.
   */
  @NonNull
  public static FragmentMine2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labelled block makes up the whole success path, and its only normal exit is the return
    // inside it. Every break jumps past the return to the code after the block, with id still
    // holding the lookup that failed. For example, if apply_goods is found but bean is not, id
    // equals R.id.bean when the break fires, and that name appears in the exception.
    missingId: {
      // Lookups run in this fixed sequence, so when several ids are missing only the first one in
      // the sequence is reported. Keep id assigned before each findViewById, or the report will
      // name the wrong view.
      id = R.id.apply_goods;
      // findViewById searches the root and all of its descendants, not only its direct children. A
      // view found under the right id but of another class fails here with a ClassCastException
      // rather than producing null. If two views share an id, whichever the search reaches first
      // is used.
      RelativeLayout applyGoods = rootView.findViewById(id);
      if (applyGoods == null) {
        break missingId;
      }

      id = R.id.bean;
      LinearLayout bean = rootView.findViewById(id);
      if (bean == null) {
        break missingId;
      }

      id = R.id.changeAccount;
      ImageView changeAccount = rootView.findViewById(id);
      if (changeAccount == null) {
        break missingId;
      }

      id = R.id.changeAccount2;
      // The assignment to a CornerView variable is where the class is checked, so changing the
      // view's type in the layout also means changing it here, in the field and in the
      // constructor.
      CornerView changeAccount2 = rootView.findViewById(id);
      if (changeAccount2 == null) {
        break missingId;
      }

      id = R.id.commentManager;
      RelativeLayout commentManager = rootView.findViewById(id);
      if (commentManager == null) {
        break missingId;
      }

      id = R.id.corner_view1;
      CornerView cornerView1 = rootView.findViewById(id);
      if (cornerView1 == null) {
        break missingId;
      }

      id = R.id.eye;
      // Like every other lookup, a null result jumps straight out; the views found before it are
      // simply discarded.
      StateImageView eye = rootView.findViewById(id);
      if (eye == null) {
        break missingId;
      }

      id = R.id.goSetting;
      LinearLayout goSetting = rootView.findViewById(id);
      if (goSetting == null) {
        break missingId;
      }

      id = R.id.help;
      RelativeLayout help = rootView.findViewById(id);
      if (help == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = rootView.findViewById(id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView img3 = rootView.findViewById(id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img4;
      ImageView img4 = rootView.findViewById(id);
      if (img4 == null) {
        break missingId;
      }

      id = R.id.img5;
      ImageView img5 = rootView.findViewById(id);
      if (img5 == null) {
        break missingId;
      }

      id = R.id.income;
      LinearLayout income = rootView.findViewById(id);
      if (income == null) {
        break missingId;
      }

      id = R.id.income_text;
      TextView incomeText = rootView.findViewById(id);
      if (incomeText == null) {
        break missingId;
      }

      id = R.id.jobName;
      TextView jobName = rootView.findViewById(id);
      if (jobName == null) {
        break missingId;
      }

      // The lin1, lin2 and lin3 lookups differ only in their id, so a copy error in the id line
      // would still compile and bind the wrong view.
      id = R.id.lin1;
      LinearLayout lin1 = rootView.findViewById(id);
      if (lin1 == null) {
        break missingId;
      }

      id = R.id.lin2;
      LinearLayout lin2 = rootView.findViewById(id);
      if (lin2 == null) {
        break missingId;
      }

      id = R.id.lin3;
      LinearLayout lin3 = rootView.findViewById(id);
      if (lin3 == null) {
        break missingId;
      }

      id = R.id.lin_apply_goods_mall;
      LinearLayout linApplyGoodsMall = rootView.findViewById(id);
      if (linApplyGoodsMall == null) {
        break missingId;
      }

      id = R.id.lin_bean_mall;
      LinearLayout linBeanMall = rootView.findViewById(id);
      if (linBeanMall == null) {
        break missingId;
      }

      id = R.id.lin_comment_manage;
      LinearLayout linCommentManage = rootView.findViewById(id);
      if (linCommentManage == null) {
        break missingId;
      }

      id = R.id.lin_customer_service;
      LinearLayout linCustomerService = rootView.findViewById(id);
      if (linCustomerService == null) {
        break missingId;
      }

      id = R.id.lin_data;
      LinearLayout linData = rootView.findViewById(id);
      if (linData == null) {
        break missingId;
      }

      id = R.id.lin_employee_manage;
      LinearLayout linEmployeeManage = rootView.findViewById(id);
      if (linEmployeeManage == null) {
        break missingId;
      }

      id = R.id.lin_empty;
      LinearLayout linEmpty = rootView.findViewById(id);
      if (linEmpty == null) {
        break missingId;
      }

      id = R.id.lin_empty2;
      LinearLayout linEmpty2 = rootView.findViewById(id);
      if (linEmpty2 == null) {
        break missingId;
      }

      id = R.id.lin_empty3;
      LinearLayout linEmpty3 = rootView.findViewById(id);
      if (linEmpty3 == null) {
        break missingId;
      }

      id = R.id.lin_goods_in;
      LinearLayout linGoodsIn = rootView.findViewById(id);
      if (linGoodsIn == null) {
        break missingId;
      }

      id = R.id.lin_goods_out;
      LinearLayout linGoodsOut = rootView.findViewById(id);
      if (linGoodsOut == null) {
        break missingId;
      }

      id = R.id.lin_parnter_manage;
      LinearLayout linParnterManage = rootView.findViewById(id);
      if (linParnterManage == null) {
        break missingId;
      }

      id = R.id.lin_stock_pandian;
      LinearLayout linStockPandian = rootView.findViewById(id);
      if (linStockPandian == null) {
        break missingId;
      }

      id = R.id.lin_stock_query;
      LinearLayout linStockQuery = rootView.findViewById(id);
      if (linStockQuery == null) {
        break missingId;
      }

      id = R.id.lin_store_manage;
      LinearLayout linStoreManage = rootView.findViewById(id);
      if (linStoreManage == null) {
        break missingId;
      }

      id = R.id.lin_title_goods_stock;
      LinearLayout linTitleGoodsStock = rootView.findViewById(id);
      if (linTitleGoodsStock == null) {
        break missingId;
      }

      id = R.id.lin_welfare_mall;
      LinearLayout linWelfareMall = rootView.findViewById(id);
      if (linWelfareMall == null) {
        break missingId;
      }

      id = R.id.lin_yingkui_manage;
      LinearLayout linYingkuiManage = rootView.findViewById(id);
      if (linYingkuiManage == null) {
        break missingId;
      }

      id = R.id.lin_yingkui_manage2;
      LinearLayout linYingkuiManage2 = rootView.findViewById(id);
      if (linYingkuiManage2 == null) {
        break missingId;
      }

      id = R.id.lin_yingkui_manage3;
      LinearLayout linYingkuiManage3 = rootView.findViewById(id);
      if (linYingkuiManage3 == null) {
        break missingId;
      }

      id = R.id.money_yesterday;
      TextView moneyYesterday = rootView.findViewById(id);
      if (moneyYesterday == null) {
        break missingId;
      }

      id = R.id.order1;
      // The five order lookups rely on the layout declaring BadgeTextView for these ids; a plain
      // TextView there would fail the class check at the assignment.
      BadgeTextView order1 = rootView.findViewById(id);
      if (order1 == null) {
        break missingId;
      }

      id = R.id.order2;
      BadgeTextView order2 = rootView.findViewById(id);
      if (order2 == null) {
        break missingId;
      }

      id = R.id.order3;
      BadgeTextView order3 = rootView.findViewById(id);
      if (order3 == null) {
        break missingId;
      }

      id = R.id.order4;
      BadgeTextView order4 = rootView.findViewById(id);
      if (order4 == null) {
        break missingId;
      }

      id = R.id.order5;
      BadgeTextView order5 = rootView.findViewById(id);
      if (order5 == null) {
        break missingId;
      }

      id = R.id.order_back;
      LinearLayout orderBack = rootView.findViewById(id);
      if (orderBack == null) {
        break missingId;
      }

      id = R.id.order_cancel;
      LinearLayout orderCancel = rootView.findViewById(id);
      if (orderCancel == null) {
        break missingId;
      }

      id = R.id.order_finish;
      LinearLayout orderFinish = rootView.findViewById(id);
      if (orderFinish == null) {
        break missingId;
      }

      id = R.id.order_no_pay;
      LinearLayout orderNoPay = rootView.findViewById(id);
      if (orderNoPay == null) {
        break missingId;
      }

      id = R.id.order_no_send;
      LinearLayout orderNoSend = rootView.findViewById(id);
      if (orderNoSend == null) {
        break missingId;
      }

      id = R.id.partnerManager;
      RelativeLayout partnerManager = rootView.findViewById(id);
      if (partnerManager == null) {
        break missingId;
      }

      id = R.id.profit;
      LinearLayout profit = rootView.findViewById(id);
      if (profit == null) {
        break missingId;
      }

      id = R.id.profit_text;
      TextView profitText = rootView.findViewById(id);
      if (profitText == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // The refresh container is found like any other view; bind adds no refresh listener or
      // settings, so the caller must configure it after binding.
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rel_eye;
      RelativeLayout relEye = rootView.findViewById(id);
      if (relEye == null) {
        break missingId;
      }

      // rel_goods_stock is looked up as a CornerView even though the other rel_ id bound here maps
      // to a RelativeLayout, so its declared type in the layout must be CornerView.
      id = R.id.rel_goods_stock;
      CornerView relGoodsStock = rootView.findViewById(id);
      if (relGoodsStock == null) {
        break missingId;
      }

      id = R.id.shop;
      RelativeLayout shop = rootView.findViewById(id);
      if (shop == null) {
        break missingId;
      }

      id = R.id.shopManager;
      RelativeLayout shopManager = rootView.findViewById(id);
      if (shopManager == null) {
        break missingId;
      }

      id = R.id.showCode;
      CornerView showCode = rootView.findViewById(id);
      if (showCode == null) {
        break missingId;
      }

      id = R.id.showCodeBtn;
      LinearLayout showCodeBtn = rootView.findViewById(id);
      if (showCodeBtn == null) {
        break missingId;
      }

      id = R.id.staffManager;
      RelativeLayout staffManager = rootView.findViewById(id);
      if (staffManager == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title_goods_stock;
      TextView titleGoodsStock = rootView.findViewById(id);
      if (titleGoodsStock == null) {
        break missingId;
      }

      id = R.id.title_help_center;
      TextView titleHelpCenter = rootView.findViewById(id);
      if (titleHelpCenter == null) {
        break missingId;
      }

      id = R.id.title_mall;
      TextView titleMall = rootView.findViewById(id);
      if (titleMall == null) {
        break missingId;
      }

      id = R.id.title_shop_manage;
      TextView titleShopManage = rootView.findViewById(id);
      if (titleShopManage == null) {
        break missingId;
      }

      id = R.id.totalBeanNum;
      TextView totalBeanNum = rootView.findViewById(id);
      if (totalBeanNum == null) {
        break missingId;
      }

      id = R.id.totalMoney;
      TextView totalMoney = rootView.findViewById(id);
      if (totalMoney == null) {
        break missingId;
      }

      id = R.id.tuoke;
      TextView tuoke = rootView.findViewById(id);
      if (tuoke == null) {
        break missingId;
      }

      id = R.id.userImage;
      ImageView userImage = rootView.findViewById(id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.welfare;
      RelativeLayout welfare = rootView.findViewById(id);
      if (welfare == null) {
        break missingId;
      }

      id = R.id.yeji;
      LinearLayout yeji = rootView.findViewById(id);
      if (yeji == null) {
        break missingId;
      }

      id = R.id.yeji_text;
      TextView yejiText = rootView.findViewById(id);
      if (yejiText == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The root is cast to FrameLayout at this point,
      // and the argument order has to match the constructor's parameter order exactly.
      return new FragmentMine2Binding((FrameLayout) rootView, applyGoods, bean, changeAccount,
          changeAccount2, commentManager, cornerView1, eye, goSetting, help, img1, img2, img3, img4,
          img5, income, incomeText, jobName, lin1, lin2, lin3, linApplyGoodsMall, linBeanMall,
          linCommentManage, linCustomerService, linData, linEmployeeManage, linEmpty, linEmpty2,
          linEmpty3, linGoodsIn, linGoodsOut, linParnterManage, linStockPandian, linStockQuery,
          linStoreManage, linTitleGoodsStock, linWelfareMall, linYingkuiManage, linYingkuiManage2,
          linYingkuiManage3, moneyYesterday, order1, order2, order3, order4, order5, orderBack,
          orderCancel, orderFinish, orderNoPay, orderNoSend, partnerManager, profit, profitText,
          refreshLayout, relEye, relGoodsStock, shop, shopManager, showCode, showCodeBtn,
          staffManager, time, titleGoodsStock, titleHelpCenter, titleMall, titleShopManage,
          totalBeanNum, totalMoney, tuoke, userImage, userName, welfare, yeji, yejiText);
    }
    // getResourceName turns the numeric id into its full resource name in the package:type/entry
    // form. For a missing bean view the name would read com.callevan.magicstature:id/bean, which
    // makes the failing view easy to find in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers never get a partly
    // bound object. Any handling for a mismatched layout must catch this exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
