/*
 * Drives the main screen through the guide screen's auto-login, with the server answering each
 * path the test sets up. startMain sets the permission-list reply, runs the guide, opens the
 * screen it starts and waits until tabs are built or the screen finishes. Each test then checks
 * tabs, workbench modules, tasks, clock-in, badges, rewards, messages or the update flow against
 * the requests the app sent and the views it shows. Role and permission values are written to
 * stored preferences before startMain, so the app sees them while it builds its tabs.
 */
package com.callevan.magicstature

import android.Manifest
import android.app.ProgressDialog
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.content.edit
import androidx.recyclerview.widget.RecyclerView
import com.callevan.magicstature.activity.GuideActivity
import com.callevan.magicstature.activity.MainActivity
import com.callevan.magicstature.fragment.mainpage.DeviChildFragment
import com.callevan.magicstature.fragment.mainpage.FerrisWheelFragment
import com.callevan.magicstature.fragment.mainpage.MessageFragment2
import com.callevan.magicstature.fragment.mainpage.WorkPlatformFragment
import com.callevan.magicstature.services.settled
import com.callevan.magicstature.view.TabBarItem
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import com.baidu.location.LocationClient
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/** The main screen after the start: tabs from the permission list, and the workbench grid. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

    /**
     * A getter rather than a copy, so each use reads the application's current server.
     */
    private val server get() = AppRun.server

    @Before
    fun loggedIn() {
        // Runs first, so the replies set after it are the ones this test starts with.
        server.reset()
        // Stores the token under the key the app reads, so the guide screen's auto-login goes on
        // to the main screen.
        BaseApplication.sharedPreferences.edit { putString("X-Hk-Admin-Token", "t-1") }
        server.answer("/bappMagic/select/classify", """{"code":200,"msg":"操作成功","data":[{"classifyId":3,"classifyName":"课程"}]}""")
    }

    /** Guide → main screen, answered with the given permission list. */
    private fun startMain(tabs: String): MainActivity {
        // The tabs string is placed inside the data array as is, so an empty string yields an
        // empty list.
        server.answer("/modulePermission/queryPermissionMobileChild", """{"code":200,"msg":"操作成功","data":[$tabs]}""")
        val guide = Robolectric.buildActivity(GuideActivity::class.java).setup().get()
        guide.autoLogin()
        // started returns the intent the guide launched; `!!` fails the test at once if the guide
        // launched nothing.
        val main: MainActivity = AppRun.open(AppRun.started(guide)!!)
        // && binds tighter than ||, so the wait ends when the list was requested and fragments
        // exist, or when the screen is finishing, which is the empty-list case.
        AppRun.await { server.last("/modulePermission/queryPermissionMobileChild") != null && main.fragments.isNotEmpty() || main.isFinishing }
        return main
    }

    /**
     * Reads each tab's label in the tab bar's child order.
     */
    private fun tabNames(main: MainActivity) = (0 until main.vb.tabbar.childCount)
        .map { (main.vb.tabbar.getChildAt(it) as TabBarItem).findViewById<TextView>(R.id.text).text.toString() }

    @Test
    fun theTabsAreThoseOfThePermissionListWithItsNamesAndTheWorkbenchShows() {
        val main = startMain("""{"androidId":"message","name":"消息中心"},{"androidId":"workplatform","name":"工作"},
            {"androidId":"mine","name":"我"}""")

        assertEquals(listOf("消息中心", "工作", "我"), tabNames(main))
        assertEquals(3, main.fragments.size)
        assertTrue(main.currentFragment is WorkPlatformFragment)
    }

    /**
     * Eight tabs whose names equal their androidIds, for tests that check fragments, not labels.
     */
    private val allTabs = listOf("message", "trends", "extend", "workplatform", "progress", "diagnose", "magicgame", "mine")
        .joinToString(",") { """{"androidId":"$it","name":"$it"}""" }

    /** Taps each tab and returns the class of the fragment that shows. */
    private fun shownOnEachTab(main: MainActivity) = (0 until main.vb.tabbar.childCount).map {
        // Idling the main looper lets the tab switch finish before currentFragment is read.
        main.vb.tabbar.getChildAt(it).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        main.currentFragment!!.javaClass.simpleName
    }

    @Test
    fun eachOfTheEightTabsShowsItsFragment() {
        val main = startMain(allTabs)

        // The expected order follows allTabs; the first test shows the workbench is current even
        // when it isn't the first tab.
        assertEquals(listOf("MessageFragment2", "TrendFragment", "ExtensionFragment", "WorkPlatformFragment",
            "BusinessChanceFragment", "DoctorFragment", "FerrisWheelFragment", "MineFragment"), shownOnEachTab(main))
    }

    @Test
    fun theDoctorRoleAndThePartnerRolesGetTheirOwnTabs() {
        // Set before startMain; this value makes the first and last tabs show the doctor
        // fragments.
        com.callevan.magicstature.utils.SpUtils.getInstance().put("rolePermission", "00000000001")
        val doctor = shownOnEachTab(startMain(allTabs))
        assertEquals("MessageDoctorFragment", doctor[0])
        assertEquals("DoctorMineFragment", doctor[7])

        // The second startMain reads the new rolePermission and roleId; only the last tab is
        // checked.
        com.callevan.magicstature.utils.SpUtils.getInstance().put("rolePermission", "0")
        com.callevan.magicstature.utils.SpUtils.getInstance().put("roleId", 23)
        assertEquals("Mine_Partner_Fragment", shownOnEachTab(startMain(allTabs))[7])
    }

    @Test
    fun withoutTheWorkbenchTheDiagnoseTabOpens() {
        // With no workbench tab, the diagnose tab's fragment is the one shown first.
        val main = startMain("""{"androidId":"diagnose","name":"问诊"},{"androidId":"mine","name":"我的"}""")

        assertEquals("DoctorFragment", main.currentFragment!!.javaClass.simpleName)
    }

    @Test
    fun anEmptyPermissionListSendsTheUserBackToLogin() {
        // The data array is empty; the wait in startMain ends through the isFinishing branch.
        val main = startMain("")

        assertTrue(main.isFinishing)
        assertTrue(AppRun.started(main)!!.component!!.className.endsWith("LoginActivity"))
    }

    @Test
    fun theWorkbenchShowsTheServersModulesAndATapOpensTheModulesScreen() {
        // Three workbench modules and one often-used module; the checks below expect the container
        // to hold two entries.
        server.answer("/modulePermission/getWorkPlatformPermission", """{"code":200,"msg":"操作成功","data":{
            "workPlatformModule":[{"id":23,"name":"新客户","androidId":"c23"},{"id":99999,"name":"未开放","androidId":"c9"},
              {"id":1,"name":"简报","androidId":"data-briefing"}],
            "oftenUseModule":[{"id":23,"name":"新客户","androidId":"c23"}]}}""")
        val main = startMain("""{"androidId":"workplatform","name":"工作台"}""")
        val work = main.currentFragment as WorkPlatformFragment
        AppRun.await { server.last("/modulePermission/getWorkPlatformPermission") != null && work.vb.container.childCount == 2 }

        // The often-used module followed by one further entry.
        assertEquals(listOf("新客户", "更多"), work.applicationPermissionList.map { it.name })
        work.vb.container.getChildAt(0).performClick()   // module 23: /activity/NewCustomer
        // next() reads the application's started activity, since the route opens without an
        // activity context.
        assertTrue(AppRun.next()!!.component!!.className.endsWith(".CustomerNewActivity"))
    }

    @Test
    fun aTaskPageThatCameBackWithoutDataIsAskedForAgain() {
        val main = startMain("""{"androidId":"workplatform","name":"工作台"}""")
        val work = main.currentFragment as WorkPlatformFragment
        repeat(2) {
            // With no reply for this path, the app gets a page back without data each time.
            work.requestData(more = true)  // no answer set: the page comes back without data
            settled()
        }
        // The last request still asks for page 2, so the empty page was asked for again rather
        // than skipped.
        assertEquals(2, JSONObject(server.last("/task2/getPage").body).getInt("pageNum"))
    }

    @Test
    fun theTasksOfTheDayFillTheTaskList() {
        // One task has a taskCatalog and one doesn't; both must reach the list in reply order.
        server.answer("/task2/getPage", """{"code":200,"msg":"操作成功","data":{"hasNextPage":false,"list":[
            {"id":5,"taskCatalog":2,"name":"回访"},{"id":6,"name":"到店"}]}}""")
        val work = startMain("""{"androidId":"workplatform","name":"工作台"}""").currentFragment as WorkPlatformFragment
        work.requestData()
        settled()

        assertEquals(listOf(5, 6), work.taskDataSource.map { it.id })
        assertEquals(2, work.vb.listViewTask.adapter!!.itemCount)
    }

    @Test
    fun anEmployeeWithTheAutoPunchRightIsClockedInAtTheStoreWhereTheLocationIs() {
        // A 55-character string whose only 1 is at index 54; the test ties it to the auto-clock-in
        // right.
        com.callevan.magicstature.utils.SpUtils.getInstance().put("rolePermission", "0".repeat(54) + "1")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // The coordinates the assertions below expect as the lat and lng request parameters.
        LocationClient.setLocation(30.27, 120.15)
        // This reply has no code/data wrapper; its storeId feeds the clock-in request.
        server.answer("/commuteTime/storeInfo", """{"storeId":"12","storeName":"一号店"}""")
        server.answer("/commuteTime/autoPunch", """{"code":200,"msg":"上班打卡成功"}""")

        val main = startMain("""{"androidId":"mine","name":"我的"}""")
        // Waits until a window view with id content shows the message from the autoPunch reply.
        AppRun.await { main.window.decorView.findViewById<TextView>(R.id.content)?.text?.toString() == "上班打卡成功" }

        assertEquals("30.27", server.last("/commuteTime/storeInfo").param("lat"))
        assertEquals("120.15", server.last("/commuteTime/storeInfo").param("lng"))
        assertEquals("12", server.last("/commuteTime/autoPunch").param("storeId"))
    }

    @Test
    fun withNoStoreSavedTheOrderBadgesAreAskedForTheCurrentShop() {
        // The second store, with currentFlag 1, is the one expected in the badge request, not the
        // first in the list.
        server.answer("/BAPPStore/queryAllStore", """{"code":200,"msg":"操作成功","data":[
            {"commonId":3,"currentFlag":0,"type":2},{"commonId":12,"currentFlag":1,"type":2,"name":"一号店"}]}""")
        startMain("""{"androidId":"mine","name":"我的"}""")
        AppRun.await { server.last("/order/orderNum") != null }

        assertEquals("12", server.last("/order/orderNum").param("storeId"))
    }

    @Test
    fun claimingACourseRewardShowsTheRewardWhenTheRefreshedTasksHaveNoDailyList() {
        server.answer("/login2/getEmployeeIdentity", """{"code":200,"msg":"操作成功","data":[{"employeeId":"9"}]}""")
        server.answer("/spa/magicalTask/getTaskList", """{"code":200,"msg":"操作成功","data":{
            "specialMagicTaskList":[{"ruleType":38,"title":"看课程","isReceive":1}]}}""")
        server.answer("/spa/magicalTask/rewardMagic", """{"code":200,"msg":"操作成功","data":{"magicBeanNum":5}}""")
        // Registers media info for the signin raw resource, so the shadow media player can prepare
        // it when the claim plays it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://com.callevan.magicstature/raw/signin"), ShadowMediaPlayer.MediaInfo())
        val wheel = startMain("""{"androidId":"magicgame","name":"摩天轮"}""").currentFragment as FerrisWheelFragment
        val tasks = wheel.getFerrisWheelChildFragment()!!
        // Waits for the one special task from the reply to appear as a row.
        AppRun.await { tasks.vb.recycleCourselist.adapter?.itemCount == 1 }

        tasks.vb.recycleCourselist.cell(0).findViewById<View>(R.id.follow_sign).performClick()
        // The reward count shows magicBeanNum from the reply, 5, as "+5".
        AppRun.await { wheel.vb.textFerrisNum.text.toString() == "+5" }
    }

    @Test
    fun aSeckillOfOneGoodShowsItOnTheGoodsTab() {
        server.answer("/bappMagic/magicSeckill", """{"code":200,"msg":"操作成功","data":[
            {"commodityId":31,"commodityType":1,"commodityName":"保温杯","activePriceStr":"199"}]}""")
        val wheel = startMain("""{"androidId":"magicgame","name":"摩天轮"}""").currentFragment as FerrisWheelFragment
        // Tapping the goods area leads the app to request the seckill list.
        wheel.vb.goodsLayout.performClick()
        AppRun.await { server.last("/bappMagic/magicSeckill") != null }
        // The request being recorded doesn't mean its reply was handled, so the test settles
        // before reading the views.
        settled()

        // The goods tab is the child fragment tagged fragment2.
        val flipper = (wheel.childFragmentManager.findFragmentByTag("fragment2") as DeviChildFragment).vb.ferrisViewfliper
        assertEquals(1, flipper.childCount)
        val page = flipper.getChildAt(0).findViewById<RecyclerView>(R.id.recyclerview_week_sale)
        // The price cell shows activePriceStr from the reply.
        assertEquals("199", page.cell(0).text(R.id.text_goods_sale))
    }


    /**
     * A small 360x640dp screen, so content that fits only on larger screens fails the reach
     * checks.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun theWorkbenchModuleGridCanBeScrolledToAndShows() {
        server.answer("/modulePermission/getWorkPlatformPermission", """{"code":200,"msg":"操作成功","data":{
            "workPlatformModule":[{"id":23,"name":"新客户","androidId":"c23"},{"id":1,"name":"简报","androidId":"data-briefing"}],
            "oftenUseModule":[{"id":23,"name":"新客户","androidId":"c23"}]}}""")
        val main = startMain("""{"androidId":"workplatform","name":"工作台"}""")
        val work = main.currentFragment as WorkPlatformFragment
        // Waits for both the grid entry and the loaded module list before checking reach.
        AppRun.await { work.vb.container.childCount == 1 && work.applicationPermissionList.size == 2 }

        // reachable scrolls each view into place first, then checks it has a size and lies inside
        // the window.
        assertTrue(AppRun.reachable(main, work.vb.container))
        assertTrue(AppRun.reachable(main, work.vb.container.getChildAt(0)))
        assertTrue(AppRun.reachable(main, work.vb.listViewFunction))
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun theMessagesTabShowsItsRowsInsideItsRefreshLayout() {
        server.answer("/newsInform/newsFirstList", """{"code":200,"msg":"操作成功","data":[
            {"informType":1,"title":"系统通知","content":"门店公告","createDate":"2024-05-01","num":2},
            {"informType":3,"title":"成交通知","content":"新成交","createDate":"2024-05-02","num":0}]}""")
        val main = startMain("""{"androidId":"message","name":"消息"},{"androidId":"workplatform","name":"工作台"}""")
        // Switches to the messages tab, which isn't the one shown after start.
        main.vb.tabbar.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val messages = main.currentFragment as MessageFragment2
        AppRun.await { messages.dataSource.size == 2 }
        // A second idle lets the list lay out its rows after the data arrived.
        shadowOf(Looper.getMainLooper()).idle()

        // The list must be a direct child of the refresh layout, which refreshes its content
        // child.
        assertTrue(messages.vb.listView.parent === messages.vb.refreshLayout)
        assertEquals(2, messages.vb.listView.childCount)
        val row = messages.vb.listView.getChildAt(0)
        assertEquals("系统通知", row.text(R.id.titleLabel))
        assertTrue(AppRun.reachable(main, row))
        assertTrue(AppRun.reachable(main, messages.vb.listView.getChildAt(1)))
    }

    @Test
    fun aFailedUpdateDownloadClosesItsProgressDialog() {
        val app = RuntimeEnvironment.getApplication()
        // The installed version 6.4.5 is below the server's 6.5.0, so the app offers the update.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "6.4.5"
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        server.answer("/version/getLast", """{"code":200,"msg":"操作成功","data":{"versionAndroid":"6.5.0",
            "downloadUrl":"http://127.0.0.1:1/app.apk","rolePerm":"0","content":"新版本"}}""")

        startMain("""{"androidId":"mine","name":"我的"}""")
        // Waits for the update dialog with its confirm button.
        AppRun.await { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.update_sure) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.update_sure).performClick()
        // The cast fails the test unless the dialog shown after the tap is a progress dialog.
        val progress = ShadowDialog.getLatestDialog() as ProgressDialog
        assertTrue(progress.isShowing)
        // the download can't connect: the progress dialog, which can't be cancelled, goes away
        AppRun.await { !progress.isShowing }
    }
}
