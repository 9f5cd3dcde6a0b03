/*
 * Robolectric tests that drive the employee add and edit screens from opening to the request each
 * save sends. Each test registers canned JSON replies on the shared AppRun server and opens a
 * screen by its route. It then types into rows or taps them, found either by position or by their
 * key in dataSource, and confirms each wheel picker through confirmPicker. Finally it parses the
 * body of the last request sent to the save path. setUp runs before every test and sets sysId 1;
 * tearDown removes it afterwards, so a test that changes sysId must do so before routing. Child
 * screens are opened from the intent the form started, and their result is handed back with
 * receiveResult, the same way the system would.
 */
package com.callevan.magicstature.services

import android.app.Activity
import com.callevan.magicstature.shownRow
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.edit
import androidx.recyclerview.widget.RecyclerView
import com.callevan.magicstature.AppRun
import com.callevan.magicstature.BaseApplication
import com.callevan.magicstature.R
import com.callevan.magicstature.activity.application.storemanage.employeemanage.CersActivity
import com.callevan.magicstature.activity.application.storemanage.employeemanage.GroupManagerActivity
import com.callevan.magicstature.activity.application.storemanage.employeemanage.SkillerAddActivity
import com.callevan.magicstature.activity.application.storemanage.employeemanage.SkillerEditorActivity
import com.callevan.magicstature.screens.ImagePickTest
import com.callevan.magicstature.utils.SpUtils
import com.ypx.imagepicker.activity.ImagePickerActivity
import android.Manifest
import android.content.ContentUris
import android.content.Intent
import android.provider.MediaStore
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import com.callevan.magicstature.text

/** Employee add and edit forms: the rows read from the assets, the pickers, and the request each save builds. */
@RunWith(RobolectricTestRunner::class)
class SkillerFormTest {

    /**
     * A getter rather than a stored value, so every use reads whatever AppRun.server holds at that
     * moment.
     */
    private val server get() = AppRun.server

    @Before
    fun setUp() {
        // Clears replies and requests left by an earlier test. The assertNull checks on
        // server.last, such as the one on /role/list, depend on starting empty.
        server.reset()
        // Written before any screen is routed, so the token is already present when a screen
        // starts loading.
        BaseApplication.sharedPreferences.edit { putString("X-Hk-Admin-Token", "t") }
        // The row counts asserted below assume this value; the several-stores test overrides it
        // with 2 before it routes.
        SpUtils.getInstance().put("sysId", 1)
    }

    @After
    fun tearDown() = SpUtils.getInstance().remove("sysId", true)

    /** Taps "确定" on the picker the screen laid over its content. */
    private fun Activity.confirmPicker() {
        // Depth-first search: it returns the view itself if it is a TextView reading "确定";
        // otherwise it returns the first match among the children in index order, or null. When
        // two such buttons exist, the one earlier in the tree wins.
        fun find(v: View): TextView? = when {
            v is TextView && v.text.toString() == "确定" -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        // The search starts at the activity's content root. checkNotNull fails the test with "no
        // picker shown" if nothing matches. The click never moves the wheel, so the value taken is
        // the one the picker opened on.
        checkNotNull(find(findViewById(android.R.id.content))) { "no picker shown" }.performClick()
    }

    @Test
    fun addFormFillsTheOnlyStorePicksJobAndRoleAndSendsTheNewEmployee() {
        // Only one store is offered, so the form fills the store row by itself, as checked on row
        // 6 below.
        server.answer("/BAPPStore/storeList", """{"code":200,"msg":"操作成功","data":{"total":1,"list":[
            {"storeId":12,"storeName":"朝阳店","storeLevel":1}]}}""")
        server.answer("/job/list", """{"code":200,"msg":"操作成功","data":[{"jobId":5,"name":"美容师"}]}""")
        server.answer("/role/list", """{"code":200,"msg":"操作成功","data":[{"roleId":9,"name":"员工"}]}""")
        server.answer("/app/employee/user/insert", """{"code":200,"msg":"操作成功"}""")
        val add = AppRun.route<SkillerAddActivity>("/activity/skillerAdd")
        val list = add.vb.listView
        // sysId 1 keeps the groupId row: 18 rows in three sections
        assertEquals(18, add.dataSource.size)
        // The store list arrives asynchronously, so the test polls until row 6 holds the store
        // name. dataSource indices and shownRow positions refer to the same rows.
        AppRun.await { add.dataSource[6].value == "朝阳店" }
        assertEquals("朝阳店", list.shownRow(6).findViewById<TextView>(R.id.valueLable).text.toString())
        // Row 5 is a section header, read through groupName rather than valueLable, so the three
        // sections sit inside the same 18 positions.
        assertEquals("岗位职责", list.shownRow(5).findViewById<TextView>(R.id.groupName).text.toString())

        // Text typed into the EditText of rows 0 and 4 is what the save later sends as name and
        // phone.
        list.shownRow(0).findViewById<EditText>(R.id.contentLabel).setText("小美")
        list.shownRow(4).findViewById<EditText>(R.id.contentLabel).setText("13800000000")
        // Tapping the job row starts /job/list. The wait covers both the request and add.jobs
        // being filled, because confirmPicker fails if the picker is not yet shown.
        list.shownRow(7).performClick()
        AppRun.await { server.last("/job/list") != null && add.jobs.isNotEmpty() }
        add.confirmPicker()
        list.shownRow(10).performClick()
        AppRun.await { add.rules.isNotEmpty() }
        // The role list is asked for with storeId 12, which is the store the form picked by
        // itself, not one the test chose.
        assertEquals("12", server.last("/role/list").param("storeId"))
        add.confirmPicker()
        // Row 8 opens its picker without a wait, since its choices need no request.
        list.shownRow(8).performClick()
        add.confirmPicker()
        list.shownRow(12).performClick()
        add.confirmPicker()
        // Confirms that the job picker wrote the chosen name back into row 7.
        assertEquals("美容师", list.shownRow(7).findViewById<TextView>(R.id.valueLable).text.toString())

        add.vb.save.performClick()
        // The insert request is sent asynchronously after the click.
        AppRun.await { server.last("/app/employee/user/insert") != null }
        val body = JSONObject(server.last("/app/employee/user/insert").body)
        assertEquals("小美", body.getString("name"))
        assertEquals("13800000000", body.getString("phone"))
        assertEquals("12", body.getString("storeId"))
        assertEquals("5", body.getString("jobId"))
        // The add form sends roleIds as a single number. The editor tests read it as an array.
        assertEquals(9, body.getInt("roleIds"))
        assertEquals("0", body.getString("workType"))   // 美容业务
        assertEquals("0", body.getString("state"))      // 正式
        assertEquals("0", body.getString("managerFlag"))
        assertEquals(1, body.getInt("sysId"))
        // sex was never picked, so it goes out as an empty string. card was never set, and opt
        // returns null for an absent key.
        assertEquals("", body.getString("sex"))
        assertNull(body.opt("card"))
    }

    @Test
    fun addFormWithSeveralStoresAsksForTheStoreBeforeWorkTypeOrRole() {
        // Two stores are offered, so the form picks neither and the store row stays empty.
        server.answer("/BAPPStore/storeList", """{"code":200,"msg":"操作成功","data":{"total":2,"list":[
            {"storeId":12,"storeName":"朝阳店"},{"storeId":13,"storeName":"海淀店"}]}}""")
        // Set before routing, because the form decides whether it has the groupId row when it is
        // built.
        SpUtils.getInstance().put("sysId", 2)
        val add = AppRun.route<SkillerAddActivity>("/activity/skillerAdd")
        // Waits for the store request so the form has finished loading before rows are tapped.
        AppRun.await { server.last("/BAPPStore/storeList") != null }
        // other systems have no groups: the groupId row is left out
        assertEquals(17, add.dataSource.size)
        assertEquals(-1, add.dataSource.indexOfFirst { it.key == "groupId" })
        add.vb.listView.shownRow(8).performClick()   // workType
        // Without a store, the workType row refuses to open and shows this toast.
        assertEquals("请先选择部门", AppRun.toast())
        // Clears the first toast so that the next check can only pass on a toast raised by the
        // role row.
        ShadowToast.reset()
        add.vb.listView.shownRow(10).performClick()  // roleIds
        assertEquals("请先选择部门", AppRun.toast())
        // No role request was made, because the store check stops the tap first.
        assertNull(server.last("/role/list"))
        assertEquals("", add.dataSource[6].value)
    }

    @Test
    fun editorShowsTheEmployeeAndSendsTheUpdate() {
        server.answer("/app/employee/user/update", """{"code":200,"msg":"操作成功"}""")
        // The same photo object fills all three photo fields.
        val photo = """{"photoUrl":"http://p/1.jpg"}"""
        // The detail is passed as a JSON string extra, and the editor builds its rows from it
        // before the first check.
        val edit = AppRun.route<SkillerEditorActivity>("/activity/skillerEditor") {
            withString("detailModel", """{"employeeId":31,"name":"小王","sex":2,"sexName":"女","phone":"13900000000",
                "storeId":12,"storeName":"朝阳店","storeLevel":1,"jobId":5,"jobName":"美容师","workType":0,"workTypeName":"美容业务",
                "roleIds":[9],"roleNames":["员工"],
                "groupId":7,"groupName":["一组"],"state":1,"stateName":"试用","married":"4","marriedName":"已婚",
                "workStartTime":"2020-03-01","entryTime":"2024-03-01","managerFlag":0,
                "idPhotoOn":$photo,"idPhotoOff":$photo,"healthyPhoto":$photo}""")
        }
        val list = edit.vb.listView
        // The numeric sex 2 is shown through sexName.
        assertEquals("女", list.shownRow(1).findViewById<TextView>(R.id.valueLable).text.toString())
        // workStartTime "2020-03-01" is shown without its day.
        assertEquals("2020-03", list.shownRow(5).findViewById<TextView>(R.id.valueLable).text.toString())
        assertEquals("员工", list.shownRow(10).findViewById<TextView>(R.id.valueLable).text.toString())
        // The certificate row shows a count: three photo fields give "3".
        assertEquals("3", list.shownRow(17).findViewById<TextView>(R.id.valueLable).text.toString())
        list.shownRow(0).findViewById<EditText>(R.id.contentLabel).setText("小王二")

        edit.vb.save.performClick()
        AppRun.await { server.last("/app/employee/user/update") != null }
        val body = JSONObject(server.last("/app/employee/user/update").body)
        assertEquals(31, body.getInt("employeeId"))
        assertEquals("小王二", body.getString("name"))
        // sex goes back as the string "2" taken from the numeric 2. married keeps its string "4".
        assertEquals("2", body.getString("sex"))
        assertEquals("4", body.getString("married"))
        assertEquals("12", body.getString("storeId"))
        // groupId 7 comes from the detail, not from the group name list.
        assertEquals("7", body.getString("groupId"))
        assertEquals("0", body.getString("workType"))   // 美容业务, from the workType row
        assertEquals(9, body.getJSONArray("roleIds").getInt(0))
        // The three separate photo fields are gathered into one idPhotos array of length 3.
        assertEquals(3, body.getJSONArray("idPhotos").length())
    }

    @Test
    fun editorSendsOnlyTheRolePickedLast() {
        // Only role 10 is offered, so confirming the picker can only choose it.
        server.answer("/role/list", """{"code":200,"msg":"操作成功","data":[{"roleId":10,"name":"店长"}]}""")
        server.answer("/app/employee/user/update", """{"code":200,"msg":"操作成功"}""")
        val edit = AppRun.route<SkillerEditorActivity>("/activity/skillerEditor") {
            withString("detailModel", """{"employeeId":31,"name":"小王","storeId":12,"storeName":"朝阳店",
                "roleIds":[9],"roleNames":["员工"]}""")
        }
        // Found by key rather than by a fixed position.
        val roleRow = edit.dataSource.indexOfFirst { it.key == "roleIds" }
        edit.vb.listView.shownRow(roleRow).performClick()
        AppRun.await { edit.rules.isNotEmpty() }
        edit.confirmPicker()
        // The row shows the new name in place of the stored 员工.
        assertEquals("店长", edit.dataSource[roleRow].value)

        edit.vb.save.performClick()
        AppRun.await { server.last("/app/employee/user/update") != null }
        // The stored role 9 is replaced, not added to: the array holds only 10.
        assertEquals("[10]", JSONObject(server.last("/app/employee/user/update").body).getJSONArray("roleIds").toString())
    }

    @Test
    fun editorJobPickerStartsOnTheStoredJob() {
        // Two jobs are offered; the stored jobId is 5.
        server.answer("/job/list", """{"code":200,"msg":"操作成功","data":[{"jobId":5,"name":"美容师"},{"jobId":7,"name":"店长"}]}""")
        val edit = AppRun.route<SkillerEditorActivity>("/activity/skillerEditor") {
            withString("detailModel", """{"employeeId":31,"name":"小王","storeId":12,"roleIds":[9],"jobId":5,"jobName":"美容师"}""")
        }
        val jobRow = edit.dataSource.indexOfFirst { it.key == "jobId" }
        edit.vb.listView.shownRow(jobRow).performClick()
        AppRun.await { edit.jobs.isNotEmpty() }
        edit.confirmPicker()  // confirmed as it opened
        // valueForServer holds the id as a string, and value holds the name shown.
        assertEquals("5", edit.dataSource[jobRow].valueForServer)
        assertEquals("美容师", edit.dataSource[jobRow].value)
    }

    @Test
    fun editorPicksTheGroupAndReplacesACertificatePhoto() {
        // Three groups are offered. Group 8 is the one the test later finds full.
        server.answer("/BAPPGroup/queryGroupNameAndCount", """{"code":200,"msg":"操作成功","data":[
            {"groupId":7,"groupName":"一组","lockEmployeeCount":1},{"groupId":8,"groupName":"二组","lockEmployeeCount":2},
            {"groupId":9,"groupName":"三组"}]}""")
        server.answer("/app/employee/user/update", """{"code":200,"msg":"操作成功"}""")
        val edit = AppRun.route<SkillerEditorActivity>("/activity/skillerEditor") {
            withString("detailModel", """{"employeeId":31,"name":"小王","storeId":12,"storeName":"朝阳店","roleIds":[9],
                "groupId":7,"groupName":["一组"],"idPhotoOn":{"photoType":1,"photoUrl":"http://p/1.jpg"},
                "idPhotoOff":{"photoType":2,"photoUrl":"http://p/2.jpg"},"healthyPhoto":{"photoType":3,"photoUrl":"http://p/3.jpg"}}""")
        }
        val groupRow = edit.dataSource.indexOfFirst { it.key == "groupId" }
        edit.vb.listView.shownRow(groupRow).performClick()
        // started returns the intent the editor launched; !! fails the test if the tap started
        // nothing.
        val toGroups = AppRun.started(edit)!!
        val groups = AppRun.open<GroupManagerActivity>(toGroups)
        AppRun.await { groups.dataSource.size == 3 }
        // The group list is asked for with the storeId taken from the detail.
        assertEquals("12", server.last("/BAPPGroup/queryGroupNameAndCount").param("storeId"))
        // Group 7's name is shown with its count suffix, built from lockEmployeeCount 1.
        assertEquals("一组（还缺1人）", groups.vb.listView.shownRow(0).text(R.id.nameLabel))
        // Tapping group 8 gives the full-group toast and leaves save disabled.
        groups.vb.listView.shownRow(1).performClick()
        assertEquals("该小组已满员", AppRun.toast())
        assertFalse(groups.vb.saveButton.isEnabled)

        // Registered before the add, so the list the screen reloads after the add already contains
        // 四组.
        server.answer("/BAPPGroup/queryGroupNameAndCount", """{"code":200,"msg":"操作成功","data":[
            {"groupId":7,"groupName":"一组"},{"groupId":9,"groupName":"三组"},{"groupId":10,"groupName":"四组"}]}""")
        groups.findViewById<View>(R.id.groupAdd).performClick()
        // Answers the name prompt the add button opened with 四组.
        groups.answerInput("四组")
        AppRun.await { groups.dataSource.any { it.groupName == "四组" } }
        // The add request carries the store and the typed name as parameters.
        val added = server.last("/BAPPGroup/groupAdd")
        assertEquals("12", added.param("storeId"))
        assertEquals("四组", added.param("name"))
        // In the reloaded list, position 2 is 四组, groupId 10.
        groups.vb.listView.shownRow(2).performClick()
        groups.vb.saveButton.performClick()
        // Hands the group screen's result code and intent back to the editor, as the system would
        // on return.
        shadowOf(edit).receiveResult(toGroups, shadowOf(groups).resultCode, shadowOf(groups).resultIntent)
        assertEquals("四组", edit.vb.listView.shownRow(groupRow).findViewById<TextView>(R.id.valueLable).text.toString())

        // the second certificate slot takes a newly picked photo; the three go back to the form
        val media = Robolectric.setupContentProvider(ImagePickTest.Media::class.java, MediaStore.AUTHORITY)
        // A 40 by 30 PNG is written to the cache dir and registered under media id 7 of the test
        // provider, so the picker has a real image to read.
        val png = File(RuntimeEnvironment.getApplication().cacheDir, "card.png")
        ImageIO.write(BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", png)
        media.files[7] = png
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val cardRow = edit.dataSource.indexOfFirst { it.key == "card" }
        edit.vb.listView.shownRow(cardRow).performClick()
        val toCers = AppRun.started(edit)!!
        val cers = AppRun.open<CersActivity>(toCers)
        // The second certificate slot is tapped; its picker is started asynchronously, hence the
        // wait.
        cers.vb.image2.performClick()
        AppRun.await { shadowOf(cers).peekNextStartedActivity() != null }
        val picker = AppRun.open<ImagePickerActivity>(shadowOf(cers).nextStartedActivity)
        // The image picker in turn starts a chooser for a result; that chooser is answered with
        // the content URI for id 7.
        val chooser = shadowOf(picker).nextStartedActivityForResult.intent
        // Registered before the result is delivered, because the picked file is uploaded and the
        // slot takes the returned URL.
        server.answer("/upload/files", """{"code":200,"msg":"操作成功","data":["https://img.test/card/2.jpg"]}""")
        shadowOf(picker).receiveResult(chooser, Activity.RESULT_OK,
            Intent().setData(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 7)))
        // Slot index 1 is the second slot; the wait ends once the upload's URL is stored there.
        AppRun.await { cers.cers!![1].photoUrl == "https://img.test/card/2.jpg" }
        // The slot keeps photoType 2 from idPhotoOff after the new URL replaces the old one.
        assertEquals(2, cers.cers!![1].photoType)
        cers.findViewById<View>(R.id.cersSave).performClick()
        shadowOf(edit).receiveResult(toCers, shadowOf(cers).resultCode, shadowOf(cers).resultIntent)
        // The count stays 3, since a slot was replaced, not added.
        assertEquals("3", edit.dataSource[cardRow].value)

        edit.vb.save.performClick()
        AppRun.await { server.last("/app/employee/user/update") != null }
        val body = JSONObject(server.last("/app/employee/user/update").body)
        // The group picked on the group screen, 四组, is sent as id 10.
        assertEquals("10", body.getString("groupId"))
        // Only slot 1 carries the uploaded URL; slot 2 still holds the photo from the detail.
        assertEquals("https://img.test/card/2.jpg", body.getJSONArray("idPhotos").getJSONObject(1).getString("photoUrl"))
        assertEquals("http://p/3.jpg", body.getJSONArray("idPhotos").getJSONObject(2).getString("photoUrl"))
    }
}
