/*
 * Wraps the inflated management-board layout, whose root is a ScrollView, in an object that holds
 * a typed, final reference to each view with an id this class knows. Callers either inflate the
 * layout through one of the two inflate methods or pass an existing root to bind. Both inflate
 * methods end by calling bind, so every instance comes from one lookup routine. bind searches the
 * root for every id in a fixed order and calls the private constructor only when all lookups
 * succeed, so an instance never holds a null view. The first id that cannot be found stops binding
 * with a NullPointerException naming that id, and getRoot returns the ScrollView for the caller to
 * display.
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
import com.callevan.magicstature.R;

/**
 * The constructor is private and bind is the only code that calls it, after checking each view for
 * null, so every public field of any instance is non-null. The fields are final, so a binding
 * always points at the views of the one root it was built from. Inflating again produces a new
 * binding rather than updating this one.
 */
public final class FragmentManagementBoardBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is typed ScrollView because bind casts the
   * root it receives to that type before building the object.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The capitalised field name matches the layout id EmployeeMoneyLineChart as written. It is a
   * separate chart from the lineChart field, bound from a different id.
   */
  @NonNull
  public final LineChart EmployeeMoneyLineChart;

  /**
   * Typed as TextView even though the name starts with btn, so the view behind this id must be a
   * TextView or a subclass of it. The same holds for btnAchievementStore.
   */
  @NonNull
  public final TextView btnAchievementEmployee;

  @NonNull
  public final TextView btnAchievementStore;

  @NonNull
  public final TextView colTitleName;

  @NonNull
  public final TextView colTitlePerformance;

  /**
   * The six cornerView fields share name suffixes with the six value, Compare, tips and trend
   * fields. Nothing in this class links them beyond those ids, so any pairing between them is
   * decided by the layout and by the code that uses the binding.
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
  public final TextView customerOrderCount;

  @NonNull
  public final TextView customerOrderCountCompare;

  @NonNull
  public final TextView customerPrice;

  @NonNull
  public final TextView customerPriceCompare;

  @NonNull
  public final LinearLayout lin1;

  @NonNull
  public final LinearLayout lin2;

  @NonNull
  public final LineChart lineChart;

  /**
   * Despite its name this is a RecyclerView, so adapter setup for it goes through RecyclerView,
   * not a list adapter.
   */
  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView penPrice;

  @NonNull
  public final TextView penPriceCompare;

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
  public final TextView saleMoney;

  /**
   * The fields ending in B are RelativeLayouts, while saleMoney, serverMoney and sumMoney are
   * TextViews. The two kinds are bound from different ids and are not interchangeable.
   */
  @NonNull
  public final RelativeLayout saleMoneyB;

  @NonNull
  public final TextView serverMoney;

  @NonNull
  public final RelativeLayout serverMoneyB;

  @NonNull
  public final TextView sumMoney;

  @NonNull
  public final RelativeLayout sumMoneyB;

  /**
   * The tips and trend fields are ImageViews, one of each per metric suffix, and all twelve are
   * looked up like any other required view.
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
   * Parameters follow the same order as the field declarations and as the argument list in bind.
   * Many of them share the type TextView or ImageView, so swapping two of them still compiles and
   * silently binds a field to the wrong view. Adding a view means adding it in the field list,
   * here, in the assignments and in both places in bind.
   */
  private FragmentManagementBoardBinding(@NonNull ScrollView rootView,
      @NonNull LineChart EmployeeMoneyLineChart, @NonNull TextView btnAchievementEmployee,
      @NonNull TextView btnAchievementStore, @NonNull TextView colTitleName,
      @NonNull TextView colTitlePerformance,
      @NonNull RelativeLayout cornerViewCustomerOrderCount,
      @NonNull RelativeLayout cornerViewCustomerPrice, @NonNull RelativeLayout cornerViewPenPrice,
      @NonNull RelativeLayout cornerViewRealCustomerCount,
      @NonNull RelativeLayout cornerViewRealOrderCount,
      @NonNull RelativeLayout cornerViewReceiveMoney, @NonNull TextView customerOrderCount,
      @NonNull TextView customerOrderCountCompare, @NonNull TextView customerPrice,
      @NonNull TextView customerPriceCompare, @NonNull LinearLayout lin1, @NonNull LinearLayout lin2,
      @NonNull LineChart lineChart, @NonNull RecyclerView listView, @NonNull TextView penPrice,
      @NonNull TextView penPriceCompare, @NonNull TextView realCustomerCount,
      @NonNull TextView realCustomerCountCompare, @NonNull TextView realOrderCount,
      @NonNull TextView realOrderCountCompare, @NonNull TextView receiveMoney,
      @NonNull TextView receiveMoneyCompare, @NonNull TextView saleMoney,
      @NonNull RelativeLayout saleMoneyB, @NonNull TextView serverMoney,
      @NonNull RelativeLayout serverMoneyB, @NonNull TextView sumMoney,
      @NonNull RelativeLayout sumMoneyB, @NonNull ImageView tipsCustomerOrderCount,
      @NonNull ImageView tipsCustomerPrice, @NonNull ImageView tipsPenPrice,
      @NonNull ImageView tipsRealCustomerCount, @NonNull ImageView tipsRealOrderCount,
      @NonNull ImageView tipsReceiveMoney, @NonNull ImageView trendCustomerOrderCount,
      @NonNull ImageView trendCustomerPrice, @NonNull ImageView trendPenPrice,
      @NonNull ImageView trendRealCustomerCount, @NonNull ImageView trendRealOrderCount,
      @NonNull ImageView trendReceiveMoney) {
    // Plain assignments with no checks. The non-null guarantee comes entirely from bind having
    // tested each value before calling this constructor.
    this.rootView = rootView;
    this.EmployeeMoneyLineChart = EmployeeMoneyLineChart;
    this.btnAchievementEmployee = btnAchievementEmployee;
    this.btnAchievementStore = btnAchievementStore;
    this.colTitleName = colTitleName;
    this.colTitlePerformance = colTitlePerformance;
    this.cornerViewCustomerOrderCount = cornerViewCustomerOrderCount;
    this.cornerViewCustomerPrice = cornerViewCustomerPrice;
    this.cornerViewPenPrice = cornerViewPenPrice;
    this.cornerViewRealCustomerCount = cornerViewRealCustomerCount;
    this.cornerViewRealOrderCount = cornerViewRealOrderCount;
    this.cornerViewReceiveMoney = cornerViewReceiveMoney;
    this.customerOrderCount = customerOrderCount;
    this.customerOrderCountCompare = customerOrderCountCompare;
    this.customerPrice = customerPrice;
    this.customerPriceCompare = customerPriceCompare;
    this.lin1 = lin1;
    this.lin2 = lin2;
    this.lineChart = lineChart;
    this.listView = listView;
    this.penPrice = penPrice;
    this.penPriceCompare = penPriceCompare;
    this.realCustomerCount = realCustomerCount;
    this.realCustomerCountCompare = realCustomerCountCompare;
    this.realOrderCount = realOrderCount;
    this.realOrderCountCompare = realOrderCountCompare;
    this.receiveMoney = receiveMoney;
    this.receiveMoneyCompare = receiveMoneyCompare;
    this.saleMoney = saleMoney;
    this.saleMoneyB = saleMoneyB;
    this.serverMoney = serverMoney;
    this.serverMoneyB = serverMoneyB;
    this.sumMoney = sumMoney;
    this.sumMoneyB = sumMoneyB;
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
  }

  /**
   * Overrides ViewBinding's getRoot with the narrower return type ScrollView, so callers get
   * scroll-specific methods without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching. The returned root is not in any view hierarchy, so
   * the caller has to add it somewhere itself.
   */
  @NonNull
  public static FragmentManagementBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManagementBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attachToParent is true. With true the
    // inflater would return the parent instead of the new root, and bind needs the root. Passing
    // parent still lets the inflater build layout parameters that suit the parent's type.
    View root = inflater.inflate(R.layout.fragment_management_board, parent, false);
    // When attachToParent is true the parent is required. With a null parent the addView call
    // below throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional attach. If a required view is missing, the exception is
    // thrown while the root is already a child of parent.
    return bind(root);
  }

  /**
   * Works on any view passed in, not only one just inflated by this class, which is why the
   * lookups and the root cast are all checked here. Views are searched in the order of the fields.
   */
  @NonNull
  public static FragmentManagementBoardBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The labelled block lets every failed lookup jump to the single throw statement after the
    // block instead of repeating it. Only the final return leaves the method from inside the
    // block.
    missingId: {
      // The id is stored before each lookup so that a break leaves it naming the view that failed.
      // For example, if btn_achievement_employee is absent, the chart is found first, id is then
      // set to R.id.btn_achievement_employee, that lookup returns null, and the message names
      // btn_achievement_employee.
      id = R.id.EmployeeMoneyLineChart;
      LineChart EmployeeMoneyLineChart = ViewBindings.findChildViewById(rootView, id);
      if (EmployeeMoneyLineChart == null) {
        // Breaking skips every later lookup as well as the return. A layout missing several views
        // therefore reports only the earliest missing one in this order, and fixing it may reveal
        // the next.
        break missingId;
      }

      id = R.id.btn_achievement_employee;
      TextView btnAchievementEmployee = ViewBindings.findChildViewById(rootView, id);
      if (btnAchievementEmployee == null) {
        break missingId;
      }

      id = R.id.btn_achievement_store;
      TextView btnAchievementStore = ViewBindings.findChildViewById(rootView, id);
      if (btnAchievementStore == null) {
        break missingId;
      }

      id = R.id.col_title_name;
      TextView colTitleName = ViewBindings.findChildViewById(rootView, id);
      if (colTitleName == null) {
        break missingId;
      }

      id = R.id.col_title_performance;
      TextView colTitlePerformance = ViewBindings.findChildViewById(rootView, id);
      if (colTitlePerformance == null) {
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
      // The generic lookup result is cast to the declared type on assignment. If the view with id
      // listView is not a RecyclerView, this line throws ClassCastException instead of taking the
      // missing-view path.
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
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

      id = R.id.saleMoney;
      TextView saleMoney = ViewBindings.findChildViewById(rootView, id);
      if (saleMoney == null) {
        break missingId;
      }

      id = R.id.saleMoneyB;
      RelativeLayout saleMoneyB = ViewBindings.findChildViewById(rootView, id);
      if (saleMoneyB == null) {
        break missingId;
      }

      id = R.id.serverMoney;
      TextView serverMoney = ViewBindings.findChildViewById(rootView, id);
      if (serverMoney == null) {
        break missingId;
      }

      id = R.id.serverMoneyB;
      RelativeLayout serverMoneyB = ViewBindings.findChildViewById(rootView, id);
      if (serverMoneyB == null) {
        break missingId;
      }

      id = R.id.sumMoney;
      TextView sumMoney = ViewBindings.findChildViewById(rootView, id);
      if (sumMoney == null) {
        break missingId;
      }

      id = R.id.sumMoneyB;
      RelativeLayout sumMoneyB = ViewBindings.findChildViewById(rootView, id);
      if (sumMoneyB == null) {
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

      // This is the last lookup. Once it succeeds every local is non-null and control reaches the
      // return below.
      id = R.id.trend_receive_money;
      ImageView trendReceiveMoney = ViewBindings.findChildViewById(rootView, id);
      if (trendReceiveMoney == null) {
        break missingId;
      }

      // The root is cast to ScrollView only here, after all child lookups have passed. A root of
      // another type therefore fails with ClassCastException even though every child was found.
      // Arguments are passed by position and must stay in the constructor's parameter order.
      return new FragmentManagementBoardBinding((ScrollView) rootView, EmployeeMoneyLineChart,
          btnAchievementEmployee, btnAchievementStore, colTitleName, colTitlePerformance,
          cornerViewCustomerOrderCount, cornerViewCustomerPrice, cornerViewPenPrice,
          cornerViewRealCustomerCount, cornerViewRealOrderCount, cornerViewReceiveMoney,
          customerOrderCount, customerOrderCountCompare, customerPrice, customerPriceCompare, lin1,
          lin2, lineChart, listView, penPrice, penPriceCompare, realCustomerCount,
          realCustomerCountCompare, realOrderCount, realOrderCountCompare, receiveMoney,
          receiveMoneyCompare, saleMoney, saleMoneyB, serverMoney, serverMoneyB, sumMoney,
          sumMoneyB, tipsCustomerOrderCount, tipsCustomerPrice, tipsPenPrice, tipsRealCustomerCount,
          tipsRealOrderCount, tipsReceiveMoney, trendCustomerOrderCount, trendCustomerPrice,
          trendPenPrice, trendRealCustomerCount, trendRealOrderCount, trendReceiveMoney);
    }
    // The id is read back as its full resource name, for example
    // "com.callevan.magicstature:id/lineChart". This makes the message point at the layout entry
    // rather than at a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so neither bind nor the inflate methods declare it, and a
    // layout that does not match this class fails at bind time rather than at compile time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
