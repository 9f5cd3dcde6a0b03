/*
 * Covers writing follow-ups for a customer. The first test opens the write screen from customer
 * 8's detail, enables commit by typing content, chooses a type row and confirms a dialog, then
 * checks the posted JSON. The second test routes straight to the write screen with an existing
 * follow-up and checks that it is shown in edit mode and sent to the edit endpoint. Each test
 * resets the server and stores a token first.
 */
package com.callevan.magicstature.customers

import android.view.View
import androidx.core.content.edit
import com.callevan.magicstature.AppRun
import com.callevan.magicstature.BaseApplication
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerDetailsActivity
import com.callevan.magicstature.fragment.customermanage.CustomerFollowItemModel
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerItemModelNew
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerWriteFollowActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.text.SimpleDateFormat
import java.util.Date

/** Follow-ups: written from a customer's detail screen, and an existing one edited. */
@RunWith(RobolectricTestRunner::class)
class CustomerFollowTest {

    private val server get() = AppRun.server

    @Before
    fun setUp() {
        server.reset()
        BaseApplication.sharedPreferences.edit { putString("X-Hk-Admin-Token", "t") }
    }


    @Test
    fun writesAFollowUpFromTheCustomerDetail() {
        // The detail answer only needs a name and phone for the follow button to be reached.
        server.answer("/bappcustomer/customerdetail", """{"msg":"操作成功","data":{"id":8,"name":"李娜","phone":"13800000002"}}""")
        val detail = AppRun.route<CustomerDetailsActivity>("/activity/customerDetails") {
            withObject("model", CustomerItemModelNew().apply { id = 8 })
        }
        AppRun.await { detail.vb.customerName.text.toString() == "李娜" }
        detail.vb.follow.performClick()
        val write = AppRun.open<CustomerWriteFollowActivity>(AppRun.started(detail)!!)
        // A new follow-up offers four type rows. Commit stays disabled until some content is
        // typed.
        assertEquals(4, write.vb.listViewType.adapter!!.itemCount)
        assertFalse(write.vb.commit.isEnabled)

        write.vb.etContent.setText("约了下周到店")
        assertTrue(write.vb.commit.isEnabled)
        // Waits until the fourth type row has a view holder, so its text can be found and clicked.
        AppRun.await { write.vb.listViewType.findViewHolderForAdapterPosition(3) != null }
        clickText(write.vb.listViewType, "客情维护")
        write.vb.followTypeBg.performClick()
        clickText(write.window.decorView, "确定")
        // The sent followupWay 11 and operationType 0 come from the row and the dialog picked just
        // above.
        write.vb.commit.performClick()
        AppRun.await { write.isFinishing }

        val sent = JSONObject(server.last("/bappfollowup/shopaddfollowup").body)
        assertEquals(8, sent.getInt("customerId"))
        assertEquals("约了下周到店", sent.getString("followContent"))
        assertEquals(11, sent.getInt("followupWay"))
        assertEquals(0, sent.getInt("operationType"))
        // serverTime is today's date on the device clock, in yyyy-MM-dd form.
        assertEquals(SimpleDateFormat("yyyy-MM-dd").format(Date()), sent.getString("serverTime"))
    }

    @Test
    fun editsAnExistingFollowUp() {
        // The existing follow-up's id 31 and way 10 must both reach the edit request unchanged.
        val follow = CustomerFollowItemModel().apply { id = 31; followupWay = 10; followupContent = "已转介" }
        val write = AppRun.route<CustomerWriteFollowActivity>("/activity/customerWriteFollow") {
            withObject("followModel", follow)
        }
        assertEquals("编辑跟进", write.vb.navigationBar.vb.tvTitle.text.toString())
        // In edit mode only one type row is listed, and the saved content is prefilled.
        assertEquals(1, write.vb.listViewType.adapter!!.itemCount)
        assertEquals("已转介", write.vb.etContent.text.toString())

        write.vb.etContent.setText("已转介，待回访")
        write.vb.commit.performClick()
        AppRun.await { write.isFinishing }

        // Edits go to a different endpoint and send the id as followupId instead of customerId.
        val sent = JSONObject(server.last("/bappfollowup/editFollowup").body)
        assertEquals(31, sent.getInt("followupId"))
        assertEquals(10, sent.getInt("followupWay"))
        assertEquals("已转介，待回访", sent.getString("followContent"))
    }
}
