/*
 * Tests the message tab and the notification lists it leads to under Robolectric, against a fake
 * server whose canned JSON each test registers before the screen that needs it opens. A screen is
 * opened by route, and AppRun.await polls until its dataSource or adapter reflects the answer. The
 * test then checks the informType, pageNum and other parameters the screen sent, and the texts of
 * rows laid out by the row helper. Taps that lead elsewhere are checked through the intent the
 * screen started, which AppRun.open launches when the next screen must be inspected too. The row
 * and click helpers are top-level, so any test in the package can call them.
 */
package com.callevan.magicstature.me

import androidx.core.content.edit
import com.callevan.magicstature.AppRun
import com.callevan.magicstature.BaseApplication
import com.callevan.magicstature.activity.message.SystemNotificationActivity
import android.view.View
import android.widget.NumberPicker
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.callevan.magicstature.R
import com.callevan.magicstature.activity.message.SystemNotificationDetailActivity
import com.callevan.magicstature.activity.message.SystemNotificationDealWithActivity
import com.callevan.magicstature.activity.message.CustomerNotificationActivity
import com.callevan.magicstature.activity.message.DataReportActivity
import com.callevan.magicstature.activity.message.HealthRecordActivity
import com.callevan.magicstature.activity.erp.HealthRecordActivity as ErpHealthRecordActivity
import android.content.Intent
import org.robolectric.RuntimeEnvironment
import com.callevan.magicstature.activity.message.DealNotificationActivity
import com.callevan.magicstature.activity.message.GetPraiseActivity
import com.callevan.magicstature.activity.message.ModouDeliveryDetailsActivity
import com.callevan.magicstature.activity.message.MoDouNotificationActivity
import com.callevan.magicstature.activity.message.MyCollectActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import com.callevan.magicstature.activity.message.BattleNotificationActivity
import com.callevan.magicstature.activity.message.BattleReportOfBeautyTalentActivity
import com.callevan.magicstature.activity.message.ContractNotificationActivity
import com.callevan.magicstature.activity.message.ReplyMineActivity
import com.callevan.magicstature.activity.message.SystemNotificationMaterialActivity
import com.callevan.magicstature.fragment.mainpage.MessageFragment2
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import com.callevan.magicstature.text

/** Messages: the notification lists that the message tab opens, their paging and their detail screens. */
@RunWith(RobolectricTestRunner::class)
class MessageTest {

    /**
     * A getter, so each use reads AppRun.server at that moment.
     */
    private val server get() = AppRun.server

    @Before
    fun setUp() {
        server.reset()
        BaseApplication.sharedPreferences.edit { putString("X-Hk-Admin-Token", "t") }
    }

    @Test
    fun systemNotificationsLoadAPageAndOpenTheDetail() {
        // Two rows of different newsType: type 1 fills the welcome layout and carries the name
        // shown later in the detail, and type 23 carries clientFeedback for the feedback label.
        server.answer("/newsInform/newsList", """{"code":200,"msg":"操作成功","data":{"hasNextPage":false,"list":[
            {"newsType":1,"title":"欢迎加入","content":"你好","createTime":"2024-01-02 10:00:00","name":"小李","avatar":""},
            {"newsType":23,"title":"反馈回复","content":"已处理","clientFeedback":"太慢","createTime":"2024-01-02 10:00:00"}]}}""")

        val screen = AppRun.route<SystemNotificationActivity>("/activity/systemNotification")
        AppRun.await { screen.dataSource.size == 2 }

        val sent = server.last("/newsInform/newsList")
        // The first load asks for page 1, and the system list always uses informType 1.
        assertEquals("1", sent.param("pageNum"))
        assertEquals("1", sent.param("informType"))
        assertEquals(2, screen.vb.listView.adapter!!.itemCount)
        val welcome = row(screen.vb.listView, 0)
        assertEquals(View.VISIBLE, welcome.findViewById<View>(R.id.welcome_notification).visibility)
        assertEquals("欢迎加入", welcome.text(R.id.nameLabelWelcome))
        // clientFeedback is shown after a fixed prefix, so 太慢 becomes the whole label text.
        assertEquals("我的反馈：太慢", row(screen.vb.listView, 1).text(R.id.feedbackLabel))

        // The click goes on the lin_skip view inside the row, not on the row itself.
        welcome.findViewById<View>(R.id.lin_skip).performClick()
        val detail = AppRun.open<SystemNotificationDetailActivity>(AppRun.started(screen)!!)
        assertEquals("小李", detail.vb.nameLabel.text.toString())
    }

    @Test
    fun aFailedLoadMoreOfTheSystemNoticesAsksForTheSamePageAgain() {
        server.answer("/newsInform/newsList", """{"code":200,"data":{"hasNextPage":true,"list":[
            {"newsType":1,"title":"欢迎加入","content":"你好","createTime":"2024-01-02 10:00:00"}]}}""")
        val screen = AppRun.route<SystemNotificationActivity>("/activity/systemNotification")
        AppRun.await { screen.dataSource.size == 1 }
        // This answer carries HTTP status 500; the screen shows its msg as a toast, which is what
        // the wait below looks for.
        server.answer("/newsInform/newsList", 500, """{"code":500,"msg":"服务繁忙"}""")
        screen.requestData(more = true)
        AppRun.await { AppRun.toast() == "服务繁忙" }

        server.answer("/newsInform/newsList", """{"code":200,"data":{"hasNextPage":false,"list":[]}}""")
        screen.requestData(more = true)
        // Page 1 was the first load, the failed load-more asked for page 2, and the retry asks for
        // page 2 again; this makes two requests beyond page 1.
        AppRun.await { server.requests().count { it.path == "/newsInform/newsList" && it.param("pageNum") != "1" } == 2 }
        // If the failure had advanced the page counter, the retry would carry 3 here instead of 2.
        assertEquals("2", server.last("/newsInform/newsList").param("pageNum"))
    }

    /**
     * Shared by two tests: employeeId 31 and newsOperationId 88 must travel from the notice row to
     * the review screen's request.
     */
    private val regularisation = """{"code":200,"data":{"hasNextPage":false,"list":[
        {"newsType":2,"title":"转正申请","content":"请审核","employeeName":"小李","jobName":"美容师","storeName":"西湖店",
         "employeeId":31,"newsOperationId":88,"createTime":"2024-01-02 10:00:00"}]}}"""

    @Test
    fun aSystemNoticesRowShowsItsTexts() {
        server.answer("/newsInform/newsList", regularisation)
        val screen = AppRun.route<SystemNotificationActivity>("/activity/systemNotification")
        AppRun.await { screen.dataSource.size == 1 }
        val notice = row(screen.vb.listView, 0)
        for (id in listOf(R.id.nameLabelRegularBeing, R.id.contentLabelRegularBeing, R.id.employeeName, R.id.storeName)) {
            val v = notice.findViewById<View>(id)
            // Each view must be shown and have a real size; this holds only because row measured
            // and laid out the list first.
            assertTrue(v.isShown && v.width > 0 && v.height > 0)
        }
    }

    @Test
    fun aRegularisationIsReviewedForTheEmployeeOfItsNotice() {
        server.answer("/newsInform/newsList", regularisation)
        val screen = AppRun.route<SystemNotificationActivity>("/activity/systemNotification")
        AppRun.await { screen.dataSource.size == 1 }
        // lin_skip_deal is the row's review entry, separate from lin_skip used for the plain
        // detail.
        row(screen.vb.listView, 0).findViewById<View>(R.id.lin_skip_deal).performClick()
        AppRun.open<SystemNotificationDealWithActivity>(AppRun.started(screen)!!)
        AppRun.await { server.last("/app/employee/normalInfo") != null }
        val sent = server.last("/app/employee/normalInfo")
        // Both ids are compared as one list so that a failure shows the pair side by side.
        assertEquals(listOf("31", "88"), listOf(sent.param("employeeId"), sent.param("newsOperationId")))
    }

    @Test
    fun aRegularisationDayOf31MovedToAShorterMonthIsSentAsThatMonthsLastDay() {
        server.answer("/app/employee/normalInfo", """{"code":200,"data":{"name":"小李","normalTime":"2024-01-31"}}""")
        val deal = AppRun.route<SystemNotificationDealWithActivity>("/activity/systemNotificationDealWith") {
            withInt("employeeId", 31); withInt("newsOperationId", 88)
        }
        // The agree button is tapped only after normalInfoModel arrives, because the date dialog
        // starts from the normal date it holds.
        AppRun.await { deal.normalInfoModel != null }
        deal.vb.agreeButton.performClick()
        val agree = ShadowDialog.getLatestDialog()
        agree.findViewById<View>(R.id.rela_time).performClick()
        val wheels = ShadowDialog.getLatestDialog()
        val month = wheels.findViewById<NumberPicker>(R.id.month)
        // The day wheel is moved to 30 while the month wheel is at 0; the month then moves to 3,
        // and the date sent must end in -04-30. The day therefore has to be brought down to the
        // last day of the new month when the month changes.
        scrollTo(month, 0)
        scrollTo(wheels.findViewById(R.id.day), 30)
        scrollTo(month, 3)
        // Saving the wheels writes the date back into the agree dialog, which is still open behind
        // them, and its confirm then sends it.
        wheels.findViewById<View>(R.id.btn_save).performClick()
        agree.findViewById<View>(R.id.dialog_regular_confirm).performClick()

        AppRun.await { server.last("/app/employee/agreeNormal") != null }
        // Only the month and day are checked, so the test does not depend on which year the dialog
        // starts from.
        assertTrue(server.last("/app/employee/agreeNormal").param("normalDate").endsWith("-04-30"))
    }

    @Test
    fun agreeingWhenTheRegularisationInfoCameWithoutDataStillSendsTheAgreement() {
        // The answer has a code but no data field, so the test waits on the request itself rather
        // than on the model.
        server.answer("/app/employee/normalInfo", """{"code":200}""")
        val deal = AppRun.route<SystemNotificationDealWithActivity>("/activity/systemNotificationDealWith") { withInt("employeeId", 31) }
        AppRun.await { server.last("/app/employee/normalInfo") != null }
        deal.vb.agreeButton.performClick()
        // Confirm is pressed without picking a date, and the agreement must still be sent.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_regular_confirm).performClick()
        AppRun.await { server.last("/app/employee/agreeNormal") != null }
    }

    /** Turns [wheel] to [index] the way a person's scroll does, so its listener hears it. */
    private fun scrollTo(wheel: NumberPicker, index: Int) =
        NumberPicker::class.java.getDeclaredMethod("setValueInternal", Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType)
            .apply { isAccessible = true }.invoke(wheel, index, true)

    @Test
    fun contractRemindersPageOnAndOpenTheContract() {
        server.answer("/newsInform/newsList", """{"code":200,"data":{"hasNextPage":true,"list":[
            {"newsType":20,"title":"合同到期","clientName":"张三","phone":"139","setMealName":"塑形套餐","startDate":"2024-01-01","expireTime":"2024-12-31","contractId":"C9","createTime":"2024-01-02 10:00:00"}]}}""")

        // informType arrives as an int extra and picks both the request's informType and the
        // screen title checked below.
        val screen = AppRun.route<DealNotificationActivity>("/activity/dealNotification") { withInt("informType", 4) }
        AppRun.await { screen.dataSource.size == 1 }
        assertEquals("合同提醒", screen.vb.navigationBar.vb.tvTitle.text.toString())
        assertEquals("4", server.last("/newsInform/newsList").param("informType"))
        val first = row(screen.vb.listView, 0)
        // The customer name and phone are joined by a full-width space, which is part of the
        // expected text.
        assertEquals("张三　139", first.text(R.id.CustomerInfoLabel))
        // The start and expire dates are joined with a hyphen, so the result reads as two dates
        // back to back.
        assertEquals("2024-01-01-2024-12-31", first.text(R.id.StartEndDate))

        // hasNextPage was true, so the same canned answer serves page 2 and the list grows from
        // one row to two.
        screen.requestData(more = true)
        AppRun.await { screen.dataSource.size == 2 }
        assertEquals("2", server.last("/newsInform/newsList").param("pageNum"))

        // the second page re-bound the list: tap row 0 as laid out now (the view taken before may be stale)
        row(screen.vb.listView, 0).performClick()
        val contract = AppRun.started(screen)!!
        // Only the class name's ending is compared, so the package of the contract screen does not
        // matter.
        assertTrue(contract.component!!.className.endsWith("ContractDetailActivity"))
        assertEquals("C9", contract.getStringExtra("contractId"))
    }

    @Test
    fun myCollectionsListType19AndOpenAPostOrAVideo() {
        // mediaType 1 and 2 decide both the row look and where a tap leads: the second row shows a
        // play button and opens the video pager.
        server.answer("/newsInform/newsList", """{"code":200,"data":{"hasNextPage":false,"list":[
            {"mediaType":1,"messageId":41,"employeeName":"小王","content":"晒晒早餐","createTime":"2024-01-02 10:00:00"},
            {"mediaType":2,"messageId":42,"employeeName":"小赵","content":"跳操","createTime":"2024-01-02 10:00:00"}]}}""")

        val screen = AppRun.route<MyCollectActivity>("/activity/routeMyCollectActivity")
        AppRun.await { screen.dataSource.size == 2 }
        assertEquals("19", server.last("/newsInform/newsList").param("informType"))
        assertEquals("小王", row(screen.vb.mycollectRecycleview, 0).text(R.id.text_name))
        assertEquals(View.VISIBLE, row(screen.vb.mycollectRecycleview, 1).findViewById<View>(R.id.btn_play).visibility)

        row(screen.vb.mycollectRecycleview, 0).performClick()
        // A tap on the post row passes messageId 41 as the int extra id.
        assertEquals(41, AppRun.started(screen)!!.getIntExtra("id", 0))
        row(screen.vb.mycollectRecycleview, 1).performClick()
        val video = AppRun.started(screen)!!
        assertTrue(video.component!!.className.endsWith("DY4VerticalViewPagerActivity"))
        assertEquals(42, video.getIntExtra("id", 0))
    }

    @Test
    fun anEmptyAnswerShowsTheEmptyView() {
        server.answer("/newsInform/newsList", """{"code":200,"data":{"hasNextPage":false,"list":[]}}""")
        val screen = AppRun.route<SystemNotificationActivity>("/activity/systemNotification")
        AppRun.await { server.last("/newsInform/newsList") != null }
        // An empty list with no next page must leave the adapter showing its empty view rather
        // than just zero rows.
        AppRun.await { (screen.vb.listView.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).hasEmptyView() }
        assertEquals(0, screen.dataSource.size)
    }

    @Test
    fun beanDeliveryNoticeOpensTheOrdersOfTheParcel() {
        server.answer("/newsInform/newsList", """{"code":200,"data":{"hasNextPage":false,"list":[
            {"newsType":37,"title":"银币订单已发货","content":"您的订单已发货","magicOrderNum":2,"deliveryMergeId":66,
             "logisticsCompany":"顺丰","logisticsNum":"SF100","createTime":"2024-01-02 10:00:00"}]}}""")
        // Two orders for one parcel: M1 buys two items and M2 one, and both carry orderNum 2,
        // which the parcel screen shows as its total.
        server.answer("/magicOrder/getOrderListByDeliveryMergeId", """{"code":200,"data":[
            {"orderCode":"M1","magicType":1,"buyNum":2,"orderNum":"2","productName":"保温杯"},{"orderCode":"M2","magicType":0,"buyNum":1,"orderNum":"2"}]}""")

        val screen = AppRun.route<MoDouNotificationActivity>("/activity/modouNotification") { withInt("informType", 6) }
        AppRun.await { screen.dataSource.size == 1 }
        assertEquals("6", server.last("/newsInform/newsList").param("informType"))
        val notice = row(screen.vb.listView, 0)
        // magicOrderNum 2 is put into the order-count text, and logisticsNum into the
        // tracking-number text below.
        assertEquals("银币订单：共2个订单", notice.text(R.id.content2))
        assertEquals("快递单号：SF100", notice.text(R.id.content4))

        // The corner view of the row, not the row itself, opens the parcel screen.
        notice.findViewById<View>(R.id.cornerView_type14).performClick()
        // This launch is read through AppRun.next() rather than started(screen).
        val parcel = AppRun.open<ModouDeliveryDetailsActivity>(AppRun.next()!!)
        assertEquals("顺丰", parcel.vb.textLogiccompany.text.toString())
        AppRun.await { parcel.vb.deliveryRecycleview.adapter != null }
        // deliveryMergeId 66 from the notice is sent as the parcel's query key.
        assertEquals("66", server.last("/magicOrder/getOrderListByDeliveryMergeId").param("deliveryMergeId"))
        assertEquals("2", parcel.vb.textAllnum.text.toString())
        // Row 0 is M1, whose buyNum of 2 gives the item count.
        assertEquals("共2件", row(parcel.vb.deliveryRecycleview, 0).text(R.id.order_num))

        row(parcel.vb.deliveryRecycleview, 1).performClick()
        val order = AppRun.started(parcel)!!
        assertTrue(order.component!!.className.endsWith("OrderDetailActivity"))
        // The tracking number passes from the notice, through the parcel screen, to the order
        // screen as expressNo.
        assertEquals("SF100", order.getStringExtra("expressNo"))
    }

    @Test
    fun dataReportShowsTheMonthAndWeekFiguresWithTheirTrend() {
        // Four month figures: row 0 has a negative trend, row 1 a trend of 0, and rows 2 and 3
        // positive ones, each checked below.
        server.answer("/dataBriefing/monthReport", """{"code":200,"data":{"title":"5月简报","dateValue":"2024-05","detailVoList":[
            {"title":"业绩","valueOne":"1200000","valueTwo":"-3.5%"},{"title":"客户","valueOne":"30","valueTwo":"0"},
            {"title":"到店","valueOne":"8","valueTwo":"12%"},{"title":"新客","valueOne":"2","valueTwo":"5%"}]}}""")
        server.answer("/dataBriefing/weekReport", """{"code":200,"data":{"title":"第20周","detailVoList":[{"title":"业绩","valueOne":"300","valueTwo":"8%"}]}}""")
        val screen = AppRun.route<DataReportActivity>("/activity/DataReport")
        AppRun.await { screen.vb.gradListMonth.adapter != null && screen.vb.gradListWeek.adapter != null }
        assertEquals("5月简报", screen.vb.monthTitle.text.toString())
        assertEquals("第20周", screen.vb.weekTitle.text.toString())

        val drop = row(screen.vb.gradListMonth, 0)
        assertEquals("-3.5%", drop.text(R.id.compare))
        // textSize is in pixels; dividing by scaledDensity turns it back into sp, and 18 sp is
        // expected for the figure 1200000.
        assertEquals(18f, drop.findViewById<TextView>(R.id.numLabel).textSize / screen.resources.displayMetrics.scaledDensity, 0.01f)
        // A trend value of 0 is shown as -- rather than as the raw value.
        assertEquals("--", row(screen.vb.gradListMonth, 1).text(R.id.compare))
        // The fourth row's whole trend block is gone, not merely empty.
        assertEquals(View.GONE, row(screen.vb.gradListMonth, 3).findViewById<View>(R.id.lin_compare).visibility)
        assertEquals("8%", row(screen.vb.gradListWeek, 0).text(R.id.compare))
    }

    @Test
    fun aWeekReportFigureWithDecimalsShows() {
        server.answer("/dataBriefing/weekReport", """{"code":200,"data":{"title":"第20周","detailVoList":[{"title":"业绩","valueOne":"1234.5","valueTwo":"8%"}]}}""")
        val screen = AppRun.route<DataReportActivity>("/activity/DataReport")
        AppRun.await { screen.vb.gradListWeek.adapter != null }
        // 1234.5 must come through with its decimal, not rounded or cut.
        assertEquals("1234.5", row(screen.vb.gradListWeek, 0).text(R.id.numLabel))
    }

    @Test
    fun aPraiseOpensThePraisedReplyOrTheColleaguesPage() {
        // commentOrReplyId and clickType go on to the detail screen, and employeeId goes to the
        // colleague page when the name is tapped.
        server.answer("/newsInform/newsList", """{"code":200,"data":{"hasNextPage":false,"list":[
            {"mediaType":1,"messageId":41,"commentOrReplyId":"r7","clickType":2,"employeeId":9,"employeeName":"小王","content":"赞了你的评论","createTime":"2024-01-02 10:00:00"}]}}""")
        val screen = AppRun.route<GetPraiseActivity>("/activity/routeGetPraiseActivity")
        AppRun.await { screen.dataSource.size == 1 }
        assertEquals("17", server.last("/newsInform/newsList").param("informType"))
        val praise = row(screen.vb.getpraiseRecycleview, 0)
        assertEquals("赞了你的评论", praise.text(R.id.text_subtitle))

        praise.performClick()
        val post = AppRun.started(screen)!!
        assertTrue(post.component!!.className.endsWith("ColleagueCircleDetail2Activity"))
        assertEquals("r7", post.getStringExtra("replyid"))
        assertEquals(2, post.getIntExtra("clickType", 0))

        praise.findViewById<View>(R.id.text_name).performClick()
        // The colleague page gets the employee id as the string extra empid, so 9 arrives as text.
        assertEquals("9", AppRun.started(screen)!!.getStringExtra("empid"))
    }

    @Test
    fun aWeighingNoticeOpensTheCustomersHealthReport() {
        server.answer("/newsInform/newsList", """{"code":200,"data":{"hasNextPage":false,"list":[
            {"newsType":17,"title":"客户称重","clientName":"张三","phone":"139","bodyFatScaleId":301,"createTime":"2024-01-02 10:00:00"}]}}""")
        // The body-fat report is asked for by the notice's bodyFatScaleId, sent as recordId.
        server.answer("/bodyFatCalculator/generatorReportOther", """{"code":200,"data":{"score":"86","calculatorTime":"2024-01-02","shapeName":"标准型","bodyAge":28}}""")
        val screen = AppRun.route<CustomerNotificationActivity>("/activity/customerNotification") { withInt("informType", 7) }
        AppRun.await { screen.dataSource.size == 1 }
        assertEquals("7", server.last("/newsInform/newsList").param("informType"))

        row(screen.vb.listView, 0).performClick()
        val report = AppRun.open<HealthRecordActivity>(AppRun.started(screen)!!)
        AppRun.await { report.vb.score.text.toString() == "86" }
        assertEquals("301", server.last("/bodyFatCalculator/generatorReportOther").param("recordId"))
        assertEquals("标准型", report.vb.bodyType.text.toString())
        assertEquals("28", report.vb.bodyAge.text.toString())
    }

    @Test
    fun theOlderHealthReportScreenAsksForTheReportItWasOpenedWith() {
        server.answer("/bodyFatCalculator/generatorReportOther", """{"code":200,"data":{"score":"86","calculatorTime":"2024-01-02","shapeName":"标准型","bodyAge":28,"measureItemList":[]}}""")
        // This report screen is opened with a plain intent carrying recordId 301 as an int extra,
        // not through a route.
        val report = AppRun.open<ErpHealthRecordActivity>(
            Intent(RuntimeEnvironment.getApplication(), ErpHealthRecordActivity::class.java).putExtra("recordId", 301))
        AppRun.await { report.vb.score.text.toString() == "86" }
        // The int 301 from the extra is sent as the text 301.
        assertEquals("301", server.last("/bodyFatCalculator/generatorReportOther").param("recordId"))
    }

    @Test
    fun theMessageTabCountsRepliesAndOpensTheBattleBroadcasts() {
        // The permission answer lists the message module; the test then waits until the main
        // screen's current fragment is MessageFragment2.
        server.answer("/modulePermission/queryPermissionMobileChild", """{"code":200,"data":[{"androidId":"message","name":"消息"}]}""")
        // informType 18 and 17 fill the reply and praise counters in the tab header, and only
        // informType 9 becomes a list row, so the list holds exactly one.
        server.answer("/newsInform/newsFirstList", """{"code":200,"data":[
            {"informType":18,"num":3},{"informType":17,"num":0},
            {"informType":9,"num":2,"title":"战报广播","content":"新的成交","createDate":"05-01"}]}""")
        val main = AppRun.route<com.callevan.magicstature.activity.MainActivity>("/activity/main")
        AppRun.await { main.currentFragment is MessageFragment2 && (main.currentFragment as MessageFragment2).dataSource.size == 1 }
        val tab = main.currentFragment as MessageFragment2
        assertEquals("3", tab.vb.commentNumLabel.text.toString())
        // A count of 0 leaves the praise badge invisible while keeping its space in the layout.
        assertEquals(View.INVISIBLE, tab.vb.praiseNumLabel.visibility)
        val battle = row(tab.vb.listView, 0)
        assertEquals("战报广播", battle.text(R.id.titleLabel))
        assertEquals("2", battle.text(R.id.tvNum))

        // This answer is registered before the tap because the broadcast list loads as soon as it
        // opens.
        server.answer("/newsInform/newsList", """{"code":200,"data":{"hasNextPage":false,"list":[
            {"newsType":14,"title":"喜报","content":"王芳成交1280.00元","payableFee":"1280","careEmployeeName":"王芳","createTime":"2024-01-02 10:00:00"},
            {"newsType":21,"title":"合同","contractId":"C7","createTime":"2024-01-02 10:00:00"}]}}""")
        battle.performClick()
        val screen = AppRun.open<BattleNotificationActivity>(AppRun.next()!!)
        AppRun.await { screen.dataSource.size == 2 }
        assertEquals("9", server.last("/newsInform/newsList").param("informType"))
        assertEquals("战报广播", screen.vb.navigationBar.vb.tvTitle.text.toString())
        val deal = row(screen.vb.listView, 0)
        assertEquals("王芳成交1280.00元", deal.text(R.id.content))
        // A deal with careEmployeeName shows the care block and hides the beauty block.
        assertEquals(View.VISIBLE, deal.findViewById<View>(R.id.lin_care).visibility)
        assertEquals(View.GONE, deal.findViewById<View>(R.id.lin_beauty).visibility)

        row(screen.vb.listView, 1).performClick()
        // The second row, newsType 21, opens the contract it names.
        assertEquals("C7", AppRun.started(screen)!!.getStringExtra("contractId"))
    }

    @Test
    fun repliesToMeOpenFromTheMessageTabHeader() {
        server.answer("/modulePermission/queryPermissionMobileChild", """{"code":200,"data":[{"androidId":"message","name":"消息"}]}""")
        val main = AppRun.route<com.callevan.magicstature.activity.MainActivity>("/activity/main")
        AppRun.await { main.currentFragment is MessageFragment2 && server.last("/newsInform/newsFirstList") != null }
        // Registered before the header tap, since the reply list requests its page on opening.
        server.answer("/newsInform/newsList", """{"code":200,"data":{"hasNextPage":false,"list":[
            {"mediaType":2,"messageId":42,"employeeId":9,"employeeName":"小赵","subTitle":"回复了你","content":"好的","createTime":"2024-01-02 10:00:00"}]}}""")
        (main.currentFragment as MessageFragment2).vb.layoutReplymine.performClick()
        val replies = AppRun.open<ReplyMineActivity>(AppRun.next()!!)
        AppRun.await { replies.dataSource.size == 1 }
        // The replies list uses informType 18, the same type whose count the tab header shows.
        assertEquals("18", server.last("/newsInform/newsList").param("informType"))
        val reply = row(replies.vb.replyMineRecycleview, 0)
        assertEquals("回复了你", reply.text(R.id.text_subtitle))
        assertEquals(View.VISIBLE, reply.findViewById<View>(R.id.btn_play).visibility)

        reply.performClick()
        val video = AppRun.started(replies)!!
        assertTrue(video.component!!.className.endsWith("DY4VerticalViewPagerActivity"))
        assertEquals(42, video.getIntExtra("id", 0))
        reply.findViewById<View>(R.id.text_name).performClick()
        assertEquals("9", AppRun.started(replies)!!.getStringExtra("empid"))
    }

    @Test
    fun materialUpdatesListAndOpenThePosters() {
        server.answer("/newsInform/newsList", """{"code":200,"data":{"hasNextPage":false,"list":[
            {"title":"新海报上线","content":"五一活动","createTime":"2024-01-02 10:00:00"}]}}""")
        val screen = AppRun.route<SystemNotificationMaterialActivity>("/activity/systemNotificationMaterial")
        AppRun.await { screen.dataSource.size == 1 }
        // Material updates use informType 10 and have a fixed title.
        assertEquals("10", server.last("/newsInform/newsList").param("informType"))
        assertEquals("物料更新通知", screen.vb.navigationBar.vb.tvTitle.text.toString())
        assertEquals("五一活动", row(screen.vb.listView, 0).text(R.id.contentLabel))

        row(screen.vb.listView, 0).performClick()
        assertTrue(AppRun.started(screen)!!.component!!.className.endsWith("MaterialPosterActivity"))
    }

    @Test
    fun contractNoticesPageOnAndOpenTheContract() {
        server.answer("/newsinform/newslist", """{"code":200,"data":{"hasNextPage":true,"list":[
            {"title":"合同到期","content":"张三的合同将到期","contractId":"C9","createTime":"2024-01-02 10:00:00"}]}}""")
        val screen = AppRun.route<ContractNotificationActivity>("/activity/contractNotification")
        AppRun.await { screen.dataSource.size == 1 }
        // Contract notices are asked for with informType 4, the same type as the contract
        // reminders.
        assertEquals("4", server.last("/newsinform/newslist").param("informType"))
        assertEquals("张三的合同将到期", row(screen.vb.listView, 0).text(R.id.contentLabel))
        // hasNextPage was true, so the repeated answer doubles the list and the request carries
        // page 2.
        screen.requestData(more = true)
        AppRun.await { screen.dataSource.size == 2 }
        assertEquals("2", server.last("/newsinform/newslist").param("pageNum"))

        row(screen.vb.listView, 0).performClick()
        assertEquals("C9", AppRun.started(screen)!!.getStringExtra("contractId"))
    }

    @Test
    fun beautyTalentReportsShowTheTotalsAndOpenAnOrder() {
        // The answer has no hasNextPage, and the first item's meiLiDaRen counts feed the totals at
        // the top.
        server.answer("/newsInform/newsList", """{"code":200,"msg":"成功","data":{"list":[
            {"orderCode":"N5","meiLiDaRenNum":"6","meiLiDaRenMoney":"3600"},{"orderCode":""}]}}""")
        val screen = AppRun.route<BattleReportOfBeautyTalentActivity>("/activity/BattleReportOfBeautyTalent")
        AppRun.await { screen.binding.rec.adapter!!.itemCount == 2 }
        val sent = server.last("/newsInform/newsList")
        // informType 20, userType 2 and pageNum 1 are checked together in one list.
        assertEquals(listOf("20", "2", "1"), listOf(sent.param("informType"), sent.param("userType"), sent.param("pageNum")))
        assertEquals("6", screen.binding.transactionQuantity.text.toString())
        assertEquals("3600", screen.binding.transactionAmount.text.toString())

        row(screen.binding.rec, 0).performClick()
        assertEquals("N5", AppRun.started(screen)!!.getStringExtra("orderCode"))
        row(screen.binding.rec, 1).performClick()
        // A row with an empty orderCode starts no screen, so started finds nothing.
        assertNull(AppRun.started(screen))
    }
}

/** The row view at [pos], laid out first (the list has no window pass of its own in a test). */
fun row(list: RecyclerView, pos: Int): View {
    // A 1080 by 20000 exact size lets the RecyclerView bind every row that fits in that height; a
    // position below it would have no holder, and the !! would throw.
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
    list.layout(0, 0, 1080, 20000)
    return list.findViewHolderForAdapterPosition(pos)!!.itemView
}

/** Clicks the view that shows [label] (views that only a click handler names carry no id). */
fun View.click(label: String) {
    // Depth-first in child order, so the first TextView (a Button counts) with exactly this text
    // wins, even when another view further down shows the same label.
    fun find(v: View): View? = when {
        v is TextView && v.text.toString() == label -> v
        v is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
        else -> null
    }
    // When no view matches, checkNotNull throws IllegalStateException with the missing label in
    // its message.
    checkNotNull(find(this)) { "no view shows $label" }.performClick()
}

