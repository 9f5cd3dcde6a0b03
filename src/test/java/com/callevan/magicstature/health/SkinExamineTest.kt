/*
 * Checks the skin-examination flow under Robolectric, with answers set per path. One path starts
 * at the store's detection count, then picks a customer and fills the form; the other uploads a
 * photo, adds a record, fetches the report and opens the result screen. Each screen only starts
 * the next, and the test opens every started intent itself. Every value passed on is checked: the
 * photo URL, the detectionId, and the report fields that reach the result fragment. Separate tests
 * cover a zero count, a recreated result screen and a failed report.
 */
package com.callevan.magicstature.health

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.edit
import com.callevan.magicstature.AppRun
import com.chad.library.adapter.base.BaseQuickAdapter
import com.callevan.magicstature.BaseApplication
import com.callevan.skinexamine.activity.BeforeSkinDetectionActivity
import com.callevan.skinexamine.activity.DetectionResultActivity
import com.callevan.skinexamine.activity.GetSkinPhotoActivity
import com.callevan.skinexamine.activity.SkinPhotoActivity
import com.callevan.skinexamine.activity.SkinSelectCustomerActivity
import com.callevan.skinexamine.activity.UpLoadSkinPhotoActivity
import com.callevan.skinexamine.fragment.DetectionResultAllFragment
import com.kongzue.dialogx.dialogs.WaitDialog
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** Skin examination: store's detections left → pick customer → form → photo; upload and detect → result. */
@RunWith(RobolectricTestRunner::class)
class SkinExamineTest {

    private val server get() = AppRun.server

    @Before
    fun setUp() {
        server.reset()
        BaseApplication.sharedPreferences.edit { putString("X-Hk-Admin-Token", "t") }
    }

    @Test
    fun startFromTheStoreCountPickACustomerAndFillTheForm() {
        // The store has 3 detections left, shown in residueDegree; with 3 the start button opens
        // the customer list, while the next test shows that with 0 it does not.
        server.answer("/faceDetection/getStoreDetectionNum", """{"code":200,"msg":"成功","data":{"storeName":"一号店","num":3}}""")
        // The customer's age is empty, so the form needs an age typed in before it moves on.
        server.answer("/faceDetection/getCustomerListForFace", """{"code":200,"msg":"成功","data":{"total":1,"list":[{"id":"31","name":"王芳","gender":"2","age":"","storeName":"一号店"}]}}""")
        val start = AppRun.route<GetSkinPhotoActivity>("/skin_examine/PhotographicDetectionActivity")
        AppRun.await { start.binding.residueDegree.text.toString() == "3" }
        assertEquals("一号店", start.binding.storeName.text.toString())
        start.binding.startDetection.performClick()

        val select = AppRun.open<SkinSelectCustomerActivity>(AppRun.started(start)!!)
        AppRun.await { (select.binding.rec.adapter as BaseQuickAdapter<*, *>).data.size == 1 }
        AppRun.await { select.binding.rec.findViewHolderForAdapterPosition(0) != null }  // the row laid out for the data (none until then)
        select.binding.rec.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val form = AppRun.open<BeforeSkinDetectionActivity>(AppRun.started(select)!!)
        assertEquals("王芳", form.binding.customerName.text.toString())

        // With no age, continue starts nothing; after typing 29 it starts SkinPhotoActivity.
        form.binding.continueToPhoto.performClick()
        assertNull(AppRun.started(form))
        form.binding.customerAgeInput.setText("29")
        form.binding.continueToPhoto.performClick()
        assertEquals(SkinPhotoActivity::class.java.name, AppRun.started(form)!!.component!!.className)
    }

    @Test
    fun noDetectionsLeftKeepsStartClosed() {
        server.answer("/faceDetection/getStoreDetectionNum", """{"code":200,"msg":"成功","data":{"storeName":"一号店","num":0}}""")
        val start = AppRun.route<GetSkinPhotoActivity>("/skin_examine/PhotographicDetectionActivity")
        AppRun.await { start.binding.residueDegree.text.toString() == "0" }
        start.binding.startDetection.performClick()
        // With 0 left, pressing start launches no screen.
        assertNull(AppRun.started(start))
    }

    @Test
    fun thePhotoIsUploadedDetectedAndItsReportShown() {
        // A 16-byte temp file stands as the photo; only its name and presence in the upload are
        // checked.
        val photo = File.createTempFile("face", ".jpg").apply { writeBytes(ByteArray(16)) }
        // The chain: upload returns the image URL, addRecord returns detectionId d9, and the
        // report is asked for with d9.
        server.answer("/upload/files", """{"code":200,"msg":"成功","data":["https://img.example/face.jpg"]}""")
        server.answer("/faceDetection/addRecord", """{"code":200,"msg":"成功","data":{"state":"1","detectionId":"d9"}}""")
        server.answer("/faceDetection/getFaceReport", """{"code":200,"msg":"成功","data":{"resultState":"1","skinAge":"27","skinScore":"85",
            "exceedUser":"90%","skinContent":"整体良好","partData":[{"nickName":"总体情况"},{"nickName":"毛孔","skin":"pore"}],"labelData":[]}}""")
        val upload = AppRun.open<UpLoadSkinPhotoActivity>(Intent(RuntimeEnvironment.getApplication(), UpLoadSkinPhotoActivity::class.java)
            .putExtra("id", "31").putExtra("storeId", "5").putExtra("name", "王芳").putExtra("gender", "2").putExtra("age", "29")
            .putExtra("isBeforeNursing", false).putExtra("photoPath", photo.path))
        var shown: Intent? = null
        // Waits with 20 passed to AppRun.await, keeping the started intent for the result screen
        // opened below.
        AppRun.await(20) { AppRun.started(upload)?.also { shown = it } != null }

        val uploaded = server.last("/upload/files").body
        // The upload is multipart: the body carries an imageType field and the photo's file name.
        assertTrue(uploaded.contains("name=\"imageType\"") && uploaded.contains("filename=\"${photo.name}\""))
        val record = JSONObject(server.last("/faceDetection/addRecord").body)
        // The extras feed the record: id 31 is sent as a number, and isBeforeNursing false goes
        // out as careState 1.
        assertEquals(31, record.getInt("customerId"))
        assertEquals("1", record.getString("careState"))
        assertEquals("https://img.example/face.jpg", record.getString("imgUrl"))
        assertEquals("d9", server.last("/faceDetection/getFaceReport").param("detectionId"))

        val result = AppRun.open<DetectionResultActivity>(shown!!)
        // Two partData entries give two classify items.
        assertEquals(2, result.binding.classifyRec.adapter!!.itemCount)
        val all = result.supportFragmentManager.fragments.filterIsInstance<DetectionResultAllFragment<*>>().single()
        assertEquals("27", all.binding.userAge.text.toString())
        assertEquals("85", all.binding.userSkinScore.text.toString())
    }

    @Test
    fun theReportComesBackAfterTheScreenIsRecreated() {
        com.blankj.utilcode.util.Utils.init(RuntimeEnvironment.getApplication()) // as its provider does at start, on the main thread
        val result = Robolectric.buildActivity(DetectionResultActivity::class.java, Intent(RuntimeEnvironment.getApplication(), DetectionResultActivity::class.java)
            .putExtra("dataString", """{"skinAge":"27","skinScore":"85","partData":[{"nickName":"总体情况"},{"nickName":"毛孔","skin":"pore"}],"labelData":[]}""")).setup()
        // Switches to the pore part, then recreates; afterwards one fragment is attached, the
        // all-parts one, still showing age 27.
        result.get().changeClassifyForSkinId("pore")
        result.recreate()
        val shown = result.get().supportFragmentManager.fragments.single() as DetectionResultAllFragment<*>
        assertEquals("27", shown.binding.userAge.text.toString())
    }

    @Test
    fun aFailedReportEndsWithATipInsteadOfAskingAgain() {
        val photo = File.createTempFile("face", ".jpg").apply { writeBytes(ByteArray(16)) }
        server.answer("/upload/files", """{"code":200,"msg":"成功","data":["https://img.example/face.jpg"]}""")
        server.answer("/faceDetection/addRecord", """{"code":200,"msg":"成功","data":{"state":"1","detectionId":"d9"}}""")
        server.answer("/faceDetection/getFaceReport", """{"code":500,"msg":"系统繁忙"}""")
        val upload = AppRun.open<UpLoadSkinPhotoActivity>(Intent(RuntimeEnvironment.getApplication(), UpLoadSkinPhotoActivity::class.java)
            .putExtra("id", "31").putExtra("storeId", "5").putExtra("name", "王芳").putExtra("gender", "2").putExtra("age", "29")
            .putExtra("isBeforeNursing", false).putExtra("photoPath", photo.path))
        // Searches the window's whole view tree, depth-first, for a TextView showing the failure
        // tip.
        fun tip(v: View): Boolean = (v is TextView && v.text.toString() == "生成检测结果失败") ||
            (v is ViewGroup && (0 until v.childCount).any { tip(v.getChildAt(it)) })
        AppRun.await(20) { tip(upload.window.decorView) }
        WaitDialog.dismiss() // the tip closes (DialogX times it by its drawn tick)
        AppRun.await { upload.isFinishing }
        // The report is asked for once: the failure ends the flow instead of asking again, and no
        // result screen is started.
        assertEquals(1, server.requests().count { it.path == "/faceDetection/getFaceReport" })
        assertNull(AppRun.started(upload))
    }
}
