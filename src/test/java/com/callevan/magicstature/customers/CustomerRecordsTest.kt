/*
 * Drives the customer record screens end to end under Robolectric. Each test queues canned JSON
 * replies on the shared AppRun.server, opens a customer detail screen, taps one of its entries,
 * and then checks two things: the request the opened screen sent and the text it shows. detail()
 * is the common entry point. It answers the detail request for customer 8, routes to
 * CustomerDetailsActivity and waits for the name to appear, so most later assertions expect
 * customerId "8". openBy chains screens by clicking a view and opening whatever activity the
 * source then started. Replies are queued before the screen that requests them loads, and setUp
 * runs before every test.
 */
package com.callevan.magicstature.customers

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.core.content.edit
import androidx.recyclerview.widget.RecyclerView
import com.callevan.magicstature.AppRun
import com.callevan.magicstature.BaseApplication
import com.callevan.magicstature.R
import com.callevan.magicstature.activity.application.dataai.YeJiDetailActivity
import com.callevan.magicstature.activity.application.dataai.YeJiItemModelNew
import com.callevan.magicstature.activity.application.saletools.customermanage.BodyTargetActivity
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerContractListActivity
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerDealDetailActivity
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerDetailActivity
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerDetailsActivity
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerDetailsInfoActivity
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerEditWeightActivity
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerFollowListActivity
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerIntroduceListActivity
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerItemModel
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerItemModelNew
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerMagicActivity
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerOrderListActivity
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerServiceActivity
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerSkinCareRecordActivity
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerTagDetailsActivity
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerWeightActivity
import com.callevan.magicstature.activity.application.saletools.customermanage.DateCompareActivity
import com.callevan.magicstature.TabFragmentPagerAdapter
import com.callevan.magicstature.fragment.customer.CustomerMagicDetailFragment
import com.callevan.magicstature.fragment.customer.CustomerMagicExchangeFragment
import com.callevan.magicstature.fragment.customer.CustomerWeightCurveFragment
import com.callevan.magicstature.utils.SpUtils
import com.callevan.magicstature.shownRow
import com.callevan.magicstature.tapChild
import com.callevan.magicstature.tapRow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The record screens a customer's detail opens: contracts, follow-ups, referrals, orders, beans, tags, weight, full information, services; an order's deal detail. */
@RunWith(RobolectricTestRunner::class)
class CustomerRecordsTest {

    /**
     * A getter rather than a stored value, so each use reads AppRun.server as it is at that
     * moment.
     */
    private val server get() = AppRun.server

    @Before
    fun setUp() {
        // Clears the replies and recorded requests of the previous test, so server.last only sees
        // calls made by the current test.
        server.reset()
        // Stores the admin token "t" under the header key. The web screens later append it to
        // their URLs, which is why their URL checks end in "token=t".
        BaseApplication.sharedPreferences.edit { putString("X-Hk-Admin-Token", "t") }
    }

    /**
     * Entry screen shared by most tests. Its reply fixes the customer as id 8, named 李娜. The
     * record screens opened from it send that id as customerId and show that name, as in
     * "客户姓名：李娜".
     */
    private fun detail(): CustomerDetailsActivity {
        // Queued before routing, because the screen requests the detail as soon as it is created.
        server.answer("/bappcustomer/customerdetail", """{"msg":"操作成功","data":{"id":8,"name":"李娜","phone":"13800000002"}}""")
        val d = AppRun.route<CustomerDetailsActivity>("/activity/customerDetails") {
            withObject("model", CustomerItemModelNew().apply { id = 8 })
        }
        // The request is asynchronous, so the helper waits until the name is shown before
        // returning. This means the loaded data is in place before any entry is tapped.
        AppRun.await { d.vb.customerName.text.toString() == "李娜" }
        return d
    }

    /**
     * The type T is chosen by the caller and not checked here, so a wrong T only fails at the cast
     * inside AppRun.open. The !! fails the test if the click started no activity.
     */
    private fun <T : Activity> openBy(from: Activity, button: View): T {
        button.performClick()
        return AppRun.open(AppRun.started(from)!!)
    }

    /**
     * Reads a text view inside the row shown at adapter position i. It fits plain lists, where the
     * row is already laid out.
     */
    private fun rowText(list: RecyclerView, i: Int, id: Int): String =
        list.shownRow(i).findViewById<TextView>(id).text.toString()

    /** A row of a sectioned list, scrolled to by itself (a section header takes the whole list's height). */
    private fun sectionRowText(list: RecyclerView, i: Int, id: Int): String {
        // Needed before reading a row past the first: the header at position 0 fills the viewport,
        // so row 1 is not laid out until scrolled to.
        list.scrollToPosition(i)
        return list.shownRow(i).findViewById<TextView>(id).text.toString()
    }

    @Test
    fun contractsOfTheCustomer() {
        // Two contracts, one active (4 of 12 sessions left) and one with contractState 2 and
        // nothing left. Row 1 checks that state 2 is labelled 已完成.
        server.answer("/customer2/customerContract", """{"msg":"操作成功","data":[
            {"contractId":1,"packageName":"减重12次","residueSum":4,"serverSum":12,"startTime":"2026-01-01","endTime":"2026-12-31","contractState":0},
            {"contractId":2,"packageName":"塑形","residueSum":0,"serverSum":6,"contractState":2}]}""")
        val d = detail()
        val list = openBy<CustomerContractListActivity>(d, d.vb.contractRecords)
        // The header text counts the rows in the reply, so "共2份合同" confirms both contracts arrived
        // before the rows are read.
        AppRun.await { list.vb.tips.text.toString() == "共2份合同" }

        assertEquals("8", server.last("/customer2/customerContract").param("customerId"))
        assertEquals("客户姓名：李娜", rowText(list.vb.listView, 0, R.id.userName))
        // Remaining over total, built from residueSum 4 and serverSum 12.
        assertEquals("剩余次数：4/12", rowText(list.vb.listView, 0, R.id.timesLabel))
        assertEquals("已完成", rowText(list.vb.listView, 1, R.id.stateLabel))
    }

    @Test
    fun aContractWithOnlyAnExpirationDateIsDelayedFromIt() {
        // This contract carries expirationDate and no endTime. The test checks that the delay
        // dialog takes its starting date from that field.
        server.answer("/customer2/customerContract", """{"msg":"操作成功","data":[
            {"contractId":1,"packageName":"减重12次","residueSum":4,"serverSum":12,"startTime":"2026-01-01","expirationDate":"2026-12-31","contractState":0}]}""")
        val d = detail()
        val list = openBy<CustomerContractListActivity>(d, d.vb.contractRecords)
        AppRun.await { list.vb.tips.text.toString() == "共1份合同" }
        // The flow is: open the delay dialog from row 0, open its date picker through dateLabel,
        // then confirm with 确定. Confirming leaves the delay dialog as the latest dialog.
        list.vb.listView.tapChild(0, R.id.delayContract)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dateLabel).performClick()
        clickText(list.window.decorView, "确定")
        val delay = ShadowDialog.getLatestDialog()
        // After confirming without changing the date, the label still holds the expiration date
        // 2026-12-31.
        assertEquals("2026-12-31", delay.findViewById<TextView>(R.id.dateLabel).text.toString())
        delay.findViewById<View>(R.id.commit).performClick()
        // Submitting is asynchronous, so the test waits until the delay request reaches the server
        // before reading its JSON body.
        AppRun.await { server.last("/app/contract/delayContract") != null }
        assertEquals("2026-12-31", org.json.JSONObject(server.last("/app/contract/delayContract").body).getString("expirationDate"))
    }

    @Test
    fun followUpsOfTheCustomer() {
        // Row 0 has a jobName and no date or time. Row 1 has date and time fields but no jobName.
        // This lets the test check both ways a row is filled.
        server.answer("/bappfollowup/queryallfollowup", """{"msg":"操作成功","data":{"hasNextPage":false,"list":[
            {"id":1,"followupWayName":"客情维护","followupContent":"回访","employeeName":"张三","jobName":"店长","createTime":"2026-03-02 10:00:00"},
            {"id":2,"followupWayName":"其他","followupContent":"到店","employeeName":"李四","date":"03/01","time":"09:00","createTime":"2026-03-01 09:00:00"}]}}""")
        val d = detail()
        val list = openBy<CustomerFollowListActivity>(d, d.vb.followRecords)
        AppRun.await { list.vb.listView.adapter!!.itemCount == 2 }

        assertEquals("8", server.last("/bappfollowup/queryallfollowup").param("customerId"))
        // The list is paged and its first load asks for page 1.
        assertEquals("1", server.last("/bappfollowup/queryallfollowup").param("pageNum"))
        assertEquals("回访", rowText(list.vb.listView, 0, R.id.contentLabel))
        // With a job name, the people label reads name(job). Row 1 has no jobName and shows only
        // 李四.
        assertEquals("张三(店长)", rowText(list.vb.listView, 0, R.id.peopleLabel))
        // The small time label uses the row's own time field "09:00", not the time part of
        // createTime.
        assertEquals("09:00", rowText(list.vb.listView, 1, R.id.timeSmall))
        assertEquals("李四", rowText(list.vb.listView, 1, R.id.peopleLabel))
    }

    @Test
    fun referralsAndOrdersOfTheCustomer() {
        // The referral reply is a list whose first element carries the total (3) and the
        // customers. The total drives the header, while only one customer row is shown.
        server.answer("/customer2/introduceCustomer", """{"msg":"操作成功","data":[{"totalNum":3,"customerList":[
            {"name":"周敏","phone":"13700000000","groupName":"A组","age":"28"}]}]}""")
        server.answer("/customer2/customerOrderDetail", """{"msg":"操作成功","data":[{"orderNum":5,"totalActualFee":"3680.00","storeName":"一店"}]}""")
        val d = detail()
        val intro = openBy<CustomerIntroduceListActivity>(d, d.vb.introduceRecords)
        AppRun.await { intro.vb.introduceTotal.text.toString() == "共转介绍3人" }
        assertEquals("联系电话: 13700000000", rowText(intro.vb.listView, 0, R.id.jobType))
        // The age string "28" is shown with the suffix 岁.
        assertEquals("28岁", rowText(intro.vb.listView, 0, R.id.ageLabel))

        // Opened from the same detail screen d after the referral screen, so both record screens
        // take customer 8 from one detail load.
        val orders = openBy<CustomerOrderListActivity>(d, d.vb.orderRecords)
        AppRun.await { orders.vb.orderNum.text.toString() == "5" }
        assertEquals("8", server.last("/customer2/customerOrderDetail").param("customerId"))
        // The summary line joins the customer name from the detail screen with 共消费.
        assertEquals("李娜共消费", orders.vb.customerInfo.text.toString())
        // totalActualFee "3680.00" is shown unchanged behind the ￥ sign.
        assertEquals("￥3680.00", orders.vb.orderMoney.text.toString())
    }

    @Test
    fun beansAndTagsOfTheCustomer() {
        // Bean totals. availableMagic and usedMagic are read back as sent.
        server.answer("/customer2/customerMagic", """{"msg":"操作成功","data":{"availableMagic":"120","usedMagic":"30","freezeMagic":"5"}}""")
        server.answer("/bappcustomer/queryTagDetailByCustomerId", """{"msg":"操作成功","data":[
            {"id":3,"tagName":"爱运动","likeNum":2,"createTime":"2026-03-01","createEmployeeName":"张三"}]}""")
        val d = detail()
        val magic = openBy<CustomerMagicActivity>(d, d.vb.magicRecords)
        AppRun.await { magic.vb.availableMagic.text.toString() == "120" }
        assertEquals("8", server.last("/customer2/customerMagic").param("customerId"))
        assertEquals("30", magic.vb.usedMagic.text.toString())
        // Opening the bean screen also loads the change list for the same customer. The test waits
        // for it because it arrives after the totals.
        AppRun.await { server.last("/customer2/customerMagicList") != null }
        assertEquals("8", server.last("/customer2/customerMagicList").param("customerId"))

        // Checked without waiting, so the tag rows from the queued reply must already be in the
        // list when openBy returns.
        val tags = openBy<CustomerTagDetailsActivity>(d, d.vb.tagListView)
        assertEquals("爱运动", rowText(tags.vb.listView, 0, R.id.product_name))
        assertEquals("2", rowText(tags.vb.listView, 0, R.id.likeNum))
        // Eleven characters, one over the limit named in the toast. It is refused locally, with no
        // request sent.
        tags.vb.commentContent.setText("一二三四五六七八九十一")
        tags.vb.addTags.performClick()
        assertEquals("标签最多输入10个字", AppRun.toast())
        assertNull(server.last("/bappcustomer/addCustomerTag"))
        // A valid three-character tag is sent as JSON with customerId 8 as a number and the text
        // as tagName.
        tags.vb.commentContent.setText("爱旅游")
        tags.vb.addTags.performClick()
        AppRun.await { server.last("/bappcustomer/addCustomerTag") != null }
        val sent = org.json.JSONObject(server.last("/bappcustomer/addCustomerTag").body)
        assertEquals(8, sent.getInt("customerId"))
        assertEquals("爱旅游", sent.getString("tagName"))
    }

    @Test
    fun weightPlanOfTheCustomer() {
        // Plan summary. subEveryDayWeight 0.1 is expected back as 0.2 in the daily-plan text. The
        // displayed unit is 斤, half a kilogram, so the value is doubled.
        server.answer("/customer2/customerWeight", """{"msg":"操作成功","data":{"initWeight":70.5,"newWeight":66.25,
            "newWeightTime":"2026-03-02","targetWeight":60,"subEveryDayWeight":0.1,"subWeight":4.25,"subWeightDays":"12"}}""")
        // Four empty weighing records. Only their count matters here: it drives the title and the
        // list length.
        server.answer("/bodyFatCalculator/calculatorListNew", """{"msg":"操作成功","data":{"list":[{},{},{},{}]}}""")
        val d = detail()
        val weight = openBy<CustomerWeightActivity>(d, d.vb.customerWeightLayout)
        AppRun.await { weight.vb.newWeight.text.toString() == "66.25" }

        assertEquals("8", server.last("/customer2/customerWeight").param("customerId"))
        // initWeight 70.5 is shown with two decimals as 70.50, while 66.25 and 4.25 already have
        // two.
        assertEquals("70.50", weight.vb.initWeight.text.toString())
        assertEquals("4.25", weight.vb.subWeight.text.toString())
        // subWeightDays "12" becomes 第12天, and the per-day value 0.1 becomes 0.2 as explained
        // above.
        assertEquals("减重第12天，计划每天减重0.2斤", weight.vb.subWeightInfo.text.toString())
        AppRun.await { weight.vb.titleWeight.text.toString() == "体重记录(测量4次)" }
        // Four records were returned but the list shows three, with the expand control visible.
        // The list is expected to show at most three rows until expanded.
        assertEquals(3, weight.vb.weightListView.adapter!!.itemCount)
        assertEquals(View.VISIBLE, weight.vb.linExpand.visibility)
    }

    /**
     * Shared plan for the edit, compare and refusal tests. It carries the start and target dates,
     * gender and height that the edit screen sends back.
     */
    private val weightPlan = """{"msg":"操作成功","data":{"initWeight":70.5,"initWeightTime":"2026-01-05","newWeight":66.25,
        "newWeightTime":"2026-03-02","targetWeight":60,"targetWeightTime":"2026-06-30","gender":2,"height":"165.0","subWeightDays":"12"}}"""

    @Test
    fun weightPlanEditedAndItsTargetExplained() {
        server.answer("/customer2/customerWeight", weightPlan)
        val d = detail()
        val weight = openBy<CustomerWeightActivity>(d, d.vb.customerWeightLayout)
        AppRun.await { weight.vb.newWeight.text.toString() == "66.25" }

        // The editWeight entry opens an explanation page. Its URL ends with the page path plus the
        // token stored in setUp.
        val target = openBy<BodyTargetActivity>(weight, weight.vb.editWeight)
        assertTrue(shadowOf(target.vb.webView).lastLoadedUrl.endsWith("/bappanalyse/bodyTargetExplain.html?token=t"))

        weight.vb.editWeight1.performClick()
        // The started intent is kept so the edit screen's result can later be delivered back to
        // the weight screen as the answer to this request.
        val pick = AppRun.started(weight)!!
        val edit = AppRun.open<CustomerEditWeightActivity>(pick)
        // The edit screen shows the plan weights with two decimals and kg, so 60 becomes 60.00kg.
        assertEquals("70.50kg", edit.vb.initWeightText.text.toString())
        assertEquals("60.00kg", edit.vb.targetWeightText.text.toString())
        assertEquals("2026-06-30", edit.vb.targetWeightTimeText.text.toString())
        edit.findViewById<View>(R.id.save).performClick()
        // Saving sends the update and finishes the screen. Finishing is the signal to wait for
        // before the body is read.
        AppRun.await { edit.isFinishing }

        val sent = org.json.JSONObject(server.last("/customer2/updateCustomerWeight").body)
        assertEquals(8, sent.getInt("id"))
        assertEquals(2, sent.getInt("gender"))
        // Weights and height are sent as strings holding the values as received (70.5 stays
        // "70.5"), together with id 8 and gender 2 from the plan.
        assertEquals("70.5", sent.getString("initWeight"))
        assertEquals("66.25", sent.getString("newWeight"))
        assertEquals("2026-01-05", sent.getString("initWeightTime"))
        assertEquals("165.0", sent.getString("height"))
        // Earlier requests for the summary are dropped, so the wait below can only succeed on a
        // reload caused by the returned result.
        server.clearRequests()
        // Hands the edit screen's result code and intent back to the weight screen under the
        // original request, as the system would when the edit screen closes.
        shadowOf(weight).receiveResult(pick, shadowOf(edit).resultCode, shadowOf(edit).resultIntent)
        AppRun.await { server.last("/customer2/customerWeight") != null } // the summary reloads
    }

    @Test
    fun aTargetNotBelowTheStartWeightIsRefused() {
        // Target raised to 70.5, equal to the start weight 70.5. The save must be refused because
        // the start weight has to be strictly greater than the target.
        server.answer("/customer2/customerWeight", weightPlan.replace("\"targetWeight\":60", "\"targetWeight\":70.5"))
        val d = detail()
        val weight = openBy<CustomerWeightActivity>(d, d.vb.customerWeightLayout)
        AppRun.await { weight.vb.newWeight.text.toString() == "66.25" }
        // editWeight2 opens the edit screen directly, unlike editWeight1 above, whose started
        // intent was kept.
        val edit = openBy<CustomerEditWeightActivity>(weight, weight.vb.editWeight2)
        edit.findViewById<View>(R.id.save).performClick()

        assertEquals("初始体重必须大于目标体重", AppRun.toast())
        // Only a toast is shown, and no update request reaches the server.
        assertNull(server.last("/customer2/updateCustomerWeight"))
    }

    @Test
    fun weightCurveOfTheLastWeighings() {
        // Three weighings with a lowest value of 61.3 and a highest of 72.8. These set the curve's
        // axis bounds checked below.
        server.answer("/bodyFatCalculator/everyDayRecordList", """{"msg":"操作成功","data":{"list":[
            {"weight":66.2,"createDate":"03-02"},{"weight":61.3,"createDate":"03-01"},{"weight":72.8,"createDate":"02-28"}]}}""")
        val d = detail()
        val weight = openBy<CustomerWeightActivity>(d, d.vb.customerWeightLayout)
        // The curve is the weight screen's first fragment. Its chart has data only after its own
        // request returns.
        val curve = weight.fragments[0] as CustomerWeightCurveFragment
        AppRun.await { curve.vb.lineChart.data != null }

        assertEquals("8", server.last("/bodyFatCalculator/everyDayRecordList").param("customerId"))
        // The curve asks for at most 7 records.
        assertEquals("7", server.last("/bodyFatCalculator/everyDayRecordList").param("pageSize"))
        assertEquals(3, curve.vb.lineChart.data.getDataSetByIndex(0).entryCount)
        // The left axis runs from 61 to 73: 61.3 rounded down and 72.8 rounded up to whole
        // numbers.
        assertEquals(61f, curve.vb.lineChart.axisLeft.axisMinimum)
        assertEquals(73f, curve.vb.lineChart.axisLeft.axisMaximum)
        assertEquals(View.VISIBLE, weight.vb.viewPager.visibility)
    }

    @Test
    fun noWeighingsHideTheCurve() {
        // An empty record list. Both the pager holding the curve and the chart itself are expected
        // to be hidden.
        server.answer("/bodyFatCalculator/everyDayRecordList", """{"msg":"操作成功","data":{"list":[]}}""")
        val d = detail()
        val weight = openBy<CustomerWeightActivity>(d, d.vb.customerWeightLayout)
        AppRun.await { weight.vb.viewPager.visibility == View.GONE }
        assertEquals(View.GONE, (weight.fragments[0] as CustomerWeightCurveFragment).vb.lineChart.visibility)
    }

    @Test
    fun twoWeighingsPickedAreCompared() {
        server.answer("/customer2/customerWeight", weightPlan)
        // Three weighings with ids 31, 32 and 33. Picking rows 0 and 2 should compare 31 with 33.
        server.answer("/bodyFatCalculator/calculatorListNew", """{"msg":"操作成功","data":{"list":[
            {"id":31,"yearAndMonth":"2026-03","weight":"66.25"},{"id":32,"yearAndMonth":"2026-03","weight":"67.00"},{"id":33,"yearAndMonth":"2026-02","weight":"68.10"}]}}""")
        val d = detail()
        val weight = openBy<CustomerWeightActivity>(d, d.vb.customerWeightLayout)
        // Both the summary and the three-record title are awaited, so the list rows exist before
        // comparison mode starts.
        AppRun.await { weight.vb.newWeight.text.toString() == "66.25" && weight.vb.titleWeight.text.toString() == "体重记录(测量3次)" }

        weight.vb.titleWeightCompare.performClick()
        // The compare toggle turns into its cancel label, which shows that comparison mode is on.
        assertEquals("取消对比", weight.vb.titleWeightCompare.text.toString())
        weight.vb.weightListView.shownRow(0).performClick()
        weight.vb.weightListView.shownRow(2).performClick()
        // The compare action appears once two rows have been picked.
        assertEquals(View.VISIBLE, weight.vb.textCompare.visibility)
        val compare = openBy<DateCompareActivity>(weight, weight.vb.textCompare)
        // The two picked record ids are passed to the report page in picking order, after the
        // token.
        assertTrue(shadowOf(compare.vb.webView).lastLoadedUrl.endsWith("/bappanalyse/weightReport.html?token=t&idOne=31&idTwo=33"))
    }

    @Test
    fun theComparisonIsSavedOnceTheStoragePermissionIsGranted() {
        // Routed directly with both ids as strings, without going through the weight list.
        val compare = AppRun.route<DateCompareActivity>("/activity/DateCompare") { withString("idOne", "31"); withString("idTwo", "33") }
        savesOnceStorageIsGranted(compare, compare.vb.webView, compare.vb.linDownload)
    }

    @Test
    fun beanChangesOfTheCustomerByMonth() {
        // One month section holding one income (ways 0) and one spend (ways 1). The section header
        // plus two rows gives 3 items.
        server.answer("/customer2/customerMagicList", """{"msg":"操作成功","data":{"hasNextPage":false,"list":[{"time":"2026年03月","add":"20","subtract":"10",
            "monthMagicVOS":[{"ways":0,"changeRecord":"签到奖励","magicNum":"20","createTime":"03-02"},{"ways":1,"changeRecord":"兑换纤体茶","magicNum":"10","createTime":"03-01"}]}]}}""")
        val d = detail()
        val magic = openBy<CustomerMagicActivity>(d, d.vb.magicRecords)
        // The bean screen's pager holds the change list as its first fragment and the exchange
        // list as its second.
        val beans = (magic.vb.viewPager.adapter as TabFragmentPagerAdapter).fragments[0] as CustomerMagicDetailFragment
        AppRun.await { beans.vb.listView.adapter!!.itemCount == 3 }
        fun row(i: Int, id: Int) = sectionRowText(beans.vb.listView, i, id)

        // The change list asks for type 0. The exchange list asks for type 1.
        assertEquals("0", server.last("/customer2/customerMagicList").param("type"))
        // The header combines the month's add and subtract totals as 收入 and 支出.
        assertEquals("收入 20  支出 10", row(0, R.id.explainLabel))
        assertEquals("签到奖励", row(1, R.id.product_name))
        assertEquals("+20", row(1, R.id.money))
        // The spend row shows its amount with a minus sign and the income row with a plus sign,
        // based on ways.
        assertEquals("-10", row(2, R.id.money))
    }

    @Test
    fun exchangesOfTheCustomer() {
        server.answer("/customer2/customerMagic", """{"msg":"操作成功","data":{"availableMagic":"120","usedMagic":"30","freezeMagic":"5"}}""")
        val d = detail()
        val magic = openBy<CustomerMagicActivity>(d, d.vb.magicRecords)
        // Queued after the bean screen has opened, so this reply serves the loads made after that
        // point. The exchange tab's load is selected from them below by type 1.
        server.answer("/customer2/customerMagicList", """{"msg":"操作成功","data":{"list":[{"time":"2026年03月","monthMagicVOS":[
            {"productName":"纤体茶","magicNum":"20","createTime":"2026-03-02 10:00"},{"productName":"代餐粉","magicNum":"10","createTime":"2026-03-01 09:00"}]}]}}""")
        // Clears earlier requests so the search below only sees calls made after this point.
        server.clearRequests()
        // Selecting the second tab makes the exchange fragment load its list.
        magic.vb.tabView.getTabAt(1)!!.select()
        val exchange = (magic.vb.viewPager.adapter as TabFragmentPagerAdapter).fragments[1] as CustomerMagicExchangeFragment
        AppRun.await { exchange.vb.listView.adapter!!.itemCount == 3 }
        fun row(i: Int, id: Int) = sectionRowText(exchange.vb.listView, i, id)

        // the first tab's own load (type 0) may still reach the server after clearRequests, in any order
        val sent = server.requests().last { it.path.trim('/') == "customer2/customerMagicList" && it.param("type") == "1" }
        // The request found by its type 1 parameter also carries customer 8.
        assertEquals("1", sent.param("type"))
        assertEquals("8", sent.param("customerId"))
        assertEquals("2026年03月", row(0, R.id.timeLabel))
        assertEquals("纤体茶", row(1, R.id.goodsName))
        // Row 2 is the second exchange (代餐粉, 10 coins). Its cost and time are shown with their
        // labels.
        assertEquals("消耗银币：10", row(2, R.id.goodsType))
        assertEquals("兑换时间：2026-03-01 09:00", row(2, R.id.goodsPrice))
    }

    @Test
    fun pullingUpTheExchangesAddsTheNextPage() {
        val d = detail()
        val magic = openBy<CustomerMagicActivity>(d, d.vb.magicRecords)
        // The first page says more pages follow (hasNextPage true) and holds one month with one
        // exchange, giving 2 items.
        server.answer("/customer2/customerMagicList", """{"msg":"操作成功","data":{"hasNextPage":true,"list":[{"time":"2026年03月","monthMagicVOS":[
            {"productName":"纤体茶","magicNum":"20","createTime":"2026-03-02 10:00"}]}]}}""")
        magic.vb.tabView.getTabAt(1)!!.select()
        val exchange = (magic.vb.viewPager.adapter as TabFragmentPagerAdapter).fragments[1] as CustomerMagicExchangeFragment
        AppRun.await { exchange.vb.listView.adapter!!.itemCount == 2 }

        // The second page ends paging and adds a new month, so the list grows to 4 items with a
        // second header at position 2.
        server.answer("/customer2/customerMagicList", """{"msg":"操作成功","data":{"hasNextPage":false,"list":[{"time":"2026年02月","monthMagicVOS":[
            {"productName":"代餐粉","magicNum":"10","createTime":"2026-02-01 09:00"}]}]}}""")
        server.clearRequests()
        // Reads the load-more listener registered on the refresh layout by reflection and calls
        // onLoadMore on it directly, rather than performing a pull gesture.
        val pullUp = com.scwang.smart.refresh.layout.SmartRefreshLayout::class.java.getDeclaredField("mLoadMoreListener").apply { isAccessible = true }
        (pullUp.get(exchange.vb.refreshLayout) as com.scwang.smart.refresh.layout.listener.OnLoadMoreListener).onLoadMore(exchange.vb.refreshLayout)
        AppRun.await { exchange.vb.listView.adapter!!.itemCount == 4 }
        // The load-more request asks for page 2 of the type 1 list.
        assertEquals("2", server.requests().last { it.path.trim('/') == "customer2/customerMagicList" && it.param("type") == "1" }.param("pageNum"))
        assertEquals("2026年03月", sectionRowText(exchange.vb.listView, 0, R.id.timeLabel))
        // The new month is appended after the first page's header and row, not merged into the
        // existing section.
        assertEquals("2026年02月", sectionRowText(exchange.vb.listView, 2, R.id.timeLabel))
    }

    @Test
    fun dealDetailOfAPerformanceRecord() {
        // The test sets sysId to 0 and clears it once the deal screen has loaded, so later tests
        // start without it.
        SpUtils.getInstance().put("sysId", 0)
        // A refund record (isRefund 1) with a negative total. Its order code SO-77 is what the
        // deal screen requests.
        server.answer("/performanceDetailed/detailed", """{"msg":"操作成功","data":{"totalPrice":"-600","isRefund":1,"orderCode":"SO-77","customerName":"王丽"}}""")
        server.answer("/order/customerOrderDetail", """{"msg":"操作成功","data":{"orderCode":"SO-77","customerName":"王丽","customerPhone":"13800000001",
            "commFee":"680","discountFee":"50","couponFee":"30","actualFee":"600","storeName":"一店","careEmployeeName":"张三","careEmployeeIncome":"-12.5",
            "orderElementList":[{"commodityName":"纤体茶","unitPrice":"340","commodityNum":2}],"giveawayOrderElementList":[]}}""")
        // The route key is spelled YeJieDetail and is used as it stands.
        val record = AppRun.route<YeJiDetailActivity>("/activity/YeJieDetail") {
            withObject("model", YeJiItemModelNew().apply { id = 77; isRefund = 1 })
        }
        AppRun.await { record.vb.userName1.text.toString() == "王丽" }
        // Tapping the order code line opens the deal detail of that order.
        val deal = openBy<CustomerDealDetailActivity>(record, record.vb.linOrderCode)
        AppRun.await { deal.vb.bgView.visibility == View.VISIBLE }
        SpUtils.getInstance().remove("sysId", true)

        assertEquals("SO-77", server.last("/order/customerOrderDetail").param("orderCode"))
        // The refund flag from the record is passed on to the order detail request as "1".
        assertEquals("1", server.last("/order/customerOrderDetail").param("isRefund"))
        assertEquals("健康管家：一店 张三", deal.vb.skiller1.text.toString())
        // careEmployeeIncome "-12.5" is shown with the minus before the currency sign and two
        // decimals.
        assertEquals("-¥ 12.50", deal.vb.skiller1Money.text.toString())
        // actualFee "600" is shown as 600.00.
        assertEquals("实付款：¥ 600.00", deal.vb.orderRealMoney.text.toString())
        // The goods row shows commodityNum 2 as x2.
        assertEquals("x2", rowText(deal.vb.listView1, 0, R.id.numLabel))
    }

    @Test
    fun theOlderDetailScreenFillsItsBasicInfoTab() {
        // The older detail screen takes an address in four parts. The basic info tab joins them
        // without separators.
        server.answer("/bappcustomer/customerdetail", """{"msg":"操作成功","data":{"id":8,"name":"李娜","phone":"13800000002","age":31,
            "addrProvince":"广东省","addrCity":"广州市","addrArea":"天河区","addrDetail":"体育西路1号"}}""")
        val d = AppRun.route<CustomerDetailActivity>("/activity/customerDetail") {
            // The older list model holds its id as the string "8".
            withObject("model", CustomerItemModel().apply { id = "8" })
        }
        AppRun.await { d.vb.userName.text.toString() == "李娜" }
        assertEquals("8", server.last("/bappcustomer/customerdetail").param("customerId"))
        assertEquals("联系电话：13800000002", d.vb.phoneLabel.text.toString())

        // Switching to the second page shows the basic info tab. Its rows are read as
        // name-to-value pairs.
        d.vb.viewPager.currentItem = 1
        val rows = d.basicInfoFragment.dataSource.associate { it.name to it.value }
        assertEquals("李娜", rows["姓名"])
        assertEquals("广东省广州市天河区体育西路1号", rows["地址"])
    }

    @Test
    fun fullInformationOfTheCustomer() {
        val d = detail()
        // Queued after detail() has consumed the first reply, so the info screen's own detail
        // request gets this richer record.
        server.answer("/bappcustomer/customerdetail", """{"msg":"操作成功","data":{"id":8,"name":"李娜","phone":"13800000002",
            "gender":2,"age":31,"birth":"1995-03-04 00:00:00","height":"165.6","waist":"","initWeight":"60.0"}}""")
        val info = openBy<CustomerDetailsInfoActivity>(d, d.vb.layoutContent)
        AppRun.await { info.vb.name.text.toString() == "李娜" }

        assertEquals("8", server.last("/bappcustomer/customerdetail").param("customerId"))
        // Gender 2 is shown as 女 with two leading spaces.
        assertEquals("  女", info.vb.sex.text.toString())
        // The date part of birth is shown, without the midnight time.
        assertEquals("1995-03-04", info.vb.birthday.text.toString())
        // Height "165.6" is shown as 165, with the fraction dropped rather than rounded.
        assertEquals("165", info.vb.height.text.toString())
        // An empty waist string is shown as --.
        assertEquals("--", info.vb.waist.text.toString())
        assertEquals("60.0", info.vb.initialWeight.text.toString())
    }

    @Test
    fun skinCareRecordsOfTheCustomer() {
        server.answer("/customer2/getFaceList", """{"msg":"成功","data":{"list":[{"modeName":"补水","nurseTime":"30分钟","startTimeStr":"2026-03-02"}]}}""")
        val d = detail()
        // Taps the second entry of the detail screen's records list. The started intent's target
        // class is checked before the screen is opened.
        d.vb.recordsRec.tapRow(1)  // 皮肤护理记录
        val next = AppRun.started(d)!!
        assertEquals(CustomerSkinCareRecordActivity::class.java.name, next.component!!.className)
        val care = AppRun.open<CustomerSkinCareRecordActivity>(next)
        AppRun.await { server.last("/customer2/getFaceList") != null }
        assertEquals("8", server.last("/customer2/getFaceList").param("customerId"))
        // Row 0 shows the care mode name.
        assertEquals("补水", rowText(care.binding.rec, 0, R.id.item_customerSkinCareRecord_careType))
    }

    @Test
    fun servicesOfTheCustomer() {
        server.answer("/customer2/customerServerList", """{"msg":"操作成功","data":{"hasNextPage":false,"list":[
            {"inStoreNumSum":12,"operationNumSum":30}]}}""")
        val d = detail()
        val services = openBy<CustomerServiceActivity>(d, d.vb.serviceRecords)
        AppRun.await { services.vb.tips.text.toString() == "累计进店12天，操作30次" }
        assertEquals("8", server.last("/customer2/customerServerList").param("customerId"))
        // The service list is paged and its first load asks for page 1.
        assertEquals("1", server.last("/customer2/customerServerList").param("pageNum"))
    }
}
