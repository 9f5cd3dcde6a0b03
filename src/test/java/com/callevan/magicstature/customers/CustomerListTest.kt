/*
 * Covers the customer list screens in Robolectric: the manage list with search, store picking and
 * the filter screen, and the all-customers list with its quick and advanced filters. It also
 * covers the store customer home with its shortcut lists, the members-by-kind counts and the auto
 * screen's intro link. Each test registers canned answers before the action that loads them. It
 * often clears recorded requests first, so that awaiting server.last picks up only the reload
 * under test. Rows are read through shownRow or bound view holders.
 */
package com.callevan.magicstature.customers

import android.view.View
import com.callevan.magicstature.shownRow
import android.view.inputmethod.EditorInfo
import androidx.core.content.edit
import com.callevan.magicstature.AppRun
import com.callevan.magicstature.BaseApplication
import com.callevan.magicstature.R
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerActivity
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerAllActivity
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerDetailsActivity
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerFilterConditionActivity
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerManageActivity
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerNormalActivity
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerShortcutActivity
import com.callevan.magicstature.activity.erp.CustomerAutoActivity
import com.callevan.magicstature.activity.erp.CustomerAutoInroActivity
import com.callevan.magicstature.add
import com.callevan.magicstature.format
import com.callevan.magicstature.start
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import com.callevan.magicstature.fragment.CenterFilterFragment
import com.callevan.magicstature.services.settled

/** Customer lists (manage list, all-customers list, the store's customer home, members by kind): load, search, filter (also the advanced filter), open one customer's detail. */
@RunWith(RobolectricTestRunner::class)
class CustomerListTest {

    private val server get() = AppRun.server

    @Before
    fun setUp() {
        server.reset()
        BaseApplication.sharedPreferences.edit { putString("X-Hk-Admin-Token", "t") }
    }

    /**
     * total is 25 with hasNextPage true but only two rows are listed. The count label follows
     * total, while the list holds the two rows. The first row is a member with no remark; the
     * second is not a member and has a remark.
     */
    private val page = """{"msg":"操作成功","data":{"total":25,"hasNextPage":true,"list":[
        {"id":7,"name":"王丽","phone":"13800000001","storeName":"一店","groupName":"A组","isVip":1,"remark":""},
        {"id":8,"name":"李娜","phone":"13800000002","storeName":"二店","groupName":"B组","isVip":0,"remark":"老客"}]}}"""

    @Test
    fun listSearchAndOpenOne() {
        server.answer("/customer2/customerList", page)
        val list = AppRun.route<CustomerManageActivity>("/activity/CustomerManage")
        AppRun.await { list.vb.customerNum.text.toString() == "共 25 位客户" }

        assertEquals(2, list.vb.listView.adapter!!.itemCount)
        // The first load asks for page 1 with isAll "0".
        assertEquals("1", server.last("/customer2/customerList").param("pageNum"))
        assertEquals("0", server.last("/customer2/customerList").param("isAll"))

        // Cleared so the await below can only be satisfied by the search's request.
        server.clearRequests()
        server.answer("/customer2/customerList", page.replace("\"total\":25", "\"total\":2")) // tells the search's answer from the first
        list.vb.searchContent.setText("王")
        // The search runs on the keyboard's search action, not while typing.
        list.vb.searchContent.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        AppRun.await { server.last("/customer2/customerList") != null }
        assertEquals("王", server.last("/customer2/customerList").param("searchContent"))
        AppRun.await { list.vb.customerNum.text.toString() == "共 2 位客户" }

        // The second row is used because its isVip 0 and remark show the non-member label and the
        // remark text.
        val row = list.vb.listView.shownRow(1)
        assertEquals("李娜", row.findViewById<android.widget.TextView>(R.id.customerName).text.toString())
        assertEquals("未入会", row.findViewById<android.widget.TextView>(R.id.vipLabel).text.toString())
        assertEquals("老客", row.findViewById<android.widget.TextView>(R.id.remarkLabel).text.toString())
        server.answer("/bappcustomer/customerdetail", """{"msg":"操作成功","data":{"id":8,"name":"李娜",
            "phone":"13800000002","age":31,"storeName":"二店","groupName":"B组"}}""")
        // The detail request carries this row's id as customerId "8".
        row.findViewById<View>(R.id.customerList).performClick()

        val detail = AppRun.open<CustomerDetailsActivity>(AppRun.started(list)!!)
        AppRun.await { detail.vb.customerName.text.toString() == "李娜" }
        assertEquals("8", server.last("/bappcustomer/customerdetail").param("customerId"))
        assertEquals("联系电话：13800000002", detail.vb.phoneLabel.text.toString())
        // age 31 is shown as "31岁", and the phone gets a label prefix.
        assertEquals("31岁", detail.vb.agaLabel.text.toString())
    }

    @Test
    fun aRowOfferingTheCourseButtonsShowsThemWhereATreatmentRowWasShown() {
        // showButton 1 makes the treatment tag visible on the first row.
        server.answer("/customer2/customerList", page.replace("\"isVip\":1,", "\"isVip\":1,\"showButton\":1,"))
        val list = AppRun.route<CustomerManageActivity>("/activity/CustomerManage")
        AppRun.await { list.vb.customerNum.text.toString() == "共 25 位客户" }
        assertEquals(View.VISIBLE, list.vb.listView.shownRow(0).findViewById<View>(R.id.treatmentTag).visibility)

        server.answer("/customer2/customerList", page.replace("\"total\":25", "\"total\":2").replace("\"isVip\":1,", "\"isVip\":1,\"showButton\":2,"))
        // Searches with the field still empty, only to reload with the showButton 2 answer.
        list.vb.searchContent.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        AppRun.await { list.vb.customerNum.text.toString() == "共 2 位客户" }
        val row = list.vb.listView.shownRow(0)
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.courseIn).visibility)
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.courseOut).visibility)
        // The same row position now shows both course buttons and hides the treatment tag, so the
        // earlier state does not remain on the reused row.
        assertEquals(View.GONE, row.findViewById<View>(R.id.treatmentTag).visibility)
    }

    @Test
    fun conditionsPickedOnTheFilterScreenNarrowTheList() {
        server.answer("/customer2/customerList", page)
        val list = AppRun.route<CustomerManageActivity>("/activity/CustomerManage")
        AppRun.await { list.vb.customerNum.text.isNotEmpty() }
        list.vb.filterLabel.performClick()
        val pick = AppRun.started(list)!!
        val conditions = AppRun.open<CustomerFilterConditionActivity>(pick)

        // Waits for the two status options to load before clicking one.
        AppRun.await { conditions.vb.listViewCustomerStatus.childCount == 2 }
        clickText(conditions.vb.listViewCustomerStatus, "已成交")
        conditions.vb.confirmButton.performClick()
        // Confirm finishes the filter screen before its result is handed to the list.
        assertTrue(conditions.isFinishing)
        server.clearRequests()
        shadowOf(list).receiveResult(pick, shadowOf(conditions).resultCode, shadowOf(conditions).resultIntent)
        AppRun.await { server.last("/customer2/customerList") != null }

        // "已成交" becomes isPay "1", with serverState left out.
        assertEquals("1", server.last("/customer2/customerList").param("isPay"))
        assertNull(server.last("/customer2/customerList").param("serverState"))
        assertEquals("已成交", list.vb.filterLabel.text.toString())
    }

    @Test
    fun aPresetPickedOnTheFilterScreenStaysWhenItIsOpenedAgain() {
        server.answer("/customer2/customerList", page)
        val list = AppRun.route<CustomerManageActivity>("/activity/CustomerManage")
        AppRun.await { list.vb.customerNum.text.isNotEmpty() }
        // The option is picked only on the first pass. The second pass just confirms, yet month is
        // still "1", so the screen reopens with the earlier choice.
        repeat(2) { time ->
            list.vb.filterLabel.performClick()
            val pick = AppRun.started(list)!!
            val conditions = AppRun.open<CustomerFilterConditionActivity>(pick)
            if (time == 0) {
                AppRun.await { conditions.vb.listViewRecentAmount.childCount == 3 }
                clickText(conditions.vb.listViewRecentAmount, "一月内未消费")
            }
            conditions.vb.confirmButton.performClick()
            server.clearRequests()
            shadowOf(list).receiveResult(pick, shadowOf(conditions).resultCode, shadowOf(conditions).resultIntent)
            AppRun.await { server.last("/customer2/customerList") != null }
            assertEquals("1", server.last("/customer2/customerList").param("month"))
        }
    }

    @Test
    fun aStoreHiddenByTheStoreSearchStaysChosenOnConfirm() {
        server.answer("/customer2/customerList", page)
        server.answer("/BAPPStore/getAllStores", """{"msg":"操作成功","data":[{"id":3,"name":"一店"},{"id":4,"name":"二店"}]}""")
        val list = AppRun.route<CustomerManageActivity>("/activity/CustomerManage")
        list.vb.linStore.performClick()
        // Two stores give three rows.
        AppRun.await { list.vb.warehouseListView.adapter?.itemCount == 3 }
        clickText(list.vb.warehouseListView, "一店")
        // A chosen store is shown with "..." added to its name.
        assertEquals("一店...", list.vb.storeLabel.text.toString())

        list.vb.linStore.performClick()
        settled()
        // This search answers only with store 4, so store 3, which was chosen, drops out of the
        // list.
        server.answer("/BAPPStore/getAllStores", """{"msg":"操作成功","data":[{"id":4,"name":"二店"}]}""")
        list.vb.searchShopContent.setText("二")
        list.vb.searchShopContent.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        AppRun.await { list.vb.warehouseListView.adapter?.itemCount == 2 }
        server.clearRequests()
        list.vb.confirmButtonWarehouse.performClick()
        AppRun.await { server.last("/customer2/customerList") != null }
        // The hidden store 3 is still sent and still labelled after confirm.
        assertEquals("3", server.last("/customer2/customerList").param("storeId"))
        assertEquals("一店...", list.vb.storeLabel.text.toString())
    }

    @Test
    fun aCountRangeThatEndsBeforeItStartsIsRefused() {
        val list = AppRun.route<CustomerManageActivity>("/activity/CustomerManage")
        list.vb.filterLabel.performClick()
        val conditions = AppRun.open<CustomerFilterConditionActivity>(AppRun.started(list)!!)
        // A start of 5 and an end of 3 is refused: a toast is shown and the filter screen stays
        // open.
        conditions.vb.recentNumStare.setText("5")
        conditions.vb.recentNumEnd.setText("3")
        conditions.vb.confirmButton.performClick()

        assertEquals("消费次数范围填写错误", AppRun.toast())
        assertFalse(conditions.isFinishing)
    }

    @Test
    fun allCustomersFilteredByMembershipOpenOne() {
        server.answer("/bappcustomer/customerlist", """{"msg":"操作成功","data":{"total":2,"hasNextPage":false,"list":[
            {"id":"7","name":"王丽","age":30},{"id":"9","name":"周敏","age":28}]}}""")
        val all = AppRun.route<CustomerAllActivity>("/activity/customAll")
        AppRun.await { all.vb.tips.text.toString() == "客户数量：2" }
        // The first load sends no vipType.
        assertNull(server.last("/bappcustomer/customerlist").param("vipType"))

        all.vb.vipTypeBg.performClick()
        // Idles so the CenterFilterFragment shown by the click is attached in filterContent.
        ShadowLooper.idleMainLooper()
        val filter = all.supportFragmentManager.findFragmentById(R.id.filterContent) as CenterFilterFragment
        server.clearRequests()
        server.answer("/bappcustomer/customerlist", """{"msg":"操作成功","data":{"total":1,"hasNextPage":false,"list":[
            {"id":"9","name":"周敏","age":28}]}}""")
        clickText(filter.vb.listView, "会员")
        AppRun.await { server.last("/bappcustomer/customerlist") != null }
        // Choosing "会员" reloads with vipType "1" and puts the choice on the label.
        assertEquals("1", server.last("/bappcustomer/customerlist").param("vipType"))
        assertEquals("会员", all.vb.vipTypeLabel.text.toString())
        AppRun.await { all.vb.tips.text.toString() == "客户数量：1" } // the filtered list shown, not the first one

        clickText(all.vb.listView, "周敏")
        val open = AppRun.started(all)!!
        assertTrue(open.component!!.className.endsWith("CustomerDetailsActivity"))
        // The detail is opened with the row as a JSON string in "model", and its string id "9"
        // reads back as the number 9.
        assertEquals(9, org.json.JSONObject(open.getStringExtra("model")!!).getInt("id"))
    }

    @Test
    fun advancedFilterOfAllCustomersSendsItsRanges() {
        val all = AppRun.route<CustomerAllActivity>("/activity/customAll")
        AppRun.await { server.last("/bappcustomer/customerlist") != null } // the first load's request, before clearRequests below
        all.vb.advanceBg.performClick()
        // The advanced panel's mask is VISIBLE while the panel is open and INVISIBLE after done.
        assertEquals(View.VISIBLE, all.vb.maskGroup2.visibility)
        val filter = all.advanceFilter.vb
        // The five-to-ten preset sends 5 and 10 with isConsumeCount "1". The typed magic range 100
        // to 500 sends isMagicCount "1".
        filter.feeFiveToTen.performClick()
        filter.magicNumMin.setText("100")
        filter.magicNumMax.setText("500")
        server.clearRequests()
        filter.done.performClick()
        AppRun.await { server.last("/bappcustomer/customerlist") != null }

        val sent = server.last("/bappcustomer/customerlist")
        assertEquals("1", sent.param("isConsumeCount"))
        assertEquals("5", sent.param("minConsumeCount"))
        assertEquals("10", sent.param("maxConsumeCount"))
        assertEquals("1", sent.param("isMagicCount"))
        assertEquals("100", sent.param("minMagicCount"))
        assertEquals("500", sent.param("maxMagicCount"))
        assertEquals(View.INVISIBLE, all.vb.maskGroup2.visibility)
    }

    @Test
    fun anAdvancedAmountRangeLeftEmptyIsRefused() {
        val all = AppRun.route<CustomerAllActivity>("/activity/customAll")
        AppRun.await { server.last("/bappcustomer/customerlist") != null } // the first load's request, before clearRequests below
        all.vb.advanceBg.performClick()
        val filter = all.advanceFilter.vb
        filter.feeCountMin.setText("100")
        // Typed and then cleared, leaving the amount field empty again.
        filter.feeCountMin.setText("")
        server.clearRequests()
        filter.done.performClick()

        assertEquals("累计消费 不能为空", AppRun.toast())
        assertNull(server.last("/bappcustomer/customerlist"))
        // An empty range shows a toast, sends no request and leaves the panel open.
        assertEquals(View.VISIBLE, all.vb.maskGroup2.visibility)
    }

    @Test
    fun customerHomeCountsOpenTheirShortcutList() {
        // num5 shows oneYearHaveConsumeButNotInNinetyDays (9) and num2 shows birthInMonth (2).
        server.answer("/bappcustomer/backlogcustomercount", """{"msg":"操作成功","data":{"registerInThirtyNoConsume":4,"birthInMonth":2,
            "recordExpireInThirtyDays":1,"haveServiceButThirtyNotVisit":6,"oneYearHaveConsumeButNotInNinetyDays":9}}""")
        // The queryStoreId 3 given at launch is passed on to the count request and to the shortcut
        // list request.
        val home = AppRun.route<CustomerActivity>("/activity/customer") { withInt("queryStoreId", 3) }
        AppRun.await { home.vb.num5.text.toString() == "9" }
        assertEquals("3", server.last("/bappcustomer/backlogcustomercount").param("queryStoreId"))
        assertEquals("2", home.vb.num2.text.toString())

        home.vb.add.performClick()
        assertTrue(AppRun.started(home)!!.component!!.className.endsWith("CustomerNewActivity"))

        server.answer("/bappcustomer/customerlist", """{"msg":"操作成功","data":{"total":5,"hasNextPage":false,"list":[
            {"id":"7","name":"王丽","recentlyExpirationDate":"${Date().start().add(10).format("yyyy-MM-dd")}"}]}}""")
        home.vb.shortcut3.performClick()
        val expiring = AppRun.open<CustomerShortcutActivity>(AppRun.started(home)!!)
        // The tip joins the day span with total 5, not with the single listed row.
        AppRun.await { expiring.vb.tips.text.toString() == "近30天合同到期客户：5" }
        assertEquals("30", server.last("/bappcustomer/customerlist").param("recordExpireDays"))
        assertEquals("3", server.last("/bappcustomer/customerlist").param("queryStoreId"))
        AppRun.await { expiring.vb.listView.findViewHolderForAdapterPosition(0) != null }
        assertEquals("有服务合同将在9天后到期", expiring.vb.listView.findViewHolderForAdapterPosition(0)!!
            .itemView.findViewById<android.widget.TextView>(R.id.shortcutTips).text.toString())
        // Choosing the 7-day chip reloads with recordExpireDays "7" and updates the tip.
        clickText(expiring.vb.shortcutBg, "7天")
        AppRun.await { expiring.vb.tips.text.toString() == "近7天合同到期客户：5" }
        assertEquals("7", server.last("/bappcustomer/customerlist").param("recordExpireDays"))
    }

    @Test
    fun membersCountedByKindForADayStepBackAndOpenAKind() {
        server.answer("/BAPPVipCustomer/vipCustomerCount", """{"msg":"操作成功","data":{"vipCount":12,"loseWeightCount":7,"partialWeightCount":3,"beautyCount":2}}""")
        val counts = AppRun.route<CustomerNormalActivity>("/activity/customNormal")
        // totalPeople shows vipCount 12, and the two other labels show loseWeightCount 7 and
        // partialWeightCount 3.
        AppRun.await { counts.vb.totalPeople.text.toString() == "12" }
        val today = Date().start()
        // The first request starts at the start of today.
        assertEquals(today.format(), server.last("/BAPPVipCustomer/vipCustomerCount").param("startTime"))
        assertEquals("7", counts.vb.jianfeiPeople.text.toString())
        assertEquals("3", counts.vb.jujianPeople1.text.toString())

        server.clearRequests()
        counts.vb.preButton.performClick()
        AppRun.await { server.last("/BAPPVipCustomer/vipCustomerCount") != null }
        // Stepping back one day moves startTime to yesterday, while endTime stays today.
        assertEquals(today.add(-1).format(), server.last("/BAPPVipCustomer/vipCustomerCount").param("startTime"))
        assertEquals(today.format(), server.last("/BAPPVipCustomer/vipCustomerCount").param("endTime"))

        counts.vb.jujianView.performClick()
        val open = AppRun.started(counts)!!
        assertTrue(open.component!!.className.endsWith("CustomerNormalContentActivity"))
        // The kind opened is passed as packageType 4, together with the day shown after the step
        // back.
        assertEquals(4, open.getIntExtra("packageType", 0))
        assertEquals(today.add(-1).format(), open.getStringExtra("startTime"))
    }

    @Test
    fun theAutoScreensDescriptionOpensItsIntro() {
        // Built directly with Robolectric rather than through AppRun.route.
        val auto = Robolectric.buildActivity(CustomerAutoActivity::class.java).setup().get()
        auto.vb.des.performClick()
        assertEquals(CustomerAutoInroActivity::class.java.name, AppRun.started(auto)?.component?.className)
    }
}
