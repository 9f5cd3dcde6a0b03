/*
 * Robolectric tests for the performance screens. MonthYeJiActivity shows the year overview,
 * YejiNewActivity one month's records with search, filter and paging, and YeJiDetailActivity one
 * record. Each test sets canned answers on AppRun.server, opens a screen by route, waits for the
 * asynchronous loads, and checks both the shown text and the parameters sent. setUp resets the
 * server, stores a token and sets yejistoreid to -1, which the overview sends as queryStoreId.
 */
package com.callevan.magicstature.data

import android.view.View
import androidx.core.content.edit
import androidx.recyclerview.widget.RecyclerView
import com.callevan.magicstature.AppRun
import com.callevan.magicstature.BaseApplication
import com.callevan.magicstature.activity.application.dataai.YeJiDetailActivity
import com.callevan.magicstature.activity.application.dataai.YejiNewActivity
import com.callevan.magicstature.activity.mine.MonthYeJiActivity
import com.callevan.magicstature.databinding.IncomeDetailListCellBinding
import com.callevan.magicstature.databinding.YejiChildBinding
import com.callevan.magicstature.databinding.YejiFatherBinding
import com.callevan.magicstature.utils.SpUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.text.SimpleDateFormat
import java.util.Date
import com.callevan.magicstature.row
import com.callevan.magicstature.tapRow

/** Performance: the yearly/monthly overview, one month's performance records and one record's detail. */
@RunWith(RobolectricTestRunner::class)
class PerformanceTest {

    /**
     * Read from AppRun on every access.
     */
    private val server get() = AppRun.server

    @Before
    fun setUp() {
        // Removes answers and requests from earlier tests.
        server.reset()
        BaseApplication.sharedPreferences.edit { putString("X-Hk-Admin-Token", "t") }
        // The overview is expected to send this stored value as queryStoreId "-1".
        SpUtils.getInstance().put("yejistoreid", -1)
    }

    @Test
    fun overviewShowsPersonalFiguresByYearAndAMonthOpensItsRecordsAndOneDetail() {
        // The permission answer supplies the name shown as the overview title.
        server.answer("/app/employee/permission", """{$OK,"data":{"name":"小张"}}""")
        // Two years: the first has two months and the second none. The months let the first year's
        // child list be tapped.
        server.answer("/erp/performanceList", """{$OK,"data":{"nowMonthPerformance":"8800","comparison":"12%",
            "yearPerformanceList":[{"year":"2026","yearPerformance":"56000","monthPerformanceMap":[
              {"month":"3","monthPerformance":"8800"},{"month":"2","monthPerformance":"7000"}]},
              {"year":"2025","yearPerformance":"90000","monthPerformanceMap":[]}]}}""")
        server.answer("/performanceDetailed/list", """{$OK,"data":{"list":[{"incomeCount":"8800","list":[
            {"id":77,"productOrPackageName":"面部护理","totalPrice":"600","orderMoney":"600","customerName":"王丽","isRefund":0},
            {"id":78,"productOrPackageName":"精华液","totalPrice":"-120","orderMoney":"120","isRefund":1}]}]}}""")
        server.answer("/performanceDetailed/detailed", """{$OK,"data":{"totalPrice":"600","isRefund":0,"orderCode":"SO-77",
            "customerName":"王丽","storeName":"一店","employeeName":"小张","jobName":"美容师"}}""")
        val overview = AppRun.route<MonthYeJiActivity>("/activity/monthYeJi")
        // Waits for both answers to be shown, because the figures and the title come from separate
        // requests.
        AppRun.await { overview.vb.nowMonthPerformance.text.toString() == "8800" && overview.vb.title.text.toString() == "小张" }

        assertEquals("-1", server.last("/erp/performanceList").param("queryStoreId"))
        // The label is the personal-figures text, and comparison "12%" follows the fixed
        // month-on-month prefix.
        assertEquals("本月个人业绩", overview.vb.yeji.text.toString())
        assertEquals("月环比:12%", overview.vb.comparison.text.toString())
        val years = overview.vb.listView as RecyclerView
        assertEquals(2, years.adapter!!.itemCount)
        val first = years.row<YejiFatherBinding>(0)
        assertEquals("个人业绩56000元", first.yejiNum.text.toString())
        // The first year starts expanded, so its toggle reads as collapse and its month list
        // shows; the second year's list is GONE.
        assertEquals("收起", first.expand.text.toString())
        assertEquals(View.GONE, years.row<YejiFatherBinding>(1).child.visibility)
        val months = first.child as RecyclerView
        // Month "3" shows with the month suffix.
        assertEquals("3月", months.row<YejiChildBinding>(0).month.text.toString())

        months.tapRow(0)
        // Tapping a month routes to YejiNewActivity; AppRun.next() gives the navigation to open.
        val month = AppRun.open<YejiNewActivity>(AppRun.next()!!)
        AppRun.await { month.dataSource.size == 2 }
        val sent = server.last("/performanceDetailed/list")
        // The expected yearMonth is the current year joined to the tapped month padded to two
        // digits (3 becomes -03). No queryStoreId is sent from this path.
        assertEquals(SimpleDateFormat("yyyy").format(Date()) + "-03", sent.param("yearMonth"))
        assertNull(sent.param("queryStoreId"))
        // incomeCount "8800" shows as 8800.00, and row amounts gain a sign and two decimals: "600"
        // becomes +600.00.
        assertEquals("8800.00", month.vb.incomeCount.text.toString())
        val list = month.vb.listView as RecyclerView
        assertEquals("+600.00", list.row<IncomeDetailListCellBinding>(0).moneyLabel.text.toString())
        assertEquals("客户：王丽(实付600.00元)", list.row<IncomeDetailListCellBinding>(0).customerInfo.text.toString())
        // The refunded row (isRefund 1) shows the refund flag.
        assertEquals(View.VISIBLE, list.row<IncomeDetailListCellBinding>(1).returnMoneyFlag.visibility)

        list.tapRow(0)
        val detail = AppRun.open<YeJiDetailActivity>(AppRun.started(month)!!)
        AppRun.await { detail.vb.userName1.text.toString() == "王丽" }
        // The detail request sends the record's id 77 as performanceId.
        assertEquals("77", server.last("/performanceDetailed/detailed").param("performanceId"))
        assertEquals("+600.00", detail.vb.moneyLabel.text.toString())
        assertEquals("业绩收入", detail.vb.incomeType.text.toString())
        // A record that was not refunded is labelled as performance income. The staff line is
        // storeName-employeeName(jobName).
        assertEquals("一店-小张(美容师)", detail.vb.skiller.text.toString())
    }

    @Test
    fun monthRecordsSearchByTextAndAnEmptyAnswerShowsZero() {
        // An int extra queryStoreId 12 takes the place of the stored value and is sent as "12".
        val month = AppRun.route<YejiNewActivity>("/activity/yejiNew") { withInt("queryStoreId", 12) }
        AppRun.await { server.last("/performanceDetailed/list") != null }
        assertEquals("12", server.last("/performanceDetailed/list").param("queryStoreId"))
        // No answer is set for the list here, and the total is expected to show 0.00.
        AppRun.await { month.vb.incomeCount.text.toString() == "0.00" }

        server.clearRequests()
        month.vb.searchContent.setText("王")
        month.vb.searchContent.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        AppRun.await { server.last("/performanceDetailed/list") != null }
        assertEquals("王", server.last("/performanceDetailed/list").param("searchContent"))
        // The clear-search button becomes visible once there is search text.
        assertEquals(View.VISIBLE, month.vb.clearSearchContent.visibility)

        // the filter menu: deductions only
        server.clearRequests()
        month.vb.filter.performClick()
        AppRun.await { month.window.decorView.findList() != null }
        // Position 2 in the filter menu is the deductions entry, and it is expected to send
        // isRefund 1.
        month.window.decorView.findList()!!.performItemClick(null, 2, 2)
        AppRun.await { server.last("/performanceDetailed/list") != null }
        assertEquals("1", server.last("/performanceDetailed/list").param("isRefund"))
    }

    @Test
    fun aMonthWithNoRecordsShowsAnEmptyList() {
        // One record first, then an empty list, to show that a reload replaces the rows instead of
        // keeping the old ones.
        server.answer("/performanceDetailed/list", """{$OK,"data":{"list":[{"incomeCount":"600","list":[{"id":77,"totalPrice":"600","orderMoney":"600"}]}]}}""")
        val month = AppRun.route<YejiNewActivity>("/activity/yejiNew") { withInt("queryStoreId", 12) }
        AppRun.await { month.dataSource.size == 1 }

        server.answer("/performanceDetailed/list", """{$OK,"data":{"list":[]}}""")
        // The IME search action reloads even with no text typed.
        month.vb.searchContent.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        AppRun.await { month.dataSource.isEmpty() }
    }

    @Test
    fun steppingBackAMonthAsksForItsFirstPage() {
        val month = AppRun.route<YejiNewActivity>("/activity/yejiNew") { withInt("queryStoreId", 12) }
        AppRun.await { server.last("/performanceDetailed/list") != null }
        server.clearRequests()
        // Two load-mores step back a month. The request that follows is expected to start at page
        // 1.
        month.vb.refreshLayout.pullUp()
        month.vb.refreshLayout.pullUp()
        AppRun.await { server.last("/performanceDetailed/list") != null }
        assertEquals("1", server.last("/performanceDetailed/list").param("pageNum"))
    }

    /** A pull up to load more, as the layout's load-more listener hears it. */
    private fun com.scwang.smart.refresh.layout.SmartRefreshLayout.pullUp() {
        // Same reflection as in the income test, but only the load-more listener is read; a null
        // or other-typed field fails at the cast.
        val f = com.scwang.smart.refresh.layout.SmartRefreshLayout::class.java.getDeclaredField("mLoadMoreListener")
        (f.apply { isAccessible = true }.get(this) as com.scwang.smart.refresh.layout.listener.OnLoadMoreListener).onLoadMore(this)
    }
}
