/*
 * Walks the employee welfare mall: listing goods by class, a goods detail, a cart kept on the
 * device, delivery addresses and the payment result. setUp clears the fake server, stores a token
 * and puts a phone number into SpUtils. The cart tests then write and read the cart as a JSON
 * array under that same phone string as the key, so the two values must match. Answers are
 * registered with server.answer before a screen opens, since screens request when they open. Each
 * test then waits for the text or list the answer fills before it asserts.
 */
package com.callevan.magicstature.me

import android.view.View
import android.widget.TextView
import androidx.core.content.edit
import com.callevan.magicstature.AppRun
import com.callevan.magicstature.BaseApplication
import com.callevan.magicstature.R
import com.callevan.magicstature.activity.application.empwelfare.WelfareAddressManagerActivity
import com.callevan.magicstature.activity.application.empwelfare.WelfareCarActivity
import com.callevan.magicstature.activity.application.empwelfare.WelfareMallActivity
import com.callevan.magicstature.activity.application.empwelfare.WelfareMallGoodsDetailActivity
import com.callevan.magicstature.activity.application.empwelfare.WelfarePayResultActivity
import com.callevan.magicstature.fragment.employeewelfare.WelfareGoodsListFragment
import com.callevan.magicstature.utils.SpUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import com.callevan.magicstature.activity.application.empwelfare.WelfareAddressAddActivity
import com.google.gson.JsonParser
import org.robolectric.shadows.ShadowDialog
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.callevan.magicstature.text

/** Welfare mall: browse the goods of a class, open one, and the cart kept on the phone. */
@RunWith(RobolectricTestRunner::class)
class WelfareTest {

    private val server get() = AppRun.server

    @Before
    fun setUp() {
        server.reset()
        BaseApplication.sharedPreferences.edit { putString("X-Hk-Admin-Token", "t") }
        // The cart is stored under this value. Every cart entry written or read below uses the
        // same string as its SpUtils key.
        SpUtils.getInstance().put("phone", "13800000000")
    }

    @Test
    fun mallListsTheGoodsOfEachClassAndOpensOne() {
        // Two classes give two tabs. The first tab's list is asked for with classifyId 3, the id
        // of the first class.
        server.answer("/welfareBApp/selectClassify", """{"code":200,"data":[{"classifyId":3,"classifyName":"零食"},{"classifyId":4,"classifyName":"饮品"}]}""")
        server.answer("/welfareBApp/selectCondition", """{"code":200,"data":{"hasNextPage":false,"list":[
            {"productOrPackageId":21,"type":1,"name":"坚果礼盒","price":"12.5"},{"productOrPackageId":22,"type":1,"name":"果干","price":"8"}]}}""")
        server.answer("/welfareBApp/selectDetails", """{"code":200,"data":{"title":"坚果礼盒","salePrice":"12.5","saleNum":30,"goodsId":5}}""")

        val mall = AppRun.route<WelfareMallActivity>("/activity/WelfareMall")
        // The test waits for both the pager's two pages and its fragments, because the list
        // fragment exists only once the pager has built it.
        AppRun.await { mall.vb.viewPager.adapter?.count == 2 && mall.supportFragmentManager.fragments.isNotEmpty() }
        assertEquals("饮品", mall.vb.tabView.getTabAt(1)!!.text)
        // first() takes the fragment of the first tab, the one whose request carried classifyId 3.
        val list = mall.supportFragmentManager.fragments.filterIsInstance<WelfareGoodsListFragment>().first()
        AppRun.await { list.dataSource.size == 2 }
        assertEquals("3", server.last("/welfareBApp/selectCondition").param("classifyId"))
        // The price string 12.5 is shown behind a currency sign as it came, not widened to two
        // decimals.
        assertEquals("￥12.5", row(list.vb.listView, 0).text(R.id.priceLabel))

        row(list.vb.listView, 0).performClick()
        val detail = AppRun.open<WelfareMallGoodsDetailActivity>(AppRun.next()!!)
        AppRun.await { detail.vb.goodsTitle.text.isNotEmpty() }
        val sent = server.last("/welfareBApp/selectDetails")
        // The detail request carries the tapped row's productOrPackageId and type, 21 and 1 from
        // the first goods in the list answer.
        assertEquals("21", sent.param("productOrPackageId"))
        assertEquals("1", sent.param("type"))
        // Sales come from saleNum 30 with a prefix, and the chosen quantity starts at one.
        assertEquals("销量30", detail.vb.salesNum.text.toString())
        assertEquals("1件", detail.vb.goodsSelect.text.toString())
    }

    @Test
    fun cartDropsDelistedGoodsAndTotalsTheSelected() {
        // Two goods are stored locally with their own prices and quantities, before the server has
        // said anything about them.
        SpUtils.getInstance().put("13800000000", """[{"productOrPackageId":21,"type":1,"title":"坚果礼盒","salePrice":"12.5","buyNum":2},
            {"productOrPackageId":22,"type":1,"title":"果干","salePrice":"8","buyNum":1}]""")
        // A worked case: goods 22 ends up counted as invalid and goods 21 remains. Goods 21 is
        // priced at the server's 19.9 rather than the stored 12.5.
        server.answer("/welfareBApp/queryProductUpDown", """{"code":200,"data":[{"productOrPackageId":21,"type":1,"upDown":0,"salePrice":"19.9","stock":9},
            {"productOrPackageId":22,"type":1,"upDown":1,"salePrice":"8","stock":0}]}""")
        server.answer("/welfareBApp/addressList", """{"code":200,"data":[{"isDefault":0,"provinceName":"浙江省","cityName":"杭州市","areaName":"西湖区","addressDetail":"文三路1号"}]}""")

        val mall = AppRun.route<WelfareMallActivity>("/activity/WelfareMall")
        mall.vb.root.click("购物车")
        val car = AppRun.open<WelfareCarActivity>(AppRun.next()!!)
        AppRun.await { car.vb.goodsDownNum.text.isNotEmpty() && car.vb.address.text.isNotEmpty() }

        // The cart asks about all stored goods in one body, listing their ids in stored order.
        assertEquals("""{"productOrPackageId":[21,22]}""", server.last("/welfareBApp/queryProductUpDown").body)
        // Exactly one of the two stored goods is counted as invalid.
        assertEquals("失效商品1件", car.vb.goodsDownNum.text.toString())
        assertEquals("浙江省杭州市西湖区文三路1号", car.vb.address.text.toString())
        // Only the remaining goods gets a row in the list.
        assertEquals(1, car.vb.listView.adapter!!.itemCount)
        car.vb.checkboxAll.isChecked = true
        row(car.vb.listView, 0)
        AppRun.await { car.vb.btnGoConfirm.text == "结算(1)" }
        // 2 × 19.9 = 39.80. The stored buyNum 2 is kept, while the price is the server's current
        // one, shown with two decimals.
        assertEquals("合计：￥39.80", car.vb.totalMoney.text.toString())
    }

    @Test
    fun checkingOutAnEmptyCartAsksForAGoods() {
        // A cart stored as an empty string leaves nothing to select.
        SpUtils.getInstance().put("13800000000", "")
        val car = AppRun.route<WelfareCarActivity>("/activity/WelfareCar")
        car.vb.btnGoConfirm.performClick()
        assertEquals("请至少选择一个商品", AppRun.toast())
        // The toast blocks checkout, so no next screen was started.
        assertNull(AppRun.next())
    }

    @Test
    fun pickADeliveryAddressAndMakeAnotherTheDefault() {
        // Two addresses, and the second has isDefault 1.
        server.answer("/welfareBApp/addressList", """{"code":200,"data":[
            {"addressId":1,"isDefault":0,"name":"王芳","phone":"138","provinceName":"浙江省","cityName":"杭州市","areaName":"西湖区","addressDetail":"文三路1号"},
            {"addressId":2,"isDefault":1,"name":"李雷","phone":"139","provinceName":"江苏省","cityName":"南京市","areaName":"鼓楼区","addressDetail":"中山路2号"}]}""")
        val car = AppRun.route<WelfareCarActivity>("/activity/WelfareCar")
        car.vb.linAddress.performClick()
        val manager = AppRun.open<WelfareAddressManagerActivity>(AppRun.started(car)!!)
        AppRun.await { manager.dataSource.size == 2 }
        // The row joins province, city, area and detail with no separator.
        assertEquals("江苏省南京市鼓楼区中山路2号", row(manager.vb.listView, 1).text(R.id.addressDetail))

        row(manager.vb.listView, 1).findViewById<View>(R.id.lin_set_default).performClick()
        // After the click on the second row, the flags read 1 and 0 in list order. They change in
        // the list at once, and the request is awaited separately.
        assertEquals(listOf(1, 0), manager.dataSource.map { it.isDefault })
        AppRun.await { server.last("/welfareBApp/addressDfault") != null }
        // The default request names the clicked row's addressId, 2.
        assertEquals("2", server.last("/welfareBApp/addressDfault").param("addressId"))

        row(manager.vb.listView, 1).performClick()
        // Picking a row sets a result on the manager. The shadow exposes the code and data it set.
        val picked = org.robolectric.Shadows.shadowOf(manager)
        assertEquals(1, picked.resultCode)
        assertEquals("江苏省南京市鼓楼区中山路2号", picked.resultIntent.getStringExtra("addressDetail"))
        // addressId travels as an Int extra, so it is read with getIntExtra.
        assertEquals(2, picked.resultIntent.getIntExtra("addressId", 0))
    }

    @Test
    fun addingTheSameGoodsToTheCartAddsToItsQuantity() {
        // The cart already holds goods 21 with buyNum 2.
        SpUtils.getInstance().put("13800000000", """[{"goodsId":5,"productOrPackageId":21,"type":1,"title":"坚果礼盒","buyNum":2}]""")
        server.answer("/welfareBApp/selectDetails", """{"code":200,"data":{"title":"坚果礼盒","salePrice":"12.5","goodsId":5,"productOrPackageId":21,"type":1,"stock":9}}""")
        val goods = com.callevan.magicstature.activity.application.empwelfare.MallGoodsModel().apply { type = 1; productOrPackageId = 21 }
        val detail = AppRun.route<WelfareMallGoodsDetailActivity>("/activity/WelfareMallGoodsDetail") { withObject("goodsModel", goods) }
        AppRun.await { detail.vb.goodsSelect.text == "1件" }
        // The badge shows 1 while the stored buyNum is 2, so it counts entries, not pieces.
        assertEquals("1", detail.vb.badge.text.toString())

        detail.vb.root.click("加入购物车")
        val sheet = ShadowDialog.getLatestDialog()
        // The sheet shows the goods price from salePrice.
        assertEquals("12.5", sheet.findViewById<TextView>(R.id.beanNum).text.toString())
        sheet.findViewById<View>(R.id.addButton).performClick()
        // The sheet starts at one piece, and addButton raises it to two before commit.
        sheet.findViewById<View>(R.id.commit).performClick()

        assertEquals("商品加购成功", AppRun.toast())
        val cart = com.google.gson.JsonParser.parseString(SpUtils.getInstance().getString("13800000000")).asJsonArray
        assertEquals(1, cart.size())
        // The commit merges into the existing entry for goods 21: one entry with 2 + 2 = 4, not a
        // second entry.
        assertEquals(4, cart[0].asJsonObject["buyNum"].asInt)
    }

    @Test
    fun aGoodsVideoGetsAPlayerAndTheImagesStillOpenFullScreen() {
        server.answer("/welfareBApp/selectDetails", """{"code":200,"data":{"title":"坚果礼盒","salePrice":"12.5","goodsId":5,
            "videoUrl":"http://x/v.mp4","images":["http://x/a.jpg","http://x/b.jpg"]}}""")
        val goods = com.callevan.magicstature.activity.application.empwelfare.MallGoodsModel().apply { type = 1; productOrPackageId = 21 }
        val detail = AppRun.route<WelfareMallGoodsDetailActivity>("/activity/WelfareMallGoodsDetail") { withObject("goodsModel", goods) }
        AppRun.await { detail.vb.goodsSelect.text == "1件" }
        // The pages are collected as the pager's child views at this moment.
        val pages = detail.vb.photoViewPager.let { pager -> (0 until pager.childCount).map { pager.getChildAt(it) } }
        // Exactly one created page is a video player.
        assertEquals(1, pages.count { it is cn.jzvd.JzvdStd })

        pages.filterIsInstance<android.widget.ImageView>().single().performClick()
        val viewer = ShadowDialog.getLatestDialog().window!!.decorView
        // The full-screen viewer labels the page as position over total, 1/2 for the first of two
        // images.
        assertEquals(1, ArrayList<View>().also { viewer.findViewsWithText(it, "1/2", View.FIND_VIEWS_WITH_TEXT) }.size)
    }

    /**
     * Builds the paid-order model with the given orderStatus. The two tests below use 2 and 0.
     */
    private fun paid(status: Int) = com.callevan.magicstature.activity.application.trademanage.ordermanage.OrderPaySuccessModel().apply {
        orderCode = "W9"; orderStatus = status; payTime = "2024-05-01 10:00"
    }

    @Test
    fun aPaidOrderShowsWhereItGoesAndOpensAfterTheCountdown() {
        server.answer("/welfareBApp/queryOrder", """{"code":200,"data":{"consigneeName":"王芳","consigneePhone":"138","consigneeAddress":"文三路1号"}}""")
        val result = AppRun.route<WelfarePayResultActivity>("/activity/WelfarePayResult") { withObject("model", paid(2)) }
        // Status 2 gives the success text and hides the pay-again button.
        assertEquals("订单支付成功", result.vb.textPayResult.text.toString())
        assertEquals(View.GONE, result.vb.payAgain.visibility)
        AppRun.await { result.vb.receiveAddress.text.isNotEmpty() }
        // The order query uses the model's orderCode, W9.
        assertEquals("W9", server.last("/welfareBApp/queryOrder").param("orderCode"))
        // The consignee name and phone are joined by three spaces.
        assertEquals("王芳   138", result.vb.receivePerson.text.toString())

        // Advancing the main looper by seven seconds runs the countdown out, after which the
        // button reads as view order.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(7, java.util.concurrent.TimeUnit.SECONDS)
        assertEquals("查看订单", result.vb.lookOrder.text.toString())
        result.vb.lookOrder.performClick()
        // The order screen is started with the same orderCode.
        assertEquals("W9", AppRun.started(result)!!.getStringExtra("orderCode"))
    }

    @Test
    fun anUnpaidOrderOffersToPayAgain() {
        val result = AppRun.route<WelfarePayResultActivity>("/activity/WelfarePayResult") { withObject("model", paid(0)) }
        // Status 0 gives the failure text, shows pay again and hides the back-to-root button.
        assertEquals("订单支付失败", result.vb.textPayResult.text.toString())
        assertEquals(View.VISIBLE, result.vb.payAgain.visibility)
        assertEquals(View.GONE, result.vb.backToRoot.visibility)
    }

    @Test
    fun aNewAddressNeedsItsFieldsAndSendsThePickedRegion() {
        val manager = AppRun.route<WelfareAddressManagerActivity>("/activity/WelfareAddressManager")
        manager.vb.addAddress.performClick()
        val add = AppRun.open<WelfareAddressAddActivity>(AppRun.next()!!)
        assertEquals("新建收货地址", add.vb.navigationBar.vb.tvTitle.text.toString())
        add.vb.btnSave.performClick()
        // Fields are checked in order. With nothing filled, the receiver message comes first.
        assertEquals("请填写收货人", AppRun.toast())

        add.vb.receivePerson.setText("王芳")
        add.vb.receivePhone.setText("13800000000")
        add.vb.linSelectAddress.performClick()
        // Accepting the region picker without scrolling keeps its first entry.
        add.window.decorView.click("确定")
        assertEquals("北京市市辖区东城区", add.vb.location.text.toString())
        add.vb.btnSave.performClick()
        assertEquals("请填写详细地址", AppRun.toast())
        // The missing detail address stops the save before any request.
        assertNull(server.last("/welfareBApp/addressInsert"))

        add.vb.receiveDetail.setText("长安街1号")
        add.vb.btnSwitch.isChecked = true
        add.vb.btnSave.performClick()
        AppRun.await { add.isFinishing }
        val body = JsonParser.parseString(server.last("/welfareBApp/addressInsert").body).asJsonObject
        // Name, phone and detail come from the fields. The area name comes from the region picked
        // above.
        assertEquals(listOf("王芳", "13800000000", "长安街1号", "东城区"), listOf("name", "phone", "addDetails", "areaName").map { body[it].asString })
        // The region codes are those of the picker's first entry.
        assertEquals(listOf(110000, 110100, 110101, 0), listOf("provinceCode", "cityCode", "areaCode", "isDefault").map { body[it].asInt })
    }

    @Test
    fun editingAnAddressKeepsItsRegionAndShowsARefusal() {
        server.answer("/welfareBApp/addressList", """{"code":200,"data":[{"addressId":2,"isDefault":1,"name":"李雷","phone":"139",
            "provinceCode":320000,"provinceName":"江苏省","cityCode":320100,"cityName":"南京市","areaCode":320106,"areaName":"鼓楼区","addressDetail":"中山路2号"}]}""")
        // The update is refused with code 500 and a msg.
        server.answer("/welfareBApp/addressUpdate", """{"code":500,"msg":"地址已被删除"}""")
        val manager = AppRun.route<WelfareAddressManagerActivity>("/activity/WelfareAddressManager")
        AppRun.await { manager.dataSource.size == 1 }
        row(manager.vb.listView, 0).findViewById<View>(R.id.btn_edit).performClick()
        val edit = AppRun.open<WelfareAddressAddActivity>(AppRun.next()!!)
        assertEquals("修改收货地址", edit.vb.navigationBar.vb.tvTitle.text.toString())
        // The edit screen shows the stored region names joined together.
        assertEquals("江苏省南京市鼓楼区", edit.vb.location.text.toString())
        assertEquals(false, edit.vb.btnSwitch.isChecked)

        edit.vb.receivePhone.setText("13900000000")
        edit.vb.btnSave.performClick()
        // The refusal's msg becomes the toast, and the screen stays open, while a successful save
        // finishes it.
        AppRun.await { AppRun.toast() == "地址已被删除" }
        val body = JsonParser.parseString(server.last("/welfareBApp/addressUpdate").body).asJsonObject
        // The update keeps the list's addressId and areaCode and sends isDefault 1 as it was in
        // the list.
        assertEquals(listOf(2, 320106, 1), listOf("addressId", "areaCode", "isDefault").map { body[it].asInt })
        assertEquals("13900000000", body["phone"].asString)
        assertEquals(false, edit.isFinishing)
    }
}
