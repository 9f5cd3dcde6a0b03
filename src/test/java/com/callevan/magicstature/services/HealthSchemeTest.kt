/*
 * Covers the doctor's health-scheme screens: the scheme list's status tabs and rows, a receipt's
 * detail, reworking a rejected scheme, the date filter, drafting a new scheme and the solution
 * records list. setUp answers the count and list endpoints. Every tab's fragment asks at the same
 * time, so tests pick a fragment by its receiptStatus and filter recorded requests by that
 * parameter instead of taking the last one. Edits and new schemes share the add endpoint and are
 * told apart by subType: 1 for a reworked scheme, 0 for a new one.
 */
package com.callevan.magicstature.services

import android.view.View
import com.callevan.magicstature.shownRow
import android.widget.TextView
import androidx.core.content.edit
import com.callevan.magicstature.AppRun
import com.callevan.magicstature.BaseApplication
import com.callevan.magicstature.R
import com.callevan.magicstature.activity.doctor.AddSchemeActivity
import com.callevan.magicstature.activity.doctor.HealthSolutionDetailActivity
import com.callevan.magicstature.activity.doctor.HealthSolutionListActivity
import com.callevan.magicstature.activity.doctor.SchemeDetailActivity
import com.callevan.magicstature.activity.doctor.SchemeListActivity
import com.callevan.magicstature.activity.doctor.SelectSchemeConditionActivity
import com.callevan.magicstature.fragment.diagnose.SchemeListFragment
import com.callevan.magicstature.fragment.diagnose.SolutionListFragment
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Date
import com.callevan.magicstature.text

/** Health schemes: the scheme receipts by status, one receipt's detail, and reworking a rejected scheme. */
@RunWith(RobolectricTestRunner::class)
class HealthSchemeTest {

    private val server get() = AppRun.server

    @Before
    fun setUp() {
        server.reset()
        BaseApplication.sharedPreferences.edit { putString("X-Hk-Admin-Token", "t") }
        // dealNum 2 feeds 方案待制定(2), rejectNum 1 feeds 已驳回(1), and consentNum 5 feeds the solution
        // list's 已通过(5).
        server.answer("/healthServer/getNum", """{"msg":"操作成功","data":{"dealNum":2,"auditNum":1,"consentNum":5,"rejectNum":1}}""")
        // Row 70 is status 1 with an age; row 71 is status 3 with no ageNum and carries the audit
        // remark, audit time and service fields the edit form is filled from.
        server.answer("/healthServer/getSchemeList", """{"msg":"操作成功","data":{"hasNextPage":false,"list":[
            {"id":70,"receiptCode":"FA0070","customerName":"周女士","ageNum":"45","planNum":2,"healthName":"陈医生",
             "receiptStatus":1,"submitTime":"2024-05-01 10:00"},
            {"id":71,"receiptCode":"FA0071","customerName":"吴先生","gender":1,"planNum":3,"healthName":"陈医生",
             "receiptStatus":3,"submitTime":"2024-05-02 10:00","auditTime":"2024-05-03 09:00","auditRemark":"饮食建议不完整",
             "auditName":"孙主任","staffName":"小郑","serverTimeStr":"2024-05-02","serverSituation":"体重下降","serverPlan":"少油"}]}}""")
    }

    /**
     * Opens the list at tab index 0 and waits for the pager and for both rows in the all-status
     * fragment.
     */
    private fun openList(): Pair<SchemeListActivity, SchemeListFragment> {
        val screen = AppRun.route<SchemeListActivity>("/activity/SchemeList") { withInt("index", 0) }
        AppRun.await { screen.vb.viewPager.adapter != null }
        // receiptStatus -1 marks the fragment that lists every status.
        val all = screen.supportFragmentManager.fragments.filterIsInstance<SchemeListFragment>().first { it.receiptStatus == -1 }
        AppRun.await { all.dataSource.size == 2 }
        return screen to all
    }

    @Test
    fun schemeListShowsCountsAndRowsAndOpensTheDetail() {
        val (screen, all) = openList()

        assertEquals("方案待制定(2)", screen.vb.tabView.getTabAt(1)!!.text)
        assertEquals("已驳回(1)", screen.vb.tabView.getTabAt(4)!!.text)
        // That fragment's request leaves receiptStatus out entirely.
        assertTrue(server.requests().any { it.path == "/healthServer/getSchemeList" && it.param("receiptStatus") == null })
        with(all.vb.listView.shownRow(0)) {
            assertEquals("周女士", text(R.id.nameLabel))
            assertEquals("45岁", text(R.id.ageLabel))
            assertEquals("第2次", text(R.id.planNum))
            assertEquals("待确认", text(R.id.statusLabel))
            assertEquals("提审时间：2024-05-01 10:00", text(R.id.submitTime))
        }
        with(all.vb.listView.shownRow(1)) {
            // Row 71 has no ageNum, so its age shows as --岁.
            assertEquals("--岁", text(R.id.ageLabel))
            assertEquals("饮食建议不完整", text(R.id.reject_reason))
            assertEquals("驳回时间：2024-05-03 09:00", text(R.id.auditTime))
        }

        // Set before the tap, since the detail screen asks for it as it opens.
        server.answer("/healthServer/getSchemeDetail", """{"msg":"操作成功","data":{"id":70,"receiptCode":"FA0070",
            "customerName":"周女士","planNum":2,"receiptStatus":1,"serverSituation":"体重下降","serverPlan":"少油",
            "processList":[{"showTop":"提交方案","staffName":"陈医生","createTime":"2024-05-01"},{"showTop":"审核"}]}}""")
        all.vb.listView.shownRow(0).performClick()
        val detail = AppRun.open<SchemeDetailActivity>(AppRun.next()!!)
        AppRun.await { detail.vb.receiptCode.text.toString() == "FA0070" }
        // The row's id goes out as detailId, and the two processList entries become two children
        // of the container.
        assertEquals("70", server.last("/healthServer/getSchemeDetail").param("detailId"))
        assertEquals("待确认", detail.vb.statusLabel.text.toString())
        assertEquals("第2次", detail.vb.planNum2.text.toString())
        assertEquals(2, detail.vb.container.childCount)
    }

    @Test
    fun rejectedSchemeOpensFilledAndIsResentAsAnEdit() {
        val (_, all) = openList()
        all.vb.listView.shownRow(1).findViewById<View>(R.id.editSolution).performClick()
        // The edit button sits in the fragment, so the launch is read from its host activity.
        val edit = AppRun.open<AddSchemeActivity>(AppRun.started(all.requireActivity())!!)

        assertEquals("修改方案", edit.vb.navigationBar.vb.tvTitle.text.toString())
        assertEquals("第3次", edit.vb.planNum.text.toString())
        assertEquals("驳回原因：饮食建议不完整", edit.vb.auditRemark.text.toString())
        assertEquals("体重下降", edit.vb.edText.text.toString())

        // With the remark cleared, commit only shows 请填写医嘱 and sends nothing.
        edit.vb.edtextRemark.setText("")
        edit.vb.btnCommit.performClick()
        assertEquals("请填写医嘱", AppRun.toast())
        assertNull(server.last("/healthServer/addHealthScheme"))

        edit.vb.edtextRemark.setText("少油少糖")
        edit.vb.btnCommit.performClick()
        AppRun.await { edit.isFinishing }
        val sent = JSONObject(server.last("/healthServer/addHealthScheme").body)
        // The edit keeps scheme 71 and takes serverTime from the row's serverTimeStr.
        assertEquals(71, sent.getInt("schemeId"))
        assertEquals("2024-05-02", sent.getString("serverTime"))
        assertEquals("少油少糖", sent.getString("serverPlan"))
        assertEquals(1, sent.getInt("subType"))
    }

    @Test
    fun solutionRecordsByStatusOpenTheirDetail() {
        server.answer("/healthServer/getSchemeRecord", """{"msg":"操作成功","data":{"hasNextPage":false,"list":[
            {"id":80,"receiptCode":"FA0080","customerName":"郑女士","ageNum":"38","planNum":1,"receiptStatus":2,
             "serverTime":"2024-05-05","serverSituation":"睡眠改善","serverPlan":"早睡"}]}}""")
        // index 2 opens on the third tab, whose title reads 已通过(5).
        val screen = AppRun.route<HealthSolutionListActivity>("/activity/HealthSolutionList") { withInt("index", 2) }
        AppRun.await { screen.vb.tabView.tabCount == 4 }
        assertEquals("已通过(5)", screen.vb.tabView.getTabAt(2)!!.text)
        assertEquals(2, screen.vb.tabView.selectedTabPosition)
        // The solution list asks for counts with type 1.
        assertEquals("1", server.last("/healthServer/getNum").param("type"))

        val passed = screen.supportFragmentManager.fragments.filterIsInstance<SolutionListFragment>().first { it.receiptStatus == 2 }
        AppRun.await { passed.dataSource.size == 1 }
        // Picks the passed fragment's own request among the tabs' parallel ones.
        assertEquals("2", server.requests().last { it.path == "/healthServer/getSchemeRecord" && it.param("receiptStatus") == "2" }.param("receiptStatus"))
        with(passed.vb.listView.shownRow(0)) {
            assertEquals("已通过", text(R.id.statusLabel))
            assertEquals("服务日期：2024-05-05", text(R.id.submitTime))
            performClick()
        }
        val detail = AppRun.open<HealthSolutionDetailActivity>(AppRun.next()!!)
        assertEquals("郑女士", detail.vb.nameLabel.text.toString())
        assertEquals("38岁", detail.vb.ageLabel.text.toString())
        assertEquals("睡眠改善", detail.vb.serverSituation.text.toString())
    }

    @Test
    fun conditionScreenFiltersTheListBySubmitDate() {
        val (screen, _) = openList()
        screen.vb.filter.performClick()
        val toCondition = AppRun.started(screen)!!
        val condition = AppRun.open<SelectSchemeConditionActivity>(toCondition)
        condition.vb.listViewStartTime.shownRow(1).performClick()  // 今天
        val today = SimpleDateFormat("yyyy-MM-dd").format(Date())
        assertEquals(today, condition.vb.startTimes.text.toString())
        condition.vb.confirmButton.performClick()
        assertTrue(condition.isFinishing)

        server.clearRequests()
        // Hands the condition screen's result code and intent back to the list by hand; the clear
        // before it keeps earlier tab requests from counting.
        shadowOf(screen).receiveResult(toCondition, shadowOf(condition).resultCode, shadowOf(condition).resultIntent)
        // the old pager's next tab (status 0) may still be asking after the clear: take the shown "全部" tab's request
        fun shownTab() = server.requests().lastOrNull { it.path == "/healthServer/getSchemeList" && it.param("receiptStatus") == null }
        AppRun.await { shownTab() != null }
        val asked = shownTab()!!
        // Choosing 今天 sends today as both ends of the submit range and leaves auditTime as an
        // empty string.
        assertEquals(today, asked.param("submitTime"))
        assertEquals(today, asked.param("submitEndTime"))
        assertEquals("", asked.param("auditTime"))
    }

    @Test
    fun pendingSchemeOpensAnEmptyFormAndIsSentAsANewScheme() {
        // Replaces the list with one status-0 scheme for staff 小郑 that has no time or text yet.
        server.answer("/healthServer/getSchemeList", """{"msg":"操作成功","data":{"hasNextPage":false,"list":[
            {"id":72,"receiptCode":"FA0072","customerName":"王女士","planNum":1,"staffName":"小郑","receiptStatus":0}]}}""")
        // index 1 opens on the draft tab, whose fragment has receiptStatus 0.
        val screen = AppRun.route<SchemeListActivity>("/activity/SchemeList") { withInt("index", 1) }
        AppRun.await { screen.vb.viewPager.adapter != null }
        val pending = screen.supportFragmentManager.fragments.filterIsInstance<SchemeListFragment>().first { it.receiptStatus == 0 }
        AppRun.await { pending.dataSource.size == 1 }
        // the tabs beside it ask at the same time, in no fixed order
        assertTrue(server.requests().any { it.path == "/healthServer/getSchemeList" && it.param("receiptStatus") == "0" })
        assertEquals("方案待制定", pending.vb.listView.shownRow(0).text(R.id.statusLabel))
        pending.vb.listView.shownRow(0).findViewById<View>(R.id.createSolution).performClick()
        val add = AppRun.open<AddSchemeActivity>(AppRun.started(screen)!!)

        assertEquals("制定方案", add.vb.navigationBar.vb.tvTitle.text.toString())
        assertEquals("第1次", add.vb.planNum.text.toString())
        assertEquals("小郑", add.vb.staffName.text.toString())
        // Committing before a time is chosen only shows 请选择服务时间.
        add.vb.btnCommit.performClick()
        assertEquals("请选择服务时间", AppRun.toast())
        add.vb.selectTime.performClick()
        // Confirms the time picker by tapping the view that find returns for a TextView reading
        // 确定; the date label then shows today.
        add.window.decorView.find { it is TextView && it.text.toString() == "确定" }!!.performClick()
        val today = SimpleDateFormat("yyyy-MM-dd").format(Date())
        assertEquals(today, add.vb.timeLabel.text.toString())
        add.vb.edText.setText("腰围减少")
        add.vb.edtextRemark.setText("清淡饮食")
        add.vb.btnCommit.performClick()
        AppRun.await { add.isFinishing }
        val sent = JSONObject(server.last("/healthServer/addHealthScheme").body)
        assertEquals(72, sent.getInt("schemeId"))
        assertEquals(today, sent.getString("serverTime"))
        assertEquals("腰围减少", sent.getString("serverSituation"))
        assertEquals(0, sent.getInt("subType"))
    }
}
