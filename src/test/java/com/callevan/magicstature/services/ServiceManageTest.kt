/*
 * Drives the service-management screens under Robolectric against the fake server that AppRun
 * holds. Each test registers canned JSON answers for the paths a screen calls, then opens the
 * screen by its route and waits for the data to arrive. It then checks the rendered rows and the
 * parameters or JSON bodies the screen sent back. An answer has to be registered before the screen
 * that makes the call is created. settled() is called wherever a late answer could overwrite what
 * the test is about to read or type into.
 */
package com.callevan.magicstature.services

import android.view.View
import com.callevan.magicstature.shownRow
import androidx.core.content.edit
import com.callevan.magicstature.AppRun
import com.callevan.magicstature.TabFragmentPagerAdapter
import com.callevan.magicstature.BaseApplication
import com.callevan.magicstature.R
import com.callevan.magicstature.fragment.WorkSub1Fragment
import com.callevan.magicstature.activity.application.saletools.servicemanage.AddServiceRecordActivity
import com.callevan.magicstature.activity.application.saletools.servicemanage.AppointCalendarActivity
import com.callevan.magicstature.activity.application.saletools.servicemanage.ProdectItemModel
import com.callevan.magicstature.activity.application.saletools.servicemanage.SameServiceActivity
import com.callevan.magicstature.activity.application.saletools.servicemanage.SelectCustomerActivity
import com.callevan.magicstature.activity.application.saletools.servicemanage.SelectServiceTypeActivity
import com.callevan.magicstature.activity.application.saletools.servicemanage.ServerShareActivity
import com.callevan.magicstature.activity.application.saletools.servicemanage.ServiceCheckActivityActivity
import com.callevan.magicstature.activity.application.saletools.servicemanage.ServiceCheckFragment
import com.callevan.magicstature.activity.application.saletools.servicemanage.ServiceManageActivity
import com.callevan.magicstature.activity.application.saletools.servicemanage.ServiceRecordActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import com.callevan.magicstature.text
import com.callevan.magicstature.tapRow
import com.callevan.magicstature.customers.savesOnceStorageIsGranted

/** Service management: the pending list grouped by day, and the service record form it opens. */
@RunWith(RobolectricTestRunner::class)
class ServiceManageTest {

    /**
     * A getter, so each use reads whatever server AppRun holds at that moment rather than one
     * captured when the class was built.
     */
    private val server get() = AppRun.server

    @Before
    fun setUp() {
        server.reset()
        // The screens send this stored token; the share check further down expects it back as
        // token=t in the page URL.
        BaseApplication.sharedPreferences.edit { putString("X-Hk-Admin-Token", "t") }
    }

    /**
     * Takes the current day with the given hour and minute zero; seconds keep the clock's value.
     * For example, todayAt(23) gives today's date with 23:00 and the current seconds.
     */
    private fun todayAt(hour: Int): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(
        Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, hour); set(Calendar.MINUTE, 0) }.time)

    /**
     * One pending-list entry in JSON. The phone ends in the id, so id 1 gives 13800000001.
     * dateServiceTime is today at 23:00, so the entry falls in the 今天 group. weightStation [1,3]
     * is what the first test expects shown as 肚子、大腿后.
     */
    private fun item(id: Int, name: String, state: Int, type: Int) = """{"id":$id,"clientName":"$name",
        "phone":"1380000000$id","gender":2,"age":30,"serviceState":$state,"serviceType":$type,
        "serverName":"减脂","stewardName":"小王","serviceTime":"10:00","dateServiceTime":"${todayAt(23)}",
        "weightStation":[1,3],"contractVOS":[{"contractId":5,"packageName":"套餐A","contractImg":""}]}"""

    @Test
    fun pendingListGroupsTodayAndRecordFormSendsTheRecord() {
        // Two entries: id 1 with state 1 and type 4, and id 2 with state 5 and type 1. The checks
        // below expect state 1 to show as 待确认 and state 5 as 待服务, and the second card's type 1 to
        // come back in the saved record.
        server.answer("/worker/affirm", """{"msg":"操作成功","data":{"list":[${item(1, "张三", 1, 4)},
            ${item(2, "李四", 5, 1)}]}}""")
        val screen = AppRun.route<ServiceManageActivity>("/activity/routeActivityServiceManage")
        // The first tab's list fragment, which holds the grouped data once the answer arrives.
        val list = screen.fragment1!!
        // the pending tab asks for state 1; the pager also builds the next tab (state 2), whose call may come later
        AppRun.await { list.dataSource.isNotEmpty() && server.requests().any { it.path == "/worker/affirm" && it.param("serviceState") == "2" } }
        // Compared as a set, so repeated calls for state 1 or 2 still pass, but a call for any
        // third state fails.
        assertEquals(setOf("1", "2"), server.requests().filter { it.path == "/worker/affirm" }.map { it.param("serviceState") }.toSet())
        val listView = list.vb.listView
        assertEquals(3, listView.adapter!!.itemCount)  // today's group, expanded, with both cards
        // The group header counts the cards of each state within the day. Here one card is in
        // state 1 and one in state 5, giving 1 and 1.
        with(listView.shownRow(0)) {
            assertTrue(text(R.id.day).startsWith("今天("))
            assertEquals("待确认：1", text(R.id.wait_confirm))
            assertEquals("待服务：1", text(R.id.wait_serve))
        }
        with(listView.shownRow(1)) {
            assertEquals("张三", text(R.id.userName))
            // gender 2 is expected to show as 女.
            assertEquals("女", text(R.id.sex))
            assertEquals("待确认", text(R.id.statusLabel))
            assertEquals("请提醒客户前往小程序确认此次服务", text(R.id.info))
            assertEquals("操作部位：肚子、大腿后", text(R.id.serviceBody))
        }
        assertEquals("待服务", listView.shownRow(2).text(R.id.statusLabel))

        // Row 2 is the second card (id 2, state 5), the one whose record the form will write.
        listView.shownRow(2).findViewById<View>(R.id.recordButton).performClick()
        // Registered after the click but before the form is created, so the form's detail call
        // finds it.
        server.answer("/worker/servicedetail", """{"msg":"操作成功","data":{"hasRecord":false}}""")
        // The intent the list screen started is built into the form activity.
        val form = AppRun.open<AddServiceRecordActivity>(AppRun.started(screen)!!)
        AppRun.await { server.last("/worker/servicedetail") != null }
        // The detail is asked for by the card's id, 2.
        assertEquals("2", server.last("/worker/servicedetail").param("Id"))
        settled()  // its answer fills the weight in: let it come before the form is typed into
        assertEquals("请填写身材管理后身体相关数据", form.vb.textTip.text.toString())
        form.vb.contentWeight.setText("52.5")
        form.vb.contentWater.setText("2000")
        form.vb.submit.performClick()
        // The form finishes once the record is sent.
        AppRun.await { form.isFinishing }

        // The body of the last addServiceRecode call is JSON. appointmentId and serviceType come
        // from card 2, and the typed weight and water go out as the same strings.
        val sent = JSONObject(server.last("/worker/addServiceRecode").body)
        assertEquals(2, sent.getInt("appointmentId"))
        assertEquals(1, sent.getInt("serviceType"))
        assertEquals("52.5", sent.getString("weight"))
        assertEquals("2000", sent.getString("water"))
    }

    /** The service list's first page: a 今天 group holding 张三's card. */
    private fun todayWithOneCard(): WorkSub1Fragment {
        server.answer("/worker/affirm", """{"msg":"操作成功","data":{"list":[${item(1, "张三", 1, 4)}]}}""")
        val list = AppRun.route<ServiceManageActivity>("/activity/routeActivityServiceManage").fragment1!!
        AppRun.await { list.dataSource.isNotEmpty() }
        settled()
        return list
    }

    @Test
    fun loadMoreAddsFurtherItemsOfADayShownToItsGroup() {
        val list = todayWithOneCard()
        // The next page's card is also dated today, so it should join the existing 今天 group
        // instead of opening a new one.
        server.answer("/worker/affirm", """{"msg":"操作成功","data":{"list":[${item(2, "李四", 1, 1)}]}}""")
        // Asks for the following page; pageNum reaching 2 shows that page was taken.
        list.requestData(more = true)
        AppRun.await { list.pageNum == 2 }
        assertEquals(1, list.dataSource.size)  // one 今天 group, with both cards and both counted
        // One header plus two cards gives three rows.
        assertEquals(3, list.vb.listView.adapter!!.itemCount)
        // Both cards are in state 1, so the header's pending-confirmation count becomes 2.
        assertEquals("待确认：2", list.vb.listView.shownRow(0).text(R.id.wait_confirm))
    }

    @Test
    fun anEmptyPageOrNoDataOnLoadMoreKeepsTheGroupsShown() {
        val list = todayWithOneCard()
        // An empty list on the next page must leave the shown group alone.
        server.answer("/worker/affirm", """{"msg":"操作成功","data":{"list":[]}}""")
        list.requestData(more = true)
        settled()
        assertEquals(2, list.vb.listView.adapter!!.itemCount)  // today's group and its card
        // An answer with no data field at all.
        server.answer("/worker/affirm", """{"msg":"操作成功"}""")
        list.requestData(more = true)
        settled()
        assertEquals(2, list.vb.listView.adapter!!.itemCount)  // nor does an answer without data
    }

    @Test
    fun aSavedRecordWithoutReactionsTakesAReactionPickedOnTheForm() {
        // A single state-5 card, so its row is 1, under the header.
        server.answer("/worker/affirm", """{"msg":"操作成功","data":{"list":[${item(2, "李四", 5, 1)}]}}""")
        // hasRecord true with a null reactionList covers a saved record that has no reactions to
        // preselect.
        server.answer("/worker/servicedetail", """{"msg":"操作成功","data":{"hasRecord":true,"weight":"52.5","water":"2000",
            "product":1,"cacation":1,"reactionList":null}}""")
        val screen = AppRun.route<ServiceManageActivity>("/activity/routeActivityServiceManage")
        AppRun.await { screen.fragment1!!.dataSource.isNotEmpty() }
        screen.fragment1!!.vb.listView.shownRow(1).findViewById<View>(R.id.recordButton).performClick()
        val form = AppRun.open<AddServiceRecordActivity>(AppRun.started(screen)!!)
        settled()
        // Picks the first reaction on the form.
        form.vb.recyclerPhyreaction.tapRow(0)
        form.vb.submit.performClick()
        // Because a record already exists, the submit is awaited on updateAppointmentService
        // rather than addServiceRecode.
        AppRun.await { server.last("/worker/updateAppointmentService") != null }
        // The picked reaction is sent even though the saved record had none.
        assertEquals("[1]", JSONObject(server.last("/worker/updateAppointmentService").body).getJSONArray("reactionList").toString())
    }

    @Test
    fun confirmingTheServicesOfTheLastEmployeeListedLeavesTheCheckOpen() {
        server.answer("/BAPPStore/getAllStores", """{"msg":"操作成功","data":[{"id":12,"storeName":"朝阳店"}]}""")
        // Two employees in the counts; the list answer holds one appointment.
        server.answer("/appointment/appointmentNum", """{"msg":"操作成功","data":{"todayNum":3,"appointmentNumList":[
            {"employeeId":51,"employeeName":"小王","appointmentNum":2},{"employeeId":52,"employeeName":"小李","appointmentNum":1}]}}""")
        server.answer("/appointment/appointmentList", """{"msg":"操作成功","data":[{"id":302,"clientName":"孙先生","age":40,"setMealName":"美肤套餐","num":1,"residueNum":0}]}""")
        // current 0 opens the check on its first tab.
        val check = AppRun.route<ServiceCheckActivityActivity>("/activity/ServiceCheck") { withInt("current", 0) }
        AppRun.await { check.supportFragmentManager.fragments.any { it is ServiceCheckFragment && it.dataType == 0 } }
        // Fragments are looked up by dataType, since the pager holds one page per period.
        val page = check.supportFragmentManager.fragments.filterIsInstance<ServiceCheckFragment>().first { it.dataType == 0 }
        AppRun.await { page.dataSource.size == 1 }
        // Row 1 of the employee list is the second and last employee, 52; tapping it reloads the
        // list for that employee.
        page.vb.classifyList.shownRow(1).performClick()
        AppRun.await { server.last("/appointment/appointmentList")!!.param("employeeId") == "52" }
        settled()

        // Picks the only appointment for confirming.
        page.vb.listView.shownRow(0).performClick()
        // After confirming, the counts list only employee 51, so the employee picked before is
        // gone from the list.
        server.answer("/appointment/appointmentNum", """{"msg":"操作成功","data":{"todayNum":2,"appointmentNumList":[
            {"employeeId":51,"employeeName":"小王","appointmentNum":2}]}}""")
        page.vb.viewCommit.performClick()
        AppRun.await { server.last("/appointment/affirmAppointment") != null }
        settled()
        // The pager builds its pages again after the confirmation, so the page now shown is read
        // from the adapter. It is expected to show the remaining employee.
        val shown = (check.vb.viewPager.adapter as TabFragmentPagerAdapter).mCurrentPrimaryItem as ServiceCheckFragment
        assertEquals("小王", shown.vb.classifyName.text.toString())
    }

    @Test
    fun recordOfACardShowsTheSavedValuesAndSharesById() {
        server.answer("/worker/affirm", """{"msg":"操作成功","data":{"list":[${item(3, "王五", 5, 1)}]}}""")
        // weight is "0" while newWeight is set, the case the weight check below covers. product 2
        // and cacation 3 are expected to show as 服用 and 不成型.
        server.answer("/worker/servicedetail", """{"msg":"操作成功","data":{"hasRecord":true,"weight":"0","newWeight":"60.2",
            "water":"1500","diet":"清淡","product":2,"cacation":3,"reactionStr":"饿、乏力","suggest":"多喝水"}}""")
        val screen = AppRun.route<ServiceManageActivity>("/activity/routeActivityServiceManage")
        AppRun.await { screen.fragment1!!.dataSource.isNotEmpty() }

        // The card's view-record button, as opposed to the record button used for writing.
        screen.fragment1!!.vb.listView.shownRow(1).findViewById<View>(R.id.viewRecordButton).performClick()
        val record = AppRun.open<ServiceRecordActivity>(AppRun.next()!!)
        // A filled water field shows that the detail answer has been applied.
        AppRun.await { record.vb.contentWater.text.isNotEmpty() }
        assertEquals("3", server.last("/worker/servicedetail").param("Id"))
        assertEquals("60.2", record.vb.contentWeight.text.toString())  // a weight of 0 shows the new weight
        assertEquals("服用", record.vb.textProduct.text.toString())
        assertEquals("不成型", record.vb.textDefsituation.text.toString())
        assertEquals("多喝水", record.vb.contentSuggest.text.toString())

        record.vb.share.performClick()
        val share = AppRun.open<ServerShareActivity>(AppRun.started(record)!!)
        // The share page URL carries the token stored in setUp and the card's id, 3.
        assertTrue(shadowOf(share.vb.webView).lastLoadedUrl.endsWith("/bappanalyse/serviceShare.html?token=t&id=3"))
    }

    @Test
    fun theShareIsSavedOnceTheStoragePermissionIsGranted() {
        val share = AppRun.route<ServerShareActivity>("/activity/servershare") { withString("id", "3") }
        // The shared storage-permission check runs against this screen's web view and download
        // button.
        savesOnceStorageIsGranted(share, share.vb.webView, share.vb.linDownload)
    }

    @Test
    fun newServiceOrderPicksACustomerThenOneOfTheirPackages() {
        // The first store's id, 12, is expected back as queryStoreId in the customer query.
        server.answer("/BAPPStore/getAllStores", """{"msg":"操作成功","data":[{"id":12,"name":"朝阳店"}]}""")
        server.answer("/bappcustomer/queryCustomerForService", """{"msg":"操作成功","data":{"total":1,"hasNextPage":false,
            "list":[{"id":"900","name":"赵女士","age":41,"phone":"13700000000"}]}}""")
        // Two packages: the first has a sameList of one, and the second has none. The outer object
        // is closed by the appended brace.
        server.answer("/worker/findContractByCustomerId", """{"msg":"操作成功","data":[
            {"id":1,"packageName":"减脂套餐","serverSum":10,"residueSum":3,"startDate":"2024-01-01","expirationDate":"2024-12-31",
             "sameList":[{"id":2,"packageName":"减脂套餐"}]},
            {"id":3,"packageName":"美肤套餐","serverSum":5,"residueSum":5,"startDate":"2024-02-01","expirationDate":"2024-08-01"}]""" + "}")
        val manage = AppRun.route<ServiceManageActivity>("/activity/routeActivityServiceManage")
        // The create-order button starts the customer picker.
        manage.vb.createserviceorder.performClick()
        val pick = AppRun.open<SelectCustomerActivity>(AppRun.started(manage)!!)
        AppRun.await { pick.dataSource.size == 1 }

        val asked = server.last("/bappcustomer/queryCustomerForService")
        assertEquals("12", asked.param("queryStoreId"))
        // The customer query is expected to send isMySelf 0.
        assertEquals("0", asked.param("isMySelf"))
        // The tip counts the customers in the answer, here 1.
        assertEquals("符合条件的客户1位", pick.vb.tvTipsString.text.toString())
        assertEquals("赵女士", pick.vb.listView.shownRow(0).text(R.id.userName))

        // Tapping a customer fetches that customer's packages by id 900 before the next screen
        // starts, so the test waits for the started intent.
        pick.vb.listView.shownRow(0).performClick()
        AppRun.await { shadowOf(pick).peekNextStartedActivity() != null }
        assertEquals("900", server.last("/worker/findContractByCustomerId").param("id"))
        val type = AppRun.open<SelectServiceTypeActivity>(AppRun.started(pick)!!)
        AppRun.await { type.vb.servicetypeRecycle.adapter?.itemCount == 2 }
        with(type.vb.servicetypeRecycle.shownRow(0)) {
            // serverSum 10 and residueSum 3 give 共10次，剩余3次.
            assertEquals("共10次，剩余3次", text(R.id.selecttype_count))
            assertEquals("有效期：2024-01-01 至 2024-12-31", text(R.id.selecttype_time))
            // The count of identical packages is the size of sameList, here 1.
            assertEquals("相同项目共1套", text(R.id.same_text))
            // Tapping the same-package area starts SameServiceActivity and passes the customer id
            // and phone on.
            findViewById<View>(R.id.same_layout).performClick()
        }
        val same = AppRun.started(type)!!
        assertTrue(same.component!!.className.endsWith("SameServiceActivity"))
        assertEquals("900", same.getStringExtra("modelid"))
        assertEquals("13700000000", same.getStringExtra("phone"))
        // A package without sameList hides the same-package area.
        assertEquals(View.GONE, type.vb.servicetypeRecycle.shownRow(1).findViewById<View>(R.id.same_layout).visibility)
    }

    @Test
    fun appointmentCalendarListsTodaysBookingsOfTheFirstStore() {
        server.answer("/BAPPStore/getAllStores", """{"msg":"操作成功","data":[{"id":12,"storeName":"朝阳店"}]}""")
        // Two bookings at the same time, 10:00; the first has no gender field.
        server.answer("/appointment/monthAppointmentList", """{"msg":"操作成功","data":[
            {"time":"10:00","serverName":"局部塑形","serviceState":5,"serviceType":4,"weightStation":[1,5],"clientName":"钱女士","age":33},
            {"time":"10:00","serverName":"美肤","serviceState":1,"serviceType":2,"weightStation":[2],"clientName":"孙先生","gender":1,"age":40}]}""")
        server.answer("/biLookPlate2/getStoreOrHomeStoreOrEmployee", """{"msg":"操作成功","data":[{"id":51,"name":"小王"}]}""")
        server.answer("/appointment/monthAppointment", """{"msg":"操作成功","data":[]}""")
        val manage = AppRun.route<ServiceManageActivity>("/activity/routeActivityServiceManage")
        manage.vb.appointCalendar.performClick()
        val calendar = AppRun.open<AppointCalendarActivity>(AppRun.started(manage)!!)
        // The calendar is waited on until both bookings of the day are listed.
        AppRun.await { calendar.appointlist!!.size == 2 }

        val asked = server.last("/appointment/monthAppointmentList")
        assertEquals("12", asked.param("storeId"))
        // The day asked for is today, formatted as yyyy-MM-dd.
        assertEquals(SimpleDateFormat("yyyy-MM-dd").format(Date()), asked.param("queryDate"))
        // The title shows the first store's name.
        assertEquals("朝阳店", calendar.vb.navigationBar.vb.tvTitle.text.toString())
        with(calendar.vb.appointRecycleview.shownRow(0)) {
            // State 5 shows as 待服务, and weightStation [1,5] shows as 肚子、小腿. A booking without
            // gender is expected to show 女.
            assertEquals("待服务", text(R.id.server_type))
            assertEquals("肚子、小腿", text(R.id.body_position))
            assertEquals("女", text(R.id.sfaff_sex))
        }
        with(calendar.vb.appointRecycleview.shownRow(1)) {
            // The second booking, with weightStation [2], is expected to show 注氧.
            assertEquals("注氧", text(R.id.body_position))
            assertEquals(View.INVISIBLE, findViewById<View>(R.id.appoint_time).visibility)  // same time as the row above
        }
    }

    @Test
    fun serviceCheckTabsCountTheBookingsOfEachPeriod() {
        server.answer("/BAPPStore/getAllStores", """{"msg":"操作成功","data":[{"id":12,"storeName":"朝阳店"}]}""")
        // Counts for each period; 150 is above what a tab shows in full.
        server.answer("/appointment/appointmentNum", """{"msg":"操作成功","data":{"beforeNum":150,"yesterdayNum":2,"todayNum":5,
            "lastMonthNum":30,"monthNum":12,"appointmentNumList":[]}}""")
        val check = AppRun.route<ServiceCheckActivityActivity>("/activity/ServiceCheck") { withInt("current", 0) }
        // The five period tabs appear only once the counts have arrived.
        AppRun.await { check.vb.tabView.tabCount == 5 }

        assertEquals("朝阳店", check.vb.storeName.text.toString())
        assertEquals("12", server.last("/appointment/appointmentNum").param("storeId"))
        // The tab order is earlier, last month, this month, yesterday, today. 150 shows as 99+,
        // the others as their plain numbers; the this-month label has a space before its number.
        assertEquals(listOf("更早99+", "上月30", "本月 12", "昨日2", "今日5"), (0 until 5).map { check.vb.tabView.getTabAt(it)!!.text.toString() })
    }

    @Test
    fun samePackagesOfAnItemMarkTheOpenedOneAndPassThePickedOneOn() {
        // A package with fixed name, total 10 and dates, and a given number of services left.
        fun pack(id: Int, left: Int) = ProdectItemModel().apply {
            this.id = id; packageName = "减脂套餐"; serverSum = 10; residueSum = left; startDate = "2024-01-01"; expirationDate = "2024-12-31"
        }
        // The opened package, id 1, is itself one of the two entries in its sameList, so the
        // screen reports 共2套.
        val model = pack(1, 3).apply { sameList = arrayListOf(pack(1, 3), pack(2, 8)) }
        val same = AppRun.route<SameServiceActivity>("/activity/sameservice") {
            // The model is passed as an object extra, next to the customer id and phone.
            withString("modelid", "900"); withString("phone", "13700000000"); withObject("model", model)
        }
        assertEquals("减脂套餐", same.vb.navigationBar.vb.tvTitle.text.toString())
        assertEquals("当前该客户相同项目共2套，可选择不同的项目为客户操作", same.vb.sameText.text.toString())
        // On opening, only the opened package's id is marked, keyed as a string.
        assertEquals(mapOf("1" to true), same.hashmap)
        with(same.vb.sameserviceRecycle.shownRow(1)) {
            assertEquals("共10次，剩余8次", text(R.id.selecttype_count))
            assertEquals(View.GONE, findViewById<View>(R.id.same_layout).visibility)
            // Row 1 is package id 2 with 8 left; tapping it picks that package.
            findViewById<View>(R.id.selecttype_layout).performClick()
        }
        // The mark moves to the picked package and the previous one is dropped, so only one id is
        // marked at a time.
        assertEquals(mapOf("2" to true), same.hashmap)
        val next = AppRun.started(same)!!
        assertTrue(next.component!!.className.endsWith("SelectProductActivity"))
        assertEquals("900", next.getStringExtra("modelid"))
        // The picked package reaches the next screen as a JSON string whose id is 2.
        assertEquals(2, JSONObject(next.getStringExtra("model")!!).getInt("id"))
    }

    @Test
    fun serviceCheckListsAnEmployeesPendingServicesAndConfirmsThePickedOnes() {
        server.answer("/BAPPStore/getAllStores", """{"msg":"操作成功","data":[{"id":12,"storeName":"朝阳店"}]}""")
        server.answer("/appointment/appointmentNum", """{"msg":"操作成功","data":{"beforeNum":0,"todayNum":3,"appointmentNumList":[
            {"employeeId":51,"employeeName":"小王","appointmentNum":2},{"employeeId":52,"employeeName":"小李","appointmentNum":1}]}}""")
        // The first appointment carries shop, steward and operated area; the second carries none
        // of them and has no services left.
        server.answer("/appointment/appointmentList", """{"msg":"操作成功","data":[
            {"id":301,"clientName":"钱女士","gender":2,"age":33,"shopName":"朝阳店","stewardName":"小王","setMealName":"减脂套餐",
             "num":1,"residueNum":4,"dateTime":"2024-05-06 10:00","weightStationStr":"肚子"},
            {"id":302,"clientName":"孙先生","age":40,"setMealName":"美肤套餐","num":1,"residueNum":0}]""" + "}")
        val check = AppRun.route<ServiceCheckActivityActivity>("/activity/ServiceCheck") { withInt("current", 0) }
        AppRun.await { check.supportFragmentManager.fragments.any { it is ServiceCheckFragment && it.dataType == 0 } }
        val page = check.supportFragmentManager.fragments.filterIsInstance<ServiceCheckFragment>().first { it.dataType == 0 }
        AppRun.await { page.dataSource.size == 2 }

        // Other pages also call appointmentList with their own dataType, so only the dataType 0
        // call is taken.
        val asked = server.requests().last { it.path == "/appointment/appointmentList" && it.param("dataType") == "0" }
        // With no employee picked yet, the first employee in the counts, 51, is asked for, with
        // serviceState 1.
        assertEquals("51", asked.param("employeeId"))
        assertEquals("1", asked.param("serviceState"))
        assertEquals("小王", page.vb.classifyName.text.toString())
        // Employee rows show the name followed by their count in brackets.
        assertEquals("小李(1)", page.vb.classifyList.shownRow(1).text(R.id.nameLabel))
        with(page.vb.listView.shownRow(0)) {
            // The steward line joins shopName and stewardName with a full-width space.
            assertEquals("服务管家：朝阳店　小王", text(R.id.nameLabel))
            assertEquals("剩余服务4次", text(R.id.residueNum))
            assertEquals("肚子", text(R.id.operateInfo))
        }
        // An appointment without weightStationStr hides the operated-area line.
        assertEquals(View.GONE, page.vb.listView.shownRow(1).findViewById<View>(R.id.operateInfo).visibility)

        page.vb.viewCommit.performClick()
        // Confirming with nothing picked only shows this toast.
        assertEquals("请选择要确认的服务单", AppRun.toast())
        page.vb.listView.shownRow(1).performClick()
        // The button counts the picked appointments, here 1.
        assertEquals("确定（1)", page.vb.commitBtn.text.toString())
        page.vb.viewCommit.performClick()
        AppRun.await { server.last("/appointment/affirmAppointment") != null }
        // The body lists the picked appointment's id.
        assertEquals("[302]", JSONObject(server.last("/appointment/affirmAppointment").body).getJSONArray("appointmentIds").toString())

        // the confirmation reloads the counts and builds the pages anew: let that finish, then use the page shown now
        settled()
        // The page read here is the one the rebuilt pager shows now, not the earlier reference.
        val shown = (check.vb.viewPager.adapter as TabFragmentPagerAdapter).mCurrentPrimaryItem as ServiceCheckFragment
        assertEquals(0, shown.dataType)
        shown.vb.classifyList.shownRow(1).performClick()
        AppRun.await { server.last("/appointment/appointmentList")!!.param("employeeId") == "52" }
        // Switching employee still works on the rebuilt page.
        assertEquals("小李", shown.vb.classifyName.text.toString())
    }

    @Test
    fun confirmedTabListsTodaysConfirmedServicesAndFiltersUnwrittenRecords() {
        // An empty permission list for the tab screen.
        server.answer("/modulePermission/queryPermissionMobileChild", """{"msg":"操作成功","data":[]}""")
        // A confirmed entry (state 2) with its confirmer and confirmation time, dated today at
        // 10:00.
        server.answer("/worker/affirm", """{"msg":"操作成功","data":{"total":1,"hasNextPage":false,"list":[
            {"id":4,"clientName":"赵六","gender":1,"age":35,"serviceState":2,"serviceType":1,"confirmName":"小王",
             "confirmTime":"2024-05-06 10:05","dateServiceTime":"${todayAt(10)}","contractVOS":[]}]}}""")
        val manage = AppRun.route<ServiceManageActivity>("/activity/routeActivityServiceManage")
        // Selecting tab 1 builds the confirmed-services fragment.
        manage.vb.tabView.getTabAt(1)!!.select()
        val confirmed = manage.fragment2!!
        AppRun.await { confirmed.dataSource.isNotEmpty() && confirmed.vb.listView.adapter != null }

        val today = SimpleDateFormat("yyyy-MM-dd").format(Date())
        val asked = server.requests().last { it.path == "/worker/affirm" && it.param("serviceState") == "2" }
        // The confirmed tab asks for the whole of today, from 00:00:00 to 23:59:59.
        assertEquals("$today 00:00:00", asked.param("startTime"))
        assertEquals("$today 23:59:59", asked.param("endTime"))
        assertEquals("共1条服务单", confirmed.vb.workTotalNum.text.toString())
        with(confirmed.vb.listView.shownRow(0)) {
            assertEquals("已确认", text(R.id.statusLabel))
            assertEquals("服务确认：小王", text(R.id.confirm_person))
            assertEquals("确认时间：2024-05-06 10:05", text(R.id.confirm_time))
        }

        settled()  // the other tabs' first calls are answered before the requests are cleared
        // Cleared so that the next affirm call found can only be the filtered one.
        server.clearRequests()
        confirmed.vb.layoutServer.performClick()
        // Picks the not-yet-written option in the filter dialog.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.no_write_server).performClick()
        AppRun.await { server.last("/worker/affirm") != null }
        // The filter goes out as writeServiceRecord 0, and the filter label reads 未填写.
        assertEquals("0", server.last("/worker/affirm").param("writeServiceRecord"))
        assertEquals("未填写", confirmed.vb.workSubServer.text.toString())
    }
}
