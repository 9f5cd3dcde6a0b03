package com.callevan.magicstature.health

import androidx.core.content.edit
import com.callevan.magicstature.AppRun
import com.callevan.magicstature.BaseApplication
import com.callevan.magicstature.activity.workplatform.TaskDetailActivity
import com.callevan.magicstature.activity.workplatform.TaskManagerActivity
import com.callevan.magicstature.fragment.mainpage.workplatform.TaskManagerFragment
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Task manager: counts per status as tabs, the tasks of a status, one task's detail. */
@RunWith(RobolectricTestRunner::class)
class TaskTest {

    private val server get() = AppRun.server

    @Before
    fun setUp() {
        server.reset()
        BaseApplication.sharedPreferences.edit { putString("X-Hk-Admin-Token", "t") }
    }

    @Test
    fun statusCountsTabsListAndDetail() {
        server.answer("/task2/getStatusNum", """{"code":200,"msg":"操作成功","data":[{"type":2,"num":3},{"type":1,"num":1},{"type":5,"num":12000}]}""")
        server.answer("/task2/getPage", """{"code":200,"msg":"操作成功","data":{"hasNextPage":false,"list":[
            {"id":41,"name":"回访客户","title":"回访客户","statusStr":"进行中","status":2},{"id":42,"name":"整理库存","status":2}]}}""")
        server.answer("/task2/getDetail", """{"code":200,"msg":"操作成功","data":{"id":41,"name":"回访客户","statusStr":"进行中","status":2,
            "taskCatalog":1,"startTimeStr":"2026-12-01","endTimeStr":"2026-12-20","remark":"本周内完成","taskCatalogStr":"任务"}}""")
        val tasks = AppRun.route<TaskManagerActivity>("/activity/TaskManager") { withInt("index", 0) }
        AppRun.await { tasks.vb.tabView.tabCount == 5 }
        assertEquals("进行中(3)", tasks.vb.tabView.getTabAt(0)!!.text.toString())
        assertEquals("未开始(1)", tasks.vb.tabView.getTabAt(1)!!.text.toString())
        assertEquals("searchType", JSONObject(server.last("/task2/getStatusNum").body).keys().next())

        val doing = tasks.supportFragmentManager.fragments.filterIsInstance<TaskManagerFragment>().first { it.status == 2 }
        AppRun.await { doing.vb.listView.adapter!!.itemCount == 2 }
        val asked = JSONObject(server.requests().first { it.path == "/task2/getPage" && JSONObject(it.body).getInt("status") == 2 }.body)
        assertEquals(1, asked.getInt("pageNum"))
        assertEquals(1, asked.getInt("searchType"))

        doing.vb.listView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detail = AppRun.open<TaskDetailActivity>(AppRun.started(tasks) ?: AppRun.next()!!)
        AppRun.await { detail.vb.titleLabel.text.toString() == "回访客户" }
        assertEquals("41", server.last("/task2/getDetail").param("id"))
        assertEquals("任务详情", detail.vb.navigationBar.vb.tvTitle.text.toString())
        assertEquals("本周内完成", detail.vb.taskRemark.text.toString())
    }
}
