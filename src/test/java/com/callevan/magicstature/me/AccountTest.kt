/*
 * Tests the account and shop switch screens against a scripted server. setUp answers the identity
 * list with two identities: the current 店长 at store 12 and 督导 at store 14. Tests tap rows and then
 * check the stored token, the SpUtils values, the request parameters and any activity started.
 * Shop picking needs no server: its shops are passed in as an extra and the choice comes back as
 * the activity result.
 */
package com.callevan.magicstature.me

import android.view.View
import androidx.core.content.edit
import com.callevan.magicstature.AppRun
import com.callevan.magicstature.BaseApplication
import com.callevan.magicstature.R
import com.callevan.magicstature.activity.application.reservegoods.ErpShopModel
import com.callevan.magicstature.activity.mine.ChangeAccountActivity
import com.callevan.magicstature.activity.mine.ChangeAcountActivity
import com.callevan.magicstature.activity.mine.ChangeShopActivity
import com.callevan.magicstature.utils.SpUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.callevan.magicstature.text

/** Account switch: list the user's identities and log in as another one. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {

    private val server get() = AppRun.server

    @Before
    fun setUp() {
        server.reset()
        BaseApplication.sharedPreferences.edit { putString("X-Hk-Admin-Token", "t") }
        // Only the first identity has isCurrent 1, and its storeNum is empty.
        server.answer("/login2/getEmployeeIdentity", """{"code":200,"data":[
            {"roleName":"店长","phone":"13800000000","storeName":"西湖店","storeNum":"","roleId":3,"storeId":12,"sysId":1,"isCurrent":1},
            {"roleName":"督导","phone":"13900000000","storeName":"滨江店","storeNum":"4","roleId":5,"storeId":14,"sysId":2,"isCurrent":0}]}""")
    }

    @Test
    fun switchToAnotherIdentityStoresItsTokenAndOpensMain() {
        // loginResult "1" means accepted. The answer's token and rolePerm replace the stored ones.
        server.answer("/login2/switchEmployeeLogin", """{"code":200,"data":{"loginResult":"1","token":"tok-2","rolePerm":"7,8"}}""")
        val screen = AppRun.route<ChangeAccountActivity>("/activity/changeAccounts")
        AppRun.await { screen.model.size == 2 }
        // The current identity's row shows lin_current_account.
        val current = row(screen.vb.changeaccountRecycleview, 0)
        assertEquals(View.VISIBLE, current.findViewById<View>(R.id.lin_current_account).visibility)
        assertEquals("督导", row(screen.vb.changeaccountRecycleview, 1).text(R.id.change_name))

        // Tapping the current identity sends nothing. Only the second tap reaches the server, so
        // exactly one switch request is counted.
        current.performClick()
        row(screen.vb.changeaccountRecycleview, 1).performClick()
        AppRun.await { BaseApplication.sharedPreferences.getString("X-Hk-Admin-Token", null) == "tok-2" }

        val sent = server.last("/login2/switchEmployeeLogin")
        // roleId, sysId and storeId come from the tapped identity: 5, 2 and 14.
        assertEquals(listOf("5", "2", "14"), listOf(sent.param("roleId"), sent.param("sysId"), sent.param("storeId")))
        assertEquals(1, server.requests().count { it.path.endsWith("switchEmployeeLogin") })
        // The new store id is kept as "storeid" and the answer's rolePerm as "rolePermission".
        assertEquals(14, SpUtils.getInstance().getInt("storeid"))
        assertEquals("7,8", SpUtils.getInstance().getString("rolePermission"))
        assertTrue(AppRun.started(screen)!!.component!!.className.endsWith("MainActivity"))
    }

    @Test
    fun aRefusedSwitchKeepsTheTokenAndShowsWhy() {
        // loginResult "0" is a refusal. Its msg is toasted, the token stays "t" and no screen is
        // started.
        server.answer("/login2/switchEmployeeLogin", """{"code":200,"data":{"loginResult":"0","msg":"该账号已停用"}}""")
        val screen = AppRun.route<ChangeAccountActivity>("/activity/changeAccounts")
        AppRun.await { screen.model.size == 2 }
        row(screen.vb.changeaccountRecycleview, 1).performClick()
        AppRun.await { AppRun.toast() == "该账号已停用" }

        assertEquals("t", BaseApplication.sharedPreferences.getString("X-Hk-Admin-Token", null))
        assertNull(AppRun.started(screen))
    }

    @Test
    fun theOtherAccountsScreenListsEveryIdentity() {
        // A second screen, spelled ChangeAcountActivity, lists the same identities under route
        // /activity/changeAccount.
        val screen = AppRun.route<ChangeAcountActivity>("/activity/changeAccount")
        AppRun.await { screen.vb.listView.adapter!!.itemCount == 2 }
        assertEquals("督导", row(screen.vb.listView, 1).text(R.id.departmentLabel))
    }

    @Test
    fun pickAShopReturnsItToTheCaller() {
        // sysId is stored as 0 before the screen opens. With it, shop type 0 shows the type1 label
        // and type 1 hides it.
        SpUtils.getInstance().put("sysId", 0)
        // The Gson TypeToken keeps the generic MSModel<ArrayList<ErpShopModel>> type, so data
        // parses as a list of shops.
        val shops = com.google.gson.Gson().fromJson<com.callevan.magicstature.MSModel<ArrayList<ErpShopModel>>>(
            """{"data":[{"id":12,"name":"西湖店","jobName":"店长","type":0},{"id":14,"name":"滨江店","jobName":"顾问","type":1}]}""",
            object : com.google.gson.reflect.TypeToken<com.callevan.magicstature.MSModel<ArrayList<ErpShopModel>>>() {}.type)
        val screen = AppRun.route<ChangeShopActivity>("/activity/changeShop") { withObject("shops", shops) }

        val first = row(screen.vb.listView, 0)
        assertEquals("示例品牌A", first.text(R.id.type1))
        assertEquals(View.GONE, row(screen.vb.listView, 1).findViewById<View>(R.id.type1).visibility)

        // A tapped shop is returned with result code 1, serialized as JSON under "shop"; the
        // second row has id 14.
        row(screen.vb.listView, 1).performClick()
        val result = org.robolectric.Shadows.shadowOf(screen)
        assertEquals(1, result.resultCode)
        assertEquals(14, com.google.gson.Gson().fromJson(result.resultIntent.getStringExtra("shop"), ErpShopModel::class.java).id)
    }
}
