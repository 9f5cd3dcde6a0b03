/*
 * Drives the profit-settlement screens under Robolectric against a stubbed server. Each test stubs
 * the JSON answers for the paths it touches, opens a screen by its route and waits for the
 * asynchronous load. It then checks both the rendered views and the query or body the screen sent.
 * The main flow runs from the manager's tabs into the pending list, through ticking bills, to the
 * apply screen. The detail screen shows different tabs depending on the bill's state. Some tests
 * open the apply screen directly with built bill models to check totals, collapsing and uploads.
 */
package com.callevan.magicstature.data

import android.view.View
import android.widget.TextView
import androidx.core.content.edit
import androidx.recyclerview.widget.RecyclerView
import com.callevan.magicstature.AppRun
import com.callevan.magicstature.BaseApplication
import com.callevan.magicstature.R
import com.callevan.magicstature.activity.application.dataai.ProfitApplyActivity
import com.callevan.magicstature.activity.application.dataai.ProfitManagerActivity
import com.callevan.magicstature.databinding.ProfitNoFinishCellBinding
import com.callevan.magicstature.fragment.profit.ProfitNoFinishFragment
import com.callevan.magicstature.fragment.profit.ProfitManageFragment
import com.callevan.magicstature.fragment.profit.ProfitPingZhengFragment
import com.callevan.magicstature.fragment.profit.ProfitPingZhengCheckFragment
import com.callevan.magicstature.fragment.profit.ProfitCheckInfoFragment
import com.callevan.magicstature.databinding.ShopOrderGoodsCellBinding
import com.callevan.magicstature.activity.application.dataai.ProfitManageDetailNewActivity
import com.callevan.magicstature.activity.application.dataai.AccountAssetsMidleActivity
import com.callevan.magicstature.activity.application.dataai.ProfitManageDetailDoingActivity
import com.callevan.magicstature.databinding.FenrunCellBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import com.callevan.magicstature.row
import com.callevan.magicstature.tapRow
import com.callevan.magicstature.tapChild

/** Profit settlement: the bills by state, choosing bills to settle and the settlement application. */
@RunWith(RobolectricTestRunner::class)
class ProfitTest {

    /**
     * A getter rather than a stored val, so every access reads whatever server AppRun holds at
     * that moment.
     */
    private val server get() = AppRun.server

    @Before
    fun setUp() {
        // Clears the stubs and recorded requests left by an earlier test. Assertions such as
        // server.last(...) being null depend on this.
        server.reset()
        // Puts a non-empty admin token in shared preferences before any screen opens.
        BaseApplication.sharedPreferences.edit { putString("X-Hk-Admin-Token", "t") }
    }

    /**
     * getNum reports two waiting bills, so the first tab reads 待结算(2). The list holds bills of
     * 120.5 and 80. Ticking one shows 120.50, and select-all gives 120.5 + 80 = 200.50. Committing
     * without an invoice photo only toasts.
     */
    @Test
    fun pendingBillsAreChosenAndTheirSumGoesToTheApplicationWhichNeedsAnInvoice() {
        server.answer("/profit/getNum", """{$OK,"data":{"waitProfit":2,"ongoingProfit":1}}""")
        server.answer("/profit/list", """{$OK,"data":{"total":2,"hasNextPage":false,"list":[
            {"profitId":5,"introducerId":9,"profitAmount":"120.5","profitMonthInfo":"2026年11月","statesStr":"待结算","createTime":"2026-12-01"},
            {"profitId":6,"introducerId":9,"profitAmount":"80","profitMonthInfo":"2026年10月","statesStr":"待结算"}]}}""")
        // The storeId handed to the route comes back as introducerId in both the getNum and list
        // queries.
        val manager = AppRun.route<ProfitManagerActivity>("/activity/ProfitManager") { withInt("storeId", 9) }
        // Tabs may not exist right after launch, so the test waits until all four are present
        // before reading tab text.
        AppRun.await { manager.vb.tabView.tabCount == 4 }
        assertEquals("待结算(2)", manager.vb.tabView.getTabAt(0)!!.text)
        assertEquals("9", server.last("/profit/getNum").param("introducerId"))
        // The pending fragment is found by type among the activity's fragments. first() throws if
        // the pager has not created it yet.
        val pending = manager.supportFragmentManager.fragments.filterIsInstance<ProfitNoFinishFragment>().first()
        AppRun.await { pending.dataSource.size == 2 }
        val sent = server.last("/profit/list")
        // The pending tab asks for profitStates 0.
        assertEquals("0", sent.param("profitStates"))
        assertEquals("9", sent.param("introducerId"))
        assertEquals("共2条数据", pending.vb.dataNum.text.toString())
        val list = pending.vb.listView as RecyclerView
        // The amount is shown exactly as the server sent it (120.5), not padded to two decimals.
        assertEquals("应分润金额：¥120.5", list.row<ProfitNoFinishCellBinding>(0).profitAmount.text.toString())

        // Clicks the checkbox inside row 0 only, so the button count and both totals reflect that
        // single 120.5 bill.
        list.tapChild(0, R.id.checkbox)
        assertEquals("申请分润(1)", pending.vb.btnApply.text.toString())
        assertEquals("¥120.50", pending.vb.totalMoney.text.toString())
        // Setting isChecked fires the box's listener, which ticks every row and recomputes the
        // count and the invoice amount.
        pending.vb.checkboxAll.isChecked = true
        assertEquals("申请分润(2)", pending.vb.btnApply.text.toString())
        assertEquals("应开票金额：¥200.50", pending.vb.moneyPiao.text.toString())

        pending.vb.btnApply.performClick()
        // AppRun.next() yields the screen start the apply button made, and open builds that
        // activity from it.
        val apply = AppRun.open<ProfitApplyActivity>(AppRun.next()!!)
        assertEquals(2, apply.model.size)
        // The apply screen prints the sum unpadded (200.5), while the list formats the same total
        // as 200.50.
        assertEquals("200.5", apply.vb.moneyLabel.text.toString())

        apply.vb.commitBtn.performClick()
        assertEquals("请上传发票凭证", (ShadowToast.getLatestToast().view as TextView).text.toString())
        // The toast comes before any request, so applyProfit is never sent.
        assertNull(server.last("/profit/applyProfit"))
    }

    /**
     * After select-all, a reload must drop the old selection. The fresh rows arrive unticked, the
     * button shows 0, the invoice amount shows 0.00 and the select-all box is cleared.
     */
    @Test
    fun afterSelectAllAReloadedPageShowsItsOwnCountAndSelectAllBox() {
        server.answer("/profit/getNum", """{$OK,"data":{"waitProfit":2}}""")
        server.answer("/profit/list", """{$OK,"data":{"total":2,"hasNextPage":false,"list":[
            {"profitId":5,"profitAmount":"120.5"},{"profitId":6,"profitAmount":"80"}]}}""")
        val manager = AppRun.route<ProfitManagerActivity>("/activity/ProfitManager")
        AppRun.await { manager.supportFragmentManager.fragments.filterIsInstance<ProfitNoFinishFragment>().firstOrNull()?.dataSource?.size == 2 }
        val pending = manager.supportFragmentManager.fragments.filterIsInstance<ProfitNoFinishFragment>().first()
        pending.vb.checkboxAll.isChecked = true
        assertEquals("申请分润(2)", pending.vb.btnApply.text.toString())

        pending.requestData() // what pulling down does
        // Waits on both the size and no row being selected. Size alone is already 2 before the
        // reload lands, so it would pass too early.
        AppRun.await { pending.dataSource.size == 2 && pending.dataSource.none { it.isSelected == "1" } }
        assertEquals("申请分润(0)", pending.vb.btnApply.text.toString())
        assertEquals("应开票金额：¥0.00", pending.vb.moneyPiao.text.toString())
        assertFalse(pending.vb.checkboxAll.isChecked)
    }

    /**
     * With nothing ticked, apply only toasts and starts no screen, so next() stays null.
     */
    @Test
    fun applyingWithNoBillChosenOnlyTips() {
        // An empty data object gives getNum no counts at all. The pending list still loads its one
        // row.
        server.answer("/profit/getNum", """{$OK,"data":{}}""")
        server.answer("/profit/list", """{$OK,"data":{"list":[{"profitId":5,"profitAmount":"1"}]}}""")
        val manager = AppRun.route<ProfitManagerActivity>("/activity/ProfitManager")
        AppRun.await { manager.supportFragmentManager.fragments.filterIsInstance<ProfitNoFinishFragment>().firstOrNull()?.dataSource?.size == 1 }
        val pending = manager.supportFragmentManager.fragments.filterIsInstance<ProfitNoFinishFragment>().first()

        pending.vb.btnApply.performClick()
        assertEquals("您还没有选择分润账单哦", (ShadowToast.getLatestToast().view as TextView).text.toString())
        assertNull(AppRun.next())
        assertEquals(View.VISIBLE, pending.vb.textNoData.visibility)
    }

    @Test
    fun aBillInSettlementOpensItsDetailWithTheInvoiceReview() {
        server.answer("/profit/getNum", """{$OK,"data":{"waitProfit":0,"ongoingProfit":1}}""")
        server.answer("/profit/list", """{$OK,"data":{"total":1,"list":[{"profitId":7,"profitAmount":"300","profitMonthInfo":"2026年11月",
            "statesStr":"结算中","createTime":"2026-12-02"}]}}""")
        server.answer("/profit/details", """{$OK,"data":{"states":6,"statesStr":"待确认","profitAmount":"300","profitMonthInfo":"2026年11月",
            "invoiceType":1,"invoiceCertificate":[],"auditInfo":{"staffName":"财务小李","auditResultStr":"通过","remark":"无误"}}}""")
        // index 1 opens the manager on its second tab, whose fragment is the ProfitManageFragment
        // with profitStates 1.
        val manager = AppRun.route<ProfitManagerActivity>("/activity/ProfitManager") { withInt("index", 1) }
        AppRun.await { manager.vb.tabView.tabCount == 4 }
        val settling = manager.supportFragmentManager.fragments.filterIsInstance<ProfitManageFragment>().first { it.profitStates == 1 }
        AppRun.await { settling.dataSource.size == 1 }
        // Each tab can send its own list request, so the request with profitStates=1 is picked
        // from all recorded requests rather than taking the last one.
        assertEquals("1", server.requests().last { it.path == "/profit/list" && it.query.contains("profitStates=1") }.param("profitStates"))

        (settling.vb.listView as RecyclerView).tapRow(0)
        val detail = AppRun.open<ProfitManageDetailNewActivity>(AppRun.next()!!)
        AppRun.await { detail.vb.tabView.tabCount == 2 }
        // The detail request carries the tapped bill's id and the state of the list it came from.
        assertEquals("7", server.last("/profit/details").param("profitId"))
        assertEquals("1", server.last("/profit/details").param("profitStates"))
        assertEquals("¥300", detail.vb.profitAmount.text.toString())
        // For this bill the second detail tab is the invoice confirmation.
        assertEquals("发票确认", detail.vb.tabView.getTabAt(1)!!.text)
        val review = detail.supportFragmentManager.fragments.filterIsInstance<ProfitPingZhengFragment>().first()
        AppRun.await { review.vb.personName.text.toString() == "财务小李" }
        // invoiceType 1 shows as a paper invoice, and the auditInfo block fills the reviewer
        // fields and makes linCheckInfo visible.
        assertEquals("纸质发票", review.vb.piao.text.toString())
        assertEquals(View.VISIBLE, review.vb.linCheckInfo.visibility)
    }

    /**
     * Both assets entries lead toward settlement. skipProfit2 first checks the pending count and,
     * with zero, only toasts. skipProfit opens a screen with index 2.
     */
    @Test
    fun partnerAssetsShowSettlementTotalsAndLeadToPendingBillsOnlyWhenThereAreAny() {
        server.answer("/app/employee/accountAssetsIntroducer", """{$OK,"data":{"totalAssets":"5200","waitSettlementIncome":"300",
            "ongoingSettlementIncome":"120","completeSettlementIncome":"4780","totalIncome":"500","totalExpenditure":"20",
            "assetsDetailed":[{"showDay":"12月01日","ledgerList":[{"orderCode":"SO-5","productName":"面部护理","orderAmount":"500","remainMoney":"5200"}]}]}}""")
        server.answer("/profit/getNum", """{$OK,"data":{"waitProfit":0}}""")
        val assets = AppRun.route<AccountAssetsMidleActivity>("/activity/AccountAssetsMidle")
        // The total is rendered as "¥ " followed by the raw amount.
        AppRun.await { assets.vb.totalMoney.text.toString() == "¥ 5200" }
        val cal = java.util.Calendar.getInstance()
        // yearMonth is the first day of the current month. Calendar months start at zero, hence
        // the + 1: month index 10 gives 11 and a value ending in -11-01.
        assertEquals("%d-%02d-01".format(cal.get(java.util.Calendar.YEAR), cal.get(java.util.Calendar.MONTH) + 1),
            server.last("/app/employee/accountAssetsIntroducer").param("yearMonth"))
        assertEquals("300", assets.vb.waitSettlementIncome.text.toString())
        assertEquals("¥ 500", assets.vb.incomeValue.text.toString())

        assets.vb.skipProfit2.performClick()
        // getNum answers waitProfit 0, so the wait ends on the toast and no screen is started.
        AppRun.await { (ShadowToast.getLatestToast()?.view as? TextView)?.text?.toString() == "没有待结算的帐单哦" }
        assertNull(AppRun.started(assets))

        assets.vb.skipProfit.performClick()
        // Unlike skipProfit2, skipProfit opens a screen without asking for counts, passing index
        // 2.
        assertEquals(2, AppRun.started(assets)!!.getIntExtra("index", 0))
    }

    @Test
    fun aPendingBillShowsItsLedgerFiltersByWayAndIsAppliedForAlone() {
        server.answer("/profit/getNum", """{$OK,"data":{"waitProfit":1}}""")
        // A single pending bill; tapping it opens its ledger rather than ticking it.
        server.answer("/profit/list", """{$OK,"data":{"list":[{"profitId":5,"introducerId":9,"profitAmount":"120.5","states":0}]}}""")
        // Two ledger rows: +150.5 and then -30, which leaves the 120.5 shown as the bill's amount.
        server.answer("/profit/details", """{$OK,"data":{"profitAmount":"120.5","statesStr":"待结算","assetsDetailedList":[
            {"showDay":"11-02","orderAmount":"150.5","remainMoney":"150.5"},{"showDay":"11-20","orderAmount":"-30","remainMoney":"120.5"}]}}""")
        val manager = AppRun.route<ProfitManagerActivity>("/activity/ProfitManager") { withInt("storeId", 9) }
        AppRun.await { manager.supportFragmentManager.fragments.filterIsInstance<ProfitNoFinishFragment>().firstOrNull()?.dataSource?.size == 1 }
        val pending = manager.supportFragmentManager.fragments.filterIsInstance<ProfitNoFinishFragment>().first()

        (pending.vb.listView as RecyclerView).tapRow(0)
        val bill = AppRun.open<ProfitManageDetailDoingActivity>(AppRun.next()!!)
        AppRun.await { bill.vb.listView.adapter?.itemCount == 2 }
        assertEquals("5", server.last("/profit/details").param("profitId"))
        // The first details request carries no incomeType filter. Tapping typeOutput then sends
        // incomeType 1.
        assertNull(server.last("/profit/details").param("incomeType"))
        assertEquals("¥120.5", bill.vb.profitAmount.text.toString())
        assertEquals("-30", (bill.vb.listView as RecyclerView).row<FenrunCellBinding>(1).moneyLabel.text.toString())
        // A positive amount gets a '+' prefix, while a negative one keeps its own '-' sign.
        assertEquals("+150.5", (bill.vb.listView as RecyclerView).row<FenrunCellBinding>(0).moneyLabel.text.toString())

        bill.vb.typeOutput.performClick()
        AppRun.await { server.last("/profit/details").param("incomeType") == "1" }

        bill.vb.btnApply.performClick()
        // The apply screen receives only this one bill and its introducerId 9.
        val apply = AppRun.open<ProfitApplyActivity>(AppRun.started(bill)!!)
        assertEquals(listOf(5), apply.model.map { it.profitId })
        assertEquals(9, apply.introducerId)
    }

    @Test
    fun aSettledBillShowsTheInvoiceConfirmationAndThePaymentWithItsVouchers() {
        server.answer("/profit/details", """{$OK,"data":{"profitId":8,"states":2,"statesStr":"已结算","profitAmount":"300","invoiceType":0,
            "confirmName":"财务小李","confirmTime":"2026-12-05","confirmRemark":"已核对","profitName":"电子发票","sendTime":"2026-12-04",
            "payAmount":"300.00","payTime":"2026-12-08","invoiceCertificate":[],"logisticsCertificate":[],"paymentCertificate":[
            {"fileType":0,"url":"https://img.example/p1.png"},{"fileType":1,"url":"https://img.example/s.pdf","realName":"statement.pdf"}]}}""")
        // Opened straight by route with a model holding only profitId 8 and the state 2, without
        // going through a list.
        val detail = AppRun.route<ProfitManageDetailNewActivity>("/activity/ProfitManageDetailNew") {
            withObject("model", com.callevan.magicstature.fragment.profit.ProfitListModel().apply { profitId = 8 }); withInt("profitStates", 2) }
        // A bill with profitStates 2 gets a third tab for the payment.
        AppRun.await { detail.vb.tabView.tabCount == 3 }
        assertEquals("打款结算", detail.vb.tabView.getTabAt(2)!!.text)
        // Selecting a tab and then idling the main looper lets the pager create that tab's
        // fragment before it is looked up by type.
        detail.vb.tabView.getTabAt(1)!!.select()
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        val confirm = detail.supportFragmentManager.fragments.filterIsInstance<ProfitPingZhengCheckFragment>().first()
        AppRun.await { confirm.vb.personName.text.toString() == "财务小李" }
        assertEquals("已核对", confirm.vb.remarkLabel.text.toString())
        // linSendInfo shows while the empty logisticsCertificate list stays hidden.
        assertEquals(View.VISIBLE, confirm.vb.linSendInfo.visibility)
        assertEquals("电子发票", confirm.vb.piao.text.toString())
        assertEquals("2026-12-04", confirm.vb.deliveryTime.text.toString())
        assertEquals(View.GONE, confirm.vb.listViewLogisticsCertificate.visibility)

        detail.vb.tabView.getTabAt(2)!!.select()
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        val paid = detail.supportFragmentManager.fragments.filterIsInstance<ProfitCheckInfoFragment>().first()
        AppRun.await { paid.vb.payMoney.text.toString() == "300.00" }
        assertEquals(View.VISIBLE, paid.vb.linPayInfo.visibility)
        assertEquals("2026-12-08", paid.vb.payTime.text.toString())
        // Every details request, from the activity and from each tab fragment, carried
        // profitStates 2.
        assertEquals(listOf("2"), server.requests().filter { it.path == "/profit/details" }.map { it.param("profitStates") }.distinct())
        val vouchers = paid.vb.listView as RecyclerView
        assertEquals(View.VISIBLE, vouchers.row<ShopOrderGoodsCellBinding>(0).image.visibility)
        // The long file name keeps its first three and last five characters around "...":
        // "statement.pdf" becomes "sta...t.pdf".
        assertEquals("sta...t.pdf", vouchers.row<ShopOrderGoodsCellBinding>(1).fileName.text.toString())
        vouchers.tapRow(1)
        // Tapping a PDF voucher opens the local asset page with the file's URL appended as its
        // query.
        assertEquals("file:///android_asset/index.html?https://img.example/s.pdf", AppRun.started(detail)!!.getStringExtra("url"))
    }

    @Test
    fun moreThanThreeBillsAreListedCollapsedUntilExpanded() {
        // Four bills of 10 each, one more than the three rows shown collapsed.
        val bills = (5..8).map { com.callevan.magicstature.fragment.profit.ProfitListModel().apply { profitId = it; profitAmount = "10" } }
        val apply = AppRun.route<ProfitApplyActivity>("/activity/ProfitApply") { withObject("model", bills); withInt("introducerId", 9) }
        // The sum 4 × 10 is printed as 40.0 here, with a single decimal.
        assertEquals("40.0", apply.vb.moneyLabel.text.toString())
        assertEquals(View.VISIBLE, apply.vb.linExpand.visibility)
        // Collapsed, the list shows three rows. The first expand tap shows all four and switches
        // the text to 收起更多, and a second tap returns to three.
        assertEquals(3, apply.vb.listView.adapter!!.itemCount)
        apply.vb.linExpand.performClick()
        assertEquals(4, apply.vb.listView.adapter!!.itemCount)
        assertEquals("收起更多", apply.vb.expandText.text.toString())
        apply.vb.linExpand.performClick()
        assertEquals(3, apply.vb.listView.adapter!!.itemCount)
    }

    @Test
    fun anEmailedInvoiceIsConfirmedFromTheBillDetail() {
        // states 5 with showButton 0 is the case that shows the corner confirm button and the mail
        // block.
        server.answer("/profit/details", """{$OK,"data":{"profitId":7,"states":5,"showButton":0,"profitAmount":"300","invoiceCertificate":[]}}""")
        server.answer("/profit/invoiceConfirm", """{"code":200,"msg":"操作成功"}""")
        val detail = AppRun.route<ProfitManageDetailNewActivity>("/activity/ProfitManageDetailNew") {
            withObject("model", com.callevan.magicstature.fragment.profit.ProfitListModel().apply { profitId = 7 }); withInt("profitStates", 1) }
        AppRun.await { detail.vb.cornerBtn.visibility == View.VISIBLE }
        assertEquals("我已发送邮箱", detail.vb.text.text.toString())
        assertEquals(View.VISIBLE, detail.vb.linState5Mail.visibility)

        detail.vb.cornerBtn.performClick()
        AppRun.await { detail.isFinishing }
        // The confirmation posts a JSON body holding only the profitId, and the screen finishes
        // after the success answer.
        assertEquals("{\"profitId\":7}", server.last("/profit/invoiceConfirm").body)
    }

    @Test
    fun theExpressPhotosGoWithTheApplication() {
        val bills = listOf(com.callevan.magicstature.fragment.profit.ProfitListModel().apply { profitId = 5; introducerId = 9; profitAmount = "10" })
        val apply = AppRun.route<ProfitApplyActivity>("/activity/ProfitApply") { withObject("model", bills); withInt("introducerId", 9) }
        // Photos are inserted at index 0 of both photo lists directly, skipping the picker. The
        // first list goes out as invoiceCertificate and the second as logisticsCertificate.
        apply.photoDataSource.add(0, com.callevan.magicstature.activity.mine.UserPhotoModel(1, "https://img.example/i.jpg"))
        apply.photoDataSource2.add(0, com.callevan.magicstature.activity.mine.UserPhotoModel(1, "https://img.example/e.jpg"))
        apply.vb.commitBtn.performClick()
        AppRun.await { server.last("/profit/applyProfit") != null }
        val body = server.last("/profit/applyProfit").body
        // The body is passed as the failure message, so a mismatch prints what was actually sent.
        assertTrue(body, body.contains("\"invoiceCertificate\":[\"https://img.example/i.jpg\"]"))
        assertTrue(body, body.contains("\"logisticsCertificate\":[\"https://img.example/e.jpg\"]"))
    }

    @Test
    fun billsWithCentsAreSummedToTheCent() {
        // Amounts with cents, where the sum must come out to the exact cent: 23.03 + 666.69 =
        // 689.72.
        val bills = listOf("23.03", "666.69").mapIndexed { i, amount ->
            com.callevan.magicstature.fragment.profit.ProfitListModel().apply { profitId = i + 5; profitAmount = amount } }
        val apply = AppRun.route<ProfitApplyActivity>("/activity/ProfitApply") { withObject("model", bills); withInt("introducerId", 9) }
        assertEquals("689.72", apply.vb.moneyLabel.text.toString())
    }
}
