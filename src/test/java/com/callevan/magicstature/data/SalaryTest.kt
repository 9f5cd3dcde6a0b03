/*
 * Drives the salary screens under Robolectric against a stubbed server. One path follows the
 * ranking's district and store lists into a store's employees and on to the employee's web salary
 * page. Other tests cover an employee's commissions with month stepping through the load-more
 * listener, the person page's links to commissions, profit and history, and a district's store
 * ranking. Every test starts from a reset server, a stored token and sysId 0, and most compare
 * request params against the current month.
 */
package com.callevan.magicstature.data

import android.view.View
import android.webkit.WebView
import androidx.core.content.edit
import androidx.recyclerview.widget.RecyclerView
import com.callevan.magicstature.AppRun
import com.callevan.magicstature.BaseApplication
import com.callevan.magicstature.activity.application.dataai.EmployeeSalaryActivity
import com.callevan.magicstature.activity.application.dataai.EmployeeSalaryStoreActivity
import com.callevan.magicstature.activity.application.dataai.EmployeeSalaryDistrictActivity
import com.callevan.magicstature.activity.application.dataai.PersonSalaryDetailsActivity
import com.callevan.magicstature.activity.application.dataai.EmployeeIncomeActivity
import com.callevan.magicstature.activity.application.dataai.EmployeeProfitActivity
import com.callevan.magicstature.activity.application.dataai.HistorySalaryActivity
import com.callevan.magicstature.databinding.IncomeDetailListCellBinding
import com.callevan.magicstature.databinding.SalaryDistrictCellBinding
import com.callevan.magicstature.fragment.EmployeeIncomeFragment
import com.callevan.magicstature.databinding.SalaryStoreCellBinding
import com.callevan.magicstature.utils.SpUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Date
import com.callevan.magicstature.row
import com.callevan.magicstature.tapRow

/** Salaries: the month's ranking by district and store, a store's employees, and one employee's salary page. */
@RunWith(RobolectricTestRunner::class)
class SalaryTest {

    /**
     * A getter, so each use reads the server AppRun currently holds.
     */
    private val server get() = AppRun.server
    /**
     * Formatted as yyyyMM from today's date when the test instance is created. The requests must
     * carry this same value.
     */
    private val month = SimpleDateFormat("yyyyMM").format(Date())

    @Before
    fun setUp() {
        server.reset()
        BaseApplication.sharedPreferences.edit { putString("X-Hk-Admin-Token", "t") }
        // sysId 0 is what the totals request sends back as its sysId param.
        SpUtils.getInstance().put("sysId", 0)
    }

    @Test
    fun rankingShowsTotalsDistrictsAndStoresAndAStoreOpensItsEmployeesAndOneSalary() {
        server.answer("/salaryData/getSalaryTotalVo", """{$OK,"data":{"salaryStr":"86000.00","salaryRatio":"-2.5"}}""")
        server.answer("/salaryData/getHomeStoreSalaryVoPage", """{$OK,"data":{"hasNextPage":false,"list":[
            {"rank":1,"homeStoreName":"华东区","storeNum":"4","employeeNum":"30","salaryStr":"50000"},
            {"rank":5,"homeStoreName":"华南区","storeNum":"2","employeeNum":"12","salaryStr":"36000"}]}}""")
        server.answer("/salaryData/getStoreSalaryVoPage", """{$OK,"data":{"list":[
            {"rank":1,"storeId":12,"homeStoreId":4,"storeName":"一店","homeStoreName":"华东区","employeeNum":"8","salaryStr":"20000"}]}}""")
        server.answer("/salaryData/getEmployeeSalaryVoPage", """{$OK,"data":{"list":[
            {"rank":1,"employeeId":31,"employeeName":"小张","jobName":"美容师","salaryStr":"6000","storeFlag":1}]}}""")
        val salary = AppRun.route<EmployeeSalaryActivity>("/activity/EmployeeSalary")
        // Waits for all three loads (districts, stores and the header total), since they arrive
        // independently.
        AppRun.await { salary.dataSource.size == 2 && salary.dataSourceStore.size == 1 && salary.vb.salaryStr.text.isNotEmpty() }

        val head = server.last("/salaryData/getSalaryTotalVo")
        assertEquals(month, head.param("month"))
        // The first view is level 0. Tapping typeStore switches to level 1 and shows the store
        // list.
        assertEquals("0", head.param("level"))
        assertEquals("0", head.param("sysId"))
        // The ratio -2.5 is shown with a 环比 prefix and a % suffix.
        assertEquals("环比-2.5%", salary.vb.salaryRatio.text.toString())
        val district = (salary.vb.listView as RecyclerView).row<SalaryDistrictCellBinding>(1)
        assertEquals("5", district.rankText.text.toString())
        assertEquals("华南区", district.nameLabel.text.toString())
        // Row 0 (rank 1) hides its rank text, while the rank 5 row shows it.
        assertEquals(View.GONE, (salary.vb.listView as RecyclerView).row<SalaryDistrictCellBinding>(0).rankText.visibility)

        assertEquals(View.GONE, salary.vb.linStoreList.visibility)
        salary.vb.typeStore.performClick()
        AppRun.await { server.last("/salaryData/getSalaryTotalVo").param("level") == "1" }
        assertEquals(View.VISIBLE, salary.vb.linStoreList.visibility)
        assertEquals("一店", (salary.vb.listViewStore as RecyclerView).row<SalaryStoreCellBinding>(0).storeName.text.toString())

        (salary.vb.listViewStore as RecyclerView).tapRow(0)
        val store = AppRun.open<EmployeeSalaryStoreActivity>(AppRun.started(salary)!!)
        AppRun.await { store.dataSourceStore.size == 1 }
        assertEquals("一店", store.vb.navigationBar.vb.tvTitle.text.toString())
        val sent = server.last("/salaryData/getEmployeeSalaryVoPage")
        // The store row's storeId and homeStoreId, together with the current month, select that
        // store's employees.
        assertEquals("12", sent.param("storeId"))
        assertEquals("4", sent.param("homeStoreId"))
        assertEquals(month, sent.param("month"))

        (store.vb.listViewStore as RecyclerView).tapRow(0)
        val person = AppRun.open<PersonSalaryDetailsActivity>(AppRun.started(store)!!)
        val url = shadowOf(person.vb.webView as WebView).lastLoadedUrl
        val day = SimpleDateFormat("yyyy-MM-01").format(Date())
        // The page URL carries the stored token t, the first day of this month, the employee id 31
        // and the row's storeFlag 1.
        assertTrue(url, url.endsWith("/bappanalyse/personSalaryDetails.html?token=t&date=$day&id=31&storeFlag=1"))
    }

    /**
     * Checks the month's total and rows for commissions, then loads more twice. The first pull
     * keeps the month, and the second steps it back across the year boundary.
     */
    @Test
    fun anEmployeesCommissionsShowTheMonthsTotalAndRowsAndTwoPullsUpGoToTheMonthBefore() {
        server.answer("/royalty/salaryRoyalty", """{$OK,"data":{"list":[{"incomeCount":"1280.5","partnerIncomeCount":"","isPartner":0,
            "employeeRecordList":[{"royaltyOrderId":41,"employeeId":31,"productOrPackageName":"面部护理","employeeIncome":"128.05",
            "salesOrServer":0,"isRefund":0,"customerName":"王丽","actualFee":1280.5,"groupInfo":"A组","dateTime":"2026-01-08"},
            {"royaltyOrderId":42,"employeeId":31,"productOrPackageName":"肩颈理疗","employeeIncome":"0","salesOrServer":1,"isRefund":1,"customerName":"李娜"}]}]}}""")
        val income = AppRun.route<EmployeeIncomeActivity>("/activity/Employeeincome") {
            withInt("employeeId", 31); withString("employeeName", "小张"); withString("endTime", "2026-01")
            withString("monthStr", "1"); withString("yearStr", "2026") }
        val all = income.supportFragmentManager.fragments.filterIsInstance<EmployeeIncomeFragment>().first { it.royaltyType == -1 }
        AppRun.await { all.dataSource.size == 2 }

        val sent = server.last("/royalty/salaryRoyalty")
        assertEquals("2026-01", sent.param("yearMonth"))
        assertEquals("31", sent.param("employeeId"))
        assertEquals("小张", sent.param("searchContent"))
        // The all-kinds fragment (royaltyType -1) sends no saleOrServer filter.
        assertEquals(null, sent.param("saleOrServer"))
        // The total 1280.5 is formatted to two places.
        assertEquals("1280.50", all.vb.incomeCount.text.toString())
        assertEquals("（未达标）", all.vb.flag.text.toString())
        // With isPartner 0 and an empty partnerIncomeCount, the partner income title is hidden.
        assertEquals(View.GONE, all.vb.partnerIncomeTitle.visibility)
        val list = all.vb.listView as RecyclerView
        val sale = list.row<IncomeDetailListCellBinding>(0)
        // A positive income gets a '+' prefix, while an income of 0 is shown as 0.00 with no sign.
        assertEquals("+128.05", sale.moneyLabel.text.toString())
        assertEquals("客户：王丽(实付1280.50元)", sale.customerInfo.text.toString())
        assertEquals("小组：A组", sale.groupLabel.text.toString())
        val work = list.row<IncomeDetailListCellBinding>(1)
        assertEquals("0.00", work.moneyLabel.text.toString())
        assertEquals("类型：操作提成", work.typeLabel.text.toString())
        // salesOrServer 1 is labelled as an operation commission, and isRefund 1 shows the refund
        // flag.
        assertEquals(View.VISIBLE, work.returnMoneyFlag.visibility)

        list.tapRow(0)
        // Tapping a row passes that row's employeeIncome string on to the screen it starts.
        assertEquals("128.05", AppRun.started(income)!!.getStringExtra("employeeIncome"))

        // January steps back to December of the year before
        all.vb.refreshLayout.pullUp()
        assertEquals("2026-01", all.vb.monthLabel.text.toString())
        all.vb.refreshLayout.pullUp()
        assertEquals("2025-12", all.vb.monthLabel.text.toString())
        // The month change only takes effect once a request with yearMonth 2025-12 is sent.
        AppRun.await { server.last("/royalty/salaryRoyalty").param("yearMonth") == "2025-12" }
    }

    /** A pull up to load more, as the layout's load-more listener hears it. */
    private fun com.scwang.smart.refresh.layout.SmartRefreshLayout.pullUp() {
        // Reads the private mLoadMoreListener by reflection and calls it, because the test cannot
        // drag the layout. It throws if the field is renamed or no listener is set, since null
        // cannot be cast to the non-null listener type.
        val f = com.scwang.smart.refresh.layout.SmartRefreshLayout::class.java.getDeclaredField("mLoadMoreListener")
        (f.apply { isAccessible = true }.get(this) as com.scwang.smart.refresh.layout.listener.OnLoadMoreListener).onLoadMore(this)
    }

    /**
     * Opens the person page for November with employee 31. timeStr goes in as an object extra and
     * the rest as strings and an int.
     */
    private fun personPage(): PersonSalaryDetailsActivity = AppRun.route("/activity/PersonSalaryDetails") {
        withObject("timeStr", "2026-11-01"); withInt("employeeId", 31); withString("employeeName", "小张")
        withString("endTime", "2026-11"); withString("monthStr", "11"); withString("yearStr", "2026")
    }

    @Test
    fun thePersonPageOpensCommissionsByKindProfitOfAMonthAndSalaryHistory() {
        server.answer("/salaryData/getEmployeeHistorySalary", """{$OK,"data":{"employeeId":31,"employeeName":"小张","salaryStr":"72000",
            "salaryRatioStr":"8.5","salaryRatio":8.5,"yearData":[{"yearStr":"2026","yearSalaryStr":"72000"}]}}""")
        val person = personPage()

        // jumpPage(1) starts the income screen on tab 1, whose fragment requests saleOrServer 0.
        person.jumpPage(1)
        val income = AppRun.open<EmployeeIncomeActivity>(AppRun.started(person)!!)
        AppRun.await { server.requests().any { it.path == "/royalty/salaryRoyalty" && it.param("saleOrServer") == "0" } }
        val sale = server.requests().last { it.path == "/royalty/salaryRoyalty" && it.param("saleOrServer") == "0" }
        assertEquals("31", sale.param("employeeId"))
        assertEquals("2026-11", sale.param("yearMonth"))
        assertEquals(1, income.vb.tabView.selectedTabPosition)

        // Calls the page's JavaScript bridge directly, as the web page would, with year, month, id
        // and name.
        person.H5CallBckAndroid().MyIncomeDetail(2026, 11, "31", "小张")
        val profit = AppRun.open<EmployeeProfitActivity>(AppRun.started(person)!!)
        AppRun.await { server.last("/erp/moneyProfitDetailsRoyalty") != null }
        assertEquals("31", server.last("/erp/moneyProfitDetailsRoyalty").param("employeeId"))
        // The profit request sends the month as a full first-of-month date, not the yyyy-MM used
        // by the commissions.
        assertEquals("2026-11-01", server.last("/erp/moneyProfitDetailsRoyalty").param("yearMonth"))
        assertEquals("小张", profit.vb.employeeProfitTitle.text.toString())

        person.vb.save.performClick()
        val history = AppRun.open<HistorySalaryActivity>(AppRun.started(person)!!)
        AppRun.await { history.vb.salaryStr.text.toString() == "72000" }
        assertEquals("31", server.last("/salaryData/getEmployeeHistorySalary").param("employeeId"))
        // The ratio string 8.5 is shown with a % appended, and the single yearData entry gives one
        // row.
        assertEquals("8.5%", history.vb.salaryRatioStr.text.toString())
        assertEquals(1, history.vb.listView.adapter!!.itemCount)
    }

    @Test
    fun aDistrictOpensItsStoreRankingForTheChosenMonth() {
        // A district row with homeStoreId 4 opens that district's store ranking.
        server.answer("/salaryData/getHomeStoreSalaryVoPage", """{$OK,"data":{"list":[{"rank":2,"homeStoreId":4,"homeStoreName":"华东区"}]}}""")
        server.answer("/salaryData/getStoreSalaryVoPage", """{$OK,"data":{"list":[{"rank":1,"storeId":12,"storeName":"一店","salaryStr":"20000"}]}}""")
        val salary = AppRun.route<EmployeeSalaryActivity>("/activity/EmployeeSalary")
        AppRun.await { salary.dataSource.size == 1 }

        (salary.vb.listView as RecyclerView).tapRow(0)
        val district = AppRun.open<EmployeeSalaryDistrictActivity>(AppRun.started(salary)!!)
        AppRun.await { server.requests().any { it.path == "/salaryData/getStoreSalaryVoPage" && it.param("homeStoreId") == "4" } }
        assertEquals("华东区", district.vb.navigationBar.vb.tvTitle.text.toString())
        assertEquals(SimpleDateFormat("yyyy年MM月").format(Date()), district.vb.monthLabel.text.toString())
        // The store ranking is asked for the current month, the same one shown in the month label.
        assertEquals(month, server.requests().last { it.param("homeStoreId") == "4" }.param("month"))
    }
}
