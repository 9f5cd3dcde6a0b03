package com.callevan.magicstature.customers

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.core.content.edit
import androidx.recyclerview.widget.RecyclerView
import com.callevan.magicstature.AppRun
import com.callevan.magicstature.BaseApplication
import com.callevan.magicstature.R
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerContractListActivity
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerDetailsActivity
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerDetailsInfoActivity
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerFollowListActivity
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerIntroduceListActivity
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerItemModelNew
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerMagicActivity
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerOrderListActivity
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerServiceActivity
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerTagDetailsActivity
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerWeightActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The record screens a customer's detail opens: contracts, follow-ups, referrals, orders, beans, tags, weight, full information, services. */
@RunWith(RobolectricTestRunner::class)
class CustomerRecordsTest {

    private val server get() = AppRun.server

    @Before
    fun setUp() {
        server.reset()
        BaseApplication.sharedPreferences.edit { putString("X-Hk-Admin-Token", "t") }
    }

    private fun detail(): CustomerDetailsActivity {
        server.answer("/bappcustomer/customerdetail", """{"msg":"操作成功","data":{"id":8,"name":"李娜","phone":"13800000002"}}""")
        val d = AppRun.route<CustomerDetailsActivity>("/activity/customerDetails") {
            withObject("model", CustomerItemModelNew().apply { id = 8 })
        }
        AppRun.await { d.vb.customerName.text.toString() == "李娜" }
        return d
    }

    private fun <T : Activity> openBy(from: Activity, button: View): T {
        button.performClick()
        return AppRun.open(AppRun.started(from)!!)
    }

    private fun rowText(list: RecyclerView, i: Int, id: Int): String {
        AppRun.await { list.findViewHolderForAdapterPosition(i) != null }
        return list.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<TextView>(id).text.toString()
    }

    @Test
    fun contractsOfTheCustomer() {
        server.answer("/customer2/customerContract", """{"msg":"操作成功","data":[
            {"contractId":1,"packageName":"减重12次","residueSum":4,"serverSum":12,"startTime":"2026-01-01","endTime":"2026-12-31","contractState":0},
            {"contractId":2,"packageName":"塑形","residueSum":0,"serverSum":6,"contractState":2}]}""")
        val d = detail()
        val list = openBy<CustomerContractListActivity>(d, d.vb.contractRecords)
        AppRun.await { list.vb.tips.text.toString() == "共2份合同" }

        assertEquals("8", server.last("/customer2/customerContract").param("customerId"))
        assertEquals("客户姓名：李娜", rowText(list.vb.listView, 0, R.id.userName))
        assertEquals("剩余次数：4/12", rowText(list.vb.listView, 0, R.id.timesLabel))
        assertEquals("已完成", rowText(list.vb.listView, 1, R.id.stateLabel))
    }

    @Test
    fun followUpsOfTheCustomer() {
        server.answer("/bappfollowup/queryallfollowup", """{"msg":"操作成功","data":{"hasNextPage":false,"list":[
            {"id":1,"followupWayName":"客情维护","followupContent":"回访","employeeName":"张三","jobName":"店长","createTime":"2026-03-02 10:00:00"},
            {"id":2,"followupWayName":"其他","followupContent":"到店","employeeName":"李四","date":"03/01","time":"09:00","createTime":"2026-03-01 09:00:00"}]}}""")
        val d = detail()
        val list = openBy<CustomerFollowListActivity>(d, d.vb.followRecords)
        AppRun.await { list.vb.listView.adapter!!.itemCount == 2 }

        assertEquals("8", server.last("/bappfollowup/queryallfollowup").param("customerId"))
        assertEquals("1", server.last("/bappfollowup/queryallfollowup").param("pageNum"))
        assertEquals("回访", rowText(list.vb.listView, 0, R.id.contentLabel))
        assertEquals("张三(店长)", rowText(list.vb.listView, 0, R.id.peopleLabel))
        assertEquals("09:00", rowText(list.vb.listView, 1, R.id.timeSmall))
        assertEquals("李四", rowText(list.vb.listView, 1, R.id.peopleLabel))
    }

    @Test
    fun referralsAndOrdersOfTheCustomer() {
        server.answer("/customer2/introduceCustomer", """{"msg":"操作成功","data":[{"totalNum":3,"customerList":[
            {"name":"周敏","phone":"13700000000","groupName":"A组","age":"28"}]}]}""")
        server.answer("/customer2/customerOrderDetail", """{"msg":"操作成功","data":[{"orderNum":5,"totalActualFee":"3680.00","storeName":"一店"}]}""")
        val d = detail()
        val intro = openBy<CustomerIntroduceListActivity>(d, d.vb.introduceRecords)
        AppRun.await { intro.vb.introduceTotal.text.toString() == "共转介绍3人" }
        assertEquals("联系电话: 13700000000", rowText(intro.vb.listView, 0, R.id.jobType))
        assertEquals("28岁", rowText(intro.vb.listView, 0, R.id.ageLabel))

        val orders = openBy<CustomerOrderListActivity>(d, d.vb.orderRecords)
        AppRun.await { orders.vb.orderNum.text.toString() == "5" }
        assertEquals("8", server.last("/customer2/customerOrderDetail").param("customerId"))
        assertEquals("李娜共消费", orders.vb.customerInfo.text.toString())
        assertEquals("￥3680.00", orders.vb.orderMoney.text.toString())
    }

    @Test
    fun beansAndTagsOfTheCustomer() {
        server.answer("/customer2/customerMagic", """{"msg":"操作成功","data":{"availableMagic":"120","usedMagic":"30","freezeMagic":"5"}}""")
        server.answer("/bappcustomer/queryTagDetailByCustomerId", """{"msg":"操作成功","data":[
            {"id":3,"tagName":"爱运动","likeNum":2,"createTime":"2026-03-01","createEmployeeName":"张三"}]}""")
        val d = detail()
        val magic = openBy<CustomerMagicActivity>(d, d.vb.magicRecords)
        AppRun.await { magic.vb.availableMagic.text.toString() == "120" }
        assertEquals("8", server.last("/customer2/customerMagic").param("customerId"))
        assertEquals("30", magic.vb.usedMagic.text.toString())
        AppRun.await { server.last("/customer2/customerMagicList") != null }
        assertEquals("8", server.last("/customer2/customerMagicList").param("customerId"))

        val tags = openBy<CustomerTagDetailsActivity>(d, d.vb.tagListView)
        assertEquals("爱运动", rowText(tags.vb.listView, 0, R.id.product_name))
        assertEquals("2", rowText(tags.vb.listView, 0, R.id.likeNum))
        tags.vb.commentContent.setText("一二三四五六七八九十一")
        tags.vb.addTags.performClick()
        assertEquals("标签最多输入10个字", AppRun.toast())
        assertNull(server.last("/bappcustomer/addCustomerTag"))
        tags.vb.commentContent.setText("爱旅游")
        tags.vb.addTags.performClick()
        AppRun.await { server.last("/bappcustomer/addCustomerTag") != null }
        val sent = org.json.JSONObject(server.last("/bappcustomer/addCustomerTag").body)
        assertEquals(8, sent.getInt("customerId"))
        assertEquals("爱旅游", sent.getString("tagName"))
    }

    @Test
    fun weightPlanOfTheCustomer() {
        server.answer("/customer2/customerWeight", """{"msg":"操作成功","data":{"initWeight":70.5,"newWeight":66.25,
            "newWeightTime":"2026-03-02","targetWeight":60,"subEveryDayWeight":0.1,"subWeight":4.25,"subWeightDays":"12"}}""")
        server.answer("/bodyFatCalculator/calculatorListNew", """{"msg":"操作成功","data":{"list":[{},{},{},{}]}}""")
        val d = detail()
        val weight = openBy<CustomerWeightActivity>(d, d.vb.customerWeightLayout)
        AppRun.await { weight.vb.newWeight.text.toString() == "66.25" }

        assertEquals("8", server.last("/customer2/customerWeight").param("customerId"))
        assertEquals("70.50", weight.vb.initWeight.text.toString())
        assertEquals("4.25", weight.vb.subWeight.text.toString())
        assertEquals("减重第12天，计划每天减重0.2斤", weight.vb.subWeightInfo.text.toString())
        AppRun.await { weight.vb.titleWeight.text.toString() == "体重记录(测量4次)" }
        assertEquals(3, weight.vb.weightListView.adapter!!.itemCount)
        assertEquals(View.VISIBLE, weight.vb.linExpand.visibility)
    }

    @Test
    fun fullInformationOfTheCustomer() {
        val d = detail()
        server.answer("/bappcustomer/customerdetail", """{"msg":"操作成功","data":{"id":8,"name":"李娜","phone":"13800000002",
            "gender":2,"age":31,"birth":"1995-03-04 00:00:00","height":"165.6","waist":"","initWeight":"60.0"}}""")
        val info = openBy<CustomerDetailsInfoActivity>(d, d.vb.layoutContent)
        AppRun.await { info.vb.name.text.toString() == "李娜" }

        assertEquals("8", server.last("/bappcustomer/customerdetail").param("customerId"))
        assertEquals("  女", info.vb.sex.text.toString())
        assertEquals("1995-03-04", info.vb.birthday.text.toString())
        assertEquals("165", info.vb.height.text.toString())
        assertEquals("--", info.vb.waist.text.toString())
        assertEquals("60.0", info.vb.initialWeight.text.toString())
    }

    @Test
    fun servicesOfTheCustomer() {
        server.answer("/customer2/customerServerList", """{"msg":"操作成功","data":{"hasNextPage":false,"list":[
            {"inStoreNumSum":12,"operationNumSum":30}]}}""")
        val d = detail()
        val services = openBy<CustomerServiceActivity>(d, d.vb.serviceRecords)
        AppRun.await { services.vb.tips.text.toString() == "累计进店12天，操作30次" }
        assertEquals("8", server.last("/customer2/customerServerList").param("customerId"))
        assertEquals("1", server.last("/customer2/customerServerList").param("pageNum"))
    }
}
