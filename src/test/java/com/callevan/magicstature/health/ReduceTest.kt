/*
 * Walks the reduce-order screens under Robolectric, with answers set per path. The claimed-list
 * activity holds several ReduceClaimedFragment tabs, and the waiting tab is the one whose
 * orderStatus is 0. A row click starts ReduceDetailActivity, which the test opens from the started
 * intent. The detail's buttons then post a claim or open the claim and refund record screens, and
 * each is checked against the numbers in the answers.
 */
package com.callevan.magicstature.health

import androidx.core.content.edit
import com.callevan.magicstature.AppRun
import com.chad.library.adapter.base.BaseQuickAdapter
import com.callevan.magicstature.BaseApplication
import com.callevan.magicstature.activity.workplatform.ReduceClaimedActivity
import com.callevan.magicstature.activity.workplatform.ReduceClaimedFragment
import com.callevan.magicstature.activity.workplatform.ReduceClaimActivity
import com.callevan.magicstature.activity.workplatform.ReduceDetailActivity
import com.callevan.magicstature.activity.workplatform.ReduceRefundActivity
import android.view.View
import android.widget.TextView
import com.callevan.magicstature.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Reduce orders: the waiting list, one order's detail, claim a number of boxes; the order's claim and refund records. */
@RunWith(RobolectricTestRunner::class)
class ReduceTest {

    /**
     * A getter, so each use reads AppRun's current server.
     */
    private val server get() = AppRun.server

    @Before
    fun setUp() {
        // Cleared per test, so the counts and last() only see this test's requests.
        server.reset()
        BaseApplication.sharedPreferences.edit { putString("X-Hk-Admin-Token", "t") }
    }

    @Test
    fun openAWaitingOrderAndClaimTwo() {
        // One order, id 61, status 0, totalNum 10 and maxNum 6; the detail answer has no totalNum,
        // so the 10 on the detail screen comes from this row.
        server.answer("/orderWait/queryPageList", """{"code":200,"msg":"操作成功","data":{"total":1,"hasNextPage":false,"list":[
            {"id":61,"status":"0","hasWait":0,"orderCode":"OD-61","customerName":"王芳","productName":"面膜","totalNum":10,"maxNum":6}]}}""")
        server.answer("/orderWait/queryDetail", """{"code":200,"msg":"操作成功","data":{"customerName":"王芳","customerPhone":"139","orderCode":"OD-61",
            "createTime":"2026-12-01","productName":"面膜","maxNum":"6","availableInventory":"40","redString":"已领4盒"}}""")
        val claimed = AppRun.route<ReduceClaimedActivity>("/activity/ReduceClaimed")
        // first{} picks the tab whose orderStatus is 0; other tabs may load the same path.
        val waiting = claimed.supportFragmentManager.fragments.filterIsInstance<ReduceClaimedFragment>().first { it.orderStatus == 0 }
        AppRun.await { (waiting.vb.listView.adapter as BaseQuickAdapter<*, *>).data.size == 1 }
        assertEquals("共 1 条数据", waiting.vb.dataNum.text.toString())
        // Several tabs ask the same path, and the waiting tab's request carries type 0.
        assertEquals("0", server.requests().first { it.path == "/orderWait/queryPageList" && it.param("type") == "0" }.param("type"))

        AppRun.await { waiting.vb.listView.findViewHolderForAdapterPosition(0) != null }  // the row laid out for the data (none until then)
        waiting.vb.listView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The row's click only starts an intent; the test opens that intent itself to get the
        // detail screen.
        val detail = AppRun.open<ReduceDetailActivity>(AppRun.next()!!)
        AppRun.await { detail.vb.customerName.text.toString() == "王芳" }
        // The detail is asked for by the row's id 61 and its status 0.
        val asked = server.last("/orderWait/queryDetail")
        assertEquals("61", asked.param("id"))
        assertEquals("0", asked.param("status"))
        assertEquals("订单编号：OD-61", detail.vb.orderNumber.text.toString())
        assertEquals("库存：40", detail.vb.stockNumber.text.toString())
        assertEquals("共10件", detail.vb.singleNumLabel.text.toString())

        // One press of the add button is enough for the claim below to carry num 2.
        detail.vb.addButton.performClick()
        // The count of list requests before confirming, so the final wait sees a reload caused by
        // the claim itself.
        val listed = server.requests().count { it.path == "/orderWait/queryPageList" }
        detail.vb.orderdetailConfirm.performClick()
        // Confirming posts the claim and closes the detail screen.
        AppRun.await { detail.isFinishing }
        val claim = server.last("/orderWait/receive")
        assertEquals("61", claim.param("id"))
        assertEquals("2", claim.param("num"))
        // the lists load again from page 1
        AppRun.await { server.requests().count { it.path == "/orderWait/queryPageList" } > listed }
    }

    @Test
    fun anOrdersClaimAndRefundRecords() {
        // The detail answer adds two claim records and one refund record; the second claim has no
        // times.
        server.answer("/orderWait/queryPageList", """{"code":200,"msg":"操作成功","data":{"total":1,"hasNextPage":false,"list":[
            {"id":61,"status":"0","hasWait":0,"orderCode":"OD-61","customerName":"王芳","productName":"面膜","totalNum":10,"maxNum":6}]}}""")
        server.answer("/orderWait/queryDetail", """{"code":200,"msg":"操作成功","data":{"customerName":"王芳","customerPhone":"139","orderCode":"OD-61",
            "createTime":"2026-12-01","productName":"面膜","maxNum":"6","availableInventory":"40",
            "orderWaitDetailList":[{"num":2,"operationName":"李四","jobName":"店长","createTime":"2026-12-02","updateTime":"2026-12-03","productName":"面膜"},
                {"num":1,"operationName":"张三","jobName":"顾问","productName":"面膜"}],
            "orderWaitRefundList":[{"refundNum":1,"createTime":"2026-12-05","productName":"面膜"}]}}""")
        val claimed = AppRun.route<ReduceClaimedActivity>("/activity/ReduceClaimed")
        val waiting = claimed.supportFragmentManager.fragments.filterIsInstance<ReduceClaimedFragment>().first { it.orderStatus == 0 }
        AppRun.await { (waiting.vb.listView.adapter as BaseQuickAdapter<*, *>).data.size == 1 && waiting.vb.listView.findViewHolderForAdapterPosition(0) != null }
        waiting.vb.listView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detail = AppRun.open<ReduceDetailActivity>(AppRun.next()!!)
        // the layout starts both links visible: wait for the detail itself
        AppRun.await { detail.vb.stockNumber.text.toString() == "库存：40" }
        // After the detail has loaded with claim and refund records, both record links are still
        // visible.
        assertEquals(View.VISIBLE, detail.vb.orderdetailHasalready.visibility)
        assertEquals(View.VISIBLE, detail.vb.orderdetailHasrefund.visibility)

        detail.vb.orderdetailHasalready.performClick()
        // The intent the detail screen started, opened to get the claim records screen.
        val claims = AppRun.open<ReduceClaimActivity>(AppRun.started(detail)!!)
        assertEquals("订单编号:OD-61", claims.vb.orderNumber.text.toString())
        // One child row per entry in orderWaitDetailList.
        assertEquals(2, claims.vb.layoutProudctlist.childCount)
        val first = claims.vb.layoutProudctlist.getChildAt(0)
        // num 2 fills the count line; operationName, with jobName in brackets, fills the operator
        // line.
        assertEquals("领取数量:2盒", first.findViewById<TextView>(R.id.custom_reducenum).text.toString())
        assertEquals("领取操作人:李四(店长)", first.findViewById<TextView>(R.id.custom_receiveperson).text.toString())
        // The last row hides its bottom line, so no divider trails the list.
        assertEquals(View.GONE, claims.vb.layoutProudctlist.getChildAt(1).findViewById<View>(R.id.view_bottomline).visibility)

        // The detail screen is still open, so its refund link can be pressed straight after.
        detail.vb.orderdetailHasrefund.performClick()
        val refunds = AppRun.open<ReduceRefundActivity>(AppRun.started(detail)!!)
        assertEquals("王芳", refunds.vb.customerName.text.toString())
        // One refund gives one row, reusing the claim rows' two fields: refundNum fills the count
        // and createTime the second line.
        assertEquals(1, refunds.vb.layoutRefundlist.childCount)
        val refund = refunds.vb.layoutRefundlist.getChildAt(0)
        assertEquals("退货退款数量:1盒", refund.findViewById<TextView>(R.id.custom_reducenum).text.toString())
        assertEquals("退货退款时间:2026-12-05", refund.findViewById<TextView>(R.id.custom_receiveperson).text.toString())
    }
}
