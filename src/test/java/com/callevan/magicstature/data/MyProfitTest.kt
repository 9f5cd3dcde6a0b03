/*
 * Robolectric tests for the profit screens. They cover MyProfitActivity's month totals and
 * records, the record detail, the kind menu, and cashing out through ProfitCashOutActivity,
 * CashOutDetailActivity and both ProfitActivity classes' tabs. The cash-out tests check the amount
 * sent to /order/aliPayTransfer: 93.45% of the withdrawal, rounded to the cent on some paths and
 * sent unrounded from the income tab. The refused-transfer tests loop over both screens, clearing
 * recorded requests between them so each wait sees a new transfer.
 */
package com.callevan.magicstature.data

import android.widget.TextView
import androidx.core.content.edit
import com.callevan.magicstature.AppRun
import com.callevan.magicstature.BaseApplication
import com.callevan.magicstature.R
import com.callevan.magicstature.activity.application.dataai.MyProfitActivity
import com.callevan.magicstature.activity.application.dataai.MyProfitDetailActivity
import com.callevan.magicstature.activity.application.dataai.CashOutDetailActivity
import com.callevan.magicstature.activity.application.dataai.ProfitCashOutActivity
import com.callevan.magicstature.activity.application.dataai.ProfitActivity
import com.callevan.magicstature.fragment.crash.CrashIncomeFragment
import com.callevan.magicstature.fragment.crash.CrashProfitItemModel
import android.app.Activity
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import com.callevan.magicstature.databinding.FragmentCrashIncomeBinding
import com.callevan.magicstature.services.settled
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate
import org.robolectric.RuntimeEnvironment
import com.callevan.magicstature.cell
import com.callevan.magicstature.tapRow

/** My profit: the month's income and refunds with their records, one record's detail, and cashing out. */
@RunWith(RobolectricTestRunner::class)
class MyProfitTest {

    /**
     * Read from AppRun each time it is used.
     */
    private val server get() = AppRun.server

    @Before
    fun setUp() {
        // Starts each test with no answers and no recorded requests.
        server.reset()
        BaseApplication.sharedPreferences.edit { putString("X-Hk-Admin-Token", "t") }
    }

    @Test
    fun monthShowsTotalsAndRecordsAndARecordOpensItsDetail() {
        // Totals 1200.5 and 0, with one income record (incomeType 0, royaltyPersonType 2) and one
        // refund record (incomeType 1).
        server.answer("/erp/moneyProfitDetailsRoyalty", """{$OK,"data":{"totalIncome":1200.5,"totalExpenditure":0,
            "incomeDetails":[{"productName":"面部护理","stateName":"收入","incomeType":0,"incomeManey":90,"orderCode":"SO-9","royaltyPersonType":2},
            {"productName":"精华液","stateName":"退款","incomeType":1,"incomeManey":8,"orderCode":"SO-3","royaltyPersonType":1}]}}""")
        server.answer("/erp/profitDetails", """{$OK,"data":{"totalIncome":90,"totalIncomeNoFee":-85.5,"orderCode":"SO-9",
            "storeName":"","remark":"","payableFee":300,"actualFee":300}}""")
        val profit = AppRun.route<MyProfitActivity>("/activity/myProfit")
        // Amounts show with a ¥ prefix and two decimals: 1200.5 becomes ¥ 1200.50.
        AppRun.await { profit.vb.myProfitIncomeValue.text.toString() == "¥ 1200.50" }

        val now = LocalDate.now()
        // yearMonth is expected to be the first day of the current month, written yyyy-MM-01, with
        // no incomeType parameter for all kinds.
        assertEquals("%d-%02d-01".format(now.year, now.monthValue), server.last("/erp/moneyProfitDetailsRoyalty").param("yearMonth"))
        assertNull(server.last("/erp/moneyProfitDetailsRoyalty").param("incomeType"))
        assertEquals("${now.monthValue}", profit.vb.myProfitMonthTxt.text.toString())
        assertEquals("¥ 0.00", profit.vb.myProfitOutputValue.text.toString())
        val list = profit.vb.myProfitRecyclerView
        // The adapter counts a footer after the records.
        assertEquals(3, list.adapter!!.itemCount) // two records and the footer line
        // A refund record (incomeType 1) shows a leading minus: 8 becomes -¥ 8.00.
        assertEquals("-¥ 8.00", list.cell(1).findViewById<TextView>(R.id.item_myProfit_amount).text.toString())
        assertEquals("¥ 90.00", list.cell(0).findViewById<TextView>(R.id.item_myProfit_amount).text.toString())

        list.tapRow(0)
        // Tapping a record starts the detail activity; AppRun.started(profit) returns that intent.
        val detail = AppRun.open<MyProfitDetailActivity>(AppRun.started(profit)!!)
        AppRun.await { detail.vb.myProfitDetailOrderNumber.text.toString() == "SO-9" }
        val sent = server.last("/erp/profitDetails")
        assertEquals("SO-9", sent.param("orderCode"))
        // The detail request carries the record's orderCode, incomeType and royaltyPersonType,
        // with no employeeId.
        assertEquals("0", sent.param("incomeType"))
        assertEquals("2", sent.param("royaltyPersonType"))
        assertNull(sent.param("employeeId"))
        assertEquals("销售分账金额:￥90.00", detail.vb.myProfitDetailDividedAccountAmount.text.toString())
        // The settlement amount is shown without its sign: totalIncomeNoFee -85.5 becomes 85.50.
        assertEquals("实际分账金额:￥85.50", detail.vb.myProfitDetailSettlementAmount.text.toString())
        // An empty storeName shows "--" and an empty remark shows a fixed placeholder.
        assertEquals("--", detail.vb.myProfitDetailStoreName.text.toString())
        assertEquals("无", detail.vb.myProfitDetailLeaveMessage.text.toString())
    }

    @Test
    fun choosingRefundsInTheKindMenuAsksForRefundsOnly() {
        val profit = AppRun.route<MyProfitActivity>("/activity/myProfit")
        AppRun.await { server.last("/erp/moneyProfitDetailsRoyalty") != null }
        // Cleared after the first load so the next request read is the one the menu triggers.
        server.clearRequests()

        profit.vb.myProfitAssetType.performClick()
        // The kind menu is a popup, so the test waits until findList finds its list in the decor
        // view.
        AppRun.await { profit.window.decorView.findList() != null }
        val menu = profit.window.decorView.findList()!!
        // Position 2 is the refunds entry. Choosing it reloads with incomeType 1 and shows the
        // entry's text on the kind button.
        menu.performItemClick(null, 2, 2)
        AppRun.await { server.last("/erp/moneyProfitDetailsRoyalty") != null }
        assertEquals("1", server.last("/erp/moneyProfitDetailsRoyalty").param("incomeType"))
        assertEquals("退款", profit.vb.myProfitAssetType.text.toString())
    }

    @Test
    fun cashingOutWithNoAlipayAccountOnlyTips() {
        // An empty alipayAccount is the case under test; withdrawalMoney "100" shows as 100.00.
        server.answer("/erp/moneyProfitDetailsRoyalty", """{$OK,"data":{"profitMoney":"300","withdrawalMoney":"100","alipayAccount":""}}""")
        val cash = AppRun.route<ProfitCashOutActivity>("/activity/profitCashOut")
        AppRun.await { cash.vb.withdrawalMoney.text.toString() == "100.00" }

        cash.vb.btnCash.performClick()
        // If the tap started an activity, it is opened so any flow behind it can run.
        AppRun.started(cash)?.let { AppRun.open<Activity>(it) }
        // Waits for either outcome, a toast or a transfer, so the assertions decide which one
        // happened.
        AppRun.await { AppRun.toast() != null || server.last("/order/aliPayTransfer") != null }
        assertEquals("请先绑定支付宝账号", AppRun.toast())
        // No transfer is sent without an account, and the account label shows the unbound text.
        assertNull(server.last("/order/aliPayTransfer"))
        assertEquals("未绑定支付宝", cash.vb.aliAcount.text.toString())
    }

    @Test
    fun cashOutShowsWhatArrivesAfterTheInvoiceTaxAndTheFee() {
        server.answer("/erp/moneyProfitDetailsRoyalty", """{$OK,"data":{"profitMoney":"300","withdrawalMoney":"100","alipayAccount":"a@b.cn"}}""")
        val cash = AppRun.route<ProfitCashOutActivity>("/activity/profitCashOut")
        AppRun.await { cash.vb.withdrawalMoney.text.toString() == "100.00" }
        // What arrives is 93.45% of the withdrawal: 100 × 0.9345 = 93.45.
        assertEquals("93.45", cash.vb.recevieMoney.text.toString())
    }

    @Test
    fun aTransferSends93Point45PercentOfTheWithdrawalToTheCent() {
        val detail = AppRun.route<CashOutDetailActivity>("/activity/cashoutDetail") {
            // Opening the detail with a cashModel extra sends the transfer on its own. The test
            // makes no tap before waiting.
            withObject("cashModel", CrashProfitItemModel().apply { withdrawalMoney = "100.10"; alipayAccount = "a@b.cn" }) }
        AppRun.await { server.last("/order/aliPayTransfer") != null }
        // 100.10 × 0.9345 = 93.54345. This path sends it rounded to the cent as 93.54, along with
        // the requested 100.10, and shows it as +93.54.
        assertEquals("93.54", server.last("/order/aliPayTransfer").param("cashOutMoney"))
        assertEquals("100.10", server.last("/order/aliPayTransfer").param("cashOutApplyMoney"))
        assertEquals("+93.54", detail.vb.incomeMoney.text.toString())
    }

    @Test
    fun aCashOutFromTheIncomeTabSendsTheWithdrawalAfterFeesExactly() {
        server.answer("/erp/moneyProfitDetailsRoyalty", """{$OK,"data":{"profitMoney":"300","withdrawalMoney":"100.10","alipayAccount":"a@b.cn"}}""")
        val profit = AppRun.route<ProfitActivity>("/activity/profit")
        fun income() = profit.supportFragmentManager.fragments.filterIsInstance<CrashIncomeFragment>().firstOrNull()
        // The income fragment attaches and loads asynchronously, so firstOrNull and the safe calls
        // let the wait poll until dataTotal holds the answer.
        AppRun.await { income()?.dataTotal?.withdrawalMoney == "100.10" }
        // The label shows the amount rounded to 93.54.
        assertEquals("93.54", income()!!.vb.cashMoney.text.toString())

        income()!!.vb.btnCash.performClick()
        AppRun.await { server.last("/order/aliPayTransfer") != null }
        // From the income tab the unrounded product 93.54345 is expected in cashOutMoney, unlike
        // the 93.54 shown in the label.
        assertEquals("93.54345", server.last("/order/aliPayTransfer").param("cashOutMoney"))
        assertEquals("100.10", server.last("/order/aliPayTransfer").param("cashOutApplyMoney"))
    }

    @Test
    fun afterACashOutFromTheIncomeTabTheTotalsAreAskedForAgainSoATapDoesNotResendTheOldAmount() {
        server.answer("/erp/moneyProfitDetailsRoyalty", """{$OK,"data":{"profitMoney":"300","withdrawalMoney":"100.10","alipayAccount":"a@b.cn"}}""")
        val profit = AppRun.route<ProfitActivity>("/activity/profit")
        fun income() = profit.supportFragmentManager.fragments.filterIsInstance<CrashIncomeFragment>().firstOrNull()
        AppRun.await { income()?.dataTotal?.withdrawalMoney == "100.10" }
        // The new answer is set before the tap, so the totals reload that follows the cash-out
        // returns 5.00.
        server.answer("/erp/moneyProfitDetailsRoyalty", """{$OK,"data":{"profitMoney":"300","withdrawalMoney":"5.00","alipayAccount":"a@b.cn"}}""")

        income()!!.vb.btnCash.performClick()
        // The second tap must wait for the reloaded total, or it could still send the earlier
        // 100.10.
        AppRun.await { income()!!.dataTotal.withdrawalMoney == "5.00" }
        income()!!.vb.btnCash.performClick()
        // Waits for a transfer that no longer asks for 100.10, then checks that it asks for the
        // reloaded 5.00.
        AppRun.await { server.last("/order/aliPayTransfer")!!.param("cashOutApplyMoney") != "100.10" }
        assertEquals("5.00", server.last("/order/aliPayTransfer").param("cashOutApplyMoney"))
    }

    @Test
    fun aTransferRefusedFromTheIncomeTabIsNotShownAsDone() = refusedTransferOn("CrashIncomeFragment")

    @Test
    fun aTransferRefusedFromTheCashOutTabIsNotShownAsDone() = refusedTransferOn("CrashOutFragment")

    /** On both profit screens, the tab [tab] cashes out and the server refuses the transfer. */
    private fun refusedTransferOn(tab: String) {
        // Both totals endpoints get the same answer because the two screens load from different
        // paths.
        val totals = """{$OK,"data":{"profitMoney":"300","withdrawalMoney":"100","alipayAccount":"a@b.cn"}}"""
        server.answer("/erp/moneyProfitDetailsRoyalty", totals).answer("/erp/maneyProfitDetailsCashOut", totals)
        // A code 500 answer is how the server refuses the transfer here.
        server.answer("/order/aliPayTransfer", """{"code":500,"msg":"余额不足"}""")
        // Two activities share the simple name ProfitActivity in different packages, and each is
        // run in turn.
        for (screen in listOf(ProfitActivity::class.java, com.callevan.magicstature.activity.mine.ProfitActivity::class.java)) {
            val profit = AppRun.open<FragmentActivity>(Intent(RuntimeEnvironment.getApplication(), screen))
            // The income tab is page 0 and the cash-out tab is page 1.
            profit.findViewById<ViewPager>(R.id.viewPager).currentItem = if (tab == "CrashIncomeFragment") 0 else 1
            // Finds the tab's fragment by simple class name and binds its view with
            // FragmentCrashIncomeBinding. This relies on both tabs' layouts having that binding's
            // views.
            fun page() = profit.supportFragmentManager.fragments.firstOrNull { it.javaClass.simpleName == tab }?.view?.let { FragmentCrashIncomeBinding.bind(it) }
            AppRun.await { page()?.aliAcount?.text.toString() == "a@b.cn" }
            page()!!.btnCash.performClick()
            AppRun.await { server.last("/order/aliPayTransfer") != null }
            // Lets pending work finish, so any toast raised by the refusal is shown before the
            // assertion.
            settled()
            // The failure message names the screen class and tab. Any toast other than the success
            // text passes.
            assertNotEquals("${screen.name} $tab", "提现成功", AppRun.toast())
            // Clearing lets the next screen's wait see only its own transfer.
            server.clearRequests()
        }
    }
}
