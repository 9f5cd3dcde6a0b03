package com.callevan.magicstature.health

import androidx.core.content.edit
import com.callevan.magicstature.AppRun
import com.chad.library.adapter.base.BaseQuickAdapter
import com.callevan.magicstature.BaseApplication
import com.callevan.magicstature.activity.workplatform.CourseDetailActivity
import com.callevan.magicstature.activity.workplatform.LkhClassActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Courses: the recommend and best lists, one course's detail, join and collect it. */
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
        AppRun.await { (lkh.vb.recommendList.adapter as BaseQuickAdapter<*, *>).data.size == 1 && lkh.vb.bestList.adapter!!.itemCount == 2 }
        assertEquals("1", server.last("/course2/getRecommend").param("topNum"))

        lkh.vb.recommendList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detail = AppRun.open<CourseDetailActivity>(AppRun.started(lkh)!!)
        AppRun.await { detail.vb.courseName.text.toString() == "皮肤管理基础" }
        assertEquals("7", server.last("/course2/getCourseDetail").param("id"))
        assertEquals("12课时", detail.vb.lessonNum.text.toString())
        assertEquals("4.0", detail.vb.starLevel.text.toString())
        assertEquals("加入学习", detail.vb.joinStudy.text.toString())

        detail.vb.joinStudy.performClick()
        AppRun.await { server.last("/course2/participate") != null }
        assertEquals("7", server.last("/course2/participate").param("courseId"))

        detail.vb.linCollect.performClick()
        AppRun.await { detail.vb.textStoreStatus.text.toString() == "已收藏" }
        assertEquals("0", server.last("/course2/favoriteCourse").param("type"))
    }
}
