/*
 * Robolectric tests for the income screen. They drive IncomeActivity, its IncomeFragmentNew pages
 * and IncomeDetailActivity against canned answers from AppRun.server, then check what the screens
 * show and which query parameters reached the server. Each test starts by setting up the answers,
 * then opens a screen by route, waits with AppRun.await for asynchronous loads, and reads the last
 * recorded request for a path. setUp resets the server and stores a token and sysId first, so no
 * answers or recorded requests carry over between tests. Pull gestures are simulated by calling
 * the refresh layout's private listeners directly.
 */
package com.callevan.magicstature.data

import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.content.edit
import androidx.recyclerview.widget.RecyclerView
import com.callevan.magicstature.AppRun
import com.callevan.magicstature.BaseApplication
import com.callevan.magicstature.activity.application.dataai.IncomeActivity
import com.callevan.magicstature.activity.application.dataai.IncomeDetailActivity
import com.callevan.magicstature.databinding.IncomeDetailListCellBinding
import com.callevan.magicstature.fragment.IncomeFragmentNew
import com.callevan.magicstature.utils.SpUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import com.callevan.magicstature.R
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.text.SimpleDateFormat
import java.util.Date
import com.callevan.magicstature.row
import com.callevan.magicstature.tapRow

/** Income: this month's commissions by kind, a search, and one commission's detail. */
@RunWith(RobolectricTestRunner::class)
class IncomeTest {

    /**
     * A getter rather than a stored value, so every use reads AppRun.server at that moment.
     */
    private val server get() = AppRun.server

    @Before
    fun setUp() {
        // Drops the previous test's canned answers and recorded requests, so server.last only sees
        // this test's calls.
        server.reset()
        // Stores a token under X-Hk-Admin-Token before any screen opens, so screens find one
        // already saved when they start loading.
        BaseApplication.sharedPreferences.edit { putString("X-Hk-Admin-Token", "t") }
        // Puts sysId 1 in SpUtils ahead of the route, so the screen reads it when it is created.
        SpUtils.getInstance().put("sysId", 1)
    }

    /**
     * Finds page i by its royaltyType, which is one less than i. Page 0 matches royaltyType -1,
     * the page that sends no saleOrServer parameter. Throws NoSuchElementException if that
     * fragment is not yet attached.
     */
    private fun page(income: IncomeActivity, i: Int) =
        income.supportFragmentManager.fragments.filterIsInstance<IncomeFragmentNew>().first { it.royaltyType == i - 1 }

    @Test
    fun monthListShowsTotalAndCommissionsAndARowOpensItsDetail() {
        // The month answer carries one sale row (isRefund 0, actualFee 368.0) and one refunded
        // service row (isRefund 1, employeeIncome "-10"), so both cell states can be checked.
        server.answer("/royalty/royaltyList", """{$OK,"data":{"hasNextPage":false,"list":[{"incomeCount":"356.8",
            "partnerIncomeCount":"20","isPartner":1,"employeeRecordList":[
            {"royaltyOrderId":41,"employeeId":6,"productOrPackageName":"面部护理","employeeIncome":"36.8","salesOrServer":0,
             "isRefund":0,"customerName":"王丽","actualFee":368.0},
            {"royaltyOrderId":42,"employeeId":6,"productOrPackageName":"精华液","employeeIncome":"-10","salesOrServer":1,"isRefund":1}]}]}}""")
        server.answer("/royalty/royaltyDetail", """{$OK,"data":{"employeeIncome":"36.8","salesOrServer":0,"isRefund":0,
            "customerName":"王丽","storeName":"一店","employeeName":"小张","jobTypeName":"美容师","relationOrderCode":"SO-41"}}""")
        // The tabs are expected to be all kinds plus two commission kinds; tab 1 reads as sales
        // commission.
        val income = AppRun.route<IncomeActivity>("/activity/income")
        assertEquals(3, income.vb.tabView.tabCount)
        assertEquals("销售提成", income.vb.tabView.getTabAt(1)!!.text)
        val all = page(income, 0)
        // The list fills asynchronously; waiting for both rows keeps the assertions below from
        // reading an empty adapter.
        AppRun.await { all.dataSource.size == 2 }

        val sent = server.last("/royalty/royaltyList")
        // yearMonth is expected to be the current month in yyyy-MM, and the all page sends no
        // saleOrServer parameter.
        assertEquals(SimpleDateFormat("yyyy-MM").format(Date()), sent.param("yearMonth"))
        assertNull(sent.param("saleOrServer"))
        assertEquals("1", sent.param("pageNum"))
        // Totals are shown with two decimals: "356.8" becomes 356.80 and "20" becomes 20.00. With
        // isPartner 1 the flag shows the attained text.
        assertEquals("356.80", all.vb.incomeCount.text.toString())
        assertEquals("20.00", all.vb.partnerIncomeCount.text.toString())
        assertEquals("（达标）", all.vb.flag.text.toString())
        val list = all.vb.listView as RecyclerView
        val sale = list.row<IncomeDetailListCellBinding>(0)
        // The sale row shows a sign and two decimals (36.8 becomes +36.80), and the customer line
        // adds actualFee 368.0 as 368.00.
        assertEquals("+36.80", sale.moneyLabel.text.toString())
        assertEquals("客户：王丽(实付368.00元)", sale.customerInfo.text.toString())
        // The refund flag is hidden for isRefund 0 and shown for the row with isRefund 1.
        assertEquals(View.GONE, sale.returnMoneyFlag.visibility)
        assertEquals(View.VISIBLE, list.row<IncomeDetailListCellBinding>(1).returnMoneyFlag.visibility)

        list.tapRow(0)
        // Tapping the row routes to the detail screen; AppRun.next() returns that navigation and
        // AppRun.open starts the activity from it.
        val detail = AppRun.open<IncomeDetailActivity>(AppRun.next()!!)
        // bgView becomes visible only after the detail answer is shown, so the request has been
        // recorded by then.
        AppRun.await { detail.vb.bgView.visibility == View.VISIBLE }
        val asked = server.last("/royalty/royaltyDetail")
        // The detail request takes royaltyRecordId from the row's royaltyOrderId (41). A sale that
        // was not refunded (salesOrServer 0, isRefund 0) gives type 0.
        assertEquals("41", asked.param("royaltyRecordId"))
        assertEquals("0", asked.param("type"))
        assertEquals("6", asked.param("employeeId"))
        assertEquals("+36.80", detail.vb.moneyLabel.text.toString())
        assertEquals("销售提成", detail.vb.incomeType.text.toString())
        // The staff line joins storeName, employeeName and jobTypeName as store-name(job).
        assertEquals("一店-小张(美容师)", detail.vb.skiller.text.toString())
    }

    @Test
    fun aRefundedOperationShowsItsServiceCountContractOrderAndAfterSale() {
        // The answer has a refunded service record with a service count, a contract, an order and
        // an after-sale code. Each of these should show its own row.
        server.answer("/royalty/royaltyDetail", """{$OK,"data":{"employeeIncome":"-20","salesOrServer":1,"isRefund":1,"serverNum":3,
            "relationProductOrPackageName":"面部护理","contractCode":"HT-9","relationOrderCode":"SO-41","afterSaleOrderCode":"AS-5"}}""")
        // Opens the detail directly with a model under the "model" extra. The list screen is
        // skipped, so only the model's id, isRefund, salesOrServer and employeeId drive the
        // request.
        val detail = AppRun.route<IncomeDetailActivity>("/activity/incomeDetail") {
            withObject("model", com.callevan.magicstature.fragment.IncomeItemModel().apply { id = 42; isRefund = 1; salesOrServer = 1; employeeId = 6 }) }
        AppRun.await { detail.vb.bgView.visibility == View.VISIBLE }
        // A refunded service (salesOrServer 1, isRefund 1) is expected to ask with type 2 and to
        // be labelled as a refund deduction.
        assertEquals("2", server.last("/royalty/royaltyDetail").param("type"))
        assertEquals("退款扣除", detail.vb.incomeType.text.toString())
        // serverNum 3 appears in the times label.
        assertEquals("共3次", detail.vb.timesLabel.text.toString())
        assertEquals("HT-9", detail.vb.contractId.text.toString())
        // Order: times badge, contract row, order row and after-sale row. Each is visible because
        // its field is present in the answer.
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE),
            listOf(detail.vb.timesLabelBg, detail.vb.linContract, detail.vb.linOrderCode, detail.vb.linAfterSale).map { it.visibility })

        // Tapping the after-sale row starts an activity whose orderCode extra carries
        // afterSaleOrderCode.
        detail.vb.linAfterSale.performClick()
        assertEquals("AS-5", AppRun.started(detail)!!.getStringExtra("orderCode"))
    }

    @Test
    fun searchReloadsTheShownKindWithTheTypedText() {
        val income = AppRun.route<IncomeActivity>("/activity/income")
        // Page 2 is the page expected to send saleOrServer 1.
        income.vb.viewPager.currentItem = 2
        // Runs the main looper's queued work so the page switch and its load start before the wait
        // below.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        // both the first page (at start) and the shown page (now) load on their own: wait till both are
        // recorded, or one of them may land after the clear and be taken for the search
        AppRun.await { server.requests().filter { it.path == "/royalty/royaltyList" }.map { it.param("saleOrServer") }.containsAll(listOf(null, "1")) }
        // Cleared only after both startup loads are recorded, so the next last() is the search
        // request.
        server.clearRequests()

        income.vb.searchContent.setText("王丽")
        // The search runs on the IME search action rather than on each keystroke, so setText alone
        // sends nothing.
        income.vb.searchContent.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        AppRun.await { server.last("/royalty/royaltyList") != null }
        val sent = server.last("/royalty/royaltyList")
        assertEquals("王丽", sent.param("searchContent"))
        // The search reloads only the shown page: the typed text goes out with that page's
        // saleOrServer 1.
        assertEquals("1", sent.param("saleOrServer"))
    }

    @Test
    fun anEmptyMonthShowsZero() {
        // An answer with an empty list and no totals checks that the page falls back to zeros
        // rather than blank fields.
        server.answer("/royalty/royaltyList", """{$OK,"data":{"list":[]}}""")
        val income = AppRun.route<IncomeActivity>("/activity/income")
        val all = page(income, 0)
        // Waits for the total text to be set as well, because the request is recorded before the
        // answer is shown.
        AppRun.await { server.last("/royalty/royaltyList") != null && all.vb.incomeCount.text.isNotEmpty() }
        assertEquals("0.00", all.vb.incomeCount.text.toString())
        // With no isPartner in the answer, the flag text stays empty.
        assertEquals("", all.vb.flag.text.toString())
    }

    /** The layout's listener [field] (mRefreshListener or mLoadMoreListener), called as a pull down or up calls it. */
    private fun com.scwang.smart.refresh.layout.SmartRefreshLayout.pull(field: String) {
        // Reads the private listener field by reflection because the layout does not expose it. A
        // field of any other type, or a null one, fails at the cast below.
        val l = com.scwang.smart.refresh.layout.SmartRefreshLayout::class.java.getDeclaredField(field).apply { isAccessible = true }.get(this)
        // The load-more listener is checked first, and any other value is treated as the refresh
        // listener.
        if (l is com.scwang.smart.refresh.layout.listener.OnLoadMoreListener) l.onLoadMore(this)
        else (l as com.scwang.smart.refresh.layout.listener.OnRefreshListener).onRefresh(this)
    }

    @Test
    fun aMonthReachedByPullingDownIsAskedForFromItsFirstPage() {
        // An empty last page (hasNextPage false), so the load-mores below cannot fetch further
        // pages of this month.
        server.answer("/royalty/royaltyList", """{$OK,"data":{"hasNextPage":false,"list":[]}}""")
        val income = AppRun.route<IncomeActivity>("/activity/income")
        val all = page(income, 0)
        AppRun.await { server.last("/royalty/royaltyList") != null && all.vb.incomeCount.text.isNotEmpty() }
        // Two load-mores past an empty last page move the page away from the current month before
        // the pull down.
        all.vb.refreshLayout.pull("mLoadMoreListener")
        all.vb.refreshLayout.pull("mLoadMoreListener")
        // Counts the all page's list requests, the first load included, until there are two.
        // Requests still on their way cannot then land after the clear and be read as the refresh
        // request.
        AppRun.await { server.requests().count { it.path == "/royalty/royaltyList" && it.param("saleOrServer") == null } == 2 }
        server.clearRequests()

        all.vb.refreshLayout.pull("mRefreshListener")
        AppRun.await { server.last("/royalty/royaltyList") != null }
        val sent = server.last("/royalty/royaltyList")
        assertEquals(SimpleDateFormat("yyyy-MM").format(Date()), sent.param("yearMonth"))
        // A pull down is expected to return to the current month and ask from page 1.
        assertEquals("1", sent.param("pageNum"))
    }

    @Test
    fun aMonthReachedByPullingUpAfterYearModeIsAskedForByThatMonth() {
        server.answer("/royalty/royaltyList", """{$OK,"data":{"hasNextPage":false,"list":[]}}""")
        val income = AppRun.route<IncomeActivity>("/activity/income")
        val all = page(income, 0)
        AppRun.await { server.last("/royalty/royaltyList") != null && all.vb.incomeCount.text.isNotEmpty() }
        // Opens the period picker dialog. Choosing by year and confirming switches the page to
        // year mode, which sends a year parameter.
        all.vb.monthLabel.performClick()
        val pick = ShadowDialog.getLatestDialog()
        pick.findViewById<View>(R.id.select_by_year).performClick()
        pick.findViewById<View>(R.id.sure_btn).performClick()
        // Waits for the year-mode request before clearing, so it is not read as the load-more
        // request.
        AppRun.await { server.requests().any { it.path == "/royalty/royaltyList" && it.param("year") != null } }
        server.clearRequests()

        all.vb.refreshLayout.pull("mLoadMoreListener")
        all.vb.refreshLayout.pull("mLoadMoreListener")
        AppRun.await { server.last("/royalty/royaltyList") != null }
        val sent = server.last("/royalty/royaltyList")
        // Two load-mores after year mode are expected to ask for the previous month by yearMonth,
        // with the year parameter dropped.
        assertEquals(LocalDate.now().minusMonths(1).format(DateTimeFormatter.ofPattern("yyyy-MM")), sent.param("yearMonth"))
        assertNull(sent.param("year"))
    }
}
