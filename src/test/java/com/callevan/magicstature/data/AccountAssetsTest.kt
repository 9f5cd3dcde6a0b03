/*
 * Tests the account-assets screen against canned answers, along with the screens it opens: order
 * detail, annual statistics and the fee record list. The shared month answer holds two days with
 * three ledger entries between them. The screen's realDataSource reaching five items is the sign
 * that it has loaded, and the rows read back match one heading per day followed by that day's
 * entries: heading, SO-1, SO-2, heading, SO-0. Other tests cover the store picker, the income-kind
 * menu and the time dialog. Each checks the parameters the server recorded and the text bound into
 * views. Requests are cleared before an action so that last() reports only what that action sent.
 */
package com.callevan.magicstature.data

import android.view.View
import android.widget.TextView
import androidx.core.content.edit
import androidx.recyclerview.widget.RecyclerView
import com.callevan.magicstature.AppRun
import com.callevan.magicstature.BaseApplication
import com.callevan.magicstature.R
import com.callevan.magicstature.activity.application.dataai.AccountAssetsActivity
import com.callevan.magicstature.activity.application.dataai.AssetsOrderDetailActivity
import com.callevan.magicstature.fragment.CenterFilterFragment
import com.callevan.magicstature.activity.AnnualStatisticsActivity
import com.callevan.magicstature.activity.mine.FeeRecordActivity
import com.callevan.magicstature.databinding.FeeRecordCellBinding
import com.callevan.magicstature.utils.SpUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Calendar
import com.callevan.magicstature.row
import com.callevan.magicstature.cell
import com.callevan.magicstature.tapRow

/** Account assets: a month's totals and ledger by day, and one ledger order's detail. */
@RunWith(RobolectricTestRunner::class)
class AccountAssetsTest {

    /**
     * Read again on each access through the getter, never cached in the test instance.
     */
    private val server get() = AppRun.server

    @Before
    fun setUp() {
        // Clears answers and recorded requests from earlier tests; without this, last() could
        // return a request sent by another test.
        server.reset()
        BaseApplication.sharedPreferences.edit { putString("X-Hk-Admin-Token", "t") }
    }

    /**
     * In this month, SO-2 is the refund entry: its amount is negative, incomeType is 1 and it
     * carries an after-sale code, AS-2. SO-0 has no incomeType at all.
     */
    private val month = """{$OK,"data":{"totalAssets":"1520.5","totalIncome":"1600","totalExpenditure":"79.5",
        "totalRealIncome":"1520.5","assetsDetailed":[
        {"showDay":"12月14日","ledgerList":[{"orderCode":"SO-1","productName":"面部护理","incomeTypeName":"收款",
            "orderAmount":"300","remainMoney":"1520.5","incomeType":0},
            {"orderCode":"SO-2","afteOrderCode":"AS-2","productName":"精华液","orderAmount":"-79.5","remainMoney":"1220.5","incomeType":1}]},
        {"showDay":"12月02日","ledgerList":[{"orderCode":"SO-0","productName":"体验卡","orderAmount":"1300","remainMoney":"1300"}]}]}}"""

    @Test
    fun monthShowsTotalsAndLedgerByDayAndARowOpensItsOrderDetail() {
        server.answer("/app/employee/accountAssets", month)
        // actualDivideMoney is an empty string and giveDetail is empty; the assertions below check
        // how both are shown.
        server.answer("/order/accountOrderDetail", """{$OK,"data":{"orderCode":"SO-1","customerName":"王丽",
            "storeName":"一店","saleDivideMoney":"45","actualDivideMoney":"","commFee":"320","discountFee":"20",
            "couponFee":"0","actualFee":"300","orderDetail":[],"giveDetail":[]}}""")
        val assets = AppRun.route<AccountAssetsActivity>("/activity/AccountAssets")
        // The ledger holds five items: two day headings plus three entries.
        AppRun.await { assets.realDataSource.size == 5 }

        val cal = Calendar.getInstance()
        // The default query is the first day of the current month. Calendar.MONTH counts from 0,
        // so index 2 (March) gives "-03-01".
        assertEquals("%d-%02d-01".format(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1),
            server.last("/app/employee/accountAssets").param("yearMonth"))
        // No income kind is sent until one is picked from the kind menu.
        assertNull(server.last("/app/employee/accountAssets").param("incomeType"))
        // Totals are shown with two decimals: 1520.5 becomes "1520.50".
        assertEquals("1520.50", assets.vb.totalMoney.text.toString())
        assertEquals("79.50", assets.vb.outputValue.text.toString())
        assertEquals("1600.00", assets.vb.incomeValue.text.toString())
        val list = assets.vb.listView as RecyclerView
        assertEquals(5, list.adapter!!.itemCount)
        val refund = list.cell(2)
        // A negative amount is split into a "-¥" label and its magnitude, so -79.5 is shown as
        // "-¥" and "79.50".
        assertEquals("-¥", refund.findViewById<TextView>(R.id.text_moneyLabel).text.toString())
        assertEquals("79.50", refund.findViewById<TextView>(R.id.moneyLabel).text.toString())
        assertEquals("+¥", list.cell(1).findViewById<TextView>(R.id.text_moneyLabel).text.toString())
        // Row 3 is the second day's heading, so its time label holds that day's showDay.
        assertEquals("12月02日", list.cell(3).findViewById<TextView>(R.id.timeLabel).text.toString())

        // Row 1 is SO-1, and tapping it opens the detail screen, which asks for that orderCode.
        list.tapRow(1)
        val detail = AppRun.open<AssetsOrderDetailActivity>(AppRun.next()!!)
        AppRun.await { detail.vb.name.text.toString() == "王丽" }
        assertEquals("SO-1", server.last("/order/accountOrderDetail").param("orderCode"))
        assertEquals("销售分账金额:￥45.00", detail.vb.saleDivideMoney.text.toString())
        // The empty actualDivideMoney string is shown as 0.00, not left blank.
        assertEquals("实际分账金额:￥0.00", detail.vb.actualDivideMoney.text.toString())
        assertEquals("实付款：¥ 300.00", detail.vb.realylPrice.text.toString())
        // With an empty giveDetail, the gift section is hidden.
        assertEquals(View.GONE, detail.vb.linGoodsGive.visibility)
    }

    @Test
    fun aRefundRowOpensTheAfterSaleDetailByItsAfterSaleCode() {
        server.answer("/app/employee/accountAssets", month)
        val assets = AppRun.route<AccountAssetsActivity>("/activity/AccountAssets")
        AppRun.await { assets.realDataSource.size == 5 }

        (assets.vb.listView as RecyclerView).tapRow(2)
        AppRun.open<AssetsOrderDetailActivity>(AppRun.next()!!)
        // Row 2 carries an after-sale code, so the detail screen queries the after-sale endpoint
        // instead of the order one.
        AppRun.await { server.last("/order/afterAccountOrderDetail") != null }
        // The query uses AS-2, the after-sale code, not SO-2; incomeType 1 is taken from the same
        // entry.
        assertEquals("AS-2", server.last("/order/afterAccountOrderDetail").param("afterOrderCode"))
        assertEquals("1", server.last("/order/afterAccountOrderDetail").param("incomeType"))
    }

    @Test
    fun aStoreChosenInThePickerNarrowsTheLedger() {
        // Two stores, keyed by commonId; the picker adds an all-stores entry in front, which is
        // why shops reaches 3.
        server.answer("/BAPPStore/queryFamilyStore", """{$OK,"data":[{"commonId":12,"name":"一店"},{"commonId":13,"name":"二店"}]}""")
        server.answer("/app/employee/accountAssets", month)
        val assets = AppRun.route<AccountAssetsActivity>("/activity/AccountAssets")
        AppRun.await { assets.shops.size == 3 && assets.realDataSource.size == 5 }

        assertEquals(View.INVISIBLE, assets.vb.maskGroup.visibility)
        assets.vb.changeShop.performClick()
        // Idles the main looper so the picker fragment's posted transaction and the mask change
        // are applied.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, assets.vb.maskGroup.visibility)
        val picker = assets.supportFragmentManager.findFragmentById(R.id.filterContent) as CenterFilterFragment
        assertEquals(listOf("全部门店", "一店", "二店"), picker.dataSource)
        server.clearRequests()
        (picker.vb.listView as RecyclerView).tapRow(2)

        // Row 2 is "二店" because row 0 is the added all-stores entry; choosing it retitles the
        // screen, hides the mask and refetches with commonId 13.
        assertEquals("二店", assets.vb.titleLabel.text.toString())
        assertEquals(View.INVISIBLE, assets.vb.maskGroup.visibility)
        AppRun.await { server.last("/app/employee/accountAssets") != null }
        assertEquals("13", server.last("/app/employee/accountAssets").param("queryStoreId"))

        // the kind menu: refunds only, the store kept
        server.clearRequests()
        assets.vb.typeLabel.performClick()
        AppRun.await { assets.window.decorView.findList() != null }
        // Position 2 of the kind menu gives incomeType "1" and the "支出" label, while the store
        // chosen earlier is still sent.
        assets.window.decorView.findList()!!.performItemClick(null, 2, 2)
        AppRun.await { server.last("/app/employee/accountAssets") != null }
        assertEquals("1", server.last("/app/employee/accountAssets").param("incomeType"))
        assertEquals("13", server.last("/app/employee/accountAssets").param("queryStoreId"))
        assertEquals("支出", assets.vb.typeLabel.text.toString())
    }

    @Test
    fun aCustomRangeIsAskedForOnlyOnceBothEndsArePicked() {
        server.answer("/app/employee/accountAssets", month)
        val assets = AppRun.route<AccountAssetsActivity>("/activity/AccountAssets")
        AppRun.await { assets.realDataSource.size == 5 }
        assets.vb.currentTime.performClick()
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        // Custom range with neither end picked.
        dialog.findViewById<View>(R.id.select_by_self).performClick()
        server.clearRequests()
        dialog.findViewById<View>(R.id.sure_btn).performClick()
        // Confirming without both ends brings up the toast and sends no request.
        assertEquals("请选择开始时间和结束时间", AppRun.toast())
        assertNull(server.last("/app/employee/accountAssets"))

        // last month: from its first day up to this month's first day
        dialog.findViewById<View>(R.id.last_month).performClick()
        // Confirming "last month" sends a date range instead of a month.
        dialog.findViewById<View>(R.id.sure_btn).performClick()
        AppRun.await { server.last("/app/employee/accountAssets") != null }
        val day = java.text.SimpleDateFormat("yyyy-MM-dd")
        // first becomes the first day of this month, which is the range's end.
        val first = Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, 1) }
        val end = day.format(first.time)
        // apply moves first itself back one month, so end has to be formatted before this line.
        val start = day.format(first.apply { add(Calendar.MONTH, -1) }.time)
        val sent = server.last("/app/employee/accountAssets")
        assertEquals(start, sent.param("createStartTime"))
        assertEquals(end, sent.param("createEndTime"))
        // A range replaces yearMonth; the two are never sent together in this request.
        assertNull(sent.param("yearMonth"))
        // The label joins the two dates with "-".
        assertEquals("$start-$end", assets.vb.timeLabel.text.toString())
        assertEquals(View.VISIBLE, assets.vb.linStartEndTime.visibility)
    }

    @Test
    fun annualStatisticsOpensFromAssetsWithTheYearsTotals() {
        // Two years; only the first carries month totals.
        server.answer("/app/employee/ledgerYear", """{$OK,"data":{"total":"98000.00","yearVOList":[
            {"year":"2026","totalIncome":"60000","monthVOList":[{"month":"12","totalIncome":"5000"}]},{"year":"2025","totalIncome":"38000"}]}}""")
        val assets = AppRun.route<AccountAssetsActivity>("/activity/AccountAssets")
        // The button starts annual statistics, and started returns the intent it used.
        assets.vb.annualStatistics.performClick()
        val annual = AppRun.open<AnnualStatisticsActivity>(AppRun.started(assets)!!)
        AppRun.await { annual.vb.annualStatisticsTotalIncome.text.toString() == "98000.00" }
        // Two rows, one per year, because the month lists are not expanded.
        assertEquals(2, annual.vb.annualStatisticsRecyclerView.adapter!!.itemCount) // years start collapsed
    }

    @Test
    fun feeRecordListsTheStoresServicePeriods() {
        // The store id saved through SpUtils is what the request's storeId must carry.
        SpUtils.getInstance().put("storeid", 12)
        // The second period has only a stage and a status, so no dates or fee are checked for it.
        server.answer("/tvMonitor/paymentRecords", """{$OK,"data":[{"serverStage":2,"startDate":"2026-01-01","endDate":"2026-12-31",
            "payTime":"2025-12-20","actualFee":"1999","serviceStatus":"0"},{"serverStage":1,"serviceStatus":"1"}]}""")
        val fees = AppRun.route<FeeRecordActivity>("/activity/FeeRecord")
        AppRun.await { fees.vb.listView.adapter?.itemCount == 2 }
        assertEquals("12", server.last("/tvMonitor/paymentRecords").param("storeId"))
        val first = (fees.vb.listView as RecyclerView).row<FeeRecordCellBinding>(0)
        // The title appends the period number taken from serverStage 2.
        assertEquals("设备服务费 · 第2期", first.title.text.toString())
        // The validity line joins startDate and endDate with "-".
        assertEquals("有效期：2026-01-01-2026-12-31", first.timeLabel.text.toString())
        // serviceStatus "0" shows "生效中"; row 1's status "1" shows "已到期".
        assertEquals("生效中", first.statusLabel.text.toString())
        assertEquals("已到期", (fees.vb.listView as RecyclerView).row<FeeRecordCellBinding>(1).statusLabel.text.toString())
    }

    @Test
    fun aMonthConfirmedAfterARangeAsksForThatMonthAlone() {
        server.answer("/app/employee/accountAssets", month)
        val assets = AppRun.route<AccountAssetsActivity>("/activity/AccountAssets")
        AppRun.await { assets.realDataSource.size == 5 }
        assets.vb.currentTime.performClick()
        var dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.select_by_self).performClick()
        dialog.findViewById<View>(R.id.last_month).performClick()
        dialog.findViewById<View>(R.id.sure_btn).performClick()
        // Waits until the range request from the custom dialog has been sent.
        AppRun.await { server.last("/app/employee/accountAssets")?.param("createStartTime") != null }

        server.clearRequests()
        // Tapping the range row reopens the time dialog.
        assets.vb.linStartEndTime.performClick()
        dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        // Confirming without a new choice goes back to the current month: yearMonth returns and
        // both range ends are dropped.
        dialog.findViewById<View>(R.id.sure_btn).performClick()
        AppRun.await { server.last("/app/employee/accountAssets") != null }
        val sent = server.last("/app/employee/accountAssets")
        val cal = Calendar.getInstance()
        assertEquals("%d-%02d-01".format(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1), sent.param("yearMonth"))
        assertNull(sent.param("createStartTime"))
        assertNull(sent.param("createEndTime"))
    }
}
