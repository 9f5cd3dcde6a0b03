/*
 * Holds typed references to the views of the fragment_goods_analysis layout, whose root is a
 * ScrollView. Callers either inflate the layout through one of the two inflate methods or pass an
 * already inflated root to bind, and both inflate overloads end in bind. bind looks up every child
 * by its resource ID. Only when all 45 are found does it call the private constructor, which
 * stores them in final fields. A layout lacking any one of them yields a NullPointerException
 * instead of a partly filled binding, so every public field is non-null once an instance exists.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.callevan.magicstature.R;

public final class FragmentGoodsAnalysisBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, kept private and exposed through getRoot; bind casts the view
   * it receives to ScrollView before it is stored here.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Like every public view field below, this is set once in the constructor from the bind lookup
   * with the matching ID, so it is never null and refers to a descendant of rootView.
   */
  @NonNull
  public final TextView btnSaleMoney;

  @NonNull
  public final TextView btnSaleNum;

  /**
   * The declared type matters for each field: bind assigns the found view to a variable of this
   * type, so a layout whose view under this ID is of another class fails with a ClassCastException
   * rather than the missing-view exception.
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

  @NonNull
  public final LinearLayout lin1;

  @NonNull
  public final LinearLayout lin2;

  /**
   * Chart view from the com.github.mikephil.charting library; the layout must declare this class
   * or a subclass under the lineChart ID for bind to succeed.
   */
  @NonNull
  public final LineChart lineChart;

  /**
   * The binding attaches no adapter to this list or to listViewBuyAgain; whatever fills them has
   * to be set up by the caller after binding.
   */
  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final RecyclerView listViewBuyAgain;

  /**
   * The m prefix is part of the view ID itself, since bind looks this chart up as R.id.mPieChart.
   */
  @NonNull
  public final PieChart mPieChart;

  @NonNull
  public final TextView name1;

  @NonNull
  public final TextView name2;

  @NonNull
  public final TextView productSaleMoney;

  @NonNull
  public final TextView productSaleMoneyCompare;

  @NonNull
  public final TextView proportion1;

  @NonNull
  public final TextView proportion2;

  @NonNull
  public final TextView refundMoney;

  @NonNull
  public final TextView refundMoneyCompare;

  @NonNull
  public final TextView refundNum;

  @NonNull
  public final TextView refundNumCompare;

  @NonNull
  public final TextView saleMoney;

  @NonNull
  public final TextView saleMoney1;

  @NonNull
  public final TextView saleMoney2;

  @NonNull
  public final TextView saleMoneyCompare;

  @NonNull
  public final TextView saleNum;

  @NonNull
  public final TextView saleNumCompare;

  @NonNull
  public final TextView serviceSaleMoney;

  @NonNull
  public final TextView serviceSaleMoneyCompare;

  /**
   * The tips* and trend* ImageViews come in two sets of six that share their suffixes with the
   * productSaleMoney, refundMoney, refundNum, saleMoney, saleNum and serviceSaleMoney text fields;
   * the binding only holds them and sets no images or listeners.
   */
  @NonNull
  public final ImageView tipsProductSaleMoney;

  @NonNull
  public final ImageView tipsRefundMoney;

  @NonNull
  public final ImageView tipsRefundNum;

  @NonNull
  public final ImageView tipsSaleMoney;

  @NonNull
  public final ImageView tipsSaleNum;

  @NonNull
  public final ImageView tipsServiceSaleMoney;

  @NonNull
  public final TextView titleTop;

  @NonNull
  public final ImageView trendProductSaleMoney;

  @NonNull
  public final ImageView trendRefundMoney;

  @NonNull
  public final ImageView trendRefundNum;

  @NonNull
  public final ImageView trendSaleMoney;

  @NonNull
  public final ImageView trendSaleNum;

  @NonNull
  public final ImageView trendServiceSaleMoney;

  /**
   * Private, so instances come only from bind; it stores views that have already been checked
   * without looking anything up, and its parameter order must match the argument list that bind
   * passes.
   */
  private FragmentGoodsAnalysisBinding(@NonNull ScrollView rootView,
      @NonNull TextView btnSaleMoney, @NonNull TextView btnSaleNum,
      @NonNull RelativeLayout cornerViewCustomerOrderCount,
      @NonNull RelativeLayout cornerViewCustomerPrice,
      @NonNull RelativeLayout cornerViewPenPrice,
      @NonNull RelativeLayout cornerViewRealCustomerCount,
      @NonNull RelativeLayout cornerViewRealOrderCount,
      @NonNull RelativeLayout cornerViewReceiveMoney, @NonNull LinearLayout lin1,
      @NonNull LinearLayout lin2, @NonNull LineChart lineChart, @NonNull RecyclerView listView,
      @NonNull RecyclerView listViewBuyAgain, @NonNull PieChart mPieChart, @NonNull TextView name1,
      @NonNull TextView name2, @NonNull TextView productSaleMoney,
      @NonNull TextView productSaleMoneyCompare, @NonNull TextView proportion1,
      @NonNull TextView proportion2, @NonNull TextView refundMoney,
      @NonNull TextView refundMoneyCompare, @NonNull TextView refundNum,
      @NonNull TextView refundNumCompare, @NonNull TextView saleMoney,
      @NonNull TextView saleMoney1, @NonNull TextView saleMoney2,
      @NonNull TextView saleMoneyCompare, @NonNull TextView saleNum,
      @NonNull TextView saleNumCompare, @NonNull TextView serviceSaleMoney,
      @NonNull TextView serviceSaleMoneyCompare, @NonNull ImageView tipsProductSaleMoney,
      @NonNull ImageView tipsRefundMoney, @NonNull ImageView tipsRefundNum,
      @NonNull ImageView tipsSaleMoney, @NonNull ImageView tipsSaleNum,
      @NonNull ImageView tipsServiceSaleMoney, @NonNull TextView titleTop,
      @NonNull ImageView trendProductSaleMoney, @NonNull ImageView trendRefundMoney,
      @NonNull ImageView trendRefundNum, @NonNull ImageView trendSaleMoney,
      @NonNull ImageView trendSaleNum, @NonNull ImageView trendServiceSaleMoney) {
    this.rootView = rootView;
    this.btnSaleMoney = btnSaleMoney;
    this.btnSaleNum = btnSaleNum;
    this.cornerViewCustomerOrderCount = cornerViewCustomerOrderCount;
    this.cornerViewCustomerPrice = cornerViewCustomerPrice;
    this.cornerViewPenPrice = cornerViewPenPrice;
    this.cornerViewRealCustomerCount = cornerViewRealCustomerCount;
    this.cornerViewRealOrderCount = cornerViewRealOrderCount;
    this.cornerViewReceiveMoney = cornerViewReceiveMoney;
    this.lin1 = lin1;
    this.lin2 = lin2;
    this.lineChart = lineChart;
    this.listView = listView;
    this.listViewBuyAgain = listViewBuyAgain;
    this.mPieChart = mPieChart;
    this.name1 = name1;
    this.name2 = name2;
    this.productSaleMoney = productSaleMoney;
    this.productSaleMoneyCompare = productSaleMoneyCompare;
    this.proportion1 = proportion1;
    this.proportion2 = proportion2;
    this.refundMoney = refundMoney;
    this.refundMoneyCompare = refundMoneyCompare;
    this.refundNum = refundNum;
    this.refundNumCompare = refundNumCompare;
    this.saleMoney = saleMoney;
    this.saleMoney1 = saleMoney1;
    this.saleMoney2 = saleMoney2;
    this.saleMoneyCompare = saleMoneyCompare;
    this.saleNum = saleNum;
    this.saleNumCompare = saleNumCompare;
    this.serviceSaleMoney = serviceSaleMoney;
    this.serviceSaleMoneyCompare = serviceSaleMoneyCompare;
    this.tipsProductSaleMoney = tipsProductSaleMoney;
    this.tipsRefundMoney = tipsRefundMoney;
    this.tipsRefundNum = tipsRefundNum;
    this.tipsSaleMoney = tipsSaleMoney;
    this.tipsSaleNum = tipsSaleNum;
    this.tipsServiceSaleMoney = tipsServiceSaleMoney;
    this.titleTop = titleTop;
    this.trendProductSaleMoney = trendProductSaleMoney;
    this.trendRefundMoney = trendRefundMoney;
    this.trendRefundNum = trendRefundNum;
    this.trendSaleMoney = trendSaleMoney;
    this.trendSaleNum = trendSaleNum;
    this.trendServiceSaleMoney = trendServiceSaleMoney;
  }

  /**
   * Returns the view that bind received, typed as ScrollView rather than View so callers need no
   * cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_* attributes on the layout's root are not resolved against
   * any container, and nothing is attached.
   */
  @NonNull
  public static FragmentGoodsAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoodsAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so inflate returns the layout's own
    // root rather than parent. Passing parent still lets the root's layout params be built for
    // that container type.
    View root = inflater.inflate(R.layout.fragment_goods_analysis, parent, false);
    // Attaching by hand afterwards gives the same result as inflating with attach set to true,
    // while keeping root in hand for bind. A true flag needs a non-null parent, since addView is
    // called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose hierarchy came from this layout, including one inflated elsewhere;
   * rootView must be a ScrollView, or the cast in the final constructor call throws.
   */
  @NonNull
  public static FragmentGoodsAnalysisBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in an exception naming its ID.
    int id;
    // The labeled block lets each failed check jump straight past the return to the exception code
    // below. At that point id still holds the ID that was being looked up.
    missingId: {
      // id is assigned before each lookup so that, on a break, it names the view that failed. For
      // example, if the layout lacks lin2, the lookups up to lin1 succeed, id is R.id.lin2, and
      // the message ends in that ID's resource name.
      id = R.id.btn_sale_money;
      // findChildViewById searches rootView's descendants and returns null when none carries the
      // ID. Its result is cast to the declared type, so a view of another class under this ID
      // throws ClassCastException instead of breaking out.
      TextView btnSaleMoney = ViewBindings.findChildViewById(rootView, id);
      if (btnSaleMoney == null) {
        break missingId;
      }

      id = R.id.btn_sale_num;
      TextView btnSaleNum = ViewBindings.findChildViewById(rootView, id);
      if (btnSaleNum == null) {
        break missingId;
      }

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

      id = R.id.lineChart;
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.listViewBuyAgain;
      RecyclerView listViewBuyAgain = ViewBindings.findChildViewById(rootView, id);
      if (listViewBuyAgain == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so when several views are missing, only the first one in
      // the sequence is reported, and a fixed layout then reveals the next.
      id = R.id.mPieChart;
      PieChart mPieChart = ViewBindings.findChildViewById(rootView, id);
      if (mPieChart == null) {
        break missingId;
      }

      id = R.id.name1;
      TextView name1 = ViewBindings.findChildViewById(rootView, id);
      if (name1 == null) {
        break missingId;
      }

      id = R.id.name2;
      TextView name2 = ViewBindings.findChildViewById(rootView, id);
      if (name2 == null) {
        break missingId;
      }

      id = R.id.productSaleMoney;
      TextView productSaleMoney = ViewBindings.findChildViewById(rootView, id);
      if (productSaleMoney == null) {
        break missingId;
      }

      id = R.id.productSaleMoneyCompare;
      TextView productSaleMoneyCompare = ViewBindings.findChildViewById(rootView, id);
      if (productSaleMoneyCompare == null) {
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

      id = R.id.refundMoney;
      TextView refundMoney = ViewBindings.findChildViewById(rootView, id);
      if (refundMoney == null) {
        break missingId;
      }

      id = R.id.refundMoneyCompare;
      TextView refundMoneyCompare = ViewBindings.findChildViewById(rootView, id);
      if (refundMoneyCompare == null) {
        break missingId;
      }

      id = R.id.refundNum;
      TextView refundNum = ViewBindings.findChildViewById(rootView, id);
      if (refundNum == null) {
        break missingId;
      }

      id = R.id.refundNumCompare;
      TextView refundNumCompare = ViewBindings.findChildViewById(rootView, id);
      if (refundNumCompare == null) {
        break missingId;
      }

      id = R.id.saleMoney;
      TextView saleMoney = ViewBindings.findChildViewById(rootView, id);
      if (saleMoney == null) {
        break missingId;
      }

      id = R.id.saleMoney1;
      TextView saleMoney1 = ViewBindings.findChildViewById(rootView, id);
      if (saleMoney1 == null) {
        break missingId;
      }

      id = R.id.saleMoney2;
      TextView saleMoney2 = ViewBindings.findChildViewById(rootView, id);
      if (saleMoney2 == null) {
        break missingId;
      }

      id = R.id.saleMoneyCompare;
      TextView saleMoneyCompare = ViewBindings.findChildViewById(rootView, id);
      if (saleMoneyCompare == null) {
        break missingId;
      }

      id = R.id.saleNum;
      TextView saleNum = ViewBindings.findChildViewById(rootView, id);
      if (saleNum == null) {
        break missingId;
      }

      id = R.id.saleNumCompare;
      TextView saleNumCompare = ViewBindings.findChildViewById(rootView, id);
      if (saleNumCompare == null) {
        break missingId;
      }

      id = R.id.serviceSaleMoney;
      TextView serviceSaleMoney = ViewBindings.findChildViewById(rootView, id);
      if (serviceSaleMoney == null) {
        break missingId;
      }

      id = R.id.serviceSaleMoneyCompare;
      TextView serviceSaleMoneyCompare = ViewBindings.findChildViewById(rootView, id);
      if (serviceSaleMoneyCompare == null) {
        break missingId;
      }

      id = R.id.tips_product_sale_money;
      ImageView tipsProductSaleMoney = ViewBindings.findChildViewById(rootView, id);
      if (tipsProductSaleMoney == null) {
        break missingId;
      }

      id = R.id.tips_refund_money;
      ImageView tipsRefundMoney = ViewBindings.findChildViewById(rootView, id);
      if (tipsRefundMoney == null) {
        break missingId;
      }

      id = R.id.tips_refund_num;
      ImageView tipsRefundNum = ViewBindings.findChildViewById(rootView, id);
      if (tipsRefundNum == null) {
        break missingId;
      }

      id = R.id.tips_sale_money;
      ImageView tipsSaleMoney = ViewBindings.findChildViewById(rootView, id);
      if (tipsSaleMoney == null) {
        break missingId;
      }

      id = R.id.tips_sale_num;
      ImageView tipsSaleNum = ViewBindings.findChildViewById(rootView, id);
      if (tipsSaleNum == null) {
        break missingId;
      }

      id = R.id.tips_service_sale_money;
      ImageView tipsServiceSaleMoney = ViewBindings.findChildViewById(rootView, id);
      if (tipsServiceSaleMoney == null) {
        break missingId;
      }

      id = R.id.title_top;
      TextView titleTop = ViewBindings.findChildViewById(rootView, id);
      if (titleTop == null) {
        break missingId;
      }

      id = R.id.trend_product_sale_money;
      ImageView trendProductSaleMoney = ViewBindings.findChildViewById(rootView, id);
      if (trendProductSaleMoney == null) {
        break missingId;
      }

      id = R.id.trend_refund_money;
      ImageView trendRefundMoney = ViewBindings.findChildViewById(rootView, id);
      if (trendRefundMoney == null) {
        break missingId;
      }

      id = R.id.trend_refund_num;
      ImageView trendRefundNum = ViewBindings.findChildViewById(rootView, id);
      if (trendRefundNum == null) {
        break missingId;
      }

      id = R.id.trend_sale_money;
      ImageView trendSaleMoney = ViewBindings.findChildViewById(rootView, id);
      if (trendSaleMoney == null) {
        break missingId;
      }

      id = R.id.trend_sale_num;
      ImageView trendSaleNum = ViewBindings.findChildViewById(rootView, id);
      if (trendSaleNum == null) {
        break missingId;
      }

      // This is the last of the 45 lookups; reaching the return below means every required view
      // was found.
      id = R.id.trend_service_sale_money;
      ImageView trendServiceSaleMoney = ViewBindings.findChildViewById(rootView, id);
      if (trendServiceSaleMoney == null) {
        break missingId;
      }

      // The cast to ScrollView is the only check on rootView itself, because the lookups above
      // test its children, not its class.
      return new FragmentGoodsAnalysisBinding((ScrollView) rootView, btnSaleMoney, btnSaleNum,
          cornerViewCustomerOrderCount, cornerViewCustomerPrice, cornerViewPenPrice,
          cornerViewRealCustomerCount, cornerViewRealOrderCount, cornerViewReceiveMoney, lin1, lin2,
          lineChart, listView, listViewBuyAgain, mPieChart, name1, name2, productSaleMoney,
          productSaleMoneyCompare, proportion1, proportion2, refundMoney, refundMoneyCompare,
          refundNum, refundNumCompare, saleMoney, saleMoney1, saleMoney2, saleMoneyCompare,
          saleNum, saleNumCompare, serviceSaleMoney, serviceSaleMoneyCompare, tipsProductSaleMoney,
          tipsRefundMoney, tipsRefundNum, tipsSaleMoney, tipsSaleNum, tipsServiceSaleMoney,
          titleTop, trendProductSaleMoney, trendRefundMoney, trendRefundNum, trendSaleMoney,
          trendSaleNum, trendServiceSaleMoney);
    }
    // getResourceName turns the numeric ID into package:type/entry form, so an ID declared as lin2
    // gives a name ending in id/lin2, and the message is readable without decoding numbers.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is ever returned with a missing view, which is what lets every field carry
    // @NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
