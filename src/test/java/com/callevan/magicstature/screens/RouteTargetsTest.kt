/*
 * Opens four screens, by route name or from the screen that launches them, and checks what they
 * show and send. Before each test the fake server is reset and a token is stored. Each test sets
 * answers before the step that asks for them and reads the recorded request afterwards. A screen
 * started by another is taken from the starter's recorded intent, through AppRun.started,
 * AppRun.next or either, and brought up with AppRun.open.
 */
package com.callevan.magicstature.screens

import android.view.View
import com.callevan.magicstature.shownRow
import android.widget.TextView
import androidx.core.content.edit
import androidx.recyclerview.widget.RecyclerView
import com.callevan.magicstature.AppRun
import com.callevan.magicstature.BaseApplication
import com.callevan.magicstature.R
import com.callevan.magicstature.activity.application.saletools.servicemanage.CommentCustomerActivity
import com.callevan.magicstature.activity.application.saletools.servicemanage.ServiceManageActivity
import com.callevan.magicstature.activity.application.saletools.servicemanage.WorkItemModel
import com.callevan.magicstature.activity.application.storemanage.shopmanage.ShopPhotoActivity
import com.callevan.magicstature.activity.mine.MineLifePhotoActivity
import com.callevan.magicstature.activity.mine.MonthYeJiActivity
import com.callevan.magicstature.activity.mine.SettingActivity
import com.callevan.magicstature.activity.mine.YeJiRankActivity
import com.callevan.magicstature.fragment.mainpage.MindeModel
import com.callevan.magicstature.services.settled
import com.callevan.magicstature.utils.SpUtils
import java.text.SimpleDateFormat
import java.util.Date
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The four screens the route table names and nothing held: shop photos, life photos, performance rank, rating a customer. */
@RunWith(RobolectricTestRunner::class)
class RouteTargetsTest {

    private val server get() = AppRun.server

    @Before
    fun setUp() {
        server.reset()
        BaseApplication.sharedPreferences.edit { putString("X-Hk-Admin-Token", "t") }
    }

    /**
     * Finds the view with the given id inside the row currently laid out at position, as returned
     * by shownRow.
     */
    private fun RecyclerView.child(position: Int, id: Int): View = shownRow(position).findViewById(id)


    @Test
    fun shopPhotoSetsTheCoverDeletesAndHandsTheListBack() {
        // The block supplies the route's extras: three photo URLs and which one is the current
        // cover.
        val screen = AppRun.route<ShopPhotoActivity>("/activity/shopPhoto") {
            withStringArrayList("oriPhotos", arrayListOf("http://x/a.jpg", "http://x/b.jpg", "http://x/c.jpg"))
            withString("coverPhoto", "http://x/b.jpg")
        }
        assertEquals("1/3", screen.vb.shopImagesNum.text.toString())
        assertEquals("设为封面", screen.vb.cover.text.toString())
        assertEquals(4, screen.vb.listView.adapter!!.itemCount) // three photos and the add tile

        // Tapping the cover button turns its label into 封面; deleting row 1 then removes b, leaving
        // two photos, so the counter drops to 1/2.
        screen.vb.cover.performClick()
        assertEquals("封面", screen.vb.cover.text.toString())
        screen.vb.listView.child(1, R.id.deleteButton).performClick()
        assertEquals("1/2", screen.vb.shopImagesNum.text.toString())

        // Saving finishes the screen with a result holding the remaining list under photo and the
        // cover under cover, which is a once b is gone.
        screen.vb.save.performClick()
        val back = shadowOf(screen).resultIntent
        assertEquals(arrayListOf("http://x/a.jpg", "http://x/c.jpg"), back.getStringArrayListExtra("photo"))
        assertEquals("http://x/a.jpg", back.getStringExtra("cover"))
        assertTrue(screen.isFinishing)
    }

    @Test
    fun lifePhotosFromSettingsListTheServersPhotosAndDeleteOne() {
        // Two photos come back, so the list holds three items once the add cell is counted.
        server.answer("/app/employee/select/photo", """{"code":200,"msg":"操作成功","data":[
            {"id":11,"photoUrl":"http://x/1.jpg","type":1},{"id":12,"photoUrl":"http://x/2.jpg","type":1}]}""")
        // Settings opens with an empty MindeModel; its life-photo cell starts the life-photo
        // screen, which is opened from the recorded intent.
        val settings = AppRun.route<SettingActivity>("/activity/setting") { withObject("model", MindeModel()) }
        settings.vb.lifeCell.performClick()
        val screen = AppRun.open<MineLifePhotoActivity>(AppRun.started(settings)!!)
        AppRun.await { screen.vb.listView.adapter!!.itemCount == 3 }

        // The test expects row 1 to be the photo with id 12, and the delete request to carry that
        // id in its JSON body.
        screen.vb.listView.child(1, R.id.deleteButton).performClick()
        AppRun.await { server.last("/app/employee/delete/photo") != null }
        assertEquals(12, JSONObject(server.last("/app/employee/delete/photo").body).getInt("id"))
        settled()
    }

    @Test
    fun yejiRankFromAStoresMonthRanksItsEmployees() {
        // The store id kept in SpUtils is what the ranking request later sends as queryStoreId.
        SpUtils.getInstance().put("yejistoreid", 5)
        // One year with a single month, March, whose amount and monthOfDate are what the rank
        // screen shows and sends.
        server.answer("/erp/performanceList", """{"code":200,"msg":"操作成功","data":{"nowMonthPerformance":"10800",
            "yearPerformanceList":[{"year":"2026","yearPerformance":"56000","monthPerformanceMap":[
              {"month":"3","monthPerformance":"10800","monthOfDate":"2026-03-01"}]}]}}""")
        server.answer("/erp/employeePerformanceRanking", """{"code":200,"msg":"操作成功","data":[
            {"employeeId":1,"employeeName":"甲","jobName":"店长","employeePerformance":"5000"},
            {"employeeId":2,"employeeName":"乙","employeePerformance":"3000"},
            {"employeeId":3,"employeeName":"丙","employeePerformance":"2000"},
            {"employeeId":4,"employeeName":"丁","employeePerformance":"800"}]}""")
        val overview = AppRun.route<MonthYeJiActivity>("/activity/monthYeJi")
        AppRun.await { overview.vb.nowMonthPerformance.text.toString() == "10800" }
        (overview.vb.listView.shownRow(0).findViewById<RecyclerView>(R.id.child)).shownRow(0).performClick()
        // Takes the launch from whichever record holds it: AppRun.next first, then the overview's
        // started intent.
        val screen = AppRun.open<YeJiRankActivity>(AppRun.next() ?: AppRun.started(overview)!!)

        assertEquals("3月份门店业绩", screen.vb.monthLabel.text.toString())
        assertEquals("10800", screen.vb.moneyLabel.text.toString())
        // Four employees give four rows, and the fourth row's rank reads 4.
        AppRun.await { screen.vb.listView.adapter?.itemCount == 4 }
        val sent = server.last("/erp/employeePerformanceRanking")
        assertEquals("5", sent.param("queryStoreId"))
        assertEquals("2026-03-01", sent.param("startTime"))
        assertEquals("4", (screen.vb.listView.child(3, R.id.rank) as TextView).text.toString())
    }

    @Test
    fun commentCustomerFromTheServiceListSendsTheStarsAndTheText() {
        // The service time is built from today's date at 23:00, so the row falls on the current
        // day whenever the test runs.
        server.answer("/worker/affirm", """{"msg":"操作成功","data":{"list":[{"id":9,"clientId":33,"clientName":"张三",
            "serviceState":1,"serviceType":1,"serverName":"小李","dateServiceTime":"${SimpleDateFormat("yyyy-MM-dd").format(Date())} 23:00:00",
            "contractVOS":[{"contractId":5,"packageName":"塑形套餐","residueSum":4,"serviceSum":10}]}]}}""")
        val services = AppRun.route<ServiceManageActivity>("/activity/routeActivityServiceManage")
        AppRun.await { services.fragment1!!.dataSource.isNotEmpty() }
        services.fragment1!!.vb.listView.child(1, R.id.commentButton).performClick()
        // Prefers the service screen's own started intent and falls back to AppRun.next.
        val screen = AppRun.open<CommentCustomerActivity>(AppRun.started(services) ?: AppRun.next()!!)

        assertEquals("张三", screen.vb.customerName.text.toString())
        assertEquals("塑形套餐-小李", (screen.vb.listView.child(0, R.id.serviceName) as TextView).text.toString())
        // The screen opens at 非常好; tapping the third star changes the label to 一般 and makes the
        // sent score 3.
        assertEquals("非常好", screen.vb.starMeanLabel.text.toString())
        screen.vb.starBg.getChildAt(2).performClick()
        assertEquals("一般", screen.vb.starMeanLabel.text.toString())
        screen.vb.contentTextView.setText("按时到店，配合度高")
        screen.vb.login.performClick()
        AppRun.await { screen.isFinishing }

        val sent = server.last("/worker/evaluateClient")
        // The rating goes out as a PUT whose JSON body holds the service id 9, the score and the
        // typed text.
        assertEquals("PUT", sent.method)
        val body = JSONObject(sent.body)
        assertEquals(9, body.getInt("id"))
        assertEquals(3, body.getInt("score"))
        assertEquals("按时到店，配合度高", body.getString("content"))
    }

    @Test
    fun commentCustomerWithoutTextSendsNothing() {
        // Routed straight to the screen with a model, skipping the service list; with the text
        // left empty, submitting shows 请填写评价 and records no evaluate request.
        val screen = AppRun.route<CommentCustomerActivity>("/activity/commentCustomer") {
            withObject("model", WorkItemModel().apply { id = 9; clientName = "张三" })
        }
        screen.vb.login.performClick()
        assertEquals("请填写评价", ShadowToast.getTextOfLatestToast())
        assertNull(server.last("/worker/evaluateClient"))
    }
}
