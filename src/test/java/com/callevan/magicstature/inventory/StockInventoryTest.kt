/*
 * Exercises the stock-count screens: the manage list with its status tabs and row actions, the new
 * or continued count screen, the warehouse and goods pickers, the detail screen used for auditing
 * and difference analysis, and the remark editor. Each test stubs answers on the AppRun server,
 * routes to one screen and waits for its asynchronous load. It then checks views and the bodies or
 * params of the requests each action sends. rolePermission in SpUtils is "1" from setUp; the
 * auditor tests store "0" before routing. The test opens each activity separately, so a picker's
 * result Intent is handed back to the count screen by hand with Robolectric's receiveResult.
 */
package com.callevan.magicstature.inventory

import android.view.View
import androidx.core.content.edit
import com.callevan.magicstature.AppRun
import com.callevan.magicstature.BaseApplication
import com.callevan.magicstature.R
import android.widget.EditText
import android.widget.TextView
import com.callevan.magicstature.activity.application.inventory.StockInventoryDetailActivity
import com.callevan.magicstature.activity.application.inventory.StockInventoryEditRemarkActivity
import com.callevan.magicstature.activity.application.inventory.StockInventoryGoodsListActivity
import com.callevan.magicstature.activity.application.inventory.ClassfyModel
import com.callevan.magicstature.activity.application.inventory.StockInventoryGoods
import com.callevan.magicstature.activity.application.inventory.StockInventoryListModel
import android.view.inputmethod.EditorInfo
import com.callevan.magicstature.activity.application.inventory.VerificationDetailsModel
import com.callevan.magicstature.activity.application.inventory.VerificationListModel
import com.callevan.magicstature.activity.application.inventory.StockInventoryManageActivity
import com.callevan.magicstature.activity.application.inventory.StockInventorySelectWarehouseActivity
import org.robolectric.Shadows.shadowOf
import com.callevan.magicstature.activity.application.inventory.StockInventoryNewActivity
import com.callevan.magicstature.databinding.ActivityStockInventoryCellBinding
import com.callevan.magicstature.fragment.inventory.StockInventoryManagerFragment
import com.callevan.magicstature.utils.SpUtils
import com.google.gson.Gson
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import com.callevan.magicstature.row
import com.callevan.magicstature.tapRow
import com.callevan.magicstature.tapChild
import com.callevan.magicstature.sentAfter

/** Stock counts (库存盘点): the list by status, carrying on a count, starting a new one. */
@RunWith(RobolectricTestRunner::class)
class StockInventoryTest {

    /**
     * A getter, so every use reads AppRun.server as it is at that moment.
     */
    private val server get() = AppRun.server

    @Before
    fun setUp() {
        server.reset()
        BaseApplication.sharedPreferences.edit { putString("X-Hk-Admin-Token", "t") }
        SpUtils.getInstance().put("sysId", 1)
        // "1" is the default for every test here; the tests that act as auditor override it with
        // "0" before routing to a screen.
        SpUtils.getInstance().put("rolePermission", "1")
        // Answered with an empty list for every test, so a screen that asks for module permissions
        // while loading gets a reply.
        server.answer("/modulePermission/queryPermissionMobileChild", """{"code":200,"data":[]}""")
    }

    /**
     * Two counts shared by the list tests. PD01 has verificationStatus 1 and is expected to show
     * the go and delete buttons; PD02 has 6 and a rejectTime and is expected to show the edit
     * button and the reject time row.
     */
    private val counts = """{"code":200,"data":{"hasNextPage":false,"list":[
        {"receiptCode":"PD01","warehouseName":"主仓","verificationStatus":1,"verificationStatusStr":"盘点中","pdManName":"张三"},
        {"receiptCode":"PD02","warehouseName":"次仓","verificationStatus":6,"verificationStatusStr":"已驳回","rejectTime":"12-02"}]}}"""

    /**
     * Checks the nine tabs, that the all-statuses load sends no status, and the buttons each
     * status gets. It then opens PD01 and saves it through the save dialog.
     */
    @Test
    fun theListShowsEachCountsActionsAndCarriesOnARunningCount() {
        server.answer("/inventory/verificationList", counts)
        // Two products under one class; afterNum 4 for 护膝 is what the save must send.
        server.answer("/inventory/verificationDetails", """{"code":200,"data":{"verificationStatus":1,"pdReceiptCode":"PD01",
            "warehouseId":8,"warehouseName":"主仓","remark":"月盘","pdProductsListInfo":[{"classifyName":"护具","productNum":2,
            "productList":[{"productId":11,"productName":"护膝","beforeNum":5,"afterNum":4},{"productId":12,"productName":"腰带","beforeNum":2,"afterNum":2}]}]}}""")
        val manage = AppRun.route<StockInventoryManageActivity>("/activity/StockInventoryManage")
        assertEquals(9, manage.vb.tabView.tabCount)
        // fragmentList[0] is the all-statuses tab, cast so its dataSource and list view can be
        // read.
        val all = manage.fragmentList[0] as StockInventoryManagerFragment
        // The test waits on the adapter as well as the data, because rows can only be bound once
        // the adapter is set.
        AppRun.await { all.dataSource.size == 2 && all.vb.listView.adapter != null }
        // optInt falls back to -1, so this passes when the first tab's request has no int status
        // at all.
        assertTrue(server.requests().any { it.path == "/inventory/verificationList" && JSONObject(it.body).optInt("status", -1) == -1 })

        val running = all.vb.listView.row<ActivityStockInventoryCellBinding>(0)
        assertEquals("主仓", running.warehouseName.text)
        assertEquals(View.VISIBLE, running.goButton.visibility)
        val rejected = all.vb.listView.row<ActivityStockInventoryCellBinding>(1)
        assertEquals(View.VISIBLE, rejected.editButton.visibility)
        assertEquals(View.VISIBLE, rejected.linRejectTime.visibility)

        // The Intent is not started at once after the tap, so it is polled for and kept in next.
        // By then the details request for PD01 has been sent.
        all.vb.listView.tapRow(0)
        AppRun.await { AppRun.started(manage)?.also { next = it } != null }
        assertEquals("PD01", server.last("/inventory/verificationDetails").param("receiptCode"))
        val count = AppRun.open<StockInventoryNewActivity>(next!!)
        assertEquals("主仓", count.vb.warehouseName.text)
        // The header counts the two products from the details stub: 商品清单(2).
        assertEquals("商品清单(2)", count.vb.goodsNum.text.toString())
        assertEquals(View.VISIBLE, count.vb.saveButton.visibility)

        server.answer("/inventory/verificationComplete", """{"code":200,"msg":"操作成功"}""")
        count.vb.saveButton.performClick()
        // save_stock_ok confirms the save dialog; the test waits for the screen to finish before
        // reading the request it sent.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.save_stock_ok).performClick()
        AppRun.await { count.isFinishing }
        val body = JSONObject(server.last("/inventory/verificationComplete").body)
        assertEquals(8, body.getInt("warehouseId"))
        // A running count is saved with buttonType "1" and its receiptCode. Starting a new count
        // below sends "2" and no receiptCode.
        assertEquals("1", body.getString("buttonType"))
        assertEquals("PD01", body.getString("receiptCode"))
        assertEquals(4, body.getJSONArray("products").getJSONObject(0).getInt("afterNum"))
    }

    /**
     * Set from inside the await condition in the first test, so the Intent seen while polling is
     * kept for use after the wait.
     */
    private var next: android.content.Intent? = null

    /**
     * With no warehouse chosen, the goods button and the start dialog both show 请先选择仓库, and no
     * complete request is sent.
     */
    @Test
    fun aNewCountNeedsAWarehouseBeforeGoods() {
        server.answer("/inventory/verificationList", """{"code":200,"data":{"list":[]}}""")
        val manage = AppRun.route<StockInventoryManageActivity>("/activity/StockInventoryManage")
        manage.vb.add.performClick()
        val count = AppRun.open<StockInventoryNewActivity>(AppRun.started(manage)!!)

        count.vb.btnSelectGoods.performClick()
        assertEquals("请先选择仓库", AppRun.toast())
        count.vb.startStock.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.startstock_ok).performClick()
        assertEquals("请先选择仓库", AppRun.toast())
        // server.last gives null for a path never requested, which is what this assertion relies
        // on.
        assertNull(server.last("/inventory/verificationComplete"))
    }

    @Test
    fun anAuditorOpensAWaitingCountAndConfirmsItWithARemark() {
        // Acting as auditor: with rolePermission "0", a status-2 row shows confirm and reject
        // buttons.
        SpUtils.getInstance().put("rolePermission", "0")
        server.answer("/inventory/verificationList", """{"code":200,"data":{"list":[
            {"receiptCode":"PD03","warehouseName":"主仓","verificationStatus":2,"verificationStatusStr":"待审批"}]}}""")
        server.answer("/inventory/verificationDetails", """{"code":200,"data":{"verificationStatus":2,"pdReceiptCode":"PD03",
            "receiptCode":"PD03","warehouseName":"主仓","verificationStatusStr":"待审批","pdManName":"张三","remark":"",
            "pdProductsListInfo":[{"classifyName":"护具","productNum":1,"productList":[{"productId":11,"productName":"护膝","beforeNum":5,"afterNum":4}]}]}}""")
        val manage = AppRun.route<StockInventoryManageActivity>("/activity/StockInventoryManage")
        val all = manage.fragmentList[0] as StockInventoryManagerFragment
        AppRun.await { all.dataSource.size == 1 && all.vb.listView.adapter != null }
        val row = all.vb.listView.row<ActivityStockInventoryCellBinding>(0)
        assertEquals(View.VISIBLE, row.confirmButton.visibility)
        assertEquals(View.VISIBLE, row.rejectButton.visibility)

        all.vb.listView.tapRow(0)
        val detail = AppRun.open<StockInventoryDetailActivity>(AppRun.started(manage)!!)
        AppRun.await { detail.detailModel.pdReceiptCode.isNotEmpty() }
        // A waiting count is asked for with profitLossData "0"; the difference-analysis test below
        // sends "1" for status 3.
        assertEquals("0", server.last("/inventory/verificationDetails").param("profitLossData"))
        assertEquals("PD03", detail.vb.pdReceiptCode.text.toString())
        // An empty remark in the details is shown as "- -".
        assertEquals("- -", detail.vb.remark.text.toString())
        assertEquals("确认盘点单", detail.vb.finishButton.text.toString())
        val counted = detail.stockInventoryGoodsListFragment!!
        AppRun.await { counted.vb.goodsNum.text.toString() == "商品清单(1)" }

        // The first confirm, with an empty remark, only shows 请填写备注. The same dialog stays open,
        // so the remark is filled in and confirm is clicked again.
        detail.vb.finishButton.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.confirm_ok).performClick()
        assertEquals("请填写备注", AppRun.toast())
        dialog.findViewById<EditText>(R.id.remark).setText("数目无误")
        server.answer("/inventory/verificationAudit", """{"code":200,"msg":"操作成功"}""")
        dialog.findViewById<View>(R.id.confirm_ok).performClick()
        AppRun.await { detail.isFinishing }
        val sent = server.last("/inventory/verificationAudit")
        assertEquals("PD03", sent.param("receiptCode"))
        assertEquals("数目无误", sent.param("remark"))
        // auditResult "1" for confirming; rejecting from the row sends "0".
        assertEquals("1", sent.param("auditResult"))
    }

    /**
     * Picks a warehouse and all goods for a new count, then starts it, checking what each picker
     * passes on and the body of the start request.
     */
    @Test
    fun aNewCountTakesTheWarehouseAndGoodsPickedAndStarts() {
        server.answer("/inventory/verificationList", """{"code":200,"data":{"list":[]}}""")
        server.answer("/inventory/getWarehouseList", """{"code":200,"data":[{"warehouseId":8,"warehouseName":"主仓"},{"warehouseId":9,"warehouseName":"次仓"}]}""")
        server.answer("/inventory/getPdProductList", """{"code":200,"data":[{"classifyId":2,"classifyName":"护具","productList":[
            {"productId":11,"productName":"护膝","beforeNum":5},{"productId":12,"productName":"腰带","beforeNum":2}]}]}""")
        val manage = AppRun.route<StockInventoryManageActivity>("/activity/StockInventoryManage")
        manage.vb.add.performClick()
        val count = AppRun.open<StockInventoryNewActivity>(AppRun.started(manage)!!)

        // The warehouse picker is built from the count screen's started Intent. Its result is
        // handed back with receiveResult, using result code 1 and the picker's result Intent.
        count.vb.warehouseName.performClick()
        val whIntent = AppRun.started(count)!!
        val warehouses = AppRun.open<StockInventorySelectWarehouseActivity>(whIntent)
        AppRun.await { warehouses.WarehouseData.size == 2 }
        // Row 1 is 次仓 with id 9, so the goods picker's extra and its product-list request must
        // both carry warehouseId 9.
        warehouses.vb.listView.tapRow(1)
        shadowOf(count).receiveResult(whIntent, 1, shadowOf(warehouses).resultIntent)
        assertEquals("次仓", count.vb.warehouseName.text.toString())

        count.vb.btnSelectGoods.performClick()
        val goodsIntent = AppRun.started(count)!!
        assertEquals(9, goodsIntent.getIntExtra("warehouseId", 0))
        val goods = AppRun.open<StockInventoryGoodsListActivity>(goodsIntent)
        AppRun.await { goods.goodsList.size == 1 }
        assertEquals(9, JSONObject(server.last("/inventory/getPdProductList").body).getInt("warehouseId"))
        // Choose-all selects both products of the single stubbed class, so the count screen then
        // shows 商品清单(2).
        goods.vb.textChooseall.performClick()
        goods.vb.btnConfirm.performClick()
        shadowOf(count).receiveResult(goodsIntent, 1, shadowOf(goods).resultIntent)
        assertEquals("商品清单(2)", count.vb.goodsNum.text.toString())

        server.answer("/inventory/verificationComplete", """{"code":200,"msg":"操作成功"}""")
        count.vb.startStock.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.startstock_ok).performClick()
        AppRun.await { count.isFinishing }
        val body = JSONObject(server.last("/inventory/verificationComplete").body)
        assertEquals(9, body.getInt("warehouseId"))
        assertEquals("2", body.getString("buttonType"))
        assertEquals(false, body.has("receiptCode"))
        // Both chosen products are sent, under buttonType "2" and with no receiptCode.
        assertEquals(2, body.getJSONArray("products").length())
    }

    @Test
    fun aSearchInTheGoodsPickerKeepsTheGoodsPickedBefore() {
        server.answer("/inventory/getPdProductList", """{"code":200,"data":[{"classifyId":2,"classifyName":"护具","productList":[
            {"productId":11,"productName":"护膝"},{"productId":12,"productName":"腰带"}]}]}""")
        // Product 11 arrives already selected in the goodsModel extra. The search below returns
        // only product 12, yet the confirmed result must still hold 11, and only 11, since 12 is
        // never picked.
        val before = ClassfyModel().apply { classifyId = 2; productList = arrayListOf(StockInventoryListModel().apply { productId = 11; isSelected = true }) }
        val picker = AppRun.route<StockInventoryGoodsListActivity>("/activity/StockInventoryGoodsList") {
            withInt("warehouseId", 9); withObject("goodsModel", StockInventoryGoods().apply { goods = arrayListOf(before) })
        }
        AppRun.await { picker.goodsList.size == 1 }

        server.answer("/inventory/getPdProductList", """{"code":200,"data":[{"classifyId":2,"classifyName":"护具","productList":[
            {"productId":12,"productName":"腰带"}]}]}""")
        picker.vb.searchContent.setText("腰带")
        picker.vb.searchContent.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        AppRun.await { picker.goodsList.firstOrNull()?.productList?.size == 1 }
        picker.vb.btnConfirm.performClick()
        // The goodsModel result extra is JSON, read back with Gson into StockInventoryGoods.
        val back = Gson().fromJson(shadowOf(picker).resultIntent.getStringExtra("goodsModel"), StockInventoryGoods::class.java)
        assertEquals(listOf(11), back.goods.flatMap { it.productList!! }.map { it.productId })
    }

    @Test
    fun theDifferenceRemarkScreenSendsItsReceiptAndTheEditedRemark() {
        val edit = AppRun.route<StockInventoryEditRemarkActivity>("/activity/StockInventoryEditRemark") {
            withObject("model", VerificationDetailsModel().apply { pdReceiptCode = "PD05"; warehouseName = "主仓"; remark = "少两件" })
        }
        // Warehouse name and remark come from the model extra. The remark is then overwritten, and
        // the diffRemark body must carry the edited 少三件 with the model's pdReceiptCode PD05.
        assertEquals("主仓", edit.vb.warehouseName.text.toString())
        assertEquals("少两件", edit.vb.remark.text.toString())
        edit.vb.remark.text = "少三件"
        server.answer("/inventory/diffRemark", """{"code":200,"msg":"操作成功"}""")
        edit.vb.finishRemarkButton.performClick()
        AppRun.await { edit.isFinishing }
        assertEquals("PD05", JSONObject(server.last("/inventory/diffRemark").body).getString("pdReceiptCode"))
        assertEquals("少三件", JSONObject(server.last("/inventory/diffRemark").body).optString("remark"))
    }

    /**
     * A finished count shows its remark and two tabs, and its second tab lists the two auditList
     * entries.
     */
    @Test
    fun aFinishedCountShowsItsGoodsAndAuditRecords() {
        server.answer("/inventory/verificationDetails", """{"code":200,"data":{"verificationStatus":4,"pdReceiptCode":"PD04",
            "receiptCode":"PD04","warehouseName":"主仓","verificationStatusStr":"已完成","remark":"季度盘点",
            "auditList":[{"title":"提交盘点","staffName":"张三"},{"title":"确认盘点","staffName":"王五"}]}}""")
        val detail = AppRun.route<StockInventoryDetailActivity>("/activity/StockInventoryDetail") {
            withObject("goodsModel", VerificationListModel().apply { receiptCode = "PD04"; verificationStatus = 4 })
        }
        AppRun.await { detail.detailModel.pdReceiptCode.isNotEmpty() }
        assertEquals("季度盘点", detail.vb.remark.text.toString())
        assertEquals(2, detail.vb.tabView.tabCount)
        // After tab 1 is selected the record fragment must exist, and its list is awaited until it
        // has both audit entries.
        detail.vb.tabView.getTabAt(1)!!.select()
        val audits = detail.stockInventoryRecordFragment!!
        AppRun.await { audits.vb.stockRecycleview.adapter?.itemCount == 2 }
    }

    /**
     * Rejecting from the row needs a reason: without one, 请填写驳回原因 is shown and no audit request is
     * sent.
     */
    @Test
    fun aWaitingCountIsRejectedFromItsRowOnlyWithAReason() {
        SpUtils.getInstance().put("rolePermission", "0")
        server.answer("/inventory/verificationList", """{"code":200,"data":{"list":[
            {"receiptCode":"PD03","warehouseName":"主仓","verificationStatus":2,"verificationStatusStr":"待审批"}]}}""")
        val manage = AppRun.route<StockInventoryManageActivity>("/activity/StockInventoryManage")
        val all = manage.fragmentList[0] as StockInventoryManagerFragment
        AppRun.await { all.dataSource.size == 1 && all.vb.listView.adapter != null }
        // The reject button of row 0 is clicked through tapChild, which opens the reject dialog.
        all.vb.listView.tapChild(0, all.vb.listView.row<ActivityStockInventoryCellBinding>(0).rejectButton)
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.reject_ok).performClick()
        assertEquals("请填写驳回原因", AppRun.toast())
        assertNull(server.last("/inventory/verificationAudit"))

        // The same dialog is reused with a reason, and the audit request then carries it with
        // auditResult "0".
        dialog.findViewById<EditText>(R.id.remark).setText("数目不符")
        dialog.findViewById<View>(R.id.reject_ok).performClick()
        AppRun.await { server.last("/inventory/verificationAudit") != null }
        val sent = server.last("/inventory/verificationAudit")
        assertEquals("PD03", sent.param("receiptCode"))
        assertEquals("数目不符", sent.param("remark"))
        assertEquals("0", sent.param("auditResult"))
    }

    /**
     * Voids the running count PD01 from its delete button and waits for the list to reload after
     * the cancel request.
     */
    @Test
    fun aRunningCountIsVoidedFromItsRowAndTheListReloads() {
        server.answer("/inventory/verificationList", counts)
        val manage = AppRun.route<StockInventoryManageActivity>("/activity/StockInventoryManage")
        val all = manage.fragmentList[0] as StockInventoryManagerFragment
        AppRun.await { all.dataSource.size == 2 && all.vb.listView.adapter != null }
        val running = all.vb.listView.row<ActivityStockInventoryCellBinding>(0)
        assertEquals(View.VISIBLE, running.deleteButton.visibility)

        server.answer("/inventory/verificationCancel", """{"code":200,"msg":"已作废"}""")
        all.vb.listView.tapChild(0, running.deleteButton)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.document_ok).performClick()
        // any further list request will not do (another load may come in late): wait for the reload after the cancel
        AppRun.await { sentAfter("/inventory/verificationCancel", "/inventory/verificationList") }
        // The cancel names PD01, the row at position 0, and the reply's msg 已作废 is shown as the
        // toast.
        assertEquals("PD01", server.last("/inventory/verificationCancel").param("receiptCode"))
        assertEquals("已作废", AppRun.toast())
    }

    /**
     * With a finished count, the checkbox narrows the goods list to those that differ, and
     * unchecking it brings all of them back.
     */
    @Test
    fun aFinishedCountCanShowOnlyItsDifferingGoods() {
        SpUtils.getInstance().put("sysId", 0)
        server.answer("/inventory/verificationDetails", """{"code":200,"data":{"verificationStatus":4,"pdReceiptCode":"PD04",
            "warehouseName":"主仓","verificationStatusStr":"已完成","pdProductsListInfo":[{"classifyName":"护具","productNum":2,"productList":[
            {"productId":11,"productName":"护膝","beforeNum":5,"afterNum":7,"surplusNum":2,"balanceState":"盘盈"},
            {"productId":12,"productName":"腰带","beforeNum":2,"afterNum":2,"surplusNum":0,"balanceState":"无盈亏"}]}]}}""")
        val detail = AppRun.route<StockInventoryDetailActivity>("/activity/StockInventoryDetail") {
            withObject("goodsModel", VerificationListModel().apply { receiptCode = "PD04"; verificationStatus = 4 })
        }
        val goods = detail.stockInventoryGoodsListFragment!!
        AppRun.await { goods.vb.goodsNum.text.toString() == "商品清单(2)" }
        assertEquals(View.VISIBLE, detail.vb.checkbox.visibility)

        // Only 护膝 differs (surplusNum 2, balanceState 盘盈), so checking drops 腰带 (0, 无盈亏) and the
        // header reads 商品清单(1).
        detail.vb.checkbox.isChecked = true
        assertEquals("商品清单(1)", goods.vb.goodsNum.text.toString())
        val list = goods.vb.goodsRecycleview
        val a = list.adapter!!
        // itemCount is still 2 with one product left, and the product cell is bound at position 1,
        // not 0.
        assertEquals(2, a.itemCount)
        val cell = a.createViewHolder(list, a.getItemViewType(1))
        a.bindViewHolder(cell, 1)
        assertEquals("护膝", cell.itemView.findViewById<TextView>(R.id.text_goodsname).text.toString())
        // The label shows balanceState followed by a full-width colon, and the number beside it
        // shows surplusNum.
        assertEquals("盘盈：", cell.itemView.findViewById<TextView>(R.id.stock_num).text.toString())
        assertEquals("2", cell.itemView.findViewById<TextView>(R.id.stock_text).text.toString())

        detail.vb.checkbox.isChecked = false
        assertEquals("商品清单(2)", goods.vb.goodsNum.text.toString())
    }

    /**
     * Continuing a count is refused while a product has afterNum -1, and goes through once a count
     * is typed into its cell.
     */
    @Test
    fun aRunningCountIsCarriedOnOnlyWhenEveryProductHasItsCount() {
        // With afterNum -1, the continue dialog's confirm shows 请输入实际库存 and sends no continue
        // request.
        val running = Gson().fromJson("""{"verificationStatus":1,"pdReceiptCode":"PD01","warehouseId":8,"warehouseName":"主仓",
            "pdProductsListInfo":[{"classifyName":"护具","productNum":1,"productList":[{"productId":11,"productName":"护膝","beforeNum":5,"afterNum":-1}]}]}""",
            VerificationDetailsModel::class.java)
        val count = AppRun.route<StockInventoryNewActivity>("/activity/StockInventoryNew") { withObject("model", running) }
        assertEquals("商品清单(1)", count.vb.goodsNum.text.toString())
        count.vb.cancelButton.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.document_ok).performClick()
        assertEquals("请输入实际库存", AppRun.toast())
        assertNull(server.last("/inventory/verificationContinue"))

        val list = count.vb.goodsRecycleview
        val a = list.adapter!!
        // The product cell at position 1 shows beforeNum 5 as 账面库存：5. Typing 3 into its count
        // field is enough for the next continue to go through.
        val cell = a.createViewHolder(list, a.getItemViewType(1))
        a.bindViewHolder(cell, 1)
        assertEquals("账面库存：5", cell.itemView.findViewById<TextView>(R.id.text_stock_num).text.toString())
        cell.itemView.findViewById<EditText>(R.id.goods_cell_num).setText("3")
        server.answer("/inventory/verificationContinue", """{"code":200,"msg":"操作成功"}""")
        count.vb.cancelButton.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.document_ok).performClick()
        AppRun.await { count.isFinishing }
        val body = JSONObject(server.last("/inventory/verificationContinue").body)
        assertEquals("PD01", body.getString("receiptCode"))
        assertEquals("2", body.getString("buttonType"))
        // The typed count is sent as the string "3" under afterNums, with the count's receiptCode
        // and buttonType "2".
        assertEquals("3", body.getJSONArray("products").getJSONObject(0).getString("afterNums"))
    }

    /**
     * A status-3 count is opened for difference analysis and submitted through the difference
     * dialog.
     */
    @Test
    fun aCountWithDifferencesIsSentOnForItsAnalysis() {
        SpUtils.getInstance().put("rolePermission", "0")
        server.answer("/inventory/verificationDetails", """{"code":200,"data":{"verificationStatus":3,"pdReceiptCode":"PD06",
            "warehouseName":"主仓","verificationStatusStr":"待确认","pdProductsListInfo":[{"classifyName":"护具","productNum":1,"productList":[
            {"productId":11,"productName":"护膝","beforeNum":5,"afterNum":3,"surplusNum":2,"balanceState":"盘亏"}]}]}}""")
        val detail = AppRun.route<StockInventoryDetailActivity>("/activity/StockInventoryDetail") {
            withObject("goodsModel", VerificationListModel().apply { receiptCode = "PD06"; verificationStatus = 3 })
        }
        AppRun.await { detail.detailModel.pdReceiptCode.isNotEmpty() }
        // Status 3 is asked for with profitLossData "1", and the screen is titled 填写差异原因 with the
        // 提交差异分析 button.
        assertEquals("1", server.last("/inventory/verificationDetails").param("profitLossData"))
        assertEquals("填写差异原因", detail.vb.titlbar.text.toString())
        assertEquals("提交差异分析", detail.vb.startStock.text.toString())
        val goods = detail.stockInventoryGoodsListFragment!!
        AppRun.await { goods.vb.goodsNum.text.toString() == "商品清单(1)" }
        val list = goods.vb.goodsRecycleview
        val a = list.adapter!!
        val cell = a.createViewHolder(list, a.getItemViewType(1))
        a.bindViewHolder(cell, 1)
        assertEquals("盘亏：", cell.itemView.findViewById<TextView>(R.id.stock_num).text.toString())
        // Under status 3 with rolePermission "0", a 盘亏 cell shows the stock_edit_ques view.
        assertEquals(View.VISIBLE, cell.itemView.findViewById<View>(R.id.stock_edit_ques).visibility)

        server.answer("/inventory/verificationFinish", """{"code":200,"msg":"操作成功"}""")
        detail.vb.startStock.performClick()
        // diffence_ok confirms the submit dialog; the finish request must carry PD06 as its
        // receiptCode.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.diffence_ok).performClick()
        AppRun.await { detail.isFinishing }
        assertEquals("PD06", server.last("/inventory/verificationFinish").param("receiptCode"))
    }
}
