/*
 * Tests the screens a contract's detail opens. Each test answers the backend paths it needs,
 * routes to a screen by its path with a contractId, follows started intents with AppRun.open, and
 * then reads the bodies and parameters the server recorded. openDetail is the shared start for the
 * follow-up and pause tests; the pause and give-away screens are also routed to directly so their
 * input checks can be tested on their own.
 */
package com.callevan.magicstature.customers

import android.view.inputmethod.EditorInfo
import androidx.core.content.edit
import com.callevan.magicstature.AppRun
import com.callevan.magicstature.BaseApplication
import com.callevan.magicstature.R
import com.callevan.magicstature.services.settled
import com.callevan.magicstature.activity.application.saletools.contractmanage.ContractDetailActivity
import com.callevan.magicstature.activity.application.saletools.contractmanage.ContractGiveActivity
import com.callevan.magicstature.activity.application.saletools.contractmanage.ContractStopActivity
import com.callevan.magicstature.activity.application.saletools.contractmanage.ContractWriteFollowActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** What a contract's detail screen leads to: writing a follow-up, pausing the contract, giving it away. */
@RunWith(RobolectricTestRunner::class)
class ContractActionsTest {

    private val server get() = AppRun.server

    @Before
    fun setUp() {
        server.reset()
        // Every test begins with a token saved under the same key that login saves it under.
        BaseApplication.sharedPreferences.edit { putString("X-Hk-Admin-Token", "t") }
    }

    /**
     * The permission answer lists "temporarily-stop", which the pause test relies on to have the
     * pause button shown; once the contract name is on screen, the detail answer has been applied.
     */
    private fun openDetail(): ContractDetailActivity {
        server.answer("/modulePermission/queryPermissionMobileChild", """{"msg":"操作成功","data":[{"androidId":"temporarily-stop"}]}""")
        server.answer("/app/contract/select/detail", """{"msg":"操作成功","data":{"contractId":"c-1","contractName":"减重12次","serverState":0}}""")
        val detail = AppRun.route<ContractDetailActivity>("/activity/contractDetail") { withString("contractId", "c-1") }
        AppRun.await { detail.vb.goodsName.text.toString() == "减重12次" }
        return detail
    }

    @Test
    fun writesAFollowUpForTheContract() {
        val detail = openDetail()
        detail.vb.follow.performClick()
        // Builds the follow-up screen from the intent that the detail screen started.
        val write = AppRun.open<ContractWriteFollowActivity>(AppRun.started(detail)!!)
        // The content carries spaces and a newline so that the sent body can show it trimmed; with
        // no follow type chosen yet, commit stays disabled.
        write.vb.etContent.setText("  客户反馈良好\n")
        assertFalse(write.vb.commit.isEnabled)

        write.vb.followTypeBg.performClick()
        // Confirming the picker without changing it takes its current choice, shown as 来访 and sent
        // as followupWay 0.
        clickText(write.window.decorView, "确定")
        assertEquals("来访", write.vb.followType.text.toString())
        assertTrue(write.vb.commit.isEnabled)
        write.vb.commit.performClick()
        AppRun.await { write.isFinishing }

        val sent = JSONObject(server.last("/app/contract/insert/followup").body)
        assertEquals("c-1", sent.getString("contractId"))
        assertEquals("客户反馈良好", sent.getString("followContent"))
        assertEquals(0, sent.getInt("followupWay"))
    }

    @Test
    fun pausesTheContractAfterConfirming() {
        val detail = openDetail()
        assertTrue(detail.vb.pause.isShown)
        detail.vb.pause.performClick()
        val stop = AppRun.open<ContractStopActivity>(AppRun.started(detail)!!)

        // Reason travel and length threemonth go out as pauseReason "2" and pauseTime "3"; the
        // remark is trimmed like the follow-up content.
        stop.vb.travel.performClick()
        stop.vb.threemonth.performClick()
        stop.vb.remark.setText(" 出国 \n")
        stop.vb.submit.performClick()
        // Submitting opens a confirm dialog first; no request reaches the server until its
        // diffence_ok button is clicked.
        assertNull(server.last("/app/contract/pause"))
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.diffence_ok).performClick()
        AppRun.await { stop.isFinishing }

        val sent = server.last("/app/contract/pause")
        assertEquals("PUT", sent.method)
        val body = JSONObject(sent.body)
        assertEquals("c-1", body.getString("contractId"))
        assertEquals("2", body.getString("pauseReason"))
        assertEquals("3", body.getString("pauseTime"))
        assertEquals("出国", body.getString("remark"))
        // After the PUT is answered, the stop screen finishes with result code 1.
        assertEquals(1, shadowOf(stop).resultCode)
    }

    @Test
    fun pauseNeedsAReasonAndALength() {
        val stop = AppRun.route<ContractStopActivity>("/activity/contractstop") { withString("contractId", "c-1") }
        stop.vb.submit.performClick()
        // With no reason picked, submit shows one toast; with a reason but no length, it shows
        // another, and no confirm dialog is created.
        assertEquals("请选择暂停原因", AppRun.toast())

        stop.vb.other.performClick()
        stop.vb.submit.performClick()
        assertEquals("请选择暂停时长", AppRun.toast())
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun aCustomerPickedBeforeASearchIsNotGivenTheContractUnseen() {
        server.answer("/app/contract/customerList", """{"msg":"操作成功","data":{"hasNextPage":false,"list":[
            {"id":7,"name":"王丽","phone":"13800000001"},{"id":9,"name":"周敏","phone":"13700000000"}]}}""")
        val give = AppRun.route<ContractGiveActivity>("/activity/contractGive") { withString("contractId", "c-1") }
        settled()
        clickText(give.vb.listView, "手机：13700000000")

        server.answer("/app/contract/customerList", """{"msg":"操作成功","data":{"hasNextPage":false,"list":[
            {"id":7,"name":"王丽","phone":"13800000001"}]}}""")
        give.vb.searchContent.setText("王")
        give.vb.searchContent.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        settled()
        assertEquals(1, give.vb.listView.adapter!!.itemCount)
        give.vb.btnSave.performClick()
        assertEquals("请先选择客户", AppRun.toast())
        assertNull(server.last("/app/contract/giveAway"))
    }

    @Test
    fun givesTheContractToAnotherCustomer() {
        server.answer("/modulePermission/queryPermissionMobileChild", """{"msg":"操作成功","data":[]}""")
        // An empty permission list and isGiven "1"; the test expects the give button to be shown.
        server.answer("/app/contract/select/detail", """{"msg":"操作成功","data":{"contractId":"c-1","contractName":"减重12次","serverState":0,"isGiven":"1"}}""")
        server.answer("/app/contract/customerList", """{"msg":"操作成功","data":{"hasNextPage":false,"list":[
            {"id":7,"name":"王丽","phone":"13800000001"},{"id":9,"name":"周敏","phone":"13700000000"}]}}""")
        val detail = AppRun.route<ContractDetailActivity>("/activity/contractDetail") { withString("contractId", "c-1") }
        AppRun.await { detail.vb.goodsName.text.toString() == "减重12次" }
        assertTrue(detail.vb.btnGive.isShown)
        detail.vb.btnGive.performClick()
        val give = AppRun.open<ContractGiveActivity>(AppRun.started(detail)!!)
        AppRun.await { give.vb.listView.adapter!!.itemCount == 2 }

        // Saving before a pick only toasts; after the row with phone 13700000000 is picked, the
        // save sends customerId 9, that row's id in the answer.
        give.vb.btnSave.performClick()
        assertEquals("请先选择客户", AppRun.toast())
        clickText(give.vb.listView, "手机：13700000000")
        give.vb.btnSave.performClick()
        AppRun.await { give.isFinishing }

        assertEquals("9", server.last("/app/contract/giveAway").param("customerId"))
        assertEquals("c-1", server.last("/app/contract/giveAway").param("contractId"))
        // A completed give-away also closes the detail screen that opened it.
        assertTrue(detail.isFinishing)
    }
}
