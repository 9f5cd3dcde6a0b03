/*
 * Robolectric tests for employee management: the employee list, the leave flow with its hand-over
 * picker, moving an employee, the detail tabs, opening the editor from the detail, and the salary
 * detail. setUp registers the store, permission and employee list replies that every test shares,
 * and stores a token and sysId 1. Tests add the extra replies they need before the tap that sends
 * the request. A flow goes from a screen, through the intent it started, to the child screen
 * opened with AppRun.open, and the child's result comes back through receiveResult. Checks read
 * the recorded request parameters or the JSON body sent to a path.
 */
package com.callevan.magicstature.services

import android.app.Activity
import android.content.Intent
import com.callevan.magicstature.shownRow
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.ListView
import androidx.core.content.edit
import com.callevan.magicstature.AppRun
import com.callevan.magicstature.BaseApplication
import com.callevan.magicstature.R
import com.callevan.magicstature.TabFragmentPagerAdapter
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerTransferActivity
import com.callevan.magicstature.activity.application.storemanage.employeemanage.SkillerDetailActivity
import com.callevan.magicstature.activity.application.storemanage.employeemanage.SkillerDetailModel
import com.callevan.magicstature.activity.application.storemanage.employeemanage.SkillerEditorActivity
import com.callevan.magicstature.activity.application.storemanage.employeemanage.SkillerLeaveActivity
import com.callevan.magicstature.activity.application.storemanage.employeemanage.SelectReplaceSkillerActivity
import com.callevan.magicstature.activity.application.storemanage.employeemanage.SkillerManagerActivity
import com.callevan.magicstature.activity.mine.SkillerMoneyDetailActivity
import com.callevan.magicstature.fragment.employee.SkillerIncomeFragment
import com.callevan.magicstature.fragment.employee.SkillerInfoFragment
import com.callevan.magicstature.utils.SpUtils
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import com.alibaba.android.arouter.launcher.ARouter
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.util.Date
import com.callevan.magicstature.text

/** Employee management: the employee list, and an employee's leave with the hand-over of their groups. */
@RunWith(RobolectricTestRunner::class)
class StaffManageTest {

    /**
     * A getter, so every use reads AppRun.server at that moment.
     */
    private val server get() = AppRun.server

    @Before
    fun setUp() {
        // Clears replies and requests from the previous test before this test's replies are
        // registered.
        server.reset()
        BaseApplication.sharedPreferences.edit { putString("X-Hk-Admin-Token", "t") }
        SpUtils.getInstance().put("sysId", 1)
        // These three replies are registered for every test; tests that need other paths add them
        // themselves.
        server.answer("/BAPPStore/getAllStores", """{"msg":"操作成功","data":[{"id":12,"name":"朝阳店"}]}""")
        // The only permission entry offered. The list's leave button is checked with this set.
        server.answer("/modulePermission/queryPermissionMobileChild", """{"msg":"操作成功","data":[{"androidId":"quit"}]}""")
        // One employee is on trial with a customer count, and one has resigned with a resign date.
        // These are the two row states asserted in the first test.
        server.answer("/app/employee/employee/manage", """{"msg":"操作成功","data":{"total":2,"hasNextPage":false,"list":[
            {"employeeId":31,"name":"小王","age":25,"sex":2,"jobName":"服务管家","joinTime":"2024-03-01","storeName":"朝阳店",
             "stateName":"试用","expectNormalTime":"2024-06-01","customerNum":4},
            {"employeeId":32,"name":"小李","age":30,"jobName":"店长","stateName":"离职","resignTime":"2024-05-20","storeName":"朝阳店"}]}}""")
    }

    /** SpUtils keeps one store for the whole run: leave no account setting behind for other tests. */
    @After
    fun tearDown() = SpUtils.getInstance().remove("sysId", true)

    @Test
    fun employeeListShowsEachStateAndLeaveHandsTheGroupsOver() {
        val list = AppRun.route<SkillerManagerActivity>("/activity/skillerManager")
        // Rows can be read through shownRow only once the adapter is set, so the wait covers both
        // conditions.
        AppRun.await { list.dataSource.size == 2 && list.vb.listView.adapter != null }

        assertEquals("员工数量：2", list.vb.tips.text.toString())
        with(list.vb.listView.shownRow(0)) {
            assertEquals("小王", text(R.id.name))
            assertEquals("岗位：服务管家", text(R.id.jobType))
            // customerNum 4 is shown with the 人 unit, and expectNormalTime is shown as the trial
            // end date.
            assertEquals("客户数量：4人", text(R.id.employeeCustomer))
            assertEquals("试用结束日期：2024-06-01", text(R.id.content))
        }
        with(list.vb.listView.shownRow(1)) {
            // The resigned row shows its resign date and hides the leave button.
            assertEquals("离职日期：2024-05-20", text(R.id.jobState))
            assertEquals(View.GONE, findViewById<View>(R.id.leaveButton).visibility)
        }

        // The leave button first fetches the employee through user/select. That is why the test
        // waits for a started activity instead of opening one at once.
        server.answer("/app/employee/user/select", """{"msg":"操作成功","data":{"employeeId":31,"name":"小王","storeId":12}}""")
        server.answer("/app/employee/getEmployeeGroup", """{"msg":"操作成功","data":[
            {"id":7,"name":"一组","careEmployeeName":"小王","beautyEmployeeName":"小美","customerNum":4}]}""")
        list.vb.listView.shownRow(0).findViewById<View>(R.id.leaveButton).performClick()
        AppRun.await { shadowOf(list).peekNextStartedActivity() != null }
        assertEquals("31", server.last("/app/employee/user/select").param("employeeId"))
        // The leave screen is built from the intent the list started after that fetch.
        val leave = AppRun.open<SkillerLeaveActivity>(AppRun.started(list)!!)
        // The group list is loaded after the screen opens.
        AppRun.await { leave.groupDataSource.isNotEmpty() }

        assertEquals("31", server.last("/app/employee/getEmployeeGroup").param("employeeId"))
        with(leave.vb.listView.shownRow(0)) {
            assertEquals("小王", text(R.id.skiller1))
            // beautyEmployeeName is shown with a leading "-".
            assertEquals("-小美", text(R.id.skiller2))
            assertEquals("该小组有客户4人", text(R.id.customerNum))
            // No replacement has been chosen yet.
            assertEquals("请选择", text(R.id.personName))
            performClick()
        }
        val pick = AppRun.started(leave)!!
        // Checked by class name suffix on the started intent's component; the intent is opened as
        // the replacement picker below.
        assertTrue(pick.component!!.className.endsWith("SelectReplaceSkillerActivity"))
        // Registered before the picker opens, because the picker asks for its list when it starts.
        server.answer("/app/employee/chooseEmployee", """{"msg":"操作成功","data":{"hasNextPage":false,"list":[
            {"employeeId":39,"name":"小赵","storeName":"朝阳店"},{"employeeId":40,"name":"小张","storeName":"朝阳店"}]}}""")
        val picker = AppRun.open<SelectReplaceSkillerActivity>(pick)
        AppRun.await { picker.dataSource.size == 2 }
        val asked = server.last("/app/employee/chooseEmployee")
        // storeId 12 comes from the user/select reply, and employeeId is the leaving employee.
        assertEquals("12", asked.param("storeId"))
        assertEquals("31", asked.param("employeeId"))
        assertEquals("所属门店：朝阳店", picker.vb.listView.shownRow(1).text(R.id.storeName))
        picker.vb.commitBtn.performClick()
        // Committing with nothing selected shows a toast instead of finishing.
        assertEquals("请选择交接人", AppRun.toast())
        // Row 1 is 小张, employeeId 40.
        picker.vb.listView.shownRow(1).performClick()
        picker.vb.commitBtn.performClick()
        assertTrue(picker.isFinishing)
        // The picker's result is handed back to the leave screen, which writes the name into the
        // group row.
        shadowOf(leave).receiveResult(pick, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        assertEquals("小张", leave.vb.listView.shownRow(0).text(R.id.personName))

        leave.vb.commitBtn.performClick()
        // The commit sends the leave request and finishes the screen, so the body is read after
        // the wait.
        AppRun.await { leave.isFinishing }
        val sent = JSONObject(server.last("/app/employee/user/leave").body)
        assertEquals(31, sent.getInt("employeeId"))
        // leaveDate is compared with today's date in the same pattern.
        assertEquals(SimpleDateFormat("yyyy-MM-dd").format(Date()), sent.getString("leaveDate"))
        // The replacement picked for the group is sent as changeEmployeeId.
        assertEquals(40, sent.getJSONArray("groupList").getJSONObject(0).getInt("changeEmployeeId"))
        assertTrue(AppRun.started(leave)!!.component!!.className.endsWith("CustomerLeaveSucessActivity"))
    }

    @Test
    fun aReplacementPickedWhileTheLeaveScreenWasRebuiltIsDroppedWithoutACrash() {
        server.answer("/app/employee/getEmployeeGroup", """{"msg":"操作成功","data":[
            {"id":7,"name":"一组","careEmployeeName":"小王","beautyEmployeeName":"小美","customerNum":4}]}""")
        // Navigating through ARouter puts the intent where AppRun.next() returns it. The activity
        // is then built with a controller, so the test can recreate it.
        ARouter.getInstance().build("/activity/SkillerLeave")
            .withObject("detailModel", SkillerDetailModel().apply { employeeId = 31; name = "小王"; storeId = 12 }).navigation()
        val screen = Robolectric.buildActivity(SkillerLeaveActivity::class.java, AppRun.next()).setup()
        // The group list loads after setup.
        AppRun.await { screen.get().groupDataSource.isNotEmpty() }
        screen.get().vb.listView.shownRow(0).performClick()
        // The intent for the replacement picker that the tap started.
        val pick = AppRun.started(screen.get())!!

        // Destroys the screen and builds a new instance, as a configuration change would.
        screen.recreate()
        // The result arrives on the new instance, carrying the request made by the old one.
        shadowOf(screen.get()).receiveResult(pick, Activity.RESULT_OK, Intent().putExtra("employeeId", 40).putExtra("employeeName", "小张"))
        // The new instance loads its groups again.
        AppRun.await { screen.get().groupDataSource.isNotEmpty() }
        // The row still reads 请选择: the replacement from the old request was not applied to the
        // reloaded row.
        assertEquals("请选择", screen.get().vb.listView.shownRow(0).text(R.id.personName))
    }

    @Test
    fun replacementPickerKeepsNoRowFromTheListASearchReplaced() {
        server.answer("/app/employee/chooseEmployee", """{"msg":"操作成功","data":{"hasNextPage":false,"list":[
            {"employeeId":39,"name":"小赵"},{"employeeId":40,"name":"小张"}]}}""")
        // The picker is opened directly with storeId 12 and employeeId 31.
        val picker = AppRun.route<SelectReplaceSkillerActivity>("/activity/SelectReplaceSkiller") {
            withInt("storeId", 12); withInt("employeeId", 31)
        }
        AppRun.await { picker.dataSource.size == 2 }
        // Selects 小张 from the first list.
        picker.vb.listView.shownRow(1).performClick()

        // The search reply contains only 小赵, so the selected 小张 is no longer in the list.
        server.answer("/app/employee/chooseEmployee", """{"msg":"操作成功","data":{"hasNextPage":false,"list":[
            {"employeeId":39,"name":"小赵"}]}}""")
        picker.vb.searchContent.setText("小赵")
        // The editor action on the search box starts the search.
        picker.vb.searchContent.onEditorAction(0)
        AppRun.await { picker.dataSource.size == 1 }
        // A selection from a list that a search replaced is not kept. Commit shows the toast, and
        // the picker stays open.
        picker.vb.commitBtn.performClick()
        assertEquals("请选择交接人", AppRun.toast())
        assertFalse(picker.isFinishing)
    }

    @Test
    fun aMoveSendsTheNewRoleAndBusinessType() {
        SpUtils.getInstance().put("sysId", 0) // the business-type row shows for store accounts
        server.answer("/job/list", """{"msg":"操作成功","data":[{"jobId":5,"name":"美容师"}]}""")
        server.answer("/role/list", """{"msg":"操作成功","data":[{"roleId":9,"name":"员工"}]}""")
        // The move screen takes the employee as a SkillerDetailModel object extra.
        val move = AppRun.route<CustomerTransferActivity>("/activity/CustomerTransfer") {
            withObject("detailModel", SkillerDetailModel().apply { employeeId = 31; name = "小王"; storeId = 12; storeName = "朝阳店" })
        }
        // Same check as the form tests: it clicks the first view under the content root that reads
        // "确定", or fails with "no picker shown".
        fun confirmPicker() = checkNotNull(move.findViewById<View>(android.R.id.content)
            .find { it is TextView && it.text.toString() == "确定" }) { "no picker shown" }.performClick()
        move.vb.linNewJob.performClick()
        // Opening the job row loads the jobs. The wait is needed before the picker is shown and
        // confirmed.
        AppRun.await { move.jobs.isNotEmpty() }
        confirmPicker()
        move.vb.linNewRole.performClick()
        AppRun.await { move.rules.isNotEmpty() }
        confirmPicker()
        // The workType picker needs no request, so it is confirmed at once.
        move.vb.linWorkType.performClick()
        confirmPicker()
        move.vb.btnSave.performClick()
        // The save opens a confirmation dialog. Its commit button sends the move request.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.commit).performClick()
        AppRun.await { server.last("/app/employee/user/move") != null }

        val sent = JSONObject(server.last("/app/employee/user/move").body)
        assertEquals(5, sent.getInt("jobId"))
        // The move sends roleIds as an array.
        assertEquals("[9]", sent.getJSONArray("roleIds").toString())
        assertEquals(1, sent.getInt("workType"))  // 保健业务
    }

    @Test
    fun employeeRowOpensTheDetailWithItsInfoTabs() {
        // This reply and mapvisible are both part of the wait before the row tap. The store test
        // shows that a row tap starts nothing when the verify reply is absent.
        server.answer("/login2/huaweiVerify", """{"msg":"操作成功","data":1}""")
        server.answer("/app/employee/user/select", """{"msg":"操作成功","data":{"employeeId":31,"name":"小王","age":25,
            "sex":2,"jobName":"服务管家","managerFlag":1,"roleNames":["店长","收银"],"groupName":["一组"],
            "workStartTime":"2015-07-01","phone":"13900000000","stateName":"试用"}}""")
        val list = AppRun.route<SkillerManagerActivity>("/activity/skillerManager")
        AppRun.await { list.dataSource.size == 2 && list.mapvisible && list.vb.listView.adapter != null }

        list.vb.listView.shownRow(0).performClick()
        // The detail is opened from the intent the row tap started.
        val detail = AppRun.open<SkillerDetailActivity>(AppRun.started(list)!!)
        // The user name is filled only after user/select returns.
        AppRun.await { detail.vb.userName.text.toString() == "小王" }

        assertEquals("31", server.last("/app/employee/user/select").param("employeeId"))
        assertEquals("25岁", detail.vb.agaLabel.text.toString())
        // Each pager fragment is a SkillerInfoFragment. Its rows are turned into a name-to-value
        // map, one map per tab, by position.
        val tabs = (detail.vb.viewPager.adapter as TabFragmentPagerAdapter).fragments.map {
            (it as SkillerInfoFragment).dataSource.associate { row -> row.name to row.value } }
        // workStartTime "2015-07-01" is shown without its day.
        assertEquals("2015-07", tabs[0]["参加工作时间"])
        // managerFlag 1 is shown as 是.
        assertEquals("是", tabs[1]["是否店长"])
        // roleNames are joined with "、".
        assertEquals("店长、收银", tabs[1]["角色"])
        assertFalse(tabs[1].containsKey("所属小组"))  // sysId 1 leaves the group row out
        assertEquals("13900000000", tabs[2]["手机号"])
    }

    @Test
    fun editorOpensFromTheDetailForAnEmployeeWithoutCertificatePhotos() {
        server.answer("/login2/huaweiVerify", """{"msg":"操作成功","data":1}""")
        server.answer("/app/employee/user/select", """{"msg":"操作成功","data":{"employeeId":31,"name":"小王",
            "storeId":12,"storeName":"朝阳店","roleIds":[9],"stateName":"试用"}}""")
        val list = AppRun.route<SkillerManagerActivity>("/activity/skillerManager")
        AppRun.await { list.dataSource.size == 2 && list.vb.listView.adapter != null }
        list.vb.listView.shownRow(0).performClick()
        val detail = AppRun.open<SkillerDetailActivity>(AppRun.started(list)!!)
        AppRun.await { detail.vb.userName.text.toString() == "小王" }

        detail.vb.btnMore.performClick()   // 更多 → 编辑员工
        // Depth-first search that returns the view if it is a ListView, or else the first ListView
        // among the children in index order.
        fun menu(v: View): ListView? = v as? ListView
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { menu(g.getChildAt(it)) } }
        // The menu is a popup added to the window, so the search starts at the decor view, and the
        // test waits until it appears.
        AppRun.await { menu(detail.window.decorView) != null }
        val items = menu(detail.window.decorView)!!
        // The position is chosen by the item whose toString is 编辑员工, not by a fixed index.
        items.performItemClick(null, (0 until items.adapter.count).first { items.adapter.getItem(it).toString() == "编辑员工" }, 0)
        AppRun.await { shadowOf(detail).peekNextStartedActivity() != null }
        val edit = AppRun.open<SkillerEditorActivity>(AppRun.started(detail)!!)
        // The detail had no photo fields, so the editor opens with cers null instead of failing.
        assertNull(edit.cers)
        // With no photos, the certificate count row shows "0".
        assertEquals("0", edit.dataSource.first { it.key == "card" }.value)
    }

    @Test
    fun moneyDetailShowsTheSalaryTopAndTheIncomeRowsByType() {
        // The summary reply fills the name label and the amount label.
        server.answer("/BAPPEmployeeRoyalty/employeeSalaryDetailsTop", """{"msg":"操作成功","data":{"employeeName":"小王",
            "month":"5月","salary":"6800.00","baseSalary":"3000.00","salePerformance":"2500.00","serviceIncome":"1300.00"}}""")
        // The list reply nests a month group whose own list holds one positive income row and one
        // negative income row.
        server.answer("/BAPPEmployeeRoyalty/employeeSalaryDetails", """{"msg":"操作成功","data":{"hasNextPage":false,"list":[{"month":"5月","list":[
            {"productOrPackageName":"减脂套餐","employeeIncome":12.5,"salesOrServer":0,"customerName":"周女士","createTime":"2024-05-03"},
            {"productOrPackageName":"退款","employeeIncome":-3,"salesOrServer":1,"customerName":"吴先生"}]}]}}""")
        val detail = AppRun.route<SkillerMoneyDetailActivity>("/activity/SkillerMoneyDetail") {
            withObject("timeStr", "2024-05-01"); withInt("employeeId", 31); withString("name", "小王")
        }
        // The amount label is filled after the summary reply arrives.
        AppRun.await { detail.vb.moneyLabel.text.isNotEmpty() }

        val top = server.last("/BAPPEmployeeRoyalty/employeeSalaryDetailsTop")
        // employeeId comes from the int extra, and startDate comes from timeStr.
        assertEquals("31", top.param("employeeId"))
        assertEquals("2024-05-01", top.param("startDate"))  // the route's JSON quotes are stripped
        // The label joins the employee name, the month from the summary reply, and fixed text.
        assertEquals("小王5月应发薪资（元）", detail.vb.nameLabel.text.toString())
        assertEquals("6800.00", detail.vb.moneyLabel.text.toString())

        // The first pager fragment is the 全部 tab.
        val all = (detail.vb.viewPager.adapter as TabFragmentPagerAdapter).fragments[0] as SkillerIncomeFragment
        AppRun.await { all.dataSource.size == 2 }
        // "全部" asks for every type (the next tab, 销售提成, asks at the same time with its own type)
        assertTrue(server.requests().any { it.path == "/BAPPEmployeeRoyalty/employeeSalaryDetails" && it.param("royaltyType") == null })
        with(all.vb.listView.shownRow(0)) {
            // A positive income is shown with a leading "+". salesOrServer 0 is shown as 销售提成.
            assertEquals("+12.5", text(R.id.incomeTotal))
            assertEquals("类型：销售提成", text(R.id.incomeType))
            assertEquals("客户：周女士", text(R.id.userName))
        }
        // -3 is shown as "-3", with no "+".
        assertEquals("-3", all.vb.listView.shownRow(1).text(R.id.incomeTotal))
    }
}
