/*
 * Tests the welfare-mall order confirm screen, opened by route with the item passed as a JSON
 * string extra "goodsModel". The first test checks that the quantity buttons drive the total and
 * that a quantity above the stock is refused before any request is sent. The second test keeps a
 * cart in SpUtils under the user's phone as key. After two failed order replies, the ordered item
 * is gone from that cart and the other item is still there, once.
 */
package com.callevan.magicstature.orders

import android.view.View
import androidx.core.content.edit
import com.callevan.magicstature.AppRun
import com.callevan.magicstature.BaseApplication
import com.callevan.magicstature.activity.application.trademanage.ordermanage.WelfareOrderConfirmActivity
import com.callevan.magicstature.utils.SpUtils
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Confirming a welfare-mall order for one item: its address, quantity and total, and the stock rule. */
@RunWith(RobolectricTestRunner::class)
class WelfareOrderTest {

    private val server get() = AppRun.server

    @Before
    fun loggedIn() {
        server.reset()
        BaseApplication.sharedPreferences.edit { putString("X-Hk-Admin-Token", "t") }
    }

    @Test
    fun theQuantityDrivesTheTotalAndMoreThanTheStockIsNotOrdered() {
        // The address list answers with one address; its parts are shown joined into a single
        // string.
        server.answer("/welfareBApp/addressList", """{"code":200,"msg":"操作成功","data":[{"addressId":3,"isDefault":0,
            "name":"王五","phone":"137","provinceName":"浙江","cityName":"杭州","areaName":"西湖","addressDetail":"1号"}]}""")
        val confirm = AppRun.route<WelfareOrderConfirmActivity>("/activity/WelfareOrderConfirm") {
            withString("goodsModel", """{"title":"福利米","salePrice":"10.5","buyNum":1,"stock":1,"productOrPackageId":5,
                "coverUrl":"http://127.0.0.1:9/5.png"}""")
        }
        assertEquals("福利米", confirm.vb.goodsName.text.toString())
        // A salePrice of 10.5 at buyNum 1 is shown with two decimals as "¥10.50".
        assertEquals("¥10.50", confirm.vb.totalMoney.text.toString())
        AppRun.await { confirm.vb.receiveName.text.toString() == "王五" }
        assertEquals("浙江杭州西湖1号", confirm.vb.receiveAddress.text.toString())

        // At quantity 1 a reduce tap is refused with a toast.
        confirm.vb.reduce.performClick()
        assertEquals("该宝贝不能减少了呦~", AppRun.toast())
        confirm.vb.add.performClick()
        assertEquals("2", confirm.vb.goodsNum.text.toString())
        // 2 × 10.5 gives "21.00".
        assertEquals("21.00", confirm.vb.payMoney.text.toString())

        // The quantity of 2 exceeds the stock of 1, so the order is refused with a toast and no
        // request.
        confirm.vb.makeOrderButton.performClick()
        assertEquals("福利米库存不足暂时无法购买", AppRun.toast())
        assertNull(server.last("/welfareBApp/createWelfareOrder"))
        assertEquals(View.VISIBLE, confirm.vb.linHaveAddress.visibility)
    }

    @Test
    fun orderingTheItemAgainAfterAFailedReplyKeepsTheRestOfTheCartOnce() {
        SpUtils.getInstance().put("phone", "137")
        // The cart JSON array is stored under the user's phone "137" and holds items 5 and 6.
        SpUtils.getInstance().put("137", """[{"productOrPackageId":5,"type":0,"title":"福利米"},{"productOrPackageId":6,"type":0,"title":"福利油"}]""")
        // Every order attempt gets this failing reply.
        server.answer("/welfareBApp/createWelfareOrder", """{"code":500,"msg":"下单失败"}""")
        val confirm = AppRun.route<WelfareOrderConfirmActivity>("/activity/WelfareOrderConfirm") {
            withString("goodsModel", """{"title":"福利米","salePrice":"10.5","buyNum":1,"stock":3,"productOrPackageId":5,"type":0}""")
        }
        // Each click waits until its request is recorded, so the sizes are 1, then 2, before the
        // next click.
        repeat(2) {
            confirm.vb.makeOrderButton.performClick()
            AppRun.await { sent("/welfareBApp/createWelfareOrder").size == it + 1 }
        }
        val cart = JsonParser.parseString(SpUtils.getInstance().getString("137")).asJsonArray
        // After both failed attempts, only item 6 is left in the stored cart, and it appears just
        // once.
        assertEquals(listOf(6), cart.map { it.asJsonObject["productOrPackageId"].asInt })
    }
}
