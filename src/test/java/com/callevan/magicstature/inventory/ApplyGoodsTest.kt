/*
 * Drives the goods requisition screens end to end under Robolectric against AppRun's fake server.
 * Each test scripts answers for endpoint paths with server.answer and opens a screen by route, or
 * from the intent the previous screen started. It waits with AppRun.await for the asynchronous
 * load, then checks the bound views and the requests read back through server.last. The flows run
 * from the list to the detail to the receipt confirm screen, and from the list to the store pick,
 * the goods pick and the submit confirm. setUp must run first, and the tests that need a loaded
 * detail share the detail template and openDetail.
 */
package com.callevan.magicstature.inventory

import androidx.core.content.edit
import com.callevan.magicstature.AppRun
import com.callevan.magicstature.BaseApplication
import com.callevan.magicstature.databinding.ActivityApplyGoodsCellBinding
import com.callevan.magicstature.activity.application.reservegoods.ApplyGoodsActivity
import android.view.View
import com.callevan.magicstature.R
import com.callevan.magicstature.activity.application.reservegoods.ApplyChangeShopActivity
import com.callevan.magicstature.activity.application.reservegoods.ApplyGoodsConfirmActivity
import com.callevan.magicstature.activity.application.reservegoods.ApplySelectGoodsActivity
import com.callevan.magicstature.activity.application.reservegoods.ApplySelectedGoodsListActivity
import com.callevan.magicstature.activity.application.reservegoods.SelectGoodsConfirmActivity
import com.callevan.magicstature.databinding.OrderSelectGoodsCellTest3Binding
import com.callevan.magicstature.utils.SpUtils
import com.callevan.magicstature.activity.application.reservegoods.ApplyGoodsDetailActivity
import com.callevan.magicstature.activity.application.reservegoods.ApplyGoodsListActivity
import com.callevan.magicstature.activity.application.reservegoods.ApplyGoodsItemModel
import com.callevan.magicstature.activity.application.reservegoods.ProductModel
import com.callevan.magicstature.databinding.ApplyGoodsConfirmCellBinding
import com.callevan.magicstature.activity.mine.UserPhotoModel
import android.view.inputmethod.EditorInfo
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowDialog
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.callevan.magicstature.row
import com.callevan.magicstature.tapRow
import com.callevan.magicstature.tapChild
import com.callevan.magicstature.shownRow

/** Goods requisitions (申请出库单): list, filter, open one; the detail and its actions. */
@RunWith(RobolectricTestRunner::class)
class ApplyGoodsTest {

    /**
     * A getter, not a stored field, so each use reads AppRun.server afresh rather than keeping the
     * instance seen when the test class was built.
     */
    private val server get() = AppRun.server

    @Before
    fun setUp() {
        // Clears the answers and recorded requests left by the previous test, so server.last only
        // sees requests made by the current one.
        server.reset()
        // Stores the same token under this preferences key before any screen starts, so every test
        // begins from the same stored value.
        BaseApplication.sharedPreferences.edit { putString("X-Hk-Admin-Token", "t") }
        SpUtils.getInstance().put("sysId", 0)
        // The new requisition test expects this flag to turn true after a submit, so it is set
        // false here to keep that check meaningful.
        SpUtils.getInstance().put("isNeedRefreshApplyGoods", false)
    }

    @Test
    fun listShowsTheRequisitionsAndFiltersByStatus() {
        // Row 5 carries every field the cell formats. Row 6 carries only a status and an amount,
        // to show how a sparse row is drawn.
        server.answer("/BAPPStoreRequire/waresList", """{"code":200,"msg":"操作成功","data":{"total":2,"rows":[
            {"storeRequireId":5,"storeName":"东店","receiptStatus":4,"receiptStatusStr":"待收货","applyTypeNum":2,
             "applyGoodsNum":9,"createTime":"2026-12-01 10:00:00","totalAmount":"120.5","applicantRemark":"",
             "logisticsCompany":"顺丰","logisticsNum":"SF1","deliveryTypeNum":2,"deliveryGoodsNum":8},
            {"storeRequireId":6,"storeName":"西店","receiptStatus":1,"receiptStatusStr":"待审核","totalAmount":"3"}]}}""")
        // The list request is asynchronous, so the rows are checked only once dataSource holds
        // both answered entries.
        val list = AppRun.route<ApplyGoodsActivity>("/activity/applyGoods")
        AppRun.await { list.dataSource.size == 2 }

        val first = list.vb.listView.row<ActivityApplyGoodsCellBinding>(0)
        // Counts combine as 申请：types种共goods件, so applyTypeNum 2 and applyGoodsNum 9 read 申请：2种共9件.
        // The 实发 line uses the same pattern with deliveryTypeNum 2 and deliveryGoodsNum 8.
        assertEquals("申请：2种共9件", first.applyNum.text)
        assertEquals("¥120.5", first.orderMoney.text)
        // Company and tracking number are joined with two spaces after the 物流： prefix.
        assertEquals("物流：顺丰  SF1", first.express.text)
        assertEquals("实发：2种共8件", first.deliveryNum.text)
        // An empty applicantRemark is shown as --.
        assertEquals("备注：--", first.remark.text)
        // The second row, with receiptStatus 1, shows no money text even though its totalAmount is
        // 3.
        assertEquals("", list.vb.listView.row<ActivityApplyGoodsCellBinding>(1).orderMoney.text)
        // The first load asks for page 1.
        assertEquals("1", server.last("/BAPPStoreRequire/waresList").param("pageNum"))

        // Choosing the waitReceive status only marks the filter. The new request goes out when
        // confirmButton is pressed.
        list.vb.waitReceive.performClick()
        list.vb.confirmButton.performClick()
        // The first request carried no receiptStatus, so waiting for one to appear waits for the
        // filtered reload. Here waitReceive is sent as receiptStatus 4.
        AppRun.await { server.last("/BAPPStoreRequire/waresList").param("receiptStatus") != null }
        assertEquals("4", server.last("/BAPPStoreRequire/waresList").param("receiptStatus"))
    }

    /**
     * Detail answer shared by several tests, with %d filled by format with the receiptStatus each
     * test needs. 护膝 was delivered 5 and received 3, while 腰带 was delivered and received 3.
     * totalAmount 100 less discountFee 12.5 gives payableFee 87.5.
     */
    private val detail = """{"code":200,"msg":"操作成功","data":{"storeRequireId":5,"storeId":3,"receiptCode":"SQ001",
        "receiptStatus":%d,"receiptStatusStr":"待收货","storeName":"东店","warehouseName":"主仓","employeeName":"李四",
        "applyTypeNum":2,"applyGoodsNum":9,"deliveryTypeNum":2,"deliveryGoodsNum":8,"giveawayType":1,
        "totalAmount":"100","discountFee":"12.5","payableFee":"87.5",
        "storeRequireStatuses":[{"state":1,"statusName":"已申请","operatorName":"李四","createTime":"12-01"}],
        "productDetails":[{"productId":11,"productName":"护膝","deliveryNum":5,"receivingNum":3,"storeRequireGoodsProductId":91},
                          {"productId":12,"productName":"腰带","deliveryNum":3,"receivingNum":3,"storeRequireGoodsProductId":92}]}}"""

    /** The list opens the tapped requisition, whose detail the screen asks for by its ids. */
    private fun openDetail(status: Int): ApplyGoodsDetailActivity {
        // The list row holds only the two ids, and the detail request must carry both, as checked
        // below.
        server.answer("/BAPPStoreRequire/waresList", """{"code":200,"data":{"total":1,"rows":[{"storeRequireId":5,"storeId":3}]}}""")
        server.answer("/BAPPStoreRequire/detail", detail.format(status))
        val list = AppRun.route<ApplyGoodsActivity>("/activity/applyGoods")
        AppRun.await { list.dataSource.size == 1 }
        // Tapping the row only starts an intent. AppRun.open turns that started intent into the
        // detail activity.
        list.vb.listView.tapRow(0)
        val d = AppRun.open<ApplyGoodsDetailActivity>(AppRun.started(list)!!)
        // receiptCode stays empty until the detail answer is applied, so its being filled marks
        // the load as done.
        AppRun.await { d.detailModel.receiptCode.isNotEmpty() }
        val sent = server.last("/BAPPStoreRequire/detail")
        assertEquals("5", sent.param("storeRequireId"))
        assertEquals("3", sent.param("storeId"))
        return d
    }

    @Test
    fun detailShowsTheFeesAndReissuesOnlyShortGoods() {
        // Status 5 hides the receive button, unlike status 4 in the receipt tests.
        val d = openDetail(5)

        assertEquals("申请单号：SQ001", d.vb.receiptCode.text)
        assertEquals("申请:2种共9件", d.vb.applyGoodsNum.text)
        assertEquals("实发:2种共8件", d.vb.deliveryNum.text)
        // The paid amount is payableFee 87.5 shown with two decimals.
        assertEquals("实付:87.50", d.vb.actualFee.text)
        assertEquals(View.GONE, d.vb.receiveButton.visibility)

        // Reissue passes only goods whose delivered count exceeds the received count. 护膝, at 5
        // over 3, goes; 腰带, at 3 equal to 3, is left out. The goodsModel extra therefore holds one
        // item.
        d.vb.reissue.performClick()
        val reissue = AppRun.started(d)!!
        assertTrue(reissue.component!!.className.endsWith("ReissueGoodsActivity"))
        val goods = JSONArray(reissue.getStringExtra("goodsModel"))
        assertEquals(1, goods.length())
        assertEquals("护膝", goods.getJSONObject(0).getString("productName"))

        // The goods summary row opens the full list of both products.
        d.vb.goodsInfoLin.performClick()
        val all = AppRun.open<ApplyGoodsListActivity>(AppRun.started(d)!!)
        assertEquals("实发2种共9件，实付87.50元", all.vb.goodsCount.text.toString())
        assertEquals(2, all.vb.listView.adapter!!.itemCount)
    }

    @Test
    fun receivingNeedsAVoucherThenSendsTheReceivedCounts() {
        // Status 4 shows the receive button and hides the paid amount.
        val d = openDetail(4)
        assertEquals(View.VISIBLE, d.vb.receiveButton.visibility)
        assertEquals(View.GONE, d.vb.actualFee.visibility)

        d.vb.receiveButton.performClick()
        val confirm = AppRun.open<ApplyGoodsConfirmActivity>(AppRun.started(d)!!)
        assertEquals("东店-主仓", confirm.vb.warehouseName.text)

        // With no photo in photoDataSource, the screen refuses to go on and shows a toast.
        confirm.vb.receiveButton.performClick()
        assertEquals("请填写收货凭证", AppRun.toast())

        // the voucher as the upload answered it
        confirm.photoDataSource.add(0, UserPhotoModel().apply { id = 1; photoUrl = "http://img/1.jpg" })
        confirm.vb.remark.setText("少一件")
        confirm.vb.receiveButton.performClick()
        // Pressing receive opens a confirm dialog. The enter request goes out only on its commit
        // button, and the screen finishes after success.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.commit).performClick()
        AppRun.await { confirm.isFinishing }

        val body = JSONObject(server.last("/BAPPStoreRequire/enter").body)
        // storeRequireGoodsId carries the requisition id 5 as a string.
        assertEquals("5", body.getString("storeRequireGoodsId"))
        assertEquals("少一件", body.getString("enterRemark"))
        assertEquals("http://img/1.jpg", body.getJSONArray("certificateUrls").getString(0))
        val goods = body.getJSONArray("enterStoreRequireProducts")
        // Nothing was typed into the rows, so each received count sent equals its deliveryNum: 5
        // for 护膝, though 3 was recorded before, and 3 for 腰带.
        assertEquals(5, goods.getJSONObject(0).getInt("receivingNum"))
        assertEquals(3, goods.getJSONObject(1).getInt("receivingNum"))
    }

    @Test
    fun aNewRequisitionPicksStoreAndGoodsAndSendsThem() {
        // The change shop screen shows this login name as the applicant.
        SpUtils.getInstance().put("loginName", "王五")
        // Two stores are answered. The first, id 3, is used when none is picked, as the products
        // request shows below.
        server.answer("/BAPPStore/getGoodsStoreList", """{"code":200,"data":[
            {"id":3,"storeName":"东店","warehouseList":[{"warehouseId":31}]},{"id":4,"storeName":"西店","warehouseList":[{"warehouseId":41}]}]}""")
        server.answer("/classify/classifyList", """{"code":200,"data":[{"classifyId":2,"classifyName":"护具"}]}""")
        // 腰带 has no available stock, so only 护膝 gets added.
        server.answer("/BAPPStoreRequire/store/products", """{"code":200,"data":{"list":[
            {"productId":11,"productCode":"P11","productName":"护膝","availableInventory":6},
            {"productId":12,"productCode":"P12","productName":"腰带","availableInventory":0}]}}""")
        val list = AppRun.route<ApplyGoodsActivity>("/activity/applyGoods")
        list.vb.add.performClick()
        val shop = AppRun.open<ApplyChangeShopActivity>(AppRun.started(list)!!)
        AppRun.await { shop.storeList.size == 2 }
        assertEquals("申请人:王五", shop.vb.applyPerson.text)
        shop.vb.remark.setText("急用")

        shop.vb.confirmButton.performClick()
        val pick = AppRun.open<ApplySelectGoodsActivity>(AppRun.started(shop)!!)
        // classes holds two entries though the server answered one class, so the screen adds an
        // entry of its own ahead of the answered class.
        AppRun.await { pick.dataSource.size == 2 && pick.classes.size == 2 }
        assertEquals("3", server.last("/BAPPStoreRequire/store/products").param("applyStoreId"))
        // The total button stays hidden until something is picked.
        assertEquals(View.GONE, pick.vb.totalPriceButton.visibility)
        val row = pick.vb.listView.row<OrderSelectGoodsCellTest3Binding>(0)
        assertEquals("库存：6", row.goodsStock.text)
        // Two taps on row 0's add button make 护膝 count 2, shown as 共2件.
        pick.vb.listView.tapChild(0, row.addButton)
        pick.vb.listView.tapChild(0, row.addButton)
        assertEquals("共2件", pick.vb.totalPriceButton.text)

        pick.vb.payButton2.performClick()
        val confirm = AppRun.open<SelectGoodsConfirmActivity>(AppRun.started(pick)!!)
        // One kind with two pieces reads 共1种2件. The store name and the remark typed on the shop
        // screen carry through to this screen.
        assertEquals("共1种2件", confirm.vb.moneyLabel.text)
        assertEquals("护膝", confirm.vb.productName.text.toString())
        assertEquals("×2", confirm.vb.productNum.text.toString())
        assertEquals("东店", confirm.vb.storeName.text)
        assertEquals("急用", confirm.vb.remark.text.toString())
        confirm.vb.goodsNum.performClick()
        val chosen = AppRun.open<ApplySelectedGoodsListActivity>(AppRun.started(confirm)!!)
        // The chosen goods list shows the same totals as the confirm screen.
        assertEquals("共1种2件", chosen.vb.goodsNum.text.toString())
        // The answer is scripted just before the commit that needs it.
        server.answer("/BAPPStoreRequire/addWares", """{"code":200,"msg":"操作成功"}""")
        confirm.vb.commitBtn.performClick()
        AppRun.await { confirm.isFinishing }

        val body = JSONObject(server.last("/BAPPStoreRequire/addWares").body)
        // The body carries store id 3 as a number, the remark, and a single product 11 with num 2.
        assertEquals(3, body.getInt("applyStoreId"))
        assertEquals("急用", body.getString("remark"))
        val goods = body.getJSONArray("products")
        assertEquals(1, goods.length())
        assertEquals(11, goods.getJSONObject(0).getInt("productId"))
        assertEquals(2, goods.getJSONObject(0).getInt("num"))
        // A successful submit sets the refresh flag that setUp reset to false.
        assertTrue(SpUtils.getInstance().getBoolean("isNeedRefreshApplyGoods"))
    }

    @Test
    fun aFailedListAnswerShowsTheServersMessageAndKeepsTheListEmpty() {
        // The server answers HTTP 500 with a message, and the screen shows that msg as a toast.
        server.answer("/BAPPStoreRequire/waresList", 500, """{"code":500,"msg":"服务繁忙"}""")
        val list = AppRun.route<ApplyGoodsActivity>("/activity/applyGoods")
        AppRun.await { AppRun.toast() == "服务繁忙" }
        // Nothing from the failed answer enters the list.
        assertEquals(0, list.dataSource.size)
    }

    @Test
    fun aCountPickedStaysAcrossAClassChangeAndASearch() {
        server.answer("/classify/classifyList", """{"code":200,"data":[{"classifyId":2,"classifyName":"护具","productType":1}]}""")
        server.answer("/BAPPStoreRequire/store/products", """{"code":200,"data":{"list":[
            {"productId":11,"productCode":"P11","productName":"护膝","availableInventory":6}]}}""")
        // Opened directly by route with the store extras, skipping the shop screen.
        val pick = AppRun.route<ApplySelectGoodsActivity>("/activity/applySelectGoods") {
            withInt("currentStoreId", 3)
            withString("currentStoreName", "东店")
        }
        // Two class entries again: the added one plus 护具.
        AppRun.await { pick.dataSource.size == 1 && pick.classes.size == 2 }
        val row = pick.vb.listView.row<OrderSelectGoodsCellTest3Binding>(0)
        repeat(2) { pick.vb.listView.tapChild(0, row.addButton) }
        assertEquals("共2件", pick.vb.totalPriceButton.text)

        // The next products answer puts 腰带 ahead of 护膝, so the picked item comes back at another
        // position.
        server.answer("/BAPPStoreRequire/store/products", """{"code":200,"data":{"list":[
            {"productId":12,"productCode":"P12","productName":"腰带","availableInventory":3},
            {"productId":11,"productCode":"P11","productName":"护膝","availableInventory":6}]}}""")
        // Row 1 is the answered class 护具, as classifyName then shows.
        pick.vb.classifyListView.tapRow(1)
        assertEquals("护具", pick.vb.classifyName.text.toString())
        AppRun.await { pick.dataSource.size == 2 }
        // The class change sends its classifyId 2 and its productType 1.
        assertEquals("2", server.last("/BAPPStoreRequire/store/products").param("classifyId"))
        assertEquals("1", server.last("/BAPPStoreRequire/store/products").param("productType"))
        // The count of 2 is kept across the reload by matching productId rather than position, and
        // the total still reads 共2件.
        assertEquals(2, pick.dataSource.single { it.productId == 11 }.num)
        assertEquals("共2件", pick.vb.totalPriceButton.text)

        pick.vb.searchContent.setText("护")
        // Search is sent on the IME search action, not while typing.
        pick.vb.searchContent.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        AppRun.await { server.last("/BAPPStoreRequire/store/products").param("productName") == "护" }
        // The search keeps the chosen class, so classifyId is still 2.
        assertEquals("2", server.last("/BAPPStoreRequire/store/products").param("classifyId"))
    }

    @Test
    fun aDetailWithoutADiscountShowsWhatWasPaid() {
        // discountFee is blanked while payableFee stays 87.5. The screen then shows totalAmount
        // 100 as the paid figure.
        server.answer("/BAPPStoreRequire/detail", detail.format(5).replace("\"discountFee\":\"12.5\"", "\"discountFee\":\"\""))
        val d = AppRun.route<ApplyGoodsDetailActivity>("/activity/applyGoodsDetail") {
            // Opened directly with a model carrying only the two ids the detail request needs.
            withObject("model", ApplyGoodsItemModel().apply { storeRequireId = 5; storeId = 3 })
        }
        AppRun.await { d.detailModel.receiptCode.isNotEmpty() }
        assertEquals("实付:100.00", d.vb.actualFee.text)

        d.vb.goodsInfoLin.performClick()
        val all = AppRun.open<ApplyGoodsListActivity>(AppRun.started(d)!!)
        // The goods list screen shows the same paid figure, 100 with two decimals.
        assertEquals("实付:100.00", all.vb.actualFee.text.toString())
    }

    @Test
    fun aRejectedReceiptKeepsTheConfirmScreenOpen() {
        val d = openDetail(4)
        d.vb.receiveButton.performClick()
        val confirm = AppRun.open<ApplyGoodsConfirmActivity>(AppRun.started(d)!!)
        confirm.photoDataSource.add(0, UserPhotoModel().apply { id = 1; photoUrl = "http://img/1.jpg" })
        // The enter request fails with HTTP 500 and a message.
        server.answer("/BAPPStoreRequire/enter", 500, """{"code":500,"msg":"入库失败"}""")
        confirm.vb.receiveButton.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.commit).performClick()
        AppRun.await { AppRun.toast() == "入库失败" }
        // A failed enter leaves the confirm screen open, so the receipt can be sent again.
        assertFalse(confirm.isFinishing)
    }

    @Test
    fun aReceivedCountTypedAboveTheDeliveryIsSentAsTheDelivery() {
        val d = openDetail(4)
        d.vb.receiveButton.performClick()
        val confirm = AppRun.open<ApplyGoodsConfirmActivity>(AppRun.started(d)!!)
        // Row 1 is 腰带, delivered 3, so typing 9 there goes above the delivery.
        ApplyGoodsConfirmCellBinding.bind(confirm.vb.listView.shownRow(1)).receiveNum.setText("9")
        confirm.photoDataSource.add(0, UserPhotoModel().apply { id = 1; photoUrl = "http://img/1.jpg" })
        confirm.vb.receiveButton.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.commit).performClick()
        AppRun.await { confirm.isFinishing }

        val goods = JSONObject(server.last("/BAPPStoreRequire/enter").body).getJSONArray("enterStoreRequireProducts")
        // It is sent as 3, so a typed count above deliveryNum is capped at deliveryNum.
        assertEquals(3, goods.getJSONObject(1).getInt("receivingNum"))
    }

    @Test
    fun aReappliedCountChangedStaysAcrossAClassChange() {
        server.answer("/classify/classifyList", """{"code":200,"data":[{"classifyId":2,"classifyName":"护具","productType":1}]}""")
        server.answer("/BAPPStoreRequire/store/products", """{"code":200,"data":{"list":[
            {"productId":11,"productType":1,"productCode":"P11","productName":"护膝","availableInventory":6}]}}""")
        val pick = AppRun.route<ApplySelectGoodsActivity>("/activity/applySelectGoods") {
            withInt("currentStoreId", 3)
            // A reapplication passes earlier products with their applyNum, which becomes the
            // starting num of the row with the same productId.
            withObject("products", listOf(ProductModel().apply { productId = 11; productType = 1; applyNum = 3 }))
            withBoolean("isApplyAgain", true)
        }
        AppRun.await { pick.dataSource.size == 1 && pick.classes.size == 2 }
        // applyNum 3 shows as num 3, and one add below makes it 4.
        assertEquals(3, pick.dataSource[0].num)
        pick.vb.listView.tapChild(0, pick.vb.listView.row<OrderSelectGoodsCellTest3Binding>(0).addButton)

        server.answer("/BAPPStoreRequire/store/products", """{"code":200,"data":{"list":[
            {"productId":12,"productType":1,"productCode":"P12","productName":"腰带","availableInventory":3},
            {"productId":11,"productType":1,"productCode":"P11","productName":"护膝","availableInventory":6}]}}""")
        pick.vb.classifyListView.tapRow(1)
        AppRun.await { pick.dataSource.size == 2 }
        // The changed count 4 survives the class change instead of going back to the passed
        // applyNum 3.
        assertEquals(4, pick.dataSource.single { it.productId == 11 }.num)
    }
}
