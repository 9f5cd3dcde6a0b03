/*
 * Drives the Douyin voucher screens under Robolectric. Each test queues canned JSON replies on
 * AppRun.server, opens a screen by its route or from the intent the previous screen started, and
 * acts on its views. It then checks both the text shown and the parameters or JSON body the app
 * sent. scanScreen is the shared start of the verification path: the customer list, then the scan
 * screen of its first customer. Before each test the server is reset and a token and store id 12
 * are stored, and several tests expect that store id back as storeId. Each answer is queued before
 * the action that asks for it, and AppRun.await polls until the reply has been handled.
 */
package com.callevan.magicstature.orders

import android.view.View
import androidx.core.content.edit
import com.callevan.magicstature.AppRun
import com.callevan.magicstature.BaseApplication
import com.callevan.magicstature.activity.tikTokVerification.TikTokOrderDetailsActivity
import com.callevan.magicstature.activity.tikTokVerification.TikTokVerificationCancelActivity
import com.callevan.magicstature.activity.tikTokVerification.TikTokVerificationCodeActivity
import com.callevan.magicstature.activity.tikTokVerification.TikTokVerificationDetailsActivity
import com.callevan.magicstature.activity.tikTokVerification.TikTokVerificationResultActivity
import com.callevan.magicstature.activity.tikTokVerification.TikTokVerificationScanActivity
import com.callevan.magicstature.activity.tikTokVerification.VerificationSelectCustomerActivity
import com.callevan.magicstature.activity.tikTokVerification.VerificationAddCustomerActivity
import org.robolectric.Shadows.shadowOf
import com.callevan.magicstature.utils.SpUtils
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Douyin vouchers: pick the customer, enter the voucher code, verify some of its uses, see the result. */
@RunWith(RobolectricTestRunner::class)
class TikTokVerificationTest {

    /**
     * A getter, not a stored field, so every use reads AppRun.server at that moment.
     */
    private val server get() = AppRun.server

    @Before
    fun loggedIn() {
        // Runs before every test, so each test starts from a reset server and its last(...) and
        // assertNull checks are made after that reset.
        server.reset()
        // Stores the token under the header-named key in the app's shared preferences, giving
        // every screen here the logged-in state.
        BaseApplication.sharedPreferences.edit { putString("X-Hk-Admin-Token", "t") }
        // Store id 12 is the value the customer list and addCustomer requests are expected to
        // carry as storeId.
        SpUtils.getInstance().put("storeid", 12)
    }

    /**
     * A groupon reply (grouponType 1) with three uses: timesCount 3 and three encrypted codes. The
     * main test expects skuId 31, verifyToken "vt" and the first codes to come back in the verify
     * request.
     */
    private val groupon = """{"code":200,"msg":"操作成功","data":{"grouponType":1,"skuId":31,"timesCount":3,
        "verifyToken":"vt","encryptedCodes":["c1","c2","c3"],"orderId":"dy-9","expireDate":"2027-01-01",
        "skuTitle":"体验套餐","payAmount":"19.9"}}"""

    /** The customer list, and the scan screen of its first customer. */
    private fun scanScreen(): TikTokVerificationScanActivity {
        // One customer, id "77" and age 30; these come back later as customerId in the verify body
        // and as the "30岁" label.
        server.answer("/orderCustomer/customerlist", """{"code":200,"msg":"操作成功","data":{"total":1,
            "list":[{"id":"77","name":"李四","age":30,"gender":2,"phone":"139","storeName":"一号店"}]}}""")
        val pick = AppRun.route<VerificationSelectCustomerActivity>("/activity/verificationSelectCustomer")
        // The list loads asynchronously, so the test waits until the adapter's data holds the one
        // customer before reading the count label.
        AppRun.await { pick.dataSource.size == 1 }
        assertEquals("客户数量：1", pick.vb.tvTipsString.text.toString())
        assertEquals("12", server.last("/orderCustomer/customerlist").param("storeId"))

        // Tapping row 0 starts the scan screen; started(pick) gives that intent and open builds
        // the activity from it, carrying the chosen customer.
        clickRow(pick.vb.listView, 0)
        return AppRun.open(AppRun.started(pick)!!)
    }

    @Test
    fun aGrouponVoucherIsVerifiedForTheChosenNumberOfUses() {
        val scan = scanScreen()
        assertEquals("李四", scan.vb.customerName.text.toString())
        assertEquals("30岁", scan.vb.agaLabel.text.toString())

        // The code button starts the voucher code entry screen.
        scan.vb.code.performClick()
        val code = AppRun.open<TikTokVerificationCodeActivity>(AppRun.started(scan)!!)
        // Queued before the confirm tap, so the prepare request made by that tap gets the
        // three-use groupon.
        server.answer("/tikTokVerification/prepare", groupon)
        code.vb.searchContent.setText("DY123")
        code.findViewById<View>(com.callevan.magicstature.R.id.confirm_button).performClick()
        // The code screen finishes only once prepare has succeeded; after that, started(code)
        // holds the intent for the details screen.
        AppRun.await { code.isFinishing }
        assertEquals("DY123", server.last("/tikTokVerification/prepare").param("code"))

        val details = AppRun.open<TikTokVerificationDetailsActivity>(AppRun.started(code)!!)
        // "共 3 张可用" comes from timesCount 3 in the groupon reply.
        assertEquals("共 3 张可用", details.vb.showText.text.toString())
        assertEquals("团购ID：dy-9", details.vb.orderId.text.toString())
        assertEquals("¥ 19.9", details.vb.goodsPrice.text.toString())
        // For this groupon type the test expects lin1 to be hidden.
        assertEquals(View.GONE, details.vb.lin1.visibility)
        // The count starts at 0 and goes 1, 2, 3, then stays at 3 on the fourth tap; one tap of
        // minus leaves 2.
        repeat(4) { details.vb.addButton.performClick() }   // stops at the 3 uses there are
        details.vb.minButton.performClick()
        assertEquals("2", details.vb.numLabel.text.toString())

        server.answer("/tikTokVerification/verify", """{"code":200,"msg":"操作成功","data":{"grouponType":1,
            "orderCode":"O-5","tiktokOrderId":"dy-9","timesCardCount":"2","payableFee":"39.8","createTime":"今天"}}""")
        // The verify reply is already queued, so this tap's request is answered with order O-5.
        details.vb.verificationButton.performClick()
        AppRun.await { details.isFinishing }
        // Verify sends a JSON body rather than query parameters, so the body is parsed before its
        // fields are checked.
        val sent = JsonParser.parseString(server.last("/tikTokVerification/verify").body).asJsonObject
        assertEquals("77", sent["customerId"].asString)
        assertEquals("vt", sent["verifyToken"].asString)
        assertEquals(1, sent["verifyType"].asInt)
        // With 2 uses chosen, only the first two of the three encrypted codes are sent.
        assertEquals(listOf("c1", "c2"), sent["encryptedCodes"].asJsonArray.map { it.asString })
        // The single order element carries the chosen count as commodityNum and skuId 31 as
        // commodityId.
        val element = sent["orderElementList"].asJsonArray[0].asJsonObject
        assertEquals(2, element["commodityNum"].asInt)
        assertEquals(31, element["commodityId"].asInt)

        // After verify succeeds the details screen finishes and starts the result screen with the
        // reply's data.
        val result = AppRun.open<TikTokVerificationResultActivity>(AppRun.started(details)!!)
        assertEquals("团购", result.vb.grouponType.text.toString())
        // "2张" comes from timesCardCount "2" and "¥39.8" from payableFee in the verify reply.
        assertEquals("2张", result.vb.verifyNum.text.toString())
        assertEquals("¥39.8", result.vb.payableFee.text.toString())
        result.findViewById<View>(com.callevan.magicstature.R.id.goDetail).performClick()
        // The order detail screen is only started, not built, so the intent is checked by
        // class-name suffix and by its orderCode extra O-5 from the verify reply.
        val order = AppRun.started(result)!!
        assertTrue(order.component!!.className.endsWith("TikTokOrderDetailsActivity"))
        assertEquals("O-5", order.getStringExtra("orderCode"))
    }

    @Test
    fun aVoucherCodeTheServerFindsNothingForShowsItsMessageAndStays() {
        val scan = scanScreen()
        scan.vb.code.performClick()
        val code = AppRun.open<TikTokVerificationCodeActivity>(AppRun.started(scan)!!)
        // A reply with code 500 and no data; its msg is expected to appear as a toast.
        server.answer("/tikTokVerification/prepare", """{"code":500,"msg":"券码无效"}""")
        code.vb.searchContent.setText("DY000")
        code.findViewById<View>(com.callevan.magicstature.R.id.confirm_button).performClick()
        // The toast appears only after the reply has been handled, so the test waits for it.
        AppRun.await { AppRun.toast() == "券码无效" }

        // the prepare reply has no data: the code stays on screen to be corrected
        assertTrue(!code.isFinishing)
        // No intent was started from the code screen.
        assertNull(AppRun.started(code))
    }

    @Test
    fun anEmptyCodeIsNotSent() {
        // Opened straight by route with no customer chosen and the code field left empty.
        val code = AppRun.route<TikTokVerificationCodeActivity>("/activity/tikTokVerificationCode")
        code.findViewById<View>(com.callevan.magicstature.R.id.confirm_button).performClick()
        assertEquals("请输入券号", AppRun.toast())
        // The empty code is refused before any request, so no prepare request is recorded.
        assertNull(server.last("/tikTokVerification/prepare"))
    }

    @Test
    fun aPartlyUsedTimesCardCannotBeVerified() {
        // The details screen is opened directly with both models as JSON string extras, skipping
        // prepare; model is an empty object.
        val details = AppRun.route<TikTokVerificationDetailsActivity>("/activity/tikTokVerificationDetails") {
            withString("model", "{}")
            // A times card (grouponType 3) with 5 uses in all and 3 remaining, so it is partly
            // used.
            withString("prepareModel", """{"grouponType":3,"timesCount":5,"timesRemain":3,"encryptedCodes":["a"]}""")
        }
        assertEquals("5次", details.vb.totalNumber.text.toString())
        assertEquals("3次", details.vb.residueNumber.text.toString())
        // The error view is shown, and the tap below sends no verify request.
        assertEquals(View.VISIBLE, details.vb.error.visibility)

        details.vb.verificationButton.performClick()
        assertNull(server.last("/tikTokVerification/verify"))
    }

    @Test
    fun aGrouponWithNoUsesChosenAsksForANumber() {
        val details = AppRun.route<TikTokVerificationDetailsActivity>("/activity/tikTokVerificationDetails") {
            withString("model", "{}")
            // Two uses are available but none chosen, so the count stays at "0".
            withString("prepareModel", """{"grouponType":1,"timesCount":2,"encryptedCodes":["a","b"]}""")
        }
        details.vb.verificationButton.performClick()
        // The tap sends nothing and leaves the count at "0".
        assertNull(server.last("/tikTokVerification/verify"))
        assertTrue(details.vb.numLabel.text.toString() == "0")
    }

    @Test
    fun aVerifiedOrderShowsItsDetailAndCanBeRevokedWithAReason() {
        // Detail reply: order O-5, grouponType 3 with timesCardCount 4, and one line item with
        // productNum 1, shown as "x1".
        server.answer("/orderByStore/orderDetail", """{"code":200,"msg":"操作成功","data":{"orderCode":"O-5",
            "tiktokOrderId":"dy-9","orderStatus":3,"orderStatusValue":"已核销","grouponType":3,"timesCardCount":4,
            "commFee":"80","discountFee":"0","payableFee":80,"actualFee":80,"customerName":"李四",
            "orderDetail":[{"productName":"体验套餐","productPrice":"80","productNum":1}]}}""")
        val detail = AppRun.route<TikTokOrderDetailsActivity>("/activity/tikTokOrderDetails") { withString("orderCode", "O-5") }
        // The detail loads asynchronously; the test waits until detailModel carries the reply's
        // order code.
        AppRun.await { detail.detailModel.orderCode == "O-5" }
        assertEquals("O-5", server.last("/orderByStore/orderDetail").param("orderCode"))
        assertEquals("已核销", detail.vb.titleText.text.toString())
        // grouponType 3 is expected to read "次卡", and timesCardCount 4 to read "4 次".
        assertEquals("次卡", detail.vb.grouponType.text.toString())
        assertEquals("4 次", detail.vb.grouponNum.text.toString())
        assertEquals("x1", detail.vb.goodsNum.text.toString())

        // the customer reward note opens over the detail; its button (an image, as the code reads it) closes it
        detail.vb.customerRewardExplain.performClick()
        // ShadowDialog.getLatestDialog returns the dialog most recently shown in this test, here
        // the reward note.
        val note = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        assertEquals("客户奖励说明", note.findViewById<android.widget.TextView>(com.callevan.magicstature.R.id.title).text.toString())
        note.findViewById<android.widget.ImageView>(com.callevan.magicstature.R.id.button).performClick()
        assertTrue(!note.isShowing)

        detail.vb.cancelButton.performClick()
        // The cancel button starts the cancel screen, which shows the same tiktokOrderId as the
        // detail.
        val cancel = AppRun.open<TikTokVerificationCancelActivity>(AppRun.started(detail)!!)
        assertEquals("团购ID：dy-9", cancel.vb.orderId.text.toString())
        // Submitting with no reason chosen sends no cancel request.
        cancel.findViewById<View>(com.callevan.magicstature.R.id.submit).performClick()
        assertNull(server.last("/tikTokVerification/cancel"))   // no reason chosen yet

        server.answer("/tikTokVerification/cancel", """{"code":200,"msg":"操作成功"}""")
        // The second reason button is expected to be sent as tiktokCancelReason 1, with the remark
        // as cancelRemark.
        cancel.vb.chooseButton2.performClick()
        cancel.vb.remark.setText("顾客要求")
        cancel.findViewById<View>(com.callevan.magicstature.R.id.submit).performClick()
        // The cancel screen finishes once the cancel reply succeeds.
        AppRun.await { cancel.isFinishing }
        val sent = JsonParser.parseString(server.last("/tikTokVerification/cancel").body).asJsonObject
        assertEquals("O-5", sent["orderCode"].asString)
        assertEquals(1, sent["tiktokCancelReason"].asInt)
        assertEquals("顾客要求", sent["cancelRemark"].asString)
    }

    @Test
    fun aNewCustomerIsAddedWithItsCareEmployeeAndGoesOnToScanning() {
        // With sysId 2 the add screen asks for a care employee; the system 1 test below shows the
        // group row asked for instead.
        SpUtils.getInstance().put("sysId", 2)
        // The empty list leaves nothing to pick, so the test goes on to adding a customer.
        server.answer("/orderCustomer/customerlist", """{"code":200,"msg":"操作成功","data":{"total":0,"list":[]}}""")
        val pick = AppRun.route<VerificationSelectCustomerActivity>("/activity/verificationSelectCustomer")
        pick.vb.addCustomer.performClick()
        val add = AppRun.open<VerificationAddCustomerActivity>(AppRun.started(pick)!!)
        assertEquals("新增客户", add.vb.navigationBar.vb.tvTitle.text.toString())

        // Save checks run in order: name first, then phone, then care employee. Each failure shows
        // its own toast.
        add.findViewById<View>(com.callevan.magicstature.R.id.save).performClick()
        assertEquals("请输入姓名", AppRun.toast())
        add.vb.customerName.setText("赵六")
        // A 7-digit phone is rejected; the 11-digit number set below passes.
        add.vb.customerPhone.setText("1380000")
        add.findViewById<View>(com.callevan.magicstature.R.id.save).performClick()
        assertEquals("请输入正确的手机号", AppRun.toast())
        add.vb.customerPhone.setText("13800000000")
        add.findViewById<View>(com.callevan.magicstature.R.id.save).performClick()
        assertEquals("请选择服务管家", AppRun.toast())
        // None of the refused saves sent an addCustomer request.
        assertNull(server.last("/tikTokVerification/addCustomer"))

        add.vb.linLkhManager.performClick()
        // nextStartedActivityForResult takes the chooser's intent. receiveResult then hands back
        // result code 1 with the chosen employee as a JSON string extra.
        val chooser = shadowOf(add).nextStartedActivityForResult
        assertTrue(chooser.intent.component!!.className.endsWith("SelectSkillerActivity"))
        shadowOf(add).receiveResult(chooser.intent, 1, android.content.Intent()
            .putExtra("skiller", """{"name":"小周","employeeId":9,"storeId":12,"workType":1}"""))
        // Employee id 9 from this result is later sent as affiliationEmployeeId.
        assertEquals("小周", add.vb.careEmployeeName.text.toString())

        // The reply gives the new customer id "88" and the name the scan screen then shows.
        server.answer("/tikTokVerification/addCustomer", """{"code":200,"msg":"操作成功","data":{"id":"88","name":"赵六"}}""")
        add.findViewById<View>(com.callevan.magicstature.R.id.save).performClick()
        // After a successful save the add screen finishes and starts the scan screen for the new
        // customer.
        AppRun.await { add.isFinishing }
        val sent = server.last("/tikTokVerification/addCustomer")
        assertEquals("赵六", sent.param("name"))
        assertEquals("13800000000", sent.param("phone"))
        assertEquals("2", sent.param("gender"))
        assertEquals("12", sent.param("storeId"))
        assertEquals("9", sent.param("affiliationEmployeeId"))
        val scan = AppRun.open<TikTokVerificationScanActivity>(AppRun.started(add)!!)
        assertEquals("赵六", scan.vb.customerName.text.toString())
    }

    @Test
    fun inSystemOneANewCustomerIsAddedToTheGroupPicked() {
        // With sysId 1 the care employee row is hidden and a group is required instead.
        SpUtils.getInstance().put("sysId", 1)
        val add = AppRun.route<VerificationAddCustomerActivity>("/activity/verificationAddCustomer")
        assertEquals(View.GONE, add.vb.linLkhManager.visibility)
        add.vb.customerName.setText("赵六")
        add.vb.customerPhone.setText("13800000000")
        add.findViewById<View>(com.callevan.magicstature.R.id.save).performClick()
        assertEquals("请选择归属小组", AppRun.toast())

        add.vb.linGroup.performClick()
        // The group chooser is started for result with request code 3.
        val chooser = shadowOf(add).nextStartedActivityForResult
        assertTrue(chooser.intent.component!!.className.endsWith("CustomerNewSelectGroupActivity"))
        assertEquals(3, chooser.requestCode)
        // The result carries groupId 6, the group name and storeId 12; groupId and storeId are
        // later sent back as parameters.
        shadowOf(add).receiveResult(chooser.intent, 1, android.content.Intent()
            .putExtra("groupId", 6).putExtra("groupName", "一组").putExtra("storeId", 12))
        assertEquals("一组", add.vb.groupName.text.toString())

        server.answer("/tikTokVerification/addCustomer", """{"code":200,"msg":"操作成功","data":{"id":"88","name":"赵六"}}""")
        add.findViewById<View>(com.callevan.magicstature.R.id.save).performClick()
        AppRun.await { add.isFinishing }
        val sent = server.last("/tikTokVerification/addCustomer")
        assertEquals("6", sent.param("groupId"))
        assertEquals("12", sent.param("storeId"))
        // In system 1 no care employee is sent.
        assertNull(sent.param("affiliationEmployeeId"))
    }
}
