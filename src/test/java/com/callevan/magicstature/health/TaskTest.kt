/*
 * Drives the task manager screens under Robolectric, with backend answers scripted on the shared
 * AppRun server and the recorded requests checked afterwards. Each test resets the server, stores
 * a token in the app's shared preferences, and opens the task manager by route. It then taps
 * through tabs, list rows, the filter screen and the whose-tasks fragment, and feeds the filter's
 * result back to the task manager by hand. The label helper finds a view by its text, and the cell
 * helper waits until a row is laid out, so each tap lands on a view that exists.
 */
package com.callevan.magicstature.health

import androidx.core.content.edit
import com.callevan.magicstature.AppRun
import com.callevan.magicstature.BaseApplication
import com.callevan.magicstature.activity.workplatform.SelectConditionActivity
import com.callevan.magicstature.activity.workplatform.TaskDetailActivity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.callevan.magicstature.databinding.TaskSelectConditionCellBinding
import com.callevan.magicstature.fragment.CenterFilterFragment
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Date
import com.callevan.magicstature.activity.workplatform.TaskManagerActivity
import com.callevan.magicstature.fragment.mainpage.workplatform.TaskManagerFragment
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Task manager: counts per status as tabs, the tasks of a status, one task's detail; counts again by filter and by whose tasks. */
@RunWith(RobolectricTestRunner::class)
class TaskTest {

    /**
     * A getter rather than a stored value, so each use reads whatever server AppRun holds at that
     * moment.
     */
    private val server get() = AppRun.server

    @Before
    fun setUp() {
        // Runs before each test's own answers are scripted, so the answers below are the ones in
        // force.
        server.reset()
        // The token is stored before any screen is routed to.
        BaseApplication.sharedPreferences.edit { putString("X-Hk-Admin-Token", "t") }
    }

    @Test
    fun statusCountsTabsListAndDetail() {
        // The counts arrive out of tab order: type 2 with 3, type 1 with 1, and a type 5 count of
        // 12000. The checks below expect tab 0 to read 进行中(3) and tab 1 to read 未开始(1), so tabs
        // are matched to counts by type, not by position in this array.
        server.answer("/task2/getStatusNum", """{"code":200,"msg":"操作成功","data":[{"type":2,"num":3},{"type":1,"num":1},{"type":5,"num":12000}]}""")
        // Two tasks in status 2. The second has no title or statusStr, and the list is still
        // expected to hold both.
        server.answer("/task2/getPage", """{"code":200,"msg":"操作成功","data":{"hasNextPage":false,"list":[
            {"id":41,"name":"回访客户","title":"回访客户","statusStr":"进行中","status":2},{"id":42,"name":"整理库存","status":2}]}}""")
        // The detail of task 41, which is the first row. Its remark is what the detail screen is
        // checked to show.
        server.answer("/task2/getDetail", """{"code":200,"msg":"操作成功","data":{"id":41,"name":"回访客户","statusStr":"进行中","status":2,
            "taskCatalog":1,"startTimeStr":"2026-12-01","endTimeStr":"2026-12-20","remark":"本周内完成","taskCatalogStr":"任务"}}""")
        val tasks = AppRun.route<TaskManagerActivity>("/activity/TaskManager") { withInt("index", 0) }
        // Five tabs are awaited even though the answer names only three types.
        AppRun.await { tasks.vb.tabView.tabCount == 5 }
        assertEquals("进行中(3)", tasks.vb.tabView.getTabAt(0)!!.text.toString())
        assertEquals("未开始(1)", tasks.vb.tabView.getTabAt(1)!!.text.toString())
        // The count request body is expected to have searchType as its first key.
        assertEquals("searchType", JSONObject(server.last("/task2/getStatusNum").body).keys().next())

        // Each tab has its own TaskManagerFragment, so the one for status 2 is chosen from all of
        // them.
        val doing = tasks.supportFragmentManager.fragments.filterIsInstance<TaskManagerFragment>().first { it.status == 2 }
        AppRun.await { doing.vb.listView.adapter!!.itemCount == 2 }
        // Several getPage requests can be recorded, one per status fragment. The one for status 2
        // is found by parsing each body, because the last one recorded may belong to another tab.
        val asked = JSONObject(server.requests().first { it.path == "/task2/getPage" && JSONObject(it.body).getInt("status") == 2 }.body)
        assertEquals(1, asked.getInt("pageNum"))
        // Before the whose-tasks picker is touched, the first page is 1 and searchType is 1.
        assertEquals(1, asked.getInt("searchType"))

        AppRun.await { doing.vb.listView.findViewHolderForAdapterPosition(0) != null }  // the row laid out for the data (none until then)
        // Clicking row 0, task 41, starts the detail activity.
        doing.vb.listView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The started intent is looked up on the task activity first, and otherwise taken as the
        // next activity started.
        val detail = AppRun.open<TaskDetailActivity>(AppRun.started(tasks) ?: AppRun.next()!!)
        // The title appears only once the getDetail answer has been applied.
        AppRun.await { detail.vb.titleLabel.text.toString() == "回访客户" }
        // The id of the clicked row is sent as the id parameter.
        assertEquals("41", server.last("/task2/getDetail").param("id"))
        assertEquals("任务详情", detail.vb.navigationBar.vb.tvTitle.text.toString())
        assertEquals("本周内完成", detail.vb.taskRemark.text.toString())
    }

    @Test
    @Config(qualifiers = "h2000dp") // the generated layout stacks the four grids: room for all of them
    fun theFilterAndWhoseTasksCountAgain() {
        // Only one status count is answered, and five tabs are still awaited.
        server.answer("/task2/getStatusNum", """{"code":200,"msg":"操作成功","data":[{"type":2,"num":3}]}""")
        val tasks = AppRun.route<TaskManagerActivity>("/activity/TaskManager") { withInt("index", 0) }
        AppRun.await { tasks.vb.tabView.tabCount == 5 }
        // The intent started by the filter button is kept in asked, so the filter's result can
        // later be delivered against that same request.
        tasks.vb.filter.performClick()
        val asked = AppRun.started(tasks)!!
        val filter = AppRun.open<SelectConditionActivity>(asked)
        assertEquals("交易类", TaskSelectConditionCellBinding.bind(cell(filter.vb.listViewTask, 0)).title.text.toString())
        // Row 0 of the task grid, row 2 of the day grid and row 1 of the start-time grid are
        // tapped. Start-time row 1 is expected to fill the start field with today's date.
        cell(filter.vb.listViewTask, 0).performClick()
        cell(filter.vb.listViewDay, 2).performClick()
        cell(filter.vb.listViewStartTime, 1).performClick()
        // Today's date is computed in the same format here, so the check holds on whatever day the
        // test runs.
        val today = SimpleDateFormat("yyyy-MM-dd").format(Date())
        assertEquals(today, filter.vb.startTimes.text.toString())
        filter.vb.confirmButton.performClick()
        // Confirm sets result code 1, which is the code delivered below.
        assertEquals(1, shadowOf(filter).resultCode)

        // The request count is taken before delivery, so the wait below is for a new request and
        // not an earlier one.
        val counted = server.requests().count { it.path == "/task2/getStatusNum" }
        // The filter's result is handed to the task manager by hand, together with the original
        // request intent.
        shadowOf(tasks).receiveResult(asked, 1, shadowOf(filter).resultIntent)
        AppRun.await { server.requests().count { it.path == "/task2/getStatusNum" } > counted }
        val sent = JSONObject(server.last("/task2/getStatusNum").body)
        assertEquals(today, sent.getString("startDateHead"))
        // Task-grid row 0 (交易类) is sent as the type list [0,5], and the chosen date is sent as
        // startDateHead.
        assertEquals("[0,5]", sent.getJSONArray("taskTypeList").toString())

        // whose tasks: "我创建的" counts again without the status tabs
        tasks.vb.searchType.performClick()
        AppRun.await { tasks.supportFragmentManager.fragments.any { it is CenterFilterFragment } }
        // single() fails if the picker fragment has been added more than once.
        val whose = tasks.supportFragmentManager.fragments.filterIsInstance<CenterFilterFragment>().single()
        // Row 1 is 我创建的. It is expected to set searchType to 2 in the next count request.
        cell(whose.vb.listView, 1).performClick()
        AppRun.await { JSONObject(server.last("/task2/getStatusNum").body).getInt("searchType") == 2 }
        assertEquals("我创建的", tasks.vb.searchType.text.toString())
        assertEquals(View.GONE, tasks.vb.tabView.visibility)
    }

    @Test
    @Config(qualifiers = "h2000dp")
    fun onlyACustomRangeOpensTheDatePicker() {
        val tasks = AppRun.route<TaskManagerActivity>("/activity/TaskManager") { withInt("index", 0) }
        tasks.vb.filter.performClick()
        val filter = AppRun.open<SelectConditionActivity>(AppRun.started(tasks)!!)
        filter.vb.startTimes.performClick()
        // Before a custom range is chosen, tapping the start field brings up no view labelled
        // 选择开始时间, which means no date picker opens.
        assertEquals(null, label(filter.window.decorView, "选择开始时间"))

        // Row 10 is the range that lets the start field open the picker.
        cell(filter.vb.listViewStartTime, 10).performClick()
        filter.vb.startTimes.performClick()
        // Confirming the picker with 确定 keeps its default date, which is today.
        label(filter.window.decorView, "确定")!!.performClick()
        val today = SimpleDateFormat("yyyy-MM-dd").format(Date())
        assertEquals(today, filter.vb.startTimes.text.toString())
        filter.vb.confirmButton.performClick()
        val result = shadowOf(filter).resultIntent
        assertEquals(today, result.getStringExtra("startDateHead"))
        // The chosen row index, 10, comes back as startTimeIndex.
        assertEquals(10, result.getIntExtra("startTimeIndex", -1))
    }

    @Test
    @Config(qualifiers = "h2000dp")
    fun aResetFilterSendsNoDate() {
        server.answer("/task2/getStatusNum", """{"code":200,"msg":"操作成功","data":[{"type":2,"num":3}]}""")
        val tasks = AppRun.route<TaskManagerActivity>("/activity/TaskManager") { withInt("index", 0) }
        tasks.vb.filter.performClick()
        val asked = AppRun.started(tasks)!!
        val filter = AppRun.open<SelectConditionActivity>(asked)
        cell(filter.vb.listViewStartTime, 1).performClick()
        // Reset after picking row 1 is expected to clear both the index and the date.
        filter.vb.reset.performClick()
        filter.vb.confirmButton.performClick()
        val result = shadowOf(filter).resultIntent
        // -1 means no start-time row. The default of 0 given here would show up if the extra were
        // missing.
        assertEquals(-1, result.getIntExtra("startTimeIndex", 0))
        assertEquals("", result.getStringExtra("startDateHead"))

        val counted = server.requests().count { it.path == "/task2/getStatusNum" }
        shadowOf(tasks).receiveResult(asked, 1, result)
        AppRun.await { server.requests().count { it.path == "/task2/getStatusNum" } > counted }
        // With an empty date, the count request leaves startDateHead out entirely instead of
        // sending it empty.
        assertFalse(JSONObject(server.last("/task2/getStatusNum").body).has("startDateHead"))
    }

    /** The text view of [v] showing [text], or null. */
    private fun label(v: View, text: String): TextView? = when {
        // A text view matches only when its text is exactly equal.
        v is TextView && v.text.toString() == text -> v
        // The search goes depth-first through the children in order, and the first match wins.
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { label(v.getChildAt(it), text) }
        else -> null
    }

    /** Row [i] of [list] once the list has laid it out. */
    private fun cell(list: RecyclerView, i: Int): View {
        // No row exists until the adapter has data and a layout pass has run, so this waits before
        // fetching.
        AppRun.await { list.findViewHolderForAdapterPosition(i) != null }
        // The holder is fetched again after the wait, because the earlier lookup may have returned
        // null.
        return list.findViewHolderForAdapterPosition(i)!!.itemView
    }
}
