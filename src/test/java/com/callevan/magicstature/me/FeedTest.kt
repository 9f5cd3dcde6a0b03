/*
 * Robolectric tests drive the colleague feed screens: the post editor, topics, the @ picker, a
 * colleague's page, the feed, search, drafts and the video player. Each test stubs answers by path
 * on the shared fake server, opens a screen by route, and polls with AppRun.await until
 * asynchronous loads land. It then clicks views and checks the latest recorded request (its JSON
 * body or its query params), the latest toast, or the next started intent. setUp runs before every
 * test, so each one starts from a reset server, a stored token and a default topic/classify
 * answer.
 */
package com.callevan.magicstature.me

import androidx.core.content.edit
import com.callevan.magicstature.AppRun
import com.callevan.magicstature.BaseApplication
import com.callevan.magicstature.R
import com.callevan.magicstature.activity.trends.AddTrendActivity
import com.callevan.magicstature.activity.trends.AddVideoActivity
import com.callevan.magicstature.activity.trends.DY4VerticalViewPagerActivity
import com.callevan.magicstature.activity.trends.CollegeCircleActivity
import com.callevan.magicstature.activity.trends.SelectAtPersonActivity
import com.callevan.magicstature.fragment.mainpage.MyDraftActivity
import com.callevan.magicstature.fragment.mainpage.SearchTrendActivity
import com.callevan.magicstature.utils.SpUtils
import com.callevan.magicstature.fragment.mainpage.TopcidDetailActivity
import com.callevan.magicstature.fragment.mainpage.TopcidListActivity
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.callevan.magicstature.text
import com.callevan.magicstature.cell
import com.callevan.magicstature.fragment.TrendChildFragment
import com.callevan.magicstature.fragment.mainpage.TrendFragment
import org.robolectric.Shadows.shadowOf

/** Colleague feed: write a post with a topic and a class and publish it. */
@RunWith(RobolectricTestRunner::class)
class FeedTest {

    /**
     * This is a getter, so each use reads AppRun.server afresh instead of a reference captured
     * when the test class was built.
     */
    private val server get() = AppRun.server

    @Before
    fun setUp() {
        // Clears answers and recorded requests left by the previous test, so a stale request
        // cannot satisfy a server.last check or an await.
        server.reset()
        // The screens opened by every test run with this non-empty value stored under this key in
        // the app's shared preferences.
        BaseApplication.sharedPreferences.edit { putString("X-Hk-Admin-Token", "t") }
        // topics (type 1) and classes (type 2) come from the same path; classes 0–2 are never offered
        server.answer("/colleagueMessage2/getTopicOrClassify", """{"code":200,"data":[
            {"topicId":"7","classifyId":"5","name":"减脂"},{"topicId":"8","classifyId":"1","name":"饮食"}]}""")
    }

    @Test
    fun publishAPostWithATopicAndAClass() {
        val screen = AppRun.route<AddTrendActivity>("/activity/AddTrend")
        // Worked case: the default answer carries classifyIds 5 and 1, and 1 falls in the excluded
        // 0–2 range, so one class row (减脂) and two topic rows are expected. The size check falls
        // back to itemCount when the adapter is not a BaseQuickAdapter.
        AppRun.await { ((screen.vb.classifyReycleview.adapter as? com.chad.library.adapter.base.BaseQuickAdapter<*, *>)?.data?.size ?: screen.vb.classifyReycleview.adapter!!.itemCount) == 1 && screen.vb.subjectRecycleview.adapter!!.itemCount == 2 }
        // Topic rows are shown with a "#" prefix, so row 1 (饮食) reads "#饮食".
        assertEquals("#饮食", row(screen.vb.subjectRecycleview, 1).text(R.id.tv_topic))
        assertEquals("减脂", row(screen.vb.classifyReycleview, 0).text(R.id.tv_classify))

        screen.vb.etContent.setText("今天打卡 ")
        // Tapping topic row 0 (topicId 7) writes "#减脂" into the text, and tapping class row 0
        // picks classifyId 5, as the next assertion and the request body check.
        row(screen.vb.subjectRecycleview, 0).performClick()
        row(screen.vb.classifyReycleview, 0).performClick()
        assertTrue(screen.vb.etContent.text.toString().contains("#减脂"))
        screen.vb.publish.performClick()
        // Publishing is asynchronous, and the screen finishing marks the end of it; reading the
        // request before this could find nothing.
        AppRun.await { screen.isFinishing }

        val body = JsonParser.parseString(server.last("/colleagueMessage2/publish").body).asJsonObject
        // The sent text must equal the edited text, including the inserted topic tag, so the tag
        // is part of the post body and not a separate field.
        assertEquals(screen.vb.etContent.text.toString(), body["text"].asString)
        // A post without media is sent as messageType 1; the video draft test below expects 2.
        assertEquals(1, body["messageType"].asInt)
        assertEquals("5", body["classifyId"].asString)
        assertEquals("7", body["topicIds"].asJsonArray[0].asString)
        // With no images attached, the contentVos key is left out entirely rather than sent empty.
        assertFalse(body.has("contentVos"))
        assertEquals("作品发布成功", AppRun.toast())
    }

    @Test
    fun anEmptyPostIsNotSent() {
        val screen = AppRun.route<AddTrendActivity>("/activity/AddTrend")
        // Nothing was typed and nothing was picked, so publishing must be refused on the spot.
        screen.vb.publish.performClick()

        assertEquals("发布内容不得为空", AppRun.toast())
        assertFalse(screen.isFinishing)
        // server.last gives null for a path that received no request, which proves the empty post
        // never reached the server.
        assertNull(server.last("/colleagueMessage2/publish"))
    }

    @Test
    fun browseATopicAndLikeAPostOfIt() {
        // readNumTotal and employeeNum arrive as strings, and the row wraps them in its own
        // wording.
        server.answer("/colleagueMessage2/topicMore", """{"code":200,"data":{"hasNextPage":false,"list":[
            {"topicId":"7","name":"减脂","readNumTotal":"120","employeeNum":"8","text":"一起减脂"}]}}""")
        server.answer("/colleagueMessage2/topicMessage", """{"code":200,"data":{"hasNextPage":false,"list":[
            {"id":51,"mediaType":1,"text":"第一天","employeeName":"小王","clickLikeFlag":0,"clickLikeNum":3}]}}""")

        val topics = AppRun.route<TopcidListActivity>("/activity/topcidlist")
        // topiclist is non-null only once the load has completed, so the non-null assertion inside
        // the await relies on the answer having arrived.
        AppRun.await { topics.topiclist!!.size == 1 }
        val first = row(topics.vb.topcidlistRecycleview, 0)
        // Worked case: "120" becomes "120次浏览" and "8" becomes "8人已发布精彩内容".
        assertEquals("120次浏览", first.text(R.id.topcid_pageview))
        assertEquals("8人已发布精彩内容", first.text(R.id.excited_num))

        first.performClick()
        // AppRun.started returns the intent the row click launched, and open builds the detail
        // screen from it, so extras pass across the way they do in the app.
        val topic = AppRun.open<TopcidDetailActivity>(AppRun.started(topics)!!)
        // The detail title puts a space after "#", unlike the "#饮食" rows in the editor.
        assertEquals("# 减脂", topic.vb.topcidTitle.text.toString())
        AppRun.await { topic.dataSource.size == 1 }
        // The topicId from the tapped list row (7) becomes the query param of the detail's post
        // request.
        assertEquals("7", server.last("/colleagueMessage2/topicMessage").param("topicId"))
        val post = row(topic.vb.topciddetailRecycleview, 0)
        assertEquals("小王", post.text(R.id.employeeName))

        post.findViewById<android.view.View>(R.id.praise_text).performClick()
        // Worked case: clickLikeNum 3 with clickLikeFlag 0 becomes 4 once the like succeeds.
        AppRun.await { post.text(R.id.praise_text) == "4" }
        val like = JsonParser.parseString(server.last("/colleagueMessage2/clickLike").body).asJsonObject
        // operateType 0 goes with liking a post whose flag was 0; messageId is the post's id, 51.
        assertEquals(0, like["operateType"].asInt)
        assertEquals(51, like["messageId"].asInt)
    }

    @Test
    fun remindColleaguesPickedOnTheAtScreen() {
        // One letter group holding two people; the awaited size of 3 and 王芳 at index 1 mean the
        // list holds one row ahead of the people.
        server.answer("/colleagueMessage2/getAtEmployeeList", """{"code":200,"data":[{"indexLetter":"W","employeeList":[
            {"employeeId":12,"employeeName":"王芳","jobName":"店长"},{"employeeId":13,"employeeName":"吴磊","jobName":"顾问"}]}]}""")
        val post = AppRun.route<AddTrendActivity>("/activity/AddTrend")
        // Finds the view showing this text inside the editor and clicks it, which starts the @
        // picker.
        post.vb.root.click("@提醒谁看")
        val at = AppRun.open<SelectAtPersonActivity>(AppRun.started(post)!!)
        AppRun.await { at.realDataSource.size == 3 }
        assertEquals("王芳", row(at.vb.listView, 1).text(R.id.nameLabel))

        row(at.vb.listView, 1).performClick()
        row(at.vb.listView, 2).performClick()
        // Row 2 (吴磊) is tapped twice, which selects and then unselects it, so only 王芳 stays
        // selected and the button reads "确定(1/10)".
        row(at.vb.listView, 2).performClick()
        assertEquals("确定(1/10)", at.vb.selectAtPersonNum.text.toString())
        at.vb.selectAtPersonNum.performClick()
        // Confirming closes the picker at once; the selection has to reach the editor so the later
        // publish can carry it.
        assertTrue(at.isFinishing)

        post.vb.etContent.setText("一起加油")
        post.vb.publish.performClick()
        AppRun.await { post.isFinishing }
        val body = JsonParser.parseString(server.last("/colleagueMessage2/publish").body).asJsonObject
        // Only id 12 is sent, and as a string, so the toggled-off 13 must leave no trace.
        assertEquals("12", body["warningEmployeeIds"].asJsonArray.single().asString)
    }

    @Test
    fun deselectingAnIdThatEndsAnotherKeepsTheOther() {
        // The ids 13 and 3 are chosen because "13" ends in "3". Selecting 13 and then toggling 3
        // on and off must remove only 3 and keep 13 whole.
        server.answer("/colleagueMessage2/getAtEmployeeList", """{"code":200,"data":[{"indexLetter":"W","employeeList":[
            {"employeeId":13,"employeeName":"吴磊"},{"employeeId":3,"employeeName":"王芳"}]}]}""")
        val post = AppRun.route<AddTrendActivity>("/activity/AddTrend")
        post.vb.root.click("@提醒谁看")
        val at = AppRun.open<SelectAtPersonActivity>(AppRun.started(post)!!)
        AppRun.await { at.realDataSource.size == 3 }
        row(at.vb.listView, 1).performClick()
        row(at.vb.listView, 2).performClick()
        row(at.vb.listView, 2).performClick()
        at.vb.selectAtPersonNum.performClick()

        post.vb.etContent.setText("一起加油")
        post.vb.publish.performClick()
        AppRun.await { post.isFinishing }
        val body = JsonParser.parseString(server.last("/colleagueMessage2/publish").body).asJsonObject
        assertEquals("13", body["warningEmployeeIds"].asJsonArray.single().asString)
    }

    @Test
    fun theAtScreenNeedsOnePerson() {
        val at = AppRun.route<SelectAtPersonActivity>("/activity/SelectAtPerson")
        // With nothing selected, confirming must show a toast and keep the picker open.
        at.vb.selectAtPersonNum.performClick()
        assertEquals("选择提醒人不允许为空", AppRun.toast())
        assertFalse(at.isFinishing)
    }

    @Test
    fun aColleaguesPageShowsTheirCountsAndWorks() {
        // The empty introduction is expected to hide the introduction view, and myMessageNum 5
        // drives the works tab label.
        server.answer("/colleagueMessage2/myStatistics", """{"code":200,"data":{"likeNum":12,"commentNum":3,"collectNum":4,"myMessageNum":5,"introduction":""}}""")
        server.answer("/app/employee/permission", """{"code":200,"data":{"name":"王芳","storeName":"西湖店","roleName":"店长","avatar":"","backGround":""}}""")
        // The empid extra "9" is forwarded as the employeeId param of both requests, as the
        // assertions below check.
        val page = AppRun.route<CollegeCircleActivity>("/activity/collegecircle") { withString("empid", "9") }
        // The two requests complete independently, so the await waits for both the pager adapter
        // and the filled name before anything is checked.
        AppRun.await { page.vb.viewPager.adapter != null && page.vb.username.text.isNotEmpty() }

        assertEquals("9", server.last("/colleagueMessage2/myStatistics").param("employeeId"))
        assertEquals("9", server.last("/app/employee/permission").param("employeeId"))
        // Worked case: likeNum 12, commentNum 3 and collectNum 4 map to praise, comment and
        // collect in that order.
        assertEquals(listOf("12", "3", "4"), listOf(page.vb.textPraise, page.vb.textComment, page.vb.textCollect).map { it.text.toString() })
        assertEquals("作品5", page.vb.tabView.getTabAt(0)!!.text)
        assertEquals("西湖店", page.vb.shopName.text.toString())
        assertEquals(android.view.View.GONE, page.vb.textIntroduce.visibility)

        page.vb.headImage.performClick()   // the avatar opens full screen in the image viewer
        val viewer = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        assertTrue(viewer.isShowing)
        // Depth-first search of the dialog's view tree for the first ViewPager; it returns null
        // when there is none.
        fun pager(v: android.view.View): androidx.viewpager.widget.ViewPager? = v as? androidx.viewpager.widget.ViewPager
            ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { pager(g.getChildAt(it)) } }
        // One avatar gives a viewer with exactly one page.
        assertEquals(1, pager(viewer.window!!.decorView)!!.adapter!!.count)
    }

    @Test
    fun aFeedVideoWithoutACoverShowsThePlaceholder() {
        // The main screen's feed fragment is reached through this permission entry; the later
        // feed() lookup needs a TrendFragment to be current.
        server.answer("/modulePermission/queryPermissionMobileChild", """{"code":200,"data":[{"androidId":"trends","name":"同事圈"}]}""")
        server.answer("/colleagueMessage2/getMessagePage", """{"code":200,"data":{"hasNextPage":false,"list":[
            {"id":5,"mediaType":2,"videoCoverUrl":"","text":"跳操","employeeName":"小赵"}]}}""")
        val main = AppRun.route<com.callevan.magicstature.activity.MainActivity>("/activity/main")
        // This is re-evaluated on every call because the fragments are created asynchronously; it
        // returns null until the first child is present.
        fun feed() = (main.currentFragment as? TrendFragment)?.list?.firstOrNull() as? TrendChildFragment
        AppRun.await { feed()?.dataSource?.size == 1 }
        val list = feed()!!.vb.listView
        // Post rows come after the adapter's header views, so index headerLayoutCount is the first
        // post.
        val video = list.cell((list.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).headerLayoutCount)
        // An empty videoCoverUrl must leave the image drawn from the store_default_boder
        // placeholder resource.
        assertEquals(R.drawable.store_default_boder, shadowOf(video.findViewById<android.widget.ImageView>(R.id.image).drawable).createdFromResId)
    }

    @Test
    fun aBannerTapOpensTheAdShownThereWhenAnAdBeforeItHasNoImage() {
        server.answer("/modulePermission/queryPermissionMobileChild", """{"code":200,"data":[{"androidId":"trends","name":"同事圈"}]}""")
        server.answer("/colleagueMessage2/topicScroll", """{"code":200,"data":[]}""")
        // The first ad has an empty synopsisImg and points to id 7; the second has an image and
        // points to id 8.
        server.answer("/advertise2/getList", """{"code":200,"data":[{"synopsisImg":"","skipType":2,"jumpSkipType":4,"jumpId":7},
            {"synopsisImg":"http://127.0.0.1/ad.png","skipType":2,"jumpSkipType":3,"jumpId":8}]}""")
        val main = AppRun.route<com.callevan.magicstature.activity.MainActivity>("/activity/main")
        fun feed() = (main.currentFragment as? TrendFragment)?.list?.firstOrNull() as? TrendChildFragment
        // Only the ad with an image becomes a banner page, so the pager holds one child.
        AppRun.await { (feed()?.banner?.getChildAt(0) as? androidx.viewpager.widget.ViewPager)?.childCount == 1 }

        (feed()!!.banner!!.getChildAt(0) as androidx.viewpager.widget.ViewPager).getChildAt(0).performClick()
        // Tapping the single page must open the ad shown (jumpId 8), not the first ad in the raw
        // list (7). So the banner position has to map onto the ads that were kept.
        val opened = AppRun.next()!!
        assertEquals("com.callevan.magicstature.activity.trends.ColleagueCircleDetail2Activity", opened.component!!.className)
        assertEquals(8, opened.getIntExtra("id", 0))
    }

    @Test
    fun aDraftOpensInTheEditorAndIsPublishedUnderItsId() {
        server.answer("/colleagueMessage2/draftList", """{"code":200,"data":{"hasNextPage":false,"list":[{"id":61,"mediaType":1,"text":"未完成的早餐"}]}}""")
        // classifyId comes back as a number here but is expected as the string "5" in the publish
        // body.
        server.answer("/colleagueMessage2/getMessageDetail", """{"code":200,"data":{"id":61,"mediaType":1,"text":"未完成的早餐","classifyId":5,
            "mediaUrlList":["http://127.0.0.1/p1.png","http://127.0.0.1/p2.png"]}}""")
        val drafts = AppRun.route<MyDraftActivity>("/activity/mydraft")
        AppRun.await { drafts.dataSource.size == 1 }
        assertEquals("未完成的早餐", row(drafts.vb.listView, 0).text(R.id.title))

        row(drafts.vb.listView, 0).performClick()
        val editor = AppRun.open<AddTrendActivity>(AppRun.started(drafts)!!)
        // Two image URLs give a dataSource of 3, so the editor list holds one item beyond the
        // images.
        AppRun.await { editor.vb.etContent.text.toString() == "未完成的早餐" && editor.dataSource.size == 3 }
        // The draft id 61 from the list row is the id param of the detail request.
        assertEquals("61", server.last("/colleagueMessage2/getMessageDetail").param("id"))

        editor.vb.publish.performClick()
        AppRun.await { editor.isFinishing }
        val body = JsonParser.parseString(server.last("/colleagueMessage2/publish").body).asJsonObject
        // The publish carries the draft's id 61, and contentVos holds only the two images, not the
        // extra list item.
        assertEquals(61, body["id"].asInt)
        assertEquals(2, body["contentVos"].asJsonArray.size())
        assertEquals("5", body["classifyId"].asString)
    }

    @Test
    fun aDraftIsDeletedAfterConfirming() {
        server.answer("/colleagueMessage2/draftList", """{"code":200,"data":{"hasNextPage":false,"list":[{"id":61,"mediaType":1,"text":"草稿"}]}}""")
        val drafts = AppRun.route<MyDraftActivity>("/activity/mydraft")
        AppRun.await { drafts.dataSource.size == 1 }

        // In a draft row, the praise_text view opens the delete confirmation dialog instead of
        // liking.
        row(drafts.vb.listView, 0).findViewById<android.view.View>(R.id.praise_text).performClick()
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.document_ok).performClick()
        // The row is removed only after document_ok is tapped and the delete request succeeds.
        AppRun.await { drafts.dataSource.isEmpty() }
        assertEquals("61", server.last("/colleagueMessage2/deleteMessage").param("id"))
        assertEquals("删除成功", AppRun.toast())
    }

    @Test
    fun searchPostsKeepsTheNewestTermFirstAndReusesATappedOne() {
        // Search history is stored as a single comma-joined string, newest term first.
        SpUtils.getInstance().put("materialTrendList", "早餐,跳操")
        server.answer("/colleagueMessage2/getMessagePage", """{"code":200,"data":{"hasNextPage":false,"list":[{"id":71,"mediaType":1,"text":"减脂餐","employeeName":"小王"}]}}""")
        val search = AppRun.route<SearchTrendActivity>("/activity/MaterialTrendSearch")
        search.vb.searchContent.setText("减脂")
        search.vb.searchContent.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        AppRun.await { search.dataSource.size == 1 }

        assertEquals("减脂", server.last("/colleagueMessage2/getMessagePage").param("searchMessage"))
        // Worked case: searching 减脂 with history "早餐,跳操" stores "减脂,早餐,跳操".
        assertEquals("减脂,早餐,跳操", SpUtils.getInstance().getString("materialTrendList"))
        assertEquals("小王", row(search.vb.listView, 0).text(R.id.employeeName))

        // Clearing the box shows the history tags; with three terms, child 2 is 跳操.
        search.vb.clearSearchContent.performClick()
        val history = search.vb.searchTagView
        assertEquals(3, history.childCount)
        history.getChildAt(2).performClick()
        // Tapping a tag reruns the search with that term and copies it into the search box.
        AppRun.await { server.last("/colleagueMessage2/getMessagePage").param("searchMessage") == "跳操" }
        assertEquals("跳操", search.vb.searchContent.text.toString())
    }

    @Test
    fun aSearchedVideoWithoutACoverShowsThePlaceholder() {
        server.answer("/colleagueMessage2/getMessagePage", """{"code":200,"data":{"hasNextPage":false,"list":[
            {"id":5,"mediaType":2,"videoCoverUrl":"","text":"跳操","employeeName":"小赵"}]}}""")
        val search = AppRun.route<SearchTrendActivity>("/activity/MaterialTrendSearch")
        search.vb.searchContent.setText("跳操")
        search.vb.searchContent.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        AppRun.await { search.dataSource.size == 1 }
        // The search list has no header, so the first post is cell 0.
        val video = search.vb.listView.cell(0)
        assertEquals(R.drawable.store_default_boder, shadowOf(video.findViewById<android.widget.ImageView>(R.id.image).drawable).createdFromResId)
    }

    @Test
    fun aVideoPlaysAndPagesOnWithItsColleaguesVideos() {
        // Registering media info for both URLs lets the shadow media player accept them as data
        // sources during playback.
        for (n in 42..43) org.robolectric.shadows.ShadowMediaPlayer.addMediaInfo(
            org.robolectric.shadows.util.DataSource.toDataSource("http://127.0.0.1/v$n.mp4"), org.robolectric.shadows.ShadowMediaPlayer.MediaInfo())
        server.answer("/colleagueMessage2/getMessageDetail", """{"code":200,"data":{"id":42,"mediaType":2,"text":"跳操","employeeName":"小赵",
            "hotNum":7.5,"clickLikeFlag":0,"clickLikeNum":2,"mediaUrlList":["http://127.0.0.1/v42.mp4"]}}""")
        server.answer("/colleagueMessage2/videoList", """{"code":200,"data":{"list":[{"id":43,"mediaType":2,"text":"拉伸","employeeName":"小赵",
            "hotNum":6,"mediaUrlList":["http://127.0.0.1/v43.mp4"]}]}}""")
        val player = AppRun.route<DY4VerticalViewPagerActivity>("/activity/VideoPlay2") { withInt("id", 42); withInt("employeeId", 9) }
        val pager = player.findViewById<androidx.viewpager.widget.ViewPager>(R.id.verticalViewPager)
        // Two pages are expected: the detailed video 42 plus the single entry from videoList (43).
        AppRun.await { pager.adapter!!.count == 2 }

        assertEquals("42", server.last("/colleagueMessage2/getMessageDetail").param("id"))
        val more = server.last("/colleagueMessage2/videoList")
        // The follow-up request carries the current post's id 42, its hotNum 7.5 as "7.5", the
        // employeeId 9 from the route and type "1", with no classifyId param.
        assertEquals(listOf("42", "7.5", "9", "1"), listOf(more.param("id"), more.param("hotNum"), more.param("employeeId"), more.param("type")))
        assertNull(more.param("classifyId"))
        val first = pager.getChildAt(0)
        assertEquals("小赵", first.text(R.id.videoController_video_name))
        assertEquals("2", first.text(R.id.videoController_text_praise))

        first.findViewById<android.view.View>(R.id.videoController_praise).performClick()
        // Worked case: clickLikeNum 2 becomes 3 after the like succeeds.
        AppRun.await { first.text(R.id.videoController_text_praise) == "3" }
        val like = JsonParser.parseString(server.last("/colleagueMessage2/clickLike").body).asJsonObject
        assertEquals(42, like["messageId"].asInt)
        assertEquals(0, like["operateType"].asInt)
    }

    @Test
    fun aPlayerPageShowsItsPostsAuthorAndCounts() {
        // The adapter is exercised directly in a bare activity, with no server and no routing
        // involved.
        val host = org.robolectric.Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        val post = com.callevan.magicstature.activity.trends.ColleagueCircleModel().apply { employeeName = "小赵"; text = "跳操"; collectNum = 3 }
        val adapter = com.callevan.magicstature.activity.trends.TikTokAdapter(host, mutableListOf(post))
        // View type 0 with a throwaway parent; binding position 0 fills the holder from the single
        // model.
        val page = adapter.onCreateViewHolder(android.widget.FrameLayout(host), 0)
        adapter.onBindViewHolder(page, 0)
        assertEquals("小赵", page.text_name.text.toString())
        // collectNum 3 is shown as "3" on the page.
        assertEquals("3", page.text_collect.text.toString())
    }

    @Test
    fun aVideoDraftOpensInTheVideoEditorAndIsPublishedUnderItsId() {
        server.answer("/colleagueMessage2/draftList", """{"code":200,"data":{"hasNextPage":false,"list":[{"id":62,"mediaType":2,"text":"跳操"}]}}""")
        server.answer("/colleagueMessage2/getMessageDetail", """{"code":200,"data":{"id":62,"mediaType":2,"text":"跳操","classifyId":5,
            "videoCoverUrl":"http://127.0.0.1/v62.jpg","mediaUrlList":["http://127.0.0.1/v62.mp4"]}}""")
        val drafts = AppRun.route<MyDraftActivity>("/activity/mydraft")
        AppRun.await { drafts.dataSource.size == 1 }
        row(drafts.vb.listView, 0).performClick()
        val editor = AppRun.open<AddVideoActivity>(AppRun.started(drafts)!!)
        // A single video URL gives a dataSource of exactly 1, and the flag_play marker checked
        // next identifies the row as a video.
        AppRun.await { editor.vb.etContent.text.toString() == "跳操" && editor.dataSource.size == 1 }
        assertEquals("62", server.last("/colleagueMessage2/getMessageDetail").param("id"))
        assertEquals(android.view.View.VISIBLE, row(editor.vb.videoList, 0).findViewById<android.view.View>(R.id.flag_play).visibility)

        editor.vb.publish.performClick()
        AppRun.await { editor.isFinishing }
        val body = JsonParser.parseString(server.last("/colleagueMessage2/publish").body).asJsonObject
        assertEquals(62, body["id"].asInt)
        assertEquals(2, body["messageType"].asInt)
        // contentVos holds the mp4 URL, not videoCoverUrl, and messageType 2 marks the video post.
        assertEquals("http://127.0.0.1/v62.mp4", body["contentVos"].asJsonArray.single().asString)
        assertEquals("5", body["classifyId"].asString)
        assertEquals("作品发布成功", AppRun.toast())
    }

    @Test
    fun aVideoDraftWhoseDetailNeverCameIsStillPublishedUnderItsId() {
        // No detail answer is stubbed here, so the editor has only what the draft row itself
        // carried.
        server.answer("/colleagueMessage2/draftList", """{"code":200,"data":{"hasNextPage":false,"list":[{"id":62,"mediaType":2,"text":"跳操"}]}}""")
        val drafts = AppRun.route<MyDraftActivity>("/activity/mydraft")
        AppRun.await { drafts.dataSource.size == 1 }
        row(drafts.vb.listView, 0).performClick()
        val editor = AppRun.open<AddVideoActivity>(AppRun.started(drafts)!!)
        // This waits only until the detail request has been sent, not until it is answered, before
        // publishing.
        AppRun.await { server.last("/colleagueMessage2/getMessageDetail") != null }

        editor.vb.publish.performClick()
        AppRun.await { editor.isFinishing }
        // The draft id 62 must still be sent even though the detail never arrived.
        assertEquals(62, JsonParser.parseString(server.last("/colleagueMessage2/publish").body).asJsonObject["id"].asInt)
    }

    @Test
    fun leavingAnUnfinishedVideoPostSavesItAsADraft() {
        val editor = AppRun.route<AddVideoActivity>("/activity/AddVideo")
        editor.vb.etContent.setText("明天再拍")
        // Backing out of an editor that holds text opens a dialog, and its ok button saves the
        // post as a draft.
        editor.onBackPressed()
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.ok).performClick()
        AppRun.await { editor.isFinishing }

        val body = JsonParser.parseString(server.last("/colleagueMessage2/publish").body).asJsonObject
        // A draft save goes to the publish path with retain 1 and the typed text, and leaves out
        // contentVos because no video was added.
        assertEquals(1, body["retain"].asInt)
        assertEquals("明天再拍", body["text"].asString)
        assertFalse(body.has("contentVos"))
        assertEquals("已保存草稿", AppRun.toast())
    }
}
