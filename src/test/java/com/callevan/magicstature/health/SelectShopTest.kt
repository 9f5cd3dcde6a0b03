/*
 * Checks the shop picker. It is routed with currentStoreId, lists the stores the server returns,
 * colours the current one, sends a name search and finishes with the chosen store as its result.
 * Each answer builds a new adapter, so the test keeps the first adapter and waits for a different
 * one with laid-out rows before picking.
 */
package com.callevan.magicstature.health

import android.graphics.Color
import androidx.core.content.edit
import com.callevan.magicstature.AppRun
import com.callevan.magicstature.BaseApplication
import com.callevan.magicstature.activity.workplatform.SelectShopActivity
import com.callevan.magicstature.databinding.SingleTextImgCell2Binding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Select shop: lists the stores with the current one marked, searches by name, returns the pick. */
@RunWith(RobolectricTestRunner::class)
class SelectShopTest {

    private val server get() = AppRun.server

    @Before
    fun setUp() {
        server.reset()
        BaseApplication.sharedPreferences.edit { putString("X-Hk-Admin-Token", "t") }
    }

    @Test
    fun theCurrentStoreIsMarkedASearchFiltersAndAPickIsReturned() {
        // Two stores, ids 5 and 12; the same answer serves the search below, so row 0 stays store
        // 5.
        server.answer("/BAPPStore/getAllStores", """{"code":200,"msg":"操作成功","data":[{"id":5,"name":"一号店"},{"id":12,"name":"二号店"}]}""")
        val select = AppRun.route<SelectShopActivity>("/activity/workplatform/SelectShop") { withInt("currentStoreId", 12) }
        AppRun.await { select.vb.warehouseListView.adapter?.itemCount == 2 }
        val stores = { server.requests().filter { it.path == "/BAPPStore/getAllStores" } }
        // The opening request carries no storeName.
        assertNull(stores().first().param("storeName"))
        // the list's adapter is new: its rows are laid out a frame later
        AppRun.await { select.vb.warehouseListView.findViewHolderForAdapterPosition(1) != null }
        val listed = select.vb.warehouseListView.adapter
        fun row(i: Int) = SingleTextImgCell2Binding.bind(select.vb.warehouseListView.findViewHolderForAdapterPosition(i)!!.itemView)
        // Row 1 is store 12, the currentStoreId, and takes the highlight colour; row 0 keeps the
        // plain grey.
        assertEquals(Color.parseColor("#FF9A00"), row(1).title.currentTextColor)
        assertEquals(Color.parseColor("#333333"), row(0).title.currentTextColor)

        select.vb.searchShopContent.setText("一号")
        // The editor action sends the search, with the typed text as storeName.
        select.vb.searchShopContent.onEditorAction(0)
        AppRun.await { stores().size == 2 }
        assertEquals("一号", stores().last().param("storeName"))

        // every answer builds a new adapter: pick from the search's list, once laid out
        AppRun.await { select.vb.warehouseListView.adapter !== listed && select.vb.warehouseListView.findViewHolderForAdapterPosition(0) != null }
        select.vb.warehouseListView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Picking finishes the picker at once, with result code 2, the store's id 5 under
        // currentid and its name under name.
        assertTrue(select.isFinishing)
        val result = shadowOf(select).resultIntent
        assertEquals(2, shadowOf(select).resultCode)
        assertEquals(5, result.getIntExtra("currentid", 0))
        assertEquals("一号店", result.getStringExtra("name"))
    }
}
