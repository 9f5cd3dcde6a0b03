/*
 * Checks the work platform's function lists, which are filled from permission replies. Each group
 * is a row holding its own inner RecyclerView, and a tap on a function starts its module's screen.
 * The started intent is caught either from the list screen's started activity or from the route
 * queue, whichever appears first. Unknown functions and empty permission lists fall back to
 * toasts.
 */
package com.callevan.magicstature.health

import androidx.core.content.edit
import androidx.recyclerview.widget.RecyclerView
import com.callevan.magicstature.AppRun
import com.chad.library.adapter.base.BaseQuickAdapter
import com.callevan.magicstature.BaseApplication
import com.callevan.magicstature.R
import com.callevan.magicstature.activity.bodyFatDetection.activity.WelcomeBodyFatDetectionActivity
import com.callevan.magicstature.activity.workplatform.BusinessAnalysisActivity
import com.callevan.magicstature.activity.workplatform.MoreFunctionActivity
import com.callevan.magicstature.databinding.WorkplatformFunctionMoreCellBinding
import com.callevan.magicstature.activity.application.dataai.EmployeeSalaryStoreActivity
import org.junit.Assert.assertTrue
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Business analysis and more functions: the groups of functions the role may use, each opening its module's screen. */
@RunWith(RobolectricTestRunner::class)
class BusinessAnalysisTest {

    private val server get() = AppRun.server

    @Before
    fun setUp() {
        server.reset()
        BaseApplication.sharedPreferences.edit { putString("X-Hk-Admin-Token", "t") }
    }

    @Test
    fun aPermittedModuleOpensItsScreen() {
        // One group with two functions; the first, id 585, is tapped below and must open the body
        // fat welcome screen.
        server.answer("/modulePermission/getBusinessAnalysisPermission", """{"code":200,"msg":"操作成功","data":{"businessAnalysisList":[
            {"id":1,"name":"健康管理","applicationPermissionList":[{"id":585,"name":"体脂检测"},{"id":587,"name":"健康食谱"}]}]}}""")
        val analysis = AppRun.route<BusinessAnalysisActivity>("/activity/WorkPlatformBusinessAnalysis")
        AppRun.await { (analysis.vb.listView.adapter as BaseQuickAdapter<*, *>).data.size == 1 }
        AppRun.await { analysis.vb.listView.findViewHolderForAdapterPosition(0) != null }  // the row laid out for the data (none until then)
        val group = analysis.vb.listView.findViewHolderForAdapterPosition(0)!!.itemView
        // The group row holds a nested list found by id, which needs its own wait because its rows
        // are laid out after the outer row.
        val functions = group.findViewById<RecyclerView>(R.id.listView)
        AppRun.await { functions.findViewHolderForAdapterPosition(0) != null }
        assertEquals(2, functions.adapter!!.itemCount)

        functions.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        var shown: android.content.Intent? = null
        // A direct start from the screen or a routed one both count; started is tried first.
        AppRun.await { (AppRun.started(analysis) ?: AppRun.next())?.also { shown = it } != null }
        assertEquals(WelcomeBodyFatDetectionActivity::class.java.name, shown!!.component!!.className)
    }

    @Test
    fun moreFunctionsAskTheSalaryLevelFirstAndAnUnknownOneIsNotOpen() {
        // Two functions: one with androidId "290", which opens the salary screen, and one with
        // androidId "x", which must open nothing.
        server.answer("/modulePermission/getApplicationPermission", """{"code":200,"msg":"操作成功","data":{"applicationList":[
            {"id":1,"name":"常用","applicationPermissionList":[{"id":290,"name":"员工薪资","androidId":"290"},{"id":99999,"name":"新功能","androidId":"x"}]}]}}""")
        // The store name in this reply must reach the salary screen's model extra, so the
        // permission level is fetched before the screen opens.
        server.answer("/app/employee/permissionLevel", """{"code":200,"msg":"操作成功","data":{"status":3,"storeId":12,"storeName":"一号店"}}""")
        val more = AppRun.route<MoreFunctionActivity>("/activity/WorkPlatformMoreFunction")
        AppRun.await { more.vb.listView.findViewHolderForAdapterPosition(0) != null }
        val group = WorkplatformFunctionMoreCellBinding.bind(more.vb.listView.findViewHolderForAdapterPosition(0)!!.itemView)
        assertEquals("常用", group.title.text.toString())
        // Also waits for row 1, because the second function is tapped later.
        AppRun.await { group.listView.findViewHolderForAdapterPosition(1) != null }

        group.listView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        var shown: android.content.Intent? = null
        AppRun.await { (AppRun.started(more) ?: AppRun.next())?.also { shown = it } != null }
        assertEquals(EmployeeSalaryStoreActivity::class.java.name, shown!!.component!!.className)
        assertTrue(shown!!.getStringExtra("model")!!.contains("一号店"))

        group.listView.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // The unmatched function starts nothing and only shows this toast.
        assertEquals("功能暂未开放", AppRun.toast())
    }

    @Test
    fun noFunctionsShowsTheServersWord() {
        // An empty list with a custom msg: the screen shows that msg as a toast and never sets an
        // adapter.
        server.answer("/modulePermission/getApplicationPermission", """{"code":200,"msg":"暂无权限","data":{"applicationList":[]}}""")
        val more = AppRun.route<MoreFunctionActivity>("/activity/WorkPlatformMoreFunction")
        AppRun.await { AppRun.toast() == "暂无权限" }
        assertEquals(null, more.vb.listView.adapter)
    }
}
