/*
 * Walks from the article class tabs to one article. Replies for the class list, one page of
 * articles and one article's detail are queued first. The test then routes to the more-articles
 * screen, waits for the tabs and the first class's list fragment to fill, taps the row, and opens
 * the detail intent that AppRun.next() returns.
 */
package com.callevan.magicstature.health

import androidx.core.content.edit
import com.callevan.magicstature.AppRun
import com.chad.library.adapter.base.BaseQuickAdapter
import com.callevan.magicstature.BaseApplication
import com.callevan.magicstature.activity.workplatform.ArticleDetailActivity
import com.callevan.magicstature.activity.workplatform.MoreArticleActivity
import com.callevan.magicstature.fragment.mainpage.workplatform.ArticleListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Articles: a tab per class, the class's articles, one article with its author card and related articles. */
@RunWith(RobolectricTestRunner::class)
class ArticleTest {

    private val server get() = AppRun.server

    @Before
    fun setUp() {
        server.reset()
        BaseApplication.sharedPreferences.edit { putString("X-Hk-Admin-Token", "t") }
    }

    @Test
    fun classesArticlesAndOneArticle() {
        server.answer("/article2/getClassify", """{"code":200,"msg":"操作成功","data":[{"id":4,"classifyName":"护肤"},{"id":5,"classifyName":"经营"}]}""")
        server.answer("/article2/getPageList", """{"code":200,"msg":"操作成功","data":{"hasNextPage":false,"list":[{"id":"90","articleTitle":"秋冬护肤","articleImg":"https://img.example/90.jpg"}]}}""")
        server.answer("/article2/getDetail", """{"code":200,"msg":"操作成功","data":{"id":90,"articleTitle":"秋冬护肤","transmit":8,"praiseNum":0,"commentNum":3,
            "content":"<p>补水</p>","employeeNameCardVo":{"employeeName":"李四","storeName":"一号店"},"relationArticles":[{"id":"91","articleTitle":"夏季防晒","articleImg":"https://img.example/91.jpg"}]}}""")
        val more = AppRun.route<MoreArticleActivity>("/activity/MoreArticle")
        AppRun.await { more.vb.tabView.tabCount == 2 }
        assertEquals("护肤", more.vb.tabView.getTabAt(0)!!.text.toString())
        // Picks the fragment by its classifyId of 4, the first class in the reply, rather than by
        // its position in the fragment manager.
        val first = more.supportFragmentManager.fragments.filterIsInstance<ArticleListFragment>().first { it.classifyId == 4 }
        AppRun.await { (first.vb.listView.adapter as BaseQuickAdapter<*, *>?)?.data?.size == 1 }
        // The page request must carry that class's id as its classifyId parameter.
        assertTrue(server.requests().any { it.path == "/article2/getPageList" && it.param("classifyId") == "4" })

        AppRun.await { first.vb.listView.findViewHolderForAdapterPosition(0) != null }  // the row laid out for the data (none until then)
        first.vb.listView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The detail intent is taken from AppRun.next() rather than from the list screen's started
        // activity.
        val article = AppRun.open<ArticleDetailActivity>(AppRun.next()!!)
        AppRun.await { article.vb.articleTitle.text.toString() == "秋冬护肤" }
        // The row's id "90" is sent as the id parameter.
        assertEquals("90", server.last("/article2/getDetail").param("id"))
        assertEquals("李四", article.vb.employeeName.text.toString())
        // Although praiseNum is 0, the label shows its plain caption, while the commentNum of 3 is
        // shown as the number.
        assertEquals("点赞", article.vb.praiseNum.text.toString())
        assertEquals("3", article.vb.commentNum.text.toString())
        // The one related article in the reply gives one row.
        assertEquals(1, article.vb.listView.adapter!!.itemCount)
    }
}
