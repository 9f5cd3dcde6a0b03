/*
 * Binds the views of the fragment_customer_analysis layout to typed final fields, so a caller can
 * reach each widget without doing its own lookups. A caller either inflates the layout through one
 * of the two inflate methods, which both end in bind, or passes an already inflated root straight
 * to bind. bind looks up every id beneath the root in a fixed order. If an id is absent, it stops
 * at that first one and throws with its resource name; otherwise it hands all the views to the
 * private constructor. An instance holds nothing but these references, and getRoot returns the
 * ScrollView that must be the layout's top element.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.callevan.magicstature.R;

/**
 * Typed holder for one inflated copy of the layout. The constructor is private, so instances come
 * only from bind, directly or through inflate. Implementing ViewBinding makes getRoot the one
 * member that generic code can rely on.
 */
public final class FragmentCustomerAnalysisBinding implements ViewBinding {
  /**
   * The layout's top view, cast to ScrollView in bind. Unlike every other field it is not found by
   * id but is the view bind was given, and it is private, so it is reachable only through getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public field is final and assigned exactly once in the constructor. bind calls the
   * constructor only after every lookup has returned non-null, so no field is null on a built
   * instance. This field reads R.id.alreadyCancelNum, whose id matches the field name as written.
   */
  @NonNull
  public final TextView alreadyCancelNum;

  @NonNull
  public final TextView alreadyConfirmNum;

  /**
   * Ids written with underscores map to camelCase fields: this one comes from
   * R.id.btn_deal_customer_count. Searching the layout for the field name as spelled here will
   * therefore not find the element; search for the underscored id instead.
   */
  @NonNull
  public final TextView btnDealCustomerCount;

  @NonNull
  public final TextView btnOrderCount;

  @NonNull
  public final TextView btnPayMoney;

  @NonNull
  public final TextView btnSaleMoney;

  @NonNull
  public final TextView btnSaleNum;

  /**
   * The six cornerView fields come from ids of the form cornerView_ plus a suffix, for example
   * R.id.cornerView_customerOrderCount. Each is declared RelativeLayout, so the element carrying
   * that id in the layout must be a RelativeLayout or a subclass, or the cast in bind fails.
   */
  @NonNull
  public final RelativeLayout cornerViewCustomerOrderCount;

  @NonNull
  public final RelativeLayout cornerViewCustomerPrice;

  @NonNull
  public final RelativeLayout cornerViewPenPrice;

  @NonNull
  public final RelativeLayout cornerViewRealCustomerCount;

  @NonNull
  public final RelativeLayout cornerViewRealOrderCount;

  @NonNull
  public final RelativeLayout cornerViewReceiveMoney;

  /**
   * The TextViews customerOrderCount, customerPrice, penPrice, realCustomerCount, realOrderCount
   * and receiveMoney each have a matching Compare field. They also share their suffix with a
   * cornerView_, a tips_ and a trend_ id, so each of the six names appears in five views that
   * belong together in the layout.
   */
  @NonNull
  public final TextView customerCount;

  @NonNull
  public final TextView customerOrderCount;

  @NonNull
  public final TextView customerOrderCountCompare;

  @NonNull
  public final TextView customerPrice;

  @NonNull
  public final TextView customerPriceCompare;

  @NonNull
  public final TextView customerUnitPrice;

  @NonNull
  public final TextView dealCustomerCount;

  @NonNull
  public final TextView dealMoney;

  /**
   * Declared as the chart library's HorizontalBarChart, so the lookup in bind casts to that class.
   * Replacing the element in the layout with a different chart type requires changing this field,
   * the constructor parameter and the local in bind together.
   */
  @NonNull
  public final HorizontalBarChart hBarChart;

  @NonNull
  public final TextView inIsVipProportion;

  @NonNull
  public final TextView inPayProportion;

  @NonNull
  public final TextView inStoreCount;

  @NonNull
  public final TextView isVipCustomerCount;

  @NonNull
  public final TextView isVipPayProportion;

  /**
   * The lin prefix does not fix the type. lin1, lin2, linCustomerCount and the source and
   * structure rows are LinearLayout, while linAlreadyCancel, linAlreadyConfirm and linWaitConfirm
   * are RelativeLayout. A caller must use the declared type, not infer it from the name.
   */
  @NonNull
  public final LinearLayout lin1;

  @NonNull
  public final LinearLayout lin2;

  @NonNull
  public final RelativeLayout linAlreadyCancel;

  @NonNull
  public final RelativeLayout linAlreadyConfirm;

  @NonNull
  public final LinearLayout linCustomerCount;

  @NonNull
  public final LinearLayout linSource1;

  @NonNull
  public final LinearLayout linSource2;

  @NonNull
  public final LinearLayout linSource3;

  @NonNull
  public final LinearLayout linSource4;

  @NonNull
  public final LinearLayout linStructure1;

  @NonNull
  public final LinearLayout linStructure2;

  @NonNull
  public final LinearLayout linStructure3;

  @NonNull
  public final RelativeLayout linWaitConfirm;

  @NonNull
  public final LineChart lineChart;

  /**
   * There are two PieChart fields, bound to the separate ids R.id.mPieChart and R.id.mPieChart2.
   * They differ only by that suffix, so code that configures one must name the right field.
   */
  @NonNull
  public final PieChart mPieChart;

  @NonNull
  public final PieChart mPieChart2;

  /**
   * num1 to num4 and proportion1 to proportion4 run in parallel with source1 to source4 and
   * linSource1 to linSource4. Index n in one set sits beside index n in the others only because
   * the names say so; nothing in this class links them.
   */
  @NonNull
  public final TextView num1;

  @NonNull
  public final TextView num2;

  @NonNull
  public final TextView num3;

  @NonNull
  public final TextView num4;

  @NonNull
  public final TextView orderCount;

  @NonNull
  public final TextView payCustomerCount;

  @NonNull
  public final TextView penPrice;

  @NonNull
  public final TextView penPriceCompare;

  @NonNull
  public final TextView proportion1;

  @NonNull
  public final TextView proportion2;

  @NonNull
  public final TextView proportion3;

  @NonNull
  public final TextView proportion4;

  @NonNull
  public final TextView realCustomerCount;

  @NonNull
  public final TextView realCustomerCountCompare;

  @NonNull
  public final TextView realOrderCount;

  @NonNull
  public final TextView realOrderCountCompare;

  @NonNull
  public final TextView receiveMoney;

  @NonNull
  public final TextView receiveMoneyCompare;

  @NonNull
  public final TextView source1;

  @NonNull
  public final TextView source2;

  @NonNull
  public final TextView source3;

  @NonNull
  public final TextView source4;

  @NonNull
  public final TextView structure1;

  /**
   * Only the first structure row carries a trailing 1 on its Num and Proportion fields
   * (structure1Num1, structure1Proportion1). Rows two and three use structure2Num and
   * structure3Num. Fields mirror their ids exactly, so building these names from one pattern will
   * miss the first row.
   */
  @NonNull
  public final TextView structure1Num1;

  @NonNull
  public final TextView structure1Proportion1;

  @NonNull
  public final TextView structure2;

  @NonNull
  public final TextView structure2Num;

  @NonNull
  public final TextView structure2Proportion;

  @NonNull
  public final TextView structure3;

  @NonNull
  public final TextView structure3Num;

  @NonNull
  public final TextView structure3Proportion;

  /**
   * The six tips_ ImageViews and the six trend_ ImageViews use the same underscored suffixes as
   * each other, for example R.id.tips_pen_price and R.id.trend_pen_price. They become tipsPenPrice
   * and trendPenPrice here.
   */
  @NonNull
  public final ImageView tipsCustomerOrderCount;

  @NonNull
  public final ImageView tipsCustomerPrice;

  @NonNull
  public final ImageView tipsPenPrice;

  @NonNull
  public final ImageView tipsRealCustomerCount;

  @NonNull
  public final ImageView tipsRealOrderCount;

  @NonNull
  public final ImageView tipsReceiveMoney;

  @NonNull
  public final ImageView trendCustomerOrderCount;

  @NonNull
  public final ImageView trendCustomerPrice;

  @NonNull
  public final ImageView trendPenPrice;

  @NonNull
  public final ImageView trendRealCustomerCount;

  @NonNull
  public final ImageView trendRealOrderCount;

  @NonNull
  public final ImageView trendReceiveMoney;

  /**
   * waitConfirmNum is declared last and looked up last in bind. When every other id is present and
   * only this one is absent, it is the id named in the exception.
   */
  @NonNull
  public final TextView waitConfirmNum;

  /**
   * Takes the root and every view positionally, in the same order as the field declarations. Many
   * neighbouring parameters share the type TextView, so swapping two arguments in bind would still
   * compile and would silently bind one widget to the other's field.
   */
  private FragmentCustomerAnalysisBinding(@NonNull ScrollView rootView,
      @NonNull TextView alreadyCancelNum, @NonNull TextView alreadyConfirmNum,
      @NonNull TextView btnDealCustomerCount, @NonNull TextView btnOrderCount,
      @NonNull TextView btnPayMoney, @NonNull TextView btnSaleMoney, @NonNull TextView btnSaleNum,
      @NonNull RelativeLayout cornerViewCustomerOrderCount,
      @NonNull RelativeLayout cornerViewCustomerPrice, @NonNull RelativeLayout cornerViewPenPrice,
      @NonNull RelativeLayout cornerViewRealCustomerCount,
      @NonNull RelativeLayout cornerViewRealOrderCount,
      @NonNull RelativeLayout cornerViewReceiveMoney, @NonNull TextView customerCount,
      @NonNull TextView customerOrderCount, @NonNull TextView customerOrderCountCompare,
      @NonNull TextView customerPrice, @NonNull TextView customerPriceCompare,
      @NonNull TextView customerUnitPrice, @NonNull TextView dealCustomerCount,
      @NonNull TextView dealMoney, @NonNull HorizontalBarChart hBarChart,
      @NonNull TextView inIsVipProportion, @NonNull TextView inPayProportion,
      @NonNull TextView inStoreCount, @NonNull TextView isVipCustomerCount,
      @NonNull TextView isVipPayProportion, @NonNull LinearLayout lin1, @NonNull LinearLayout lin2,
      @NonNull RelativeLayout linAlreadyCancel, @NonNull RelativeLayout linAlreadyConfirm,
      @NonNull LinearLayout linCustomerCount, @NonNull LinearLayout linSource1,
      @NonNull LinearLayout linSource2, @NonNull LinearLayout linSource3,
      @NonNull LinearLayout linSource4, @NonNull LinearLayout linStructure1,
      @NonNull LinearLayout linStructure2, @NonNull LinearLayout linStructure3,
      @NonNull RelativeLayout linWaitConfirm, @NonNull LineChart lineChart,
      @NonNull PieChart mPieChart, @NonNull PieChart mPieChart2, @NonNull TextView num1,
      @NonNull TextView num2, @NonNull TextView num3, @NonNull TextView num4,
      @NonNull TextView orderCount, @NonNull TextView payCustomerCount, @NonNull TextView penPrice,
      @NonNull TextView penPriceCompare, @NonNull TextView proportion1,
      @NonNull TextView proportion2, @NonNull TextView proportion3, @NonNull TextView proportion4,
      @NonNull TextView realCustomerCount, @NonNull TextView realCustomerCountCompare,
      @NonNull TextView realOrderCount, @NonNull TextView realOrderCountCompare,
      @NonNull TextView receiveMoney, @NonNull TextView receiveMoneyCompare,
      @NonNull TextView source1, @NonNull TextView source2, @NonNull TextView source3,
      @NonNull TextView source4, @NonNull TextView structure1, @NonNull TextView structure1Num1,
      @NonNull TextView structure1Proportion1, @NonNull TextView structure2,
      @NonNull TextView structure2Num, @NonNull TextView structure2Proportion,
      @NonNull TextView structure3, @NonNull TextView structure3Num,
      @NonNull TextView structure3Proportion, @NonNull ImageView tipsCustomerOrderCount,
      @NonNull ImageView tipsCustomerPrice, @NonNull ImageView tipsPenPrice,
      @NonNull ImageView tipsRealCustomerCount, @NonNull ImageView tipsRealOrderCount,
      @NonNull ImageView tipsReceiveMoney, @NonNull ImageView trendCustomerOrderCount,
      @NonNull ImageView trendCustomerPrice, @NonNull ImageView trendPenPrice,
      @NonNull ImageView trendRealCustomerCount, @NonNull ImageView trendRealOrderCount,
      @NonNull ImageView trendReceiveMoney, @NonNull TextView waitConfirmNum) {
    // No null checks are made here; the non-null guarantee on the fields rests entirely on the
    // checks bind performs before calling.
    this.rootView = rootView;
    this.alreadyCancelNum = alreadyCancelNum;
    this.alreadyConfirmNum = alreadyConfirmNum;
    this.btnDealCustomerCount = btnDealCustomerCount;
    this.btnOrderCount = btnOrderCount;
    this.btnPayMoney = btnPayMoney;
    this.btnSaleMoney = btnSaleMoney;
    this.btnSaleNum = btnSaleNum;
    this.cornerViewCustomerOrderCount = cornerViewCustomerOrderCount;
    this.cornerViewCustomerPrice = cornerViewCustomerPrice;
    this.cornerViewPenPrice = cornerViewPenPrice;
    this.cornerViewRealCustomerCount = cornerViewRealCustomerCount;
    this.cornerViewRealOrderCount = cornerViewRealOrderCount;
    this.cornerViewReceiveMoney = cornerViewReceiveMoney;
    this.customerCount = customerCount;
    this.customerOrderCount = customerOrderCount;
    this.customerOrderCountCompare = customerOrderCountCompare;
    this.customerPrice = customerPrice;
    this.customerPriceCompare = customerPriceCompare;
    this.customerUnitPrice = customerUnitPrice;
    this.dealCustomerCount = dealCustomerCount;
    this.dealMoney = dealMoney;
    this.hBarChart = hBarChart;
    this.inIsVipProportion = inIsVipProportion;
    this.inPayProportion = inPayProportion;
    this.inStoreCount = inStoreCount;
    this.isVipCustomerCount = isVipCustomerCount;
    this.isVipPayProportion = isVipPayProportion;
    this.lin1 = lin1;
    this.lin2 = lin2;
    this.linAlreadyCancel = linAlreadyCancel;
    this.linAlreadyConfirm = linAlreadyConfirm;
    this.linCustomerCount = linCustomerCount;
    this.linSource1 = linSource1;
    this.linSource2 = linSource2;
    this.linSource3 = linSource3;
    this.linSource4 = linSource4;
    this.linStructure1 = linStructure1;
    this.linStructure2 = linStructure2;
    this.linStructure3 = linStructure3;
    this.linWaitConfirm = linWaitConfirm;
    this.lineChart = lineChart;
    this.mPieChart = mPieChart;
    this.mPieChart2 = mPieChart2;
    this.num1 = num1;
    this.num2 = num2;
    this.num3 = num3;
    this.num4 = num4;
    this.orderCount = orderCount;
    this.payCustomerCount = payCustomerCount;
    this.penPrice = penPrice;
    this.penPriceCompare = penPriceCompare;
    this.proportion1 = proportion1;
    this.proportion2 = proportion2;
    this.proportion3 = proportion3;
    this.proportion4 = proportion4;
    this.realCustomerCount = realCustomerCount;
    this.realCustomerCountCompare = realCustomerCountCompare;
    this.realOrderCount = realOrderCount;
    this.realOrderCountCompare = realOrderCountCompare;
    this.receiveMoney = receiveMoney;
    this.receiveMoneyCompare = receiveMoneyCompare;
    this.source1 = source1;
    this.source2 = source2;
    this.source3 = source3;
    this.source4 = source4;
    this.structure1 = structure1;
    this.structure1Num1 = structure1Num1;
    this.structure1Proportion1 = structure1Proportion1;
    this.structure2 = structure2;
    this.structure2Num = structure2Num;
    this.structure2Proportion = structure2Proportion;
    this.structure3 = structure3;
    this.structure3Num = structure3Num;
    this.structure3Proportion = structure3Proportion;
    this.tipsCustomerOrderCount = tipsCustomerOrderCount;
    this.tipsCustomerPrice = tipsCustomerPrice;
    this.tipsPenPrice = tipsPenPrice;
    this.tipsRealCustomerCount = tipsRealCustomerCount;
    this.tipsRealOrderCount = tipsRealOrderCount;
    this.tipsReceiveMoney = tipsReceiveMoney;
    this.trendCustomerOrderCount = trendCustomerOrderCount;
    this.trendCustomerPrice = trendCustomerPrice;
    this.trendPenPrice = trendPenPrice;
    this.trendRealCustomerCount = trendRealCustomerCount;
    this.trendRealOrderCount = trendRealOrderCount;
    this.trendReceiveMoney = trendReceiveMoney;
    this.waitConfirmNum = waitConfirmNum;
  }

  /**
   * Narrows the ViewBinding return type from View to ScrollView, so a caller that needs
   * scroll-specific calls gets the root without a cast. It returns the same object that was passed
   * to bind.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment. With a null parent, LayoutInflater
   * does not turn the layout_ attributes on the root element into LayoutParams; a caller adding
   * the root to a container later must supply or accept default params.
   */
  @NonNull
  public static FragmentCustomerAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // false is required here: with a null parent, passing true would reach parent.addView on null
    // in the method below.
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, is used during inflation to build LayoutParams for the root even when
   * attachToParent is false. When attachToParent is true, parent must be non-null, since the
   * method calls addView on it.
   */
  @NonNull
  public static FragmentCustomerAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so LayoutInflater returns the layout's own top view
    // rather than the parent. bind casts that return value to ScrollView; if the parent came back
    // instead, the lookups and the cast would act on the wrong view.
    View root = inflater.inflate(R.layout.fragment_customer_analysis, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation appends the root as the parent's last child, which
      // matches what inflate with attachToRoot true would do, while keeping the root view itself
      // in hand.
      parent.addView(root);
    }
    // bind runs after any attachment. If it throws because an id is missing, the root has already
    // been added to the parent and stays there.
    return bind(root);
  }

  /**
   * Works on any view whose descendants hold all the listed ids. rootView itself must be a
   * ScrollView, because it is cast at the return. A root of another class throws
   * ClassCastException only after every lookup has succeeded, not the missing-id exception.
   */
  @NonNull
  public static FragmentCustomerAnalysisBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labelled block: each break missingId jumps past the return to the code after the block.
    // Because id is assigned just before each lookup, it holds the id that failed. For example, if
    // alreadyCancelNum and alreadyConfirmNum are found but R.id.btn_deal_customer_count is not, id
    // equals that value on exit, and none of the later lookups run. Only the first missing id in
    // this order is ever reported.
    missingId: {
      id = R.id.alreadyCancelNum;
      // findChildViewById returns a generic type inferred from the local it is assigned to, so
      // this line casts to TextView. If the layout element with this id is some other class, the
      // failure is a ClassCastException here, not the missing-id exception below.
      TextView alreadyCancelNum = ViewBindings.findChildViewById(rootView, id);
      if (alreadyCancelNum == null) {
        break missingId;
      }

      id = R.id.alreadyConfirmNum;
      TextView alreadyConfirmNum = ViewBindings.findChildViewById(rootView, id);
      if (alreadyConfirmNum == null) {
        break missingId;
      }

      id = R.id.btn_deal_customer_count;
      TextView btnDealCustomerCount = ViewBindings.findChildViewById(rootView, id);
      if (btnDealCustomerCount == null) {
        break missingId;
      }

      id = R.id.btn_order_count;
      TextView btnOrderCount = ViewBindings.findChildViewById(rootView, id);
      if (btnOrderCount == null) {
        break missingId;
      }

      id = R.id.btn_pay_money;
      TextView btnPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (btnPayMoney == null) {
        break missingId;
      }

      id = R.id.btn_sale_money;
      TextView btnSaleMoney = ViewBindings.findChildViewById(rootView, id);
      if (btnSaleMoney == null) {
        break missingId;
      }

      id = R.id.btn_sale_num;
      TextView btnSaleNum = ViewBindings.findChildViewById(rootView, id);
      if (btnSaleNum == null) {
        break missingId;
      }

      // RelativeLayout lookups use the same inferred cast. The layout element with id
      // cornerView_customerOrderCount must be a RelativeLayout or subclass.
      id = R.id.cornerView_customerOrderCount;
      RelativeLayout cornerViewCustomerOrderCount = ViewBindings.findChildViewById(rootView, id);
      if (cornerViewCustomerOrderCount == null) {
        break missingId;
      }

      id = R.id.cornerView_customerPrice;
      RelativeLayout cornerViewCustomerPrice = ViewBindings.findChildViewById(rootView, id);
      if (cornerViewCustomerPrice == null) {
        break missingId;
      }

      id = R.id.cornerView_penPrice;
      RelativeLayout cornerViewPenPrice = ViewBindings.findChildViewById(rootView, id);
      if (cornerViewPenPrice == null) {
        break missingId;
      }

      id = R.id.cornerView_realCustomerCount;
      RelativeLayout cornerViewRealCustomerCount = ViewBindings.findChildViewById(rootView, id);
      if (cornerViewRealCustomerCount == null) {
        break missingId;
      }

      id = R.id.cornerView_realOrderCount;
      RelativeLayout cornerViewRealOrderCount = ViewBindings.findChildViewById(rootView, id);
      if (cornerViewRealOrderCount == null) {
        break missingId;
      }

      id = R.id.cornerView_receiveMoney;
      RelativeLayout cornerViewReceiveMoney = ViewBindings.findChildViewById(rootView, id);
      if (cornerViewReceiveMoney == null) {
        break missingId;
      }

      id = R.id.customerCount;
      TextView customerCount = ViewBindings.findChildViewById(rootView, id);
      if (customerCount == null) {
        break missingId;
      }

      id = R.id.customerOrderCount;
      TextView customerOrderCount = ViewBindings.findChildViewById(rootView, id);
      if (customerOrderCount == null) {
        break missingId;
      }

      id = R.id.customerOrderCountCompare;
      TextView customerOrderCountCompare = ViewBindings.findChildViewById(rootView, id);
      if (customerOrderCountCompare == null) {
        break missingId;
      }

      id = R.id.customerPrice;
      TextView customerPrice = ViewBindings.findChildViewById(rootView, id);
      if (customerPrice == null) {
        break missingId;
      }

      id = R.id.customerPriceCompare;
      TextView customerPriceCompare = ViewBindings.findChildViewById(rootView, id);
      if (customerPriceCompare == null) {
        break missingId;
      }

      id = R.id.customerUnitPrice;
      TextView customerUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (customerUnitPrice == null) {
        break missingId;
      }

      id = R.id.dealCustomerCount;
      TextView dealCustomerCount = ViewBindings.findChildViewById(rootView, id);
      if (dealCustomerCount == null) {
        break missingId;
      }

      id = R.id.dealMoney;
      TextView dealMoney = ViewBindings.findChildViewById(rootView, id);
      if (dealMoney == null) {
        break missingId;
      }

      // The cast to HorizontalBarChart happens on this assignment. A layout that puts a different
      // chart or a plain View at R.id.hBarChart fails here with a class error.
      id = R.id.hBarChart;
      HorizontalBarChart hBarChart = ViewBindings.findChildViewById(rootView, id);
      if (hBarChart == null) {
        break missingId;
      }

      id = R.id.inIsVipProportion;
      TextView inIsVipProportion = ViewBindings.findChildViewById(rootView, id);
      if (inIsVipProportion == null) {
        break missingId;
      }

      id = R.id.inPayProportion;
      TextView inPayProportion = ViewBindings.findChildViewById(rootView, id);
      if (inPayProportion == null) {
        break missingId;
      }

      id = R.id.inStoreCount;
      TextView inStoreCount = ViewBindings.findChildViewById(rootView, id);
      if (inStoreCount == null) {
        break missingId;
      }

      id = R.id.isVipCustomerCount;
      TextView isVipCustomerCount = ViewBindings.findChildViewById(rootView, id);
      if (isVipCustomerCount == null) {
        break missingId;
      }

      id = R.id.isVipPayProportion;
      TextView isVipPayProportion = ViewBindings.findChildViewById(rootView, id);
      if (isVipPayProportion == null) {
        break missingId;
      }

      id = R.id.lin1;
      LinearLayout lin1 = ViewBindings.findChildViewById(rootView, id);
      if (lin1 == null) {
        break missingId;
      }

      id = R.id.lin2;
      LinearLayout lin2 = ViewBindings.findChildViewById(rootView, id);
      if (lin2 == null) {
        break missingId;
      }

      // This lookup is typed RelativeLayout, unlike the LinearLayout lin1, lin2 and
      // lin_customer_count lookups around it. The declared type, not the prefix, decides which
      // cast runs.
      id = R.id.lin_already_cancel;
      RelativeLayout linAlreadyCancel = ViewBindings.findChildViewById(rootView, id);
      if (linAlreadyCancel == null) {
        break missingId;
      }

      id = R.id.lin_already_confirm;
      RelativeLayout linAlreadyConfirm = ViewBindings.findChildViewById(rootView, id);
      if (linAlreadyConfirm == null) {
        break missingId;
      }

      id = R.id.lin_customer_count;
      LinearLayout linCustomerCount = ViewBindings.findChildViewById(rootView, id);
      if (linCustomerCount == null) {
        break missingId;
      }

      id = R.id.lin_source1;
      LinearLayout linSource1 = ViewBindings.findChildViewById(rootView, id);
      if (linSource1 == null) {
        break missingId;
      }

      id = R.id.lin_source2;
      LinearLayout linSource2 = ViewBindings.findChildViewById(rootView, id);
      if (linSource2 == null) {
        break missingId;
      }

      id = R.id.lin_source3;
      LinearLayout linSource3 = ViewBindings.findChildViewById(rootView, id);
      if (linSource3 == null) {
        break missingId;
      }

      id = R.id.lin_source4;
      LinearLayout linSource4 = ViewBindings.findChildViewById(rootView, id);
      if (linSource4 == null) {
        break missingId;
      }

      id = R.id.lin_structure1;
      LinearLayout linStructure1 = ViewBindings.findChildViewById(rootView, id);
      if (linStructure1 == null) {
        break missingId;
      }

      id = R.id.lin_structure2;
      LinearLayout linStructure2 = ViewBindings.findChildViewById(rootView, id);
      if (linStructure2 == null) {
        break missingId;
      }

      id = R.id.lin_structure3;
      LinearLayout linStructure3 = ViewBindings.findChildViewById(rootView, id);
      if (linStructure3 == null) {
        break missingId;
      }

      id = R.id.lin_wait_confirm;
      RelativeLayout linWaitConfirm = ViewBindings.findChildViewById(rootView, id);
      if (linWaitConfirm == null) {
        break missingId;
      }

      // The LineChart and the two PieChart lookups that follow all depend on the layout using
      // those exact chart classes at these ids.
      id = R.id.lineChart;
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.mPieChart;
      PieChart mPieChart = ViewBindings.findChildViewById(rootView, id);
      if (mPieChart == null) {
        break missingId;
      }

      id = R.id.mPieChart2;
      PieChart mPieChart2 = ViewBindings.findChildViewById(rootView, id);
      if (mPieChart2 == null) {
        break missingId;
      }

      id = R.id.num1;
      TextView num1 = ViewBindings.findChildViewById(rootView, id);
      if (num1 == null) {
        break missingId;
      }

      id = R.id.num2;
      TextView num2 = ViewBindings.findChildViewById(rootView, id);
      if (num2 == null) {
        break missingId;
      }

      id = R.id.num3;
      TextView num3 = ViewBindings.findChildViewById(rootView, id);
      if (num3 == null) {
        break missingId;
      }

      id = R.id.num4;
      TextView num4 = ViewBindings.findChildViewById(rootView, id);
      if (num4 == null) {
        break missingId;
      }

      id = R.id.orderCount;
      TextView orderCount = ViewBindings.findChildViewById(rootView, id);
      if (orderCount == null) {
        break missingId;
      }

      id = R.id.payCustomerCount;
      TextView payCustomerCount = ViewBindings.findChildViewById(rootView, id);
      if (payCustomerCount == null) {
        break missingId;
      }

      id = R.id.penPrice;
      TextView penPrice = ViewBindings.findChildViewById(rootView, id);
      if (penPrice == null) {
        break missingId;
      }

      id = R.id.penPriceCompare;
      TextView penPriceCompare = ViewBindings.findChildViewById(rootView, id);
      if (penPriceCompare == null) {
        break missingId;
      }

      id = R.id.proportion1;
      TextView proportion1 = ViewBindings.findChildViewById(rootView, id);
      if (proportion1 == null) {
        break missingId;
      }

      id = R.id.proportion2;
      TextView proportion2 = ViewBindings.findChildViewById(rootView, id);
      if (proportion2 == null) {
        break missingId;
      }

      id = R.id.proportion3;
      TextView proportion3 = ViewBindings.findChildViewById(rootView, id);
      if (proportion3 == null) {
        break missingId;
      }

      id = R.id.proportion4;
      TextView proportion4 = ViewBindings.findChildViewById(rootView, id);
      if (proportion4 == null) {
        break missingId;
      }

      id = R.id.realCustomerCount;
      TextView realCustomerCount = ViewBindings.findChildViewById(rootView, id);
      if (realCustomerCount == null) {
        break missingId;
      }

      id = R.id.realCustomerCountCompare;
      TextView realCustomerCountCompare = ViewBindings.findChildViewById(rootView, id);
      if (realCustomerCountCompare == null) {
        break missingId;
      }

      id = R.id.realOrderCount;
      TextView realOrderCount = ViewBindings.findChildViewById(rootView, id);
      if (realOrderCount == null) {
        break missingId;
      }

      id = R.id.realOrderCountCompare;
      TextView realOrderCountCompare = ViewBindings.findChildViewById(rootView, id);
      if (realOrderCountCompare == null) {
        break missingId;
      }

      id = R.id.receiveMoney;
      TextView receiveMoney = ViewBindings.findChildViewById(rootView, id);
      if (receiveMoney == null) {
        break missingId;
      }

      id = R.id.receiveMoneyCompare;
      TextView receiveMoneyCompare = ViewBindings.findChildViewById(rootView, id);
      if (receiveMoneyCompare == null) {
        break missingId;
      }

      id = R.id.source1;
      TextView source1 = ViewBindings.findChildViewById(rootView, id);
      if (source1 == null) {
        break missingId;
      }

      id = R.id.source2;
      TextView source2 = ViewBindings.findChildViewById(rootView, id);
      if (source2 == null) {
        break missingId;
      }

      id = R.id.source3;
      TextView source3 = ViewBindings.findChildViewById(rootView, id);
      if (source3 == null) {
        break missingId;
      }

      id = R.id.source4;
      TextView source4 = ViewBindings.findChildViewById(rootView, id);
      if (source4 == null) {
        break missingId;
      }

      id = R.id.structure1;
      TextView structure1 = ViewBindings.findChildViewById(rootView, id);
      if (structure1 == null) {
        break missingId;
      }

      // The id here is structure1Num1, with the trailing 1; the lookups for rows two and three use
      // structure2Num and structure3Num without it.
      id = R.id.structure1Num1;
      TextView structure1Num1 = ViewBindings.findChildViewById(rootView, id);
      if (structure1Num1 == null) {
        break missingId;
      }

      id = R.id.structure1Proportion1;
      TextView structure1Proportion1 = ViewBindings.findChildViewById(rootView, id);
      if (structure1Proportion1 == null) {
        break missingId;
      }

      id = R.id.structure2;
      TextView structure2 = ViewBindings.findChildViewById(rootView, id);
      if (structure2 == null) {
        break missingId;
      }

      id = R.id.structure2Num;
      TextView structure2Num = ViewBindings.findChildViewById(rootView, id);
      if (structure2Num == null) {
        break missingId;
      }

      id = R.id.structure2Proportion;
      TextView structure2Proportion = ViewBindings.findChildViewById(rootView, id);
      if (structure2Proportion == null) {
        break missingId;
      }

      id = R.id.structure3;
      TextView structure3 = ViewBindings.findChildViewById(rootView, id);
      if (structure3 == null) {
        break missingId;
      }

      id = R.id.structure3Num;
      TextView structure3Num = ViewBindings.findChildViewById(rootView, id);
      if (structure3Num == null) {
        break missingId;
      }

      id = R.id.structure3Proportion;
      TextView structure3Proportion = ViewBindings.findChildViewById(rootView, id);
      if (structure3Proportion == null) {
        break missingId;
      }

      id = R.id.tips_customer_order_count;
      ImageView tipsCustomerOrderCount = ViewBindings.findChildViewById(rootView, id);
      if (tipsCustomerOrderCount == null) {
        break missingId;
      }

      id = R.id.tips_customer_price;
      ImageView tipsCustomerPrice = ViewBindings.findChildViewById(rootView, id);
      if (tipsCustomerPrice == null) {
        break missingId;
      }

      id = R.id.tips_pen_price;
      ImageView tipsPenPrice = ViewBindings.findChildViewById(rootView, id);
      if (tipsPenPrice == null) {
        break missingId;
      }

      id = R.id.tips_real_customer_count;
      ImageView tipsRealCustomerCount = ViewBindings.findChildViewById(rootView, id);
      if (tipsRealCustomerCount == null) {
        break missingId;
      }

      id = R.id.tips_real_order_count;
      ImageView tipsRealOrderCount = ViewBindings.findChildViewById(rootView, id);
      if (tipsRealOrderCount == null) {
        break missingId;
      }

      id = R.id.tips_receive_money;
      ImageView tipsReceiveMoney = ViewBindings.findChildViewById(rootView, id);
      if (tipsReceiveMoney == null) {
        break missingId;
      }

      id = R.id.trend_customer_order_count;
      ImageView trendCustomerOrderCount = ViewBindings.findChildViewById(rootView, id);
      if (trendCustomerOrderCount == null) {
        break missingId;
      }

      id = R.id.trend_customer_price;
      ImageView trendCustomerPrice = ViewBindings.findChildViewById(rootView, id);
      if (trendCustomerPrice == null) {
        break missingId;
      }

      id = R.id.trend_pen_price;
      ImageView trendPenPrice = ViewBindings.findChildViewById(rootView, id);
      if (trendPenPrice == null) {
        break missingId;
      }

      id = R.id.trend_real_customer_count;
      ImageView trendRealCustomerCount = ViewBindings.findChildViewById(rootView, id);
      if (trendRealCustomerCount == null) {
        break missingId;
      }

      id = R.id.trend_real_order_count;
      ImageView trendRealOrderCount = ViewBindings.findChildViewById(rootView, id);
      if (trendRealOrderCount == null) {
        break missingId;
      }

      id = R.id.trend_receive_money;
      ImageView trendReceiveMoney = ViewBindings.findChildViewById(rootView, id);
      if (trendReceiveMoney == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means every id in the sequence resolved to a view
      // of the declared type.
      id = R.id.waitConfirmNum;
      TextView waitConfirmNum = ViewBindings.findChildViewById(rootView, id);
      if (waitConfirmNum == null) {
        break missingId;
      }

      // rootView is cast to ScrollView only at this point, after all lookups. Arguments are
      // positional and must follow the constructor's parameter order exactly; the compiler catches
      // only a mismatch between different view types.
      return new FragmentCustomerAnalysisBinding((ScrollView) rootView, alreadyCancelNum,
          alreadyConfirmNum, btnDealCustomerCount, btnOrderCount, btnPayMoney, btnSaleMoney,
          btnSaleNum, cornerViewCustomerOrderCount, cornerViewCustomerPrice, cornerViewPenPrice,
          cornerViewRealCustomerCount, cornerViewRealOrderCount, cornerViewReceiveMoney,
          customerCount, customerOrderCount, customerOrderCountCompare, customerPrice,
          customerPriceCompare, customerUnitPrice, dealCustomerCount, dealMoney, hBarChart,
          inIsVipProportion, inPayProportion, inStoreCount, isVipCustomerCount, isVipPayProportion,
          lin1, lin2, linAlreadyCancel, linAlreadyConfirm, linCustomerCount, linSource1, linSource2,
          linSource3, linSource4, linStructure1, linStructure2, linStructure3, linWaitConfirm,
          lineChart, mPieChart, mPieChart2, num1, num2, num3, num4, orderCount, payCustomerCount,
          penPrice, penPriceCompare, proportion1, proportion2, proportion3, proportion4,
          realCustomerCount, realCustomerCountCompare, realOrderCount, realOrderCountCompare,
          receiveMoney, receiveMoneyCompare, source1, source2, source3, source4, structure1,
          structure1Num1, structure1Proportion1, structure2, structure2Num, structure2Proportion,
          structure3, structure3Num, structure3Proportion, tipsCustomerOrderCount, tipsCustomerPrice,
          tipsPenPrice, tipsRealCustomerCount, tipsRealOrderCount, tipsReceiveMoney,
          trendCustomerOrderCount, trendCustomerPrice, trendPenPrice, trendRealCustomerCount,
          trendRealOrderCount, trendReceiveMoney, waitConfirmNum);
    }
    // getResourceName returns the full "package:type/entry" form, for example
    // "com.callevan.magicstature:id/waitConfirmNum" when the last lookup fails. The message therefore
    // names the layout id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown exception is a NullPointerException carrying the resolved resource name. A layout
    // that drops or renames any listed id therefore fails at bind time, not later when the field
    // is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
