/*
 * Robolectric tests for the screens that move customers to another employee, to a new steward, or
 * between pickers and their parent screens. Each test primes the fake server from AppRun with
 * canned JSON for an endpoint, routes to an activity, and drives it through its views. A child
 * screen is opened from the Intent its parent started, and its result is handed back with
 * receiveResult, because Robolectric does not deliver results between activities by itself. Checks
 * read view text, toasts, and the body or query parameters of the last request the server recorded
 * for an endpoint.
 */
package com.callevan.magicstature.customers

import android.content.Intent
import android.view.View
import androidx.core.content.edit
import com.callevan.magicstature.AppRun
import com.callevan.magicstature.BaseApplication
import com.callevan.magicstature.R
import com.callevan.magicstature.activity.application.saletools.SelectServiceButlerActivity
import com.callevan.magicstature.activity.application.saletools.customermanage.ChangeCustomerResultActivity
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerChangeActivity
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerChangeGroupActivity
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerChangeSelectCustomerActivity
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerChangeSelectPersonActivity
import com.callevan.magicstature.activity.application.saletools.customermanage.LkhTransferCustomerActivity
import com.callevan.magicstature.activity.application.saletools.customermanage.LkhTransferCustomerSelectCustomerActivity
import com.callevan.magicstature.activity.application.saletools.customermanage.LkhTransferCustomerSelectPersonActivity
import com.callevan.magicstature.activity.application.storemanage.employeemanage.SkillerDetailModel
import com.callevan.magicstature.utils.SpUtils
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.callevan.magicstature.tapChild
import com.callevan.magicstature.services.settled

/** Moving customers: to another employee (pick customers, pick who takes them, submit), a store's transfer list and its change of steward. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp") // room for the whole picked list
class CustomerTransferTest {

    /**
     * A getter rather than a stored value, so every use reads AppRun.server at that moment.
     */
    private val server get() = AppRun.server

    @Before
    fun setUp() {
        // Runs before each test, so a later server.last(...) only sees what the current test
        // primed and sent.
        server.reset()
        // The token is stored before any activity is routed to, so requests made while a screen
        // starts can already find it under this key.
        BaseApplication.sharedPreferences.edit { putString("X-Hk-Admin-Token", "t") }
    }

    @Test
    fun picksCustomersAndAnEmployeeThenTransfers() {
        // The total of 3 is what the tip line shows as "共3位客户". Only 7 and 9 are picked later, so
        // 8 must be missing from the body.
        server.answer("/customer2/customerListForMoveCustomer", """{"msg":"操作成功","data":{"total":3,"hasNextPage":false,"list":[
            {"id":7,"name":"王丽","age":30,"storeName":"一店"},{"id":8,"name":"李娜","age":31},{"id":9,"name":"周敏","age":28}]}}""")
        val transfer = AppRun.route<LkhTransferCustomerActivity>("/activity/LkhTransferCustomer")
        transfer.vb.outCustomer.performClick()
        val pick = AppRun.started(transfer)!!
        val select = AppRun.open<LkhTransferCustomerSelectCustomerActivity>(pick)
        AppRun.await { select.vb.tvTipsString.text.toString() == "共3位客户" }
        // The list binds rows as it lays them out, so the test waits for row 2 (周敏) before
        // clickText looks for it.
        AppRun.await { select.vb.listView.findViewHolderForAdapterPosition(2) != null }

        clickText(select.vb.listView, "王丽")
        clickText(select.vb.listView, "周敏")
        // Two rows ticked give the count 2 in the button text.
        assertEquals("确定（2)", select.vb.commitBtn.text.toString())
        select.vb.viewCommit.performClick()
        // This hands the picker's result code and intent back to the parent, as the system would
        // on finish.
        shadowOf(transfer).receiveResult(pick, shadowOf(select).resultCode, shadowOf(select).resultIntent)
        // Picked names are joined with commas in pick order.
        assertEquals("王丽,周敏", transfer.vb.outCustomer.text.toString())

        transfer.vb.commitBtn.performClick()
        // Committing with customers but no taker only shows a toast, and no transfer request goes
        // out.
        assertEquals("请选择转入人", AppRun.toast())
        assertNull(server.last("/app/employee/transferCustomer"))

        transfer.vb.inName.performClick()
        val person = AppRun.started(transfer)!!
        // The person picker is told how many customers are being moved, here the two picked above.
        assertEquals(2, person.getIntExtra("customerCount", 0))
        // Result code 2 carries the taker as a JSON string under "skiller".
        shadowOf(transfer).receiveResult(person, 2, Intent().putExtra("skiller",
            """{"employeeId":21,"name":"张三","storeId":3,"storeName":"一店","employeeWorkType":1}"""))
        // The taker is shown as storeName-name.
        assertEquals("一店-张三", transfer.vb.inName.text.toString())
        transfer.vb.commitBtn.performClick()
        // The screen finishes only after the transfer call has been answered, so the body below is
        // read after this wait.
        AppRun.await { transfer.isFinishing }

        val sent = JSONObject(server.last("/app/employee/transferCustomer").body)
        // customerIds keeps the pick order: 7 then 9, with 8 left out.
        assertEquals("[7,9]", sent.getJSONArray("customerIds").toString())
        assertEquals(21, sent.getInt("affiliationEmployeeId"))
        assertEquals("张三", sent.getString("affiliationEmployeeName"))
        // newStoreId comes from the taker's storeId (3), not from any customer's store.
        assertEquals(3, sent.getInt("newStoreId"))
        // No partner was chosen, so the key is left out rather than sent empty.
        assertEquals(false, sent.has("partnerId"))
    }

    @Test
    fun aPickedCustomerDeselectedStaysOffWhenTheNextPageArrives() {
        server.answer("/customer2/customerListForMoveCustomer", """{"msg":"操作成功","data":{"total":3,"hasNextPage":true,"list":[
            {"id":7,"name":"王丽"},{"id":8,"name":"李娜"}]}}""")
        val select = AppRun.route<LkhTransferCustomerSelectCustomerActivity>("/activity/LkhTransferCustomerSelectCustomer") {
            // 7 and 8 come in as already picked, so both rows on the first page start ticked.
            withIntegerArrayList("customerIds", arrayListOf(7, 8))
        }
        AppRun.await { select.vb.tvTipsString.text.toString() == "共3位客户" }
        // Tapping a ticked row unticks it, leaving only 8 picked.
        clickText(select.vb.listView, "王丽")
        server.answer("/customer2/customerListForMoveCustomer", """{"msg":"操作成功","data":{"total":3,"hasNextPage":false,"list":[{"id":9,"name":"周敏"}]}}""")
        // This is the call a load-more makes. It fetches the next page and appends it to
        // dataSource.
        select.requestData(more = true)
        AppRun.await { select.dataSource.size == 3 }
        // When the second page merges, 7 must stay unticked and 9 (not passed in) must not be
        // ticked, so the count stays 1.
        assertEquals("确定（1)", select.vb.commitBtn.text.toString())
        select.vb.viewCommit.performClick()
        // The picked ids are returned as an integer list under "customerList".
        assertEquals(arrayListOf(8), shadowOf(select).resultIntent.getIntegerArrayListExtra("customerList"))
    }

    @Test
    fun movesAnEmployeesCustomersAndShowsTheResult() {
        server.answer("/app/employee/list", """{"msg":"操作成功","data":{"hasNextPage":false,"list":[
            {"customerId":7,"customerName":"王丽","customerPhone":"13800000001"},{"customerId":9,"customerName":"周敏","customerPhone":"13700000000"}]}}""")
        // The leaving employee is passed as an object extra. Its employeeId (31) scopes the
        // customer list and goes into the body as the old owner.
        val leaving = SkillerDetailModel().apply { employeeId = 31; name = "赵六"; storeName = "一店" }
        val change = AppRun.route<CustomerChangeActivity>("/activity/CustomerChangeTo") { withObject("detailModel", leaving) }
        assertEquals("一店-赵六", change.vb.outName.text.toString())

        change.vb.outCustomer.performClick()
        val pick = AppRun.started(change)!!
        val select = AppRun.open<CustomerChangeSelectCustomerActivity>(pick)
        AppRun.await { select.vb.listView.adapter!!.itemCount == 2 }
        // The picker asks for the leaving employee's customers by affiliationEmployeeId.
        assertEquals("31", server.last("/app/employee/list").param("affiliationEmployeeId"))
        // Tapping 王丽 below therefore removes her, so the count falls from 2 to 1.
        assertEquals("确定（2)", select.vb.commitBtn.text.toString()) // every loaded customer starts picked
        clickText(select.vb.listView, "王丽")
        assertEquals("确定（1)", select.vb.commitBtn.text.toString())
        select.vb.commitBtn.performClick()
        shadowOf(change).receiveResult(pick, shadowOf(select).resultCode, shadowOf(select).resultIntent)
        // Only the customer still ticked (周敏) comes back.
        assertEquals("周敏", change.vb.outCustomer.text.toString())

        change.vb.inName.performClick()
        // The taker's store here (4) differs from the leaving employee's store, so the later
        // newStoreId can only come from the taker.
        shadowOf(change).receiveResult(AppRun.started(change)!!, 2, Intent().putExtra("skiller",
            """{"employeeId":21,"name":"张三","storeId":4,"storeName":"二店","workType":1}"""))
        change.vb.commitBtn.performClick()
        var next: Intent? = null
        // The result screen is started only after the transfer call returns, so the test polls for
        // the started Intent and keeps it in next.
        AppRun.await { AppRun.started(change)?.also { next = it } != null }

        val sent = JSONObject(server.last("/app/employee/transferCustomer").body)
        assertEquals("[9]", sent.getJSONArray("customerIds").toString())
        assertEquals(21, sent.getInt("affiliationEmployeeId"))
        // The leaving employee's id goes into the body as oldAffiliationEmployeeId.
        assertEquals(31, sent.getInt("oldAffiliationEmployeeId"))
        assertEquals(4, sent.getInt("newStoreId"))
        val result = AppRun.open<ChangeCustomerResultActivity>(next!!)
        assertEquals("二店-张三", result.vb.inName.text.toString())
        // The result screen shows the taker as store-name and the number of customers moved, one
        // here.
        assertEquals("1人", result.vb.customerCount.text.toString())
    }

    @Test
    fun aFailedLoadMoreOfTheLeavingEmployeesCustomersIsAskedForAgain() {
        // hasNextPage is true, so a load-more is allowed after this first page.
        server.answer("/app/employee/list", """{"msg":"操作成功","data":{"hasNextPage":true,"list":[{"customerId":7,"customerName":"王丽"}]}}""")
        val leaving = SkillerDetailModel().apply { employeeId = 31; name = "赵六"; storeName = "一店" }
        val select = AppRun.route<CustomerChangeSelectCustomerActivity>("/activity/CustomerChangeSelectCustomer") { withObject("detailModel", leaving) }
        AppRun.await { select.vb.listView.adapter!!.itemCount == 1 }

        // An empty body with status 500 makes the page-2 request fail.
        server.answer("/app/employee/list", 500, "")
        select.requestData(more = true) // what pulling up to load more does
        // The failing call did ask for page 2. The test waits for it before priming the next
        // answer.
        AppRun.await { server.last("/app/employee/list")!!.param("pageNum") == "2" }
        settled()
        server.answer("/app/employee/list", """{"msg":"操作成功","data":{"hasNextPage":false,"list":[{"customerId":9,"customerName":"周敏"}]}}""")
        select.requestData(more = true)
        AppRun.await { select.vb.listView.adapter!!.itemCount == 2 }
        // The retry asks for page 2 again, so the failure did not move the page counter on to 3.
        assertEquals("2", server.last("/app/employee/list").param("pageNum"))
    }

    @Test
    fun aGroupChangeIsNotSavedBeforeAStewardIsPicked() {
        // The group id arrives as an int extra named "groupid".
        val change = AppRun.route<CustomerChangeGroupActivity>("/activity/changeGroup") { withInt("groupid", 4) }
        change.findViewById<View>(R.id.save).performClick()
        // Save with no steward picked sends no move request and leaves the screen open.
        assertNull(server.last("/BAPPGroup/customerMoveOnGroup"))
        assertFalse(change.isFinishing)
    }

    @Test
    fun storeCustomerListFiltersAndOpensOne() {
        server.answer("/BAPPStore/getAllStores", """{"msg":"操作成功","data":[{"id":3,"storeName":"一店"},{"id":4,"storeName":"二店"}]}""")
        server.answer("/BAPPGroup/getCustomerListByMove", """{"msg":"成功","data":{"total":2,"list":[
            {"id":7,"name":"王丽","phone":"13800000001","age":"30"},{"id":9,"name":"周敏","phone":"13700000000","age":"28"}]}}""")
        val screen = AppRun.route<com.callevan.magicstature.activity.application.saletools.CustomerTransferActivity>("/activity/CustomerTransferActivity")
        // The screen loads the store list first, then that store's customers. The total in the
        // response becomes "共2位客户".
        AppRun.await { screen.binding.customerSumTotal.text.toString() == "共2位客户" }

        assertEquals("一店", screen.binding.shopName.text.toString())
        // The first store in the list (id 3) is selected and its id is sent as storeId.
        assertEquals("3", server.last("/BAPPGroup/getCustomerListByMove").param("storeId"))
        // With two stores on offer, the store switch stays visible.
        assertEquals(View.VISIBLE, screen.binding.moreShop.visibility)
        screen.binding.searchInput.setText("137")
        // The search narrows the list at once, with no request or wait: "137" matches only 周敏's
        // phone, leaving one row.
        assertEquals(1, screen.binding.rec.adapter!!.itemCount)

        clickText(screen.binding.rec, "周敏")
        val open = AppRun.started(screen)!!
        assertTrue(open.component!!.className.endsWith("CustomerDetailsActivity"))
        // The tapped customer is passed to the detail screen as a JSON string under "model".
        assertEquals(9, JSONObject(open.getStringExtra("model")!!).getInt("id"))
    }

    @Test
    fun pickedCustomersOfAStoreGetANewSteward() {
        server.answer("/BAPPStore/getAllStores", """{"msg":"操作成功","data":[{"id":3,"storeName":"一店"}]}""")
        server.answer("/BAPPGroup/getCustomerListByMove", """{"msg":"成功","data":{"total":2,"list":[
            {"id":7,"name":"王丽","phone":"13800000001","storeId":3,"storeName":"一店","groupId":4},
            {"id":9,"name":"周敏","phone":"13700000000","storeId":3,"storeName":"一店","groupId":5}]}}""")
        server.answer("/BAPPGroup/getGroupListForMove", """{"msg":"成功","data":{"total":2,"list":[
            {"careEmployeeId":21,"careEmployeeName":"张三","customerNum":"12","storeName":"一店"},
            {"careEmployeeId":22,"careEmployeeName":"李四","customerNum":"8","storeName":"一店"}]}}""")
        val screen = AppRun.route<com.callevan.magicstature.activity.application.saletools.CustomerTransferActivity>("/activity/CustomerTransferActivity")
        AppRun.await { screen.binding.customerSumTotal.text.toString() == "共2位客户" }
        // batchTransfer turns rows into tickable items, so the following taps select rather than
        // open.
        screen.binding.batchTransfer.performClick()
        clickText(screen.binding.rec, "王丽")
        clickText(screen.binding.rec, "周敏")
        assertEquals("已选2个客户", screen.binding.isSelectedClientSumTotal.text.toString())

        screen.binding.changeManager.performClick()
        // changeManager opens the butler picker from the Intent the store screen started.
        val butler = AppRun.open<SelectServiceButlerActivity>(AppRun.started(screen)!!)
        AppRun.await { butler.binding.managerSumTotal.text.toString() == "共2位管家" }
        assertEquals("一店", butler.binding.shopName.text.toString())
        val asked = server.last("/BAPPGroup/getGroupListForMove")
        assertEquals("3", asked.param("storeId"))
        // With more than one customer picked, only the store scopes the steward list.
        assertNull(asked.param("groupId")) // several customers: no group filter

        butler.binding.confirm.performClick()
        // Confirming with no steward picked sends nothing.
        assertNull(server.last("/BAPPGroup/updateCustomerAffiliation")) // nobody picked yet
        clickText(butler.binding.rec, "李四")
        butler.binding.confirm.performClick()
        var sure: View? = null
        AppRun.await { butler.window.decorView.findViewById<View>(R.id.dialog_confirmChangeManager_confirm)?.also { sure = it } != null }
        // Recorded requests are cleared before confirming, so the reload awaited at the end must
        // come from this save, not from the first load.
        server.clearRequests()
        sure!!.performClick()
        // This recursive check walks the window's view tree for a TextView with the success text.
        fun tip(v: View): Boolean = (v is android.widget.TextView && v.text.toString() == "修改管家成功") ||
            (v is android.view.ViewGroup && (0 until v.childCount).any { tip(v.getChildAt(it)) })
        AppRun.await { tip(butler.window.decorView) }
        com.kongzue.dialogx.dialogs.WaitDialog.dismiss() // the success tip closes (DialogX times it by its drawn tick)
        AppRun.await { butler.isFinishing }

        val sent = JSONObject(server.last("/BAPPGroup/updateCustomerAffiliation").body)
        assertEquals("[7,9]", sent.getJSONArray("customerIds").toString())
        // employeeId is the picked steward's careEmployeeId (李四, 22).
        assertEquals(22, sent.getInt("employeeId"))
        AppRun.await { server.last("/BAPPGroup/getCustomerListByMove") != null } // the store's list reloads
    }

    @Test
    fun oneCustomersNewStewardIsLookedForInItsGroup() {
        server.answer("/BAPPStore/getAllStores", """{"msg":"操作成功","data":[{"id":3,"storeName":"一店"}]}""")
        server.answer("/BAPPGroup/getCustomerListByMove", """{"msg":"成功","data":{"total":2,"list":[
            {"id":7,"name":"王丽","storeId":3,"storeName":"一店","groupId":4},{"id":9,"name":"周敏","storeId":3,"storeName":"一店","groupId":5}]}}""")
        val screen = AppRun.route<com.callevan.magicstature.activity.application.saletools.CustomerTransferActivity>("/activity/CustomerTransferActivity")
        AppRun.await { screen.binding.customerSumTotal.text.toString() == "共2位客户" }
        // This taps the change-manager control inside row 1 (周敏, groupId 5), moving a single
        // customer without batch mode.
        screen.binding.rec.tapChild(1, R.id.item_customerTrans_client_changeManager)
        AppRun.open<SelectServiceButlerActivity>(AppRun.started(screen)!!)
        AppRun.await { server.last("/BAPPGroup/getGroupListForMove") != null }

        // With a single customer, the steward list is filtered by that customer's groupId as well
        // as its storeId.
        assertEquals("5", server.last("/BAPPGroup/getGroupListForMove").param("groupId"))
        assertEquals("3", server.last("/BAPPGroup/getGroupListForMove").param("storeId"))
    }

    @Test
    fun aStoreAccountSendsThePartnerOfWhoTakesTheCustomers() {
        SpUtils.getInstance().put("sysId", 0) // partners are sent for store accounts only
        server.answer("/app/employee/employee/manage", """{"msg":"操作成功","data":{"hasNextPage":false,"list":[
            {"employeeId":21,"name":"张三","storeId":3,"storeName":"一店","workType":1,"workTypeName":"健康管家"},
            {"employeeId":22,"name":"李四","storeId":3,"storeName":"一店","workType":0}]}}""")
        server.answer("/bappcustomer/querypartner", """{"msg":"操作成功","data":[{"partnerId":5,"partnerName":"王芳","workType":"0"}]}""")
        val transfer = AppRun.route<LkhTransferCustomerActivity>("/activity/LkhTransferCustomer")
        transfer.vb.inName.performClick()
        val pick = AppRun.started(transfer)!!
        val person = AppRun.open<LkhTransferCustomerSelectPersonActivity>(pick)
        AppRun.await { person.vb.listView.adapter!!.itemCount == 2 }
        // The staff list for the taker is requested with state 3.
        assertEquals("3", server.last("/app/employee/employee/manage").param("state"))
        person.vb.commitBtn.performClick()
        // Committing before anyone is picked shows a toast and keeps the picker open.
        assertEquals("请选择转入人", AppRun.toast())
        assertTrue(!person.isFinishing)

        clickText(person.vb.listView, "张三")
        // Picking a taker triggers a partner lookup. The first partner returned is appended to the
        // label with the "(搭档)" marker.
        AppRun.await { person.vb.transferPerson.text.toString() == "转给：张三;王芳(搭档)" }
        // The partner query sends type 1 and the picked employee's id.
        assertEquals("1", server.last("/bappcustomer/querypartner").param("type"))
        assertEquals("21", server.last("/bappcustomer/querypartner").param("employeeId"))
        person.vb.commitBtn.performClick()
        shadowOf(transfer).receiveResult(pick, shadowOf(person).resultCode, shadowOf(person).resultIntent)
        // The parent shows the partner after store and taker.
        assertEquals("一店-张三-王芳(搭档)", transfer.vb.inName.text.toString())

        transfer.vb.commitBtn.performClick()
        // With a taker but no customers, commit shows this toast instead of sending.
        assertEquals("请选择转出客户", AppRun.toast())
        transfer.vb.outCustomer.performClick()
        // Result code 1 carries the picked customer ids and their joined names.
        shadowOf(transfer).receiveResult(AppRun.started(transfer)!!, 1, Intent()
            .putIntegerArrayListExtra("customerList", arrayListOf(7)).putExtra("names", "王丽"))
        transfer.vb.commitBtn.performClick()
        AppRun.await { transfer.isFinishing }

        val sent = JSONObject(server.last("/app/employee/transferCustomer").body)
        assertEquals("[7]", sent.getJSONArray("customerIds").toString())
        assertEquals(21, sent.getInt("affiliationEmployeeId"))
        // For a store account, the taker's partner id and name go into the body.
        assertEquals(5, sent.getInt("partnerId"))
        assertEquals("王芳", sent.getString("partnerName"))
    }

    @Test
    fun aPersonWithoutPartnersDropsThePartnerOfTheOnePickedBefore() {
        SpUtils.getInstance().put("sysId", 0)
        server.answer("/app/employee/employee/manage", """{"msg":"操作成功","data":{"hasNextPage":false,"list":[
            {"employeeId":21,"name":"张三","storeId":3,"storeName":"一店","workType":1},
            {"employeeId":22,"name":"李四","storeId":3,"storeName":"一店","workType":0}]}}""")
        server.answer("/bappcustomer/querypartner", """{"msg":"操作成功","data":[{"partnerId":5,"partnerName":"王芳","workType":"0"}]}""")
        val transfer = AppRun.route<LkhTransferCustomerActivity>("/activity/LkhTransferCustomer")
        transfer.vb.inName.performClick()
        val pick = AppRun.started(transfer)!!
        val person = AppRun.open<LkhTransferCustomerSelectPersonActivity>(pick)
        AppRun.await { person.vb.listView.adapter!!.itemCount == 2 }
        clickText(person.vb.listView, "张三")
        AppRun.await { person.vb.transferPerson.text.toString() == "转给：张三;王芳(搭档)" }

        // This is re-primed before the second tap, so 李四's partner lookup returns an empty list.
        server.answer("/bappcustomer/querypartner", """{"msg":"操作成功","data":[]}""")
        clickText(person.vb.listView, "李四")
        // An empty partner list clears the partner kept from 张三, so the label shows only the name.
        AppRun.await { person.vb.transferPerson.text.toString() == "转给：李四" }
        assertEquals("22", server.last("/bappcustomer/querypartner").param("employeeId"))
        person.vb.commitBtn.performClick()
        shadowOf(transfer).receiveResult(pick, shadowOf(person).resultCode, shadowOf(person).resultIntent)
        transfer.vb.outCustomer.performClick()
        shadowOf(transfer).receiveResult(AppRun.started(transfer)!!, 1, Intent()
            .putIntegerArrayListExtra("customerList", arrayListOf(7)).putExtra("names", "王丽"))
        transfer.vb.commitBtn.performClick()
        AppRun.await { transfer.isFinishing }

        val sent = JSONObject(server.last("/app/employee/transferCustomer").body)
        assertEquals(22, sent.getInt("affiliationEmployeeId"))
        // Neither partner key is sent once the partner was cleared.
        assertFalse(sent.has("partnerId"))
        assertFalse(sent.has("partnerName"))

        // the same on the screen that picks who takes a leaving employee's customers
        server.answer("/app/employee/choose/employee", """{"msg":"操作成功","data":{"hasNextPage":false,"list":[
            {"employeeId":21,"name":"张三","storeId":4,"workType":1},{"employeeId":22,"name":"李四","storeId":4,"workType":0}]}}""")
        // The lookup is primed again so 张三 has a partner on this second screen.
        server.answer("/bappcustomer/querypartner", """{"msg":"操作成功","data":[{"partnerId":5,"partnerName":"王芳","workType":"0"}]}""")
        val change = AppRun.route<CustomerChangeSelectPersonActivity>("/activity/CustomerChangeSelectPerson")
        AppRun.await { change.vb.listView.adapter!!.itemCount == 2 }
        clickText(change.vb.listView, "张三")
        AppRun.await { change.vb.transferPerson.text.toString() == "转给：张三;王芳(搭档)" }
        server.answer("/bappcustomer/querypartner", """{"msg":"操作成功","data":[]}""")
        clickText(change.vb.listView, "李四")
        AppRun.await { change.vb.transferPerson.text.toString() == "转给：李四" }
        change.vb.commitBtn.performClick()
        // This picker still returns a "partner" JSON after clearing, but its partnerId is 0
        // instead of the key being absent.
        assertEquals(0, JSONObject(shadowOf(change).resultIntent.getStringExtra("partner")!!).getInt("partnerId"))
    }

    @Test
    fun whoTakesAnEmployeesCustomersIsPickedFromTheStaff() {
        server.answer("/app/employee/choose/employee", """{"msg":"操作成功","data":{"hasNextPage":false,"list":[
            {"employeeId":21,"name":"张三","storeId":4,"storeName":"二店","workType":1,"workTypeName":"健康管家"},
            {"employeeId":22,"name":"李四","storeId":4,"storeName":"二店","workType":0}]}}""")
        val leaving = SkillerDetailModel().apply { employeeId = 31; name = "赵六"; storeName = "一店" }
        val change = AppRun.route<CustomerChangeActivity>("/activity/CustomerChangeTo") { withObject("detailModel", leaving) }
        change.vb.inName.performClick()
        val pick = AppRun.started(change)!!
        val person = AppRun.open<CustomerChangeSelectPersonActivity>(pick)
        AppRun.await { person.vb.listView.adapter!!.itemCount == 2 }
        // No customers have been passed to this picker, so the amount reads 0.
        assertEquals("转移客户0人", person.vb.transferAmount.text.toString())
        // The staff list for the taker starts at page 1.
        assertEquals("1", server.last("/app/employee/choose/employee").param("pageNum"))

        person.vb.commitBtn.performClick()
        assertEquals("请选择转入人", AppRun.toast())
        clickText(person.vb.listView, "张三")
        // The label shows the taker right after the tap, without waiting.
        assertEquals("转给：张三", person.vb.transferPerson.text.toString())
        person.vb.commitBtn.performClick()
        // A commit with a taker picked finishes the picker.
        assertTrue(person.isFinishing)
        shadowOf(change).receiveResult(pick, shadowOf(person).resultCode, shadowOf(person).resultIntent)
        // The parent shows the taker's own store (二店), not the leaving employee's.
        assertEquals("二店-张三", change.vb.inName.text.toString())
    }
}
