/*
 * Tests the BI board against canned answers. The permission list decides the tabs, and each
 * androidId picks a fragment type at position 0. Each fragment is checked for its figures, charts
 * and request parameters: management board, goods analysis and customer analysis. The board and
 * its fragments share the chosen range through BaseApplication.biStartTime and the board's
 * startTime. A store change reaches the customer fragment through an EventBus event with message
 * 998. The condition panel passes a chosen district into the store list request and into the
 * board's next request.
 */
package com.callevan.magicstature.data

import android.view.View
import androidx.core.content.edit
import androidx.recyclerview.widget.RecyclerView
import com.callevan.magicstature.AppRun
import com.callevan.magicstature.BaseApplication
import com.callevan.magicstature.activity.workplatform.BIBoardActivity
import com.callevan.magicstature.fragment.biboard.CustomerAnalysisFragment
import com.callevan.magicstature.fragment.biboard.GoalAchievementFragment
import com.callevan.magicstature.fragment.biboard.GoodsAnalysisFragment
import com.callevan.magicstature.fragment.biboard.ManagementBoardFragment
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.callevan.magicstature.tapRow

/** The BI board: tabs from the permission list, the management board's figures and its date filter. */
@RunWith(RobolectricTestRunner::class)
class BIBoardTest {

    /**
     * Read through a getter, so each use gets AppRun's current server.
     */
    private val server get() = AppRun.server

    @Before
    fun setUp() {
        // Clears answers and requests left by earlier tests.
        server.reset()
        BaseApplication.sharedPreferences.edit { putString("X-Hk-Admin-Token", "t") }
    }

    @Test
    fun boardShowsPermittedTabsFiguresAndRankingAndRefetchesOnDateFilter() {
        // Two permitted entries give two tabs; "business-kanban" maps to the management board
        // fragment at index 0.
        server.answer("/modulePermission/queryPermissionMobileChild", """{"code":200,"msg":"操作成功","data":[
            {"id":1,"name":"经营看板","androidId":"business-kanban"},{"id":2,"name":"目标达成","androidId":"goal-achievement"}]}""")
        server.answer("/biLookPlate2/getDate", """{"code":200,"msg":"操作成功","data":{"dateValue":"数据截至 2026-12-14"}}""")
        server.answer("/biLookPlate2/businessOverview", """{"code":200,"msg":"操作成功","data":{"receiveMoney":"1200.50",
            "receiveMoneyCompare":"-3%","realOrderCount":"8","realOrderCountCompare":"0","realCustomerCount":"5",
            "realCustomerCountCompare":"2%","customerPrice":"240","customerPriceCompare":"1%","penPrice":"150",
            "penPriceCompare":"1%","customerOrderCount":"4","customerOrderCountCompare":"1%"}}""")
        server.answer("/biLookPlate2/receiveMoneyTopByStore", """{"code":200,"msg":"操作成功","data":[
            {"sort":1,"storeName":"一店","receiveMoney":"800","proportion":1.0},
            {"sort":2,"storeName":"二店","receiveMoney":"400","proportion":0.5}]}""")

        val board = AppRun.route<BIBoardActivity>("/activity/WorkPlatformBIBoard")
        // The tabs and the date text arrive from separate requests, so the wait covers both.
        AppRun.await { board.vb.viewPager.adapter != null && board.vb.dateLabel.text.isNotEmpty() }

        assertEquals(2, board.vb.tabView.tabCount)
        assertEquals("经营看板", board.vb.tabView.getTabAt(0)!!.text)
        assertEquals("数据截至 2026-12-14", board.vb.dateLabel.text.toString())
        val first = board.fragments[0] as ManagementBoardFragment
        // The figures and the ranking come from two endpoints, so the wait covers both.
        AppRun.await { first.vb.receiveMoney.text.toString() == "1200.50" && first.rankDataSource.size == 2 }
        // A compare value of "0" is shown as "--".
        assertEquals("--", first.vb.realOrderCountCompare.text.toString())
        assertEquals("门店实收(元)", first.vb.colTitlePerformance.text.toString())
        assertEquals(2, (first.vb.listView as RecyclerView).adapter!!.itemCount)
        val sent = server.last("/biLookPlate2/businessOverview")
        // With no filter touched, dateType is 3 and startDate is the board's startTime.
        assertEquals("3", sent.param("dateType"))
        assertEquals(board.startTime, sent.param("startDate"))
        // The permission list is requested with the tag "t-data-board".
        assertEquals("t-data-board", server.last("/modulePermission/queryPermissionMobileChild").param("tag"))

        // the ranking switches to employees
        first.vb.btnAchievementEmployee.performClick()
        // The employee button switches the column title and the ranking endpoint.
        assertEquals("员工业绩(元)", first.vb.colTitlePerformance.text.toString())
        AppRun.await { server.last("/biLookPlate2/receiveMoneyTopByEmployee") != null }

        // "today" (tag 1) posts a one-day range that the board fragment re-requests with
        server.clearRequests()
        // Child 1 of the time row is "today": dateType 1 with equal start and end dates.
        board.filterClick(board.vb.linTimeSelect.getChildAt(1))
        AppRun.await { server.last("/biLookPlate2/businessOverview") != null }
        val again = server.last("/biLookPlate2/businessOverview")
        assertEquals("1", again.param("dateType"))
        assertEquals(again.param("startDate"), again.param("endDate"))
        // The board's startTime is also stored in BaseApplication.biStartTime, where the fragment
        // reads it.
        assertEquals(board.startTime, BaseApplication.biStartTime)

        // the goal tab shows its own page
        board.vb.tabView.getTabAt(1)!!.select()
        // Idles the main looper so the tab selection reaches the pager.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(1, board.vb.viewPager.currentItem)
        // The goal fragment's root is attached inside the board's pager.
        org.junit.Assert.assertSame(board.vb.viewPager, (board.fragments[1] as GoalAchievementFragment).vb.root.parent)
    }

    @Test
    fun conditionPanelPicksADistrictAndTheBoardRequestsWithIt() {
        server.answer("/modulePermission/queryPermissionMobileChild", """{$OK,"data":[{"name":"经营看板","androidId":"business-kanban"}]}""")
        // Two districts; row 1 is "华南区" with id 9.
        server.answer("/biLookPlate2/getStoreOrHomeStoreOrEmployee", """{$OK,"data":[{"id":4,"name":"华东区"},{"id":9,"name":"华南区"}]}""")
        val board = AppRun.route<BIBoardActivity>("/activity/WorkPlatformBIBoard")
        AppRun.await { board.fragments.isNotEmpty() }

        board.vb.selectCondition.performClick()
        board.vb.linSelectDistrict.performClick()
        AppRun.await { board.vb.warehouseListView.adapter?.itemCount == 2 }
        // Districts are requested with type "0".
        assertEquals("0", server.last("/biLookPlate2/getStoreOrHomeStoreOrEmployee").param("type"))
        assertEquals("请输入区域名称", board.vb.searchContent.hint.toString())
        board.vb.warehouseListView.tapRow(1)
        board.vb.confirmButtonWarehouse.performClick()
        // Confirming writes the chosen district's name onto the panel.
        assertEquals("华南区", board.vb.districtName.text.toString())

        // a store list asked for now is narrowed to the chosen district
        board.vb.linSelectStore.performClick()
        // The store list is requested with type "1" and filtered by the district picked above.
        AppRun.await { server.last("/biLookPlate2/getStoreOrHomeStoreOrEmployee").param("type") == "1" }
        assertEquals("9", server.last("/biLookPlate2/getStoreOrHomeStoreOrEmployee").param("queryAreaId"))

        server.clearRequests()
        board.vb.confirmButton.performClick()
        AppRun.await { server.last("/biLookPlate2/businessOverview") != null }
        // The panel's confirm sends the district as queryAreaId and hides the mask.
        assertEquals("9", server.last("/biLookPlate2/businessOverview").param("queryAreaId"))
        assertEquals(View.GONE, board.vb.maskGroup.visibility)
    }

    @Test
    fun goodsTabShowsOverviewAndHandsTheChartsTheTrendAndTheServiceProductSplit() {
        server.answer("/modulePermission/queryPermissionMobileChild", """{$OK,"data":[{"name":"商品分析","androidId":"commodity-analysis"}]}""")
        server.answer("/biLookPlate2/productOverview", """{$OK,"data":{"saleMoney":"5600","saleMoneyCompare":"-8%",
            "serviceSaleMoney":"3600","serviceSaleMoneyCompare":"0","productSaleMoney":"2000","productSaleMoneyCompare":"3%",
            "refundMoney":"0","refundMoneyCompare":"0","saleNum":"12","saleNumCompare":"1%","refundNum":"0","refundNumCompare":"0"}}""")
        // Three trend points, sent as numbers.
        server.answer("/biLookPlate2/saleMoneyTrend", """{$OK,"data":[{"saleMoney":1200.0},{"saleMoney":800.5},{"saleMoney":3599.5}]}""")
        server.answer("/biLookPlate2/serviceAndProductProportion", """{$OK,"data":[{"name":"服务","saleMoney":"3600","proportion":"64%"},
            {"name":"产品","saleMoney":"2000","proportion":"36%"}]}""")
        val board = AppRun.route<BIBoardActivity>("/activity/WorkPlatformBIBoard")
        AppRun.await { board.fragments.isNotEmpty() }
        val goods = board.fragments[0] as GoodsAnalysisFragment
        // The overview, the split and the trend come from separate requests, so the wait covers
        // all three.
        AppRun.await { goods.vb.saleMoney.text.toString() == "5600" && goods.vb.name2.text.isNotEmpty() && goods.vb.lineChart.data?.getDataSetByIndex(0)?.entryCount == 3 }

        assertEquals("3", server.last("/biLookPlate2/productOverview").param("dateType"))
        assertEquals("64%", goods.vb.proportion1.text.toString())
        val line = goods.vb.lineChart.data.getDataSetByIndex(0)
        assertEquals(3, line.entryCount)
        // x counts from 1, so index 2 has x 3; y keeps the exact 3599.5.
        assertEquals(3f, line.getEntryForIndex(2).x)
        assertEquals(3599.5f, line.getEntryForIndex(2).y)
        val pie = goods.vb.mPieChart.data.getDataSetByIndex(0)
        assertEquals("产品", pie.getEntryForIndex(1).label)
        // The second split entry's label and value come from its name and its saleMoney string
        // "2000".
        assertEquals(2000f, pie.getEntryForIndex(1).value)
    }

    @Test
    fun customerTabShowsOverviewAndConversionAndRefetchesForAChosenStore() {
        server.answer("/modulePermission/queryPermissionMobileChild", """{$OK,"data":[{"name":"客户分析","androidId":"customer-analysis"}]}""")
        server.answer("/biLookPlate2/customerOverview", """{$OK,"data":{"newCustomerCount":"15","newCustomerCountCompare":"0",
            "payCustomerCount":"9","payCustomerCountCompare":"-1%","isVipCustomerCount":"4","isVipCustomerCountCompare":"2%"}}""")
        // inPayProportion is shown unchanged, as "30%".
        server.answer("/biLookPlate2/customerConvertAll", """{$OK,"data":{"inStoreCount":"30","payCustomerCount":"9","inPayProportion":"30%"}}""")
        val board = AppRun.route<BIBoardActivity>("/activity/WorkPlatformBIBoard")
        AppRun.await { board.fragments.isNotEmpty() }
        val customers = board.fragments[0] as CustomerAnalysisFragment
        // receiveMoney shows newCustomerCount here; the view names are reused for customer
        // figures.
        AppRun.await { customers.vb.receiveMoney.text.toString() == "15" && customers.vb.inPayProportion.text.isNotEmpty() }

        assertEquals("--", customers.vb.receiveMoneyCompare.text.toString())
        // A compare value of "0" shows "--" and hides its trend mark, while "-1%" keeps the mark
        // visible.
        assertEquals(View.GONE, customers.vb.trendReceiveMoney.visibility)
        assertEquals(View.VISIBLE, customers.vb.trendRealOrderCount.visibility)
        assertEquals("30%", customers.vb.inPayProportion.text.toString())

        server.clearRequests()
        // An event with message 998 carrying queryStoreId 12 makes the customer fragment request
        // its overview again for store 12.
        org.greenrobot.eventbus.EventBus.getDefault().post(com.callevan.magicstature.activity.application.reservegoods.Event().apply {
            message = 998; queryStoreId = 12 })
        AppRun.await { server.last("/biLookPlate2/customerOverview") != null }
        assertEquals("12", server.last("/biLookPlate2/customerOverview").param("queryStoreId"))
    }
}
