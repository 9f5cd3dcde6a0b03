/*
 * Drives the clock-in screens under Robolectric against the server that AppRun holds. Each test
 * sets answers by path, opens a screen by route, waits for the views to fill, then checks both the
 * shown text and the parameters the app sent. setUp clears the server, stores a token, grants
 * location permissions, fixes the location and answers the remark call, so every test starts from
 * the same reading; tearDown takes the location away again. awaitNow keeps the main looper's clock
 * still, for cases where a timed second reading would spoil what is checked.
 */
package com.callevan.magicstature.health

import android.Manifest
import android.os.Looper
import androidx.core.content.edit
import com.baidu.location.LocationClient
import com.callevan.magicstature.AppRun
import com.callevan.magicstature.services.settled
import com.callevan.magicstature.BaseApplication
import com.callevan.magicstature.activity.workplatform.punch.ExportPunchRecordActivity
import com.callevan.magicstature.activity.workplatform.punch.ManualPunchingFragment
import com.callevan.magicstature.activity.workplatform.punch.PunchMessageActivity
import com.callevan.magicstature.activity.workplatform.punch.PunchRecordFragment
import com.callevan.magicstature.activity.workplatform.punch.WorkPunchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Clock-in: locate, find the store in range, punch; out of range; the record tab. */
@RunWith(RobolectricTestRunner::class)
class PunchTest {

    /**
     * A getter, so every use reads whatever server AppRun holds at that moment.
     */
    private val server get() = AppRun.server

    @Before
    fun setUp() {
        // Cleared first, so last() and requests() below only see this test's calls.
        server.reset()
        BaseApplication.sharedPreferences.edit { putString("X-Hk-Admin-Token", "t") }
        // Both location permissions are granted up front, so the punching tab can ask for readings
        // as soon as it opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // Latitude first, longitude second: the store lookup later sends 120.1551 as x and 30.2741
        // as y, and the out-of-range text lists longitude before latitude.
        LocationClient.setLocation(30.2741, 120.1551)
        // Every test answers the remark call; its remarkOne is the text the in-range test expects
        // in tipTitle.
        server.answer("/commuteTime/getRemark", """{"code":200,"msg":"成功","data":{"remarkOne":"打卡说明","remarkTwo":"范围内可打卡","remarkThree":"备注"}}""")
    }

    /**
     * The stand-in location is kept for the whole run: leave none behind for other tests; nor a reading's call on its way
     * (the punching tab locates), which a next test's count of readings would take for its own.
     */
    @After
    fun tearDown() {
        settled()
        LocationClient.setNoLocation(LocationClient.TYPE_NO_LOCATION)
    }

    /** Runs what is due on the main thread, without moving its clock, until [done] holds. */
    private fun awaitNow(done: () -> Boolean) {
        // A wall-clock limit of ten seconds; on timeout the message lists every request the app
        // made, showing which call never came.
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting; the app sent: ${server.requests()}" }
            // idle() runs only tasks already due, and the short sleep gives background network
            // threads time to post their answers before the next check.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * single() throws unless exactly one ManualPunchingFragment is attached.
     */
    private fun punching(a: WorkPunchActivity) = a.supportFragmentManager.fragments.filterIsInstance<ManualPunchingFragment>().single()

    @Test
    fun inRangeOnWorkPunchSendsTheStoreAndShowsTheResult() {
        // inScope 1 with upOrDown 0 gives the start-of-work punch: the checks below expect the
        // start label and, from up of 9, a 9:00 deadline.
        server.answer("/commuteTime/getCoordinate", """{"code":200,"msg":"成功","data":{"inScope":1,"upOrDown":0,"up":9,"down":18,"storeId":"12","storeName":"一号店"}}""")
        val work = AppRun.route<WorkPunchActivity>("/activity/WorkPunchActivity")
        val f = punching(work)
        // the first reading's answer (and the rule's, a call of its own) without moving the clock: no further reading is
        // taken meanwhile (one a second), whose late answer would lay the locating screen over the punch result below
        awaitNow { !f.isLocating && f.isInRange && f.binding.tipTitle.text.isNotEmpty() }
        assertEquals("上下班打卡", work.binding.title.text.toString())
        assertEquals("打卡说明", f.binding.tipTitle.text.toString())
        assertEquals("你已在打卡范围内", f.binding.punchInRangeTip.text.toString())
        assertEquals("上班打卡", f.binding.punchType.text.toString())
        assertEquals("请在9:00之前打卡", f.binding.punchTimeTip.text.toString())
        // The lookup carries the reading as x = longitude 120.1551 and y = latitude 30.2741, the
        // reverse of the order setLocation took.
        val asked = server.last("/commuteTime/getCoordinate")
        assertEquals("120.1551", asked.param("x"))
        assertEquals("30.2741", asked.param("y"))

        // Answered only now: the punch returns status 1 at 09:12, which the result shows as late
        // against the 9:00 start.
        server.answer("/commuteTime/manualCommute", """{"code":200,"msg":"成功","data":{"commuteStatus":1,"commuteTime":"09:12","storeName":"一号店"}}""")
        f.binding.doPunch.performClick()
        AppRun.await { f.binding.punchResultLayout.isShown }
        // The storeId sent with the punch is the 12 that the lookup returned.
        assertEquals("12", server.last("/commuteTime/manualCommute").param("storeId"))
        assertEquals("上班 · 迟到", f.binding.resultTypeTxt.text.toString())
        assertEquals("09:12", f.binding.resultPunchTime.text.toString())
    }

    @Test
    fun outOfRangeAfterFiveReadingsShowsThePlaceAndDoesNotPunch() {
        // inScope 0 keeps the punch closed, and upOrDown 1 selects the end-of-work label checked
        // below.
        server.answer("/commuteTime/getCoordinate", """{"code":200,"msg":"成功","data":{"inScope":0,"upOrDown":1,"down":18,"isSet":0,"storeName":"一号店"}}""")
        val f = punching(AppRun.route("/activity/WorkPunchActivity"))
        // an earlier reading's answer may say so while the fifth reading's call is still on its way
        AppRun.await { f.binding.punchInRangeTip.text.toString() == "不在打卡范围内" && server.requests().count { it.path == "/commuteTime/getCoordinate" } >= 5 }
        // Exactly five lookups: a sixth reading would show here as a count of 6.
        assertEquals(5, server.requests().count { it.path == "/commuteTime/getCoordinate" })
        assertEquals("下班打卡", f.binding.punchType.text.toString())
        // The location line shows longitude before latitude, with the same digits setLocation was
        // given.
        assertTrue(f.binding.punchLocationInfo.text.toString().contains("经度:120.1551,纬度:30.2741"))

        // Checked at once, with no wait: out of range, the click sends no punch and lays out no
        // result.
        f.binding.doPunch.performClick()
        assertFalse(f.binding.punchResultLayout.isShown)
        assertNull(server.last("/commuteTime/manualCommute"))
    }

    @Test
    fun aFailedStoreLookupSaysSoAndTheScreenStays() {
        // A 500 status with an empty body makes the store lookup fail.
        server.answer("/commuteTime/getCoordinate", 500, "")
        val work = AppRun.route<WorkPunchActivity>("/activity/WorkPunchActivity")
        val f = punching(work)
        // awaitNow again, so no timed second reading runs before the toast is read.
        awaitNow { AppRun.toast() == "获取门店信息失败" }
        // The failure is reported only by the toast: the activity stays open and no result is laid
        // out.
        assertFalse(work.isFinishing)
        assertFalse(f.binding.punchResultLayout.isShown)
    }

    @Test
    fun recordTabShowsTheDayOfAnEmployeeAndExportsItsMonth() {
        // One day in the month; the detail gives upStatus 2 with upType 1, shown as a manual start
        // late at 09:30, and downStatus 1, shown as normal at 18:05.
        server.answer("/commuteTime/monthCommute", """{"code":200,"msg":"成功","data":[{"day":"2026-11-05","isCommute":2}]}""")
        server.answer("/commuteTime/monthCommuteDetail", """{"code":200,"msg":"成功","data":{"up":"09:00","down":"18:00",
            "upStatus":2,"upType":1,"upTime":"09:30","downStatus":1,"downType":0,"downTime":"18:05"}}""")
        // defaultShowIndex 1 opens the record tab instead of punching, on the given day and for
        // employee 88, as the title check below shows.
        val work = AppRun.route<WorkPunchActivity>("/activity/WorkPunchActivity") {
            withInt("defaultShowIndex", 1); withString("defaultShowDate", "2026-11-05"); withString("employeeId", "88")
        }
        val f = work.supportFragmentManager.fragments.filterIsInstance<PunchRecordFragment>().single()
        // Waits until the start-time text has been filled from the detail answer.
        AppRun.await { f.binding.punchTimeStartWork.text.isNotEmpty() }
        assertEquals("统计", work.binding.title.text.toString())
        assertEquals("2026年11月", f.binding.calendarTimeTxt.text.toString())
        assertEquals("上班 · 手动", f.binding.punchTypeStartWork.text.toString())
        assertEquals("迟到(09:30)", f.binding.punchTimeStartWork.text.toString())
        assertEquals("正常(18:05)", f.binding.punchTimeEndWork.text.toString())
        val day = server.last("/commuteTime/monthCommuteDetail")
        assertEquals("2026-11-05", day.param("queryData"))
        assertEquals("88", day.param("employeeId"))
        // the month shown and, once, the month before it
        assertEquals(listOf("10", "11"), server.requests().filter { it.path == "/commuteTime/monthCommute" }.map { it.param("month") }.sorted())

        // The export screen takes over the month being shown, so its range reads as that same
        // month.
        f.binding.exportReport.performClick()
        val export = AppRun.open<ExportPunchRecordActivity>(AppRun.next()!!)
        assertEquals("2026年11月", export.binding.timeRange.text.toString())
        export.binding.export.performClick()
        AppRun.await { server.last("/commuteTime/excel") != null }
        val sent = server.last("/commuteTime/excel")
        // The export covers the whole shown month, from its 1st to its 30th since that month has
        // 30 days; status 0 and employee 88 go with it.
        assertEquals("2026-11-01", sent.param("startDate"))
        assertEquals("2026-11-30", sent.param("endDate"))
        assertEquals("0", sent.param("status"))
        assertEquals("88", sent.param("employeeId"))
    }

    @Test
    fun messagesListTheClockInNewsAndOpenTheDayOfAnAbnormalPunch() {
        // Two messages; the first, newsType 40, is a clock-in notice whose row joins the name with
        // its work type and status.
        server.answer("/newsInform/newsList", """{"code":200,"msg":"成功","data":{"list":[
            {"newsType":40,"createTime":"2026-11-05 09:31:00","content":"王芳","employeeWorkType":1,"orderStatus":1,"userId":"88"},
            {"newsType":42,"title":"补卡","startDate":"2026-11-03","userId":"88","normalDay":"20","abnormalDay":"2"}]}}""")
        val messages = AppRun.route<PunchMessageActivity>("/activity/PunchMessageActivity")
        AppRun.await { messages.binding.rec.adapter!!.itemCount == 2 }
        // The message list is asked for with informType 21.
        assertEquals("21", server.last("/newsInform/newsList").param("informType"))
        AppRun.await { messages.binding.rec.findViewHolderForAdapterPosition(0) != null }  // the row laid out for the data (none until then)
        val row = messages.binding.rec.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("王芳上班手动打卡 · 迟到", row.findViewById<android.widget.TextView>(com.callevan.magicstature.R.id.item_punchMessage_punchInfo_content).text.toString())

        // Clicking the notice opens the record tab on the day from its createTime and for its
        // userId 88.
        row.performClick()
        val work = AppRun.open<WorkPunchActivity>(AppRun.started(messages)!!)
        assertEquals("统计", work.binding.title.text.toString())
        assertEquals("2026-11-05", work.defaultShowDate)
        assertEquals("88", work.employeeId)
        // the record tab's month loads step through a background thread, which settled() does not see: wait for the last one
        AppRun.await { server.last("/commuteTime/monthCommuteDetail") != null }
    }
}
