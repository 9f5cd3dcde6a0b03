/*
 * Tests the bean mall screens against a scripted server: class and price tabs, goods detail and
 * spec sheet, order confirm and result, and order list. It also covers search, the sale list and
 * the web draw pages. setUp clears the server and stores the token "t", which the web pages put in
 * their URLs. The detail JSON gives a price of 300 and a balance of 1000, and helpers rewrite that
 * balance to test the quantity limits. Several tests swap an answer mid-test to check paging
 * retries and the handling of late replies.
 */
package com.callevan.magicstature.me

import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.content.edit
import com.callevan.magicstature.AppRun
import com.callevan.magicstature.BaseApplication
import com.callevan.magicstature.R
import com.callevan.magicstature.activity.application.empwelfare.BeanOrderConfirmActivity
import com.callevan.magicstature.activity.application.empwelfare.BeanOrderResultActivity
import com.callevan.magicstature.activity.application.empwelfare.GoodsTypeFragment
import com.callevan.magicstature.activity.application.empwelfare.MoDouGoodsDetailActivity
import com.callevan.magicstature.activity.application.empwelfare.MoDouMallActivity
import com.callevan.magicstature.activity.application.empwelfare.ModouOrderFragment
import com.callevan.magicstature.activity.application.empwelfare.ModouOrderListActivity
import com.callevan.magicstature.activity.ferris.FerrisSaleGoodsActivity
import com.callevan.magicstature.fragment.mainpage.FerrisWebActivity
import com.callevan.magicstature.activity.application.empwelfare.MoDouNumFragment
import com.callevan.magicstature.fragment.mainpage.MagicTreasureActivity
import com.callevan.magicstature.fragment.mainpage.SaleDrawLotteryActivity
import com.callevan.magicstature.fragment.mainpage.SearchGoodsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import com.callevan.magicstature.text
import com.callevan.magicstature.services.settled

/** Bean (silver coin) mall: browse by class, open a goods item, exchange it and see the result. */
@RunWith(RobolectricTestRunner::class)
class BeanMallTest {

    private val server get() = AppRun.server

    @Before
    fun setUp() {
        server.reset()
        BaseApplication.sharedPreferences.edit { putString("X-Hk-Admin-Token", "t") }
    }

    /**
     * Price 300, saleNum 12, magicBeanCount 1000. "1000" occurs only in magicBeanCount, which
     * specSheetWith relies on when it rewrites the balance.
     */
    private val detail = """{"code":200,"data":{"productOrPackageId":31,"goodsId":5,"skuCode":"S1","title":"保温杯",
        "salePriceStr":"300","salePrice":300,"saleNum":12,"magicBeanCount":1000,"images":["http://127.0.0.1/a.png"],"tags":[]}}"""

    @Test
    fun exchangeAGoodsItemFromTheMall() {
        // The nested code and msg of getInfo are shown as the mall tip.
        server.answer("/bapp/magic/getInfo", """{"code":200,"data":{"code":1,"msg":"本月兑换截止到25日"}}""")
        server.answer("/bapp/magic/select/classify", """{"code":200,"data":[{"classifyId":2,"classifyName":"家居"}]}""")
        server.answer("/bapp/magic/select/condition", """{"code":200,"data":{"hasNextPage":false,"list":[{"magicId":31,"name":"保温杯","price":300}]}}""")
        server.answer("/bappMagic/selectDetails", detail)
        server.answer("/bappMagic/getInfoIn", """{"code":200,"data":{"code":0,"msg":""}}""")
        server.answer("/bappMagic/order/address", """{"code":200,"data":{"realAddress":"文三路1号","storeName":"西湖店","name":"王芳","phone":"13800000000"}}""")
        // The order answer gives 600 spent and 400 left, both shown on the result screen.
        server.answer("/orderCreate/createOnlineOrder", """{"code":200,"data":{"magicBean":600,"reMagicBean":400,"orderCode":"M1","createTime":"2024-05-01 10:00"}}""")

        val mall = AppRun.route<MoDouMallActivity>("/activity/moDouMall")
        AppRun.await { mall.vb.tips.text.isNotEmpty() }
        assertEquals("本月兑换截止到25日", mall.vb.tips.text.toString())
        val types = mall.supportFragmentManager.fragments.filterIsInstance<GoodsTypeFragment>().first()
        // One class is answered, and classData holds 2 entries.
        AppRun.await { types.dataSource.size == 1 && types.classData.size == 2 }
        assertEquals("300", row(types.vb.listView, 0).text(R.id.priceLabel))

        // Class row 1 is 家居, so the next condition request carries classifyId 2.
        row(types.vb.classList, 1).performClick()
        AppRun.await { server.last("/bapp/magic/select/condition").param("classifyId") == "2" }
        AppRun.await { types.dataSource.size == 1 }
        row(types.vb.listView, 0).performClick()
        // The detail screen opens from the intent AppRun.next returns, and its magic id 31 is sent
        // as commodityId.
        val goods = AppRun.open<MoDouGoodsDetailActivity>(AppRun.next()!!)
        AppRun.await { goods.vb.detailSaleGoodsnum.text.isNotEmpty() }
        assertEquals("31", server.last("/bappMagic/selectDetails").param("commodityId"))
        assertEquals("已售12", goods.vb.detailSaleGoodsnum.text.toString())

        // The exchange button is tapped only after querydata has arrived.
        AppRun.await { goods.querydata != null }
        goods.vb.imgChangeMagic.performClick()
        val confirm = AppRun.open<BeanOrderConfirmActivity>(AppRun.started(goods)!!)
        AppRun.await { confirm.vb.orderAddress.text.isNotEmpty() }
        assertEquals("王芳 13800000000", confirm.vb.orderNameinfo.text.toString())
        // The balance of 1000 covers two: 2 × 300 = 600银币.
        confirm.vb.addButton.performClick()
        assertEquals("600银币", confirm.vb.total1magicnum.text.toString())

        confirm.vb.imgChangeMagic.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("该订单您将消耗600银币", dialog.findViewById<TextView>(R.id.text_content).text.toString())
        dialog.findViewById<TextView>(R.id.document_ok).performClick()
        // The test waits for both the order request and the dialog closing, then reads what was
        // sent.
        AppRun.await { server.last("/orderCreate/createOnlineOrder") != null && !dialog.isShowing }
        val sent = server.last("/orderCreate/createOnlineOrder")
        // The order goes out with commonId 31 and num 2.
        assertEquals("31", sent.param("commonId"))
        assertEquals("2", sent.param("num"))

        val result = AppRun.open<BeanOrderResultActivity>(AppRun.next()!!)
        assertEquals("600", result.vb.beanNum.text.toString())
        assertEquals("400", result.vb.remagicNum.text.toString())
        // 查看订单 starts a screen carrying the order code M1 from the create answer.
        result.vb.root.click("查看订单")
        assertEquals("M1", AppRun.started(result)!!.getStringExtra("orderCode"))
    }

    @Test
    fun addingBeyondTheBalanceKeepsTheQuantityAndSendsNothing() {
        server.answer("/bappMagic/order/address", """{"code":200,"data":{}}""")
        val confirm = AppRun.route<BeanOrderConfirmActivity>("/activity/beanOrderConfirm") {
            // The substring after "data": minus its last character is the inner data object. It is
            // parsed as GoodsDetailModel with the balance lowered to 500.
            withObject("model", com.google.gson.Gson().fromJson(detail.substringAfter("\"data\":").dropLast(1),
                com.callevan.magicstature.activity.application.empwelfare.GoodsDetailModel::class.java).apply { magicBeanCount = 500 })
            withString("buyNum", "1")
        }
        assertEquals("300银币", confirm.vb.total1magicnum.text.toString())
        confirm.vb.addButton.performClick()
        // Both taps ask for 2, which would cost 600 of 500, so each is refused.
        confirm.vb.addButton.performClick()

        // 2 would cost 600 of the 500 beans: the quantity stays at the 1 the balance covers
        assertEquals("1", confirm.vb.numLabel.text.toString())
        assertEquals("300银币", confirm.vb.total1magicnum.text.toString())
        assertEquals(0, confirm.insufficient)
        assertNull(server.last("/orderCreate/createOnlineOrder"))
    }

    /**
     * The same parse as above, with any balance, for opening the confirm screen directly.
     */
    private fun goodsWith(beans: Int) = com.google.gson.Gson().fromJson(detail.substringAfter("\"data\":").dropLast(1),
        com.callevan.magicstature.activity.application.empwelfare.GoodsDetailModel::class.java).apply { magicBeanCount = beans }

    @Test
    fun aTappedConfirmCannotSendTheOrderTwice() {
        server.answer("/bappMagic/order/address", """{"code":200,"data":{}}""")
        server.answer("/orderCreate/createOnlineOrder", """{"code":200,"data":{"magicBean":300,"reMagicBean":700,"orderCode":"M1","createTime":"2024-05-01 10:00"}}""")
        val confirm = AppRun.route<BeanOrderConfirmActivity>("/activity/beanOrderConfirm") {
            withObject("model", goodsWith(1000))
            withString("buyNum", "1")
        }
        confirm.vb.imgChangeMagic.performClick()
        val ok = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.document_ok)
        ok.performClick()
        // The ok button is disabled as soon as it is tapped, before the reply, so a second tap
        // cannot send again.
        assertEquals(false, ok.isEnabled)
        AppRun.await { AppRun.next() != null }
        // Exactly one order request reaches the server.
        assertEquals(1, server.requests().count { it.path == "/orderCreate/createOnlineOrder" })
    }

    /** The goods page with a price of 300 and [beans] to spend, its spec sheet open. */
    private fun specSheetWith(beans: Int): Pair<MoDouGoodsDetailActivity, android.app.Dialog> {
        server.answer("/bappMagic/selectDetails", detail.replace("1000", beans.toString()))
        server.answer("/bappMagic/getInfoIn", """{"code":200,"data":{"code":0,"msg":""}}""")
        val goods = AppRun.route<MoDouGoodsDetailActivity>("/activity/MoDouGoodsDetail") { withInt("magicId", 31) }
        // The sheet is opened only after both the detail and querydata have loaded.
        AppRun.await { goods.goodsDetailModel != null && goods.querydata != null }
        goods.vb.relchangeMagic.performClick()
        return goods to ShadowDialog.getLatestDialog()
    }

    @Test
    fun theSpecSheetAddsNoMoreThanTheBalanceCovers() {
        // A balance of 500 covers one at 300, and adding a second would need 600, so the sheet
        // stays at 1.
        val (goods, sheet) = specSheetWith(500)
        sheet.findViewById<android.view.View>(R.id.addButton).performClick()
        assertEquals("1", sheet.findViewById<TextView>(R.id.numLabel).text.toString())

        sheet.findViewById<android.view.View>(R.id.img_change_magic).performClick()
        // The sheet's quantity reaches the confirm screen as buyNum "1".
        assertEquals("1", AppRun.started(goods)!!.getStringExtra("buyNum"))
    }

    @Test
    fun goodsAboveTheBalanceStayShortAfterAMinusTap() {
        // A balance of 200 is below the price of 300. After a minus tap, exchange starts nothing
        // and the goods page finishes.
        val (goods, sheet) = specSheetWith(200)
        sheet.findViewById<android.view.View>(R.id.minButton).performClick()
        sheet.findViewById<android.view.View>(R.id.img_change_magic).performClick()
        assertNull(AppRun.started(goods))
        assertTrue(goods.isFinishing)
    }

    @Test
    fun goodsTheServerSendsNoDetailForCannotBeExchanged() {
        // An error reply leaves no detail, so the toast 没有此规格商品 shows and exchange is disabled.
        server.answer("/bappMagic/selectDetails", """{"code":500,"msg":"商品已下架"}""")
        val goods = AppRun.route<MoDouGoodsDetailActivity>("/activity/MoDouGoodsDetail") { withInt("magicId", 31) }
        AppRun.await { AppRun.toast() == "没有此规格商品" }
        assertEquals(false, goods.vb.imgChangeMagic.isEnabled)
    }

    @Test
    fun orderListConfirmsReceiptOfAShippedOrder() {
        // orderStatus 3 (待收货) gives the row a 确认收货 action.
        server.answer("/magicOrder/getMagicOrderList", """{"code":200,"data":{"hasNextPage":false,"list":[
            {"orderId":77,"orderCode":"M77","orderStatus":3,"orderStatusValue":"待收货","orderSourceName":"西湖店","magicBeanFeeStr":"300",
             "goodsList":[{"commodityName":"保温杯","commodityNum":1,"commodityId":31}]}]}}""")
        val orders = AppRun.route<ModouOrderListActivity>("/activity/modouorderlist")
        // Five pages. The one with a null orderStatus sends no orderStatus parameter.
        assertEquals(5, orders.vb.viewPager.adapter!!.count)
        val all = orders.supportFragmentManager.fragments.filterIsInstance<ModouOrderFragment>().first { it.orderStatus == null }
        AppRun.await { all.dataSource.size == 1 }
        assertNull(server.last("/magicOrder/getMagicOrderList").param("orderStatus"))
        val order = row(all.vb.listView, 0)
        assertEquals("待收货", order.text(R.id.order_status))
        assertEquals("确认收货", order.text(R.id.text_again))

        // Its dialog confirms the receipt with orderId 77, and success shows 确认收货成功.
        order.findViewById<TextView>(R.id.text_again).performClick()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.document_ok).performClick()
        AppRun.await { server.last("/welfareBApp/confirm") != null }
        assertEquals("77", server.last("/welfareBApp/confirm").param("orderId"))
        AppRun.await { AppRun.toast() == "确认收货成功" }

        // the all page's reload after the receipt is still in flight, so it may be recorded after this one
        orders.vb.viewPager.currentItem = 1
        // Page 1 asks for orderStatus "2". any() is used because the order of recorded requests is
        // not fixed.
        AppRun.await { server.requests().any { it.path == "/magicOrder/getMagicOrderList" && it.param("orderStatus") == "2" } }
    }

    @Test
    fun anOrderWithNoGoodsLinesStillShows() {
        // An empty goodsList still gives a row. Status 4 shows 再次兑换.
        server.answer("/magicOrder/getMagicOrderList", """{"code":200,"data":{"hasNextPage":false,"list":[
            {"orderId":78,"orderCode":"M78","orderStatus":4,"orderStatusValue":"已完成","orderSourceName":"西湖店","magicBeanFeeStr":"300","goodsList":[]}]}}""")
        val orders = AppRun.route<ModouOrderListActivity>("/activity/modouorderlist")
        val all = orders.supportFragmentManager.fragments.filterIsInstance<ModouOrderFragment>().first { it.orderStatus == null }
        AppRun.await { all.dataSource.size == 1 }
        val order = row(all.vb.listView, 0)
        assertEquals("已完成", order.text(R.id.order_status))
        assertEquals("再次兑换", order.text(R.id.text_again))
    }

    @Test
    fun searchGoodsByNameAndOpenOne() {
        // The first load sends no searchContent. activePriceStr 250 is shown in place of the sale
        // price 300.
        server.answer("/bappMagic/select/condition", """{"code":200,"data":{"hasNextPage":false,"list":[
            {"commodityId":31,"commodityType":1,"commodityName":"保温杯","salePriceStr":"300","activePriceStr":"250","salesNum":5,"isNew":1,"tagName":[]}]}}""")
        val search = AppRun.route<SearchGoodsActivity>("/activity/searchmodougoods")
        AppRun.await { search.dataSource.size == 1 }
        assertNull(server.last("/bappMagic/select/condition").param("searchContent"))

        search.vb.searchGoods.setText("杯")
        // The search action reloads with the typed text as searchContent.
        search.vb.searchGoods.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        AppRun.await { server.last("/bappMagic/select/condition").param("searchContent") == "杯" }
        AppRun.await { search.dataSource.size == 1 }
        val goods = row(search.vb.listView, 0)
        assertEquals("250", goods.text(R.id.text_magic_num))
        assertEquals("已售5", goods.text(R.id.text_magic_salenum))

        goods.performClick()
        // The detail intent carries magicId 31 and commodityType 1 from the row.
        val detail = AppRun.started(search)!!
        assertEquals(31, detail.getIntExtra("magicId", 0))
        assertEquals(1, detail.getIntExtra("commodityType", 0))
    }

    @Test
    fun luckyWheelSaleGoodsListAndOpenOne() {
        // An empty advert list (type "17") leaves ferrisSaleImage gone.
        server.answer("/advertise2/getList", """{"code":200,"data":[]}""")
        server.answer("/bappMagic/magicSeckill", """{"code":200,"data":[
            {"commodityId":31,"commodityType":1,"commodityName":"保温杯","activePriceStr":"199","magicColour":"#FF3300","isNew":1,"tagName":["限时"]}]}""")
        val sale = AppRun.route<FerrisSaleGoodsActivity>("/activity/ferrissalegoods")
        AppRun.await { sale.vb.ferrisSaleRecycleview.adapter != null }
        assertEquals("17", server.last("/advertise2/getList").param("type"))
        assertEquals(android.view.View.GONE, sale.vb.ferrisSaleImage.visibility)
        val goods = row(sale.vb.ferrisSaleRecycleview, 0)
        assertEquals("保温杯", goods.text(R.id.sale_goods_title))
        assertEquals("199", goods.text(R.id.sale_goods_price))
        // isNew 1 adds 新品 ahead of the tagName entries.
        assertEquals(listOf("新品", "限时"), goods.findViewById<com.donkingliang.labels.LabelsView>(R.id.sale_goods_label).let { labels ->
            (0 until labels.childCount).map { (labels.getChildAt(it) as TextView).text.toString() } })

        goods.performClick()
        assertEquals(31, AppRun.started(sale)!!.getIntExtra("magicId", 0))
    }

    @Test
    fun luckyWheelPageLoadsWithTheTokenAndPlaysItsMusic() {
        // The mp3 data source is registered with ShadowMediaPlayer so the page's player can be
        // prepared under Robolectric.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(com.callevan.magicstature.ferrisWebMp3), ShadowMediaPlayer.MediaInfo())
        val wheel = AppRun.route<FerrisWebActivity>("/activity/ferriswebactivity") { withString("activityid", "88") }

        val url = shadowOf(wheel.vb.webView).lastLoadedUrl
        // The URL carries the token "t" from setUp and activityId 88, and the music plays on loop.
        assertTrue(url.endsWith("/health/index.html#/pages/luckwheel/luckwheel?token=t&activityId=88"))
        assertTrue(wheel.mediaplayer!!.isLooping)
        wheel.onBackPressed()
        assertTrue(wheel.isFinishing)
    }

    @Test
    fun aPriceRangeTabSendsItsBounds() {
        // The price tab sends no bounds at first and offers six ranges.
        server.answer("/bapp/magic/select/condition", """{"code":200,"data":{"hasNextPage":false,"list":[{"magicId":32,"name":"按摩仪","price":20000}]}}""")
        val mall = AppRun.route<MoDouMallActivity>("/activity/moDouMall")
        assertEquals("银币分值", mall.vb.tabView.getTabAt(1)!!.text)
        mall.vb.viewPager.currentItem = 1
        val byPrice = mall.supportFragmentManager.fragments.filterIsInstance<MoDouNumFragment>().single()
        AppRun.await { byPrice.dataSource.size == 1 }
        assertNull(server.last("/bapp/magic/select/condition").param("exchangePriceMax"))
        assertEquals(6, byPrice.vb.classList.adapter!!.itemCount)

        // Range row 2 sends exchangePriceMin 10000 and exchangePriceMax 30000, and only that entry
        // is marked selected.
        row(byPrice.vb.classList, 2).performClick()
        AppRun.await { server.last("/bapp/magic/select/condition").param("exchangePriceMin") == "10000" }
        assertEquals("30000", server.last("/bapp/magic/select/condition").param("exchangePriceMax"))
        assertEquals(listOf(false, false, true), byPrice.classData.take(3).map { it.selected })
        AppRun.await { byPrice.dataSource.size == 1 }
        row(byPrice.vb.listView, 0).performClick()
        assertEquals(32, AppRun.next()!!.getIntExtra("magicId", 0))
    }

    @Test
    fun aFailedLoadMoreOfThePriceTabAsksForTheSamePageAgain() {
        // hasNextPage true allows a load of page 2.
        server.answer("/bapp/magic/select/condition", """{"code":200,"data":{"hasNextPage":true,"list":[{"magicId":32,"name":"按摩仪","price":20000}]}}""")
        val mall = AppRun.route<MoDouMallActivity>("/activity/moDouMall")
        mall.vb.viewPager.currentItem = 1
        val byPrice = mall.supportFragmentManager.fragments.filterIsInstance<MoDouNumFragment>().single()
        AppRun.await { byPrice.dataSource.size == 1 }

        // The 500 with an empty body fails the load-more request for page 2.
        server.answer("/bapp/magic/select/condition", 500, "")
        byPrice.requestData(more = true)
        AppRun.await { server.last("/bapp/magic/select/condition").param("pageNum") == "2" }
        // settled() is called before the answer is swapped, so the failure is dealt with before
        // the retry.
        settled()
        server.answer("/bapp/magic/select/condition", """{"code":200,"data":{"hasNextPage":false,"list":[{"magicId":33,"name":"跳绳","price":900}]}}""")
        byPrice.requestData(more = true)
        AppRun.await { byPrice.dataSource.size == 2 }
        // The retry asks for page 2 again, because a failed page does not move the counter.
        assertEquals("2", server.last("/bapp/magic/select/condition").param("pageNum"))
    }

    @Test
    fun theMallComesBackAfterTheScreenIsRecreated() {
        // After recreate, a GoodsTypeFragment must still be present in the rebuilt screen.
        val mall = org.robolectric.Robolectric.buildActivity(MoDouMallActivity::class.java).setup()
        mall.recreate()
        assertTrue(mall.get().supportFragmentManager.fragments.any { it is GoodsTypeFragment })
    }

    @Test
    fun aLateReplyForTheClassTappedBeforeNeverFillsTheList() {
        // Two classes answered give classData 3 entries.
        server.answer("/bapp/magic/select/classify", """{"code":200,"data":[{"classifyId":2,"classifyName":"家居"},{"classifyId":3,"classifyName":"数码"}]}""")
        server.answer("/bapp/magic/select/condition", """{"code":200,"data":{"hasNextPage":false,"list":[{"magicId":31,"name":"保温杯","price":300}]}}""")
        val mall = AppRun.route<MoDouMallActivity>("/activity/moDouMall")
        val types = mall.supportFragmentManager.fragments.filterIsInstance<GoodsTypeFragment>().first()
        AppRun.await { types.dataSource.size == 1 && types.classData.size == 3 }
        settled()
        // shown records the ids in the list at each full data change, so any brief display of a
        // stale reply would be caught.
        val shown = mutableListOf<List<Int>>()
        types.vb.listView.adapter!!.registerAdapterDataObserver(object : androidx.recyclerview.widget.RecyclerView.AdapterDataObserver() {
            override fun onChanged() { shown += types.dataSource.map { it.magicId } }
        })

        // 家居's reply has come in, not yet handled on the main thread, when 数码 is tapped
        server.answer("/bapp/magic/select/condition", """{"code":200,"data":{"hasNextPage":false,"list":[{"magicId":32,"name":"台灯","price":500}]}}""")
        row(types.vb.classList, 1).performClick()
        // The dispatcher of the OkHttp client in use is picked by env. Waiting until no calls run
        // means the reply for row 1 has arrived.
        val calls = (if (com.callevan.magicstature.env == "test") com.callevan.magicstature.clientTest else com.callevan.magicstature.client).dispatcher
        while (calls.runningCallsCount() > 0) Thread.sleep(10)
        server.answer("/bapp/magic/select/condition", """{"code":200,"data":{"hasNextPage":false,"list":[{"magicId":33,"name":"耳机","price":800}]}}""")
        row(types.vb.classList, 2).performClick()
        // Only the list for class row 2 may ever show. The single change recorded holds [33],
        // never 32.
        AppRun.await { types.dataSource.map { it.magicId } == listOf(33) }
        settled()
        assertEquals(listOf(listOf(33)), shown)
    }

    @Test
    fun backInASalesDrawGoesBackInItsPageBeforeClosing() {
        val draw = AppRun.route<SaleDrawLotteryActivity>("/activity/saledrawlotteryactivity") { withString("h5name", "saleLottery") }
        val page = shadowOf(draw.vb.webView)
        // Two history entries let the WebView go back. The first back goes back in the page, and
        // only the second closes it.
        page.pushEntryToHistory(page.lastLoadedUrl)
        page.pushEntryToHistory(page.lastLoadedUrl.replace("/index?", "/rule?")) // the page went on to a second one
        draw.onBackPressed()
        assertEquals(1, page.goBackInvocations)
        assertEquals(false, draw.isFinishing)
        draw.onBackPressed()
        assertTrue(draw.isFinishing)
    }

    @Test
    fun theTreasureDrawLoadsWithTheTokenActivityAndUser() {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(com.callevan.magicstature.ferrisWebMp3), ShadowMediaPlayer.MediaInfo())
        // The treasure URL adds userId 5 and userType 2 to the token and activity.
        val draw = AppRun.route<MagicTreasureActivity>("/activity/magictreasureactivity") { withString("activityid", "88"); withString("userId", "5") }
        assertTrue(shadowOf(draw.vb.webView).lastLoadedUrl.endsWith("/health/index.html#/pages/magicLottery/index?token=t&activityId=88&userId=5&userType=2"))
        draw.onBackPressed()
        assertTrue(draw.isFinishing)
    }

    @Test
    fun aSalesDrawOpensTheH5PageItIsNamedFor() {
        val draw = AppRun.route<SaleDrawLotteryActivity>("/activity/saledrawlotteryactivity") { withString("h5name", "saleLottery"); withString("activityid", "9") }
        // With no userId extra, the URL carries userId empty and the page named by h5name.
        assertTrue(shadowOf(draw.vb.webView).lastLoadedUrl.endsWith("/health/index.html#/pages/saleLottery/index?token=t&activityId=9&userId=&userType=2"))
    }
}
