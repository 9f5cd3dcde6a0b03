/*
 * Tests the contract list, its two filters, and the contract detail with its tabs. Each test
 * answers the backend paths with canned JSON, routes to the screen and waits until an answer shows
 * on screen, then compares row texts and the parameters of recorded requests. Rows are read either
 * laid out in the list with row, so they can be clicked, or bound alone with cell. The filters are
 * fragments put into filterContent when their labels are clicked. Calling server.clearRequests
 * before each filter choice makes server.last show only the request that choice caused.
 */
package com.callevan.magicstature.customers

import android.view.View
import com.callevan.magicstature.shownRow
import android.widget.TextView
import androidx.core.content.edit
import androidx.recyclerview.widget.RecyclerView
import com.callevan.magicstature.AppRun
import com.chad.library.adapter.base.BaseQuickAdapter
import com.callevan.magicstature.BaseApplication
import com.callevan.magicstature.R
import com.callevan.magicstature.TabFragmentPagerAdapter
import com.callevan.magicstature.activity.application.saletools.contractmanage.ContractActivity
import com.callevan.magicstature.activity.application.saletools.contractmanage.ContractDetailActivity
import com.callevan.magicstature.fragment.CenterFilterFragment
import com.callevan.magicstature.fragment.ContractNumFragment
import com.callevan.magicstature.fragment.contractmanage.ContractServiceRecordFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import com.callevan.magicstature.cell
import com.callevan.magicstature.text

/** Contracts: list with a state filter and a remaining-count filter, open one, its detail, basic info and service records. */
@RunWith(RobolectricTestRunner::class)
class ContractTest {

    private val server get() = AppRun.server

    @Before
    fun setUp() {
        server.reset()
        // Every test begins with a token saved under the key that login uses.
        BaseApplication.sharedPreferences.edit { putString("X-Hk-Admin-Token", "t") }
    }

    /**
     * Lays the list out in a 1080×1920 box and scrolls to row i, so the row can be clicked and its
     * adapter position read.
     */
    private fun row(list: RecyclerView, i: Int) = list.shownRow(i)

    @Test
    fun listFilterAndOpenOne() {
        // The two rows use different fields: the first has contractName, expirationDate and
        // stateName, the second packageName, endTime and serverState, and the asserts below show
        // the second row displaying those fields in their place.
        server.answer("/app/contract/getContractList", """{"msg":"操作成功","data":{"total":12,"hasNextPage":false,"list":[
            {"contractId":"c-1","contractName":"减重12次","customerName":"王丽","residueNum":3,"serverSum":10,
             "startTime":"2026-01-01","expirationDate":"2026-12-31","stateName":"服务中"},
            {"contractId":"c-2","contractName":"塑形","packageName":"塑形套餐","customerName":"李娜","residueNum":0,"serverSum":5,
             "startTime":"2026-02-01","endTime":"2026-08-01","serverState":"已完成"}]}}""")
        val list = AppRun.route<ContractActivity>("/activity/contract")
        // total 12 appears in tips, so waiting on it means the answer has been bound.
        AppRun.await { list.vb.tips.text.toString() == "共12份合同" }

        assertEquals("客户姓名：王丽", row(list.vb.listView, 0).text(R.id.userName))
        // The remaining count reads residueNum/serverSum: 3 and 10 give 3/10.
        assertEquals("剩余次数：3/10", row(list.vb.listView, 0).text(R.id.timesLabel))
        assertEquals("塑形套餐", row(list.vb.listView, 1).text(R.id.goodsName))
        // The second row's validity is shown as its startTime to its endTime.
        assertEquals("有效期限：2026-02-01至2026-08-01", row(list.vb.listView, 1).text(R.id.endTime))
        assertEquals("已完成", row(list.vb.listView, 1).text(R.id.stateLabel))
        // The first load sends no serverState, meaning no state filter.
        assertNull(server.last("/app/contract/getContractList").param("serverState"))

        // "暂停中" is the third state title and goes to the server as code 3
        list.vb.serverStateLabel.performClick()
        // Lets pending main-thread work from the click run, so the filter fragment can be found in
        // filterContent.
        ShadowLooper.idleMainLooper()
        val filter = list.supportFragmentManager.findFragmentById(R.id.filterContent) as CenterFilterFragment
        // Cleared so that the wait below ends on the filtered request, not on the first load.
        server.clearRequests()
        server.answer("/app/contract/getContractList", """{"msg":"操作成功","data":{"total":1,"hasNextPage":false,"list":[
            {"contractId":"c-1","contractName":"减重12次","customerName":"王丽","residueNum":3,"serverSum":10,
             "startTime":"2026-01-01","expirationDate":"2026-12-31","stateName":"暂停中"}]}}""")
        row(filter.vb.listView, 2).performClick()
        AppRun.await { server.last("/app/contract/getContractList") != null }
        assertEquals("3", server.last("/app/contract/getContractList").param("serverState"))
        assertEquals("暂停中", list.vb.serverStateLabel.text.toString())

        // Answers for opening the detail from the filtered list.
        server.answer("/modulePermission/queryPermissionMobileChild", """{"msg":"操作成功","data":[]}""")
        server.answer("/app/contract/select/detail", """{"msg":"操作成功","data":{"contractId":"c-1","contractName":"减重12次",
            "contractCode":"HT001","customerName":"王丽","customerPhone":"13800000001","price":"1200","storeName":"一店",
            "expirationDate":"2026-12-31","serverState":0,"pauseReason":"出差"}}""")
        // the filtered list's answer handled (the first list's rows would satisfy a wait on rows alone)
        AppRun.await { list.vb.tips.text.toString() == "共1份合同" && (list.vb.listView.adapter as BaseQuickAdapter<*, *>).data.isNotEmpty() && list.vb.listView.findViewHolderForAdapterPosition(0) != null }
        // Tapping the row starts the detail screen, which is then built from that intent.
        row(list.vb.listView, 0).performClick()
        val detail = AppRun.open<ContractDetailActivity>(AppRun.started(list)!!)
        AppRun.await { detail.vb.goodsName.text.toString() == "减重12次" }

        assertEquals("c-1", server.last("/app/contract/select/detail").param("contractId"))
        // The detail shows expirationDate after its label and pauseReason after the pause label;
        // the basic-info fragment joins customerName and customerPhone with a space.
        assertEquals("有效期限：2026-12-31", detail.vb.endTime.text.toString())
        assertEquals("暂停原因：出差", detail.vb.pauseQuestion.text.toString())
        val info = detail.contractBasicInfoFragment.vb
        assertEquals("HT001", info.contractCode.text.toString())
        assertEquals("王丽 13800000001", info.contractGuest.text.toString())
        assertEquals("一店", info.storeName.text.toString())
    }

    @Test
    fun detailTabsShowTheIncomeAndTheFollowUps() {
        server.answer("/app/contract/select/detail", """{"msg":"操作成功","data":{"contractId":"c-1","contractName":"减重12次","serverState":0}}""")
        server.answer("/BAPPEmployeeRoyalty/royaltyByContract", """{"msg":"操作成功","data":[{"date":"2026-03-02","royaltyList":[
            {"dateStr":"03-02","dateTimeStr":"10:00","serveName":"减重","employeeIncome":"30.00","storeName":"一店","employeeName":"张三","jobName":"技师"}]}]}""")
        server.answer("/app/contract/find/follow", """{"msg":"操作成功","data":{"hasNextPage":false,"list":[
            {"id":1,"type":11,"followupWayName":"客情维护","followupContent":"回访满意","remark":"无","date":"03-02","time":"11:00","employeeName":"张三"}]}}""")
        val detail = AppRun.route<ContractDetailActivity>("/activity/contractDetail") { withString("contractId", "c-1") }

        // Switching the page makes the income tab load; the wait checks that the first day row's
        // date view exists.
        detail.vb.viewPager.currentItem = 2
        val income = (detail.vb.viewPager.adapter as TabFragmentPagerAdapter).fragments[2]
            as com.callevan.magicstature.fragment.contractmanage.ContractIncomeFragment
        AppRun.await { income.vb.listView.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(R.id.operation_time) != null }
        assertEquals("c-1", server.last("/BAPPEmployeeRoyalty/royaltyByContract").param("contractId"))
        val day = row(income.vb.listView, 0)
        assertEquals("2026-03-02", day.text(R.id.operation_time))
        // The store view is waited for separately because it is not there as soon as the date is;
        // its text joins storeName, employeeName and jobName as 一店 张三(技师).
        AppRun.await { day.findViewById<View>(R.id.income_storename) != null }
        assertEquals("30.00", day.text(R.id.income_money))
        assertEquals("一店 张三(技师)", day.text(R.id.income_storename))

        detail.vb.viewPager.currentItem = 3
        val follow = (detail.vb.viewPager.adapter as TabFragmentPagerAdapter).fragments[3]
            as com.callevan.magicstature.fragment.contractmanage.ContractFollowFragment
        AppRun.await { follow.vb.listView.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(R.id.follow_content) != null }
        assertEquals("c-1", server.last("/app/contract/find/follow").param("contractId"))
        // The follow-up row shows the content as is and the remark behind its label.
        assertEquals("回访满意", row(follow.vb.listView, 0).text(R.id.follow_content))
        assertEquals("备注：无", row(follow.vb.listView, 0).text(R.id.follow_extend))
    }

    @Test
    fun remainingCountFilterSendsItsRange() {
        server.answer("/app/contract/getContractList", """{"msg":"操作成功","data":{"total":0,"hasNextPage":false,"list":[]}}""")
        val list = AppRun.route<ContractActivity>("/activity/contract")
        AppRun.await { list.vb.tips.text.toString() == "共0份合同" }
        // Opens the count filter afresh each time it is needed and returns it once pending
        // main-thread work has added it.
        fun countFilter(): ContractNumFragment {
            list.vb.numberLabel.performClick()
            ShadowLooper.idleMainLooper()
            return list.supportFragmentManager.findFragmentById(R.id.filterContent) as ContractNumFragment
        }

        var filter = countFilter()
        // The secondTime preset sends the range 1 to 3 and labels it 3次以内.
        filter.vb.secondTime.performClick()
        server.clearRequests()
        filter.vb.confirmButton.performClick()
        AppRun.await { server.last("/app/contract/getContractList") != null }
        assertEquals("1", server.last("/app/contract/getContractList").param("residueSumStart"))
        assertEquals("3", server.last("/app/contract/getContractList").param("residueSumEnd"))
        assertEquals("3次以内", list.vb.numberLabel.text.toString())

        filter = countFilter()
        // Clearing requests after typing only the lower bound makes the null check cover just this
        // confirm; once 6 is typed too, 2 and 6 go out and the label becomes 2-6次.
        filter.vb.lowTimes.setText("2")
        server.clearRequests()
        filter.vb.confirmButton.performClick()
        ShadowLooper.idleMainLooper()
        assertNull(server.last("/app/contract/getContractList")) // a range needs its upper bound too
        filter.vb.highTimes.setText("6")
        filter.vb.confirmButton.performClick()
        AppRun.await { server.last("/app/contract/getContractList") != null }
        assertEquals("2", server.last("/app/contract/getContractList").param("residueSumStart"))
        assertEquals("6", server.last("/app/contract/getContractList").param("residueSumEnd"))
        assertEquals("2-6次", list.vb.numberLabel.text.toString())
    }

    @Test
    fun detailTabShowsTheServiceRecordsByDay() {
        server.answer("/app/contract/select/detail", """{"msg":"操作成功","data":{"contractId":"c-1","contractName":"减重12次","serverState":0}}""")
        server.answer("/app/contract/findServiceList", """{"msg":"操作成功","data":[{"date":"2026-03-02","num":2,"appointmentList":[
            {"serviceType":1,"serviceState":1,"serviceStateStr":"已完成","dateStr":"03-02","dateTimeStr":"10:00","weight":"66.2","water":"",
             "serverList":[{"serverName":"减重","operationSite":"腹部"}]}]}]}""")
        val detail = AppRun.route<ContractDetailActivity>("/activity/contractDetail") { withString("contractId", "c-1") }
        detail.vb.viewPager.currentItem = 1
        val records = (detail.vb.viewPager.adapter as TabFragmentPagerAdapter).fragments[1] as ContractServiceRecordFragment
        // Waits on the fragment's dataSource rather than on views, since the rows are bound alone
        // with cell below.
        AppRun.await { records.dataSource.isNotEmpty() }

        assertEquals("c-1", server.last("/app/contract/findServiceList").param("contractId"))
        val day = records.vb.listView.cell(0)
        assertEquals("2026-03-02", day.text(R.id.operation_time))
        // num 2 shows as 操作2次.
        assertEquals("操作2次", day.text(R.id.operation_num))
        // cell binds the first visit through the adapter that the day row's binding gave the
        // nested list.
        val visit = day.findViewById<RecyclerView>(R.id.record_recycleview).cell(0)
        assertEquals("10:00", visit.text(R.id.hour))
        assertEquals("已完成", visit.text(R.id.serviceState))
        assertEquals("操作服务：减重", visit.text(R.id.operationServer))
        assertEquals("操作部位：腹部", visit.text(R.id.operationsite))
        // serviceType 1 puts 减肥前 in text_before, and the empty water value is shown as --.
        assertEquals("减肥前", visit.text(R.id.text_before))
        assertEquals("66.2", visit.text(R.id.text_slimweight))
        assertEquals("--", visit.text(R.id.text_water))
    }
}
