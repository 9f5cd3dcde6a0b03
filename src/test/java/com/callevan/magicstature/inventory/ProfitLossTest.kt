/*
 * Drives the profit and loss screens under Robolectric against AppRun's fake server. Each test
 * scripts answers for the inventory endpoints, opens the manage activity by route, waits for its
 * asynchronous loads, then checks the views and the recorded request bodies. The manage activity
 * keeps its tab fragments in a TabFragmentPagerAdapter, with tab 0 as the list that sends no
 * diffStatus. Tapping a row starts the detail activity, whose pager holds a goods fragment and an
 * audit record fragment. setUp must run first so the request log is empty and the stored values
 * match.
 */
package com.callevan.magicstature.inventory

import android.view.View
import androidx.core.content.edit
import com.callevan.magicstature.AppRun
import com.callevan.magicstature.BaseApplication
import com.callevan.magicstature.TabFragmentPagerAdapter
import com.callevan.magicstature.activity.application.inventory.ProfitLossDetailActivity
import com.callevan.magicstature.activity.application.inventory.ProfitLossManageActivity
import com.callevan.magicstature.databinding.ActivityProfitLossCellBinding
import com.callevan.magicstature.databinding.StockInventoryGoodsCellBinding
import com.callevan.magicstature.fragment.inventory.ProfitLossGoodsListFragment
import com.callevan.magicstature.fragment.inventory.ProfitLossManagerFragment
import com.callevan.magicstature.fragment.inventory.ProfitLossRecordFragment
import com.callevan.magicstature.utils.SpUtils
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.callevan.magicstature.row
import com.callevan.magicstature.tapRow

/** Profit and loss receipts (盈亏单): the list by status, one receipt with its differing goods. */
@RunWith(RobolectricTestRunner::class)
class ProfitLossTest {

    /**
     * A getter, so each use reads AppRun.server afresh.
     */
    private val server get() = AppRun.server

    @Before
    fun setUp() {
        // Clears the answers and the request log, which the tests later filter by path.
        server.reset()
        // Stores the same token and sysId before any screen opens in each test.
        BaseApplication.sharedPreferences.edit { putString("X-Hk-Admin-Token", "t") }
        SpUtils.getInstance().put("sysId", 0)
    }

    @Test
    fun listOpensAReceiptWithItsDifferences() {
        // One receipt and no further page.
        server.answer("/inventory/diffList", """{"code":200,"data":{"hasNextPage":false,"list":[
            {"receiptCode":"YK1","pdReceiptCode":"PD01","warehouseName":"主仓","diffStatus":1,"diffStatusStr":"待审核","pdManName":"张三"}]}}""")
        // The detail has one differing product, 5 counted as 7, and one audit entry.
        server.answer("/inventory/diffDetails", """{"code":200,"data":{"receiptCode":"YK1","pdReceiptCode":"PD01","warehouseName":"主仓",
            "verificationStatus":2,"verificationStatusStr":"待审核","pdManName":"张三","diffProducts":[
            {"productName":"护膝","skuCode":"S1","beforeNum":5,"afterNum":7,"surplusNum":2,"unitStr":"件","balanceState":"盘盈","fianceStatus":1}],
            "auditList":[{"title":"仓库审核","auditResultStr":"通过","staffName":"王五"}]}}""")
        // The job extra reaches the first tab's fragment as jobId.
        val manage = AppRun.route<ProfitLossManageActivity>("/activity/ProfitLossManage") { withInt("job", 3) }
        val all = (manage.vb.viewPager.adapter as TabFragmentPagerAdapter).fragments[0] as ProfitLossManagerFragment
        assertEquals(3, all.jobId)
        AppRun.await { all.dataSource.size == 1 }
        // the pager may load another tab too (with its diffStatus), in any order: take the 全部 tab's request
        val sent = server.requests().filter { it.path.trim('/') == "inventory/diffList" }
            .map { JSONObject(it.body) }.last { !it.has("diffStatus") }
        // The unfiltered tab asks for page 1 and sends no diffStatus at all.
        assertEquals(1, sent.getInt("pageNum"))
        assertEquals(false, sent.has("diffStatus"))
        val row = all.vb.listView.row<ActivityProfitLossCellBinding>(0)
        assertEquals("YK1", row.ykReceiptCode.text.toString())
        assertEquals("待审核", row.verificationStatus.text.toString())

        all.vb.listView.tapRow(0)
        // The detail intent is read from the manage activity, which hosts the tapped fragment.
        val detail = AppRun.open<ProfitLossDetailActivity>(AppRun.started(manage)!!)
        AppRun.await { detail.vb.receiptCode.text.isNotEmpty() }
        // The detail is requested by the receipt code of the tapped row.
        assertEquals("YK1", server.last("/inventory/diffDetails").param("receiptCode"))
        assertEquals("PD01", detail.vb.pdReceiptCode.text.toString())
        val goods = (detail.vb.viewPager.adapter as TabFragmentPagerAdapter).fragments[0] as ProfitLossGoodsListFragment
        // The adapter is attached only once the detail has been applied to the goods fragment.
        AppRun.await { goods.vb.goodsRecycleview.adapter != null }
        assertEquals("商品清单(1)", goods.vb.goodsNum.text.toString())
        val diff = goods.vb.goodsRecycleview.row<StockInventoryGoodsCellBinding>(0)
        // balanceState, surplusNum and unitStr combine into 盘盈：2件.
        assertEquals("盘盈：2件", diff.inventory.text.toString())
        // fianceStatus 1 is shown as 调整库存.
        assertEquals("调整库存", diff.fianceStatus.text.toString())

        // Selecting the second tab brings up the audit record fragment.
        detail.vb.tabView.getTabAt(1)!!.select()
        val audits = (detail.vb.viewPager.adapter as TabFragmentPagerAdapter).fragments[1] as ProfitLossRecordFragment
        AppRun.await { audits.vb.listView.adapter != null }
        // the empty view is one item too: count the audits themselves
        assertEquals(1, (audits.vb.listView.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data.size)
        // With one audit present the empty view is not shown, so itemCount is also 1.
        assertEquals(1, audits.vb.listView.adapter!!.itemCount)
    }

    @Test
    fun aReceiptRowUnfoldsItsWarehouseAuditWhenItsFoldIsTapped() {
        server.answer("/inventory/diffList", """{"code":200,"data":{"hasNextPage":false,"list":[
            {"receiptCode":"YK2","pdReceiptCode":"PD02","warehouseName":"主仓","diffStatus":2,"diffStatusStr":"待财务审核",
            "warehouseAuditName":"王五","warehouseAuditTime":"12-01"}]}}""")
        val manage = AppRun.route<ProfitLossManageActivity>("/activity/ProfitLossManage") { withInt("job", 3) }
        val all = (manage.vb.viewPager.adapter as TabFragmentPagerAdapter).fragments[0] as ProfitLossManagerFragment
        AppRun.await { all.dataSource.size == 1 }
        val row = all.vb.listView.row<ActivityProfitLossCellBinding>(0)
        // the row starts folded: its code reads 展开 from the label to know which way to turn
        row.linExpand.performClick()
        // One tap unfolds the row, showing the warehouse auditor and turning the label to 收起.
        assertEquals(View.VISIBLE, row.linWarehouseAuditName.visibility)
        assertEquals("王五", row.warehouseAuditName.text.toString())
        assertEquals("收起", row.expandText.text.toString())
    }

    @Test
    fun theFilterPanelNarrowsEveryTabToTheWarehousesAndBalanceChosen() {
        // Two warehouses feed the filter panel. Every list answer is empty, since only the
        // requests are checked.
        server.answer("/inventory/getWarehouseList", """{"code":200,"data":[{"warehouseId":8,"warehouseName":"主仓"},{"warehouseId":9,"warehouseName":"次仓"}]}""")
        server.answer("/inventory/diffList", """{"code":200,"data":{"hasNextPage":false,"list":[]}}""")
        // Routed without a job extra.
        val manage = AppRun.route<ProfitLossManageActivity>("/activity/ProfitLossManage")
        AppRun.await { manage.WarehouseData.size == 2 }
        manage.vb.selectCondition.performClick()
        manage.vb.linSelectWarehouse.performClick()
        // Row 1 is 次仓, id 9.
        manage.vb.warehouseListView.tapRow(1)
        manage.vb.confirmButtonWarehouse.performClick()
        // Each chosen name is followed by a comma, so one warehouse reads 次仓,.
        assertEquals("次仓,", manage.vb.warehouseName.text.toString())
        // yingkuiNo sets the balance filter, sent below as isBalance 1. confirmButton applies the
        // panel.
        manage.vb.yingkuiNo.performClick()
        manage.vb.confirmButton.performClick()

        manage.vb.tabView.getTabAt(1)!!.select()
        // Tab 1 loads with diffStatus 1. The wait targets that request because the other tabs may
        // load in any order.
        AppRun.await { server.requests().any { it.path == "/inventory/diffList" && JSONObject(it.body).optInt("diffStatus") == 1 } }
        val sent = JSONObject(server.requests().last { it.path == "/inventory/diffList" && JSONObject(it.body).optInt("diffStatus") == 1 }.body)
        // Tab 1's request carries the panel's choices: isBalance 1 and warehouseIds holding 9.
        assertEquals(1, sent.getInt("isBalance"))
        assertEquals(9, sent.getJSONArray("warehouseIds").getInt(0))
    }
}
