/*
 * Checks the comments manager's two tabs, employee and store comments, against fixed server
 * answers. setUp stores the token and a rolePermission value and answers the count and list
 * endpoints; tearDown removes rolePermission again. Both tabs load at once and share these
 * endpoints, told apart by evType 2 for employees and 3 for the store. So after clearing requests,
 * each test filters by evType before waiting on a filter's request.
 */
package com.callevan.magicstature.services

import androidx.core.content.edit
import com.callevan.magicstature.shownRow
import com.callevan.magicstature.AppRun
import com.callevan.magicstature.BaseApplication
import com.callevan.magicstature.R
import com.callevan.magicstature.activity.application.storemanage.CommentsManagerActivity
import com.callevan.magicstature.fragment.employee.SkillerCommentsFragment
import com.callevan.magicstature.fragment.shop.ShopCommentsFragment
import com.callevan.magicstature.utils.SpUtils
import org.json.JSONObject
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.callevan.magicstature.text

/** Comments: the employee and store comment tabs with their counts, and the star shortcuts. */
@RunWith(RobolectricTestRunner::class)
class CommentsTest {

    private val server get() = AppRun.server

    @Before
    fun setUp() {
        server.reset()
        BaseApplication.sharedPreferences.edit { putString("X-Hk-Admin-Token", "t") }
        SpUtils.getInstance().put("rolePermission", "11111111111111111111")
        // The same counts answer both tabs: sum 12, good 9, center 2, bad 1 and content 5.
        server.answer("/evNum/findNum", """{"msg":"操作成功","data":{"sum":12,"good":9,"center":2,"bad":1,"content":5}}""")
        // A single employee comment; rate 98 is shown as 98% and jobName in brackets.
        server.answer("/findEvalauteList/evalauteList", """{"msg":"操作成功","data":{"hasNextPage":false,"list":[
            {"clientNname":"周女士","evaluateTime":"2024-05-01","start":3,"evaluate":"很好","stewardName":"小王",
             "jobName":"服务管家","setMealName":"减脂套餐","rate":98}]}}""")
    }

    /** SpUtils keeps one store for the whole run: leave no account setting behind for other tests. */
    @After
    fun tearDown() = SpUtils.getInstance().remove("rolePermission", true)

    @Test
    fun employeeCommentsShowCountsRowsAndFilterByStars() {
        val screen = AppRun.route<CommentsManagerActivity>("/activity/commentsManager")
        AppRun.await { screen.vb.tabView.tabCount == 2 }
        // Both titles show 12 because both evTypes get the same count answer.
        assertEquals("管家评价(12)", screen.vb.tabView.getTabAt(0)!!.text)
        assertEquals("门店评价(12)", screen.vb.tabView.getTabAt(1)!!.text)
        // One count request per tab, evType 2 and 3, arriving in any order.
        assertEquals(setOf("2", "3"), server.requests().filter { it.path == "/evNum/findNum" }.map { it.param("evType") }.toSet())

        val skiller = screen.supportFragmentManager.fragments.filterIsInstance<SkillerCommentsFragment>().single()
        // Waits for both the row and the button labels, which come from separate answers.
        AppRun.await { skiller.dataSource.size == 1 && skiller.vb.button2.text.isNotEmpty() }
        assertEquals("好评(9)", skiller.vb.button2.text.toString())
        assertEquals("差评(1)", skiller.vb.button4.text.toString())
        with(skiller.vb.listView.shownRow(0)) {
            assertEquals("周女士", text(R.id.customerName))
            assertEquals("很好", text(R.id.commentContentText))
            assertEquals("(服务管家)", text(R.id.jobName))
            assertEquals("98%", text(R.id.goodRate))
        }

        // Clearing first means a list request found later was sent after the filter tap, apart
        // from the late store request noted below.
        server.clearRequests()
        skiller.vb.button4.performClick()
        // the store tab's first list request may still land after the clear: take this tab's (evType 2) one
        fun skillerList() = server.requests().lastOrNull { it.path == "/findEvalauteList/evalauteList" && JSONObject(it.body).getInt("evType") == 2 }
        AppRun.await { skillerList() != null }
        val sent = JSONObject(skillerList()!!.body)
        assertEquals(2, sent.getInt("evType"))
        // The 差评 button sends start [1] and restarts at page 1, and it alone is left selected.
        assertEquals(1, sent.getJSONArray("start").getInt(0))
        assertEquals(1, sent.getInt("pageNum"))
        assertEquals(true, skiller.vb.button4.isSelected)
        assertEquals(false, skiller.vb.button1.isSelected)
    }

    @Test
    fun storeCommentsShowTheStoreAndItsPhotosAndFilterByPhotos() {
        // Replaces the list answer with a store comment that has empty text and two images.
        server.answer("/findEvalauteList/evalauteList", """{"msg":"操作成功","data":{"hasNextPage":false,"list":[
            {"clientNname":"吴先生","evaluateTime":"2024-05-02","start":5,"evaluate":"","shopName":"朝阳店",
             "img":["http://i/1.jpg","http://i/2.jpg"]}]}}""")
        val screen = AppRun.route<CommentsManagerActivity>("/activity/commentsManager")
        AppRun.await { screen.vb.tabView.tabCount == 2 }
        screen.vb.tabView.getTabAt(1)!!.select()
        val shop = screen.supportFragmentManager.fragments.filterIsInstance<ShopCommentsFragment>().single()
        AppRun.await { shop.dataSource.size == 1 && shop.vb.button6.text.isNotEmpty() }
        assertEquals("有内容(5)", shop.vb.button5.text.toString())
        with(shop.vb.listView.shownRow(0)) {
            assertEquals("朝阳店", text(R.id.shopName))
            // An empty evaluate hides the text view, and the row's inner list shows one item per
            // image.
            assertEquals(View.GONE, findViewById<View>(R.id.commentContentText).visibility)
            assertEquals(2, findViewById<RecyclerView>(R.id.listView).adapter!!.itemCount)
        }

        server.clearRequests()
        shop.vb.button6.performClick()
        // the employee tab's first requests (evType 2) may still land after the clear: take the filter's ones
        fun shopList() = server.requests().lastOrNull { it.path == "/findEvalauteList/evalauteList" && JSONObject(it.body).getInt("evType") == 3 }
        fun shopCount() = server.requests().lastOrNull { it.path == "/evNum/findNum" && it.param("evType") == "3" }
        AppRun.await { shopList() != null && shopCount() != null }  // sent on separate threads: wait for both
        val sent = JSONObject(shopList()!!.body)
        assertEquals(3, sent.getInt("evType"))
        // The photo filter sends other = 2 with an empty start list, and the store's count is
        // asked again with evType 3.
        assertEquals(2, sent.getInt("other"))
        assertEquals(0, sent.getJSONArray("start").length())
        assertEquals("3", shopCount()!!.param("evType"))
    }
}
