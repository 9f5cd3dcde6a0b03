/*
 * Walks the order-taking flow under Robolectric against AppRun's test server. The flow runs
 * through choosing a customer, picking goods into a cart, and confirming with discounts, coupons
 * and a staff group. It then goes on to the pay, wait-for-result and success screens, and it
 * builds custom packages from specs. Answers are registered per path before the screen that asks
 * for them opens, and the bodies the app sends are read back with server.last and parsed with
 * Gson's JsonParser. A screen is reached either by routing to it directly with extras, so a test
 * can begin mid-flow, or by opening the intent the previous screen started. Results between
 * screens are handed back by hand through Robolectric's shadows.
 */
package com.callevan.magicstature.orders

import android.view.View
import androidx.core.content.edit
import com.callevan.magicstature.AppRun
import com.callevan.magicstature.BaseApplication
import com.callevan.magicstature.R
import com.callevan.magicstature.activity.application.trademanage.ordermanage.OrderConfirmActivity
import com.callevan.magicstature.activity.application.trademanage.ordermanage.OrderPayActivity
import com.callevan.magicstature.activity.application.trademanage.ordermanage.OrderCouponActivity
import com.callevan.magicstature.activity.application.trademanage.ordermanage.DesignGoodsDetailActivity
import com.callevan.magicstature.activity.application.trademanage.ordermanage.OrderGoodsListActivity
import com.callevan.magicstature.databinding.OrderGoodsListCellBinding
import com.callevan.magicstature.activity.application.trademanage.ordermanage.WaitPayResultActivity
import com.callevan.magicstature.activity.application.trademanage.ordermanage.PaySuccessActivity
import com.callevan.magicstature.activity.application.trademanage.ordermanage.PayActivity
import org.robolectric.shadows.ShadowDialog
import com.callevan.magicstature.activity.application.trademanage.ordermanage.OrderCouponFragment
import com.callevan.magicstature.TabFragmentPagerAdapter
import com.callevan.magicstature.databinding.OrderCouponCellBinding
import org.robolectric.Shadows.shadowOf
import com.callevan.magicstature.activity.application.trademanage.ordermanage.OrderPaySuccessActivity
import com.callevan.magicstature.activity.application.trademanage.ordermanage.OrderSelectCustomerActivity
import com.callevan.magicstature.activity.application.trademanage.ordermanage.OrderSelectGoodsActivity
import com.callevan.magicstature.databinding.OrderSelectGoodsCellTestBinding
import com.callevan.magicstature.databinding.OrderSelectedGoodsCellBinding
import com.callevan.magicstature.utils.SpUtils
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import kotlin.concurrent.thread

/** Placing an order: pick the customer, pick goods into the cart, confirm, and go on to paying. */
@RunWith(RobolectricTestRunner::class)
class PlaceOrderTest {

    private val server get() = AppRun.server

    /**
     * Wraps a data JSON in the code 200 envelope the app's calls read.
     */
    private fun ok(data: String) = """{"code":200,"msg":"操作成功","data":$data}"""

    /**
     * Runs before each test: it resets the server and saves a token, store 12 and sysId 1. Its
     * default answers give one customer (id "77", care employee 5, partner 6) and two goods, 面膜 at
     * 12.5 with stock 9 and 精华 at 3. Tests replace /goods/list where they need other goods.
     */
    @Before
    fun loggedIn() {
        server.reset()
        BaseApplication.sharedPreferences.edit { putString("X-Hk-Admin-Token", "t") }
        SpUtils.getInstance().put("storeid", 12)
        SpUtils.getInstance().put("sysId", 1)
        server.answer("/orderCustomer/customerlist", ok("""{"total":1,"list":[{"id":"77","name":"李四","age":30,
            "gender":1,"phone":"139","storeId":12,"storeName":"一号店","groupInfo":"A组","affiliationEmployeeType":1,
            "affiliationEmployeeId":5,"affiliationEmployeePartnerId":6}]}"""))
        server.answer("/goods/list", ok("""[{"commodityId":1,"commodityName":"面膜","commodityCoverUrl":"http://127.0.0.1:9/1.png","unitPrice":"12.5","commodityType":0,"stock":9},
            {"commodityId":2,"commodityName":"精华","commodityCoverUrl":"http://127.0.0.1:9/2.png","unitPrice":"3","commodityType":1}]"""))
    }

    /**
     * Reaches the goods picker the way a user does: it waits for the one customer, taps it and
     * opens the intent the customer screen started. It checks that the goods request carried store
     * 12, the chosen customer 77 and type 0, and returns once both goods rows are loaded.
     */
    private fun goodsScreen(): OrderSelectGoodsActivity {
        val customers = AppRun.route<OrderSelectCustomerActivity>("/activity/orderSelectCustomer")
        AppRun.await { customers.dataSource.size == 1 }
        assertEquals("12", server.last("/orderCustomer/customerlist").param("storeId"))
        clickRow(customers.vb.listView, 0)
        val goods = AppRun.open<OrderSelectGoodsActivity>(AppRun.started(customers)!!)
        AppRun.await { goods.dataSource.size == 2 }
        val sent = server.last("/goods/list")
        assertEquals("12", sent.param("storeId"))
        assertEquals("77", sent.param("customerId"))
        assertEquals("0", sent.param("type"))
        return goods
    }

    @Test
    fun goodsPickedIntoTheCartAreConfirmedAndTheOrderGoesOnToPay() {
        val goods = goodsScreen()
        // With an empty cart the pay button is off and the total reads 未选购产品.
        assertFalse(goods.vb.payButton.isEnabled)
        assertEquals("未选购产品", goods.vb.totalPriceButton.text.toString())
        // Two 面膜 and one 精华 make 3 items, and 2 × 12.5 + 3 = 28, shown as ¥28.00.
        repeat(2) { clickChild(goods.vb.listView, 0, R.id.addButton) }
        clickChild(goods.vb.listView, 1, R.id.addButton)
        assertEquals("3", goods.vb.numLabel.text.toString())
        assertEquals("¥28.00", goods.vb.totalPriceButton.text.toString())
        val row = OrderSelectGoodsCellTestBinding.bind(row(goods.vb.listView, 0))
        assertEquals("面膜", row.goodsName.text.toString())
        assertEquals("2", row.numLabel.text.toString())

        // Registered before the tap, so the confirmation screen's discount request finds an
        // answer.
        server.answer("/order/activityCheck", ok("""{"discountFee":"1.5"}"""))
        goods.vb.payButton.performClick()
        val confirm = AppRun.open<OrderConfirmActivity>(AppRun.started(goods)!!)
        // The confirmation shows the chosen customer's name and repeats the cart's count and
        // total.
        assertEquals("李四", confirm.vb.userName.text.toString())
        assertEquals("共3件", confirm.vb.goodsTotal.text.toString())
        assertEquals("¥28.00", confirm.vb.totalMoney.text.toString())
        // The goods list screen has one row per distinct good, two rows for three items, each
        // showing its quantity as ×n.
        confirm.vb.goodsMore.performClick()
        val goodsList = AppRun.open<OrderGoodsListActivity>(AppRun.started(confirm)!!)
        assertEquals("共3件", goodsList.vb.goodsNum.text.toString())
        assertEquals(2, goodsList.vb.listView.adapter!!.itemCount)
        assertEquals("×2", OrderGoodsListCellBinding.bind(row(goodsList.vb.listView, 0)).goodsNum.text.toString())
        // The staff line joins the customer's storeName and groupInfo with a space.
        assertEquals("一号店 A组", confirm.vb.skillerText.text.toString())
        // The discount answers on its own, so the test waits before reading the amounts that
        // follow from it: 28.00 − 1.50 = 26.50, with the discount shown as -¥1.50.
        AppRun.await { confirm.activityModel.discountFee == "1.5" }
        assertEquals("-¥1.50", confirm.vb.discountMoney.text.toString())
        assertEquals("26.50", confirm.vb.payMoney.text.toString())

        server.answer("/orderCreate/createOrder", ok("""{"orderCode":"N-1","payableFee":26.5}"""))
        confirm.vb.remark.setText("周末取")
        confirm.vb.makeOrderButton.performClick()
        // awaitStarted waits for the activity that creating the order starts, which must be the
        // pay screen.
        val pay = awaitStarted(confirm)
        val order = JsonParser.parseString(server.last("/orderCreate/createOrder").body).asJsonObject
        assertEquals("77", order["customerId"].asString)
        assertEquals("周末取", order["remark"].asString)
        assertEquals(0, order["isCashPay"].asInt)
        // careEmployeeId and beautyEmployeeId come from the customer's affiliationEmployeeId 5 and
        // affiliationEmployeePartnerId 6.
        assertEquals(5, order["careEmployeeId"].asInt)
        assertEquals(6, order["beautyEmployeeId"].asInt)
        val lines = order["orderElementList"].asJsonArray.map { it.asJsonObject }
        // There is one line per distinct good, in the order they were added: commodity 1 twice and
        // commodity 2 once.
        assertEquals(listOf(1 to 2, 2 to 1), lines.map { it["commodityId"].asInt to it["commodityNum"].asInt })
        assertEquals(OrderPayActivity::class.java.name, pay.component!!.className)
    }

    @Test
    fun theCartOpensOnItsFirstTapAndItsRowsChangeTheCounts() {
        val goods = goodsScreen()
        clickChild(goods.vb.listView, 0, R.id.addButton)
        assertEquals(View.GONE, goods.vb.mask.visibility)   // closed until the cart is tapped
        goods.vb.cart.performClick()
        assertEquals(View.VISIBLE, goods.vb.mask.visibility)
        // The cart's own rows change the same count as the main list: adding from the cart takes
        // 面膜 from 1 to 2, and two removals bring it to 0.
        clickChild(goods.vb.selectedListView, 0, R.id.addButton)
        assertEquals("2", goods.vb.numLabel.text.toString())
        clickChild(goods.vb.selectedListView, 0, R.id.minButton)
        clickChild(goods.vb.selectedListView, 0, R.id.minButton)
        assertEquals(View.GONE, goods.vb.mask.visibility)   // the last item out closes the cart
        assertEquals(View.GONE, goods.vb.numLabel.visibility)
    }

    @Test
    fun takingTheLastItemOutEmptiesTheCart() {
        val goods = goodsScreen()
        clickChild(goods.vb.listView, 0, R.id.addButton)
        assertEquals(View.VISIBLE, goods.vb.numLabel.visibility)
        // Taking the only item back out hides the count and turns the pay button off again.
        clickChild(goods.vb.listView, 0, R.id.minButton)
        assertEquals(View.GONE, goods.vb.numLabel.visibility)
        assertFalse(goods.vb.payButton.isEnabled)
    }

    @Test
    fun thePayScreenAsksTheCodeForItsAmountAndAPaidOrderShowsItsResult() {
        server.answer("/orderCreate/goPay", ok("""{"scanUrl":"weixin://pay/1"}"""))
        server.answer("/orderCreate/queryOrderStatus", ok("""{"orderStatus":1,"orderCode":"N-1","payType":3,"payTime":"12:00"}"""))
        // Routed directly with a "model" extra, so no order is created first.
        val pay = AppRun.route<OrderPayActivity>("/activity/orderPay") {
            withString("model", """{"orderCode":"N-1","payableFee":"26.5"}""")
        }
        // "26.5" shows with two decimals, while the code request below sends it unchanged as
        // payMoney.
        assertEquals("26.50", pay.vb.payMoney.text.toString())
        AppRun.await { server.last("/orderCreate/goPay") != null }
        val code = server.last("/orderCreate/goPay")
        assertEquals("N-1", code.param("orderCode"))
        // The screen asks first for payType 3, which the success page later names 微信支付.
        assertEquals("3", code.param("payType"))
        assertEquals("26.5", code.param("payMoney"))

        var done: android.content.Intent? = null
        // The screen checks the order status without any tap; once the answer says orderStatus 1
        // it starts the success page, whose intent is captured here.
        AppRun.await { AppRun.next()?.also { done = it } != null }
        assertEquals("N-1", server.last("/orderCreate/queryOrderStatus").param("orderCode"))
        val success = AppRun.open<OrderPaySuccessActivity>(done!!)
        assertEquals("N-1", success.vb.orderCode.text.toString())
        // payType 3 shows as 微信支付, and payTime is shown as given.
        assertEquals("微信支付", success.vb.payWay.text.toString())
        assertEquals("12:00", success.vb.payTime.text.toString())
    }

    @Test
    fun aCouponPickedForTheOrderLowersWhatIsToPay() {
        // One usable coupon with a face value of 10.
        server.answer("/BAPPCoupon/orderCouponList", ok("""{"total":1,"list":[{"id":5,"couponName":"满减券",
            "faceValue":10,"startTime":"12-01","endTime":"12-31"}]}"""))
        val confirm = AppRun.route<OrderConfirmActivity>("/activity/orderConfirm") {
            withString("model", """{"id":"77","name":"李四","storeName":"一号店","groupInfo":"A组"}""")
            withString("buyGoodsObject", """{"data":[{"commodityId":1,"commodityName":"面膜","unitPrice":"12.5",
                "num":2,"commodityCoverUrl":"http://127.0.0.1:9/1.png"}]}""")
        }
        // The coupon count answers on its own; before a coupon is picked the amount to pay is 2 ×
        // 12.5 = 25.00.
        AppRun.await { confirm.vb.couponMoney.text.toString() == "可用1张" }
        assertEquals("25.00", confirm.vb.payMoney.text.toString())

        confirm.vb.couponMoney.performClick()
        // The coupon screen is started for a result, and its intent is taken from the shadow and
        // opened by hand.
        val request = shadowOf(confirm).nextStartedActivityForResult
        val coupons = AppRun.open<OrderCouponActivity>(request.intent)
        AppRun.await { coupons.vb.viewPager.adapter != null }
        assertEquals("可用优惠券(1)", coupons.vb.tabView.getTabAt(0)!!.text.toString())
        // Tab 0 of the pager holds the usable coupons; its fragment's rows exist only once it is
        // attached and has a view.
        val usable = (coupons.vb.viewPager.adapter as TabFragmentPagerAdapter).fragments[0] as OrderCouponFragment
        AppRun.await { usable.isAdded && usable.view != null }
        val cell = OrderCouponCellBinding.bind(row(usable.vb.listView, 0))
        assertEquals("满减券", cell.nameLabel.text.toString())
        // The validity line joins startTime and endTime with a hyphen.
        assertEquals("12-01-12-31", cell.timeLabel.text.toString())
        clickRow(usable.vb.listView, 0)
        // Tapping the row selects the coupon, and the login button closes the screen with it as
        // the result intent.
        coupons.vb.login.performClick()
        val picked = shadowOf(coupons).resultIntent

        // The result is handed back by hand with result code 1: 25.00 − 10 = 15.00 to pay, the
        // coupon shown as -￥10.0, and 已选1.
        shadowOf(confirm).receiveResult(request.intent, 1, picked)
        assertEquals("已选1", confirm.vb.couponNum.text.toString())
        assertEquals("-￥10.0", confirm.vb.couponMoney.text.toString())
        assertEquals("15.00", confirm.vb.payMoney.text.toString())
    }

    @Test
    fun theUsableCouponsShowWhenTheUnusableOnesCannotBeHad() {
        val list = "/BAPPCoupon/orderCouponList"
        server.answer(list, ok("""{"total":1,"list":[{"id":5,"couponName":"满减券","faceValue":10}]}"""))
        // The two lists share a path: once the usable one is asked (and answered), the unusable one fails.
        thread(isDaemon = true) {
            // Spins until the server has recorded the first coupon request.
            while (server.last(list) == null) Thread.onSpinWait()
            Thread.sleep(1)
            // From here on, any request to the shared path gets the failure.
            server.answer(list, """{"code":500,"msg":"查询失败"}""")
        }
        val coupons = AppRun.route<OrderCouponActivity>("/activity/orderCoupon") {
            withString("model", """{"id":"77"}"""); withString("selectedCouponObject", """{"data":[]}""")
            withString("buyGoodsObject", """{"data":[{"commodityId":1,"commodityName":"面膜","unitPrice":"12.5","num":2}]}""")
        }
        // The test waits until both the usable and the unusable lists have been asked for before
        // it checks.
        AppRun.await { server.requests().count { it.path == list } == 2 }
        AppRun.await { coupons.vb.viewPager.adapter != null }
        // Despite the failed second list, the pager is built and the usable tab keeps its count of
        // 1.
        assertEquals("可用优惠券(1)", coupons.vb.tabView.getTabAt(0)!!.text.toString())
    }

    @Test
    fun anAccountWithoutTheCashChoiceHasItsOrderGoOnToPay() {
        // displayTips "1" in the introducer info hides the cash payment choice.
        server.answer("/order/introducerInfo", ok("""{"skyStatus":0,"displayTips":"1"}"""))
        val confirm = AppRun.route<OrderConfirmActivity>("/activity/orderConfirm") {
            withString("model", """{"id":"77","name":"李四"}""")
            withString("buyGoodsObject", """{"data":[{"commodityId":1,"commodityName":"面膜","unitPrice":"12.5",
                "num":2,"commodityCoverUrl":"http://127.0.0.1:9/1.png"}]}""")
        }
        // Waiting for the model shows the answer was applied before the visibility check.
        AppRun.await { confirm.introduceInfoModel.displayTips == "1" }
        assertEquals(View.GONE, confirm.vb.cashPayLayout.visibility)
        server.answer("/orderCreate/createOrder", ok("""{"orderCode":"N-8","payableFee":25}"""))
        confirm.vb.makeOrderButton.performClick()
        AppRun.await { server.last("/orderCreate/createOrder") != null }
        // Without the cash choice, the order is still created with isCashPay 0 and goes on to the
        // pay screen.
        assertEquals(0, JsonParser.parseString(server.last("/orderCreate/createOrder").body).asJsonObject["isCashPay"].asInt)
        assertEquals(OrderPayActivity::class.java.name, awaitStarted(confirm).component!!.className)
    }

    @Test
    fun aMallOrderPaidInAlipayIsCheckedOnReturnAndEndsOnTheSuccessPage() {
        // payType 2 is the Alipay case; the screen starts another activity with a URI as soon as
        // it opens.
        val wait = AppRun.route<WaitPayResultActivity>("/activity/waitPayResult") {
            withString("model", """{"orderCode":"M-3","payableFee":"9.9"}"""); withInt("payType", 2)
        }
        assertEquals("请确认支付宝支付是否已完成", wait.vb.payTips.text.toString())
        // The started URI carries the order code with its equals sign encoded as %3d.
        assertTrue(AppRun.started(wait)!!.data.toString().endsWith("query=orderCode%3dM-3"))

        // orderStatus 0 means not paid: the done button reports 状态异常，请稍后再试 and no success page is
        // opened.
        server.answer("/orderCreate/queryOrderStatus", ok("""{"orderStatus":0}"""))
        wait.findViewById<View>(R.id.doneButton).performClick()
        AppRun.await { AppRun.toast() == "状态异常，请稍后再试" }
        assertEquals("M-3", server.last("/orderCreate/queryOrderStatus").param("orderCode"))

        // orderStatus 1 with payType 2 leads to the success page naming 支付宝支付.
        server.answer("/orderCreate/queryOrderStatus", ok("""{"orderStatus":1,"orderCode":"M-3","payType":2,"payTime":"13:00"}"""))
        wait.findViewById<View>(R.id.doneButton).performClick()
        val success = AppRun.open<PaySuccessActivity>(awaitStarted(wait))
        assertEquals("M-3", success.vb.orderCode.text.toString())
        assertEquals("支付宝支付", success.vb.payWay.text.toString())
    }

    @Test
    fun aCustomPackageIsOpenedForItsDetailFromTheGoodsList() {
        // commodityType 2 with custom 1 marks a package built on its own page, so the row offers
        // goPersonal instead of the add button.
        server.answer("/goods/list", ok("""[{"commodityId":8,"commodityName":"定制套餐","unitPrice":"99","commodityType":2,
            "custom":1,"commodityCoverUrl":"http://127.0.0.1:9/8.png"}]"""))
        server.answer("/package/custom/list", ok("""{"packageName":"定制套餐","images":["http://127.0.0.1:9/a.png"],"packageList":[]}"""))
        val customers = AppRun.route<OrderSelectCustomerActivity>("/activity/orderSelectCustomer")
        AppRun.await { customers.dataSource.size == 1 }
        clickRow(customers.vb.listView, 0)
        val goods = AppRun.open<OrderSelectGoodsActivity>(AppRun.started(customers)!!)
        AppRun.await { goods.dataSource.size == 1 }
        val cell = OrderSelectGoodsCellTestBinding.bind(row(goods.vb.listView, 0))
        assertEquals(View.VISIBLE, cell.goPersonal.visibility)
        assertEquals(View.GONE, cell.addButton.visibility)

        clickChild(goods.vb.listView, 0, R.id.goPersonal)
        // The detail page is started for a result and loads the package by packageId 8 and
        // commodityType 2.
        val detail = AppRun.open<DesignGoodsDetailActivity>(shadowOf(goods).nextStartedActivityForResult.intent)
        AppRun.await { detail.vb.goodsName.text.toString() == "定制套餐" }
        assertEquals("8", server.last("/package/custom/list").param("packageId"))
        assertEquals("2", server.last("/package/custom/list").param("commodityType"))
        // A unitPrice of "99" shows as 99.00, with one package chosen by default.
        assertEquals("99.00", detail.vb.goodsUnit.text.toString())
        assertEquals("1个", detail.vb.goodsSelect.text.toString())
        assertEquals("1", detail.vb.numLabel.text.toString())

        // The add button raises the quantity to 2, and 加入购物车 then asks for confirmation first.
        detail.vb.addButton.performClick()
        tapDialog(detail, "加入购物车")
        assertEquals(0, shadowOf(detail).resultCode)   // 2 is more than the stock: asked first
        tapDialog(detail, "确定")
        assertEquals(3, shadowOf(detail).resultCode)
        // After 确定 the detail page's result code 3 is fed to the goods screen with request code 1.
        shadowOf(goods).callOnActivityResult(1, 3, shadowOf(detail).resultIntent)
        assertEquals(2, goods.dataSource[0].num)   // the package comes back to its row with the quantity chosen
    }

    @Test
    fun aStoreThatMayNotTakePaymentsIsToldSoAndLeavesThePayScreen() {
        // canPay answering code 0 with a message means the store may not take payments.
        server.answer("/orderByStore/canPay", ok("""{"code":0,"msg":"门店暂不能收款"}"""))
        val pay = AppRun.route<PayActivity>("/activity/pay") { withString("model", """{"orderCode":"M-4","payableFee":"9.9"}""") }
        // The pay button starts on WeChat, showing the raw payableFee followed by 元.
        assertEquals("微信支付 9.9元", pay.vb.payButton.text.toString())
        AppRun.await { pay.canPayModel.msg.isNotEmpty() }
        // The message becomes the title of the latest dialog, and its commit button finishes the
        // pay screen.
        val tip = ShadowDialog.getLatestDialog()
        assertEquals("门店暂不能收款", tip.findViewById<android.widget.TextView>(R.id.title).text.toString())
        tip.findViewById<View>(R.id.commit).performClick()
        assertTrue(pay.isFinishing)
    }

    @Test
    fun payingByAlipayWithoutTheAppSaysSo() {
        val pay = AppRun.route<PayActivity>("/activity/pay") {
            withString("model", """{"orderCode":"M-4","payableFee":"9.9"}"""); withInt("flag", 1)
        }
        // check2 switches the button to Alipay, with the same raw amount.
        pay.vb.check2.performClick()
        assertEquals("支付宝支付 9.9元", pay.vb.payButton.text.toString())
        pay.vb.payButton.performClick()
        // No Alipay app is installed on the test device, so the tap stops at a toast and no canPay
        // request is sent.
        assertEquals("未安装支付宝", AppRun.toast())
        assertEquals(null, server.last("/orderByStore/canPay"))
    }

    @Test
    fun inTheOtherSystemTheCustomersCodeIsScannedAndTheAlipayCodeRefreshed() {
        // sysId 2 shows the customer-scan layout on the pay screen.
        SpUtils.getInstance().put("sysId", 2)
        server.answer("/orderCreate/goPay", ok("""{"scanUrl":"weixin://pay/2"}"""))
        server.answer("/orderCreate/refreshQRcode", ok("""{"url":"alipay://pay/2"}"""))
        val pay = AppRun.route<OrderPayActivity>("/activity/orderPay") {
            withString("model", """{"orderCode":"N-2","payableFee":"30"}""")
        }
        assertEquals(View.VISIBLE, pay.vb.linCustomerScan.visibility)
        pay.vb.customerScan.performClick()   // the codes the customer scans are on the other tab
        assertEquals(View.VISIBLE, pay.vb.linScanCustomer.visibility)
        pay.vb.check2.performClick()
        // Choosing check2 asks for a new code with payType 2; the test waits for that request in
        // particular, since an earlier goPay may already be recorded.
        AppRun.await { server.requests().any { it.path == "/orderCreate/goPay" && it.param("payType") == "2" } }
        assertEquals(View.VISIBLE, pay.vb.view2.visibility)
        tapDialog(pay, "刷新支付宝二维码")
        AppRun.await { server.last("/orderCreate/refreshQRcode") != null }
        // The refresh sends payType 2, and the order code goes under the orderId name.
        assertEquals("2", server.last("/orderCreate/refreshQRcode").param("payType"))
        assertEquals("N-2", server.last("/orderCreate/refreshQRcode").param("orderId"))
        // Refreshing the WeChat code right after the Alipay refresh is refused with a toast asking
        // to wait 30 seconds.
        pay.vb.check1.performClick()
        tapDialog(pay, "刷新微信二维码")
        assertEquals("刷新过于频繁，请30秒后重试", AppRun.toast())

        // Camera permission is granted first, so that scanning the customer's code starts the
        // scanner activity.
        shadowOf(pay.application).grantPermissions(android.Manifest.permission.CAMERA)
        pay.vb.scanCustomer.performClick()
        tapDialog(pay, "扫描付款码")
        val scanner = shadowOf(pay).nextStartedActivityForResult
        assertTrue(scanner.intent.component!!.className.endsWith("CaptureActivity"))
        server.answer("/orderCreate/reverseScan", ok("""{"payResult":1}"""))
        // The scanner's result is handed back with RESULT_OK and the scanned text under
        // "qr_scan_result".
        shadowOf(pay).receiveResult(scanner.intent, android.app.Activity.RESULT_OK,
            android.content.Intent().putExtra("qr_scan_result", "2860001"))
        AppRun.await { AppRun.toast() == "支付成功" }
        assertEquals("N-2", server.last("/orderCreate/reverseScan").param("orderCode"))
        // reverseScan sends the order code and the scanned text as authCode, and its payResult 1
        // is reported as 支付成功.
        assertEquals("2860001", server.last("/orderCreate/reverseScan").param("authCode"))
    }

    @Test
    fun anItemWithoutACoverPictureGoesThroughTheCartToTheConfirmation() {
        // 面膜 has an empty commodityCoverUrl here.
        server.answer("/goods/list", ok("""[{"commodityId":1,"commodityName":"面膜","commodityCoverUrl":"","unitPrice":"12.5","commodityType":0,"stock":9},
            {"commodityId":2,"commodityName":"精华","commodityCoverUrl":"http://127.0.0.1:9/2.png","unitPrice":"3","commodityType":1}]"""))
        val goods = goodsScreen()
        clickChild(goods.vb.listView, 0, R.id.addButton)
        goods.vb.cart.performClick()
        // The item without a picture still shows by name in the cart and later on the
        // confirmation.
        assertEquals("面膜", OrderSelectedGoodsCellBinding.bind(row(goods.vb.selectedListView, 0)).goodsName.text.toString())
        goods.vb.payButton.performClick()
        val confirm = AppRun.open<OrderConfirmActivity>(AppRun.started(goods)!!)
        assertEquals("面膜", confirm.vb.goodsName.text.toString())
    }

    @Test
    fun aCustomPackageChosenTwiceIsOrderedWithItsContentsOnce() {
        server.answer("/goods/list", ok("""[{"commodityId":8,"commodityName":"定制套餐","unitPrice":"99","commodityType":2,
            "custom":1,"commodityCoverUrl":"http://127.0.0.1:9/8.png"}]"""))
        val customers = AppRun.route<OrderSelectCustomerActivity>("/activity/orderSelectCustomer")
        AppRun.await { customers.dataSource.size == 1 }
        clickRow(customers.vb.listView, 0)
        val goods = AppRun.open<OrderSelectGoodsActivity>(AppRun.started(customers)!!)
        AppRun.await { goods.dataSource.size == 1 }
        // The same package choice is returned each time: saleNum 1, with one content item,
        // commodity 31 twice.
        val chosen = android.content.Intent().putExtra("defineGoodsProductModel",
            """{"saleNum":"1","packageList":[{"commodityId":31,"commodityName":"精油","commodityType":1,"commodityNum":2}]}""")
        // Each round opens the detail page from the row and hands back the choice with request
        // code 1 and result code 3, without opening the started intent.
        repeat(2) {
            clickChild(goods.vb.listView, 0, R.id.goPersonal)
            AppRun.started(goods)   // the detail screen, answered below as it answers
            shadowOf(goods).callOnActivityResult(1, 3, chosen)
        }

        goods.vb.payButton.performClick()
        val confirm = AppRun.open<OrderConfirmActivity>(AppRun.started(goods)!!)
        server.answer("/orderCreate/createOrder", ok("""{"orderCode":"N-6","payableFee":99}"""))
        confirm.vb.makeOrderButton.performClick()
        AppRun.await { server.last("/orderCreate/createOrder") != null }
        val line = JsonParser.parseString(server.last("/orderCreate/createOrder").body).asJsonObject["orderElementList"].asJsonArray[0].asJsonObject
        // After two choices, the single order line lists the package contents once, commodity 31
        // as commonId with num 2.
        assertEquals(listOf(31 to 2), line["packageMadeList"].asJsonArray.map { it.asJsonObject["commonId"].asInt to it.asJsonObject["num"].asInt })
    }

    @Test
    @Config(qualifiers = "de-rDE")
    fun anOrderIsPlacedWhereTheDecimalSeparatorIsAComma() {
        // Under the de-DE qualifier, decimals are formatted with a comma; the test only needs the
        // create request to go out.
        val confirm = AppRun.route<OrderConfirmActivity>("/activity/orderConfirm") {
            withString("model", """{"id":"77","name":"李四","storeName":"一号店","groupInfo":"A组"}""")
            withString("buyGoodsObject", """{"data":[{"commodityId":1,"commodityName":"面膜","unitPrice":"12.5",
                "num":2,"commodityCoverUrl":"http://127.0.0.1:9/1.png"}]}""")
        }
        server.answer("/orderCreate/createOrder", ok("""{"orderCode":"N-5","payableFee":25}"""))
        confirm.vb.makeOrderButton.performClick()
        AppRun.await { server.last("/orderCreate/createOrder") != null }
    }

    @Test
    fun aGroupWithOneEmployeeIsOrderedWithoutThePartnerOfTheGroupPickedBefore() {
        val confirm = AppRun.route<OrderConfirmActivity>("/activity/orderConfirm") {
            withString("model", """{"id":"77","name":"李四"}""")
            withString("buyGoodsObject", """{"data":[{"commodityId":1,"commodityName":"面膜","unitPrice":"12.5",
                "num":2,"commodityCoverUrl":"http://127.0.0.1:9/1.png"}]}""")
        }
        // Builds a staff-group result in which groupId and careEmployeeId both take care, and
        // beautyEmployeeId takes beauty.
        fun group(care: Int, beauty: Int) = android.content.Intent().putExtra("storeName", "一号店").putExtra("groupName", "A组")
            .putExtra("storeId", 12).putExtra("groupId", care).putExtra("careEmployeeId", care).putExtra("beautyEmployeeId", beauty)
        // Request code 4, result code 1: the first group has partner 6, and the second one, picked
        // after it, has partner 0.
        shadowOf(confirm).callOnActivityResult(4, 1, group(5, 6))
        shadowOf(confirm).callOnActivityResult(4, 1, group(8, 0))
        server.answer("/orderCreate/createOrder", ok("""{"orderCode":"N-7","payableFee":25}"""))
        confirm.vb.makeOrderButton.performClick()
        AppRun.await { server.last("/orderCreate/createOrder") != null }
        val order = JsonParser.parseString(server.last("/orderCreate/createOrder").body).asJsonObject
        // The later group wins: affiliationId is 8, and no partnerId is sent at all, neither the
        // earlier 6 nor a 0.
        assertEquals(8, order["affiliationId"].asInt)
        assertFalse(order.has("partnerId"))
    }

    @Test
    fun aSecondSpecOfACustomItemIsAskedForWithItsChosenFirstSpec() {
        // The custom item's only product is 红 (id 12) in spec one and S (id 21) in spec two, with
        // stock "3".
        server.answer("/package/custom/list", ok("""{"packageName":"定制套餐","packageList":[{"commodityId":31,"commodityName":"定制衣",
            "commodityType":2,"commodityNum":1,"productVoList":[{"sizeValueOneId":12,"sizeValueOneName":"红",
            "sizeValueTwoId":21,"sizeValueTwoName":"S","stock":"3"}]}]}"""))
        // The spec lists hold 11 白 and 12 红 for the first spec, and 21 S and 22 L for the second.
        server.answer("/package/custom/sizeList", ok("""{"sizeListOne":[{"id":1,"sizeName":"颜色"}],
            "sizeValueOne":[{"id":11,"valueName":"白"},{"id":12,"valueName":"红"}],"sizeListTwo":[{"id":2,"sizeName":"尺码"}],
            "sizeValueTwo":[{"id":21,"valueName":"S"},{"id":22,"valueName":"L"}]}"""))
        val detail = AppRun.route<DesignGoodsDetailActivity>("/activity/DesignGoodsDetail") {
            withString("model", """{"commodityId":8,"commodityType":2,"custom":1,"unitPrice":"99"}"""); withInt("storeId", 12)
        }
        AppRun.await { detail.vb.listView.adapter?.itemCount == 1 }
        // selectedGoods opens the spec dialog, and its label2 group appears only once the spec
        // lists have loaded.
        clickChild(detail.vb.listView, 0, R.id.selectedGoods)
        AppRun.await { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.label2) != null }
        // Tapping the second label of label2 picks L, so the request below carries 22 together
        // with the first spec 12 taken from the product.
        ShadowDialog.getLatestDialog().findViewById<com.donkingliang.labels.LabelsView>(R.id.label2).getChildAt(1).performClick()
        AppRun.await { server.last("/package/custom/defineGoodsProduct") != null }
        val asked = server.last("/package/custom/defineGoodsProduct")
        assertEquals("12", asked.param("sizeValueOneId"))
        assertEquals("22", asked.param("sizeValueTwoId"))
    }
}
