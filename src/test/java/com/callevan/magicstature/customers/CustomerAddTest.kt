/*
 * Drives the new-customer screen in Robolectric against AppRun's canned server. Before each test
 * the server is reset, an admin token is stored and "sysId" is set to 0, and then the editor is
 * opened by clicking add on the customer list. The full test registers each canned answer before
 * the picker screen that needs it opens. It then passes each picker's result code and intent back
 * to the editor by hand, saves, and reads the parameters of the last add request. The second test
 * saves a form that is still incomplete, three times, and reads each toast in turn.
 */
package com.callevan.magicstature.customers

import android.view.View
import androidx.core.content.edit
import com.callevan.magicstature.AppRun
import com.callevan.magicstature.BaseApplication
import com.callevan.magicstature.R
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerIntroActivity
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerManageActivity
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerNewActivity
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerNewSelectGroupActivity
import com.callevan.magicstature.fragment.RulerFragment
import com.callevan.magicstature.utils.SpUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** New customer: opened from the customer list, introducer, group and fields picked, required-field checks, saved. */
@RunWith(RobolectricTestRunner::class)
class CustomerAddTest {

    /**
     * A getter, so every use reads AppRun.server again rather than a copy taken when the test
     * object was built.
     */
    private val server get() = AppRun.server

    @Before
    fun setUp() {
        server.reset()
        // Stored before any screen is opened, because each test opens its screens only after setUp
        // has run.
        BaseApplication.sharedPreferences.edit { putString("X-Hk-Admin-Token", "t") }
        SpUtils.getInstance().put("sysId", 0) // a store account: the group row is the required one
    }

    private fun openFromList(): CustomerNewActivity {
        val list = AppRun.route<CustomerManageActivity>("/activity/CustomerManage")
        list.vb.addCustomer.performClick()
        // Uses the intent from AppRun.next() when it gives one, and otherwise the intent the list
        // started; the !! fails the test if neither exists.
        return AppRun.open(AppRun.next() ?: AppRun.started(list)!!)
    }



    private fun rulerDone(a: CustomerNewActivity) {
        // Idles first so the RulerFragment added by the row click is attached; only then is it the
        // last fragment in the manager.
        ShadowLooper.idleMainLooper()
        (a.supportFragmentManager.fragments.last() as RulerFragment).vb.done.performClick()
    }

    @Test
    fun fillsTheFormAndSavesTheCustomer() {
        val add = openFromList()
        add.vb.customerName.setText("张敏")
        add.vb.customerPhone.setText("13900000000")

        // Registered before the group row is clicked so the picker's load finds it. The second
        // group has id 5 and store 3, and picking it is why groupId "5" and storeId "3" are sent
        // below.
        server.answer("/customer2/groupListForAddCustomer", """{"msg":"操作成功","data":{"total":2,"list":[
            {"id":4,"groupId":4,"name":"B组","storeId":3,"storeName":"一店"},{"id":5,"groupId":5,"name":"A组","storeId":3,"storeName":"一店"}]}}""")
        add.vb.linGroup.performClick()
        // The request intent is kept because receiveResult must be given the same intent the
        // editor started.
        val pick = AppRun.started(add)!!
        val groups = AppRun.open<CustomerNewSelectGroupActivity>(pick)
        // Clicking a row before the count label reads two groups could find an empty list.
        AppRun.await { groups.vb.customerCount.text.toString() == "共2个小组" }
        clickText(groups.vb.listView, "A组")
        groups.vb.commitBtn.performClick()
        // The picker's result is delivered to the editor by hand: its result code and intent go
        // back as the answer to the pick request.
        shadowOf(add).receiveResult(pick, shadowOf(groups).resultCode, shadowOf(groups).resultIntent)
        assertEquals("A组", add.vb.groupName.text.toString())

        // The introducer id is a JSON string "7", and it is sent unchanged as introducerId "7".
        server.answer("/bappcustomer/queryallintroducer", """{"msg":"操作成功","data":{"total":1,"list":[
            {"id":"7","name":"王丽","phone":"13800000001","age":30,"storeName":"一店"}]}}""")
        add.vb.selectIntroduction.performClick()
        val introPick = AppRun.started(add)!!
        val intro = AppRun.open<CustomerIntroActivity>(introPick)
        AppRun.await { intro.vb.tips.text.toString() == "客户数量：1" }
        clickText(intro.vb.listView, "王丽")
        shadowOf(add).receiveResult(introPick, shadowOf(intro).resultCode, shadowOf(intro).resultIntent)
        // The label joins a prefix, the introducer's name and phone.
        assertEquals("介绍人： 王丽 13800000001", add.vb.introduction.text.toString())

        add.vb.linBirthday.performClick()
        // The date dialog is confirmed untouched, so 1970-06-15 is its starting date. It is shown
        // bare here and sent with " 00:00:00" added.
        clickText(add.window.decorView, "确定")
        assertEquals("1970-06-15", add.vb.birthday.text.toString())
        // Height and start weight rulers are closed without moving, so the sent 160.0 and 65.0 are
        // the values they start on.
        add.vb.linBodyHeight.performClick()
        rulerDone(add)
        add.vb.linStartWeight.performClick()
        rulerDone(add)
        assertEquals("65.0", add.vb.startWeight.text.toString())

        add.findViewById<View>(R.id.save).performClick()
        // The add request is read only once the editor is finishing, so the save's request has
        // been recorded by then.
        AppRun.await { add.isFinishing }

        val sent = server.last("/bappcustomer/addcustomer")
        assertEquals("张敏", sent.param("name"))
        assertEquals("13900000000", sent.param("phone"))
        // No gender was chosen, so "2" is what the editor sends by default.
        assertEquals("2", sent.param("gender"))
        assertEquals("5", sent.param("groupId"))
        assertEquals("3", sent.param("storeId"))
        assertEquals("1970-06-15 00:00:00", sent.param("birth"))
        assertEquals("160.0", sent.param("height"))
        assertEquals("65.0", sent.param("initWeight"))
        assertEquals("7", sent.param("introducerId"))
        // The editor finishes with result code 200 for the list that opened it.
        assertEquals(200, shadowOf(add).resultCode)
    }

    @Test
    fun requiredFieldsAreCheckedInOrderAndNothingIsSent() {
        val add = openFromList()
        add.findViewById<View>(R.id.save).performClick()
        assertEquals("请输入姓名", AppRun.toast())

        add.vb.customerName.setText("张敏")
        // "139" has only three digits, so the name check passes and the phone check refuses it.
        add.vb.customerPhone.setText("139")
        add.findViewById<View>(R.id.save).performClick()
        assertEquals("请输入正确的手机号", AppRun.toast())

        add.vb.customerPhone.setText("13900000000")
        add.findViewById<View>(R.id.save).performClick()
        assertEquals("请选择归属小组", AppRun.toast())
        // None of the three saves reached the add endpoint.
        assertNull(server.last("/bappcustomer/addcustomer"))
    }
}
