/*
 * Drives the order-detail screens end to end under Robolectric: each test registers canned JSON
 * answers on AppRun.server, routes to a screen or taps through the order list, then checks the
 * bound views and the requests the screen sent. The store, welfare, employee, coin-shop and older
 * shop detail screens are each covered, along with their pay, cancel, tracking, address-edit,
 * remark and delete flows. Answers must be registered before the action that fetches them, and
 * several tests register an answer only after checking that a refused action sent nothing.
 * server.last(path) is read back to check the orderCode and other params or body the screen sent.
 */
package com.callevan.magicstature.orders

import android.view.View
import androidx.core.content.edit
import com.callevan.magicstature.AppRun
import com.callevan.magicstature.BaseApplication
import com.callevan.magicstature.activity.application.trademanage.ordermanage.OrderPayActivity
import com.callevan.magicstature.activity.application.trademanage.ordermanage.PayModel
import com.callevan.magicstature.activity.application.trademanage.ordermanage.StoreOrderDetailsActivity
import com.callevan.magicstature.activity.application.trademanage.ordermanage.OrderManagerActivity
import com.callevan.magicstature.activity.application.trademanage.ordermanage.OrderManagerFragment2
import com.callevan.magicstature.activity.application.trademanage.ordermanage.WelfareOrderDetailActivity
import com.callevan.magicstature.activity.application.trademanage.ordermanage.WelfareOrderFollowActivity
import com.callevan.magicstature.activity.application.trademanage.ordermanage.WelfareOrderCancelProgressActivity
import com.callevan.magicstature.activity.application.trademanage.ordermanage.EmployeeOrderDetailActivity
import com.callevan.magicstature.activity.application.trademanage.ordermanage.WelfareOrderAddressEditActivity
import com.callevan.magicstature.activity.application.trademanage.ordermanage.OrderDetailActivity
import com.callevan.magicstature.activity.application.trademanage.ordermanage.ShopOrderDetailActivity
import com.google.gson.JsonParser
import com.callevan.magicstature.databinding.ShopOrderManangerCellBinding
import com.callevan.magicstature.R
import org.robolectric.shadows.ShadowDialog
import com.callevan.magicstature.databinding.OrderGoodsListCellBinding
import com.callevan.magicstature.utils.SpUtils
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Store order detail (/activity/StoreOrderDetails): what it shows per status, pay and after-sales. */
@RunWith(RobolectricTestRunner::class)
class OrderDetailTest {

    /**
     * A getter rather than a stored field, so every use reads AppRun.server again instead of
     * holding a reference captured when the test instance was built.
     */
    private val server get() = AppRun.server

    /**
     * Runs before each test, so every test starts with an admin token and a 60-character
     * rolePermission string of all '1'. Tests that need a narrower role or extra keys overwrite
     * these values after this runs and before routing.
     */
    @Before
    fun loggedIn() {
        server.reset()
        // Any non-empty value is stored under the token key; the tests check only the request
        // params and never the token's value.
        BaseApplication.sharedPreferences.edit { putString("X-Hk-Admin-Token", "t") }
        // Sixty '1' flags keep every permission-gated control enabled, so the button-bar checks in
        // other tests aren't hidden by role.
        SpUtils.getInstance().put("rolePermission", "1".repeat(60))
    }

    /**
     * Shared entry for the store-order tests. It answers the detail endpoint with the given data
     * object, routes with orderCode A1 and the given status, and waits until the loaded model
     * carries A1. The detail JSON must contain orderCode A1, or the wait condition is never met.
     */
    private fun open(status: Int, detail: String): StoreOrderDetailsActivity {
        // The data argument is spliced raw into the envelope, so callers pass a complete JSON
        // object literal.
        server.answer("/orderByStore/orderDetail", """{"code":200,"msg":"操作成功","data":$detail}""")
        val screen = AppRun.route<StoreOrderDetailsActivity>("/activity/StoreOrderDetails") {
            withString("orderCode", "A1"); withInt("orderStatus", status)
        }
        AppRun.await { screen.detailModel.orderCode == "A1" }
        // Confirms the orderCode extra reaches the detail request as a query param, not only the
        // screen's own model.
        assertEquals("A1", server.last("/orderByStore/orderDetail").param("orderCode"))
        return screen
    }

    @Test
    fun anUnpaidOrderShowsItsGoodsAndTotalsAndPayOpensOrderPay() {
        val screen = open(0, """{"orderCode":"A1","orderStatus":0,"orderStatusValue":"待付款","storeName":"一号店",
            "payableFee":99.5,"commFee":"100","discountFee":"0.5","couponFee":"0","surplusPayTime":90,
            "customerName":"张三","remark":"加急",
            "orderDetail":[{"productName":"套餐A","productPrice":"50","productNum":2,"activityPrice":""}],"giveDetail":[]}""")

        // The title comes from status 0, not from orderStatusValue, since the asserted text
        // differs from the value sent.
        assertEquals("等待支付", screen.vb.titleText.text.toString())
        // Fees are shown with two decimals: payableFee 99.5 becomes 99.50, both in the pay button
        // and in amountPayable below.
        assertEquals("立即支付¥99.50", screen.vb.payButton.text.toString())
        // commFee arrives as the string "100" and is still formatted as 100.00, so string fees are
        // parsed before formatting.
        assertEquals("¥ 100.00", screen.vb.amountTotal.text.toString())
        // discountFee "0.5" is shown negated as -¥ 0.50. The amount rows put a space after ¥, but
        // the goods rows do not.
        assertEquals("-¥ 0.50", screen.vb.discountFee.text.toString())
        assertEquals("¥ 99.50", screen.vb.amountPayable.text.toString())
        assertEquals("备注：加急", screen.vb.mark.text.toString())
        // An empty giveDetail array hides the gift section entirely.
        assertEquals(View.GONE, screen.vb.linGoodsGive.visibility)
        val goods = OrderGoodsListCellBinding.bind(row(screen.vb.productList, 0))
        assertEquals("套餐A", goods.goodsName.text.toString())
        // An empty activityPrice leaves the regular productPrice 50 shown as ¥50.00.
        assertEquals("¥50.00", goods.goodsPrice.text.toString())
        assertEquals("×2", goods.goodsNum.text.toString())

        screen.vb.payButton.performClick()
        // The `!!` makes the test fail right here if the click launched no activity.
        val pay = AppRun.started(screen)!!
        assertEquals(OrderPayActivity::class.java.name, pay.component!!.className)
        // The pay screen receives the order as a Gson-serialized PayModel in the "model" extra.
        val model = Gson().fromJson(pay.getStringExtra("model"), PayModel::class.java)
        assertEquals("A1", model.orderCode)
        // payableFee is read back as the string "99.5", unpadded, unlike the displayed 99.50.
        assertEquals("99.5", model.payableFee)
    }

    @Test
    fun aFinishedOrderOffersAfterSalesWithItsDetail() {
        // Status 3 with hasAfter 1 is the case that shows both after-sales controls checked below.
        val screen = open(3, """{"orderCode":"A1","orderStatus":3,"payableFee":30,"actualFee":30,"commFee":"30",
            "payTypeValue":"微信","payTime":"12-01","hasAfter":1,"orderDetail":[],"giveDetail":[]}""")
        // disbursements shows actualFee 30 as 30.00.
        assertEquals("¥ 30.00", screen.vb.disbursements.text.toString())
        assertEquals("微信", screen.vb.payType.text.toString())
        assertEquals(View.VISIBLE, screen.vb.afterInfoButton.visibility)
        assertEquals(View.VISIBLE, screen.vb.salesAfter.visibility)

        screen.vb.salesAfter.performClick()
        val next = AppRun.started(screen)!!
        // Matched by class-name suffix because the after-sales type screen isn't imported here.
        assertTrue(next.component!!.className.endsWith("ShopOrderSelectSalesTypeActivity"))
        // That screen receives the detail under "detailModel" rather than "model", still in
        // PayModel form.
        assertEquals("A1", Gson().fromJson(next.getStringExtra("detailModel"), PayModel::class.java).orderCode)
    }

    @Test
    fun aRoleWithoutDeleteAndAfterSalesSeesNoButtonBar() {
        // The string is 55 characters, with '0' only at zero-based indexes 41 and 44 and every
        // other flag '1'. The test's name ties those two positions to delete and after-sales, and
        // hiding both leaves ll2 hidden.
        SpUtils.getInstance().put("rolePermission", "1".repeat(41) + "0" + "11" + "0" + "1".repeat(10))
        val screen = open(3, """{"orderCode":"A1","orderStatus":3,"payableFee":30,"actualFee":30,"commFee":"30",
            "orderDetail":[],"giveDetail":[]}""")
        assertEquals(View.GONE, screen.vb.ll2.visibility)
    }

    @Test
    fun aWelfareOrderOpenedFromTheListShowsItsAddressAndIsCancelledWithAReason() {
        // The store id is set before the order list loads.
        SpUtils.getInstance().put("storeid", 12)
        server.answer("/order/orderNum", """{"code":200,"msg":"操作成功","data":{"notPaidNum":0}}""")
        // Channel 2 selects the welfare list label and the welfare detail screen checked below.
        server.answer("/orderQuery2/getOrderList", """{"code":200,"msg":"操作成功","data":{"list":[{"orderCode":"W1",
            "channel":2,"payableFee":"66","databaseOrderStatus":0,"goodsList":[]}]}}""")
        server.answer("/order/welfareOrderDetail", """{"code":200,"msg":"操作成功","data":{"orderCode":"W1","orderStatus":0,
            "orderStatusValue":"待付款","payableFee":66.0,"surplusPayTime":5400,"commFee":"70","deliveryFee":"0",
            "discountFee":"4","orderAddress":{"consigneeName":"王五","consigneePhone":"137","consigneeProvinceName":"浙江",
            "consigneeCityName":"杭州","consigneeAreaName":"西湖","consigneeAddress":"1号"},
            "orderElementList":[{"commodityName":"福利米","unitPrice":66,"commodityNum":1}]}}""")
        val orders = AppRun.route<OrderManagerActivity>("/activity/orderManager2")
        val list = orders.list!![0] as OrderManagerFragment2
        // The row is bound only after the list's dataSource holds the single answered order.
        AppRun.await { list.dataSource.size == 1 }
        assertEquals("员工福利商城", ShopOrderManangerCellBinding.bind(row(list.vb.listView, 0)).storeName.text.toString())
        clickRow(list.vb.listView, 0)

        // The list row starts the next activity, which is opened here and must be the welfare
        // detail screen.
        val detail = AppRun.open<WelfareOrderDetailActivity>(AppRun.next()!!)
        AppRun.await { detail.detailModel.orderCode == "W1" }
        assertEquals("W1", server.last("/order/welfareOrderDetail").param("orderCode"))
        // surplusPayTime 5400 is read as seconds: 5400 / 3600 = 1 hour, with 1800 s = 30 minutes
        // left over, giving 1小时30分钟. The fee keeps one decimal (66.0), unlike the store screen.
        assertEquals("需付款：￥66.0  剩余：1小时30分钟", detail.vb.payLabel.text.toString())
        assertEquals("王五  137", detail.vb.receiveName.text.toString())
        // Province, city, area and street are joined with no separators.
        assertEquals("浙江杭州西湖1号", detail.vb.receiveAddress.text.toString())
        assertEquals("福利米", detail.vb.goodsName.text.toString())

        detail.vb.cancelButton.performClick()
        val sheet = ShadowDialog.getLatestDialog()
        // Committing before choosing a reason is refused with a toast.
        sheet.findViewById<View>(R.id.btn_commit).performClick()
        assertEquals("请选择取消原因", AppRun.toast())
        // The cancel answer is registered only after the refused commit, so the first commit must
        // not have reached the server.
        server.answer("/welfareBApp/cancel", """{"code":200,"msg":"操作成功","data":{}}""")
        sheet.findViewById<View>(R.id.lin_reason3).performClick()
        sheet.findViewById<View>(R.id.btn_commit).performClick()
        AppRun.await { server.last("/welfareBApp/cancel") != null }
        assertEquals("W1", server.last("/welfareBApp/cancel").param("orderCode"))
        // Picking the third reason row sends cancelReason 2, so the sent codes count from zero in
        // row order.
        assertEquals("2", server.last("/welfareBApp/cancel").param("cancelReason"))
    }

    @Test
    fun anEmployeeOrderShowsItsCoinsAndAddress() {
        // Status 1 with a coin fee and an empty remark exercises the employee screen's
        // placeholders.
        server.answer("/order/orderDetail", """{"code":200,"msg":"操作成功","data":{"orderCode":"E1","orderStatus":1,
            "orderStatusValue":"待发货","magicBeanFee":120,"createTime":"12-01","remark":"",
            "orderAddress":{"consigneeName":"王五","consigneePhone":"137","consigneeProvinceName":"浙江",
            "consigneeCityName":"杭州","consigneeAreaName":"西湖","consigneeAddress":"1号"},
            "orderElementList":[{"commodityName":"福利米","commodityNum":2,"unitPriceStr":"60","commodityCoverUrl":"http://127.0.0.1:9/1.png"}]}}""")
        val detail = AppRun.route<EmployeeOrderDetailActivity>("/activity/employeeOrderDetail") { withString("orderCode", "E1") }
        // This screen is considered loaded once its root becomes visible, since the test waits on
        // that instead of a model field.
        AppRun.await { detail.vb.root.visibility == View.VISIBLE }
        assertEquals("E1", server.last("/order/orderDetail").param("orderCode"))
        assertEquals("待发货", detail.vb.toolbarTitle.text.toString())
        // magicBeanFee 120 is shown with a coin suffix instead of a currency sign.
        assertEquals("120银币", detail.vb.textTotalmagicnum.text.toString())
        // The quantity here uses a lowercase x, unlike the × on the store goods rows.
        assertEquals("x2", detail.vb.textNum.text.toString())
        // An empty remark is displayed as "--".
        assertEquals("--", detail.vb.textGuest2leave.text.toString())
        assertEquals("王五 137", detail.vb.employName.text.toString())
        // The joined address carries two leading spaces and a single space between name and phone,
        // unlike the welfare screen's two spaces.
        assertEquals("  浙江杭州西湖1号", detail.vb.employAddress.text.toString())
    }

    @Test
    fun aShippedWelfareOrderOpensItsTracking() {
        server.answer("/order/welfareOrderDetail", """{"code":200,"msg":"操作成功","data":{"orderCode":"W2","orderStatus":3,
            "orderStatusValue":"待收货","payableFee":66.0,"commFee":"66","deliveryFee":"0","discountFee":"0",
            "orderElementList":[{"commodityName":"福利米","unitPrice":"66","commodityNum":1}]}}""")
        server.answer("/welfareBApp/viewLogistics", """{"code":200,"msg":"操作成功","data":{"logisticsStatus":1,
            "expressCompanyName":"顺丰","expressNo":"SF100","createTime":"12-01"}}""")
        val detail = AppRun.route<WelfareOrderDetailActivity>("/activity/WelfareOrderDetail") { withString("orderCode", "W2") }
        AppRun.await { detail.detailModel.orderCode == "W2" }
        assertEquals("待收货", detail.vb.stateLabel.text.toString())

        // The delivery row is found by id on the activity, outside the view binding.
        detail.findViewById<View>(R.id.lin_delivery).performClick()
        val follow = AppRun.open<WelfareOrderFollowActivity>(AppRun.started(detail)!!)
        // Tracking loads separately from viewLogistics, keyed by the detail's orderCode.
        AppRun.await { follow.dataSource.expressNo == "SF100" }
        assertEquals("W2", server.last("/welfareBApp/viewLogistics").param("orderCode"))
        assertEquals("顺丰", follow.vb.expressCompany.text.toString())
        assertEquals("SF100", follow.vb.expressNumber.text.toString())
    }

    @Test
    fun aWelfareOrderCancelledUnpaidShowsTheSystemReasonAndNoRefund() {
        server.answer("/welfareBApp/getCancelDetail", """{"code":200,"msg":"操作成功","data":{"orderCode":"W3",
            "cancelTime":"12-03","cancelReason":"","refundAmount":""}}""")
        val progress = AppRun.route<WelfareOrderCancelProgressActivity>("/activity/WelfareOrderCancelProgress") {
            // The cancel-progress screen takes the order as a JSON "model" extra, and orderStatus
            // 5 selects the cancelled-unpaid case.
            withString("model", """{"orderCode":"W3","orderStatus":5}""")
        }
        AppRun.await { progress.vb.orderCode.text.toString() == "W3" }
        assertEquals("W3", server.last("/welfareBApp/getCancelDetail").param("orderCode"))
        // With cancelReason empty, the screen shows a fixed system-timeout reason rather than the
        // empty string.
        assertEquals("您的订单由于超时未支付系统自动取消", progress.vb.cancelReason.text.toString())
        // An empty refundAmount hides the refund row.
        assertEquals(View.GONE, progress.vb.linReturnMoney.visibility)
    }

    @Test
    fun aWrongAddressIsChangedFromTheCancelSheetWithTheNewRegion() {
        server.answer("/order/welfareOrderDetail", """{"code":200,"msg":"操作成功","data":{"orderCode":"W4","orderStatus":1,
            "orderStatusValue":"待发货","payableFee":66.0,"commFee":"66","deliveryFee":"0","discountFee":"0",
            "orderAddress":{"consigneeName":"王五","consigneePhone":"137","consigneeProvinceId":330000,"consigneeProvinceName":"浙江",
            "consigneeCityId":330100,"consigneeCityName":"杭州","consigneeAreaId":330106,"consigneeAreaName":"西湖","consigneeAddress":"1号"},
            "orderElementList":[{"commodityName":"福利米","unitPrice":66,"commodityNum":1}]}}""")
        val detail = AppRun.route<WelfareOrderDetailActivity>("/activity/WelfareOrderDetail") { withString("orderCode", "W4") }
        AppRun.await { detail.detailModel.orderCode == "W4" }
        detail.vb.cancelButton.performClick()
        val sheet = ShadowDialog.getLatestDialog()
        // The address-edit row stays hidden until a reason is chosen.
        assertEquals(View.GONE, sheet.findViewById<View>(R.id.lin_edit_address).visibility)
        // Choosing the first reason reveals the edit-address entry on the same sheet.
        sheet.findViewById<View>(R.id.lin_reason1).performClick()   // "address wrong" offers the editor
        sheet.findViewById<View>(R.id.editAddressButton).performClick()

        val edit = AppRun.open<WelfareOrderAddressEditActivity>(AppRun.started(detail)!!)
        // The editor is prefilled from the detail's orderAddress, with the location built from the
        // three region names.
        assertEquals("修改收货地址", edit.vb.navigationBar.vb.tvTitle.text.toString())
        assertEquals("王五", edit.vb.receivePerson.text.toString())
        assertEquals("浙江杭州西湖", edit.vb.location.text.toString())
        edit.vb.linSelectAddress.performClick()
        // Confirming the region picker without scrolling keeps the first entry of each column.
        tapDialog(edit, "确定")   // the first region of each column
        assertEquals("北京市市辖区东城区", edit.vb.location.text.toString())
        edit.vb.receiveDetail.setText("2号")

        server.answer("/welfareBApp/updateOrderAddress", """{"code":200,"msg":"操作成功"}""")
        edit.vb.btnSave.performClick()
        AppRun.await { edit.isFinishing }
        // This endpoint receives a JSON body, so fields are read from the parsed body rather than
        // with param.
        val sent = JsonParser.parseString(server.last("/welfareBApp/updateOrderAddress").body).asJsonObject
        assertEquals("W4", sent["orderCode"].asString)
        assertEquals("2号", sent["addDetails"].asString)
        assertEquals("王五", sent["name"].asString)
        // The province code sent is the one from the picked region, replacing the order's original
        // 330000.
        assertEquals(110000, sent["provinceCode"].asInt)
        // addDetails and areaName reflect the edits, while the name is carried over unchanged.
        assertEquals("东城区", sent["areaName"].asString)
    }

    @Test
    fun aCoinShopOrderOpensItsDetailWhereItIsCancelledAfterAsking() {
        server.answer("/order/orderNum", """{"code":200,"msg":"操作成功","data":{"notPaidNum":0}}""")
        // Channel 3 routes the row to the coin-shop detail, OrderDetailActivity.
        server.answer("/orderQuery2/getOrderList", """{"code":200,"msg":"操作成功","data":{"list":[{"orderCode":"D3",
            "channel":3,"payableFee":"12.5","databaseOrderStatus":0,"goodsList":[]}]}}""")
        server.answer("/order/orderDetail", """{"code":200,"msg":"操作成功","data":{"orderCode":"D3","orderStatus":0,
            "orderStatusValue":"待付款","isBoss":"1","payableFee":12.5,"actualFee":12.5,"commFee":"20","deliveryFee":"0",
            "discountFee":"7.5","magicBeanFee":30,"customerName":"张三",
            "orderElementList":[{"commodityName":"银币米","unitPrice":"20","commodityNum":1}]}}""")
        val orders = AppRun.route<OrderManagerActivity>("/activity/orderManager2")
        val list = orders.list!![0] as OrderManagerFragment2
        AppRun.await { list.dataSource.size == 1 }
        // The expected label includes a trailing space.
        assertEquals("客户银币商城 ", ShopOrderManangerCellBinding.bind(row(list.vb.listView, 0)).storeName.text.toString())
        clickRow(list.vb.listView, 0)

        val detail = AppRun.open<OrderDetailActivity>(AppRun.next()!!)
        AppRun.await { detail.detailModel.orderCode == "D3" }
        assertEquals("D3", server.last("/order/orderDetail").param("orderCode"))
        assertEquals("待付款", detail.vb.stateLabel.text.toString())
        assertEquals("银币米", detail.vb.goodsName.text.toString())
        // This screen formats the discount with a full-width ￥ and two decimals, so 7.5 becomes
        // 7.50.
        assertEquals("-￥7.50", detail.vb.discountPrice.text.toString())
        assertEquals("合计：¥ 12.50", detail.vb.totalPrice.text.toString())
        // magicBeanFee 30 is shown as the customer's exchanged coins.
        assertEquals("客户兑换银币：30", detail.vb.modou.text.toString())
        // Status 0 shows pay and hides the courier button.
        assertEquals(View.VISIBLE, detail.vb.payButton.visibility)
        assertEquals(View.GONE, detail.vb.expressButton.visibility)

        server.answer("/order/cancel", """{"code":200,"msg":"操作成功"}""")
        detail.vb.cancelButton.performClick()
        // Tapping cancel only asks first, so no cancel request exists until the dialog is
        // confirmed.
        assertEquals(null, server.last("/order/cancel"))   // asked first
        tapDialog(detail, "确定")
        AppRun.await { server.last("/order/cancel") != null }
        assertEquals("D3", server.last("/order/cancel").param("orderCode"))
        // Cancel is sent as PUT, with orderCode as a param.
        assertEquals("PUT", server.last("/order/cancel").method)
    }

    @Test
    fun aShippedCoinOrderShowsItsCourierAndIsReceivedAfterAsking() {
        server.answer("/order/orderDetail", """{"code":200,"msg":"操作成功","data":{"orderCode":"D4","orderStatus":3,
            "orderStatusValue":"待收货","payableFee":0,"actualFee":0,"commFee":"20","deliveryFee":"0","discountFee":"0",
            "magicType":"1","employeeName":"小周","orderElementList":[{"commodityName":"银币米","unitPrice":"20","commodityNum":1}]}}""")
        // The courier name and number come in as route extras, not from the detail answer.
        val detail = AppRun.route<OrderDetailActivity>("/activity/orderDetail") {
            withString("orderCode", "D4"); withString("expressCompanyName", "顺丰"); withString("expressNo", "SF1")
        }
        AppRun.await { detail.detailModel.orderCode == "D4" }
        // magicType "1" switches the name label to the employee form and fills it from
        // employeeName.
        assertEquals("员工姓名：", detail.vb.nameLbel.text.toString())
        assertEquals("小周", detail.vb.customerName.text.toString())
        // With status 3 and a payableFee of 0, the pay button stays hidden.
        assertEquals(View.GONE, detail.vb.payButton.visibility)
        detail.vb.expressButton.performClick()
        tapDialog(detail, "取消")   // the courier's name and number are shown in a dialog

        server.answer("/order/confirmReceipt", """{"code":200,"msg":"操作成功"}""")
        detail.vb.receiveButton.performClick()
        // Confirming receipt also asks first, so the request is awaited only after the dialog's
        // confirm button.
        tapDialog(detail, "确定")
        AppRun.await { server.last("/order/confirmReceipt") != null }
        assertEquals("D4", server.last("/order/confirmReceipt").param("orderCode"))
    }

    @Test
    fun aStoreOrderByItsOlderRouteHasItsRemarkChangedAndIsDeletedAfterAsking() {
        SpUtils.getInstance().put("sysId", 1)
        server.answer("/orderByStore/orderDetail", """{"code":200,"msg":"操作成功","data":{"orderCode":"A7","orderStatus":3,
            "orderStatusValue":"已完成","storeName":"一号店","payableFee":30,"actualFee":30,"commFee":"30","discountFee":"0",
            "couponFee":"0","remark":"加急","orderDetail":[{"productName":"面膜","productPrice":"15","productNum":2}],"giveDetail":[]}}""")
        val detail = AppRun.route<ShopOrderDetailActivity>("/activity/shopOrderDetail") { withString("orderCode", "A7") }
        AppRun.await { detail.detailModel.orderCode == "A7" }
        assertEquals("已完成", detail.vb.stateLabel.text.toString())
        // With no technician in the detail, the slot shows "--" followed by the role suffix.
        assertEquals("--(健康管家)", detail.vb.skiller1.text.toString())
        // The older screen keeps one decimal, so payableFee 30 is shown as 30.0.
        assertEquals("应付款：¥ 30.0", detail.vb.totalPrice.text.toString())
        assertEquals(View.GONE, detail.vb.linGoodsGive.visibility)
        assertEquals("×2", OrderGoodsListCellBinding.bind(row(detail.vb.productList, 0)).goodsNum.text.toString())

        detail.findViewById<View>(R.id.remarkButton).performClick()
        val sheet = ShadowDialog.getLatestDialog()
        val remark = sheet.findViewById<android.widget.EditText>(R.id.remark)
        assertEquals("加急", remark.text.toString())
        // An emptied remark is refused with a toast, and since the update answer is registered
        // afterwards, no request should have been sent.
        remark.setText("")
        sheet.findViewById<View>(R.id.commitBtn).performClick()
        assertEquals("请填写备注", AppRun.toast())
        server.answer("/order/updateRemark", """{"code":200,"msg":"操作成功"}""")
        remark.setText("送前电话")
        sheet.findViewById<View>(R.id.commitBtn).performClick()
        AppRun.await { server.last("/order/updateRemark") != null }
        // The new remark is sent as a param of updateRemark.
        assertEquals("送前电话", server.last("/order/updateRemark").param("remark"))

        server.answer("/order/deleteOrder", """{"code":200,"msg":"操作成功"}""")
        detail.findViewById<View>(R.id.deleteButton).performClick()
        tapDialog(detail, "确定")
        // A confirmed delete closes the screen, and the wait ends once it is finishing.
        AppRun.await { detail.isFinishing }
        assertEquals("A7", server.last("/order/deleteOrder").param("orderCode"))
    }
}
