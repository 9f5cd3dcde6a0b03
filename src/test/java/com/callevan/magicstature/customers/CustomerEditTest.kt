/*
 * Opens the customer editor from the detail screen of customer 8, whose canned detail fills the
 * form, and checks the loaded fields. It then saves a changed phone and reads the JSON body of the
 * PUT. The second test shows that a short phone is refused before any request is made.
 */
package com.callevan.magicstature.customers

import android.view.View
import androidx.core.content.edit
import com.callevan.magicstature.AppRun
import com.callevan.magicstature.BaseApplication
import com.callevan.magicstature.R
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerDetailsActivity
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerEditNewActivity
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerItemModelNew
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Editing a customer: opened from the detail screen with its data, changed and saved. */
@RunWith(RobolectricTestRunner::class)
class CustomerEditTest {

    private val server get() = AppRun.server

    @Before
    fun setUp() {
        server.reset()
        BaseApplication.sharedPreferences.edit { putString("X-Hk-Admin-Token", "t") }
    }

    private fun openEditor(): CustomerEditNewActivity {
        server.answer("/bappcustomer/customerdetail", """{"msg":"操作成功","data":{"id":8,"name":"李娜","phone":"13800000002",
            "gender":1,"birth":"1990-03-04 00:00:00","height":"165.0","waist":"70.00","initWeight":"60.0","targetWeight":"",
            "addrProvince":"广东省","addrCity":"广州市","addrArea":"天河区","remark":"老客"}}""")
        val detail = AppRun.route<CustomerDetailsActivity>("/activity/customerDetails") {
            // The model only holds id 8; everything else on the screen comes from the detail
            // answer above.
            withObject("model", CustomerItemModelNew().apply { id = 8 })
        }
        // Waits for the name so the editor is opened with the loaded customer rather than an empty
        // one.
        AppRun.await { detail.vb.customerName.text.toString() == "李娜" }
        detail.vb.edit.performClick()
        return AppRun.open(AppRun.started(detail)!!)
    }

    @Test
    fun showsTheCustomerAndSavesTheChanges() {
        val edit = openEditor()
        assertEquals("编辑客户", edit.vb.navigationBar.vb.tvTitle.text.toString())
        assertEquals("李娜", edit.vb.customerName.text.toString())
        assertEquals("1990-03-04", edit.vb.birthday.text.toString())
        assertEquals("165.0", edit.vb.bodyHeight.text.toString())
        // Province, city and area are joined with no separator.
        assertEquals("广东省广州市天河区", edit.vb.districtName.text.toString())

        edit.vb.customerPhone.setText("13800000009")
        edit.findViewById<View>(R.id.save).performClick()
        AppRun.await { edit.isFinishing }

        // Unlike the add request, which is read through param, the edit sends its fields as a JSON
        // body by PUT.
        val sent = JSONObject(server.last("/bappcustomer/editcustomer").body)
        assertEquals("PUT", server.last("/bappcustomer/editcustomer").method)
        assertEquals(8, sent.getInt("id"))
        assertEquals("13800000009", sent.getString("phone"))
        // Gender, birth, initWeight and remark were not touched, so they are sent back exactly as
        // loaded; birth gets " 00:00:00" added again.
        assertEquals(1, sent.getInt("gender"))
        assertEquals("1990-03-04 00:00:00", sent.getString("birth"))
        assertEquals("60.0", sent.getString("initWeight"))
        assertEquals("老客", sent.getString("remark"))
        assertEquals(false, sent.has("targetWeight"))
    }

    @Test
    fun aShortPhoneIsRefused() {
        val edit = openEditor()
        // Seven digits are refused, as the three digits were in the add test.
        edit.vb.customerPhone.setText("1380000")
        edit.findViewById<View>(R.id.save).performClick()

        assertEquals("请输入正确的手机号", AppRun.toast())
        assertNull(server.last("/bappcustomer/editcustomer"))
    }
}
