/*
 * Tests the partner-group screens of the store management area against a stubbed server, covering
 * the group list, member setup, group deletion, customer transfers and main-group selection. Each
 * test sets canned answers per path with server.answer, drives the screens through their view
 * bindings and then checks what was requested through server.last. A screen started by another is
 * taken from AppRun.started and launched with AppRun.open. Results that a child screen would hand
 * back are passed to its parent by hand with receiveResult. Answers must be set before the click
 * that triggers the request, because server.last only reports the most recent call per path.
 */
package com.callevan.magicstature.services

import android.content.Intent
import com.callevan.magicstature.shownRow
import android.view.View
import android.widget.TextView
import androidx.core.content.edit
import androidx.recyclerview.widget.RecyclerView
import com.callevan.magicstature.AppRun
import com.callevan.magicstature.BaseApplication
import com.callevan.magicstature.R
import com.callevan.magicstature.activity.application.storemanage.employeemanage.AddGroupActivity
import com.callevan.magicstature.activity.application.storemanage.employeemanage.CustomerTransferActivity
import com.callevan.magicstature.activity.application.storemanage.employeemanage.CustomerTransferSelectCustomerActivity
import com.callevan.magicstature.activity.application.storemanage.employeemanage.CustomerTransferSelectInGroupActivity
import com.callevan.magicstature.activity.application.storemanage.employeemanage.CustomerTransferSucessActivity
import com.callevan.magicstature.activity.application.storemanage.employeemanage.PartnerManagerActivity
import com.callevan.magicstature.activity.application.storemanage.employeemanage.PartnerSetActivity
import com.callevan.magicstature.activity.application.storemanage.employeemanage.PartnerSelectCustomerActivity
import com.callevan.magicstature.activity.application.storemanage.employeemanage.PartnerSetMainGroupActivity
import com.callevan.magicstature.activity.application.storemanage.employeemanage.PartnerTransferActivity
import com.callevan.magicstature.activity.application.storemanage.employeemanage.SkillerSelectShopActivity
import androidx.core.view.isVisible
import com.callevan.magicstature.utils.SpUtils
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import com.callevan.magicstature.text

/** Partner groups: a store's groups, their members (at most one per business type), and deleting a group. */
@RunWith(RobolectricTestRunner::class)
class PartnerManageTest {

    /**
     * Read through a getter on every use, so each test sees whatever server AppRun holds at that
     * moment.
     */
    private val server get() = AppRun.server

    @Before
    fun setUp() {
        // Clears the answers and recorded calls left by the previous test, so a server.last of
        // null really means the screen under test never sent that request.
        server.reset()
        // The screens send their requests only with an admin token present; its value here is
        // arbitrary.
        BaseApplication.sharedPreferences.edit { putString("X-Hk-Admin-Token", "t") }
        // The store picker starts on the first store, id 12, which the later queryStoreId and
        // storeId checks expect.
        server.answer("/BAPPStore/getAllStores", """{"msg":"操作成功","data":[{"id":12,"storeName":"朝阳店"},{"id":13,"storeName":"海淀店"}]}""")
        // Group 5 carries every field and is shown as row 0, while group 6 has only its id, name,
        // count and store, so the layouts are exercised with sparse data too.
        server.answer("/BAPPGroup/groupList", """{"msg":"操作成功","data":{"hasNextPage":false,"list":[
            {"groupId":5,"groupName":"一组","customerNum":6,"careEmployeeId":51,"careEmployeeName":"小王","queryStoreId":12,
             "careEmployeeWorkTypeName":"健康","operatorName":"店长","createTime":"2024-01-01","beautyOnlyGroup":1,"careOnlyGroup":1},
            {"groupId":6,"groupName":"二组","customerNum":0,"queryStoreId":12}]}}""")
    }

    /** SpUtils keeps one store for the whole run: leave no account setting behind for other tests. */
    @After
    fun tearDown() = SpUtils.getInstance().remove("sysId", true)

    /**
     * Opens the group list by route and waits until both groups from setUp have loaded, so row 0
     * is always group 5 and row 1 is group 6.
     */
    private fun openList(): PartnerManagerActivity {
        val list = AppRun.route<PartnerManagerActivity>("/activity/partnerManager")
        AppRun.await { list.dataSource.size == 2 }
        return list
    }

    @Test
    fun groupsOfTheFirstStoreAndSettingTheMembers() {
        val list = openList()
        assertEquals("朝阳店", list.vb.storeLabel.text.toString())
        assertEquals("12", server.last("/BAPPGroup/groupList").param("queryStoreId"))
        with(list.vb.listView.shownRow(0)) {
            assertEquals("一组", text(R.id.group_name))
            // customerNum 6 from the stub is formatted into the count label, and careEmployeeName
            // fills the first member slot.
            assertEquals("组内客户6人", text(R.id.customerNum))
            assertEquals("小王", text(R.id.skiller1Name))
            assertEquals("创建人：店长", text(R.id.operatorName))
        }

        // 小王 arrives already selected with workType 1, 小赵 shares that workType, and 小美 has
        // workType 0, which gives one clash and one valid pick.
        server.answer("/app/employee/partner/manage", """{"msg":"操作成功","data":{"hasNextPage":false,"list":[
            {"employeeId":51,"name":"小王","workType":1,"sel":true},{"employeeId":52,"name":"小赵","workType":1},
            {"employeeId":53,"name":"小美","workType":0,"workTypeName":"美肤","stateName":"在职","jobName":"美肤顾问"}]}}""")
        list.vb.listView.shownRow(0).findViewById<View>(R.id.setMemberButton).performClick()
        // The member button starts the setup screen without waiting, and the three employees load
        // only after it is opened.
        val set = AppRun.open<PartnerSetActivity>(AppRun.started(list)!!)
        AppRun.await { set.dataSource.size == 3 }
        assertEquals("12", server.last("/app/employee/partner/manage").param("storeId"))
        assertEquals("配置组员", set.vb.navigationBar.vb.tvTitle.text.toString())
        assertEquals("业务类型：美肤", set.vb.listView.shownRow(2).text(R.id.jobType))

        // Row 1 is 小赵, whose workType 1 is already covered by the selected 小王, so the tap is
        // refused with a toast and nothing is selected.
        set.vb.listView.shownRow(1).performClick()
        assertEquals("组内成员不能负责同一业务类型", AppRun.toast())
        // Row 2, 小美 with workType 0, is accepted; the save below therefore sends her id 53 as the
        // second member beside 51.
        set.vb.listView.shownRow(2).performClick()
        // A data.code of 0 is treated as a plain success: the screen shows data.msg as a toast and
        // closes.
        server.answer("/BAPPGroup/editGroupMember", """{"msg":"操作成功","data":{"code":0,"msg":"保存成功"}}""")
        set.vb.btnSave.performClick()
        AppRun.await { set.isFinishing }

        val sent = server.last("/BAPPGroup/editGroupMember")
        assertEquals("PUT", sent.method)
        // groupId 5 comes from the row that was tapped, and the two member ids are split into the
        // care slot and the beauty slot.
        assertEquals("5", sent.param("groupId"))
        assertEquals("51", sent.param("careEmployeeId"))
        assertEquals("53", sent.param("beautyEmployeeId"))
        assertEquals("保存成功", AppRun.toast())
    }

    @Test
    fun deletingAGroupRemovesItsRowOnlyWhenTheServerConfirms() {
        val list = openList()
        // A reply without the success message must leave the row in place; only the later "删除成功"
        // answer removes it.
        server.answer("/BAPPGroup/groupDelete", """{"msg":"失败"}""")
        list.vb.listView.shownRow(0).findViewById<View>(R.id.deleteButton).performClick()
        // The delete runs asynchronously, so the test waits for the request to be recorded before
        // checking its id parameter.
        AppRun.await { server.last("/BAPPGroup/groupDelete") != null }
        assertEquals("5", server.last("/BAPPGroup/groupDelete").param("id"))
        settled()  // the refusal is handled before the next answer is set
        assertEquals(2, list.dataSource.size)

        server.answer("/BAPPGroup/groupDelete", """{"msg":"删除成功"}""")
        list.vb.listView.shownRow(0).findViewById<View>(R.id.deleteButton).performClick()
        // After the confirmed delete, group 6 moves up to row 0, and the list size drops from 2 to
        // 1.
        AppRun.await { list.dataSource.size == 1 }
        assertEquals("二组", list.vb.listView.shownRow(0).text(R.id.group_name))
        // Deleting opens no other screen, unlike the member, transfer and add buttons.
        assertNull(AppRun.started(list))
    }

    @Test
    fun transferMovesThePickedCustomersToThePickedGroup() {
        val list = openList()
        list.vb.listView.shownRow(0).findViewById<View>(R.id.transferButton).performClick()
        val transfer = AppRun.open<CustomerTransferActivity>(AppRun.started(list)!!)

        // With nothing picked, the commit button only shows a toast and sends no request.
        transfer.vb.commitBtn.performClick()
        assertEquals("请选择转出客户", AppRun.toast())
        transfer.vb.outCustomer.performClick()
        val pickCustomers = AppRun.started(transfer)!!
        // The customer picker is told which group to list, here the source group 5.
        assertEquals(5, pickCustomers.getIntExtra("groupId", 0))
        // An ids list of two customers turns the out label into "2人"; the count is shown rather
        // than the names.
        shadowOf(transfer).receiveResult(pickCustomers, 1, Intent().putIntegerArrayListExtra("ids", arrayListOf(11, 12)))
        assertEquals("2人", transfer.vb.outCustomer.text.toString())
        transfer.vb.commitBtn.performClick()
        assertEquals("请选择转入组", AppRun.toast())
        // A missing target group also blocks the commit, so customerMove has still not been
        // called.
        assertNull(server.last("/BAPPGroup/customerMove"))

        transfer.vb.inName.performClick()
        val pickGroup = AppRun.started(transfer)!!
        // The group picker is limited to the store of the source group, 12.
        assertEquals(12, pickGroup.getIntExtra("queryStoreId", 0))
        shadowOf(transfer).receiveResult(pickGroup, 1, Intent().putExtra("groupId", 6).putExtra("groupName", "二组"))
        assertEquals("二组", transfer.vb.inName.text.toString())
        transfer.vb.commitBtn.performClick()
        AppRun.await { transfer.isFinishing }
        // The move is posted as a JSON body holding the old group, the new group and the picked
        // ids in the order they were picked.
        val sent = JSONObject(server.last("/BAPPGroup/customerMove").body)
        assertEquals(5, sent.getInt("oldGroupId"))
        assertEquals(6, sent.getInt("newGroupId"))
        assertEquals("[11,12]", sent.getJSONArray("customerIds").toString())
    }

    @Test
    fun newGroupTakesItsNameStoreAndMembers() {
        // With a single store in the answer, the add screen fills that store in by itself, which
        // the await below relies on.
        server.answer("/BAPPStore/storeList", """{"msg":"操作成功","data":{"total":1,"list":[{"storeId":12,"storeName":"朝阳店"}]}}""")
        val list = openList()
        list.vb.addGroup.performClick()
        val add = AppRun.open<AddGroupActivity>(AppRun.started(list)!!)
        AppRun.await { add.vb.storeName.text.toString() == "朝阳店" }

        // An empty group name is rejected before the store or the members are checked.
        add.vb.btnCommit.performClick()
        assertEquals("请输入组名", AppRun.toast())
        add.vb.groupName.setText("三组")
        add.vb.linEmployee.performClick()
        val pick = AppRun.started(add)!!
        // The employee picker is limited to the store already filled in, 12.
        assertEquals(12, pick.getIntExtra("queryStoreId", 0))
        shadowOf(add).receiveResult(pick, 1, Intent().putExtra("careEmployeeId", 51).putExtra("name", "小王"))
        assertEquals("小王", add.vb.nameLabel.text.toString())

        add.vb.btnCommit.performClick()
        AppRun.await { add.isFinishing }
        val sent = JSONObject(server.last("/BAPPGroup/addGroup").body)
        assertEquals(12, sent.getInt("storeId"))
        assertEquals("三组", sent.getString("groupName"))
        assertEquals(51, sent.getInt("careEmployeeId"))
        // Only a care employee was picked, so the beauty member key is left out of the body
        // entirely rather than sent empty.
        assertFalse(sent.has("beautyEmployeeId"))
    }

    @Test
    fun newGroupStoreIsPickedFromTheStoreList() {
        // Two stores are answered here, so unlike the single-store case no store is filled in, and
        // the member row stays locked until one is picked.
        server.answer("/BAPPStore/storeList", """{"msg":"操作成功","data":{"total":2,"hasNextPage":false,"list":[
            {"storeId":12,"storeName":"朝阳店","bossName":"王经理","employeeNum":8},{"storeId":13,"storeName":"海淀店","employeeNum":3}]}}""")
        val add = AppRun.route<AddGroupActivity>("/activity/AddGroup")
        AppRun.await { server.last("/BAPPStore/storeList") != null }
        add.vb.linEmployee.performClick()
        assertEquals("请选择门店", AppRun.toast())  // no store yet: no member picker

        add.vb.linStore.performClick()
        val toShops = AppRun.started(add)!!
        // The store picker opens as its own screen, and its reply has to be passed back to the add
        // screen by hand at the receiveResult step.
        val shops = AppRun.open<SkillerSelectShopActivity>(toShops)
        AppRun.await { shops.dataSource.size == 2 }
        assertEquals("门店数量：2", shops.vb.tips.text.toString())
        // Row 1 is 海淀店, whose employeeNum 3 fills the staff count; the tips label counts all rows,
        // 2.
        assertEquals("在职员工：3人", shops.vb.listView.shownRow(1).text(R.id.shopTotalNum))
        shops.vb.listView.shownRow(1).performClick()
        assertTrue(shops.isFinishing)
        // Picking a row finishes the picker with its result, and the test relays that exact code
        // and intent to the add screen.
        shadowOf(add).receiveResult(toShops, shadowOf(shops).resultCode, shadowOf(shops).resultIntent)

        assertEquals("海淀店", add.vb.storeName.text.toString())
        add.vb.linEmployee.performClick()
        // The member picker now uses the picked store, 13, in place of the first store, 12.
        assertEquals(13, AppRun.started(add)!!.getIntExtra("queryStoreId", 0))
    }

    @Test
    fun everyEmployeeNeedsAMainGroupBeforeSaving() {
        // A single employee owns two groups, both flagged mainGroup 1. The appended brace closes
        // the outer object after the data array.
        server.answer("/BAPPGroup/getMainGroupList", """{"msg":"操作成功","data":[{"employeeId":51,"employeeName":"小王","groupList":[
            {"id":5,"name":"一组","mainGroup":1,"careEmployeeName":"小王","beautyEmployeeName":"小美","customerNum":6},
            {"id":6,"name":"二组","mainGroup":1,"careEmployeeName":"小王","beautyEmployeeName":"小丽","customerNum":2}]}]""" + "}")
        val list = openList()
        list.vb.commitBtn.performClick()
        val main = AppRun.open<PartnerSetMainGroupActivity>(AppRun.started(list)!!)
        // groupDataSource holds one entry per employee, so one employee gives size 1 even though
        // that employee has two groups.
        AppRun.await { main.groupDataSource.size == 1 }
        assertEquals("朝阳店", main.vb.storeName.text.toString())
        assertEquals("12", server.last("/BAPPGroup/getMainGroupList").param("storeId"))

        // Committing before any group has been tapped is refused with a toast, and no save request
        // is sent.
        main.vb.commitBtn.performClick()
        assertEquals("所有员工必须配置主组", AppRun.toast())
        assertNull(server.last("/BAPPGroup/saveMainGroup"))

        // Each employee row contains its own nested list of groups; row 1 of that inner list is
        // group 6, with customerNum 2.
        val groups = main.vb.listView.shownRow(0).findViewById<RecyclerView>(R.id.listView)
        assertEquals("组内客户：2人", groups.shownRow(1).text(R.id.customerNum))
        groups.shownRow(1).performClick()
        main.vb.commitBtn.performClick()
        AppRun.await { main.isFinishing }
        // The save body lists one entry per employee, pairing the employee with the group tapped
        // for that employee.
        val sent = JSONObject(server.last("/BAPPGroup/saveMainGroup").body).getJSONArray("mainGroupList").getJSONObject(0)
        assertEquals(51, sent.getInt("employeeId"))
        assertEquals(6, sent.getInt("groupId"))
    }

    @Test
    fun changedMembersLeadToMovingTheGroupsCustomersToAnotherEmployee() {
        val list = openList()
        // The setup screen starts from 小王 already selected, and tapping 小美 adds the second member.
        server.answer("/app/employee/partner/manage", """{"msg":"操作成功","data":{"hasNextPage":false,"list":[
            {"employeeId":51,"name":"小王","workType":1,"sel":true},{"employeeId":53,"name":"小美","workType":0}]}}""")
        list.vb.listView.shownRow(0).findViewById<View>(R.id.setMemberButton).performClick()
        val set = AppRun.open<PartnerSetActivity>(AppRun.started(list)!!)
        AppRun.await { set.dataSource.size == 2 }
        set.vb.listView.shownRow(1).performClick()
        // A data.code of 1 means the save needs a follow-up step: data.msg is shown in a confirm
        // dialog instead of a toast.
        server.answer("/BAPPGroup/editGroupMember", """{"msg":"操作成功","data":{"code":1,"msg":"组内有客户，是否转移"}}""")
        set.vb.btnSave.performClick()
        AppRun.await { ShadowDialog.getLatestDialog()?.isShowing == true }
        val ask = ShadowDialog.getLatestDialog()
        assertEquals("组内有客户，是否转移", ask.findViewById<TextView>(R.id.content).text.toString())

        // Both answers are set before confirming, because the transfer screen asks for the group's
        // customers and the candidate employees as soon as it opens.
        server.answer("/BAPPGroup/customerMoveList", """{"msg":"操作成功","data":{"hasNextPage":false,"list":[
            {"customerId":11,"customerName":"周女士","customerPhone":"13900000011"},{"customerId":12,"customerName":"吴先生"},
            {"customerId":13,"customerName":"郑女士"}]}}""")
        server.answer("/app/employee/choose/employee", """{"msg":"操作成功","data":{"hasNextPage":false,"list":[
            {"employeeId":52,"name":"小赵","workType":1,"affiliationEmployeeType":2,"jobName":"服务管家","workTypeName":"健康",
             "groupName":["一组","","三组"],"partnerName":["小美"]}]}}""")
        // Confirming opens the transfer screen from the member setup screen, which carries the
        // group over to it.
        ask.findViewById<View>(R.id.commitBtn).performClick()
        val transfer = AppRun.open<PartnerTransferActivity>(AppRun.started(set)!!)
        // The employee list and the customer id list load separately, so the test waits for both,
        // one employee and three customers.
        AppRun.await { transfer.dataSource.size == 1 && transfer.idList.size == 3 }
        assertEquals("5", server.last("/BAPPGroup/customerMoveList").param("groupId"))
        assertEquals("转移客户3人", transfer.vb.transferAmount.text.toString())
        with(transfer.vb.listView.shownRow(0)) {
            assertEquals("业务类型：健康", text(R.id.jobType))
            // The groupName array is joined with "；", and the empty middle entry is skipped, so
            // three entries give two names.
            assertEquals("归属小组：一组；三组", text(R.id.group_name))
            assertEquals("搭档：小美", text(R.id.partnerName))
        }
        transfer.vb.commitBtn.performClick()
        // No receiving employee chosen yet, so the commit only shows a toast.
        assertEquals("请选择要转移的员工", AppRun.toast())

        server.answer("/bappcustomer/querypartner", """{"msg":"操作成功","data":[{"partnerId":61,"partnerName":"小美","groupName":"一组"}]}""")
        // Tapping an employee looks up that employee's partner with employeeId 52 and appends the
        // partner to the target label.
        transfer.vb.listView.shownRow(0).performClick()
        AppRun.await { transfer.vb.transferPerson.text.toString() == "转给：小赵;小美(搭档)" }
        assertEquals("52", server.last("/bappcustomer/querypartner").param("employeeId"))

        transfer.vb.lookMoreCustomer.performClick()
        val toPick = AppRun.started(transfer)!!
        // The customer picker loads the group's customers again from customerMoveList, which still
        // holds the three-customer answer.
        val pick = AppRun.open<PartnerSelectCustomerActivity>(toPick)
        AppRun.await { pick.dataSource.size == 3 }
        // All loaded customers start selected, so the button count begins at 3.
        assertEquals("确定（3)", pick.vb.commitBtn.text.toString())
        assertEquals("手机号：13900000011", pick.vb.listView.shownRow(0).text(R.id.phoneLabel))
        pick.vb.listView.shownRow(1).performClick()
        // Deselecting customer 12 drops the count to 2 and clears the select-all box.
        assertEquals("确定（2)", pick.vb.commitBtn.text.toString())
        assertFalse(pick.vb.checkbox.isChecked)
        pick.vb.commitBtn.performClick()
        // The picked ids come back as the result, and the header count follows the reduced list of
        // 2.
        shadowOf(transfer).receiveResult(toPick, shadowOf(pick).resultCode, shadowOf(pick).resultIntent)
        assertEquals("转移客户2人", transfer.vb.transferAmount.text.toString())

        server.answer("/BAPPGroup/customerMoveOnGroup", """{"msg":"操作成功"}""")
        transfer.vb.commitBtn.performClick()
        AppRun.await { transfer.isFinishing }
        val sent = JSONObject(server.last("/BAPPGroup/customerMoveOnGroup").body)
        // The receiving employee and their affiliationEmployeeType come from the tapped row, here
        // 52 and 2.
        assertEquals(52, sent.getInt("affiliationEmployeeId"))
        assertEquals(2, sent.getInt("affiliationEmployeeType"))
        assertEquals(listOf(11, 13), (0 until 2).map { sent.getJSONArray("customerIds").getInt(it) })
        assertEquals(61, sent.getInt("partnerId"))
        // The old owner is the group's care employee, 51, from the member setup.
        assertEquals(51, sent.getInt("oldAffiliationEmployeeId"))
    }

    @Test
    fun transferSendsOnlyTheChosenEmployeesPartnerAndThePickedIdsAsWholeNumbers() {
        server.answer("/app/employee/choose/employee", """{"msg":"操作成功","data":{"hasNextPage":false,"list":[
            {"employeeId":52,"name":"小赵","workType":1},{"employeeId":54,"name":"小孙","workType":1}]}}""")
        server.answer("/BAPPGroup/customerMoveList", """{"msg":"操作成功","data":{"hasNextPage":false,"list":[
            {"customerId":11},{"customerId":12},{"customerId":13}]}}""")
        val transfer = AppRun.route<PartnerTransferActivity>("/activity/partnerTransfer") {
            // The screen needs only the group id and the current owner from partnerModel, so it
            // can be opened directly without the setup screen.
            withString("partnerModel", """{"groupId":5,"careEmployeeId":51}""")
        }
        AppRun.await { transfer.dataSource.size == 2 && transfer.idList.size == 3 }

        server.answer("/bappcustomer/querypartner", """{"msg":"操作成功","data":[{"partnerId":61,"partnerName":"小美"}]}""")
        transfer.vb.listView.shownRow(0).performClick()
        AppRun.await { transfer.vb.transferPerson.text.toString() == "转给：小赵;小美(搭档)" }
        server.answer("/bappcustomer/querypartner", """{"msg":"操作成功","data":[]}""")
        // With an empty partner answer, picking a second employee must replace the earlier choice,
        // including dropping 小美's partner id.
        transfer.vb.listView.shownRow(1).performClick()  // 小孙 has no partner
        // The test waits on the employeeId of the request, because the target label would not
        // change visibly.
        AppRun.await { server.last("/bappcustomer/querypartner").param("employeeId") == "54" }
        settled()

        transfer.vb.lookMoreCustomer.performClick()
        // The customer picker returns its ids as a JSON string under customerList, and that string
        // is read back into whole numbers.
        shadowOf(transfer).receiveResult(AppRun.started(transfer)!!, 1, Intent().putExtra("customerList", "[11,13]"))
        server.answer("/BAPPGroup/customerMoveOnGroup", """{"msg":"操作成功"}""")
        transfer.vb.commitBtn.performClick()
        AppRun.await { transfer.isFinishing }
        val sent = JSONObject(server.last("/BAPPGroup/customerMoveOnGroup").body)
        assertEquals(54, sent.getInt("affiliationEmployeeId"))
        // With no partner for 54, partnerId is sent as 0 instead of keeping 61 from the earlier
        // choice.
        assertEquals(0, sent.getInt("partnerId"))
        // get is used in place of getInt, so a double in the array would make the comparison fail.
        assertEquals(listOf(11, 13), (0 until 2).map { sent.getJSONArray("customerIds").get(it) })  // not 11.0, 13.0
    }

    @Test
    fun customerPickerAsksForTheNextPageOnLoadMore() {
        // hasNextPage true allows a second load; the first request asks for page 1.
        server.answer("/BAPPGroup/customerMoveList", """{"msg":"操作成功","data":{"hasNextPage":true,"list":[
            {"customerId":11},{"customerId":12},{"customerId":13}]}}""")
        val pick = AppRun.route<PartnerSelectCustomerActivity>("/activity/partnerSelectCustomer") {
            withString("partnerModel", """{"groupId":5}""")
        }
        AppRun.await { pick.dataSource.size == 3 }
        assertEquals("1", server.last("/BAPPGroup/customerMoveList").param("pageNum"))

        server.answer("/BAPPGroup/customerMoveList", """{"msg":"操作成功","data":{"hasNextPage":false,"list":[{"customerId":14}]}}""")
        // Calls the load-more path directly, which asks for the next page and appends its rows to
        // the list.
        pick.requestData(more = true)
        AppRun.await { pick.dataSource.size == 4 }
        assertEquals("2", server.last("/BAPPGroup/customerMoveList").param("pageNum"))
        // The newly appended row counts as selected too, so 3 plus 1 gives 4.
        assertEquals("确定（4)", pick.vb.commitBtn.text.toString())
    }

    @Test
    fun customerPickerKeepsADeselectedRowOffWhenTheNextPageArrives() {
        server.answer("/BAPPGroup/customerMoveList", """{"msg":"操作成功","data":{"hasNextPage":true,"list":[
            {"customerId":11},{"customerId":12}]}}""")
        val pick = AppRun.route<PartnerSelectCustomerActivity>("/activity/partnerSelectCustomer") {
            withString("partnerModel", """{"groupId":5}""")
        }
        AppRun.await { pick.dataSource.size == 2 }
        // Deselects customer 12 on the first page before the second page arrives.
        pick.vb.listView.shownRow(1).performClick()

        server.answer("/BAPPGroup/customerMoveList", """{"msg":"操作成功","data":{"hasNextPage":false,"list":[{"customerId":13}]}}""")
        pick.requestData(more = true)
        AppRun.await { pick.dataSource.size == 3 }
        // The deselection survives the append: 3 rows, 2 selected, and the result keeps the order
        // 11, 13.
        assertEquals("确定（2)", pick.vb.commitBtn.text.toString())
        pick.vb.commitBtn.performClick()
        assertEquals("[11,13]", shadowOf(pick).resultIntent.getStringExtra("customerList"))
    }

    @Test
    fun groupPickerReturnsTheTappedGroupAfterASearchReplacesTheList() {
        server.answer("/BAPPGroup/getGroupListForMove", """{"msg":"操作成功","data":{"total":2,"hasNextPage":false,"list":[
            {"groupId":6,"groupName":"二组"},{"groupId":7,"groupName":"三组"}]}}""")
        val groups = AppRun.route<CustomerTransferSelectInGroupActivity>("/activity/PartnerManageCustomerTransferSelectInGroup")
        AppRun.await { groups.dataSource.size == 2 }
        // Row 1 is group 7; it stays the chosen group after the search below replaces the list.
        groups.vb.listView.shownRow(1).performClick()

        server.answer("/BAPPGroup/getGroupListForMove", """{"msg":"操作成功","data":{"total":1,"hasNextPage":false,"list":[
            {"groupId":7,"groupName":"三组"}]}}""")
        groups.vb.searchContent.setText("三")
        // The search runs from the keyboard action and replaces the list rather than appending to
        // it.
        groups.vb.searchContent.onEditorAction(0)
        AppRun.await { groups.dataSource.size == 1 }
        groups.vb.commitBtn.performClick()
        // The returned groupId is 7 even though that group now sits at row 0, so the result
        // follows the tapped group and not a row position.
        assertEquals(7, shadowOf(groups).resultIntent.getIntExtra("groupId", 0))
    }

    @Test
    fun transferPickersListTheGroupsCustomersAndTheGroupsToMoveThemTo() {
        SpUtils.getInstance().put("sysId", 0)  // groups: the customers move into another group
        // Here the customer list comes as a plain array, and the group list is paged with a total.
        server.answer("/BAPPGroup/getCustomerListForMove", """{"msg":"操作成功","data":[
            {"customerId":11,"customerName":"周女士","customerPhone":"13900000011","gender":2,"age":45},
            {"customerId":12,"customerName":"吴先生","age":50}]}""")
        server.answer("/BAPPGroup/getGroupListForMove", """{"msg":"操作成功","data":{"total":2,"hasNextPage":false,"list":[
            {"groupId":7,"groupName":"三组","customerNum":4,"careEmployeeName":"小王","beautyEmployeeName":"小美"},
            {"groupId":6,"groupName":"二组","customerNum":0,"beautyEmployeeName":"小丽","storeName":"朝阳店"}]}}""")
        val list = openList()
        list.vb.listView.shownRow(0).findViewById<View>(R.id.transferButton).performClick()
        val transfer = AppRun.open<CustomerTransferActivity>(AppRun.started(list)!!)

        transfer.vb.outCustomer.performClick()
        val toCustomers = AppRun.started(transfer)!!
        val customers = AppRun.open<CustomerTransferSelectCustomerActivity>(toCustomers)
        AppRun.await { customers.dataSource.size == 2 }
        // With sysId 0 the out-customer picker asks getCustomerListForMove for the source group 5
        // instead of customerMoveList.
        assertEquals("5", server.last("/BAPPGroup/getCustomerListForMove").param("groupId"))
        // The age field is formatted with a unit suffix; missing phone and gender fields on row 1
        // must not stop the list from loading.
        assertEquals("45岁", customers.vb.listView.shownRow(0).text(R.id.text_year))
        assertEquals("确定（2)", customers.vb.commitBtn.text.toString())
        customers.vb.listView.shownRow(1).performClick()
        // Every customer starts selected; deselecting row 1 drops the count from 2 to 1.
        assertEquals("确定（1)", customers.vb.commitBtn.text.toString())
        assertFalse(customers.vb.checkbox.isChecked)
        customers.vb.commitBtn.performClick()
        shadowOf(transfer).receiveResult(toCustomers, shadowOf(customers).resultCode, shadowOf(customers).resultIntent)
        assertEquals("1人", transfer.vb.outCustomer.text.toString())

        transfer.vb.inName.performClick()
        val toGroups = AppRun.started(transfer)!!
        val groups = AppRun.open<CustomerTransferSelectInGroupActivity>(toGroups)
        AppRun.await { groups.dataSource.size == 2 }
        val asked = server.last("/BAPPGroup/getGroupListForMove")
        // The target picker is limited to the store, 12, and also receives the source group, 5.
        assertEquals("12", asked.param("storeId"))
        assertEquals("5", asked.param("groupId"))
        // The header shows the answer's total, 2, which is not necessarily the number of loaded
        // rows.
        assertEquals("共2个小组", groups.vb.customerCount.text.toString())
        with(groups.vb.listView.shownRow(1)) {
            assertEquals("组内客户：0人", text(R.id.jobType))
            // Group 6 has no care employee, so only the beauty member 小丽 is listed.
            assertEquals("小组成员：小丽", text(R.id.groupNameList))
        }
        // Committing without a tapped group gives the same toast as the transfer screen.
        groups.vb.commitBtn.performClick()
        assertEquals("请选择转入组", AppRun.toast())
        groups.vb.listView.shownRow(1).performClick()
        groups.vb.commitBtn.performClick()
        shadowOf(transfer).receiveResult(toGroups, shadowOf(groups).resultCode, shadowOf(groups).resultIntent)
        assertEquals("二组", transfer.vb.inName.text.toString())

        server.answer("/BAPPGroup/customerMove", """{"msg":"操作成功"}""")
        transfer.vb.commitBtn.performClick()
        AppRun.await { transfer.isFinishing }
        val sent = JSONObject(server.last("/BAPPGroup/customerMove").body)
        // Only customer 11 remained selected, and the tapped group 6 becomes newGroupId.
        assertEquals(6, sent.getInt("newGroupId"))
        assertEquals("[11]", sent.getJSONArray("customerIds").toString())
    }

    @Test
    fun transferResultShowsTheNewPostAndLeadsToThePartnerGroups() {
        // sysId 2 is set before the screen opens and is cleared again in tearDown.
        SpUtils.getInstance().put("sysId", 2)
        val done = AppRun.route<CustomerTransferSucessActivity>("/activity/CustomerTransferSucess") {
            // Every field on the result screen comes from these route extras; no request is made.
            withString("storeName", "海淀店"); withString("newJob", "店长"); withString("newRole", "店长、收银")
            withString("workType", "美容业务")
        }
        assertEquals("海淀店", done.vb.storeName.text.toString())
        assertEquals("店长、收银", done.vb.roleLabel.text.toString())
        assertEquals("美容业务", done.vb.workTypeLabel.text.toString())
        // A work type is given, so the work-type row is visible.
        assertTrue(done.vb.workLayout.isVisible)
        done.vb.btnGoPartner.performClick()
        // The partner button starts the group list screen, checked by the class name of the
        // started component.
        assertTrue(AppRun.started(done)!!.component!!.className.endsWith("PartnerManagerActivity"))
    }
}
