/*
 * Runs two web statistics screens under Robolectric against canned server answers, calling each
 * page's JavaScript bridge object directly instead of running the page's scripts. The tests check
 * which native screen the bridge starts and what JavaScript the screen evaluates back into the
 * WebView. The beauty-talent test walks the title menu, which stays closed until onPageFinished is
 * fired by hand, and then feeds a picked month back so that it reaches the page as
 * changeTime(json). The store test runs the whole store picker screen and hands its result back to
 * the target page, which receives changeStore(json).
 */
package com.callevan.magicstature.customers

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.content.edit
import com.callevan.magicstature.AppRun
import com.callevan.magicstature.BaseApplication
import com.callevan.magicstature.R
import com.callevan.magicstature.activity.application.dataai.TargetManageActivity
import com.callevan.magicstature.activity.application.saletools.BeautyTalentStatisticsActivity
import com.callevan.magicstature.activity.application.saletools.customermanage.ChooseStoreActivity
import com.callevan.magicstature.data.findList
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Web statistics pages and the native pickers their scripts open: beauty-talent statistics (report menu, time range), target management's store picker. */
@RunWith(RobolectricTestRunner::class)
class WebStatisticsTest {

    /**
     * A getter, so each use reads AppRun.server again rather than a value captured when the test
     * instance was built.
     */
    private val server get() = AppRun.server

    @Before
    fun setUp() {
        // Drops the answers and recorded requests left by the previous test, so last() only
        // reports requests made by this one.
        server.reset()
        // The token "t" stored here reappears as the page URL's token parameter, which the first
        // test checks.
        BaseApplication.sharedPreferences.edit { putString("X-Hk-Admin-Token", "t") }
    }

    /** Whether a view of the screen's window (DialogX shows its tips there) has [text]. */
    private fun shows(v: View, text: String): Boolean = (v is TextView && v.text.toString() == text) ||
        (v is ViewGroup && (0 until v.childCount).any { shows(v.getChildAt(it), text) })

    @Test
    fun beautyTalentReportSwitchesItsTableAndTakesATimeRange() {
        val stats = AppRun.route<BeautyTalentStatisticsActivity>("/activity/BeautyTalentStatisticsActivity")
        val web = shadowOf(stats.binding.webView)
        // The loaded URL ends in "?token=t" only because setUp writes the token before the screen
        // is routed to.
        assertTrue(web.lastLoadedUrl.endsWith("/bappanalyse/beautifulRankStatistics.html?token=t"))

        stats.binding.title.performClick()
        // Before the page has finished loading, a title tap shows only the loading tip in the
        // window, and the next line checks that no menu list exists yet.
        AppRun.await { shows(stats.window.decorView, "页面加载中,请稍后...") }
        assertFalse(stats.window.decorView.findList() != null)
        // Firing onPageFinished by hand is what marks the page as loaded; only after this does a
        // second title tap open the report menu.
        web.webViewClient.onPageFinished(stats.binding.webView, web.lastLoadedUrl)
        stats.binding.title.performClick()
        AppRun.await { stats.window.decorView.findList() != null }
        // Choosing position 1 both renames the title and passes the same index to the page as
        // handleTableChange(1).
        stats.window.decorView.findList()!!.performItemClick(null, 1, 1)
        assertEquals("推荐官带客统计", stats.binding.title.text.toString())
        assertEquals("handleTableChange(1)", web.lastEvaluatedJavascript)

        (web.getJavascriptInterface("android") as BeautyTalentStatisticsActivity.WebViewCallBckAndroid).chooseTime("{}")
        // chooseTime on the bridge starts the time picker, and started returns the intent that the
        // screen launched.
        val pick = AppRun.started(stats)!!
        assertTrue(pick.component!!.className.endsWith("ChooseTimeActivity"))
        assertEquals(1, pick.getIntExtra("select_type", 0))
        assertEquals("0,1,2,3", pick.getStringExtra("chooseTimeTypeListStr"))
        // Result code 1 with year "2026" and month "2" as strings makes the screen build a date
        // range and evaluate it as changeTime(...).
        shadowOf(stats).receiveResult(pick, 1, Intent().putExtra("startyear", "2026").putExtra("startmonth", "2"))
        val js = web.lastEvaluatedJavascript
        assertTrue(js.startsWith("changeTime("))
        // Strips the call wrapper so the argument can be parsed as a JSON object.
        val range = JSONObject(js.removePrefix("changeTime(").removeSuffix(")"))
        assertEquals("1", range.getString("chooseTimeTypeStr"))
        assertEquals("2026", range.getString("startYear"))
        // The month comes in as the string "2" but goes out as the number 2.
        assertEquals(2, range.getInt("startMonth"))
        assertEquals(1, range.getInt("startDay"))
        // Month 2 of 2026 spans day 1 to day 28, because 2026 is not a leap year.
        assertEquals(28, range.getInt("endDay"))
    }

    @Test
    fun targetPageGetsTheStorePickedOnTheStorePicker() {
        // Two stores, ids 3 and 4. The same answer also serves the later name search, so the list
        // stays at two rows.
        server.answer("/BAPPStore/getAllStores", """{"msg":"操作成功","data":[{"id":3,"name":"一店"},{"id":4,"name":"二店"}]}""")
        val target = AppRun.route<TargetManageActivity>("/activity/targetManage")
        val web = shadowOf(target.vb.webView)
        (web.getJavascriptInterface("android") as TargetManageActivity.H5CallBckAndroid).chooseShop(3)
        // chooseShop(3) starts the store picker, carrying the page's current store id 3.
        val pick = AppRun.started(target)!!
        val stores = AppRun.open<ChooseStoreActivity>(pick)
        AppRun.await { stores.vb.warehouseListView.adapter?.itemCount == 2 }
        fun title(i: Int) = checkNotNull(stores.vb.warehouseListView.findViewHolderForAdapterPosition(i)).itemView.findViewById<TextView>(R.id.title)
        AppRun.await { stores.vb.warehouseListView.findViewHolderForAdapterPosition(1) != null }
        // Store 3 sits at row 0, and its title colour marks it as the preselected store.
        assertEquals(Color.parseColor("#326CE9"), title(0).currentTextColor) // the page's store is preselected

        // Reset clears the selection, so confirming brings up the warning toast and the picker
        // stays open.
        stores.vb.resetWarehouse.performClick()
        stores.vb.confirmButton.performClick()
        assertEquals("请选择门店", AppRun.toast())
        assertFalse(stores.isFinishing)

        server.clearRequests()
        // Each answer installs a new adapter and selects the page's store again, so the adapter's
        // identity tells the search answer apart from the first list.
        val shown = stores.vb.warehouseListView.adapter // each answer sets a new adapter (and the page's store again)
        stores.vb.searchShopContent.setText("二")
        // The search key action sends the typed text as storeName.
        stores.vb.searchShopContent.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        AppRun.await { server.last("/BAPPStore/getAllStores") != null }
        assertEquals("二", server.last("/BAPPStore/getAllStores").param("storeName"))
        AppRun.await { stores.vb.warehouseListView.adapter !== shown && stores.vb.warehouseListView.findViewHolderForAdapterPosition(1) != null }
        // clickText scrolls the list row by row until the "二店" row is laid out, then taps it.
        clickText(stores.vb.warehouseListView, "二店")
        stores.vb.confirmButton.performClick()
        assertTrue(stores.isFinishing)

        // Hands the picker's own result code and intent back to the target, which then evaluates
        // changeStore with the picked store's JSON.
        shadowOf(target).receiveResult(pick, shadowOf(stores).resultCode, shadowOf(stores).resultIntent)
        assertEquals("""changeStore({"id":4,"name":"二店"})""", web.lastEvaluatedJavascript)
    }
}
