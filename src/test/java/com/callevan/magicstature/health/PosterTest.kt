/*
 * Robolectric tests for the poster screens driven through AppRun's fake server. The more-posters
 * screen shows a tab per class, a hot-poster strip, and each tag's posters in a list fragment. The
 * tests check what each row shows, the share request, a video row playing in the player screen,
 * and the hot posters' own screen opened from the strip. A second test covers empty hot and tag
 * answers and a search that asks the class list again. Each test resets the server and stores a
 * token first, then asserts on recorded request parameters as well as on views.
 */
package com.callevan.magicstature.health

import android.content.Intent
import androidx.core.content.edit
import com.callevan.magicstature.AppRun
import com.callevan.magicstature.services.settled
import com.callevan.magicstature.BaseApplication
import com.callevan.magicstature.activity.common.SimplePlayVideoActivity
import com.callevan.magicstature.activity.workplatform.HotPosterActivity
import com.callevan.magicstature.activity.workplatform.MorePosterActivity
import com.callevan.magicstature.databinding.PosterCellBinding
import com.callevan.magicstature.databinding.PosterHotListCellBinding
import com.callevan.magicstature.fragment.mainpage.workplatform.HotPosterListFragment
import com.callevan.magicstature.fragment.mainpage.workplatform.PosterListFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import android.view.View
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import xyz.doikki.videoplayer.player.VideoView

/** Posters: a tab per class with its tagged posters, share one, play a video one; the hot posters' own screen. */
@RunWith(RobolectricTestRunner::class)
class PosterTest {

    private val server get() = AppRun.server

    @Before
    fun setUp() {
        server.reset()
        BaseApplication.sharedPreferences.edit { putString("X-Hk-Admin-Token", "t") }
    }

    @Test
    fun classesTaggedPostersShareAndPlayThenTheHotPosters() {
        // One class, id 3; it is sent as classifyId by both the tag request and the page request.
        server.answer("/poster2/getPosterClassifyVoList", """{"code":200,"msg":"操作成功","data":[{"id":3,"classifyName":"节日"}]}""")
        // Two hot posters. Tapping the second cell (position 1) of this strip opens the hot
        // posters' screen.
        server.answer("/poster2/getHotTopNum", """{"code":200,"msg":"操作成功","data":[{"id":1,"posterPhotoUrl":"https://img.example/h1.jpg"},{"id":2,"posterPhotoUrl":"","titleShowFlag":1}]}""")
        // Two tags; the first, id 11, is chosen before any page is asked for.
        server.answer("/poster2/getPosterTagVoList", """{"code":200,"msg":"操作成功","data":[{"id":11,"tagName":"圣诞"},{"id":12,"tagName":"元旦"}]}""")
        // A type 0 image poster and a type 1 video poster, each with a single posterUrlList entry.
        server.answer("/poster2/getPosterPageList", """{"code":200,"msg":"操作成功","data":{"hasNextPage":false,"list":[
            {"id":21,"type":0,"name":"圣诞海报","timeStr":"今天","shareNum":5,"posterWords":"圣诞快乐","posterUrlList":["https://img.example/21.jpg"],"posterPhotoUrl":"https://img.example/21.jpg"},
            {"id":22,"type":1,"videoModel":0,"name":"圣诞视频","shareNum":0,"posterUrlList":["https://video.example/22.mp4"],"posterPhotoUrl":"https://img.example/22.jpg"}]}}""")
        server.answer("/poster2/getImage", """{"code":200,"msg":"操作成功","data":{"linkUrl":"https://share.example/21"}}""")
        val more = AppRun.route<MorePosterActivity>("/activity/MorePoster")
        // more.vb.listView is the hot strip, with one cell per hot poster.
        AppRun.await { more.vb.tabView.tabCount == 1 && more.vb.listView.adapter!!.itemCount == 2 }
        assertEquals("节日", more.vb.tabView.getTabAt(0)!!.text.toString())
        val list = more.supportFragmentManager.fragments.filterIsInstance<PosterListFragment>().single()
        AppRun.await { (list.vb.listView.adapter as BaseQuickAdapter<*, *>).data.size == 2 }
        // the first tag is chosen before the page is asked for
        val asked = server.last("/poster2/getPosterPageList")
        assertEquals("3", asked.param("classifyId"))
        assertEquals("11", asked.param("tagId"))
        assertEquals("3", server.last("/poster2/getPosterTagVoList").param("classifyId"))

        // Scrolls to the row and waits until it is bound before reading it through the cell
        // binding.
        fun row(i: Int): PosterCellBinding {
            list.vb.listView.scrollToPosition(i)
            AppRun.await { list.vb.listView.findViewHolderForAdapterPosition(i) != null }
            return PosterCellBinding.bind(list.vb.listView.findViewHolderForAdapterPosition(i)!!.itemView)
        }
        // shareNum 5 is shown as "5次分享".
        assertEquals("5次分享", row(0).shareNum.text.toString())
        assertEquals("分享获客", row(0).clickLikeNum.text.toString())
        // The image poster's button reads 分享获客 and the video poster's reads 保存视频.
        assertEquals("保存视频", row(1).clickLikeNum.text.toString())
        row(0).linShare.performClick()
        AppRun.await { server.last("/poster2/getImage") != null }
        // Sharing asks /poster2/getImage with the tapped poster's id.
        assertEquals("21", server.last("/poster2/getImage").param("posterId"))

        // another tag lists its posters
        list.vb.label.getChildAt(1).performClick()
        AppRun.await { server.last("/poster2/getPosterPageList").param("tagId") == "12" }
        settled()  // its answer handled: the list shown is that tag's
        // Both tags get the same canned answer, so the new tag's list also holds two posters.
        assertEquals(2, (list.vb.listView.adapter as BaseQuickAdapter<*, *>).data.size)

        // the video plays what the row names (the player knows only that address)
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("https://video.example/22.mp4"), ShadowMediaPlayer.MediaInfo(60000, 0))
        row(1).videoLayout.performClick()
        // The player screen is taken from AppRun.next() rather than from a given activity.
        val video = AppRun.open<SimplePlayVideoActivity>(AppRun.next()!!)
        val player = video.binding.videoViewLayout.getChildAt(0) as VideoView
        AppRun.await { player.currentPlayState == VideoView.STATE_PLAYING }

        // the last cell of the hot posters opens their own screen: a tab per class, the best posters of the first tag
        server.answer("/poster2/getPosterBestPageList", """{"code":200,"msg":"操作成功","data":{"hasNextPage":false,"list":[{"id":31,"useNum":"7","posterPhotoUrl":""}]}}""")
        more.vb.listView.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val hot = AppRun.open<HotPosterActivity>(AppRun.started(more)!!)
        AppRun.await { hot.vb.tabView.tabCount == 1 }
        val best = hot.supportFragmentManager.fragments.filterIsInstance<HotPosterListFragment>().single()
        AppRun.await { best.dataSource.size == 1 && best.vb.listView.findViewHolderForAdapterPosition(0) != null }
        assertEquals("已使用7次", PosterHotListCellBinding.bind(best.vb.listView.findViewHolderForAdapterPosition(0)!!.itemView).useNum.text.toString())
        // The hot screen's list is filtered by the first tag, id 11.
        assertEquals("11", server.last("/poster2/getPosterBestPageList").param("tagId"))
    }

    @Test
    fun noHotPostersHidesTheirSectionAndASearchAsksEveryClassAgain() {
        server.answer("/poster2/getPosterClassifyVoList", """{"code":200,"msg":"操作成功","data":[{"id":3,"classifyName":"节日"}]}""")
        // No hot posters: the relSelected section is hidden.
        server.answer("/poster2/getHotTopNum", """{"code":200,"msg":"操作成功","data":[]}""")
        // No tags, so the page request sends no tagId.
        server.answer("/poster2/getPosterTagVoList", """{"code":200,"msg":"操作成功","data":[]}""")
        val more = AppRun.route<MorePosterActivity>("/activity/MorePoster")
        AppRun.await { more.vb.relSelected.visibility == View.GONE && server.last("/poster2/getPosterPageList") != null }
        // no tags: no tag filter
        assertNull(server.last("/poster2/getPosterPageList").param("tagId"))

        more.vb.searchContent.setText("圣诞")
        // The keyboard action sends the term as searchMsg and asks again with the current class,
        // id 3.
        more.vb.searchContent.onEditorAction(0)
        AppRun.await { server.last("/poster2/getPosterPageList").param("searchMsg") == "圣诞" }
        assertEquals("3", server.last("/poster2/getPosterPageList").param("classifyId"))
    }
}
