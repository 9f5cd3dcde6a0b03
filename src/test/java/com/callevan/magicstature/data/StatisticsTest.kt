/*
 * Drives the report screens end to end under Robolectric: each test opens a screen by its route,
 * plays the web page's side by calling the bridge object the screen registers, and checks what the
 * app loads, sends to the stubbed server, starts, or evaluates back into the page. Picker screens
 * are opened from the intent the report started, driven through their views, and their result code
 * and intent are fed back with receiveResult. That mirrors the round trip through
 * startActivityForResult and onActivityResult. Network calls go to AppRun.server, which each test
 * primes with answer() before the screen asks and reads with last() afterwards. The stored admin
 * token and the SpUtils values a test sets must be in place before the route opens, because the
 * screens read them as they load.
 */
package com.callevan.magicstature.data

import android.webkit.WebView
import androidx.core.content.edit
import androidx.recyclerview.widget.RecyclerView
import com.callevan.magicstature.AppRun
import com.callevan.magicstature.BaseApplication
import com.callevan.magicstature.R
import com.callevan.magicstature.activity.application.dataai.ChooseTimeActivity
import com.callevan.magicstature.activity.application.dataai.ContractCustomerListActivity
import com.callevan.magicstature.activity.application.dataai.ContractStatisticsActivity
import com.callevan.magicstature.activity.application.dataai.CouponActivity
import com.callevan.magicstature.activity.application.dataai.CouponSelectCustomerActivity
import com.callevan.magicstature.activity.application.dataai.PlanTargetCustomerSelectCustomerActivity
import com.callevan.magicstature.activity.application.dataai.PlanTargetDetailsActivity
import com.callevan.magicstature.activity.application.dataai.PlanTargetLookOtherActivity
import com.callevan.magicstature.activity.application.dataai.OrderStatisticsActivity
import com.callevan.magicstature.activity.application.dataai.VisitCustomerActivity
import com.callevan.magicstature.screens.ImagePickTest
import com.ypx.imagepicker.activity.ImagePickerActivity
import com.callevan.magicstature.databinding.ContractCustomerListCellBinding
import com.callevan.magicstature.fragment.ContractCustomerFragment
import com.callevan.magicstature.fragment.biboard.MonthFragment
import com.callevan.magicstature.fragment.biboard.MutileCalendarFragment
import com.callevan.magicstature.fragment.biboard.SingleCalendarFragment
import com.callevan.magicstature.view.calendar.CalendarSelectView
import com.callevan.magicstature.fragment.biboard.YearFragment
import com.callevan.magicstature.databinding.FragmentMonthCellBinding
import com.callevan.magicstature.utils.SpUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar
import com.callevan.magicstature.row
import com.callevan.magicstature.cell
import com.callevan.magicstature.tapRow

/** The report screens: the H5 statistics pages with their time pickers and the app screens they open, coupons issued from the coupon report, and the visit page's photo upload. */
@RunWith(RobolectricTestRunner::class)
class StatisticsTest {

    /**
     * A getter rather than a stored value, so every access reads AppRun.server again instead of
     * keeping the instance seen when the test class was built.
     */
    private val server get() = AppRun.server

    @Before
    fun setUp() {
        // Clears the answers and recorded requests of the previous test, so last() returns null
        // for any path this test never called.
        server.reset()
        // Every page URL asserted below ends with token=tok9; the screens build that query from
        // this shared preference key.
        BaseApplication.sharedPreferences.edit { putString("X-Hk-Admin-Token", "tok9") }
    }

    @Test
    fun contractStatisticsLoadsItsReportAndHandsAPickedYearBackToThePage() {
        // The screen loads its H5 page as soon as the route opens, so lastLoadedUrl can be read
        // without further steps.
        val stats = AppRun.route<ContractStatisticsActivity>("/activity/ContractStatistics")
        val web = shadowOf(stats.vb.webView as WebView)
        // The URL is the first assertion argument, so a failure message shows what was actually
        // loaded.
        assertTrue(web.lastLoadedUrl, web.lastLoadedUrl.endsWith("/bappanalyse/contractStatistics2.html?token=tok9"))
        assertEquals("合同统计", stats.vb.navigationBar.vb.tvTitle.text.toString())

        // the page asks for the time picker with the month and year tabs, year selected
        stats.H5CallBckAndroid().chooseTime("""{"chooseTimeTypeListStr":"1,2","chooseTimeTypeStr":"1","startYear":2025}""")
        // The chooser is not launched by the test; the bridge call starts it, and the intent it
        // was given is reused below as the request handed to receiveResult.
        val asked = AppRun.started(stats)!!
        val chooser = AppRun.open<ChooseTimeActivity>(asked)
        // Each entry in chooseTimeTypeListStr "1,2" becomes one tab, so two entries give two tabs.
        assertEquals(2, chooser.vb.tabView.tabCount)
        assertEquals("年份", chooser.vb.tabView.getTabAt(1)!!.text)
        chooser.vb.viewPager.currentItem = 1
        // Idling the main looper lets the pager attach the year page before the cast of
        // arrayList[1] and the read of its list.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val years = chooser.arrayList!![1] as YearFragment
        val thisYear = Calendar.getInstance().get(Calendar.YEAR)
        // The years run from 2021 through the current one inclusive, so four years after 2021 the
        // list holds five rows.
        assertEquals(thisYear - 2021 + 1, years.vb.yearRecycleview.adapter!!.itemCount)
        years.vb.yearRecycleview.tapRow(1)

        // Row 1 was tapped and the year returned is the previous one, which puts the current year
        // in row 0 and the list in newest-first order.
        val picked = shadowOf(chooser)
        // The result code follows the tab that produced the pick, not the type the page asked
        // with: the page sent "1", and a year pick comes back as 2.
        assertEquals(2, picked.resultCode)
        assertEquals("${thisYear - 1}", picked.resultIntent.getStringExtra("startyear"))
        // Delivers the chooser's result to the report as if the framework had returned it from the
        // started activity.
        shadowOf(stats).receiveResult(asked, picked.resultCode, picked.resultIntent)
        // A year pick sends type "2" with only startYear set and zero in every month, day and end
        // field.
        assertEquals("""changeTime({"chooseTimeTypeStr":"2","startYear":${thisYear - 1},"startMonth":0,"startDay":0,"endYear":0,"endMonth":0,"endDay":0})""",
            web.lastEvaluatedJavascript)
    }

    @Test
    fun thePageSetsItsTitleFromTheBridgeThread() {
        // The bridge method is called from a plain thread, as a WebView calls its JavaScript
        // interface off the main thread.
        val stats = AppRun.route<ContractStatisticsActivity>("/activity/ContractStatistics")
        var thrown: Throwable? = null
        // Any throwable is caught inside the thread and stored, because an exception there would
        // not reach the test thread on its own.
        val bridge = Thread { try { stats.H5CallBckAndroid().setPageTitle("合同分析") } catch (e: Throwable) { thrown = e } }
        bridge.start()
        bridge.join()
        // Runs whatever the bridge posted to the main looper before the title is read.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertNull(thrown)
        assertEquals("合同分析", stats.vb.navigationBar.vb.tvTitle.text.toString())
    }

    @Test
    fun contractCustomersShowCountsInTabsAndTheListOfEachState() {
        // The total request is expected to carry this value as its sysId parameter.
        SpUtils.getInstance().put("sysId", 3)
        // The four counts come back in one answer and each one labels its own tab, which is why
        // the test waits for four tabs.
        server.answer("/customerContract2/total", """{$OK,"data":{"increaseNum":5,"inServer":2,"pause":1,"finish":0}}""")
        server.answer("/customerContract2/detail", """{$OK,"data":{"total":2,"hasNextPage":false,"list":[
            {"customerName":"王丽","gender":2,"age":31,"customerPhone":"139","createTimeStr":"2026-12-01","storeName":"一店","groupName":"张管家"},
            {"customerName":"李娜","gender":1,"age":28}]}}""")
        val stats = AppRun.route<ContractStatisticsActivity>("/activity/ContractStatistics")

        // The arguments map to the requests and title checked below: 8 becomes packageId, 12
        // becomes storeId, the second date becomes endDate and the last string becomes the list's
        // title.
        stats.H5CallBckAndroid().jumpToCustomerDetailsList("2026-12-01", "2026-12-31", 8, 12, "年卡")
        val list = AppRun.open<ContractCustomerListActivity>(AppRun.started(stats)!!)
        // The tabs appear only once the asynchronous total answer has arrived; await polls until
        // they do.
        AppRun.await { list.vb.tabView.tabCount == 4 }

        assertEquals("年卡", list.vb.navigationBar.vb.tvTitle.text.toString())
        // The tab labels carry a space on each side of the name and count, and the assertion
        // expects them exactly.
        assertEquals(" 新增5 ", list.vb.tabView.getTabAt(0)!!.text)
        assertEquals(" 服务中2 ", list.vb.tabView.getTabAt(1)!!.text)
        val total = server.last("/customerContract2/total")
        assertEquals("12", total.param("storeId"))
        assertEquals("8", total.param("packageId"))
        assertEquals("3", total.param("sysId"))
        // The list is held in a fragment, so the first ContractCustomerFragment attached to the
        // screen is taken as the page showing the first tab.
        val page = list.supportFragmentManager.fragments.filterIsInstance<ContractCustomerFragment>().first()
        // The second customer in the answer has no phone, store, group or date, so only row 0 has
        // its optional fields checked.
        AppRun.await { page.dataSource.size == 2 }
        val sent = server.last("/customerContract2/detail")
        // The first load asks for page 1.
        assertEquals("1", sent.param("pageNum"))
        assertEquals("2026-12-31", sent.param("endDate"))
        // The row helper returns the bound cell at a position, and the view binding type has to
        // match the adapter's cell layout.
        val row = (page.vb.listView as RecyclerView).row<ContractCustomerListCellBinding>(0)
        assertEquals("王丽", row.customerNameLabel.text.toString())
        assertEquals("31岁", row.ageLabel.text.toString())
        assertEquals("服务管家：张管家", row.groupName.text.toString())
        assertEquals("创建时间：2026-12-01", row.createTime.text.toString())
    }

    @Test
    fun eachReportScreenOpensByItsRouteAndLoadsItsPageWithTheToken() {
        // Maps each route to a fragment of the page path it must load; the coupon entry has no
        // file suffix because its URL can carry extra query text after the page name.
        val pages = mapOf(
            "/activity/CouponStatistics" to "/bappanalyse/coupon", "/activity/CustomerStatistics" to "/bappanalyse/customerStat2.html",
            "/activity/GoodsAnalysis" to "/bappanalyse/goodStats2.html", "/activity/InventoryStatistics" to "/bappanalyse/inventoryStatistics2.html",
            "/activity/MembershipStatistics" to "/bappanalyse/MembershipStatistics2.html", "/activity/OrderAnalysis" to "/bappanalyse/orderStats2.html",
            "/activity/OrderSalesAnalysis" to "/bappanalyse/orderSalesAnalysis2.html", "/activity/OrderStatistics" to "/bappanalyse/OrderStatisticsNew2.html",
            "/activity/PerformanceStatistics" to "/bappanalyse/performanceStatistics2.html", "/activity/VisitCustomer" to "/bappanalyse/visit/list.html",
            "/activity/planTarget" to "/bappanalyse/plan/list.html", "/activity/targetManage" to "/bappanalyse/target/list.html")
        for ((route, page) in pages) {
            val screen = AppRun.route<android.app.Activity>(route)
            // The ?: "" turns a screen that never loaded a page into an assertion failure that
            // names the route, instead of a null error.
            val url = shadowOf(screen.window.decorView.findWeb()!!).lastLoadedUrl ?: ""
            assertTrue("$route loaded $url", url.contains(page) && url.contains("token=tok9"))
        }
    }

    /**
     * Depth-first search that returns the first WebView found in child order. WebView is itself a
     * ViewGroup, so its branch has to be checked first; otherwise the search would descend into
     * it.
     */
    private fun android.view.View.findWeb(): WebView? = when (this) {
        is WebView -> this
        is android.view.ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).findWeb() }
        else -> null
    }

    @Test
    fun couponCustomersArePickedWithThoseChosenBeforeAndReturned() {
        // The store answer gives one store, and the picker shows its name and sends its id with
        // the customer query.
        server.answer("/BAPPStore/getAllStores", """{$OK,"data":[{"id":12,"name":"一店"}]}""")
        server.answer("/BAPPCoupon/chooseCustomer", """{$OK,"data":{"total":3,"hasNextPage":false,"list":[
            {"id":"1","name":"王丽","phone":"139"},{"id":"2","name":"李娜"},{"id":"3","name":"赵敏"}]}}""")
        val pick = AppRun.route<CouponSelectCustomerActivity>("/activity/CouponSelectCustomer") {
            // The ids passed in are the customers already chosen, and they are sent back to the
            // server as customerIdList.
            withStringArrayList("customerIds", arrayListOf("2")) }
        AppRun.await { pick.dataSource.size == 3 }

        assertEquals("一店", pick.vb.selectShop.text.toString())
        val body = server.last("/BAPPCoupon/chooseCustomer").body
        // The store id is sent as the string "12" although the store answer gave a number.
        assertTrue(body, body.contains("\"storeId\":\"12\"") && body.contains("\"customerIdList\":[\"2\"]"))
        assertEquals("共3位客户", pick.vb.tvTipsString.text.toString())
        // Only the second customer matches the preselected id "2", so only its sel flag starts
        // true.
        assertEquals(listOf(false, true, false), pick.dataSource.map { it.sel })

        (pick.vb.listView as RecyclerView).tapRow(0)
        // The count in the commit button covers the preselected customer plus the one just tapped.
        assertEquals("确定（2)", pick.vb.commitBtn.text.toString())
        pick.vb.viewCommit.performClick()
        assertEquals(1, shadowOf(pick).resultCode)
        // Result code 1 carries the chosen ids under "ids".
        assertEquals(arrayListOf("1", "2"), shadowOf(pick).resultIntent.getStringArrayListExtra("ids"))
    }

    @Test
    fun aCouponCustomerDeselectedStaysOffWhenTheNextPageArrives() {
        server.answer("/BAPPStore/getAllStores", """{$OK,"data":[{"id":12,"name":"一店"}]}""")
        // hasNextPage is true, so a second page can be requested; that page's answer is set only
        // after the first page has loaded.
        server.answer("/BAPPCoupon/chooseCustomer", """{$OK,"data":{"total":3,"hasNextPage":true,"list":[{"id":"1","name":"王丽"},{"id":"2","name":"李娜"}]}}""")
        val pick = AppRun.route<CouponSelectCustomerActivity>("/activity/CouponSelectCustomer") {
            // Both ids start selected, and tapping row 0 deselects the first customer.
            withStringArrayList("customerIds", arrayListOf("1", "2")) }
        AppRun.await { pick.dataSource.size == 2 }
        (pick.vb.listView as RecyclerView).tapRow(0)
        // Replaces the answer so that the next request returns the third customer, with no further
        // pages.
        server.answer("/BAPPCoupon/chooseCustomer", """{$OK,"data":{"total":3,"hasNextPage":false,"list":[{"id":"3","name":"赵敏"}]}}""")
        // Passing true asks for the following page; the list grows to three, so the new page is
        // appended to the existing rows.
        pick.requestData(true)
        AppRun.await { pick.dataSource.size == 3 }
        // One selection remains, so the arriving page did not select the deselected customer again
        // from the ids passed in.
        assertEquals("确定（1)", pick.vb.commitBtn.text.toString())
        pick.vb.viewCommit.performClick()
        assertEquals(arrayListOf("2"), shadowOf(pick).resultIntent.getStringArrayListExtra("ids"))
    }

    @Test
    fun couponsAreIssuedToThePickedCustomersOnlyOnceAValueIsChosen() {
        // A twelve-character permission string that differs from the one in the hidden-button test
        // only in its last character.
        SpUtils.getInstance().put("rolePermission", "111111111111")
        server.answer("/BAPPStore/getAllStores", """{$OK,"data":[{"id":12,"name":"一店"}]}""")
        server.answer("/BAPPCoupon/chooseCustomer", """{$OK,"data":{"total":2,"list":[{"id":"1","name":"王丽"},{"id":"2","name":"李娜"}]}}""")
        val coupons = AppRun.route<CouponActivity>("/activity/CouponStatistics")
        assertEquals(android.view.View.VISIBLE, coupons.vb.save.visibility)
        // The issue button opens a dialog, and the test reaches the dialog's views through the
        // latest dialog Robolectric tracked.
        coupons.vb.save.performClick()
        var dialog = ShadowDialog.getLatestDialog()
        // Committing with no customers is refused with a toast before any amount is checked.
        dialog.findViewById<android.view.View>(R.id.commitBtn).performClick()
        assertEquals("请选择客户", AppRun.toast())

        // Choosing customers from the dialog starts the same picker tested above, and its result
        // returns to the coupon screen.
        dialog.findViewById<android.view.View>(R.id.lin_select_customer).performClick()
        val asked = AppRun.started(coupons)!!
        val pick = AppRun.open<CouponSelectCustomerActivity>(asked)
        AppRun.await { pick.dataSource.size == 2 }
        (pick.vb.listView as RecyclerView).tapRow(0)
        (pick.vb.listView as RecyclerView).tapRow(1)
        pick.vb.viewCommit.performClick()
        // After the picker's result arrives, the latest dialog is fetched again and shows the
        // chosen count.
        shadowOf(coupons).receiveResult(asked, shadowOf(pick).resultCode, shadowOf(pick).resultIntent)
        dialog = ShadowDialog.getLatestDialog()
        assertEquals("2人", dialog.findViewById<android.widget.TextView>(R.id.customerNum).text.toString())
        dialog.findViewById<android.view.View>(R.id.commitBtn).performClick()
        // With customers chosen but no amount, commit is refused with a toast and no issue request
        // goes out.
        assertEquals("请选择优惠券金额", AppRun.toast())
        assertEquals(null, server.last("/BAPPCoupon/bappProvideCoupon"))

        dialog.findViewById<android.view.View>(R.id.moneyLabel3).performClick()
        // The amount is picked in two taps, a group label and then a value; the 800 sent below
        // comes from money_800.
        dialog.findViewById<android.view.View>(R.id.money_800).performClick()
        dialog.findViewById<android.view.View>(R.id.commitBtn).performClick()
        // The dialog closes only after a successful answer, so waiting for it also waits for the
        // request.
        AppRun.await { !dialog.isShowing }
        // The whole body is compared, so both the field order and the ids as strings matter.
        assertEquals("""{"customerIdList":["1","2"],"couponValue":800}""", server.last("/BAPPCoupon/bappProvideCoupon").body)
        assertEquals("发放优惠券成功", AppRun.toast())
    }

    @Test
    fun withoutTheRightToIssueCouponsTheIssueButtonStaysHidden() {
        // Same as the granting string except that its last character is 0, and with it the issue
        // button is GONE.
        SpUtils.getInstance().put("rolePermission", "111111111110")
        val coupons = AppRun.route<CouponActivity>("/activity/CouponStatistics")
        assertEquals(android.view.View.GONE, coupons.vb.save.visibility)
    }

    @Test
    fun aCouponFromACustomersPageGoesToThatCustomerAndAFailedAnswerKeepsTheDialog() {
        SpUtils.getInstance().put("rolePermission", "111111111111")
        // This answer differs from the success bodies used elsewhere; its msg becomes the toast
        // and the dialog stays open.
        server.answer("/BAPPCoupon/bappProvideCoupon", """{"code":200,"msg":"券额度不足"}""")
        // A customerId extra is appended to the page URL after the token and fixes the coupon's
        // recipient.
        val coupons = AppRun.route<CouponActivity>("/activity/CouponStatistics") { withInt("customerId", 31) }
        assertTrue(shadowOf(coupons.vb.webView as WebView).lastLoadedUrl.endsWith("/bappanalyse/coupon.html?token=tok9&customerId=31"))
        coupons.vb.save.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // With a recipient already fixed, the dialog hides the customer selector.
        assertEquals(android.view.View.GONE, dialog.findViewById<android.view.View>(R.id.lin_select_customer).visibility)

        // A single tap on moneyLabel2 is enough to choose the amount, which is sent as 200.
        dialog.findViewById<android.view.View>(R.id.moneyLabel2).performClick()
        dialog.findViewById<android.view.View>(R.id.commitBtn).performClick()
        // Waits for both the request and the toast, since the answer is handled asynchronously.
        AppRun.await { server.last("/BAPPCoupon/bappProvideCoupon") != null && AppRun.toast() == "券额度不足" }
        assertEquals("""{"customerIdList":["31"],"couponValue":200}""", server.last("/BAPPCoupon/bappProvideCoupon").body)
        // A refused issue leaves the dialog showing so the amount can be chosen again.
        assertTrue(dialog.isShowing)
    }

    @Test
    fun aCustomCouponAmountTooLongToReadAsksForAnAmount() {
        SpUtils.getInstance().put("rolePermission", "111111111111")
        val coupons = AppRun.route<CouponActivity>("/activity/CouponStatistics") { withInt("customerId", 31) }
        coupons.vb.save.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<android.view.View>(R.id.moneySelf).performClick()
        // Eleven nines is larger than Int's maximum of 2147483647, so the typed amount cannot be
        // read as a number and the dialog acts as if no amount was chosen.
        dialog.findViewById<android.widget.EditText>(R.id.recent_fee_edtext).setText("99999999999")
        dialog.findViewById<android.view.View>(R.id.commitBtn).performClick()
        assertEquals("请选择优惠券金额", AppRun.toast())
        assertNull(server.last("/BAPPCoupon/bappProvideCoupon"))
    }

    @Test
    fun aPlanTargetAddsChosenCustomersAndTellsThePage() {
        server.answer("/targetDetail/getCustomerList", """{$OK,"data":[{"id":5,"groupId":2,"name":"王丽"},{"id":6,"groupId":2,"name":"李娜"},
            {"id":7,"groupId":3,"name":"赵敏"}]}""")
        // The tag extra reaches the customer request as its type parameter, next to year and
        // month.
        val plan = AppRun.route<PlanTargetDetailsActivity>("/activity/planTargetDetails") {
            withInt("year", 2026); withInt("month", 12); withInt("tag", 1) }
        plan.H5CallBckAndroid().chooseCustomer()
        val asked = AppRun.started(plan)!!
        val pick = AppRun.open<PlanTargetCustomerSelectCustomerActivity>(asked)
        AppRun.await { pick.dataSource.size == 3 }
        val sent = server.last("/targetDetail/getCustomerList")
        // year, month and type are sent as query parameters, read back here as strings.
        assertEquals("2026", sent.param("year"))
        assertEquals("12", sent.param("month"))
        assertEquals("1", sent.param("type"))

        (pick.vb.listView as RecyclerView).tapRow(0)
        (pick.vb.listView as RecyclerView).tapRow(2)
        // Rows 0 and 2 are the customers with ids 5 and 7, who belong to groups 2 and 3.
        assertEquals("已选择2位客户", pick.vb.checkNum.text.toString())
        pick.vb.viewCommit.performClick()
        // Commit posts the chosen customers and finishes the picker; both have to happen before
        // the body is read.
        AppRun.await { server.last("/targetDetail/add") != null && pick.isFinishing }
        val body = server.last("/targetDetail/add").body
        // Each chosen customer is sent as a customerId and groupId pair, together with the plan's
        // type.
        assertTrue(body, body.contains("\"type\":1") && body.contains("{\"customerId\":5,\"groupId\":2}") && body.contains("{\"customerId\":7,\"groupId\":3}"))

        // The picker's result refreshes the page, which receives initData with the screen's own
        // year, month and type.
        shadowOf(plan).receiveResult(asked, shadowOf(pick).resultCode, shadowOf(pick).resultIntent)
        assertEquals("initData({\"year\":2026,\"month\":12,\"type\":1})", shadowOf(plan.vb.webView as WebView).lastEvaluatedJavascript)
    }

    @Test
    fun aMonthPickedInTheTimePickerGoesBackAsAMonthRange() {
        val stats = AppRun.route<ContractStatisticsActivity>("/activity/ContractStatistics")
        // Type "0" opens on tab 0, which for the list "1,2" is the month page.
        stats.H5CallBckAndroid().chooseTime("""{"chooseTimeTypeListStr":"1,2","chooseTimeTypeStr":"0"}""")
        val asked = AppRun.started(stats)!!
        val chooser = AppRun.open<ChooseTimeActivity>(asked)
        // The month page is already built on the first tab, so no looper idle is needed as it is
        // for the year tab.
        val months = chooser.arrayList!![0] as MonthFragment
        val thisYear = Calendar.getInstance().get(Calendar.YEAR)
        val yearRow = (months.vb.monthRecycleview as RecyclerView).row<FragmentMonthCellBinding>(0)
        // Row 0 of the month list is the current year.
        assertEquals("$thisYear", yearRow.monthText.text.toString())
        // January: this year lists only the months up to the current one (no March in January or February)
        yearRow.monthChildlayout.getChildAt(0).performClick()

        val picked = shadowOf(chooser)
        // A month pick returns result code 1 and is passed on to the page as type "1".
        assertEquals(1, picked.resultCode)
        shadowOf(stats).receiveResult(asked, picked.resultCode, picked.resultIntent)
        val js = shadowOf(stats.vb.webView as WebView).lastEvaluatedJavascript
        // Only the start is checked, because the month fields depend on the current date.
        assertTrue(js, js.startsWith("""changeTime({"chooseTimeTypeStr":"1","startYear":$thisYear,"startMonth":"""))
    }

    @Test
    fun aPlanPageNamesAnotherTargetWhoseReportOpensFromTheButton() {
        val plan = AppRun.route<PlanTargetDetailsActivity>("/activity/planTargetDetails") {
            withInt("year", 2026); withInt("month", 12); withInt("tag", 2) }
        assertTrue(shadowOf(plan.vb.webView as WebView).lastLoadedUrl.endsWith("/bappanalyse/plan/myPlan.html?token=tok9&tag=2&year=2026&month=12"))

        // The page first tells the screen which target to show: a title, a year, a month and a
        // target id.
        plan.H5CallBckAndroid().lookOther("一店", 2026, 12, 44)
        // The button uses the values stored by lookOther, so it only works after that call.
        plan.vb.lookOther.performClick()
        val other = AppRun.open<PlanTargetLookOtherActivity>(AppRun.started(plan)!!)
        assertEquals("一店", other.vb.navigationBar.vb.tvTitle.text.toString())
        val url = shadowOf(other.vb.webView as WebView).lastLoadedUrl
        // The type in the URL comes from the plan screen's type field, and the target id comes
        // from the lookOther call.
        assertTrue(url, url.endsWith("/bappanalyse/target/performance.html?token=tok9&year=2026&month=12&type=${plan.type}&targetId=44"))
    }

    /** Taps day [day] of the month [back] months before this one in the calendar. */
    private fun CalendarSelectView.tapDay(back: Int, day: Int) {
        // Child 2 of the calendar is taken as its month list; the last item is the current month,
        // so back counts months before it.
        val months = getChildAt(2) as RecyclerView
        // Child 1 of a month cell holds the week rows, and each week row holds the day cells.
        val weeks = (months.cell(months.adapter!!.itemCount - 1 - back) as android.view.ViewGroup).getChildAt(1) as android.view.ViewGroup
        // Flattens the weeks into one list of day cells in display order.
        val cells = (0 until weeks.childCount).flatMap { r -> (weeks.getChildAt(r) as android.view.ViewGroup).let { w -> (0 until w.childCount).map { w.getChildAt(it) } } }
        // Clicks the first cell whose text equals the day number.
        cells.first { (it as android.widget.TextView).text == "$day" }.performClick()
    }

    @Test
    fun aDayAndThenARangePickedInTheCalendarsGoBackToThePage() {
        val stats = AppRun.route<ContractStatisticsActivity>("/activity/ContractStatistics")
        val web = shadowOf(stats.vb.webView as WebView)
        val now = Calendar.getInstance()
        val year = now.get(Calendar.YEAR)
        val month = now.get(Calendar.MONTH) + 1
        // The list "0,3" gives the single-day page on tab 0 and the range page on tab 1, which is
        // labelled as custom.
        stats.H5CallBckAndroid().chooseTime("""{"chooseTimeTypeListStr":"0,3","chooseTimeTypeStr":"0"}""")
        var asked = AppRun.started(stats)!!
        var chooser = AppRun.open<ChooseTimeActivity>(asked)
        assertEquals("自定义", chooser.vb.tabView.getTabAt(1)!!.text)
        val day = (chooser.arrayList!![0] as SingleCalendarFragment).vb.calendarSingleselect
        // Picks the 1st of the current month.
        day.tapDay(0, 1)
        // Child 3 of the calendar is the control that confirms the pick and returns it.
        day.getChildAt(3).performClick()
        assertEquals(0, shadowOf(chooser).resultCode)
        // Calendar.MONTH counts from 0, which is why the expected month adds 1; a single day
        // leaves every end field at zero.
        shadowOf(stats).receiveResult(asked, 0, shadowOf(chooser).resultIntent)
        assertEquals("""changeTime({"chooseTimeTypeStr":"0","startYear":$year,"startMonth":$month,"startDay":1,"endYear":0,"endMonth":0,"endDay":0})""",
            web.lastEvaluatedJavascript)

        // the range picker opens with the day picked before; a start and an end picked in last month go back
        stats.H5CallBckAndroid().chooseTime("""{"chooseTimeTypeListStr":"3","chooseTimeTypeStr":"0"}""")
        asked = AppRun.started(stats)!!
        chooser = AppRun.open<ChooseTimeActivity>(asked)
        val range = chooser.arrayList!![0] as MutileCalendarFragment
        // The fresh chooser starts with the day picked in the earlier chooser, so that pick
        // outlives the first chooser activity.
        assertEquals(1, range.current_starttimeEntity!!.day)
        // Two taps in the previous month set the start and then the end of the range.
        range.vb.calendarMutileselect.tapDay(1, 3)
        range.vb.calendarMutileselect.tapDay(1, 20)
        range.vb.calendarMutileselect.getChildAt(3).performClick()
        // A range comes back with result code 3, and the chooser finishes on its own.
        assertEquals(3, shadowOf(chooser).resultCode)
        assertTrue(chooser.isFinishing)
        shadowOf(stats).receiveResult(asked, 3, shadowOf(chooser).resultIntent)
        // In January the previous month is December of the year before; for example month 1 gives
        // month 12 of year minus one.
        val (y, m) = if (month == 1) year - 1 to 12 else year to month - 1
        assertEquals("""changeTime({"chooseTimeTypeStr":"3","startYear":$y,"startMonth":$m,"startDay":3,"endYear":$y,"endMonth":$m,"endDay":20})""",
            web.lastEvaluatedJavascript)
    }

    /** The page of [screen] calls its app method [method] over the JavaScript bridge, as the page's script does. */
    private fun pageCalls(screen: android.app.Activity, method: String, vararg args: Any) {
        // Gets the object the screen registered for the page under the name "android", the same
        // one the page's script calls.
        val bridge = shadowOf(screen.window.decorView.findWeb()!!).getJavascriptInterface("android")
        // Picks the first public method with the given name and argument count. The Int values
        // passed in are boxed, and reflection unboxes them into int parameters.
        bridge.javaClass.methods.first { it.name == method && it.parameterCount == args.size }.invoke(bridge, *args)
    }

    @Test
    fun eachReportScreenHandsTheYearPickedForItsPageBack() {
        // Each of these screens has its own activity class, so the page's call goes through
        // reflection rather than a typed bridge.
        val lastYear = Calendar.getInstance().get(Calendar.YEAR) - 1
        for (route in listOf("/activity/CustomerStatistics", "/activity/GoodsAnalysis", "/activity/InventoryStatistics",
            "/activity/MembershipStatistics", "/activity/OrderAnalysis", "/activity/OrderSalesAnalysis", "/activity/OrderStatistics",
            "/activity/PerformanceStatistics")) {
            val screen = AppRun.route<android.app.Activity>(route)
            // The page asks for month and year tabs with type "2"; the year is then picked from
            // tab 1 as in the first test.
            pageCalls(screen, "chooseTime", """{"chooseTimeTypeListStr":"1,2","chooseTimeTypeStr":"2"}""")
            val asked = AppRun.started(screen)!!
            val chooser = AppRun.open<ChooseTimeActivity>(asked)
            // The year tab is selected and the looper idled so the year fragment exists before it
            // is cast.
            chooser.vb.viewPager.currentItem = 1
            shadowOf(android.os.Looper.getMainLooper()).idle()
            (chooser.arrayList!![1] as YearFragment).vb.yearRecycleview.tapRow(1)
            shadowOf(screen).receiveResult(asked, shadowOf(chooser).resultCode, shadowOf(chooser).resultIntent)
            // A screen that never evaluated JavaScript gives an empty string, so the assertion
            // fails with the route in its message.
            val js = shadowOf(screen.window.decorView.findWeb()!!).lastEvaluatedJavascript ?: ""
            assertTrue("$route: $js", js.startsWith("changeTime({") && js.contains("\"chooseTimeTypeStr\":\"2\"") &&
                js.contains("\"startYear\":$lastYear"))
        }
    }

    @Test
    fun thePagesOpenTheAppScreensTheyAskFor() {
        // Opens a screen, has its page call one bridge method and returns the intent that call
        // started.
        fun asked(route: String, method: String, vararg args: Any): android.content.Intent {
            val screen = AppRun.route<android.app.Activity>(route)
            pageCalls(screen, method, *args)
            return AppRun.started(screen)!!
        }
        val customer = asked("/activity/CustomerStatistics", "goCustomerDetail", 31)
        assertTrue(customer.component!!.className.endsWith(".CustomerDetailsActivity"))
        // The customer is passed as a JSON string in the model extra, so only its id field is
        // checked.
        assertTrue(customer.getStringExtra("model")!!.contains("\"id\":31"))
        assertEquals("SO-7", asked("/activity/OrderAnalysis", "jumpOrderDetail", "SO-7").getStringExtra("orderCode"))
        assertTrue(asked("/activity/MembershipStatistics", "goCustomerDetail", 32).getStringExtra("model")!!.contains("\"id\":32"))

        // The ints passed as year and month come out as string extras, while the employee id stays
        // an int.
        val yeji = asked("/activity/PerformanceStatistics", "jumpPerformanceDetails", 31, "小张", 2026, 11)
        assertTrue(yeji.component!!.className.endsWith(".YejiNewActivity"))
        assertEquals(31, yeji.getIntExtra("employeeId", 0))
        assertEquals("2026", yeji.getStringExtra("year"))
        assertEquals("11", yeji.getStringExtra("month"))

        // This call starts the plan screen, which is then opened from that intent to check what it
        // loaded.
        val plan = AppRun.open<PlanTargetDetailsActivity>(asked("/activity/planTarget", "jumpPerformanceCtrl", 2, 2026, 12, 1))
        assertTrue(shadowOf(plan.vb.webView as WebView).lastLoadedUrl.endsWith("tag=2&year=2026&month=12"))
        // A plan screen opened from the plan list keeps newTitleLabel GONE.
        assertEquals(android.view.View.GONE, plan.vb.newTitleLabel.visibility)
    }

    @Test
    fun orderAnalysisGoesToTheFirstStoreWhenTheUserMayNotSeeAllStores() {
        // Twenty-two permission characters with the last one 0, the only difference from the
        // string in the next test.
        SpUtils.getInstance().put("rolePermission", "1".repeat(21) + "0")
        server.answer("/biLookPlate2/getStoreOrHomeStoreOrEmployee", """{$OK,"data":[{"id":12,"name":"一店"},{"id":15,"name":"二店"}]}""")
        val orders = AppRun.route<OrderStatisticsActivity>("/activity/OrderStatistics")
        // The screen stores the first store's id in urls once the store answer arrives; 12 is the
        // first of the two stores.
        AppRun.await { orders.urls == 12 }
        // The store list is requested with type "0".
        assertEquals("0", server.last("/biLookPlate2/getStoreOrHomeStoreOrEmployee").param("type"))
        assertEquals("订货分析", orders.vb.navigationBar.vb.textRight.text.toString())
        orders.vb.navigationBar.vb.textRight.performClick()
        // The right-hand button tells the page to jump to that first store.
        assertEquals("""jumpPage({"id":12})""", shadowOf(orders.vb.webView as WebView).lastEvaluatedJavascript)
    }

    @Test
    fun withTheRightToSeeAllStoresOrderAnalysisAsksForNoStore() {
        // With all twenty-two characters set, no store list is requested and the jump carries no
        // store.
        SpUtils.getInstance().put("rolePermission", "1".repeat(22))
        val orders = AppRun.route<OrderStatisticsActivity>("/activity/OrderStatistics")
        orders.vb.navigationBar.vb.textRight.performClick()
        assertEquals("jumpPage()", shadowOf(orders.vb.webView as WebView).lastEvaluatedJavascript)
        assertEquals(null, server.last("/biLookPlate2/getStoreOrHomeStoreOrEmployee"))
    }

    @Test
    fun aVisitPageGetsTheAddressesOfThePhotosPickedAndUploadedForIt() {
        // Registers the test's media provider under the MediaStore authority, so content URIs for
        // images resolve to files the test supplies.
        val media = org.robolectric.Robolectric.setupContentProvider(ImagePickTest.Media::class.java, android.provider.MediaStore.AUTHORITY)
        val png = java.io.File(org.robolectric.RuntimeEnvironment.getApplication().cacheDir, "visit.png")
        // Writes a real 40 by 30 RGB PNG so the picked item can be decoded like a photo.
        javax.imageio.ImageIO.write(java.awt.image.BufferedImage(40, 30, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", png)
        // Media id 7 maps to that file, matching the URI handed back as the pick.
        media.files[7] = png
        server.answer("/upload/files", """{$OK,"data":["https://img.test/visit/1.jpg"]}""")
        val visit = AppRun.route<VisitCustomerActivity>("/activity/VisitCustomer")

        pageCalls(visit, "callImageVideoLibrary")
        // The bridge call opens the image picker, which in turn starts an activity for result of
        // its own.
        val picker = AppRun.open<ImagePickerActivity>(AppRun.started(visit)!!)
        val chooser = shadowOf(picker).nextStartedActivityForResult.intent
        // Answering the picker's own request with RESULT_OK and the content URI acts as picking
        // that photo.
        shadowOf(picker).receiveResult(chooser, android.app.Activity.RESULT_OK,
            android.content.Intent().setData(android.content.ContentUris.withAppendedId(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 7)))
        val web = shadowOf(visit.vb.webView as WebView)
        // Upload and callback run asynchronously, so the test waits until the page has been called
        // back.
        AppRun.await { web.lastEvaluatedJavascript?.startsWith("callBackImageVideo") == true }
        assertEquals("""callBackImageVideo({"image":["https://img.test/visit/1.jpg"]})""", web.lastEvaluatedJavascript)
        val upload = server.last("/upload/files").body
        // The file part is named 0.jpg, not after the picked file's own name.
        assertTrue(upload.contains("filename=\"0.jpg\"") && upload.contains("\r\n\r\n44\r\n"))
    }

    @Test
    fun aVisitPagePlaysTheVideoItNames() {
        val visit = AppRun.route<VisitCustomerActivity>("/activity/VisitCustomer")
        pageCalls(visit, "jumpVideo", "https://img.test/visit/1.mp4")
        // The video address is passed on unchanged in the videoUrl extra.
        assertEquals("https://img.test/visit/1.mp4", AppRun.started(visit)!!.getStringExtra("videoUrl"))
    }

    @Test
    fun aVisitPageFollowsItsOwnLinksButNoForeignOnes() {
        val visit = AppRun.route<VisitCustomerActivity>("/activity/VisitCustomer")
        val web = shadowOf(visit.vb.webView as WebView)
        // Calls the page client's shouldOverrideUrlLoading directly with a minimal main-frame GET
        // request; only the URL matters to the checks.
        fun follow(link: String) = web.webViewClient.shouldOverrideUrlLoading(visit.vb.webView, object : android.webkit.WebResourceRequest {
            override fun getUrl() = android.net.Uri.parse(link)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
        // Building the link from the loaded list page keeps the same scheme, host and directory,
        // so it counts as one of the page's own links.
        follow(web.lastLoadedUrl.substringBefore("list.html") + "detail.html?id=3")
        assertTrue(web.lastLoadedUrl, web.lastLoadedUrl.endsWith("/bappanalyse/visit/detail.html?id=3"))
        // A link to another host must leave the loaded page unchanged.
        follow("https://elsewhere.example/visit/detail.html?id=4")
        assertTrue(web.lastLoadedUrl, web.lastLoadedUrl.endsWith("/bappanalyse/visit/detail.html?id=3"))
    }

    @Test
    fun theTalentRewardRulesOpenTheirPage() {
        val rules = AppRun.route<android.app.Activity>("/activity/BeautyTalentListExplain")
        // This page is loaded from a fixed address with no token query.
        assertEquals("https://image.cdn.example/app/rewardR.html", shadowOf(rules.window.decorView.findWeb()!!).lastLoadedUrl)
    }
}
