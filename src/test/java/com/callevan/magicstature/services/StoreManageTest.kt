/*
 * Robolectric tests for store management: the store list and its search, one store's detail tabs,
 * the employees of a store, the store editor with its intro, address, tags and map screens, the
 * equipment screen, and the location map. setUp only resets the server and stores a token. Tests
 * that put an SpUtils value or a LocationClient test state restore it in a finally block. The
 * store list reply is shared as `stores`. The editor tests feed each child screen's result back
 * with receiveResult and then check the body of the PUT the save sends.
 */
package com.callevan.magicstature.services

import android.Manifest
import android.content.Intent
import android.os.Looper
import com.callevan.magicstature.shownRow
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.edit
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.FragmentActivity
import com.callevan.magicstature.AppRun
import com.callevan.magicstature.BaseApplication
import com.callevan.magicstature.R
import com.callevan.magicstature.activity.application.storemanage.shopmanage.ShopDetailActivity
import com.callevan.magicstature.activity.application.storemanage.shopmanage.ShopDetailModel
import com.callevan.magicstature.activity.application.storemanage.shopmanage.ShopEditorActivity
import com.callevan.magicstature.activity.application.storemanage.shopmanage.ShopIntroActivity
import com.callevan.magicstature.activity.application.storemanage.shopmanage.SelectLocationActivity
import com.callevan.magicstature.activity.application.storemanage.shopmanage.ShopManagerActivity
import com.callevan.magicstature.activity.application.storemanage.shopmanage.ShopTagsEditorActivity
import com.baidu.location.LocationClient
import com.callevan.magicstature.activity.mine.EquipmentManageActivity
import com.callevan.magicstature.activity.mine.StoreEmployeesActivity
import com.callevan.magicstature.utils.SpUtils
import com.callevan.magicstature.fragment.employee.SkillerInfoFragment
import com.callevan.magicstature.fragment.shop.ShopIntroFragment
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
import org.robolectric.shadows.ShadowDialog
import com.callevan.magicstature.text

/** Store management: the store list with its filters, and one store's detail. */
@RunWith(RobolectricTestRunner::class)
class StoreManageTest {

    /**
     * A getter, so every use reads AppRun.server at that moment.
     */
    private val server get() = AppRun.server

    @Before
    fun setUp() {
        // Clears replies and requests from the previous test.
        server.reset()
        BaseApplication.sharedPreferences.edit { putString("X-Hk-Admin-Token", "t") }
    }

    /**
     * Two stores. The second has an empty manager list and no address, which exercises the row
     * placeholders.
     */
    private val stores = """{"msg":"操作成功","data":{"total":2,"hasNextPage":false,"list":[
        {"storeId":12,"storeName":"朝阳店","bossName":"王经理","storeManagerNames":["李店长","赵店长"],"employeeNum":8,
         "belongsProvince":"北京市","belongsCity":"北京市","belongsArea":"朝阳区","detaildAddress":"建国路1号","storePhone":"010-1"},
        {"storeId":13,"storeName":"海淀店","bossName":"钱经理","storeManagerNames":[],"employeeNum":3}]}}"""

    @Test
    fun storeListShowsTheStoresAndOpensOneWithItsDetail() {
        server.answer("/BAPPStore/storeList", stores)
        server.answer("/login2/huaweiVerify", """{"msg":"操作成功","data":1}""")
        val list = AppRun.route<ShopManagerActivity>("/activity/shopManager")
        // mapvisible is part of the wait, since the test opens the detail afterwards.
        AppRun.await { list.dataSource.size == 2 && list.mapvisible }

        // The first request asks for page 1.
        assertEquals("1", server.last("/BAPPStore/storeList").param("pageNum"))
        assertEquals("门店数量：2", list.vb.tips.text.toString())
        with(list.vb.listView.shownRow(0)) {
            assertEquals("朝阳店", text(R.id.name))
            assertEquals("门店经理：王经理", text(R.id.shopBoss))
            // Manager names are joined with ",".
            assertEquals("门店店长：李店长,赵店长", text(R.id.shopManager))
            assertEquals("在职员工：8人", text(R.id.shopTotalNum))
            // Province, city, area and street are joined with no separator.
            assertEquals("北京市北京市朝阳区建国路1号", text(R.id.shopAddress))
        }
        // An empty manager list is shown as "- -".
        assertEquals("门店店长：- -", list.vb.listView.shownRow(1).text(R.id.shopManager))

        // The detail reply carries a different store name, so waiting on that name proves the
        // detail reply was shown and not the list row.
        server.answer("/BAPPStore/shopDetail", """{"msg":"操作成功","data":{"storeId":12,"storeName":"朝阳店(新)",
            "bossName":"王经理","storeManagerNames":["李店长"],"serviceStartTime":"09:00","serviceEndTime":"21:00",
            "belongsProvince":"北京市","belongsCity":"北京市","belongsArea":"朝阳区","detaildAddress":"建国路1号",
            "xcoordinate":"116.4","ycoordinate":"39.9","storeTagNameList":["停车方便"],"photoList":[],"storeIntro":"二十年老店"}}""")
        list.vb.listView.shownRow(0).performClick()
        val detail = AppRun.open<ShopDetailActivity>(AppRun.started(list)!!)
        AppRun.await { detail.vb.shopName.text.toString() == "朝阳店(新)" }

        assertEquals("12", server.last("/BAPPStore/shopDetail").param("storeId"))
        // The detail holds exactly one SkillerInfoFragment; single fails otherwise.
        val info = (detail as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<SkillerInfoFragment>().single()
        val rows = info.dataSource.associate { it.name to it.value }
        assertEquals("李店长", rows["门店店长"])
        // Start and end times are joined with "-".
        assertEquals("09:00-21:00", rows["营业时间"])
        // xcoordinate is shown as X and ycoordinate as Y.
        assertEquals("X：116.4, Y：39.9", rows["门店坐标"])
        assertEquals("北京市北京市朝阳区建国路1号", rows["门店地址"])
        assertEquals("停车方便", rows["门店标签"])
        // Selecting tab 1 creates the intro fragment, which is then looked up.
        detail.vb.tabView.getTabAt(1)!!.select()  // 门店简介
        val intro = (detail as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<ShopIntroFragment>().single()
        AppRun.await { intro.vb.intro.text.isNotEmpty() }
        assertEquals("二十年老店", intro.vb.intro.text.toString())
        // The map centre's latitude is the store's ycoordinate, 39.9, with one overlay drawn.
        assertEquals(39.9, intro.vb.bmapView.map.mapStatus.target.latitude, 0.0)  // the map centres on the store
        assertEquals(1, intro.vb.bmapView.map.overlays.size)
    }

    @Test
    fun storeListSearchSendsTheNameAndDetailStaysClosedUntilVerified() {
        // No verify reply is registered in this test.
        server.answer("/BAPPStore/storeList", stores)
        val list = AppRun.route<ShopManagerActivity>("/activity/shopManager")
        AppRun.await { list.dataSource.size == 2 }

        list.vb.searchContent.setText("朝阳")
        list.vb.searchContent.onEditorAction(0)
        // server.last can be null before the search request arrives, so the wait uses the safe
        // call.
        AppRun.await { server.last("/BAPPStore/storeList")?.param("storeInfo") != null }
        assertEquals("朝阳", server.last("/BAPPStore/storeList").param("storeInfo"))

        list.vb.listView.shownRow(0).performClick()
        // Without the verify reply, the row tap starts no activity.
        assertNull(AppRun.started(list))
    }

    @Test
    fun storeEmployeesListsTheStaffOfTheStoreItIsOpenedFor() {
        // The second employee has no sex field.
        server.answer("/app/employee/getSingleEmployee", """{"msg":"成功","data":[{"name":"小王","phone":"13900000001","sex":"2"},
            {"name":"小李","phone":"13900000002"}]}""")
        val screen = AppRun.route<StoreEmployeesActivity>("/activity/StoreEmployeesActivity") {
            // storeId is passed as a string extra.
            withString("storeId", "12"); withString("storeName", "朝阳店")
        }
        val rec = screen.findViewById<RecyclerView>(R.id.rec)
        // The wait covers both the request and the adapter holding more than two items.
        AppRun.await { server.last("/app/employee/getSingleEmployee") != null && rec.adapter!!.itemCount > 2 }

        val sent = server.last("/app/employee/getSingleEmployee")
        // storeId 12 comes from the extra, and pageNum starts at 1.
        assertEquals("12", sent.param("storeId"))
        assertEquals("1", sent.param("pageNum"))
        assertEquals("朝阳店", screen.findViewById<TextView>(R.id.title).text.toString())
        assertEquals("小王", rec.shownRow(0).text(R.id.item_storeEmployee_name))
        assertEquals("13900000002", rec.shownRow(1).text(R.id.item_storeEmployee_phone))
    }

    @Test
    fun storeEmployeesWithoutAStoreSendsNothing() {
        // No storeId extra is given, only the name.
        AppRun.route<StoreEmployeesActivity>("/activity/StoreEmployeesActivity") { withString("storeName", "朝阳店") }
        settled()  // (a wait of "until true" returned at once: give a call the time to come)
        assertNull(server.last("/app/employee/getSingleEmployee"))
    }

    @Test
    fun shopEditorSendsTheEditedPhoneAndTheIntroFromItsOwnScreen() {
        // The service times carry seconds, and the editor keeps them as given.
        val model = ShopDetailModel().apply {
            storeId = 12; storeName = "朝阳店"; storePhone = "010-1"; storeIntro = "老店"
            serviceStartTime = "09:00:00"; serviceEndTime = "21:00:00"; storeTagNameList = arrayListOf("停车方便")
        }
        val editor = AppRun.route<ShopEditorActivity>("/activity/shopEditor") { withObject("detailModel", model) }
        val rows = editor.dataSource
        assertEquals("010-1", rows.first { it.key == "storePhone" }.value)
        // Start and end are joined with "-" without trimming the seconds.
        assertEquals("09:00:00-21:00:00", rows.first { it.key == "serviceTime" }.value)
        assertEquals("停车方便", rows.first { it.key == "tags" }.value)

        val phoneRow = rows.indexOfFirst { it.key == "storePhone" }
        // The phone is edited in place in the row's EditText, and the save reads it back from
        // there.
        editor.vb.listView.shownRow(phoneRow).findViewById<EditText>(R.id.contentLabel).setText("010-2")
        val introRow = rows.indexOfFirst { it.key == "storeIntro" }
        // The intro row opens its own screen instead of an inline field.
        editor.vb.listView.shownRow(introRow).performClick()
        val toIntro = AppRun.started(editor)!!
        val intro = AppRun.open<ShopIntroActivity>(toIntro)
        assertEquals("老店", intro.vb.etContent.text.toString())
        intro.vb.etContent.setText("")
        intro.vb.save.performClick()
        // An empty intro is refused with a toast.
        assertEquals("门店简介不能为空", AppRun.toast())
        intro.vb.etContent.setText("二十年老店")
        intro.vb.save.performClick()
        // The intro screen's result is handed back, and the editor writes it into the intro row.
        shadowOf(editor).receiveResult(toIntro, shadowOf(intro).resultCode, shadowOf(intro).resultIntent)
        assertEquals("二十年老店", rows[introRow].value)

        editor.vb.save.performClick()
        // The save sends the edit and then finishes, so the body is read after the wait.
        AppRun.await { editor.isFinishing }
        val sent = JSONObject(server.last("/BAPPStore/editStore").body)
        // The edit is sent as a PUT.
        assertEquals("PUT", server.last("/BAPPStore/editStore").method)
        assertEquals(12, sent.getInt("storeId"))
        assertEquals("010-2", sent.getString("storePhone"))
        assertEquals("二十年老店", sent.getString("storeIntro"))
        // The end time is sent with its seconds, unchanged from the model.
        assertEquals("21:00:00", sent.getString("serviceEndTime"))
    }

    @Test
    fun shopEditorDropsTheOldCityAndAreaWhenThePickedProvinceHasNone() {
        // The model starts with a full province, city and area, each with a code and a name.
        val model = ShopDetailModel().apply {
            storeId = 12; storeName = "朝阳店"; belongsProvinceCode = 110000; belongsProvince = "北京市"
            belongsCityCode = 110100; belongsCity = "北京市"; belongsAreaCode = 110105; belongsArea = "朝阳区"
        }
        val editor = AppRun.route<ShopEditorActivity>("/activity/shopEditor") { withObject("detailModel", model) }
        editor.vb.listView.shownRow(editor.dataSource.indexOfFirst { it.key == "address" }).performClick()
        // The address screen's result is delivered directly, without opening that screen.
        shadowOf(editor).receiveResult(AppRun.started(editor)!!, 1, Intent()
            .putExtra("city1", """{"area_code":810000,"area_name":"香港特别行政区"}""")
            .putExtra("city2", """{"area_code":-1}""").putExtra("city3", """{"area_code":-1}""")
            .putExtra("address", "皇后大道中1号").putExtra("location", "香港特别行政区"))

        editor.vb.save.performClick()
        AppRun.await { editor.isFinishing }
        val sent = JSONObject(server.last("/BAPPStore/editStore").body)
        // The new province code is sent.
        assertEquals(810000, sent.getInt("belongsProvinceCode"))
        assertEquals("", sent.getString("belongsCity"))
        assertEquals("", sent.getString("belongsArea"))
    }

    @Test
    fun equipmentOfTheStoreShowsItsDevicesAndTheFeeToPay() {
        // The equipment screen reads the store from this key; the storeId parameter below checks
        // that.
        SpUtils.getInstance().put("storeid", 12)
        server.answer("/tvMonitor/list", """{"msg":"操作成功","data":{"storeName":"朝阳店","tvMonitorStates":1,"payableFee":"199.5",
            "serviceExpirationTime":"2024-12-31","orderCode":"EQ1","tvMonitorList":[
              {"tvMonitorType":1,"tvMonitorName":"大厅电视","mac":"AA:BB"},{"tvMonitorType":2,"tvMonitorName":"门口摄像头"}],
            "tvDeviceOrderDetails":[{"deviceType":"1","deviceCount":2,"payableFee":"99.5"},{"deviceType":"2","deviceCount":1,"payableFee":"100"}]}}""")
        // The finally block removes storeid even when an assertion fails, so later tests do not
        // see it.
        try {
            val screen = AppRun.route<EquipmentManageActivity>("/activity/EquipmentManage")
            AppRun.await { screen.vb.storeName.text.toString() == "朝阳店" }
            assertEquals("12", server.last("/tvMonitor/list").param("storeId"))
            // tvMonitorStates 1 is shown as 欠费.
            assertEquals("欠费", screen.vb.statusLabel.text.toString())
            assertEquals("服务有效期至：2024-12-31", screen.vb.serviceDate.text.toString())
            assertEquals("199.5", screen.vb.moneyLabel.text.toString())
            // Row 0 shows its mac, and row 1 shows the camera name for a device with no mac.
            assertEquals("AA:BB", screen.vb.listView.shownRow(0).text(R.id.mac_address))
            assertEquals("门口摄像头", screen.vb.listView.shownRow(1).text(R.id.camera_name))

            screen.vb.btnPay.performClick()
            val pay = ShadowDialog.getLatestDialog()
            // The first order detail has deviceCount 2, shown as "x2".
            assertEquals("x2", pay.findViewById<TextView>(R.id.tv_num).text.toString())
            // The fee string "100" is shown as "100.0", so it is parsed as a number before
            // display.
            assertEquals("¥ 100.0", pay.findViewById<TextView>(R.id.camera_money).text.toString())
            // The button shows the total payableFee, 199.5, not a sum the test computes.
            assertEquals("¥ 199.5去支付", pay.findViewById<TextView>(R.id.btn_pay).text.toString())
        } finally {
            SpUtils.getInstance().remove("storeid", true)
        }
    }

    @Test
    fun mapKeepsNoUserPositionFromAFailedFix() {
        // Permission is granted before the map opens, so the map asks for a fix.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        // The test LocationClient is set to report no location.
        LocationClient.setNoLocation(LocationClient.TYPE_NO_LOCATION)
        val map = AppRun.open<SelectLocationActivity>(Intent(RuntimeEnvironment.getApplication(), SelectLocationActivity::class.java))
        // Running the main looper delivers the failed fix to the map.
        shadowOf(Looper.getMainLooper()).idle()  // the fix is reported
        // The failed fix leaves userLocation null.
        assertNull(map.userLocation)
    }

    @Test
    fun shopEditorTakesTheTagsAndTheCoordinateFromTheirOwnScreens() {
        val model = ShopDetailModel().apply {
            // Two stored tags; the first is deleted below.
            storeId = 12; storeName = "朝阳店"; storeTagNameList = arrayListOf("停车方便", "环境好")
        }
        val editor = AppRun.route<ShopEditorActivity>("/activity/shopEditor") { withObject("detailModel", model) }
        val rows = editor.dataSource
        val tagsRow = rows.indexOfFirst { it.key == "tags" }
        editor.vb.listView.shownRow(tagsRow).performClick()
        val toTags = AppRun.started(editor)!!
        val tags = AppRun.open<ShopTagsEditorActivity>(toTags)
        assertEquals("停车方便", tags.vb.listView.shownRow(0).text(R.id.nameLabel))
        // Deletes 停车方便, which leaves 环境好.
        tags.vb.listView.shownRow(0).findViewById<View>(R.id.deleteButton).performClick()
        tags.findViewById<View>(R.id.tagsAdd).performClick()
        // The leading space and the trailing newline are trimmed: the saved tag is 近地铁.
        tags.answerInput(" 近地铁\n")
        AppRun.await { tags.dataSource.size == 2 }
        tags.vb.save.performClick()
        shadowOf(editor).receiveResult(toTags, shadowOf(tags).resultCode, shadowOf(tags).resultIntent)
        // Tags are joined with "、".
        assertEquals("环境好、近地铁", rows[tagsRow].value)

        // no stored coordinate: the map opens on the phone's position, and the locate button asks again
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        // The test LocationClient reports latitude 39.9 and longitude 116.4.
        LocationClient.setLocation(39.9, 116.4)
        // The finally block restores the no-location state, so later tests start without a fix.
        try {
            val locationRow = rows.indexOfFirst { it.key == "location" }
            // With no stored coordinate, the row shows "--" for both axes.
            assertEquals("X：--, Y：--", rows[locationRow].value)
            editor.vb.listView.shownRow(locationRow).performClick()
            val toMap = AppRun.started(editor)!!
            val map = AppRun.open<SelectLocationActivity>(toMap)
            // The map waits for the phone's fix before the save is tried.
            AppRun.await { map.userLocation != null }
            // Saving without confirming a point is refused with a toast, and the map stays open.
            map.vb.save.performClick()
            assertEquals("请确认门店坐标", AppRun.toast())
            assertTrue(!map.isFinishing)

            // The new fix is reported only after the locate button asks again.
            LocationClient.setLocation(31.2, 121.5)
            map.findViewById<View>(R.id.locationButton).performClick()
            AppRun.await { map.userLocation!!.latitude == 31.2 }
            val mapView = map.vb.mapView
            // A down and up at the map's centre confirm a point. After that, the save is accepted
            // and the map finishes.
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
                mapView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, mapView.width / 2f, mapView.height / 2f, 0))
            }
            map.vb.save.performClick()
            assertTrue(map.isFinishing)
            shadowOf(editor).receiveResult(toMap, shadowOf(map).resultCode, shadowOf(map).resultIntent)
            // X is the longitude, 121.5, and Y is the latitude, 31.2.
            assertEquals("X：121.5, Y：31.2", rows[locationRow].value)
        } finally {
            LocationClient.setNoLocation(LocationClient.TYPE_NO_LOCATION)
        }

        editor.vb.save.performClick()
        AppRun.await { editor.isFinishing }
        val sent = JSONObject(server.last("/BAPPStore/editStore").body)
        // The tags are sent as an array, in the order they are shown.
        assertEquals("[\"环境好\",\"近地铁\"]", sent.getJSONArray("storeTagNameList").toString())
        // xCoordinate carries the longitude and yCoordinate the latitude, as doubles.
        assertEquals(121.5, sent.getDouble("xCoordinate"), 0.0)
        assertEquals(31.2, sent.getDouble("yCoordinate"), 0.0)
    }
}
