/*
 * Exercises the requisition after-sales flows under Robolectric. These cover listing and filtering
 * requests, one request's detail and audit steps, and withdrawing a request. They also cover
 * raising returns and exchanges from a finished requisition or from the store screens, splitting
 * an exchanged item over specs, sending goods back, and taking exchanged goods into a warehouse.
 * Each test scripts server answers first, routes to a screen, and follows each screen it starts
 * through AppRun.started and AppRun.open. It then checks both what the screens show and the
 * parameters or JSON bodies of the requests sent. Where a caller has to react to a result, the
 * result is delivered by hand with receiveResult.
 */
package com.callevan.magicstature.inventory

import android.view.View
import android.widget.EditText
import androidx.core.content.edit
import com.callevan.magicstature.AppRun
import com.callevan.magicstature.BaseApplication
import com.callevan.magicstature.activity.application.reservegoods.ApplyAfterSelectGoods2Activity
import com.callevan.magicstature.activity.application.reservegoods.ApplyAfterSelectGoodsActivity
import com.callevan.magicstature.activity.application.reservegoods.ApplyChangeShop2Activity
import com.callevan.magicstature.activity.application.reservegoods.ApplyChangeShopActivity
import com.callevan.magicstature.activity.application.reservegoods.ApplySelectGoodsConfirmActivity
import com.callevan.magicstature.activity.application.reservegoods.ChangeSpecsActivity
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.activity.application.inventory.StockInventoryListModel
import org.robolectric.Shadows.shadowOf
import com.callevan.magicstature.databinding.OrderSelectGoodsCellBinding
import com.callevan.magicstature.activity.application.reservegoods.ApplyGoodsActivity
import com.callevan.magicstature.activity.application.reservegoods.ApplySelectGoodsConfirm2Activity
import com.callevan.magicstature.utils.SpUtils
import com.callevan.magicstature.activity.application.reservegoods.ApplyGoodsAfterActivity
import com.callevan.magicstature.activity.application.reservegoods.ApplyGoodsAfterConfirmActivity
import com.callevan.magicstature.activity.application.reservegoods.ApplyGoodsAfterDetailActivity
import com.callevan.magicstature.activity.application.reservegoods.ApplyGoodsAfterItemModel
import com.callevan.magicstature.activity.application.reservegoods.AuditProcessActivity
import com.callevan.magicstature.databinding.ItemAuditprocessBinding
import com.callevan.magicstature.fragment.CenterFilterFragment
import com.callevan.magicstature.databinding.ActivityApplyGoodsAfterCellBinding
import androidx.recyclerview.widget.RecyclerView
import com.callevan.magicstature.R
import com.callevan.magicstature.activity.application.reservegoods.ApplyGoodsDetailActivity
import com.callevan.magicstature.activity.application.reservegoods.ApplyGoodsItemModel
import com.callevan.magicstature.activity.application.reservegoods.ExchangeGoodsActivity
import com.callevan.magicstature.activity.application.reservegoods.ExchangeGoodsCommitActivity
import com.callevan.magicstature.activity.application.reservegoods.ReturnGoodsActivity
import com.callevan.magicstature.activity.application.reservegoods.ReturnGoodsCommitActivity
import com.callevan.magicstature.activity.application.reservegoods.GoodsSpecsItem
import com.callevan.magicstature.activity.application.reservegoods.OrderSelectGoodsModel
import com.callevan.magicstature.activity.mine.UserPhotoModel
import android.content.Intent
import com.callevan.magicstature.databinding.ReturnGoodsCellBinding
import android.os.Looper
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.callevan.magicstature.activity.application.dataai.ChooseTimeActivity
import com.callevan.magicstature.databinding.FragmentMonthCellBinding
import com.callevan.magicstature.databinding.ApplyGoodsChangeShopCellBinding
import com.callevan.magicstature.fragment.biboard.MonthFragment
import java.util.Calendar
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.robolectric.shadows.ShadowDialog
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.callevan.magicstature.row
import com.callevan.magicstature.tapRow
import com.callevan.magicstature.tapChild

/** After-sales of requisitions (售后): the list, one request's detail, withdrawing it. */
@RunWith(RobolectricTestRunner::class)
class AfterSalesTest {

    /**
     * A getter, so each use reads the server AppRun currently holds.
     */
    private val server get() = AppRun.server

    @Before
    fun setUp() {
        server.reset()
        BaseApplication.sharedPreferences.edit { putString("X-Hk-Admin-Token", "t") }
        // (SpUtils keeps its values from test to test)
        SpUtils.getInstance().put("sysId", 0)
        SpUtils.getInstance().put("userType", "")
    }

    @Test
    fun listOpensARequestThatCanBeWithdrawn() {
        // sysId is set before the first screen opens.
        SpUtils.getInstance().put("sysId", 1)
        server.answer("/BAPPStoreRequireAfter/list", """{"code":200,"data":{"hasNextPage":false,"list":[
            {"requireAfterId":21,"receiptCode":"SH1","requireAfterTypeStr":"换货","requireAfterStatus":3,"requireAfterStatusStr":"待审核"}]}}""")
        // Type 3 in status 3 is expected to show the 撤回申请 button. The two statuses listed become
        // the rows of the audit screen.
        server.answer("/BAPPStoreRequireAfter/detail", """{"code":200,"data":{"receiptCode":"SH1","requireAfterType":3,"requireAfterStatus":3,
            "requireAfterStatusStr":"待审核","requireAfterTypeStr":"换货","employeeName":"李四","requireAfterReasonStr":"破损",
            "requireAfterStatuses":[{"statusName":"提交申请","operatorName":"李四"},{"statusName":"待审核"}]}}""")
        val goods = AppRun.route<ApplyGoodsActivity>("/activity/applyGoods")
        // 售后 is found by its text on the requisition screen.
        goods.clickText("售后")
        val after = AppRun.open<ApplyGoodsAfterActivity>(AppRun.started(goods)!!)
        AppRun.await { after.dataSource.size == 1 }
        assertEquals("1", server.last("/BAPPStoreRequireAfter/list").param("pageNum"))
        val row = after.vb.listView.row<ActivityApplyGoodsAfterCellBinding>(0)
        assertEquals("SH1", row.applyCode.text.toString())
        assertEquals("待审核", row.stateLabel.text.toString())

        after.vb.serverTypeLabel.performClick()
        AppRun.await { after.supportFragmentManager.findFragmentById(R.id.filterContent) != null }
        (after.supportFragmentManager.findFragmentById(R.id.filterContent) as CenterFilterFragment).vb.listView.tapRow(1)
        assertEquals("仅退货", after.vb.serverTypeLabel.text.toString())
        AppRun.await { listSent { it.param("requireAfterType") == "1" } != null }

        // Row 0 opens the detail. The requireAfterId of 21 comes from the list row, since the
        // detail answer carries no id.
        after.vb.listView.tapRow(0)
        val detail = AppRun.open<ApplyGoodsAfterDetailActivity>(AppRun.started(after)!!)
        // A non-empty receiptCode shows that the detail answer has been applied.
        AppRun.await { detail.detailModel.receiptCode.isNotEmpty() }
        assertEquals("21", server.last("/BAPPStoreRequireAfter/detail").param("requireAfterId"))
        assertEquals("申请单号：SH1", detail.vb.receiptCode.text.toString())
        assertEquals("售后类型：换货", detail.vb.salesType.text.toString())
        assertEquals("售后原因：破损", detail.vb.requireAfterReasonStr.text.toString())
        assertEquals(View.VISIBLE, detail.vb.receiveButton.visibility)
        assertEquals("撤回申请", detail.vb.receiveButton.text.toString())

        // The status area opens the audit screen with both steps, the first being 提交申请.
        detail.vb.orderStatus.performClick()
        val steps = AppRun.open<AuditProcessActivity>(AppRun.started(detail)!!)
        assertEquals("提交申请", steps.vb.stepList.row<ItemAuditprocessBinding>(0).stepName.text.toString())
        assertEquals(2, steps.vb.stepList.adapter!!.itemCount)

        // Revoke is answered before the button is tapped. Success is expected to finish the detail
        // screen.
        server.answer("/BAPPStoreRequireAfter/revoke", """{"code":200,"msg":"操作成功"}""")
        detail.vb.receiveButton.performClick()
        AppRun.await { detail.isFinishing }
        assertEquals("21", server.last("/BAPPStoreRequireAfter/revoke").param("requireAfterId"))
    }

    /** The latest list request that [which] picks (loads of the list may arrive in any order). */
    private fun listSent(which: (standin.server.StandInServer.Recorded) -> Boolean) =
        server.requests().lastOrNull { it.path.trim('/') == "BAPPStoreRequireAfter/list" && which(it) }

    /** A finished requisition, opened as its list opens it. */
    private fun finishedRequisition(): ApplyGoodsDetailActivity {
        // A receiptStatus of 5 (已完成). Product 11 has deliveryNum and receivingNum 5. Product 12
        // has only receivingNum 2, and the quantity tests below work on it at index 1.
        server.answer("/BAPPStoreRequire/detail", """{"code":200,"data":{"storeRequireId":5,"storeId":3,"receiptCode":"SQ001",
            "receiptStatus":5,"receiptStatusStr":"已完成","giveawayType":1,"totalAmount":"100","discountFee":"0","payableFee":"100",
            "productDetails":[{"productId":11,"productName":"护膝","deliveryNum":5,"receivingNum":5},{"productId":12,"productName":"腰带","receivingNum":2}]}}""")
        // The model carries only the ids 5 and 3, and everything else comes from the detail
        // answer.
        val detail = AppRun.route<ApplyGoodsDetailActivity>("/activity/applyGoodsDetail") {
            withObject("model", ApplyGoodsItemModel().apply { storeRequireId = 5; storeId = 3 })
        }
        AppRun.await { detail.detailModel.receiptCode.isNotEmpty() }
        return detail
    }

    @Test
    fun exchangingGoodsNeedsAProductAndAReason() {
        val detail = finishedRequisition()
        detail.vb.exchangeButton.performClick()
        val pick = AppRun.open<ExchangeGoodsActivity>(AppRun.started(detail)!!)
        // Pressing 下一步 with nothing checked gives the toast 请选择换货商品.
        pick.clickText("下一步")
        assertEquals("请选择换货商品", AppRun.toast())
        // Row 1, product 12, is checked directly on its checkbox. The body below is expected to
        // carry productId 12.
        pick.vb.listView.row<ReturnGoodsCellBinding>(1).checkbox.isChecked = true
        pick.clickText("下一步")

        val commit = AppRun.open<ExchangeGoodsCommitActivity>(AppRun.started(pick)!!)
        // Without a reason, commit gives 请选择售后理由.
        commit.vb.commitBtn.performClick()
        assertEquals("请选择售后理由", AppRun.toast())
        commit.vb.reasonLin.performClick()
        // The reason picker is the latest dialog. Its row 0 is sent as requireAfterReason 1.
        ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.listView).tapRow(0)
        server.answer("/BAPPStoreRequireAfter/exchange", """{"code":200,"msg":"操作成功"}""")
        commit.vb.commitBtn.performClick()
        AppRun.await { commit.isFinishing }
        val body = JSONObject(server.last("/BAPPStoreRequireAfter/exchange").body)
        // requireId 5 is the requisition's storeRequireId.
        assertEquals(5, body.getInt("requireId"))
        assertEquals(1, body.getInt("requireAfterReason"))
        assertEquals(12, body.getJSONArray("products").getJSONObject(0).getInt("productId"))
    }

    @Test
    fun anEditedExchangeQuantityOutlivesTheRowBeingBoundAgain() {
        val detail = finishedRequisition()
        detail.vb.exchangeButton.performClick()
        val pick = AppRun.open<ExchangeGoodsActivity>(AppRun.started(detail)!!)
        // One reduce on product 12, whose receivingNum is 2, is expected to leave num at 1 in the
        // model.
        pick.vb.listView.row<ReturnGoodsCellBinding>(1).reduce.performClick()
        assertEquals(1, pick.detailModel.productDetails[1].num)
        // scrolling back to a row binds it again
        assertEquals("1", pick.vb.listView.row<ReturnGoodsCellBinding>(1).returnNum.text.toString())
        // The count is still 1 after the row has been bound again, so binding reads the model's
        // count rather than resetting it.
        assertEquals(1, pick.detailModel.productDetails[1].num)
    }

    @Test
    fun anEditedReturnQuantityOutlivesTheRowBeingBoundAgain() {
        val detail = finishedRequisition()
        detail.vb.returnButton.performClick()
        val pick = AppRun.open<ReturnGoodsActivity>(AppRun.started(detail)!!)
        // The same single reduce, done on the return screen.
        pick.vb.listView.row<ReturnGoodsCellBinding>(1).reduce.performClick()
        // scrolling back to a row binds it again
        assertEquals("1", pick.vb.listView.row<ReturnGoodsCellBinding>(1).returnNum.text.toString())
        // The model keeps the edited 1 after the row has been bound again.
        assertEquals(1, pick.detailModel.productDetails[1].num)
    }

    @Test
    fun returningGoodsNeedsTypeAmountAndReasonThenSendsTheChosenGoods() {
        // A refundable amount of 80 produces the hint 最多退80元 on the commit screen.
        server.answer("/BAPPStoreRequireAfter/refundable", """{"code":200,"data":{"amount":"80"}}""")
        val detail = finishedRequisition()
        detail.vb.returnButton.performClick()
        val pick = AppRun.open<ReturnGoodsActivity>(AppRun.started(detail)!!)
        assertEquals(2, pick.vb.listView.adapter!!.itemCount)

        pick.clickText("下一步")
        // The refund type is checked before any product is.
        assertEquals("请先选择退款方式", AppRun.toast())
        pick.vb.typeLabel.performClick()
        // Type row 0 reads 退货并退款 on this screen and 退货退款 on the commit screen, and it is sent as
        // requireAfterType 1.
        ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.listView).tapRow(0)
        assertEquals("退货并退款", pick.vb.typeLabel.text.toString())
        pick.clickText("下一步")
        assertEquals("请选择退货商品", AppRun.toast())
        // Only row 0, product 11, is checked, so products holds a single entry.
        pick.vb.listView.row<ReturnGoodsCellBinding>(0).checkbox.isChecked = true
        pick.clickText("下一步")

        val commit = AppRun.open<ReturnGoodsCommitActivity>(AppRun.started(pick)!!)
        assertEquals("退货退款", commit.vb.typeLabel.text.toString())
        // The hint appears only once the refundable answer, requested with requireId 5, has
        // arrived.
        AppRun.await { commit.vb.returnMoney.hint == "最多退80元" }
        assertEquals("5", server.last("/BAPPStoreRequireAfter/refundable").param("requireId"))
        commit.vb.commitBtn.performClick()
        // The amount is checked before the reason.
        assertEquals("请填写退款金额", AppRun.toast())
        commit.vb.returnMoney.setText("60")
        commit.vb.commitBtn.performClick()
        assertEquals("请选择售后理由", AppRun.toast())
        // No refund request has gone out while the form is incomplete.
        assertNull(server.last("/BAPPStoreRequireAfter/refund"))

        commit.vb.reasonLin.performClick()
        // Reason row 2 is sent as requireAfterReason 3.
        ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.listView).tapRow(2)
        server.answer("/BAPPStoreRequireAfter/refund", """{"code":200,"msg":"操作成功"}""")
        commit.vb.commitBtn.performClick()
        AppRun.await { commit.isFinishing }
        val body = JSONObject(server.last("/BAPPStoreRequireAfter/refund").body)
        assertEquals(5, body.getInt("requireId"))
        // The typed 60 is sent as the string totalAmount.
        assertEquals("60", body.getString("totalAmount"))
        assertEquals(1, body.getInt("requireAfterType"))
        assertEquals(3, body.getInt("requireAfterReason"))
        val goods = body.getJSONArray("products")
        assertEquals(1, goods.length())
        assertEquals(11, goods.getJSONObject(0).getInt("productId"))
    }

    @Test
    fun anAfterSalesRequestTakesStoreAndGoodsThenNeedsAReason() {
        SpUtils.getInstance().put("sysId", 1)
        // A lone store 3 with warehouses 31 and 32. The first warehouse, 31, is the one expected
        // in the product request and in the body.
        server.answer("/BAPPStore/getGoodsStoreList", """{"code":200,"data":[
            {"id":3,"storeName":"东店","warehouseList":[{"warehouseId":31},{"warehouseId":32}]}]}""")
        server.answer("/inventory/getProductListForWarehouse", """{"code":200,"data":[{"classifyName":"护具",
            "productList":[{"productId":11,"productName":"护膝","availableInventory":4}]}]}""")
        val after = AppRun.route<ApplyGoodsAfterActivity>("/activity/applyGoodsAfter")
        after.vb.add.performClick()
        val shop = AppRun.open<ApplyChangeShop2Activity>(AppRun.started(after)!!)
        // With a lone store, confirm is pressed without tapping any row.
        AppRun.await { shop.storeList.size == 1 }
        shop.vb.confirmButton.performClick()

        val pick = AppRun.open<ApplyAfterSelectGoods2Activity>(AppRun.started(shop)!!)
        AppRun.await { pick.goodsList.size == 1 }
        val asked = server.last("/inventory/getProductListForWarehouse")
        assertEquals("3", asked.param("applyStoreId"))
        assertEquals("31", asked.param("warehouseId"))
        // requireAfterType 1 is carried from the store screen into the product request.
        assertEquals("1", asked.param("requireAfterType"))
        val goods = pick.vb.listView.adapter!!
        // The holder at position 1 is created and bound by hand, so its addButton exists without
        // waiting for layout. Position 1 is where the test expects the one product, listed under
        // its 护具 group.
        val cell = goods.createViewHolder(pick.vb.listView, goods.getItemViewType(1))
        goods.bindViewHolder(cell, 1)
        // Two adds on a product with availableInventory 4 give 共2件.
        repeat(2) { cell.itemView.findViewById<View>(R.id.addButton).performClick() }
        assertEquals("共2件", pick.vb.totalPriceButton.text.toString())

        pick.vb.payButton.performClick()
        val confirm = AppRun.open<ApplySelectGoodsConfirm2Activity>(AppRun.started(pick)!!)
        // One kind of product at two pieces gives 共1种2件.
        assertEquals("共1种2件", confirm.vb.moneyLabel.text.toString())
        confirm.vb.commitBtn.performClick()
        assertEquals("请选择售后理由", AppRun.toast())
        // No refund request has gone out while the reason is missing.
        assertNull(server.last("/BAPPStoreRequireAfter/refund"))

        confirm.vb.reasonLin.performClick()
        // Reason row 1 is sent as requireAfterReason 2.
        ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.listView).tapRow(1)
        // Only the express number is checked in the body, where it appears as logisticsNum.
        confirm.vb.expressCompany.setText("顺丰")
        confirm.vb.expressNumber.setText("SF9")
        server.answer("/BAPPStoreRequireAfter/refund", """{"code":200,"msg":"操作成功"}""")
        confirm.vb.commitBtn.performClick()
        AppRun.await { confirm.isFinishing }
        val body = JSONObject(server.last("/BAPPStoreRequireAfter/refund").body)
        assertEquals("1", body.getString("requireAfterType"))
        assertEquals(2, body.getInt("requireAfterReason"))
        assertEquals(3, body.getInt("storeId"))
        assertEquals(31, body.getInt("warehouseId"))
        assertEquals("SF9", body.getString("logisticsNum"))
        // The two added pieces appear as num 2 on the product.
        assertEquals(2, body.getJSONArray("products").getJSONObject(0).getInt("num"))
    }

    @Test
    fun aReturnFromTheStoreScreenTakesGoodsAndSendsThem() {
        SpUtils.getInstance().put("sysId", 1)
        server.answer("/BAPPStore/getGoodsStoreList", """{"code":200,"data":[
            {"id":3,"storeName":"东店","warehouseList":[{"warehouseId":31}]},{"id":4,"storeName":"西店","warehouseList":[{"warehouseId":41}]}]}""")
        server.answer("/BAPPStoreRequireAfter/afterProducts", """{"code":200,"data":{"list":[
            {"productId":11,"productCode":"P11","productName":"护膝","availableInventory":4}]}}""")
        val shop = AppRun.route<ApplyChangeShopActivity>("/activity/applyChangeShop") { withInt("type", 1) }
        AppRun.await { shop.storeList.size == 2 }
        // With type 1, the linLaifu section is shown.
        assertEquals(View.VISIBLE, shop.vb.linLaifu.visibility)
        // No store is tapped, and the return still goes ahead with store 3 and warehouse 31, as
        // the product request and the body show.
        shop.vb.btnReturnGoods.performClick()

        val pick = AppRun.open<ApplyAfterSelectGoodsActivity>(AppRun.started(shop)!!)
        AppRun.await { pick.dataSource.size == 1 }
        val asked = server.last("/BAPPStoreRequireAfter/afterProducts")
        assertEquals("31", asked.param("warehouseId"))
        assertEquals("1", asked.param("requireAfterType"))
        val row = pick.vb.listView.row<OrderSelectGoodsCellBinding>(0)
        // Three taps on row 0's add button through tapChild give num 3 in the body.
        repeat(3) { pick.vb.listView.tapChild(0, row.addButton) }
        pick.vb.payButton2.performClick()

        val confirm = AppRun.open<ApplySelectGoodsConfirmActivity>(AppRun.started(pick)!!)
        confirm.vb.commitBtn.performClick()
        assertEquals("请选择售后理由", AppRun.toast())
        confirm.vb.reasonLin.performClick()
        // Reason row 3 is sent as 5, so the reason codes are not simply the row number plus one.
        ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.listView).tapRow(3)
        server.answer("/BAPPStoreRequireAfter/refund", """{"code":200,"msg":"操作成功"}""")
        confirm.vb.commitBtn.performClick()
        AppRun.await { confirm.isFinishing }
        val body = JSONObject(server.last("/BAPPStoreRequireAfter/refund").body)
        assertEquals("1", body.getString("requireAfterType"))
        assertEquals(5, body.getInt("requireAfterReason"))
        assertEquals(3, body.getInt("storeId"))
        assertEquals(3, body.getJSONArray("products").getJSONObject(0).getInt("num"))
    }

    @Test
    fun exchangedGoodsThatArrivedAreTakenIntoTheWarehouse() {
        // Type 3 in status 7, with warehouse 8 (主仓) and one exchange product, is expected to show
        // the receive-goods button.
        server.answer("/BAPPStoreRequireAfter/detail", """{"code":200,"data":{"receiptCode":"SH2","requireAfterType":3,
            "requireAfterStatus":7,"warehouseId":8,"warehouseName":"主仓","exchangeProducts":[{"productId":11,"productName":"护膝","num":1}]}}""")
        val detail = AppRun.route<ApplyGoodsAfterDetailActivity>("/activity/applyGoodsAfterDetail") {
            withObject("model", ApplyGoodsAfterItemModel().apply { requireAfterId = 22 })
        }
        AppRun.await { detail.detailModel.receiptCode.isNotEmpty() }
        assertEquals(View.VISIBLE, detail.vb.receiveGoodsButton.visibility)
        detail.vb.receiveGoodsButton.performClick()

        val enter = AppRun.open<ApplyGoodsAfterConfirmActivity>(AppRun.started(detail)!!)
        assertEquals("主仓", enter.vb.warehouseName.text.toString())
        server.answer("/BAPPStoreRequireAfter/enter", """{"code":200,"msg":"操作成功"}""")
        // The receive button first asks for confirmation in a dialog, and its document_ok button
        // sends the enter request.
        enter.vb.receiveButton.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.document_ok).performClick()
        AppRun.await { enter.isFinishing }
        val body = JSONObject(server.last("/BAPPStoreRequireAfter/enter").body)
        assertEquals(22, body.getInt("requireAfterId"))
        assertEquals(8, body.getInt("warehouseId"))
        // The exchanged product goes out in requireAfterEnterProducts.
        assertEquals(11, body.getJSONArray("requireAfterEnterProducts").getJSONObject(0).getInt("productId"))
    }

    @Test
    fun anExchangedItemIsSplitOverSpecsOfTheSameCount() {
        SpUtils.getInstance().put("sysId", 0)
        // Two specs of product 11: S as 21 and M as 22.
        server.answer("/BAPPStoreRequireAfter/queryGoodsProduct", """{"code":200,"data":[
            {"productId":21,"productName":"护膝","specification":"S"},{"productId":22,"productName":"护膝","specification":"M"}]}""")
        // The confirm screen is routed directly with one product 11 of num 2 and requireAfterType
        // "3", the type the detail answers use for 换货.
        val confirm = AppRun.route<ApplySelectGoodsConfirm2Activity>("/activity/ApplySelectGoodsConfirm2") {
            withObject("buyGoodsObject", MSModel<ArrayList<StockInventoryListModel>>().apply {
                data = arrayListOf(StockInventoryListModel().apply { productId = 11; productType = 1; productName = "护膝"; num = 2 })
            })
            withString("requireAfterType", "3")
        }
        // Tapping the row starts ChangeSpecsActivity. Its intent is kept so the result can be
        // delivered against it.
        confirm.vb.listView.tapRow(0)
        val specsIntent = AppRun.started(confirm)!!
        val specs = AppRun.open<ChangeSpecsActivity>(specsIntent)
        AppRun.await { specs.dataSource.size == 2 }
        assertEquals("11", server.last("/BAPPStoreRequireAfter/queryGoodsProduct").param("productId"))
        val s = specs.vb.listView.row<OrderSelectGoodsCellBinding>(0)
        // One piece of S against a num of 2 is refused with 请与换货商品数量保持一致.
        specs.vb.listView.tapChild(0, s.addButton)
        specs.vb.commitBtn.performClick()
        assertEquals("请与换货商品数量保持一致", AppRun.toast())
        // The same add-button id is tapped in row 1, which is M. One plus one now matches num 2,
        // giving 共2件.
        specs.vb.listView.tapChild(1, s.addButton)
        assertEquals("共2件", specs.vb.numLabel.text.toString())
        specs.vb.commitBtn.performClick()

        // Result code 1 and the specs screen's intent are handed back, after which the confirm
        // screen shows linGoodsSpecs.
        shadowOf(confirm).receiveResult(specsIntent, 1, shadowOf(specs).resultIntent)
        assertEquals(View.VISIBLE, confirm.vb.linGoodsSpecs.visibility)
    }

    @Test
    fun anApprovedReturnTakesItsLogisticsOnlyWhenBothAreFilled() {
        // Return type 1 in status 2 (待寄回) with no logistics yet, so the company line reads 物流公司：-
        // -.
        server.answer("/BAPPStoreRequireAfter/detail", """{"code":200,"data":{"receiptCode":"SH3","requireAfterType":1,
            "requireAfterStatus":2,"requireAfterStatusStr":"待寄回","requireAfterTypeStr":"退货退款"}}""")
        val detail = AppRun.route<ApplyGoodsAfterDetailActivity>("/activity/applyGoodsAfterDetail") {
            withObject("model", ApplyGoodsAfterItemModel().apply { requireAfterId = 23 })
        }
        AppRun.await { detail.detailModel.receiptCode.isNotEmpty() }
        assertEquals(View.VISIBLE, detail.vb.receiveButton.visibility)
        assertEquals("物流公司：- -", detail.vb.backExpressCompany.text.toString())

        // The receive button opens a dialog for the logistics details.
        detail.vb.receiveButton.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.logisticsCompany).setText("顺丰")
        dialog.findViewById<View>(R.id.commitBtn).performClick()
        // A company alone is refused with 请填写物流信息, and no sendBack request goes out.
        assertEquals("请填写物流信息", AppRun.toast())
        assertNull(server.last("/BAPPStoreRequireAfter/sendBack"))

        dialog.findViewById<EditText>(R.id.logisticsNum).setText("SF7")
        server.answer("/BAPPStoreRequireAfter/sendBack", """{"code":200,"msg":"操作成功"}""")
        // With both fields filled, sendBack carries requireAfterId 23 and both values, and the
        // detail screen finishes.
        dialog.findViewById<View>(R.id.commitBtn).performClick()
        AppRun.await { detail.isFinishing }
        val body = JSONObject(server.last("/BAPPStoreRequireAfter/sendBack").body)
        assertEquals(23, body.getInt("requireAfterId"))
        assertEquals("顺丰", body.getString("logisticsCompany"))
        assertEquals("SF7", body.getString("logisticsNum"))
    }

    @Test
    fun theListNarrowsByStateSearchAndAMonthPicked() {
        server.answer("/BAPPStoreRequireAfter/list", """{"code":200,"data":{"hasNextPage":false,"list":[]}}""")
        val after = AppRun.route<ApplyGoodsAfterActivity>("/activity/applyGoodsAfter")
        after.vb.serverStateLabel.performClick()
        AppRun.await { after.supportFragmentManager.findFragmentById(R.id.filterContent) != null }
        (after.supportFragmentManager.findFragmentById(R.id.filterContent) as CenterFilterFragment).vb.listView.tapRow(5)
        // State row 5 reads 已完成 and is sent as requireAfterStatus 8.
        assertEquals("已完成", after.vb.serverStateLabel.text.toString())
        // the first loads (initData, onResume) may still be on their way: look for the request, not at the last one
        AppRun.await { listSent { it.param("requireAfterStatus") == "8" } != null }

        after.vb.searchContent.setText("SH1")
        // The search runs on the IME search action, after the text has been set.
        after.vb.searchContent.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        AppRun.await { listSent { it.param("searchMsg") == "SH1" } != null }

        // The year is read before the chooser opens, for the check below.
        val yearOpened = Calendar.getInstance().get(Calendar.YEAR)
        after.vb.dayLabel.performClick()
        val asked = AppRun.started(after)!!
        val chooser = AppRun.open<ChooseTimeActivity>(asked)
        // Page 1 of the chooser holds the month picker. Idling the main looper lets that page and
        // its fragment be created.
        chooser.vb.viewPager.currentItem = 1
        shadowOf(Looper.getMainLooper()).idle()
        val months = (chooser.arrayList!![1] as MonthFragment).vb.monthRecycleview as RecyclerView
        val thisYear = months.row<FragmentMonthCellBinding>(0)
        // the months start at the year the chooser was opened in (around new year, not the year now)
        val year = Calendar.getInstance().get(Calendar.YEAR).let { if (thisYear.monthText.text.toString() == "$yearOpened") yearOpened else it }
        // The first row of the month list shows the year.
        assertEquals("$year", thisYear.monthText.text.toString())
        // Child 1 of the first year's month layout is February, which is labelled 2.
        val february = thisYear.monthChildlayout.getChildAt(1)
        assertEquals("2", february.findViewById<TextView>(R.id.month_text).text.toString())
        february.performClick()
        // The chooser's own result code and intent are delivered back to the list.
        shadowOf(after).receiveResult(asked, shadowOf(chooser).resultCode, shadowOf(chooser).resultIntent)
        assertEquals("${year}年2月", after.vb.dayLabel.text.toString())
        AppRun.await { listSent { it.param("timeStart") != null } != null }
        val sent = listSent { it.param("timeStart") != null }!!
        assertEquals("$year-02-01", sent.param("timeStart"))
        // February runs from the 1st to the 28th, or to the 29th when the year divides by 4.
        assertEquals("$year-02-${if (year % 4 == 0) 29 else 28}", sent.param("timeEnd"))
        // The state and search filters set earlier are still sent along with the month.
        assertEquals("8", sent.param("requireAfterStatus"))
        assertEquals("SH1", sent.param("searchMsg"))
    }

    @Test
    fun anExchangeNeedsAStoreThenTakesTheWarehouseTapped() {
        server.answer("/BAPPStore/getGoodsStoreList", """{"code":200,"data":[]}""")
        val none = AppRun.route<ApplyChangeShopActivity>("/activity/applyChangeShop") { withInt("type", 1) }
        none.vb.btnExchangeGoods.performClick()
        // With no store, the exchange button gives 请至少选择一个门店 and starts no screen.
        assertEquals("请至少选择一个门店", AppRun.toast())
        assertNull(AppRun.started(none))

        server.answer("/BAPPStore/getGoodsStoreList", """{"code":200,"data":[
            {"id":3,"storeName":"东店","warehouseList":[{"warehouseId":31},{"warehouseId":32}]},
            {"id":4,"storeName":"西店","warehouseList":[{"warehouseId":41,"warehouseName":"西店良品"},{"warehouseId":42,"warehouseName":"西店次品"}]}]}""")
        val shop = AppRun.route<ApplyChangeShopActivity>("/activity/applyChangeShop") { withInt("type", 1) }
        AppRun.await { shop.storeList.size == 2 }
        // Tapping row 1 picks store 4.
        shop.vb.listView.tapRow(1)
        val row = shop.vb.listView.row<ApplyGoodsChangeShopCellBinding>(1)
        assertEquals("西店次品", row.badWarehouseName.text.toString())
        // Tapping that row's bad-goods warehouse picks 42 (西店次品) over the first warehouse, 41.
        shop.vb.listView.tapChild(1, row.badWarehouse)
        shop.vb.btnExchangeGoods.performClick()

        AppRun.open<ApplyAfterSelectGoodsActivity>(AppRun.started(shop)!!)
        // An exchange loads its products from /BAPPStoreRequire/store/products with type 3, and
        // not from afterProducts.
        AppRun.await { server.last("/BAPPStoreRequire/store/products") != null }
        val asked = server.last("/BAPPStoreRequire/store/products")
        assertEquals("4", asked.param("applyStoreId"))
        assertEquals("42", asked.param("warehouseId"))
        assertEquals("3", asked.param("requireAfterType"))
    }

    @Test
    fun aCountTypedForAnItemGoesIntoTheRequest() {
        server.answer("/inventory/getProductListForWarehouse", """{"code":200,"data":[{"classifyName":"护具",
            "productList":[{"productId":11,"productName":"护膝","availableInventory":4}]}]}""")
        // The picker is routed to directly with store 3, warehouse 31 and type "1".
        val pick = AppRun.route<ApplyAfterSelectGoods2Activity>("/activity/applyAfterSelectGoods2") {
            withInt("currentStoreId", 3)
            withInt("currentWarehouseId", 31)
            withString("requireAfterType", "1")
        }
        AppRun.await { pick.goodsList.size == 1 }
        val goods = pick.vb.listView.adapter!!
        val cell = goods.createViewHolder(pick.vb.listView, goods.getItemViewType(1))
        goods.bindViewHolder(cell, 1)
        // Typing 3 into the count field is expected to update the total to 共3件 without pressing
        // any button.
        cell.itemView.findViewById<EditText>(R.id.numLabel).setText("3")
        assertEquals("共3件", pick.vb.totalPriceButton.text.toString())

        pick.vb.payButton.performClick()
        val confirm = AppRun.open<ApplySelectGoodsConfirm2Activity>(AppRun.started(pick)!!)
        // The typed count carries over to the confirm screen as 共1种3件.
        assertEquals("共1种3件", confirm.vb.moneyLabel.text.toString())
    }

    @Test
    fun aLoneStoreWithoutWarehousesIsLeftOut() {
        // A store whose warehouse list is empty.
        server.answer("/BAPPStore/getGoodsStoreList", """{"code":200,"data":[{"id":3,"storeName":"东店","warehouseList":[]}]}""")
        val shop = AppRun.route<ApplyChangeShop2Activity>("/activity/applyChangeShop2")
        AppRun.await { shop.vb.listView.adapter != null }
        shop.vb.confirmButton.performClick()
        // That store is not taken, so confirm gives 请至少选择一个门店.
        assertEquals("请至少选择一个门店", AppRun.toast())
    }

    @Test
    fun aLoneStoreIsTakenWithItsGoodsWarehouse() {
        SpUtils.getInstance().put("sysId", 1)
        server.answer("/BAPPStore/getGoodsStoreList", """{"code":200,"data":[
            {"id":3,"storeName":"东店","warehouseList":[{"warehouseId":31},{"warehouseId":32}]}]}""")
        val shop = AppRun.route<ApplyChangeShopActivity>("/activity/applyChangeShop") { withInt("type", 1) }
        // A lone store with warehouses is taken without a tap.
        AppRun.await { shop.storeList.size == 1 }
        shop.vb.btnReturnGoods.performClick()

        AppRun.open<ApplyAfterSelectGoodsActivity>(AppRun.started(shop)!!)
        AppRun.await { server.last("/BAPPStoreRequireAfter/afterProducts") != null }
        // Of its warehouses 31 and 32, the first one, 31, is the one requested.
        assertEquals("31", server.last("/BAPPStoreRequireAfter/afterProducts").param("warehouseId"))
    }

    @Test
    fun aDeletedPhotoLeavesTheAddTile() {
        val confirm = AppRun.route<ApplySelectGoodsConfirm2Activity>("/activity/ApplySelectGoodsConfirm2") {
            withObject("buyGoodsObject", MSModel<ArrayList<StockInventoryListModel>>().apply {
                data = arrayListOf(StockInventoryListModel().apply { productId = 11; productType = 1; productName = "护膝"; num = 2 })
            })
            withString("requireAfterType", "1")
        }
        // Photo 1 is put at the front of dataSource directly.
        confirm.dataSource.add(0, UserPhotoModel().apply { id = 1; photoUrl = "http://img/1.jpg" })
        // Deleting row 0's photo is expected to leave only the entry with id 0.
        confirm.vb.photoList.tapChild(0, R.id.deleteButton)
        assertEquals(listOf(0), confirm.dataSource.map { it.id })
    }

    @Test
    fun specsLoadedAgainReplaceTheRows() {
        server.answer("/BAPPStoreRequireAfter/queryGoodsProduct", """{"code":200,"data":[
            {"productId":21,"productName":"护膝","specification":"S"},{"productId":22,"productName":"护膝","specification":"M"}]}""")
        // Product 11 needs a total of 2 pieces across its specs.
        val specs = AppRun.route<ChangeSpecsActivity>("/activity/ChangeSpecs") {
            withObject("model", OrderSelectGoodsModel().apply { productId = 11; productType = 1; num = 2 })
        }
        AppRun.await { specs.dataSource.size == 2 }
        // A second answer that lists only S.
        server.answer("/BAPPStoreRequireAfter/queryGoodsProduct", """{"code":200,"data":[
            {"productId":21,"productName":"护膝","specification":"S"}]}""")
        specs.requestData()
        AppRun.await { specs.dataSource.size != 2 }
        // The reload replaces the rows instead of appending to them, so only 21 is left.
        assertEquals(listOf(21), specs.dataSource.map { it.productId })
    }

    @Test
    fun aDealerChangingOneItemsSpecsAgainKeepsTheOtherItemsSpecs() {
        // userType "1" is the case this test covers, and it is set before routing.
        SpUtils.getInstance().put("userType", "1")
        val confirm = AppRun.route<ApplySelectGoodsConfirmActivity>("/activity/ApplySelectGoodsConfirm") {
            withObject("buyGoodsObject", MSModel<ArrayList<OrderSelectGoodsModel>>().apply {
                data = arrayListOf(OrderSelectGoodsModel().apply { productId = 11; productType = 1; num = 1 },
                    OrderSelectGoodsModel().apply { productId = 12; productType = 1; num = 1 })
            })
        }
        // the specs screen answers each row with the counts picked per spec
        fun specsFor(row: Int, vararg picked: Pair<Int, Int>) {
            // Tapping the row starts the specs screen. The reply it would send is then built by
            // hand: the picked specs go in goodsSpecs, and the row's product goes in
            // beforeProductId.
            confirm.vb.listView.tapRow(row)
            val back = Intent().putParcelableArrayListExtra("goodsSpecs",
                ArrayList(picked.map { (id, n) -> GoodsSpecsItem().apply { productId = id; productType = 1; num = n } }))
                .putExtra("beforeProductId", confirm.buyGoods[row].productId).putExtra("beforeProductType", 1)
            // The reply is delivered against the intent just started, with result code 1.
            shadowOf(confirm).receiveResult(AppRun.started(confirm)!!, 1, back)
        }
        // Row 1 gets 121. Row 0 gets 111, then is changed to 112 with 111 set to 0.
        specsFor(1, 121 to 1)
        specsFor(0, 111 to 1, 112 to 0)
        specsFor(0, 111 to 0, 112 to 1)

        confirm.vb.reasonLin.performClick()
        ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.listView).tapRow(0)
        server.answer("/BAPPStoreRequireAfter/exchange", """{"code":200,"msg":"操作成功"}""")
        confirm.vb.commitBtn.performClick()
        AppRun.await { confirm.isFinishing }
        val sent = JSONObject(server.last("/BAPPStoreRequireAfter/exchange").body).getJSONArray("exchangeProducts")
        // Only 121 and 112 are sent, in that order. Row 1's spec survives row 0 being changed
        // twice, and the zero-count 111 is left out.
        assertEquals(listOf(121, 112), (0 until sent.length()).map { sent.getJSONObject(it).getInt("productId") })
    }

    @Test
    fun aFailedLoadMoreAsksForTheSamePageAgain() {
        // The first page reports that a next page exists.
        server.answer("/BAPPStoreRequireAfter/list", """{"code":200,"data":{"hasNextPage":true,"list":[{"requireAfterId":21,"receiptCode":"SH1"}]}}""")
        val after = AppRun.route<ApplyGoodsAfterActivity>("/activity/applyGoodsAfter")
        AppRun.await { after.dataSource.size == 1 }
        // The next page is answered with a 500 error.
        server.answer("/BAPPStoreRequireAfter/list", 500, """{"code":500,"msg":"服务繁忙"}""")
        after.requestData(more = true)
        // The server's message is shown as the toast.
        AppRun.await { AppRun.toast() == "服务繁忙" }

        server.answer("/BAPPStoreRequireAfter/list", """{"code":200,"data":{"hasNextPage":false,"list":[]}}""")
        after.requestData(more = true)
        // Two requests beyond page 1 are recorded: the failed one and the retry.
        AppRun.await { server.requests().count { it.path.trim('/') == "BAPPStoreRequireAfter/list" && it.param("pageNum") != "1" } == 2 }
        // The retry asks for page 2 again, so the failed load did not advance the page number.
        assertEquals("2", listSent { it.param("pageNum") != "1" }!!.param("pageNum"))
    }
}
