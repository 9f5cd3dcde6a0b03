/*
 * Tests the attendance-sheet screens against canned answers. The sheet list asks for the current
 * year's sheets of the first store, a submitted sheet opens a read-only summary, and an open sheet
 * opens the editor for a result. setUp answers with two stores and two sheets for every test.
 * November is submitted with isUpdate 0; December is open with isUpdate 1 and has no submitter.
 * The editor tests check the body the editor posts, its result intent, and how it reads a reward
 * typed starting from a decimal point.
 */
package com.callevan.magicstature.data

import android.view.View
import androidx.core.content.edit
import androidx.recyclerview.widget.RecyclerView
import com.callevan.magicstature.AppRun
import com.callevan.magicstature.BaseApplication
import com.callevan.magicstature.activity.application.dataai.AttendanceSheetActivity
import com.callevan.magicstature.activity.application.dataai.AttendanceSheetEditActivity
import com.callevan.magicstature.activity.application.dataai.AttendanceSheetHistoryActivity
import com.callevan.magicstature.databinding.AttendanceSheetCellBinding
import com.callevan.magicstature.databinding.AttendanceSheetEditCellBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.text.SimpleDateFormat
import java.util.Date
import com.callevan.magicstature.row
import com.callevan.magicstature.tapRow

/** Attendance sheets: a store's sheets of the year, a submitted sheet's summary, an open sheet's editor. */
@RunWith(RobolectricTestRunner::class)
class AttendanceTest {

    /**
     * A getter, so every use reads AppRun's server afresh.
     */
    private val server get() = AppRun.server
    /**
     * The current year as four digits; the list request and the history title both use it.
     */
    private val year = SimpleDateFormat("yyyy").format(Date())

    @Before
    fun setUp() {
        // Clears earlier answers and requests, so that the answers added below are the only ones
        // registered.
        server.reset()
        BaseApplication.sharedPreferences.edit { putString("X-Hk-Admin-Token", "t") }
        // Two stores; the list screen uses the first one, id 12, by default.
        server.answer("/BAPPStore/getAllStores", """{$OK,"data":[{"id":12,"storeName":"一店"},{"id":13,"storeName":"二店"}]}""")
        // Row 0 is the submitted November sheet and row 1 is the open December sheet.
        server.answer("/attendance/attendanceList", """{$OK,"data":[
            {"title":"11月考勤表","month":"11","attendanceMonth":"$year-11","isUpdate":0,"attendanceState":1,
             "operatorName":"小王","operatorJob":"店长","submitTime":"12-01","startTime":"11-01","endTime":"11-30"},
            {"title":"12月考勤表","month":"12","attendanceMonth":"$year-12","isUpdate":1,"isNowMoth":1,"attendanceState":2}]}""")
    }

    @Test
    fun yearListsTheFirstStoresSheetsAndASubmittedOneShowsItsSummary() {
        server.answer("/attendance/attendanceDetails", """{$OK,"data":{"employeeNum":8,"fullNum":6,"holsNum":2,
            "employeeAttendanceList":[{"employeeName":"小张","holsDuration":"1.5"},{"employeeName":"小李","holsDuration":"0"}]}}""")
        val sheets = AppRun.route<AttendanceSheetActivity>("/activity/AttendanceSheet")
        // Both sheets are bound once dataSource reaches 2.
        AppRun.await { sheets.dataSource.size == 2 }

        assertEquals("一店", sheets.vb.storeLabel.text.toString())
        val sent = server.last("/attendance/attendanceList")
        // The year sent is the current year, and storeId is the first store's id.
        assertEquals(year, sent.param("year"))
        assertEquals("12", sent.param("storeId"))
        val list = sheets.vb.listView as RecyclerView
        val done = list.row<AttendanceSheetCellBinding>(0)
        // attendanceState 1 is shown as "全勤".
        assertEquals("全勤", done.stateLabel.text.toString())
        // The submitter's name follows a fixed prefix, and the job is shown in parentheses.
        assertEquals("提交人员  小王", done.personName.text.toString())
        assertEquals("(店长)", done.jobLabel.text.toString())
        // The open sheet has no submitter, and its state block is hidden.
        assertEquals(View.GONE, list.row<AttendanceSheetCellBinding>(1).stateLin.visibility)

        list.tapRow(0)
        // Tapping the submitted sheet starts the history screen with a plain start, not one
        // awaiting a result.
        val history = AppRun.open<AttendanceSheetHistoryActivity>(AppRun.started(sheets)!!)
        AppRun.await { history.vb.employeeNum.text.toString() == "8" }
        // The title joins the current year with the sheet's own title.
        assertEquals("${year}年11月考勤表", history.vb.navigationBar.vb.tvTitle.text.toString())
        assertEquals("一店", history.vb.storeName.text.toString())
        val asked = server.last("/attendance/attendanceDetails")
        assertEquals("$year-11", asked.param("attendanceMonth"))
        assertEquals("12", asked.param("storeId"))
        // isUpdate 0 is passed along from the tapped sheet.
        assertEquals("0", asked.param("isUpdate"))
        assertEquals("2", history.vb.holsNum.text.toString())
    }

    @Test
    fun anOpenSheetOpensTheEditorForResult() {
        val sheets = AppRun.route<AttendanceSheetActivity>("/activity/AttendanceSheet")
        AppRun.await { sheets.dataSource.size == 2 }

        (sheets.vb.listView as RecyclerView).tapRow(1)
        // The open sheet is started for a result, so it is read from nextStartedActivityForResult.
        val asked = org.robolectric.Shadows.shadowOf(sheets).nextStartedActivityForResult
        assertEquals(AttendanceSheetEditActivity::class.java.name, asked.intent.component!!.className)
        // Request code 1 and the first store's id 12, sent as an int extra.
        assertEquals(1, asked.requestCode)
        assertEquals(12, asked.intent.getIntExtra("storeId", 0))
    }

    @Test
    fun theEditorSendsEveryRowAndClosesOnSuccess() {
        // A single employee row with a holiday duration of "1".
        server.answer("/attendance/attendanceDetails", """{$OK,"data":{"employeeNum":1,"updateHols":1,
            "employeeAttendanceList":[{"employeeId":31,"employeeName":"小张","holsDuration":"1","totalNum":"3"}]}}""")
        server.answer("/attendance/addAttendance", """{"code":200,"msg":"操作成功"}""")
        val sheets = AppRun.route<AttendanceSheetActivity>("/activity/AttendanceSheet")
        AppRun.await { sheets.dataSource.size == 2 }
        (sheets.vb.listView as RecyclerView).tapRow(1)
        val edit = AppRun.open<AttendanceSheetEditActivity>(org.robolectric.Shadows.shadowOf(sheets).nextStartedActivityForResult.intent)
        AppRun.await { edit.dataSource.size == 1 }
        // The editor asks for details with isUpdate 1, taken from the open sheet.
        assertEquals("1", server.last("/attendance/attendanceDetails").param("isUpdate"))

        // A successful answer to the commit makes the editor set its result and finish.
        edit.vb.btnCommit.performClick()
        AppRun.await { edit.isFinishing }
        val body = server.last("/attendance/addAttendance").body
        // Every row goes into attendanceDtoList; holsDuration stays the string "1", as it was
        // received.
        assertTrue(body, body.contains("\"attendanceDtoList\":[{") && body.contains("\"employeeId\":31") && body.contains("\"holsDuration\":\"1\""))
        // The editor's result intent carries "ok", which the list screen gets back.
        assertEquals("ok", org.robolectric.Shadows.shadowOf(edit).resultIntent.getStringExtra("result"))
    }

    @Test
    fun aRewardTypedFromItsDecimalPointCountsOnceItsDigitsFollow() {
        server.answer("/attendance/attendanceDetails", """{$OK,"data":{"employeeNum":1,"updateHols":1,
            "employeeAttendanceList":[{"employeeId":31,"employeeName":"小张","holsDuration":"0","totalNum":"3"}]}}""")
        val sheets = AppRun.route<AttendanceSheetActivity>("/activity/AttendanceSheet")
        AppRun.await { sheets.dataSource.size == 2 }
        (sheets.vb.listView as RecyclerView).tapRow(1)
        val edit = AppRun.open<AttendanceSheetEditActivity>(org.robolectric.Shadows.shadowOf(sheets).nextStartedActivityForResult.intent)
        AppRun.await { edit.dataSource.size == 1 }

        val reward = (edit.vb.listView as RecyclerView).row<AttendanceSheetEditCellBinding>(0).rewardSub
        // A lone "." does not throw; the reward stays at zero.
        reward.setText(".")
        assertEquals(0, edit.dataSource[0].rewardSalary.signum())
        // Once digits follow the point, ".5" is read as 0.5.
        reward.setText(".5")
        assertEquals("0.5", edit.dataSource[0].rewardSalary.toPlainString())
    }
}
