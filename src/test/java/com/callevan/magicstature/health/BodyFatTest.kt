/*
 * Covers the body fat flow from customer selection through a scale measurement to the report, and
 * the list of past reports. Before each test the server and QNStandIn are reset, the storage,
 * location and Bluetooth permissions are granted, Bluetooth and GPS are turned on through
 * Robolectric shadows, and the scale SDK is initialised. Each screen is opened from the intent the
 * previous one started, using AppRun.started and AppRun.open. The body sent to
 * /bodyFatCalculator/add is parsed as JSON to check what was measured and uploaded.
 */
package com.callevan.magicstature.health

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.edit
import com.callevan.magicstature.AppRun
import com.callevan.magicstature.BaseApplication
import com.callevan.magicstature.services.settled
import com.callevan.magicstature.activity.bodyFatDetection.activity.BeforeBodyFatDetectionActivity
import com.callevan.magicstature.activity.bodyFatDetection.activity.BodyFatDetectionRecordActivity
import com.callevan.magicstature.activity.bodyFatDetection.activity.BodyFatDetectionResultActivity
import com.callevan.magicstature.activity.bodyFatDetection.activity.BodyFatDetectionSelectCustomerActivity
import com.callevan.magicstature.activity.bodyFatDetection.activity.ConnectingBodyFatScaleActivity
import com.callevan.magicstature.activity.bodyFatDetection.activity.WelcomeBodyFatDetectionActivity
import com.qn.device.out.QNBleApi
import com.qn.device.out.QNStandIn
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Body fat detection with the scale: select customer → form → connect and measure → result; and the record list. */
@RunWith(RobolectricTestRunner::class)
class BodyFatTest {

    private val server get() = AppRun.server

    @Before
    fun setUp() {
        server.reset()
        // Reset alongside the server, so each test sets its own device and measurement.
        QNStandIn.reset()
        BaseApplication.sharedPreferences.edit { putString("X-Hk-Admin-Token", "t") }
        val app = RuntimeEnvironment.getApplication()
        // Granted up front, so any runtime check for these permissions passes without a prompt.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.BLUETOOTH_CONNECT)
        // Bluetooth enabled and the GPS provider on, so checks on either find them switched on.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
            .setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // the SDK's init file, as the app's start would hand it over (no file of the tree calls initSdk)
        QNBleApi.getInstance(app).initSdk("ms-test", """{"app_id":"ms-test","package_name":"com.callevan.magicstature","server_type":1}""", false) { _, _ -> }
    }

    @Test
    fun selectCustomerMeasureOnTheScaleAndShowTheReport() {
        // Two customers, the first with full profile fields; the count label and the form's
        // prefilled fields come from that first row.
        server.answer("/faceDetection/getCustomerListForFace", """{"code":200,"msg":"成功","data":{"total":2,"list":[
            {"id":"31","storeId":"5","name":"王芳","phone":"13900000001","gender":"2","age":"34","height":"162","waist":"70","storeName":"一号店","affiliationEmployeeName":"李四"},
            {"id":"32","name":"赵六","gender":"1","age":"40"}]}}""")
        val welcome = AppRun.route<WelcomeBodyFatDetectionActivity>("/activity/WelcomeBodyFatDetectionActivity")
        welcome.binding.startDetection.performClick()
        val select = AppRun.open<BodyFatDetectionSelectCustomerActivity>(AppRun.started(welcome)!!)
        AppRun.await { select.binding.rec.adapter!!.itemCount == 2 }
        assertEquals("客户数量：2", select.binding.customerSumTotal.text.toString())
        // The first page is requested as pageNum 1.
        assertEquals("1", server.last("/faceDetection/getCustomerListForFace").param("pageNum"))

        AppRun.await { select.binding.rec.findViewHolderForAdapterPosition(0) != null }  // the row laid out for the data (none until then)
        select.binding.rec.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val before = AppRun.open<BeforeBodyFatDetectionActivity>(AppRun.started(select)!!)
        assertEquals("一号店", before.binding.storeName.text.toString())
        assertEquals("34", before.binding.customerAgeInput.text.toString())
        // The waist changes from the row's 70 to 68, so the upload and the report can be checked
        // for the edited value.
        before.binding.customerWaistlineInput.setText("68")
        before.binding.continueToPhoto.performClick()

        // The device and reading are set before the connecting screen opens. The values 28.5,
        // 1250.7 and 86.0 come back as bodyfat, as a bmr of 1250 and as the report score of 86.0.
        QNStandIn.setDevice("C4:7C:8D:6A:1B:2C", "QN-Scale")
        QNStandIn.setMeasurement(55.2, mapOf(2 to 21.0, 3 to 28.5, 9 to 1250.7, 10 to 2.0, 15 to 86.0))
        server.answer("/bodyFatCalculator/add", """{"code":200,"msg":"成功","data":{"reportCode":"BF-9","reportTime":"2026-12-15",
            "summary":[{"subTitle":"体脂率：","content":"偏高"}],"scoreStr":"良好",
            "healthAdviceTitle":"建议","healthAdviceList":[],"healthReportItemList":[]}}""")
        val connecting = AppRun.open<ConnectingBodyFatScaleActivity>(AppRun.started(before)!!)
        AppRun.await { server.last("/bodyFatCalculator/add") != null }
        // customerId 31 and gender 2 come from the tapped row, and the waist comes from the edited
        // form.
        val sent = JSONObject(server.last("/bodyFatCalculator/add").body)
        assertEquals("31", sent.getString("customerId"))
        assertEquals("2", sent.getString("gender"))
        assertEquals("68", sent.getString("waist"))
        assertEquals(55.2, sent.getDouble("weight"), 0.001)
        assertEquals(28.5, sent.getDouble("bodyfat"), 0.001)
        // getInt truncates 1250.7 to 1250, so this passes whether bmr is sent as a decimal or as a
        // whole number.
        assertEquals(1250, sent.getInt("bmr"))

        var shown: Intent? = null
        // Polls until the connecting screen starts its next screen and keeps that intent, because
        // started returns null until then.
        AppRun.await { AppRun.started(connecting)?.also { shown = it } != null }
        val result = AppRun.open<BodyFatDetectionResultActivity>(shown!!)
        assertEquals("王芳", result.binding.name.text.toString())
        // The gender code "2" from the row is shown as 女, and the edited waist 68 is shown as
        // 腰围68cm.
        assertEquals("女", result.binding.gender.text.toString())
        assertEquals("腰围68cm", result.binding.waist.text.toString())
        assertEquals("报告编号：BF-9", result.binding.detectionId.text.toString())
        assertEquals("86.0", result.binding.bodyScore.text.toString())
        // summary: its title and content, then the closing score title
        assertEquals(3, result.binding.summary.childCount)
        // The connecting screen is finishing once the report has been started.
        assertTrue(connecting.isFinishing)
    }

    @Test
    fun recordListOpensAReportWithTheRowsCustomer() {
        // Two rows for one customer; only row 801 has age and profile fields, and it is the row
        // tapped below.
        server.answer("/bodyFatCalculator/getHeathReportList", """{"code":200,"msg":"成功","data":{"total":2,"list":[
            {"id":"801","customerName":"王芳","gender":"2","age":"34","height":"162","waist":"70","phone":"139","storeName":"一号店"},
            {"id":"802","customerName":"王芳","gender":"2"}]}}""")
        server.answer("/bodyFatCalculator/getHeathReportDetails", """{"code":200,"msg":"成功","data":{"reportCode":"BF-1","score":"77",
            "summary":[],"healthAdviceList":[],"healthReportItemList":[{"name":"体脂率","shortName":"PBF","describe":"d","accordingTitle":"依据","according":"a","grade":"偏高","reason":"","risk":"r"}]}}""")
        // The customer id is passed as a route extra and must reach the list request as a
        // parameter.
        val records = AppRun.route<BodyFatDetectionRecordActivity>("/activity/BodyFatDetectionRecordActivity") { withString("customerId", "31") }
        AppRun.await { records.binding.rec.adapter!!.itemCount == 2 }
        assertEquals("共分析2次", records.binding.total.text.toString())
        assertEquals("31", server.last("/bodyFatCalculator/getHeathReportList").param("customerId"))

        AppRun.await { records.binding.rec.findViewHolderForAdapterPosition(0) != null }  // the row laid out for the data (none until then)
        records.binding.rec.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        var shown: Intent? = null
        AppRun.await { AppRun.started(records)?.also { shown = it } != null }
        // The detail request uses the tapped row's id 801. The result takes the name and age from
        // the row, shown as 34岁, and the score 77 from the detail reply.
        assertEquals("801", server.last("/bodyFatCalculator/getHeathReportDetails").param("id"))
        val result = AppRun.open<BodyFatDetectionResultActivity>(shown!!)
        assertEquals("王芳", result.binding.name.text.toString())
        assertEquals("34岁", result.binding.age.text.toString())
        assertEquals("77", result.binding.bodyScore.text.toString())
        // one item without a reason: name, short name, text, basis title, basis, grade, then the risk title and text
        assertEquals(8, result.binding.analyse.childCount)
    }

    @Test
    fun aFailedLoadMoreOfTheRecordsAsksForTheSamePageAgain() {
        // One row with a total of 2, so a second page is expected; the label shows the total, not
        // the row count.
        server.answer("/bodyFatCalculator/getHeathReportList", """{"code":200,"msg":"成功","data":{"total":2,"list":[{"id":"801","customerName":"王芳"}]}}""")
        val records = AppRun.route<BodyFatDetectionRecordActivity>("/activity/BodyFatDetectionRecordActivity") { withString("customerId", "31") }
        AppRun.await { records.binding.total.text.toString() == "共分析2次" }

        // The 500 reply makes the page 2 load fail.
        server.answer("/bodyFatCalculator/getHeathReportList", 500, "")
        records.binding.refreshLayout.pullUp()
        AppRun.await { server.last("/bodyFatCalculator/getHeathReportList")!!.param("pageNum") == "2" }
        // Called before the reply is replaced, so the failed load has finished before the next
        // pull.
        settled()
        server.answer("/bodyFatCalculator/getHeathReportList", """{"code":200,"msg":"成功","data":{"total":2,"list":[{"id":"802","customerName":"王芳"}]}}""")
        records.binding.refreshLayout.pullUp()
        AppRun.await { records.binding.rec.adapter!!.itemCount == 2 }
        // The retry must ask for page 2 again rather than page 3, and its row brings the list to
        // two items.
        assertEquals("2", server.last("/bodyFatCalculator/getHeathReportList").param("pageNum"))
    }

    /** A pull up to load more, as the layout's load-more listener hears it. */
    private fun com.scwang.smart.refresh.layout.SmartRefreshLayout.pullUp() {
        // Reads the layout's private mLoadMoreListener by reflection and calls it directly, so no
        // drag is needed. It throws if the field is missing, or on the cast if no listener is set.
        val f = com.scwang.smart.refresh.layout.SmartRefreshLayout::class.java.getDeclaredField("mLoadMoreListener")
        (f.apply { isAccessible = true }.get(this) as com.scwang.smart.refresh.layout.listener.OnLoadMoreListener).onLoadMore(this)
    }

    @Test
    fun theFormNeedsTheAgeAndAReadingWithoutBodyShapeIsNotUploaded() {
        // Opened straight from an intent that carries no age extra, so the first continue must be
        // refused.
        val form = AppRun.open<BeforeBodyFatDetectionActivity>(Intent(RuntimeEnvironment.getApplication(), BeforeBodyFatDetectionActivity::class.java)
            .putExtra("name", "王芳").putExtra("gender", "1").putExtra("height", "170").putExtra("waist", "80"))
        form.binding.continueToPhoto.performClick()
        // Nothing is started, and the age prompt appears in the window.
        assertNull(AppRun.started(form))
        assertTrue(shows(form, "请输入客户年龄"))

        form.binding.customerAgeInput.setText("30")
        form.binding.continueToPhoto.performClick()
        QNStandIn.setDevice("C4:7C:8D:6A:1B:2C", "QN-Scale")
        // The reading has a single value, 20.0 under key 3, and the connecting screen must report
        // failure instead of uploading it.
        QNStandIn.setMeasurement(70.0, mapOf(3 to 20.0))
        val connecting = AppRun.open<ConnectingBodyFatScaleActivity>(AppRun.started(form)!!)
        AppRun.await { shows(connecting, "检测失败，请重新测量") }
        // No upload request was logged at all.
        assertNull(server.last("/bodyFatCalculator/add"))
    }

    /** Whether a view of the screen's window (DialogX shows its tips there) has [text]. */
    private fun shows(activity: android.app.Activity, text: String): Boolean {
        // Depth-first search of the view tree for a TextView whose whole text equals text; only
        // views under this activity's decor view are searched.
        fun find(v: View): Boolean = (v is TextView && v.text.toString() == text) ||
            (v is ViewGroup && (0 until v.childCount).any { find(v.getChildAt(it)) })
        return find(activity.window.decorView)
    }
}
