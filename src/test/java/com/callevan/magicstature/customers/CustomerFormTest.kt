/*
 * Exercises the form-driven add screen, whose rows are reached through row(), which lays out the
 * list by hand and binds one cell. Choosing a service steward goes through SelectSkillerActivity
 * with the result delivered by hand. The steward's employee id then drives a partner query whose
 * answer fills or clears the partner row. setUp sets "sysId" to 1 (no partner row), two tests
 * override it with 0, and tearDown removes it. Address and remark come either from their own
 * screens or from a faked result intent.
 */
package com.callevan.magicstature.customers

import android.view.View
import androidx.core.content.edit
import com.callevan.magicstature.AppRun
import com.callevan.magicstature.BaseApplication
import com.callevan.magicstature.R
import com.callevan.magicstature.activity.application.saletools.customermanage.AddressActivity
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerAddActivity
import com.callevan.magicstature.activity.application.saletools.customermanage.RemarkActivity
import com.callevan.magicstature.activity.application.saletools.servicemanage.SelectSkillerActivity
import com.callevan.magicstature.databinding.FormEditCellBinding
import com.callevan.magicstature.utils.SpUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** New customer from the form asset (customerAdd.json): rows filled, service steward (and partner) picked, address and remark written, saved. */
@RunWith(RobolectricTestRunner::class)
class CustomerFormTest {

    private val server get() = AppRun.server

    @Before
    fun setUp() {
        server.reset()
        BaseApplication.sharedPreferences.edit { putString("X-Hk-Admin-Token", "t") }
        SpUtils.getInstance().put("sysId", 1) // not 0: the form drops its partner row
    }

    /**
     * Undoes the sysId put by setUp or by a test.
     */
    @After
    fun tearDown() = SpUtils.getInstance().remove("sysId", true)

    private fun row(a: CustomerAddActivity, i: Int): FormEditCellBinding {
        val list = a.vb.listView // a phone-sized layout pass by hand, scrolled to the row, so it is bound
        ShadowLooper.idleMainLooper()
        // Two passes at a fixed 1080x1920. The first lays out from the top; the second scrolls to
        // row i and lays out again. Without the scroll, rows past the first screen, such as 12 or
        // 13, would have no view holder and the !! below would fail.
        repeat(2) {
            if (it == 1) list.scrollToPosition(i)
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
        }
        // A new binding is made on every call, so after a rebind the caller gets the cell now
        // showing row i.
        return FormEditCellBinding.bind(list.findViewHolderForAdapterPosition(i)!!.itemView)
    }

    @Test
    fun fillsTheFormPicksTheStewardAndSaves() {
        val add = AppRun.route<CustomerAddActivity>("/activity/customerAdd")
        // With sysId 1 there are 13 rows; with sysId 0 there are 14, the extra one being the
        // partner at index 13.
        assertEquals(13, add.vb.listView.adapter!!.itemCount)
        assertEquals("必填", row(add, 0).contentLabel.hint.toString())
        row(add, 0).contentLabel.setText("张敏")
        row(add, 1).contentLabel.setText("13900000000")
        // Accepting the gender picker untouched shows "男", and that is sent as gender "1".
        row(add, 2).root.performClick()
        clickText(add.window.decorView, "确定")
        assertEquals("男", row(add, 2).valueLable.text.toString())

        // The steward has employeeId 21, storeId 3 and workType 2. These come back as
        // affiliationEmployeeId, storeId and affiliationEmployeeType, and id 21 with type 2 also
        // goes to the partner query.
        server.answer("/app/employee/choose/employee", """{"code":200,"msg":"操作成功","data":{"total":1,"hasNextPage":false,
            "list":[{"employeeId":21,"name":"李娜","storeId":3,"workType":2,"storeName":"一店"}]}}""")
        // There is no partner row with sysId 1, so an empty partner list is enough here.
        server.answer("/bappcustomer/querypartner", """{"code":200,"msg":"操作成功","data":[]}""")
        row(add, 12).root.performClick()
        assertEquals("服务管家", row(add, 12).nameLabel.text.toString())
        val pick = AppRun.started(add)!!
        val skillers = AppRun.open<SelectSkillerActivity>(pick)
        AppRun.await { skillers.vb.tvTipsString.text.toString() == "员工数量：1" }
        clickText(skillers.vb.listView, "李娜")
        shadowOf(add).receiveResult(pick, shadowOf(skillers).resultCode, shadowOf(skillers).resultIntent)
        // The row is filled after the picker's result is handled, so the test waits for it rather
        // than reading it at once.
        AppRun.await { row(add, 12).valueLable.text.toString() == "李娜" }
        assertEquals("2", server.last("/bappcustomer/querypartner").param("type"))
        assertEquals("21", server.last("/bappcustomer/querypartner").param("employeeId"))

        add.vb.save.performClick()
        AppRun.await { add.isFinishing }
        val sent = server.last("/bappcustomer/addcustomer")
        assertEquals("张敏", sent.param("name"))
        assertEquals("13900000000", sent.param("phone"))
        assertEquals("1", sent.param("gender"))
        assertEquals("3", sent.param("storeId"))
        assertEquals("21", sent.param("affiliationEmployeeId"))
        assertEquals("李娜", sent.param("affiliationEmployeeName"))
        assertEquals("2", sent.param("affiliationEmployeeType"))
        assertEquals("", sent.param("initWeight"))
        assertNull(sent.param("skiller")) // display-only rows are not sent
        assertNull(sent.param("introducerPhone"))
        assertEquals("保存成功", AppRun.toast())
    }

    /**
     * Repeats the first test's steward pick without checking rows; callers register the partner
     * answer before calling.
     */
    private fun pickSteward(add: CustomerAddActivity, row: Int) {
        server.answer("/app/employee/choose/employee", """{"code":200,"msg":"操作成功","data":{"total":1,"hasNextPage":false,
            "list":[{"employeeId":21,"name":"李娜","storeId":3,"workType":2,"storeName":"一店"}]}}""")
        row(add, row).root.performClick()
        val pick = AppRun.started(add)!!
        val skillers = AppRun.open<SelectSkillerActivity>(pick)
        AppRun.await { skillers.vb.tvTipsString.text.toString() == "员工数量：1" }
        clickText(skillers.vb.listView, "李娜")
        shadowOf(add).receiveResult(pick, shadowOf(skillers).resultCode, shadowOf(skillers).resultIntent)
    }

    @Test
    fun aStoreAccountTakesTheStewardsOnlyPartner() {
        // Overrides the 1 set in setUp.
        SpUtils.getInstance().put("sysId", 0) // the form keeps its partner row, after the steward's
        val add = AppRun.route<CustomerAddActivity>("/activity/customerAdd")
        assertEquals(14, add.vb.listView.adapter!!.itemCount)
        assertEquals("搭档", row(add, 13).nameLabel.text.toString())
        server.answer("/bappcustomer/querypartner", """{"code":200,"msg":"操作成功","data":[{"partnerId":5,"partnerName":"王芳","groupName":"A组"}]}""")
        pickSteward(add, 12)
        // With exactly one partner in the answer, that partner fills row 13 without a pick.
        // partnerId 5 and its name are then sent on save.
        AppRun.await { row(add, 13).valueLable.text.toString() == "王芳" }
        assertEquals("李娜", row(add, 12).valueLable.text.toString())
        assertEquals("", row(add, 11).valueLable.text.toString()) // the introducer's phone stays empty

        add.vb.save.performClick()
        // This test waits for the add request instead of for finishing.
        AppRun.await { server.last("/bappcustomer/addcustomer") != null }
        assertEquals("5", server.last("/bappcustomer/addcustomer").param("partnerId"))
        assertEquals("王芳", server.last("/bappcustomer/addcustomer").param("partnerName"))
        assertEquals("21", server.last("/bappcustomer/addcustomer").param("affiliationEmployeeId"))
    }

    @Test
    fun aStewardWithoutPartnersDropsThePartnerOfTheOnePickedBefore() {
        SpUtils.getInstance().put("sysId", 0)
        val add = AppRun.route<CustomerAddActivity>("/activity/customerAdd")
        server.answer("/bappcustomer/querypartner", """{"code":200,"msg":"操作成功","data":[{"partnerId":5,"partnerName":"王芳","groupName":"A组"}]}""")
        pickSteward(add, 12)
        AppRun.await { row(add, 13).valueLable.text.toString() == "王芳" }

        server.answer("/bappcustomer/querypartner", """{"code":200,"msg":"操作成功","data":[]}""")
        pickSteward(add, 12)
        AppRun.await { row(add, 13).valueLable.text.toString() == "" }
        add.vb.save.performClick()
        AppRun.await { server.last("/bappcustomer/addcustomer") != null }
        assertNull(server.last("/bappcustomer/addcustomer").param("partnerId"))
        assertEquals("21", server.last("/bappcustomer/addcustomer").param("affiliationEmployeeId"))
    }

    @Test
    fun aProvinceWithoutCityOrAreaDropsTheCityAndAreaPickedBefore() {
        val add = AppRun.route<CustomerAddActivity>("/activity/customerAdd")
        // Skips the address screen by handing the add screen a result with code 1 and the extras
        // it reads. city1 to city3 are JSON strings holding a code and a name.
        fun pickAddress(city1: String, city2: String, city3: String) {
            row(add, 8).root.performClick()
            shadowOf(add).receiveResult(AppRun.started(add)!!, 1, android.content.Intent()
                .putExtra("city1", city1).putExtra("city2", city2).putExtra("city3", city3)
                .putExtra("address", "长安街1号").putExtra("location", "somewhere"))
        }
        pickAddress("""{"area_code":110000,"area_name":"北京市"}""", """{"area_code":110100,"area_name":"市辖区"}""",
            """{"area_code":110101,"area_name":"东城区"}""")
        // The second pick has a province code, while the city and area have code -1 and no name.
        // The saved request carries 810000 and -1, and addrArea is empty instead of the area from
        // the first pick.
        pickAddress("""{"area_code":810000,"area_name":"香港特别行政区"}""", """{"area_code":-1}""", """{"area_code":-1}""")

        add.vb.save.performClick()
        AppRun.await { server.last("/bappcustomer/addcustomer") != null }
        val sent = server.last("/bappcustomer/addcustomer")
        assertEquals("810000", sent.param("addrProvinceCode"))
        assertEquals("-1", sent.param("addrCityCode"))
        assertEquals("", sent.param("addrArea"))
    }

    @Test
    fun addressAndRemarkAreWrittenOnTheirOwnScreens() {
        val add = AppRun.route<CustomerAddActivity>("/activity/customerAdd")
        row(add, 8).root.performClick()
        val addressPick = AppRun.started(add)!!
        val address = AppRun.open<AddressActivity>(addressPick)
        address.vb.areaSelector.performClick()
        // The area selector is confirmed untouched, so its starting choice gives the three names
        // shown.
        clickText(address.window.decorView, "确定")
        assertEquals("北京市市辖区东城区", address.vb.location.text.toString())
        address.vb.addressDetail.setText("长安街1号")
        address.findViewById<View>(R.id.save).performClick()
        shadowOf(add).receiveResult(addressPick, shadowOf(address).resultCode, shadowOf(address).resultIntent)
        // The row shows the three area names followed by the detail line.
        assertEquals("北京市市辖区东城区长安街1号", row(add, 8).valueLable.text.toString())

        row(add, 9).root.performClick()
        val remarkPick = AppRun.started(add)!!
        val remark = AppRun.open<RemarkActivity>(remarkPick)
        remark.findViewById<View>(R.id.save).performClick()
        // An empty remark is refused and the remark screen stays open.
        assertEquals("备注不能为空", AppRun.toast())
        remark.vb.etContent.setText("午后到店")
        // The counter shows the characters left: four typed characters against 300 gives 296.
        assertEquals("296字", remark.vb.num.text.toString())
        remark.findViewById<View>(R.id.save).performClick()
        shadowOf(add).receiveResult(remarkPick, shadowOf(remark).resultCode, shadowOf(remark).resultIntent)
        assertEquals("午后到店", row(add, 9).valueLable.text.toString())

        add.vb.save.performClick()
        AppRun.await { server.last("/bappcustomer/addcustomer") != null }
        val sent = server.last("/bappcustomer/addcustomer")
        assertEquals("北京市", sent.param("addrProvince"))
        assertEquals("110000", sent.param("addrProvinceCode"))
        assertEquals("市辖区", sent.param("addrCity"))
        assertEquals("东城区", sent.param("addrArea"))
        assertEquals("长安街1号", sent.param("addrDetail"))
        assertEquals("午后到店", sent.param("remark"))
        // The address is sent split into province, city, area and addrDetail, not as a single
        // address parameter.
        assertNull(sent.param("address"))
    }
}
