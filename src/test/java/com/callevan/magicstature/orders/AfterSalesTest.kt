/*
 * Exercises the after-sales flows end to end against the fake server: the after-sale list with its
 * filter and detail, asking for a refund, returning or exchanging goods, and the stock-in and
 * stock-out steps that follow. Each step hands its order to the next either as extras (orderCode,
 * flag, detailModel as a JSON string) or as the intent that screen started. awaitStarted or
 * AppRun.started fetches that intent and AppRun.open builds the screen from it. loggedIn clears
 * the server and stores a token and sysId 1 before every test. Tests for another system overwrite
 * sysId before opening any screen, because the refund ways, the request path and the final page
 * all depend on it.
 */
package com.callevan.magicstature.orders

import android.view.View
import com.callevan.magicstature.shownRow
import androidx.core.content.edit
import androidx.recyclerview.widget.RecyclerView
import com.callevan.magicstature.AppRun
import com.callevan.magicstature.BaseApplication
import com.callevan.magicstature.R
import com.callevan.magicstature.TabFragmentPagerAdapter
import com.callevan.magicstature.activity.application.trademanage.refundaftersales.OrderSaleAfterDetailActivity
import com.callevan.magicstature.activity.application.trademanage.refundaftersales.ShopOrderReturnGoodsActivity
import com.callevan.magicstature.activity.application.trademanage.refundaftersales.ShopOrderReturnGoodsTwoActivity
import com.callevan.magicstature.activity.application.trademanage.refundaftersales.YiJiaOrderChecking2Activity
import com.callevan.magicstature.activity.application.trademanage.refundaftersales.AfterSaleActivity
import com.callevan.magicstature.databinding.AfterSaleCellBinding
import com.callevan.magicstature.activity.application.trademanage.refundaftersales.OrderSaleAfterStepActivity
import com.callevan.magicstature.activity.application.trademanage.refundaftersales.ShopOrderExchangeGoodsActivity
import com.callevan.magicstature.databinding.ReturnOrderGoodsCellBinding
import com.callevan.magicstature.activity.application.trademanage.refundaftersales.MoHuanReturnMoneyFinishActivity
import com.callevan.magicstature.activity.application.trademanage.refundaftersales.OrderSaleAfterManagerActivity
import com.callevan.magicstature.activity.application.trademanage.refundaftersales.OrderSaleAfterManagerFragment
import com.callevan.magicstature.activity.application.trademanage.refundaftersales.ShopOrderReturnMoneyActivity
import com.callevan.magicstature.activity.application.trademanage.refundaftersales.ShopOrderSelectSalesTypeActivity
import com.callevan.magicstature.databinding.ShopOrderAfterManangerCell2Binding
import com.callevan.magicstature.activity.application.trademanage.refundaftersales.ShopOrderExchangeGoodsTwoActivity
import com.callevan.magicstature.activity.application.trademanage.refundaftersales.ShopOrderExchangeGoodsThreeActivity
import com.callevan.magicstature.activity.application.trademanage.refundaftersales.MoHuanExchangeGoodsFinishActivity
import com.callevan.magicstature.activity.application.trademanage.refundaftersales.MoHuanReturnMoneyGoodsFinishActivity
import com.callevan.magicstature.activity.application.trademanage.refundaftersales.OrderAfterGoodsListActivity
import com.callevan.magicstature.activity.application.trademanage.refundaftersales.OrderGoodsListActivity
import com.callevan.magicstature.activity.application.trademanage.refundaftersales.YiJiaOrderCheckingActivity
import com.callevan.magicstature.databinding.ApplyGoodsListCellBinding
import com.callevan.magicstature.databinding.ReturnOrderGoodsEnterCellBinding
import com.callevan.magicstature.databinding.SalesAfterGoodsListCellBinding
import com.callevan.magicstature.utils.SpUtils
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** After-sales: the list of after-sale orders and one's detail, and asking a refund for an order. */
@RunWith(RobolectricTestRunner::class)
class AfterSalesTest {

    /**
     * A getter, so each use reads AppRun's current server.
     */
    private val server get() = AppRun.server

    /**
     * Wraps data in the success envelope, code 200 plus a msg. data is pasted in verbatim, so it
     * must already be valid JSON.
     */
    private fun ok(data: String) = """{"code":200,"msg":"操作成功","data":$data}"""

    @Before
    fun loggedIn() {
        server.reset()
        BaseApplication.sharedPreferences.edit { putString("X-Hk-Admin-Token", "t") }
        // The default system for these tests. It offers two refund ways and ends refunds on the
        // checking page.
        SpUtils.getInstance().put("sysId", 1)
    }

    @Test
    fun theListShowsAfterSaleOrdersAndOpensOnesDetail() {
        // total is 37 while the page holds one row, so the count line must come from total.
        server.answer("/BAPPAfterSaleOrder/afterSaleOrderList", ok("""{"total":37,"hasNextPage":true,"list":[
            {"afterSaleOrderCode":"S1","orderCode":"A1","afterSaleStatus":1,"afterSaleStatusName":"待审核",
             "afterSaleType":1,"afterSaleTypeName":"仅退款","afterSalePayTypeName":"原路退款","refundAmount":"20",
             "remark":"不想要了","afterSaleOrderElementList":[{"commodityName":"面膜"}]}]}"""))
        val screen = AppRun.route<OrderSaleAfterManagerActivity>("/activity/orderSaleAfterManager") {
            withString("orderCode", "A1")
        }
        // The first pager fragment is the all tab. Its list and count are read straight from the
        // pager adapter.
        val list = (screen.vb.viewPager.adapter as TabFragmentPagerAdapter).fragments[0]
            as OrderSaleAfterManagerFragment
        AppRun.await { list.dataSource.size == 1 }
        val sent = allTabRequest()   // this tab's own request, whatever other tab also loads
        assertEquals("A1", sent.param("orderCode"))
        // The all tab sends the orderCode extra and page 1, and leaves status and type out instead
        // of sending them empty.
        assertEquals("1", sent.param("pageNum"))
        assertNull(sent.param("afterSaleStatus"))
        assertNull(sent.param("afterSaleType"))
        // The count line shows total 37 from the answer, not the one row loaded.
        assertEquals("共37条数据", list.vb.dataNum.text.toString())
        val row = ShopOrderAfterManangerCell2Binding.bind(row(list.vb.listView, 0))
        assertEquals("售后单号：S1", row.orderCode.text.toString())
        // refundAmount 20 is shown with two decimals. The piece count of 1 matches the single
        // element in afterSaleOrderElementList.
        assertEquals("￥20.00", row.singleMoneyLabel.text.toString())
        assertEquals("共1件", row.singleNumLabel.text.toString())
        assertEquals("原路退款", row.orderWay.text.toString())

        // The detail answer is registered only now, after the list has loaded and before the row
        // is clicked.
        server.answer("/BAPPAfterSaleOrder/afterSaleDetail", ok("""{"afterSaleOrderCode":"S1","afterSaleStatusName":"待审核",
            "afterSaleType":1,"refundAmount":"20","totalFee":"30","discountFee":"0","actualFee":"30",
            "customerName":"张三","afterSaleOrderLogList":[],
            "afterSaleOrderProgressList":[{"statusName":"提交申请"},{"statusName":"审核中"}]}"""))
        clickRow(list.vb.listView, 0)
        val detail = AppRun.open<OrderSaleAfterDetailActivity>(AppRun.next()!!)
        // The detail screen loads asynchronously, so the test waits on its model before reading
        // the views.
        AppRun.await { detail.detailModel.afterSaleOrderCode == "S1" }
        assertEquals("S1", server.last("/BAPPAfterSaleOrder/afterSaleDetail").param("afterSaleOrderCode"))
        // Amounts on the detail use two decimals without a currency sign: 20 becomes 20.00 and 30
        // becomes 30.00.
        assertEquals("退款金额：20.00", detail.vb.refundAmount.text.toString())
        assertEquals("合计：30.00", detail.vb.totalFee.text.toString())
        assertEquals("张三", detail.vb.customerName.text.toString())
        detail.vb.orderStep.performClick()
        val steps = AppRun.open<OrderSaleAfterStepActivity>(AppRun.started(detail)!!)
        assertEquals("进度详情", steps.vb.navigationBar.vb.tvTitle.text.toString())
        // The two progress entries give two rows. The empty log list adds none.
        assertEquals(2, steps.vb.listView.adapter!!.itemCount)
    }

    /**
     * Opens the sales-type screen with a detail whose checkAfterSale is 3. That leaves only the
     * refund choice visible, and the one product plus one gift give 2 rows. It clicks refund and
     * opens the refund screen from the intent the types screen started. Callers must set sysId
     * before calling, since the refund screen reads it when it opens.
     */
    private fun refundScreen(): ShopOrderReturnMoneyActivity {
        val detail = """{"orderCode":"A1","storeName":"一号店","canRefundFee":88.0,"checkAfterSale":3,
            "orderDetail":[{"productName":"面膜","productNum":2}],"giveDetail":[{"giveName":"小样","giveNum":1}]}"""
        server.answer("/orderByStore/orderDetail", ok(detail))
        val types = AppRun.route<ShopOrderSelectSalesTypeActivity>("/activity/ShopOrderSelectSalesType") {
            withString("detailModel", detail)
        }
        assertEquals(View.GONE, types.vb.relExchangeGoods.visibility)
        assertEquals(View.GONE, types.vb.relReturnGoodsMoney.visibility)
        assertEquals(2, types.vb.listView.adapter!!.itemCount)
        types.vb.relReturnMoney.performClick()
        return AppRun.open(AppRun.started(types)!!)
    }

    @Test
    fun aRefundIsAskedWithTheAmountAndTheWayChosen() {
        val refund = refundScreen()
        assertEquals("一号店", refund.vb.storeName.text.toString())
        // canRefundFee 88.0 is printed as the double renders, 88.0, not with two decimals.
        assertEquals("（最多可退：￥88.0）", refund.vb.maxMoney.text.toString())
        refund.vb.typeLabel.performClick()
        val ways = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.listView)
        assertEquals(2, ways.adapter!!.itemCount)   // no "其他" for sysId 1
        // The second way of two is picked, and its label replaces the placeholder.
        clickRow(ways, 1)
        assertEquals("现金退款", refund.vb.typeLabel.text.toString())
        refund.vb.inputMoney.setText("50")
        refund.vb.remark.setText("质量问题")

        server.answer("/BAPPAfterSaleOrder/familyApplyBack", ok("{}"))
        refund.findViewById<View>(R.id.submit).performClick()
        // The submit is asynchronous, so the test waits for the next screen's intent before
        // reading the request body.
        val next = awaitStarted(refund)
        val sent = JsonParser.parseString(server.last("/BAPPAfterSaleOrder/familyApplyBack").body).asJsonObject
        assertEquals("A1", sent["orderCode"].asString)
        assertEquals("50", sent["refundAmount"].asString)
        assertEquals(1, sent["afterSalePayType"].asInt)
        // The second way sends afterSalePayType 1. A refund-only request is afterSaleType 1, and
        // the amount goes as the typed string.
        assertEquals(1, sent["afterSaleType"].asInt)
        assertEquals("质量问题", sent["remark"].asString)
        val checking = AppRun.open<YiJiaOrderCheckingActivity>(next)
        checking.vb.contractService.performClick()   // the service line is dialled
        assertEquals("tel:400-000-0000", AppRun.started(checking)!!.dataString)
    }

    @Test
    fun aRefundNeedsAnAmountAndAWay() {
        val refund = refundScreen()
        refund.findViewById<View>(R.id.submit).performClick()
        // The amount is checked before the way, so with neither filled the amount message shows
        // first.
        assertEquals("请输入退款金额", AppRun.toast())
        refund.vb.inputMoney.setText("50")
        refund.findViewById<View>(R.id.submit).performClick()
        assertEquals("请选择退款方式", AppRun.toast())
        // Neither blocked submit reached the server.
        assertNull(server.last("/BAPPAfterSaleOrder/familyApplyBack"))
    }

    @Test
    fun inTheOtherSystemARefundEndsOnAPageWithTheDeductions() {
        // System 0 offers a third way, posts to applyBack and ends on the deductions page.
        SpUtils.getInstance().put("sysId", 0)
        val refund = refundScreen()
        refund.vb.typeLabel.performClick()
        val ways = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.listView)
        assertEquals(3, ways.adapter!!.itemCount)   // "其他" is offered here
        // The first row sends afterSalePayType 0, as asserted below.
        clickRow(ways, 0)
        refund.vb.inputMoney.setText("50")
        // In this system the request goes to applyBack, not familyApplyBack.
        server.answer("/BAPPAfterSaleOrder/applyBack", ok("{}"))
        server.answer("/BAPPAfterSaleOrder/queryAfterSaleInfo", ok("""{"careEmployeeName":"小周","carePerformance":20,
            "careRoyalty":2,"customerName":"张三","customerMagic":50}"""))
        refund.findViewById<View>(R.id.submit).performClick()
        val finish = AppRun.open<MoHuanReturnMoneyFinishActivity>(awaitStarted(refund))
        assertEquals(0, JsonParser.parseString(server.last("/BAPPAfterSaleOrder/applyBack").body).asJsonObject["afterSalePayType"].asInt)
        // The finish page loads its figures after opening, so the test waits on its model.
        AppRun.await { finish.YEJIModel.careEmployeeName == "小周" }
        assertEquals("A1", server.last("/BAPPAfterSaleOrder/queryAfterSaleInfo").param("orderCode"))
        // The refund echoes the typed 50. Performance 20 and royalty 2 print as doubles, 20.0 and
        // 2.0, while the coin count stays 50.
        assertEquals("退给客户金额：50元", finish.vb.returnMoney.text.toString())
        assertEquals("小周：业绩扣除20.0元、提成扣除2.0元", finish.vb.skiller1Yeji.text.toString())
        assertEquals("张三：银币扣除50个", finish.vb.customerBean.text.toString())
    }

    @Test
    fun returningGoodsSendsTheCheckedLinesAndGoesOnToTheSecondStep() {
        // One line of two pieces at 15, and an order-level canRefundFee of 12.5.
        val detail = """{"orderCode":"A1","storeName":"一号店","canRefundFee":12.5,
            "orderDetail":[{"productName":"面膜","productPrice":"15","productNum":2,"canRefundNum":2,"canRefundFee":30.0,
            "orderElementId":3}],"giveDetail":[]}"""
        val back = AppRun.route<ShopOrderReturnGoodsActivity>("/activity/ShopOrderReturnGoods") { withString("detailModel", detail) }
        // The maximum here uses two decimals, 12.50, unlike the 88.0 on the refund screen.
        assertEquals("(最多可退：￥12.50)", back.vb.maxMoney.text.toString())
        // shownRow gives the row view the list has laid out for position 0.
        val line = ReturnOrderGoodsCellBinding.bind(back.vb.listView.shownRow(0))
        assertEquals("（最多可退2个)", line.maxReturnNum.text.toString())
        assertEquals("0", line.returnNum.text.toString())   // the quantity box starts empty, which counts as 0

        back.findViewById<View>(R.id.submit).performClick()
        // With no line checked, submit stops at the empty-goods message.
        assertEquals("售后商品不能为空", AppRun.toast())
        line.checkbox.isChecked = true
        line.add.performClick()
        // One click on add raises the empty box to 1.
        assertEquals("1", line.returnNum.text.toString())
        assertEquals("15.0", line.inputMoney.text.toString())   // the row's amount follows the count
        // The typed total 15 is what gets sent, not the sum of the rows.
        back.vb.inputMoney.setText("15")
        back.vb.typeLabel.performClick()
        // The first way in the sheet is picked so that submit passes its checks.
        clickRow(ShadowDialog.getLatestDialog().findViewById(R.id.listView), 0)
        // The answer's isRefund 0 is what the flow receives before it moves to the stock-in step.
        server.answer("/BAPPAfterSaleOrder/familyApplyBack", ok("""{"isRefund":0}"""))
        back.findViewById<View>(R.id.submit).performClick()

        val next = awaitStarted(back)
        val sent = JsonParser.parseString(server.last("/BAPPAfterSaleOrder/familyApplyBack").body).asJsonObject
        // A return of goods is afterSaleType 0, and only the one checked line is listed, with
        // refundNum 1.
        assertEquals(0, sent["afterSaleType"].asInt)
        assertEquals("15", sent["refundAmount"].asString)
        val lines = sent["refundOrderElementList"].asJsonArray
        assertEquals(1, lines.size())
        assertEquals(1, lines[0].asJsonObject["refundNum"].asInt)
        assertTrue(next.component!!.className.endsWith("ShopOrderReturnGoodsTwoActivity"))
        assertEquals(1, next.getIntExtra("flag", 0))
        // The stock-in step gets flag 1 and the refund amount as a string extra.
        assertEquals("15", next.getStringExtra("refundAmount"))
    }

    @Test
    fun aReturnCountTypedTooLongIsHeldToWhatCanBeReturned() {
        val detail = """{"orderCode":"A1","storeName":"一号店","canRefundFee":12.5,
            "orderDetail":[{"productName":"面膜","productPrice":"15","productNum":2,"canRefundNum":2,"canRefundFee":30.0,
            "orderElementId":3}],"giveDetail":[]}"""
        val back = AppRun.route<ShopOrderReturnGoodsActivity>("/activity/ShopOrderReturnGoods") { withString("detailModel", detail) }
        val line = ReturnOrderGoodsCellBinding.bind(back.vb.listView.shownRow(0))
        // Twelve digits would not fit in an Int. The box is reset to the line's canRefundNum 2.
        line.returnNum.setText("123456789012")
        assertEquals("2", line.returnNum.text.toString())
        // The model's refundNum follows the box, so 2 is what the request would carry.
        assertEquals(2, back.orderDetail[0].refundNum)
    }

    @Test
    fun exchangingGoodsSendsTheCheckedLinesWithTheirQuantity() {
        // The exchange lines come from the server here, not from the detail extra, and allow two
        // pieces to be exchanged.
        server.answer("/BAPPAfterSaleOrder/queryExchangeList", ok("""[{"orderElementId":3,"commodityName":"面膜",
            "commodityNum":2,"canExchangeNum":2,"unitPrice":"15","commodityCoverUrl":"http://127.0.0.1:9/1.png"}]"""))
        val swap = AppRun.route<ShopOrderExchangeGoodsActivity>("/activity/ShopOrderExchangeGoods") {
            withString("detailModel", """{"orderCode":"A1","storeName":"一号店"}""")
        }
        AppRun.await { swap.dataSource.size == 1 }
        // The list is asked for with the orderCode from the detailModel extra.
        assertEquals("A1", server.last("/BAPPAfterSaleOrder/queryExchangeList").param("orderCode"))
        val line = ReturnOrderGoodsCellBinding.bind(swap.vb.listView.shownRow(0))
        assertEquals("（最多可换2个)", line.maxReturnNum.text.toString())
        // The same row layout is used, with its label switched to the exchange quantity.
        assertEquals("换货数量", line.tag.text.toString())

        swap.findViewById<View>(R.id.submit).performClick()
        assertEquals("售后商品不能为空", AppRun.toast())
        line.checkbox.isChecked = true
        repeat(3) { line.add.performClick() }   // stops at the 2 that can be exchanged
        // The third click shows the maximum message and leaves the count at 2.
        assertEquals("已达到最大实收数!", AppRun.toast())
        swap.vb.remark.setText("尺码不对")
        server.answer("/BAPPAfterSaleOrder/applyExchange", """{"code":200,"msg":"操作成功"}""")
        swap.findViewById<View>(R.id.submit).performClick()

        val next = awaitStarted(swap)
        val sent = JsonParser.parseString(server.last("/BAPPAfterSaleOrder/applyExchange").body).asJsonObject
        assertEquals("尺码不对", sent["remark"].asString)
        // The checked line goes with its count, 2.
        assertEquals(2, sent["refundOrderElementList"].asJsonArray[0].asJsonObject["refundNum"].asInt)
        assertTrue(next.component!!.className.endsWith("ShopOrderExchangeGoodsTwoActivity"))
        // Step two gets the orderCode extra.
        assertEquals("A1", next.getStringExtra("orderCode"))
    }

    @Test
    fun anAfterSaleOfAnIncomeLineShowsItsRefund() {
        // This screen reads a different detail path, /afterSaleOrder/detail.
        server.answer("/afterSaleOrder/detail", ok("""{"afterSaleOrderCode":"S9","refundAmount":"40","refundStatusName":"已退款",
            "refundPayTypeName":"现金退款","refundTime":"12-02","afterSaleList":[{"commodityName":"面膜","unitPrice":"20",
            "commodityNum":2,"commodityCoverUrl":"http://127.0.0.1:9/1.png"}]}"""))
        val screen = AppRun.route<AfterSaleActivity>("/activity/afterSale") { withString("orderCode", "S9") }
        AppRun.await { screen.detailModel.afterSaleOrderCode == "S9" }
        assertEquals("S9", server.last("/afterSaleOrder/detail").param("afterSaleOrderCode"))
        // The refund shows as ¥40 with no decimals, unlike the ￥20.00 on the list.
        assertEquals("¥40", screen.vb.refundMoney.text.toString())
        assertEquals("已退款", screen.vb.refundState.text.toString())
        // The row shows commodityNum 2 behind an x.
        assertEquals("x2", AfterSaleCellBinding.bind(row(screen.vb.listView, 0)).numLabel.text.toString())
    }

    @Test
    fun returnedGoodsAreStockedInToTheChosenWarehouseOnTheChosenDay() {
        // The goods to stock in, with two pieces available.
        server.answer("/BAPPAfterSaleOrder/queryAfterSaleList", ok("""[{"commodityName":"面膜","canInStorageNum":2,"storeName":"一号店"}]"""))
        server.answer("/BAPPStoreRequireAfter/listWarehousesOrderAfter", ok("""[{"warehouseName":"总仓","warehouseId":4}]"""))
        val stockIn = AppRun.route<ShopOrderReturnGoodsTwoActivity>("/activity/ShopOrderReturnGoodsTwo") {
            // flag 1 is the value the return flow passes on.
            withString("orderCode", "A1"); withInt("flag", 1); withString("detailModel", """{"orderCode":"A1"}""")
        }
        // the warehouses' answer, not only their request: the sheet below lists them
        AppRun.await { stockIn.dataSource.size == 1 && stockIn.storeList.size == 1 }
        assertEquals("A1", server.last("/BAPPAfterSaleOrder/queryAfterSaleList").param("orderCode"))
        assertEquals("一号店", stockIn.vb.storeName.text.toString())

        stockIn.findViewById<View>(R.id.submit).performClick()
        // The warehouse is checked before the date.
        assertEquals("入库仓库不能为空", AppRun.toast())
        stockIn.findViewById<View>(R.id.lin_select_warehouse).performClick()
        clickRow(ShadowDialog.getLatestDialog().findViewById(R.id.listView), 0)
        assertEquals("总仓", stockIn.vb.warehouseLabel.text.toString())
        stockIn.findViewById<View>(R.id.submit).performClick()
        assertEquals("入库日期不能为空", AppRun.toast())
        // Captured before the tap so the date is checked against both sides of the tap.
        val dayBefore = java.text.SimpleDateFormat("yyyy-MM-dd").format(java.util.Date())
        stockIn.findViewById<View>(R.id.lin_select_date).performClick()
        tapDialog(stockIn, "确定")
        // the picker starts on today: around midnight that is the day before or the day after the tap
        val dayAfter = java.text.SimpleDateFormat("yyyy-MM-dd").format(java.util.Date())
        val today = stockIn.vb.dateLabel.text.toString()
        // The message argument prints the shown date if it matches neither day.
        assertTrue(today, today == dayBefore || today == dayAfter)

        server.answer("/BAPPAfterSaleOrder/afterSaleInWarehouse", """{"code":200,"msg":"操作成功"}""")
        stockIn.findViewById<View>(R.id.submit).performClick()
        val next = awaitStarted(stockIn)
        val sent = JsonParser.parseString(server.last("/BAPPAfterSaleOrder/afterSaleInWarehouse").body).asJsonObject
        // The picked warehouse id 4 and the shown date go in the body.
        assertEquals(4, sent["warehouseId"].asInt)
        assertEquals(today, sent["enterExitDate"].asString)
        // The count is the untouched canInStorageNum, 2.
        assertEquals(2, sent["afterSaleInWarehouseList"].asJsonArray[0].asJsonObject["inStorageNum"].asInt)
        val checking = AppRun.open<YiJiaOrderChecking2Activity>(next)
        checking.vb.backPersonCenter.performClick()   // back to the centre closes the after-sales screens
        // Both the checking page and the stock-in screen must be finishing after the single click.
        assertTrue(checking.isFinishing && stockIn.isFinishing)
    }

    /**
     * Midnight of the current local day, used to rebuild the filter's time range.
     */
    private fun startOfToday() = java.util.Calendar.getInstance().apply {
        set(java.util.Calendar.HOUR_OF_DAY, 0); set(java.util.Calendar.MINUTE, 0)
        set(java.util.Calendar.SECOND, 0); set(java.util.Calendar.MILLISECOND, 0)
    }

    /** The latest list request of the "all" tab (the pager may load another tab as well). */
    private fun allTabRequest() = server.requests().last {
        // A list request counts as the all tab's when it has no afterSaleStatus. last throws if
        // none matches, so callers wait for a list request first.
        it.path == "/BAPPAfterSaleOrder/afterSaleOrderList" && it.param("afterSaleStatus") == null
    }

    @Test
    fun theFilterSendsTheChosenTypeSourceStoreAndDaysAndResetDropsThem() {
        // Two stores with ids 12 and 13.
        server.answer("/BAPPStore/getAllStores", ok("""[{"name":"一号店","storeName":"一号店","commonId":12},
            {"name":"二号店","storeName":"二号店","commonId":13}]"""))
        server.answer("/BAPPAfterSaleOrder/afterSaleOrderList", ok("""{"total":0,"list":[]}"""))
        val dayOpened = startOfToday()   // the screen measures its ranges from when it was opened
        val screen = AppRun.route<OrderSaleAfterManagerActivity>("/activity/orderSaleAfterManager")
        AppRun.await { screen.shops.size == 2 }
        // The first store load sends no storeName.
        assertNull(server.last("/BAPPStore/getAllStores").param("storeName"))
        screen.vb.searchContent.setText("张三")
        // The search runs from the keyboard's search action, not from a button.
        screen.vb.searchContent.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        AppRun.await { server.requests().any { it.param("searchContent") == "张三" } }

        screen.vb.selectCondition.performClick()
        // Opening the filter shows its mask.
        assertEquals(View.VISIBLE, screen.vb.maskGroup.visibility)
        screen.vb.linSelectWarehouse.performClick()
        val shopsBefore = screen.shops.toList()
        screen.vb.searchContent2.setText("二")
        // A store search sends the typed text as storeName.
        screen.vb.searchContent2.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        AppRun.await { server.last("/BAPPStore/getAllStores").param("storeName") == "二" }
        // its answer replaces the stores (and their selection): wait for it before picking one
        AppRun.await { screen.shops.size == 2 && screen.shops[0] !== shopsBefore[0] }
        // The second row is the store with commonId 13, sent as storeId below.
        clickRow(screen.vb.warehouseListView, 1)
        screen.vb.confirmButtonWarehouse.performClick()
        assertEquals("二号店", screen.vb.warehouseName.text.toString())
        screen.vb.returnMoney.performClick()
        screen.vb.sourceStore.performClick()
        // These choices send afterSaleType 1, channel 0 and a 30-day range, as asserted below.
        screen.vb.day30.performClick()
        // Clearing first means the await below can match only the list request sent after confirm.
        server.clearRequests()
        screen.vb.confirmButton.performClick()
        // Confirm closes the mask.
        assertEquals(View.GONE, screen.vb.maskGroup.visibility)
        AppRun.await { server.last("/BAPPAfterSaleOrder/afterSaleOrderList") != null }
        val f = java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val sent = allTabRequest()
        // around midnight the day it was opened on is not the day now
        val today = startOfToday().let { if (sent.param("endTime") == f.format(dayOpened.time)) dayOpened else it }
        assertEquals("1", sent.param("afterSaleType"))
        assertEquals("0", sent.param("channel"))
        assertEquals("13", sent.param("storeId"))
        assertEquals("张三", sent.param("searchContent"))
        assertEquals(f.format(today.time), sent.param("endTime"))
        // startTime is 30 days before endTime, for example 00:00:00 thirty days before today's
        // 00:00:00. apply changes today in place, so this must run after the endTime assertion.
        assertEquals(f.format(today.apply { add(java.util.Calendar.DATE, -30) }.time), sent.param("startTime"))

        screen.vb.selectCondition.performClick()
        // Reset puts the store label back to its placeholder and drops the chosen filters.
        screen.vb.reset.performClick()
        assertEquals("选择门店", screen.vb.warehouseName.text.toString())
        server.clearRequests()
        screen.vb.confirmButton.performClick()
        AppRun.await { server.last("/BAPPAfterSaleOrder/afterSaleOrderList") != null }
        val plain = allTabRequest()
        assertNull(plain.param("afterSaleType"))
        assertNull(plain.param("channel"))
        assertNull(plain.param("storeId"))
        // After reset none of the filter parameters is sent.
        assertNull(plain.param("startTime"))
    }

    @Test
    fun theDetailListsTheGoodsOfTheAfterSale() {
        server.answer("/BAPPAfterSaleOrder/afterSaleDetail", ok("""{"afterSaleOrderCode":"S1","afterSaleOrderLogList":[],
            "refundAmount":"20","totalFee":"30","discountFee":"0","actualFee":"30","afterSaleOrderElementList":[{"commodityName":"面膜","commodityCode":"M01","buyNum":3,"unitPrice":15,"commodityNum":2}]}"""))
        val detail = AppRun.route<OrderSaleAfterDetailActivity>("/activity/orderSaleAfterDetail") {
            withString("model", """{"afterSaleOrderCode":"S1","orderCode":"A1"}""")
        }
        AppRun.await { detail.detailModel.afterSaleOrderCode == "S1" }
        detail.vb.goodsInfoLin.performClick()
        val goods = AppRun.open<OrderAfterGoodsListActivity>(AppRun.started(detail)!!)
        assertEquals("售后商品明细", goods.vb.navigationBar.vb.tvTitle.text.toString())
        val line = ApplyGoodsListCellBinding.bind(row(goods.vb.listView, 0))
        assertEquals("M01", line.orderCode.text.toString())
        assertEquals("3", line.applyNum.text.toString())
        // Going by the code, applyNum shows buyNum 3, prepareNum shows unitPrice 15 as 15.00, and
        // price shows commodityNum 2.
        assertEquals("15.00", line.prepareNum.text.toString())
        assertEquals("2", line.price.text.toString())
    }

    @Test
    fun theGoodsOfAnOrderAreListedWithItsGifts() {
        val types = AppRun.route<ShopOrderSelectSalesTypeActivity>("/activity/ShopOrderSelectSalesType") {
            // Two products and one gift. checkAfterSale is 0 here.
            withString("detailModel", """{"orderCode":"A1","checkAfterSale":0,"orderDetail":[{"productName":"面膜","productNum":2},
                {"productName":"精华","productNum":1}],"giveDetail":[{"giveName":"小样","giveNum":3}]}""")
        }
        // Clicking a goods row opens the full goods list.
        clickRow(types.vb.listView, 0)
        val goods = AppRun.open<OrderGoodsListActivity>(AppRun.started(types)!!)
        // 2 + 1 + 3 = 6 pieces, in three rows with the gift after the products.
        assertEquals("共6件", goods.vb.goodsNum.text.toString())
        assertEquals(3, goods.vb.listView.adapter!!.itemCount)
        val gift = SalesAfterGoodsListCellBinding.bind(row(goods.vb.listView, 2))
        assertEquals("×3", gift.goodsNum.text.toString())
        // Only gift rows show the type tag. Product rows keep it invisible, not gone.
        assertEquals(View.VISIBLE, gift.goodsType.visibility)
        assertEquals(View.INVISIBLE, SalesAfterGoodsListCellBinding.bind(row(goods.vb.listView, 0)).goodsType.visibility)
    }

    /** Picks the first warehouse and today in a stock-in/out screen. */
    private fun pickWarehouseAndDay(screen: android.app.Activity) {
        // Picks the first warehouse in the sheet, then accepts the date picker as it opens.
        screen.findViewById<View>(R.id.lin_select_warehouse).performClick()
        clickRow(ShadowDialog.getLatestDialog().findViewById(R.id.listView), 0)
        screen.findViewById<View>(R.id.lin_select_date).performClick()
        tapDialog(screen, "确定")
    }

    @Test
    fun anExchangeIsStockedInThenSentOutAndEndsOnTheFinishPage() {
        // Exchange goods to stock in, with two pieces available.
        server.answer("/BAPPAfterSaleOrder/queryAfterSaleInfoList", ok("""[{"commodityName":"面膜","unitPrice":"15","payNum":2,
            "canInStorageNum":2,"storeName":"一号店"}]"""))
        server.answer("/BAPPStoreRequireAfter/listWarehousesOrderAfter", ok("""[{"warehouseName":"总仓","warehouseId":4}]"""))
        val stockIn = AppRun.route<ShopOrderExchangeGoodsTwoActivity>("/activity/ShopOrderExchangeGoodsTwo") {
            withString("orderCode", "A1"); withInt("flag", 1)
        }
        AppRun.await { stockIn.dataSource.size == 1 && stockIn.storeList.size == 1 }
        // An exchange is afterSaleType 2.
        assertEquals("2", server.last("/BAPPAfterSaleOrder/queryAfterSaleInfoList").param("afterSaleType"))
        assertEquals("一号店", stockIn.vb.storeName.text.toString())
        val line = ReturnOrderGoodsEnterCellBinding.bind(stockIn.vb.listView.shownRow(0))
        assertEquals("（可入库2个)", line.maxReturnNum.text.toString())
        // The count starts at the available 2, and reduce lowers it to 1.
        line.reduce.performClick()
        assertEquals("1", line.enterNum.text.toString())
        stockIn.findViewById<View>(R.id.submit).performClick()
        assertEquals("入库仓库不能为空", AppRun.toast())
        pickWarehouseAndDay(stockIn)
        // Both answers are registered before submit, because the next screen asks for its out list
        // as soon as it opens.
        server.answer("/BAPPAfterSaleOrder/afterSaleIn", """{"code":200,"msg":"操作成功"}""")
        server.answer("/BAPPAfterSaleOrder/queryAfterSaleOutInfoList", ok("""[{"commodityName":"面膜","commodityNum":1,
            "unitPrice":"15","storeName":"一号店"}]"""))
        stockIn.findViewById<View>(R.id.submit).performClick()
        val toOut = awaitStarted(stockIn)
        val sentIn = JsonParser.parseString(server.last("/BAPPAfterSaleOrder/afterSaleIn").body).asJsonObject
        assertEquals(4, sentIn["warehouseId"].asInt)
        assertEquals(2, sentIn["afterSaleType"].asInt)
        // The reduced count, 1, is what is stocked in.
        assertEquals(1, sentIn["afterSaleInWarehouseList"].asJsonArray[0].asJsonObject["inStorageNum"].asInt)

        val stockOut = AppRun.open<ShopOrderExchangeGoodsThreeActivity>(toOut)
        AppRun.await { stockOut.dataSource.size == 1 }
        // The out list is asked for with warehouse 4 from the warehouse answer.
        assertEquals("4", server.last("/BAPPAfterSaleOrder/queryAfterSaleOutInfoList").param("warehouseId"))
        val out = ReturnOrderGoodsEnterCellBinding.bind(stockOut.vb.listView.shownRow(0))
        // One piece can go out, from commodityNum 1.
        assertEquals("（可出库1个)", out.maxReturnNum.text.toString())
        assertEquals("出库数量", out.tag.text.toString())
        stockOut.findViewById<View>(R.id.submit).performClick()
        // Submit without a warehouse stops at the out-warehouse message.
        assertEquals("出库仓库不能为空", AppRun.toast())
        pickWarehouseAndDay(stockOut)
        server.answer("/BAPPAfterSaleOrder/afterSaleOut", """{"code":200,"msg":"操作成功"}""")
        server.answer("/BAPPAfterSaleOrder/queryAfterSaleInfo", ok("""{"afterSaleOrderCode":"S3","orderCode":"A1"}"""))
        stockOut.findViewById<View>(R.id.submit).performClick()
        val toFinish = awaitStarted(stockOut)
        val sentOut = JsonParser.parseString(server.last("/BAPPAfterSaleOrder/afterSaleOut").body).asJsonObject
        assertEquals("A1", sentOut["orderCode"].asString)
        // The out request carries the orderCode and the line's count, 1.
        assertEquals(1, sentOut["afterSaleOutWarehouseList"].asJsonArray[0].asJsonObject["outStorageNum"].asInt)

        val finish = AppRun.open<MoHuanExchangeGoodsFinishActivity>(toFinish)
        // One line of one piece was stocked in: 1 kind, 1 piece.
        assertEquals("换货入库产品：共1种1件", finish.vb.goodsInNum.text.toString())
        AppRun.await { finish.YEJIModel.afterSaleOrderCode == "S3" }
        // The finish page asks for its figures with afterSaleType 2.
        assertEquals("2", server.last("/BAPPAfterSaleOrder/queryAfterSaleInfo").param("afterSaleType"))
        finish.vb.lookOrder.performClick()
        val detail = AppRun.started(finish)!!
        assertTrue(detail.component!!.className.endsWith("OrderSaleAfterDetailActivity"))
        // The model extra is a JSON string that holds the code from the finish page's answer, S3.
        assertEquals("S3", JsonParser.parseString(detail.getStringExtra("model")).asJsonObject["afterSaleOrderCode"].asString)
    }

    @Test
    fun inTheOtherSystemReturnedGoodsEndOnAPageWithTheDeductions() {
        // In system 2 a return stocks in through a different path and ends on a deductions page.
        SpUtils.getInstance().put("sysId", 2)
        server.answer("/BAPPAfterSaleOrder/queryAfterSaleInfoList", ok("""[{"commodityName":"面膜","canInStorageNum":3,"storeName":"一号店"}]"""))
        server.answer("/BAPPStoreRequireAfter/listWarehousesOrderAfter", ok("""[{"warehouseName":"总仓","warehouseId":4}]"""))
        val stockIn = AppRun.route<ShopOrderReturnGoodsTwoActivity>("/activity/ShopOrderReturnGoodsTwo") {
            // The refund amount arrives as an extra and is shown as given.
            withString("orderCode", "A1"); withInt("flag", 1); withString("refundAmount", "15")
            withString("detailModel", """{"orderCode":"A1","payType":1}""")
        }
        AppRun.await { stockIn.dataSource.size == 1 && stockIn.storeList.size == 1 }
        // A return is asked for with afterSaleType 0.
        assertEquals("0", server.last("/BAPPAfterSaleOrder/queryAfterSaleInfoList").param("afterSaleType"))
        // The step bar of this system is shown.
        assertEquals(View.VISIBLE, stockIn.vb.linStepMohuan.visibility)
        pickWarehouseAndDay(stockIn)
        // The stock-in goes to afterSaleAllReturnIn here.
        server.answer("/BAPPAfterSaleOrder/afterSaleAllReturnIn", """{"code":200,"msg":"操作成功"}""")
        server.answer("/BAPPAfterSaleOrder/queryAfterSaleInfo", ok("""{"careEmployeeName":"小周","carePerformance":20,
            "careRoyalty":2,"customerName":"张三","customerMagic":50}"""))
        stockIn.findViewById<View>(R.id.submit).performClick()
        val finish = AppRun.open<MoHuanReturnMoneyGoodsFinishActivity>(awaitStarted(stockIn))
        val sent = JsonParser.parseString(server.last("/BAPPAfterSaleOrder/afterSaleAllReturnIn").body).asJsonObject
        // The count is the untouched canInStorageNum, 3.
        assertEquals(3, sent["afterSaleInWarehouseList"].asJsonArray[0].asJsonObject["inStorageNum"].asInt)
        AppRun.await { finish.YEJIModel.careEmployeeName == "小周" }
        assertEquals("A1", server.last("/BAPPAfterSaleOrder/queryAfterSaleInfo").param("orderCode"))
        assertEquals("0", server.last("/BAPPAfterSaleOrder/queryAfterSaleInfo").param("afterSaleType"))
        // 15 comes from the extra. The product line counts 1 kind and 3 pieces.
        assertEquals("退给客户金额：15元", finish.vb.returnMoney.text.toString())
        assertEquals("退货入库产品：共1种3件", finish.vb.productIn.text.toString())
        assertEquals("小周：业绩扣除20.0元、提成扣除2.0元", finish.vb.skiller1Yeji.text.toString())
        assertEquals(View.GONE, finish.vb.posPaylayout.visibility)   // no POS refund code outside system 1
    }

    @Test
    fun withoutAWarehouseNoGoodsAreLoadedToSendOut() {
        // No warehouses at all.
        server.answer("/BAPPStoreRequireAfter/listWarehousesOrderAfter", ok("[]"))
        val stockOut = AppRun.route<ShopOrderExchangeGoodsThreeActivity>("/activity/ShopOrderExchangeGoodsThree") {
            withString("orderCode", "A1")
        }
        AppRun.await { server.last("/BAPPStoreRequireAfter/listWarehousesOrderAfter") != null }
        // The sleep and the looper drain give any request that would follow the warehouse answer
        // time to be recorded. Only then does its absence mean anything.
        Thread.sleep(300)
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        assertNull(server.last("/BAPPAfterSaleOrder/queryAfterSaleOutInfoList"))
        stockOut.findViewById<View>(R.id.submit).performClick()
        // With no lines loaded, submit stops at the zero-count message.
        assertEquals("出库商品数量不能为0", AppRun.toast())
    }

    @Test
    fun aReturnWaitingForItsGoodsIsStockedInFromTheList() {
        // A return (type 0) still at status 0.
        server.answer("/BAPPAfterSaleOrder/afterSaleOrderList", ok("""{"total":1,"list":[{"afterSaleOrderCode":"S2",
            "orderCode":"A2","afterSaleStatus":0,"afterSaleType":0,"refundAmount":"30","afterSaleOrderElementList":[]}]}"""))
        val screen = AppRun.route<OrderSaleAfterManagerActivity>("/activity/orderSaleAfterManager")
        val list = (screen.vb.viewPager.adapter as TabFragmentPagerAdapter).fragments[0] as OrderSaleAfterManagerFragment
        AppRun.await { list.dataSource.size == 1 }
        val cell = ShopOrderAfterManangerCell2Binding.bind(row(list.vb.listView, 0))
        // That row shows the stock-in button.
        assertEquals(View.VISIBLE, cell.returnEnterButton.visibility)
        clickChild(list.vb.listView, 0, R.id.returnEnterButton)
        val next = AppRun.next()!!
        assertTrue(next.component!!.className.endsWith("ShopOrderReturnGoodsTwoActivity"))
        assertEquals("A2", next.getStringExtra("orderCode"))
        // Starting from the list passes flag 2, where the apply flow passes 1.
        assertEquals(2, next.getIntExtra("flag", 0))
    }
}
