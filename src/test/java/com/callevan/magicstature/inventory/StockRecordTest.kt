/*
 * Drives the inventory record screens under Robolectric against a scripted server. Each test
 * queues canned JSON per path with server.answer, opens a screen through AppRun and taps its
 * views. It then checks the shown text and the bodies or parameters the screen sent. setUp clears
 * the server before every test and stores a token and a permission string of sixty "1" characters,
 * so each screen opens logged in. Screens started from another are followed with AppRun.started
 * and AppRun.open, and their results are handed back by hand with receiveResult. Loads are
 * asynchronous, so checks on lists first wait with AppRun.await.
 */
package com.callevan.magicstature.inventory

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.core.content.edit
import com.callevan.magicstature.AppRun
import com.callevan.magicstature.BaseApplication
import com.callevan.magicstature.R
import com.callevan.magicstature.activity.application.inventory.NewInStockActivity
import com.callevan.magicstature.activity.application.inventory.NewOutStockActivity
import com.callevan.magicstature.databinding.CreateProductCellBinding
import com.callevan.magicstature.fragment.CenterFilterFragment
import com.callevan.magicstature.activity.application.inventory.StockInRecordActivity
import com.callevan.magicstature.activity.application.inventory.StockInRecordDetailActivity
import com.callevan.magicstature.activity.application.inventory.StockInventorySelectWarehouseActivity
import com.callevan.magicstature.activity.application.reservegoods.ProductModel
import com.callevan.magicstature.activity.application.reservegoods.SelectInStorkGoodsActivity
import com.callevan.magicstature.databinding.EnterExitGoodsRecordCellBinding
import com.callevan.magicstature.databinding.OrderSelectGoodsCellTest3Binding
import com.callevan.magicstature.utils.SpUtils
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import java.time.LocalDate
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import com.callevan.magicstature.row
import com.callevan.magicstature.tapRow
import com.callevan.magicstature.tapChild

/** Stock in and out (出入库记录): the records, one record's detail, a new stock-in with its goods. */
@RunWith(RobolectricTestRunner::class)
class StockRecordTest {

    /**
     * A getter rather than a stored value, so every use reads AppRun.server afresh.
     */
    private val server get() = AppRun.server

    @Before
    fun setUp() {
        // Reset comes first so answers and recorded requests from an earlier test cannot match in
        // this one.
        server.reset()
        BaseApplication.sharedPreferences.edit { putString("X-Hk-Admin-Token", "t") }
        // Sixty "1" characters form the permission string the screens read from SpUtils under
        // "rolePermission".
        SpUtils.getInstance().put("rolePermission", "1".repeat(60))
    }

    /**
     * Opens the record list with inventoryChangeType set. The tests use 1 for stock-in, titled
     * 入库记录, and 2 for stock-out, titled 出库记录. The same type is sent in every list request body.
     */
    private fun records(type: Int) = AppRun.route<StockInRecordActivity>("/activity/StockInRecord") {
        withInt("inventoryChangeType", type)
    }

    /** The body of the latest records request that [which] picks (loads may arrive in any order). */
    private fun recordsSent(which: (JSONObject) -> Boolean): JSONObject? =
        server.requests().filter { it.path.trim('/') == "inventory/enterExitList" }.map { JSONObject(it.body) }.lastOrNull(which)

    @Test
    fun recordsListTheGoodsOfEachAndOpenOne() {
        // RK1 has two goods lines of 2 and 3, and RK2 has one line of 4. A record with several
        // lines shows the kind count and the summed pieces (共2种, 2+3 = 5件). A record with one line
        // fills singleNumLabel instead (4件).
        server.answer("/inventory/enterExitList", """{"code":200,"data":{"hasNextPage":false,"list":[
            {"receiptCode":"RK1","warehouseName":"主仓","warehouseEnterExitDetails":[{"productName":"护膝","num":2},{"productName":"腰带","num":3}]},
            {"receiptCode":"RK2","warehouseName":"次仓","warehouseEnterExitDetails":[{"productName":"护膝","num":4}]}]}}""")
        server.answer("/inventory/enterExitDetails", """{"code":200,"data":{"receiptCode":"RK1","warehouseName":"主仓",
            "enterExitWarehouseTypeStr":"要货入库","operator":"张三","warehouseEnterExitDetails":[{"productName":"护膝","num":2},{"productName":"腰带","num":3}]}}""")
        val list = records(1)
        AppRun.await { list.dataSource.size == 2 }
        assertEquals("入库记录", list.vb.navigationBar.vb.tvTitle.text)
        // The list request body carries the type the screen was opened with, so type 1 here comes
        // straight from records(1).
        assertEquals(1, JSONObject(server.last("/inventory/enterExitList").body).getInt("inventoryChangeType"))
        val many = list.vb.listView.row<EnterExitGoodsRecordCellBinding>(0)
        assertEquals("共2种", many.ClassLabel.text)
        assertEquals("5件", many.NumLabel.text)
        assertEquals("4件", list.vb.listView.row<EnterExitGoodsRecordCellBinding>(1).singleNumLabel.text)

        // The warehouse type label puts a CenterFilterFragment into filterContent. The test waits
        // for it to appear before casting it.
        list.vb.warehouseTypeLabel.performClick()
        AppRun.await { list.supportFragmentManager.findFragmentById(R.id.filterContent) != null }
        val types = list.supportFragmentManager.findFragmentById(R.id.filterContent) as CenterFilterFragment
        // Row 1 of the type filter is 良品库, and picking it sends wareHouseType 1 in a new list
        // request.
        types.vb.listView.tapRow(1)
        assertEquals("良品库", list.vb.warehouseTypeLabel.text.toString())
        // recordsSent searches every list request rather than the last one, because the first load
        // may be recorded after the filtered load.
        AppRun.await { recordsSent { it.optInt("wareHouseType") == 1 } != null }

        list.vb.listView.tapRow(0)
        // Tapping row 0 starts the detail screen, which is opened from the intent the list
        // started. The receipt code of that row, RK1, goes out as the receiptCode parameter.
        val detail = AppRun.open<StockInRecordDetailActivity>(AppRun.started(list)!!)
        AppRun.await { detail.vb.pdReceiptCode.text.isNotEmpty() }
        assertEquals("RK1", server.last("/inventory/enterExitDetails").param("receiptCode"))
        assertEquals("入库详情", detail.vb.title.text)
        assertEquals("要货入库", detail.vb.verificationStatus.text)
        // The goods count in 商品清单(2) is the number of goods lines in the detail answer.
        assertEquals("商品清单(2)", detail.vb.goodsNum.text)
    }

    @Test
    fun aLoadMoreAnsweredWithAnErrorAsksForTheSamePageAgain() {
        // hasNextPage true leaves room for a further page, so requestData(more = true) will ask
        // for page 2.
        server.answer("/inventory/enterExitList", """{"code":200,"data":{"hasNextPage":true,"list":[{"receiptCode":"RK1","warehouseEnterExitDetails":[]}]}}""")
        val list = records(1)
        AppRun.await { list.dataSource.size == 1 }
        // The answer is swapped for an HTTP 500 whose msg is shown as the toast.
        server.answer("/inventory/enterExitList", 500, """{"code":500,"msg":"服务繁忙"}""")
        list.requestData(more = true)
        AppRun.await { AppRun.toast() == "服务繁忙" }

        // After page 1, the failed load-more asked for page 2. The retry must ask for page 2
        // again, not page 3, so a failed page must not move the page counter.
        server.answer("/inventory/enterExitList", """{"code":200,"data":{"hasNextPage":false,"list":[]}}""")
        list.requestData(more = true)
        // The count of 2 covers both load-more requests, the failed one and the retry. Both differ
        // from the first load's pageNum "1".
        AppRun.await { server.requests().count { it.path.trim('/') == "inventory/enterExitList" && JSONObject(it.body).getString("pageNum") != "1" } == 2 }
        assertEquals("2", recordsSent { it.getString("pageNum") != "1" }!!.getString("pageNum"))
    }

    @Test
    fun aNewStockInTakesTheOnlyWarehouseAndThePickedGoods() {
        // With only one warehouse, NewInStockActivity selects it without the user. Its storeId 3
        // later goes out as applyStoreId and in the create body.
        server.answer("/inventory/getWarehouseList", """{"code":200,"data":[{"warehouseId":8,"storeId":3,"warehouseName":"主仓"}]}""")
        server.answer("/BAPPStoreRequire/store/products", """{"code":200,"data":{"list":[
            {"productId":11,"productCode":"P11","productType":1,"productName":"护膝","availableInventory":6}]}}""")
        val list = records(1)
        // The right-hand navigation text opens a new stock-in, or a new stock-out when the list
        // was opened with type 2.
        list.vb.navigationBar.vb.textRight.performClick()
        val newIn = AppRun.open<NewInStockActivity>(AppRun.started(list)!!)
        AppRun.await { newIn.selectedWarehouse.warehouseId == 8 }
        assertEquals("主仓", newIn.vb.textClassify.text)

        // With no goods picked, confirm only shows a toast and sends nothing.
        newIn.vb.confirmInStork.performClick()
        assertEquals("请选择入库商品", AppRun.toast())

        newIn.vb.selectInStorkGoods.performClick()
        // The pick intent is kept so the picker's result can be delivered back to newIn by hand
        // with receiveResult.
        val pickIntent = AppRun.started(newIn)!!
        val pick = AppRun.open<SelectInStorkGoodsActivity>(pickIntent)
        AppRun.await { pick.dataSource.size == 1 }
        assertEquals("3", server.last("/BAPPStoreRequire/store/products").param("applyStoreId"))
        val row = pick.vb.listView.row<OrderSelectGoodsCellTest3Binding>(0)
        // Two taps on the row's add button give the one product a quantity of 2, so the summary
        // reads 共1种2件.
        pick.vb.listView.tapChild(0, row.addButton)
        pick.vb.listView.tapChild(0, row.addButton)
        pick.vb.confirmBut.performClick()
        val picked = shadowOf(pick)
        // The picker finishes with result code 1, and that code plus its result intent are passed
        // to newIn.
        assertEquals(1, picked.resultCode)
        shadowOf(newIn).receiveResult(pickIntent, 1, picked.resultIntent)
        assertEquals("共1种2件", newIn.vb.textGoodsList.text)

        // A refused create must leave the screen open with the picked goods still in place, ready
        // to be sent again.
        server.answer("/inventory/createWarehouseEnter", 500, """{"code":500,"msg":"仓库已停用"}""")
        newIn.vb.confirmInStork.performClick()
        // Confirm first opens a dialog, and only its remark_ok button sends the create request.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.remark_ok).performClick()
        AppRun.await { AppRun.toast() == "仓库已停用" }
        assertFalse(newIn.isFinishing)
        assertEquals("共1种2件", newIn.vb.textGoodsList.text)

        server.answer("/inventory/createWarehouseEnter", """{"code":200,"msg":"操作成功"}""")
        // Text typed in editRemark is sent as remark in the create body.
        newIn.vb.editRemark.setText("补货")
        newIn.vb.confirmInStork.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.remark_ok).performClick()
        AppRun.await { newIn.isFinishing }
        // The body takes warehouseId 8 and storeId 3 from the single warehouse, and num 2 from the
        // picked quantity.
        val body = JSONObject(server.last("/inventory/createWarehouseEnter").body)
        assertEquals(8, body.getInt("warehouseId"))
        assertEquals(3, body.getInt("storeId"))
        assertEquals("补货", body.getString("remark"))
        assertEquals(2, body.getJSONArray("products").getJSONObject(0).getInt("num"))
        // On success the stock-in screen finishes with result code 2 for the record list.
        assertEquals(2, shadowOf(newIn).resultCode)
    }

    @Test
    fun aNewStockOutNeedsQuantitiesThenSendsThem() {
        // Exit goods are loaded for the auto-picked warehouse, and its id 8 is sent as the
        // warehouseId parameter.
        server.answer("/inventory/getWarehouseList", """{"code":200,"data":[{"warehouseId":8,"storeId":3,"warehouseName":"主仓"}]}""")
        server.answer("/inventory/getProductForExit", """{"code":200,"data":[{"productId":11,"productName":"护膝","realInventory":5}]}""")
        val list = records(2)
        assertEquals("出库记录", list.vb.navigationBar.vb.tvTitle.text)
        list.vb.navigationBar.vb.textRight.performClick()
        val out = AppRun.open<NewOutStockActivity>(AppRun.started(list)!!)
        AppRun.await { out.list!!.size == 1 }
        assertEquals("8", server.last("/inventory/getProductForExit").param("warehouseId"))

        // While every quantity is zero, the start button only shows a toast.
        out.vb.startOutstock.performClick()
        assertEquals("请先选择出库数量", AppRun.toast())
        val row = out.vb.productRecycleview.row<CreateProductCellBinding>(0)
        // The add button is looked up through the row root, and two taps give 2 pieces of the one
        // product.
        repeat(2) { out.vb.productRecycleview.tapChild(0, row.root.findViewById(R.id.addButton)) }
        assertEquals("共1种2件", out.vb.textGoodslist.text.toString())

        // A refused exit keeps the screen open, like the stock-in case above.
        server.answer("/inventory/createWarehouseExit", 500, """{"code":500,"msg":"库存不足"}""")
        out.vb.startOutstock.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.remark_ok).performClick()
        AppRun.await { AppRun.toast() == "库存不足" }
        assertFalse(out.isFinishing)

        server.answer("/inventory/createWarehouseExit", """{"code":200,"msg":"操作成功"}""")
        out.vb.startOutstock.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.remark_ok).performClick()
        AppRun.await { out.isFinishing }
        // The exit body holds the warehouse id and the quantity of 2 chosen in the list.
        val body = JSONObject(server.last("/inventory/createWarehouseExit").body)
        assertEquals(8, body.getInt("warehouseId"))
        assertEquals(2, body.getJSONArray("products").getJSONObject(0).getInt("num"))
    }

    @Test
    fun theOutTimeFilterSetsQuickRangesAndHandsOnAPickedDay() {
        // The advanced filter of the out records labels its time field 出库时间.
        val list = records(2)
        val filter = list.advanceFilter
        assertEquals("出库时间", filter.vb.timeLabel.text.toString())
        // The month is read before the tap so the check can accept either month across a month
        // boundary. Child 3 of registerTime sets the start to the first day of that month and the
        // end to the first day of the next.
        val monthBefore = LocalDate.now().withDayOfMonth(1)
        filter.vb.registerTime.getChildAt(3).performClick()
        // around the turn of a month the month of the tap is the one before or after it
        val month = if (filter.vb.startDate.text.toString() == monthBefore.toString()) monthBefore
            else LocalDate.now().withDayOfMonth(1)
        assertEquals(month.toString(), filter.vb.startDate.text.toString())
        assertEquals(month.plusMonths(1).toString(), filter.vb.endDate.text.toString())
        // The quick range child that was tapped stays selected.
        assertTrue(filter.vb.registerTime.getChildAt(3).isSelected)

        // Child 0 clears the range. The start shows its placeholder 开始时间 again and advanceInfo is
        // empty.
        filter.vb.registerTime.getChildAt(0).performClick()
        assertEquals("开始时间", filter.vb.startDate.text.toString())
        assertTrue(filter.advanceInfo.isEmpty())

        val dayBefore = LocalDate.now().toString()
        filter.vb.registerStartTime.performClick()
        // Confirming the picker with 确定 keeps its default day, which is today.
        list.clickText("确定")
        // around midnight the picker's day is the day before or after the tap
        val today = if (filter.vb.startDate.text.toString() == dayBefore) dayBefore else LocalDate.now().toString()
        assertEquals(today, filter.vb.startDate.text.toString())
        // doneClick is replaced to capture the map that btnSave hands on. Only a start was set, so
        // createTimeEnd is absent.
        var handed: Map<String, Any>? = null
        filter.doneClick = { handed = it }
        filter.vb.btnSave.performClick()
        assertEquals(today, handed!!["createTimeStart"])
        assertNull(handed!!["createTimeEnd"])
    }

    @Test
    fun outRecordsFilterByTypeAndByTheWarehousesTicked() {
        // The record list loads two warehouses for its warehouse condition list, and the test
        // waits for both.
        server.answer("/inventory/getWarehouseList", """{"code":200,"data":[{"warehouseId":8,"warehouseName":"主仓"},{"warehouseId":9,"warehouseName":"次仓"}]}""")
        val list = records(2)
        AppRun.await { list.warehouseData.size == 2 }

        // Row 1 of the type filter is 销售出库, and picking it sends enterExitType "6".
        list.vb.typeLabel.performClick()
        AppRun.await { list.supportFragmentManager.findFragmentById(R.id.filterContent) != null }
        (list.supportFragmentManager.findFragmentById(R.id.filterContent) as CenterFilterFragment).vb.listView.tapRow(1)
        assertEquals("销售出库", list.vb.typeLabel.text.toString())
        // the first load may still be on its way: look for the request, not at the last one
        AppRun.await { recordsSent { it.optString("enterExitType") == "6" } != null }

        // The warehouse label opens the condition list. Ticking rows 0 and 1 and confirming shows
        // the count in 已选仓库(2).
        list.vb.serverStateLabel.performClick()
        list.vb.conditionListView.tapRow(0)
        list.vb.conditionListView.tapRow(1)
        list.vb.confirmButton.performClick()
        assertEquals("已选仓库(2)", list.vb.serverStateLabel.text.toString())
        AppRun.await { recordsSent { it.has("warehouseIds") } != null }
        val sent = recordsSent { it.has("warehouseIds") }!!
        // The ticked ids go out as strings in row order, in the same request as the type filter
        // and the change type.
        assertEquals("[\"8\",\"9\"]", sent.getJSONArray("warehouseIds").toString())
        assertEquals("6", sent.getString("enterExitType"))
        assertEquals(2, sent.getInt("inventoryChangeType"))
    }

    @Test
    fun aStockInWithSeveralWarehousesNeedsOnePickedAndRefusesInvalidGoods() {
        // With two warehouses none is chosen for the user, so confirm toasts 请选择入库仓库 until one is
        // picked.
        server.answer("/inventory/getWarehouseList", """{"code":200,"data":[{"warehouseId":8,"storeId":3,"warehouseName":"主仓"},
            {"warehouseId":9,"storeId":4,"warehouseName":"次仓"}]}""")
        // This answer differs from the earlier stock-in goods only in productType 0. Goods of this
        // kind are refused at confirm with 商品 护膝 无效.
        server.answer("/BAPPStoreRequire/store/products", """{"code":200,"data":{"list":[
            {"productId":11,"productCode":"P11","productType":0,"productName":"护膝","availableInventory":6}]}}""")
        val list = records(1)
        list.vb.navigationBar.vb.textRight.performClick()
        val newIn = AppRun.open<NewInStockActivity>(AppRun.started(list)!!)
        // The test waits for the warehouse list request so the toast is checked after the list has
        // loaded.
        AppRun.await { server.last("/inventory/getWarehouseList") != null }
        newIn.vb.confirmInStork.performClick()
        assertEquals("请选择入库仓库", AppRun.toast())

        // The warehouse label opens the selector. Row 1 is 次仓 with storeId 4, which the goods
        // picker then sends as applyStoreId "4".
        newIn.vb.textClassify.performClick()
        val whIntent = AppRun.started(newIn)!!
        val warehouses = AppRun.open<StockInventorySelectWarehouseActivity>(whIntent)
        AppRun.await { warehouses.WarehouseData.size == 2 }
        warehouses.vb.listView.tapRow(1)
        shadowOf(newIn).receiveResult(whIntent, 1, shadowOf(warehouses).resultIntent)
        assertEquals("次仓", newIn.vb.textClassify.text.toString())

        newIn.vb.selectInStorkGoods.performClick()
        val pickIntent = AppRun.started(newIn)!!
        val pick = AppRun.open<SelectInStorkGoodsActivity>(pickIntent)
        AppRun.await { pick.dataSource.size == 1 }
        assertEquals("4", server.last("/BAPPStoreRequire/store/products").param("applyStoreId"))
        pick.vb.listView.tapChild(0, pick.vb.listView.row<OrderSelectGoodsCellTest3Binding>(0).addButton)
        pick.vb.confirmBut.performClick()
        shadowOf(newIn).receiveResult(pickIntent, 1, shadowOf(pick).resultIntent)
        newIn.vb.confirmInStork.performClick()
        assertEquals("商品 护膝 无效", AppRun.toast())
        // A null here means no create request was sent for the refused goods.
        assertNull(server.last("/inventory/createWarehouseEnter"))
    }

    @Test
    fun aCountChangedForAnEarlierStockInStaysAcrossAClassChange() {
        // One class is answered, yet the picker's classes list ends up with 2 entries, as the wait
        // below expects.
        server.answer("/classify/classifyList", """{"code":200,"data":[{"classifyId":2,"classifyName":"护具","productType":1}]}""")
        server.answer("/BAPPStoreRequire/store/products", """{"code":200,"data":{"list":[
            {"productId":11,"productType":1,"productCode":"P11","productName":"护膝","availableInventory":6}]}}""")
        // The picker is opened directly for store 3 with product 11 already chosen at applyNum 3.
        // That shows as num 3, and one add tap makes it 4.
        val pick = AppRun.route<SelectInStorkGoodsActivity>("/activity/SelectInStorkGoodsActivity") {
            withInt("currentStoreId", 3)
            withObject("products", listOf(ProductModel().apply { productId = 11; productType = 1; applyNum = 3 }))
        }
        AppRun.await { pick.dataSource.size == 1 && pick.classes.size == 2 }
        assertEquals(3, pick.dataSource[0].num)
        pick.vb.listView.tapChild(0, pick.vb.listView.row<OrderSelectGoodsCellTest3Binding>(0).addButton)

        server.answer("/BAPPStoreRequire/store/products", """{"code":200,"data":{"list":[
            {"productId":12,"productType":1,"productCode":"P12","productName":"腰带","availableInventory":3},
            {"productId":11,"productType":1,"productCode":"P11","productName":"护膝","availableInventory":6}]}}""")
        // Switching class reloads a list that contains product 11 again. Its count must stay at 4
        // rather than go back to the applyNum of 3.
        pick.vb.classifyListView.tapRow(1)
        AppRun.await { pick.dataSource.size == 2 }
        assertEquals(4, pick.dataSource.single { it.productId == 11 }.num)
    }
}
