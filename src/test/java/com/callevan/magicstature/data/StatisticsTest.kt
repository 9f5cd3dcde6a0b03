package com.callevan.magicstature.data

import android.webkit.WebView
import androidx.core.content.edit
import androidx.recyclerview.widget.RecyclerView
import com.callevan.magicstature.AppRun
import com.callevan.magicstature.BaseApplication
import com.callevan.magicstature.activity.application.dataai.ChooseTimeActivity
import com.callevan.magicstature.activity.application.dataai.ContractCustomerListActivity
import com.callevan.magicstature.activity.application.dataai.ContractStatisticsActivity
import com.callevan.magicstature.activity.application.dataai.CouponSelectCustomerActivity
import com.callevan.magicstature.activity.application.dataai.PlanTargetCustomerSelectCustomerActivity
import com.callevan.magicstature.activity.application.dataai.PlanTargetDetailsActivity
import com.callevan.magicstature.activity.application.dataai.PlanTargetLookOtherActivity
import com.callevan.magicstature.databinding.ContractCustomerListCellBinding
import com.callevan.magicstature.fragment.ContractCustomerFragment
import com.callevan.magicstature.fragment.biboard.MonthFragment
import com.callevan.magicstature.fragment.biboard.YearFragment
import com.callevan.magicstature.databinding.FragmentMonthCellBinding
import com.callevan.magicstature.utils.SpUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

/** The report screens: an H5 statistics page with its time picker, and the contract customers it opens. */
@RunWith(RobolectricTestRunner::class)
class StatisticsTest {

    private val server get() = AppRun.server

    @Before
    fun setUp() {
        server.reset()
        BaseApplication.sharedPreferences.edit { putString("X-Hk-Admin-Token", "tok9") }
    }

    @Test
    fun contractStatisticsLoadsItsReportAndHandsAPickedYearBackToThePage() {
        val stats = AppRun.route<ContractStatisticsActivity>("/activity/ContractStatistics")
        val web = shadowOf(stats.vb.webView as WebView)
        assertTrue(web.lastLoadedUrl, web.lastLoadedUrl.endsWith("/bappanalyse/contractStatistics2.html?token=tok9"))
        assertEquals("合同统计", stats.vb.navigationBar.vb.tvTitle.text.toString())

        // the page asks for the time picker with the month and year tabs, year selected
        stats.H5CallBckAndroid().chooseTime("""{"chooseTimeTypeListStr":"1,2","chooseTimeTypeStr":"1","startYear":2025}""")
        val asked = AppRun.started(stats)!!
        val chooser = AppRun.open<ChooseTimeActivity>(asked)
        assertEquals(2, chooser.vb.tabView.tabCount)
        assertEquals("年份", chooser.vb.tabView.getTabAt(1)!!.text)
        chooser.vb.viewPager.currentItem = 1
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val years = chooser.arrayList!![1] as YearFragment
        val thisYear = Calendar.getInstance().get(Calendar.YEAR)
        assertEquals(thisYear - 2021 + 1, years.vb.yearRecycleview.adapter!!.itemCount)
        years.vb.yearRecycleview.tapRow(1)

        val picked = shadowOf(chooser)
        assertEquals(2, picked.resultCode)
        assertEquals("${thisYear - 1}", picked.resultIntent.getStringExtra("startyear"))
        shadowOf(stats).receiveResult(asked, picked.resultCode, picked.resultIntent)
        assertEquals("""changeTime({"chooseTimeTypeStr":"2","startYear":${thisYear - 1},"startMonth":0,"startDay":0,"endYear":0,"endMonth":0,"endDay":0})""",
            web.lastEvaluatedJavascript)
    }

    @Test
    fun contractCustomersShowCountsInTabsAndTheListOfEachState() {
        SpUtils.getInstance().put("sysId", 3)
        server.answer("/customerContract2/total", """{$OK,"data":{"increaseNum":5,"inServer":2,"pause":1,"finish":0}}""")
        server.answer("/customerContract2/detail", """{$OK,"data":{"total":2,"hasNextPage":false,"list":[
            {"customerName":"王丽","gender":2,"age":31,"customerPhone":"139","createTimeStr":"2026-12-01","storeName":"一店","groupName":"张管家"},
            {"customerName":"李娜","gender":1,"age":28}]}}""")
        val stats = AppRun.route<ContractStatisticsActivity>("/activity/ContractStatistics")

        stats.H5CallBckAndroid().jumpToCustomerDetailsList("2026-12-01", "2026-12-31", 8, 12, "年卡")
        val list = AppRun.open<ContractCustomerListActivity>(AppRun.started(stats)!!)
        AppRun.await { list.vb.tabView.tabCount == 4 }

        assertEquals("年卡", list.vb.navigationBar.vb.tvTitle.text.toString())
        assertEquals(" 新增5 ", list.vb.tabView.getTabAt(0)!!.text)
        assertEquals(" 服务中2 ", list.vb.tabView.getTabAt(1)!!.text)
        val total = server.last("/customerContract2/total")
        assertEquals("12", total.param("storeId"))
        assertEquals("8", total.param("packageId"))
        assertEquals("3", total.param("sysId"))
        val page = list.supportFragmentManager.fragments.filterIsInstance<ContractCustomerFragment>().first()
        AppRun.await { page.dataSource.size == 2 }
        val sent = server.last("/customerContract2/detail")
        assertEquals("1", sent.param("pageNum"))
        assertEquals("2026-12-31", sent.param("endDate"))
        val row = (page.vb.listView as RecyclerView).row<ContractCustomerListCellBinding>(0)
        assertEquals("王丽", row.customerNameLabel.text.toString())
        assertEquals("31岁", row.ageLabel.text.toString())
        assertEquals("服务管家：张管家", row.groupName.text.toString())
        assertEquals("创建时间：2026-12-01", row.createTime.text.toString())
    }

    @Test
    fun eachReportScreenOpensByItsRouteAndLoadsItsPageWithTheToken() {
        val pages = mapOf(
            "/activity/CouponStatistics" to "/bappanalyse/coupon", "/activity/CustomerStatistics" to "/bappanalyse/customerStat2.html",
            "/activity/GoodsAnalysis" to "/bappanalyse/goodStats2.html", "/activity/InventoryStatistics" to "/bappanalyse/inventoryStatistics2.html",
            "/activity/MembershipStatistics" to "/bappanalyse/MembershipStatistics2.html", "/activity/OrderAnalysis" to "/bappanalyse/orderStats2.html",
            "/activity/OrderSalesAnalysis" to "/bappanalyse/orderSalesAnalysis2.html", "/activity/OrderStatistics" to "/bappanalyse/OrderStatisticsNew2.html",
            "/activity/PerformanceStatistics" to "/bappanalyse/performanceStatistics2.html", "/activity/VisitCustomer" to "/bappanalyse/visit/list.html",
            "/activity/planTarget" to "/bappanalyse/plan/list.html", "/activity/targetManage" to "/bappanalyse/target/list.html")
        for ((route, page) in pages) {
            val screen = AppRun.route<android.app.Activity>(route)
            val url = shadowOf(screen.window.decorView.findWeb()!!).lastLoadedUrl ?: ""
            assertTrue("$route loaded $url", url.contains(page) && url.contains("token=tok9"))
        }
    }

    private fun android.view.View.findWeb(): WebView? = when (this) {
        is WebView -> this
        is android.view.ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).findWeb() }
        else -> null
    }

    @Test
    fun couponCustomersArePickedWithThoseChosenBeforeAndReturned() {
        server.answer("/BAPPStore/getAllStores", """{$OK,"data":[{"id":12,"name":"一店"}]}""")
        server.answer("/BAPPCoupon/chooseCustomer", """{$OK,"data":{"total":3,"hasNextPage":false,"list":[
            {"id":"1","name":"王丽","phone":"139"},{"id":"2","name":"李娜"},{"id":"3","name":"赵敏"}]}}""")
        val pick = AppRun.route<CouponSelectCustomerActivity>("/activity/CouponSelectCustomer") {
            withStringArrayList("customerIds", arrayListOf("2")) }
        AppRun.await { pick.dataSource.size == 3 }

        assertEquals("一店", pick.vb.selectShop.text.toString())
        val body = server.last("/BAPPCoupon/chooseCustomer").body
        assertTrue(body, body.contains("\"storeId\":\"12\"") && body.contains("\"customerIdList\":[\"2\"]"))
        assertEquals("共3位客户", pick.vb.tvTipsString.text.toString())
        assertEquals(listOf(false, true, false), pick.dataSource.map { it.sel })

        (pick.vb.listView as RecyclerView).tapRow(0)
        assertEquals("确定（2)", pick.vb.commitBtn.text.toString())
        pick.vb.viewCommit.performClick()
        assertEquals(1, shadowOf(pick).resultCode)
        assertEquals(arrayListOf("1", "2"), shadowOf(pick).resultIntent.getStringArrayListExtra("ids"))
    }

    @Test
    fun aPlanTargetAddsChosenCustomersAndTellsThePage() {
        server.answer("/targetDetail/getCustomerList", """{$OK,"data":[{"id":5,"groupId":2,"name":"王丽"},{"id":6,"groupId":2,"name":"李娜"},
            {"id":7,"groupId":3,"name":"赵敏"}]}""")
        val plan = AppRun.route<PlanTargetDetailsActivity>("/activity/planTargetDetails") {
            withInt("year", 2026); withInt("month", 12); withInt("tag", 1) }
        plan.H5CallBckAndroid().chooseCustomer()
        val asked = AppRun.started(plan)!!
        val pick = AppRun.open<PlanTargetCustomerSelectCustomerActivity>(asked)
        AppRun.await { pick.dataSource.size == 3 }
        val sent = server.last("/targetDetail/getCustomerList")
        assertEquals("2026", sent.param("year"))
        assertEquals("12", sent.param("month"))
        assertEquals("1", sent.param("type"))

        (pick.vb.listView as RecyclerView).tapRow(0)
        (pick.vb.listView as RecyclerView).tapRow(2)
        assertEquals("已选择2位客户", pick.vb.checkNum.text.toString())
        pick.vb.viewCommit.performClick()
        AppRun.await { server.last("/targetDetail/add") != null }
        val body = server.last("/targetDetail/add").body
        assertTrue(body, body.contains("\"type\":1") && body.contains("{\"customerId\":5,\"groupId\":2}") && body.contains("{\"customerId\":7,\"groupId\":3}"))

        shadowOf(plan).receiveResult(asked, shadowOf(pick).resultCode, shadowOf(pick).resultIntent)
        assertEquals("initData({\"year\":2026,\"month\":12,\"type\":1})", shadowOf(plan.vb.webView as WebView).lastEvaluatedJavascript)
    }

    @Test
    fun aMonthPickedInTheTimePickerGoesBackAsAMonthRange() {
        val stats = AppRun.route<ContractStatisticsActivity>("/activity/ContractStatistics")
        stats.H5CallBckAndroid().chooseTime("""{"chooseTimeTypeListStr":"1,2","chooseTimeTypeStr":"0"}""")
        val asked = AppRun.started(stats)!!
        val chooser = AppRun.open<ChooseTimeActivity>(asked)
        val months = chooser.arrayList!![0] as MonthFragment
        val thisYear = Calendar.getInstance().get(Calendar.YEAR)
        val yearRow = (months.vb.monthRecycleview as RecyclerView).row<FragmentMonthCellBinding>(0)
        assertEquals("$thisYear", yearRow.monthText.text.toString())
        yearRow.monthChildlayout.getChildAt(2).performClick()

        val picked = shadowOf(chooser)
        assertEquals(1, picked.resultCode)
        shadowOf(stats).receiveResult(asked, picked.resultCode, picked.resultIntent)
        val js = shadowOf(stats.vb.webView as WebView).lastEvaluatedJavascript
        assertTrue(js, js.startsWith("""changeTime({"chooseTimeTypeStr":"1","startYear":$thisYear,"startMonth":"""))
    }

    @Test
    fun aPlanPageNamesAnotherTargetWhoseReportOpensFromTheButton() {
        val plan = AppRun.route<PlanTargetDetailsActivity>("/activity/planTargetDetails") {
            withInt("year", 2026); withInt("month", 12); withInt("tag", 2) }
        assertTrue(shadowOf(plan.vb.webView as WebView).lastLoadedUrl.endsWith("/bappanalyse/plan/myPlan.html?token=tok9&tag=2&year=2026&month=12"))

        plan.H5CallBckAndroid().lookOther("一店", 2026, 12, 44)
        plan.vb.lookOther.performClick()
        val other = AppRun.open<PlanTargetLookOtherActivity>(AppRun.started(plan)!!)
        assertEquals("一店", other.vb.navigationBar.vb.tvTitle.text.toString())
        val url = shadowOf(other.vb.webView as WebView).lastLoadedUrl
        assertTrue(url, url.endsWith("/bappanalyse/target/performance.html?token=tok9&year=2026&month=12&type=${plan.type}&targetId=44"))
    }

    @Test
    fun theTalentRewardRulesOpenTheirPage() {
        val rules = AppRun.route<android.app.Activity>("/activity/BeautyTalentListExplain")
        assertEquals("https://image.cdn.example/app/rewardR.html", shadowOf(rules.window.decorView.findWeb()!!).lastLoadedUrl)
    }
}
