/*
 * Drives the stock-query screens under Robolectric against AppRun's test server. Each test first
 * stubs endpoint answers with server.answer, then routes to an activity and waits with
 * AppRun.await for its asynchronous load. It then checks the views filled from the stubbed JSON
 * and the bodies or params of the requests the screens sent. Both list pages of QueryStockActivity
 * post to the same inventory endpoint, in either order, so stockList picks a request by a test on
 * its body rather than by position. A screen opened by a tap is followed by taking the Intent from
 * AppRun.started and building it with AppRun.open.
 */
package com.callevan.magicstature.inventory

import android.view.inputmethod.EditorInfo
import androidx.core.content.edit
import com.callevan.magicstature.AppRun
import com.callevan.magicstature.BaseApplication
import com.callevan.magicstature.activity.application.inventory.GoodsStockDetailActivity
import com.callevan.magicstature.activity.application.inventory.QueryStockActivity
import com.callevan.magicstature.activity.application.inventory.InventoryListModel
import com.callevan.magicstature.activity.application.inventory.StockInRecordDetailActivity
import java.time.LocalDate
import com.callevan.magicstature.databinding.GoodsStockCellBinding
import com.callevan.magicstature.utils.SpUtils
import androidx.recyclerview.widget.RecyclerView
import com.callevan.magicstature.R
import org.json.JSONObject
import org.robolectric.shadows.ShadowDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.callevan.magicstature.row
import com.callevan.magicstature.tapRow

/** Stock query (库存查询): the good-stock list, a search, one product's stock and its in/out records. */
@RunWith(RobolectricTestRunner::class)
class QueryStockTest {

    /**
     * A getter rather than a stored value, so every use reads AppRun.server as it is at that
     * moment.
     */
    private val server get() = AppRun.server

    @Before
    fun setUp() {
        // Reset comes first, and every answer a test relies on is registered after this, in the
        // test body.
        server.reset()
        // The token and sysId are stored before any screen is routed to, so a screen that reads
        // them while loading finds them set.
        BaseApplication.sharedPreferences.edit { putString("X-Hk-Admin-Token", "t") }
        SpUtils.getInstance().put("sysId", 1)
    }

    /** The body of the latest stock list request that [which] picks (either page may have asked, in any order). */
    private fun stockList(which: (JSONObject) -> Boolean): JSONObject? =
        server.requests().filter { it.path.trim('/') == "inventory/getWarehouseInventoryList" }
            .map { JSONObject(it.body) }.lastOrNull(which)

    /**
     * Stubs one good-stock row and one in/out record, then walks list, search and detail. It
     * checks the row's state label and counts, the searchMsg a search sends, and the ids the
     * detail screen sends and the totals it shows.
     */
    @Test
    fun listShowsStockStateSearchesAndOpensAProductsRecords() {
        // The JSON carries no label text, so the 低库存 asserted below is chosen by the screen from
        // these fields. The row's realInventory "3" is shown as it is.
        server.answer("/inventory/getWarehouseInventoryList", """{"code":200,"data":{"hasNextPage":false,"list":[
            {"productId":11,"warehouseId":8,"type":1,"warehouseType":1,"warehouseState":1,"productName":"护膝",
             "warehouseName":"主仓","realInventory":"3","availableInventory":"2","occupiedInventory":"1"}]}}""")
        // enterNum 10 and exitNum 7 are the values the detail screen's enterNum and exitNum views
        // must show once records load.
        server.answer("/inventory/getWarehouseEnterExitList", """{"code":200,"data":[
            {"receiptCode":"RK1","enterNum":10,"exitNum":7,"enterExitWarehouseTypeStr":"要货入库"}]}""")
        // Routing by path returns the created activity; the good-product fragment must already
        // exist at this point, as the !! requires.
        val query = AppRun.route<QueryStockActivity>("/activity/queyStock")
        val good = query.goodproductFragment!!
        // The list loads asynchronously, so the test waits for the single stubbed row before
        // looking at requests or cells.
        AppRun.await { good.dataSource.size == 1 }
        // the defective page may load too, in any order: take the good page's request
        val sent = stockList { it.getString("warehouseType") == "1" }!!
        assertEquals("1", sent.getString("warehouseType"))
        assertEquals("1", sent.getString("pageNum"))

        val row = good.vb.listView.row<GoodsStockCellBinding>(0)
        assertEquals("低库存", row.type.text)
        assertEquals("3", row.realInventory.text)
        assertEquals("主仓", row.warehouseName.text)

        // The search is triggered through the editor's IME_ACTION_SEARCH action rather than a
        // button, and its request is then found by the searchMsg field in its body.
        query.vb.searchContent.setText("护")
        query.vb.searchContent.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        AppRun.await { stockList { it.has("searchMsg") } != null }
        assertEquals("护", stockList { it.has("searchMsg") }!!.getString("searchMsg"))

        // Tapping the row starts the detail screen; the Intent the query screen started is built
        // with AppRun.open, so the extras the list passes reach the detail.
        good.vb.listView.tapRow(0)
        val detail = AppRun.open<GoodsStockDetailActivity>(AppRun.started(query)!!)
        // Name and state are asserted before any wait, so they come from what the Intent carried,
        // not from the record request.
        assertEquals("护膝", detail.vb.name.text)
        assertEquals("低库存", detail.vb.type.text)
        AppRun.await { detail.dataSource.size == 1 }
        // The record request must carry the tapped row's warehouseId 8 and productId 11 as query
        // params.
        val records = server.last("/inventory/getWarehouseEnterExitList")
        assertEquals("8", records.param("warehouseId"))
        assertEquals("11", records.param("productId"))
        assertEquals("10", detail.vb.enterNum.text)
        assertEquals("7", detail.vb.exitNum.text)

        // Opens the type picker dialog and taps row 1 of its type_recycle list. The shown type
        // updates at once, but the reload with enterExitWarehouseType "3" is sent later, so it is
        // awaited.
        detail.vb.layoutSelecttype.performClick()
        ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.type_recycle).tapRow(1)
        assertEquals("要货入库", detail.vb.selectType.text.toString())
        AppRun.await { server.last("/inventory/getWarehouseEnterExitList").param("enterExitWarehouseType") == "3" }
    }

    /**
     * Filters the good page by the first of two stubbed warehouses and checks the narrowed request
     * and the shortened label. It then switches to the defective page, where the filter is cleared
     * and the warehouse list is asked for with type 2.
     */
    @Test
    fun aWarehouseFilterNarrowsTheListAndTheDefectiveTabDropsIt() {
        // The first name shows how the label shortens: 东区一号主仓 is six characters, and the label
        // asserted below keeps the first five followed by "...".
        server.answer("/inventory/getWarehouseList", """{"code":200,"data":[{"warehouseId":8,"warehouseName":"东区一号主仓"},{"warehouseId":9,"warehouseName":"次仓"}]}""")
        // realInventory 6 and unavailableInventory 4: the defective page shows 4 in the cell's
        // realInventory view, so that page fills this column from the unavailable count.
        server.answer("/inventory/getWarehouseInventoryList", """{"code":200,"data":{"hasNextPage":false,"list":[
            {"productId":11,"warehouseId":8,"productName":"护膝","warehouseName":"东区一号主仓","realInventory":"6","unavailableInventory":"4"}]}}""")
        val query = AppRun.route<QueryStockActivity>("/activity/queyStock")
        // The warehouse list loads when the screen opens, and the good page asks for it with type
        // "1".
        AppRun.await { query.warehouseData.size == 2 }
        assertEquals("1", server.last("/inventory/getWarehouseList").param("type"))

        // Open the filter, tap the first warehouse (id 8), confirm.
        query.vb.warhouseLayout.performClick()
        query.vb.conditionListView.tapRow(0)
        query.vb.confirmButton.performClick()
        assertEquals("东区一号主...", query.vb.serverStateLabel.text.toString())
        // the defective page's first load may be recorded after it: look for the narrowed request
        AppRun.await { stockList { it.has("warehouseIds") } != null }
        val narrowed = stockList { it.has("warehouseIds") }!!
        assertEquals("8", narrowed.getJSONArray("warehouseIds").getString(0))
        assertEquals("1", narrowed.getString("warehouseType"))

        // Switching the pager to page 1 resets the label to 全部仓库 at once (asserted without a
        // wait). The type-2 warehouse list and the defective page's load arrive later and are
        // awaited.
        query.vb.viewPager.currentItem = 1
        assertEquals("全部仓库", query.vb.serverStateLabel.text.toString())
        val defective = query.deviderproductFragment!!
        AppRun.await { server.last("/inventory/getWarehouseList").param("type") == "2" && defective.dataSource.size == 1 }
        // the page's own first load may still carry the old ids; the tab change sends it again without them
        assertTrue(server.requests().any { it.path == "/inventory/getWarehouseInventoryList" &&
            JSONObject(it.body).let { b -> b.getString("warehouseType") == "2" && !b.has("warehouseIds") } })
        assertEquals("4", defective.vb.listView.row<GoodsStockCellBinding>(0).realInventory.text)
    }

    /**
     * Routes straight to the product detail with a model and index 1 and opens a record's detail.
     * It then narrows the records to a single day through the today button and confirm.
     */
    @Test
    fun aProductsRecordsOpenOneAndNarrowToTheDayPicked() {
        // One outgoing record with exitNum 9; the record screen opened from it is titled 出库详情.
        server.answer("/inventory/getWarehouseEnterExitList", """{"code":200,"data":[
            {"receiptCode":"CK1","enterNum":3,"exitNum":9,"inventoryChangeType":2,"enterExitWarehouseTypeStr":"销售出库"}]}""")
        // index and model are set as extras here, so the detail screen is tested without going
        // through the list.
        val detail = AppRun.route<GoodsStockDetailActivity>("/activity/GoodsStockDetail") {
            withInt("index", 1)
            withObject("model", InventoryListModel().apply { productId = 11; warehouseId = 8; productName = "护膝" })
        }
        AppRun.await { detail.dataSource.size == 1 }
        assertEquals("9", detail.vb.exitNum.text)
        detail.vb.listView.tapRow(0)
        // The record screen asks enterExitDetails for the tapped record's receiptCode CK1. That
        // request is sent after the screen opens, hence the wait before reading it.
        val record = AppRun.open<StockInRecordDetailActivity>(AppRun.started(detail)!!)
        assertEquals("出库详情", record.vb.title.text)
        AppRun.await { server.last("/inventory/enterExitDetails") != null }
        assertEquals("CK1", server.last("/inventory/enterExitDetails").param("receiptCode"))

        val dayBefore = LocalDate.now().toString()
        detail.vb.today.performClick()
        // around midnight the day of the tap is the day before or the day after it
        val today = detail.vb.startTime2.text.toString()
        assertTrue(today, today == dayBefore || today == LocalDate.now().toString())
        // Re-stubbed before confirming, so the narrowed reload returns no records. The exitNum
        // then shows 0, so the totals come from the reload rather than being kept from before.
        server.answer("/inventory/getWarehouseEnterExitList", """{"code":200,"data":[]}""")
        detail.vb.confirmButton.performClick()
        AppRun.await { detail.dataSource.isEmpty() }
        val sent = server.last("/inventory/getWarehouseEnterExitList")
        // The picked day is sent as both startDate and endDate, and startTime shows the same date
        // after confirm.
        assertEquals(today, sent.param("startDate"))
        assertEquals(today, sent.param("endDate"))
        assertEquals("0", detail.vb.exitNum.text)
        assertEquals(today, detail.vb.startTime.text.toString())
    }
}
