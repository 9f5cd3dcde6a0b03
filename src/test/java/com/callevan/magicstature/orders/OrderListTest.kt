/*
 * Drives the order manager screen under Robolectric against AppRun's test server, whose answers
 * are set per path and whose received requests are read back for checks. Each test starts from the
 * logged-in store that loggedIn() sets up. It may narrow the permissions, then registers list
 * bodies built by orders() and opens the screen with open(). It waits on the fragment's data or on
 * the badge before asserting on rows, requests and the next started intent. The unpaid count and
 * the order list answer separately, so checks that depend on either one wait for it first.
 */
package com.callevan.magicstature.orders

import android.view.View
import androidx.core.content.edit
import com.callevan.magicstature.AppRun
import com.callevan.magicstature.BaseApplication
import com.callevan.magicstature.activity.application.trademanage.ordermanage.OrderManagerActivity
import com.callevan.magicstature.activity.application.trademanage.ordermanage.OrderManagerFragment2
import com.callevan.magicstature.databinding.ShopOrderManangerCellBinding
import com.callevan.magicstature.utils.SpUtils
import com.callevan.magicstature.R
import com.callevan.magicstature.activity.application.trademanage.ordermanage.OrderPayActivity
import com.callevan.magicstature.activity.application.trademanage.ordermanage.PayModel
import com.callevan.magicstature.activity.application.trademanage.ordermanage.MiNiOrderDetailActivity
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.callevan.magicstature.sentAfter

/** Order list (/activity/orderManager2): tabs by permission, one page of orders, opening one. */
@RunWith(RobolectricTestRunner::class)
class OrderListTest {

    private val server get() = AppRun.server

    /**
     * Runs before each test. Resetting the server first keeps answers and recorded requests from
     * leaking between tests. The token, store id 12 and sixty ones for rolePermission give the
     * full set of five tabs. The zero unpaid count answers the badge request in tests that do not
     * set their own.
     */
    @Before
    fun loggedIn() {
        server.reset()
        BaseApplication.sharedPreferences.edit { putString("X-Hk-Admin-Token", "t") }
        SpUtils.getInstance().put("storeid", 12)
        SpUtils.getInstance().put("rolePermission", "1".repeat(60))
        server.answer("/order/orderNum", """{"code":200,"msg":"操作成功","data":{"notPaidNum":0}}""")
    }

    /**
     * Wraps the given order objects into a successful page with hasNextPage false, so the list
     * loads a single page; with no items the list is empty.
     */
    private fun orders(vararg items: String) =
        """{"code":200,"msg":"操作成功","data":{"hasNextPage":false,"list":[${items.joinToString(",")}]}}"""

    /**
     * Set by open() and read afterwards for the tab titles and badge; as a lateinit it must not be
     * read before open() has run.
     */
    private lateinit var screen: OrderManagerActivity

    /**
     * Routes to the screen with the tab as the "index" extra and returns that tab's fragment from
     * the activity's list. The index counts only the tabs left after permission filtering, so in
     * the role test index 1 is 已完成.
     */
    private fun open(tab: Int = 0): OrderManagerFragment2 {
        screen = AppRun.route<OrderManagerActivity>("/activity/orderManager2") { withInt("index", tab) }
        return screen.list!![tab] as OrderManagerFragment2
    }

    @Test
    fun listShowsTheOrdersAndOpensAStoreOrder() {
        // 120 unpaid orders must show on the badge capped as 99+.
        server.answer("/order/orderNum", """{"code":200,"msg":"操作成功","data":{"notPaidNum":120}}""")
        server.answer("/orderQuery2/getOrderList", orders(
            """{"orderCode":"A1","channel":0,"storeName":"一号店","payableFee":"99.5","commodityNum":2,
                "placeOrderTime":"2026-12-01","orderStatusValue":"待付款","databaseOrderStatus":0,"isBoss":"1",
                "customerName":"张三","goodsList":[{"commodityName":"套餐A"}]}""",
            """{"orderCode":"B2","channel":5,"databaseOrderStatus":3,"placeOrderTime":"2026-12-02","payableFee":"30",
                "orderStatusValue":"已完成","goodsList":[]}"""))
        val list = open()
        assertEquals(listOf("全部", "待付款", "待收货", "已完成", "已取消"), screen.tabtextlist)
        AppRun.await { list.dataSource.size == 2 }
        // the unpaid count answers on its own: wait for its badge, not only for the list
        AppRun.await { screen.vb.entranceText.text.isNotEmpty() }
        assertEquals("99+", screen.vb.entranceText.text.toString())

        // the pager may load another tab too, in any order: take the 全部 tab's request (no orderStatus)
        val sent = sent("/orderQuery2/getOrderList").last { it.param("orderStatus") == null }
        // The 全部 tab asks for page 1 of size 10, with no status and no channel filter.
        assertEquals("1", sent.param("pageNum"))
        assertEquals("10", sent.param("pageSize"))
        assertNull(sent.param("orderStatus"))
        assertNull(sent.param("channel"))
        // storeId is the storeid 12 saved in loggedIn(), sent as text.
        assertEquals("12", server.last("/order/orderNum").param("storeId"))

        val first = ShopOrderManangerCellBinding.bind(row(list.vb.listView, 0))
        val second = ShopOrderManangerCellBinding.bind(row(list.vb.listView, 1))
        // A channel 0 row shows the order's own storeName, and this unpaid order with isBoss "1"
        // offers 去收款. The payableFee "99.5" is shown with two decimals, and commodityNum 2 as 共2件.
        assertEquals("一号店", first.storeName.text.toString())
        assertEquals("去收款", first.payButton.text.toString())
        assertEquals("￥99.50", first.singleMoneyLabel.text.toString())
        assertEquals("共2件", first.singleNumLabel.text.toString())
        // A channel 5 row shows a fixed channel name in place of a store, and its time line is
        // placeOrderTime under the 核销时间 label.
        assertEquals("抖音商城", second.storeName.text.toString())
        assertEquals("核销时间：2026-12-02", second.goodsPrice.text.toString())

        // Tapping a channel 0 row starts the store order detail with the order's code as the
        // "orderCode" extra.
        clickRow(list.vb.listView, 0)
        val detail = AppRun.next()!!
        assertEquals("A1", detail.getStringExtra("orderCode"))
        assert(detail.component!!.className.endsWith("StoreOrderDetailsActivity"))
    }

    @Test
    fun aRoleSeesOnlyItsTabsAndAPaidTabFiltersByStatus() {
        // no 全部 (28) and no 待付款 (29): the first tab is 待收货, and no unpaid badge is asked for
        SpUtils.getInstance().put("rolePermission", "1".repeat(27) + "00" + "1".repeat(30))
        server.answer("/orderQuery2/getOrderList", orders())
        val list = open(1)
        assertEquals(listOf("待收货", "已完成", "已取消"), screen.tabtextlist)
        // the pager may load another tab too (the first one), in any order: wait for the 已完成 tab's own request
        AppRun.await { sent("/orderQuery2/getOrderList").any { it.param("orderStatus") == "2" } }
        // Tab 1 of the filtered list is 已完成, whose fragment filters with orderStatus 2.
        assertEquals(2, list.orderStatus)
        // Without the 待付款 permission the unpaid count is never requested, and its corner badge
        // stays gone.
        assertNull(server.last("/order/orderNum"))
        assertEquals(View.GONE, screen.vb.cornerLayout.visibility)
        assertEquals(0, list.dataSource.size)
    }

    @Test
    fun payOnAnUnpaidStoreOrderOpensOrderPayWithItsCodeAndFee() {
        server.answer("/orderQuery2/getOrderList", orders(
            """{"orderCode":"A1","channel":0,"payableFee":"99.5","databaseOrderStatus":0,"isBoss":"1","goodsList":[]}"""))
        val list = open()
        AppRun.await { list.dataSource.size == 1 }
        // The pay button shows for an unpaid (databaseOrderStatus 0) channel 0 order with isBoss
        // "1".
        assertEquals(View.VISIBLE, ShopOrderManangerCellBinding.bind(row(list.vb.listView, 0)).payButton.visibility)

        clickChild(list.vb.listView, 0, R.id.payButton)

        val pay = AppRun.next()!!
        assertEquals(OrderPayActivity::class.java.name, pay.component!!.className)
        // The pay screen gets the order as a JSON "model" extra, and payableFee passes on as the
        // raw string "99.5", not as the formatted row text.
        val model = Gson().fromJson(pay.getStringExtra("model"), PayModel::class.java)
        assertEquals("A1", model.orderCode)
        assertEquals("99.5", model.payableFee)
    }

    @Test
    fun cancellingAnUnpaidOrderAsksFirstThenSendsItAndReloads() {
        server.answer("/orderQuery2/getOrderList", orders(
            """{"orderCode":"A1","channel":0,"payableFee":"99.5","orderStatus":0,"databaseOrderStatus":0,"goodsList":[]}"""))
        val list = open()
        AppRun.await { list.dataSource.size == 1 }
        // Dropping the requests recorded so far lets the checks below see only what the cancel tap
        // sends.
        server.clearRequests()
        clickChild(list.vb.listView, 0, R.id.cancelButton)
        // The cancel button only opens a confirmation dialog; nothing is sent until 确定 is tapped.
        assertNull(server.last("/order/cancel"))

        tapDialog(screen, "确定")
        // any list request will not do (a load of the opening may come in late): wait for the reload after the cancel
        AppRun.await { sentAfter("/order/cancel", "/orderQuery2/getOrderList") }
        assertEquals("A1", server.last("/order/cancel").param("orderCode"))
        // The cancel goes as a PUT carrying orderCode as a parameter.
        assertEquals("PUT", server.last("/order/cancel").method)
    }

    @Test
    fun anOnlineShopOrderHasNoButtonsAndOpensTheMiniProgramDetail() {
        // With sysId 2, a channel 1 order is the online-shop case: the row shows 线上商城 and its
        // button bar is hidden.
        SpUtils.getInstance().put("sysId", 2)
        server.answer("/orderQuery2/getOrderList", orders(
            """{"orderCode":"C7","channel":1,"payableFee":"20","databaseOrderStatus":3,"orderStatusValue":"已完成","goodsList":[]}"""))
        server.answer("/order/cappOrderDetail", """{"code":200,"msg":"操作成功","data":{"orderCode":"C7",
            "orderStatusValue":"已完成","payableFee":20.0,"careEmployeeName":"小周","orderElementList":[]}}""")
        val list = open()
        AppRun.await { list.dataSource.size == 1 }
        val cell = ShopOrderManangerCellBinding.bind(row(list.vb.listView, 0))
        assertEquals("线上商城", cell.storeName.text.toString())
        assertEquals(View.GONE, cell.linBtn.visibility)

        clickRow(list.vb.listView, 0)
        // The row opens MiNiOrderDetailActivity, which loads /order/cappOrderDetail itself, so the
        // test waits until its model holds C7.
        val detail = AppRun.open<MiNiOrderDetailActivity>(AppRun.next()!!)
        AppRun.await { detail.detailModel.orderCode == "C7" }
        assertEquals("C7", server.last("/order/cappOrderDetail").param("orderCode"))
        // The care employee's name gets the (健康管家) suffix; the answer names no partner and the
        // partner line stays hidden.
        assertEquals("小周(健康管家)", detail.vb.skiller1.text.toString())
        assertEquals(View.GONE, detail.vb.linParnter.visibility)
    }

    @Test
    fun anUnpaidCountWithoutDataLeavesTheBadgeHidden() {
        // A 500 answer carries no data, so no count can be shown.
        server.answer("/order/orderNum", """{"code":500,"msg":"系统繁忙"}""")
        server.answer("/orderQuery2/getOrderList", orders())
        open()
        // Waiting for the request as well as the hidden badge keeps the check from passing before
        // the count has even been asked for.
        AppRun.await { server.last("/order/orderNum") != null && screen.vb.cornerLayout.visibility == View.GONE }
    }
}
