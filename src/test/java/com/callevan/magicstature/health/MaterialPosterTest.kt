/*
 * Robolectric tests for the material poster screens, served by AppRun's fake server: the class
 * tabs with "最新" first, the newest materials, a material's image preview, search with its stored
 * history, and downloads that overlap. setUp resets the fake server and stores a token. tearDown
 * removes the search history from SpUtils so a later test does not start with terms left over. The
 * download test pairs the fake server with a raw loopback socket whose answer is held back, so one
 * download stays pending while the other finishes.
 */
package com.callevan.magicstature.health

import android.Manifest
import androidx.core.content.edit
import com.callevan.magicstature.AppRun
import com.chad.library.adapter.base.BaseQuickAdapter
import com.callevan.magicstature.BaseApplication
import com.callevan.magicstature.activity.workplatform.MaterialPosterActivity
import com.callevan.magicstature.activity.workplatform.MaterialPosterPreviewActivity
import com.callevan.magicstature.activity.workplatform.MaterialPosterSearchActivity
import com.callevan.magicstature.activity.workplatform.MaterialModel
import com.callevan.magicstature.utils.SpUtils
import android.view.View
import android.widget.TextView
import com.callevan.magicstature.fragment.MaterialPosterListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNull
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.InetAddress
import java.net.ServerSocket

/** Material posters: a tab per class after "最新", the class's materials, one material's images in the preview; search them, kept as history. */
@RunWith(RobolectricTestRunner::class)
class MaterialPosterTest {

    private val server get() = AppRun.server

    @Before
    fun setUp() {
        server.reset()
        BaseApplication.sharedPreferences.edit { putString("X-Hk-Admin-Token", "t") }
    }

    /** SpUtils keeps one store for the whole run: leave no search history behind for other tests. */
    @After
    fun tearDown() = SpUtils.getInstance().remove("materialHistoryList", true)

    @Test
    fun classesAsTabsTheNewestMaterialsAndAPreviewOfOne() {
        // One class, id 3, which becomes the second tab after 最新.
        server.answer("/material/queryClassify", """{"code":200,"msg":"操作成功","data":[{"classifyId":3,"classifyName":"节日","hasRed":1}]}""")
        server.answer("/material/queryPageList", """{"code":200,"msg":"操作成功","data":{"total":1,"hasNextPage":false,"list":[
            {"id":1,"name":"圣诞海报","download":"12","urlList":[{"url":"https://img.example/a.jpg","imgUrlCompress":"https://img.example/a-s.jpg"},{"url":"https://img.example/b.jpg","imgUrlCompress":"https://img.example/b-s.jpg"}]}]}}""")
        val posters = AppRun.route<MaterialPosterActivity>("/activity/MaterialPoster")
        // Two tabs means 最新 plus the single class from the answer.
        AppRun.await { posters.vb.tabView.tabCount == 2 }
        assertEquals("最新", posters.vb.tabView.getTabAt(0)!!.text.toString())
        assertEquals("节日", posters.vb.tabView.getTabAt(1)!!.text.toString())

        // The newest tab is the list fragment whose classifyId is 0.
        val newest = posters.supportFragmentManager.fragments.filterIsInstance<MaterialPosterListFragment>().first { it.classifyId == 0 }
        AppRun.await { (newest.vb.listView.adapter as BaseQuickAdapter<*, *>?)?.data?.size == 1 }
        // requests() holds every recorded call. any() finds the newest list's page request, which
        // sends no classifyId, even if the class tab asks too.
        assertTrue(server.requests().any { it.path == "/material/queryPageList" && it.param("classifyId") == null })

        AppRun.await { newest.vb.listView.findViewHolderForAdapterPosition(0) != null }  // the row laid out for the data (none until then)
        newest.vb.listView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        var shown: android.content.Intent? = null
        // The preview's launch is accepted either as started from the poster screen or as the next
        // start anywhere in the app.
        AppRun.await { (AppRun.started(posters) ?: AppRun.next())?.also { shown = it } != null }
        val preview = AppRun.open<MaterialPosterPreviewActivity>(shown!!)
        // Index text is current page over image count: the first of two urlList entries gives
        // "1/2".
        assertEquals("1/2", preview.vb.indexTxt.text.toString())
        assertEquals("圣诞海报", preview.vb.materialName.text.toString())
        // The download count "12" is shown with 次下载 appended.
        assertEquals("12次下载", preview.vb.downloadNum.text.toString())
    }

    @Test
    fun aMaterialWithoutASmallPictureStillOpensItsPreview() {
        server.answer("/material/queryClassify", """{"code":200,"msg":"操作成功","data":[{"classifyId":3,"classifyName":"节日","hasRed":1}]}""")
        // The only image has a url but no imgUrlCompress.
        server.answer("/material/queryPageList", """{"code":200,"msg":"操作成功","data":{"total":1,"hasNextPage":false,"list":[
            {"id":1,"name":"圣诞海报","download":"12","urlList":[{"url":"https://img.example/a.jpg"}]}]}}""")
        val posters = AppRun.route<MaterialPosterActivity>("/activity/MaterialPoster")
        AppRun.await { posters.vb.tabView.tabCount == 2 }
        val newest = posters.supportFragmentManager.fragments.filterIsInstance<MaterialPosterListFragment>().first { it.classifyId == 0 }
        AppRun.await { (newest.vb.listView.adapter as BaseQuickAdapter<*, *>?)?.data?.size == 1 }
        AppRun.await { newest.vb.listView.findViewHolderForAdapterPosition(0) != null }
        newest.vb.listView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        var shown: android.content.Intent? = null
        AppRun.await { (AppRun.started(posters) ?: AppRun.next())?.also { shown = it } != null }

        val preview = AppRun.open<MaterialPosterPreviewActivity>(shown!!)
        // The preview still builds one page for the single full-size image.
        AppRun.await { preview.vb.viewpager.childCount == 1 }
        assertEquals("1/1", preview.vb.indexTxt.text.toString())
    }

    @Test
    fun searchKeepsTheTermFirstInTheHistoryAndAHistoryTermSearchesAgain() {
        // Seeds the history with one earlier term, which shows as the single tag on opening.
        SpUtils.getInstance().put("materialHistoryList", "元旦")
        server.answer("/material/queryPageList", """{"code":200,"msg":"操作成功","data":{"total":1,"hasNextPage":false,"list":[
            {"id":1,"name":"圣诞海报","download":"12","urlList":[{"url":"https://img.example/a.jpg","imgUrlCompress":"https://img.example/a-s.jpg"}]}]}}""")
        val posters = AppRun.route<MaterialPosterActivity>("/activity/MaterialPoster")
        posters.vb.searchContent.performClick()
        val search = AppRun.open<MaterialPosterSearchActivity>(AppRun.started(posters)!!)
        assertEquals(1, search.vb.searchTagView.childCount)

        search.vb.searchContent.setText("圣诞")
        // Sends an editor action as the keyboard's search key would, starting the search.
        search.vb.searchContent.onEditorAction(0)
        // Waits for both the adapter and the activity's dataSource to hold the one result.
        AppRun.await { search.vb.listView.adapter!!.itemCount == 1 && search.dataSource.size == 1 }
        assertEquals("圣诞", server.last("/material/queryPageList").param("searchMessage"))
        // The history is one comma-joined string with the newest term first: 圣诞 goes before the
        // stored 元旦.
        assertEquals("圣诞,元旦", SpUtils.getInstance().getString("materialHistoryList"))
        // The history tags are hidden while results are shown.
        assertEquals(View.GONE, search.vb.tags.visibility)

        // cleared, the history shows the new term first; tapping the older one searches for it
        search.vb.clearSearchContent.performClick()
        assertEquals("圣诞", (search.vb.searchTagView.getChildAt(0) as TextView).text.toString())
        search.vb.searchTagView.getChildAt(1).performClick()
        // Tapping a history tag sends a new request with that term and puts the term back in the
        // search box.
        AppRun.await { server.last("/material/queryPageList").param("searchMessage") == "元旦" }
        assertEquals("元旦", search.vb.searchContent.text.toString())
    }

    @Test
    fun aDownloadStartedWhileAnotherIsUnderWayCountsEachMaterialOnce() {
        // Grants storage write permission so the download proceeds without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // The second material's image, served by the fake server with the one-byte body "b".
        server.answer("/poster/b.jpg", "b")
        ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { slow ->  // the first picture comes only when sent below
            val preview = AppRun.route<MaterialPosterPreviewActivity>("/activity/MaterialPosterPreview") {
                // The first material's image comes from the held socket, the second from the fake
                // server.
                withObject("dataModel", listOf(
                    MaterialModel().apply { id = 1; name = "圣诞海报"; download = "3"; imgUrl = "http://127.0.0.1:${slow.localPort}/a.jpg" },
                    MaterialModel().apply { id = 2; name = "元旦海报"; download = "5"; imgUrl = server.url() + "/poster/b.jpg" }))
            }
            preview.vb.download.performClick()
            // The download button is hidden while the first download is under way.
            AppRun.await { preview.vb.download.visibility == View.GONE }
            preview.vb.viewpager.currentItem = 1
            // Starts the second material's download while the first is still waiting for its
            // image.
            preview.vb.download.performClick()
            // The second download finishes first and reports itself to /material/updateDownload.
            AppRun.await { server.last("/material/updateDownload") != null }
            // Accepts the pending connection and reads request lines up to the blank line that
            // ends the headers. It then sends a minimal HTTP/1.0 reply with a one-byte body,
            // letting the first download finish.
            slow.accept().use { s ->
                val request = s.getInputStream().bufferedReader()
                while (!request.readLine().isNullOrEmpty()) Unit
                s.getOutputStream().write("HTTP/1.0 200 OK\r\nContent-Length: 1\r\n\r\na".toByteArray())
            }
            AppRun.await { server.requests().count { it.path == "/material/updateDownload" } == 2 }
            // One report per material, in the order they finished: id 2 first, then id 1.
            assertEquals(listOf("2", "1"), server.requests().filter { it.path == "/material/updateDownload" }.map { it.param("id") })
        }
    }
}
