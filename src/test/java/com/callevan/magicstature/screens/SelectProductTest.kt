/*
 * Walks the start-a-service flow. The service-type screen loads the customer's contracts, and
 * tapping its first type opens the product screen, which also asks for the steward and the store.
 * openFromServiceType sets every answer before the step that triggers it. It waits until the
 * product screen holds both contracts, a steward id and a non-zero shop id. chooseAndSubmit then
 * makes the shared selection and submits. The tests cover a started service, a refusal the server
 * explains in a dialog, and an expired contract that blocks submission.
 */
package com.callevan.magicstature.screens

import android.view.View
import com.callevan.magicstature.shownRow
import android.widget.TextView
import androidx.core.content.edit
import androidx.recyclerview.widget.RecyclerView
import com.callevan.magicstature.AppRun
import com.callevan.magicstature.BaseApplication
import com.callevan.magicstature.R
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerItemModel
import com.callevan.magicstature.activity.application.saletools.servicemanage.SelectProductActivity
import com.callevan.magicstature.activity.application.saletools.servicemanage.SelectServiceTypeActivity
import java.text.SimpleDateFormat
import java.util.Date
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Starting a service: pick the contract type, then a contract, steward and start time, and submit. */
@RunWith(RobolectricTestRunner::class)
class SelectProductTest {

    private val server get() = AppRun.server

    /**
     * Two contracts: 31 with 3 of 10 uses left and serverState 0, and 32 with none left and
     * serverState 1, which the screen rejects as expired.
     */
    private val contracts = """{"code":200,"msg":"操作成功","data":[
        {"id":31,"packageName":"纤体套餐","serverSum":10,"residueSum":3,"startDate":"2026-01-01","expirationDate":"2027-01-01","serverState":0},
        {"id":32,"packageName":"美肌套餐","serverSum":6,"residueSum":0,"expirationDate":"2026-06-01","serverState":1}]}"""

    @Before
    fun setUp() {
        server.reset()
        BaseApplication.sharedPreferences.edit { putString("X-Hk-Admin-Token", "t") }
    }


    /** Opens the screen the way the service-type list does when its first row is tapped. */
    private fun openFromServiceType(): SelectProductActivity {
        // Answered before routing because the type screen asks for contracts as it opens; c9 is
        // the id both lookups are expected to send.
        server.answer("/worker/findContractByCustomerId", contracts)
        val types = AppRun.route<SelectServiceTypeActivity>("/activity/serviceType") {
            withString("phone", "13800000000")
            withString("modelid", "c9")
            withObject("model", CustomerItemModel().apply { id = "c9" })
        }
        AppRun.await { types.vb.servicetypeRecycle.adapter != null }
        // Set before the tap, since the product screen requests the steward (id 5) and the
        // customer's store (12) once it starts.
        server.answer("/app/employee/permission", """{"code":200,"msg":"操作成功","data":{"id":5,"name":"王管家","avatar":""}}""")
        server.answer("/bappcustomer/getAffiliationEmployee", """{"code":200,"msg":"操作成功","data":{"id":5,"storeId":12}}""")
        types.vb.servicetypeRecycle.shownRow(0).findViewById<View>(R.id.selecttype_layout).performClick()
        val screen = AppRun.open<SelectProductActivity>(AppRun.next()!!)
        // shopId starts at 0, so a non-zero value shows the store answer has arrived.
        AppRun.await { screen.dataSource.size == 2 && screen.skillerId != null && screen.shopId != 0 }
        return screen
    }

    @Test
    fun choosesAContractAndTimeAndSubmitsTheService() {
        val screen = openFromServiceType()
        assertEquals("c9", server.last("/worker/findContractByCustomerId").param("id"))
        assertEquals("c9", server.last("/bappcustomer/getAffiliationEmployee").param("customerId"))
        assertEquals("王管家", screen.vb.skillerText.text.toString())
        val first = screen.vb.listView.shownRow(0)
        assertEquals("共10次，剩余3次", first.findViewById<TextView>(R.id.serviceTimes).text.toString())
        assertEquals("有效期：2027-01-01", first.findViewById<TextView>(R.id.serviceTime).text.toString())

        // The server's msg is expected both as the toast and alongside the screen finishing.
        val today = screen.chooseAndSubmit(first, """{"code":200,"msg":"已开始服务","data":{"result":0}}""")
        AppRun.await { screen.isFinishing }
        assertEquals("已开始服务", AppRun.toast())
        val sent = JSONObject(server.last("/worker/addService").body)
        assertEquals("13800000000", sent.getString("phone"))
        assertEquals(12, sent.getInt("shopId"))
        assertEquals(5, sent.getInt("stewardId"))
        assertEquals(31, sent.getInt("contractId"))
        // The picker's 12:00 gains :00 seconds in the sent startTime.
        assertEquals("$today 12:00:00", sent.getString("startTime"))
        assertEquals(0, sent.getJSONArray("weightStation").length())
    }

    /** Chooses [row]'s contract and the picker's default time (today 12:00), then submits with [answer]; returns today. */
    private fun SelectProductActivity.chooseAndSubmit(row: View, answer: String): String {
        row.performClick()
        // Tapping the first row marks contract 0 as selected in the data source.
        assertTrue(dataSource[0].sel)
        vb.selectTime.performClick()
        val ok = ArrayList<View>()
        // Collects every view in the window whose text contains 确定; the last match is taken as the
        // time picker's confirm button.
        window.decorView.findViewsWithText(ok, "确定", View.FIND_VIEWS_WITH_TEXT)
        ok.last().performClick()
        val today = SimpleDateFormat("yyyy-MM-dd").format(Date())
        assertEquals("$today 12:00", vb.timeText.text.toString())
        server.answer("/worker/addService", answer)
        vb.submit.performClick()
        return today
    }

    @Test
    fun aRefusedStartShowsTheServersReasonAndClosesOnOk() {
        val screen = openFromServiceType()
        // result 1 is a refusal: the inner msg appears in a dialog, and the screen stays open
        // until the dialog's know button is tapped.
        screen.chooseAndSubmit(screen.vb.listView.shownRow(0), """{"code":200,"msg":"操作成功","data":{"result":1,"msg":"该顾客今日已有服务"}}""")
        AppRun.await { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("该顾客今日已有服务", dialog.findViewById<TextView>(R.id.content).text.toString())
        assertTrue(!screen.isFinishing)
        dialog.findViewById<View>(R.id.know).performClick()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun anExpiredContractCannotBeChosenAndNothingIsSent() {
        val screen = openFromServiceType()
        // Tapping the expired row only shows a toast and selects nothing, so submitting asks for a
        // contract and no service request is recorded.
        screen.vb.listView.shownRow(1).performClick()
        assertEquals("该合同已过期", AppRun.toast())
        screen.vb.submit.performClick()
        assertEquals("请选择服务项目", AppRun.toast())
        assertNull(server.last("/worker/addService"))
    }
}
