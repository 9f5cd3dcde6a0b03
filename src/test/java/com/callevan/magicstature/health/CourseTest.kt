/*
 * Exercises the course screens, from the course home through the detail, lesson and comment pages,
 * to learning a lesson and rating it. Each test queues replies, drives the screens with clicks,
 * and reads request parameters or JSON bodies back from the server log. Screens are chained by
 * opening the intent that the previous one started. Timed prompts are reached by idling the main
 * looper for ten seconds, and the rating dialog is taken as the newest one ShadowDialog has seen.
 * cell waits for a row to be laid out before returning it.
 */
package com.callevan.magicstature.health

import androidx.core.content.edit
import com.callevan.magicstature.AppRun
import com.chad.library.adapter.base.BaseQuickAdapter
import com.callevan.magicstature.BaseApplication
import com.callevan.magicstature.R
import com.callevan.magicstature.activity.workplatform.CourseAllActivity
import com.callevan.magicstature.activity.workplatform.CourseDetailActivity
import com.callevan.magicstature.activity.workplatform.CourseLearnActivity
import com.callevan.magicstature.databinding.CourseClassifyCellBinding
import com.callevan.magicstature.databinding.CourseCommentCellBinding
import com.callevan.magicstature.databinding.CourseItemCellBinding
import com.callevan.magicstature.databinding.CourseLessonCellBinding
import com.callevan.magicstature.fragment.mainpage.workplatform.CourseCommentsFragment
import com.callevan.magicstature.fragment.mainpage.workplatform.CourseLessonsFragment
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import org.json.JSONObject
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import com.callevan.magicstature.activity.workplatform.LkhClassActivity
import com.callevan.magicstature.activity.application.reservegoods.Event
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Courses: the recommend and best lists, all courses by class, one course's detail, join and collect it, learn a lesson. */
@RunWith(RobolectricTestRunner::class)
class CourseTest {

    private val server get() = AppRun.server

    @Before
    fun setUp() {
        server.reset()
        BaseApplication.sharedPreferences.edit { putString("X-Hk-Admin-Token", "t") }
    }

    @Test
    fun openARecommendedCourseJoinAndCollectIt() {
        server.answer("/course2/getRecommend", """{"code":200,"msg":"操作成功","data":[{"id":7,"name":"皮肤管理基础","lessonNum":12,"participateNumStr":"300"}]}""")
        server.answer("/course2/getBest", """{"code":200,"msg":"操作成功","data":[{"id":8,"name":"门店运营"},{"id":9,"name":"体态课"}]}""")
        server.answer("/course2/getCourseDetail", """{"code":200,"msg":"操作成功","data":{"id":7,"name":"皮肤管理基础","lessonNum":12,
            "participateNumStr":"300","starLevel":4,"participateFlag":0,"favoriteFlag":0,"courseType":1,"lessonList":[{"id":70,"name":"第一课","photoUrl":""}]}}""")
        val lkh = AppRun.route<LkhClassActivity>("/activity/LkhClass")
        // Both lists must fill before any tap; the recommend list is read through its adapter data
        // and the best list through its item count.
        AppRun.await { (lkh.vb.recommendList.adapter as BaseQuickAdapter<*, *>).data.size == 1 && lkh.vb.bestList.adapter!!.itemCount == 2 }
        // The recommend request carries topNum 1.
        assertEquals("1", server.last("/course2/getRecommend").param("topNum"))

        AppRun.await { lkh.vb.recommendList.findViewHolderForAdapterPosition(0) != null }  // the row laid out for the data (none until then)
        lkh.vb.recommendList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detail = AppRun.open<CourseDetailActivity>(AppRun.started(lkh)!!)
        AppRun.await { detail.vb.courseName.text.toString() == "皮肤管理基础" }
        assertEquals("7", server.last("/course2/getCourseDetail").param("id"))
        assertEquals("12课时", detail.vb.lessonNum.text.toString())
        // starLevel 4 is shown with one decimal, as 4.0.
        assertEquals("4.0", detail.vb.starLevel.text.toString())
        // participateFlag 0 gives the join caption; the later test with participateFlag 1 expects
        // 已加入.
        assertEquals("加入学习", detail.vb.joinStudy.text.toString())

        detail.vb.joinStudy.performClick()
        AppRun.await { server.last("/course2/participate") != null }
        // Joining posts the course id 7 taken from the detail.
        assertEquals("7", server.last("/course2/participate").param("courseId"))

        detail.vb.linCollect.performClick()
        AppRun.await { detail.vb.textStoreStatus.text.toString() == "已收藏" }
        // With favoriteFlag 0, the collect request carries type 0 and the label afterwards reads
        // 已收藏.
        assertEquals("0", server.last("/course2/favoriteCourse").param("type"))
    }

    @Test
    fun aVideoCourseWithoutLessonsStillShowsItsName() {
        server.answer("/course2/getCourseDetail", """{"code":200,"msg":"操作成功","data":{"id":9,"name":"体态课","lessonNum":0,"courseType":0,"lessonList":[]}}""")
        // courseId is passed as an int extra and sent as the id parameter.
        val detail = AppRun.route<CourseDetailActivity>("/activity/CourseDetail") { withInt("courseId", 9) }
        AppRun.await { detail.vb.courseName.text.toString() == "体态课" }
        assertEquals("9", server.last("/course2/getCourseDetail").param("id"))
        // lessonNum 0 is shown as 0课时, and the name still appears with an empty lessonList.
        assertEquals("0课时", detail.vb.lessonNum.text.toString())
    }

    @Test
    @Config(qualifiers = "h2000dp") // the generated layouts stack every view: room for the pages below the course header
    fun allCoursesOfAClassALessonItsCommentsAndLearningIt() {
        // Two classes; the second has classifyName as well as name, and after the tap its label
        // reads 运营.
        server.answer("/course2/getClassifyList", """{"code":200,"msg":"操作成功","data":[{"id":2,"name":"皮肤","courseNum":3},{"id":5,"name":"运营","classifyName":"运营","courseNum":4}]}""")
        server.answer("/course2/getCoursePage", """{"code":200,"msg":"操作成功","data":{"hasNextPage":false,"list":[
            {"id":7,"name":"皮肤管理基础","lessonNum":12,"participateNumStr":"300","starLevel":4,"magicExplain":"20"}]}}""")
        server.answer("/course2/getCourseDetail", """{"code":200,"msg":"操作成功","data":{"id":7,"name":"皮肤管理基础","lessonNum":12,"starLevel":4,
            "participateFlag":1,"favoriteFlag":1,"courseType":1,"positiveRatio":"98%",
            "lessonList":[{"id":70,"name":"第一课","courseType":1,"learnProgress":"已学50%","keyPoint":"补水","lessonContent":"<p>a</p>","photoUrl":""}],
            "commentList":[{"id":1,"name":"王芳","starLevel":5,"lessonName":"第一课","commentContent":"很好","relyList":[{"id":2,"name":"李老师","replayContent":"谢谢"}]}]}}""")
        val lkh = AppRun.route<LkhClassActivity>("/activity/LkhClass")
        lkh.vb.linCourseAll.performClick()
        val all = AppRun.open<CourseAllActivity>(AppRun.started(lkh)!!)
        AppRun.await { all.vb.classifyListView.adapter!!.itemCount == 2 && all.vb.listView.adapter!!.itemCount == 1 }
        // The first page request is sent without a classifyId.
        assertEquals(null, server.last("/course2/getCoursePage").param("classifyId"))
        val course = CourseItemCellBinding.bind(cell(all.vb.listView, 0))
        // participateNumStr 300 and magicExplain 20 are formatted into the row's labels.
        assertEquals("300人加入学习", course.studyNum.text.toString())
        assertEquals("学习后评价可获20银币", course.studyMagicnum.text.toString())
        // The first class's courseNum of 3 is shown as 共3课.
        assertEquals("共3课", CourseClassifyCellBinding.bind(cell(all.vb.classifyListView, 0)).numLabel.text.toString())

        cell(all.vb.classifyListView, 1).performClick()
        // Tapping the second class sets its name at once, and the page request with classifyId 5
        // follows.
        assertEquals("运营", all.vb.classifyName.text.toString())
        AppRun.await { server.last("/course2/getCoursePage").param("classifyId") == "5" }

        cell(all.vb.listView, 0).performClick()
        val detail = AppRun.open<CourseDetailActivity>(AppRun.started(all)!!)
        // Three tabs once the detail is loaded; page 1 holds the lessons and page 2 the comments,
        // as the pager switches below rely on.
        AppRun.await { detail.vb.tabView.tabCount == 3 }
        assertEquals("7", server.last("/course2/getCourseDetail").param("id"))
        assertEquals("已加入", detail.vb.joinStudy.text.toString())

        detail.vb.viewPager.currentItem = 2
        // The pager moves first so the fragment exists; single() fails if there is no such
        // fragment or more than one.
        val comments = detail.supportFragmentManager.fragments.filterIsInstance<CourseCommentsFragment>().single()
        // One entry in commentList gives (1), and positiveRatio is shown verbatim.
        assertEquals("(1)", comments.vb.commentNum.text.toString())
        assertEquals("98%", comments.vb.positiveRatio.text.toString())
        val comment = CourseCommentCellBinding.bind(cell(comments.vb.listView, 0))
        assertEquals("《第一课》", comment.courseName.text.toString())
        // The one reply in relyList fills the comment's nested list.
        assertEquals(1, comment.listView.adapter!!.itemCount)

        detail.vb.viewPager.currentItem = 1
        val lessons = detail.supportFragmentManager.fragments.filterIsInstance<CourseLessonsFragment>().single()
        val lesson = CourseLessonCellBinding.bind(cell(lessons.vb.listView, 0))
        assertEquals("已学50%", lesson.learnProgress.text.toString())
        lesson.root.performClick()
        // The lesson click starts the learn screen from the detail activity.
        val learn = AppRun.open<CourseLearnActivity>(AppRun.started(detail)!!)
        AppRun.await { server.last("/course2/updateCurrentLearn") != null && server.last("/course2/recordLearnLessonTime") != null }
        assertEquals(70, JSONObject(server.last("/course2/updateCurrentLearn").body).getInt("lessonId"))
        // Opening the lesson reports lesson 70 as current and records the learning time with
        // playPercentage 1.
        assertEquals(1, JSONObject(server.last("/course2/recordLearnLessonTime").body).getInt("playPercentage"))
        assertEquals("第一课", learn.vb.courseName.text.toString())
        assertEquals("补水", learn.vb.keyPoint.text.toString())

        // an unfinished lesson asks for a rating after ten seconds: the tapped star is the score
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        val ask = ShadowDialog.getLatestDialog()
        ask.findViewById<ImageView>(R.id.star4).performClick()
        // Star 4 sets the caption to 好, and the same 4 is later sent as the score.
        assertEquals("好", ask.findViewById<android.widget.TextView>(R.id.starMeanLabel).text.toString())
        ask.findViewById<android.widget.EditText>(R.id.edText).setText("讲得清楚")
        // know submits the rating; lesson 70, the score and the typed comment go into the request
        // body.
        ask.findViewById<ImageView>(R.id.know).performClick()
        AppRun.await { server.last("/course2/commentAndScore") != null }
        val rated = JSONObject(server.last("/course2/commentAndScore").body)
        assertEquals(70, rated.getInt("lessonId"))
        assertEquals(4, rated.getInt("score"))
        assertEquals("讲得清楚", rated.getString("commentContent"))
    }

    @Test
    fun aRejectedRatingAfterAVideoLessonShowsTheServersMessage() {
        server.answer("/course2/getCourseDetail", """{"code":200,"msg":"操作成功","data":{"id":9,"name":"体态课","lessonNum":1,"courseType":0,"lessonList":[{"id":90,"name":"第一课"}]}}""")
        // code 500 inside an ordinary body; its msg is expected as a toast.
        server.answer("/course2/commentAndScore", """{"code":500,"msg":"评价内容不能为空"}""")
        val detail = AppRun.route<CourseDetailActivity>("/activity/CourseDetail") { withInt("courseId", 9) }
        AppRun.await { detail.vb.courseName.text.toString() == "体态课" }
        // Calls the handler directly with the event, so no event bus is involved.
        detail.onMessageEvent(Event().apply { message = 799 })  // the video played to its end
        ShadowDialog.getLatestDialog().findViewById<ImageView>(R.id.know).performClick()
        AppRun.await { AppRun.toast() == "评价内容不能为空" }
        // After the rejected rating, the lesson's finishFlag stays at 0.
        assertEquals(0, detail.detailModel.lessonList[0].finishFlag)
    }

    @Test
    fun aRejectedRatingOfALearntLessonShowsTheServersMessage() {
        server.answer("/course2/commentAndScore", """{"code":500,"msg":"评价内容不能为空"}""")
        // Opened with no extras and no lesson reply; only the rating reply is queued.
        AppRun.route<CourseLearnActivity>("/activity/CourseLearn")
        // Ten idle seconds bring up the rating dialog, which is then the newest one.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        ShadowDialog.getLatestDialog().findViewById<ImageView>(R.id.know).performClick()
        AppRun.await { AppRun.toast() == "评价内容不能为空" }
    }

    /** Row [i] of [list] once the list has laid it out. */
    private fun cell(list: RecyclerView, i: Int): android.view.View {
        // Rows exist only after a layout pass, so the list is polled until row i has a view holder
        // before it is read.
        AppRun.await { list.findViewHolderForAdapterPosition(i) != null }
        return list.findViewHolderForAdapterPosition(i)!!.itemView
    }
}
